/*
 * Drives the editor where a new camping map is drawn: numbered components are added to and removed
 * from the editor map, and saving turns each one into a piazzola of the main model and rebuilds
 * the main window's map from those piazzole. The listeners keep no state of their own. They read
 * and write through the editor GUI and the model passed in. Each number typed in the editor is
 * checked before the map changes.
 */
package teltator.campingassistant.controller.aggiungi;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

import teltator.campingassistant.controller.persona.AggiungiClientiController;
import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.alloggio.Alloggio;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.model.piazzola.Piazzola;
import teltator.campingassistant.view.InterfacciaCampingGUI;
import teltator.campingassistant.view.aggiungi.InterfacciaNewCampingGUI;
import teltator.campingassistant.view.map.MapComponent;
import teltator.campingassistant.view.persona.AggiungiClientiGUI;

public class NewCampingController implements InterfacciaNewCampingController {
	
	/**
	 * Registers the three listeners on the editor when the object is built, so the editor responds
	 * at once; the no-argument form below registers nothing.
	 */
	public NewCampingController(InterfacciaCampingGUI guiPrincipale, InterfacciaNewCampingGUI guiNuovoCampeggio, InterfacciaCampeggio modelPrincipale) {
		guiNuovoCampeggio.aggiungiElemeto(eventoAggiungiElemento(guiNuovoCampeggio, modelPrincipale));
		guiNuovoCampeggio.eliminaElemento(eventoEliminaElemento(guiNuovoCampeggio, modelPrincipale));
		guiNuovoCampeggio.salvaMappa(eventoSalvaCampeggio(guiPrincipale, guiNuovoCampeggio, modelPrincipale));
	}

	public NewCampingController() {
	}
	
	@Override
	public ActionListener eventoAggiungiElemento(InterfacciaNewCampingGUI guiNuovoCampeggio, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Reads the typed number and checks it step by step: not empty, an integer, within
				// 0 to 999, and not already on the map. Each failure shows a dialog and leaves the
				// map unchanged.
				int i = 0;
				boolean ok = true;
				String indice = guiNuovoCampeggio.getNumero();
				if(indice.isEmpty()) {
					ok=false;
					JOptionPane.showMessageDialog(null, "Indice non puo essere vuoto");
				}
				else{
					try{
						i = Integer.parseInt(indice);
					}
					catch(Exception ex) {
						ok=false;
						JOptionPane.showMessageDialog(null, "Indice deve essere un intero");
					}
				}

				if(ok) {
					if(i >= 0 && i <= 999) {
						MapComponent mc = new MapComponent(indice, null);
						mc.cambiaColore(Color.GREEN);
						Iterator<MapComponent> iterator = guiNuovoCampeggio.getMapComponents().iterator();
						while(iterator.hasNext()) {
							MapComponent tmp = iterator.next();
							// Ids are compared after parsing, so "07" and "7" count as the same
							// index.
							if(Integer.parseInt(tmp.getId()) == Integer.parseInt(indice)) 
								ok=false;
						}
						if(ok ) {
							guiNuovoCampeggio.aggiungiInMappa(mc);
							// Advances the number field for the next click, e.g. after adding 5
							// the field shows 6; at 999 the field is left alone, since 1000 would
							// fail the range check.
							if(i < 999)
								guiNuovoCampeggio.setTxtNumero(((i+1)+""));
						}else
							JOptionPane.showMessageDialog(null, "Indice gia presente");
					}else {
						ok=false;
						JOptionPane.showMessageDialog(null, "Indice deve essere compreso tra 0 e 999");
					}
				}
			}
		};
	}

	@Override
	public ActionListener eventoSalvaCampeggio(InterfacciaCampingGUI guiPrincipale, InterfacciaNewCampingGUI guiNuovoCampeggio, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<MapComponent> elementi = guiNuovoCampeggio.getMapComponents();
				modelPrincipale.reset(modelPrincipale.getPiazzole());
				modelPrincipale.reset(modelPrincipale.getDipendenti());
				modelPrincipale.reset(modelPrincipale.getAttivita());
				modelPrincipale.setStatistiche();
				// Each editor component becomes a piazzola whose index is the parsed id and whose
				// coordinates are the component's pixel location, with no alloggio given. These
				// coordinates are read back below to place the main map's buttons.
				Iterator<MapComponent> iterator = elementi.iterator();
				while(iterator.hasNext()) {
					MapComponent mc = iterator.next();
					modelPrincipale.aggiungiPiazzola(new Piazzola(Integer.parseInt(mc.getId()), null,  mc.getLocation().getX(), mc.getLocation().getY()));
				}
				// Marks the model as created and switches the main window to its camping menu
				// before its map is filled.
				modelPrincipale.setCreato(true);
				guiPrincipale.campingMenu();
				// With no piazzole the main map is not replaced. Otherwise each piazzola gets a
				// fixed, non-draggable green button at its saved position, with its index as both
				// label and action command.
				if(modelPrincipale.getPiazzole().size() > 0) {
					List<MapComponent> listaMappa = new ArrayList<>();
					for(InterfacciaPiazzola p : modelPrincipale.getPiazzole()) {
						MapComponent mc = new MapComponent(p.getIndice()+"",  null);
						mc.setLocation((int) p.getX(), (int) p.getY());
						mc.setDraggable(false);
						mc.removeDragListeners();
						mc.setActionCommand(mc.getId());
						mc.cambiaColore(Color.GREEN);
						// Clicking a button opens the client-assignment window for that piazzola,
						// passing its index through the action command.
						mc.addActionListener(e2 ->  new AggiungiClientiController(guiPrincipale, new AggiungiClientiGUI(), modelPrincipale, e2.getActionCommand()));
						mc.addMouseListener(new MouseAdapter() {
							@Override
							public void mouseEntered(MouseEvent evt) {
								// The action command holds the index, so each hover looks the
								// piazzola up in the model and shows current data. With no
								// alloggio it shows "Piazzola: vuota" and an empty list; otherwise
								// it shows the alloggio type, whether anyone is lodged, and the
								// lodged persons.
								int indice = Integer.parseInt(mc.getActionCommand());
								for(InterfacciaPiazzola pi : modelPrincipale.getPiazzole()) {
									if(pi.getIndice() == indice) {
										if(pi.getAlloggio() == null) {
											guiPrincipale.setStato("Piazzola: vuota");
											guiPrincipale.updateJList(new ArrayList<>());
										}else {
											if(pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.CAMPER) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Camper: " + (pi.getAlloggio().getNPersoneAlloggiate()>0?" non vuota":" vuota"));
											}
											if(pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.ROULOTTE) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Roulotte: " + (pi.getAlloggio().getNPersoneAlloggiate()>0?" non vuota":" vuota"));
											}
											if(pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.BUNGALOW) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Bungalow: " + (pi.getAlloggio().getNPersoneAlloggiate()>0?" non vuota":" vuota"));
											}
											if(pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.TENDA) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Tenda: " + (pi.getAlloggio().getNPersoneAlloggiate()>0?" non vuota":" vuota"));
											}
										}
									}
								}
							}
							@Override
							public void mouseExited(MouseEvent evt) {
								guiPrincipale.setStato("");
								guiPrincipale.updateJList(new ArrayList<>());
							}
						});
						mc.setText(mc.getId());
						mc.cambiaColore(Color.GREEN);	
						listaMappa.add(mc);
					}
					guiPrincipale.setMappa(listaMappa);
				}
				guiNuovoCampeggio.chiudiFrame();
			}
		};
	}
	@Override
	public ActionListener eventoEliminaElemento(InterfacciaNewCampingGUI guiNuovoCampeggio, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Deletion runs the same empty and integer checks as adding but only requires a
				// non-negative number.
				int i = 0;
				boolean ok = true;
				String indice = guiNuovoCampeggio.getCancellaNumero();
				if(indice.isEmpty()) {
					ok=false;
					JOptionPane.showMessageDialog(null, "Indice non puo essere vuoto");
				}
				else {
					try{
						i = Integer.parseInt(indice);
					}
					catch(Exception ex) {
						ok=false;
						JOptionPane.showMessageDialog(null, "Indice deve essere un intero");
					}
				}

				if(ok) {
					if(i >= 0) {
						// ok is reused here to record whether any component matched. Every
						// component whose parsed id equals the number is removed, and "Indice non
						// presente" is shown when none matched.
						ok = false;
						Iterator<MapComponent> iterator = guiNuovoCampeggio.getMapComponents().iterator();
						while(iterator.hasNext()) {
							MapComponent tmp = iterator.next();
							if(Integer.parseInt(tmp.getId()) == Integer.parseInt(indice)) {
								ok = true;
								guiNuovoCampeggio.rimuoviInMappa(tmp);
							}
						}
						if(!ok)
							JOptionPane.showMessageDialog(null, "Indice non presente");
					}else {
						ok=false;
						JOptionPane.showMessageDialog(null, "Indice deve essere positivo");
					}
				}
			}
		};
	}
}
