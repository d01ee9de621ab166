/*
 * Provides the Simplified Chinese texts for the de_setdb command as a ListResourceBundle, which
 * ResourceBundle finds by the "_zh_CN" suffix on the class name. Each public String constant is a
 * lookup key whose value equals its own name. CONTENTS pairs each key with its localized text.
 * ResourceBundle reads those pairs through getContents and serves them from getString.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

public class sisetdb_msgs_zh_CN extends ListResourceBundle {

   /**
    * Not read anywhere in this class. As a compile-time constant it is copied into any class that
    * refers to it.
    */
   public static final String COPYRIGHT =
      "Licensed Materials - Property of IBM " +
      "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication, or disclosure " +
      "restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Holds this class's fully qualified name as a literal, so it must be edited by hand if the
    * class is moved or renamed.
    */
   public static final String CLASS_NAME =
	   "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_zh_CN";
   
	/**
	 * Keys are spelled the same in the zh_TW bundle, so one constant finds the matching text in
	 * either locale.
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
	 * These names are kept as they stand because they are the keys written into CONTENTS.
	 */
	public static final String SetDatabase19 = "SetDatabase19";
	public static final String SetDatabase20 = "SetDatabase20";
	/**
	 * The text stored under this key contains a {0} placeholder. getString returns it unfilled, so
	 * a caller must format it with one argument.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber = "InvalidPortNumber";
	public static final String changePwFailed = "changePwFailed";
	
	/**
	 * ListResourceBundle calls this once, when it first loads the bundle, and copies the pairs
	 * into its own lookup table. A null key or value, or a non-String key, makes that load throw.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}

	/**
	 * A static initializer, so the array is ready before any instance exists and getContents never
	 * sees null. The texts use Unicode escapes, which keep the source ASCII. Embedded \n and \t
	 * set the printed layout of the usage and help output.
	 */
	private static final Object[][] CONTENTS = {

	{SISETDATABASE_NAME,
	"\nde_setdb\uff1a"},

	{SISETDATABASE_INFO,
	"\u6B64\u547D\u4EE4\u7528\u4E8E\u8BBE\u7F6E\u5404\u79CD Deployment Engine " +
	"\u5C5E\u6027\u3002\uFF08\u6CE8\uFF1A\u6B64\u547D\u4EE4\u53EA\u80FD\u5728" +
	"\u4EE5\u591A\u7528\u6237\u65B9\u5F0F\u5B89\u88C5\u7684 Deployment " +
	"Engine \u8FD0\u884C\u65F6\u73AF\u5883\u4E2D\u53D1\u51FA\u3002\uFF09" +
	"\n"},

	{SISETDATABASE_USAGE,
	"\u547D\u4EE4\u8BED\u6CD5\uff1a\n" +
	"de_setdb\t\t-port <port_number> [-resetpw]\n" +
	"de_setdb\t\t-resetpw [-port <port_number>]\n" +
	"de_setdb\t\t-help | -h | -?\n" +
	"de_setdb\t\t-usage\n"},

	{SISETDATABASE_HELP,
	"\u547D\u4EE4\u9009\u9879\uff1a\n" +
	"-port <port_number>\n" +
	"\u8868\u793A Deployment Engine \u8981\u4F7F\u7528\u7684\u65B0\u7AEF\u53E3\u3002\u8BF7\u4E3A " +
	"<port_number> \u6307\u5B9A\n" +
	"\u4ECE 1024 \u5230 65534 \u7684\u6570\u5B57\u3002\u7AEF\u53E3\u53F7\u662F\u7531\u7CFB" +
	"\u7EDF\u7BA1\u7406\u5458\u5206\u914D\u7684\u3002\n" +
	"-resetpw\n" +
	"\u4F7F Deployment Engine \u91CD\u65B0\u8BBE\u7F6E\u5176\u5B89\u88C5\u6570\u636E\u5E93" +
	"\u5BC6\u7801\u3002\u65B0\u5BC6\u7801\u662F\n" +
	"\u7531 Deployment Engine \u786E\u5B9A\u7684\uFF0C\u60A8\u4E0D\u80FD\u81EA\u5DF1\u6307" +
	"\u5B9A\u3002\u8BE5\u5BC6\u7801\n" +
	"\u7528\u4E8E Deployment Engine \u5185\u90E8\uFF1B\u56E0\u6B64\u4E0D\u4F1A\u8FD4\u56DE" +
	"\u4EFB\u4F55\u65B0\u5BC6\u7801\u3002\n" +
	"-help | -h | -?\n" +
	"\u663E\u793A\u6B64\u547D\u4EE4\u7684\u5E2E\u52A9\u3002\n" +
	"-usage\n" +
	"\u663E\u793A\u6B64\u547D\u4EE4\u7684\u7528\u6CD5\u4FE1\u606F\u3002"},
	
	{START_END_LINE,"--------------------------------------------------------------------------------"},
	
	{SISETDATABASE_CHANGEPORT_WAITMSG,
	"\u6B63\u5728\u66F4\u6539\u6570\u636E\u5E93\u7AEF\u53E3\uFF1B\u8BF7\u7A0D\u5019..."},
	
	{SISETDATABASE_CHANGPWD_WAITMSG,
	"\u6B63\u5728\u66F4\u6539\u6570\u636E\u5E93\u5BC6\u7801\uFF1B\u8BF7\u7A0D\u5019..."},
	
	{SISETDATABASE_SUCCESS,
	"\u8BF7\u6C42\u5DF2\u6210\u529F\u5B8C\u6210\u3002"},
	
	{SetDatabase19,
	"ACUEX1608E Deployment Engine \u4E2D\u53D1\u751F\u5904\u7406\u9519\u8BEF\uFF0C\u60A8\u65E0\u6CD5" +
	"\u81EA\u5DF1\u89E3\u51B3\u3002"},
	
	{SetDatabase20,
	"ACUEX1609E Deployment Engine \u65E0\u6CD5\u5904\u7406 de_setdb \u547D\u4EE4\u3002"},
	
	{SEELOG,
	"ACUEX1610I \u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6 {0} \u4EE5\u83B7\u53D6\u8BE6\u7EC6" +
	"\u4FE1\u606F\u3002"},
	
	{RequestCompletedUnSuccessfully,
	"\u8BF7\u6C42\u65E0\u6CD5\u5B8C\u6210\u3002"},
	
	{InvalidPortNumber,
	"ACUEX1612W \u6307\u5B9A\u7684\u7AEF\u53E3\u53F7\u65E0\u6548\u3002"},
	
	{changePwFailed,
	"ACUEX1613W \u5BC6\u7801\u91CD\u65B0\u8BBE\u7F6E\u672A\u6210\u529F\u3002"}
	
	};
}
