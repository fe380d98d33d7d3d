package teltator.campingassistant.model.strumenti;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StrumentiDate {

	/**
	 * 
	 * @param d data
	 * @return la data inserita incrementata di un mese
	 */
	public static Date incrementaMese(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		// Calendar clamps the day. The 31st followed by a 30-day month yields the 30th, not a date
		// in the month after.
		c.add(Calendar.MONTH, 1);
		return c.getTime();
	}
	
	/**
	 * 
	 * @param d data
	 * @return il mese della data
	 */
	public static String getMese(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		// Il nome del mese e' sempre in italiano, come in Statistiche.getMesi
		return new DateFormatSymbols(Locale.ITALIAN).getMonths()[cal.get(Calendar.MONTH)];
	}
	
	/**
	 * 
	 * @param d data
	 * @return l'anno della data
	 */
	public static String getAnno(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		return ""+cal.get(Calendar.YEAR);
	}
	
	/**
	 * 
	 * @param d data
	 * @return il giorno della data
	 */
	public static String getGiorno(Date d) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		return ""+cal.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * 
	 * @param d data
	 * @return il formato giorno/mese/anno della data
	 */
	public static String Data(Date d) {
		// The day is not zero-padded and the month is written as a name. Because of that, this
		// output cannot be read back by stringToDate.
		return getGiorno(d)+"/"+getMese(d)+"/"+getAnno(d);
	}
	
	/**
	 * 
	 * @param data una stringa contente una data valida, il formato deve essere dd/MM/yyyy (es: 04/05/2019 per il 4 maggio 2019)
	 * @return la data ottenuta da data
	 * @throws Exception se non riesce a passare da stringa a data
	 */
	public static Date stringToDate(String data) throws Exception{		
		// SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
		// instead of failing. A ParseException for unreadable text is rethrown unchanged.
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy"); 
		try { 
			return df.parse(data);
		} catch (Exception e) {
			throw e;
		}
	}

	
}
