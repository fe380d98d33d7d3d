package teltator.campingassistant.view.map;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;

/**
 * Questa classe estende JButton.
 * Offre la possibilita di far trascinare il bottone.
 */
public class DraggableComponent extends JButton {

	private static final long serialVersionUID = -1036921727711591174L;
	
	private boolean isDraggable = true;
	private Point anchorPoint;
	
	/*
	 * Cursore che indica visivamente il trascinamento
	 */
	private Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	
	private Color c = getBackground();

	public DraggableComponent() {
		addDragListeners();
		setOpaque(true);
	}

	/*
	 * Si occupa di assegnare l'evento di trascinamento al bottone.
	 */
	private void addDragListeners() {
		this.addMouseMotionListener(new MouseAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {
				// The cursor offset inside the button is recorded on every move, so a drag keeps
				// that offset instead of jumping the corner to the cursor.
				anchorPoint = e.getPoint();
				setCursor(cursor);
			}

			@Override
			public void mouseDragged(MouseEvent e) {

				int anchorX = anchorPoint.x;
				int anchorY = anchorPoint.y;

				Point parentOnScreen = getParent().getLocationOnScreen();
				Point mouseOnScreen = e.getLocationOnScreen();
				// Screen coordinates become parent coordinates: parent at (100,50), mouse at
				// (180,90), anchor (5,5) gives (75,35).
				Point position = new Point(mouseOnScreen.x - parentOnScreen.x - anchorX,
						mouseOnScreen.y - parentOnScreen.y - anchorY);

				setLocation(position);
			}
		});
	}

	/**
	 * Permette di cambiare il la proprieta dell'oggetto
	 * @param value: true per abilitare il trascinamento
	 */
	public void setDraggable(boolean value) {
		isDraggable = value;
		if (isDraggable) {
			addDragListeners();
		} else {
			removeDragListeners();
		}
	}
	
	/**
	 * @return il {@link Point} di ancoraggio del mouse all'interno del bottone.
	 */
	public Point getLocazione() {
		return anchorPoint;
	}

	/**
	 * Permette di sovrascrivere il metodo paintComponent di JButton
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
			if (isOpaque()) {
				g.setColor(getBackground());
			}
	}
	
	/**
	 * Cambia il colore del bottone
	 * @param c: {@link Color} che rappresenta il nuovo colore
	 */
	public void cambiaColore(Color c) {
		this.c = c;
		setBackground(this.c);
		repaint();
	}
	
	/**
	 * Rimuove l'evento di trascinamento
	 */
	public void removeDragListeners() {
		// Removes every mouse motion listener on the button, including any not added by this
		// class.
		for (MouseMotionListener listener : getMouseMotionListeners()) {
			this.removeMouseMotionListener(listener);
		}
		setCursor(Cursor.getDefaultCursor());
		this.isDraggable = false;
	}
	
}
