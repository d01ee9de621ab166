/*
 * Supplies the pl-locale message texts for the help command, chosen by ResourceBundle.getBundle
 * from the _pl suffix with sihelp_msgs as the fallback parent.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_pl extends ListResourceBundle {

	public static final String COPYRIGHT = "Materia\u0142y licencjonowane - W\u0142asno\u015B\u0107 firmy Examplesoft (C) Copyright Examplesoft 2004, 2006. Wszelkie prawa zastrze\u017Cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	/**
	 * Each value still opens with the same ACUEX message ID as the base text, so a logged line can
	 * be matched to its meaning without reading the translated wording.
	 */
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00F3rego u\u017Cytkownik nie mo\u017Ce samodzielnie usun\u0105\u0107."},
	{"ExceptionStack","ACUEX1206E Produkt Deployment Engine nie m\u00F3g\u0142 przetworzy\u0107 komendy de_help."},
	{"SEELOG","ACUEX1207I Wi\u0119cej informacji zawiera plik dziennika {0}."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_pl";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
