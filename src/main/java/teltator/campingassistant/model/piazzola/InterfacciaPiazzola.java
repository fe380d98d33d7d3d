package teltator.campingassistant.model.piazzola;

import teltator.campingassistant.model.alloggio.InterfacciaAlloggio;

/**
 * A camping pitch: an index, a position on the map and at most one accommodation. getAlloggio
 * returns null when the pitch has none.
 */
public interface InterfacciaPiazzola {

	/**
	 * 
	 * @return indice della piazzola
	 */
	public int getIndice();
	
	/**
	 * 
	 * @return true se la piazzola e' occupata, false altrimenti
	 */
	public boolean isOccupata();
	
	/**
	 * 
	 * @return la coordinata X della posizione della piazzola
	 */
	public double getX();
	
	/**
	 * 
	 * @return la coordinata Y della posizione della piazzola
	 */
	public double getY();
	
	/**
	 * setta la coordinata X della piazzola
	 * @param x
	 */
	public void setX(double x);
	
	/**
	 * setta la coordinata Y della piazzola
	 * @param y
	 */
	public void setY(double y);
	
	/**
	 * 
	 * @return l'alloggio della piazzola se presente, null altrimenti
	 */
	public InterfacciaAlloggio getAlloggio();
	
	/**
	 * setta l'alloggio della piazzola
	 * @param a un oggetto di tipo Alloggio
	 */
	public void setAlloggio(InterfacciaAlloggio a);
	
	/**
	 * rimuove l'alloggio della piazzola
	 */
	public void removeAlloggio();
}
