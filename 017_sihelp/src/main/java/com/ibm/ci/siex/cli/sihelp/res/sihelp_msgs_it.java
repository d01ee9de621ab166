/*
 * Contains it-locale texts for the three message keys Help uses, selected by getBundle through the
 * _it suffix, with sihelp_msgs as fallback.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_it extends ListResourceBundle {

	public static final String COPYRIGHT = "Materiali concessi su licenza - Propriet\u00E0 dell'Examplesoft (C) Copyright Examplesoft 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	/**
	 * Accented letters appear as Unicode escapes, which the Java compiler converts before parsing,
	 * so the file stays plain ASCII. The apostrophes print as written only while these two texts
	 * are logged without parameters.
	 */
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Si \u00E8 verificato un errore di elaborazione all'interno di Deployment Engine che \u00E8 impossibile risolvere autonomamente."},
	{"ExceptionStack","ACUEX1206E Deployment Engine non \u00E8 stato in grado di elaborare il comando de_help."},
	{"SEELOG","ACUEX1207I Consultare il file di log {0} per i dettagli."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_it";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
