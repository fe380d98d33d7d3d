package teltator.campingassistant.view.esporta;

import java.awt.event.ActionListener;

/**
 * Interfaccia della GUI per l'esportazione dei dati su file.
 */
public interface InterfacciaEsportaGUI {
	
	/**
	 * Aggiunge un evento al bottone esporta.
	 * @param e
	 */
	public void addEventoEsporta(ActionListener e);
	
	/**
	 * Apre il {@link javax.swing.JFileChooser} per scegliere la posizione del file che verra creato.
	 * @param estensione: string che rappresenta l'estensione del file
	 * @return string che rappresenta il percorso del file, null se la scelta viene annullata.
	 */
	public String scegliPercorso(String estensione);
	
	/**
	 * @return un booleano riguardate la scelta del formato CSV.
	 */
	public boolean getSelezionatoCsv();
	
	/**
	 * @return un booleano riguardate la scelta del formato EXCEL.
	 */
	public boolean getSelezionatoEcxel();
	
	/**
	 * @return un booleano che stabilisce se si devono esportare i clienti
	 */
	public boolean getSelezionatoClienti();
	
	/**
	 * @return un booleano che stabilisce se bisogna esportare i dipendenti
	 */
	public boolean getSelezionatoDipendenti();
	
}
