/*
 * Models a paid activity with a name, price, date text and hour, plus static helpers that search a
 * client list for those practising an activity. The helpers read each client's list of practised
 * activities and skip clients whose list is null; the count matches by name only, while the list
 * version also needs an equal price.
 */
package teltator.campingassistant.model.attivita;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import teltator.campingassistant.model.persona.InterfacciaCliente;

public class Attivita implements InterfacciaAttivita,Serializable  {
	
	private static final long serialVersionUID = 1L;
	private String nome;
	private double prezzo;
	private String data;
	/**
	 * The hour is a double, so 11.30 is stored and printed as 11.3.
	 */
	private double orario;
	
	public Attivita(String nome, double prezzo,String data, double ora){
		
		this.nome = nome;
		this.prezzo = prezzo;
		this.data = data;
		this.orario = ora;
	}

	public String getNome() {
		return nome;
	}

	public double getPrezzo() {
		return prezzo;
	}

	public String getData() {
		// Joins date and hour with a space; an hour of 10.13 gives the date text followed by "
		// 10.13".
		return data +" " +orario;
	}
	
	
	public void modificaPrezzo(double p){
		this.prezzo=p;
	}
	
	public void modificaData(String d){
		this.data=d;
	}
	
	public void modificaOra(double ora){
		this.orario=ora;
	}
	
	public void modificaNome(String n){
		this.nome=n;
	}
	
	/**
	 * Counts matching entries, not clients: a client whose list has the same name twice adds 2.
	 */
	public static int nClientiChePraticano(InterfacciaAttivita attivita, List<InterfacciaCliente> clienti){
		
		int numero = 0;
		for (InterfacciaCliente c : clienti){
			// Clients with no activity list are skipped rather than causing a
			// NullPointerException.
			if (c.attivitaPraticate() != null){
				for (int k=0;k<c.attivitaPraticate().size();k++){
					if (c.attivitaPraticate().get(k).getNome().equals(attivita.getNome()))
						numero ++;
				}
			}
		}
		return numero;
	}
	
	// Clienti che praticano un'attivita con lo stesso nome e lo stesso prezzo
	
	public static List<InterfacciaCliente> clientiChePraticano(InterfacciaAttivita a, List<InterfacciaCliente> clienti){
		List<InterfacciaCliente> clientiPraticano = new ArrayList<InterfacciaCliente>();

		for (InterfacciaCliente c : clienti){
			if (c.attivitaPraticate() != null){
				
				for (int i=0;i<c.attivitaPraticate().size();i++){
					// Price must also match exactly, so "Palestra" at 15 does not match "Palestra"
					// at 20; a client with two matching entries is added twice.
					if (c.attivitaPraticate().get(i).getNome().equals(a.getNome()) && c.attivitaPraticate().get(i).getPrezzo() == a.getPrezzo())
						clientiPraticano.add(c);
				}
			}
		}
		return clientiPraticano;
	}
	
	public String toString(){
		// Prints name, price, then the date and hour from getData.
		return this.getNome() +" " +this.getPrezzo()+" "+this.getData();
	}


}
