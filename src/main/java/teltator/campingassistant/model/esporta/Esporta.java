package teltator.campingassistant.model.esporta;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

import teltator.campingassistant.model.persona.InterfacciaCliente;
import teltator.campingassistant.model.persona.InterfacciaDipendente;
import teltator.campingassistant.model.strumenti.StrumentiDate;

/**
 * 
 * Classe che modella l'esportazione delle liste di clienti e dipendenti in file csv o xls.
 *
 */

public class Esporta 
    {
	/**
	 * 
	 * Metodo che esporta dati in formato csv per clienti. 
	 * @param clienti lista clienti da esportare
	 * @param path (String)
	 * @throws IOException se la scrittura del file non riesce
	 */
	public static void clientiCsv(List<InterfacciaCliente> clienti, String path) throws IOException
	{
		String percorso=path;
		percorso=controlloEstensione(percorso,".csv");
		// The existence check and delete use the path with ".csv" appended, the file written below.
		if (esiste(percorso)) cancella(percorso);
		
		// FileWriter truncates an existing file and writes in the platform default charset.
		try (FileWriter writer = new FileWriter(percorso)) {

			// The header has seven columns, and each data row below must write the same fields in
			// the same order.
			writer.append("Nome ");
			writer.append(',');
			writer.append("Cognome ");
			writer.append(',');
			writer.append("Data Nascita ");
			writer.append(',');
			writer.append("Arrivo ");
			writer.append(',');
			writer.append("Partenza ");
			writer.append(',');
			writer.append("Prezzo ");
			writer.append(',');
			writer.append("Id Alloggio ");
			writer.append('\n');
	
			// Values are written without quoting, so a value holding a comma or a line break
			// shifts the columns of that row.
			for(InterfacciaCliente i : clienti){
			
				writer.append(i.getNome());
				writer.append(',');
				writer.append(i.getCognome());
				writer.append(',');
				writer.append(StrumentiDate.Data(i.getData()));
				writer.append(',');
				writer.append(StrumentiDate.Data(i.getDataArrivo()));
				writer.append(',');
				writer.append(StrumentiDate.Data(i.getDataPartenza()));
				writer.append(',');
				// Numbers use Java's default string form. For example, a double of 150 is written
				// as "150.0".
				writer.append(i.getImportoPagato()+"");
				writer.append(',');
				writer.append(i.getIdDestinazione()+"");
				writer.append('\n');
			}
		}
	}

	/**
	 * Metodo che esporta dati in formato csv per dipendenti. 
	 * @param list
	 * @param percorso
	 * @throws IOException se la scrittura del file non riesce
	 */
	public static void dipendentiCsv(List<InterfacciaDipendente> list, String percorso) throws IOException {
		 percorso=controlloEstensione(percorso,".csv");
		// As in clientiCsv, the delete targets the path after the extension is added.
		if (esiste(percorso)) cancella(percorso);
		 try (FileWriter writer = new FileWriter(percorso)) {

				writer.append("Nome ");
				writer.append(',');
				writer.append("Cognome ");
				writer.append(',');
				writer.append("Stipendio");
				writer.append(',');
				writer.append("Mansione ");
				writer.append('\n');
		
				for(InterfacciaDipendente i : list){
				
					writer.append(i.getNome());
					writer.append(',');
					writer.append(i.getCognome());
					writer.append(',');
					writer.append(i.getStipendio()+"");
					writer.append(',');
					writer.append(i.getMansione());
					writer.append('\n');
				}
			}
		
	}
	/**
	 * 
	 * @param fileName (String) nome del file
	 * @return boolean (true se il file esiste, false al contrario)
	 */
	private static boolean esiste( String fileName){
        File f = new File(fileName);

        return f.exists();
    }
	/**
	 * Metodo che cancella il file usato per l'esportazione
	 * @param fileName (String)
	 * @return f.delete() (boolean)
	 */
	private static boolean cancella( String fileName) 
	{
	        File f = new File(fileName);
	        // Returns false when the file cannot be deleted, and both callers ignore the result.
	        return f.delete();
	}

	/**
	 * Metodo che realizza l'esportazione xls
	 * @param fileName (String)
	 * @param tabName (String)
	 * @param data (String[][])
	 * @throws IOException se la scrittura del file non riesce
	 */
	private void exportData(  String fileName, String tabName, String[][] data ) throws FileNotFoundException, IOException 
	{
	        // Creo il nuovo file excel
	    Workbook wb = new HSSFWorkbook();
	    // Crea il nuovo sheet
	    Sheet sheet1 = wb.createSheet(tabName);
	    // Each matrix row becomes the sheet row with the same index, so row 0 is the header.
	    Row[] row = new Row[data.length];
	    Cell[][] cell = new Cell[row.length][];	 
	    // Loop attraverso le righe
	    for ( int i = 0 , rowDim = row.length ; i < rowDim ; i++ )
	     {
	         row[i]= sheet1.createRow(i);
	         // Loop attraverso le celle
	         cell[i]= new Cell[data[i].length];	 
	         for ( int j = 0 , cellDim = cell[i].length ; j < cellDim ; j++ ) 
	         {
	             cell[i][j] = row[i].createCell(j);
	             cell[i][j].setCellValue(data[i][j]);
	         }
	     }
	    // HSSFWorkbook writes the binary .xls format, which allows at most 65,536 rows per sheet,
	    // header included.
	    // Opening the stream truncates any existing file, so the xls exports need no prior delete.
	    try (FileOutputStream fileOut = new FileOutputStream(fileName)) {
	    	wb.write(fileOut);
	    }
	     
	}
	/**
	 * Metodo che usa il metodo exportData per esportare i dati in un file excel
	 * @param clienti (List<InterfacciaCliente>)
	 * @param Path (String)
	 * @throws IOException se la scrittura del file non riesce
	 */
	public static void exportClienti(List<InterfacciaCliente> clienti, String Path) throws FileNotFoundException, IOException
	{
		// exportData is an instance method, so the static exporters need an instance to call it.
		Esporta exp =new Esporta();
		//Matrice con numero di righe=clientiSize+1 a causa dell'intestazione; colonne: nome,cognome,data nascita,data arrivo,data partenza,importo pagato
		int cnt=1;
		// For example, 3 clients give a 4 x 7 matrix; only columns 0 to 5 are filled here.
		String[][] MatriceClienti=new String[clienti.size()+1][7];
		MatriceClienti[0][0]="Nome";
		MatriceClienti[0][1]="Cognome";
		MatriceClienti[0][2]="Data Nascita";
		MatriceClienti[0][3]="Data Arrivo";
		MatriceClienti[0][4]="Data Partenza";
		MatriceClienti[0][5]="Importo Pagato";
		for(InterfacciaCliente cliente:clienti){
			MatriceClienti[cnt][0]=cliente.getNome();
			MatriceClienti[cnt][1]=cliente.getCognome();
			MatriceClienti[cnt][2]=StrumentiDate.Data(cliente.getData());
			MatriceClienti[cnt][3]=StrumentiDate.Data(cliente.getDataArrivo());
			MatriceClienti[cnt][4]=StrumentiDate.Data(cliente.getDataPartenza());
		    MatriceClienti[cnt][5]=cliente.getImportoPagato()+"";
			cnt++;
		}
		String percorso=Path;
		percorso=controlloEstensione(percorso,".xls");
		// Both xls exports name their single sheet "i+j".
		exp.exportData( percorso, "i+j", MatriceClienti );
	}
	/**
	 * Metodo che usa il metodo exportData per esportare i dati in un file excel
	 * @param dip (List<InterfacciaDipendente>)
	 * @param Path (String)
	 * @throws IOException se la scrittura del file non riesce
	 */
	public static void exportDipendenti(List<InterfacciaDipendente> dip, String Path) throws FileNotFoundException, IOException
	{
		Esporta exp =new Esporta();
		//Matrice con numero di righe=dipendentiSize+1 a causa dell'intestazione; colonne: nome,cognome,stipendio,mansione
		int cnt=1;
		// For example, 2 employees give a 3 x 6 matrix; only columns 0 to 3 are filled here.
		String[][] MatriceDipendenti=new String[dip.size()+1][6];
		MatriceDipendenti[0][0]="Nome";
		MatriceDipendenti[0][1]="Cognome";
		MatriceDipendenti[0][2]="Stipendio";
		MatriceDipendenti[0][3]="Mansione";
		for(InterfacciaDipendente dipendente:dip){
			MatriceDipendenti[cnt][0]=dipendente.getNome();
			MatriceDipendenti[cnt][1]=dipendente.getCognome();
			MatriceDipendenti[cnt][2]=dipendente.getStipendio()+"";
			MatriceDipendenti[cnt][3]=dipendente.getMansione()+"";
			cnt++;
		}
		String percorso=Path;
		percorso=controlloEstensione(percorso,".xls");
		exp.exportData(percorso,"i+j",MatriceDipendenti);
	}

	/**
	 * Metodo che avalla la scelta di utilizzare solo l'estensione desiderata nel File
	 * @param path (String)
	 * @param estensione (String)
	 * @return path (String)
	 */
	public static String controlloEstensione(String path,String estensione){
		// This tests the suffix, so "dati" becomes "dati.csv" and "dati.csv" is returned
		// unchanged. A null path throws NullPointerException.
		if (!path.endsWith(estensione))
		{
			path += estensione;
		}
		return path;
	}
	            
	}
