/*
 * A form for entering campers: the accommodation type comes from five mutually exclusive radio
 * buttons, the stay from two JCalendar widgets, and each client from four text fields, while a
 * list shows the clients already added. The class does no checking or conversion of its own. A
 * controller attaches listeners to the three buttons, reads the raw strings, flags and dates
 * through the getters, and then drives the display through aggiungiClienteInList,
 * pulisciListClienti, resetTexts and the setRb methods. The frame is already visible when the
 * constructor returns, so listeners are attached to a showing window.
 */
package teltator.campingassistant.view.persona;

import com.toedter.calendar.JCalendar;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import teltator.campingassistant.model.persona.InterfacciaCliente;

/**
 * Semplice GUI per l'aggiunta di clienti ed il successivo inserimento.
 */
public class AggiungiClientiGUI extends JFrame implements InterfacciaAggiungiClientiGUI{
	
	private static final long serialVersionUID = 8351575538044203457L;
	
	/*
	 * Pannelli per la suddivisione della GUI *
	 */
	private JPanel plMezzo = new JPanel(new GridBagLayout());
	private JPanel plDate = new JPanel(new GridBagLayout());
	private JPanel plClienti = new JPanel(new GridBagLayout());
	/**
	 * Holds the scrolling list of added clients together with the clear button, and is placed in
	 * the bottom-left cell of the frame.
	 */
	private JPanel plClienitAgg = new JPanel(new GridBagLayout());
	
	/*
	 * RadioButtons per la scelta della tipologia di mezzo
	 */
	private final JRadioButton rbCamper = new JRadioButton("Camper");
	private final JRadioButton rbRoulotte = new JRadioButton("Roulotte");
	private final JRadioButton rbBungalow = new JRadioButton("Bungalow");
	private final JRadioButton rbVuoto = new JRadioButton("Vuoto");
	private final JRadioButton rbTenda = new JRadioButton("Tende");
	/**
	 * Because the five radios share this group, selecting one deselects the rest; none starts
	 * selected, so every getSelezionato method returns false until the user or a setRb call picks
	 * one.
	 */
	private ButtonGroup bp = new ButtonGroup();
	
	/*
	 * TextField per l'inserimento dei dati di un cliente
	 */
	private JTextField txtNome = new JTextField(15);
	private JTextField txtCognome = new JTextField(15);
	private JTextField txtEta = new JTextField(10);
	/**
	 * Text is handed out unparsed by getTxtSaldo, so an empty or non-numeric amount reaches the
	 * caller as it was typed.
	 */
	private JTextField txtSaldo = new JTextField(6);
	
	/*
	 * Calendari per la scelta della data di arrivo e di partenza dell'alloggio
	 */
	private final JCalendar dataArrivo = new JCalendar();
	private final JCalendar dataPartenza = new JCalendar();
	
	private final JButton btnAggiungiCliente = new JButton("Aggiungi cliente");
	private final JButton btnScelta = new JButton("Imposta");
	private final JButton btnPulisci = new JButton("Eliminia clienti");
	
	/**
	 * Stores strings, not clients, because aggiungiClienteInList adds c.toString(); the list
	 * cannot hand back the client objects.
	 */
	private DefaultListModel<String> dfm = new DefaultListModel<>(); 
	private JList<String> listClienti = new JList<>(dfm);
	
	public AggiungiClientiGUI() {
		
		// JFrame forwards setLayout to its content pane, so the panels added below are arranged by
		// this GridBagLayout.
		this.setLayout(new GridBagLayout());
		/*
		 * Gridbag per impostare gli elementi sul frame
		 */
		GridBagConstraints c1 = new GridBagConstraints();
		
		bp.add(rbCamper);
		bp.add(rbRoulotte);
		bp.add(rbBungalow);
		bp.add(rbVuoto);
		bp.add(rbTenda);
		
		plMezzo.setBorder(BorderFactory.createTitledBorder("Scelta"));
		plDate.setBorder(BorderFactory.createTitledBorder("Scelta Date"));
		plClienti.setBorder(BorderFactory.createTitledBorder("Dati Cliente"));
		
		//RadioButton Mezzo
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0.5;
		c1.weighty = 0.5;
		c1.anchor = GridBagConstraints.CENTER;
		plMezzo.add(rbCamper, c1);
		c1.gridx = 1;
		plMezzo.add(rbRoulotte, c1);
		c1.gridx = 0;
		c1.gridy = 1;
		plMezzo.add(rbBungalow, c1);
		c1.gridx = 1;
		c1.gridy = 1;
		plMezzo.add(rbTenda, c1);
		c1.gridx = 0;
		c1.gridy = 2;
		plMezzo.add(rbVuoto, c1);
		//bottone Imposta
		c1.gridx = 0;
		c1.gridy = 3;
		c1.fill = GridBagConstraints.HORIZONTAL;
		// c1 is reused for every radio, so fill and the two-column span are set last; they apply
		// only to btnScelta and would carry over to anything added after it.
		c1.gridwidth = 2;
		plMezzo.add(btnScelta, c1);
		
		GridBagConstraints c2 = new GridBagConstraints();
		
		//Label data arrivo
		c2.gridx = 0;
		c2.gridy = 0;
		c2.weightx = 1.0;
		c2.weighty = 1.0;
		c2.anchor = GridBagConstraints.NORTH;
		plDate.add(new JLabel("Data Arrivo"), c2);
		//Calendario data arrivo
		c2.gridx = 0;
		c2.gridy = 1;
		c2.anchor = GridBagConstraints.SOUTH;
		plDate.add(dataArrivo, c2);
		//Label data partenza
		c2.gridx = 1;
		c2.gridy = 0;
		c2.weightx = 1.0;
		c2.weighty = 1.0;
		c2.anchor = GridBagConstraints.NORTH;
		plDate.add(new JLabel("Data Partenza"), c2);
		//Calendario data partenza
		c2.gridx = 1;
		c2.gridy = 1;
		c2.anchor = GridBagConstraints.SOUTH;
		// The insets are set just before dataPartenza, giving a 15-pixel left gap between the two
		// calendars.
		c2.insets = new Insets(0, 15, 0, 0);
		plDate.add(dataPartenza, c2);
		
		// One constraints object places all four panels in a 2x2 grid: plMezzo at (0,0), plDate at
		// (1,0), plClienti at (1,1) and plClienitAgg at (0,1); fill BOTH and the 1.0 weights stay
		// set throughout.
		GridBagConstraints cPane = new GridBagConstraints();
		
		cPane.gridx = 0;
		cPane.gridy = 0;
		cPane.weightx = 1.0;
		cPane.weighty = 1.0;
		cPane.fill = GridBagConstraints.BOTH;
		this.getContentPane().add(plMezzo, cPane);
		
		cPane.gridx = 1;
		getContentPane().add(plDate, cPane);
		
		// No fill is set, so the text fields keep their preferred widths of 15, 15, 10 and 6
		// columns.
		GridBagConstraints c = new GridBagConstraints();
		
		// Dati cliente da aggiungere
		//Nome
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1.0;
		c.weighty = 1.0;
		plClienti.add(new JLabel("Nome"), c);
		c.gridy = 1;
		plClienti.add(txtNome, c);
		//Cognome
		c.gridx = 1;
		c.gridy = 0;
		plClienti.add(new JLabel("Cognome"), c);
		c.gridy = 1;
		plClienti.add(txtCognome, c);
		//Data nascita
		c.gridx = 0;
		c.gridy = 2;
		plClienti.add(new JLabel("Data di Nascita"), c);
		c.gridy = 3;
		plClienti.add(txtEta, c);
		//saldo cliente
		c.gridx = 1;
		c.gridy = 2;
		plClienti.add(new JLabel("Importo pagato"), c);
		c.gridy = 3;
		plClienti.add(txtSaldo, c);

		//bottone aggiungi clienti
		c.gridx = 0;
		c.gridy = 4;
		plClienti.add(btnAggiungiCliente, c);
		
		cPane.gridx = 1;
		cPane.gridy = 1;
		getContentPane().add(plClienti, cPane);
		
		GridBagConstraints c3 = new GridBagConstraints();
		
		c3.gridx = 0;
		c3.gridy = 0;
		c3.fill = GridBagConstraints.BOTH;
		c3.weightx = 1.0;
		c3.weighty = 1.0;
		plClienitAgg.setBorder(BorderFactory.createTitledBorder("Clienti Aggiunti"));
		plClienitAgg.add(new JScrollPane(listClienti), c3);
		c3.gridy = 1;
		c3.fill = GridBagConstraints.HORIZONTAL;
		plClienitAgg.add(btnPulisci,c3);
		
		cPane.fill = GridBagConstraints.BOTH;
		cPane.gridy = 1;
		cPane.gridx = 0;
		this.getContentPane().add(plClienitAgg, cPane);
		
		// The window is fixed in size, and closing only hides it, so typed text, the radio choice
		// and the client list survive until the frame is shown again.
		setResizable(false);
		pack();
		setLocationRelativeTo(null);
		setTitle("Aggiunta Clienti");
		setVisible(true);
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		
	}

	@Override
	public boolean getSelezionatoBungalow() {
		return rbBungalow.isSelected();
	}

	@Override
	public boolean getSelezionatoCamper() {
		return rbCamper.isSelected();
	}

	@Override
	public boolean getSelezionatoVuoto() {
		return rbVuoto.isSelected();
	}

	@Override
	public boolean getSelezionatoRoulotte() {
		return rbRoulotte.isSelected();
	}

	@Override
	public boolean getSelezionatoTenda() {
		return rbTenda.isSelected();
	}

	@Override
	public void resetTexts() {
		txtCognome.setText("");
		txtNome.setText("");
		txtEta.setText("");
		txtSaldo.setText("");
		return;
	}

	@Override
	public String getTxtNome() {
		return txtNome.getText();
	}

	@Override
	public String getTxtCognome() {
		return txtCognome.getText();
	}

	@Override
	public String getTxtEta() {
		return txtEta.getText();
	}

	@Override
	public String getTxtSaldo() {
		return txtSaldo.getText();
	}

	@Override
	public void addAggiungiclienti(ActionListener e) {
		btnAggiungiCliente.addActionListener(e);
	}

	@Override
	public void addEliminaClienti(ActionListener e) {
		btnPulisci.addActionListener(e);
	}

	@Override
	public void aggiungiClienteInList(InterfacciaCliente c) {
		dfm.addElement(c.toString());
		return; 
	}

	@Override
	public void pulisciListClienti() {
		// Empties only the displayed list; any clients the caller keeps elsewhere are untouched.
		dfm.clear();
		return;
	}

	@Override
	public Date getDataArrivo() {
		// Returns the date currently picked in the arrival calendar; no check is made that it
		// falls before the departure date.
		return dataArrivo.getDate();
	}

	@Override
	public Date getDataPartenza() {
		return dataPartenza.getDate();
	}

	@Override
	public void addEventoImposta(ActionListener e) {
		btnScelta.addActionListener(e);
	}

	/**
	 * Inside a ButtonGroup, passing true deselects the other four radios, while passing false to
	 * the selected radio leaves it selected, because ButtonGroup ignores requests to deselect.
	 */
	@Override
	public void setRbBungalow(boolean value) {
		rbBungalow.setSelected(value);	
	}

	@Override
	public void setRbCamper(boolean value) {
		rbCamper.setSelected(value);		
	}

	@Override
	public void setRbRoulotte(boolean value) {
		rbRoulotte.setSelected(value);		
	}

	@Override
	public void setRbTenda(boolean value) {
		rbTenda.setSelected(value);	
	}

	@Override
	public void setRbVuoto(boolean value) {
		rbVuoto.setSelected(value);
	}
	
}
