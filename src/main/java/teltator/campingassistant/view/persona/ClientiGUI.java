/*
 * A generic window that lists any element type, using each element's toString through the JList
 * default renderer. aggiornaList replaces the whole content each time it is called.
 */
package teltator.campingassistant.view.persona;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * GUI, generica, che mostra la listta di oggetti passata in input.
 */
public class ClientiGUI<E> extends JFrame implements InterfacciaClientiGUI<E> {

	private static final long serialVersionUID = 136852539662534049L;
	
	private JPanel pl = new JPanel(new BorderLayout());
	
	private DefaultListModel<E> dlm = new DefaultListModel<>();
	private JList<E> jl = new JList<>(dlm);
	
	public ClientiGUI() {
		
		pl.add(new JLabel("Lista Clienti"), BorderLayout.NORTH);
		pl.add(new JScrollPane(jl), BorderLayout.CENTER);
		this.getContentPane().add(pl);
		
		setVisible(true);
		pack();
		setTitle("Clienti del campeggio");
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		setLocationRelativeTo(null);
	}
	
	@Override
	public void aggiornaList(List<E> l) {
		//pulisco la list
		dlm.clear();
		// The list is cleared first, so an empty l leaves the window empty, and a null l throws
		// only after the old content is gone.
		if(l.size() > 0)
			//Imposto i nuovi clienti
			l.forEach(x -> dlm.addElement(x));
		return;
	}	
}
