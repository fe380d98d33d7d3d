package teltator.campingassistant.view.persona;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.persona.InterfacciaDipendente;

/**
 * Employee view contract. Getters return the field text exactly as typed, so the stipendio string
 * must be parsed and checked by the caller. Listener methods only register handlers on the
 * matching button or list. The setters fill the form, for example from the selected employee.
 */
public interface InterfacciaDipendenteGUI {
	
	
	//setTxt
	void setTxtNome(String nome);
	void setTxtCognome(String cognome);
	void setTxtStipendio(String stipendio);

	// Ottiene il nome specificato nell'apposito campo
	String getNome();
	
	// Ottiene il cognome specificato nell'apposito campo
	String getCognome();
	
	// Ottiene lo stipendio specificato nell'apposito campo
	String getStipendio();
	
	// Ottiene il ruolo dall'apposito combo box
    String getRuolo();
    
	// Ottiene il dipendente selezionato dalla lista dei dipendenti
	int getDipendenteSelezionato();

	// Pulisce i campi di testo specificando il nome e l cognome e lo stipendio
	void pulisciText();

	/**
	 * Aggiunge l'evento del bottone modifica dipendente selezionato
	 * @param listener
	 */
	void modificaDipendenteSelezionato(ActionListener listener);

	/**
	 * Aggiunge l'evento avente lo scopo di selezionare il dipendente
	 * @param listSelectionListener
	 */
	void aggiungiEventoDipendenteSelezionato(ListSelectionListener listSelectionListener);

	/**
	 * Aggiunge l'evento del bottone elimina dipendente dalla view
	 * @param listener
	 */
	void eliminaDipendente(ActionListener listener);

	/**
	 * Aggiunge l'evento del bottone aggiungi dipendente sulla view
	 * @param listener
	 */
	void aggiungiDipendente(ActionListener listener);
	
	/**
	 * Pulisce le informazioni relative al dipendente
	 */
	void pulisciInformazioni();

	/**
	 * Stampa le informazioni relative al dipendente selezionato
	 * @param d dipendente selezionato
	 */
	void stampaInformazioniDipendente(InterfacciaDipendente d);

	/**
	 * Stampa la lista dei dipendenti 
	 * @param dipendenti
	 */
	void stampaDipendenti(List<InterfacciaDipendente> dipendenti);
}
