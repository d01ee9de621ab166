/*
 * Supplies the Japanese-locale message table for the de_fs command line. The public String
 * constants are the keys, and getContents hands ListResourceBundle a static array that pairs each
 * key with its text. ResourceBundle.getBundle picks this class by its _ja suffix when the Japanese
 * locale is requested. A key absent here falls back to the parent bundle, and lookup fails with
 * MissingResourceException when no bundle has it. Values that contain {0} or {1} are patterns
 * whose slots the caller fills with arguments.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * The class holds no state beyond the static table, and the ListResourceBundle base builds its key
 * lookup from getContents, so every entry must already be in the array when the class loads.
 */
public class sifs_msgs_ja extends ListResourceBundle {
	
	/**
	 * This constant is not an entry in contents, so getString can never return it; it is reachable
	 * only as a static field.
	 */
	public static final String COPYRIGHT = 
		"\u30E9\u30a4\u30bb\u30f3\u30b9\u8cc7\u6599 - Examplesoft \u306e\u6240\u6709\u6a29 "+
		"(C) Copyright Examplesoft 2004, 2006. All Rights Reserved";
	
	//Message Keys
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_ja";
	/**
	 * Each key constant's value equals its own name, and contents uses the same constant as the
	 * first element of its pair. A caller writing getString(sifs_msgs_ja.SIFS_NAME) therefore
	 * matches the table entry exactly. This key's value "\nde_fs:" starts with a line break, so
	 * printing it begins on a fresh line.
	 */
	public static final String SIFS_NAME = "SIFS_NAME";
	/**
	 * The info text is one paragraph with no placeholders, so it can be printed as returned.
	 */
	public static final String SIFS_INFO = "SIFS_INFO";
	/**
	 * The syntax text lists four invocation forms: -time with an optional -freq, -unschd, -help or
	 * -h or -?, and -usage. Tab characters align the forms into a column.
	 */
	public static final String SIFS_USAGE = "SIFS_USAGE";
	/**
	 * In the option-by-option help, the readable parts show that -time takes
	 * <yyyy-mm-dd>T<hh:mm:ss> or plain <hh:mm:ss>, and that -freq takes once, daily, weekly or
	 * monthly.
	 */
	public static final String SIFS_HELP = "SIFS_HELP";
	/**
	 * The value is a fixed row of dashes with nothing to translate, suited to framing the
	 * command's output above and below.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * The value is message ACUEX1155E, an error with no placeholder. The field name Exception is a
	 * variable, so where a type is expected the simple name still means java.lang.Exception.
	 */
	public static final String Exception = "Exception";
	/**
	 * The value is message ACUEX1156E, also an error without placeholders.
	 */
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
	/**
	 * The value is message ACUEX1158E. Its {0} slot receives the rejected -time value, and the
	 * text then lists both accepted time formats with a worked example of each.
	 */
	public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
	/**
	 * The value is message ACUEX1159E and has two slots, {0} and {1}. The first argument fills {0}
	 * and the second fills {1}, so swapping them swaps the two times in the printed message.
	 */
	public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
	/**
	 * The value is message ACUEX1160E, an error with no placeholder. The key is spelled in lower
	 * camel case, unlike the other keys, and callers must use it exactly as written.
	 */
	public static final String permissionDenied = "permissionDenied";
	

	/**
	 * This method returns the static array itself rather than a copy, so every call yields the
	 * same key/value pairs in the order they are declared.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/* The following guidelines apply:
	 * 
	 * [ACUEXnnnnt] [Message text]
	 * - Prefix: de_fs command
	 * - Type
	 *    - I: Information only
     *    - W: Warning these messages indicate possible error situations
     *    - E: Error these messages indicate problems when running this command
     *    - S: Severe, these messages indicate serious errors when running this command
	 * 
	 * All messages are translated unless otherwise instructed. 
	 * Do not translate any text that does not seem to be part of the message text
	 */
	private static final Object[][] contents = {
								
		/* 
		 * Placeholders
		 * DO NOT TRANSLATE!
		 */

		{SIFS_NAME, "\nde_fs:"},
		
		/* 
		 * Command description, syntax and help
		 */ 
		
		{SIFS_INFO, "\u3053\u306e\u30b3\u30DE\u30F3\u30C9\u306F\u3001\u7279\u5B9A\u306E\u6642\u523B\u307E\u305F\u306F\u9593\u9694\u3067\u30d5\u30A1\u30A4\u30EB\u8D70\u67FB\u304C\u5B9F\u884C\u3055\u308C\u308B\u3088\u3046\u306B\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3059\u308B\u304B\u3001\u307E\u305F\u306F\u4EE5\u524D\u306B\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3055\u308C\u305F\u30D5\u30A1\u30A4\u30EB\u8D70\u67FB\u3092\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u89E3\u9664\u3057\u307E\u3059\u3002(\u6CE8: \u3053\u306E\u30b3\u30DE\u30F3\u30C9\u306F\u3001\u30DE\u30EB\u30C1\u30E6\u30FC\u30B6\u30FC\u30FB\u30E2\u30FC\u30C9\u3067\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u305F Deployment Engine \u30E9\u30F3\u30BF\u30A4\u30E0\u74B0\u5883\u3067\u306E\u307F\u767A\u884C\u3067\u304D\u307E\u3059\u3002)"},
		{SIFS_USAGE, 	"\u30B3\u30DE\u30F3\u30C9\u69CB\u6587:\n"+
						"de_fs\t\t-time <date_time> [-freq <frequency>]\n" +
						"de_fs\t\t-unschd\n" +
						"de_fs\t-help | -h | -?\n" +
						"de_fs\t\t-usage\n"},
		{SIFS_HELP, 	"\u30B3\u30DE\u30F3\u30C9\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3:\n" +
						"-time <date_time>\n" +
						"\u30D5\u30A1\u30A4\u30EB\u8D70\u67FB\u306E\u65E5\u6642\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u6307\u5B9A\u3059\u308B\u65E5\u6642\u306F\u3001de_fs \u30B3\u30DE\u30F3\u30C9\u3092\u767A\u884C\u3059\u308B\u6642\u523B\n" +
						"\u3088\u308A\u9045\u304F\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\u5024 once \u4EE5\u5916\u306E\u983B\u5EA6\u3092\u4F7F\u7528\u3059\u308B\u5834\u5408\n" +
						"(-freq \u30AA\u30D7\u30b7\u30E7\u30F3\u3092\u53C2\u7167)\u3001-time \u30AA\u30D7\u30b7\u30E7\u30F3\u306F\u3001\u6700\u521D\u306E\u30D5\u30A1\u30A4\u30EB\u8D70\u67FB\u306E\u65E5\u6642\u3092\n" + 
						"\u6307\u793A\u3057\u307E\u3059\u3002(\u5024 once \u3092\u4F7F\u7528\u3059\u308B\u5834\u5408\u3001-time \u30AA\u30D7\u30b7\u30E7\u30F3\u306F\u30011 \u56DE\u9650\u308A\u306E\n" +
						"\u30D5\u30A1\u30A4\u30EB\u8D70\u67FB\u306E\u65E5\u6642\u3092\u6307\u793A\u3057\u307E\u3059\u3002)\n" + 
						"<Date_time> \u5024\u306F\u3001<yyyy-mm-dd>T<hh:mm:ss> \u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3067\u6307\u5B9A\u3059\u308B\u5FC5\u8981\n" +
						"\u304C\u3042\u308A\u307E\u3059\u3002\u3053\u3053\u3067\u3001<yyyy> \u306F\u5E74\u3001<mm> \u306F\u6708 (01 \u304B\u3089 12 \u307E\u3067)\u3001<dd> \u306F\n" +
						"\u6708\u306E\u65E5 (01 \u304B\u3089 31 \u307E\u3067)\u3001T \u306F\u65E5\u4ED8\u3068\u6642\u523B\u3092\u5206\u96E2\u3059\u308B\u5B9A\u6570\u3001<hh> \u306F\u6642\n" +
						"(00 \u304B\u3089 23 \u307E\u3067)\u3001<mm> \u306F\u5206 (00 \u304B\u3089 59 \u307E\u3067)\u3001\u305D\u3057\u3066 <ss> \u306F\u79d2\n" +
						"(00 \u304B\u3089 59 \u307E\u3067) \u3067\u3059\u3002\n" +
						"\u73fe\u5728\u65e5\u4ed8\u306e\u6642\u523b\u3092\u6307\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001<hh:mm:ss> \u3068\u306e\u307f\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\n" +
						"\u3042\u308a\u307e\u3059\u3002\n" +
						"-freq <frequency>\n" +
						"\u30d5\u30A1\u30a4\u30EB\u8d70\u67fb\u3092\u5b9f\u884c\u3059\u308b\u9593\u9694\u3092\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3057\u307E\u3059\u3002\n" +	
						"\u6709\u52B9\u306A\u983B\u5EA6\u306F\u3001\u5024 once\u3001daily\u3001weekly\u3001monthly \u3067\u3059\u3002\n" +
						"\u983B\u5EA6\u3092\u6307\u5B9A\u3057\u306A\u3044\u5834\u5408\u3001\u5024 once \u304C\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002\n" +
						"-unschd\n" +
						"\u3059\u3079\u3066\u306e\u30d5\u30A1\u30A4\u30EB\u8d70\u67FB\u9805\u76EE\u306E\u30b9\u30B1\u30b8\u30E5\u30FC\u30EB\u3092\u30AF\u30EA\u30A2\u3057\u307E\u3059\u3002\u30AF\u30EA\u30A2\u3055\u308C\u305F\u9805\u76EE\u306B\u95A2\u9023\n" +
						"\u3059\u308B\u30D5\u30A1\u30A4\u30EB\u8D70\u67FB\u306F\u5B9F\u884C\u3055\u308C\u307E\u305B\u3093\u3002\u65B0\u898F\u30D5\u30A1\u30A4\u30EB\u8D70\u67FB\u3092\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3059\u308B\u306B\u306F\u3001\n" +
						"\u65B0\u305F\u306B de_fs \u30B3\u30DE\u30F3\u30C9\u3092\u767A\u884C\u3059\u308B\u5FC5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n" +
						"-help | -h | -?\n" +
						"\u3053\u306e\u30B3\u30DE\u30F3\u30C9\u306E\u30D8\u30EB\u30D7\u3092\u8868\u793A\u3057\u307E\u3059\u3002\n" +
						"-usage\n" +
						"\u3053\u306e\u30B3\u30DE\u30F3\u30C9\u306E\u4F7f\u7528\u6CD5\u60c5\u5831\u3092\u8868\u793a\u3057\u307E\u3059\u3002"},

		/* 
		 * Separator line of the command output
		 */
		
		{START_END_LINE, "--------------------------------------------------------------------------------"},
		
		/*
		 * Exception Handling
		 */
		
		{Exception, "ACUEX1155E Deployment Engine \u3067\u3001\u30E6\u30FC\u30B6\u30FC\u81EA\u8EAB\u3067\u306F\u89E3\u6C7A\u3067\u304D\u306A\u3044\u51E6\u7406\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{ExceptionStack, "ACUEX1156E Deployment Engine \u306F de_fs \u30B3\u30DE\u30F3\u30C9\u3092\u51E6\u7406\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
				
		/*
		 * Logging messages  
		 */
		
		{SEELOG, "ACUEX1157I \u8A73\u3057\u304F\u306F\u3001\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB {0} \u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
											

		//________________ General Utility code specific messages _____________________________________
		{SIFS_INVALIDTIMEFORMAT, "ACUEX1158E -time \u30AA\u30D7\u30B7\u30E7\u30F3\u306B\u6307\u5B9A\u3055\u308C\u305F\u5024 {0} \u304C\u7121\u52b9\u3067\u3059\u3002\n" +
								"-time \u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u5024\u306F\u3001\u4EE5\u4E0B\u306E\u3044\u305A\u308C\u304B\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\n" +
								"\t<yyyy-mm-dd>T<hh:mm:ss>\n" +
								"\t<hh:mm:ss> (\u30D5\u30A1\u30A4\u30EB\u8D70\u67FB\u3092\u73FE\u5728\u65e5\u4ed8\u3067\u5b9f\u884c\u3059\u308b\u3068\u898B\u306A\u3055\u308c\u307e\u3059)\n" +
								"2006 \u5e74 12 \u6708 25 \u65e5\u306E\u5348\u5f8c 7:12 \u3092\u6307\u5b9a\u3059\u308b\u6709\u52b9\u4f8b:\t2006-12-25T19:12:00\n" +
								"\u73FE\u5728\u65e5\u4ed8\u306E\u5348\u524D 8:30 \u3092\u6307\u5b9a\u3059\u308b\u6709\u52B9\u4F8B:\t08:30:00"},
		{SIFS_TIMEINTHEPAST,   "ACUEX1159E \u6307\u5B9A\u3055\u308C\u305F\u6642\u523B {0} \u304C\u73FE\u5728\u6642\u523B {1} \u3088\u308A\u524D\u306B\u306A\u3063\u3066\u3044\u307E\u3059\u3002"},
		
		//________________ Permission Denied _____________________________________ 
		{permissionDenied,	"ACUEX1160E \u3053\u306E\u64CD\u4F5C\u3092\u5B9F\u884C\u3059\u308B\u305F\u3081\u306B\u5FC5\u8981\u306A\u8A31\u53EF\u3092\u6301\u3063\u3066\u3044\u307E\u305B\u3093\u3002\u5FC5\u8981\u306A\u8A31\u53EF\u3092\u4ED8\u4E0E\u3057\u3066\u3082\u3089\u3046\u3053\u3068\u304C\u53EF\u80FD\u304B\u3069\u3046\u304B\u3001\u30B7\u30B9\u30C6\u30E0\u7BA1\u7406\u8005\u306B\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002" } ,
		
	}; 
	
}
