/*
 * Supplies the Hungarian texts for the de_fs command-line tool, chosen by ResourceBundle when the
 * base name com.ibm.ci.siex.cli.sifs.res.sifs_msgs is requested for a Hungarian locale. The public
 * constants are the lookup keys, CONTENTS pairs each key with its translated text, and getContents
 * passes that table to ListResourceBundle to serve getString calls. Keys are the same as in the
 * other language bundles, so one caller works with any locale.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * The resource to store all CLI messages and command help for de_fs commands.
 */
public class sifs_msgs_hu extends ListResourceBundle {
	
	/**
	 * Not part of CONTENTS, so it is never returned by a bundle lookup; it exists only as a
	 * compile-time constant.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
	/**
	 * Fully qualified name of this resource bundle class.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_hu";
	
	/**
	 * Each constant's value equals its own name; a caller passes it to getString and receives the
	 * Hungarian text paired with it in CONTENTS.
	 */
	public static final String SIFS_NAME = "SIFS_NAME";
	public static final String SIFS_INFO = "SIFS_INFO";
	/**
	 * SIFS_USAGE and SIFS_HELP map to multi-line texts whose layout comes from embedded newlines
	 * and tabs.
	 */
	public static final String SIFS_USAGE = "SIFS_USAGE";
	public static final String SIFS_HELP = "SIFS_HELP";
	
	/**
	 * Maps to a line of dashes with no newline of its own.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	/**
	 * Maps to message ACUEX1155E, a fixed text with no arguments.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * Its text takes one argument, {0}, naming the log file to consult.
	 */
	public static final String SEELOG = "SEELOG";
	
	/**
	 * Its text takes the rejected -time value as {0}; the Hungarian wording has no apostrophes, so
	 * no quote doubling is needed for java.text.MessageFormat.
	 */
	public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
	/**
	 * Takes two arguments, {0} the requested time and {1} the current time; the Hungarian text
	 * places them in that same order.
	 */
	public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
	
	/**
	 * Maps to message ACUEX1160E, a fixed text with no arguments.
	 */
	public static final String permissionDenied = "permissionDenied";
	
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the same static array on every call; ListResourceBundle builds its key map from
		// it, and a null key or value there would make that step throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * An array containing the messages and usage help for de_fs commands including exception error messages.
	 */
	private static final Object[][] CONTENTS = {
		{SIFS_NAME,	"\nde_fs:"},
		
		{SIFS_INFO, "A parancs ütemezi egy fájlkeresés végrehajtását "
			+ "egy adott időpontban vagy időközönként, illetve megszünteti egy "
		    + "előzőleg ütemezett fájlkeresés ütemezését. (Megjegyzés: Ez a parancs csak egy "
		    + "többfelhasználós módban telepített Telepítési alrendszer futtatási környezetben adható ki."
		},
		
		{SIFS_USAGE, "Parancs szintaxisa:\n" +
			"de_fs\t\t-time <date_time> [-freq <frequency>]\n" +
			"de_fs\t\t-unschd\n" +
			"de_fs\t-help | -h | -?\n" +
			"de_fs\t\t-usage\n"
		},
		
		{SIFS_HELP, "Parancs paraméterek:\n" +
			"-time <date_time>\nMegadja a fájlkeresés dátumát és időpontját. A megadott dátumnak és időpontnak\n" +
			"későbbinek kell lennie a de_fs parancs kiadási időpontjánál. Ha a gyakoriság nem\n" +
			"'once' (lásd a -freq paramétert), akkor a -time paraméter az első fájlkeresés\n" +
			"dátumát és időpontját jelzi (ha az érték az 'once', akkor a -time érték\n" +
			"az egyszer használatos fájlkeresés dátumát és időpontját adja meg).\n" +
			"A <dátum-idő> értékeket a következő formátumban kell megadni:\n" +
			"<éééé-hh-nn>T<óó:pp:mm>, ahol az <ééééy> az évet, a <hh>\n" +
			"a hónapot (01 - 12), a <nn> a hónap napjait (01 - 31) jelzi,\n" +
			"a T egy állandó jel a dátum és az idő elválasztására, az <óó> az óra\n" +
			"(00 - 23), a <pp> a perc (00 - 59) és a <mm> a másodperc\n" +
			"(00 - 59). Amikor az aktuális dátumhoz ad meg egy időpontot, akkor csak az\n" +
			"<óó:pp:mm> értékeket kell megadnia.\n" +
			"-freq <frequency>\nÜtemezi, hogy mennyi időnként kell fájlkeresésnek történnie. Az érvényes értékek\n" +
			"a következők: once, daily, weekly, monthly (egyszer, naponta, hetente, havonta). Ha\n" +
			"nem ad meg gyakoriságot, akkor a rendszer az 'once' értéket használja.\n" +
			"-unschd\nTörli az ütemezést az összes fájlkeresési bejegyzéséből. A törölt\n" +
			"bejegyzésekhez társított fájlkeresések nem kerülnek végrehajtásra. Bármilyen új\n" +
			"fájlkeresés ütemezéséhez ki kell adni egy új de_fs parancsot.\n" +
			"-help | -h | -?\nMegjeleníti a parancs súgóját.\n" +
			"-usage\nMegjeleníti a parancs használati információit."
		},

		{START_END_LINE, "--------------------------------------------------------------------------------"},
		
		{Exception, "ACUEX1155E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön nem fog tudni megoldani."},
		{ExceptionStack, "ACUEX1156E A Telepítési alrendszer nem képes a de_fs parancs feldolgozására"},
		{SEELOG, "ACUEX1157I A részletekért tekintse meg a(z) {0} naplófájlt."},		

		{SIFS_INVALIDTIMEFORMAT, "ACUEX1158E A -time paraméterhez megadott {0} érték érvénytelen.\n" + 
			"A -time paraméter értékének a következő formátumok valamelyikében kell lennie:\n" + 
			"\t<éééé-hh-nn>T<óó:pp:mm>\t<óó:pp:mm> (feltételezi, hogy a fájlkeresés az aktuális napon történik)" + 
			"Példa 2006. december 25 du. 7:12 érvényes megadására:\n" + 
			"\t2006-12-25T19:12:00" +
			"Példa a mai nap délelőtt 8:30 érvényes megadására:\n" + 
			"\t08:30:00"
		},
		{SIFS_TIMEINTHEPAST, "ACUEX1159E A megadott időpont ({0}) korábbi, mint a pillanatnyi időpont: {1}."},

		{permissionDenied, "ACUEX1160E Ehhez a művelethez nincs elegendő jogosultsága. "
			+ "Kérje meg a rendszeradminisztrátort, hogy adja meg a megfelelő jogosultságot."
		}
		
	};
};
