/*
 * Base ListResourceBundle for the help command, mapping three keys to English texts led by message
 * IDs; the keys are also exposed as constants that Help passes to its loggers.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (C) Copyright Examplesoft 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	/**
	 * ResourceBundle.getBundle falls back to this class when no locale-suffixed variant matches,
	 * so every key Help uses must be defined here.
	 */
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},
	{"ExceptionStack","ACUEX1206E Deployment Engine could not process the de_help command."},
	{"SEELOG","ACUEX1207I See the log file {0} for details."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
