/*
 * Drives the main window through the helpers of ProvaInterfaccia. Each test starts the program,
 * usually loading the sample camping file, then clicks menu items or sends mouse events to map
 * components. It then checks the dialog messages collected by the base class, the map colours and
 * positions, and the files written. A chooser path is queued in percorsi before the click that
 * opens the chooser, because the responder timer takes one path per chooser and cancels the
 * chooser when the queue is empty.
 */
package teltator.campingassistant.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.model.Campeggio;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.view.map.MapComponent;
import teltator.campingassistant.view.persona.ClientiGUI;

public class TestCampingController extends ProvaInterfaccia {

	@Test
	public void menuRifiutatiSenzaCampeggio() throws Exception {
		avviaProgramma();
		// Each of these items must show exactly one dialog while no camping exists, so the
		// expected list follows click order one message per item.
		for (String voce : new String[] {"Visualizza Clienti", "Gestisci Dipendenti", "Visualizza Statistiche", "Salva",
				"Modifica Camping", "Gestisci Attivita", "Esporta"})
			clic(voce(principale, voce));
		assertEquals(Arrays.asList("Non e stato ancora creato il campeggio", "Non e' stato ancora creato il campeggio",
				"Non e' stato ancora creato il campeggio", "Non e' stato ancora creato il campeggio",
				"Non e stato ancora creato il campeggio", "Non e stato ancora creato il campeggio",
				"Non e stato ancora creato il campeggio"), messaggi);
		// Only the main window is still showing, so none of the refused items left a window of its
		// own open.
		assertEquals(1, finestreAperte());
	}

	@Test
	public void caricaMostraLaMappaESalvaAggiungeEstensione() throws Exception {
		avviaConEsempio();
		// The background colour encodes the lodging type (blue bungalow, gray camper, cyan tent,
		// green empty, as the clients controller test confirms), so these checks prove the load
		// rebuilt every pitch's lodging.
		assertEquals(Color.BLUE, piazzola(principale, "1").getBackground());
		assertEquals(Color.GRAY, piazzola(principale, "2").getBackground());
		assertEquals(Color.CYAN, piazzola(principale, "3").getBackground());
		assertEquals(Color.GREEN, piazzola(principale, "4").getBackground());
		assertEquals(new Point(140, 40), piazzola(principale, "2").getLocation());

		// The queued path has no extension; reading back from the same path plus ".cmp" checks
		// that saving appends it.
		String senzaEstensione = new File(cartella.getRoot(), "copia").getPath();
		percorsi.add(senzaEstensione);
		clic(voce(principale, "Salva"));
		// The empty Campeggio only serves as the receiver of carica; the object it returns is the
		// one read from disk.
		Campeggio copia = (Campeggio) new Campeggio.Builder().build().carica(senzaEstensione + ".cmp");
		List<InterfacciaPiazzola> piazzole = copia.getPiazzole();
		assertEquals(4, piazzole.size());
		assertEquals("BUNGALOW", piazzole.get(0).getAlloggio().getTipologia().name());
		assertEquals(2, piazzole.get(0).getAlloggio().getNPersoneAlloggiate());
		assertEquals(4, copia.getClienti().size());

		// un secondo caricamento avvisa, poi sostituisce il campeggio e ridisegna la mappa
		copia.rimuoviAlloggio(piazzole.get(1));
		// Pitch 2 loses its camper before reloading, so a green pitch 2 afterwards proves the map
		// was redrawn from the new camping.
		caricaCampeggio(copia);
		// The warning about losing saves is the only message, and the chooser takes the path
		// queued inside caricaCampeggio.
		assertEquals(Arrays.asList("Attenzione cosi eliminerai tutti i salvataggi presenti"), messaggi);
		assertEquals(4, mappa(principale).size());
		assertEquals(Color.GREEN, piazzola(principale, "2").getBackground());

		// un salvataggio non riuscito viene segnalato
		percorsi.add(new File(cartella.getRoot(), "manca/copia").getPath());
		// The "manca" subfolder is never created, so the write fails and a second message starting
		// with the failure text appears.
		clic(voce(principale, "Salva"));
		assertEquals(2, messaggi.size());
		assertTrue(messaggi.get(1).toString().startsWith("Salvataggio non riuscito"));
	}

	@Test
	public void passaggioSullaPiazzolaMostraStatoEOspiti() throws Exception {
		avviaConEsempio();
		JLabel stato = campo(principale, "lblStato", JLabel.class);
		MapComponent bungalow = piazzola(principale, "1");
		entra(bungalow);
		// Entering the bungalow fills the status label and the guest list; leaving clears both.
		assertEquals("Bungalow:  non vuota", stato.getText());
		assertEquals(Arrays.asList("Mario Rossi", "Anna Rossi"), elementi(principale, "listClienti"));
		esce(bungalow);
		assertEquals("", stato.getText());
		assertTrue(elementi(principale, "listClienti").isEmpty());
		// Pitch 4 has no lodging, so the label uses the plain pitch text and reports it empty.
		entra(piazzola(principale, "4"));
		assertEquals("Piazzola: vuota", stato.getText());
	}

	@Test
	public void visualizzaClientiElencaTuttiIClienti() throws Exception {
		avviaConEsempio();
		clic(voce(principale, "Visualizza Clienti"));
		// ClientiGUI keeps its list in the private field "jl", read by reflection through campo;
		// index 3 is the fourth client of the sample file.
		List<String> clienti = elementi(finestra(ClientiGUI.class), "jl");
		assertEquals(4, clienti.size());
		assertTrue(clienti.get(3).startsWith("Sara Verdi 120.5"));
	}
}
