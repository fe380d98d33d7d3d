package teltator.campingassistant.model.persona;

import java.util.List;

import teltator.campingassistant.model.attivita.InterfacciaAttivita;

/**
 * 
 * Interfaccia della classe Dipendente
 *
 */

public interface InterfacciaDipendente extends InterfacciaPersona{

	/**
	 * 
	 * Metodo che restituisce la mansione del dipendente
	 * 
	 * @return String mansione
	 */
	public String getMansione();
	/**
	 * 
	 * Metodo che restituisce lo stipendio del dipendente
	 * 
	 * @return double stipendio
	 */
	public double getStipendio();
	/**
	 * Metodo che restituisce la lista di attività che il dipendente compie
	 * 
	 * @return attivitaDipendente (List<InterfacciaAttivita>)
	 */
	public List<InterfacciaAttivita> getAttivitaDipendente(); 
	/**
	 * 
	 * Metodo per aggiungere un'attività alla lista di attività che il dipendente compie
	 * 
	 * @param a (InterfacciaAttivita)
	 * 
	 */
	public void aggiornaAttivita(InterfacciaAttivita a);
	/**
	 * Metodo per aggiornare lo stipendio di un dipendente sommando l'importo dato
	 * 
	 * @param i (double)
	 */
	public void  aggiornaStipendio(double i);
}
