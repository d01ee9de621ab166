/*
 * Croatian text for the de_lsmaint command as a ListResourceBundle, picked by
 * ResourceBundle.getBundle through the _hr suffix of the class name. Every String constant is a
 * lookup key whose value equals its field name, and CONTENTS pairs each key with Croatian text.
 * getContents exposes the table to the base class, which answers getString. Keys absent here fall
 * back to the parent bundle.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * SIListMaintenance Command submessage
 */
public class silsmaint_msgs_hr extends ListResourceBundle {

	/**
	 * No entry in CONTENTS refers to this banner, so lookups never return it.
	 */
	public final static String COPYRIGHT = "Licencirani materijali - Vlasništvo IBM-a "
			+ "(C) Autorsko pravo IBM Corp. 2004, 2006. Sva prava pridržana Ograničena prava za korisnike iz vlade SAD-a "
			+ "- korištenje, dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom rasporeda s IBM Corp.";
	/**
	 * A literal copy of this class's fully qualified name that has to be updated by hand after a
	 * rename or move.
	 */
	public final static String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_hr";

	/**
	 * ID used by ListMaintenance
	 */
	public final static String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	/**
	 * Each key string has to be identical to the key in the other locale files and to what callers
	 * request. A differing one makes the lookup bypass this bundle, reaching the parent's text or
	 * MissingResourceException.
	 */
	public final static String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	/**
	 * Unlike the Spanish and French texts, the Croatian usage text keeps English placeholder words
	 * such as <fixname_1> and <filename>. These are display text only and are not substituted.
	 */
	public final static String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public final static String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	/**
	 * Maps to a dashed rule identical to the one in the other locale files.
	 */
	public final static String START_END_LINE = "START_END_LINE";
	/**
	 * The error texts keep the same message codes as the other locales, so a code reads the same
	 * whatever language is shown.
	 */
	public final static String ListMaintenanceException = "ListMaintenanceException";
	public final static String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public final static String ExtraFields = "ExtraFields";
	public final static String CannotCreateQuery = "CannotCreateQuery";
	public final static String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * The one entry with a {0} slot. getString leaves it in place, so the caller formats it, for
	 * example with MessageFormat, to fill in the log file path.
	 */
	public final static String SEELOG = "SEELOG";
	public final static String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Passes the static array back as is, not a copy. Keys must be non-null Strings and values
	 * non-null for the base class to load them.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Set during class initialization, so it exists before getContents can be called, even though
	 * it is declared later. Entries go through the constant fields, so field renames are checked
	 * by the compiler and key string edits are not. The name entry starts with a newline, which
	 * prints a blank line above the command name.
	 */
	private static final Object[][] CONTENTS = {
			{ SILISTMAINTENANCE_NAME, "\n" + "de_lsmaint:" },
			{ SILISTMAINTENANCE_INFO, "Ova naredba prikazuje informacije o održavanju instaliranom za aplikaciju.\n" },
			{
					SILISTMAINTENANCE_USAGE,
					"Sintaksa naredbe:\n"
							+ "de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n"
							+ "\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
							+ "\t\t[-ofile <filename>] [-fmt <format>]\n"
							+ "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
							+ "de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n"
							+ "\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
							+ "\t\t[-ofile <filename>] [-fmt <format>]\n"
							+ "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" + "de_lsmaint\t-help | -h | -?\n" + "de_lsmaint\t-usage\n" },
			{
					SILISTMAINTENANCE_HELP,
					"Opcije naredbe:\n"
							+ "-uuid <UUID>\n"
							+ "Navodi jedinstveni identifikator aplikacije. Iako je vrijednost <UUID>\n"
							+ "jedinstvena za svaku aplikaciju, nije jedinstvena za svaku instancu aplikacije. Prema tome,\n"
							+ "možda ćete za jednoznačno identificiranje instance aplikacije morati navesti i njezinu\n"
							+ "diskriminantu.\n"
							+ "-disc <discriminant>\n"
							+ "Identificira određenu instaliranu instancu aplikacije. U Stroju za postavljanje\n"
							+ "vrijednost <discriminant> je obično, ali ne uvijek, staza direktorija\n"
							+ "gdje je aplikacija instalirana. No, moguće je da diskriminanta\n"
							+ "ima i druge identifikatore osim instalacijskog direktorija. Opcije -uuid i -disc\n"
							+ "navedene zajedno jednoznačno identificiraju instaliranu instancu aplikacije.\n"
							+ "-updateversion <version>\n"
							+ "Specificira verziju instaliranog povećavajućeg ažuriranja za upit. Softverski paket\n"
							+ "povećavajućeg ažuriranja originalnog popravka se ne treba nalaziti na računalu.\n"
							+ "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"
							+ "Navodi jedno ili više imena popravaka s kojima će se raditi upit.\n"
							+ "-ofile <filename>\n"
							+ "Specificira ime izlazne datoteke u koju će se spremiti rezultati upita.\n"
							+ "Ako ne navedete opciju -ofile, rezultati upisa se prikazuju, ali se ne spremaju\n"
							+ "u izlaznu datoteku.\n"
							+ "-fmt <format>\n"
							+ "Specificira format rezultata upita. Ova opcija podržava sljedeće formate:\n"
							+ "xml, text, html ili csv. Ako format nije specificiran, default vrijednost je tekst.\n"
							+ "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
							+ "Prikazuje samo specificirana imena polja, zajedno s njihovim pridruženim vrijednostima.\n"
							+ "U ovoj opciji navedite jedno ili više imena polja odvojenih razmacima. Možete\n"
							+ "navesti bilo koje od sljedećih imena polja: fixname, updateversion, maintbuildlevel,\n"
							+ "maintinstalldate i mainttype. Ako nije specificirana opcija -field, prikazuju se\n"
							+ "sva polja.\n" + "-help | -h | -?\n" + "Prikazuje pomoć za ovu naredbu.\n" + "-usage\n"
							+ "Prikazuje informacije korištenja za ovu naredbu." },

			{ START_END_LINE, "--------------------------------------------------------------------------------" },
			{ ListMaintenanceException,
					"ACUEX1355E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami." },
			{ ListMaintenanceExceptionStack,
					"ACUEX1356E Stroj za postavljanje nije mogao obraditi naredbu de_lsmaint." },
			{ ExtraFields, "ACUEX1357E Opcija -field ima više vrijednosti nego što je dozvoljeno." },
			{ CannotCreateQuery, "ACUEX1358E Upit se ne može kreirati." },
			{ CannotGetResultFromSI, "ACUEX1360E Rezultati upita se ne mogu dohvatiti iz baze podataka." },
			{ SEELOG, "ACUEX1363I Za detalje pogledajte datoteku dnevnika {0}." },
			{ ListMaintenance_Success, "Zahtjev je uspješno dovršen." } };
}
