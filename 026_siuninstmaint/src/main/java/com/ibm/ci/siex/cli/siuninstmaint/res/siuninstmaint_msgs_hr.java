/*
 * Supplies the Croatian text for the de_uninstmaint command-line tool as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for a Croatian locale by the "_hr" suffix on the class
 * name. Each public String constant is a lookup key, and CONTENTS pairs every key with its
 * translated text. The only behavior is getContents handing that table to the ListResourceBundle
 * base class, which builds its key map from it on the first lookup. Entries containing numbered
 * placeholders expect the caller to supply the arguments.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * The key set here must stay aligned with the other language bundles of the same base name. A key
 * missing here is searched for up the parent bundle chain, and getObject throws
 * MissingResourceException when no bundle in the chain has it.
 */
public class siuninstmaint_msgs_hr extends ListResourceBundle {
	/**
	 * The licensing notice is held only as a constant and is not one of the keys in CONTENTS, so
	 * getString cannot fetch it.
	 */
	public static final String COPYRIGHT = "Licencirani materijali - Vlasni\u0161tvo IBM-a (C) Autorsko pravo IBM Corp. 2004, 2006. Sva prava pridr\u017eana Ograni\u010dena prava za korisnike iz vlade SAD-a - kori\u0161tenje, dupliciranje ili otkrivanje je ograni\u010deno GSA ADP ugovorom rasporeda s IBM Corp.";
	/**
	 * Holds the fully qualified name of this class, the same text getClass().getName() returns.
	 * The two only agree while the class and package names stay as written here.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_hr";

	/**
	 * Every key constant holds exactly its own identifier as its value, so one literal works as
	 * the key in each language bundle. They are compile-time constants, which lets the static
	 * CONTENTS initializer below use them regardless of declaration order.
	 */
	public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
	public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
	public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";
	/**
	 * Names the separator entry, a single row of dashes with no placeholder.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * This String field is named Exception. Inside this class the bare name in an expression
	 * refers to this field, while type positions such as a catch clause still resolve to
	 * java.lang.Exception.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * Names a message with one placeholder, {0}, placed inside the sentence.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String SIReturnedMessage = "SIReturnedMessage";
	public static final String EmptyMessage = "EmptyMessage";
	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String pleaseWait = "pleaseWait";
	/**
	 * Names a three-argument pattern. Formatted through MessageFormat with 2, 5 and "fix1.zip",
	 * the Croatian text becomes "Deinstaliranje paketa održavanja 2 od 5 : fix1.zip ", trailing
	 * space included.
	 */
	public static final String UnInstallingMDVs = "UnInstallingMDVs";
	public static final String UnInstallingMDV = "UnInstallingMDV";

	/**
	 * Returns the shared CONTENTS array itself, not a copy. ListResourceBundle reads it when first
	 * asked for a key and puts each pair into its own map, where a null key or value raises
	 * NullPointerException and a repeated key keeps the later row.
	 */
	public java.lang.Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Only column 0 (key) and column 1 (text) of each row matter; row order does not affect
	 * lookup. The name entry starts with a newline, so it prints on a fresh line. Usage lines
	 * begin continuation rows with tabs so the extra options line up. SIReturnedMessage puts its
	 * argument on a new line after one space, and EmptyMessage passes its single argument through
	 * with a trailing space. If any text here goes through MessageFormat, a literal single quote
	 * would need doubling.
	 */
	private static final Object[][] CONTENTS = {

            { SIUNINSTMAINT_NAME, "\nde_uninstmaint:" },
            { SIUNINSTMAINT_INFO, "Ova naredba se koristi da bi se prethodno postavljeno odr\u017eavanje uklonilo iz aplikacije.\n" },
            { SIUNINSTMAINT_USAGE, "Sintaksa naredbe:\n" +
                                   "de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
                                   "\t\t\t[-auto] [-force]\n" +
                                   "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
                                   "\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n" +
                                   "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
                                   "\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n" +
                                   "de_uninstmaint\t-help | -h | -?\n" +
                                   "de_uninstmaint\t-usage\n" },
            { SIUNINSTMAINT_HELP, "Opcije naredbe:\n" +
"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
"Specificira ime datoteke softverskog paketa (ili vi\u0161e paketa) koji \u0107e se ukloniti.\n" +
"Vrijednost opcije -mfile mo\u017ee biti ime datoteke jednog ili vi\u0161e softverskih paketa popravaka\n" +
"odvojenih razmacima, ili ime datoteke jednog softverskog paketa pove\u0107avaju\u0107eg a\u017euriranja.\n" +
"Navedite potpuno kvalificiranu vrijednost imena datoteke, osim ako naredbu izvodite lokalno\n" +
"u odnosu na popravak ili softverski paket pove\u0107avaju\u0107eg a\u017euriranja. Upotrijebite ovu opciju kada su\n" +
"originalni paketi popravaka ili softverski paket pove\u0107avaju\u0107eg a\u017euriranja jo\u0161 uvijek prisutni na ra\u010dunalu.\n" +
"-updateversion <version>\n" +
"Specificira verziju instaliranog pove\u0107avaju\u0107eg a\u017euriranja koja \u0107e se ukloniti. Softverski paket\n" +
"pove\u0107avaju\u0107eg a\u017euriranja originalnog popravka se ne treba nalaziti na ra\u010dunalu.\n" +
"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
"Specificira ime jednog ili vi\u0161e instaliranih popravaka koji \u0107e se ukloniti. Odvojite vi\u0161e imena\n" +
"popravaka pomo\u0107u razmaka. Softverski paketi originalnog popravka ne trebaju biti na ra\u010dunalu.\n" +
"-uuid <UUID>\n" +
"Navodi jedinstveni identifikator aplikacije. Iako je vrijednost <UUID>\n" +
"jedinstvena za svaku aplikaciju, nije jedinstvena za svaku instancu aplikacije. Prema tome,\n" +
"mo\u017eda \u0107ete za jednozna\u010dno identificiranje instance aplikacije morati navesti i njezinu\n" +
"diskriminantu.\n" +
"-disc <discriminant>\n" +
"Identificira odre\u0111enu instaliranu instancu aplikacije. U Stroju za postavljanje\n" +
"vrijednost <discriminant> je obi\u010dno, ali ne uvijek, staza direktorija\n" +
"gdje je aplikacija instalirana. No, mogu\u0107e je da diskriminanta\n" +
"ima i druge identifikatore osim instalacijskog direktorija. Opcije -uuid i -disc\n" +
"navedene zajedno jednozna\u010dno identificiraju instaliranu instancu aplikacije.\n" +
"-auto\n" +
"Obavje\u0161tava Stroj za postavljanje da se popravci ili pove\u0107avaju\u0107a a\u017euriranja navedena u\n" +
"naredbi i sva dodatna odr\u017eavanja koja o njima ovise trebaju ukloniti bez da Stroj za postavljanje\n" +
"tra\u017ei va\u0161u intervenciju. Ako ova opcija nije navedena i naredba ne specificira\n" +
"sva me\u0111uovisna odr\u017eavanja koja se trebaju ukloniti, naredba vra\u0107a poruku gre\u0161ke\n" +
"koja ispisuje dodatno odr\u017eavanje koje treba ukloniti.\n" +
"-force\n" +
"Specificira da se popravak ili pove\u0107avaju\u0107e a\u017euriranje treba ukloniti bez obzira na\n" +
"gre\u0161ku koja pokazuje da provjera nije uspjela. Forsiranje obrade odr\u017eavanja usprkos neuspjele\n" +
"provjere je riskantno. Na primjer, forsiranje nastavka uklanjanja odr\u017eavanja mo\u017ee uzrokovati\n" +
"vra\u0107anje trenutno postavljenog softvera u prethodnu (backlevel) verziju koju zavisni\n" +
"softver ne mo\u017ee koristiti. Slijede\u0107i ove promjene, sav softver ovisan o softveru koji je vra\u0107en\n" +
"u prethodnu razinu mo\u017eda vi\u0161e ne\u0107e ispravno funkcionirati. Tako da je opciju -force potrebno\n" +
"koristiti s oprezom. Dobra praksa je konzultiranje s osobljem podr\u0161ke za va\u0161u aplikaciju prije\n" +
"kori\u0161tenja opcije -force.\n" +
"-help | -h | -?\n" +
"Prikazuje pomo\u0107 za ovu naredbu.\n" +
"-usage\n" +
"Prikazuje informacije kori\u0161tenja za ovu naredbu." },
			{ START_END_LINE, "--------------------------------------------------------------------------------" },
            { Exception, "ACUEX1705E Unutar Stroja za postavljanje se desila gre\u0161ka u obradi koju ne mo\u017eete rije\u0161iti sami." },
            { ExceptionStack, "ACUEX1706E Stroj za postavljanje nije mogao obraditi naredbu de_uninstmaint." },
			{ SEELOG, "ACUEX1707I Pogledajte datoteku dnevnika {0} za detalje." },
            { SIReturnedMessage, "ACUEX1708E Stroj za postavljanje je vratio sljede\u0107u poruku:\n {0} " },
            { EmptyMessage, "{0} " },
			{ RequestCompletedSuccessfully, "Zahtjev je uspje\u0161no dovr\u0161en." },
			{ RequestCompletedUnSuccessfully, "Zahtjev se nije uspio dovr\u0161iti." },
			{ pleaseWait, "Molim pri\u010dekajte ..." },
			{ UnInstallingMDVs, "Deinstaliranje paketa odr\u017eavanja {0} od {1} : {2} " },
			{ UnInstallingMDV, "Deinstaliranje paketa odr\u017eavanja: {0} " }
	};

}
