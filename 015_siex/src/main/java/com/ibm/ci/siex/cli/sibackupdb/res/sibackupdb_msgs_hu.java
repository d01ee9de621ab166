/*
 * Supplies the Hungarian text for the de_backupdb command, using the same key set as the French
 * bundle. ResourceBundle.getBundle selects it through the _hu suffix for a Hungarian locale.
 * getContents hands the JDK the CONTENTS rows, after which callers look up usage, help, error and
 * progress text by key and fill any {0} or {1} placeholders themselves. Unlike the French usage
 * text, this usage entry keeps the placeholder names <backupfile>, <date_time> and <frequency>
 * untranslated.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * Stateless apart from the static table. The class must stay public with an accessible no-argument
 * constructor, here the implicit one, for the JDK to create it by name.
 */
public class sibackupdb_msgs_hu extends ListResourceBundle

{

	/**
	 * Not a key in CONTENTS, so getString on this bundle does not find it locally; it exists only
	 * as a class constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (C) Copyright Northwind Systems " + "2004, 2006. "
			+ "All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Matches the declared package and class name and must be kept in step if either changes.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_hu";

	// Startup messages

	public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";
	/**
	 * The info text is split across two literals joined by +, and the trailing space in the first
	 * piece keeps the words from running together.
	 */
	public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";
	/**
	 * Lists six invocation forms, each after \n with a tab between the command and its options, so
	 * the options line up in a column at default tab stops.
	 */
	public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";
	/**
	 * Most help pieces begin with \n rather than end with one, so each piece starts a new line.
	 * The -unschd paragraph ends with \n and the next piece begins with \n, which leaves one blank
	 * line before -help.
	 */
	public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";
	/**
	 * Same separator text as in the French bundle.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	// Application Exception Messages

	public static final String Exception = "Exception";
	/**
	 * Neither this entry nor Exception contains a placeholder, so both can be shown exactly as
	 * fetched.
	 */
	public static final String ExceptionStack = "ExceptionStack";

	/**
	 * {0} is the backup file that could not be overwritten; writing a(z) before it lets the
	 * sentence fit any file name without knowing its first letter.
	 */
	public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";
	/**
	 * Takes {0}, the backup file name that turned out to be a directory.
	 */
	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";

	// Progress Messages

	public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";
	/**
	 * {0} is inserted mid-sentence after the colon, and the text contains no apostrophes, so
	 * MessageFormat quoting rules leave it unchanged.
	 */
	public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
	/**
	 * {0} receives the log file name, and a(z) again avoids choosing an article for it.
	 */
	public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
	/**
	 * Lists the two accepted -time layouts, <éééé-hh-nn>T<óó:pp:mm> or just <óó:pp:mm> for the
	 * current day, and ends with one sample value for each layout; {0} is the rejected input.
	 */
	public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";
	/**
	 * Argument order matters: {0} is the requested time and {1} the current time. For example,
	 * 07:00:00 and 07:30:00 produce a message that 07:00:00 is earlier than 07:30:00.
	 */
	public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";
	/**
	 * This key differs in case from the rest and must be matched exactly by callers.
	 */
	public static final String permissionDenied = "permissionDenied";
	
	/**
	 * ListResourceBundle calls this the first time it needs a lookup and copies the rows into its
	 * own table. A row with a null key or value makes that step throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Hands out the static array directly, so any change a caller makes to it is seen by later
		// callers.
		return CONTENTS;
	}

	/**
	 * Each row is {key constant, text}. A new message needs a new key constant, a row here and a
	 * matching row in the French bundle for the key to exist in both locales.
	 */
	private static final Object[][] CONTENTS =
	{
			{ SIBACKUPDB_NAME, "\nde_backupdb:" },
			{ SIBACKUPDB_INFO, "Ez a parancs elindítja az aktuális Telepítési alrendszer telepítési adatbázisának azonnali mentését vagy "
				+ "ütemezi a mentés megadott időben és gyakorisaggal történő elvégzését." },
			{ SIBACKUPDB_USAGE, "A parancs szintaxisa:\n\nde_backupdb" +
					"\nde_backupdb\t-bfile <backupfile>" +
					"\nde_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]" +
					"\nde_backupdb\t-unschd" +
					"\nde_backupdb\t-help | -h | -?" +
					"\nde_backupdb\t-usage" },
			{
					SIBACKUPDB_HELP,
					"\nParancs paraméterek:\n-bfile <backupfile>\nMegadja a mentési fájl nevét. Ha nem teljes képzésű névként adja meg a mentési fájl nevét,"
							+ "\nakkor a mentési fájl abba a könyvtárba fog kerülni, ahonnan a\nde_backupdb parancsot kiadta. Ha ezt a paramétert egyáltalán nem adja meg,"
							+ "\nakkor az alapértelmezett hely a <DE_installation_dir>/backupdbs,"
							+ "\naz alapértelmezett fájlnév pedig az időpecsét lesz <ÉÉÉÉHHNNóópp> formában."
							+ "\n(Megjegyzés: annak a <DE_installation_dir> könyvtárnak a megkereséséhez,"
							+ "\nahol a Telepítési alrendszer telepítve van, az operációs rendszerből lekérdezhető"
							+ "\na SI_PATH környezeti változó neve.) Az ütemezett telepítési adatbázis mentések"
							+ "\nesetében a mentési fájl alapértelmezett neve -- amikor a -bfile és a -time paraméterek"
							+ "\nvannak megadva -- a megadott fájlnév és a hozzá kapcsolt időpecsét lesz."
							+ "\n-time <date_time>\n(A paraméter csak többfelhasználós módban használható.) Megadja, hogy milyen"
							+ "\nidőpontban és dátumnál kell a mentésnek elindulnia. A megadott dátumnak és időpontnak"
							+ "\nkésőbbinek kell lennie a de_backupdb parancs kiadásánál. Ha a gyakoriság más, mint"
							+ "\naz 'once' érték (lásd a -freq paramétert), akkor a -time paraméter az első adatbázis-mentés"
							+ "\nidőpontját jelöli (ha az 'once' érték van használatban, akkor a -time"
							+ "\nparaméter az egyszer használatos adatbázis-mentési dátumot és időt jelzi)."
							+ "\nA <dátum-idő> értékeket a következő formátumban kell megadni:"
							+ "\n<éééé-hh-nn>T<óó:pp:mm>, ahol az <ééééy> az évet, a <hh>"
							+ "\na hónapot (01 - 12), a <nn> a hónap napjait (01 - 31) jelzi,"
							+ "\na T egy állandó jel a dátum és az idő elválasztására, az <óó> az óra"
							+ "\n(00 - 23), a <pp> a perc (00 - 59) és a <mm> a másodperc"
							+ "\n(00 - 59). Amikor az aktuális dátumhoz ad meg egy időpontot, akkor csak az"
							+ "\n<óó:pp:mm> értékeket kell megadnia."
							+ "\n-freq <frequency>\n(A paraméter csak többfelhasználós módban használható.) Ütemezi, hogy mennyi"
							+ "\nidőnként kell adatbázis-mentésnek történnie. A következő értékek az érvényes gyakoriságok: once,"
							+ "\ndaily, weekly, monthly (egyszer, naponta, hetente, havonta). Ha nem ad meg gyakoriságot, akkor a rendszer az 'once' értéket használja."
							+ "\n-unschd\n(A paraméter csak többfelhasználós módban használható.) Törli az ütemezést"
							+ "\naz összes adatbázis-mentési bejegyzéséből. A törölt bejegyzésekhez társított adatbázis-mentések nem kerülnek végrehajtásra."
							+ "\nBármilyen új mentés elindításához vagy ütemezéséhez ki kell adni egy új de_backupdb parancsot.\n"
							+ "\n-help | -h | -?\nMegjeleníti a parancs súgóját."
							+ "\n-usage\nMegjeleníti a parancs használati információit." },
			{ START_END_LINE, "--------------------------------------------------------------------------------" },
			{ Exception, "ACUEX1105E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön nem fog tudni megoldani." },
			{ ExceptionStack, "ACUEX1106E A Telepítési alrendszer nem képes a de_backupdb parancs feldolgozására" },
			{ SIBACKUPDB_FILEINUSE, "ACUEX1107E A Telepítési alrendszer nem képes felülírni a(z) {0} mentési fájlt. Ezt a fájlt egy másik program használja." },
			{ SIBACKUPDB_SPECIFYNONDIRECTORYMSG, "ACUEX1109E A mentési fájlhoz megadott név ({0}) egy könyvtár neve." },
			{ SIBACKUPDB_SUCCESS, "A kérés sikeresen végrehajtásra került." },
			{ SIBACKUPDB_WAITMSG, "Az adatbázis mentése folyamatban van a következő néven: {0}; kérem, várjon..." },
			{ SIBACKUPDB_SEELOG, "ACUEX1112I A részletekért tekintse meg a(z) {0} naplófájlt." },
			{ SIBACKUPDB_INVALIDTIMEFORMAT, "ACUEX1113E A -time paraméterhez megadott {0} érték érvénytelen."
					+ "\nA -time paraméter értékének a következő formátumok valamelyikében kell lennie:"
			        + "\n\t<éééé-hh-nn>T<óó:pp:mm>"
			        +  "\n\t<óó:pp:mm> (feltételezi, hogy a mentés az aktuális napon történik)"
  	                + "\nPélda 2006. december 25 du. 7:12 érvényes megadására:\t2006-12-25T19:12:00"
  	                + "\nPélda a mai nap délelőtt 8:30 érvényes megadására:\t08:30:00" },
			{ SIBACKUPDB_TIMEINTHEPAST, "ACUEX1114E A megadott időpont ({0}) korábbi, mint a pillanatnyi időpont: {1}." },
			{ permissionDenied, "ACUEX1115E Ehhez a művelethez nincs elegendő jogosultsága. Kérje meg a rendszeradminisztrátort, hogy adja meg a megfelelő jogosultságot." }

	};
}
