/*
 * Provides the Italian message texts for the de_lsproc command through ListResourceBundle. The
 * bundle loads the key and text pairs from CONTENTS via getContents, and callers request them with
 * the key constants declared here. Every constant value must also appear as the literal key of one
 * table row.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * This class contains the resources for the error messages.
 *
 */
public class silsproc_msgs_it extends ListResourceBundle {

	/**
	 * Constructor for silsproc_msgs_it.java
	 */
	public silsproc_msgs_it() {
	}

	/**
	 * Kept as a field and absent from CONTENTS, so bundle lookups never return it.
	 */
	public static final String COPYRIGHT = "Materiali concessi su licenza - Proprietà dell'IBM (C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

	/*
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_it";

	// -------------------------------------------************************
	// Keys into the messages files
	// -------------------------------------------************************
	public static final String SILSPROC_NAME = "SILSPROC_NAME"; //$NON-NLS-1$
	/**
	 * The description ends in a newline, so any following output starts on the next line.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO"; //$NON-NLS-1$
	/**
	 * The syntax text covers three forms: no arguments, -help, -h or -?, and -usage.
	 */
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE"; //$NON-NLS-1$
	/**
	 * The leading newline separates the option help from any text printed before it.
	 */
	public static final String SILSPROC_HELP = "SILSPROC_HELP"; //$NON-NLS-1$

	/**
	 * The text is a line of dashes that frames other output.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$	

	/**
	 * Keep the ID at the start of each error value; it is the same across the locale classes
	 * shown.
	 */
	public static final String ListProcessException = "ListProcessException"; //$NON-NLS-1$
	/**
	 * The follow-up error names de_lsproc explicitly.
	 */
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack"; //$NON-NLS-1$
	/**
	 * {0} must be filled by the caller using MessageFormat. The Italian wording elsewhere uses
	 * apostrophes, which MessageFormat would treat as quote characters if those texts were
	 * formatted.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * The contents of the messages files
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// The same static array is returned on each call; the bundle turns it into its lookup map
		// and rejects null keys or values.
		return CONTENTS;
	}

	/**
	 * Each row is a key and its text, and the keys must equal the constants character for
	 * character, or getString throws MissingResourceException unless a parent bundle holds the
	 * key.
	 */
	private static final Object[][] CONTENTS = {

			{ "SILSPROC_NAME", "\n"
                    + "de_lsproc:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_INFO", "Questo comando elenca tutti i backup del database di installazione pianificati e scansioni di file. Nota: è possibile immettere questo comando solo in un ambiente di runtime di Deployment Engine installato in modalità multiutente.\n" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_USAGE", "Sintassi del comando:\n" 
					+ "de_lsproc\n"                  					
					+ "de_lsproc\t-help | -h | -?\n" 					
					+ "de_lsproc\t-usage" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_HELP", "\n" 
                + "Opzioni comando:\n" 
					+ "-help | -h | -?\n"                 					
					+ "Visualizza la guida per questo comando.\n"
					+ "-usage\n"
					+ "Visualizza le informazioni sull'utilizzo per questo comando." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "START_END_LINE", "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ListProcessException", "ACUEX1455E Si è verificato un errore di elaborazione all'interno di Deployment Engine che è impossibile risolvere autonomamente." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ListProcessExceptionStack" 
                , "ACUEX1456E Deployment Engine non è in grado di elaborare il comando de_lsproc." }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SEELOG" 
                , "ACUEX1457I Consultare il file di log {0} per i dettagli." }, //$NON-NLS-1$ //$NON-NLS-2$

	};

}
