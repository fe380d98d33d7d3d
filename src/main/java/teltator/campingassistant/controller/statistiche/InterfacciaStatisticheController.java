/*
 * Declares factories for the statistics screen's two button listeners, each bound to the
 * statistics view and the camping model it reads.
 */
package teltator.campingassistant.controller.statistiche;

import java.awt.event.ActionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.view.statistiche.InterfacciaStatisticheGUI;

public interface InterfacciaStatisticheController {

	public ActionListener eventoMostraClienti(InterfacciaStatisticheGUI s,InterfacciaCampeggio c);
	public ActionListener eventoPopolaGrafico(InterfacciaStatisticheGUI s,InterfacciaCampeggio c);
}
