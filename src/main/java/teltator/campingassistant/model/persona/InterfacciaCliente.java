package teltator.campingassistant.model.persona;

import java.util.Date;
import java.util.List;

import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.prenotazione.Prenotazione;

/**
 * 
 * Interfaccia della classe Cliente
 *
 */

public interface InterfacciaCliente extends InterfacciaPersona{

	/**
	 * 
	 * Metodo per prendere la prenotazione del cliente
	 * 
	 * @return prenotazione
	 */
	public Prenotazione getPrenotazione();
	
	/**
	 * Metodo per prendere la data di arrivo del cliente
	 * 
	 * @return dataArrivo
	 */
	public Date getDataArrivo();
	
	/**
	 * Metodo per prendere la data della partenza del cliente
	 * 
	 * @return dataPartenza
	 */
	
	public Date getDataPartenza();
	/**
	 * Metodo per trovare l'importo pagato dal cliente 
	 * @return double importo
	 */
	public double getImportoPagato();
	/**
	 * Metodo che restituisce le attività praticate dal cliente
	 * @return List<InterfacciaAttivita> attivitaPraticate
	 */
	public List<InterfacciaAttivita> attivitaPraticate();
	/**
	 * Metodo per aggiornare la data di partenza del cliente
	 * @param dataPartenza (Date)
	 */
	public void aggiornaDataPartenza(Date dataPartenza);
	/**
	 * Metodo per aggiungere attività
	 * @param a (InterfacciaAttivita)
	 */
	public void aggiungiAttivita(InterfacciaAttivita a);
	/**
	 * Metodo per aggiornare l'idDestinazione
	 * @param id (int) nuovo idDestinazione
	 */
	
	public void aggiornaIdDestinazione(int id);
	/**
	 * Metodo che restituisce l'Id Destinazione
	 * @return int idDestinazione
	 */
	public int getIdDestinazione();
	/**
	 * Metodo che sostituisce la lista delle attività praticate
	 * @param l (List<InterfacciaAttivita>)
	 */
	public void aggiungiListaAttivita(List<InterfacciaAttivita> l);
}
