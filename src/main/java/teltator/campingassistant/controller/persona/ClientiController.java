/*
 * Fills the clients view with the campsite's clients at construction, and only when there is at
 * least one; no listeners are registered.
 */
package teltator.campingassistant.controller.persona;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.view.persona.InterfacciaClientiGUI;

public class ClientiController implements InterfacciaClientiController{
	
	public ClientiController(InterfacciaClientiGUI<InterfacciaCliente> guiClienti,InterfacciaCampeggio modelPrincipale) {
		
		if(modelPrincipale.getClienti().size()>0) {
			guiClienti.aggiornaList(modelPrincipale.getClienti());
		}
	}
	
	
	
}
