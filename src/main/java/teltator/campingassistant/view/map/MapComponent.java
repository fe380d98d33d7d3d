package teltator.campingassistant.view.map;

import java.awt.Font;
import java.awt.Insets;

import teltator.campingassistant.model.alloggio.Alloggio;

/**
 * Componente del campeggio, rappresenta un alloggio
 */
public class MapComponent extends DraggableComponent{

	private static final long serialVersionUID = 572917327922474115L;
	
	private String id;
	private Alloggio.tipologiaAlloggio tipoAlloggio;
	private final Font f = new Font("Arial", Font.PLAIN, 10);
	
	public MapComponent(String id, Alloggio.tipologiaAlloggio tipoAlloggio) {
		
		this.tipoAlloggio = tipoAlloggio;
		this.id = id;
		
		setMargin(new Insets(0, 0, 0, 0));
		setFont(f);
		setText(id.toString());
		// Zero margins and a 10 point font keep the id readable in a fixed 25x25 button; setSize
		// sets the bounds directly rather than through a layout.
		setSize(25, 25);
	}

	/**
	 * @return l'id del componente
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return la tipologia di alloggio
	 */
	public Alloggio.tipologiaAlloggio getTipoAlloggio() {
		return tipoAlloggio;
	}

	/**
	 * Imposta il tipo di alloggio
	 * @param tipoAlloggio: {@link Alloggio.tipologiaAlloggio} 
	 */
	public void setTipoAlloggio(Alloggio.tipologiaAlloggio tipoAlloggio) {
		this.tipoAlloggio = tipoAlloggio;
	}

}
