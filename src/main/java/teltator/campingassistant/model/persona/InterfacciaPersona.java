package teltator.campingassistant.model.persona;

import java.util.Date;

/**
 * 
 * Interfaccia della classe Persona
 *
 */

public interface InterfacciaPersona {

	/**
	 * 
	 *  Metodo che restituisce il nome
	 * 
	 * @return nome (String)
	 */
	
	public String getNome();
	
	/**
	 * 
	 * Metodo che restituisce il cognome 
	 * 
	 * @return cognome (String)
	 */
	public String getCognome();
	
	/**
	 * 
	 * Metodo che ritorna la data di nascita
	 *
	 * @return DataNascita
	 */
	Date getData();
}
