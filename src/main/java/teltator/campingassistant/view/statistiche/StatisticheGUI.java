/*
 * Swing window for campsite statistics, with a chart-type combo and its button, two free-text date
 * fields with a clients button, and a chart area. A controller registers handlers through
 * popolaGrafico and addMostraClienti. It reads the chosen chart index or label and the raw date
 * strings. It then calls setGrafico to swap in a new chart, or setClientiMeseGiorno to show the
 * matching clients in a modal dialog. The chart cell's constraints are kept in cChart, so each
 * replacement chart goes in the same place.
 */
package teltator.campingassistant.view.statistiche;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

import teltator.campingassistant.model.persona.InterfacciaCliente;

public class StatisticheGUI extends JFrame implements InterfacciaStatisticheGUI{


	private static final long serialVersionUID = 2697968625027675670L;

	// Comboox dei grafici
	private final String []elenco ={"Eta' media","Attivita' preferite","Bilancio","Cienti al mese"};
	/**
	 * The combo is built from elenco, so combo index i always matches elenco[i]; nomeGraficoScelto
	 * depends on this.
	 */
	private final JComboBox<String> cboSceltaGrafico = new JComboBox<String>(elenco);

	// Pulsanti della frame
	private final JButton btnGrafico = new JButton("Visualizza grafico delle statistiche");
	private JPanel plSceltaGrafico = new JPanel( new GridBagLayout());

	// Panel dei grafici
	private JFreeChart grafico;
	/**
	 * Starts with no chart, because grafico is still null when this initializer runs.
	 */
	private ChartPanel panelGrafico = new ChartPanel(grafico);
	private GridBagConstraints cChart;

	// Componenti per i mostra clienti
	private DefaultListModel<String> dfm = new DefaultListModel<>();
	private JList<String> list = new JList<>(dfm);
	private JTextField txtPrimaData = new JTextField(10);
	private JTextField txtSecondaData = new JTextField(10);
	private JPanel plMesegiorno = new JPanel(new BorderLayout());
	private final JButton btnGiornoMese = new JButton("Mostra Clienti");  





	/**
	 * Metodo che gestisce la grafica
	 */
	public StatisticheGUI(){
		this.setLayout(new GridBagLayout());
		this.setTitle("Statistiche del campeggio");
		this.plSceltaGrafico.setBorder(BorderFactory.createTitledBorder("Scelta Grafico"));
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0; c.gridy = 0;c.weightx = 1; c.weighty = 1;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		this.plSceltaGrafico.add( new JLabel ("Scegli il tipo di grafico da visualizzare"), c);
		c.gridx = 1; c.gridy = 1;
		c.anchor = GridBagConstraints.PAGE_END;
		this.plSceltaGrafico.add(btnGrafico, c);
		c.gridx = 0;
		c.anchor = GridBagConstraints.LAST_LINE_START;
		this.plSceltaGrafico.add(cboSceltaGrafico, c);

		// gridx is still 0 from the combo cell. Setting the weights to zero keeps the selection
		// panel from taking the extra space, which goes to the chart row.
		c.gridy=0; c.weightx = 0; c.weighty = 0; c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		this.getContentPane().add(plSceltaGrafico, c);

		c.gridx = 0; c.gridy=1;

		this.plMesegiorno.setBorder(BorderFactory.createTitledBorder("Clienti"));
		this.plMesegiorno.add(new JLabel("Inserire le due date per visualizzare i clienti"), BorderLayout.NORTH);
		JPanel plDate = new JPanel(new FlowLayout());
		plDate.add(new JLabel("Da:"));
		plDate.add(txtPrimaData);
		plDate.add(new JLabel("A:"));
		plDate.add(txtSecondaData);
		plDate.add(this.btnGiornoMese);
		this.plMesegiorno.add(plDate, BorderLayout.WEST);
		this.getContentPane().add(plMesegiorno, c);

		// This stores a reference, not a copy, so the fill BOTH set on the next line is part of
		// cChart too. Since c is not changed afterwards, the chart cell is column 0, row 2, with
		// weights 1 and fill BOTH.
		c.weightx = 1; c.weighty = 1;c.gridx = 0; c.gridy = 2; this.cChart = c;
		c.fill = GridBagConstraints.BOTH; this.getContentPane().add(panelGrafico,c);
		this.setVisible(true);
		this.pack();
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		this.setLocationRelativeTo(null);

	}

	@Override
	public void setGrafico(JFreeChart chart){
		// The old panel is taken out of the content pane and a new ChartPanel is built for the new
		// chart. revalidate lays out the new component, and repaint draws it.
		this.panelGrafico.removeAll();
		this.getContentPane().remove(panelGrafico);
		this.grafico=chart;
		this.panelGrafico = new ChartPanel(grafico);
		this.getContentPane().add(panelGrafico, this.cChart);
		this.revalidate();
		this.repaint();
	}

	@Override
	public void setClientiMeseGiorno(List<InterfacciaCliente> clienti) {
		this.dfm.clear();

		clienti.forEach(x -> dfm.addElement(x.getNome() + " " + x.getCognome()));
		// The dialog is modal with a null parent, so it is centred on screen and blocks until
		// closed. Its title shows the date fields exactly as typed: with A and B entered, it reads
		// "Lista clienti da:A a:B".
		JOptionPane.showMessageDialog(null, new JScrollPane(list), "Lista clienti da:" + getTxtPrimaData() + " a:" + getTxtPSecondaData(), JOptionPane.INFORMATION_MESSAGE);

	}
	@Override
	public void addMostraClienti(ActionListener listener) {
		this.btnGiornoMese.addActionListener(listener);	
	}
	@Override
	public String getTxtPrimaData() {
		return this.txtPrimaData.getText();
	}

	@Override
	public String getTxtPSecondaData() {
		return this.txtSecondaData.getText();
	}
	@Override
	public void popolaGrafico(ActionListener event){
		this.btnGrafico.addActionListener(event);
	}
	@Override
	public String nomeGraficoScelto(){
		// The combo starts with its first entry selected and has fixed items, so the index falls
		// in 0 to 3; for example, index 2 gives "Bilancio", matching graficoScelto.
		return this.elenco[this.cboSceltaGrafico.getSelectedIndex()];
	}
	@Override
	public int graficoScelto(){
		return this.cboSceltaGrafico.getSelectedIndex();
	}
}
