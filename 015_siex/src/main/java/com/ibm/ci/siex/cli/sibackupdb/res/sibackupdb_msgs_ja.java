/*
 * Supplies the Japanese-locale text for the backup-database command line tool as a
 * ListResourceBundle. Public string constants serve as lookup keys, and getContents hands the
 * bundle machinery one static table that pairs each key with its text. Callers fetch text with
 * getString using these constants. Placeholders such as {0} are left unfilled here, so any
 * substitution is up to the caller.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix "_ja" to the base name,
 * so the lowercase class name and package must match the base bundle exactly or the lookup quietly
 * falls back to another locale.
 */
public class sibackupdb_msgs_ja extends ListResourceBundle
{
    /**
     * Not one of the table rows, so getString never returns this notice; it is only reachable as a
     * plain static field.
     */
    public static final String COPYRIGHT =
        "\u30e9\u30a4\u30bb\u30f3\u30b9\u8cc7\u6599 - IBM \u306e\u6240\u6709\u6a29 (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved";
    /**
     * Holds this class's fully qualified name as a literal, so renaming or moving the class leaves
     * this value stale unless it is edited too.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_ja";

    // NL-Enabled Strings
    static public final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";
    /**
     * Each key constant's value equals its own name, so the literal used as the table key and the
     * constant callers pass stay identical; keys are case-sensitive. This key's text is one
     * sentence describing the command.
     */
    static public final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";
    /**
     * The usage text lists the no-argument form, -bfile <backupfile>, -help | -h | -? and -usage,
     * then names -unschd, -time and -freq as options that can no longer be used.
     */
    static public final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";
    /**
     * The help text covers -bfile, -help and -usage. It explains the default location
     * <DE_installation_dir>/backupdbs, a default name in <YYYYMMDDhhmm> form, and the SI_PATH
     * environment variable.
     */
    static public final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";
    /**
     * Maps to a row of hyphens, meant as a divider before and after output rather than a
     * translated sentence.
     */
    static public final String START_END_LINE = "START_END_LINE";
    /**
     * Inside this class, a bare Exception in an expression means this string field, because a
     * variable obscures a type of the same simple name; java.lang.Exception must be written in
     * full here.
     */
    static public final String Exception = "Exception";
    static public final String ExceptionStack = "ExceptionStack";
    /**
     * The text takes one argument, {0}, for the backup file name, and carries message ID
     * ACUEX1107E like the other error entries that have an ACUEX prefix.
     */
    static public final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";
    static public final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG =
        "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
    /**
     * No message ID and no placeholder, so it can be printed as is.
     */
    static public final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";
    /**
     * {0} receives the backup target shown while the backup runs.
     */
    static public final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
    static public final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
    static public final String SIBACKUPDB_INVALIDTIMEFORMAT =
        "SIBACKUPDB_INVALIDTIMEFORMAT";
    static public final String SIBACKUPDB_TIMEINTHEPAST =
        "SIBACKUPDB_TIMEINTHEPAST";
    /**
     * Unlike the other keys, this one is in camel case; the key string is exactly
     * "permissionDenied", and its text has no placeholder.
     */
    static public final String permissionDenied = "permissionDenied";
    static public final String SIBACKUPDB_NOLONGERSUPPORTED =
        "SIBACKUPDB_NOLONGERSUPPORTED";

    /**
     * Returns the same static array on every call. ListResourceBundle reads it when it builds its
     * own key-to-value map, so later lookups go through that map.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Each row is a {key, value} pair in that order. Row order does not matter, but a null key or
     * value makes ListResourceBundle throw NullPointerException when it loads the table, and with
     * a repeated key only one value survives. The array is declared after getContents, but static
     * initialization finishes before any instance method runs.
     */
    private static final Object[][] CONTENTS = {
      // NL-enabled strings
      {
          SIBACKUPDB_NAME,
          "\nde_backupdb:"
      },

      {
          SIBACKUPDB_INFO,
          "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306f\u3001\u73fe\u884c\u306e Deployment Engine \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e \u5373\u6642\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u3092\u958b\u59cb\u3057\u307e\u3059\u3002"
      },

      {
          SIBACKUPDB_USAGE,
          "\u30b3\u30de\u30f3\u30c9\u69cb\u6587:\n\nde_backupdb\nde_backupdb\t-bfile <backupfile>\nde_backupdb\t-help | -h | -?\nde_backupdb\t-usage\n\n\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u306e\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u6a5f\u80fd\u306f\u3001Deployment Engine \u30d0\u30fc\u30b8\u30e7\u30f3 1.4 \u4ee5\u964d\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002 \u3053\u306e\u305f\u3081\u3001\u6b21\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002-unschd\u3001-time\u3001-freq\u3002"
      },

      {
          SIBACKUPDB_HELP,
          "\n\u30b3\u30de\u30f3\u30c9\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3:\n"
              + "-bfile <backupfile>\n"
              + "\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u5b8c\u5168\u4fee\u98fe\n"
              + "\u30d5\u30a1\u30a4\u30eb\u540d\u3067\u6307\u5b9a\u3057\u306a\u3044\u5834\u5408\u3001\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb\u306f\u3001de_backupdb \u30b3\u30de\u30f3\u30c9\u306e\n"
              + "\u767a\u884c\u5143\u3067\u3042\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u306b\u914d\u7f6e\u3055\u308c\u307e\u3059\u3002\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u307e\u3063\u305f\u304f\u6307\u5b9a\u3057\u306a\u3044\n"
              + "\u5834\u5408\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u306f <DE_installation_dir>/backupdbs\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\n"
              + "\u30d5\u30a1\u30a4\u30eb\u540d\u306f\u30bf\u30a4\u30e0\u30fb\u30b9\u30bf\u30f3\u30d7\u3092 <YYYYMMDDhhmm> \u3068\u3044\u3046\u5f62\u5f0f\u3067\u8868\u3057\u305f\u3082\u306e\u306b\u306a\u308a\u307e\u3059\u3002\n"
              + "(\u6ce8: Deployment Engine \u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc <DE_installation_dir> \u306e\n"
              + "\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u5224\u5225\u3059\u308b\u305f\u3081\u306b\u3001\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3057\u3066 SI_PATH \u74b0\u5883\u5909\u6570\u306e\u5024\n"
              + "\u306b\u3064\u3044\u3066\u7167\u4f1a\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002)\n"
              + "-help | -h | -?\n"
              + "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n"
              + "-usage\n"
              + "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306e\u4f7f\u7528\u6cd5\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n"
              + "\n\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u306e\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u6a5f\u80fd\u306f\u3001Deployment Engine \u30d0\u30fc\u30b8\u30e7\u30f3 1.4 \u4ee5\u964d\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002 \u3053\u306e\u305f\u3081\u3001\u6b21\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002-unschd\u3001-time\u3001-freq\u3002"
      },

      {
          START_END_LINE,
          "--------------------------------------------------------------------------------"
      },

      { 
          Exception,
          "ACUEX1105E Deployment Engine \u3067\u3001\u30e6\u30fc\u30b6\u30fc\u81ea\u8eab\u3067\u306f\u89e3\u6c7a\u3067\u304d\u306a\u3044\u51e6\u7406\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
      },

      { 
          ExceptionStack,
          "ACUEX1106E Deployment Engine \u306f de_backupdb \u30b3\u30de\u30f3\u30c9\u3092\u51e6\u7406\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
      },

      { 
          SIBACKUPDB_FILEINUSE,
          "ACUEX1107E Deployment Engine \u306f\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb {0} \u3092\u4e0a\u66f8\u304d\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u5225\u306e\u30d7\u30ed\u30b0\u30e9\u30e0\u3067\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002"
      },

      { 
          SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
          "ACUEX1109E \u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d {0} \u306f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u540d\u3067\u3059\u3002"
      },

      { 
          SIBACKUPDB_SUCCESS,
          "\u8981\u6c42\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
      },

      { 
          SIBACKUPDB_WAITMSG,
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092 {0} \u306b\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u3057\u3066\u3044\u307e\u3059\u3002\u304a\u5f85\u3061\u304f\u3060\u3055\u3044..."
      },

      { 
          SIBACKUPDB_SEELOG,
          "ACUEX1112I \u8a73\u3057\u304f\u306f\u3001\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb {0} \u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },

      {
          SIBACKUPDB_INVALIDTIMEFORMAT,
          "ACUEX1113E -time \u30aa\u30d7\u30b7\u30e7\u30f3\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024 {0} \u304c\u7121\u52b9\u3067\u3059\u3002\n"
              + "-time \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u5024\u306f\u3001\u4ee5\u4e0b\u306e\u3044\u305a\u308c\u304b\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n"
              + "\t<yyyy-mm-dd>T<hh:mm:ss>\n"
              + "\t<hh:mm:ss> (\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u3092\u73fe\u5728\u65e5\u4ed8\u3067\u5b9f\u884c\u3059\u308b\u3068\u307f\u306a\u3055\u308c\u307e\u3059)\n"
              + "2006 \u5e74 12 \u6708 25 \u65e5\u306e\u5348\u5f8c 7:12 \u3092\u6307\u5b9a\u3059\u308b\u6709\u52b9\u4f8b:\t2006-12-25T19:12:00\n"
              + "\u73fe\u5728\u65e5\u4ed8\u306e\u5348\u524d 8:30 \u3092\u6307\u5b9a\u3059\u308b\u6709\u52b9\u4f8b:\t08:30:00"
      },

      {
          SIBACKUPDB_TIMEINTHEPAST,
          "ACUEX1114E \u6307\u5b9a\u3055\u308c\u305f\u6642\u523b {0} \u304c\u73fe\u5728\u6642\u523b {1} \u3088\u308a\u524d\u306b\u306a\u3063\u3066\u3044\u307e\u3059\u3002"
      },

      {
          permissionDenied,
          "ACUEX1115E \u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u5fc5\u8981\u306a\u8a31\u53ef\u3092\u6301\u3063\u3066\u3044\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a\u8a31\u53ef\u3092\u4ed8\u4e0e\u3057\u3066\u3082\u3089\u3046\u3053\u3068\u304c\u53ef\u80fd\u304b\u3069\u3046\u304b\u3001\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u8005\u306b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },

      {
          SIBACKUPDB_NOLONGERSUPPORTED,
          "{0} \u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u3001Deployment Engine \u30d0\u30fc\u30b8\u30e7\u30f3 1.4 \u4ee5\u964d\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002"
      }
    };
}
