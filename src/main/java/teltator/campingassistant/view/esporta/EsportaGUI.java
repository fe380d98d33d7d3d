package teltator.campingassistant.view.esporta;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Classe concreta(GUI)
 * mostra un JFrame nel quale viene permesso di scegliere il formato di esportazione.
 */
public class EsportaGUI extends JFrame implements InterfacciaEsportaGUI {
	
	private static final long serialVersionUID = -8077638453769239879L;
	
	//Bottone per esportare i dati
	private final JButton btnEsporta = new JButton("Esporta");
	
	//Gruppi di JRadioButton [formato] [cosa esportare]
	private ButtonGroup bgpFormato = new ButtonGroup();
	/**
	 * Each group allows at most one selected button, so the format choice and the content choice
	 * are each exclusive.
	 */
	private ButtonGroup bgpScelta = new ButtonGroup();
	
	//RadioButton per la scelta formato
	private JRadioButton csv = new JRadioButton("CSV");
	private JRadioButton excel = new JRadioButton("Excel");
	
	//RadioButton per la scelta di cosa esportare
	private JRadioButton clienti = new JRadioButton("Clienti");
	private JRadioButton dipendenti = new JRadioButton("Dipendenti");
	
	public EsportaGUI() {
		
		JPanel pl = new JPanel(new FlowLayout());
		pl.setBorder(BorderFactory.createEtchedBorder());
		
		JPanel plScelta = new JPanel(new FlowLayout());
		plScelta.setBorder(BorderFactory.createEtchedBorder());
		
		//Aggiungo i bottoni ai gruppi
		bgpFormato.add(csv);
		bgpFormato.add(excel);
		bgpScelta.add(clienti);
		bgpScelta.add(dipendenti);
		
		//Aggiungo i bottoni ai pannelli
		pl.add(csv);
		pl.add(excel);
		plScelta.add(clienti);
		plScelta.add(dipendenti);
		
		//Per impostazione predefinita visualizzo "CSV" e "clienti" selezionati
		csv.setSelected(true);
		clienti.setSelected(true);
		
		//Aggiungo gli elementi al frame
		getContentPane().add(pl, BorderLayout.NORTH);
		getContentPane().add(plScelta, BorderLayout.CENTER);
		getContentPane().add(btnEsporta, BorderLayout.SOUTH);
		
		//Setto la visibilita e le impostazioni di chiusura del frame
		setVisible(true);
		pack();
		setLocationRelativeTo(null);
		// Closing only hides the frame, so it and the listeners added through addEventoEsporta
		// survive and can be shown again.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		
	}

	@Override
	public void addEventoEsporta(ActionListener e) {
		btnEsporta.addActionListener(e);
	}

	@Override
	public String scegliPercorso(String estensione) {
		JFileChooser chooser = new JFileChooser();
		// The extension is expected without the dot: "csv" gives the description ".csv file" and
		// filters on csv.
		FileNameExtensionFilter filter = new FileNameExtensionFilter(
				"." + estensione + " file", estensione);
		chooser.setFileFilter(filter);
		// With a null parent the dialog is not tied to this frame.
		int returnVal = chooser.showSaveDialog(null);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			// The filter only limits what is listed; the returned path keeps the name as typed,
			// with no extension added.
			return chooser.getSelectedFile().getAbsolutePath();
		}else {
			// Cancel, closing the dialog or an error all end here.
			return null;
		}
	}

	@Override
	public boolean getSelezionatoCsv() {
		return csv.isSelected();
	}

	@Override
	public boolean getSelezionatoEcxel() {
		return excel.isSelected();
	}

	@Override
	public boolean getSelezionatoClienti() {
		return clienti.isSelected();
	}

	@Override
	public boolean getSelezionatoDipendenti() {
		return dipendenti.isSelected();
	}
	
}
