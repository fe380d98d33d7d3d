/*
 * Declares the window operations a controller relies on. The overloads taking an ActionListener
 * attach handlers to menu commands, the no-argument salva and carica ask the user for a file path,
 * and the rest redraw the state on screen.
 */
package teltator.campingassistant.view;

import java.awt.event.ActionListener;
import java.util.List;

import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.view.map.MapComponent;

public interface InterfacciaCampingGUI {

	void campingMenu();

	void eventoNuovoCampeggio(ActionListener e);

	void salva(ActionListener e);
	
	String salva();
	
	void printErrorMessage(String s);

	String carica();

	void updateJList(List<InterfacciaCliente> l);

	void setMappa(List<MapComponent> l);

	void attivita(ActionListener e);

	void setStato(String s);

	void carica(ActionListener e);

	void eventoDipendenti(ActionListener e);

	void esporta(ActionListener e);

	void statistiche(ActionListener e);

	void modificaCampeggio(ActionListener e);

	void eventoClienti(ActionListener e);

}
