/*
 * Supplies the Arabic-locale texts for the de_uninstmaint command as a
 * java.util.ListResourceBundle: each public string constant names a key, and CONTENTS pairs each
 * key with its text. When the bundle is loaded through ResourceBundle.getBundle, the library calls
 * getContents once and builds its key lookup from the returned pairs. After that, getString calls
 * for these keys are answered here, and any key not listed falls through to the parent bundle
 * chain. The texts cover the command banner, usage and option help, a separator line, coded status
 * messages and progress lines. Several of them carry numbered placeholders such as {0} for the
 * caller to fill in.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for an Arabic locale by appending the _ar suffix to
 * the base name, so the package and class name must keep that exact form. ListResourceBundle
 * supplies handleGetObject and getKeys, which leaves getContents as the only method that has to be
 * written here.
 */
public class siuninstmaint_msgs_ar extends ListResourceBundle
{
/**
 * Built only from string literals joined with +, so it is a constant expression evaluated once
 * into a single string. It is not a row of CONTENTS, so no bundle lookup can return it; it is
 * reachable only as a static field.
 */
public static final String COPYRIGHT = "\u0645\u0648\u0627\u062F " +
    "\u0645\u0631\u062E\u0635\u0629 - \u0645\u0645\u0644\u0648\u0643\u0629 " +
    "\u0644\u0634\u0631\u0643\u0629 IBM " +
    "\u200F(C)\u200F \u062D\u0642\u0648\u0642 " +
    "\u0627\u0644\u0646\u0634\u0631 \u0644\u0634\u0631\u0643\u0629 " +
    "\u200FIBM Corp.\u200F 2004\u060C 2006." +
    " \u0643\u0644 \u0627\u0644\u062D\u0642\u0648\u0642 " +
    "\u0645\u062D\u0641\u0648\u0638\u0629 \u062D\u0642\u0648\u0642 " +
    "\u0645\u0642\u0635\u0648\u0631\u0629 \u0639\u0644\u0649 \u0645\u0633\u062A\u062E\u062F\u0645\u064A " +
    "\u0627\u0644\u0648\u0644\u0627\u064A\u0627\u062A \u0627\u0644\u0645\u062A\u062D\u062F\u0629 " +
    "\u0627\u0644\u0623\u0645\u0631\u064A\u0643\u064A\u0629 - " +
    "\u062D\u0642\u0648\u0642 \u0627\u0644\u0627\u0633\u062A\u062E\u062F\u0627\u0645 \u0623\u0648 " +
    "\u0627\u0644\u0646\u0634\u0631 \u0623\u0648 " +
    "\u0627\u0644\u0627\u0639\u0644\u0627\u0646 \u062A\u0639\u062A\u0628\u0631 " +
    "\u062D\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 " +
    "\u0628\u0645\u0648\u062C\u0628 " +
    "\u0627\u0644\u0627\u062A\u0641\u0627\u0642\u064A\u0629 \u200FGSA " +
    "ADP Schedule Contract\u200F " +
    "\u0645\u0639 \u0634\u0631\u0643\u0629 " +
    "\u200FIBM Corp.\u200F";

/**
 * Spells out the package plus the class name of this very class. Nothing ties the two together, so
 * the string stays as it is if the class is moved or renamed.
 */
public static final String CLASS_NAME =
     "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_ar";
    
/**
 * Each key constant's value is its own name spelled exactly, and the CONTENTS rows use these
 * constants as keys. A lookup with either the constant or the same literal therefore reaches the
 * same entry. The text for this key starts with a newline before "de_uninstmaint:", so printing it
 * always opens on a fresh line.
 */
public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
/**
 * Its text is a single sentence ending in a newline, so whatever is printed after it starts on the
 * next line without the caller adding a break.
 */
public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
/**
 * Its text lists five invocation forms, each starting with de_uninstmaint and a tab, with
 * continuation lines indented by three tabs. The forms are: -mfile with fix files or one update
 * file; -fixname or -updateversion with a required -uuid and an optional -disc; the same choice
 * with a required -disc and an optional -uuid; the help flags; and -usage. In the two -fixname
 * forms, at least one of -uuid and -disc is always shown as required.
 */
public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
/**
 * Its text gives an option heading in ASCII on its own line, each followed by its Arabic
 * description. The headings run in this order: -mfile, -updateversion, -fixname, -uuid, -disc,
 * -auto, -force, -help | -h | -?, and -usage. Line breaks are embedded as \n at fixed points
 * inside the concatenation, so editing a fragment can shift where lines wrap. Unlike
 * SIUNINSTMAINT_INFO, the text ends without a trailing newline.
 */
public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";

/**
 * Its text is a fixed row of hyphens with no translated words or placeholders, suited for framing
 * output above and below a block.
 */
public static final String START_END_LINE = "START_END_LINE";
/**
 * Within this class, the simple name Exception used in an expression means this String field
 * rather than java.lang.Exception, because a variable obscures a type of the same name. Type
 * positions such as a catch clause still resolve to the class. The text is the code ACUEX1705E
 * followed by a sentence with no placeholders.
 */
public static final String Exception = "Exception";
/**
 * The text is the code ACUEX1706E followed by a sentence with the command name de_uninstmaint
 * embedded in it. It has no placeholders, so it needs no formatting arguments.
 */
public static final String ExceptionStack = "ExceptionStack";
/**
 * The text starts with the code ACUEX1707I and carries one placeholder, {0}, in the middle of the
 * sentence. With java.text.MessageFormat.format(pattern, x), the text of x is placed at that
 * point, so a caller must pass exactly one argument for it to be filled.
 */
public static final String SEELOG = "SEELOG";
/**
 * The text starts with the code ACUEX1708E and ends its sentence with a colon, then "\n {0} ". The
 * argument therefore appears on the next line, after one space and followed by one space. For
 * example, an argument "abc" shows as a line " abc " below the coded sentence.
 */
public static final String SIReturnedMessage = "SIReturnedMessage";
/**
 * The whole pattern is "{0} ", so formatting simply passes the argument through with one trailing
 * space. For example, "abc" becomes "abc ". This lets a caller print text from elsewhere through
 * the same message path as the coded messages.
 */
public static final String EmptyMessage = "EmptyMessage";
/**
 * The text is a plain sentence with no code and no placeholders. It needs no formatting arguments
 * and can be printed as returned by getString.
 */
public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
/**
 * Like the success text, it is a plain sentence with no code and no placeholders, so it can be
 * printed as returned without formatting.
 */
public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
/**
 * The text ends in "..." with no newline, so output printed next continues on the same line unless
 * the caller breaks it.
 */
public static final String pleaseWait = "pleaseWait";

public static final String UnInstallingMDVs = "UnInstallingMDVs";
public static final String UnInstallingMDV = "UnInstallingMDV";


    /**
     * Returns the shared static table itself, without a copy and without allocating on each call.
     * ListResourceBundle reads it when it first builds its lookup, placing each row's first
     * element as the key and the second as the value. A null key or value in a row makes that load
     * throw NullPointerException. If two rows share a key, the later row wins.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
    /**
     * Each row is a {key, text} pair, and row order does not affect lookup. The key constants are
     * constant variables, so their values are already available here even though CONTENTS is
     * declared after getContents. Instance creation triggers class initialization, so the table is
     * filled before any call to getContents can run. Each text is made only of joined literals, so
     * it forms one constant string. Its \n and \t escapes set the printed layout, and any {n}
     * placeholders are left unfilled for the caller.
     */
    private static final Object[][] CONTENTS = {
    	{SIUNINSTMAINT_NAME,
    		"\nde_uninstmaint:"},
    	
    	{SIUNINSTMAINT_INFO,
    		"\u064A\u0633\u062A\u062E\u062F\u0645 \u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631 " +
				"\u0644\u0627\u0632\u0627\u0644\u0629 \u0627\u0644\u062A\u0639\u062F\u064A\u0644\u0627\u062A " +
				"\u0627\u0644\u062A\u064A \u062A\u0645 \u0646\u0634\u0631\u0647\u0627 " +
				"\u0645\u0646 \u0642\u0628\u0644 \u0645\u0646 \u0623\u062D\u062F \u0627\u0644\u062A\u0637\u0628\u064A\u0642\u0627\u062A.\n"},
     	
    	{SIUNINSTMAINT_USAGE,
    		"\u0635\u064A\u063A\u0629 \u0627\u0644\u0623\u0645\u0631:\n" +
				"de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... " +
				"<fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
				"\t\t\t[-auto] [-force]\n" +
		    	"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... " +
		    	"<fixname_n> | -updateversion <version>\n" +
		    	"\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n" +
		    	"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... " +
		    	"<fixname_n> | -updateversion <version>\n" +
		    	"\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n" +
		    	"de_uninstmaint\t-help | -h | -?\n" +
		    	"de_uninstmaint\t-usage\n"},
    		
    	{SIUNINSTMAINT_HELP,
    		"\u0627\u062E\u062A\u064A\u0627\u0631\u0627\u062A \u0627\u0644\u0623\u0645\u0631:\n" +
    			"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
    			"\u064A\u062D\u062F\u062F \u0627\u0633\u0645 \u0645\u0644\u0641 \u0645\u062C\u0645\u0648\u0639\u0629 " +
    			"\u0627\u0644\u0628\u0631\u0627\u0645\u062C " +
    			"(\u0623\u0648 \u0645\u062C\u0645\u0648\u0639\u0627\u062A " +
    			"\u0627\u0644\u0628\u0631\u0627\u0645\u062C) " +
    			"\u0627\u0644\u062A\u064A \u0633\u064A\u062A\u0645 " +
    			"\u0627\u0632\u0627\u0644\u062A\u0647\u0627. " +
    			"\u064A\u0645\u0643\u0646 " +
    			"\u0623\u0646 \u062A\u0643\u0648\u0646 " +
    			"\u0642\u064A\u0645\u0629\n" +
    			"\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 " +
    			"-mfile \u0647\u064A " +
    			"\u0627\u0633\u0645 \u0645\u0644\u0641 " +
    			"\u0644\u0648\u0627\u062D\u062F \u0623\u0648 " +
    			"\u0623\u0643\u062B\u0631 " +
    			"\u0645\u0646 " +
    			"\u0645\u062C\u0645\u0648\u0639\u0627\u062A " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A\u060C\n" +
    			"\u0645\u0641\u0635\u0648\u0644\u0629 " +
    			"\u0628\u0645\u0633\u0627\u0641\u0627\u062A" +
    			"\u060C " +
    			"\u0623\u0648 " +
    			"\u0627\u0633\u0645 \u0645\u0644\u0641 " +
    			"\u0645\u062C\u0645\u0648\u0639\u0629 " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u062D\u062F\u064A\u062B\u0627\u062A " +
    			"\u0627\u0644\u0645\u062A\u062F\u0631\u062C\u0629 " +
    			"\u0627\u0644\u0645\u0646\u0641\u0631\u062F\u0629" +
    			".\n" +
    			"\u062D\u062F\u062F " +
    			"\u0642\u064A\u0645\u0629 " +
    			"\u0627\u0633\u0645 " +
    			"\u0627\u0644\u0645\u0644\u0641 " +
    			"\u0627\u0644\u0645\u0635\u0646\u0641 " +
    			"\u0628\u0627\u0644\u0643\u0627\u0645\u0644\u060C " +
    			"\u0645\u0627 " +
    			"\u0644\u0645 " +
    			"\u062A\u0643\u0646 " +
    			"\u062A\u0642\u0648\u0645 " +
    			"\u0628\u062A\u0634\u063A\u064A\u0644 " +
    			"\u0627\u0644\u0623\u0645\u0631 " +
    			"\u0645\u062D\u0644\u064A\u0627\n\u0644\u0645\u062C\u0645\u0648\u0639\u0629 " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A " +
    			"\u0623\u0648 " +
    			"\u0645\u062C\u0645\u0648\u0639\u0629 " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u062D\u062F\u064A\u062B " +
    			"\u0627\u0644\u0645\u062A\u062F\u0631\u062C\u0629" +
    			". " +
    			"\u0627\u0633\u062A\u062E\u062F\u0645 " +
    			"\u0647\u0630\u0627 " +
    			"\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 " +
    			"\u0639\u0646\u062F\u0645\u0627 " +
    			"\u062A\u0643\u0648\u0646 " +
    			"\u0645\u062C\u0645\u0648\u0639\u0629 " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A " +
    			"\u0627\u0644\u0623\u0635\u0644\u064A\u0629\n" +
    			"\u0623\u0648 " +
    			"\u0645\u062C\u0645\u0648\u0639\u0629 " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u062D\u062F\u064A\u062B\u0627\u062A " +
    			"\u0627\u0644\u0645\u062A\u062F\u0631\u062C\u0629 " +
    			"\u0639\u0644\u0649 " +
    			"\u0627\u0644\u062D\u0627\u0633\u0628" +
    			".\n" +
    			"-updateversion <version>\n" +
    			"\u064A\u062D\u062F\u062F " +
    			"\u0646\u0633\u062E\u0629 " +
    			"\u0627\u0644\u062A\u062D\u062F\u064A\u062B\u0627\u062A " +
    			"\u0627\u0644\u0645\u062A\u062F\u0631\u062C\u0629 " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u062A\u0645 " +
    			"\u062A\u0631\u0643\u064A\u0628\u0647\u0627 " +
    			"\u0627\u0644\u0645\u062D\u062F\u062F\u0629 " +
    			"\u0644\u0644\u0627\u0632\u0627\u0644\u0629" +
    			". " +
    			"\u062D\u0632\u0645\u0629 " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u062D\u062F\u064A\u062B\n" +
    			"\u0627\u0644\u0645\u062A\u062F\u0631\u062C " +
    			"\u0644\u0627 " +
    			"\u064A\u062C\u0628 " +
    			"\u0623\u0646 " +
    			"\u062A\u0643\u0648\u0646 " +
    			"\u0645\u0648\u062C\u0648\u062F\u0629 " +
    			"\u0639\u0644\u0649 " +
    			"\u0627\u0644\u062D\u0627\u0633\u0628" +
    			".\n" +
    			"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
    			"\u064A\u062D\u062F\u062F " +
    			"\u0627\u0633\u0645 " +
    			"\u0648\u0627\u062D\u062F " +
    			"\u0623\u0648 " +
    			"\u0623\u0643\u062B\u0631 " +
    			"\u0645\u0646 " +
    			"\u062A\u0635\u062D\u064A\u062D\u0627\u062A " +
    			"\u0627\u0644\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u062A\u0645 " +
    			"\u062A\u0631\u0643\u064A\u0628\u0647\u0627 " +
    			"\u0648\u0627\u0644\u0645\u0631\u0627\u062F " +
    			"\u0627\u0632\u0627\u0644\u062A\u0647\u0627" +
    			". " +
    			"\u0644\u0641\u0635\u0644 " +
    			"\u0623\u0633\u0645\u0627\u0621 " +
    			"\u062A\u0635\u062D\u064A\u062D\u0627\u062A " +
    			"\u0645\u062A\u0639\u062F\u062F\u0629 " +
    			"\u0628\u0641\u0627\u0635\u0644\u0627\u062A" +
    			".\n" +
    			"\u0644\u0627 " +
    			"\u064A\u062A\u0637\u0644\u0628 " +
    			"\u0623\u0646 " +
    			"\u062A\u0643\u0648\u0646 " +
    			"\u0645\u062C\u0645\u0648\u0639\u0627\u062A " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A " +
    			"\u0627\u0644\u0623\u0635\u0644\u064A\u0629 " +
    			"\u0645\u0648\u062C\u0648\u062F\u0629 " +
    			"\u0639\u0644\u0649 " +
    			"\u0627\u0644\u062D\u0627\u0633\u0628" +
    			".\n" +
    			"-uuid <UUID>\n" +
    			"\u064A\u062D\u062F\u062F " +
    			"\u0643\u0648\u062F " +
    			"\u0627\u0644\u062A\u0639\u0631\u064A\u0641 " +
    			"\u0627\u0644\u0645\u062A\u0641\u0631\u062F " +
    			"\u0644\u0644\u062A\u0637\u0628\u064A\u0642" +
    			". " +
    			"\u0628\u0627\u0644\u0631\u063A\u0645 " +
    			"\u0645\u0646 " +
    			"\u0623\u0646 " +
    			"\u0642\u064A\u0645\u0629" +
    			"<UUID> " +
    			"\u0645\u062A\u0641\u0631\u062F\u0629\n" +
    			"\u0644\u0643\u0644 " +
    			"\u0645\u0646 " +
    			"\u0627\u0644\u062A\u0637\u0628\u064A\u0642\u0627\u062A" +
    			"\u060C " +
    			"\u0641\u0627\u0646\u0647\u0627 " +
    			"\u063A\u064A\u0631 " +
    			"\u0645\u062A\u0641\u0631\u062F\u0629 " +
    			"\u0644\u0643\u0644 " +
    			"\u0645\u0646 " +
    			"\u0646\u0633\u062E " +
    			"\u0627\u0644\u062A\u0637\u0628\u064A\u0642" +
    			". " +
    			"\u0648\u0639\u0644\u0649 " +
    			"\u0630\u0644\u0643\u060C " +
    			"\u0641\u0642\u062F " +
    			"\u064A\u062C\u0628 " +
    			"\u0623\u0646 " +
    			"\u062A\u0642\u0648\u0645 " +
    			"\u0623\u064A\u0636\u0627" +
    			"\n" +
    			"\u0628\u062A\u062D\u062F\u064A\u062F " +
    			"\u062A\u0645\u064A\u064A\u0632 " +
    			"\u0644\u0646\u0633\u062E\u0629 " +
    			"\u0627\u0644\u062A\u0637\u0628\u064A\u0642\u060C " +
    			"\u0644\u0643\u064A " +
    			"\u064A\u062A\u0645 " +
    			"\u062A\u0639\u0631\u064A\u0641\u0647 " +
    			"\u0628\u0634\u0643\u0644 " +
    			"\u0645\u062A\u0641\u0631\u062F" +
    			".\n\n" +
    			"-disc <discriminant>\n" +
    			"\u064A\u0642\u0648\u0645 " +
    			"\u0628\u062A\u0639\u0631\u064A\u0641 " +
    			"\u0646\u0633\u062E\u0629 " +
    			"\u0645\u062D\u062F\u062F\u0629 " +
    			"\u0645\u0646 " +
    			"\u0627\u0644\u062A\u0637\u0628\u064A\u0642" +
    			". " +
    			"\u0641\u064A " +
    			"Deployment Engine\u060C\n" +
    			"\u0639\u0627\u062F\u0629 " +
    			"\u0648\u0644\u064A\u0633 " +
    			"\u062F\u0627\u0626\u0645\u0627 " +
    			"\u0645\u0627 " +
    			"\u062A\u0643\u0648\u0646 " +
    			"\u0642\u064A\u0645\u0629" +
    			" " +
    			"<discriminant>\u060C " +
    			"\u0647\u064A " +
    			"\u0645\u0633\u0627\u0631 " +
    			"\u0627\u0644\u062F\u0644\u064A\u0644\n" +
    			"\u0627\u0644\u0630\u064A " +
    			"\u062A\u0645 " +
    			"\u0628\u0647 " +
    			"\u062A\u0631\u0643\u064A\u0628 " +
    			"\u0627\u0644\u062A\u0637\u0628\u064A\u0642" +
    			". " +
    			"\u0648\u0644\u0643\u0646 " +
    			"\u064A\u0645\u0643\u0646 " +
    			"\u0627\u0644\u062A\u0645\u064A\u064A\u0632\n" +
    			"\u0644\u0644\u062D\u0635\u0648\u0644 " +
    			"\u0639\u0644\u0649 " +
    			"\u0623\u0643\u0648\u0627\u062F " +
    			"\u062A\u0639\u0631\u064A\u0641 " +
    			"\u062A\u062E\u062A\u0644\u0641 " +
    			"\u0639\u0646 " +
    			"\u062F\u0644\u064A\u0644 " +
    			"\u0627\u0644\u062A\u0631\u0643\u064A\u0628" +
    			". " +
    			"\u062A\u062D\u062F\u064A\u062F " +
    			"\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631\u0627\u062A" +
    			" " +
    			"-uuid \u0648 " +
    			"-disc\n" +
    			"\u0645\u0639\u0627 " +
    			"\u064A\u0642\u0648\u0645 " +
    			"\u0628\u062A\u0639\u0631\u064A\u0641 " +
    			"\u0627\u0644\u0646\u0633\u062E\u0629 " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u062A\u0645 " +
    			"\u062A\u0631\u0643\u064A\u0628\u0647\u0627 " +
    			"\u0645\u0646 " +
    			"\u0627\u0644\u062A\u0637\u0628\u064A\u0642 " +
    			"\u0628\u0634\u0643\u0644 " +
    			"\u0645\u062A\u0641\u0631\u062F" +
    			".\n" +
    			"-auto\n" +
    			"\u0644\u0627\u0639\u0644\u0627\u0645 " +
    			"Deployment Engine " +
    			"\u0623\u0646\u0647 " +
    			"\u0633\u064A\u062A\u0645 " +
    			"\u0627\u0632\u0627\u0644\u0629 " +
    			"\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A " +
    			"\u0623\u0648 " +
    			"\u0627\u0644\u062A\u062D\u062F\u064A\u062B\u0627\u062A " +
    			"\u0627\u0644\u0645\u062A\u062F\u0631\u062C\u0629 " +
    			"\u0627\u0644\u0645\u062D\u062F\u062F\u0629 " +
    			"\u0628\u0627\u0644\u0623\u0645\u0631\u060C\n" +
    			"\u0628\u0627\u0644\u0627\u0636\u0627\u0641\u0629 " +
    			"\u0627\u0644\u0649 " +
    			"\u0623\u064A\u0629 " +
    			"\u0639\u0645\u0644\u064A\u0627\u062A " +
    			"\u062A\u0639\u062F\u064A\u0644 " +
    			"\u0627\u0636\u0627\u0641\u064A\u0629 " +
    			"\u062A\u0639\u062A\u0645\u062F " +
    			"\u0639\u0644\u064A\u0647\u0627" +
    			"\u060C " +
    			"\u0628\u062F\u0648\u0646 " +
    			"\u0645\u0637\u0627\u0644\u0628\u0629 " +
    			"Deployment\n" +
    			"Engine " +
    			"\u0644\u0643 " +
    			"\u0628\u0627\u0644\u0642\u064A\u0627\u0645 " +
    			"\u0628\u0630\u0644\u0643" +
    			". " +
    			"\u0627\u0630 " +
    			"\u0644\u0645 " +
    			"\u064A\u062A\u0645 " +
    			"\u062A\u062D\u062F\u064A\u062F " +
    			"\u0647\u0630\u0627 " +
    			"\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631\u060C " +
    			"\u0648\u0627\u0644\u0623\u0645\u0631 " +
    			"\u0644\u0627 " +
    			"\u064A\u062D\u062F\u062F\n" +
    			"\u0643\u0644 " +
    			"\u0627\u0644\u062A\u0639\u062F\u064A\u0644\u0627\u062A " +
    			"\u0627\u0644\u0645\u0633\u062A\u0642\u0644\u0629 " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u064A\u062C\u0628 " +
    			"\u0623\u0646 " +
    			"\u064A\u062A\u0645 " +
    			"\u0627\u0632\u0627\u0644\u062A\u0647\u0627" +
    			"\u060C " +
    			"\u0648\u064A\u0642\u0648\u0645 " +
    			"\u0627\u0644\u0623\u0645\u0631 " +
    			"\u0628\u0627\u0631\u062C\u0627\u0639 " +
    			"\u0631\u0633\u0627\u0644\u0629 " +
    			"\u062E\u0637\u0623\n" +
    			"\u062A\u0648\u0636\u062D " +
    			"\u0627\u0644\u062A\u0639\u062F\u064A\u0644\u0627\u062A " +
    			"\u0627\u0644\u0627\u0636\u0627\u0641\u064A\u0629 " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u064A\u062C\u0628 " +
    			"\u0623\u0646 " +
    			"\u064A\u062A\u0645 " +
    			"\u0627\u0632\u0627\u0644\u062A\u0647\u0627" +
    			".\n" +
    			"-force\n" +
    			"\u064A\u062D\u062F\u062F " +
    			"\u0623\u0646\u0647 " +
    			"\u0633\u064A\u062A\u0645 " +
    			"\u0627\u0632\u0627\u0644\u0629 " +
    			"\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A " +
    			"\u0623\u0648 " +
    			"\u0627\u0644\u062A\u062D\u062F\u064A\u062B\u0627\u062A " +
    			"\u0627\u0644\u0645\u062A\u062F\u0631\u062C\u0629 " +
    			"\u0628\u0635\u0631\u0641 " +
    			"\u0627\u0644\u0646\u0638\u0631 " +
    			"\u0639\u0646 " +
    			"\u0627\u0644\u062E\u0637\u0623\n" +
    			"\u0627\u0644\u0630\u064A " +
    			"\u064A\u0634\u064A\u0631 " +
    			"\u0627\u0644\u0649 " +
    			"\u0641\u0634\u0644 " +
    			"\u0639\u0645\u0644\u064A\u0629 " +
    			"\u0627\u0644\u062A\u062D\u0642\u0642" +
    			". " +
    			"\u0644\u0641\u0631\u0636 " +
    			"\u0639\u0645\u0644\u064A\u0627\u062A " +
    			"\u0627\u0644\u062A\u0639\u062F\u064A\u0644 " +
    			"\u0639\u0644\u0649 " +
    			"\u0627\u0644\u0631\u063A\u0645 " +
    			"\u0645\u0646 " +
    			"\u062E\u0637\u0648\u0631\u0629 " +
    			"\u0639\u0645\u0644\u064A\u0629 " +
    			"\u0627\u0644\u062A\u062D\u0642\u0642 " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u0644\u0645 " +
    			"\u062A\u062A\u0645 " +
    			"\u0628\u0646\u062C\u0627\u062D" +
    			".\n" +
    			"\u0639\u0644\u0649 " +
    			"\u0633\u0628\u064A\u0644 " +
    			"\u0627\u0644\u0645\u062B\u0627\u0644" +
    			"\u060C " +
    			"\u0645\u0646 " +
    			"\u062E\u0644\u0627\u0644 " +
    			"\u0641\u0631\u0636 " +
    			"\u0627\u0632\u0627\u0644\u0629 " +
    			"\u0627\u0644\u062A\u0639\u062F\u064A\u0644\u0627\u062A " +
    			"\u0644\u0644\u0627\u0633\u062A\u0645\u0631\u0627\u0631" +
    			"\u060C " +
    			"\u0633\u064A\u062A\u0645 " +
    			"\u0627\u0631\u062C\u0627\u0639\n" +
    			"\u0627\u0644\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u062A\u0645 " +
    			"\u0646\u0634\u0631\u0647\u0627 " +
    			"\u0627\u0644\u0649 " +
    			"\u0627\u0644\u0646\u0633\u062E\u0629 " +
    			"\u0627\u0644\u0633\u0627\u0628\u0642\u0629 " +
    			"(\u0627\u0644\u0645\u0633\u062A\u0648\u0649 " +
    			"\u0627\u0644\u0633\u0627\u0628\u0642) " +
    			"\u0627\u0644\u0630\u064A " +
    			"\u0644\u0627 " +
    			"\u064A\u0645\u0643\u0646 " +
    			"\u0627\u0633\u062A\u062E\u062F\u0627\u0645 " +
    			"\u0627\u0644\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u0627\u0628\u0639\u0647 " +
    			"\u0644\u0647" +
    			"\n" +
    			". " +
    			"\u0648\u0641\u064A\u0645\u0627 " +
    			"\u0628\u0639\u062F " +
    			"\u0639\u0645\u0644\u064A\u0627\u062A " +
    			"\u0627\u0644\u062A\u063A\u064A\u064A\u0631 " +
    			"\u0647\u0630\u0647\u060C " +
    			"\u0641\u0627\u0646 " +
    			"\u0623\u064A\u0629 " +
    			"\u0628\u0631\u0627\u0645\u062C " +
    			"\u062A\u0639\u062A\u0645\u062F " +
    			"\u0639\u0644\u0649 " +
    			"\u0627\u0644\u0628\u0631\u0627\u0645\u062C " +
    			"\u0627\u0644\u062A\u064A " +
    			"\u062A\u0645 " +
    			"\u0627\u0631\u062C\u0627\u0639\u0647\u0627 " +
    			"\u0627\u0644\u0649 " +
    			"\u0627\u0644\u0646\u0633\u062E\u0629 " +
    			"\u0627\u0644\u0633\u0627\u0628\u0642\u0629 " +
    			"\u0644\u0647" +
    			"\u0627 " +
    			"\u0644\u0646 " +
    			"\u062A\u0639\u0645\u0644 " +
    			"\u0628\u0637\u0631\u064A\u0642\u0629 " +
    			"\u0635\u062D\u064A\u062D\u0629" +
    			"\n. " +
    			"\u0644\u0630\u0644\u0643" +
    			"\u060C " +
    			"\u0627\u0633\u062A\u062E\u062F\u0645 " +
    			"\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 " +
    			"-force " +
    			"\u0645\u0639\n" +
    			"\u0627\u0644\u062A\u062D\u0630\u064A\u0631" +
    			". " +
    			"\u064A\u0643\u0648\u0646 " +
    			"\u0645\u0646 " +
    			"\u0627\u0644\u062C\u064A\u062F " +
    			"\u0627\u0644\u0631\u062C\u0648\u0639 " +
    			"\u0627\u0644\u0649 " +
    			"\u0627\u0644\u0634\u062E\u0635 " +
    			"\u0627\u0644\u0645\u0633\u0626\u0648\u0644 " +
    			"\u0639\u0646 " +
    			"\u062F\u0639\u0645 " +
    			"\u0627\u0644\u062A\u0637\u0628\u064A\u0642\n" +
    			"\u0642\u0628\u0644 " +
    			"\u0627\u0633\u062A\u062E\u062F\u0627\u0645 " +
    			"\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 " +
    			"-force" +
    			".\n" +
    			"-help | -h | -?\n" +
    			"\u064A\u0639\u0631\u0636 " +
    			"\u0645\u0639\u0644\u0648\u0645\u0627\u062A " +
    			"\u0645\u0633\u0627\u0639\u062F\u0629 " +
    			"\u0639\u0646 " +
    			"\u0647\u0630\u0627 " +
    			"\u0627\u0644\u0623\u0645\u0631" +
    			".\n" +
    			"-usage\n" +
    			"\u064A\u0639\u0631\u0636 " +
    			"\u0645\u0639\u0644\u0648\u0645\u0627\u062A " +
    			"\u0627\u0644\u0627\u0633\u062A\u062E\u062F\u0627\u0645 " +
    			"\u0627\u0644\u062E\u0627\u0635\u0629 " +
    			"\u0628\u0647\u0630\u0627 " +
    			"\u0627\u0644\u062E\u0637\u0627" +
    			"."},   
  
   	
        {START_END_LINE,
     	"--------------------------------------------------------------------------------"},

        {Exception,
     	"ACUEX1705E " +
     	"\u062D\u062F\u062B " +
     	"\u062E\u0637\u0623 " +
     	"\u0641\u064A " +
     	"\u0627\u0644\u062A\u0634\u063A\u064A\u0644 " +
     	"\u0641\u064A " +
     	"Deployment Engine " +
     	"\u0644\u0646 " +
     	"\u064A\u0645\u0643\u0646\u0643 " +
     	"\u062D\u0644\u0647 " +
     	"\u0628\u0646\u0641\u0633\u0643" +
     	"."},
     		
     	{ExceptionStack,
     	"ACUEX1706E " +
     	"\u0644\u0645 " +
     	"\u064A\u062A\u0645\u0643\u0646 " +
     	"Deployment Engine " +
     	"\u0645\u0646 " +
     	"\u062A\u0634\u063A\u064A\u0644 " +
     	"\u0627\u0644\u0623\u0645\u0631 " +
     	"de_uninstmaint" +
     	"."},
   		
     	{SEELOG,
     	"ACUEX1707I " +
     	"\u0623\u0646\u0638\u0631 " +
     	"\u0645\u0644\u0641 " +
     	"\u0627\u0644\u0623\u062E\u0637\u0627\u0621" +
     	"{0} " +
     	"\u0644\u0644\u062A\u0639\u0631\u0641 " +
     	"\u0639\u0644\u0649 " +
     	"\u0627\u0644\u062A\u0641\u0627\u0635\u064A\u0644" +
     	"."},
     		
     	{SIReturnedMessage,
     	"ACUEX1708E " +
     	"\u0642\u0627\u0645 " +
     	"Deployment Engine " +
     	"\u0628\u0627\u0631\u062C\u0627\u0639 " +
     	"\u0627\u0644\u0631\u0633\u0627\u0644\u0629 " +
     	"\u0627\u0644\u062A\u0627\u0644\u064A\u0629\u003A" +
     	"\n {0} "},
   	
     	{EmptyMessage,
    		"{0} "},
      	
    	{RequestCompletedSuccessfully,
    		"\u062A\u0645 " +
    		"\u0627\u0644\u0637\u0644\u0628 " +
    		"\u0628\u0646\u062C\u0627\u062D" +
    		"."},   
    	{RequestCompletedUnSuccessfully,
    		"\u0641\u0634\u0644 " +
    		"\u0641\u064A " +
    		"\u0627\u062A\u0645\u0627\u0645 " +
    		"\u0627\u0644\u0637\u0644\u0628" +
    		"."},   
    	{pleaseWait,
    		"\u0628\u0631\u062C\u0627\u0621 " +
    		"\u0627\u0644\u0627\u0646\u062A\u0638\u0627\u0631 " +
    		"..." + 
    		""},   


     	{UnInstallingMDVs,
    		"\u0627\u0644\u063A\u0627\u0621 " +
    		"\u062A\u0631\u0643\u064A\u0628 " +
    		"\u0645\u062C\u0645\u0648\u0639\u0629 " +
    		"\u0628\u0631\u0627\u0645\u062C " +
    		"\u0627\u0644\u062A\u0639\u062F\u064A\u0644\u0627\u062A {0}\u0020" + 
    		"\u0627\u0644\u0649 " +
    		"{1}\u0020" + 
    		": {2} "},
    	{UnInstallingMDV,
    		"\u0627\u0644\u063A\u0627\u0621 " +
    		"\u062A\u0631\u0643\u064A\u0628 " +
    		"\u0645\u062C\u0645\u0648\u0639\u0629 " +
    		"\u0628\u0631\u0627\u0645\u062C " +
    		"\u0627\u0644\u062A\u0639\u062F\u064A\u0644\u0627\u062A:\u0020" + 
    		"{0} "}
    		
    };
}
