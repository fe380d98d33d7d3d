/*
 * Swing window for managing campsite staff: a read-only info list, a scrollable list of employee
 * names, and a form with name, surname, salary and role. The frame holds no employee objects. A
 * controller registers listeners through the button and selection methods, reads the form and the
 * selected index, and fills the lists back with stampaDipendenti and stampaInformazioniDipendente.
 * The selected index refers to positions in the list last passed to stampaDipendenti.
 */
package teltator.campingassistant.view.persona;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.persona.InterfacciaDipendente;

public class DipendentiGUI extends JFrame implements InterfacciaDipendenteGUI{

	private static final long serialVersionUID = 6365695406092821800L;
	/**
	 * Backs the left info list, where the selected employee is shown as four label:value rows.
	 */
	private DefaultListModel<String> dfmIndo = new DefaultListModel<>();
	private JList<String> jInfoDip = new JList<String>(dfmIndo);

	private DefaultListModel<String> dfmDip = new DefaultListModel<>();
	private JList<String> jDip = new JList<String>(dfmDip);
	private final JButton btnElimina = new JButton ("Elimina Dipendente"); 
	private final JButton btnAggiungi = new JButton("Aggiungi Dipendete"); 
	private final JButton btnModifica = new JButton("Modifica dipendente"); 
	private JTextField txtNome = new JTextField(15);
	private JTextField txtCognome = new JTextField(15);
	private JTextField txtStipendio = new JTextField(6);
	/**
	 * The roles are fixed, and the combo starts with the first one selected, so getRuolo has a
	 * value before the user picks anything.
	 */
	private final JComboBox<String> cboRuoli = new JComboBox<String>(new String []{"Cameriere", "Barista", "Cuoco", "Animatore"});

	public DipendentiGUI(){

		// One constraints object is reused for every cell, so each field keeps its value until it
		// is changed; that is why the insets are set back to zero after each indented cell.
		GridBagConstraints c = new GridBagConstraints();
		this.setLayout(new GridBagLayout());
		c.gridx = 0; c.gridy = 0;
		c.anchor =GridBagConstraints.ABOVE_BASELINE;

		this.getContentPane().add(new JLabel("Informazioni dipendente"),c);
		c.gridx = 1; c.gridy = 0; c.weightx = 1; c.weighty = 1; 
		this.getContentPane().add(new JLabel("Lista Dipendenti"), c);

		jInfoDip.setBorder(BorderFactory.createEtchedBorder());
		c.gridx = 0; c.gridy = 1; 
		c.fill = GridBagConstraints.BOTH;
		this.getContentPane().add(jInfoDip, c);

		c.gridx = 1; c.gridy = 1;
		c.insets =  new Insets(0, 15, 0, 0);
		this.getContentPane().add(new JScrollPane(jDip), c);
		c.insets =  new Insets(0, 0, 0, 0);

		JPanel pnl = new JPanel();
		pnl.setLayout( new BoxLayout(pnl, BoxLayout.Y_AXIS));
		pnl.add(new JLabel("Elimina dipendente selezionato"));
		pnl.add(btnElimina);
		c.gridx = 0; c.gridy = 2;
		this.getContentPane().add(pnl, c);

		JPanel plAgg = new JPanel(new GridBagLayout());
		plAgg.setBorder(BorderFactory.createTitledBorder("Nuovo dipendente"));
		// c still carries fill BOTH and weights of 1 from the frame cells above, so the first form
		// cells stretch until fill becomes HORIZONTAL further down.
		c.gridx = 0; c.gridy = 0;
		plAgg.add(new JLabel("Nome"), c);
		c.gridx = 1; c.gridy = 0;
		c.insets =  new Insets(0, 15, 0, 0);
		plAgg.add(new JLabel("Cognome"), c);
		c.insets =  new Insets(0, 0, 0, 0);
		c.gridx = 0; c.gridy = 1;
		plAgg.add(txtNome, c);
		c.gridx = 1; c.gridy = 1;
		c.insets =  new Insets(0, 15, 0, 0);
		plAgg.add(txtCognome, c);
		c.insets =  new Insets(0, 0, 0, 0);
		c.gridx = 0; c.gridy = 2;
		plAgg.add(new JLabel("Stipendio"), c);
		c.gridx = 0; c.gridy = 3;
		plAgg.add(txtStipendio, c);
		c.gridx = 1; c.gridy = 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets =  new Insets(0, 15, 0, 0);
		plAgg.add(cboRuoli, c);
		c.gridx = 0; c.gridy = 4;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets =  new Insets(15, 0, 0, 0);
		plAgg.add(btnAggiungi, c);
		c.gridx = 1; c.gridy = 4;

		plAgg.add(btnModifica, c);
		// The form panel goes in column 1, row 2 of the frame, beside the delete panel, with the
		// same 15-pixel left gap as the name list.
		c.gridx = 1; c.gridy = 2;
		c.insets =  new Insets(0, 15, 0, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		this.getContentPane().add(plAgg, c);

		this.setTitle("Dipendenti del campeggio");
		this.setResizable(false);
		this.setVisible(true);
		this.pack();
		this.setLocationRelativeTo(null);
		// Closing only hides the window, so the instance and its registered listeners survive and
		// the window can be shown again.
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
	}
	@Override
	public String getNome(){
		return this.txtNome.getText();
	}

	@Override
	public String getCognome(){
		return this.txtCognome.getText();
	}

	@Override
	public String getStipendio(){
		return this.txtStipendio.getText();
	}

	@Override
	public String getRuolo() {
		return this.cboRuoli.getSelectedItem().toString();
	}


	@Override
	public int getDipendenteSelezionato() {
		// Returns -1 when nothing is selected; otherwise it is a position in the list last given
		// to stampaDipendenti, so the caller can use it to look up the employee in that same list.
		return this.jDip.getSelectedIndex();
	}


	@Override
	public void pulisciText(){
		this.txtCognome.setText("");
		this.txtNome.setText("");
		this.txtStipendio.setText("");
	}

	@Override
	public void modificaDipendenteSelezionato(ActionListener listener) {
		// Each call adds one more listener, so registering the same handler twice makes it run
		// twice per click; the other registration methods below behave the same way.
		this.btnModifica.addActionListener(listener);
	}

	@Override
	public void aggiungiEventoDipendenteSelezionato(ListSelectionListener l){
		this.jDip.addListSelectionListener(l);
	}
	
	@Override
	public void eliminaDipendente(ActionListener event){
		this.btnElimina.addActionListener(event);
	}

	@Override
	public void aggiungiDipendente(ActionListener event){
		this.btnAggiungi.addActionListener(event);
	}
	@Override
	public void pulisciInformazioni() {
		this.dfmIndo.clear();
	}
	@Override
	public void stampaInformazioniDipendente(InterfacciaDipendente d){
		// Clearing first makes each call replace the previous employee's rows instead of adding to
		// them.
		this.dfmIndo.clear();
		this.dfmIndo.addElement("Nome:" + d.getNome());
		this.dfmIndo.addElement("Cognome:" + d.getCognome());
		this.dfmIndo.addElement("Mansione:" + d.getMansione());
		this.dfmIndo.addElement("Stipendio:" + d.getStipendio());
	}
	@Override
	public void stampaDipendenti(List<InterfacciaDipendente> dipendenti){
		this.dfmDip.clear();
		// Each employee becomes one "Nome Cognome" row in list order, which keeps the indexes from
		// getDipendenteSelezionato in step with the caller's list.
		dipendenti.forEach(x -> this.dfmDip.addElement(x.getNome() + " " + x.getCognome()));

	}
	@Override
	public void setTxtNome(String txtNome) {
		this.txtNome.setText(txtNome);
	}
	@Override
	public void setTxtCognome(String txtCognome) {
		this.txtCognome.setText(txtCognome);
	}
	@Override
	public void setTxtStipendio(String txtStipendio) {
		this.txtStipendio.setText(txtStipendio);
	}
}
