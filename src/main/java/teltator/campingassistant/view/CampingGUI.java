/*
 * Builds the main Swing window: the constructor shows a menu bar and a placeholder message, and
 * campingMenu later swaps in an information panel and a map panel. A caller attaches handlers to
 * the menu items through the ActionListener methods and pushes state back with setStato, setMappa
 * and updateJList.
 */
package teltator.campingassistant.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.view.map.MapComponent;

public class CampingGUI extends JFrame implements InterfacciaCampingGUI {

	private static final long serialVersionUID = 5300731500510957638L;
	private JMenuBar menuBar = new JMenuBar();
	private DefaultListModel<String> dfl = new DefaultListModel<String>();
	private  JList<String> listClienti = new JList<>(dfl);
	private final JLabel lblStato = new JLabel("-");
	private JPanel pnlInformazioni = new JPanel();
	private JScrollPane scpClienti;
	private final JMenu mnFile = new JMenu("File");
	private final JMenuItem itemNew = new JMenuItem("Nuovo campeggio");
	private final JMenuItem itemSave = new JMenuItem("Salva");
	private final JMenuItem itemLoad = new JMenuItem("Carica");
	private final JMenuItem itemEsporta = new JMenuItem("Esporta");
	private final JMenu mnEdit = new JMenu("Modifica");
	private JMenuItem itemModificaCamping = new JMenuItem("Modifica Camping");
	private final JMenu mnDipendenti = new JMenu("Dipendenti");
	private final JMenuItem itemDipendenti = new JMenuItem("Gestisci Dipendenti");
	private final JMenu mnClienti = new JMenu("Clienti");
	private final JMenuItem itemClienti = new JMenuItem("Visualizza Clienti");
	private final JMenu mnAttivita = new JMenu("Attivita");
	private final JMenuItem itemAttivita = new JMenuItem("Gestisci Attivita");
	private final JMenu mnStatistiche = new JMenu("Statistiche");
	private final JMenuItem itemStatistiche = new JMenuItem("Visualizza Statistiche");
	/**
	 * With a null layout, components added by setMappa are placed by their own bounds, not
	 * arranged by a layout manager.
	 */
	private JPanel mappa = new JPanel(null);
	
	/**
	 * Shows only a placeholder label until campingMenu replaces the content pane's components.
	 */
	public CampingGUI() {
		setLayout(new GridBagLayout());
		mappa.setBackground(Color.WHITE);
		JPanel pl = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx=0;
		c.gridy=0;
		c.fill=GridBagConstraints.BOTH;
		c.weightx=1;
		c.weighty=1;
		// The extra 250 pixels of internal height give the empty window a usable size when pack
		// runs.
		c.ipady=250;
		c.insets=new Insets(0,15,0,15);
		pl.add(new JLabel("Non c'e' nessun campeggio, aggiungerne uno nuovo File -> Nuovo campeggio oppure caricarne uno gia' esistente"),c);
		getContentPane().add(pl);
		setTitle("Camping Assistant v1.0");
		setJMenuBar(menuBar);
		menuBar.add(mnFile);
		mnFile.add(itemNew);
		mnFile.add(itemSave);
		mnFile.add(itemLoad);
		mnFile.add(itemEsporta);
		menuBar.add(mnEdit);
		mnEdit.add(itemModificaCamping);
		menuBar.add(mnDipendenti);
		mnDipendenti.add(itemDipendenti);
		menuBar.add(mnClienti);
		mnClienti.add(itemClienti);
		menuBar.add(mnAttivita);
		mnAttivita.add(itemAttivita);
		menuBar.add(mnStatistiche);
		mnStatistiche.add(itemStatistiche);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// pack sizes the frame from its contents and menu bar, so it comes after everything is
		// added and before setVisible.
		pack();
		setVisible(true);
	}
	
	/**
	 * Rebuilds the layout from scratch: clearing pnlInformazioni and the content pane first keeps
	 * repeated calls from stacking duplicate labels or panels. Column 0 holds the information
	 * panel and column 1 holds the map.
	 */
	@Override
	public void campingMenu() {
		pnlInformazioni.removeAll();
		getContentPane().removeAll();
		getContentPane().revalidate();
		GridBagConstraints c = new GridBagConstraints();
		pnlInformazioni.setBackground(Color.WHITE);
		pnlInformazioni.setLayout(new BoxLayout(pnlInformazioni, BoxLayout.Y_AXIS));
		pnlInformazioni.setBorder(BorderFactory.createTitledBorder("Informazioni"));
		pnlInformazioni.add(new JLabel("Stato"));
		pnlInformazioni.add(lblStato);
		pnlInformazioni.add(new JLabel("Clienti"));
		// Each call makes a new scroll pane around the same listClienti, so the client list
		// content survives a rebuild.
		scpClienti = new JScrollPane(listClienti);
		pnlInformazioni.add(scpClienti);
		c.gridx=0;
		c.gridy=0;
		c.weightx=1;
		c.weighty=1;
		c.anchor=GridBagConstraints.NORTHWEST;
		c.fill=GridBagConstraints.VERTICAL;
		getContentPane().add(pnlInformazioni,c);
		// GridBagLayout copies the constraints on add, so the same object is reused: the map keeps
		// weights of 1 and gains 300 pixels of padding plus a 15-pixel left gap.
		c.gridx=1;
		c.ipadx=300;
		c.ipady=300;
		c.anchor=GridBagConstraints.NORTHEAST;
		c.insets=new Insets(0,15,0,0);
		mappa.setBorder(BorderFactory.createTitledBorder("Mappa del Campeggio"));
		getContentPane().add(mappa,c);
		setResizable(false);
		revalidate();
		repaint();
		pack();
	}
	
	/**
	 * Each registration method adds a listener rather than replacing one, so registering twice
	 * makes the menu item fire both.
	 */
	@Override
	public void eventoNuovoCampeggio(ActionListener e) {
		itemNew.addActionListener(e);
	}

	@Override
	public void eventoClienti(ActionListener e) {
		itemClienti.addActionListener(e);
	}
	
	@Override
	public void salva(ActionListener e) {
		itemSave.addActionListener(e);
	}
	
	@Override
	public void carica(ActionListener e) {
		itemLoad.addActionListener(e);
	}
	
	@Override
	public void eventoDipendenti(ActionListener e) {
		itemDipendenti.addActionListener(e);

	}

	@Override
	public void esporta(ActionListener e) {
		itemEsporta.addActionListener(e);
	}

	@Override
	public void statistiche(ActionListener e) {
		itemStatistiche.addActionListener(e);
	}

	@Override
	public void modificaCampeggio(ActionListener e) {
		itemModificaCamping.addActionListener(e);
	}

	@Override
	public void attivita(ActionListener e) {
		itemAttivita.addActionListener(e);
	}

	@Override
	public void setStato(String stato) {
		lblStato.setText(stato);
	}

	@Override
	public void setMappa(List<MapComponent> l) {
		// Old map components are removed first, so the given list becomes the whole new map;
		// revalidate and repaint then refresh the display.
		mappa.removeAll();
		l.forEach(x -> mappa.add(x));
		revalidate();
		repaint();
	}
	
	@Override
	public void updateJList(List<InterfacciaCliente> l) {
		// Each client becomes one "nome cognome" line, in the same order as the given list.
		dfl.clear();
		l.forEach(x -> dfl.addElement(x.getNome() + " " + x.getCognome()));
    }

	@Override
	public void printErrorMessage(String s) {
		// With a null parent the modal dialog is centred on the screen rather than on this frame,
		// and the call blocks until the dialog is dismissed.
		JOptionPane.showMessageDialog(null, s);
	}
	
	/**
	 * Returns the absolute path of the chosen file, or null if the dialog is cancelled or closed.
	 * The .cmp filter only limits which files are listed, so the returned path may lack that
	 * extension.
	 */
	@Override
	public String salva() {
		JFileChooser chooser = new JFileChooser(); 
		FileNameExtensionFilter filter = new FileNameExtensionFilter(".cmp file", "cmp");
		chooser.setFileFilter(filter);
		int returnVal = chooser.showSaveDialog(null);
		 if(returnVal == JFileChooser.APPROVE_OPTION) { // ha scelto il file, andiamo avanti
			 return chooser.getSelectedFile().getAbsolutePath();
		 }
		 return null;
	}

	@Override
	public String carica() {
		JFileChooser chooser = new JFileChooser(); 
		FileNameExtensionFilter filter = new FileNameExtensionFilter(".cmp file", "cmp");
		chooser.setFileFilter(filter);
		int returnVal = chooser.showOpenDialog(null);
		 if(returnVal == JFileChooser.APPROVE_OPTION) { // ha scelto il file, andiamo avanti
			 return chooser.getSelectedFile().getAbsolutePath();
		 }
		 return null;
	}

}
