package teltator.campingassistant.view.attivita;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.persona.InterfacciaCliente;

/**
 * Interfaccia della gestione delle attività
 */
public interface InterfacciaAttivitaGUI {

    /**
     * Aggiunge evento al clic del bottone
     *
     * @param listener il listener dell'evento
     */
    void aggiungiEventoAssociacliente(ActionListener listener);

    /**
     * Aggiunge l'evento al clic del bottone
     *
     * @param listener il listener dell'evento
     */
    void aggiungiEventoAggiungiAttivita(ActionListener listener);

    /**
     * Aggiunge l'evento al clic del bottone di eliminazione dell'attivita' selezionata
     *
     * @param listener il listner dell'evento
     */
    void aggiungiEventoEliminaAttivita(ActionListener listener);

    /**
     * Resituisce la data scritta nell'apposito field
     *
     * @return String data
     */
    String getData();

    /**
     * Restituisce il nome scritto nell'apposito field
     *
     * @return String nome
     */
    String getNome();

    /**
     * Restituisce il prezzo scritto nell'apposito field
     *
     * @return String prezzo
     */
    String getPrezzo();

    /**
     * Restituisce il testo del campo orario
     *
     * @return Stinga dell'orario scritto
     */
    String getOrario();

    /**
     * Restituisce l'indice del cliente selezionato
     *
     * @return indice selezionato
     */
    int getIndiceClienteSelezionato();

    /**
     * Restituisce il cliente selezionato
     *
     * @return stringa del cliente selezionato
     */
    String getClienteSelezionato();

    /**
     * Restituisce l'indice dell'attività selezionata
     *
     * @return Indice dell'attivita' selezionata
     */
    int getIndiceAttivitaSelezionata();

    /**
     * Restituisce la stringa dell'attivita selezionata
     *
     * @return String dell'attivita selezionata
     */
    String getAttivitaSelezionata();

    /**
     * Aggiunge l'evento di selezione in lista
     *
     * @param listener listener dell'evento
     */
    void aggiungiEventoAttivitaSelezionata(ListSelectionListener listener);

    /**
     * Aggiunge l'evento di selezione in lista
     *
     * @param listener listener dell'evento
     */
    void aggiungiEventoClienteSelezionato(ListSelectionListener listener);

    /**
     * Stampa tutte la attivita'
     *
     * @param attivita Lista delle attivita'
     */
    void stampaAttivita(List<InterfacciaAttivita> attivita);

    /**
     * Stampa i clienti contenuti in una attivita'
     *
     * @param clienti lista clienti
     */
    void stampaClientiAttivita(List<InterfacciaCliente> clienti);

    /**
     * Stampa i clienti
     *
     * @param clienti List dei clienti
     */
    void stampaClienti(List<InterfacciaCliente> clienti);


}
