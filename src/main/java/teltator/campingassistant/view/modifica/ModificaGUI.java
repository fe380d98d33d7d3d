package teltator.campingassistant.view.modifica;

import teltator.campingassistant.view.aggiungi.NewCampingGUI;

/**
 * Semplice GUI per la modifica del campeggio, basata sulla GUI di {@link NewCampingGUI}.
 * Declares no members, so it behaves as NewCampingGUI under its own type.
 */
public class ModificaGUI extends NewCampingGUI {

	private static final long serialVersionUID = 4827591444647796053L;
	
}
