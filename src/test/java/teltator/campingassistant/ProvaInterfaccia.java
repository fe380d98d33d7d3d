package teltator.campingassistant;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import teltator.campingassistant.controller.CampingController;
import teltator.campingassistant.model.Campeggio;
import teltator.campingassistant.view.CampingGUI;
import teltator.campingassistant.view.map.MapComponent;

/**
 * Base dei test che usano le finestre del programma: risponde ai JOptionPane (registrando il
 * messaggio) e ai JFileChooser (con il prossimo percorso in coda, annulla se la coda e' vuota).
 * Ogni azione gira sull'EDT, come quella di un utente.
 */
public abstract class ProvaInterfaccia {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	/** Messaggi mostrati dai JOptionPane, in ordine */
	protected final List<Object> messaggi = Collections.synchronizedList(new ArrayList<>());
	/** Percorsi da dare ai prossimi JFileChooser */
	protected final Deque<String> percorsi = new ConcurrentLinkedDeque<>();
	protected CampingGUI principale;
	private Timer risponditore;

	@Before
	public void avviaRisponditore() throws Exception {
		esegui(() -> {
			risponditore = new Timer(20, e -> rispondi());
			risponditore.start();
		});
	}

	@After
	public void chiudiFinestre() throws Exception {
		esegui(() -> {
			risponditore.stop();
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	private void rispondi() {
		for (Window w : Window.getWindows()) {
			if (!(w instanceof JDialog) || !w.isShowing())
				continue;
			JOptionPane op = cerca((JDialog) w, JOptionPane.class);
			JFileChooser fc = cerca((JDialog) w, JFileChooser.class);
			if (op != null) {
				messaggi.add(op.getMessage());
				w.dispose();
			} else if (fc != null) {
				String percorso = percorsi.poll();
				if (percorso == null) {
					fc.cancelSelection();
				} else {
					fc.setSelectedFile(new File(percorso));
					fc.approveSelection();
				}
			}
		}
	}

	public interface Azione {
		void esegui() throws Exception;
	}

	/** Esegue sull'EDT e attende; un'eccezione dell'azione fa fallire il test */
	public static void esegui(Azione azione) throws Exception {
		Exception[] errore = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				azione.esegui();
			} catch (Exception e) {
				errore[0] = e;
			}
		});
		if (errore[0] != null)
			throw errore[0];
	}

	/** Avvia il programma come fa Main e ritorna la finestra principale */
	protected CampingGUI avviaProgramma() throws Exception {
		esegui(() -> new CampingController());
		principale = finestra(CampingGUI.class);
		return principale;
	}

	/** Salva il campeggio in un file e lo apre con File -> Carica */
	protected void caricaCampeggio(Campeggio c) throws Exception {
		String percorso = cartella.newFile().getPath() + ".cmp";
		c.salva(c, percorso);
		caricaFile(percorso);
	}

	protected void caricaFile(String percorso) throws Exception {
		percorsi.add(percorso);
		clic(voce(principale, "Carica"));
	}

	/** Avvia il programma e apre il campeggio di esempio res/confProva.cmp */
	protected void avviaConEsempio() throws Exception {
		avviaProgramma();
		caricaFile(new File("res/confProva.cmp").getAbsolutePath());
	}

	protected static void clic(AbstractButton b) throws Exception {
		esegui(() -> b.doClick());
	}

	protected static void scrivi(Object finestra, String campo, String testo) throws Exception {
		esegui(() -> campo(finestra, campo, JTextField.class).setText(testo));
	}

	protected static void seleziona(Object finestra, String lista, int indice) throws Exception {
		esegui(() -> campo(finestra, lista, JList.class).setSelectedIndex(indice));
	}

	/** Il campo privato di una finestra, cercato anche nelle superclassi */
	public static <T> T campo(Object o, String nome, Class<T> tipo) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nome);
				f.setAccessible(true);
				return tipo.cast(f.get(o));
			} catch (NoSuchFieldException e) {
				// cerco nella superclasse
			}
		}
		throw new NoSuchFieldException(nome);
	}

	/** Gli elementi di una JList privata, come testo */
	protected static List<String> elementi(Object finestra, String lista) throws Exception {
		return elementi(campo(finestra, lista, JList.class));
	}

	protected static List<String> elementi(JList<?> lista) {
		List<String> testi = new ArrayList<>();
		for (int i = 0; i < lista.getModel().getSize(); i++)
			testi.add(lista.getModel().getElementAt(i).toString());
		return testi;
	}

	/** L'ultima finestra visibile del tipo dato */
	protected static <T extends Window> T finestra(Class<T> tipo) {
		T trovata = null;
		for (Window w : Window.getWindows())
			if (tipo.isInstance(w) && w.isShowing())
				trovata = tipo.cast(w);
		return trovata;
	}

	protected static int finestreAperte() {
		int n = 0;
		for (Window w : Window.getWindows())
			if (w.isShowing())
				n++;
		return n;
	}

	protected static JMenuItem voce(JFrame f, String testo) {
		for (int i = 0; i < f.getJMenuBar().getMenuCount(); i++) {
			JMenu menu = f.getJMenuBar().getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++)
				if (menu.getItem(j).getText().equals(testo))
					return menu.getItem(j);
		}
		throw new AssertionError("Voce assente: " + testo);
	}

	protected static AbstractButton bottone(Container c, String testo) {
		for (AbstractButton b : tutti(c, AbstractButton.class))
			if (testo.equals(b.getText()))
				return b;
		throw new AssertionError("Bottone assente: " + testo);
	}

	protected static <T> T cerca(Container c, Class<T> tipo) {
		List<T> trovati = tutti(c, tipo);
		return trovati.isEmpty() ? null : trovati.get(0);
	}

	protected static <T> List<T> tutti(Container c, Class<T> tipo) {
		List<T> trovati = new ArrayList<>();
		for (Component figlio : c.getComponents()) {
			if (tipo.isInstance(figlio))
				trovati.add(tipo.cast(figlio));
			if (figlio instanceof Container)
				trovati.addAll(tutti((Container) figlio, tipo));
		}
		return trovati;
	}

	/** Le piazzole disegnate sulla mappa di una finestra (campo "mappa") */
	protected static List<MapComponent> mappa(Object finestra) throws Exception {
		return tutti(campo(finestra, "mappa", JPanel.class), MapComponent.class);
	}

	protected static MapComponent piazzola(Object finestra, String id) throws Exception {
		for (MapComponent mc : mappa(finestra))
			if (mc.getId().equals(id))
				return mc;
		return null;
	}

	/** Il mouse entra nella piazzola ed esce */
	protected static void entra(MapComponent mc) throws Exception {
		esegui(() -> mc.dispatchEvent(new MouseEvent(mc, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
	}

	protected static void esce(MapComponent mc) throws Exception {
		esegui(() -> mc.dispatchEvent(new MouseEvent(mc, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false)));
	}

	/** Trascina la piazzola nel punto (x, y) della sua mappa */
	protected static void trascina(MapComponent mc, int x, int y) throws Exception {
		esegui(() -> {
			Point mappa = mc.getParent().getLocationOnScreen();
			mc.dispatchEvent(new MouseEvent(mc, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5,
					mappa.x + mc.getX() + 5, mappa.y + mc.getY() + 5, 0, false, 0));
			mc.dispatchEvent(new MouseEvent(mc, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 5, 5,
					mappa.x + x + 5, mappa.y + y + 5, 0, false, 0));
		});
	}
}
