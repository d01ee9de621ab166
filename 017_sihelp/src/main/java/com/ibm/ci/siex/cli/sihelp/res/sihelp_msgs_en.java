/*
 * Gives the en locale its own bundle class whose key/value pairs are identical to those in
 * sihelp_msgs, so English output is the same whether getBundle resolves to this class or to the
 * base.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_en extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (C) Copyright Examplesoft 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E A processing error occurred within Deployment Engine that you cannot resolve by yourself."},
	{"ExceptionStack","ACUEX1206E Deployment Engine could not process the de_help command."},
	{"SEELOG","ACUEX1207I See the log file {0} for details."}};

	/**
	 * Names this class by package and simple name; keep it in step if the class is moved or
	 * renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_en";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
