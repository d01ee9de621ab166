/*
 * Supplies the Italian texts for the de_fs command-line tool, selected by ResourceBundle when the
 * base name com.ibm.ci.siex.cli.sifs.res.sifs_msgs is requested for an Italian locale. Public
 * constants name the keys, CONTENTS pairs each key with its Italian text, and getContents returns
 * that table so ListResourceBundle can answer getString calls. The key set matches the other
 * language bundles, so callers use the same constants for every locale.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * The resource to store all CLI messages and command help for de_fs commands.
 */
public class sifs_msgs_it extends ListResourceBundle {
	
	/**
	 * Unlike the other bundles, this notice is itself translated, but it is still only a constant:
	 * it is not listed in CONTENTS and cannot be fetched by key.
	 */
	public static final String COPYRIGHT =
		"Materiali concessi su licenza - Proprietà dell'IBM " +
		"(C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. " +
		"Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione " +
		"sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";
	
	
	/**
	 * Fully qualified name of this resource bundle class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_it";
	
	/**
	 * Each constant holds its own name as its value; because lookup is by exact, case-sensitive
	 * string, these values must match the keys used in CONTENTS and in the sibling bundles.
	 */
	public static final String SIFS_NAME = "SIFS_NAME";
	public static final String SIFS_INFO = "SIFS_INFO";
	/**
	 * The usage and help entries are multi-line texts; their line breaks and tab alignment come
	 * from the \n and \t embedded in the strings.
	 */
	public static final String SIFS_USAGE = "SIFS_USAGE";
	public static final String SIFS_HELP = "SIFS_HELP";
	
	/**
	 * Maps to a line of dashes with no newline of its own.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	/**
	 * Maps to message ACUEX1155E; the text takes no arguments.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * The text for this key has one placeholder, {0}, for the log file to consult.
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Takes the rejected -time value as {0}; every apostrophe in this text is doubled because
	 * java.text.MessageFormat treats a single quote as the start of quoted text and turns '' into
	 * one apostrophe, so E'' prints as E' and l''opzione as l'opzione.
	 */
	public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
	/**
	 * Takes two arguments in order: {0} is the requested time and {1} the current time; its
	 * apostrophes are doubled for the same MessageFormat reason.
	 */
	public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
	
	/**
	 * Maps to message ACUEX1160E, whose text takes no arguments.
	 */
	public static final String permissionDenied = "permissionDenied";
	
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array rather than a copy; ListResourceBundle builds its key
		// map from it, and a null key or value there would make that step throw
		// NullPointerException.
		return CONTENTS;
	}

	/**
	 * An array containing the messages and usage help for de_fs commands including exception error messages.
	 */
	private static final Object[][] CONTENTS = {
		{SIFS_NAME,	"\nde_fs:"},
		
		{SIFS_INFO, "Questo comando pianifica una scansione file in modo che venga eseguita ad un orario o un intervallo specifici o"
					+ " annulla la pianificazione di una scansione file precedentemente determinata."
					+ " Nota: è possibile immettere questo comando solo in un ambiente di runtime di Deployment Engine installato in modalità multiutente."
		},
		
		{SIFS_USAGE, "Sintassi del comando:\n" +
			"de_fs\t\t-time <date_time> [-freq <frequency>]\n" +
			"de_fs\t\t-unschd\n" +
			"de_fs\t-help | -h | -?\n" +
			"de_fs\t\t-usage\n"
		},
		
		{SIFS_HELP, "Opzioni comando:\n" +			
			"-time <date_time>\nSpecifica la data e l'orario della scansione file. E' necessario che la data e l'orario specificati\n" +
			"siano successivi all'orario dell'immissione del comando de_fs. Se viene utilizzata\n" +
			"una frequenza diversa dal valore once (consultare l'opzione -freq), l'opzione -time indicate la data\n" +
			"e l'orario della prima scansione file (se viene utilizzato il valore once, l'opzione -time\n" +
			"indica la data e l'orario della scansione file eseguita solo una volta).\n" +
			"E' necessario che i valori <Date_time> vengano specificati nel formato\n" +
			"<yyyy-mm-dd>T<hh:mm:ss>, dove <yyyy> è l'anno, <mm>\n" +
			"è il mese (da 01 a 12), <dd> è il giorno del mese (da 01 a 31),\n" +
			"T è una costante che separa la data e l'orario, <hh> è l'ora\n" +
			"(da 00 a 23), <mm> sono i minuti (da 00 a 59) e <ss> sono i secondi\n" + 
			"(da 00 a 59). Quando si specifica un orario per la data corrente, è necessario solo\n" +
			"specificare <hh:mm:ss>.\n" +
			"-freq <frequency>\nPianifica l'intervallo in cui si verificherà la scansione file. I valori seguenti\n" +
			"sono frequenze valide: once, daily, weekly, monthly. Se non viene specificata\n" +
			"una frequenza, verrà utilizzato il valore once.\n" +
			"-unschd\nCancella dalla pianificazione tutte le voci di scansione file. Le scansioni file associate\n" +
			"alle voci cancellate non verranno elaborate. E' necessario che un comando nuovo de_fs venga immesso\n" +
			"per la pianificazione di ogni nuova scansione file.\n" +
			"-help | -h | -?\nVisualizza la guida per questo comando.\n" +
			"-usage\nVisualizza le informazioni sull'utilizzo per questo comando."
		},

		{START_END_LINE, "--------------------------------------------------------------------------------"},
		
		{Exception, "ACUEX1155E Si è verificato un errore di elaborazione all'interno di Deployment Engine che è impossibile risolvere autonomamente."},
		{ExceptionStack, "ACUEX1156E Deployment Engine non è stato in grado di elaborare il comando de_fs."},
		{SEELOG, "ACUEX1157I Consultare il file di log {0} per i dettagli."},		

		{SIFS_INVALIDTIMEFORMAT, "ACUEX1158E Il valore specificato per l''opzione -time, {0}, non è valido.\n" + 
			"E'' necessario che il valore per l''opzione -time sia in uno dei formati seguenti:\n" + 
			"\t<yyyy-mm-dd>T<hh:mm:ss>\n" +
			"\t<hh:mm:ss> (si suppone che la scansione file si verifichi alla data corrente) \n" + 
			"Un esempio di una specifica valida per il 25 dicembre 2006 alle 19:12:\t2006-12-25T19:12:00 \n" +
			"Un esempio di specifica valida per oggi alle 8:30:\t08:30:00"
		},
		{SIFS_TIMEINTHEPAST, "ACUEX1159E L''orario specificato, {0}, è antecedente rispetto all''orario corrente {1}."},

		{permissionDenied, "ACUEX1160E Non si dispone dell'autorizzazione richiesta per eseguire questa operazione. "
			+ "Richiedere all'amministratore del sistema se è possibile ottenere la necessaria autorizzazione."
		}
		
	};
};
