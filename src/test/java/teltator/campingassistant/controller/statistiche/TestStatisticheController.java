/*
 * Builds small campings in code, loads them through the main window and reads the JFreeChart
 * datasets behind the statistics window. A combo index picks the chart, the button draws it, and
 * the dataset of the first ChartPanel is read by category label. Other tests check validation for
 * the date-range client list, shown as a JList inside a scroll pane in a dialog. Another checks
 * that the chart controls stay apart in a narrow window.
 */
package teltator.campingassistant.controller.statistiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.Test;

import teltator.campingassistant.ProvaInterfaccia;
import teltator.campingassistant.model.Campeggio;
import teltator.campingassistant.model.alloggio.Alloggio;
import teltator.campingassistant.model.attivita.Attivita;
import teltator.campingassistant.model.persona.Cliente;
import teltator.campingassistant.model.persona.Dipendente;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.piazzola.Piazzola;
import teltator.campingassistant.model.strumenti.StrumentiDate;
import teltator.campingassistant.view.statistiche.StatisticheGUI;

public class TestStatisticheController extends ProvaInterfaccia {

	/**
	 * Every client stays one day: departure is arrival plus 86400000 ms.
	 */
	private static Cliente cliente(String nome, String nascita, double importo, Date arrivo) throws Exception {
		return new Cliente(nome, "Test", StrumentiDate.stringToDate(nascita), new Date(arrivo.getTime() + 86400000L),
				importo, arrivo, 1);
	}

	/**
	 * All clients go into one bungalow on pitch 1, so the charts reach them through that single
	 * lodging.
	 */
	private static Campeggio campeggio(Cliente... clienti) {
		Campeggio c = new Campeggio.Builder().build();
		c.aggiungiPiazzola(new Piazzola(1, new Alloggio(5, 0, new ArrayList<InterfacciaCliente>(Arrays.asList(clienti)),
				Alloggio.tipologiaAlloggio.BUNGALOW), 10, 10));
		return c;
	}

	private StatisticheGUI apri() throws Exception {
		clic(voce(principale, "Visualizza Statistiche"));
		return finestra(StatisticheGUI.class);
	}

	private CategoryDataset grafico(StatisticheGUI gui, int scelta) throws Exception {
		// The selection is set on the EDT before the click, so the button reads the new choice.
		esegui(() -> campo(gui, "cboSceltaGrafico", JComboBox.class).setSelectedIndex(scelta));
		clic(bottone(gui, "Visualizza grafico delle statistiche"));
		return cerca(gui.getContentPane(), ChartPanel.class).getChart().getCategoryPlot().getDataset();
	}

	/**
	 * Series 0 is the only row; the column is found by its month or activity label.
	 */
	private static double valore(CategoryDataset punti, String mese) {
		return punti.getValue(0, punti.getColumnIndex(mese)).doubleValue();
	}

	@Test
	public void graficiMensiliContanoIClientiDelMese() throws Exception {
		// The default locale is switched and restored in finally; the month keys below stay
		// Italian, so the labels do not follow the default locale.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.ENGLISH);
		try {
			Campeggio c = campeggio(cliente("Anna", "10/11/1985", 150, StrumentiDate.stringToDate("10/01/2026")),
					cliente("Bruno", "05/03/1995", 200.5, StrumentiDate.stringToDate("12/01/2026")),
					cliente("Carla", "01/06/2000", 300, StrumentiDate.stringToDate("03/03/2026")));
			c.aggiungiDipendente(new Dipendente("Dario", "Test", "Cuoco", 1200, null));
			c.aggiungiDipendente(new Dipendente("Elena", "Test", "Barista", 1000, null));
			avviaProgramma();
			caricaCampeggio(c);
			StatisticheGUI gui = apri();

			// Index 3 counts clients by arrival month: two in January, one in March, twelve
			// columns in all.
			CategoryDataset clienti = grafico(gui, 3);
			assertEquals(12, clienti.getColumnCount());
			assertEquals(2, valore(clienti, "gennaio"), 0);
			assertEquals(1, valore(clienti, "marzo"), 0);
			assertEquals(0, valore(clienti, "febbraio"), 0);
			// Index 2 is income minus salaries: salaries 1200 + 1000 = 2200; January 150 + 200.5 −
			// 2200 = −1849.5; March 300 − 2200 = −1900; December has no clients, so −2200.
			CategoryDataset bilancio = grafico(gui, 2);
			assertEquals(-1849.5, valore(bilancio, "gennaio"), 1e-9);
			assertEquals(-1900, valore(bilancio, "marzo"), 1e-9);
			assertEquals(-2200, valore(bilancio, "dicembre"), 1e-9);
			// Index 0 gives the age per month; months with arrivals exceed 20, months without are
			// 0.
			CategoryDataset eta = grafico(gui, 0);
			assertTrue(valore(eta, "gennaio") > 20);
			assertTrue(valore(eta, "marzo") > 20);
			assertEquals(0, valore(eta, "agosto"), 0);
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void sceltaGraficoEBottoneNonSiSovrappongono() throws Exception {
		avviaConEsempio();
		StatisticheGUI gui = apri();
		// Narrowing to 420 px and revalidating must leave the button and combo with disjoint
		// bounds.
		esegui(() -> {
			gui.setSize(420, gui.getHeight());
			gui.validate();
		});
		assertFalse(campo(gui, "btnGrafico", JButton.class).getBounds()
				.intersects(campo(gui, "cboSceltaGrafico", JComboBox.class).getBounds()));
	}

	@Test
	public void attivitaPreferiteContanoIClientiDelMeseCorrente() throws Exception {
		// Arrival is now, so this client falls in the current month; its own Yoga entry has no
		// date, yet it still counts for the camping's Yoga.
		Cliente oggi = cliente("Anna", "10/11/1985", 150, new Date());
		oggi.aggiungiAttivita(new Attivita("Yoga", 10, null, 0.0));
		Campeggio c = campeggio(oggi);
		c.aggiungiAttivita(new Attivita("Yoga", 10, "01/01/2026", 9));
		c.aggiungiAttivita(new Attivita("Canoa", 20, "01/01/2026", 9));
		avviaProgramma();
		caricaCampeggio(c);
		// Index 1 is the favourite-activities chart.
		CategoryDataset attivita = grafico(apri(), 1);
		assertEquals(1, valore(attivita, "Yoga"), 0);
		assertEquals(0, valore(attivita, "Canoa"), 0);
	}

	@Test
	public void mostraClientiEntratiTraDueDate() throws Exception {
		avviaConEsempio();
		StatisticheGUI gui = apri();
		// The first four pairs each fail one check in order (empty first date, bad first format,
		// empty second date, bad second format); the last pair is valid.
		String[][] date = {{"", ""}, {"1 luglio", ""}, {"01/07/2026", ""}, {"01/07/2026", "agosto"},
				{"01/07/2026", "10/08/2026"}};
		for (String[] coppia : date) {
			scrivi(gui, "txtPrimaData", coppia[0]);
			scrivi(gui, "txtSecondaData", coppia[1]);
			clic(bottone(gui, "Mostra Clienti"));
		}
		assertEquals(Arrays.asList("Data 1 non puo essere vuota", "Data 1 deve essre in formato d/m/Y",
				"Data 2 non puo essere vuota", "Data 2 deve essre in formato d/m/Y"), messaggi.subList(0, 4));
		// The responder records getMessage(), which for the valid range is the JScrollPane itself,
		// so the list is taken from its viewport.
		JList<?> lista = (JList<?>) ((JScrollPane) messaggi.get(4)).getViewport().getView();
		assertEquals(Arrays.asList("Mario Rossi", "Anna Rossi", "Sara Verdi"), elementi(lista));
	}
}
