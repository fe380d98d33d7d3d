package teltator.campingassistant.model.piazzola;

import java.io.Serializable;

import teltator.campingassistant.model.alloggio.InterfacciaAlloggio;

/**
 * 
 * Classe che modella una piazzola del campeggio.
 *
 */
public class Piazzola implements InterfacciaPiazzola, Serializable {

	private static final long serialVersionUID = 1L;
	private int indice;
	private InterfacciaAlloggio alloggio;
	private double x;
	private double y;
	
	/**
	 * Metodo costruttore piazzola
	 * 
	 * @param indice (int)
	 * @param alloggio l'alloggio della piazzola, null se vuota
	 * @param x (double) coordinata X sulla mappa
	 * @param y (double) coordinata Y sulla mappa
	 */
	public Piazzola(int indice, InterfacciaAlloggio alloggio, double x, double y) {
		this.indice = indice;
		this.alloggio = alloggio;
		this.x = x;
		this.y = y;
	}

	@Override
	public int getIndice() {
		return indice;
	}

	@Override
	public boolean isOccupata() {
		return alloggio != null;
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public void setX(double x) {
		this.x = x;
	}

	@Override
	public void setY(double y) {
		this.y = y;
	}

	@Override
	public InterfacciaAlloggio getAlloggio() {
		return alloggio;
	}

	@Override
	public void setAlloggio(InterfacciaAlloggio a) {
		this.alloggio = a;
	}

	@Override
	public void removeAlloggio() {
		this.alloggio = null;
	}

}
