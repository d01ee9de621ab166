/*
 * Holds the cs-locale texts for the three help-command keys, chosen by ResourceBundle.getBundle
 * from the _cs suffix of the sihelp_msgs base name; accented letters are Unicode escapes, and the
 * message IDs and {0} slot match the base.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_cs extends ListResourceBundle {

	public static final String COPYRIGHT = "Licencovan\u00FD materi\u00E1l - vlastnictv\u00ED Examplesoft (C) Copyright Examplesoft 2004, 2006. V\u0161echna pr\u00E1va vyhrazena. Omezen\u00E1 pr\u00E1va pro u\u017Eivatele z vl\u00E1dy USA - pou\u017Eit\u00ED, duplikov\u00E1n\u00ED nebo vyzrazen\u00ED je omezeno smlouvou GSA ADP Schedule Contract se spole\u010Dnost\u00ED Examplesoft";
	/**
	 * Returns the static array itself; ListResourceBundle reads it once to build its key lookup,
	 * so changes made to the array after the first lookup are not seen.
	 */
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Uvnit\u0159 implementa\u010Dn\u00EDho stroje se vyskytla chyba zpracov\u00E1n\u00ED, kterou sami nevy\u0159e\u0161\u00EDte."},
	{"ExceptionStack","ACUEX1206E Implementa\u010Dn\u00ED stroj neprovedl p\u0159\u00EDkaz de_help."},
	{"SEELOG","ACUEX1207I Pro v\u00EDce podrobnost\u00ED si prohl\u00E9dn\u011Bte soubor protokolu {0}."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_cs";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
