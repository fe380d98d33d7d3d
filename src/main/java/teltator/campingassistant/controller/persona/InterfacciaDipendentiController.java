/*
 * Declares factories that build Swing listeners for the employee screen. Each factory takes the
 * employee view and the camping model, so the listener it returns can read one and update the
 * other.
 */
package teltator.campingassistant.controller.persona;

import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.persona.InterfacciaDipendenteGUI;

public interface InterfacciaDipendentiController {
	public ActionListener eventoAggiundiDipendente(InterfacciaDipendenteGUI d,InterfacciaCampeggio c);
	public ListSelectionListener eventoDipendenteSelezionatoCambiato(InterfacciaDipendenteGUI d,InterfacciaCampeggio c);
	public ActionListener eventoEliminaDipendente(InterfacciaDipendenteGUI d,InterfacciaCampeggio c);
	public ActionListener eventoModificaDipendente(InterfacciaDipendenteGUI d,InterfacciaCampeggio c);
}
