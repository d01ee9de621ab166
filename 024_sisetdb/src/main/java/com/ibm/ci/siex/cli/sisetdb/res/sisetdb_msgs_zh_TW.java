/*
 * Supplies the Traditional Chinese texts for de_setdb, loaded by ResourceBundle for locales that
 * match the "_zh_TW" suffix. Key constants, getContents and CONTENTS work the same way as in the
 * zh_CN bundle. Only the text values differ.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

public class sisetdb_msgs_zh_TW extends ListResourceBundle {

   /**
    * Never used inside this class. Being a constant expression, it is inlined wherever other code
    * names it.
    */
   public static final String COPYRIGHT =
      "Licensed Materials - Property of IBM " +
      "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication, or disclosure " +
      "restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * A plain literal, not derived from the class, so it goes stale if the class is renamed or
    * moved.
    */
   public static final String CLASS_NAME =
	   "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_zh_TW";
   
	/**
	 * Every key has the same spelling as in the zh_CN bundle. Adding a key here without adding it
	 * there leaves lookups for the other locale to fail or fall back.
	 */
	public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";
	public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";
	public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";
	public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";
	public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";
	public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";
	/**
	 * The odd names are used as they stand, since CONTENTS stores exactly these strings as keys.
	 */
	public static final String SetDatabase19 = "SetDatabase19";
	public static final String SetDatabase20 = "SetDatabase20";
	/**
	 * Its text carries a {0} placeholder that getString leaves unfilled, so it needs one
	 * formatting argument.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber = "InvalidPortNumber";
	public static final String changePwFailed = "changePwFailed";
	
	/**
	 * ListResourceBundle invokes this when it first loads the bundle. Rows with a null entry or a
	 * non-String key make that load fail.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}

	/**
	 * The SISETDATABASE_NAME value here ends in an ASCII colon, while the zh_CN value ends in an
	 * escaped character. The other texts are Unicode-escaped and include \n and \t, which shape
	 * the printed usage and help output.
	 */
	private static final Object[][] CONTENTS = {

	{SISETDATABASE_NAME,
	"\nde_setdb:"},

	{SISETDATABASE_INFO,
	"\u9019\u500B\u6307\u4EE4\u6703\u8A2D\u5B9A\u5404\u7A2E Deployment " +
	"Engine \u5167\u5BB9\u3002\uFF08\u9644\u8A3B\uFF1A\u60A8\u53EA\u80FD" +
	"\u5728\u591A\u4F7F\u7528\u8005\u6A21\u5F0F\u6240\u5B89\u88DD\u7684 " +
	"Deployment Engine \u57F7\u884C\u74B0\u5883\u4E2D\u767C\u51FA" +
	"\u9019\u500B\u6307\u4EE4\u3002\uFF09\n"},

	{SISETDATABASE_USAGE,
	"\u6307\u4EE4\u8A9E\u6CD5\uFF1A\n" +
	"de_setdb\t\t-port <port_number> [-resetpw]\n" +
	"de_setdb\t\t-resetpw [-port <port_number>]\n" +
	"de_setdb\t\t-help | -h | -?\n" +
	"de_setdb\t\t-usage\n"},

	{SISETDATABASE_HELP,
	"\u6307\u4EE4\u9078\u9805\uFF1A\n" +
	"-port <port_number>\n" +
	"\u6307\u51FA Deployment Engine \u8981\u7528\u7684\u65B0\u57E0\u3002\u8ACB\u6307" +
	"\u5B9A 1024 \u81F3 65534 \u7684\u6578\u5B57\n" +
	"\u4F86\u4F5C\u70BA <port_number> \u503C\u3002\u57E0\u865F\u7531\u7CFB\u7D71" +
	"\u7BA1\u7406\u8005\u4F86\u6307\u6D3E\u3002\n" +
	"-resetpw\n" +
	"\u4F7F Deployment Engine \u91CD\u8A2D\u5B83\u7684\u5B89\u88DD\u8CC7\u6599\u5EAB" +
	"\u5BC6\u78BC\u3002\u65B0\u5BC6\u78BC\u7531 Deployment Engine\n" +
	"\u4F86\u6C7A\u5B9A\uFF0C\u56E0\u6B64\uFF0C\u60A8\u7121\u6CD5\u81EA\u884C\u6307" +
	"\u5B9A\u3002\u5BC6\u78BC\u5728 Deployment Engine \u5167\u90E8\uFF1B\n" +
	"\u4E0D\u6703\u50B3\u56DE\u4EFB\u4F55\u65B0\u5BC6\u78BC\u3002\n" +
	"-help | -h | -?\n" +
	"\u986F\u793A\u9019\u500B\u6307\u4EE4\u7684\u8AAA\u660E\u3002\n" +
	"-usage\n" +
	"\u986F\u793A\u9019\u500B\u6307\u4EE4\u7684\u7528\u6CD5\u8CC7\u8A0A\u3002"},
	
	{START_END_LINE,"--------------------------------------------------------------------------------"},
	
	{SISETDATABASE_CHANGEPORT_WAITMSG,
	"\u6B63\u5728\u8B8A\u66F4\u8CC7\u6599\u5EAB\u57E0\uFF1B\u8ACB\u7A0D\u5019..."},
	
	{SISETDATABASE_CHANGPWD_WAITMSG,
	"\u6B63\u5728\u8B8A\u66F4\u8CC7\u6599\u5EAB\u5BC6\u78BC\uFF1B\u8ACB\u7A0D\u5019..."},
	
	{SISETDATABASE_SUCCESS,
	"\u8981\u6C42\u9806\u5229\u5B8C\u6210\u3002"},
	
	{SetDatabase19,
	"ACUEX1608E Deployment Engine \u5167\u767C\u751F\u60A8\u7121\u6CD5\u81EA\u884C" +
	"\u89E3\u6C7A\u7684\u8655\u7406\u932F\u8AA4\u3002"},
	
	{SetDatabase20,
	"ACUEX1609E Deployment Engine \u7121\u6CD5\u8655\u7406 de_setdb \u6307\u4EE4\u3002"},
	
	{SEELOG,
	"ACUEX1610I \u8ACB\u53C3\u95B1\u65E5\u8A8C\u6A94 {0}\uFF0C\u4EE5\u53D6\u5F97" +
	"\u8A73\u7D30\u8CC7\u6599\u3002"},
	
	{RequestCompletedUnSuccessfully,
	"\u8981\u6C42\u7121\u6CD5\u5B8C\u6210\u3002"},
	
	{InvalidPortNumber,
	"ACUEX1612W \u6307\u5B9A\u7684\u57E0\u865F\u7121\u6548\u3002"},
	
	{changePwFailed,
	"ACUEX1613W \u5BC6\u78BC\u91CD\u8A2D\u672A\u9806\u5229\u5B8C\u6210\u3002"}
	
	};
}
