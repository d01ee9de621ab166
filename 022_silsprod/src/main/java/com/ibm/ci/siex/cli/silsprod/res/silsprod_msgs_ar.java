package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * The class must keep this name in this package, because getBundle builds the candidate class name
 * from the family base name plus the locale suffix. A rename makes the Arabic locale fall back to
 * the parent bundle without any error. CLASS_NAME repeats the fully qualified name as plain text
 * that the compiler does not check, so it has to be edited by hand on a rename. The inherited
 * handleGetObject and getKeys work off the map built from getContents, so a new message needs only
 * a key constant and a table row.
 */
public class silsprod_msgs_ar extends ListResourceBundle {

//default string content
public final static String COPYRIGHT =
	"\u0645\u0648\u0627\u062f \u0645\u0631\u062e\u0635\u0629 -"   //LTR + RTL
        + " \u0645\u0645\u0644\u0648\u0643\u0629 \u0644\u0634\u0631\u0643\u0629"   //RTL
        + " IBM \u200f(C)\u200f"   //RTL
        + " \u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631"   //RTL
        + " \u0644\u0634\u0631\u0643\u0629"   //RTL
        + " \u200fIBM Corp.\u200f"   //LTR + RTL
        + " 2004\u060c 2006. \u0643\u0644 \u0627\u0644\u062d\u0642\u0648\u0642"   //RTL
        + " \u0645\u062d\u0641\u0648\u0638\u0629 \u062d\u0642\u0648\u0642"   //RTL
        + " \u0645\u0642\u0635\u0648\u0631\u0629 \u0639\u0644\u0649 \u0645\u0633\u062a\u062e\u062f\u0645\u064a"   //RTL
        + " \u0627\u0644\u0648\u0644\u0627\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629"   //RTL
        + " \u0627\u0644\u0623\u0645\u0631\u064a\u0643\u064a\u0629 - \u062d\u0642\u0648\u0642"   //RTL
        + " \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645"   //RTL
        + " \u0623\u0648"   //RTL
        + " \u0627\u0644\u0646\u0634\u0631"   //RTL
        + " \u0623\u0648"   //RTL
        + " \u0627\u0644\u0627\u0639\u0644\u0627\u0646"   //RTL
        + " \u062a\u0639\u062a\u0628\u0631"   //RTL
        + " \u062d\u0642\u0648\u0642"   //RTL
        + " \u0645\u0642\u0635\u0648\u0631\u0629"   //RTL
        + " \u0628\u0645\u0648\u062c\u0628"   //RTL
        + " \u0627\u0644\u0627\u062a\u0641\u0627\u0642\u064a\u0629 \u200fGSA"   //LTR + RTL
        + " ADP Schedule Contract\u200f"   //LTR + RTL
        + " \u0645\u0639 \u0634\u0631\u0643\u0629 \u200fIBM Corp.\u200f";   //LTR + RTL

//Name of this class
public final static String CLASS_NAME =
	"com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_ar";

//Message keys
public final static String SILSPROD_NAME = "SILSPROD_NAME";
/**
 * Each key constant holds a string equal to its own name, and the table is built from these
 * constants rather than from literals, so key spelling stays consistent for callers that also use
 * them. The SILSPROD_NAME value above starts with a newline, so printing it begins on a fresh line
 * before the command name.
 */
public final static String SILSPROD_INFO = "SILSPROD_INFO";
/**
 * The usage value spans several lines joined with \n and \t and lists the forms of de_lsapp:
 * -uuid, -disc, -ofile, -fmt, -v or -verbose, -field, and the separate -help and -usage forms.
 * Nothing generates it from the parser, so a new option has to be added here and in the help text
 * by hand.
 */
public final static String SILSPROD_USAGE = "SILSPROD_USAGE";
/**
 * The help value is the longest entry. Option names stay in Latin script while the explanations
 * are Arabic, and \n breaks sit inside the Arabic runs, so the text wraps at fixed points instead
 * of being left to the terminal. The -fmt paragraph names xml, text, html and csv, and the -field
 * paragraph names the accepted field names from prodbuildlevel through mainttype.
 */
public final static String SILSPROD_HELP = "SILSPROD_HELP";
/**
 * The value is a plain row of hyphens with no Arabic text, so it needs no direction marks.
 */
public final static String START_END_LINE = "START_END_LINE";
/**
 * From here, most error values start with an ACUEX identifier and a space, followed by the Arabic
 * text. The identifier stays in Latin script at the start of the string, ahead of the
 * right-to-left text.
 */
public final static String CannotQuery = "CannotQuery";
/**
 * ResultError carries ACUEX1507E, a different number from CannotQuery's ACUEX1505E, so output from
 * these two keys can be told apart by identifier alone.
 */
public final static String ResultError = "ResultError";
/**
 * A field named Exception obscures java.lang.Exception wherever a simple name could mean either a
 * variable or a type. Java then reads it as this field, so code inside this class that needs the
 * type's static members must write java.lang.Exception in full.
 */
public final static String Exception = "Exception";
/**
 * The ExceptionStack text leaves the Deployment Engine name and the de_lsapp command name
 * untranslated, in Latin script inside the Arabic sentence.
 */
public final static String ExceptionStack = "ExceptionStack";
/**
 * The FieldError text names the -field option literally, so the option stays spelled as the user
 * types it on the command line.
 */
public final static String FieldError = "FieldError";
public final static String SEELOG = "SEELOG";
/**
 * ListProduct_Success is the one message value with no ACUEX identifier prefix, so output built
 * from it carries no code to search for.
 */
public final static String ListProduct_Success = "ListProduct_Success";


    //Table of message strings
    private static final Object[][] CONTENTS =
    {
	//String key, String value
	{SILSPROD_NAME,
	    "\nde_lsapp:"},
	{SILSPROD_INFO,
	  "\u064a\u0642\u0648\u0645 \u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631 \u0628\u0639\u0631\u0636 \u0645\u0639\u0644\u0648\u0645\u0627\u062a"   //RTL
          + " \u0639\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0630\u064a \u062a\u0645"   //RTL
          + " \u062a\u0631\u0643\u064a\u0628\u0647\u060c \u0648\u064a\u0642\u0648\u0645 \u0628\u062d\u0641\u0638"   //RTL
          + " \u0647\u0630\u0647 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0628\u0627\u0644\u0645\u0644\u0641"   //RTL
          + " \u0627\u062e\u062a\u064a\u0627\u0631\u064a\u0627."},   //RTL
	{SILSPROD_USAGE,
	    "\u0635\u064a\u063a\u0629 \u0627\u0644\u0623\u0645\u0631:\n"   //RTL
            + "de_lsapp\n" //LTR
            + "de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n"
            + "\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n" //LTR
            + "\t\t... <fieldname_n>]\n" //LTR
            + "de_lsapp\t-help | -h | -?\n" //LTR
            + "de_lsapp\t-usage\n"}, //LTR
        {SILSPROD_HELP,
            "\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0623\u0645\u0631:\n"   //RTL
            + "-uuid <UUID>\n"
            + "\u064a\u062d\u062f\u062f \u0643\u0648\u062f \u0627\u0644\u062a\u0639\u0631\u064a\u0641"   //RTL
            + " \u0627\u0644\u0645\u062a\u0641\u0631\u062f \u0644\u0644\u062a\u0637\u0628\u064a\u0642."   //RTL
            + " \u0628\u0627\u0644\u0631\u063a\u0645 \u0645\u0646 \u0623\u0646"   //RTL
            + " \u0642\u064a\u0645\u0629<UUID> \u0645\u062a\u0641\u0631\u062f\u0629\n"   //RTL
            + "\u0644\u0643\u0644 \u0645\u0646"   //RTL
            + " \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a\u060c \u0641\u0627\u0646\u0647\u0627"   //RTL
            + " \u063a\u064a\u0631 \u0645\u062a\u0641\u0631\u062f\u0629 \u0644\u0643\u0644"   //RTL
            + " \u0645\u0646 \u0646\u0633\u062e \u0627\u0644\u062a\u0637\u0628\u064a\u0642."   //RTL
            + " \u0648\u0639\u0644\u0649 \u0630\u0644\u0643\u060c \u0641\u0642\u062f"   //RTL
            + " \u064a\u062c\u0628 \u0623\u0646 \u062a\u0642\u0648\u0645 \u0623\u064a\u0636\u0627\n"   //RTL
            + "\u0628\u062a\u062d\u062f\u064a\u062f \u062a\u0645\u064a\u064a\u0632"   //RTL
            + " \u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u060c"   //RTL
            + " \u0644\u0643\u064a \u064a\u062a\u0645 \u062a\u0639\u0631\u064a\u0641\u0647"   //RTL
            + " \u0628\u0634\u0643\u0644 \u0645\u062a\u0641\u0631\u062f.\n"   //RTL
            + "\n"
            + "-disc <discriminant>\n"
            + "\u064a\u0642\u0648\u0645 \u0628\u062a\u0639\u0631\u064a\u0641"   //RTL
            + " \u0646\u0633\u062e\u0629 \u0645\u062d\u062f\u062f\u0629 \u0645\u0646"   //RTL
            + " \u0627\u0644\u062a\u0637\u0628\u064a\u0642. \u0641\u064a Deployment Engine\u060c\n"   //RTL
            + "\u0639\u0627\u062f\u0629 \u0648\u0644\u064a\u0633 \u062f\u0627\u0626\u0645\u0627"   //RTL
            + " \u0645\u0627 \u062a\u0643\u0648\u0646 \u0642\u064a\u0645\u0629"   //RTL
            + " <discriminant>\u060c \u0647\u064a \u0645\u0633\u0627\u0631"   //RTL
            + " \u0627\u0644\u062f\u0644\u064a\u0644\n"   //RTL
            + "\u0627\u0644\u0630\u064a \u062a\u0645 \u0628\u0647"   //RTL
            + " \u062a\u0631\u0643\u064a\u0628 \u0627\u0644\u062a\u0637\u0628\u064a\u0642."   //RTL
            + " \u0648\u0644\u0643\u0646 \u064a\u0645\u0643\u0646"   //RTL
            + " \u0627\u0644\u062a\u0645\u064a\u064a\u0632\n"   //RTL
            + "\u0644\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649"   //RTL
            + " \u0623\u0643\u0648\u0627\u062f \u062a\u0639\u0631\u064a\u0641"   //RTL
            + " \u062a\u062e\u062a\u0644\u0641 \u0639\u0646 \u062f\u0644\u064a\u0644"   //RTL
            + " \u0627\u0644\u062a\u0631\u0643\u064a\u0628."   //RTL
            + " \u062a\u062d\u062f\u064a\u062f \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a"   //RTL
            + " -uuid \u0648 -disc\n"   //LTR + RTL
            + "\u0645\u0639\u0627"   //RTL
            + " \u064a\u0642\u0648\u0645 \u0628\u062a\u0639\u0631\u064a\u0641"   //RTL
            + " \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u062a\u064a"   //RTL
            + " \u062a\u0645 \u062a\u0631\u0643\u064a\u0628\u0647\u0627"   //RTL
            + " \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 "   //RTL
            + "\u0628\u0634\u0643\u0644 \u0645\u062a\u0641\u0631\u062f.\n"   //RTL
            + "-ofile <filename>\n"
            + "\u064a\u062d\u062f\u062f \u0627\u0633\u0645 \u0645\u0644\u0641"   //RTL
            + " \u0627\u0644\u0645\u062e\u0631\u062c\u0627\u062a \u0627\u0644\u0630\u064a"   //RTL
            + " \u0633\u064a\u062a\u0645 \u0628\u0647 \u062d\u0641\u0638"   //RTL
            + " \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645.\n"   //RTL
            + "\u0627\u0630\u0627 \u0644\u0645"   //RTL
            + " \u064a\u062a\u0645 \u062a\u062d\u062f\u064a\u062f"   //RTL
            + " \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631"   //RTL
            + " -ofile\u060c \u0633\u064a\u062a\u0645 \u0639\u0631\u0636"   //RTL
            + " \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645\u060c"   //RTL
            + " \u0648\u0644\u0643\u0646\n"   //RTL
            + "\u0644\u0646 \u064a\u062a\u0645 \u062d\u0641\u0638\u0647\u0627"   //RTL
            + " \u0641\u064a \u0645\u0644\u0641 \u0627\u0644\u0645\u062e\u0631\u062c\u0627\u062a."   //RTL
            + " \u0627\u0630\u0627 \u0644\u0645 \u064a\u062a\u0645"   //RTL
            + " \u062a\u062d\u062f\u064a\u062f \u0646\u0633\u0642\u060c "   //RTL
            + "\u0641\u0627\u0646 \u0627\u0644\u0642\u064a\u0645\u0629"   //RTL
            + " \u0627\u0644\u0645\u0641\u062a\u0631\u0636\u0629 "   //RTL
            + "\u0647\u064atext.\n"
            + "-fmt <format>\n"
            + "\u064a\u0639\u0631\u0636 \u0646\u0633\u0642"   //RTL
            + " \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645."   //RTL
            + " \u0647\u0630\u0627 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631"   //RTL
            + " \u064a\u062f\u0639\u0645 \u0627\u0644\u0646\u0633\u0642\n"   //RTL
            + "\u0627\u0644\u062a\u0627\u0644\u064a\u0629: xml\u060c "   //LTR + RTL
            + "text\u060c html\u060c csv.\n"
            + "-v | -verbose\n"
            + "\u064a\u0642\u0648\u0645 \u0628\u0639\u0631\u0636"   //RTL
            + " \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645"   //RTL
            + " \u0627\u0644\u062a\u064a \u062a\u062a\u0636\u0645\u0646"   //RTL
            + " \u0623\u0642\u0633\u0627\u0645 \u0645\u0639\u0644\u0648\u0645\u0627\u062a"   //RTL
            + " \u0639\u0646\n"   //RTL
            + "\u0627\u0644\u062e\u0635\u0627\u0626\u0635 \u0648\u0627\u0644\u062e\u0635\u0627\u0626\u0635"   //RTL
            + " \u0627\u0644\u0641\u0631\u0639\u064a\u0629 \u0648\u0627\u0644\u062a\u0639\u062f\u064a\u0644\u0627\u062a"   //RTL
            + " \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0627\u0644\u062a\u0637\u0628\u064a\u0642."   //RTL
            + " \u064a\u062a\u0636\u0645\u0646 \u0643\u0644 \u0642\u0633\u0645"   //RTL
            + " \u0644\u0644\u062e\u0627\u0635\u064a\u0629\n"   //RTL
            + "\u0623\u0648 \u0627\u0644\u062e\u0627\u0635\u064a\u0629"   //RTL
            + " \u0627\u0644\u0641\u0631\u0639\u064a\u0629 \u0623\u0648"   //RTL
            + " \u0627\u0644\u062a\u0639\u062f\u064a\u0644\u0627\u062a"   //RTL
            + " \u0645\u062c\u0627\u0644 \u0623\u0648 \u0623\u0643\u062b\u0631\u060c"   //RTL
            + " \u0648\u064a\u062a\u0643\u0648\u0646 \u0643\u0644 \u0645\u062c\u0627\u0644\n"   //RTL
            + "\u0645\u0646 \u0627\u0633\u0645 \u0627\u0644\u0645\u062c\u0627\u0644" //RTL
            + " \u0648\u0627\u0644\u0642\u064a\u0645 \u0627\u0644\u0645\u0631\u0641\u0642\u0629"   //RTL
            + " \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0647."   //RTL
            + " \u0627\u0630\u0627 \u0644\u0645 \u064a\u062a\u0645"   //RTL
            + " \u0639\u0631\u0636 \u0623\u064a\u0629 \u062e\u0635\u0627\u0626\u0635\n"   //RTL
            + "\u0623\u0648 \u062e\u0635\u0627\u0626\u0635 \u0641\u0631\u0639\u064a\u0629"   //RTL
            + " \u0623\u0648 \u062a\u0639\u062f\u064a\u0644\u0627\u062a"   //RTL
            + " \u0641\u064a \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645\u060c"   //RTL
            + " \u0641\u0647\u0630\u0627 \u064a\u0639\u0646\u064a\n"   //RTL
            + "\u0623\u0646"   //RTL
            + " \u062a\u0637\u0628\u064a\u0642 \u0644\u0627 \u064a\u062d\u062a\u0648\u064a"   //RTL
            + " \u0639\u0644\u064a\u0647\u0627.\n"
            + "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
            + "\u064a\u0639\u0631\u0636 \u0627\u0644\u0645\u062c\u0627\u0644\u0627\u062a"   //RTL
            + " \u0627\u0644\u0645\u0641\u062a\u0631\u0636\u0629"   //RTL
            + " (\u0627\u0633\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u060c"   //RTL
            + " \u0627\u0644\u0646\u0633\u062e\u0629\u060c UUID\u060c "   //LTR + RTL
            + "\u0627\u0644\u0645\u0645\u064a\u0632)\n"
            + "\u0628\u0627\u0644\u0627\u0636\u0627\u0641\u0629 "   //RTL
            + "\u0627\u0644\u0649 \u0643\u0644 \u0645\u062c\u0627\u0644"   //RTL
            + " \u0627\u0636\u0627\u0641\u064a \u062a\u0642\u0648\u0645"   //RTL
            + " \u0628\u062a\u062d\u062f\u064a\u062f\u0647 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645"   //RTL
            + " \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 "   //RTL
            + "-field. \u064a\u062a\u0636\u0645\u0646 \u0627\u0644\u0645\u062c\u0627\u0644"   //RTL
            + " \u0627\u0644\u0645\u0639\u0631\u0648\u0636\n"   //RTL
            + "\u0627\u0633\u0645 \u0627\u0644\u0645\u062c\u0627\u0644"   //RTL
            + " \u0648\u0627\u0644\u0642\u064a\u0645 \u0627\u0644\u0645\u0631\u0641\u0642\u0629"   //RTL
            + " \u0628\u0647. \u0641\u064a"   //RTL
            + " \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631\u060c\n" //RTL
            + "\u064a\u0634\u064a\u0631 "   //RTL
            + "\u0627\u0644\u0649 \u0648\u0627\u062d\u062f \u0623\u0648 "   //RTL
            + "\u0623\u0643\u062b\u0631 \u0645\u0646 \u0623\u0633\u0645\u0627\u0621"   //RTL
            + " \u0627\u0644\u0645\u062c\u0627\u0644\u0627\u062a\u060c "   //RTL
            + "\u0645\u0641\u0635\u0648\u0644\u0629 \u0628\u0645\u0633\u0627\u0641\u0627\u062a."   //RTL
            + " \u064a\u0645\u0643\u0646\u0643 \u062a\u062d\u062f\u064a\u062f"   //RTL
            + " \u0623\u064a \u0645\u0646\n"   //RTL
            + "\u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u0645\u062c\u0627\u0644\u0627\u062a"   //RTL
            + " \u0627\u0644\u062a\u0627\u0644\u064a\u0629: "  
            + "prodbuildlevel\u060c prodinstalldate\u060c "
            + "featname\u060c featid\u060c\n"
            + "featinstalldate\u060c fixname\u060c updateversion\u060c "
            + "maintbuildlevel\u060c maintinstalldate\u060c\n"
            + "mainttype. \u0627\u0630\u0627 "  //RTL
            + "\u0644\u0645 \u064a\u062a\u0645"   //RTL
            + " \u062a\u062d\u062f\u064a\u062f \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 "   //RTL
            + "-field\u060c \u0633\u064a\u062a\u0645 \u0639\u0631\u0636"   //RTL
            + " \u0643\u0644 \u0627\u0644\u0645\u062c\u0627\u0644\u0627\u062a.\n"
            + "-help | -h | -?\n"
            + "\u064a\u0639\u0631\u0636 \u0645\u0639\u0644\u0648\u0645\u0627\u062a"   //RTL
            + " \u0645\u0633\u0627\u0639\u062f\u0629 \u0639\u0646 \u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631."   //RTL
            + "\n-usage\n"
            + "\u064a\u0639\u0631\u0636 \u0645\u0639\u0644\u0648\u0645\u0627\u062a"   //RTL
            + " \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645"   //RTL
            + " \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0647\u0630\u0627"   //RTL
            + " \u0627\u0644\u062e\u0637\u0627."},   //RTL
        {START_END_LINE,
            "--------------------------------------------------------------------------------"}, //LTR
        {CannotQuery,
            "ACUEX1505E "   //LTR + RTL
            + "\u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0643\u0648\u064a\u0646"   //RTL
            + " \u0627\u0633\u062a\u0639\u0644\u0627\u0645."}, //RTL
        {ResultError,
            "ACUEX1507E "   //LTR + RTL
            + "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0633\u062a\u0631\u062c\u0627\u0639"   //RTL
            + " \u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645"   //RTL
            + " \u0645\u0646 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a."}, //RTL
        {Exception,
            "ACUEX1509E "   //LTR + RTL
            + "\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a"   //RTL
            + " \u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0641\u064a"   //RTL
            + " Deployment Engine \u0644\u0646 \u064a\u0645\u0643\u0646\u0643"   //LTR + RTL
            + " \u062d\u0644\u0647 \u0628\u0646\u0641\u0633\u0643."}, //RTL
        {ExceptionStack,
            "ACUEX1510E "   //LTR + RTL
            + "\u0644\u0645 \u064a\u062a\u0645\u0643\u0646 Deployment"   //RTL
            + " Engine \u0645\u0646 \u062a\u0634\u063a\u064a\u0644"   //RTL
            + " \u0627\u0644\u0623\u0645\u0631 de_lsapp."}, //RTL
        {FieldError,
            "ACUEX1511E "   //LTR + RTL
            + "\u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 -field"   //RTL
            + " \u0644\u0647 \u0642\u064a\u0645 \u0623\u0643\u062b\u0631"   //RTL
            + " \u0645\u0645\u0627 \u0647\u0648 \u0645\u0633\u0645\u0648\u062d"   //RTL
            + " \u0628\u0647."},   //RTL
        {SEELOG,
            "ACUEX1513I "   //LTR + RTL
            + "\u0623\u0646\u0638\u0631 \u0645\u0644\u0641 \u0627\u0644\u0623\u062e\u0637\u0627\u0621{0}"   //RTL
            + " \u0644\u0644\u062a\u0639\u0631\u0641 \u0639\u0644\u0649"   //RTL
            + " \u0627\u0644\u062a\u0641\u0627\u0635\u064a\u0644."}, //RTL
            {ListProduct_Success,
             "\u062a\u0645 \u0627\u0644\u0637\u0644\u0628"   //RTL
             + " \u0628\u0646\u062c\u0627\u062d."}}; //RTL

    /**
     * ListResourceBundle calls this on the first lookup and copies every row into a hash map. Each
     * row's first cell is cast to String, and a null key or null value throws NullPointerException
     * while loading. When a key repeats, the later row overwrites the earlier one in the map. Rows
     * need not follow the order of the key constants, and a constant with no row simply falls
     * through to the parent bundle.
     */
    public Object[][] getContents()
    {
	// Returns the static table built once when the class initializes. After the first lookup the
	// bundle reads from its own map, so later getObject calls do not scan this array.
	return CONTENTS;
    }

}
