/*
 * Supplies hu-locale message texts for the help command, picked by ResourceBundle.getBundle from
 * the _hu suffix, with sihelp_msgs as parent for any absent key.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_hu extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (C) Copyright Examplesoft 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Feldolgoz\u00E1si hiba t\u00F6rt\u00E9nt a Telep\u00EDt\u00E9si alrendszeren bel\u00FCl, amelyet \u00D6n nem fog tudni megoldani."},
	{"ExceptionStack","ACUEX1206E A Telep\u00EDt\u00E9si alrendszer nem k\u00E9pes a de_help parancs feldolgoz\u00E1s\u00E1ra"},
	{"SEELOG","ACUEX1207I A r\u00E9szletek\u00E9rt tekintse meg a(z) {0} napl\u00F3f\u00E1jlt."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_hu";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
