/*
 * Holds the restore command's console texts for the Chinese (Taiwan) locale as a
 * ListResourceBundle, which ResourceBundle.getBundle chooses through the _zh_TW ending of the
 * class name. Its public constants are the keys, and getContents exposes the CONTENTS table that
 * ResourceBundle loads into a map on the first lookup. The key names are the same as in the
 * Swedish and Chinese (China) classes shown, so callers look texts up the same way in every
 * language. A text with {0} is not formatted here; the caller substitutes the argument.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle constructs this class reflectively, so it has to stay public with a usable
 * no-argument constructor and keep the _zh_TW suffix on its name.
 */
public class sirestoredb_msgs_zh_TW extends ListResourceBundle
{

/**
 * Not part of CONTENTS, so the bundle never serves this notice through getString.
 */
public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
/**
 * Matches the fully qualified class name while the name and package stay unchanged.
 */
public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_zh_TW";

/**
 * Every constant's value is its own name, so callers may pass either form. Because matching is
 * case-sensitive, ExceptionStack and permissionDenied must be spelled exactly as declared.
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
 * Like every other key, these need a row in CONTENTS. Otherwise getString falls through to any
 * parent bundle and, failing that, throws MissingResourceException.
 */
public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

/**
 * Returns the static array without copying it. ResourceBundle rejects a null key or text in it
 * with NullPointerException while filling its map.
 */
public Object[][] getContents()
{
	// A static field declared below is already initialised at class load, so this reference never
	// sees null.
	return CONTENTS;
}

	private static final Object[][] CONTENTS = {
{SIRESTOREDB_NAME, "\n" + 
"de_restoredb:" }, 

{SIRESTOREDB_INFO, "\u9019\u500B\u6307\u4EE4\u6703\u5F9E\u73FE\u6709\u7684\u526F\u672C\u4E2D\uFF0C\u9084\u539F Deployment Engine \u5B89\u88DD\u8CC7\u6599\u5EAB\u3002\n" +
                   "\n" +
                   "\u8ACB\u6CE8\u610F\uFF1A\u8D77\u59CB\u9019\u500B\u6307\u4EE4\u6703\u5728\u5F9E\u5132\u5B58\u7684\u526F\u672C\u4E2D\u9084\u539F\u8CC7\u6599\u5EAB\u4E4B\u524D\uFF0C\u522A\u9664\u73FE\u884C Deployment Engine \u5B89\u88DD\u8CC7\u6599\u5EAB\u3002" },

{SIRESTOREDB_USAGE, "\u6307\u4EE4\u8A9E\u6CD5\uFF1A\n" +
"de_restoredb\n" +
"de_restoredb	-bfile <backupfile>\n" +
"de_restoredb	-help | -h | -?\n" +
"de_restoredb	-usage" }, 

{SIRESTOREDB_HELP, "\n" +
"\u6307\u4EE4\u9078\u9805\uFF1A\n" +
"-bfile <backupfile>\n" +
"\u6307\u51FA\u61C9\u8A72\u7528\u4F86\u9084\u539F\u5B89\u88DD\u8CC7\u6599\u5EAB\u4E4B\u5099\u4EFD\u6A94\n" +
"\u7684\u540D\u7A31\u3002\u9664\u975E\u60A8\u662F\u5F9E\u5099\u4EFD\u6A94\u5BE6\u969B\u7684\u6240\u5728\n" +
"\u76EE\u9304\u767C\u51FA\u6307\u4EE4\uFF0C\u5426\u5247\uFF0C\u8ACB\u6307\u5B9A\u5B8C\u6574\u6A94\u6848\n" +
"\u540D\u7A31\u4F86\u6307\u51FA\u5099\u4EFD\u6A94\u7684\u4F4D\u7F6E\u3002\u9810\u8A2D\u4F4D\u7F6E\u662F\n" +
"<DE_installation_dir>/backupdbs\uFF0C\u9810\u8A2D\u6A94\u6848\u540D\u7A31\n" +
"\u662F <YYYYMMDDhhmm> \u683C\u5F0F\u7684\u6642\u9593\u6233\u8A18\u3002\uFF08\u9644\u8A3B\uFF1A\u5982\u679C\u8981\u5224\u65B7\n" +
"<DE_installation_dir> \u7684\u4F4D\u7F6E\uFF0C\u4E5F\u5C31\u662F\u5B89\u88DD Deployment Engine \u7684\u76EE\u9304\uFF0C\n" +
"\u60A8\u53EF\u4EE5\u67E5\u8A62\u4F5C\u696D\u7CFB\u7D71\u4F86\u627E\u51FA SI_PATH \u74B0\u5883\u8B8A\u6578\u7684\u503C\u3002\uFF09\n" +
"\u5C0D\u65BC\u6392\u5B9A\u7684\u5B89\u88DD\u8CC7\u6599\u5EAB\u5099\u4EFD\uFF0C\u5099\u4EFD\u6A94\u7684\u9810\u8A2D\u540D\u7A31\n" +
"\uFF08\u7576\u6307\u5B9A\u4E86 -bfile \u548C -time \u9078\u9805\u6642\uFF09\n" +
"\u4FBF\u662F\u6307\u5B9A\u7684\u6A94\u6848\u540D\u7A31\u9644\u52A0\u6642\u9593\u6233\u8A18\u3002\n" +
"-help | -h | -?\n" +
"\u986F\u793A\u9019\u500B\u6307\u4EE4\u7684\u8AAA\u660E\u3002\n" +
"\n" +
"-usage\n" +
"\u986F\u793A\u9019\u500B\u6307\u4EE4\u7684\u7528\u6CD5\u8CC7\u8A0A\u3002" },

{START_END_LINE, "--------------------------------------------------------------------------------" }, 

{SIRESTOREDB_SEELOG, "ACUEX1555I \u8ACB\u53C3\u95B1\u65E5\u8A8C\u6A94 {0}\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002" },  

{ExceptionStack, "ACUEX1556E Deployment Engine \u7121\u6CD5\u8655\u7406 de_restoredb \u6307\u4EE4\u3002" }, 

{SIRESTOREDB_SUCCESS, "\u8981\u6C42\u9806\u5229\u5B8C\u6210\u3002" }, 

{SIRESTOREDB_WAITMSG, "\u6B63\u5728\u5F9E {0} \u9084\u539F\u8CC7\u6599\u5EAB\uFF1B\u8ACB\u7A0D\u5019..." }, 

{SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E \u6307\u5B9A\u7D66\u5099\u4EFD\u6A94\u7684\u540D\u7A31 {0} \u662F\u4E00\u500B\u76EE\u9304\u540D\u7A31\u3002" }, 

{SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E \u5099\u4EFD\u6A94 {0} \u4E0D\u5B58\u5728\u3002" }, 

{SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Deployment Engine \u5167\u767C\u751F\u60A8\u7121\u6CD5\u81EA\u884C\u89E3\u6C7A\u7684\u8655\u7406\u932F\u8AA4\u3002" },

{permissionDenied, "ACUEX1563E \u60A8\u6C92\u6709\u57F7\u884C\u9019\u9805\u4F5C\u696D\u6240\u9700\u8981\u7684\u8A31\u53EF\u6B0A\u3002\u8ACB\u8A62\u554F\u7CFB\u7D71\u7BA1\u7406\u8005\u60A8\u662F\u5426\u53EF\u4EE5\u53D6\u5F97\u5FC5\u8981\u7684\u6B0A\u9650\u3002" },

{SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E \u555F\u52D5\u8CC7\u6599\u5EAB\u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002" },

{SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E \u505C\u6B62\u8CC7\u6599\u5EAB\u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002" }

    };
}
