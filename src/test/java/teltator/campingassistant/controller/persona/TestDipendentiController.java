/*
 * Drives the employees window from "Gestisci Dipendenti". Form fields are filled by reflection,
 * and adding, editing and deleting act on the list "jDip". Selecting a row fills the detail list
 * with labelled fields. Only the five validation messages of the first steps are expected.
 */
package teltator.campingassistant.controller.persona;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.swing.JComboBox;

import org.junit.Test;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.view.persona.DipendentiGUI;

public class TestDipendentiController extends ProvaInterfaccia {

	private void compila(DipendentiGUI gui, String nome, String cognome, String stipendio) throws Exception {
		scrivi(gui, "txtNome", nome);
		scrivi(gui, "txtCognome", cognome);
		scrivi(gui, "txtStipendio", stipendio);
	}

	@Test
	public void aggiungeSelezionaModificaEliminaDipendenti() throws Exception {
		avviaConEsempio();
		clic(voce(principale, "Gestisci Dipendenti"));
		DipendentiGUI gui = finestra(DipendentiGUI.class);
		assertEquals(Arrays.asList("Giulia Neri", "Paolo Gialli"), elementi(gui, "jDip"));

		// Editing with no selection gives one message, adding with empty fields gives three and
		// the non-numeric salary one more, five in all.
		clic(bottone(gui, "Modifica dipendente"));
		clic(bottone(gui, "Aggiungi Dipendete"));
		compila(gui, "Marco", "Blu", "mille");
		clic(bottone(gui, "Aggiungi Dipendete"));
		assertEquals(Arrays.asList("Nessun dipendente selezionato", "Nome non puo essere vuoto",
				"Cognome non puo essere vuoto", "Stipendio deve essere un valore double",
				"Stipendio deve essere un valore double"), messaggi);

		compila(gui, "Marco", "Blu", "1100");
		esegui(() -> campo(gui, "cboRuoli", JComboBox.class).setSelectedItem("Cuoco"));
		clic(bottone(gui, "Aggiungi Dipendete"));
		assertEquals(Arrays.asList("Giulia Neri", "Paolo Gialli", "Marco Blu"), elementi(gui, "jDip"));
		// A successful add clears the form.
		assertEquals("", gui.getNome());

		seleziona(gui, "jDip", 2);
		assertEquals(Arrays.asList("Nome:Marco", "Cognome:Blu", "Mansione:Cuoco", "Stipendio:1100.0"),
				elementi(gui, "jInfoDip"));

		compila(gui, "Marco", "Azzurri", "1200");
		// Editing applies the form to the selected row, changing the surname in place at index 2.
		clic(bottone(gui, "Modifica dipendente"));
		assertEquals(Arrays.asList("Giulia Neri", "Paolo Gialli", "Marco Azzurri"), elementi(gui, "jDip"));

		seleziona(gui, "jDip", 0);
		clic(bottone(gui, "Elimina Dipendente"));
		assertEquals(Arrays.asList("Paolo Gialli", "Marco Azzurri"), elementi(gui, "jDip"));
		// The valid add, edit and delete steps showed no dialog.
		assertEquals(5, messaggi.size());
	}
}
