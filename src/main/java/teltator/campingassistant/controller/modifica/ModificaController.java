/*
 * Drives the piazzola map editor: the constructor fills the editing map with one marker per model
 * piazzola and attaches the add, delete and save listeners. Add and delete change only markers in
 * the editor, matched by numeric id, and nothing reaches the model until save. Save matches
 * markers to piazzole by number, keeps and moves the matches, drops piazzole without a marker and
 * creates empty piazzole for new markers. It then reloads the model, rebuilds the main map with
 * fixed, clickable markers and closes the editor.
 */
package teltator.campingassistant.controller.modifica;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import teltator.campingassistant.controller.persona.AggiungiClientiController;
import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.alloggio.Alloggio;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.model.piazzola.Piazzola;
import teltator.campingassistant.view.InterfacciaCampingGUI;
import teltator.campingassistant.view.aggiungi.NewCampingGUI;
import teltator.campingassistant.view.map.MapComponent;
import teltator.campingassistant.view.modifica.ModificaGUI;
import teltator.campingassistant.view.persona.AggiungiClientiGUI;

public class ModificaController implements InterfacciaModificaController {

	public ModificaController(final InterfacciaCampingGUI guiPrincipale, final ModificaGUI guiModifica,
			final InterfacciaCampeggio modelPrincipale) {

		// Each marker is labelled with the piazzola index and coloured by its lodging: green when
		// empty, grey for a camper, yellow for a roulotte, blue for a bungalow, cyan for a tent;
		// any other type keeps the colour MapComponent starts with.
		if (modelPrincipale.getPiazzole().size() > 0)
			for (InterfacciaPiazzola p : modelPrincipale.getPiazzole()) {
				MapComponent mc;
				if (p.getAlloggio() == null) {
					mc = new MapComponent(p.getIndice() + "", null);
					mc.cambiaColore(Color.GREEN);
				} else {
					mc = new MapComponent(p.getIndice() + "", p.getAlloggio().getTipologia());
					if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.CAMPER)
						mc.cambiaColore(Color.GRAY);
					if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.ROULOTTE)
						mc.cambiaColore(Color.YELLOW);
					if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.BUNGALOW)
						mc.cambiaColore(Color.BLUE);
					if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.TENDA)
						mc.cambiaColore(Color.CYAN);
				}

				// Coordinates are truncated to whole pixels, so a piazzola at x 12.7 is placed at
				// 12.
				mc.setLocation((int) p.getX(), (int) p.getY());
				guiModifica.aggiungiInMappa(mc);
			}

		guiModifica.aggiungiElemeto(eventoAggiungiElemento(guiModifica, modelPrincipale));
		guiModifica.eliminaElemento(eventoEliminaElemento(guiModifica, modelPrincipale));
		guiModifica.salvaMappa(eventoSalvaCampeggio(guiPrincipale, guiModifica, modelPrincipale));
	}

	@Override
	public ActionListener eventoAggiungiElemento(final ModificaGUI guiModifica,
			final InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// ok turns false at the first failed check and skips the later checks, with one
				// dialog for each failure.
				int i = 0;
				boolean ok = true;

				String indice = guiModifica.getNumero();
				if (indice.isEmpty()) {
					ok = false;
					JOptionPane.showMessageDialog(null, "Indice non puo essere vuoto");
				} else
					try {
						i = Integer.parseInt(indice);
					} catch (Exception ex) {
						ok = false;
						JOptionPane.showMessageDialog(null, "Indice deve essere un intero");
					}

				if (ok) {
					// Accepted numbers run from 0 to 999 inclusive, so -1 and 1000 are both
					// refused.
					if (i < 0 || i > 999) {
						ok = false;
						JOptionPane.showMessageDialog(null, "Indice deve essere compreso tra 0 e 999");
					} else {
						// The marker id is the text as typed, while the duplicate check compares
						// parsed numbers, so with marker "7" present, entering "007" is refused as
						// already present.
						MapComponent mc = new MapComponent(indice, null);
						mc.cambiaColore(Color.GREEN);
						for (MapComponent tmp : guiModifica.getMapComponents())
							if (Integer.parseInt(tmp.getId()) == Integer.parseInt(indice))
								ok = false;
						if (ok) {
							guiModifica.aggiungiInMappa(mc);
							// After adding 7 the field is preset to 8 for the next marker; after
							// 999 it is left unchanged, so the suggestion stays in range.
							if (i < 999)
								guiModifica.setTxtNumero(i + 1 + "");
						} else
							JOptionPane.showMessageDialog(null, "Indice gia presente");
					}
				}

			}
		};
	}

	@Override
	public ActionListener eventoSalvaCampeggio(final InterfacciaCampingGUI guiPrincipale, final ModificaGUI guiModifica,
			final InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// First pass: each model piazzola whose index matches a marker id is kept and
				// takes that marker's current position; piazzole with no marker are left out,
				// which is how deletions made in the editor take effect.
				List<MapComponent> elementi = guiModifica.getMapComponents();
				List<InterfacciaPiazzola> nuovePiazzole = new ArrayList<InterfacciaPiazzola>();
				for (InterfacciaPiazzola p : modelPrincipale.getPiazzole()) {

					System.out.println(p.getIndice() + " - " + p.getX() + " - " + p.getY());

					boolean trovato = false;
					for (MapComponent mc : elementi)
						if (p.getIndice() == Integer.parseInt(mc.getId())) {
							trovato = true;
							p.setX(mc.getLocation().getX());
							p.setY(mc.getLocation().getY());
						}
					if (trovato)
						nuovePiazzole.add(p);

				}

				// Second pass: a marker with no matching kept piazzola becomes a new Piazzola with
				// a null lodging at the marker's position, so markers 1 and 2 with only piazzola 1
				// in the model give piazzola 1 moved plus a new empty piazzola 2.
				for (MapComponent mc : elementi) {

					boolean trovato = false;
					for (InterfacciaPiazzola p : nuovePiazzole)
						if (Integer.parseInt(mc.getId()) == p.getIndice())
							trovato = true;
					if (!trovato) {
						nuovePiazzole.add(new Piazzola(Integer.parseInt(mc.getId()), null, mc.getLocation().getX(),
								mc.getLocation().getY()));
					}
				}

				// The kept and new piazzole are collected before reset is called and are then
				// added to the model one at a time.
				modelPrincipale.reset(modelPrincipale.getPiazzole());

				for (InterfacciaPiazzola p : nuovePiazzole) {
					System.out.println(p.getIndice() + " - " + p.getX() + " - " + p.getY());
					modelPrincipale.aggiungiPiazzola(p);
				}

				// The main map is rebuilt from the model as it stands after the additions, using
				// the same colour rules as the editor.
				if (modelPrincipale.getPiazzole().size() > 0) {
					List<MapComponent> listaMappa = new ArrayList<MapComponent>();
					for (InterfacciaPiazzola p : modelPrincipale.getPiazzole()) {
						MapComponent mc;
						if (p.getAlloggio() == null) {
							mc = new MapComponent(p.getIndice() + "", null);
							mc.cambiaColore(Color.GREEN);
						} else {
							mc = new MapComponent(p.getIndice() + "", p.getAlloggio().getTipologia());
							if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.CAMPER)
								mc.cambiaColore(Color.GRAY);
							if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.ROULOTTE)
								mc.cambiaColore(Color.YELLOW);
							if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.BUNGALOW)
								mc.cambiaColore(Color.BLUE);
							if (p.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.TENDA)
								mc.cambiaColore(Color.CYAN);
						}

						mc.setLocation((int) p.getX(), (int) p.getY());

						// Markers on the main map cannot be dragged, so positions change only
						// through the editor.
						mc.setDraggable(false);
						mc.removeDragListeners();

						// The marker id doubles as its action command, so a click opens the client
						// dialog for that piazzola number and the hover handler finds the piazzola
						// by parsing it.
						mc.setActionCommand(mc.getId());
						mc.addActionListener(ex -> new AggiungiClientiController(guiPrincipale, new AggiungiClientiGUI(),
								modelPrincipale, ex.getActionCommand()));

						mc.addMouseListener(new MouseAdapter() {

							@Override
							public void mouseEntered(MouseEvent evt) {

								int indice = Integer.parseInt(mc.getActionCommand());

								// The piazzola is looked up in the model when the pointer enters,
								// so the list shows the lodging's occupants at that moment rather
								// than at save time.
								for (InterfacciaPiazzola pi : modelPrincipale.getPiazzole()) {
									if (pi.getIndice() == indice) {
										if (pi.getAlloggio() == null) {
											guiPrincipale.setStato("Piazzola: vuota");
											guiPrincipale.updateJList(new ArrayList<>());
										} else {

											// The status joins the type with " non vuota" or "
											// vuota" according to the occupant count, giving for
											// example "Camper:  non vuota" with two spaces.
											if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.CAMPER) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Camper: " + (pi.getAlloggio().getNPersoneAlloggiate() > 0 ? " non vuota" : " vuota"));
											}
											if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.ROULOTTE) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Roulotte: " + (pi.getAlloggio().getNPersoneAlloggiate() > 0 ? " non vuota" : " vuota"));
											}
											if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.BUNGALOW) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Bungalow: " + (pi.getAlloggio().getNPersoneAlloggiate() > 0 ? " non vuota" : " vuota"));
											}
											if (pi.getAlloggio().getTipologia() == Alloggio.tipologiaAlloggio.TENDA) {
												guiPrincipale.updateJList(pi.getAlloggio().getPersoneAlloggiate());
												guiPrincipale.setStato("Tenda: " + (pi.getAlloggio().getNPersoneAlloggiate() > 0 ? " non vuota" : " vuota"));
											}
										}
									}
								}

							}

							@Override
							public void mouseExited(MouseEvent evt) {
								// Leaving the marker clears both the status line and the occupant
								// list.
								guiPrincipale.setStato("");
								guiPrincipale.updateJList(new ArrayList<>());
							};

						});

						listaMappa.add(mc);
					}
					guiPrincipale.setMappa(listaMappa);
				} else
					guiPrincipale.setMappa(new ArrayList<MapComponent>());

				// The editor window is closed only after the model and the main map have been
				// updated.
				guiModifica.dispose();
			}
		};
	}

	@Override
	public ActionListener eventoEliminaElemento(final NewCampingGUI guiModifica,
			final InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Unlike adding, only negative numbers are refused here; any other number is
				// looked up among the markers.
				int i = 0;
				boolean ok = true;
				String indice = guiModifica.getCancellaNumero();
				if (indice.isEmpty()) {
					ok = false;
					JOptionPane.showMessageDialog(null, "Indice non puo essere vuoto");
				} else
					try {
						i = Integer.parseInt(indice);
					} catch (Exception ex) {
						ok = false;
						JOptionPane.showMessageDialog(null, "Indice deve essere un intero");
					}

				if (ok) {
					if (i < 0) {
						ok = false;
						JOptionPane.showMessageDialog(null, "Indice deve essere positivo");
					} else {
						// ok now means "found": each marker whose parsed id equals the number is
						// removed, and the dialog appears only when none matched.
						ok = false;
						for (MapComponent tmp : guiModifica.getMapComponents())
							if (Integer.parseInt(tmp.getId()) == Integer.parseInt(indice)) {
								ok = true;
								guiModifica.rimuoviInMappa(tmp);
							}

						if (!ok)
							JOptionPane.showMessageDialog(null, "Indice non presente");
					}
				}

			}
		};
	}

}
