/*
 * Holds the camping's pitches, activities, employees and statistics, built through the nested
 * Builder, and answers queries by walking these lists. Clients are not stored in a list of their
 * own: they live in the lodging of a pitch whose index equals the client's destination id.
 * ritornaPunti turns the client history in the statistics into chart values, and salva and carica
 * persist a whole camping with Java serialization.
 */
package teltator.campingassistant.model;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import teltator.campingassistant.model.alloggio.InterfacciaAlloggio;
import teltator.campingassistant.model.attivita.Attivita;
import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.persona.InterfacciaDipendente;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.model.statistiche.Statistiche;
import teltator.campingassistant.model.strumenti.StrumentiDate;

 public class Campeggio implements InterfacciaCampeggio, Serializable{
	private static final long serialVersionUID = -4950249223484920991L;
	/**
	 * Filter pattern for carica: it allows the model package with its subpackages, plus java.lang
	 * and java.util, and the final !* rejects every other class.
	 */
	private static final String CLASSI_CARICABILI = "teltator.campingassistant.model.**;java.lang.*;java.util.*;!*";
	private List<InterfacciaPiazzola> piazzole;
	private List<InterfacciaAttivita> attivitaDisponibili;
	private List<InterfacciaDipendente> dipendentiAssunti;
	private Statistiche statistiche;
	/**
	 * Empty means no save path yet; percorsoPresente relies on this, and salva fills it only when
	 * it is still empty.
	 */
	private String percorsoSalvataggio = "";
	/**
	 * The Builder does not set this, so a new camping reads as not created until setCreato(true)
	 * is called.
	 */
	private boolean inizializzato = false;

	/*
	 * Costruttore privato
	 */
	private Campeggio(Builder builder)
	{
		// The Builder's lists are assigned by reference, so the camping and anyone holding those
		// lists see each other's changes.
		this.piazzole = builder.piazzole;
		this.attivitaDisponibili = builder.attivitaDisponibili;
		this.dipendentiAssunti = builder.dipendentiAssunti;
		this.statistiche = builder.statistiche;
		this.percorsoSalvataggio = builder.percorsoSalvataggio;
	}
	
	public boolean percorsoPresente()
	{
		//Ritorno falso se non e' mai stato salvato un percorso, ovviamente appena creato il campeggio
		if(!percorsoSalvataggio.isEmpty())
			return true;
		return false;
	}
	
	
	@Override
	public void aggiungiDipendente(InterfacciaDipendente dip) {
		dipendentiAssunti.add(dip);		
	}

	@Override
	public void aggiungiPiazzola(InterfacciaPiazzola p) {
		piazzole.add(p);		
	}

	@Override
	public List<InterfacciaPiazzola> getPiazzole() {
		return piazzole;
	}

	@Override
	public void licenziaDipendente(InterfacciaDipendente dip) {
		// Finds the employee with equals; an employee who is not in the list is ignored.
		if (dipendentiAssunti.contains(dip))
			dipendentiAssunti.remove(dip);
	}
 
	@Override
	public List<InterfacciaDipendente> getDipendenti() {
		return dipendentiAssunti;
	}

	@Override
	public List<InterfacciaAttivita> getAttivita() {
		return attivitaDisponibili;
	}

	@Override
	public List<InterfacciaCliente> getClienti() {
		// Builds a new list on each call from the lodgings of every pitch, skipping pitches
		// without one, so changing the result does not change the camping.
		List<InterfacciaCliente> clienti = new ArrayList<InterfacciaCliente>();
		if(piazzole.size() > 0) 
		{
			for(InterfacciaPiazzola p : piazzole)
			{
				if(p.getAlloggio() != null)
				{
						clienti.addAll(p.getAlloggio().getPersoneAlloggiate());
				}
			}
			return clienti;
		}
		return clienti;
	}

	@Override
	
	public void aggiungiAttivita(InterfacciaAttivita at) throws Exception  {
		attivitaDisponibili.add(at);
	}

	@Override
	public void eliminaAttivita(InterfacciaAttivita at) {
		// Removes every activity whose name equals at's name, not only the same object; removing
		// through the iterator keeps the loop valid.
		Iterator<InterfacciaAttivita> iter = getAttivita().iterator();
		while (iter.hasNext()){
			InterfacciaAttivita attivita = iter.next();
			if(attivita.getNome().equals(at.getNome()))
				iter.remove();

		}
	}

	@Override
	public void aggiungiCliente(InterfacciaCliente c) throws Exception{
		// The client goes into the lodging of the site whose index is its destination id, as
		// eliminaCliente finds it.
		for(InterfacciaPiazzola p : getPiazzole())
			if(p.getIndice() == c.getIdDestinazione() && p.getAlloggio() != null){
				p.getAlloggio().aggiungiCliente(c);
				return;
			}
		// Reached when no pitch has the destination index, or the matching pitch has no lodging.
		throw new Exception("Cliente o alloggio non trovato");
	}
	
	@Override
	public void eliminaCliente(InterfacciaCliente c) {
		List<InterfacciaCliente> clientiCampeggio = new ArrayList<InterfacciaCliente>(getClienti());
		Date d = new Date();
		// Every pitch whose index matches gets the removal, and the client's departure date is set
		// to the current time.
		for(InterfacciaPiazzola p : getPiazzole()){
			if(p.getIndice() == c.getIdDestinazione()){
					rimuoviClienteDaAlloggio(c, p.getAlloggio());
					clientiCampeggio.remove(c);
					c.aggiornaDataPartenza(d);
			}
		}	
	}

	@Override
	public void aggiungiAlloggio(InterfacciaAlloggio a, InterfacciaPiazzola p) {
		// Compares with equals, so every equal pitch in the list gets the lodging; a pitch that is
		// not in the list changes nothing.
		for(int i = 0; i< piazzole.size(); i++)
			if(piazzole.get(i).equals(p))
				piazzole.get(i).setAlloggio(a);
	}
	
	public void rimuoviAlloggio(InterfacciaPiazzola p) {
		for(int i = 0; i < piazzole.size(); i++)
		{
			if(piazzole.get(i).equals(p))
				piazzole.get(i).removeAlloggio();
		}
	}

	@Override
	public void aggiungiPartecipante(InterfacciaAttivita a, InterfacciaCliente c) throws Exception {
		// The client must be lodged somewhere and the activity must be in the list; otherwise the
		// exception is thrown.
		if(getClienti().contains(c) && attivitaDisponibili.contains(a)){
				for(int i = 0; i < attivitaDisponibili.size(); i++)
					if(attivitaDisponibili.get(i).equals(a))
						c.aggiungiAttivita(a);
			} else throw new Exception("Attivita' o Cliente inserito errato");
	}
		

	/**
	 * Inserts first and removes second, so if the insertion throws, the client is left in the
	 * starting lodging.
	 */
	public void spostaCliente(InterfacciaCliente c, InterfacciaAlloggio iniziale, InterfacciaAlloggio destinazione) throws Exception {
		inserisciClienteInAlloggio(c,destinazione);
		rimuoviClienteDaAlloggio(c, iniziale);
	}

	@Override
	public void incrementaSalario(InterfacciaDipendente dip, double aumento) {
		dip.aggiornaStipendio(aumento);
	}

	@Override
	public void rimuoviAlloggio(InterfacciaAlloggio a) throws Exception {
		if(a.getNPersoneAlloggiate() > 0)
			throw new Exception("Impossibile eliminare alloggio, persone all'interno");
	}
	
	
	@Override
	public void salva(InterfacciaCampeggio c, String percorso) throws Exception {
		// A given path gets .cmp appended if it is missing, e.g. "estate" becomes "estate.cmp"; a
		// null path reuses the stored one. The stored path is replaced only if none was set
		// before.
		String percorsoSalvataggio = this.percorsoSalvataggio;
		if(percorso != null)
			if(!percorso.endsWith(".cmp"))
				percorsoSalvataggio = percorso + ".cmp";
			else 
				percorsoSalvataggio = percorso;
		
		//controllo se non era stato mai definito un percorso di salvataggio
		if(!percorsoPresente())
			this.percorsoSalvataggio = percorsoSalvataggio;
		try (FileOutputStream file_s = new FileOutputStream(percorsoSalvataggio);
				ObjectOutputStream obj_out = new ObjectOutputStream(file_s)) {
			// Writes the object passed as c, which need not be this one; try-with-resources closes
			// both streams even if writing fails.
			obj_out.writeObject(c);
		}
	}

	@Override
	public Object carica(String pathCarica) throws Exception{
		
		try (FileInputStream file_l = new FileInputStream(pathCarica);
				ObjectInputStream obj_in = new ObjectInputStream(file_l)) {
			// The filter is set before readObject, so a class outside the allowed patterns makes
			// the read fail instead of being created.
			obj_in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(CLASSI_CARICABILI));
			return obj_in.readObject();
		}
		}
	
	/**
	 * Each setter replaces one default and returns the builder, so calls chain before build;
	 * fields left unset keep empty lists, a new Statistiche and an empty path.
	 */
	public static class Builder
	{
		private List<InterfacciaPiazzola> piazzole = new ArrayList<InterfacciaPiazzola>();
		private List<InterfacciaAttivita> attivitaDisponibili = new ArrayList<InterfacciaAttivita>();
		private List<InterfacciaDipendente> dipendentiAssunti = new ArrayList<InterfacciaDipendente>();
		private Statistiche statistiche = new Statistiche();
		private String percorsoSalvataggio = "";
				
		public Builder attivitaDisponibiliB(List<InterfacciaAttivita> attivitaDisponibili){
			this.attivitaDisponibili = attivitaDisponibili;
			return this; 	
		}
		
		public Builder dipendentiAssuntiB(List<InterfacciaDipendente> dipendentiAssunti){
			this.dipendentiAssunti = dipendentiAssunti;
			return this;				
		}		
		public Builder statisticheB(Statistiche stat)
		{
			this.statistiche = stat;
			return this;
		}
		
		public Builder percorsoSalvataggioB(String percorsoSalvataggio){
			this.percorsoSalvataggio = percorsoSalvataggio;
			return this; 	
		}
		
		public Builder piazzoleB(List<InterfacciaPiazzola> piazzole){
			this.piazzole = piazzole;
			return this; 	
		}
		
	
		public Campeggio build()
		{
			return new Campeggio(this);
		}
	
	}
	
	@Override
	public List<InterfacciaCliente> ritornaClientiMese(String Mese) throws Exception {
		// Filters the client history kept in the statistics, not the clients lodged now, by
		// comparing each arrival's month string with Mese.
		List<InterfacciaCliente> clientiCaricati = new ArrayList<InterfacciaCliente>(statistiche.getClientiNelTempo());
		List<InterfacciaCliente> clientiMese = new ArrayList<InterfacciaCliente>();
		if(clientiCaricati.size() > 0)
		{
			for(InterfacciaCliente c : clientiCaricati)
			{
				String arrivoCliente = StrumentiDate.getMese(c.getDataArrivo());
				if(arrivoCliente.equals(Mese))
					clientiMese.add(c);
			}
			return clientiMese;
		}
		return clientiMese;
	}

	@Override
	public Map<String, Double> ritornaPunti(graficoDaVisualizzare en) throws Exception {
		List<InterfacciaCliente> clientidelMese = new ArrayList<InterfacciaCliente>();
		// LinkedHashMap keeps insertion order, so the chart shows months or activities in the
		// order they were added.
		Map<String,Double> mappa = new LinkedHashMap<String, Double>();
		Double y = 0.00;
		double totale = 0;
		int cnt = 0;
		String[] mesi = Statistiche.getMesi();
		// For ATTIVITA there is one entry per activity name: the count of clients whose arrival
		// month matches the current month and who practise it. Every other type gets one entry per
		// month, in the order of Statistiche.getMesi.
		if(en == graficoDaVisualizzare.ATTIVITA){
			Date d = new Date();
			String meseCorrente =  ritornaMeseCorrente(StrumentiDate.Data(d));
			for(InterfacciaAttivita a : getAttivita())
				{
	
					cnt = Attivita.nClientiChePraticano(a, ritornaClientiMese(meseCorrente));
					mappa.put(a.getNome(),(double) cnt);
				}
			return mappa;
		} 
		else{
			for(int i = 0 ; i< mesi.length ; i++)
			{
				clientidelMese = ritornaClientiMese(mesi[i]);
				switch(en)
				{
				case ETAMEDIA:
					y = statistiche.etaMedia(clientidelMese);
					// A NaN average is plotted as 0, so the chart always gets a number.
					if(y.isNaN())
						y = 0.00;
					mappa.put(mesi[i], y);				
					break;
				case BILANCIO:
					// A month's balance is that month's income from clients and activities minus
					// the employees' costs, e.g. 5000 in and 3000 out gives 2000.
					totale = statistiche.denaroInEntrata(clientidelMese,getAttivita());
					totale  -= statistiche.denaroInUscita(getDipendenti());
					mappa.put(mesi[i],totale);
					break;
				case ENTRATE_CLIENTI:
					mappa.put(mesi[i], (double)clientidelMese.size());			
					break;
				}
			}
		}
		return mappa;
	}

	@Override
	public boolean creato() {
		return inizializzato;
		
	}

	@Override
	public void setCreato(boolean value) {
		inizializzato = value;
	}
	
	@Override
	public List<InterfacciaCliente> partenzaClienti(List<InterfacciaCliente> clienti) {
		Date d = new Date();
		List<InterfacciaCliente> listaclientiCancellati = new ArrayList<InterfacciaCliente>();
		String dataOdierna = StrumentiDate.Data(d);
		String dataUtente = "";
		// Only clients whose formatted departure date equals today's are taken out of their
		// pitch's lodging and returned; the list passed in is not changed.
		for(InterfacciaCliente c : clienti){
			dataUtente = StrumentiDate.Data(c.getDataPartenza());
			if(dataUtente.equals(dataOdierna)){
				for(int i = 0; i< piazzole.size() ; i++)
				{
					if(piazzole.get(i).getIndice() == c.getIdDestinazione())
					{
						piazzole.get(i).getAlloggio().rimuoviCliente(c);
						listaclientiCancellati.add(c);
					}
				}
			}			
		}		
		return listaclientiCancellati;
	}

	@Override
	public Statistiche getStatistiche() {
		return statistiche;
	}

	@Override
	public <X> void reset(List<X> lista) {
		lista.clear();
		
	}

	

	public void inserisciClienteInAlloggio(InterfacciaCliente cliente, InterfacciaAlloggio alloggio) throws Exception{
		boolean check = false;		
		// If the client is not already lodged somewhere, the loop is skipped and the exception
		// follows.
		if(getClienti().contains(cliente))
		for(int i = 0 ; i< piazzole.size(); i++){
			if(piazzole.get(i).getAlloggio() != null && piazzole.get(i).getAlloggio().equals(alloggio))
			{
				piazzole.get(i).getAlloggio().aggiungiCliente(cliente);
				check = true;
			}	
		} 
		if (check == false){
			throw new Exception("Cliente o alloggio non trovato");
		}
	}
	
	
	public void rimuoviClienteDaAlloggio(InterfacciaCliente cliente, InterfacciaAlloggio interfacciaAlloggio){
		for(InterfacciaCliente c : getClienti())
		{
			// Clients are matched by first and last name rather than equals, and the lodging by
			// identity, so only a pitch holding that very lodging object loses the client.
			if(cliente.getCognome().equals(c.getCognome())&& cliente.getNome().equals(c.getNome()))
			{							
				for(int i = 0 ; i< piazzole.size(); i++){
					if(piazzole.get(i).getAlloggio() == interfacciaAlloggio)				
					{
							piazzole.get(i).getAlloggio().rimuoviCliente(cliente);
					}
				}
			}
		}
		
		
	}
	
	

	@Override
	public void setStatistiche() {
		statistiche = new Statistiche();
		
	}
	
	private String ritornaMeseCorrente(String data){
		//Ritorno la parte della data relativa al mese (secondo campo separato da '/')
		String[] mese = data.split("/");
		// Takes the second field when the text is split on '/', e.g. "a/b/c" gives "b"; text with
		// no '/' throws ArrayIndexOutOfBoundsException.
		return mese[1]; 
	}
	
	/**
	 * Declaration order matters, because the statistics controller turns a chart index into a
	 * constant with values()[index].
	 */
	public static enum graficoDaVisualizzare{ETAMEDIA,ATTIVITA,BILANCIO,ENTRATE_CLIENTI};

	}
