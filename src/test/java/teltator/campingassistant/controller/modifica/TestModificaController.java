/*
 * Opens the edit window on the sample camping, deletes pitch 2, adds pitch 7, drags pitch 1 and
 * saves. The main map must keep four pitches, with pitch 1 moved but still holding its bungalow
 * and guests, so editing keeps the lodging of the pitches that remain.
 */
package teltator.campingassistant.controller.modifica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Point;
import java.util.Arrays;

import org.junit.Test;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.view.modifica.ModificaGUI;

public class TestModificaController extends ProvaInterfaccia {

	@Test
	public void modificaMantieneGliAlloggiDellePiazzoleRimaste() throws Exception {
		avviaConEsempio();
		clic(voce(principale, "Modifica Camping"));
		ModificaGUI editor = finestra(ModificaGUI.class);
		assertEquals(4, mappa(editor).size());
		assertEquals(Color.BLUE, piazzola(editor, "1").getBackground());
		// The editor starts from the positions stored in the loaded file.
		assertEquals(new Point(140, 140), piazzola(editor, "4").getLocation());

		scrivi(editor, "txtDelNum", "2");
		clic(bottone(editor, "Elimina piazzola"));
		scrivi(editor, "txtNum", "7");
		clic(bottone(editor, "Aggiungi Piazzola"));
		trascina(piazzola(editor, "1"), 200, 100);
		clic(bottone(editor, "SALVA CAMPEGGIO"));

		assertFalse(editor.isDisplayable());
		// One pitch removed and one added leave four.
		assertEquals(4, mappa(principale).size());
		assertNull(piazzola(principale, "2"));
		// The new pitch is empty (green), while pitch 1 stays blue.
		assertEquals(Color.GREEN, piazzola(principale, "7").getBackground());
		assertEquals(Color.BLUE, piazzola(principale, "1").getBackground());
		assertEquals(new Point(200, 100), piazzola(principale, "1").getLocation());
		entra(piazzola(principale, "1"));
		assertEquals(Arrays.asList("Mario Rossi", "Anna Rossi"), elementi(principale, "listClienti"));
	}
}
