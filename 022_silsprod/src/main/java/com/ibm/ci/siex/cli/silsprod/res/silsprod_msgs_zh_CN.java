/*
 * Holds the Chinese (China) text for the de_lsapp command, and the _zh_CN suffix lets
 * ResourceBundle.getBundle select it for that locale. Callers fetch text with getString, passing
 * the public key constants, which hold the same strings as the keys in CONTENTS.
 * ListResourceBundle obtains the rows through getContents and builds its map from them on first
 * lookup. Every key here is spelled the same as in the Swedish bundle, and the command name,
 * option names and message IDs are identical in both. So a caller can print any message without
 * knowing which locale's class was loaded.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * getString or getObject on this bundle returns the value paired with the key in CONTENTS. A key
 * missing here is looked up in the parent bundle if one is set, and otherwise the call throws
 * MissingResourceException.
 */
public class silsprod_msgs_zh_CN extends ListResourceBundle {
	/**
	 * A plain constant outside the CONTENTS table, so it is never returned by a bundle lookup and
	 * is not localized.
	 */
	public final static String COPYRIGHT = 
			"Licensed Materials - Property of IBM " +
			"(C) Copyright IBM Corp. 2004, 2006. " +
			"All Rights Reserved " +
			"US Government Users Restricted Rights " +
			"- Use, duplication, or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * The literal repeats this class's own package and name, so it must be kept in step by hand if
	 * the class is moved or renamed.
	 */
	public final static String CLASS_NAME = 
			"com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_zh_CN";
	
	// the name of command
	public final static String SILSPROD_NAME    = "SILSPROD_NAME";
	
	// the info of command
	public final static String SILSPROD_INFO    = "SILSPROD_INFO";
	
	// the help of usage
	public final static String SILSPROD_USAGE   = "SILSPROD_USAGE";
	
	// the help of command
	public final static String SILSPROD_HELP    = "SILSPROD_HELP";
	
	/**
	 * Unlike its neighbours this key has no comment. Its value is a row of hyphens, the same as in
	 * the Swedish bundle, so it holds no translated text.
	 */
	public final static String START_END_LINE   = "START_END_LINE";
	
	// Can't create query text
	public final static String CannotQuery      = "CannotQuery";
	
	// The error occurred when fetching result
	public final static String ResultError      = "ResultError";
	
	// The error occurred in exception
	public final static String Exception        = "Exception";
	
	// The command could not be processed
	public final static String ExceptionStack   = "ExceptionStack";
	
	// The error occurred for field argument
	public final static String FieldError       = "FieldError";
	
	// SEE the exception log
	public final static String SEELOG           = "SEELOG";
	
	// List product information successfully
	public final static String ListProduct_Success = "ListProduct_Success";
	
	
	private static final Object[][] CONTENTS = { 
	   {SILSPROD_NAME, "\nde_lsapp\uff1a"},
	   
	   {SILSPROD_INFO, "\u6b64\u547d\u4ee4\u4f1a\u663e\u793a\u5173\u4e8e\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u7a0b\u5e8f" +
	   		"\u7684\u4fe1\u606f\uff0c\u5e76\u53ef\u4ee5\u9009\u62e9\u5c06\u8be5\u4fe1\u606f\u4fdd\u5b58\u81f3\u6587\u4ef6" +
	   		"\u4e2d\u3002"},
	   
	   {SILSPROD_USAGE, "\u547d\u4ee4\u8bed\u6cd5\uff1a\n" +
	   		"de_lsapp\n" +
	   		"de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n" +
	   		"\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n" +
	   		"\t\t... <fieldname_n>]\n" +
	   		"de_lsapp\t-help | -h | -?\n" +
	   		"de_lsapp\t-usage\n"
	   },
	   
	   {SILSPROD_HELP, 
	    "\u547d\u4ee4\u9009\u9879\uff1a\n" +
		"-uuid <UUID>\n" +
		"\u6307\u5b9a\u5e94\u7528\u7a0b\u5e8f\u7684\u552f\u4e00\u6807\u8bc6\u3002\u5c3d\u7ba1\u503c <UUID> " +
		"\u5bf9\n\u6bcf\u4e2a\u5e94\u7528\u7a0b\u5e8f\u662f\u552f\u4e00\u7684\uff0c\u4f46\u5bf9\u6bcf" +
		"\u4e2a\u5e94\u7528\u7a0b\u5e8f\u5b9e\u4f8b\u5e76\u4e0d\u662f\u552f\u4e00\u7684\u3002\u56e0\u6b64\uff0c" +
		"\n\u8fd8\u5fc5\u987b\u4e3a\u5e94\u7528\u7a0b\u5e8f\u5b9e\u4f8b\u6307\u5b9a\u5224\u522b\u5f0f\u6765\u552f" +
		"\u4e00\u5730\n\u8bc6\u522b\u5b83\u3002\n" +
		"-disc <discriminant>\n" +
		"\u8bc6\u522b\u7279\u5b9a\u7684\u5df2\u5b89\u88c5\u5e94\u7528\u7a0b\u5e8f\u5b9e\u4f8b" +
		"\u3002\u5728 Deployment Engine \u4e2d\uff0c\n\u503c <discriminant> \u901a\u5e38" +
		"\u662f\uff08\u4f46\u4e0d\u603b\u662f\uff09\n\u5e94\u7528\u7a0b\u5e8f\u7684\u5b89\u88c5" +
		"\u76ee\u5f55\u8def\u5f84\u3002\u4f46\u662f\u5224\u522b\u5f0f\u53ef\u4ee5\u5177\u6709" +
		"\n\u9664\u5b89\u88c5\u76ee\u5f55\u4ee5\u5916\u7684\u6807\u8bc6\u3002\u540c\u65f6" +
		"\u6307\u5b9a -uuid \u548c -disc \u9009\u9879\n\u53ef\u552f\u4e00\u5730\u8bc6\u522b" +
		"\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u7a0b\u5e8f\u5b9e\u4f8b\u3002\n" +
		"-ofile <filename>\n" +
		"\u6307\u5b9a\u4fdd\u5b58\u67e5\u8be2\u7ed3\u679c\u7684\u8f93\u51fa\u6587\u4ef6\u540d" +
		"\u79f0\u3002\n\u5982\u679c\u60a8\u672a\u6307\u5b9a -ofile \u9009\u9879\uff0c" +
		"\u5219\u4f1a\u663e\u793a\u67e5\u8be2\u7ed3\u679c\uff0c\u4f46\u4e0d\u4f1a" +
		"\n\u5c06\u5b83\u4eec\u4fdd\u5b58\u5230\u8f93\u51fa\u6587\u4ef6\u4e2d\u3002\u5982" +
		"\u679c\u672a\u6307\u5b9a\u683c\u5f0f\uff0c\u5c06\u4f7f\u7528\u7f3a\u7701\u503c " +
		"text\u3002\n" +
		"-fmt <format>\n" +
		"\u6307\u5b9a\u67e5\u8be2\u7ed3\u679c\u7684\u683c\u5f0f\u3002\u6b64\u9009\u9879" +
		"\u652f\u6301\u4ee5\u4e0b\n\u683c\u5f0f\uff1axml\u3001text\u3001html \u6216 " +
		"csv\u3002\n" +
		"-v | -verbose\n" +
		"\u663e\u793a\u67e5\u8be2\u7ed3\u679c\uff0c\u5e76\u4e14\u8fd8\u5305\u542b\u5173" +
		"\u4e8e\u5e94\u7528\u7a0b\u5e8f\u529f\u80fd\u90e8\u4ef6\u3001\u5b50\u529f\u80fd\u90e8" +
		"\u4ef6\u548c\n\u7ef4\u62a4\u7684\u4fe1\u606f\u3002\u6bcf\u4e2a\u529f\u80fd\u90e8\u4ef6" +
		"\u3001\n\u5b50\u529f\u80fd\u90e8\u4ef6\u6216\u7ef4\u62a4\u90e8\u5206\u5305\u542b\u4e00" +
		"\u4e2a\u6216\u591a\u4e2a\u5b57\u6bb5\uff0c\u6bcf\u4e2a\u5b57\u6bb5" +
		"\n\u7531\u5b57\u6bb5\u540d\u79f0\u53ca\u5176\u5173\u8054\u503c\u7ec4\u6210\u3002" +
		"\u5982\u679c\u67e5\u8be2\u7ed3\u679c\u4e2d" +
		"\n\u672a\u51fa\u73b0\u4efb\u4f55\u529f\u80fd\u90e8\u4ef6\u3001\u5b50\u529f" +
		"\u80fd\u90e8\u4ef6\u6216\u7ef4\u62a4\uff0c\u5219\u8868\u660e" +
		"\n\u8be5\u5e94\u7528\u7a0b\u5e8f\u6ca1\u6709\u8fd9\u4e9b\u9879\u3002\n" +
		"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
		"\u663e\u793a\u7f3a\u7701\u5b57\u6bb5\uff08\u5e94\u7528\u7a0b\u5e8f\u540d\u79f0" +
		"\u3001\u7248\u672c\u3001UUID \u548c\u5224\u522b\u5f0f\uff09\n\u52a0\u4e0a\u60a8" +
		"\u4f7f\u7528 -field \u9009\u9879\u6307\u5b9a\u7684\u6bcf\u4e2a\u5176\u4ed6\u5b57" +
		"\u6bb5\u3002\u663e\u793a\u7684\n\u5b57\u6bb5\u5305\u542b\u8be5\u5b57\u6bb5\u7684\u540d\u79f0" +
		"\u53ca\u5176\u5173\u8054\u503c\u3002\u5728\u8be5\u9009\u9879\u4e2d\uff0c" +
		"\n\u4f1a\u6307\u793a\u4e00\u4e2a\u6216\u591a\u4e2a\u5b57\u6bb5\u540d\u79f0\uff08" +
		"\u7528\u7a7a\u683c\u9694\u5f00\uff09\u3002\u60a8\u53ef\u4ee5\u6307\u5b9a" +
		"\n\u4ee5\u4e0b\u4efb\u610f\u5b57\u6bb5\u540d\u79f0\uff1aprodbuildlevel\u3001prodinstalldate\u3001" +
		"featname\u3001featid\u3001" +
		"\nfeatinstalldate\u3001fixname\u3001updateversion\u3001maintbuildlevel\u3001" +
		"maintinstalldate\n\u548c " +
		"mainttype\u3002\u5982\u679c\u672a\u6307\u5b9a -field \u9009\u9879\uff0c\u5219\u4f1a" +
		"\u663e\u793a\u6240\u6709\u5b57\u6bb5\u3002\n" +
		"-help | -h | -?\n" +
		"\u663e\u793a\u6b64\u547d\u4ee4\u7684\u5e2e\u52a9\u3002\n" +
		"-usage\n" +
		"\u663e\u793a\u6b64\u547d\u4ee4\u7684\u7528\u6cd5\u4fe1\u606f\u3002"
	   },
	   
	   {START_END_LINE, "--------------------------------------------------------------------------------"},
	   
	   {CannotQuery, "ACUEX1505E \u65e0\u6cd5\u521b\u5efa\u67e5\u8be2\u3002"},
	   
	   {ResultError, "ACUEX1507E \u65e0\u6cd5\u4ece\u6570\u636e\u5e93\u4e2d\u68c0\u7d22\u5230\u67e5\u8be2\u7ed3\u679c\u3002"},
	   
	   {Exception, "ACUEX1509E Deployment Engine \u4e2d\u53d1\u751f\u5904\u7406\u9519\u8bef\uff0c\u60a8\u65e0\u6cd5\u81ea\u5df1\u89e3\u51b3\u3002"},
	   
	   {ExceptionStack, "ACUEX1510E Deployment Engine \u65e0\u6cd5\u5904\u7406 de_lsapp \u547d\u4ee4\u3002"},
	   
	   {FieldError, "ACUEX1511E -field \u9009\u9879\u62e5\u6709\u7684\u503c\u8fc7\u591a\uff0c\u8d85\u8fc7\u4e86\u6240" +
	    																"\u5141\u8bb8\u7684\u6570\u91cf\u3002"},
			
	   {SEELOG, "ACUEX1513I \u8bf7\u53c2\u9605\u65e5\u5fd7\u6587\u4ef6 {0} \u4ee5\u83b7\u53d6\u8be6\u7ec6\u4fe1\u606f\u3002"},
			
	   {ListProduct_Success, "\u8bf7\u6c42\u5df2\u6210\u529f\u5b8c\u6210\u3002"}	   
	};	
		
	/**
	 * Hands back the shared static array, not a copy. ListResourceBundle calls this method when it
	 * builds its lookup map, so the rows above are what every lookup on this bundle sees.
	 */
	public Object[][] getContents() {
		return CONTENTS;
    }
}
