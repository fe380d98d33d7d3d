/*
 * Holds one booking: code, amount and booking date are set by the constructor, and afterwards only
 * the amount can be changed.
 */
package teltator.campingassistant.model.prenotazione;

import java.util.Date;

public class Prenotazione implements InterfacciaPrenotazione {
	
	private int codiceUnivoco;
	private double importo;
	private Date dataPrenotazione;
	
	public Prenotazione(int codice, double importo, Date dataPrenotazione) {
		codiceUnivoco=codice;
		this.importo=importo;
		this.dataPrenotazione=dataPrenotazione;
	}

	@Override
	public int getCodice() {
		return codiceUnivoco;
	}

	@Override
	public double getImporto() {
		return importo;
	}

	@Override
	public void setImporto(double i) {
		// Replaces the amount as given, with no range check, so zero or negative values are kept.
		importo = i;
	}
	
	public Date getDataPrenotazione() {
		return dataPrenotazione;
	}
	
}
