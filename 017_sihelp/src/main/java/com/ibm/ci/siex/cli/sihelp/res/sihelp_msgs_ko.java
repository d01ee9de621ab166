/*
 * Maps the three help-command keys to ko-locale texts, found by ResourceBundle.getBundle through
 * the _ko suffix, with the base sihelp_msgs consulted for any key not defined here.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_ko extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (C) Copyright Examplesoft 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Deployment Engine\uC5D0 \uC0AC\uC6A9\uC790\uAC00 \uD574\uACB0\uD560 \uC218 \uC5C6\uB294 \uCC98\uB9AC \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
	{"ExceptionStack","ACUEX1206E Deployment Engine\uC5D0\uC11C de_help \uBA85\uB839\uC744 \uCC98\uB9AC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
	{"SEELOG","ACUEX1207I \uC790\uC138\uD55C \uB0B4\uC6A9\uC740 {0} \uB85C\uADF8 \uD30C\uC77C\uC744 \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_ko";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
