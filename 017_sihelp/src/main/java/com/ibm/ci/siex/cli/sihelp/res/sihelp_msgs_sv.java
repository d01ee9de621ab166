/*
 * Swedish version of the three-message bundle, with the same keys and message codes as every other
 * locale class.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_sv extends ListResourceBundle {

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_sv";

    public Object[][] getContents() {
		return contents;
	}

	public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   //MESSAGE IDS


	public static final String Exception						= "Exception";
	public static final String ExceptionStack					= "ExceptionStack";
	public static final String SEELOG							= "SEELOG";

	/**
	 * The SEELOG text keeps a {0} placeholder that this class leaves unfilled. The caller must
	 * substitute the log file name before the message is shown, or the braces appear as written.
	 */
	private static final Object[][] contents = {

	{Exception						, "ACUEX1205E Ett bearbetningsfel inträffade i Deployment Engine som du inte kan lösa själv."},
	{ExceptionStack					, "ACUEX1206E Deployment Engine kunde inte bearbeta kommandot de_help."},
	{SEELOG							, "ACUEX1207I Mer information finns i loggfilen {0}."}
};

}
