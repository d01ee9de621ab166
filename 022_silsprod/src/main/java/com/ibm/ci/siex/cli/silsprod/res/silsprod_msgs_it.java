/*
 * Supplies the Italian texts for the de_lsapp command-line tool as a ListResourceBundle, with the
 * same twelve keys as the Hungarian bundle and each key constant equal to its own name. A lookup
 * by key finds the matching row of CONTENTS and returns its text. ResourceBundle.getBundle picks
 * this class for an Italian locale by its _it suffix when the base name ends in silsprod_msgs.
 * getContents hands the table to the superclass, which does all the lookup work.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, key listing and fallback to a parent bundle come
 * from ListResourceBundle.
 */
public class silsprod_msgs_it extends ListResourceBundle {
	/**
	 * The Italian notice is kept as a constant outside CONTENTS, so getString cannot reach it.
	 */
	public static final String COPYRIGHT = "Materiali concessi su licenza - Propriet\u00e0 dell'IBM (C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp."; //$NON-NLS-1$
	/**
	 * Matches this class's qualified name only because both were written the same; it needs a
	 * manual edit if the package or class name changes.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_it"; //$NON-NLS-1$

	/**
	 * Key for the heading; the leading newline in its text adds a blank line before the command
	 * name.
	 */
	public static final String SILSPROD_NAME = "SILSPROD_NAME"; //$NON-NLS-1$
	/**
	 * Key for the short description of the command.
	 */
	public static final String SILSPROD_INFO = "SILSPROD_INFO"; //$NON-NLS-1$
	/**
	 * Key for the syntax lines; \t indents the continuation lines under the first form of the
	 * command.
	 */
	public static final String SILSPROD_USAGE = "SILSPROD_USAGE"; //$NON-NLS-1$
	/**
	 * Key for the option help, built from many literals joined at compile time into one constant
	 * string.
	 */
	public static final String SILSPROD_HELP = "SILSPROD_HELP"; //$NON-NLS-1$
	/**
	 * Key for the divider line, identical across languages.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$
	/**
	 * Key for the query-creation failure; the leading identifier is kept untranslated so the same
	 * error can be recognised in any language.
	 */
	public static final String CannotQuery = "CannotQuery"; //$NON-NLS-1$
	/**
	 * Key for the failure to read query results from the database.
	 */
	public static final String ResultError = "ResultError"; //$NON-NLS-1$
	/**
	 * Key for an internal processing error that the user cannot resolve.
	 */
	public static final String Exception = "Exception"; //$NON-NLS-1$
	/**
	 * Key for the report that the de_lsapp command could not be processed.
	 */
	public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$
	/**
	 * Key for the error given when -field has too many values.
	 */
	public static final String FieldError = "FieldError"; //$NON-NLS-1$
	/**
	 * Key for the log pointer; MessageFormat replaces {0}, so the argument de.log yields a
	 * sentence naming de.log.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$
	/**
	 * Key for the plain success message, which carries no identifier.
	 */
	public static final String ListProduct_Success = "ListProduct_Success"; //$NON-NLS-1$

	/**
	 * Each row pairs a key constant with its Italian text, and the order of the rows does not
	 * matter because lookups go by key. A null entry would make the superclass throw
	 * NullPointerException when it first builds its map.
	 */
	private static final Object[][] CONTENTS = {
		{SILSPROD_NAME,				"\nde_lsapp:"},
		{SILSPROD_INFO,				"Questo comando visualizza le informazioni relative ad un'applicazione installata e facoltativamente le salva in un file."},
		{SILSPROD_USAGE,			"Sintassi del comando:\nde_lsapp\n" +
                                        "de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n" +
                                        "\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n" +
                                        "\t\t... <fieldname_n>]\n" +
                                        "de_lsapp\t-help | -h | -?\n" +
                                        "de_lsapp\t-usage\n"},
		{SILSPROD_HELP,				"Opzioni comando:\n" +
                                        "-uuid <UUID>\n" +
                                        "Specifica l'identificativo univoco per un'applicazione. Sebbene il valore <UUID> sia\n" +
                                        "univoco per ogni applicazione, non \u00e8 univoco per ogni istanza dell'applicazione. Pertanto, \u00e8 necessario\n" +
                                        "specificare anche una discriminante per l'istanza dell'applicazione, per identificarla\n" +
                                        "in modo univoco.\n" +
                                        "-disc <discriminant>\n" +
                                        "Identifica una particolare istanza installata di un'applicazione. In Deployment Engine,\n" +
                                        "il valore <discriminant> \u00e8 di solito, ma non sempre, il percorso della\n" +
                                        "directory in cui \u00e8 installata l'applicazione. Un valore discriminant\n" +
                                        "pu\u00f2 avere degli identificativi diversi dalla directory d'installazione. Le opzioni -uuid e -disc\n" +
                                        "specificate identificano insieme un'istanza installata di un'applicazione in maniera univoca.\n" +
                                        "-ofile <filename>\n" +
                                        "Specifica il nome file di un file di output in cui salvare i risultati delle query.\n" +
                                        "Se l'opzione -ofile non viene specificata, i risultati della query verranno visualizzati ma non\n" +
                                        "salvati in un file di output. Se non viene specificato alcun formato, il valore predefinito \u00e8 testo.\n" +
                                        "-fmt <format>\n" +
                                        "Specifica il formato dei risultati della query. Questa opzione supporta i seguenti\n" +
                                        "formati: xml, text, html o csv.\n" +
                                        "-v | -verbose\n" +
                                        "Visualizza i risultati delle query che includono ulteriori sezioni di informazioni relative a\n" +
                                        "funzioni, funzioni secondarie e alla manutenzione per l'applicazione. Ogni funzione,\n" +
                                        "funzione secondaria o sezione di manutenzione include uno o pi\u00f9 campi, ogni campo\n" +
                                        "consiste del nome del campo e dei valori associati. Se non vengono visualizzate funzioni,\n" +
                                        "funzioni secondarie o manutenzioni nei risultati delle query, significa che l'applicazione\n" +
                                        "non ne dispone.\n" +
                                        "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
                                        "Visualizza i campi predefiniti (nome applicazione, versione, UUID e discriminant)\n" +
                                        "pi\u00f9 ogni campo ulteriore specificato con l'opzione -field. Un campo visualizzato\n" +
                                        "include il nome del campo ed i valori relativi associati. Indicare nell'opzione,\n" +
                                        "uno o pi\u00f9 nomi di campo, delimitati da spazi. E' possibile specificare uno qualsiasi\n" +
                                        "dei nomi di campo seguenti: prodbuildlevel, prodinstalldate, featname, featid,\n" +
                                        "featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate,\n" +
                                        "e mainttype. Se l'opzione -field non viene specificata, verranno visualizzati tutti i campi.\n" +
                                        "-help | -h | -?\n" +
                                        "Visualizza la guida per questo comando.\n" +
                                        "-usage\n" +
                                        "Visualizza le informazioni sull'utilizzo per questo comando."},
		{START_END_LINE,			"--------------------------------------------------------------------------------"},
		{CannotQuery,				"ACUEX1505E Impossibile creare una query."},
		{ResultError,				"ACUEX1507E Impossibile richiamare i risultati della query dal database."},
		{Exception,					"ACUEX1509E Si \u00e8 verificato un errore di elaborazione all'interno di Deployment Engine che \u00e8 impossibile risolvere autonomamente."},
		{ExceptionStack,			"ACUEX1510E Deployment Engine non \u00e8 stato in grado di elaborare il comando de_lsapp."},
		{FieldError,				"ACUEX1511E L'opzione -field dispone di pi\u00f9 valori di quanto consentito."},
		{SEELOG,					"ACUEX1513I Consultare il file di log {0} per i dettagli."},
		{ListProduct_Success,		"La richiesta \u00e8 stata completata con successo."}
	};

	/**
	 * Returns the key/message pairs of this bundle.
	 */
	public Object[][] getContents(){
		// Returns the shared table directly, so changing its elements would change this bundle for
		// every caller.
		return CONTENTS;
	}
}
