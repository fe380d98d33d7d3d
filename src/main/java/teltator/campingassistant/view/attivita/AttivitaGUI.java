/*
 * Builds and shows the activities window: a 2x2 grid with the activity list, the clients of the
 * selected activity, the full client list with an associate button, and a form for name, price,
 * date and start time with add and delete buttons. Each JList displays a DefaultListModel of
 * strings, and the three stampa methods refill those models from model objects via toString, so
 * the rows follow the order of the list last passed in. A controller registers button and
 * selection listeners, reads the form fields as unparsed text and maps selected indices back to
 * its own lists.
 */
package teltator.campingassistant.view.attivita;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.persona.InterfacciaCliente;

/**
 * Implementazione della GUI per gestire le attività
 */
public class AttivitaGUI extends JFrame implements InterfacciaAttivitaGUI {


    /**
     * JFrame is serializable, so the id is fixed here instead of being computed from the class
     * shape.
     */
    private static final long serialVersionUID = 2427635416032701205L;

    /**
     * Only strings are kept in the models, never the model objects, so selections are reported as
     * an index or a display string.
     */
    private DefaultListModel<String> dfmAttivita = new DefaultListModel<>();
    private JList<String> listAttivita = new JList<>(dfmAttivita);
    private DefaultListModel<String> dfmClientiAtt = new DefaultListModel<>();
    private JList<String> listClieniAtt = new JList<>(dfmClientiAtt);
    private DefaultListModel<String> dfmClienti = new DefaultListModel<>();
    private JList<String> listClienti = new JList<>(dfmClienti);
    /**
     * Column counts set preferred widths only; they do not cap how much text can be typed.
     */
    private JTextField txtData = new JTextField(10);
    private JTextField txtNome = new JTextField(20);
    private JTextField txtPrezzo = new JTextField(5);
    private JTextField txtOrario = new JTextField(8);
    private final JButton btnAggiungi = new JButton("Aggiungi Attivita'");
    private final JButton btnAggiungiCliente = new JButton("Aggiungi cliente a attivita'");
    private final JButton btnEliminaAttivita = new JButton("Elimina attivita selezionata");

    /**
     * Crea l'interfaccia grafica per la gestione
     * dei clienti e del loro contatto con le attività
     */
    public AttivitaGUI() {

        this.setLayout(new GridBagLayout());

        // cPane keeps its weights and BOTH fill from one add to the next, so only the grid
        // coordinates change for the first three panels.
        GridBagConstraints cPane = new GridBagConstraints();
        GridBagConstraints c = new GridBagConstraints();
        //Setto pannello delle attività
        JPanel att = new JPanel(new GridBagLayout());
        att.setBorder(BorderFactory.createTitledBorder("Lista Attivita'"));
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        att.add(new JScrollPane(listAttivita), c);
        cPane.gridx = 0;
        cPane.gridy = 0;
        cPane.weightx = 1;
        cPane.weighty = 1;
        cPane.fill = GridBagConstraints.BOTH;
        this.getContentPane().add(att, cPane);

        //Setto pannello clienti che effettuano quell'attività
        JPanel clientiAtt = new JPanel(new GridBagLayout());
        clientiAtt.setBorder(BorderFactory.createTitledBorder("Lista clienti nell'attivita'"));
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridx = 0;
        c1.gridy = 0;
        c1.fill = GridBagConstraints.BOTH;
        c1.weightx = 1;
        c1.weighty = 1;
        clientiAtt.add(new JScrollPane(listClieniAtt), c1);
        // Same constraints as the activity panel with only gridx changed, so this panel sits to
        // its right at (1,0) and shares the extra space equally.
        cPane.gridx = 1;
        this.getContentPane().add(clientiAtt, cPane);

        //Panello gestione clienti
        JPanel plClienti = new JPanel(new GridBagLayout());
        plClienti.setBorder(BorderFactory.createTitledBorder("Lista clienti"));
        GridBagConstraints cc = new GridBagConstraints();
        cc.gridx = 0;
        cc.gridy = 0;
        cc.weightx = 1;
        cc.weighty = 1;
        cc.fill = GridBagConstraints.BOTH;
        plClienti.add(new JScrollPane(listClienti), cc);
        // Reusing cc keeps fill BOTH and weight 1, so the button shares the panel's extra height
        // with the client list above it.
        cc.gridy = 1;
        plClienti.add(btnAggiungiCliente, cc);
        cPane.gridx = 0;
        cPane.gridy = 1;
        this.getContentPane().add(plClienti, cPane);

        //Pannello gestione attività
        JPanel plAttitvita = new JPanel(new GridBagLayout());
        plAttitvita.setBorder(BorderFactory.createTitledBorder("Aggiungi Attivita'"));
        GridBagConstraints c2 = new GridBagConstraints();
        c2.gridx = 0;
        c2.gridy = 0;
        c2.weightx = 1;
        c2.weighty = 1;
        c2.anchor = GridBagConstraints.FIRST_LINE_START;
        // Two-column form: each label sits on the row above its field, name and price on rows 0-1,
        // date and start time on rows 2-3, the add button on row 4.
        c2.fill = GridBagConstraints.HORIZONTAL;
        plAttitvita.add(new JLabel("Nome attiva'"), c2);
        c2.gridy = 1;
        plAttitvita.add(txtNome, c2);
        c2.gridy = 0;
        c2.gridx = 1;
        plAttitvita.add(new JLabel("Prezzo"), c2);
        c2.gridy = 1;
        plAttitvita.add(txtPrezzo, c2);
        c2.gridy = 2;
        c2.gridx = 0;
        plAttitvita.add(new JLabel("Data"), c2);
        c2.gridy = 3;
        plAttitvita.add(txtData, c2);
        c2.gridy = 2;
        c2.gridx = 1;
        plAttitvita.add(new JLabel("Orario inizio(hh.mm)"), c2);
        c2.gridy = 3;
        plAttitvita.add(txtOrario, c2);
        c2.gridx = 0;
        c2.gridy = 4;
        c2.fill = GridBagConstraints.HORIZONTAL;
        plAttitvita.add(btnAggiungi, c2);
        cPane.gridx = 1;
        cPane.gridy = 1;
        // The form fills only horizontally and sticks to the top-left of cell (1,1).
        cPane.fill = GridBagConstraints.HORIZONTAL;
        cPane.anchor = GridBagConstraints.FIRST_LINE_START;
        this.getContentPane().add(plAttitvita, cPane);
        //Aggiungo bottone per eliminare l'attività selezionata
        cPane.anchor = GridBagConstraints.LAST_LINE_START;
        this.getContentPane().add(btnEliminaAttivita, cPane);
        this.setResizable(false);
        this.setVisible(true);
        this.pack();
        this.setDefaultCloseOperation(HIDE_ON_CLOSE);
    }

    @Override
    public void aggiungiEventoAssociacliente(ActionListener listener) {
        btnAggiungiCliente.addActionListener(listener);
    }

    @Override
    public void aggiungiEventoAggiungiAttivita(ActionListener listener) {
        btnAggiungi.addActionListener(listener);
    }

    @Override
    public void aggiungiEventoEliminaAttivita(ActionListener listener) {
        btnEliminaAttivita.addActionListener(listener);
    }

    @Override
    public String getData() {
        return txtData.getText();
    }

    @Override
    public String getNome() {
        return txtNome.getText();
    }

    @Override
    public String getPrezzo() {
        return txtPrezzo.getText();
    }

    @Override
    public String getOrario() {
        return txtOrario.getText();
    }

    @Override
    public int getIndiceClienteSelezionato() {
        // JList gives -1 when no client is selected; otherwise the index is the position in the
        // list last passed to stampaClienti.
        return listClienti.getSelectedIndex();
    }

    @Override
    public String getClienteSelezionato() {
        return listClienti.getSelectedValue();
    }

    @Override
    public int getIndiceAttivitaSelezionata() {
        // -1 with no selection; otherwise the position in the list last passed to stampaAttivita.
        return listAttivita.getSelectedIndex();
    }

    @Override
    public String getAttivitaSelezionata() {
        // Returns the row's toString text, or null when nothing is selected.
        return listAttivita.getSelectedValue();
    }

    @Override
    public void aggiungiEventoAttivitaSelezionata(ListSelectionListener listener) {
        // Selection listeners fire on every change, including intermediate ones while the
        // selection is being adjusted; getValueIsAdjusting on the event tells them apart.
        listAttivita.addListSelectionListener(listener);
    }

    @Override
    public void aggiungiEventoClienteSelezionato(ListSelectionListener listener) {
        listClienti.addListSelectionListener(listener);
    }

    @Override
    public void stampaAttivita(List<InterfacciaAttivita> attivita) {
        // Clearing first makes each call replace the rows rather than append; an empty list leaves
        // the list blank.
        dfmAttivita.clear();
        attivita.forEach(x -> dfmAttivita.addElement(x.toString()));
    }

    @Override
    public void stampaClientiAttivita(List<InterfacciaCliente> clienti) {
        dfmClientiAtt.clear();
        clienti.forEach(x -> dfmClientiAtt.addElement(x.toString()));
    }

    @Override
    public void stampaClienti(List<InterfacciaCliente> clienti) {
        // Refills the full client list; indices from getIndiceClienteSelezionato refer to this
        // order.
        dfmClienti.clear();
        clienti.forEach(x -> dfmClienti.addElement(x.toString()));
    }
}
