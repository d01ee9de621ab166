/*
 * Supplies the Italian texts for the maintenance listing command as a ListResourceBundle, chosen
 * by ResourceBundle.getBundle for an Italian locale. It has the same key constants as the
 * Hungarian bundle, so callers ask for one key and get the text for the active locale. getContents
 * hands ResourceBundle the CONTENTS table of key/value rows, which the library turns into a lookup
 * map on first use. Accented letters use Unicode escapes, so the source stays ASCII.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Stateless; all texts sit in static data that every instance shares.
 */
public class silsmaint_msgs_it extends ListResourceBundle {

	/**
	 * Absent from CONTENTS, so it cannot be fetched through getString; it is reachable only as a
	 * constant.
	 */
	public static final String COPYRIGHT = "Materiali concessi su licenza - Propriet\u00e0 di Acme Software (C) Copyright Acme Software 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con Acme Software.";

	/**
	 * Holds the full class name with the _it suffix and plays no part in key lookup.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_it";

	/**
	 * The values of these four keys must match the Hungarian bundle and any base bundle exactly,
	 * since ResourceBundle matches keys by string equality, not by the constant's name.
	 */
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";

	/**
	 * The separator text is identical across locales; only the surrounding messages are
	 * translated.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	/**
	 * These two keys select error texts for an internal processing failure and for the command
	 * failing to run.
	 */
	public static final String ListMaintenanceException = "ListMaintenanceException";	
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";	

	/**
	 * Used when -field is given more field names than allowed.
	 */
	public static final String ExtraFields ="ExtraFields";

	/**
	 * Keys the error for a query that could not be created.
	 */
	public static final String CannotCreateQuery ="CannotCreateQuery";
	
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * The SEELOG value ends with a {0} slot for the log file name, filled by MessageFormat-style
	 * formatting before display.
	 */
	public static final String SEELOG = "SEELOG";


	/**
	 * Keys the text reporting a completed request.
	 */
	public static final String ListMaintenance_Success = "ListMaintenance_Success";


    /**
     * ListResourceBundle calls this lazily and caches the result, so edits to CONTENTS take effect
     * only for bundles loaded after the class is reinitialised.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    
    /**
     * Every row pairs a String key with its translated text; keys must be non-null Strings, or
     * building the lookup map throws on first access.
     */
    private static final Object[][] CONTENTS = {
    		
            { SILISTMAINTENANCE_NAME, "\nde_lsmaint:"
            },
            { SILISTMAINTENANCE_INFO, 
				"Questo comando consente di visualizzare le informazioni relative alla manutenzione installata per un'applicazione.\n"
                
            },
            { SILISTMAINTENANCE_USAGE, 
				"Sintassi del comando:\n"+
				"de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n"+
				"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"+
				"\t\t[-ofile <filename>] [-fmt <format>]\n"+
				"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"+
				"de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n"+
				"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"+
				"\t\t[-ofile <filename>] [-fmt <format>]\n"+
				"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"+
				"de_lsmaint\t-help | -h | -?\n"+
				"de_lsmaint\t-usage\n"
            },
			{ SILISTMAINTENANCE_HELP, 
				"Opzioni comando:\n"+
				"-uuid <UUID>\n"+
				"Specifica l'identificativo univoco per un'applicazione. Sebbene il valore <UUID> sia\n"+
				"univoco per ogni applicazione, non \u00E8 univoco per ogni istanza dell'applicazione. Pertanto, \u00E8 necessario\n"+
				"specificare anche una discriminante per l'istanza dell'applicazione, per identificarla\n"+
				"in modo univoco.\n"+
				"-disc <discriminant>\n"+
				"Identifica una particolare istanza installata di un'applicazione. In Deployment Engine,\n"+
				"il valore <discriminant> \u00E8 di solito, ma non sempre, il percorso della\n"+
				"directory in cui \u00E8 installata l'applicazione. Un valore discriminant\n"+
				"pu\u00F2 avere degli identificativi diversi dalla directory d'installazione. Le opzioni -uuid e -disc\n"+
				"specificate identificano insieme un'istanza installata di un'applicazione in maniera univoca.\n"+
				"-updateversion <version>\n"+
				"Specifica la versione dell'aggiornamento incrementale installato su cui eseguire la query. E' necessario che il pacchetto software\n"+
				"di aggiornamento incrementale correzioni non sia presente sul computer.\n"+
				"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"+
				"Specifica uno o pi\u00F9 nomi di correzione, delimitati da spazi, a cui inviare una query.\n"+
				"-ofile <filename>\n"+
				"Specifica il nome file di un file di output in cui salvare i risultati delle query.\n"+
				"Se l'opzione -ofile non viene specificata, i risultati delle query verranno visualizzati ma non\n"+
				"salvati in un file di output.\n"+
				"-fmt <format>\n"+
				"Specifica il formato dei risultati della query. Questa opzione supporta i seguenti\n"+
				"formati: xml, text, html o csv. Se non viene specificato alcun formato, il valore predefinito \u00E8 testo.\n"+
				"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"+
				"Visualizza solo i nomi dei campi specificati, insieme ai relativi valori associati.\n"+
				"Nell'opzione, indicare uno o pi\u00F9 nomi di campi, delimitati da spazi. E' possibile\n"+
				"specificare uno qualsiasi dei nomi di campo seguenti: fixname, updateversion, maintbuildlevel,\n"+
				"maintinstalldate e mainttype. Se non \u00E8 stata specificata l'opzione -field, verranno\n"+
				"visualizzati tutti i campi.\n"+
				"-help | -h | -?\n"+
				"Visualizza la guida per questo comando.\n"+
				"-usage\n"+
				"Visualizza le informazioni sull'utilizzo per questo comando."
            },
            { START_END_LINE, 
				"--------------------------------------------------------------------------------"
            },
			
			
			{ ListMaintenanceException, "ACUEX1355E Si \u00E8 verificato un errore di elaborazione all'interno di Deployment Engine che \u00E8 impossibile risolvere autonomamente."	            	
            },
			{ ListMaintenanceExceptionStack, "ACUEX1356E Deployment Engine non \u00E8 stato in grado di elaborare il comando de_lsmaint."
				            	
            },
			
            {ExtraFields,"ACUEX1357E L'opzione -field dispone di pi\u00F9 valori di quanto consentito."},
			{CannotCreateQuery,"ACUEX1358E Impossibile creare una query."},
			
			{CannotGetResultFromSI,"ACUEX1360E Impossibile richiamare i risultati della query dal database."},
			{SEELOG,"ACUEX1363I Consultare il file di log {0} per i dettagli."},
			{ListMaintenance_Success, "La richiesta \u00E8 stata completata con successo."} };
		}
