package teltator.campingassistant.model.statistiche;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import teltator.campingassistant.model.attivita.Attivita;
import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.persona.InterfacciaDipendente;

public class Statistiche implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Holds every client added over time. getClientiNelTempo hands out this live list, so changes
	 * made by callers show up here.
	 */
	private List<InterfacciaCliente> clientiNelTempo;
	

	public Statistiche() {
		clientiNelTempo = new ArrayList<>();
	}
	
	/**
	 * aggiunge un cliente nella lista di clienti nel tempo
	 * @param c un cliente
	 */
	public void aggiungiClienteNelTempo(InterfacciaCliente c) {
		clientiNelTempo.add(c);
	}
	
	/**
	 * 
	 * @param clienti una lista di clienti
	 * @return l'età media dei clienti nella lista
	 */
	public double etaMedia(List<InterfacciaCliente> clienti) {
		// Age is counted in whole years. If the current year minus the birth year is 30, a
		// birthday already reached this year (earlier month, or same month up to today) gives 30;
		// otherwise 29.
		double etamedia = 0.0;
		Calendar cal = Calendar.getInstance();
		int annoCorrente = Calendar.getInstance().get(Calendar.YEAR);
		int meseCorrente = Calendar.getInstance().get(Calendar.MONTH);
		int giornoCorrente = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		for(InterfacciaCliente c: clienti) {
			cal.setTime(c.getData());
			int annoCliente = cal.get(Calendar.YEAR);
			int meseCliente = cal.get(Calendar.MONTH);
			if(meseCliente<meseCorrente || (meseCliente==meseCorrente && cal.get(Calendar.DAY_OF_MONTH)<=giornoCorrente))
				etamedia=etamedia+((annoCorrente-annoCliente));
			else
				etamedia=etamedia+(annoCorrente-annoCliente-1);
		}
		// An empty list gives 0.0/0, which is NaN, not an exception.
		return etamedia/clienti.size();
	}
	
	/**
	 * 
	 * @return l'array di stringhe contenente i mesi dell'anno
	 */
	public static String[] getMesi() {
		// Indices 0 to 11 match Calendar.MONTH. A new array is built on each call, so callers may
		// change it.
		String[] mesi = {"gennaio","febbraio","marzo","aprile","maggio","giugno","luglio","agosto","settembre","ottobre","novembre","dicembre"};
		return mesi;
	}
	
	/**
	 * 
	 * @param clienti una lista di clienti
	 * @param list una lista di attivita'
	 * @return il denaro dai clienti nella lista piu' il denaro dalle attivita' nella lista
	 */
	public double denaroInEntrata(List<InterfacciaCliente> clienti, List<InterfacciaAttivita> list) {
		double totale = 0.0;
		int contAttivita = 0;
		for(InterfacciaCliente c: clienti)
			totale+=c.getImportoPagato();
		for(InterfacciaAttivita a: list) {
			// The count is recomputed for each activity. Each activity adds its price times the
			// number of given clients who practise it.
			contAttivita=Attivita.nClientiChePraticano(a,clienti);
			totale+=a.getPrezzo()*contAttivita;
		}
		return totale;
	}
	
	/**
	 * 
	 * @param dip una lista di dipendenti
	 * @return il denaro in uscita, ossia il totale degli stipendi dei dipendenti
	 */
	public double denaroInUscita(List<InterfacciaDipendente> dip) {
		double totale = 0.0;
		for(InterfacciaDipendente d: dip) {
			totale+=d.getStipendio();
		}
		return totale;
	}
	
	/**
	 * 
	 * @return la lista di clienti nel tempo
	 */
	public List<InterfacciaCliente> getClientiNelTempo(){
		return clientiNelTempo;
	}
	
	/**
	 * 
	 * @param primaData una data
	 * @param secondaData un'altra data
	 * @return una lista di persone entrate tra prima e seconda data, estremi esclusi
	 */
	public List<InterfacciaCliente> getPersoneEntrate(Date primaData, Date secondaData) {
		List<InterfacciaCliente> clientiEntrati = new ArrayList<InterfacciaCliente>();
		for(InterfacciaCliente c : getClientiNelTempo()) {
			// Both bounds are strict, so an arrival exactly at either date is left out. If
			// primaData is not before secondaData, the result is always empty.
			if(c.getDataArrivo().after(primaData) && c.getDataArrivo().before(secondaData))
				clientiEntrati.add(c);
		}
		return clientiEntrati;
	}
	
	/**
	 * 
	 * @param primaData una data
	 * @param secondaData un'altra data
	 * @return una lista di persone uscite tra prima e seconda data, estremi esclusi
	 */
	public List<InterfacciaCliente> getPersoneUscite(Date primaData, Date secondaData) {
		List<InterfacciaCliente> clientiUsciti = new ArrayList<InterfacciaCliente>();
		for(InterfacciaCliente c : getClientiNelTempo()) {
			// Same strict bounds as getPersoneEntrate, applied to the departure date.
			if(c.getDataPartenza().after(primaData) && c.getDataPartenza().before(secondaData))
				clientiUsciti.add(c);
		}
		return clientiUsciti;
	}
	
}
