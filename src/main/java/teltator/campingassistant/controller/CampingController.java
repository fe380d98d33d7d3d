/*
 * Connects the main camping window's menu controls to listeners that open sub-windows, save the
 * camping and load it from a file. Each eventoX method returns a new ActionListener that closes
 * over the same GUI and model pair, and both constructors register all nine after setting the
 * model's created flag to false. The new-camping and load listeners run at any time, while the
 * other seven first check modelPrincipale.creato() and show an error instead. Loading reads a
 * second Campeggio, clears the shared model in place and copies employees, activities and pitches
 * back in. It then refills the client statistics and rebuilds the map as coloured MapComponents
 * with click and hover handlers.
 */
package teltator.campingassistant.controller;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import teltator.campingassistant.controller.aggiungi.NewCampingController;
import teltator.campingassistant.controller.attivita.AttivitaController;
import teltator.campingassistant.controller.esporta.EsportaController;
import teltator.campingassistant.controller.modifica.ModificaController;
import teltator.campingassistant.controller.persona.AggiungiClientiController;
import teltator.campingassistant.controller.persona.ClientiController;
import teltator.campingassistant.controller.persona.DipendentiController;
import teltator.campingassistant.controller.statistiche.StatisticheController;
import teltator.campingassistant.model.Campeggio;
import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.alloggio.Alloggio;
import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.persona.InterfacciaDipendente;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.view.CampingGUI;
import teltator.campingassistant.view.InterfacciaCampingGUI;
import teltator.campingassistant.view.aggiungi.InterfacciaNewCampingGUI;
import teltator.campingassistant.view.aggiungi.NewCampingGUI;
import teltator.campingassistant.view.attivita.AttivitaGUI;
import teltator.campingassistant.view.attivita.InterfacciaAttivitaGUI;
import teltator.campingassistant.view.esporta.EsportaGUI;
import teltator.campingassistant.view.esporta.InterfacciaEsportaGUI;
import teltator.campingassistant.view.map.MapComponent;
import teltator.campingassistant.view.modifica.ModificaGUI;
import teltator.campingassistant.view.persona.AggiungiClientiGUI;
import teltator.campingassistant.view.persona.ClientiGUI;
import teltator.campingassistant.view.persona.DipendentiGUI;
import teltator.campingassistant.view.persona.InterfacciaClientiGUI;
import teltator.campingassistant.view.persona.InterfacciaDipendenteGUI;
import teltator.campingassistant.view.statistiche.StatisticheGUI;

/**
 * Holds no fields: every listener captures the GUI and model it was built with, so all windows
 * opened from one main window work on the same model instance.
 */
public class CampingController implements InterfacciaCampingController {
	
	
	/**
	 * Runs the same steps as inizializzaCampeggio on a GUI and model supplied by the caller, so a
	 * new menu control has to be registered in both places.
	 */
	public CampingController(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		//imposto la creazione a false
		modelPrincipale.setCreato(false);
		//assegno un eventoo ai controlli della interfacciaMenu
		guiPrincipale.eventoNuovoCampeggio(this.eventoNuovoCampeggio(guiPrincipale, modelPrincipale));
		guiPrincipale.eventoClienti(this.eventoClienti(guiPrincipale, modelPrincipale));
		guiPrincipale.eventoDipendenti(this.eventoDipendenti(guiPrincipale, modelPrincipale));
		guiPrincipale.statistiche(this.eventoStatistiche(guiPrincipale, modelPrincipale));
		// salva(ActionListener) and carica(ActionListener) register the buttons, while the
		// no-argument salva() and carica() used inside the listeners open the file chooser and
		// return a path.
		guiPrincipale.salva(this.eventoSalva(guiPrincipale, modelPrincipale));
		guiPrincipale.carica(this.eventoCarica(guiPrincipale, modelPrincipale));
		guiPrincipale.modificaCampeggio(this.eventoModifica(guiPrincipale, modelPrincipale));
		guiPrincipale.attivita(this.eventoAttivita(guiPrincipale, modelPrincipale));
		guiPrincipale.esporta(this.eventoEsporta(guiPrincipale, modelPrincipale));
	}
	
	/**
	 * Builds its own CampingGUI and an empty Campeggio from the builder, and after registration
	 * they are reachable only through the listeners.
	 */
	public CampingController() {
		InterfacciaCampingGUI guiPrincipale = new CampingGUI();
		InterfacciaCampeggio modelPrincipale = new Campeggio.Builder().build();
		this.inizializzaCampeggio(guiPrincipale, modelPrincipale);
	}
	
	/**
	 * Metodo per la creazione del campeggio
	 */
	public ActionListener eventoNuovoCampeggio(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		// There is no creato() check here, so a camping can be created from the start; each click
		// builds a fresh window and controller.
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 //creo la gui della nuova finestra
				 InterfacciaNewCampingGUI guiNuovoCampeggio = new NewCampingGUI();
				 //assegno gestione al controller di questa finestra
				 new NewCampingController(guiPrincipale, guiNuovoCampeggio, modelPrincipale);
			 }
		};
	}
	
	/**
	 * Apre la finestra della gestione dei clienti
	 */
	public ActionListener eventoClienti(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 // The same guard is used by the employees, statistics, save, edit, activities and
				 // export listeners: until a camping exists they show an error and open nothing.
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					//creo la gui della nuova finestra
					InterfacciaClientiGUI<InterfacciaCliente>  guiNuovoCliente = new ClientiGUI<InterfacciaCliente>();
					//assegno gestione al controller di questa finestra
					new ClientiController(guiNuovoCliente, modelPrincipale);
				 } else {
					 guiPrincipale.printErrorMessage("Non e stato ancora creato il campeggio");
				 }
			 }
		};
	}
	
	/**
	 * Apre la finestra della gestione dei dipendenti
	 */
	public ActionListener eventoDipendenti(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					 //creo la gui della nuova finestra
					InterfacciaDipendenteGUI guiNuovoDipendente = new DipendentiGUI();
					//assegno gestione al controller di questa finestra
					new DipendentiController(guiNuovoDipendente, modelPrincipale);
				 } else {
					 guiPrincipale.printErrorMessage("Non e' stato ancora creato il campeggio");
				 }
			 }
		};
	}
	
	/**
	 * Opens the statistics window on the shared model, using StatisticheGUI directly rather than
	 * through an interface.
	 */
	public ActionListener eventoStatistiche(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					 //creo la gui delle statistice
					 StatisticheGUI guiStatistiche = new StatisticheGUI();
					//assegno gestione al controller
					 new StatisticheController(guiStatistiche, modelPrincipale);
				 } else {
					 guiPrincipale.printErrorMessage("Non e' stato ancora creato il campeggio");
				 }
			 }
		};
	}
	
	/**
	 * Listener per la pressione del bottone salva
	 */
	public ActionListener eventoSalva(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					 //apro il filechooser
					 String percorso = guiPrincipale.salva();
					 // A null path skips saving with no message.
					 if (percorso != null) {
						 try {
							//chiamo il metodo salva
							modelPrincipale.salva(modelPrincipale, percorso);
						 } catch (Exception e1) {
							// The failure is printed and shown in a message.
							e1.printStackTrace();
							// Because the catch is on Exception, both I/O and runtime failures
							// reach the user as a message.
							guiPrincipale.printErrorMessage("Salvataggio non riuscito: " + e1.getMessage());
						 }
					 }
				 } else {
					 guiPrincipale.printErrorMessage("Non e' stato ancora creato il campeggio");
				 }
			 }
		};
	}
	
	/**
	 * Listener per la pressione del bottone carica
	 */
	public ActionListener eventoCarica(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					 // This is only a message and nothing asks for confirmation, so the load still
					 // goes on to the file chooser.
					 guiPrincipale.printErrorMessage("Attenzione cosi eliminerai tutti i salvataggi presenti");
				 }
				 //apro il filechooser
				 String percorso = guiPrincipale.carica();
				 if (percorso != null) {
					 // The file is read into a separate object first, so a failed read, or a
					 // result that is not a Campeggio (ClassCastException), reaches the catch
					 // before the current model is touched.
					 try {
						//chiamo il metodo carica
						InterfacciaCampeggio c = (Campeggio) modelPrincipale.carica(percorso);
						
						//resetto il modello
						modelPrincipale.reset(modelPrincipale.getPiazzole());
						// The model is cleared in place rather than replaced, because every
						// listener already registered holds this same instance.
						modelPrincipale.reset(modelPrincipale.getAttivita());
						modelPrincipale.reset(modelPrincipale.getDipendenti());
						modelPrincipale.setStatistiche();
						
						//ricarico i dati e ricalcolo i clienti
						for (InterfacciaDipendente di: c.getDipendenti()) {
							modelPrincipale.aggiungiDipendente(di);
						}
						for (InterfacciaAttivita at: c.getAttivita()) {
							modelPrincipale.aggiungiAttivita(at);
						}
						// Clients are not copied from the loaded object; the next loop reads them
						// from modelPrincipale after the pitches are added and records each one in
						// the statistics.
						for (InterfacciaPiazzola pi: c.getPiazzole()) {
							modelPrincipale.aggiungiPiazzola(pi);
						}
						for (InterfacciaCliente cli: modelPrincipale.getClienti()) {
							modelPrincipale.getStatistiche().aggiungiClienteNelTempo(cli);
						}

						// This is set only after every copy has succeeded, so if an exception is
						// thrown earlier, creato() keeps its previous value.
						modelPrincipale.setCreato(true);
						guiPrincipale.campingMenu();
						//inizializzo la mappa
						if (modelPrincipale.getPiazzole().size() > 0) {
							// Builds one MapComponent per pitch, created with the pitch index as a
							// string; for example, index 7 gives "7".
							List<MapComponent> listaMappa = new ArrayList<MapComponent>();
							for (InterfacciaPiazzola p: modelPrincipale.getPiazzole()) {
								MapComponent mc;
								// An empty pitch is green; otherwise the colour depends on the
								// lodging type (camper grey, roulotte yellow, bungalow blue, tent
								// cyan), and any other type keeps the component's default colour.
								if (p.getAlloggio() == null) {
									mc = new MapComponent(p.getIndice() + "", null);
									mc.cambiaColore(Color.GREEN);
								}
								else {
									mc = new MapComponent(p.getIndice() + "", p.getAlloggio().getTipologia());
									if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.CAMPER) {
										mc.cambiaColore(Color.GRAY);
									} 
									if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.ROULOTTE) {
										mc.cambiaColore(Color.YELLOW);
									}
									if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.BUNGALOW) {
										mc.cambiaColore(Color.BLUE);
									}
									if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.TENDA) {
										mc.cambiaColore(Color.CYAN);
									}
								}
								// The coordinates are cast to int pixels, so for example 12.9
								// becomes 12.
								mc.setLocation((int) p.getX(), (int) p.getY());
								// Loaded map components can't be moved: dragging is switched off
								// and the existing drag listeners are removed.
								mc.setDraggable(false);
								mc.removeDragListeners();
								// The hover handler parses this action command with
								// Integer.parseInt, so it must hold the numeric pitch index or
								// hovering throws NumberFormatException.
								mc.setActionCommand(mc.getId());
								// A click opens the add-clients window for this pitch, passing the
								// action command as the pitch key.
								mc.addActionListener(ex ->  {
									new AggiungiClientiController(guiPrincipale, new AggiungiClientiGUI(), modelPrincipale, ex.getActionCommand());
								});
								mc.addMouseListener(new MouseAdapter() {
									public void mouseEntered(MouseEvent evt) {
										// The pitch is looked up by index on each hover instead of
										// using p, so the status line and occupant list show the
										// model's current lodging rather than its state at load
										// time; if several pitches share the index, each one
										// updates the display and the last one wins.
										int indice = Integer.parseInt(mc.getActionCommand());
										for (InterfacciaPiazzola pi: modelPrincipale.getPiazzole()) {
											if (pi.getIndice() == indice) {
												if (pi.getAlloggio() == null) {
													guiPrincipale.setStato("Piazzola: vuota");
													guiPrincipale.updateJList(new ArrayList<>());
												} else {
													// The status says non vuota when at least one person
													// is lodged; for example, a count of 0 gives vuota.
													if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.CAMPER) {
														guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
														guiPrincipale.setStato("Camper: " + ((pi.getAlloggio().getNPersoneAlloggiate() > 0)?" non vuota": " vuota"));
													}
													if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.ROULOTTE) {
														guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
														guiPrincipale.setStato("Roulotte: " + ((pi.getAlloggio().getNPersoneAlloggiate() > 0)?" non vuota": " vuota"));
													}
													if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.BUNGALOW) {
														guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
														guiPrincipale.setStato("Bungalow: " + ((pi.getAlloggio().getNPersoneAlloggiate() > 0)?" non vuota": " vuota"));
													}
													if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.TENDA) {
														guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
														guiPrincipale.setStato("Tenda: " + ((pi.getAlloggio().getNPersoneAlloggiate() > 0)?" non vuota": " vuota"));
													}
												}
											}
										}
							        }
									
									// Leaving the component clears the status text and the
									// occupant list.
									public void mouseExited(MouseEvent evt) {
										guiPrincipale.setStato("");
										guiPrincipale.updateJList(new ArrayList<>());
							        }
								});
								mc.setText(mc.getId());
								listaMappa.add(mc);
							}
							// When there are no pitches an empty list is passed instead, so
							// setMappa is called on every load that succeeds.
							guiPrincipale.setMappa(listaMappa);
						}
						else guiPrincipale.setMappa(new ArrayList<MapComponent>());
					 } catch (Exception e1) {
						// This is reached either for a failed read or cast, before the model
						// changes, or for a failure while re-adding data after the clearing step
						// has run.
						e1.printStackTrace();
						guiPrincipale.printErrorMessage("Caricamento non riuscito: " + e1.getMessage());
					 }
				 }
			 }
		};
	}
	
	/**
	 * Unlike the clients, employees, activities and export controllers, the edit controller also
	 * receives the main GUI.
	 */
	public ActionListener eventoModifica(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					//creo la gui della nuova finestra
					ModificaGUI guiModifica = new ModificaGUI();
					//assegno gestione al controller di questa finestra
					new ModificaController(guiPrincipale, guiModifica, modelPrincipale);
				 } else {
					 guiPrincipale.printErrorMessage("Non e stato ancora creato il campeggio");
				 }
			 }
		};
	}
	
	/**
	 * Opens the activities window on the shared model once creato() is true.
	 */
	public ActionListener eventoAttivita(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					//creo la gui della nuova finestra
					InterfacciaAttivitaGUI guiAttivita = new AttivitaGUI();
					//assegno gestione al controller di questa finestra
					new AttivitaController(guiAttivita, modelPrincipale);
				 } else {
					 guiPrincipale.printErrorMessage("Non e stato ancora creato il campeggio");
				 }
			 }
		};
	}
	
	/**
	 * Opens the export window on the shared model once creato() is true.
	 */
	public ActionListener eventoEsporta(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				 if (modelPrincipale.creato()) {//controllo se e' stato creato
					//creo la gui della nuova finestra
					InterfacciaEsportaGUI guiEsporta = new EsportaGUI();
					//assegno gestione al controller di questa finestra
					new EsportaController(guiEsporta, modelPrincipale);
				 } else {
					 guiPrincipale.printErrorMessage("Non e stato ancora creato il campeggio");
				 }
			 }
		};
	}
	
	/**
	 * Called by the no-argument constructor, it resets the created flag and binds every menu
	 * listener to this GUI and model pair.
	 */
	public void inizializzaCampeggio(InterfacciaCampingGUI guiPrincipale, InterfacciaCampeggio modelPrincipale) {
		//imposto la creazione a false
		modelPrincipale.setCreato(false);
		//assegno un eventoo ai controlli della interfacciaMenu
		guiPrincipale.eventoNuovoCampeggio(this.eventoNuovoCampeggio(guiPrincipale, modelPrincipale));
		guiPrincipale.eventoClienti(this.eventoClienti(guiPrincipale, modelPrincipale));
		guiPrincipale.eventoDipendenti(this.eventoDipendenti(guiPrincipale, modelPrincipale));
		guiPrincipale.statistiche(this.eventoStatistiche(guiPrincipale, modelPrincipale));
		guiPrincipale.salva(this.eventoSalva(guiPrincipale, modelPrincipale));
		guiPrincipale.carica(this.eventoCarica(guiPrincipale, modelPrincipale));
		guiPrincipale.modificaCampeggio(this.eventoModifica(guiPrincipale, modelPrincipale));
		guiPrincipale.attivita(this.eventoAttivita(guiPrincipale, modelPrincipale));
		guiPrincipale.esporta(this.eventoEsporta(guiPrincipale, modelPrincipale));
	}
}
