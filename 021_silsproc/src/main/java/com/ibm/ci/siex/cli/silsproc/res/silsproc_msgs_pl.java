/*
 * Holds the Polish texts for the de_lsproc command in a ListResourceBundle. The bundle pulls the
 * key and text rows from CONTENTS through getContents, and callers read them back with getString
 * and the key constants. Because the table uses literal keys, each constant must match its row
 * exactly.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * This class contains the resources for the error messages.
 *
 */
public class silsproc_msgs_pl extends ListResourceBundle {

	/**
	 * Constructor for silsproc_msgs_pl.java
	 */
	public silsproc_msgs_pl() {
	}

	/**
	 * The notice is only a constant; with no row in CONTENTS, the bundle never returns it.
	 */
	public static final String COPYRIGHT = "Materiały licencjonowane - Własność firmy IBM (C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrzeżone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/*
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_pl";

	// -------------------------------------------************************
	// Keys into the messages files
	// -------------------------------------------************************
	public static final String SILSPROC_NAME = "SILSPROC_NAME"; //$NON-NLS-1$
	/**
	 * The description text ends in a newline, so subsequent output begins on its own line.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO"; //$NON-NLS-1$
	/**
	 * Three syntax forms are listed: the bare command, the help flags, and -usage.
	 */
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE"; //$NON-NLS-1$
	/**
	 * The leading newline places the option list below whatever was printed before it.
	 */
	public static final String SILSPROC_HELP = "SILSPROC_HELP"; //$NON-NLS-1$

	/**
	 * Its value is just dashes, used as a separator line.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$	

	/**
	 * Leave the ID code at the start of the value unchanged, since it matches the other locale
	 * classes.
	 */
	public static final String ListProcessException = "ListProcessException"; //$NON-NLS-1$
	/**
	 * The second error text states that de_lsproc itself could not be processed.
	 */
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack"; //$NON-NLS-1$
	/**
	 * {0} is a MessageFormat argument slot for the log file, which the caller supplies; a lone
	 * apostrophe added here would be read as a quote character.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * The contents of the messages files
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static table as is; the bundle builds its lookup from it and throws
		// NullPointerException if any key or value is null.
		return CONTENTS;
	}

	/**
	 * Rows pair a literal key with its text. A mismatch with the constants above makes that lookup
	 * fail with MissingResourceException unless a parent bundle supplies the key.
	 */
	private static final Object[][] CONTENTS = {

			{ "SILSPROC_NAME", "\n"
                    + "de_lsproc:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_INFO", "Ta komenda wyświetla listę wszystkich zaplanowanych operacji tworzenia kopii zapasowej bazy danych instalacji oraz skanowania plików. Może być ona wydawana tylko w środowisku wykonawczym produktu Deployment Engine, które zostało zainstalowane w trybie wielodostępnym.\n" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_USAGE", "Składnia:\n" 
					+ "de_lsproc\n"                  					
					+ "de_lsproc\t-help | -h | -?\n" 					
					+ "de_lsproc\t-usage" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_HELP", "\n" 
                + "Opcje komendy:\n" 
					+ "-help | -h | -?\n"                 					
					+ "Wyświetla pomoc dla tej komendy.\n"
					+ "-usage\n"
					+ "Wyświetla informacje o składni dla tej komendy." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "START_END_LINE", "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ListProcessException", "ACUEX1455E Wystąpił błąd przetwarzania w produkcie Deployment Engine, którego użytkownik nie może samodzielnie usunąć." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ListProcessExceptionStack" 
                , "ACUEX1456E Produkt Deployment Engine nie mógł przetworzyć komendy de_lsproc." }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SEELOG" 
                , "ACUEX1457I Więcej informacji zawiera plik dziennika {0}." }, //$NON-NLS-1$ //$NON-NLS-2$

	};

}
