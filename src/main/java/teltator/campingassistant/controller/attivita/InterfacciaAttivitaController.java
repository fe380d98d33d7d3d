/*
 * Declares the listener factories for the activities screen: deleting, adding, linking an activity
 * to a client, and reacting to a change of the selected activity, the last as a list-selection
 * listener. Each takes the screen and the camping model it works on.
 */
package teltator.campingassistant.controller.attivita;

import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.attivita.InterfacciaAttivitaGUI;

public interface InterfacciaAttivitaController {
	public ActionListener eventoEliminaAttivita(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale);
	public ActionListener eventoAggiungiAttivita(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale);
	public ActionListener eventoAssociaAttivitaCliente(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale);
	public ListSelectionListener eventoAttivitaSelezionata(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale);
}
