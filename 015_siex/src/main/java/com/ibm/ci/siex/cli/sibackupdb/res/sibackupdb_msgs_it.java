/*
 * Supplies the Italian texts for the backup command of the installation database as a
 * ListResourceBundle. Each public String constant is a lookup key whose value is its own name.
 * CONTENTS pairs each key with its localized text. ResourceBundle lookup for an Italian locale
 * calls getContents to build its key table, and callers then fetch a text by key. Texts with {0}
 * or {1} placeholders are meant for MessageFormat, and the caller supplies the arguments at format
 * time.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

public class sibackupdb_msgs_it extends ListResourceBundle {

	/**
	 * Not a row in CONTENTS, so it cannot be read through getString or getObject on the bundle.
	 */
	public static final String COPYRIGHT = 
		"Materiali concessi su licenza - Propriet\u00e0 dell\'" +
		"IBM (C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. " +
		"Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
		"L\'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

	/**
	 * Holds this class's own fully qualified name, including the _it locale suffix.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_it";

	/**
	 * Every key constant below equals its own name, so code may pass either the constant or the
	 * same literal string. Each of the fifteen keys appears exactly once in CONTENTS, so no row
	 * overrides another.
	 */
	public static final String SIBACKUPDB_NAME =
		"SIBACKUPDB_NAME"; 
	public static final String SIBACKUPDB_INFO = 
		"SIBACKUPDB_INFO"; 
	public static final String SIBACKUPDB_USAGE = 
		"SIBACKUPDB_USAGE"; 
	public static final String SIBACKUPDB_HELP = 
		"SIBACKUPDB_HELP"; 
	public static final String START_END_LINE = 
		"START_END_LINE"; 
	/**
	 * A String field that shares the simple name of java.lang.Exception. Inside this class the
	 * bare name in an expression means this key, while in a type position it still names the
	 * exception class.
	 */
	public static final String Exception =
		"Exception"; 
	public static final String ExceptionStack =
		"ExceptionStack"; 
	public static final String SIBACKUPDB_FILEINUSE =
		"SIBACKUPDB_FILEINUSE"; 
	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG =
		"SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
	public static final String SIBACKUPDB_SUCCESS =
		"SIBACKUPDB_SUCCESS"; 
	public static final String SIBACKUPDB_WAITMSG =
		"SIBACKUPDB_WAITMSG"; 
	public static final String SIBACKUPDB_SEELOG =
		"SIBACKUPDB_SEELOG"; 
	public static final String SIBACKUPDB_INVALIDTIMEFORMAT =
		"SIBACKUPDB_INVALIDTIMEFORMAT"; 
	public static final String SIBACKUPDB_TIMEINTHEPAST = 
		"SIBACKUPDB_TIMEINTHEPAST";
	/**
	 * Unlike the other keys, this one is lowercase, and lookups must match that case exactly.
	 */
	public static final String permissionDenied = 
		"permissionDenied";

	/**
	 * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
	 * to build the map that serves later key lookups.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is a {key, text} pair. If a key is missing here, lookup falls back to a parent
	 * bundle in the ResourceBundle chain, or throws MissingResourceException if no bundle has it.
	 * In the texts for the -time option, apostrophes are doubled because MessageFormat treats a
	 * single quote as the start of quoted text and prints a doubled one as one apostrophe. For
	 * example, "L''orario specificato, {0}" formats as "L'orario specificato, " followed by the
	 * first argument. In that message, {1} receives the current time. SIBACKUPDB_NAME starts with
	 * a newline, so printing it leaves a blank line before the command name.
	 */
	private static final Object[][] CONTENTS =
	{

		{ SIBACKUPDB_NAME,
			"\n" + "de_backupdb:" },

		{ SIBACKUPDB_INFO,
			"Questo comando avvia un backup immediato del database di installazione di Deployment Engine o pianifica un backup da eseguire in un orario ed ad una frequenza specifici." },

		{ SIBACKUPDB_USAGE,
			"Sintassi del comando:\n" +
			"\n" +
			"de_backupdb\n" +
			"de_backupdb\t-bfile <backupfile>\n" +
			"de_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]\n" +
			"de_backupdb\t-unschd\n" +
			"de_backupdb\t-help | -h | -?\n" + 
			"de_backupdb\t-usage" },

		{ SIBACKUPDB_HELP,
			"\n" +
			"Opzioni comando:\n" +
			"-bfile <backupfile>\n" +
			"Specifica il nome del file di backup. Se non viene specificato il nome del file di backup\n" +
			"come nome file completamente qualificato, il file di backup verr\u00e0 ubicato nella\n" +
			"directory da cui immettere il comando de_backupdb. Se questa opzione non viene specificata affatto,\n" +
			"l\'ubicazione predefinita sar\u00e0 <DE_installation_dir>/backupdbs,\n" +
			"e il nome file predefinito sar\u00e0 un valore data/ora nel formato <YYYYMMDDhhmm>.\n" +
			"Nota: per determinare l\'ubicazione della directory <DE_installation_dir>, in cui\n" +
			"\u00e8 stato installato Deployment Engine, \u00e8 possibile inviare una query al sistema operativo per il valore\n" +
			"della variabile di ambiente SI_PATH. Per i backup pianificati del database di installazione\n" +
			"il nome predefinito del file di backup, quando le opzioni -bfile e -time sono\n" +
			"specificate, sar\u00e0 il nome file specificato allegato al valore data/ora.\n" +
			"-time <date_time>\n" +
			"(Opzione disponibile solo in modalit\u00e0 multiutente). Specifica la data e l\'orario in cui\n" +
			"dovrebbe essere avviato il backup. E' necessario che la data e l\'orario siano successivi all\'orario\n" +
			"dell\'immissione del comando de_backupdb. Se viene utilizzata una frequenza diversa dal valore\n" +
			"once (vedere l\'opzione -freq), l\'opzione -time indica la data e l\'orario\n" +
			"del primo backup del database (se viene utilizzato il valore once, l\'opzione -time\n" +
			"indica la data e l\'orario del backup database eseguito solo una volta).\n" +
			"E\' necessario che i valori <Date_time> vengano specificati nel formato\n" +
			"<yyyy-mm-dd>T<hh:mm:ss>, dove <yyyy> \u00e8 l\'anno, <mm>\n" +
			"\u00e8 il mese (da 01 a 12), <dd> \u00e8 il giorno del mese (da 01 a 31),\n" +
			"T \u00e8 una costante che separa la data e l\'orario, <hh> \u00e8 l\'ora\n" +
			"(da 00 a 23), <mm> sono i minuti (da 00 a 59) e <ss> sono i secondi\n" +
			"(da 00 a 59). Quando si specifica un orario per la data corrente, \u00e8 necessario solo\n" +
			"specificare <hh:mm:ss>." +
			"\n" +
			"-freq <frequency>\n" +
			"(Opzione disponibile solo in modalit\u00e0 multiutente). Pianifica l\'intervallo in cui\n" +
			"dovrebbe verificarsi l\'esecuzione del backup del database. I valori seguenti sono frequenze valide: once,\n" +
			"daily, weekly, monthly. Se non si specifica una frequenza, verr\u00e0 utilizzato il valore once.\n" +
			"-unschd\n" +
			"(Opzione disponibile solo in modalit\u00e0 multiutente). Cancella dalla pianificazione tutte\n" +
			"le voci di backup database. I backup del database associati alle voci eliminate\n" +
			"non saranno elaborati. E\' necessario che un nuovo comando de_backupdb venga immesso per avviare o\n" +
			"pianificare ogni nuovo backup.\n" +
			"-help | -h | -?\n" +
			"Visualizza la guida per questo comando.\n" +
			"-usage\n" +
			"Visualizza le informazioni sull\'utilizzo per questo comando." },

		{ START_END_LINE,
			"--------------------------------------------------------------------------------" },

		{ Exception,
			"ACUEX1105E Si \u00e8 verificato un errore di elaborazione all\'interno di Deployment Engine che \u00e8 impossibile risolvere autonomamente." },

		{ ExceptionStack,
			"ACUEX1106E Deployment Engine non \u00e8 stato in grado di elaborare il comando de_backupdb." },

		{ SIBACKUPDB_FILEINUSE,
			"ACUEX1107E Deployment Engine non \u00e8 stato in grado di sovrascrivere il file di backup {0}. " +
			"Questo file viene utilizzato da un altro programma." },

		{ SIBACKUPDB_SPECIFYNONDIRECTORYMSG, 
			"ACUEX1109E Il nome specificato per il file di backup, {0}, \u00e8 un nome directory." }, 

		{ SIBACKUPDB_SUCCESS,
			"Richiesta completata con esito positivo." },

		{ SIBACKUPDB_WAITMSG,
			"Esecuzione backup database in {0} in corso attendere ..." },

		{ SIBACKUPDB_SEELOG,
			"ACUEX1112I Consultare il file di log {0} per i dettagli." },

		{ SIBACKUPDB_INVALIDTIMEFORMAT,
			"ACUEX1113E Il valore specificato per l\'\'opzione -time, {0}, non \u00e8 valido.\n" +
			"E\'\' necessario che il valore per l\'\'opzione -time sia in uno dei formati seguenti:\n" +
			"\t<yyyy-mm-dd>T<hh:mm:ss>\n" +
			"\t<hh:mm:ss> (si presume  che il backup si verifichi alla data corrente)\n" +
			"Un esempio di una specifica valida per il 25 dicembre 2006 alle 19:12:\t2006-12-25T19:12:00\n" +
			"Un esempio di specifica valida per oggi alle 8:30:\t08:30:00" },

		{ SIBACKUPDB_TIMEINTHEPAST,
			"ACUEX1114E L\'\'orario specificato, {0}, \u00e8 antecedente rispetto all\'\'orario corrente {1}." },

		{ permissionDenied, 
			"ACUEX1115E Non si dispone dell'autorizzazione " +
			"richiesta per eseguire questa operazione. Richiedere " +
			"all'amministratore del sistema se \u00e8 possibile ottenere " +
			"la necessaria autorizzazione." }

	};
}
