package teltator.campingassistant.view.persona;

import java.util.List;

/**
 * E is the client type shown in the implementing view's list.
 */
public interface InterfacciaClientiGUI<E> {

	/**
	 * Aggiorna la lista di clienti presente nella view
	 * @param clienti
	 */
	void aggiornaList(List<E> clienti);

}
