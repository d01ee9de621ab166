/*
 * Supplies the message texts for locales whose language is ar: ResourceBundle.getBundle with base
 * name sihelp_msgs picks this class by its _ar suffix, and any key absent here is looked up in the
 * base bundle. Non-ASCII text is written as Unicode escapes, which Java converts before compiling,
 * so the file builds under any source encoding.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_ar extends ListResourceBundle {

	public static final String COPYRIGHT = "\u0645\u0648\u0627\u062F \u0645\u0631\u062E\u0635\u0629 - \u0645\u0645\u0644\u0648\u0643\u0629 \u0644\u0634\u0631\u0643\u0629 Examplesoft \u200F(C)\u200F \u062D\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 \u0644\u0634\u0631\u0643\u0629 \u200FExamplesoft\u200F 2004\u060C 2006. \u0643\u0644 \u0627\u0644\u062D\u0642\u0648\u0642 \u0645\u062D\u0641\u0648\u0638\u0629 \u062D\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0639\u0644\u0649 \u0645\u0633\u062A\u062E\u062F\u0645\u064A \u0627\u0644\u0648\u0644\u0627\u064A\u0627\u062A \u0627\u0644\u0645\u062A\u062D\u062F\u0629 \u0627\u0644\u0623\u0645\u0631\u064A\u0643\u064A\u0629 - \u062D\u0642\u0648\u0642 \u0627\u0644\u0627\u0633\u062A\u062E\u062F\u0627\u0645 \u0623\u0648 \u0627\u0644\u0646\u0634\u0631 \u0623\u0648 \u0627\u0644\u0627\u0639\u0644\u0627\u0646 \u062A\u0639\u062A\u0628\u0631 \u062D\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0628\u0645\u0648\u062C\u0628 \u0627\u0644\u0627\u062A\u0641\u0627\u0642\u064A\u0629 \u200FGSA ADP Schedule Contract\u200F \u0645\u0639 \u0634\u0631\u0643\u0629 \u200FExamplesoft\u200F";
	public Object[][] getContents(){return CONTENTS;}
	/**
	 * Each value keeps the base text's ASCII message ID at its start, and SEELOG keeps the {0}
	 * slot that the log file name fills, so log lines can be matched across locales.
	 */
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E \u062D\u062F\u062B \u062E\u0637\u0623 \u0641\u064A \u0627\u0644\u062A\u0634\u063A\u064A\u0644 \u0641\u064A Deployment Engine \u0644\u0646 \u064A\u0645\u0643\u0646\u0643 \u062D\u0644\u0647 \u0628\u0646\u0641\u0633\u0643."},
	{"ExceptionStack","ACUEX1206E \u0644\u0645 \u064A\u062A\u0645\u0643\u0646 Deployment Engine \u0645\u0646 \u062A\u0634\u063A\u064A\u0644 \u0627\u0644\u0623\u0645\u0631 de_help."},
	{"SEELOG","ACUEX1207I \u0623\u0646\u0638\u0631 \u0645\u0644\u0641 \u0627\u0644\u0623\u062E\u0637\u0627\u0621{0} \u0644\u0644\u062A\u0639\u0631\u0641 \u0639\u0644\u0649 \u0627\u0644\u062A\u0641\u0627\u0635\u064A\u0644."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_ar";

	/**
	 * These constants repeat the base class's keys and must stay equal to the first elements of
	 * CONTENTS, or lookups through them fall back to the parent or fail with
	 * MissingResourceException.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
