/*
 * Declares the main-window controller contract: nine methods that each return an ActionListener
 * bound to a given GUI and camping model, plus one method that registers them.
 */
package teltator.campingassistant.controller;

import java.awt.event.ActionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.InterfacciaCampingGUI;

/**
 * Interfaccia controller camping contollo
 */
public interface InterfacciaCampingController {
	/**
	 * Each method takes the GUI and model as arguments rather than reading fields, so listeners
	 * can be built for any pair.
	 */
	ActionListener eventoNuovoCampeggio(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	ActionListener eventoClienti(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	ActionListener eventoDipendenti(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	ActionListener eventoStatistiche(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	ActionListener eventoSalva(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	ActionListener eventoCarica(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	ActionListener eventoModifica(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	ActionListener eventoAttivita(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);	
	ActionListener eventoEsporta(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
	/**
	 * In CampingController this sets the created flag to false and attaches each listener above to
	 * the GUI.
	 */
	void inizializzaCampeggio(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale);
}
