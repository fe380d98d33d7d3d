/*
 * Declares what a lodging offers: capacity and occupancy, price, type, and adding or removing
 * clients.
 */
package teltator.campingassistant.model.alloggio;

import java.util.List;

import teltator.campingassistant.model.persona.InterfacciaCliente;

public interface InterfacciaAlloggio {

	public int getNPostiLetto();
	public void aggiungiCliente(InterfacciaCliente c) throws Exception;
	public void rimuoviCliente(InterfacciaCliente c);
	public int getNPersoneAlloggiate();
	public double getPrezzoGiornaliero();
	public List<InterfacciaCliente> getPersoneAlloggiate();
	public void setPersoneAlloggiate(List<InterfacciaCliente> persone);
	/**
	 * True when occupancy equals capacity, which makes aggiungiCliente throw.
	 */
	public boolean isPieno();
	public Alloggio.tipologiaAlloggio getTipologia();
	public void setTipologia(Alloggio.tipologiaAlloggio a);
}
