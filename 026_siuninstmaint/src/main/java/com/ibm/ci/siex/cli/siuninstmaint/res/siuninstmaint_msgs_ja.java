/*
 * Supplies the Japanese text for the de_uninstmaint command-line tool as a ListResourceBundle.
 * Public string constants name each message, CONTENTS pairs those names with text, and getContents
 * hands that table to the ResourceBundle machinery, which builds its lookup from it and answers
 * getString calls. Callers pass the key constants rather than literals, and several values carry
 * indexed {n} placeholders that the caller fills in when formatting. The class holds no changing
 * state and needs no call order beyond normal class loading.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the simple name makes this class the Japanese candidate when
 * ResourceBundle.getBundle looks up the base name siuninstmaint_msgs in this package for a
 * Japanese locale. Any key missing here is searched for in the parent bundle. If no bundle in the
 * chain has the key, getString throws MissingResourceException.
 */
public class siuninstmaint_msgs_ja extends ListResourceBundle {

    /**
     * Overrides the protected abstract method of ListResourceBundle and widens it to public, which
     * Java allows. Each call returns the same static CONTENTS array rather than building a new
     * one, so the table is defined in one place for the whole class.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    public static final String COPYRIGHT = "\u30e9\u30a4\u30bb\u30f3\u30b9\u8cc7\u6599 - Example Ltd \u306e\u6240\u6709\u6a29 (C) Copyright Example Ltd. "
                    + 2004 + ", " + 2006
                    + ". All Rights Reserved" ;
    /**
     * A hand-written literal equal to this class's fully qualified name. It does not follow the
     * class if the class is renamed or moved, so it must be edited along with any such change.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_ja";

    /**
     * Each key constant below holds a string equal to its own identifier. Public static final
     * String constants are inlined into the classes that use them, so changing a key's value also
     * means recompiling those callers. This key's value starts with a line break, then the command
     * name and a colon, so the printed name begins on a fresh line like a heading.
     */
    public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME" ;  //$NON-NLS-1$
    /**
     * The value is one escaped sentence ending in a newline, with no placeholders, so the
     * looked-up text can be printed as it stands.
     */
    public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO" ;
    /**
     * The value has five synopsis lines, each starting with the command name and a tab.
     * Continuation lines start with three tabs to line up under the options. Square brackets mark
     * optional options, and a vertical bar separates alternatives; for example, the first form
     * takes -mfile with fix files or one update file, then optional -disc, -auto and -force.
     * Changing an option's spelling here changes only the displayed text.
     */
    public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE" ;
    /**
     * The value is a single long string. Each option name sits on its own line and is followed by
     * its description. The option names are plain ASCII literals spliced between escaped segments.
     * Line breaks are hard-coded with \n inside the escaped runs, often mid-sentence, so the
     * wrapping is fixed in the data rather than done by the caller. All pieces are literals, so
     * the concatenation is folded at compile time and costs nothing at run time.
     */
    public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP" ;
    /**
     * The value is only a fixed run of ASCII dashes with no placeholder and nothing to translate.
     */
    public static final String START_END_LINE = "START_END_LINE" ;
    /**
     * Fields and types live in separate namespaces, so this field does not clash with
     * java.lang.Exception. Where the identifier is used as an expression, as in CONTENTS, it
     * resolves to this String. Its message text has no placeholder.
     */
    public static final String Exception = "Exception" ;
    /**
     * The value splices the literal command name between escaped segments instead of taking it as
     * an argument. If the command is renamed, this text must be edited separately.
     */
    public static final String ExceptionStack = "ExceptionStack" ;
    public static final String SEELOG = "SEELOG" ;
    /**
     * The value ends with a newline followed by " {0} ". The text passed in therefore starts on
     * its own line after one leading space and is followed by a trailing space.
     */
    public static final String SIReturnedMessage = "SIReturnedMessage" ;
    /**
     * The value contains only "{0} ", so formatting it returns the single argument followed by a
     * space. A caller can use it to print raw text through the same lookup-and-format path as the
     * other messages.
     */
    public static final String EmptyMessage = "EmptyMessage" ;
    /**
     * This value and the one under the next key are fixed sentences with no placeholders.
     */
    public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully" ;
    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully" ;
    /**
     * The escaped text ends in three plain ASCII dots. There is no placeholder, so it can be
     * printed without formatting.
     */
    public static final String pleaseWait = "pleaseWait" ;
    /**
     * The value takes three arguments and places {1} before {0}, then {2}. For example, formatting
     * with arguments 2, 5 and a package name puts 5 first, then 2, then the name. This lets the
     * word order suit Japanese while the caller keeps its argument order.
     */
    public static final String UnInstallingMDVs = "UnInstallingMDVs" ;
    /**
     * The value takes one argument, {0}, followed by a trailing space. It is the single-item
     * counterpart of the three-argument message above.
     */
    public static final String UnInstallingMDV = "UnInstallingMDV" ;

    /**
     * Each row is a two-element array: the key constant, then its text. ListResourceBundle needs
     * every key to be a String and neither key nor value to be null; otherwise a
     * NullPointerException is thrown when the lookup is first built. The order of rows does not
     * affect lookup. getContents can only be called on an instance, which exists only after class
     * initialization, so this array has always been set by then. If the values are formatted with
     * MessageFormat, an apostrophe would have to be doubled; none of the texts here contain one.
     */
    private static final Object[][] CONTENTS = {

                              { SIUNINSTMAINT_NAME,
                                "\n" + "de_uninstmaint" + ":"
                              }, // program name

                            { SIUNINSTMAINT_INFO, ///////////////////SIUNINSTMAINT_INFO///////////////////
                                   "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"
                                   + "\u304b\u3089\u3001\u4ee5\u524d\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u305f"
                                   + "\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9\u3092\u9664\u53bb\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528"
                                   + "\u3057\u307e\u3059\u3002\n"
                              },

                            { SIUNINSTMAINT_USAGE, ///////////////////SIUNINSTMAINT_USAGE///////////////////
                                 "\u30b3\u30de\u30f3\u30c9\u69cb\u6587:\n"

                                 + "de_uninstmaint" + "\t"
                                 + "-mfile"
                                 + " <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> ["
                                 + "-disc" + " <discriminant>]\n"
                                 + "\t\t\t["
                                 + "-auto" + "]"
                                 + " [" + "-force" + "]\n"

                                 + "de_uninstmaint" + "\t"
                                 + "-fixname"
                                 + " <fixname_1> <fixname_2> ... <fixname_n> | "
                                 + "-updateversion" + " <version>\n"
                                 + "\t\t\t"
                                 + "-uuid" + " <UUID> [" + "-disc"
                                 + " <discriminant>] [" + "-auto" + "]"
                                 + " [" + "-force" + "]\n"

                                 + "de_uninstmaint" + "\t"
                                 + "-fixname"
                                 + " <fixname_1> <fixname_2> ... <fixname_n> | "
                                 + "-updateversion" + " <version>\n"
                                 + "\t\t\t"
                                 + "-disc" + " <discriminant> [" + "-uuid"
                                 + " <UUID>] [" + "-auto" + "]"
                                 + " [" + "-force" + "]\n"

                                 + "de_uninstmaint" + "\t"
                                 + "-help" + " | " + "-h" + " | "
                                 + "-?" + "\n"

                                 + "de_uninstmaint" + "\t"
                                 + "-usage" + "\n" ///////////// end usage
                             },

                            { SIUNINSTMAINT_HELP, ///////////////////SIUNINSTMAINT_HELP///////////////////
                                   "\u30b3\u30de\u30f3\u30c9\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3:\n"

                                 + "-mfile" + " <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"
                                 +   "\u9664\u53bb\u3059\u308b (1 \u3064\u307e\u305f\u306f"
                                 +   "\u8907\u6570\u306e) \u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb"
                                 +   "\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u30d5\u30a1\u30a4\u30eb\u540d"
                                 +   "\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"
                                 + "-mfile" + "\n"
                                 +   "\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u5024\u306f\u3001\u30b9\u30da\u30fc\u30b9\u3067\u533a"
                                 +   "\u5207\u3089\u308c\u305f 1 \u3064\u4ee5\u4e0a\u306e\u30d5"
                                 +   "\u30a3\u30c3\u30af\u30b9\u30fb\u30bd\u30d5\u30c8\u30a6\u30a7"
                                 +   "\u30a2\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\n\u30d5\u30a1"
                                 +   "\u30a4\u30eb\u540d\u304b\u3001\u307e\u305f\u306f\u5358\u4e00\u306e"
                                 +   "\u30a4\u30f3\u30af\u30ea\u30e1\u30f3\u30bf\u30eb\u66f4\u65b0"
                                 +   "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30d1\u30c3\u30b1\u30fc"
                                 +   "\u30b8\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u3067\u3059"
                                 +   "\u3002\n\u30d5\u30a3\u30c3\u30af\u30b9\u307e\u305f\u306f"
                                 +   "\u30a4\u30f3\u30af\u30ea\u30e1\u30f3\u30bf\u30eb\u66f4\u65b0\u30bd"
                                 +   "\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8"
                                 +   "\u306b\u5bfe\u3057\u3066\u30ed\u30fc\u30ab\u30eb\u3067\u30b3"
                                 +   "\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u3044\u308b\u5834"
                                 +   "\u5408\n\u3092\u9664\u304d\u3001\u5b8c\u5168\u4fee\u98fe\u30d5"
                                 +   "\u30a1\u30a4\u30eb\u540d\u306e\u5024\u3092\u6307\u5b9a\u3057\u3066"
                                 +   "\u304f\u3060\u3055\u3044\u3002\u3053\u306e"
                                 +   "\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u3001\u30aa\u30ea\u30b8\u30ca\u30eb"
                                 +   "\u306e\u30d5\u30a3\u30c3\u30af\u30b9\u30fb"
                                 +   "\u30d1\u30c3\u30b1\u30fc\u30b8\n\u307e\u305f\u306f"
                                 +   "\u30a4\u30f3\u30af\u30ea\u30e1\u30f3\u30bf\u30eb\u66f4\u65b0"
                                 +   "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30d1\u30c3\u30b1\u30fc"
                                 +   "\u30b8\u304c\u307e\u3060\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30fc"
                                 +   "\u4e0a\u306b\u5b58\u5728\u3059\u308b\u5834\u5408\u306b\u4f7f"
                                 +   "\u7528\u3057\u307e\u3059\u3002\n"

                                 + "-updateversion" + " <version>\n"
                                 +   "\u9664\u53bb\u3059\u308b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08"
                                 +   "\u307f\u30a4\u30f3\u30af\u30ea\u30e1\u30f3\u30bf\u30eb\u66f4"
                                 +   "\u65b0\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3092\u6307\u5b9a"
                                 +   "\u3057\u307e\u3059\u3002\u30b3\u30f3\u30d4\u30e5\u30fc"
                                 +   "\u30bf\u30fc\u4e0a\u306b\n\u30aa\u30ea\u30b8\u30ca"
                                 +   "\u30eb\u306e\u30d5\u30a3\u30c3\u30af\u30b9\u30fb\u30a4"
                                 +   "\u30f3\u30af\u30ea\u30e1\u30f3\u30bf\u30eb\u66f4\u65b0"
                                 +   "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30d1"
                                 +   "\u30c3\u30b1\u30fc\u30b8\u304c\u5b58\u5728"
                                 +   "\u3059\u308b\u5fc5\u8981\u306f\u3042\u308a\u307e"
                                 +   "\u305b\u3093\u3002\n"

                                 + "-fixname"
                                 + " <fixname_1> <fixname_2> ... <fixname_n>\n"
                                 +    "\u9664\u53bb\u3059\u308b 1 \u3064\u4ee5\u4e0a\u306e"
                                 +    "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f"
                                 +    "\u30d5\u30a3\u30c3\u30af\u30b9\u306e\u540d\u524d"
                                 +    "\u3092\u6307\u5b9a\u3057\u307e\u3059"
                                 + "\u3002"

                                 +    "\u8907\u6570\u306e\u30d5\u30a3\u30c3\u30af\u30b9\u540d\u306f\u3001"
                                 +    "\u30b9\u30da\u30fc\u30b9\u3067\u533a\u5207\n"
                                 +    "\u308a\u307e\u3059\u3002\u30b3\u30f3\u30d4\u30e5\u30fc"
                                 +    "\u30bf\u30fc\u4e0a\u306b\u30aa\u30ea\u30b8\u30ca"
                                 +    "\u30eb\u306e\u30d5\u30a3\u30c3\u30af\u30b9\u30fb"
                                 +    "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30d1\u30c3"
                                 +    "\u30b1\u30fc\u30b8\u304c\u5b58\u5728\u3059\u308b\u5fc5\u8981"
                                 +    "\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n"

                                 + "-uuid" + " <UUID>\n"
                                 +   "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e"
                                 +   "\u56fa\u6709 ID \u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u5024"
                                 +   " <UUID> \u306f\u5404\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"
                                 +   "\u306b\u5bfe\u3057\u3066\n\u56fa\u6709\u3067\u3059\u304c\u3001"
                                 +   "\u5404\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb"
                                 +   "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u5bfe\u3057\u3066"
                                 +   "\u56fa\u6709\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n"
                                 +   "\u3053\u306e\u305f\u3081\u3001\u30a2\u30d7\u30ea\u30b1\u30fc"
                                 +   "\u30b7\u30e7\u30f3\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9"
                                 +   "\u3092\u4e00\u610f\u7684\u306b\u8b58\u5225\u3059\u308b"
                                 +   "\u306b\u306f\u3001\u305d\u306e\u5224\u5225\u5b50\u3082\n"
                                 +   "\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b"
                                 +   "\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002\n"

                                 + "-disc" + " <discriminant>\n"
                                 +   "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e"
                                 +   "\u7279\u5b9a\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
                                 +   "\u6e08\u307f\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092"
                                 +   "\u8b58\u5225\u3057\u307e\u3059\u3002Deployment Engine"
                                 + "\n"
                                 +   "\u3067\u306f\u3001\u5024 <discriminant> \u306f\u901a\u5e38"
                                 +   " (\u305f\u3060\u3057\u5e38\u6642\u3067\u306f\u306a\u3044)\u3001"
                                 +   "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u30a4"
                                 +   "\u30f3\u30b9\u30c8\u30fc\u30eb\n\u3055\u308c\u3066"
                                 +   "\u3044\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc"
                                 +   "\u306e\u30d1\u30b9\u3067\u3059\u3002"
                                 +   "\u305f\u3060\u3057\u3001\u5224\u5225\u5b50\u304c"
                                 +   "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
                                 +   "\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u4ee5\u5916\n"
                                 +   "\u306e ID \u3092\u6301\u3064\u53ef\u80fd\u6027\u3082"
                                 +   "\u3042\u308a\u307e\u3059\u3002"
                                 + "-uuid"
                                 +   " \u30aa\u30d7\u30b7\u30e7\u30f3\u304a\u3088\u3073 "
                                 + "-disc"
                                 +   " \u30aa\u30d7\u30b7\u30e7\u30f3\u306e"
                                 +   "\u4e21\u65b9\u3092\u6307\u5b9a\n\u3059\u308b\u3068\u3001"
                                 +   "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e"
                                 +   "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f"
                                 +   "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u4e00"
                                 +   "\u610f\u7684\u306b\u8b58\u5225\u3055\u308c\u307e"
                                 +   "\u3059\u3002\n"

                                 + "-auto" + "\n"
                                 +   "Deployment Engine"
                                 +   " \u306b\u5bfe\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3067"
                                 +   "\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a3\u30c3\u30af\u30b9"
                                 +   "\u307e\u305f\u306f\u30a4\u30f3\u30af\u30ea\u30e1\u30f3\u30bf\u30eb"
                                 +   "\u66f4\u65b0\n\u3068\u3001\u3053\u308c\u3089\u306b\u4f9d\u5b58"
                                 +   "\u3059\u308b\u8ffd\u52a0\u306e\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9"
                                 +   "\u3092\u3001Deployment Engine \u304b\u3089\u30e6\u30fc\u30b6"
                                 +   "\u30fc\u306b\u4fc3\u3059\u3053\u3068\n\u306a\u304f\u3001\u9664\u53bb\u3059\u308b"
                                 +   "\u3053\u3068\u3092\u901a\u77e5\u3057\u307e\u3059\u3002"
                                 +   "\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u304c"
                                 +   "\u6307\u5b9a\u3055\u308c\u3066\u304a\u3089\u305a"
                                 +   "\u3001\u30b3\u30de\u30f3\u30c9\u3067\n"
                                 +   "\u76f8\u4e92\u4f9d\u5b58\u3059\u308b"
                                 +   "\u3059\u3079\u3066\u306e\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9"
                                 +   "\u306e\u9664\u53bb\u304c\u6307\u793a\u3055\u308c\u3066\u3044"
                                 +   "\u306a\u3044\u5834\u5408\u3001\u30b3\u30de\u30f3\u30c9\u306f"
                                 +   "\u3001\u9664\u53bb\u3059\u308b\n\u5fc5\u8981\u306e\u3042\u308b"
                                 +   "\u8ffd\u52a0\u306e\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9\u304c"
                                 +   "\u30ea\u30b9\u30c8\u3055\u308c\u305f\u30a8\u30e9\u30fc\u30fb"
                                 +   "\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u623b\u3057\u307e"
                                 +   "\u3059\u3002\n"

                                 + "-force" + "\n"
                                 +   "\u30c1\u30a7\u30c3\u30af\u304c\u5931\u6557\u3057\u305f"
                                 +   "\u3053\u3068\u3092\u793a\u3059\u30a8\u30e9\u30fc\u3092"
                                 +   "\u7121\u8996\u3057\u3066\u3001\u30d5\u30a3\u30c3\u30af\u30b9"
                                 +   "\u307e\u305f\u306f\u30a4\u30f3\u30af\u30ea\u30e1\u30f3\u30bf"
                                 +   "\u30eb\u66f4\u65b0\n\u3092\u9664\u53bb\u3059\u308b\u3053\u3068"
                                 +   "\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"
                                 +   "\u30c1\u30a7\u30c3\u30af\u304c\u5931\u6557"+"\u3057\u305f"
                                 +   "\u5834\u5408\u3067\u3082\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9"
                                 +   "\u51e6\u7406\u3092\u5f37\u5236\u5b9f\u884c\n\u3059\u308b"
                                 +   "\u3053\u3068\u306f\u30ea\u30b9\u30af\u3092\u4f34\u3044"+"\u307e"
                                 +   "\u3059\u3002\u4f8b\u3048\u3070\u3001\u30e1\u30f3\u30c6"
                                 +   "\u30ca\u30f3\u30b9\u306e\u9664\u53bb\u3092\u5f37\u5236"
                                 +   "\u7684\u306b\u7d9a\u884c\u3059\u308b"+"\u3053\u3068\u306b"
                                 +   "\u3088\u308a\u3001\n\u73fe\u5728\u30c7\u30d7\u30ed\u30a4"+"\u3055"
                                 +   "\u308c\u3066\u3044\u308b\u30bd\u30d5\u30c8\u30a6\u30a7"+"\u30a2"
                                 +   "\u304c\u3001\u305d\u308c\u306b\u4f9d\u5b58\u3059\u308b"
                                 +   "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u304c\u4f7f\u7528"
                                 +   "\u3067\u304d\u306a\u3044\u4ee5\u524d\u306e"
                                 +   "\n"
                                 +   "(\u30d0\u30c3\u30af\u30ec\u30d9\u30eb)"
                                 +   " \u30d0\u30fc\u30b8\u30e7\u30f3\u306b\u623b\u3055\u308c"
                                 +   "\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e"
                                 +   "\u3059\u3002\u3053\u308c\u3089\u306e\u5909\u66f4\u306e"
                                 +   "\u5f8c\u3001\u30d0\u30c3\u30af\u30ec\u30d9\u30eb\u306b\n"
                                 +   "\u623b\u3055\u308c\u305f\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2"
                                 +   "\u306b\u4f9d\u5b58\u3057\u3066\u3044\u305f\u30bd\u30d5\u30c8"
                                 +   "\u30a6\u30a7\u30a2\u304c\u9069\u5207\u306b\u6a5f\u80fd"
                                 +   "\u3057\u306a\u304f\u306a\u308b\u53ef\u80fd\u6027\u304c"
                                 +   "\u3042\u308a\u307e\u3059\u3002\n\u3053\u306e\u305f\u3081\u3001"
                                 + "-force"
                                 +   " \u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u6ce8\u610f\u3057"
                                 +   "\u3066\u4f7f\u7528\u3059\u308b\u5fc5\u8981\u304c"
                                 +   "\u3042\u308a\u307e\u3059\u3002"
                                 + "-force"
                                 +   " \u30aa\u30d7\u30b7\u30e7\u30f3\u3092"
                                 +   "\u4f7f\u7528\n\u3059\u308b\u524d\u306b\u3001\u30a2"
                                 +   "\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e"
                                 +   "\u30b5\u30dd\u30fc\u30c8\u62c5\u5f53\u54e1"
                                 +   "\u306b\u76f8\u8ac7\u3059\u308b\u3053\u3068"
                                 +   "\u3092\u63a8\u5968\u3057\u307e\u3059\u3002"
                                 + "\n"

                                 + "-help" + " | " + "-h" + " | "
                                 + "-?"
                                 + "\n"

                                 +    "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306e"
                                 +    "\u30d8\u30eb\u30d7\u3092\u8868\u793a\u3057\u307e\u3059\u3002"
                                 + "\n"

                                 + "-usage"
                                 + "\n"

                                 +    "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306e"
                                 +    "\u4f7f\u7528\u6cd5\u60c5\u5831\u3092\u8868\u793a\u3057\u307e"
                                 +    "\u3059\u3002" //////////////SIUNINSTMAINT_HELP end//////////////////
                            },
                            { START_END_LINE,
                                "--------------------------------------------------------------------------------"
                            },
//                              RETURN_MESSAGES
                            {
                                Exception,
                                "ACUEX1705E Deployment Engine \u3067\u3001"
                                + "\u30e6\u30fc\u30b6\u30fc\u81ea"
                                + "\u8eab\u3067"
                                + "\u306f\u89e3\u6c7a\u3067\u304d\u306a"
                                + "\u3044\u51e6\u7406\u30a8\u30e9"
                                + "\u30fc\u304c\u767a"
                                + "\u751f\u3057\u307e\u3057\u305f\u3002"
                            },
                            {
                                ExceptionStack,
                                "ACUEX1706E Deployment Engine "
                                + "\u306f "
                                + "de_uninstmaint"
                                +    " \u30b3\u30de\u30f3\u30c9"
                                + "\u3092\u51e6\u7406\u3067\u304d\u307e\u305b"
                                + "\u3093\u3067\u3057\u305f\u3002"
                            },
                            {
                                SEELOG,
                                "ACUEX1707I 詳しくは、ログ・ファイル {0} を参照してください。"
                            }, // SEELOG
                            {
                                SIReturnedMessage,
                                "ACUEX1708E Deployment Engine "
                                + "\u306f\u4ee5\u4e0b"
                                + "\u306e\u30e1"+"\u30c3"
                                + "\u30bb\u30fc\u30b8"
                                + "\u3092\u623b\u3057"
                                + "\u307e\u3057"
                                + "\u305f:\n {0} "
                            }, // SI_RETURNED_MESSAGE
                            {
                                EmptyMessage,
                                "{0} "
                            }, // EmptyMessage

                            {
                                RequestCompletedSuccessfully,
                                "\u8981\u6c42\u304c\u6b63\u5e38"
                                + "\u306b\u5b8c\u4e86\u3057\u307e"
                                + "\u3057\u305f\u3002"
                            },
                            {
                                RequestCompletedUnSuccessfully,
                                "\u8981\u6c42\u304c\u5b8c\u4e86"
                                + "\u3057\u307e\u305b\u3093\u3067"
                                + "\u3057\u305f\u3002"
                            },

                            {
                                pleaseWait,
                                "\u304a\u5f85\u3061\u304f\u3060"
                                + "\u3055\u3044..."
                            },

                            {
                                UnInstallingMDVs,
                                "\u30e1\u30f3\u30c6\u30ca\u30f3"
                                + "\u30b9\u30fb\u30d1\u30c3\u30b1"
                                + "\u30fc\u30b8\u3092\u30a2\u30f3"
                                + "\u30a4\u30f3\u30b9\u30c8\u30fc"
                                + "\u30eb\u3057\u3066\u3044\u307e"
                                + "\u3059: {1} \u306e {0} : {2} "
                            },
                            {
                                UnInstallingMDV,
                                "\u30e1\u30f3\u30c6\u30ca\u30f3"
                                + "\u30b9\u30fb\u30d1\u30c3\u30b1"
                                + "\u30fc\u30b8\u3092\u30a2\u30f3"
                                + "\u30a4\u30f3\u30b9\u30c8\u30fc"
                                + "\u30eb\u3057\u3066\u3044\u307e"
                                + "\u3059: {0} "
                            },
        };
}
