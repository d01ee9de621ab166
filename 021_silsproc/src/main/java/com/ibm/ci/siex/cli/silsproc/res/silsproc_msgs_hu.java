/*
 * Holds the Hungarian de_lsproc messages as a ListResourceBundle. getBundle selects it by locale
 * suffix and then reads CONTENTS once through getContents. Callers look texts up with the public
 * key constants, whose values must equal the literal keys in the table.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * This class contains the resources for the error messages.
 *
 */
public class silsproc_msgs_hu extends ListResourceBundle {

	/**
	 * Constructor for silsproc_msgs_hu.java
	 */
	public silsproc_msgs_hu() {
	}

	/**
	 * This notice is not a table row, so it is never returned by getString and has no effect on
	 * output.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/*
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_hu";

	// -------------------------------------------************************
	// Keys into the messages files
	// -------------------------------------------************************
	public static final String SILSPROC_NAME = "SILSPROC_NAME"; //$NON-NLS-1$
	/**
	 * The trailing newline in the description text ends the line for the caller.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO"; //$NON-NLS-1$
	/**
	 * The usage text shows the bare command, the help flags and -usage, and it ends without a
	 * newline.
	 */
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE"; //$NON-NLS-1$
	/**
	 * The value starts with a line break and then describes each option in turn.
	 */
	public static final String SILSPROC_HELP = "SILSPROC_HELP"; //$NON-NLS-1$

	/**
	 * Separator made of dashes, printed around other output.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$	

	/**
	 * The message ID at the start of the value matches the one in the other locale classes and
	 * should stay as it is.
	 */
	public static final String ListProcessException = "ListProcessException"; //$NON-NLS-1$
	/**
	 * This is the second error text, naming de_lsproc as the command that could not be processed.
	 */
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack"; //$NON-NLS-1$
	/**
	 * The value carries a {0} slot for the log file name. If it is run through MessageFormat, any
	 * apostrophe added to the text must be doubled.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * The contents of the messages files
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Hands back the static table unchanged, with no copy; a null key or value in it causes a
		// NullPointerException when the bundle loads it.
		return CONTENTS;
	}

	/**
	 * Rows are key and text pairs. If a key here does not match its constant, the lookup misses,
	 * and without a parent bundle it ends in MissingResourceException.
	 */
	private static final Object[][] CONTENTS = {

			{ "SILSPROC_NAME", "\n"
                    + "de_lsproc:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_INFO", "Ez a parancs kilistázza az összes ütemezett telepítési adatbázis-mentést és fájlkeresést. (Megjegyzés: Ez a parancs csak egy többfelhasználós módban telepített Telepítési alrendszer futtatási környezetben adható ki.\n" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_USAGE", "Parancs szintaxis:\n" 
					+ "de_lsproc\n"                  					
					+ "de_lsproc\t-help | -h | -?\n" 					
					+ "de_lsproc\t-usage" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_HELP", "\n" 
                + "Parancs paraméterek:\n" 
					+ "-help | -h | -?\n"                 					
					+ "Megjeleníti a parancs súgóját.\n"
					+ "-usage\n"
					+ "Megjeleníti a parancs használati információit." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "START_END_LINE", "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ListProcessException", "ACUEX1455E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön nem fog tudni megoldani." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ListProcessExceptionStack" 
                , "ACUEX1456E A Telepítési alrendszer nem képes a de_lsproc parancs feldolgozására" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SEELOG" 
                , "ACUEX1457I A részletekért tekintse meg a(z) {0} naplófájlt." }, //$NON-NLS-1$ //$NON-NLS-2$

	};

}
