package teltator.campingassistant.view.statistiche;

import java.awt.event.ActionListener;
import java.util.List;

import org.jfree.chart.JFreeChart;

import teltator.campingassistant.model.persona.InterfacciaCliente;

/**
 * Statistics view contract. Both dates come back as unparsed text. graficoScelto returns 0 to 3 in
 * the combo's order, and nomeGraficoScelto returns the label at that same position, so the two
 * always agree.
 */
public interface InterfacciaStatisticheGUI {

	/**
	 * Sostitusce il grafico presente con un altro
	 * @param grafico
	 */
	void setGrafico(JFreeChart grafico);

	/**
	 * Inserisce i clienti nella view
	 * @param clienti
	 */
	void setClientiMeseGiorno(List<InterfacciaCliente> clienti);

	/**
	 * Aggiunge l'evento del pulsante mostra clienti presente nella view
	 * @param listener
	 */
	void addMostraClienti(ActionListener listener);

	/**
	 * Otiene il testo della prima data scelta
	 * @return
	 */
	String getTxtPrimaData();

	/**
	 * Ottiene il testo della seconda data scelta
	 * @return
	 */
	String getTxtPSecondaData();

	/**
	 * Aggiunge al pulsante per la generazione del grafico l'evento corrispondente  
	 * @param listener
	 */
	void popolaGrafico(ActionListener listener);

	/**
	 * Ritrorna la tipologia di grafico scelto
	 * @return
	 */
	String nomeGraficoScelto();

	/**
	 * Ritorna il tipo di grafico scelto se si tratta di tipo 0 eta' i tipo  1 ,attivita' preferite,
	 * se di tipo 2 bilancio se di tipo 3 datae dei clienti
	 * @return
	 */
	int graficoScelto();

}
