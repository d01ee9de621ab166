/*
 * Traditional Chinese version of the three-message bundle, selected for a zh_TW locale. The code
 * at the start of each text matches the other locales.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_zh_TW extends ListResourceBundle {

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_zh_TW";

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
	 * Row order does not affect lookup. Keys must match the constants above, and a repeated key
	 * would leave only one of its texts reachable.
	 */
	private static final Object[][] contents = {

	{Exception						, "ACUEX1205E Deployment Engine 內發生您無法自行解決的處理錯誤。"},
	{ExceptionStack					, "ACUEX1206E Deployment Engine 無法處理 de_help 指令。"},
	{SEELOG							, "ACUEX1207I 請參閱日誌檔 {0}，以取得詳細資料。"}
};

}
