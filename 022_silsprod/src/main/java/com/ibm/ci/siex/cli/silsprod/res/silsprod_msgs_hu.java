/*
 * Supplies the Hungarian texts for the de_lsapp command-line tool as a ListResourceBundle, where a
 * fixed table pairs each message key with its text and ResourceBundle lookups by key return that
 * text. The public String constants hold the keys, each equal to its own name, so callers can pass
 * a constant instead of a literal. The CONTENTS table reuses those constants as its first column,
 * which keeps keys and rows in step. When ResourceBundle.getBundle is asked for a base name ending
 * in silsprod_msgs with a Hungarian locale, it picks this class by its _hu suffix, and getContents
 * hands the table to the superclass.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * The subclass only supplies getContents, and ListResourceBundle builds handleGetObject and
 * getKeys on the returned array; getString on a key missing here and in any parent bundle throws
 * MissingResourceException.
 */
public class silsprod_msgs_hu extends ListResourceBundle {
	/**
	 * The notice is kept as a constant but is not a row of CONTENTS, so no key lookup returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Holds this class's own fully qualified name as plain text; nothing ties the two together, so
	 * it must be edited by hand if the class is moved or renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_hu"; //$NON-NLS-1$

	/**
	 * Key for the command-name heading; its text starts with a newline, so printing it puts a
	 * blank line before the name.
	 */
	public static final String SILSPROD_NAME = "SILSPROD_NAME"; //$NON-NLS-1$
	/**
	 * Key for the one-sentence description of what the command does.
	 */
	public static final String SILSPROD_INFO = "SILSPROD_INFO"; //$NON-NLS-1$
	/**
	 * Key for the syntax summary, whose text uses \n and \t escapes to lay the alternative forms
	 * over several indented lines and ends with a newline.
	 */
	public static final String SILSPROD_USAGE = "SILSPROD_USAGE"; //$NON-NLS-1$
	/**
	 * Key for the full option help; the text is one long string joined with + at compile time, one
	 * option name per line followed by its explanation.
	 */
	public static final String SILSPROD_HELP = "SILSPROD_HELP"; //$NON-NLS-1$
	/**
	 * Key for a row of dashes used as a divider; the text is the same in every language.
	 */
	public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$
	/**
	 * Key for a failure to create the query; like the other error texts, it begins with its own
	 * message identifier, which stays untranslated.
	 */
	public static final String CannotQuery = "CannotQuery"; //$NON-NLS-1$
	/**
	 * Key for a failure to fetch the query results from the database.
	 */
	public static final String ResultError = "ResultError"; //$NON-NLS-1$
	/**
	 * Key for a general processing error inside the installing subsystem.
	 */
	public static final String Exception = "Exception"; //$NON-NLS-1$
	/**
	 * Key for the report that the subsystem could not process the de_lsapp command.
	 */
	public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$
	/**
	 * Key for the error given when -field receives more values than allowed.
	 */
	public static final String FieldError = "FieldError"; //$NON-NLS-1$
	/**
	 * Key for the log-file pointer; its text has a {0} placeholder for java.text.MessageFormat, so
	 * formatting it with the argument trace.log puts trace.log where {0} stands.
	 */
	public static final String SEELOG = "SEELOG"; //$NON-NLS-1$
	/**
	 * Key for the message shown when the request completes; unlike the error texts it has no
	 * identifier prefix.
	 */
	public static final String ListProduct_Success = "ListProduct_Success"; //$NON-NLS-1$

	/**
	 * Rows of {key, text}; reusing the constants means a mistyped key fails to compile instead of
	 * causing a lookup miss. ListResourceBundle builds its map from these rows, so a null key or
	 * value raises NullPointerException on first lookup, and a repeated key would leave only one
	 * of its texts reachable.
	 */
	private static final Object[][] CONTENTS = {
		{SILSPROD_NAME,				"\nde_lsapp:"},
		{SILSPROD_INFO,				"A parancs megjelen\u00edti egy telep\u00edtett alkalmaz\u00e1s inform\u00e1ci\u00f3it, illetve esetleg f\u00e1jlba menti azokat."},
		{SILSPROD_USAGE,			"Parancs szintaxis:\nde_lsapp\n" +
                                        "de_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n" +
                                        "\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n" +
                                        "\t\t... <fieldname_n>]\n" +
                                        "de_lsapp\t-help | -h | -?\n" +
                                        "de_lsapp\t-usage\n"},
		{SILSPROD_HELP,				"Parancs param\u00e9terek:\n" +
                                        "-uuid <UUID>\n" +
                                        "Egy alkalmaz\u00e1s egyedi azonos\u00edt\u00f3j\u00e1t adja meg. B\u00e1r az <UUID> \u00e9rt\u00e9k minden\n" +
                                        "alkalmaz\u00e1s eset\u00e9ben egyedi, nem egyedi az alkalmaz\u00e1sp\u00e9ld\u00e1nyok eset\u00e9ben. Ennek k\u00f6vetkezt\u00e9ben\n" +
                                        "el\u0151fordulhat, hogy az egyedi azonos\u00edt\u00e1s \u00e9rdek\u00e9ben egy megk\u00fcl\u00f6nb\u00f6ztet\u0151 jegyet\n" +
                                        "(discriminant) is meg kell adni az alkalmaz\u00e1sp\u00e9ld\u00e1nyhoz.\n" +
                                        "-disc <discriminant>\n" +
                                        "Az alkalmaz\u00e1s egy adott telep\u00edtett p\u00e9ld\u00e1ny\u00e1t azonos\u00edtja. A Telep\u00edt\u00e9si alrendszerben\n" +
                                        "a <discriminant> \u00e9rt\u00e9ke \u00e1ltal\u00e1ban (de nem mindig) annak a k\u00f6nyvt\u00e1rnak az\n" +
                                        "el\u00e9r\u00e9si \u00fatvonala, ahol az alkalmaz\u00e1s telep\u00edtve van. A discriminant (megk\u00fcl\u00f6nb\u00f6ztet\u0151 jegy) eset\u00e9ben\n" +
                                        "lehets\u00e9ges, hogy m\u00e1s az azonos\u00edt\u00f3ja, mint a telep\u00edt\u00e9si k\u00f6nyvt\u00e1r. Az egy\u00fctt megadott\n" +
                                        "-uuid \u00e9s -disc param\u00e9terek azonos\u00edtj\u00e1k egyedileg egy alkalmaz\u00e1s egy telep\u00edtett p\u00e9ld\u00e1ny\u00e1t.\n" +
                                        "-ofile <filename>\n" +
                                        "Megadja egy kimeneti f\u00e1jl nev\u00e9t, amelybe a lek\u00e9rdez\u00e9si eredm\u00e9nyek ment\u00e9sre ker\u00fclnek.\n" +
                                        "Ha az -ofile param\u00e9tert nem adja meg, akkor a lek\u00e9rdez\u00e9si eredm\u00e9nyek megjelen\u00edt\u00e9sre\n" +
                                        "ker\u00fclnek, de nem ment\u0151dnek kimeneti f\u00e1jlba. Ha nincs megadva form\u00e1tum, akkor az alap\u00e9rtelmezett \u00e9rt\u00e9k a text.\n" +
                                        "-fmt <format>\n" +
                                        "Megadja a lek\u00e9rdez\u00e9si eredm\u00e9nyek form\u00e1tum\u00e1t. Ez a param\u00e9ter a k\u00f6vetkez\u0151\n" +
                                        "form\u00e1tumok haszn\u00e1lat\u00e1t t\u00e1mogatja: xml, text, html vagy csv.\n" +
                                        "-v | -verbose\n" +
                                        "Megjelen\u00edti azokat a lek\u00e9rdez\u00e9si eredm\u00e9nyeket, amelyek inform\u00e1ci\u00f3s\n" +
                                        "szakaszokat tartalmaznak a funkci\u00f3kr\u00f3l, r\u00e9szfunkci\u00f3kr\u00f3l \u00e9s az alkalmaz\u00e1s karbantart\u00e1s\u00e1r\u00f3l. Minden funkci\u00f3, r\u00e9szfunkci\u00f3 vagy karbantart\u00e1si r\u00e9sz t\u00f6bb mez\u0151t\n" +
                                        "is tartalmazhat, \u00e9s mindegyik mez\u0151 tartalmazza a mez\u0151 nev\u00e9t \u00e9s a hozz\u00e1 tartoz\u00f3\n" +
                                        "\u00e9rt\u00e9keket. Ha a lek\u00e9rdez\u00e9si eredm\u00e9nyekben nem jelenik meg egyetlen funkci\u00f3,\n" +
                                        "r\u00e9szfunkci\u00f3 vagy karbantart\u00e1s sem, akkor az azt jelenti, hogy az alkalmaz\u00e1s\n" +
                                        "nem rendelkezik ilyenekkel.\n" +
                                        "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
                                        "Megjelen\u00edti az alap\u00e9rtelmezett mez\u0151ket (alkalmaz\u00e1sn\u00e9v, verzi\u00f3sz\u00e1m, UUID,\n" +
                                        "megk\u00fcl\u00f6nb\u00f6ztet\u0151 jegy), valamint minden, a -field param\u00e9terhez megadott tov\u00e1bbi mez\u0151t. Egy megjelen\u00edtett mez\u0151 a mez\u0151 nev\u00e9t \u00e9s a hozz\u00e1 tartoz\u00f3 \u00e9rt\u00e9keket tartalmazza.\n" +
                                        "A param\u00e9terben jel\u00f6lj\u00f6n meg egy vagy t\u00f6bb mez\u0151nevet sz\u00f3k\u00f6z\u00f6kkel elv\u00e1lasztva.\n" +
                                        "A k\u00f6vetkez\u0151 mez\u0151nevek adhat\u00f3k meg: prodbuildlevel, prodinstalldate, featname,\n" +
                                        "featid, featinstalldate, fixname, updateversion, maintbuildlevel,\n" +
                                        "maintinstalldate \u00e9s mainttype.\n" +
                                        "Ha a -field param\u00e9ter nincs megadva, akkor az \u00f6sszes mez\u0151 megjelen\u00edt\u00e9sre ker\u00fcl.\n" +
                                        "-help | -h | -?\n" +
                                        "Megjelen\u00edti a parancs s\u00fag\u00f3j\u00e1t.\n" +
                                        "-usage\n" +
                                        "Megjelen\u00edti a parancs haszn\u00e1lati inform\u00e1ci\u00f3it."},
		{START_END_LINE,			"--------------------------------------------------------------------------------"},
		{CannotQuery,				"ACUEX1505E Nem hozhat\u00f3 l\u00e9tre lek\u00e9rdez\u00e9s."},
		{ResultError,				"ACUEX1507E A lek\u00e9rdez\u00e9s eredm\u00e9nye nem k\u00e9rhet\u0151 le az adatb\u00e1zisb\u00f3l."},
		{Exception,					"ACUEX1509E Feldolgoz\u00e1si hiba t\u00f6rt\u00e9nt a Telep\u00edt\u00e9si alrendszeren bel\u00fcl, amelyet \u00d6n nem fog tudni megoldani."},
		{ExceptionStack,			"ACUEX1510E A Telep\u00edt\u00e9si alrendszer nem k\u00e9pes a de_lsapp parancs feldolgoz\u00e1s\u00e1ra"},
		{FieldError,				"ACUEX1511E A -field param\u00e9ternek a megengedettn\u00e9l t\u00f6bb \u00e9rt\u00e9ke van."},
		{SEELOG,					"ACUEX1513I A r\u00e9szletek\u00e9rt tekintse meg a(z) {0} napl\u00f3f\u00e1jlt."},
		{ListProduct_Success,		"A k\u00e9r\u00e9s sikeresen v\u00e9grehajt\u00e1sra ker\u00fclt."}
	};

	/**
	 * Returns the key/message pairs of this bundle.
	 */
	public Object[][] getContents(){
		// Hands out the shared static array itself, not a copy; the superclass builds its lookup
		// from it on first access.
		return CONTENTS;
	}
}
