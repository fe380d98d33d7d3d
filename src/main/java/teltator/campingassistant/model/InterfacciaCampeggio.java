/*
 * Declares the operations of a camping site: saving and loading it by file path, hiring and firing
 * staff, managing activities, clients, pitches and the lodgings on them, and producing statistics
 * and chart data. Many operations declare Exception, so callers must handle rejected additions,
 * removals or bad input.
 */
package teltator.campingassistant.model;

import java.util.List;
import java.util.Map;

import teltator.campingassistant.model.alloggio.InterfacciaAlloggio;
import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.persona.InterfacciaDipendente;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.model.statistiche.Statistiche;

public interface InterfacciaCampeggio {

	
	/**
	 * Takes the campeggio to store as an argument, together with the path of the file to write.
	 */
	public void salva(InterfacciaCampeggio c,String percorso) throws Exception;
	
	/**
	 * Reports the created flag kept through setCreato.
	 */
	public boolean creato();
	
	public void setCreato(boolean valore);

	/**
	 * Returns Object, so a caller must cast the result to the stored type before using it.
	 */
	public Object carica(String percorso) throws Exception;

	public void aggiungiDipendente(InterfacciaDipendente d) throws Exception;

	public void licenziaDipendente(InterfacciaDipendente d);

	public List<InterfacciaDipendente> getDipendenti();

	public List<InterfacciaAttivita> getAttivita();

	public List<InterfacciaCliente> getClienti();

	public void aggiungiAttivita(InterfacciaAttivita a) throws Exception;

	public void eliminaAttivita(InterfacciaAttivita a);

	public void aggiungiCliente(InterfacciaCliente c) throws Exception;

	public void eliminaCliente(InterfacciaCliente c);

	public void aggiungiAlloggio(InterfacciaAlloggio a, InterfacciaPiazzola p);

	/**
	 * Enrols a client in an activity and may reject the enrolment with an exception.
	 */
	public void aggiungiPartecipante(InterfacciaAttivita a, InterfacciaCliente c) throws Exception;

	public void incrementaSalario(InterfacciaDipendente d, double salario);

	public void rimuoviAlloggio(InterfacciaAlloggio a) throws Exception;

	/**
	 * Returns labelled values for the chart chosen by the enum, keyed by label.
	 */
	public Map<String, Double> ritornaPunti(Campeggio.graficoDaVisualizzare g) throws Exception;

	public List<InterfacciaCliente> ritornaClientiMese(String mese) throws Exception;

	public List<InterfacciaCliente> partenzaClienti(List<InterfacciaCliente> clienti);
	
	public Statistiche getStatistiche();
	
	/**
	 * Generic, so one method can clear a list of any element type.
	 */
	public <X> void reset(List<X> x);
	
	public List<InterfacciaPiazzola> getPiazzole();
	
	public void setStatistiche();
	
	public void aggiungiPiazzola(InterfacciaPiazzola p);

}
