/*
 * Declares the read and edit operations an activity offers; changing the hour needs the concrete
 * Attivita.
 */
package teltator.campingassistant.model.attivita;

public interface InterfacciaAttivita {
	
	public String getNome();
	public double getPrezzo();
	public String getData();
	public void modificaPrezzo(double p);
	public void modificaData(String d);
	public void modificaNome(String n);
	
}
