/*
 * Slovenian version of the three-message bundle, keyed by the same constants as the other locale
 * classes so that one lookup name works for every language.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_sl extends ListResourceBundle {

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_sl";

    public Object[][] getContents() {
		return contents;
	}

	/**
	 * Held only as a constant and not placed in contents, so a bundle lookup never returns it.
	 */
	public static final String COPYRIGHT =
        "Licenčno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridržane. Omejene pravice uporabnikov ameriške vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp.";
   //MESSAGE IDS


	public static final String Exception						= "Exception";
	/**
	 * Each key constant's value is its own name, so looking up the literal string or the constant
	 * reaches the same entry.
	 */
	public static final String ExceptionStack					= "ExceptionStack";
	public static final String SEELOG							= "SEELOG";

	private static final Object[][] contents = {

	{Exception						, "ACUEX1205E V razmestitvenem motorju je prišlo do napake med obdelovanjem, ki je ne morete rešiti sami."},
	{ExceptionStack					, "ACUEX1206E Razmestitveni motor ni uspel obdelati ukaza de_help."},
	{SEELOG							, "ACUEX1207I Za podrobnosti preglejte datoteko dnevnika {0}."}
};

}
