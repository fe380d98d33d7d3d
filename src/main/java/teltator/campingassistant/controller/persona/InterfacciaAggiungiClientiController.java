/*
 * Declares the three listener factories that the add-clients controller hands to its dialog. Each
 * receives the dialog, the model and the pitch id as text, and eventoImposta also gets the main
 * window so it can rebuild the map.
 */
package teltator.campingassistant.controller.persona;

import java.awt.event.ActionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.InterfacciaCampingGUI;
import teltator.campingassistant.view.persona.AggiungiClientiGUI;

public interface InterfacciaAggiungiClientiController {
	
	ActionListener eventoPulisciClienti(AggiungiClientiGUI guiAggiuntaClienti, InterfacciaCampeggio modelPrincipale, String id);
	
	ActionListener eventoImposta(InterfacciaCampingGUI guiPrincipale, AggiungiClientiGUI guiAggiuntaClienti, InterfacciaCampeggio modelPrincipale, String id);
	
	ActionListener eventoAggiungiCliente(AggiungiClientiGUI guiAggiuntaClienti, InterfacciaCampeggio modelPrincipale, String id);
	
}
