package teltator.campingassistant.view.aggiungi;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JPanel;

import teltator.campingassistant.view.map.MapComponent;

/**
 * Interfaccia grafica che permette la creazione di un
 * nuovo campeggio a partire dalla mappa
 */

public interface InterfacciaNewCampingGUI {

    /**
     * ritorna il pannello mappa creato
     *
     * @return panello mappa modificato
     */
    JPanel getMappa();

    /**
     * Aggiunge l'evento nel caso si prema il bottone "Aggiungi Piazzola"
     *
     * @param listener Azione eseguita
     */
    void aggiungiElemeto(ActionListener listener);

    /**
     * Aggiunge evento salva mappa
     *
     * @param listener Azione eseguita
     */
    void salvaMappa(ActionListener listener);

    /**
     * Ritorna il numero scritto per la piazzola
     *
     * @return Stringa del numero della piazzola
     */
    String getNumero();

    /**
     * Ritorna tutti i componenti della mappa
     *
     * @return Lista dei componenti piazzola
     */
    List<MapComponent> getMapComponents();


    /**
     * Aggiunge il listener per il bottone "Elimina piazzola"
     *
     * @param listener Azione eseguita
     */
    void eliminaElemento(ActionListener listener);

    /**
     * Ritorna il numero scrtito dal quale eliminare l'elemento
     *
     * @return Stringa dell'elemento da rimuovere
     */
    String getCancellaNumero();

    /**
     * Setta il text field
     *
     * @param testo String da inserire
     */
    void setTxtNumero(String testo);

    /**
     * Setta il text field
     *
     * @param testo String da inserire
     */
    void setTxtNumeroDel(String testo);

    /**
     * Aggiunge un componente alla mappa
     *
     * @param componente Il componente da aggiungere
     */
    void aggiungiInMappa(MapComponent componente);

    /**
     * Rimuove un componente dalla mappa
     *
     * @param componente Il componente da rimuovere
     */
    void rimuoviInMappa(MapComponent componente);

    /**
     * Dispose del frame corrente
     */
    void chiudiFrame();
}
