/*
 * Holds a camping guest's stay on top of the name and birth date kept by Persona: arrival and
 * departure dates, the amount paid, a destination id and a list of activities. Departure date,
 * destination id and the activity list can be changed after construction, while arrival date and
 * amount are set only by the constructor.
 */
package teltator.campingassistant.model.persona;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.prenotazione.Prenotazione;
import teltator.campingassistant.model.strumenti.StrumentiDate;

/**
 * 
 * Classe che modella un Cliente del camping.
 *
 */

public class Cliente extends Persona implements InterfacciaCliente, Serializable {
	
	private static final long serialVersionUID = 1L;
	private Prenotazione prenotazione;
	private Date dataArrivo;
	private Date dataPartenza;
	/**
	 * Starts as an empty list so aggiungiAttivita works before any list is supplied.
	 */
	private List<InterfacciaAttivita> attivitaPraticate= new ArrayList<InterfacciaAttivita>();
	private int idDestinazione;
	private double importo;			//importo che il cliente ha pagato
	
	/**
	 * Argument order is birth date, departure, amount, arrival, destination id, so the two stay
	 * dates are not adjacent and are easy to swap by mistake.
	 */
	public Cliente(String nome, String cognome, Date DataNascita,Date dataPartenza,double importo, Date dataArrivo, int idDestinazione){
		super(nome,cognome,DataNascita);
		this.dataPartenza=dataPartenza;
		this.dataArrivo=dataArrivo;
		this.idDestinazione=idDestinazione;
		this.importo=importo;
	}

	@Override
	public Date getDataArrivo() {
		return dataArrivo;
	}

	@Override
	public Date getDataPartenza() {
		return dataPartenza;
	}
	@Override
	public void aggiungiListaAttivita(List<InterfacciaAttivita> l) {
		// Stores the given list itself, not a copy, so later aggiungiAttivita calls add to the
		// caller's list, and a null list makes them throw NullPointerException.
		attivitaPraticate=l;
		
	}

	@Override
	public double getImportoPagato() {
		return importo;
	}

	@Override
	public List<InterfacciaAttivita> attivitaPraticate() {
		return this.attivitaPraticate;
	}

	@Override
	public void aggiornaDataPartenza(Date data) {
		this.dataPartenza=data;
	}

	@Override
	public void aggiungiAttivita(InterfacciaAttivita a) {
		this.attivitaPraticate.add(a);
	}


	@Override
	public Prenotazione getPrenotazione() {
		return this.prenotazione;
	}


	@Override
	public int getIdDestinazione() {
		return this.idDestinazione;
	}


	@Override
	public void aggiornaIdDestinazione(int id) {
		this.idDestinazione=id;
		
	}
	
	@Override
	public String toString(){
		// Shows the birth date from Persona, not the stay dates, formatted by StrumentiDate.Data.
		return this.getNome()+" "+this.getCognome()+" "+this.getImportoPagato()+" "+ StrumentiDate.Data(this.getData());
	}

}
