/*
 * Contract for the client-entry view. Through it the caller reads the stay dates and the name,
 * surname, age and balance fields, checks the five accommodation options, registers handlers for
 * add, delete and addEventoImposta, and clears or refills the client list.
 */
package teltator.campingassistant.view.persona;

import java.awt.event.ActionListener;
import java.util.Date;

import teltator.campingassistant.model.persona.InterfacciaCliente;

public interface InterfacciaAggiungiClientiGUI {
	
	// Restituisce lo stato del bottone di tipo radio in relazione al tipo di servizio selezionato
	boolean getSelezionatoBungalow();
	boolean getSelezionatoCamper();
	boolean getSelezionatoVuoto();
	boolean getSelezionatoRoulotte();
	boolean getSelezionatoTenda();
	
	
	void addAggiungiclienti(ActionListener e);
	void addEliminaClienti(ActionListener e);
	void aggiungiClienteInList(InterfacciaCliente c);
	void pulisciListClienti();
	
	Date getDataArrivo();
	Date getDataPartenza();
	String getTxtNome();
	String getTxtCognome();
	/**
	 * Age and balance come back as raw text, so any conversion to numbers is left to the caller.
	 */
	String getTxtEta();
	String getTxtSaldo();
	
	void addEventoImposta(ActionListener e);
	
	void resetTexts();

	void setRbBungalow(boolean selected);
	void setRbCamper(boolean selected);
	void setRbRoulotte(boolean selected);
	void setRbTenda(boolean selected);
	void setRbVuoto(boolean selected);
}
