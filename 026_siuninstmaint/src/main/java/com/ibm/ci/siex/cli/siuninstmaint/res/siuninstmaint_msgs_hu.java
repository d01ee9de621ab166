/*
 * Holds the Hungarian counterpart of the de_uninstmaint message bundle, a ListResourceBundle that
 * ResourceBundle.getBundle resolves for a Hungarian locale through the "_hu" class-name suffix.
 * The public String constants serve as keys. CONTENTS maps the same fifteen keys to Hungarian
 * usage, help, error and progress texts. ListResourceBundle pulls that table once through
 * getContents and answers later getString calls from its own map. Texts containing indexed
 * placeholders are filled with arguments the caller passes in.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * Whether a lookup succeeds depends on the key strings matching those used by the calling code and
 * the other language bundles. Renaming a constant's value here without doing the same elsewhere
 * makes that key fall back to a parent bundle, or fail with MissingResourceException if none
 * supplies it.
 */
public class siuninstmaint_msgs_hu extends ListResourceBundle {
	/**
	 * Carries the licensing notice as an English-language constant. It is not a key in CONTENTS
	 * and so is not reachable through the bundle lookup methods.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Stores this class's own fully qualified name; the text must be edited by hand if the class
	 * is renamed or moved to another package.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_hu";

	/**
	 * Each key's value is its own identifier, and being compile-time constants they are inlined
	 * wherever used, including the static CONTENTS initializer further down.
	 */
	public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
	public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
	public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * A String field that happens to be called Exception. As a bare name in expressions within
	 * this class it means this field, whereas catch clauses and other type positions still see
	 * java.lang.Exception.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
	/**
	 * Names the message that reports text handed back by the underlying subsystem, carried in its
	 * single {0} argument.
	 */
	public static final String SIReturnedMessage = "SIReturnedMessage";
	public static final String EmptyMessage = "EmptyMessage";
	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String pleaseWait = "pleaseWait";
	/**
	 * Names the progress pattern with three indexed arguments. The Hungarian wording reorders them
	 * around parentheses: formatting with 2, 5 and "fix1.zip" yields "2 karbantartási csomag
	 * eltávolítása (összes: 5) : fix1.zip ". Because placeholders are numbered, each language may
	 * place them in any order without changing the caller.
	 */
	public static final String UnInstallingMDVs = "UnInstallingMDVs";
	/**
	 * Names the single-argument progress message, used when one package is named on its own.
	 */
	public static final String UnInstallingMDV = "UnInstallingMDV";

	/**
	 * Hands back the CONTENTS array object directly. ListResourceBundle copies its rows into an
	 * internal map on the first key request. A null key or value there causes
	 * NullPointerException, and a key listed twice keeps the value from the later row.
	 */
	public java.lang.Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Rows may share a source line, as several do at the end. Only each row's key and text count,
	 * not their order or layout. The many "+"-joined literals in the usage and help texts are
	 * constant expressions, so the compiler folds each into one string and no joining happens at
	 * run time. Embedded "\n" and "\t" control the line breaks and alignment when the text is
	 * printed. The ACUEX message codes match the Croatian bundle so output can be recognized in
	 * either language. Any literal apostrophe added to a text passed through MessageFormat would
	 * have to be doubled.
	 */
	private static final Object[][] CONTENTS = {

			{ SIUNINSTMAINT_NAME, "\nde_uninstmaint:" },
			{ SIUNINSTMAINT_INFO, "A parancs ez el\u0151z\u0151leg telep\u00edtett karbantart\u00e1sok elt\u00e1vol\u00edt\u00e1s\u00e1ra szolg\u00e1l egy alkalmaz\u00e1sb\u00f3l.\n" },
			{ SIUNINSTMAINT_USAGE, "Parancs szintaxis:\n" + "de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n"
					+ "\t\t\t[-auto] [-force]\n" + "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n"
					+ "\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n" + "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n"
					+ "\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n" + "de_uninstmaint\t-help | -h | -?\n" + "de_uninstmaint\t-usage\n" },
			{
					SIUNINSTMAINT_HELP,
					"Parancs param\u00e9terek:\n"
							+ "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"
							+ "Megadja az elt\u00e1vol\u00edtand\u00f3 szotfvercsomag(ok) f\u00e1jlnev\u00e9t. Az -mfile param\u00e9ter\n"
							+ "\u00e9rt\u00e9ke egy vagy t\u00f6bb r\u00f6gz\u00edtett szoftvercsomag neve lehet sz\u00f3k\u00f6z\u00f6kkel elv\u00e1lasztva,\n"
							+ "vagy egyetlen n\u00f6vekm\u00e9nyes szoftverfriss\u00edt\u00e9si csomag neve.\n"
							+ "Adjon meg egy teljes k\u00e9pz\u00e9s\u0171 f\u00e1jln\u00e9v-\u00e9rt\u00e9ket, hacsak nem helyben futtatja a\n"
							+ "parancsot a r\u00f6gz\u00edtett vagy a n\u00f6vekm\u00e9nyes szoftvercsomaghoz. Akkor haszn\u00e1lja ezt a\n"
							+ "param\u00e9tert, amikor az eredeti r\u00f6gz\u00edtett csomagok vagy n\u00f6vekm\u00e9nyes szoftverfriss\u00edt\u00e9si csomagok m\u00e9g megvannak a g\u00e9pen.\n" +
							"-updateversion <version>\n"
							+ "Megadja a telep\u00edtett n\u00f6vekm\u00e9nyes friss\u00edt\u00e9s verzi\u00f3sz\u00e1m\u00e1t az elt\u00e1vol\u00edt\u00e1shoz. Az\n"
							+ "eredeti jav\u00edt\u00e1s n\u00f6vekm\u00e9nyes friss\u00edt\u00e9si szoftvercsomagj\u00e1nak nem kell jelen lennie a sz\u00e1m\u00edt\u00f3g\u00e9pen.\n" +
							"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"
							+ "Megadja az elt\u00e1vol\u00edtani k\u00edv\u00e1nt jav\u00edt\u00e1s vagy jav\u00edt\u00e1sok nev\u00e9t. T\u00f6bb jav\u00edt\u00e1s\n"
							+ "neve sz\u00f3k\u00f6z\u00f6kkel v\u00e1laszthat\u00f3 el. Az eredeti jav\u00edt\u00e1si szoftvercsomagoknak nem kell jelen lenni\u00fck a g\u00e9pen.\n" +
							"-uuid <UUID>\n"
							+ "Egy alkalmaz\u00e1s egyedi azonos\u00edt\u00f3j\u00e1t adja meg. B\u00e1r az <UUID> \u00e9rt\u00e9k minden\n"
							+ "alkalmaz\u00e1s eset\u00e9ben egyedi, nem egyedi az alkalmaz\u00e1sp\u00e9ld\u00e1nyok eset\u00e9ben. Ennek k\u00f6vetkezt\u00e9ben\n"
							+ "el\u0151fordulhat, hogy az egyedi azonos\u00edt\u00e1s \u00e9rdek\u00e9ben egy megk\u00fcl\u00f6nb\u00f6ztet\u0151 jegyet\n"
							+ "(discriminant) is meg kell adni az alkalmaz\u00e1sp\u00e9ld\u00e1nyhoz.\n" +
							"-disc <discriminant>\n"
							+ "Az alkalmaz\u00e1s egy adott telep\u00edtett p\u00e9ld\u00e1ny\u00e1t azonos\u00edtja. A Telep\u00edt\u00e9si alrendszerben\n"
							+ "a <discriminant> \u00e9rt\u00e9ke \u00e1ltal\u00e1ban (de nem mindig) annak a k\u00f6nyvt\u00e1rnak az\n"
							+ "el\u00e9r\u00e9si \u00fatvonala, ahol az alkalmaz\u00e1s telep\u00edtve van. A discriminant (megk\u00fcl\u00f6nb\u00f6ztet\u0151 jegy) eset\u00e9ben\n"
							+ "lehets\u00e9ges, hogy m\u00e1s az azonos\u00edt\u00f3ja, mint a telep\u00edt\u00e9si k\u00f6nyvt\u00e1r. Az egy\u00fctt megadott\n"
							+ "-uuid \u00e9s -disc param\u00e9terek azonos\u00edtj\u00e1k egyedileg egy alkalmaz\u00e1s egy telep\u00edtett p\u00e9ld\u00e1ny\u00e1t.\n" +
							"-auto\n"
							+ "T\u00e1j\u00e9koztatja a Telep\u00edt\u00e9si alrendszert arr\u00f3l, hogy a parancsban megadott\n"
							+ "jav\u00edt\u00e1st vagy n\u00f6vekm\u00e9nyes friss\u00edt\u00e9st \u00e9s minden ett\u0151l f\u00fcgg\u0151 kieg\u00e9sz\u00edt\u0151 karbantart\u00e1st\n"
							+ "an\u00e9lk\u00fcl kell elt\u00e1vol\u00edtani, hogy a Telep\u00edt\u00e9si alrendszer felsz\u00f3l\u00edtan\u00e1 \u00d6nt ennek v\u00e9grehajt\u00e1s\u00e1ra. Ha ez a param\u00e9ter\n"
							+ "nincs megadva, \u00e9s a parancs nem jelzi, hogy az \u00f6sszes k\u00f6lcs\u00f6n\u00f6sen \u00f6sszef\u00fcgg\u0151\n"
							+ "karbantart\u00e1st el kell t\u00e1vol\u00edtani, akkor a parancs hiba\u00fczenetet ad vissza, amely felsorolja az \u00f6sszes elt\u00e1vol\u00edtand\u00f3 kieg\u00e9sz\u00edt\u0151 karbantart\u00e1st.\n" +
							"-force\n"
							+ "Megadja, hogy egy r\u00f6gz\u00edtett vagy n\u00f6vekm\u00e9nyes friss\u00edt\u00e9s elt\u00e1vol\u00edt\u00e1sra ker\u00fclj\u00f6n\n"
							+ "f\u00fcggetlen\u00fcl egy, az ellen\u0151rz\u00e9s sikertelens\u00e9g\u00e9t jelz\u0151 hiba\u00fczenett\u0151l. A sikertelen ellen\u0151rz\u00e9s dac\u00e1ra elv\u00e9gzett k\u00e9nyszer\u00edtett karbantart\u00e1si m\u0171velet\n"
							+ "kock\u00e1zatos. A karbantart\u00e1s elt\u00e1vol\u00edt\u00e1s\u00e1nak kik\u00e9nyszer\u00edtett folytat\u00e1sa miatt\n"
							+ "p\u00e9ld\u00e1ul a telep\u00edtett szoftver nem \u00e1ll\u00edthat\u00f3 vissza egy el\u0151z\u0151 (alacsonyabb szint\u0171\n"
							+ "v\u00e1ltozatba, \u00edgy a f\u00fcgg\u0151 szoftverek nem tudj\u00e1k haszn\u00e1lni. Ezek miatt a m\u00f3dos\u00edt\u00e1sok\n"
							+ "miatt lehet, hogy a most alacsonyabb szintre vissza\u00e1ll\u00edtott szoftverek nem fognak tov\u00e1bb megfelel\u0151en m\u0171k\u00f6dni. Ez\u00e9rt \u00e9rdemes a -force param\u00e9tert \u00f3vatosan haszn\u00e1lni.\n"
							+ "A legjobb, ha a -force param\u00e9ter haszn\u00e1lata el\u0151tt egyeztet az alkalmaz\u00e1s t\u00e1mogat\u00e1si\n"
							+ "szakembereivel.\n" +
							"-help | -h | -?\n"
							+ "Megjelen\u00edti a parancs s\u00fag\u00f3j\u00e1t.\n" +
							"-usage\n"
							+ "Megjelen\u00edti a parancs haszn\u00e1lati inform\u00e1ci\u00f3it." },
			{ START_END_LINE, "--------------------------------------------------------------------------------" },
			{ Exception, "ACUEX1705E Feldolgoz\u00e1si hiba t\u00f6rt\u00e9nt a Telep\u00edt\u00e9si alrendszeren bel\u00fcl, amelyet \u00d6n nem fog tudni megoldani." },
			{ ExceptionStack, "ACUEX1706E A Telep\u00edt\u00e9si alrendszer nem k\u00e9pes a de_uninstmaint parancs feldolgoz\u00e1s\u00e1ra" },
			{ SEELOG, "ACUEX1707I A r\u00e9szletek\u00e9rt tekintse meg a(z) {0} napl\u00f3f\u00e1jlt." },
			{ SIReturnedMessage, "ACUEX1708E A Telep\u00edt\u00e9si alrendszer a k\u00f6vetkez\u0151 \u00fczenettel t\u00e9rt vissza:\n {0} " },
			{ EmptyMessage, "{0} " }, { RequestCompletedSuccessfully, "A k\u00e9r\u00e9s sikeresen v\u00e9grehajt\u00e1sra ker\u00fclt." }, { RequestCompletedUnSuccessfully, "A k\u00e9r\u00e9s nem hajthat\u00f3 v\u00e9gre." },
			{ pleaseWait, "K\u00e9rem, v\u00e1rjon..." },
			{ UnInstallingMDVs, "{0} karbantart\u00e1si csomag elt\u00e1vol\u00edt\u00e1sa (\u00f6sszes: {1}) : {2} " },
			{ UnInstallingMDV, "Karbantart\u00e1si csomag elt\u00e1vol\u00edt\u00e1sa: {0} " } };

}
