package teltator.campingassistant.model.prenotazione;

/**
 * A booking identified by its code. The amount can still be changed after the booking is created.
 */
public interface InterfacciaPrenotazione {
	
	/**
	 * 
	 * @return il codice univoco della prenotazione
	 */
	int getCodice();
	
	/**
	 * 
	 * @return l'importo della prenotazione
	 */
	double getImporto();
	
	/**
	 * imposta l'importo della prenotazione
	 * @param i l'importo
	 */
	void setImporto(double i);
	
}
