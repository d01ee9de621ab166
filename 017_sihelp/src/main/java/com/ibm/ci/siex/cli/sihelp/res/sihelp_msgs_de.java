/*
 * Provides the de-locale texts for the help command's three message keys; ResourceBundle.getBundle
 * selects it through the _de suffix and falls back to sihelp_msgs for anything missing.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_de extends ListResourceBundle {

	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der Examplesoft (C) Copyright Examplesoft 2004, 2006. Alle Rechte vorbehalten Einschr\u00E4nkungen f\u00FCr US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschr\u00E4nkt durch GSA ADP Schedule Contract mit der Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann."},
	{"ExceptionStack","ACUEX1206E Der Befehl 'de_help' konnte von der Deployment Engine nicht verarbeitet werden."},
	{"SEELOG","ACUEX1207I \u00DCberpr\u00FCfen Sie die Protokolldatei {0} auf weitere Hinweise."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_de";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
