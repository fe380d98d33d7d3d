/*
 * Declares how an export controller supplies the listener that runs exports from the given window
 * against the given model.
 */
package teltator.campingassistant.controller.esporta;

import java.awt.event.ActionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.esporta.InterfacciaEsportaGUI;

public interface InterfacciaEsportaController {

	ActionListener eventoEsporta(final InterfacciaEsportaGUI guiEsporta, final InterfacciaCampeggio modelPrincipale);

}
