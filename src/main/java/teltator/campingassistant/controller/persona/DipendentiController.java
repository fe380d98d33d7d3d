/*
 * Connects the employee view to the model. The constructor prints the current employees, then
 * registers listeners for add, selection change, delete and edit. The view's selected index is
 * used directly as a position in getDipendenti(), so the printed list must keep the model's order.
 * Editing removes the selected employee and adds a new one built from the form, rather than
 * changing the existing object.
 */
package teltator.campingassistant.controller.persona;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.persona.Dipendente;
import teltator.campingassistant.view.persona.InterfacciaDipendenteGUI;

public class DipendentiController implements InterfacciaDipendentiController{

	/**
	 * Builds a controller that registers nothing and prints nothing.
	 */
	public DipendentiController() {}
	public DipendentiController(InterfacciaDipendenteGUI guiDipendenti,InterfacciaCampeggio modelPrincipale) {
		guiDipendenti.stampaDipendenti(modelPrincipale.getDipendenti());
		guiDipendenti.aggiungiDipendente(eventoAggiundiDipendente(guiDipendenti,modelPrincipale));
		guiDipendenti.aggiungiEventoDipendenteSelezionato(eventoDipendenteSelezionatoCambiato(guiDipendenti,modelPrincipale));
		guiDipendenti.eliminaDipendente(eventoEliminaDipendente(guiDipendenti,modelPrincipale));
		guiDipendenti.modificaDipendenteSelezionato(eventoModificaDipendente(guiDipendenti,modelPrincipale));
	}
	
	/**
	 * Name and surname must be non-empty and the salary must parse as a double; the role is not
	 * checked. Exceptions from the Dipendente constructor or from aggiungiDipendente are shown by
	 * their message.
	 */
	@Override
	public ActionListener eventoAggiundiDipendente(InterfacciaDipendenteGUI guiDipendenti,
			InterfacciaCampeggio modelPrincipale) {
		
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean campiOK=true;
				String nome= guiDipendenti.getNome();
				String cognome=guiDipendenti.getCognome();
				String mansione=guiDipendenti.getRuolo();
				double stipendio=0;
				
				
				if(nome.isEmpty()) {
					JOptionPane.showMessageDialog(null, "Nome non puo essere vuoto");
					campiOK=false;
				}
				
				if(cognome.isEmpty()) {
					JOptionPane.showMessageDialog(null, "Cognome non puo essere vuoto");
					campiOK=false;
				}
				
				try {
					stipendio = Double.parseDouble(guiDipendenti.getStipendio());
				} catch(Exception e1) {
					campiOK=false;
					JOptionPane.showMessageDialog(null, "Stipendio deve essere un valore double");
				}
				
				if(campiOK) {
					try {
						Dipendente nuovoDipendente = new Dipendente(nome, cognome, mansione, stipendio, null);
						modelPrincipale.aggiungiDipendente(nuovoDipendente);
						guiDipendenti.pulisciText();
						 
					} catch (Exception e1) {
						 JOptionPane.showMessageDialog(null, e1.getMessage());
					}	
				}
				
				// The list is reprinted whether or not the employee was added.
				guiDipendenti.stampaDipendenti(modelPrincipale.getDipendenti());
			}
		};
		
	}
	@Override
	public ListSelectionListener eventoDipendenteSelezionatoCambiato(InterfacciaDipendenteGUI guiDipendenti,
			InterfacciaCampeggio modelPrincipale) {
		
		return new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// A negative index means no row is selected, and the event is then ignored.
				if(guiDipendenti.getDipendenteSelezionato()>=0) {
					guiDipendenti.stampaInformazioniDipendente(modelPrincipale.getDipendenti().get(guiDipendenti.getDipendenteSelezionato()));
				} 
			}
		};
		
	}
	@Override
	public ActionListener eventoEliminaDipendente(InterfacciaDipendenteGUI guiDipendenti,
			InterfacciaCampeggio modelPrincipale) {
		
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Without a selection nothing happens. Otherwise the employee is removed, the list
				// is reprinted and the details panel is cleared.
				if(guiDipendenti.getDipendenteSelezionato()>=0) {
					modelPrincipale.licenziaDipendente(modelPrincipale.getDipendenti().get(guiDipendenti.getDipendenteSelezionato()));
					guiDipendenti.stampaDipendenti(modelPrincipale.getDipendenti()); 
					guiDipendenti.pulisciInformazioni();
				} 
			}
		};
		
	}
	
	@Override
	public ActionListener eventoModificaDipendente(InterfacciaDipendenteGUI guiDipendenti, InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The same checks as adding apply, but only while a row is selected.
				if(guiDipendenti.getDipendenteSelezionato()>=0) {
					boolean campiOK=true;
					String nome= guiDipendenti.getNome();
					String cognome=guiDipendenti.getCognome();
					String mansione=guiDipendenti.getRuolo();
					double stipendio=0;
					
					if(nome.isEmpty()) {
						JOptionPane.showMessageDialog(null, "Nome non puo essere vuoto");
						campiOK=false;
					}
					
					if(cognome.isEmpty()) {
						JOptionPane.showMessageDialog(null, "Cognome non puo essere vuoto");
						campiOK=false;
					}
					
					try {
						stipendio = Double.parseDouble(guiDipendenti.getStipendio());
					} catch(Exception e1) {
						campiOK=false;
						JOptionPane.showMessageDialog(null, "Stipendio deve essere un valore double");
					}
					
					if(campiOK) {
						try{
							// The replacement is built before the old employee is removed, so a
							// constructor exception leaves the list unchanged.
							Dipendente nuovoDipendente = new Dipendente(nome, cognome, mansione, stipendio, null);
							modelPrincipale.licenziaDipendente(modelPrincipale.getDipendenti().get(guiDipendenti.getDipendenteSelezionato()));
							modelPrincipale.aggiungiDipendente(nuovoDipendente);
							guiDipendenti.pulisciText();
							guiDipendenti.stampaDipendenti(modelPrincipale.getDipendenti());
							guiDipendenti.pulisciInformazioni();
						} catch (Exception e1) {
							 JOptionPane.showMessageDialog(null, e1.getMessage());
						}	
					}
					
					// The list is reprinted even when validation fails.
					guiDipendenti.stampaDipendenti(modelPrincipale.getDipendenti()); 
				} else {
					JOptionPane.showMessageDialog(null, "Nessun dipendente selezionato");
				}
			}
		};
	}

}
