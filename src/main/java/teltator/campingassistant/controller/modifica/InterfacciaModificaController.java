/*
 * Declares the three listeners the map-editing controller provides: one adds a piazzola marker,
 * one deletes a marker by number, and one saves the edited layout into the model and the main
 * window's map.
 */
package teltator.campingassistant.controller.modifica;

import java.awt.event.ActionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.InterfacciaCampingGUI;
import teltator.campingassistant.view.aggiungi.NewCampingGUI;
import teltator.campingassistant.view.modifica.ModificaGUI;

public interface InterfacciaModificaController {

	ActionListener eventoAggiungiElemento(final ModificaGUI guiModifica, final InterfacciaCampeggio modelPrincipale);

	ActionListener eventoSalvaCampeggio(final InterfacciaCampingGUI guiPrincipale, final ModificaGUI guiModifica,
			final InterfacciaCampeggio modelPrincipale);

	ActionListener eventoEliminaElemento(final NewCampingGUI guiModifica, final InterfacciaCampeggio modelPrincipale);

}
