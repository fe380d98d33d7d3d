/*
 * Clicking a pitch on the main map opens the client window for it. Tests set the lodging type with
 * a radio button and "Imposta", checking the map colour after each. They then add clients until
 * the lodging is full, and finally empty it. Form errors produce one message per bad field. The
 * status label and guest list of the main window follow the changes when the mouse enters the
 * pitch again.
 */
package teltator.campingassistant.controller.persona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

import org.junit.Test;

import com.toedter.calendar.JCalendar;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.model.strumenti.StrumentiDate;
import teltator.campingassistant.view.persona.AggiungiClientiGUI;

public class TestAggiungiClientiController extends ProvaInterfaccia {

	/**
	 * Returns the last showing client window, the one the pitch click just opened.
	 */
	private AggiungiClientiGUI apriPiazzola(String id) throws Exception {
		clic(piazzola(principale, id));
		return finestra(AggiungiClientiGUI.class);
	}

	private void imposta(AggiungiClientiGUI gui, String radio) throws Exception {
		clic(campo(gui, radio, JRadioButton.class));
		clic(bottone(gui, "Imposta"));
	}

	private void cliente(AggiungiClientiGUI gui, String nome, String cognome, String nascita, String importo)
			throws Exception {
		scrivi(gui, "txtNome", nome);
		scrivi(gui, "txtCognome", cognome);
		scrivi(gui, "txtEta", nascita);
		scrivi(gui, "txtSaldo", importo);
		clic(bottone(gui, "Aggiungi cliente"));
	}

	@Test
	public void impostaOgniAlloggioEColoraLaMappa() throws Exception {
		avviaConEsempio();
		// The radio starts on the pitch's current lodging: camper for pitch 2, empty for pitch 4.
		assertTrue(campo(apriPiazzola("2"), "rbCamper", JRadioButton.class).isSelected());
		AggiungiClientiGUI gui = apriPiazzola("4");
		assertTrue(campo(gui, "rbVuoto", JRadioButton.class).isSelected());
		String[] radio = {"rbCamper", "rbBungalow", "rbRoulotte", "rbTenda", "rbVuoto"};
		Color[] colori = {Color.GRAY, Color.BLUE, Color.YELLOW, Color.CYAN, Color.GREEN};
		// Each type recolours pitch 4 at once; the last step empties it again.
		for (int i = 0; i < radio.length; i++) {
			imposta(gui, radio[i]);
			assertEquals(colori[i], piazzola(principale, "4").getBackground());
		}
		assertEquals(Arrays.asList("Inserito camper", "Inserito bungalow", "Inserita roulotte", "Inserita tenda",
				"La piazzola e stata svuotata"), messaggi);
		// la piazzola 2 ha ancora il suo camper
		assertEquals(Color.GRAY, piazzola(principale, "2").getBackground());
	}

	@Test
	public void aggiungeClientiFinoAlPienoESvuotaLaPiazzola() throws Exception {
		avviaConEsempio();
		AggiungiClientiGUI gui = apriPiazzola("4");
		cliente(gui, "Mario", "Blu", "10/05/1990", "100");
		// A client cannot be added to an empty pitch; remove(0) takes that message out so later
		// checks start clean.
		assertEquals("La piazzola e vuota non puo ospitare clienti", messaggi.remove(0));
		imposta(gui, "rbCamper");
		messaggi.clear();

		// All four empty fields are reported, one message each.
		cliente(gui, "", "", "", "");
		assertEquals(Arrays.asList("Nome non puo essere vuoto", "Cognome non puo essere vuoto",
				"Data di nascita non puo essere vuoto", "Importo non puo essere vuoto"), messaggi);
		messaggi.clear();
		// Moving arrival one day ahead (86400000 ms) makes the arrival-before-departure check
		// fail, together with the bad birth date format and the non-numeric amount.
		esegui(() -> campo(gui, "dataArrivo", JCalendar.class).setDate(new Date(System.currentTimeMillis() + 86400000L)));
		cliente(gui, "Mario", "Blu", "31-12-1990", "cento");
		assertEquals(Arrays.asList("Data di nascita deve essere in formato d/m/Y",
				"Data di arrivo deve essere minore di data di partenza", "Importo deve essere double"), messaggi);
		messaggi.clear();

		// Of six additions five are accepted and the sixth is refused, so this camper holds five
		// clients.
		esegui(() -> campo(gui, "dataArrivo", JCalendar.class).setDate(StrumentiDate.stringToDate("01/08/2026")));
		for (int i = 0; i < 6; i++)
			cliente(gui, "Ospite" + i, "Blu", "10/05/1990", "100");
		// Messages 0 to 4 are the inserts; index 5 is the refusal.
		assertTrue(messaggi.get(0).toString().startsWith("Inserito cliente Ospite0 Blu 100.0"));
		assertEquals("L'alloggio e pieno", messaggi.get(5));
		assertEquals(5, elementi(gui, "listClienti").size());
		JLabel stato = campo(principale, "lblStato", JLabel.class);
		entra(piazzola(principale, "4"));
		assertEquals("Camper:  non vuota", stato.getText());
		assertEquals("Ospite4 Blu", elementi(principale, "listClienti").get(4));

		// Emptying keeps the camper, so the label reads as an empty camper rather than an empty
		// pitch.
		clic(bottone(gui, "Eliminia clienti"));
		assertEquals("La piazzola 4 e stata svuotata", messaggi.get(6));
		assertTrue(elementi(gui, "listClienti").isEmpty());
		entra(piazzola(principale, "4"));
		assertEquals("Camper:  vuota", stato.getText());
	}
}
