/*
 * Provides the ja-locale texts for the help command's messages; ResourceBundle.getBundle selects
 * it from the _ja suffix and falls back to sihelp_msgs for missing keys.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_ja extends ListResourceBundle {

	public static final String COPYRIGHT = "\u30e9\u30a4\u30bb\u30f3\u30b9\u8cc7\u6599 - Examplesoft \u306e\u6240\u6709\u6a29 (C) Copyright Examplesoft 2004, 2006. All Rights Reserved";
	public Object[][] getContents(){return CONTENTS;}
	/**
	 * The escapes use lowercase hex digits, which Java accepts the same as uppercase. Only the
	 * translated text is escaped, while the message IDs, {0} and the de_help token stay ASCII and
	 * read the same in every locale.
	 */
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Deployment Engine \u3067\u3001\u30e6\u30fc\u30b6\u30fc\u81ea\u8eab\u3067\u306f\u89e3\u6c7a\u3067\u304d\u306a\u3044\u51e6\u7406\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
	{"ExceptionStack","ACUEX1206E Deployment Engine \u306f de_help \u30b3\u30de\u30f3\u30c9\u3092\u51e6\u7406\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
	{"SEELOG","ACUEX1207I \u8a73\u3057\u304f\u306f\u3001\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb {0} \u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_ja";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
