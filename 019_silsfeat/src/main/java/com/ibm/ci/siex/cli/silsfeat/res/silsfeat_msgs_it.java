/*
 * Supplies the Italian-language texts of the de_lsfeat command as a ListResourceBundle. It uses
 * the same keys and layout as the Hungarian bundle. getContents exposes the key/value table, and a
 * caller that passes one of the constants below to getString receives the matching Italian text.
 * Option names, format names and field names inside the texts are left untranslated, so they still
 * match what the command line accepts.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for Italian locales through its _it suffix.
 */
public class silsfeat_msgs_it extends ListResourceBundle {

	/**
	 * Italian legal notice; it is kept outside CONTENTS and so cannot be reached through
	 * getString.
	 */
	public static final String COPYRIGHT = "Materiali concessi su licenza - Propriet\u00e0 di Northwind Systems "
		+ "(C) Copyright Northwind Systems 2004, 2006. "
		+ "Tutti i diritti riservati. "
		+ "Limitazioni previste per gli utenti del Governo degli Stati Uniti - "
		+ "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule "
		+ "Contract con Northwind Systems.";
	
	/**
	 * Has to equal the declared package plus class name, so renaming the class means editing this
	 * string as well.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_it";
	
	/**
	 * Each key constant holds its own name as its value. Keeping these identical to the Hungarian
	 * bundle's keys lets a single caller constant resolve in both languages.
	 */
	public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
	public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
	public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
	public static final String SILISTFEATURE_HELP  = "SILISTFEATURE_HELP";
	
	/**
	 * Divider key; its hyphen row is the same text as in the Hungarian bundle.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	// error and status messages
	public static final String CannotCreateQuery      = "CannotCreateQuery";
	public static final String CannotGetResultFromSI  = "CannotGetResultFromSI";
	public static final String ListFeatureException         = "ListFeatureException";
	public static final String ListFeatureExceptionStack    = "ListFeatureExceptionStack";
	/**
	 * The SEELOG text carries {0} where the log file name goes. Unless the caller formats the
	 * text, the braces appear verbatim in the output.
	 */
	public static final String SEELOG = "SEELOG";
    /**
     * The success text begins with \n, so it is printed after a blank line.
     */
    public static final String SILISTFEATURE_SUCCESS 	   = 
        "SILISTFEATURE_SUCCESS";

	/**
	 * Hands back the same static array on every call. ListResourceBundle loads its pairs into a
	 * lookup map on first use and rejects a null key or value with NullPointerException.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	private static final Object[][] CONTENTS = {

		{ SILISTFEATURE_NAME
			, "\nde_lsfeat:" },
		
		{ SILISTFEATURE_INFO
			, "Questo comando consente di visualizzare le informazioni relative "
				+ "alle funzioni installate di un'applicazione "
				+ "e facoltativamente di salvarle in un file.\n"},
			
        { SILISTFEATURE_USAGE	
		    , "Sintassi comando:\n"
		    + "de_lsfeat\t-disc <discriminant> [-uuid <UUID>] [-featid\n"
			+ "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
			+ "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
			+ "\t\t[-v | -verbose]\n"
			+ "de_lsfeat\t-uuid <UUID> [-disc <discriminant>] [-featid\n"
			+ "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
			+ "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
			+ "\t\t[-v | -verbose]\n"
			+ "de_lsfeat\t-help | -h | -?\n"
		    + "de_lsfeat\t-usage\n"
		},
		{ SILISTFEATURE_HELP,
			"Opzioni comando:\n"
			
		  + "-uuid <UUID>\n"
		  + "Specifica l'identificativo univoco per un'applicazione. Sebbene il valore <UUID> sia\n"
		  + "univoco per ogni applicazione, non \u00e8 univoco per ogni istanza dell'applicazione. Pertanto, \u00e8 necessario\n"
		  + "specificare anche una discriminante per l'istanza dell'applicazione, per identificarla\n" 
		  + "in modo univoco.\n"
		
		  + "-disc <discriminant>\n"
		  + "Identifica una particolare istanza installata di un'applicazione. In Deployment Engine,\n"
		  + "il valore <discriminant> \u00e8 di solito, ma non sempre, il percorso della\n"
		  + "directory in cui \u00e8 installata l'applicazione. Un valore discriminant\n"
		  + "pu\u00f2 avere degli identificativi diversi dalla directory d'installazione. Le opzioni -uuid e -disc\n"
   		  + "specificate identificano insieme un'istanza installata di un'applicazione in maniera univoca.\n"
		
    	  + "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
		  + "Specifica uno o pi\u00f9 identificativi di funzione, delimitati da spazi, che indicano la funzione a cui\n"
		  + "indirizzare una query.\n"
		
    	  + "-ofile <filename>\n"
		  + "Specifica il nome file di un file di output in cui salvare i risultati delle query.\n"
		  + "Se l'opzione -ofile non viene specificata, i risultati delle query verranno visualizzati ma non\n"
		  + "salvati in un file di output.\n"
		
    	  + "-fmt <format>\n"
		  + "Specifica il formato dei risultati della query. Questa opzione supporta i seguenti\n"
		  + "formati: xml, text, html o csv. Se non viene specificato alcun formato, il valore predefinito \u00e8 testo.\n"
		
    	  + "-v | -verbose\n"
		  + "Visualizza i risultati della query, i nomi dei campi e i valori associati per tutte\n"
		  + "le funzioni dell'applicazione e le relative funzioni secondarie. Quando una funzione include una funzione secondaria,\n"
		  + "viene visualizzata una sezione separata per ogni funzione secondaria. La sezione include uno o\n" 
		  + "pi\u00f9 campi di funzioni secondarie, ogni campo consiste in un nome del campo e\n" 
		  + "dei relativi valori associati. Se non viene visualizzata alcuna funzione secondaria nei risultati della query, significa\n"
		  + "che l'applicazione non dispone di funzioni secondarie.\n"
		
    	  + "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
		  + "Visualizza solo i nomi dei campi predefiniti, insieme ai relativi valori associati.\n"
		  + "Nell'opzione, indicare uno o pi\u00f9 nomi di campi, delimitati da spazi. E' possibile\n"
		  + "specificare uno qualunque dei seguenti nomi di campo: featname, featid e featinstalldate.\n"
		  + "Se l'opzione -field non viene specificata, verranno visualizzati tutti i campi.\n"
		
    	  + "-help | -h | -?\n"
		  + "Visualizza la guida per questo comando.\n"
		
    	  + "-usage\n"
		  + "Visualizza le informazioni sull'utilizzo per questo comando."
		  		
		
		},

		{ START_END_LINE, "--------------------------------------------------------------------------------"},
		{ CannotCreateQuery, 
			"ACUEX1305E Impossibile creare una query."},
		{ CannotGetResultFromSI, 
			"ACUEX1307E Impossibile richiamare i risultati della query dal database."},
        { ListFeatureException, 
          "ACUEX1309E Si \u00e8 verificato un errore di elaborazione all'interno di "
          +"Deployment Engine che \u00e8 impossibile risolvere autonomamente."}, 
		{ ListFeatureExceptionStack,
			"ACUEX1310E Deployment Engine non \u00e8 stato in grado di elaborare "
			+ "il comando de_lsfeat."},
		{ SEELOG, "ACUEX1312I Consultare il file di log {0} per i dettagli."}, 
		{ SILISTFEATURE_SUCCESS, 
		  "\nLa richiesta \u00e8 stata completata con successo." }
	};
}
