/*
 * Holds the nl-locale texts for the help command's three message keys; getBundle selects it by the
 * _nl suffix and falls back to sihelp_msgs for keys it lacks.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_nl extends ListResourceBundle {

	public static final String COPYRIGHT = "Gelicetieerd materiaal - Eigendom van Examplesoft (C) Copyright Examplesoft 2004, 2006. Alle rechten voorbehouden. Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen."},
	{"ExceptionStack","ACUEX1206E Deployment Engine kon de opdracht de_help niet verwerken."},
	{"SEELOG","ACUEX1207I Zie voor meer informatie het logbestand {0}."}};

	/**
	 * Fully qualified name of this bundle, matching its package and class, for use wherever a
	 * class name string is needed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_nl";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
