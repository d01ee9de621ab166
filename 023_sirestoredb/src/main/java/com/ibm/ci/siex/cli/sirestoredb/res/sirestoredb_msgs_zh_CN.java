/*
 * Supplies the console texts of the restore command for the Chinese (China) locale as a
 * ListResourceBundle, found by ResourceBundle.getBundle through the _zh_CN suffix of the class
 * name. The key constants declared here carry the same names as in the Swedish and Chinese
 * (Taiwan) classes beside it, so one getString call works with whichever of them is loaded.
 * getContents gives ResourceBundle the static CONTENTS table, which it reads once into a map.
 * Entries containing {0} are returned as written, and the caller fills the slot.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * Must remain public with the implicit no-argument constructor, because ResourceBundle
 * instantiates it reflectively. Its name must end in _zh_CN for that locale to select it.
 */
public class sirestoredb_msgs_zh_CN extends ListResourceBundle
{

/**
 * Kept only as a constant. It is absent from CONTENTS, so no lookup returns it.
 */
public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
/**
 * Equals the fully qualified class name, and is right only while the class is not renamed or
 * moved.
 */
public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_zh_CN";

/**
 * Key values equal the constant names, so the key string and the constant are interchangeable.
 * Matching is exact and case-sensitive, which matters for the mixed-case ExceptionStack and
 * permissionDenied.
 */
public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
public static final String START_END_LINE = "START_END_LINE";
public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
public static final String ExceptionStack = "ExceptionStack";
public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
public static final String permissionDenied = "permissionDenied";

/**
 * These two keys are declared after a gap but are handled exactly like the others. Each one needs
 * a matching row in CONTENTS, or getString throws MissingResourceException unless a parent bundle
 * has the key.
 */
public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

/**
 * Hands back the static array itself rather than a copy. A null key or null text in it makes
 * ResourceBundle throw NullPointerException when it builds its lookup map.
 */
public Object[][] getContents()
{
	// CONTENTS is declared further down but is a static field, so it is initialised when the class
	// loads, before any instance can call this method.
	return CONTENTS;
}

	private static final Object[][] CONTENTS = {
{SIRESTOREDB_NAME, "\n" + 
"de_restoredb：" }, 

{SIRESTOREDB_INFO, "\u6B64\u547D\u4EE4\u7528\u4E8E\u4ECE\u73B0\u6709\u7684\u526F\u672C\u6062\u590D Deployment Engine \u5B89\u88C5\u6570\u636E\u5E93\u3002\n" +
                   "\u6CE8\u610F\uFF1A\u542F\u52A8\u6B64\u547D\u4EE4\u4F1A\u5728\u4ECE\u5DF2\u4FDD\u5B58\u7684\u526F\u672C\u6062\u590D\u6570\u636E\u5E93\u4E4B\u524D\u5148\u5220\u9664\u5F53\u524D\u7684 Deployment Engine \u5B89\u88C5\u6570\u636E\u5E93\u3002" },

{SIRESTOREDB_USAGE, "\u547D\u4EE4\u8BED\u6CD5\uFF1A\n" +
"de_restoredb\n" +
"de_restoredb	-bfile <backupfile>\n" +
"de_restoredb	-help | -h | -?\n" +
"de_restoredb	-usage" }, 

{SIRESTOREDB_HELP, "\n" +
"\u547D\u4EE4\u9009\u9879\uFF1A\n" +
"-bfile <backupfile>\n" +
"\u8868\u793A\u5E94\u8BE5\u7528\u4E8E\u6062\u590D\u5B89\u88C5\u6570\u636E\u5E93\u7684\u5907\u4EFD\u6587\u4EF6\n" +
"\u7684\u540D\u79F0\u3002\u8BF7\u6307\u5B9A\u6807\u51C6\u6587\u4EF6\u540D\u4EE5\u6307\u793A\u5907\u4EFD\u6587\u4EF6\n" +
"\u7684\u4F4D\u7F6E\uFF0C\u9664\u975E\u60A8\u8981\u4ECE\u5907\u4EFD\u6587\u4EF6\u5B9E\u9645\u6240\u5728\u7684\u76EE\u5F55\n" +
"\u53D1\u51FA\u8BE5\u547D\u4EE4\u3002\u7F3A\u7701\u4F4D\u7F6E\u4E3A\n" +
"<DE_installation_dir>/backupdbs\uFF0C\u800C\u7F3A\u7701\u6587\u4EF6\u540D\u662F\u65F6\u95F4\u6233\u8BB0\uFF0C\n" +
"\u683C\u5F0F\u4E3A <YYYYMMDDhhmm>\u3002\uFF08\u6CE8\uFF1A\u8981\u786E\u5B9A\n" +
"<DE_installation_dir> \u7684\u4F4D\u7F6E\uFF0C\u5373 Deployment Engine \u7684\u5B89\u88C5\u76EE\u5F55\uFF0C\n" +
"\u60A8\u53EF\u4EE5\u5728\u64CD\u4F5C\u7CFB\u7EDF\u4E2D\u67E5\u8BE2\u73AF\u5883\u53D8\u91CF SI_PATH \u7684\u503C\u3002\uFF09\n" +
"\u5BF9\u4E8E\u5DF2\u8C03\u5EA6\u7684\u5B89\u88C5\u6570\u636E\u5E93\u5907\u4EFD\uFF0C\u5907\u4EFD\u6587\u4EF6\u7684\u7F3A\u7701\n" +
"\u540D\u79F0\uFF08\u5DF2\u6307\u5B9A -bfile \u548C -time \u9009\u9879\u65F6\uFF09\u5C06\u662F\u6307\u5B9A\u7684\n" +
"\u6587\u4EF6\u540D\u52A0\u4E0A\u65F6\u95F4\u6233\u8BB0\u3002\n" +
"-help | -h | -?\n" +
"\u663E\u793A\u6B64\u547D\u4EE4\u7684\u5E2E\u52A9\u3002\n" +
"-usage\n" +
"\u663E\u793A\u6B64\u547D\u4EE4\u7684\u7528\u6CD5\u4FE1\u606F\u3002" },

{START_END_LINE, "--------------------------------------------------------------------------------" }, 

{SIRESTOREDB_SEELOG, "ACUEX1555I \u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6 {0} \u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002" },  

{ExceptionStack, "ACUEX1556E Deployment Engine \u65E0\u6CD5\u5904\u7406 de_restoredb \u547D\u4EE4\u3002" }, 

{SIRESTOREDB_SUCCESS, "\u8BF7\u6C42\u5DF2\u6210\u529F\u5B8C\u6210\u3002" }, 

{SIRESTOREDB_WAITMSG, "\u6B63\u5728\u4ECE {0} \u6062\u590D\u6570\u636E\u5E93\uFF1B\u8BF7\u7A0D\u5019..." }, 

{SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E \u4E3A\u5907\u4EFD\u6587\u4EF6\u6307\u5B9A\u7684\u540D\u79F0 {0} \u662F\u76EE\u5F55\u540D\u79F0\u3002" }, 

{SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E \u5907\u4EFD\u6587\u4EF6 {0} \u4E0D\u5B58\u5728\u3002" }, 

{SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Deployment Engine \u4E2D\u53D1\u751F\u5904\u7406\u9519\u8BEF\uFF0C\u60A8\u65E0\u6CD5\u81EA\u5DF1\u89E3\u51B3\u3002" },

{permissionDenied, "ACUEX1563E \u60A8\u6CA1\u6709\u6267\u884C\u6B64\u64CD\u4F5C\u6240\u5FC5\u9700\u7684\u8BB8\u53EF\u6743\u3002\u8BF7\u8BE2\u95EE\u7CFB\u7EDF\u7BA1\u7406\u5458\u662F\u5426\u53EF\u4EE5\u6388\u4E88\u60A8\u5FC5\u8981\u7684\u6743\u9650\u3002" },

{SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E \u542F\u52A8\u6570\u636E\u5E93\u670D\u52A1\u65F6\u53D1\u751F\u9519\u8BEF\u3002" },

{SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E \u505C\u6B62\u6570\u636E\u5E93\u670D\u52A1\u65F6\u53D1\u751F\u9519\u8BEF\u3002" }

    };
}
