/*
 * Provides the Dutch message texts for the de_lsproc command as a ListResourceBundle. Resource
 * lookup obtains CONTENTS from getContents, and code elsewhere retrieves each string with
 * getString and one of the key constants. Those constants and the literal keys in the table have
 * to stay identical.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * This class contains the resources for the error messages.
 *
 */
public class silsproc_msgs_nl extends ListResourceBundle {

	/**
	 * Constructor for silsproc_msgs_nl.java
	 */
	public silsproc_msgs_nl() {
	}

	/**
	 * Not part of CONTENTS, so it is reachable only as a Java field and never through the bundle.
	 */
	public static final String COPYRIGHT = "Gelicentieerd materiaal - Eigendom van IBM (C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden. Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met IBM Corp.";

	/*
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_nl";

	// -------------------------------------------************************
	// Keys into the messages files
	// -------------------------------------------************************
	public static final String SILSPROC_NAME = "SILSPROC_NAME"; //$NON-NLS-1$
	/**
	 * The description text closes with a newline for the caller's output.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO"; //$NON-NLS-1$
	/**
	 * The syntax text lists the plain command, the help flags and -usage, with no trailing
	 * newline.
	 */
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE"; //$NON-NLS-1$
	/**
	 * Starts with a newline, then pairs each option with its description.
	 */
	public static final String SILSPROC_HELP = "SILSPROC_HELP"; //$NON-NLS-1$

	/**
	 * Dash separator line, not a message.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$	

	/**
	 * The ID code at the front of each error value is the same in every locale class shown;
	 * translate only the words after it.
	 */
	public static final String ListProcessException = "ListProcessException"; //$NON-NLS-1$
	/**
	 * This one names de_lsproc as the command that could not be processed.
	 */
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack"; //$NON-NLS-1$
	/**
	 * Holds a {0} placeholder for the log file, which the caller fills with MessageFormat; left
	 * unformatted, it prints as written.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

	/**
	 * The contents of the messages files
	 * 
	 * @see ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the static array without copying it; ListResourceBundle indexes it by key and
		// fails with NullPointerException on a null key or value.
		return CONTENTS;
	}

	/**
	 * Key and text pairs. A key that does not exactly match its constant cannot be found, and
	 * getString then throws MissingResourceException unless a parent bundle supplies it.
	 */
	private static final Object[][] CONTENTS = {

			{ "SILSPROC_NAME", "\n"
                    + "de_lsproc:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_INFO", "Deze opdracht geeft een overzicht van alle geplande backups van de installatiedatabase en van alle bestandsscans. (Opmerking: Deze opdracht kan alleen worden verzonden in een runtimeomgeving van Deployment Engine die in multiusermodus is geïnstalleerd.)\n" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_USAGE", "Opdrachtsyntaxis:\n" 
					+ "de_lsproc\n"                  					
					+ "de_lsproc\t-help | -h | -?\n" 					
					+ "de_lsproc\t-usage" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "SILSPROC_HELP", "\n" 
                + "Opdrachtopties:\n" 
					+ "-help | -h | -?\n"                 					
					+ "Beeldt Help af voor deze opdracht.\n"
					+ "-usage\n"
					+ "Beeldt gebruiksinformatie af voor deze opdracht." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "START_END_LINE", "--------------------------------------------------------------------------------" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "ListProcessException", "ACUEX1455E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ListProcessExceptionStack" 
                , "ACUEX1456E Deployment Engine kon de opdracht de_lsproc niet verwerken." }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SEELOG" 
                , "ACUEX1457I Zie voor meer informatie het logbestand {0}." }, //$NON-NLS-1$ //$NON-NLS-2$

	};

}
