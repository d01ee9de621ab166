/*
 * Holds the fr-locale versions of the help command's messages, found by ResourceBundle.getBundle
 * through the _fr suffix with sihelp_msgs as fallback.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_fr extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (C) Copyright Examplesoft 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	/**
	 * Apostrophes in these two texts print unchanged when logged as Help logs them, with no
	 * parameters, since java.util.logging uses MessageFormat only for records that carry
	 * parameters. Adding a {0} here would make each apostrophe need doubling.
	 */
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la r\u00E9soudre vous-m\u00EAme."},
	{"ExceptionStack","ACUEX1206E Deployment Engine n'a pas pu traiter la commande de_help."},
	{"SEELOG","ACUEX1207I Consultez le fichier journal {0} pour plus de d\u00E9tails."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_fr";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
