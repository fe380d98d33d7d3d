/*
 * Exercises the editor opened by "Nuovo campeggio". Pitches are added by typing an index and
 * clicking, deleted the same way, dragged on the editor map and saved back into the main window.
 * The second test feeds invalid indices and expects each validation message in order, leaving one
 * pitch.
 */
package teltator.campingassistant.controller.aggiungi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Point;
import java.util.Arrays;

import javax.swing.JLabel;

import org.junit.Test;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.view.aggiungi.NewCampingGUI;
import teltator.campingassistant.view.map.MapComponent;

public class TestNewCampingController extends ProvaInterfaccia {

	/**
	 * Returns the last showing editor, so it relies on the menu click having opened it
	 * synchronously on the EDT.
	 */
	private NewCampingGUI apriEditor() throws Exception {
		avviaProgramma();
		clic(voce(principale, "Nuovo campeggio"));
		return finestra(NewCampingGUI.class);
	}

	private void aggiungi(NewCampingGUI editor, String indice) throws Exception {
		scrivi(editor, "txtNum", indice);
		clic(bottone(editor, "Aggiungi Piazzola"));
	}

	private void elimina(NewCampingGUI editor, String indice) throws Exception {
		scrivi(editor, "txtDelNum", indice);
		clic(bottone(editor, "Elimina piazzola"));
	}

	@Test
	public void creaSpostaEliminaESalvaLePiazzole() throws Exception {
		NewCampingGUI editor = apriEditor();
		aggiungi(editor, "5");
		// After index 5 is added the editor proposes 6 as the next number.
		assertEquals("6", editor.getNumero());
		// Clicking without new text uses the proposed 6, so pitches 5, 6 and 9 exist; deleting 6
		// then leaves two.
		clic(bottone(editor, "Aggiungi Piazzola"));
		aggiungi(editor, "9");
		// trascina sends a move then a drag to (100, 60); after saving, the main map shows pitch 5
		// at exactly that point.
		trascina(piazzola(editor, "5"), 100, 60);
		elimina(editor, "6");
		assertEquals(2, mappa(editor).size());

		clic(bottone(editor, "SALVA CAMPEGGIO"));
		// Saving closes the editor, so it is no longer displayable.
		assertFalse(editor.isDisplayable());
		assertEquals(2, mappa(principale).size());
		MapComponent cinque = piazzola(principale, "5");
		assertEquals(new Point(100, 60), cinque.getLocation());
		assertEquals(Color.GREEN, cinque.getBackground());
		entra(cinque);
		assertEquals("Piazzola: vuota", campo(principale, "lblStato", JLabel.class).getText());
		// The whole successful path shows no dialog.
		assertEquals(0, messaggi.size());
	}

	@Test
	public void rifiutaIndiciNonValidi() throws Exception {
		NewCampingGUI editor = apriEditor();
		aggiungi(editor, "");
		aggiungi(editor, "uno");
		// Both "1000" and "-1" fall outside 0 to 999 and give the same range message; the second
		// "7" is refused as a duplicate.
		aggiungi(editor, "1000");
		aggiungi(editor, "-1");
		aggiungi(editor, "7");
		aggiungi(editor, "7");
		elimina(editor, "");
		elimina(editor, "x");
		// Deletion checks differ from insertion: "-2" gets the "positive" message instead of the
		// range one, and "8" was never added.
		elimina(editor, "-2");
		elimina(editor, "8");
		assertEquals(Arrays.asList("Indice non puo essere vuoto", "Indice deve essere un intero",
				"Indice deve essere compreso tra 0 e 999", "Indice deve essere compreso tra 0 e 999", "Indice gia presente",
				"Indice non puo essere vuoto", "Indice deve essere un intero", "Indice deve essere positivo",
				"Indice non presente"), messaggi);
		// Only the single valid pitch, 7, remains.
		assertEquals(1, mappa(editor).size());
	}
}
