package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * This class is the Arabic NLS message bundle for resources contained in the
 * com.ibm.ci.siex.cli.sifs bundle.
 */
public class sifs_msgs_ar extends ListResourceBundle{

    /**
     * A compile-time constant that no row of CONTENTS refers to, so getString and getObject can
     * never return it; it is reachable only as a static field. Because it is a constant
     * expression, any class that reads it gets the text inlined when that class compiles, so an
     * edit here reaches such classes only after they are recompiled too.
     */
    public static final String COPYRIGHT = "\u0645\u0648\u0627\u062f "
        + "\u0645\u0631\u062e\u0635\u0629 - \u0645\u0645\u0644\u0648\u0643\u0629 "
        + "\u0644\u0634\u0631\u0643\u0629 IBM \u200f(C)\u200f "
        + "\u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 "
        + "\u0644\u0634\u0631\u0643\u0629 \u200fIBM Corp.\u200f "
        + "2004\u060c 2006. "
        + "\u0643\u0644 \u0627\u0644\u062d\u0642\u0648\u0642 "
        + "\u0645\u062d\u0641\u0648\u0638\u0629 "
        + "\u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 "
        + "\u0639\u0644\u0649 \u0645\u0633\u062a\u062e\u062f\u0645\u064a "
        + "\u0627\u0644\u0648\u0644\u0627\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629 "
        + "\u0627\u0644\u0623\u0645\u0631\u064a\u0643\u064a\u0629 "
        + "- \u062d\u0642\u0648\u0642 "
        + "\u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 "
        + "\u0623\u0648 "
        + "\u0627\u0644\u0646\u0634\u0631 "
        + "\u0623\u0648 "
        + "\u0627\u0644\u0627\u0639\u0644\u0627\u0646 "
        + "\u062a\u0639\u062a\u0628\u0631 "
        + "\u062d\u0642\u0648\u0642 "
        + "\u0645\u0642\u0635\u0648\u0631\u0629 "
        + "\u0628\u0645\u0648\u062c\u0628 "
        + "\u0627\u0644\u0627\u062a\u0641\u0627\u0642\u064a\u0629 "
        + "\u200fGSA ADP Schedule Contract\u200f "
        + "\u0645\u0639 "
        + "\u0634\u0631\u0643\u0629 "
        + "\u200fIBM Corp.\u200f";


    /**
     * Holds this class's own fully qualified name as a literal rather than one derived from the
     * class object. Renaming the class or moving its package leaves this string unchanged unless
     * it is edited by hand, so it must be kept in step with the package and class declarations
     * above.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_ar";

    /**
     * Each key constant from here down has a value that spells its own identifier, and that same
     * string must be the first element of exactly one CONTENTS row. A key with no row is not found
     * here; ResourceBundle then tries the parent bundles, and if none has the key, getString
     * throws MissingResourceException. The text for this key starts with a newline before
     * "de_fs:", so printing it always begins on a fresh line.
     */
    public static final String SIFS_NAME = "SIFS_NAME";
    /**
     * Key for a one-paragraph description of what the command does. Its text has no placeholders
     * and no embedded newlines, so a caller can print it as is.
     */
    public static final String SIFS_INFO = "SIFS_INFO";
    /**
     * Key for the usage summary. The text lists four invocation forms, one per line: -time
     * <date_time> with optional -freq <frequency>, -unschd, -help | -h | -?, and -usage. Tabs
     * align the forms, and the text ends in a newline, so a caller that adds its own line break
     * will print a blank line after it.
     */
    public static final String SIFS_USAGE = "SIFS_USAGE";
    /**
     * Key for the option-by-option help. Line breaks are embedded in the text at fixed points
     * rather than left to the terminal. It spells out the <yyyy-mm-dd>T<hh:mm:ss> form with its
     * field ranges: month 01 to 12, day 01 to 31, hour 00 to 23, minutes and seconds 00 to 59. It
     * has no braces, so passing it through MessageFormat leaves it unchanged.
     */
    public static final String SIFS_HELP = "SIFS_HELP";

    /**
     * Key for a separator line made only of hyphens, with nothing in it to translate; callers can
     * print it before and after a block of output to frame it.
     */
    public static final String START_END_LINE = "START_END_LINE";
    /**
     * Key for a general failure message with a leading message ID and no placeholders, so it needs
     * no arguments when formatted. The field shares its simple name with java.lang.Exception;
     * inside this class the name is used only as a bundle key.
     */
    public static final String Exception= "Exception";
    /**
     * Key for a message with a leading message ID that names the de_fs command and takes no
     * arguments.
     */
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * Key for a message with one placeholder, {0}. In the pattern, {0} follows the preceding word
     * with no space between them, so the argument appears joined to that word unless the argument
     * itself begins with a space.
     */
    public static final String SEELOG = "SEELOG";
    /**
     * Key for the message shown when a -time value is rejected; {0} takes the rejected value. The
     * text lists the two accepted forms, tab-indented: the full <yyyy-mm-dd>T<hh:mm:ss> form and
     * the time-only <hh:mm:ss> form. It then gives one example of each. For example, formatting
     * with "25:00" as the only argument puts 25:00 where {0} stands.
     */
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    /**
     * Key for the message shown when the requested time has already passed; it takes two arguments
     * in a fixed order. With MessageFormat.format(pattern, "08:00:00", "09:15:00"), the first
     * argument fills {0}, the time given, and the second fills {1}, the current time. Passing them
     * the other way round swaps the two times in the printed text, so the argument order must
     * match this pattern.
     */
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";

    /**
     * Key for a message with a leading message ID that reports missing authority for the requested
     * operation; it has no placeholders. Unlike the upper-case keys above it, this key string is
     * in mixed case, and lookups are case-sensitive, so callers must use exactly
     * "permissionDenied".
     */
    public static final String permissionDenied = "permissionDenied";
    
    /**
     * ListResourceBundle calls this the first time any key is looked up on this bundle, not on
     * each lookup. It copies every row into its own map at that point, so the bundle does not see
     * changes made to CONTENTS after the first lookup.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than building a new array, so every instance of
        // this bundle draws on the same rows.
        return CONTENTS;
    }

    /**
     * Each row must have exactly two elements, the key string first and its text second;
     * ListResourceBundle throws NullPointerException when it loads a row whose key or value is
     * null. Row order does not matter for lookup, since the rows go into a map; if two rows share
     * a key, the row loaded later replaces the earlier one. The array is built during class
     * initialization, before any instance exists, so declaring it after getContents does no harm.
     * The key constants it uses are compile-time constants, so their declaration order does not
     * matter either.
     */
    private static final Object[][] CONTENTS = { 

        {SIFS_NAME,"\nde_fs:"},
            
        {SIFS_INFO,
                  "\u064a\u0642\u0648\u0645 \u0647\u0630\u0627 "
                + "\u0627\u0644\u0623\u0645\u0631 "
                + "\u0628\u062c\u062f\u0648\u0644\u0629 "
                + "\u062a\u0646\u0641\u064a\u0630 "
                + "\u0645\u0644\u0641 "
                + "\u0627\u0644\u0645\u0633\u062d \u0627\u0644\u0636\u0648\u0626\u064a "
                + "\u0627\u0644\u0649 "
                + "\u0648\u0642\u062a "
                + "\u0645\u062d\u062f\u062f "
                + "\u0623\u0648 "
                + "\u0641\u062a\u0631\u0629 "
                + "\u0645\u0639\u064a\u0646\u0629 "
                + "\u0623\u0648 "
                + "\u0627\u0644\u063a\u0627\u0621 "
                + "\u062c\u062f\u0648\u0644\u0629 "
                + "\u0645\u0644\u0641 "
                + "\u0645\u0633\u062d "
                + "\u0636\u0648\u0626\u064a "
                + "\u0633\u0628\u0642 "
                + "\u062c\u062f\u0648\u0644\u062a\u0647 "
                + "\u0645\u0646 "
                + "\u0642\u0628\u0644. "
                + "(\u0645\u0644\u062d\u0648\u0638\u0629: "
                + "\u064a\u0645\u0643\u0646 "
                + "\u0627\u0635\u062f\u0627\u0631 "
                + "\u0647\u0630\u0627 "
                + "\u0627\u0644\u0623\u0645\u0631 "
                + "\u0641\u064a "
                + "\u0628\u064a\u0626\u0629 "
                + "\u062a\u0634\u063a\u064a\u0644 "
                + "Deployment Engine "
                + "\u0627\u0644\u0630\u064a "
                + "\u064a\u062a\u0645 "
                + "\u062a\u0631\u0643\u064a\u0628\u0647 "
                + "\u0641\u064a "
                + "\u0646\u0645\u0637 "
                + "\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 "
                + "\u0645\u062a\u0639\u062f\u062f\u064a\u0646 "
                + "\u0641\u0642\u0637.)"},

            
        {SIFS_USAGE,
                  "\u0635\u064a\u063a\u0629 \u0627\u0644\u0623\u0645\u0631:\n"
                + "de_fs\t\t-time <date_time> [-freq <frequency>]\n"
                + "de_fs\t\t-unschd\n"
                + "de_fs\t-help | -h | -?\n"
                + "de_fs\t\t-usage\n"},
        
        {SIFS_HELP,
                  "\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0623\u0645\u0631:\n"
                + "-time <date_time>\n"
                + "\u064a\u062d\u062f\u062f "
                + "\u0627\u0644\u062a\u0627\u0631\u064a\u062e "
                + "\u0648\u0627\u0644\u0648\u0642\u062a "
                + "\u0627\u0644\u0630\u064a "
                + "\u064a\u062c\u0628 "
                + "\u0623\u0646 "
                + "\u064a\u0628\u062f\u0623 "
                + "\u0641\u064a\u0647 "
                + "\u0645\u0633\u062d "
                + "\u0627\u0644\u0645\u0644\u0641. "
                + "\u0627\u0644\u062a\u0627\u0631\u064a\u062e "
                + "\u0648\u0627\u0644\u0648\u0642\u062a "
                + "\u0627\u0644\u0645\u062d\u062f\u062f "
                + "\u064a\u062c\u0628 "
                + "\u0623\u0646 "
                + "\u064a\u0643\u0648\u0646 "
                + "\u0628\u0639\u062f "
                + "\u0627\u0644\u0648\u0642\u062a\n"
                + "\u0627\u0644\u0630\u064a "
                + "\u064a\u062a\u0645 "
                + "\u0641\u064a\u0647 "
                + "\u0627\u0635\u062f\u0627\u0631 "
                + "\u0627\u0644\u0623\u0645\u0631 "
                + "de_fs. "
                + "\u0627\u0630\u0627 "
                + "\u062a\u0645 "
                + "\u062a\u062d\u062f\u064a\u062f "
                + "\u062a\u0643\u0631\u0627\u0631\u064a\u0629 "
                + "\u062e\u0644\u0627\u0641 "
                + "\u0627\u0644\u0642\u064a\u0645\u0629\n"
                + "\u0645\u0631\u0629 "
                + "\u0648\u0627\u062d\u062f\u0629 "
                + "(\u0623\u0646\u0638\u0631 "
                + "\u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 "
                + "-freq)\u060c "
                + "\u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 "
                + "-time "
                + "\u064a\u0648\u0636\u062d "
                + "\u0627\u0644\u062a\u0627\u0631\u064a\u062e "
                + "\u0648\u0627\u0644\u0648\u0642\u062a\n"
                + "\u0644\u0623\u0648\u0644 "
                + "\u0639\u0645\u0644\u064a\u0629 "
                + "\u0645\u0633\u062d "
                + "\u0636\u0648\u0626\u064a "
                + "\u0644\u0644\u0645\u0644\u0641 "
                + "(\u0627\u0630\u0627 "
                + "\u062a\u0645 "
                + "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 "
                + "\u0627\u0644\u0642\u064a\u0645\u0629 "
                + "\u0645\u0631\u0629 "
                + "\u0648\u0627\u062d\u062f\u0629\u060c "
                + "\u0641\u0627\u0646 "
                + "\u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 "
                + "-time\n"
                + "\u064a\u0648\u0636\u062d "
                + "\u0627\u0644\u062a\u0627\u0631\u064a\u062e "
                + "\u0648\u0627\u0644\u0648\u0642\u062a "
                + "\u0644\u0645\u0633\u062d "
                + "\u0627\u0644\u0645\u0644\u0641 "
                + "\u0645\u0631\u0629-\u0648\u0627\u062d\u062f\u0629-\u0641\u0642\u0637).\n"
                + "\u064a\u062c\u0628 "
                + "\u062a\u062d\u062f\u064a\u062f "
                + "\u0642\u064a\u0645 "
                + "<Date_time> "
                + "\u0628\u0627\u0644\u0646\u0633\u0642\n"
                + "<yyyy-mm-dd>T<hh:mm:ss>\u060c "
                + "\u062d\u064a\u062b "
                + "<yyyy> "
                + "\u0647\u064a "
                + "\u0627\u0644\u0633\u0646\u0629\u060c "
                + "\u0648<mm>\n"
                + "\u062a\u0645\u062b\u0644 "
                + "\u0627\u0644\u0634\u0647\u0631 "
                + "\u200f(\u0645\u0646 "
                + "01 "
                + "\u0627\u0644\u0649 "
                + "12)\u200f\u060c "
                + "\u0648 "
                + "<dd> "
                + "\u064a\u0645\u062b\u0644 "
                + "\u0627\u0644\u064a\u0648\u0645 "
                + "\u0645\u0646 "
                + "\u0627\u0644\u0634\u0647\u0631 "
                + "\u200f(\u0645\u0646 "
                + "01 "
                + "\u0627\u0644\u0649 "
                + "31)\u060c\n"
                + "T "
                + "\u062a\u0645\u062b\u0644 "
                + "\u0642\u064a\u0645\u0629 "
                + "\u062b\u0627\u0628\u062a\u0629 "
                + "\u062a\u0641\u0635\u0644 "
                + "\u0627\u0644\u062a\u0627\u0631\u064a\u062e "
                + "\u0648\u0627\u0644\u0648\u0642\u062a\u060c "
                + "<hh> "
                + "\u0647\u064a "
                + "\u0627\u0644\u0633\u0627\u0639\u0629\n"
                + "\u200f(\u0645\u0646 "
                + "00 "
                + "\u0627\u0644\u0649 "
                + "23)\u200f\u060c "
                + "\u0648<mm> "
                + "\u062a\u0645\u062b\u0644 "
                + "\u0627\u0644\u062f\u0642\u0627\u0626\u0642 "
                + "\u200f(\u0645\u0646 "
                + "00 "
                + "\u0627\u0644\u0649 "
                + "59)\u200f\u060c "
                + "\u0648 "
                + "<ss> "
                + "\u062a\u0645\u062b\u0644 "
                + "\u0627\u0644\u062b\u0648\u0627\u0646\u064a\n"
                + "\u200f(\u0645\u0646 "
                + "00 "
                + "\u0627\u0644\u0649 "
                + "59)\u200f. "
                + "\u0639\u0646\u062f "
                + "\u062a\u062d\u062f\u064a\u062f "
                + "\u0648\u0642\u062a "
                + "\u0644\u0644\u062a\u0627\u0631\u064a\u062e "
                + "\u0627\u0644\u062d\u0627\u0644\u064a\u060c\n"
                + "\u0633\u062a\u062d\u062a\u0627\u062c "
                + "\u0641\u0642\u0637 "
                + "\u0627\u0644\u0649 "
                + "\u062a\u062d\u062f\u064a\u062f "
                + "<hh:mm:ss>.\n"
                + "-freq <frequency>\n"
                + "\u0644\u062c\u062f\u0648\u0644\u0629 "
                + "\u0627\u0644\u0641\u062a\u0631\u0629 "
                + "\u0627\u0644\u062a\u064a "
                + "\u064a\u062c\u0628 "
                + "\u0623\u0646 "
                + "\u064a\u062a\u0645 "
                + "\u0641\u064a\u0647\u0627 "
                + "\u0627\u0644\u0645\u0633\u062d "
                + "\u0627\u0644\u0636\u0648\u0626\u064a "
                + "\u0644\u0644\u0645\u0644\u0641. "
                + "\u0627\u0644\u0642\u064a\u0645 "
                + "\u0627\u0644\u062a\u0627\u0644\u064a\u0629 "
                + "\u0647\u064a "
                + "\u0627\u0644\u0642\u064a\u0645 "
                + "\u0627\u0644\u0635\u062d\u064a\u062d\u0629 "
                + "\u0644\u0644\u062a\u0643\u0631\u0627\u0631\u064a\u0629:\n"
                + "\u0645\u0631\u0629 "
                + "\u0648\u0627\u062d\u062f\u0629\u060c "
                + "\u064a\u0648\u0645\u064a\u0627\u060c "
                + "\u0623\u0633\u0628\u0648\u0639\u064a\u0627\u060c "
                + "\u0634\u0647\u0631\u064a\u0627. "
                + "\u0627\u0630\u0627 "
                + "\u0644\u0645 "
                + "\u064a\u062a\u0645 "
                + "\u062a\u062d\u062f\u064a\u062f\n"
                + "\u0642\u064a\u0645\u0629 "
                + "\u0644\u0644\u062a\u0643\u0631\u0627\u0631\u064a\u0629\u060c "
                + "\u0633\u064a\u062a\u0645 "
                + "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 "
                + "\u0645\u0631\u0629 "
                + "\u0648\u0627\u062d\u062f\u0629.\n"
                + "-unschd\n"
                + "\u0644\u0627\u062e\u0644\u0627\u0621 "
                + "\u0627\u0644\u062c\u062f\u0648\u0644 "
                + "\u0627\u0644\u0632\u0645\u0646\u064a "
                + "\u0645\u0646 "
                + "\u0643\u0644 "
                + "\u0627\u062f\u062e\u0627\u0644\u0627\u062a "
                + "\u0627\u0644\u0645\u0633\u062d "
                + "\u0627\u0644\u0636\u0648\u0626\u064a "
                + "\u0644\u0644\u0645\u0644\u0641. "
                + "\u0644\u0646 "
                + "\u064a\u062a\u0645 "
                + "\u062a\u0646\u0641\u064a\u0630 "
                + "\u0639\u0645\u0644\u064a\u0627\u062a "
                + "\u0627\u0644\u0645\u0633\u062d "
                + "\u0627\u0644\u0636\u0648\u0626\u064a "
                + "\u0644\u0644\u0645\u0644\u0641\n"
                + "\u0627\u0644\u062e\u0627\u0635\u0629 "
                + "\u0628\u0627\u0644\u0627\u062f\u062e\u0627\u0644\u0627\u062a "
                + "\u0627\u0644\u062a\u064a "
                + "\u064a\u062a\u0645 "
                + "\u0645\u062d\u0648\u0647\u0627. "
                + "\u064a\u062c\u0628 "
                + "\u0623\u0646 "
                + "\u064a\u062a\u0645 "
                + "\u0627\u0635\u062f\u0627\u0631 "
                + "\u0623\u0645\u0631 "
                + "de_fs "
                + "\u062c\u062f\u064a\u062f "
                + "\u0644\u062c\u062f\u0648\u0644\u0629\n"
                + "\u0623\u064a "
                + "\u0639\u0645\u0644\u064a\u0627\u062a "
                + "\u0645\u0633\u062d "
                + "\u0636\u0648\u0626\u064a "
                + "\u0644\u0644\u0645\u0644\u0641\u0627\u062a "
                + "\u062c\u062f\u064a\u062f\u0629.\n"
                + "-help | -h | -?\n"
                + "\u064a\u0639\u0631\u0636 "
                + "\u0645\u0639\u0644\u0648\u0645\u0627\u062a "
                + "\u0645\u0633\u0627\u0639\u062f\u0629 "
                + "\u0639\u0646 "
                + "\u0647\u0630\u0627 "
                + "\u0627\u0644\u0623\u0645\u0631.\n"
                + "-usage\n"
                + "\u064a\u0639\u0631\u0636 "
                + "\u0645\u0639\u0644\u0648\u0645\u0627\u062a "
                + "\u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 "
                + "\u0627\u0644\u062e\u0627\u0635\u0629 "
                + "\u0628\u0647\u0630\u0627 "
                + "\u0627\u0644\u062e\u0637\u0627."},

        {START_END_LINE,"--------------------------------------------------------------------------------"},

        {Exception, "ACUEX1155E \u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a "
                + "\u0627\u0644\u062a\u0634\u063a\u064a\u0644 "
                + "\u0641\u064a "
                + "Deployment Engine "
                + "\u0644\u0646 "
                + "\u064a\u0645\u0643\u0646\u0643 "
                + "\u062d\u0644\u0647 "
                + "\u0628\u0646\u0641\u0633\u0643."},

        {ExceptionStack, "ACUEX1156E \u0644\u0645 "
                + "\u064a\u062a\u0645\u0643\u0646 "
                + "Deployment Engine "
                + "\u0645\u0646 "
                + "\u062a\u0634\u063a\u064a\u0644 "
                + "\u0627\u0644\u0623\u0645\u0631 de_fs."},

        {SEELOG, "ACUEX1157I \u0623\u0646\u0638\u0631 "
            + "\u0645\u0644\u0641 "
            + "\u0627\u0644\u0623\u062e\u0637\u0627\u0621{0} "
            + "\u0644\u0644\u062a\u0639\u0631\u0641 "
            + "\u0639\u0644\u0649 "
            + "\u0627\u0644\u062a\u0641\u0627\u0635\u064a\u0644."},

        {SIFS_INVALIDTIMEFORMAT, "ACUEX1158E \u0627\u0644\u0642\u064a\u0645\u0629 "
            + "\u0627\u0644\u0645\u062d\u062f\u062f\u0629 "
            + "\u0644\u0644\u0627\u062e\u062a\u064a\u0627\u0631 -time\u060c "
            + "{0}\u060c "
            + "\u0644\u0627 "
            + "\u062a\u0639\u062a\u0628\u0631 "
            + "\u0635\u062d\u064a\u062d\u0629.\n"
            + "\u0642\u064a\u0645\u0629 "
            + "\u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 -time "
            + "\u064a\u062c\u0628 "
            + "\u0623\u0646 "
            + "\u062a\u0643\u0648\u0646 "
            + "\u0628\u0623\u062d\u062f "
            + "\u0627\u0644\u0646\u0633\u0642 "
            + "\u0627\u0644\u062a\u0627\u0644\u064a\u0629:\n"
            + "\t<yyyy-mm-dd>T<hh:mm:ss>\n"
            + "\t<hh:mm:ss> "
            + "(\u064a\u0641\u062a\u0631\u0636 "
            + "\u0623\u0646 "
            + "\u064a\u062a\u0645 "
            + "\u0639\u0645\u0644 "
            + "\u0627\u0644\u0645\u0633\u062d "
            + "\u0627\u0644\u0636\u0648\u0626\u064a "
            + "\u0644\u0644\u0645\u0644\u0641 "
            + "\u0641\u064a "
            + "\u0627\u0644\u062a\u0627\u0631\u064a\u062e "
            + "\u0627\u0644\u062d\u0627\u0644\u064a)\n"
            + "\u0645\u062b\u0627\u0644 "
            + "\u0644\u0644\u0645\u062d\u062f\u062f\u0627\u062a "
            + "\u0627\u0644\u0635\u062d\u064a\u062d\u0629 "
            + "\u0627\u0644\u0649 "
            + "25 "
            + "\u062f\u064a\u0633\u0645\u0628\u0631\u060c "
            + "2006 "
            + "\u0641\u064a "
            + "7:12 "
            + "\u0635:\t\u200f2006-12-25\u200fT19:12:00\n"
            + "\u0645\u062b\u0627\u0644 "
            + "\u0644\u0644\u0645\u062d\u062f\u062f\u0627\u062a "
            + "\u0627\u0644\u0635\u062d\u064a\u062d\u0629 "
            + "\u0627\u0644\u0649 "
            + "\u0627\u0644\u064a\u0648\u0645 "
            + "\u0641\u064a "
            + "8:30 "
            + "\u0635:\t\u200f08:30:00\u200f"},

        {SIFS_TIMEINTHEPAST, "ACUEX1159E \u0627\u0644\u0648\u0642\u062a "
            + "\u0627\u0644\u0630\u064a "
            + "\u0642\u0645\u062a "
            + "\u0628\u062a\u062d\u062f\u064a\u062f\u0647\u060c "
            + "{0}\u060c "
            + "\u0642\u0628\u0644 "
            + "\u0627\u0644\u0648\u0642\u062a "
            + "\u0627\u0644\u062d\u0627\u0644\u064a\u060c "
            + "{1}."},

        {permissionDenied, "ACUEX1160E "
                + "\u0644\u0627 "
                + "\u064a\u062a\u0648\u0627\u0641\u0631 "
                + "\u0644\u062f\u064a\u0643 "
                + "\u0627\u0644\u062a\u0635\u0627\u0631\u064a\u062d "
                + "\u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629 "
                + "\u0644\u062a\u0646\u0641\u064a\u0630 "
                + "\u0647\u0630\u0647 "
                + "\u0627\u0644\u0639\u0645\u0644\u064a\u0629. "
                + "\u0623\u0637\u0644\u0628 "
                + "\u0645\u0646 "
                + "\u0645\u0648\u062c\u0647 "
                + "\u0627\u0644\u0646\u0638\u0627\u0645 "
                + "\u0627\u0644\u062e\u0627\u0635 "
                + "\u0628\u0643 "
                + "\u0645\u0646\u062d\u0643 "
                + "\u0627\u0644\u062a\u0635\u0627\u0631\u064a\u062d "
                + "\u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629."},
                
        };        
    
}
