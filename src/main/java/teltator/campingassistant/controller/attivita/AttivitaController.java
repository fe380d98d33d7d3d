/*
 * Handles the activities screen: it lists activities and clients, adds and deletes activities in
 * the model, links a selected client to a selected activity, and shows who practises the selected
 * activity. The GUI holds only text rows. Selected rows are matched back to model objects by
 * splitting their text on spaces and comparing name and price, and for clients also surname and
 * amount paid. After each add or delete, the activity list is redrawn from the model.
 */
package teltator.campingassistant.controller.attivita;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.attivita.Attivita;
import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.strumenti.StrumentiDate;
import teltator.campingassistant.view.attivita.InterfacciaAttivitaGUI;

public class AttivitaController implements InterfacciaAttivitaController {
	
	/**
	 * Lists are filled only when non-empty, and then the four listeners are registered, so the
	 * screen shows the model as it is when opened.
	 */
	public AttivitaController(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale) {
		if(modelPrincipale.getAttivita().size() > 0)
			guiAttivita.stampaAttivita(modelPrincipale.getAttivita());
		if(modelPrincipale.getClienti().size() > 0) 
			guiAttivita.stampaClienti(modelPrincipale.getClienti());
		guiAttivita.aggiungiEventoAggiungiAttivita( eventoAggiungiAttivita(guiAttivita, modelPrincipale));
		guiAttivita.aggiungiEventoAssociacliente(eventoAssociaAttivitaCliente(guiAttivita, modelPrincipale));
		guiAttivita.aggiungiEventoAttivitaSelezionata(eventoAttivitaSelezionata(guiAttivita, modelPrincipale));
		guiAttivita.aggiungiEventoEliminaAttivita(eventoEliminaAttivita(guiAttivita, modelPrincipale));
	}
	
	@Override
	public ActionListener eventoEliminaAttivita(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The selected row's text is split on spaces. Its first token must equal an
				// activity's name, and its second, parsed as a double, must equal that activity's
				// price. For example, a row starting "Nuoto 3.5" deletes every activity named
				// Nuoto priced 3.5.
				if(guiAttivita.getIndiceAttivitaSelezionata() > -1) {
					String attivita = guiAttivita.getAttivitaSelezionata();
					String campiAttivita[] = attivita.split(" ");
					if(modelPrincipale.getAttivita() != null) {
						// Scorro una copia, perche' eliminaAttivita rimuove dalla lista del modello
						for(InterfacciaAttivita a : new ArrayList<InterfacciaAttivita>(modelPrincipale.getAttivita())) {
							if(a.getNome().equals(campiAttivita[0]) && a.getPrezzo() ==  Double.parseDouble(campiAttivita[1])) 
								modelPrincipale.eliminaAttivita(a);
						}
					}
						// The list is redrawn even if nothing matched.
						guiAttivita.stampaAttivita(modelPrincipale.getAttivita());
				}
			}
		};
	}

	@Override
	public ActionListener eventoAggiungiAttivita(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Name and price are always checked. Date, time, the price sign and the duplicate
				// test follow only while no error has occurred, and any failure shows a dialog and
				// adds nothing.
				String nome = guiAttivita.getNome();
				String prezzo = guiAttivita.getPrezzo();
				String orario = guiAttivita.getOrario();
				String data = guiAttivita.getData();
				double orarioTmp=0.0, prezzoTmp=0.0;
				boolean ok = true;
						
				if(nome.isEmpty()) {
					ok=false;
					JOptionPane.showMessageDialog(null, "Nome non puo essere vuoto");
				}
				
				// An empty price becomes "0" so the duplicate test below can parse it, while
				// prezzoTmp stays 0.0 and is the value saved.
				if(prezzo.isEmpty()) 
					prezzo = "0";
				else {
					try {
						prezzoTmp = Double.parseDouble(prezzo);
					}catch (Exception ex) {
						ok=false;
						JOptionPane.showMessageDialog(null, "Prezzo deve essere un valore double");
					}
				}
					
				if(ok) {
					if(data.isEmpty()) {
						JOptionPane.showMessageDialog(null, "Data non puo essere vuota");
						ok=false;
					}
					else {
						// The date is only validated here; the typed text, not a parsed date, is
						// passed to Attivita.
						try {
							StrumentiDate.stringToDate(data);
						}catch (Exception ex) {
							JOptionPane.showMessageDialog(null, "La data deve essere in formato d/m/Y");
							ok=false;
						}
					}
				}
				
				if(ok) {
					if(orario.isEmpty()) {
						JOptionPane.showMessageDialog(null, "Orario non puo essere vuoto");
						ok=false;
					}
					else {
						try {
							// The time must be a double of zero or more, e.g. "9.30" is accepted
							// as 9.3.
							orarioTmp = Double.parseDouble(orario);
						}catch (Exception ex) {
							ok=false;
							JOptionPane.showMessageDialog(null, "Orario deve essere un valore double");
						}
						if(ok) {
							if(orarioTmp < 0.0) {
								ok=false;
								JOptionPane.showMessageDialog(null, "Orario deve essere maggiore o uguale di 0");
							}
						}
					}
				}

				if(ok) {
					if(prezzoTmp < 0.0) {
						ok=false;
						JOptionPane.showMessageDialog(null, "Prezzo deve essere un valore positivo");
					}
					else {
						if(modelPrincipale.getAttivita() != null) {
							for(InterfacciaAttivita a : modelPrincipale.getAttivita()) {
								// An activity counts as a duplicate only when both name and price
								// match exactly, so the same name at another price is allowed.
								if(a.getNome().equals(nome) && a.getPrezzo() == Double.parseDouble(prezzo)) {
									ok=false;
									JOptionPane.showMessageDialog(null, "Attivita gia presente");
								}
							}
						}
						if(ok) {
							// If building or inserting the activity throws, the stack trace is
							// printed and the list is still redrawn, with no dialog shown.
							try {
								modelPrincipale.aggiungiAttivita(new Attivita(nome, prezzoTmp, data, orarioTmp));
							}catch(Exception e1) {
								e1.printStackTrace();
							}
							guiAttivita.stampaAttivita(modelPrincipale.getAttivita());
						}
					}
				}
			}
		};
	}

	@Override
	public ActionListener eventoAssociaAttivitaCliente(InterfacciaAttivitaGUI guiAttivita , InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Both an activity and a client must be selected. The client row splits into name,
				// surname and amount paid, and each matching client gets a new Attivita built from
				// the activity row's name and price, with no date and a time of 0.0.
				if(guiAttivita.getIndiceAttivitaSelezionata() >= 0) {
					if(guiAttivita.getIndiceClienteSelezionato() >= 0) {
						String cliente = guiAttivita.getClienteSelezionato();
						String attivita = guiAttivita.getAttivitaSelezionata();
						String campiCliente[] = cliente.split(" ");
						String campiAttivita[] = attivita.split(" ");
						// i follows the for-each position so the same client can be fetched from
						// the model list by index.
						int i =0;
						for(InterfacciaCliente c : modelPrincipale.getClienti()) {
							if(c.getNome().equals(campiCliente[0]) && c.getCognome().equals(campiCliente[1]) && c.getImportoPagato() == Double.parseDouble(campiCliente[2])) {
								InterfacciaAttivita a = new Attivita(campiAttivita[0], Double.parseDouble(campiAttivita[1]), null, 0.0);
								// A client with no activity list first gets an empty one.
								// Otherwise the activity is added only if the client has none with
								// the same name and price.
								if(modelPrincipale.getClienti().get(i).attivitaPraticate() != null) {
									boolean trovato = false;
									Iterator<InterfacciaAttivita> iterator = modelPrincipale.getClienti().get(i).attivitaPraticate().iterator();
									while(iterator.hasNext()) {
										InterfacciaAttivita at= iterator.next();
										if(at.getNome().equals(a.getNome()) && at.getPrezzo() == a.getPrezzo()) 
											trovato = true;
									}
									if(!trovato) {
										modelPrincipale.getClienti().get(i).aggiungiAttivita(a);
										JOptionPane.showMessageDialog(null, "Ora "+modelPrincipale.getClienti().get(i).getNome()+" "+modelPrincipale.getClienti().get(i).getCognome()+" pratica " +a.getNome());
									}else
										JOptionPane.showMessageDialog(null, "L'utente praticava gia quella attivita");
								}else {
									modelPrincipale.getClienti().get(i).aggiungiListaAttivita(new ArrayList<InterfacciaAttivita>());
									modelPrincipale.getClienti().get(i).aggiungiAttivita(a);
									JOptionPane.showMessageDialog(null, "Ora "+modelPrincipale.getClienti().get(i).getNome()+" "+modelPrincipale.getClienti().get(i).getCognome()+" pratica " +a.getNome());
								}
							}
							i=i+1;
						}
					}else {
						JOptionPane.showMessageDialog(null, "Non e stato selezionato nessun cliente");
					}
				}else {
					JOptionPane.showMessageDialog(null, "Non e stata selezionata nessuna attivita");
				}
			}
		};
	}

	@Override
	public ListSelectionListener eventoAttivitaSelezionata(InterfacciaAttivitaGUI guiAttivita, InterfacciaCampeggio modelPrincipale) {
		return new ListSelectionListener( ) {
		      @Override
		      public void valueChanged(ListSelectionEvent e) {
		    	  // j tracks the position of the activity being tested so a match can be fetched
		    	  // from the list. If several match, the last one decides. If none matches, an
		    	  // empty list is shown, which clears the previous clients.
		    	  if(guiAttivita.getIndiceAttivitaSelezionata() > -1) {
		    		  String attivita = guiAttivita.getAttivitaSelezionata();
		    		  String campiAttivita[] = attivita.split(" ");
		    		  List<InterfacciaCliente> listDaStampare = new ArrayList<InterfacciaCliente>();
		    		  int j=0;
		    		  if(modelPrincipale.getAttivita() != null) {
		    			  for(InterfacciaAttivita a : modelPrincipale.getAttivita()) {
		    				  if(a.getNome().equals(campiAttivita[0]) && a.getPrezzo() ==  Double.parseDouble(campiAttivita[1])) {
		    					  listDaStampare = Attivita.clientiChePraticano(modelPrincipale.getAttivita().get(j), modelPrincipale.getClienti());
		    				  }
		    				  j=j+1;
		    			  }
		    		  }

		    		  guiAttivita.stampaClientiAttivita(listDaStampare);
		    	  }
		      }
		};
	}
	
}
