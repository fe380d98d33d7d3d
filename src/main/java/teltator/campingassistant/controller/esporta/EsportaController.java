/*
 * Turns the export window's choices into file exports. The constructor attaches the listener from
 * eventoEsporta to the window. On each click that listener reads the format and data checkboxes,
 * asks for a path for each chosen format and passes the model's clients or employees to Esporta,
 * showing any failure in a dialog.
 */
package teltator.campingassistant.controller.esporta;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.esporta.Esporta;
import teltator.campingassistant.view.esporta.InterfacciaEsportaGUI;

public class EsportaController implements InterfacciaEsportaController {

	public EsportaController(InterfacciaEsportaGUI guiEsporta, InterfacciaCampeggio modelPrincipale) {
		guiEsporta.addEventoEsporta(eventoEsporta(guiEsporta, modelPrincipale));
	}

	/**
	 * Builds a controller that attaches nothing; eventoEsporta can still be called to get a
	 * listener.
	 */
	public EsportaController() {

	}

	@Override
	public ActionListener eventoEsporta(final InterfacciaEsportaGUI guiEsporta,
			final InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				String percorso = "";
				// CSV and Excel are checked separately, so ticking both asks for two paths and
				// writes both formats in one click.
				if (guiEsporta.getSelezionatoCsv()) {
					percorso = guiEsporta.scegliPercorso("csv");
					// A null path skips this format, and the clients and employees exports then
					// receive the same path.
					if (percorso != null) {
						// Export failures show their message in a dialog, as for Excel below.
						try {
							// Clients and employees share one try, so if the clients CSV fails the
							// employees CSV is not attempted.
							if (guiEsporta.getSelezionatoClienti()) {
								Esporta.clientiCsv(modelPrincipale.getClienti(), percorso);
							}
							if (guiEsporta.getSelezionatoDipendenti()) {
								Esporta.dipendentiCsv(modelPrincipale.getDipendenti(), percorso);
							}
						} catch (Exception e1) {
							JOptionPane.showMessageDialog(null, "Esportazione non riuscita: " + e1.getMessage());
						}
					}
				}
				if (guiEsporta.getSelezionatoEcxel()) {
					percorso = guiEsporta.scegliPercorso("xls");
					if (percorso != null) {
						// Unlike CSV, each Excel export has its own try, so a failed clients file
						// still lets the employees file be written.
						if (guiEsporta.getSelezionatoClienti()) {
							// Excel export failures show their message in a dialog.
							try {
								Esporta.exportClienti(modelPrincipale.getClienti(), percorso);
							} catch (Exception e1) {
								JOptionPane.showMessageDialog(null, "Esportazione non riuscita: " + e1.getMessage());
							}
						}
						if (guiEsporta.getSelezionatoDipendenti()) {
							try {
								Esporta.exportDipendenti(modelPrincipale.getDipendenti(), percorso);
							} catch (Exception e1) {
								JOptionPane.showMessageDialog(null, "Esportazione non riuscita: " + e1.getMessage());
							}
						}
					}
				}
			}

		};
	}

}
