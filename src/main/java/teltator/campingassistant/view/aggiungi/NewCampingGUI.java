/*
 * Builds and shows the camping editor window, where the user types a pitch number to add or delete
 * and saves the camping, and keeps a white map panel plus a list of the map components placed on
 * it. The window holds only the Swing layout: a controller registers ActionListeners on the three
 * buttons, reads the two number fields as raw text and calls aggiungiInMappa or rimuoviInMappa,
 * which update that list and the panel together. getMapComponents hands out a copy of the list, so
 * it changes only through those two methods.
 */
package teltator.campingassistant.view.aggiungi;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import teltator.campingassistant.view.map.MapComponent;

/**
 * Implementazione dell'interfaccia InterfacciaNewCampingGUI
 */
public class NewCampingGUI extends JFrame implements InterfacciaNewCampingGUI {

    /**
     * JFrame is serializable, so the id is fixed here instead of being computed from the class
     * shape.
     */
    private static final long serialVersionUID = 2175093863988745251L;

    private final JLabel lblNew = new JLabel("Selezionare il tipo di elemento");
    private final JButton btnAggiungiElemento = new JButton("Aggiungi Piazzola");
    private JTextField txtNum = new JTextField(3);
    private final JLabel lblNumero = new JLabel("Numero");
    private JPanel campingPanel = new JPanel();
    private final JButton btnSalva = new JButton("SALVA CAMPEGGIO");
    private final JButton btnElimina = new JButton("Elimina piazzola");
    private JTextField txtDelNum = new JTextField(3);
    /**
     * Mirrors the children added to mappa through aggiungiInMappa; getMapComponents reads this
     * list, not the panel's children.
     */
    private ArrayList<MapComponent> componenti = new ArrayList<>();
    private JPanel mappa = new JPanel();


    /**
     * Creazione dell'interfaccia grafica
     */
    public NewCampingGUI() {
        // A null layout leaves positioning to each component: a MapComponent added later shows at
        // whatever bounds it already has, and nothing rearranges it.
        mappa.setLayout(null);
        setTitle("Camping Editor");
        this.setLayout(new GridBagLayout());
        mappa.setBackground(Color.WHITE);
        // Pannello Campeggio
        campingPanel.setBorder(BorderFactory.createTitledBorder("Campeggio"));
        campingPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        Insets i = new Insets(0, 15, 0, 0);
        Insets def = new Insets(0, 0, 0, 0);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        campingPanel.add(lblNew, c);
        c.gridx = 1;
        c.gridy = 0;
        c.anchor = GridBagConstraints.LINE_START;
        c.insets = i;
        campingPanel.add(lblNumero, c);
        c.gridx = 1;
        c.gridy = 1;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.insets = i;
        campingPanel.add(txtNum, c);
        c.insets = def;
        c.gridx = 0;
        c.gridy = 1;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        campingPanel.add(btnAggiungiElemento, c);
        // Layout della finestra
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridx = 1;
        c1.gridy = 0;
        c1.weightx = 0;
        c1.weighty = 0;
        c1.anchor = GridBagConstraints.BASELINE;
        this.getContentPane().add(new JLabel("Mappa"), c1);
        c1.gridx = 0;
        c1.gridy = 1;
        c1.weightx = 1;
        c1.weighty = 1;
        c1.anchor = GridBagConstraints.FIRST_LINE_START;
        c1.fill = GridBagConstraints.HORIZONTAL;
        this.getContentPane().add(campingPanel, c1);
        // Pannello per la rimozione degli elementi
        JPanel plElimina = new JPanel(new GridBagLayout());
        plElimina.setBorder(BorderFactory.createTitledBorder("Elimina piazzola"));
        // The constraints object c is reused, so the FIRST_LINE_START anchor and zero insets set
        // for the add button still apply to these rows.
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        plElimina.add(new JLabel("Inserire numero piazzola"), c);
        c.gridy = 1;
        c.fill = GridBagConstraints.NONE;
        plElimina.add(txtDelNum, c);
        c.gridy = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        plElimina.add(btnElimina, c);
        c1.gridx = 0;
        c1.gridy = 1;
        c1.anchor = GridBagConstraints.LINE_START;
        c1.fill = GridBagConstraints.HORIZONTAL;
        // plElimina goes into cell (0,1) like campingPanel and btnSalva, all with horizontal fill;
        // only the anchor differs in placing each inside that cell.
        this.getContentPane().add(plElimina, c1);
        // Bottone salva
        c1.gridx = 0;
        c1.gridy = 1;
        c1.anchor = GridBagConstraints.LAST_LINE_START;
        c1.fill = GridBagConstraints.HORIZONTAL;
        this.getContentPane().add(btnSalva, c1);
        c1.gridx = 1;
        c1.gridy = 1;
        c1.fill = GridBagConstraints.BOTH;
        // With a null layout the map contributes no useful preferred size, so the 300-pixel
        // internal padding is what gives it width and height when the window is packed.
        c1.ipadx = 300;
        c1.ipady = 300;
        mappa.setBorder(BorderFactory.createEtchedBorder());
        this.getContentPane().add(mappa, c1);

        this.setResizable(false);
        // pack must come before centering, since setLocationRelativeTo(null) centers using the
        // window's current size.
        this.pack();
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // Closing from the title bar only hides the frame; chiudiFrame is the method that disposes
        // it.
        this.setDefaultCloseOperation(HIDE_ON_CLOSE);
    }

    @Override
    public JPanel getMappa() {
        return mappa;
    }

    @Override
    public void aggiungiElemeto(ActionListener listener) {
        btnAggiungiElemento.addActionListener(listener);
    }

    @Override
    public void salvaMappa(ActionListener listener) {
        btnSalva.addActionListener(listener);
    }

    @Override
    public String getNumero() {
        return txtNum.getText();
    }

    @Override
    public List<MapComponent> getMapComponents() {
        // Returns a copy: adding to or removing from the result leaves the editor's own list and
        // the map untouched.
        return new ArrayList<>(componenti);
    }

    @Override
    public void eliminaElemento(ActionListener listener) {
        btnElimina.addActionListener(listener);
    }

    @Override
    public String getCancellaNumero() {
        return txtDelNum.getText();
    }

    @Override
    public void setTxtNumero(String testo) {
        txtNum.setText(testo);
    }

    @Override
    public void setTxtNumeroDel(String testo) {
        txtDelNum.setText(testo);
    }

    @Override
    public void aggiungiInMappa(MapComponent componente) {
        // List and panel are updated together so getMapComponents matches what is on the map;
        // revalidate and repaint make the new child appear at once.
        componenti.add(componente);
        mappa.add(componente);
        mappa.revalidate();
        repaint();
    }

    @Override
    public void rimuoviInMappa(MapComponent componente) {
        // ArrayList.remove drops only the first equal element and changes nothing if the component
        // is absent.
        componenti.remove(componente);
        mappa.remove(componente);
        mappa.revalidate();
        repaint();
    }

    @Override
    public void chiudiFrame() {
        this.dispose();
    }
}
