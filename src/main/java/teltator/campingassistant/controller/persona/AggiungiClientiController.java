/*
 * Drives the dialog for a single pitch. The constructor registers three listeners on the dialog,
 * then finds the pitch whose index equals the parsed id. It preselects the radio button for that
 * pitch's lodging type, or the empty option, and lists its guests. The "imposta" listener applies
 * the chosen lodging to that pitch and rebuilds every tile of the main map. The add listener
 * validates the form and appends a client, and the clear listener empties the guest list. Each
 * listener parses id again and finds the pitch by comparing getIndice, keeping a counter j in step
 * so getPiazzole().get(j) reaches the same element.
 */
package teltator.campingassistant.controller.persona;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.alloggio.Alloggio;
import teltator.campingassistant.model.alloggio.Alloggio.tipologiaAlloggio;
import teltator.campingassistant.model.alloggio.InterfacciaAlloggio;
import teltator.campingassistant.model.persona.Cliente;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.model.strumenti.StrumentiDate;
import teltator.campingassistant.view.InterfacciaCampingGUI;
import teltator.campingassistant.view.map.MapComponent;
import teltator.campingassistant.view.persona.AggiungiClientiGUI;

public class AggiungiClientiController implements InterfacciaAggiungiClientiController{

	/**
	 * id must parse as an int, or Integer.parseInt throws before any state is loaded. It is
	 * matched against each pitch's getIndice, not used as a list position, so index 7 may sit at
	 * any place in the list.
	 */
	public AggiungiClientiController(InterfacciaCampingGUI guiPrincipale, AggiungiClientiGUI guiAggiuntaClienti, InterfacciaCampeggio modelPrincipale, String id) {
		guiAggiuntaClienti.addEventoImposta(eventoImposta(guiPrincipale, guiAggiuntaClienti,modelPrincipale,id));
		guiAggiuntaClienti.addAggiungiclienti(eventoAggiungiCliente(guiAggiuntaClienti,modelPrincipale,id));
		guiAggiuntaClienti.addEliminaClienti(eventoPulisciClienti(guiAggiuntaClienti,modelPrincipale,id));
		
		int i=Integer.parseInt(id);
		
		// The list is emptied before the loop refills it, so the dialog shows only the guests of
		// the matched pitch.
		guiAggiuntaClienti.pulisciListClienti();
		
		for(InterfacciaPiazzola piazzola:modelPrincipale.getPiazzole()) {
			if(i==piazzola.getIndice()) {
				
				// A pitch without a lodging selects the empty option; otherwise the button for the
				// lodging's type is selected.
				if(piazzola.getAlloggio()==null) {
					guiAggiuntaClienti.setRbVuoto(true);
				
				} else {
					
					if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.ROULOTTE) {
						guiAggiuntaClienti.setRbRoulotte(true);
					}
					if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.BUNGALOW) {
						guiAggiuntaClienti.setRbBungalow(true);
					}
					if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.CAMPER) {
						guiAggiuntaClienti.setRbCamper(true);
					}
					if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.TENDA) {
						guiAggiuntaClienti.setRbTenda(true);
					}
					
					// Guests are copied into the dialog only when the lodging reports at least one
					// person.
					if(piazzola.getAlloggio().getNPersoneAlloggiate()>0) {
						for(InterfacciaCliente c:piazzola.getAlloggio().getPersoneAlloggiate()) {
							guiAggiuntaClienti.aggiungiClienteInList(c);
						}
					}
				}
			}
		}
	}
	
	/**
	 * The lodging is kept with its type, and only its guest list is replaced by a new empty one. A
	 * pitch with no lodging is left alone and no message appears.
	 */
	@Override
	public ActionListener eventoPulisciClienti(AggiungiClientiGUI guiAggiuntaClienti, InterfacciaCampeggio modelPrincipale, String id) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				int i=Integer.parseInt(id);
				int j=0;
				
				for(InterfacciaPiazzola piazzola:modelPrincipale.getPiazzole()) {
					if(i==piazzola.getIndice()) {
						if(piazzola.getAlloggio()!=null) {
							modelPrincipale.getPiazzole().get(j).getAlloggio().setPersoneAlloggiate(new ArrayList<InterfacciaCliente>());
							
							guiAggiuntaClienti.pulisciListClienti();
							
							JOptionPane.showMessageDialog(null, "La piazzola " +i+" e stata svuotata");
						}
					}
					// j advances on every iteration, matched or not, so it stays equal to the
					// loop's position in getPiazzole().
					j++;
				}
			}
		};
	}

	/**
	 * Rebuilds a tile for every pitch from the model and applies the dialog's selection only to
	 * the pitch matching id. It then hands the whole list to setMappa. The colours are green for
	 * empty, gray for camper, yellow for roulotte, blue for bungalow and cyan for tent.
	 */
	@Override
	public ActionListener eventoImposta(InterfacciaCampingGUI guiPrincipale, AggiungiClientiGUI guiAggiuntaClienti,
			InterfacciaCampeggio modelPrincipale, String id) {

		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				int i=Integer.parseInt(id);
				int j=0;
				List<MapComponent> listaMappa = new ArrayList<>();
				
				for(InterfacciaPiazzola piazzola:modelPrincipale.getPiazzole()) {
					MapComponent mc;
					if(piazzola.getAlloggio()==null) {
						// The tile id is the pitch index as text. It is later used as the action
						// command and parsed back to find the pitch.
						mc = new MapComponent(piazzola.getIndice()+"" , null);
						mc.cambiaColore(Color.GREEN);
					} else {
						mc = new MapComponent(piazzola.getIndice()+"" , piazzola.getAlloggio().getTipologia());
						
						if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.CAMPER) {
							mc.cambiaColore(Color.GRAY);
						}
						if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.ROULOTTE) {
							mc.cambiaColore(Color.YELLOW);
						} 
						if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.BUNGALOW) {
							mc.cambiaColore(Color.BLUE);
						}
						if(piazzola.getAlloggio().getTipologia()==tipologiaAlloggio.TENDA) {
							mc.cambiaColore(Color.CYAN);
						} 
					}
					
					// The cast truncates the coordinates, so 12.7 becomes 12.
					mc.setLocation((int) piazzola.getX(), (int) piazzola.getY());
					// Tiles on this map are fixed: dragging is turned off and the drag listeners
					// are removed.
					mc.setDraggable(false);
					mc.removeDragListeners();
					mc.setActionCommand(mc.getId());
					// A click opens a new controller with a fresh dialog for the clicked pitch,
					// taking its index from the action command.
					mc.addActionListener(ex ->{
						new AggiungiClientiController(guiPrincipale, new AggiungiClientiGUI(),modelPrincipale, ex.getActionCommand());
					});
				
					// On hover, the pitch is looked up again by index, so the status and guest
					// list reflect the model at that moment. The status reads "non vuota" when the
					// lodging has more than zero guests.
					mc.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent evt) {
							int indice = Integer.parseInt(mc.getActionCommand());
							for (InterfacciaPiazzola pi:modelPrincipale.getPiazzole()) {
								if(pi.getIndice()==indice) {
									if(pi.getAlloggio()==null) {
										guiPrincipale.setStato("Piazzola: vuota");
										guiPrincipale.updateJList(new ArrayList<InterfacciaCliente>());
										
									} else {
										if(pi.getAlloggio().getTipologia()==tipologiaAlloggio.CAMPER) {
											guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
											guiPrincipale.setStato("Camper: " + (pi.getAlloggio().getNPersoneAlloggiate()>0 ? " non vuota":" vuota"));
										} 						
										if(pi.getAlloggio().getTipologia()==tipologiaAlloggio.ROULOTTE) {
											guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
											guiPrincipale.setStato("Roulotte: " + (pi.getAlloggio().getNPersoneAlloggiate()>0 ? " non vuota":" vuota"));
										} 
										if(pi.getAlloggio().getTipologia()==tipologiaAlloggio.BUNGALOW) {
											guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
											guiPrincipale.setStato("Bungalow: " + (pi.getAlloggio().getNPersoneAlloggiate()>0 ? " non vuota":" vuota"));
										} 
										if(pi.getAlloggio().getTipologia()==tipologiaAlloggio.TENDA) {
											guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
											guiPrincipale.setStato("Tenda: " + (pi.getAlloggio().getNPersoneAlloggiate()>0 ? " non vuota":" vuota"));
										} 
					
									}
								}
							}
						}
			            // Leaving a tile clears both the status text and the guest list in the
			            // main window.
			            public void mouseExited(MouseEvent evt) {
			            	guiPrincipale.setStato("");
			            	guiPrincipale.updateJList(new ArrayList<InterfacciaCliente>());
			            	
			            } 
					}) ;
					
					
					// Only the pitch matching id is modified; the other tiles just mirror the
					// model.
					if(i==piazzola.getIndice()) {
						// Choosing empty removes the lodging entirely, so its guests go with it.
						if(guiAggiuntaClienti.getSelezionatoVuoto()) {
							modelPrincipale.getPiazzole().get(j).setAlloggio(null);
							mc.setTipoAlloggio(null);
							mc.cambiaColore(Color.GREEN);
							JOptionPane.showMessageDialog(null, "La piazzola e stata svuotata");
						} else {
							// ta records the chosen type while the tile is recoloured and a
							// confirmation is shown. If no type button is selected, ta stays null.
							tipologiaAlloggio ta = null;
							
							if(guiAggiuntaClienti.getSelezionatoCamper()) {
								ta=tipologiaAlloggio.CAMPER;
								mc.setTipoAlloggio(tipologiaAlloggio.CAMPER);
								mc.cambiaColore(Color.GRAY);
								JOptionPane.showMessageDialog(null, "Inserito camper");
							}							
							if(guiAggiuntaClienti.getSelezionatoBungalow()) {
								ta=tipologiaAlloggio.BUNGALOW;
								mc.setTipoAlloggio(tipologiaAlloggio.BUNGALOW);
								mc.cambiaColore(Color.BLUE);
								JOptionPane.showMessageDialog(null, "Inserito bungalow");
							}
							if(guiAggiuntaClienti.getSelezionatoRoulotte()) {
								ta=tipologiaAlloggio.ROULOTTE;
								mc.setTipoAlloggio(tipologiaAlloggio.ROULOTTE);
								mc.cambiaColore(Color.YELLOW);
								JOptionPane.showMessageDialog(null, "Inserita roulotte");
							}
							if(guiAggiuntaClienti.getSelezionatoTenda()) {
								ta=tipologiaAlloggio.TENDA;
								mc.setTipoAlloggio(tipologiaAlloggio.TENDA);
								mc.cambiaColore(Color.CYAN);
								JOptionPane.showMessageDialog(null, "Inserita tenda");
							}
							
							// A new empty lodging replaces the current one only when there is none
							// or it has zero guests. An occupied lodging keeps its guests and only
							// has its type changed.
							InterfacciaAlloggio a = new Alloggio(5,0,new ArrayList<InterfacciaCliente>(),ta);
							if(modelPrincipale.getPiazzole().get(j).getAlloggio()==null) {
								modelPrincipale.getPiazzole().get(j).setAlloggio(a);
							} else {
								if(modelPrincipale.getPiazzole().get(j).getAlloggio().getNPersoneAlloggiate()==0) {
									modelPrincipale.getPiazzole().get(j).setAlloggio(a);
								} else {
									modelPrincipale.getPiazzole().get(j).getAlloggio().setTipologia(ta);
								}
							}
							
						}
					}
					// Every tile is added, matched or not, so setMappa receives a full replacement
					// of the map.
					listaMappa.add(mc);
					j++;
				}
				
				guiPrincipale.setMappa(listaMappa);
			}
		};
	}

	/**
	 * Each invalid field shows its own dialog and clears ok, so several messages can appear in a
	 * row. The pitch is searched for only when every check passes.
	 */
	@Override
	public ActionListener eventoAggiungiCliente(AggiungiClientiGUI guiAggiuntaClienti,
			InterfacciaCampeggio modelPrincipale, String id) {

	return new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
		
			int i=Integer.parseInt(id);
		
			int j=0;
			
			boolean ok=true;
			
			String nome =guiAggiuntaClienti.getTxtNome();
			String cognome=guiAggiuntaClienti.getTxtCognome();
			// The birth date comes from the getTxtEta field and is converted by
			// StrumentiDate.stringToDate. Any exception is reported as a format error.
			String dataDiNascita=guiAggiuntaClienti.getTxtEta();
			Date dataDiNascitaDate = null;
			Date dataDiArrivo= guiAggiuntaClienti.getDataArrivo();
			Date dataDiPartenza= guiAggiuntaClienti.getDataPartenza();
			String importoPagato=guiAggiuntaClienti.getTxtSaldo();
			double importoDouble = 0.0;
			
			if(nome.isEmpty()) {
				JOptionPane.showMessageDialog(null, "Nome non puo essere vuoto");
				ok=false;
			}
			
			if(cognome.isEmpty()) {
				JOptionPane.showMessageDialog(null, "Cognome non puo essere vuoto");
				ok=false;
			}
			if(dataDiNascita.isEmpty()) {
				JOptionPane.showMessageDialog(null, "Data di nascita non puo essere vuoto");
				ok=false;
			} else {
				try {
					dataDiNascitaDate=StrumentiDate.stringToDate(dataDiNascita);
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null, "Data di nascita deve essere in formato d/m/Y");
					ok=false;
				}							
			}
			// Date.compareTo returns 1 only when arrival is after departure. Equal dates pass, so
			// arrival and departure on the same day are accepted.
			if(dataDiArrivo.compareTo(dataDiPartenza)==1) {
				JOptionPane.showMessageDialog(null, "Data di arrivo deve essere minore di data di partenza");	
				ok=false;
			}
			if(importoPagato.isEmpty()) {
				JOptionPane.showMessageDialog(null, "Importo non puo essere vuoto");
				ok=false;
			} else {
				try {
					// "12.5" parses, while "12,5" or "abc" throws and is reported.
					importoDouble=Double.parseDouble(importoPagato);
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null, "Importo deve essere double");
					ok=false;
				}			
			}
			
			if(ok) {
				j=0;
				for(InterfacciaPiazzola piazzola:modelPrincipale.getPiazzole()) {
					if(i==piazzola.getIndice()) {
						// A client is refused when the pitch has no lodging or its lodging reports
						// isPieno.
						if(modelPrincipale.getPiazzole().get(j).getAlloggio()==null) {
							JOptionPane.showMessageDialog(null, "La piazzola e vuota non puo ospitare clienti");
						} else {
							if(modelPrincipale.getPiazzole().get(j).getAlloggio().isPieno()) {
								JOptionPane.showMessageDialog(null, "L'alloggio e pieno");
							} else {
								// The client is tied to the pitch through its index i.
								Cliente cli = new Cliente(nome, cognome, dataDiNascitaDate, dataDiPartenza, importoDouble, dataDiArrivo,i);
								
								// If aggiungiCliente throws, the dialog list, the statistics and
								// the field reset are all skipped, and the exception is only
								// printed.
								try {
									modelPrincipale.getPiazzole().get(j).getAlloggio().aggiungiCliente(cli);
									guiAggiuntaClienti.aggiungiClienteInList(cli);
									// Each accepted client is also recorded in the campsite
									// statistics.
									modelPrincipale.getStatistiche().aggiungiClienteNelTempo(cli);
									JOptionPane.showMessageDialog(null, "Inserito cliente "+cli.toString());
									// Fields are cleared only after success, so a rejected entry
									// can be corrected in place.
									guiAggiuntaClienti.resetTexts();
								} catch (Exception e1) {
									e1.printStackTrace();
								}
							}
						}
					}
					j++;
				}
			}
		}
	}; 
	
	}

	

}
