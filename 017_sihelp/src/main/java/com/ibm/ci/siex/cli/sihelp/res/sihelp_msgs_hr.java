/*
 * Maps the help command's three message keys to their hr-locale texts, written with Unicode
 * escapes; getBundle chooses it through the _hr suffix and uses sihelp_msgs for keys missing here.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_hr extends ListResourceBundle {

	public static final String COPYRIGHT = "Licencirani materijali - Vlasni\u0161tvo Examplesoft-a (C) Autorsko pravo Examplesoft 2004, 2006. Sva prava pridr\u017Eana Ograni\u010Dena prava za korisnike iz vlade SAD-a - kori\u0161tenje, dupliciranje ili otkrivanje je ograni\u010Deno GSA ADP ugovorom rasporeda s Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Unutar Stroja za postavljanje se desila gre\u0161ka u obradi koju ne mo\u017Eete rije\u0161iti sami."},
	{"ExceptionStack","ACUEX1206E Stroj za postavljanje nije mogao obraditi naredbu de_help."},
	{"SEELOG","ACUEX1207I Pogledajte datoteku dnevnika {0} za detalje."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_hr";

	/**
	 * Key constants kept identical to the base class, so code compiled against either class passes
	 * the same strings.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
