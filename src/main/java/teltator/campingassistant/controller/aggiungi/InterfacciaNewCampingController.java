/*
 * Declares listener factories for the new-camping editor: adding a numbered element, deleting one,
 * and saving the layout into the main model. Each receives the views and model it acts on, and
 * saving also needs the main GUI.
 */
package teltator.campingassistant.controller.aggiungi;

import java.awt.event.ActionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.InterfacciaCampingGUI;
import teltator.campingassistant.view.aggiungi.InterfacciaNewCampingGUI;

public interface InterfacciaNewCampingController {
	public ActionListener eventoAggiungiElemento(InterfacciaNewCampingGUI guiNuovoCampeggio, InterfacciaCampeggio modelPrincipale);
	public ActionListener eventoSalvaCampeggio(InterfacciaCampingGUI guiPrincipale, InterfacciaNewCampingGUI guiNuovoCampeggio, InterfacciaCampeggio modelPrincipale);
	public ActionListener eventoEliminaElemento(InterfacciaNewCampingGUI guiNuovoCampeggio, InterfacciaCampeggio modelPrincipale);
}
