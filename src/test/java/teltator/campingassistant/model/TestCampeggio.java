/*
 * Tests a Campeggio built through its Builder with one pitch, one lodging, four clients, three
 * activities and one employee. The first test enrols every client in one activity, checks that
 * chart data comes back for all four charts, exports clients and staff to CSV, then removes
 * clients and an activity and checks the counts. The second test checks that a client added with a
 * pitch id lands in the site's client list.
 */
package teltator.campingassistant.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import junit.framework.TestCase;

import org.junit.Test;

import teltator.campingassistant.model.alloggio.Alloggio;
import teltator.campingassistant.model.alloggio.InterfacciaAlloggio;
import teltator.campingassistant.model.attivita.Attivita;
import teltator.campingassistant.model.attivita.InterfacciaAttivita;
import teltator.campingassistant.model.esporta.Esporta;
import teltator.campingassistant.model.persona.Cliente;
import teltator.campingassistant.model.persona.Dipendente;
import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.persona.InterfacciaDipendente;
import teltator.campingassistant.model.piazzola.InterfacciaPiazzola;
import teltator.campingassistant.model.piazzola.Piazzola;
import teltator.campingassistant.model.strumenti.StrumentiDate;

public class TestCampeggio extends TestCase {
	
	@Test
	public void testaBase() throws Exception  {
		
		
		// Istanziamo la lista di Attività
		 
		  List<InterfacciaAttivita> listaAttivita = new ArrayList<InterfacciaAttivita>();
		  
		  // Three activities at prices 15, 0 and 100; index 2, "Risiko" at 100, is the one all
		  // clients join below.
		  listaAttivita.add(new Attivita("Palestra",15,StrumentiDate.Data(new Date(0)),11.30));
		  listaAttivita.add(new Attivita("Calcio",0,StrumentiDate.Data(new Date(0)),10.13));
		  listaAttivita.add(new Attivita("Risiko",100,StrumentiDate.Data(new Date(0)),11.23));
		  
		 // Costruiamo i clienti
		  
		  List<InterfacciaCliente> clienti =     new ArrayList<InterfacciaCliente>();
		  
		  // Each client's last argument is 0, the id of the only pitch built below, and the
		  // expected count at 381 relies on this.
		  clienti.add(new Cliente("Mario","Merola",StrumentiDate.stringToDate("10/11/1995"),StrumentiDate.stringToDate("24/02/2016"),150,StrumentiDate.stringToDate("10/01/2016"),0));
		  clienti.add(new Cliente("Luca","Grollo",StrumentiDate.stringToDate("1/10/1990"),StrumentiDate.stringToDate("10/02/2016"),150,StrumentiDate.stringToDate("10/01/2016"),0));
		  clienti.add(new Cliente("Giovanni","Mucciaccia",StrumentiDate.stringToDate("1/10/2000"),StrumentiDate.stringToDate("21/05/2016"),6000,StrumentiDate.stringToDate("24/01/2016"),0));
		  clienti.add(new Cliente("Andrea","Robbe",StrumentiDate.stringToDate("14/12/2009"),StrumentiDate.stringToDate("21/05/2016"),233,StrumentiDate.stringToDate("24/03/2016"),0));

		  assertNotNull(clienti.size());
		  
		  
		  // Costruzione Alloggio per i 4 clienti

		  InterfacciaAlloggio all = new Alloggio(10,0,clienti,Alloggio.tipologiaAlloggio.BUNGALOW);
		  
		  // Costruzione Piazzola 
		  
		  List<InterfacciaPiazzola> listaPiazzole = new ArrayList<InterfacciaPiazzola>();
		  double x = 0;
		  double y = 0;
		  
		  // Pitch id 0 holds the lodging at coordinates 0,0.
		  InterfacciaPiazzola p = new Piazzola(0,all,x,y);
		  
		  listaPiazzole.add(p);
		  
		  
		  List<InterfacciaDipendente> dip = new ArrayList<InterfacciaDipendente>();
		  
		  dip.add(new Dipendente("Goffredo","Raschiamura","Animatore",1500,listaAttivita));
		  
		  // The builder receives the pitches, activities and staff; clients are not passed
		  // directly.
		  Campeggio cm = new Campeggio.Builder().piazzoleB(listaPiazzole).attivitaDisponibiliB(listaAttivita).dipendentiAssuntiB(dip).build();
		  
		  for (InterfacciaCliente c : clienti){
			  try{
				  // Each client joins the third activity and is recorded in the statistics over
				  // time; a failure is only printed, so the test goes on.
				  c.aggiungiAttivita(cm.getAttivita().get(2));
				  cm.getStatistiche().aggiungiClienteNelTempo(c);
			  }catch(Exception e){
				  e.printStackTrace();
			  }
		  }
		
		  
		  // These checks only require that each chart returns a map, not any particular values.
		  assertNotNull("L'eta media dei clienti deve essere non  null ", cm.ritornaPunti(Campeggio.graficoDaVisualizzare.ETAMEDIA));
		  assertNotNull("Il bilancio deve essere non  null ", cm.ritornaPunti(Campeggio.graficoDaVisualizzare.BILANCIO));
		  assertNotNull("Le entrate dei clienti non puo' essere null",cm.ritornaPunti(Campeggio.graficoDaVisualizzare.ENTRATE_CLIENTI));
		  assertNotNull("Le attivita  non possono  essere null",cm.ritornaPunti(Campeggio.graficoDaVisualizzare.ATTIVITA));
		  
		
		  
		 System.out.println(cm.ritornaPunti(Campeggio.graficoDaVisualizzare.BILANCIO));
		 System.out.println(cm.ritornaPunti(Campeggio.graficoDaVisualizzare.ATTIVITA));
		 System.out.println(cm.ritornaPunti(Campeggio.graficoDaVisualizzare.ENTRATE_CLIENTI));
		 System.out.println(cm.ritornaPunti(Campeggio.graficoDaVisualizzare.ETAMEDIA));
		  
		  // Both CSV files are written to the working directory, with the path joined by the
		  // system's separator.
		  Esporta.clientiCsv(new ArrayList<>(cm.getClienti()), System.getProperty("user.dir")+File.separator+"Clienti.csv");
		  Esporta.dipendentiCsv(cm.getDipendenti(), System.getProperty("user.dir")+File.separator+"Dipendenti.csv");
		 
	      // The site must report the four clients reached through its pitch and lodging.
	      assertEquals("I clienti devono essere ",4,cm.getClienti().size());
		  

		  // Occupancy is read back through the pitch's lodging and should stay at four.
		  assertEquals("I clienti devono essere ",4,listaPiazzole.get(0).getAlloggio().getNPersoneAlloggiate());

		  
		  // Eliminazione di un cliente 
		  
		  cm.eliminaCliente(clienti.get(0));
		  
		  assertEquals("I clienti devono essere ",3,cm.getClienti().size());
		  
		  // A second removal leaves 2 clients, each holding "Risiko" at 100 once, so exactly 2
		  // entries match at the next check.
		  cm.eliminaCliente(cm.getClienti().get(0));
		  
		 

		  
		  // Riconosciamo quali clienti hanno iscritto la terza attività 
		
		  
		  assertEquals("I clienti che praticano devono essere ",2,Attivita.clientiChePraticano(listaAttivita.get(2), cm.getClienti()).size());
		  
		  System.out.println(Attivita.clientiChePraticano(listaAttivita.get(2),cm.getClienti()));
		  
		   // Removing the first of the three activities should leave 2.
		   cm.eliminaAttivita(cm.getAttivita().get(0));
		   
		   assertEquals("le attivita devono essere ",2,cm.getAttivita().size());
		   
		  	  
		   
		   
		  System.out.println("Fine");
	
	}

	/**
	 * The client's last argument 3 matches the id of the pitch whose two-bed tent is added first.
	 */
	@Test
	public void testAggiungiCliente() throws Exception {
		// Il cliente entra nell'alloggio della piazzola indicata dal suo id
		Campeggio cm = new Campeggio.Builder().build();
		cm.aggiungiPiazzola(new Piazzola(3,new Alloggio(2,0,new ArrayList<InterfacciaCliente>(),Alloggio.tipologiaAlloggio.TENDA),0,0));
		InterfacciaCliente c = new Cliente("Mario","Merola",StrumentiDate.stringToDate("10/11/1995"),new Date(),150,new Date(),3);
		// Pitch 3 must already exist when the client is added, so the pitch is added before this
		// call.
		cm.aggiungiCliente(c);
		assertEquals("Il cliente deve essere nel campeggio ",1,cm.getClienti().size());
		// The same instance must come back, not a copy.
		assertEquals(c,cm.getClienti().get(0));
	}}
