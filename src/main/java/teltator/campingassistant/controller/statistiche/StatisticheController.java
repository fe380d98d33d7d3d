/*
 * Connects the statistics screen to the camping model. The two-argument constructor builds two
 * listeners and hands them to the view. One listener validates two date strings in order and shows
 * how many people entered between them. The other turns the view's selected index into a chart
 * type, asks the model for labelled points and draws them as a line chart.
 */
package teltator.campingassistant.controller.statistiche;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Map;

import javax.swing.JOptionPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.data.category.DefaultCategoryDataset;

import teltator.campingassistant.model.Campeggio;
import teltator.campingassistant.model.InterfacciaCampeggio;
import teltator.campingassistant.model.strumenti.StrumentiDate;
import teltator.campingassistant.view.statistiche.InterfacciaStatisticheGUI;

public class StatisticheController implements InterfacciaStatisticheController  {

	
	public StatisticheController(InterfacciaStatisticheGUI guiStatistiche, InterfacciaCampeggio modelPrincipale)
	{
			guiStatistiche.popolaGrafico(eventoPopolaGrafico(guiStatistiche,modelPrincipale));
			guiStatistiche.addMostraClienti(eventoMostraClienti(guiStatistiche,modelPrincipale));
	}

	/**
	 * This form registers nothing; its factory methods can still be called to build listeners
	 * directly.
	 */
	public StatisticheController() {
	}
	public ActionListener eventoMostraClienti(InterfacciaStatisticheGUI guiStatistiche,InterfacciaCampeggio modelPrincipale) {
		return new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				String data1 = guiStatistiche.getTxtPrimaData();
				String data2 = guiStatistiche.getTxtPSecondaData();
				Date data1Tmp = null;
				Date data2Tmp = null;
				// ok stays true only while the dates parse, and the second date is checked only if
				// the first passed, so a click shows at most one error dialog.
				boolean ok = true;
				if(data1.isEmpty())
				{
					ok=false;
					JOptionPane.showMessageDialog(null, "Data 1 non puo essere vuota");
				}
				else
				{
					try {
						data1Tmp= StrumentiDate.stringToDate(data1);
					} 
					catch (Exception ex)
					{
						ok = false;
						JOptionPane.showMessageDialog(null, "Data 1 deve essre in formato d/m/Y");
					}	
				}
				if(ok){
					if(data2.isEmpty())
					{
						ok = false;
						JOptionPane.showMessageDialog(null, "Data 2 non puo essere vuota");
					}		
					else
					{
						try {
							data2Tmp= StrumentiDate.stringToDate(data2);
						} 
						catch (Exception ex)
						{
							ok = false;
							JOptionPane.showMessageDialog(null, "Data 2 deve essre in formato d/m/Y");
						}
					}
				}
				if(ok) {
					// Reached only when both dates parsed, so neither argument is null here.
					guiStatistiche.setClientiMeseGiorno(modelPrincipale.getStatistiche().getPersoneEntrate(data1Tmp,data2Tmp));
				}				
			}
		};
	}
	
	public ActionListener eventoPopolaGrafico(InterfacciaStatisticheGUI guiStatistiche,InterfacciaCampeggio modelPrincipale)
	{
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				int graficoScelto = guiStatistiche.graficoScelto();
				Map<String,Double> mappaPunti = null;
				try {
					 // The index maps onto the enum by declaration order, e.g. index 2 gives
					 // BILANCIO. An index outside 0..3 throws here, so the catch shows a dialog
					 // and returns before any chart is built.
					 mappaPunti = modelPrincipale.ritornaPunti(Campeggio.graficoDaVisualizzare.values()[ graficoScelto]);
				} catch (Exception e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(null, "Grafico non disponibile: " + e1.getMessage());
					return;
				}
				DefaultCategoryDataset dcd = new DefaultCategoryDataset();
				if (graficoScelto==Campeggio.graficoDaVisualizzare.ATTIVITA.ordinal())
					for (Map.Entry<String, Double> es : mappaPunti.entrySet())
						dcd.setValue(es.getValue(),guiStatistiche.nomeGraficoScelto(), es.getKey());
				else
					for(Map.Entry<String, Double> es : mappaPunti.entrySet())				
						dcd.setValue(es.getValue(),guiStatistiche.nomeGraficoScelto(),  es.getKey());
				// Each map key becomes an x-axis category, in the map's iteration order; both axis
				// labels are left empty.
				JFreeChart chart = ChartFactory.createLineChart(guiStatistiche.nomeGraficoScelto(), "", "", dcd);
				guiStatistiche.setGrafico (chart);
				
			}
		};
	
	}
}
