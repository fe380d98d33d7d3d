/*
 * Represents a staff member: Persona's name fields plus a job title, a salary changed by
 * increments, and a list of activities the employee performs.
 */
package teltator.campingassistant.model.persona;

import java.io.Serializable;
import java.util.List;

import teltator.campingassistant.model.attivita.InterfacciaAttivita;

/**
 * 
 * Classe che modella un dipendente del Camping.
 *
 */
public class Dipendente extends Persona implements InterfacciaDipendente,Serializable {

	private static final long serialVersionUID = 1L;
	private  String mansione;
	private  double stipendio;
	private List<InterfacciaAttivita> attivitaDipendente;

	public Dipendente(String nome, String cognome, String mansione, double stipendio, List<InterfacciaAttivita> listaAttivita) {
		// No birth date is kept for employees, so getData inherited from Persona returns null for
		// them.
		super(nome,cognome,null);
		this.mansione = mansione;
		this.stipendio = stipendio;
		// The list is kept as given, and aggiornaAttivita adds to it, so a null or unmodifiable
		// list makes that call throw.
		this.attivitaDipendente= listaAttivita;
	}
	
	@Override
	public String getMansione() {
		return mansione;
	}
	
	@Override
	public double getStipendio() {
		return stipendio;
	}

	@Override
	public List<InterfacciaAttivita> getAttivitaDipendente() {
		return attivitaDipendente;
	}

	@Override
	public void aggiornaAttivita(InterfacciaAttivita a) {
		this.attivitaDipendente.add(a);
		
	}

	@Override
	public void aggiornaStipendio(double i) {
		// Adds to the current value rather than replacing it: 1200 with i=150 gives 1350, and a
		// negative i lowers it.
		this.stipendio+=i;
		
	}
	
	@Override
	public String toString(){
		return this.getNome()+" "+this.getCognome()+" "+this.getStipendio()+" ";
	}
	
		
}
