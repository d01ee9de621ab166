/*
 * Supplies the Croatian texts for the de_lsproc command as a Java ListResourceBundle.
 * ResourceBundle lookup reads CONTENTS through getContents, and callers fetch each text with
 * getString using the key constants below. The keys in the table are written as literals, so they
 * must match those constants exactly.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * This class contains the resources for the error messages.
 *
 */
public class silsproc_msgs_hr extends ListResourceBundle {

	/**
	 * Constructor for silsproc_msgs_hr.java
	 */
	public silsproc_msgs_hr() {
	}

	/**
	 * Field only: there is no row for this notice in CONTENTS, so getString cannot return it.
	 */
	public static final String COPYRIGHT = "Licencirani materijali - Vlasništvo IBM-a (C) Autorsko pravo IBM Corp. 2004, 2006. Sva prava pridržana Ograničena prava za korisnike iz vlade SAD-a - korištenje, dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom rasporeda s IBM Corp.";

	/*
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_hr";

	// -------------------------------------------************************
	// Keys into the messages files
	// -------------------------------------------************************
	public static final String SILSPROC_NAME = "SILSPROC_NAME"; //$NON-NLS-1$
	/**
	 * The description text ends in a newline, so whatever is printed next starts on a fresh line.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO"; //$NON-NLS-1$
	/**
	 * The syntax text lists three invocation forms: no options, a help flag, or -usage.
	 */
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE"; //$NON-NLS-1$
	/**
	 * The help text begins with a newline, which puts it below any line already printed.
	 */
	public static final String SILSPROC_HELP = "SILSPROC_HELP"; //$NON-NLS-1$

	/**
	 * The value is a plain row of dashes, used as a separator.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$	

	/**
	 * Each error value begins with an ID code that is the same in every locale class here, so
	 * leave the code unchanged when editing the wording.
	 */
	public static final String ListProcessException = "ListProcessException"; //$NON-NLS-1$
	/**
	 * Unlike the previous message, this one names de_lsproc as the command that failed.
	 */
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack"; //$NON-NLS-1$
	/**
	 * {0} is a MessageFormat placeholder for the log file that the caller must fill; if the text
	 * is printed unformatted, the braces appear as written.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * The contents of the messages files
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself; ListResourceBundle builds its key lookup from it
		// and throws NullPointerException on a null key or value.
		return CONTENTS;
	}

	/**
	 * Each row is a key and its text. A key that differs from its constant makes getString fail
	 * with MissingResourceException, unless a parent bundle supplies that key.
	 */
	private static final Object[][] CONTENTS = {

			{ "SILSPROC_NAME", "\n"
                    + "de_lsproc:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_INFO", "Ova naredba ispisuje sva raspoređena sigurnosna kopiranja baze podataka instalacije i pregledavanja datoteka. (Napomena: Ova naredba se može izdati samo u run-time okruženju Stroja za postavljanje koje je bilo instalirano u višekorisničkom načinu.)\n" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_USAGE", "Sintaksa naredbe:\n" 
					+ "de_lsproc\n"                  					
					+ "de_lsproc\t-help | -h | -?\n" 					
					+ "de_lsproc\t-usage" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_HELP", "\n" 
                + "Opcije naredbe:\n" 
					+ "-help | -h | -?\n"                 					
					+ "Prikazuje pomoć za ovu naredbu.\n"
					+ "-usage\n"
					+ "Prikazuje informacije korištenja za ovu naredbu." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "START_END_LINE", "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ListProcessException", "ACUEX1455E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ListProcessExceptionStack" 
                , "ACUEX1456E Stroj za postavljanje nije mogao obraditi naredbu de_lsproc." }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SEELOG" 
                , "ACUEX1457I Za detalje pogledajte datoteku dnevnika {0}." }, //$NON-NLS-1$ //$NON-NLS-2$

	};

}
