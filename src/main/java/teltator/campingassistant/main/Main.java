package teltator.campingassistant.main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import teltator.campingassistant.controller.CampingController;

public class Main {
	public static void main(String[] args) {
		// The copy runs before the controller starts. A failed copy is only printed and does not
		// stop the program.
		if(writeConfiguration("confProva.cmp"))
			System.out.println("Installazione configurazione a buon fine");
		else
			System.out.println("Installazione configurazione fallita");
		new CampingController();
	}

	
	/*
	 * Metodo che copia il file di configurazione del campeggio dalla cartella res alla directory "Camping Assistant" nella home dell'utente
	 * Input: fileName, nome del file di configurazione
	 * Output: true, se installazione ok, falso alteromenti
	 * */
	public static boolean writeConfiguration(String fileName)
	{
		// Becomes false only when the copy or the close of the output fails. A missing resource
		// file still returns true.
		boolean result = true;
		
		
		//Creo la cartella dove verra' messo il file di configurazione
		File theDir = new File(System.getProperty("user.home") + System.getProperty("file.separator") + "Camping Assistant");  
		// Controllo se in effetti la directory esiste
		if (!theDir.exists()) 
		{ 
		    // A false return or SecurityException here leaves result unchanged. A missing
		    // directory only shows up when the output file cannot be opened.
		    try { 
		    	theDir.mkdir(); 		    	
		    } catch (SecurityException se){
		    }
		}
		if(result==true)
		{				
			// The path is relative to the working directory, so the program must start from the
			// folder that holds res.
			File fileRisorsa =  new File("res" + System.getProperty("file.separator") +fileName); //File di risorse contenuto nella cartella res
			
			if(fileRisorsa.exists()){
				OutputStream resStreamOut = null; //definisco un'astrazeione di output
				System.out.println("File di risorse trovato!");
				
				int readBytes; 
				byte[] buffer = new byte[4096]; //Definisco un buffer di byte
				
				try 
		        {
		            FileInputStream flussoInput=new FileInputStream(fileRisorsa);
		            try {
		        		//copio, tramite il buffer, il file di configurazione nella cartella dell'utente
			            resStreamOut = new FileOutputStream(System.getProperty("user.home")+ System.getProperty("file.separator") + "Camping Assistant"+  System.getProperty("file.separator") + fileName);		            
			            
			            // Copies 4096 bytes at a time. read returns -1 at end of file, which ends
			            // the loop. Any existing copy in the user folder is overwritten on every
			            // start.
			            while ((readBytes = flussoInput.read(buffer)) > 0) 		            
			            	resStreamOut.write(buffer, 0, readBytes);
		            }
		            	finally{
		            // The input is closed even when a write fails. The output is closed in the
		            // outer finally.
		            flussoInput.close();		            
		            }
		        }
		        catch (Exception e1) 
		        {
		          result=false;
		        }
				finally
				{
					if (resStreamOut != null)
					{
						try {
							resStreamOut.close();
						} catch (Exception e2) {
							result=false;
						}
					}					
				}						

			}
		}
		return result;
	}
	
}
