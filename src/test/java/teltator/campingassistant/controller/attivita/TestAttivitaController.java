/*
 * Tests the activities window opened from "Gestisci Attivita" on the sample camping. The form
 * fields are filled by reflection, and the messages from bad combinations are checked in order.
 * Clients are bound to an activity by selecting rows in the activity and client lists before
 * clicking, and selecting an activity fills the list of its clients. The second test deletes the
 * selected row.
 */
package teltator.campingassistant.controller.attivita;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.view.attivita.AttivitaGUI;

public class TestAttivitaController extends ProvaInterfaccia {

	private AttivitaGUI apri() throws Exception {
		avviaConEsempio();
		clic(voce(principale, "Gestisci Attivita"));
		return finestra(AttivitaGUI.class);
	}

	private void aggiungi(AttivitaGUI gui, String nome, String prezzo, String data, String orario) throws Exception {
		scrivi(gui, "txtNome", nome);
		scrivi(gui, "txtPrezzo", prezzo);
		scrivi(gui, "txtData", data);
		scrivi(gui, "txtOrario", orario);
		clic(bottone(gui, "Aggiungi Attivita'"));
	}

	@Test
	public void aggiungeAttivitaEAssociaClienti() throws Exception {
		AttivitaGUI gui = apri();
		assertEquals(4, elementi(gui, "listClienti").size());
		// The first call breaks two fields and yields two messages, each later call breaks one,
		// nine in all; "Yoga" already exists in the sample data, so the last call is refused as a
		// duplicate.
		aggiungi(gui, "", "x", "", "");
		aggiungi(gui, "Tennis", "20", "", "");
		aggiungi(gui, "Tennis", "20", "luglio", "");
		aggiungi(gui, "Tennis", "20", "01/07/2026", "");
		aggiungi(gui, "Tennis", "20", "01/07/2026", "x");
		aggiungi(gui, "Tennis", "20", "01/07/2026", "-1");
		aggiungi(gui, "Tennis", "-5", "01/07/2026", "10");
		aggiungi(gui, "Yoga", "10", "01/07/2026", "10");
		assertEquals(Arrays.asList("Nome non puo essere vuoto", "Prezzo deve essere un valore double",
				"Data non puo essere vuota", "La data deve essere in formato d/m/Y", "Orario non puo essere vuoto",
				"Orario deve essere un valore double", "Orario deve essere maggiore o uguale di 0",
				"Prezzo deve essere un valore positivo", "Attivita gia presente"), messaggi);
		messaggi.clear();
		// "10.30" is parsed as a double and listed as 10.3; the new row follows the two sample
		// activities.
		aggiungi(gui, "Tennis", "20", "01/07/2026", "10.30");
		assertEquals(Arrays.asList("Yoga 10.0 15/07/2026 9.3", "Canoa 25.0 16/08/2026 15.0",
				"Tennis 20.0 01/07/2026 10.3"), elementi(gui, "listAttivita"));

		// Clicking with nothing selected, then with only an activity, then twice with both, yields
		// the four messages below; the fourth click is refused because the client already
		// practises that activity.
		clic(bottone(gui, "Aggiungi cliente a attivita'"));
		seleziona(gui, "listAttivita", 2);
		clic(bottone(gui, "Aggiungi cliente a attivita'"));
		seleziona(gui, "listClienti", 2);
		clic(bottone(gui, "Aggiungi cliente a attivita'"));
		clic(bottone(gui, "Aggiungi cliente a attivita'"));
		assertEquals(Arrays.asList("Non e stata selezionata nessuna attivita", "Non e stato selezionato nessun cliente",
				"Ora Luca Bianchi pratica Tennis", "L'utente praticava gia quella attivita"), messaggi);

		// Selecting another row first makes reselecting index 2 a real selection change, so the
		// list of its clients is filled again.
		seleziona(gui, "listAttivita", 0);
		seleziona(gui, "listAttivita", 2);
		assertEquals(1, elementi(gui, "listClieniAtt").size());
		// Only the first 12 characters are compared, because each row carries more data after the
		// name.
		assertEquals("Luca Bianchi", elementi(gui, "listClieniAtt").get(0).substring(0, 12));
	}

	@Test
	public void eliminaLAttivitaSelezionata() throws Exception {
		AttivitaGUI gui = apri();
		aggiungi(gui, "Tennis", "20", "01/07/2026", "10");
		// Index 0 of the sample data is an activity that already has one client enrolled.
		seleziona(gui, "listAttivita", 0);
		assertEquals(Arrays.asList("Mario Rossi 350.0 12/aprile/1980"), elementi(gui, "listClieniAtt"));
		// Removing the first row keeps the order of the rest.
		clic(bottone(gui, "Elimina attivita selezionata"));
		assertEquals(Arrays.asList("Canoa 25.0 16/08/2026 15.0", "Tennis 20.0 01/07/2026 10.0"),
				elementi(gui, "listAttivita"));
	}
}
