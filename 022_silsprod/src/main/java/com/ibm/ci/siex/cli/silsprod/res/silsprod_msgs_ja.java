/*
 * Japanese message bundle for the de_lsapp command, which looks up installed applications. Each
 * public String constant is a lookup key whose value is its own identifier. CONTENTS pairs each
 * key with its text: the command name, a description, a usage synopsis, the per-option help, a
 * separator line and the numbered status messages. The ResourceBundle machinery reads the pairs
 * through getContents, and callers fetch text with getString using these key constants.
 */
package com.ibm.ci.siex.cli.silsprod.res;

public class silsprod_msgs_ja extends java.util.ListResourceBundle {
	// ********************************
	// *** COPYRIGHT *****************
	// ********************************
	public static final String COPYRIGHT =
	    "\u30e9\u30a4\u30bb\u30f3\u30b9\u8cc7\u6599 - Example Vendor \u306e\u6240\u6709\u6a29 (C) Copyright Example Vendor 2004, 2006. All Rights Reserved";

	// ********************************
	// *** CLASS NAME ****************
	// ********************************
	public static final String     CLASS_NAME                                       =
	    "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_ja";

	// ********************************
	// *** USAGE *********************
	// ********************************
	public static final String     SILSPROD_NAME                                    = "SILSPROD_NAME";
	/**
	 * Every key's value is the same as its identifier, so getString(SILSPROD_INFO) and
	 * getString("SILSPROD_INFO") find the same entry. A renamed constant must keep its string
	 * value, or callers that pass the literal will no longer match. The entry for SILSPROD_NAME,
	 * just above, begins with a newline before "de_lsapp:", so printing it emits a blank line
	 * first.
	 */
	public static final String     SILSPROD_INFO                                    = "SILSPROD_INFO";
	/**
	 * The mapped synopsis shows three forms of de_lsapp, with every option in brackets. The
	 * options are -uuid, -disc, -ofile and -fmt, then one choice from -v, -verbose or -field with
	 * a list of names. The other two forms are -help, -h or -? for help and -usage on its own.
	 * Tabs and newlines are embedded in the value, so callers print it as-is without adding line
	 * breaks.
	 */
	public static final String     SILSPROD_USAGE                                   =
	    "SILSPROD_USAGE";
	/**
	 * The help text is one long string built by compile-time concatenation, one block per option
	 * in the synopsis order. Its literal parts list the -fmt values xml, text, html and csv, and
	 * the accepted -field names from prodbuildlevel through mainttype. Adding an option means
	 * changing both this text and the usage entry. The value has no trailing newline, unlike the
	 * usage text.
	 */
	public static final String     SILSPROD_HELP                                    = "SILSPROD_HELP";

	// ********************************
	// ***LINE
	// ********************************
	public static final String     START_END_LINE                                   =
	    "START_END_LINE";

	// ********************************
	// ****MESSAGES
	// ********************************
	public static final String     CannotQuery                                      =
	    "CannotQuery";
	/**
	 * The text mapped to this key starts with the code ACUEX1507E. Like the other coded entries,
	 * its code is hard-wired into the value, so every locale bundle must repeat it exactly for the
	 * codes to stay the same across languages.
	 */
	public static final String     ResultError                                      =
	    "ResultError";
	/**
	 * Inside this class, the simple name Exception in an expression means this String field,
	 * because a variable obscures a type with the same name. In type positions, such as a catch
	 * clause or a throws list, the name still refers to java.lang.Exception. The mapped text
	 * carries the code ACUEX1509E.
	 */
	public static final String     Exception                                        =
	    "Exception";
	/**
	 * The mapped ACUEX1510E text builds the command name from the literals " de_" and "lsapp".
	 * Because they are constants, the compiler folds them into a single string that reads
	 * de_lsapp. A change to the command name must touch this entry as well as the name and usage
	 * entries.
	 */
	public static final String     ExceptionStack                                   =
	    "ExceptionStack";
	/**
	 * The ACUEX1511E text is about the -field option receiving too many values. No limit is given
	 * in the text or anywhere in this class.
	 */
	public static final String     FieldError                                       =
	    "FieldError";
	/**
	 * The ACUEX1513I value holds a {0} placeholder where a log file name goes. The bundle returns
	 * the pattern unchanged, so the caller must fill in the argument, for example with
	 * java.text.MessageFormat.format(pattern, logPath), before display. Passing the raw string
	 * prints a literal {0}. Under MessageFormat, a single quote added to this text would start
	 * quoting, so it would need doubling.
	 */
	public static final String     SEELOG                                           =
	    "SEELOG";
	/**
	 * This is the only message key whose text has no ACUEX code prefix, so output that reports
	 * success carries no message number.
	 */
	public static final String     ListProduct_Success                              =
	    "ListProduct_Success";

	/**
	 * ListResourceBundle calls this when it first needs a lookup and builds its key map from the
	 * returned pairs. A null key or value in any pair makes that step throw NullPointerException.
	 */
	public Object [] [] getContents()
	{
		// Returns the shared static array itself, not a copy, so a caller that modifies it changes
		// the table for every later reader. The array is fully built during class initialization,
		// which finishes before any instance can call this method. That is why it can be declared
		// below this method.
		return CONTENTS;
	}

	/*
	 * The content of this resource bundle in Japanese
	 */
	private final static Object [] [] CONTENTS =
	{
	    { SILSPROD_NAME                  , "\nde_lsapp:" },

	    { SILSPROD_INFO                  ,
	      "\u3053\u306e\u30B3\u30DE\u30F3\u30C9\u306F\u3001" +
	      "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6E08\u307F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306B\u95A2\u3059\u308B\u60C5\u5831\u3092\u8868\u793A\u3057\u3001 " +
          "\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u305D\u306E\u60C5\u5831\u3092\u30D5\u30A1\u30A4\u30EB\u306B\u4FDD\u7BA1\u3057\u307E\u3059" + "\u3002"
	    },

	    { SILSPROD_USAGE                 ,
	      "\u30B3\u30DE\u30F3\u30C9\u69CB\u6587:\n" +
          "de_lsapp\n" +
          "de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n" +
          "\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n" +
          "\t\t... <fieldname_n>]\n" +
          "de_lsapp\t-help | -h | -?\n" +
          "de_lsapp\t-usage\n"
	    },

	    { SILSPROD_HELP                  ,
	      "\u30B3\u30DE\u30F3\u30C9\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3:\n" +

          "-uuid <UUID>\n" +
          "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u56FA\u6709 ID " +
          "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u5024 <UUID> \u306F" +
          "\u5404\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306B\u5BFE\u3057\u3066\n" +
          "\u56FA\u6709\u3067\u3059\u304C\u3001\u5404\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9" +
          "\u306B\u5BFE\u3057\u3066\u56FA\u6709\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u3053\u306E\u305F\u3081" + "\u3001\n" +
          "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u4E00\u610F\u7684\u306B\u8B58\u5225\u3059\u308B\u306B\u306F\u3001" +
          "\u305D\u306E\u5224\u5225\u5B50\u3082\u6307\u5B9A\u3059\u308B\n" +
          "\u5FC5\u8981\u304C\u3042\u308B\u5834\u5408\u304C\u3042\u308A" + "\u307E\u3059\u3002" + "\n" +
          "-disc <discriminant>\n" +
          "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u7279\u5B9A\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6E08\u307F" +
          "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u8B58\u5225\u3057\u307E\u3059\u3002Deployment Engine" +
          "\n\u3067\u306F\u3001" + "\u5024 <discriminant> \u306F" +
          "\u901A\u5E38 (\u305F\u3060\u3057\u5E38\u6642\u3067\u306F\u306A\u3044)" + "\u3001" +
          "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB" +
          "\n\u3055\u308C\u3066" + "\u3044\u308B\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u306E\u30D1\u30B9\u3067\u3059" + "\u3002" +
          "\u305F\u3060\u3057\u3001\u5224\u5225\u5B50\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA" +
          "\u30FC" +
          "\n\u4EE5\u5916\u306E ID " + "\u3092\u6301\u3064\u53EF\u80FD\u6027\u3082\u3042\u308A\u307E\u3059" + "\u3002" +
          "-uuid \u30AA\u30D7\u30B7\u30E7\u30F3" +
          "\u304A\u3088\u3073 -disc \u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u4E21\u65B9\u3092" + "\n" +
          "\u6307\u5B9A\u3059\u308B\u3068\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6E08\u307F" +
          "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304C\u4E00\u610F\u7684\u306B\u8B58\u5225\u3055\u308C\u307E\u3059" + "\u3002\n" +
          "-ofile <filename>\n\u7167\u4F1A\u7D50\u679C\u3092" + "\u4FDD\u7BA1\u3059\u308B" + "\u51FA\u529B\u30D5\u30A1\u30A4\u30EB" +
          "\u306E\u30D5\u30A1\u30A4\u30EB\u540D\u3092\u6307\u5B9A\u3057\u307E\u3059" + "\u3002\n" +
          "-ofile " + "\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u6307\u5B9A\u3057\u306A\u3044" + "\u5834\u5408\u3001" +
          "\u7167\u4F1A\u7D50\u679C\u306F\u8868\u793A\u3055\u308C\u307E\u3059" + "\u304C\u3001" +
          "\u51FA\u529B\u30D5\u30A1\u30A4\u30EB\u306B\n\u4FDD\u7BA1\u3055\u308C" + "\u307E\u305B\u3093\u3002" +
          "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3092\u6307\u5B9A\u3057\u306A\u3044" + "\u5834\u5408\u3001" +
          "\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u306F" + " text " + "\u3067\u3059" + "\u3002\n" +

          "-fmt <format>\n" +
          "\u7167\u4F1A\u7D50\u679C\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3092\u6307\u5B9A\u3057\u307E\u3059" + "\u3002" +
          "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306F" +
          "\u3001\u4EE5\u4E0B\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3092\n\u30B5\u30DD\u30FC\u30C8\u3057\u307E\u3059: xml" +
          "\u3001text" +
          "\u3001html" +
          "\u3001\u307E\u305F\u306F" +
          " csv" + "\u3002\n" +

          "-v | -verbose\n" +
          "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u30D5\u30A3\u30FC\u30C1\u30E3\u30FC" +
          "\u3001\u30B5\u30D6\u30D5\u30A3\u30FC\u30C1\u30E3\u30FC" +
          "\u3001\u304A\u3088\u3073" +
          "\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u306B\u95A2\u3059\u308B\n\u60C5\u5831\u306E" +
          "\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u8FFD\u52A0\u3067\u542B\u3080\u7167\u4F1A\u7D50\u679C\u3092\u8868\u793A\u3057\u307E\u3059" +
          "\u3002\u5404\u30D5\u30A3\u30FC\u30C1\u30E3\u30FC" +
          "\u3001\n\u30B5\u30D6\u30D5\u30A3\u30FC\u30C1\u30E3\u30FC" + "\u3001" +
          "\u307E\u305F\u306F\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u306E" +
          "\u30BB\u30AF\u30B7\u30E7\u30F3\u306B\u306F\u3001" +
          "1 \u3064\u4EE5\u4E0A\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u304C\n\u542B\u307E\u308C" +
          "\u3001\u5404\u30D5\u30A3\u30FC\u30EB\u30C9\u306F\u3001" +
          "\u30D5\u30A3\u30FC\u30EB\u30C9\u306E\u540D\u524D\u304A\u3088\u3073\u305D\u306E\u95A2\u9023\u5024\u3067\u69CB\u6210\u3055\u308C\u307E\u3059" +
          "\u3002\n\u7167\u4F1A\u7D50\u679C\u306B" +
          "\u30D5\u30A3\u30FC\u30C1\u30E3\u30FC" +
          "\u3001\u30B5\u30D6\u30D5\u30A3\u30FC\u30C1\u30E3\u30FC" + "\u3001" +
          "\u307E\u305F\u306F\u30E1\u30F3\u30C6\u30CA\u30F3\u30B9\u304C\u542B\u307E\u308C\u3066\u3044\u306A\u3044" + "\n" +
          "\u5834\u5408\u306F" + "\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306B" +
          "\u3053\u308C\u3089\u304C\u306A\u3044" +
          "\u3053\u3068\u3092\u610F\u5473\u3057\u307E\u3059" + "\u3002" + "\n" +
          "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
          "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E" +
          "\u30D5\u30A3\u30FC\u30EB\u30C9" +
          " (\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u540D\u3001\u30D0\u30FC\u30B8\u30E7\u30F3\u3001UUID\u3001" +
          "\u304A\u3088\u3073\u5224\u5225\u5B50) " + "\u306B\u52A0\u3048\u3001\n" +
          "-field " + "\u30AA\u30D7\u30B7\u30E7\u30F3\u306B\u6307\u5B9A" +
          "\u3059\u308B\u5404\u8FFD\u52A0\u30D5\u30A3\u30FC\u30EB\u30C9\u3092\u8868\u793A\u3057\u307E\u3059" + "\u3002" +
          "\u8868\u793A\u3055\u308C\u308B\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u306F" + "\u3001\n" +
          "\u30D5\u30A3\u30FC\u30EB\u30C9\u306E\u540D\u524D\u304A\u3088\u3073\u305D\u306E\u95A2\u9023\u5024\u304C\u542B\u307E\u308C\u307E\u3059" + "\u3002" +
          "\u30AA\u30D7\u30B7\u30E7\u30F3\u3067" + "\u30011 \u3064\u4EE5\u4E0A\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u540D\u3092" + "\n" +
          "\u30B9\u30DA\u30FC\u30B9\u3067\u533A\u5207\u3063\u3066\u6307\u793A\u3057\u307E\u3059" + "\u3002" +
          "\u4EE5\u4E0B\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u540D\u306E\u3044\u305A\u308C\u304B\u3092\u6307\u5B9A\u3067\u304D\u307E\u3059:" + "\n" +
          "prodbuildlevel" + "\u3001" +
          "prodinstalldate" + "\u3001" +
          "featname" + "\u3001" +
          "featid" + "\u3001" +
          "featinstalldate" + "\u3001" +
          "fixname" + "\u3001" + "\n" +
          "updateversion" + "\u3001" +
          "maintbuildlevel" + "\u3001" +
          "maintinstalldate" + "\u3001" +
          "\u304A\u3088\u3073" +
          " mainttype " + "\u3067\u3059" + "\u3002" + "\n" +
          "-field " + "\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u6307\u5B9A\u3057\u306A\u3044" + "\u5834\u5408\u3001" +
          "\u3059\u3079\u3066\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u304C\u8868\u793A\u3055\u308C\u307E\u3059" + "\u3002" + "\n" +
          "-help | -h | -?\n" +
          "\u3053\u306E\u30B3\u30DE\u30F3\u30C9\u306E\u30D8\u30EB\u30D7\u3092\u8868\u793A\u3057\u307E\u3059" + "\u3002" + "\n" +
          "-usage\n" +
          "\u3053\u306E\u30B3\u30DE\u30F3\u30C9\u306E\u4F7F\u7528\u6CD5\u60C5\u5831\u3092\u8868\u793A\u3057\u307E\u3059" + "\u3002"
	    },

	    { START_END_LINE                 ,
	      "--------------------------------------------------------------------------------"
	    },
	    { CannotQuery                    ,
	      "ACUEX1505E \u7167\u4F1A\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093" + "\u3002"
	    },
	    { ResultError                    ,
	      "ACUEX1507E \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304B\u3089\u7167\u4F1A\u7D50\u679C\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093" + "\u3002" },
	    { Exception                      ,
	      "ACUEX1509E Deployment Engine " + "\u3067\u3001\u30E6\u30FC\u30B6\u30FC" +
          "\u81EA\u8EAB\u3067\u306F\u89E3\u6C7A\u3067\u304D\u306A\u3044\u51E6\u7406\u30A8\u30E9\u30FC" + "\u304C\u767A\u751F\u3057\u307E\u3057\u305F" + "\u3002"
	    },
	    { ExceptionStack                 ,
	      "ACUEX1510E Deployment Engine " + "\u306F" + " de_" + "lsapp" + " " +
          "\u30B3\u30DE\u30F3\u30C9\u3092\u51E6\u7406\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F" + "\u3002"
	    },
	    { FieldError                     ,
	      "ACUEX1511E -" + "field " + "\u30AA\u30D7\u30B7\u30E7\u30F3\u306B" + "\u3001" +
          "\u8A31\u53EF\u3055\u308C\u305F\u6570\u3088\u308A\u591A\u304F\u306E\u5024\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u3059" + "\u3002"
	    },
	    { SEELOG                         ,
	      "ACUEX1513I \u8A73\u3057\u304F\u306F\u3001" +
          "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB {0} " + "\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044" + "\u3002"
	    },
	    { ListProduct_Success            ,
	      "\u8981\u6C42\u304C\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"
	    }   };
}
