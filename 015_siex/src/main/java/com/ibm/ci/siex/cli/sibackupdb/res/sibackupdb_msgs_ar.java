/*
 * Supplies the Arabic texts of a command-line database backup tool as a
 * java.util.ListResourceBundle. The public String constants are message keys whose values spell
 * their own names. CONTENTS pairs each key with its text, and getContents hands that table to
 * ResourceBundle, which answers getString calls from it once the bundle is loaded.
 * ResourceBundle.getBundle finds a locale's bundle class by adding the locale suffix to a base
 * name, so renaming this class would stop it being found for that locale. Several texts hold
 * numbered argument slots that callers must fill before the text reads as a finished sentence.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * 
 *  <BR>
 *  Arabic version of resource bundle for command line tool,
 *  utility for running backup database procedure
 *  de_backupdb
 */
public class sibackupdb_msgs_ar extends ListResourceBundle {

    public static final String COPYRIGHT            = "\u0645\u0648\u0627\u062f "
            + "\u0645\u0631\u062e\u0635\u0629 - \u0645\u0645\u0644\u0648\u0643"
            + "\u0629 \u0644\u0634\u0631\u0643\u0629 IBM" + " \u200f(C)\u200f"
            + " \u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 \u0644"
            + "\u0634\u0631\u0643\u0629 \u200fIBM Corp.\u200f 2004\u060c 2006."
            + " \u0643\u0644 \u0627\u0644\u062d\u0642\u0648\u0642 \u0645\u062d"
            + "\u0641\u0648\u0638\u0629 \u062d\u0642\u0648\u0642 \u0645\u0642"
            + "\u0635\u0648\u0631\u0629 \u0639\u0644\u0649 \u0645\u0633\u062a"
            + "\u062e\u062f\u0645\u064a \u0627\u0644\u0648\u0644\u0627\u064a"
            + "\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629 \u0627"
            + "\u0644\u0623\u0645\u0631\u064a\u0643\u064a\u0629 - \u062d\u0642"
            + "\u0648\u0642 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627"
            + "\u0645 \u0623\u0648 \u0627\u0644\u0646\u0634\u0631 \u0623\u0648"
            + " \u0627\u0644\u0627\u0639\u0644\u0627\u0646 \u062a\u0639\u062a"
            + "\u0628\u0631 \u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648"
            + "\u0631\u0629 \u0628\u0645\u0648\u062c\u0628 \u0627\u0644\u0627"
            + "\u062a\u0641\u0627\u0642\u064a\u0629 \u200fGSA ADP Schedule "
            + "Contract\u200f \u0645\u0639 \u0634\u0631\u0643\u0629 \u200fIBM "
            + "Corp.\u200f";

    public static final String CLASS_NAME           = "com.ibm.ci.siex."
            + "cli.sibackupdb.res.sibackupdb_msgs_ar";

    /**
     * Key of the heading text. That text begins with a newline, so printing it starts a new line
     * before "de_backupdb:". Every key constant in this class equals its own name, so passing the
     * constant or the same literal string finds the same entry.
     */
    public static final String SIBACKUPDB_NAME      = "SIBACKUPDB_NAME";

    /**
     * Key of an informational text that has no leading message code and takes no arguments. It
     * names the product in Latin letters inside the Arabic text.
     */
    public static final String SIBACKUPDB_INFO      = "SIBACKUPDB_INFO";

    /**
     * Key of the syntax text. After a label and a blank line it lists four invocation forms, each
     * on its own line: bare de_backupdb, de_backupdb with -bfile <backupfile>, with -help | -h |
     * -?, and with -usage. It then adds a closing note that names the options -unschd, -time and
     * -freq.
     */
    public static final String SIBACKUPDB_USAGE     = "SIBACKUPDB_USAGE";

    /**
     * Key of the option help text, which covers -bfile <backupfile>, -help | -h | -? and -usage.
     * It mentions <DE_installation_dir>/backupdbs, a <YYYYMMDDhhmm> name pattern and SI_PATH, and
     * ends with a note naming -unschd, -time and -freq, as the syntax text does. Line breaks occur
     * only where an explicit \n sits in the concatenation, not where the source lines wrap.
     */
    public static final String SIBACKUPDB_HELP      = "SIBACKUPDB_HELP";

    /**
     * Key of a separator made of one row of hyphens. The text carries no newline of its own, so
     * the caller controls the line breaks around it.
     */
    public static final String START_END_LINE       = "START_END_LINE";

    /**
     * Key written in mixed case. Bundle keys are matched exactly and are case-sensitive, so
     * "EXCEPTION" would not find this entry. Its text starts with a message code, names the
     * product, and takes no arguments.
     */
    public static final String Exception            = "Exception";

    /**
     * Key of a text that starts with a message code, names de_backupdb and takes no arguments.
     */
    public static final String ExceptionStack       = "ExceptionStack";

    /**
     * Key of a text with one slot, {0}, in java.text.MessageFormat syntax. For example,
     * MessageFormat.format(text, "/tmp/a.db") returns the text with /tmp/a.db where {0} stood.
     * Printed without formatting, the braces appear literally.
     */
    public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";

    /**
     * Key of a one-slot text with a leading message code. Splitting the declaration across two
     * lines leaves the value equal to the name.
     */
    public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG 
            = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";

    /**
     * Key of a short text with neither a message code nor argument slots, so it can be printed as
     * it is.
     */
    public static final String SIBACKUPDB_SUCCESS          
            = "SIBACKUPDB_SUCCESS";
            
    /**
     * Key of a text with no message code and one slot, {0}. Other text follows the slot, so the
     * argument lands in the middle of the sentence.
     */
    public static final String SIBACKUPDB_WAITMSG          
            = "SIBACKUPDB_WAITMSG";
    
    public static final String SIBACKUPDB_SEELOG           
            = "SIBACKUPDB_SEELOG";
    
    /**
     * Key of a multi-line text with one slot, {0}, that names the -time option. It lists two
     * patterns, <yyyy-mm-dd>T<hh:mm:ss> and <hh:mm:ss>, each on a tab-indented line, then gives
     * two examples, each after a tab, one for each pattern. It contains no apostrophes, so
     * MessageFormat's quoting rules leave it unchanged apart from {0}.
     */
    public static final String SIBACKUPDB_INVALIDTIMEFORMAT 
            = "SIBACKUPDB_INVALIDTIMEFORMAT";
    
    /**
     * Key of the only text here with two slots, {0} and {1}. MessageFormat fills them by index, so
     * for format(text, a, b), a replaces {0} and b replaces {1}; swapping the arguments swaps the
     * two values in the output.
     */
    public static final String SIBACKUPDB_TIMEINTHEPAST   
            = "SIBACKUPDB_TIMEINTHEPAST";
    
    /**
     * Key in camel case, unlike the upper-case keys above. Because lookup is case-sensitive,
     * "PERMISSIONDENIED" would not find this entry. Its text has a message code and no slots.
     */
    public static final String permissionDenied           
            = "permissionDenied";
    
    /**
     * Both halves are constants, so they fold to exactly "SIBACKUPDB_NOLONGERSUPPORTED" and keep
     * the rule that each key equals its name. Its text has one slot, {0}, and no leading message
     * code.
     */
    public static final String SIBACKUPDB_NOLONGERSUPPORTED = "SIBACKUPDB_NOL" 
            + "ONGERSUPPORTED";

    /**
     * Table read through getContents. Each row is a two-element array: one of the sixteen key
     * constants above, then its text. Each key constant appears in exactly one row, and no key or
     * text here is null. Texts are assembled with + from literals only, so each one is fixed when
     * the class is compiled.
     */
    private static final Object[][] CONTENTS        = {

            {SIBACKUPDB_NAME,       
                    "\nde_backupdb:"},
            
            {SIBACKUPDB_INFO,       
                    "\u064a\u0642\u0648\u0645 \u0647\u0630\u0627 "
                  + "\u0627\u0644\u0623\u0645\u0631 \u0628\u0628\u062f"
                  + "\u0621 \u062a\u0643\u0648\u064a\u0646 \u0646\u0633"
                  + "\u062e\u0629 \u0627\u062d\u062a\u064a\u0627\u0637"
                  + "\u064a\u0629 \u0641\u0648\u0631\u064a\u0629 \u0644"
                  + "\u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628"
                  + "\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062e"
                  + "\u0627\u0635\u0629 \u0628\u062a\u0631\u0643\u064a"
                  + "\u0628 Deployment Engine \u0627\u0644\u062d\u0627"
                  + "\u0644\u064a."},
            
            {SIBACKUPDB_USAGE,      
                    "\u0635\u064a\u063a\u0629 \u0627\u0644\u0623\u0645"
                  + "\u0631:"
                  + "\n\nde_backupdb"
                  + "\nde_backupdb\t-bfile <backupfile>"
                  + "\nde_backupdb\t-help | -h | -?"
                  + "\nde_backupdb\t-usage"
                  + "\n"
                  + "\n\u0644\u0645 \u062a\u0639\u062f \u0648\u0638\u064a"
                  + "\u0641\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"
                  + "\u0629 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628"
                  + "\u062a\u0643\u0648\u064a\u0646 \u0646\u0633\u062e"
                  + "\u0629 \u0627\u062d\u062a\u064a\u0627\u0637\u064a"
                  + "\u0629 \u0644\u0642\u0627\u0639\u062f\u0629 \u0627"
                  + "\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0645"
                  + "\u062a\u0627\u062d\u0629 \u0641\u064a Deployment "
                  + "Engine \u0627\u0644\u0646\u0633\u062e\u0629 1.4 "
                  + "\u0648\u0627\u0644\u0623\u062d\u062f\u062b. \u0644"
                  + "\u0630\u0644\u0643\u060c \u0644\u0645 \u062a\u0639"
                  + "\u062f \u0627\u0644\u0627\u062e\u062a\u064a\u0627"
                  + "\u0631\u0627\u062a \u0627\u0644\u062a\u0627\u0644"
                  + "\u064a\u0629 \u0645\u062a\u0627\u062d\u0629: -unsc"
                  + "hd\u060c -time\u060c -freq."},
            
            {SIBACKUPDB_HELP,       
                    "\n\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a "
                  + "\u0627\u0644\u0623\u0645\u0631:"
                  + "\n-bfile <backupfile>"
                  + "\n\u064a\u0639\u0631\u0636 \u0627\u0633\u0645 \u0645"
                  + "\u0644\u0641 \u0627\u0644\u0646\u0633\u062e\u0629 "
                  + "\u0627\u0644\u0627\u062d\u062a\u064a\u0627\u0637\u064a"
                  + "\u0629. \u0627\u0630\u0627 \u0644\u0645 \u062a\u062d"
                  + "\u062f\u062f \u0627\u0633\u0645 \u0645\u0644\u0641 \u0627"
                  + "\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0627\u062d"
                  + "\u062a\u064a\u0627\u0637\u064a\u0629"
                  + "\n\u0643\u0627\u0633\u0645 \u0645\u0644\u0641 \u0645"
                  + "\u0635\u0646\u0641 \u0628\u0627\u0644\u0643\u0627\u0645"
                  + "\u0644\u060c \u0633\u064a\u0643\u0648\u0646 \u0645\u0644"
                  + "\u0641 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644"
                  + "\u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0645"
                  + "\u0648\u062c\u0648\u062f\u0627 \u0641\u064a \u0627\u0644"
                  + "\u062f\u0644\u064a\u0644"
                  + "\n\u0627\u0644\u0630\u064a \u062a\u0645 \u0627\u0635\u062f"
                  + "\u0627\u0631 \u0627\u0644\u0623\u0645\u0631 de_backupdb "
                  + "\u0645\u0646\u0647. \u0627\u0630\u0627 \u0644\u0645 \u062a"
                  + "\u0642\u0645 \u0628\u062a\u062d\u062f\u064a\u062f \u0647"
                  + "\u0630\u0627 \u0627\u0644\u0627\u062e\u062a\u064a\u0627"
                  + "\u0631 \u0645\u0637\u0644\u0642\u0627\u060c"
                  + "\n\u0633\u064a\u0643\u0648\u0646 \u0627\u0644\u0645\u0643"
                  + "\u0627\u0646 \u0627\u0644\u0645\u0641\u062a\u0631\u0636 "
                  + "\u0647\u0648 <DE_installation_dir>/backupdbs\u060c"
                  + "\n\u0648\u0633\u064a\u0643\u0648\u0646 \u0627\u0633\u0645 "
                  + "\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0645\u0641"
                  + "\u062a\u0631\u0636 \u0647\u0648 \u062e\u0627\u062a\u0645 "
                  + "\u0627\u0644\u0648\u0642\u062a \u0628\u0627\u0644\u0646\u0633"
                  + "\u0642 <YYYYMMDDhhmm>."
                  + "\n(\u0645\u0644\u062d\u0648\u0638\u0629: \u0644\u062a\u062d"
                  + "\u062f\u064a\u062f \u0645\u0643\u0627\u0646 <DE_installa"
                  + "tion_dir>\u060c \u0627\u0644\u062f\u0644\u064a\u0644 \u0627"
                  + "\u0644\u0630\u064a \u062a\u0645 \u0628\u0647 \u062a\u0631"
                  + "\u0643\u064a\u0628"
                  + "\nDeployment Engine\u060c \u0648\u064a\u0645\u0643\u0646"
                  + "\u0643 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627"
                  + "\u0645 \u0645\u0646 \u0646\u0638\u0627\u0645 \u0627\u0644"
                  + "\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062e\u0627\u0635 "
                  + "\u0628\u0643 \u0639\u0646"
                  + "\n\u0642\u064a\u0645\u0629 \u0645\u062a\u063a\u064a\u0631 "
                  + "\u0628\u064a\u0626\u0629 \u0627\u0644\u062a\u0634\u063a\u064a"
                  + "\u0644 SI_PATH.)"
                  + "-help | -h | -?"
                  + "\n\u064a\u0639\u0631\u0636 \u0645\u0639\u0644\u0648\u0645\u0627"
                  + "\u062a \u0645\u0633\u0627\u0639\u062f\u0629 \u0639\u0646 \u0647"
                  + "\u0630\u0627 \u0627\u0644\u0623\u0645\u0631."
                  + "\n-usage"
                  + "\n\u064a\u0639\u0631\u0636 \u0645\u0639\u0644\u0648\u0645\u0627"
                  + "\u062a \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645"
                  + " \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0647\u0630\u0627 "
                  + "\u0627\u0644\u062e\u0637\u0627."
                  + "\n"
                  + "\n\u0644\u0645 \u062a\u0639\u062f \u0648\u0638\u064a\u0641\u0629 "
                  + "\u0627\u0644\u062c\u062f\u0648\u0644\u0629 \u0627\u0644\u062e\u0627"
                  + "\u0635\u0629 \u0628\u062a\u0643\u0648\u064a\u0646 \u0646\u0633"
                  + "\u062e\u0629 \u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 "
                  + "\u0644\u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a"
                  + "\u0627\u0646\u0627\u062a \u0645\u062a\u0627\u062d\u0629 \u0641"
                  + "\u064a Deployment Engine \u0627\u0644\u0646\u0633\u062e\u0629 "
                  + "1.4 \u0648\u0627\u0644\u0623\u062d\u062f\u062b. \u0644\u0630\u0644"
                  + "\u0643\u060c \u0644\u0645 \u062a\u0639\u062f \u0627\u0644\u0627"
                  + "\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u062a\u0627"
                  + "\u0644\u064a\u0629 \u0645\u062a\u0627\u062d\u0629: -unschd\u060c "
                  + "-time\u060c -freq."},
            
            {START_END_LINE,       
                    "--------------------------------------------------------------------------------"},
                    
            {Exception,
                    "ACUEX1105E "
                  + "\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u0627"
                  + "\u0644\u062a\u0634\u063a\u064a\u0644 \u0641\u064a Deployment "
                  + "Engine \u0644\u0646 \u064a\u0645\u0643\u0646\u0643 \u062d"
                  + "\u0644\u0647 \u0628\u0646\u0641\u0633\u0643."},
            {ExceptionStack,
                    "ACUEX1106E "
                  + "\u0644\u0645 \u064a\u062a\u0645\u0643\u0646 Deployment Engine "
                  + "\u0645\u0646 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0623"
                  + "\u0645\u0631 de_backupdb."},
            {SIBACKUPDB_FILEINUSE,
                    "ACUEX1107E "
                  + "\u0644\u0645 \u064a\u062a\u0645\u0643\u0646 Deployment Engine "
                  + "\u0645\u0646 \u0627\u0644\u0643\u062a\u0627\u0628\u0629 "
                  + "\u0639\u0644\u0649 \u0645\u0644\u0641 \u0627\u0644\u0646"
                  + "\u0633\u062e\u0629 \u0627\u0644\u0627\u062d\u062a\u064a\u0627"
                  + "\u0637\u064a\u0629 {0}. "
                  + "\u064a\u062a\u0645 \u0627\u0633\u062a\u062e\u062f\u0627\u0645"
                  + " \u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641 \u0645\u0646"
                  + " \u062e\u0644\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u062c "
                  + "\u0622\u062e\u0631."},
            {SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
                    "ACUEX1109E "
                  + "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0645\u062d\u062f"
                  + "\u062f \u0644\u0645\u0644\u0641 \u0627\u0644\u0646\u0633\u062e"
                  + "\u0629 \u0627\u0644\u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629"
                  + "\u060c {0}\u060c \u064a\u0639\u062a\u0628\u0631 \u0627\u0633\u0645"
                  + " \u062f\u0644\u064a\u0644."},
            {SIBACKUPDB_SUCCESS,
                     "\u062a\u0645 \u0627\u0644\u0637\u0644\u0628 \u0628\u0646\u062c\u0627\u062d."},
            {SIBACKUPDB_WAITMSG,
                    "\u062c\u0627\u0631\u064a \u0639\u0645\u0644 "
                  + "\u0646\u0633\u062e\u0629 \u0627\u062d\u062a"
                  + "\u064a\u0627\u0637\u064a\u0629 \u0627\u0644\u0649 "
                  + "{0}\u061b \u0628\u0631\u062c\u0627\u0621 \u0627\u0644"
                  + "\u0627\u0646\u062a\u0638\u0627\u0631 ..."},
            {SIBACKUPDB_SEELOG,
                    "ACUEX1112I "
                  + "\u0623\u0646\u0638\u0631 \u0645\u0644\u0641 \u0627\u0644"
                  + "\u0623\u062e\u0637\u0627\u0621"
                  + "{0} \u0644\u0644\u062a\u0639\u0631\u0641 \u0639\u0644\u0649"
                  + " \u0627\u0644\u062a\u0641\u0627\u0635\u064a\u0644."},
            {SIBACKUPDB_INVALIDTIMEFORMAT,
                    "ACUEX1113E "
                  + "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644"
                  + "\u0645\u062d\u062f\u062f\u0629 \u0644\u0644\u0627\u062e"
                  + "\u062a\u064a\u0627\u0631 -time\u060c {0}\u060c \u0644\u0627"
                  + " \u062a\u0639\u062a\u0628\u0631 \u0635\u062d\u064a\u062d"
                  + "\u0629."
                  + "\n\u0642\u064a\u0645\u0629 \u0627\u0644\u0627\u062e\u062a"
                  + "\u064a\u0627\u0631 -time \u064a\u062c\u0628 \u0623\u0646"
                  + " \u062a\u0643\u0648\u0646 \u0628\u0623\u062d\u062f \u0627"
                  + "\u0644\u0646\u0633\u0642 \u0627\u0644\u062a\u0627\u0644\u064a"
                  + "\u0629:"
                  + "\n\t<yyyy-mm-dd>T<hh:mm:ss>"
                  + "\n\t<hh:mm:ss> "
                  + "(\u064a\u0641\u062a\u0631\u0636 \u0623\u0646 \u064a\u062a\u0645"
                  + " \u0639\u0645\u0644 \u0627\u0644\u0646\u0633"
                  + "\u062e\u0629 \u0627\u0644\u0627\u062d\u062a\u064a\u0627"
                  + "\u0637\u064a\u0629 \u0639\u0644\u0649 \u0627\u0644\u062a\u0627\u0631\u064a\u062e "
                  + "\u0627\u0644\u062d\u0627\u0644\u064a)"
                  + "\n\u0645\u062b\u0627\u0644 \u0644\u0644\u0645\u062d\u062f"
                  + "\u062f\u0627\u062a \u0627\u0644\u0635\u062d\u064a\u062d\u0629 \u0627"
                  + "\u0644\u0649 25 \u062f\u064a\u0633\u0645\u0628\u0631\u060c 2006 \u0641\u064a 7:12 "
                  + "\u0635:\t\u200f2006-12-25\u200fT19:12:00"
                  + "\n\u0645\u062b\u0627\u0644 \u0644\u0644\u0645\u062d\u062f\u062f\u0627"
                  + "\u062a \u0627\u0644\u0635\u062d\u064a\u062d\u0629 \u0627\u0644\u0649 "
                  + "\u0627\u0644\u064a\u0648\u0645 \u0641\u064a 8:30 \u0635:"
                  + "\t\u200f08:30:00\u200f"},
            {SIBACKUPDB_TIMEINTHEPAST,
                    "ACUEX1114E "
                  + "\u0627\u0644\u0648\u0642\u062a \u0627\u0644\u0630\u064a"
                  + " \u0642\u0645\u062a \u0628\u062a\u062d\u062f\u064a\u062f"
                  + "\u0647\u060c {0}\u060c \u0642\u0628\u0644 \u0627\u0644"
                  + "\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a"
                  + "\u060c {1}."},
            {permissionDenied,
                    "ACUEX1115E "
                  + "\u0644\u0627 \u064a\u062a\u0648\u0627\u0641\u0631 "
                  + "\u0644\u062f\u064a\u0643 \u0627\u0644\u062a\u0635\u0627"
                  + "\u0631\u064a\u062d \u0627\u0644\u0645\u0637\u0644\u0648"
                  + "\u0628\u0629 \u0644\u062a\u0646\u0641\u064a\u0630 "
                  + "\u0647\u0630\u0647 \u0627\u0644\u0639\u0645\u0644\u064a"
                  + "\u0629. \u0623\u0637\u0644\u0628 \u0645\u0646 \u0645"
                  + "\u0648\u062c\u0647 \u0627\u0644\u0646\u0638\u0627\u0645"
                  + " \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 "
                  + "\u0645\u0646\u062d\u0643 "
                  + "\u0627\u0644\u062a\u0635\u0627\u0631\u064a\u062d "
                  + "\u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629."},
            {SIBACKUPDB_NOLONGERSUPPORTED,
                    "\u0644\u0645 \u064a\u0639\u062f "
                  + "\u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 {0} "
                  + "\u0645\u062a\u0627\u062d\u0627 \u0641\u064a Deployment "
                  + "Engine "
                  + "\u0627\u0644\u0646\u0633\u062e\u0629 1.4 \u0648\u0627\u0644"
                  + "\u0623\u062d\u062f\u062b."}
    };

    /**
     * ListResourceBundle calls this method to get its key/text pairs, and every lookup in this
     * bundle depends on what it returns.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared CONTENTS array itself, not a copy. Any write by a caller into the
        // returned rows changes what later calls return.
        return CONTENTS;
    } // public Object[][] getContents

} // public class sibackupdb_msgs_ar extends ListResourceBundle
