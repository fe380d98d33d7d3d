/*
 * Checks the export window. A helper clicks the format and content radio buttons found by field
 * name, queues the target path for the chooser and presses "Esporta". It then predicts the output
 * name with the extension the export adds. CSV output is read as lines and Excel output through
 * Apache POI's HSSF reader, header row included. The second test shows that extension-less files
 * with the same names survive and that a failing path yields one message.
 */
package teltator.campingassistant.controller.esporta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JRadioButton;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.view.esporta.EsportaGUI;

public class TestEsportaController extends ProvaInterfaccia {

	private File esporta(EsportaGUI gui, String formato, String cosa, String nome) throws Exception {
		clic(campo(gui, formato, JRadioButton.class));
		clic(campo(gui, cosa, JRadioButton.class));
		percorsi.add(new File(cartella.getRoot(), nome).getPath());
		clic(bottone(gui, "Esporta"));
		// The "csv" field name maps to ".csv" and any other to ".xls"; the returned File is where
		// output is expected, not proof that it exists.
		return new File(cartella.getRoot(), nome + (formato.equals("csv") ? ".csv" : ".xls"));
	}

	private static Sheet foglio(File file) throws Exception {
		// Try-with-resources closes both the stream and the workbook; only the first sheet is
		// returned.
		try (FileInputStream in = new FileInputStream(file); HSSFWorkbook wb = new HSSFWorkbook(in)) {
			return wb.getSheetAt(0);
		}
	}

	@Test
	public void esportaClientiEDipendentiInCsvEdExcel() throws Exception {
		avviaConEsempio();
		clic(voce(principale, "Esporta"));
		EsportaGUI gui = finestra(EsportaGUI.class);

		List<String> clienti = Files.readAllLines(esporta(gui, "csv", "clienti", "clienti").toPath());
		// Five lines: the header plus one per sample client; the header has a space before each
		// comma.
		assertEquals(5, clienti.size());
		assertEquals("Nome ,Cognome ,Data Nascita ,Arrivo ,Partenza ,Prezzo ,Id Alloggio ", clienti.get(0));
		assertEquals("Mario,Rossi,12/aprile/1980,10/luglio/2026,20/luglio/2026,350.0,1", clienti.get(1));
		List<String> dipendenti = Files.readAllLines(esporta(gui, "csv", "dipendenti", "dipendenti").toPath());
		assertEquals("Giulia,Neri,1300.0,Animatore", dipendenti.get(1));
		// Three lines: the header plus two employees.
		assertEquals(3, dipendenti.size());

		Sheet xlsClienti = foglio(esporta(gui, "excel", "clienti", "clienti"));
		// getLastRowNum is zero-based, so 4 means the header plus four client rows; the amount is
		// read as a string cell.
		assertEquals(4, xlsClienti.getLastRowNum());
		assertEquals("Sara", xlsClienti.getRow(4).getCell(0).getStringCellValue());
		assertEquals("120.5", xlsClienti.getRow(4).getCell(5).getStringCellValue());
		Sheet xlsDipendenti = foglio(esporta(gui, "excel", "dipendenti", "dipendenti"));
		// Likewise 2 means the header plus two employee rows.
		assertEquals(2, xlsDipendenti.getLastRowNum());
		assertEquals("Cuoco", xlsDipendenti.getRow(2).getCell(3).getStringCellValue());
	}

	@Test
	public void esportaNonCancellaIlFileSenzaEstensioneESegnalaGliErrori() throws Exception {
		avviaConEsempio();
		clic(voce(principale, "Esporta"));
		EsportaGUI gui = finestra(EsportaGUI.class);
		// Extension-less files with the same base names exist beforehand; the export must write
		// beside them without deleting them.
		File clienti = cartella.newFile("clienti");
		File dipendenti = cartella.newFile("dipendenti");
		assertTrue(esporta(gui, "csv", "clienti", "clienti").exists());
		assertTrue(esporta(gui, "csv", "dipendenti", "dipendenti").exists());
		assertTrue(clienti.exists() && dipendenti.exists());
		assertTrue(messaggi.isEmpty());

		// The missing "manca" subfolder makes the write fail.
		esporta(gui, "excel", "clienti", "manca/clienti");
		assertEquals(1, messaggi.size());
		assertTrue(messaggi.get(0).toString().startsWith("Esportazione non riuscita"));
	}
}
