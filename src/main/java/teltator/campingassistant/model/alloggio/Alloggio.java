/*
 * Models a lodging with a bed count, a daily price, a type and the list of clients staying in it.
 * Clients are added only while the count of lodged clients differs from the bed count, and the
 * lodged count is always the live list's size.
 */
package teltator.campingassistant.model.alloggio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import teltator.campingassistant.model.persona.InterfacciaCliente;

public class Alloggio implements InterfacciaAlloggio, Serializable  {
	
	private static final long serialVersionUID = 1L;
	private int nPostiLetto;
	private double prezzoGiornaliero;
	/**
	 * The constructor keeps the caller's list itself, so later changes to that list change who is
	 * lodged here.
	 */
	private List<InterfacciaCliente> clientiAlloggiati;
	private tipologiaAlloggio tipologia;
	
	public enum tipologiaAlloggio {BUNGALOW,CAMPER,ROULOTTE,TENDA};
	
	public Alloggio(int posti,double prezzo,List<InterfacciaCliente> clienti, tipologiaAlloggio tipologia){
		this.nPostiLetto = posti;
		this.prezzoGiornaliero= prezzo;
		this.clientiAlloggiati = clienti;
		this.tipologia = tipologia;
	}
	
	/**
	 * In this method I add a customer only if there is enough space
	 */
	
	public void aggiungiCliente(InterfacciaCliente c) throws Exception{
		// Fullness is checked first, so a lodging with 2 beds already holding 2 clients throws
		// instead of adding a third.
		if (!this.isPieno()){
			clientiAlloggiati.add(c);
		}
		else throw new Exception("Impossibile aggiungere clienti ");
	}
	public void rimuoviCliente(InterfacciaCliente c){
			// List.remove drops only the first equal entry and does nothing if the client is
			// absent.
			clientiAlloggiati.remove(c);
	}

	@Override
	public int getNPostiLetto() {
		return nPostiLetto;
	}
	@Override
	public int getNPersoneAlloggiate() {
		return clientiAlloggiati.size();
	}
	@Override
	public double getPrezzoGiornaliero() {
		return prezzoGiornaliero;
	}
	@Override
	public List<InterfacciaCliente> getPersoneAlloggiate() {
		return clientiAlloggiati;
	}
	@Override
	public void setPersoneAlloggiate(List<InterfacciaCliente> clienti) {
		 // Unlike the constructor, this copies the given list, so the caller's list stays separate
		 // afterwards.
		 clientiAlloggiati = new ArrayList<InterfacciaCliente>(clienti);
	}
	
	public void azzeraClienti(){
		// A fresh list replaces the old one, so lists handed out earlier by getPersoneAlloggiate
		// keep the old clients.
		this.clientiAlloggiati = new ArrayList<InterfacciaCliente>();
	}
	
	@Override
	public tipologiaAlloggio getTipologia() {
		return tipologia;
	}

	@Override
	public void setTipologia(tipologiaAlloggio tipologia) {
		this.tipologia = tipologia;
		
	}

	public boolean isPieno(){
		if (this.nPostiLetto == this.getNPersoneAlloggiate())
			return true;
		return false;
	}
	

}
