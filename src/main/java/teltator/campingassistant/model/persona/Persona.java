package teltator.campingassistant.model.persona;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * Classe che modella una persona.
 *
 */
public abstract class Persona implements Serializable,InterfacciaPersona {

	/**
	 * Fixed at 1 so that saved objects still load after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;
	protected String nome, cognome;
	protected Date DataNascita;
	
	/**
	 * Metodo costruttore persona
	 * 
	 * @param nome (String)
	 * @param cognome (String)
	 * @param Data (Date)
	 */
	public Persona(String nome, String cognome, Date Data) {
		this.nome = nome;
		this.cognome = cognome;
		// The Date is kept by reference, not copied, and it may be null, as Dipendente passes.
		this.DataNascita = Data;
	}
	
	/**
	 * 
	 * Metodo che restituisce il nome di una persona
	 * 
	 * @return nome (String)
	 */
	@Override
	public String getNome(){
		return nome;
	}
	
	/**
	 * 
	 * Metodo che restituisce il cognome di una persona
	 * 
	 * @return cognome (String)
	 */
	@Override
	public String getCognome(){
		return cognome;
	}
	
	/**
	 * 
	 * Metodo che ritorna la data di nascita di una persona
	 * 
	 * @return DataNascita
	 */
	@Override
	public Date getData() {
		return DataNascita;
	}

	


}
