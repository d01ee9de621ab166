/*
 * Provides the Hungarian messages for de_setdb as a ListResourceBundle whose getContents returns
 * the CONTENTS table of key and text pairs. getBundle resolves this class for a Hungarian locale
 * through the _hu suffix on the base name com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs. getString
 * then takes one of the key constants from this class and returns the matching text. The table
 * holds the command name, info, usage and help texts, a divider line, two wait messages, a success
 * line and the coded status messages.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Hungarian resource bundle for the de_setdb command
 */
public class sisetdb_msgs_hu extends ListResourceBundle {

	/**
	 * Being a static final String set from a literal, this is a compile-time constant that the
	 * compiler copies into any class reading it; it is not a row of the lookup table.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of ExampleSoft (C) Copyright ExampleSoft 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with ExampleSoft";

	public static final String CLASS_NAME =
		"com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_hu";

	/** Message keys
	 * */
	
	public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";
	/**
	 * The key strings repeat those of the other locale bundles verbatim; a key added to CONTENTS
	 * here but not in the other bundles resolves only for a Hungarian locale.
	 */
	public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";
	public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";
	public static final String SISETDATABASE_HELP= "SISETDATABASE_HELP";
	/**
	 * START_END_LINE maps to a row of dashes, the same in every locale, for framing output.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";
	public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";
	public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

	/**
	 * SetDatabase19 and SetDatabase20 key the two coded processing messages, ACUEX1608E and
	 * ACUEX1609E, in the table below.
	 */
	public static final String SetDatabase19 = "SetDatabase19";
	public static final String SetDatabase20 = "SetDatabase20";
	/**
	 * Only this text carries an argument: its {0} is left in place by getString and must be filled
	 * with the log file name by the caller.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	/**
	 * InvalidPortNumber and changePwFailed lead to the two texts with W codes, while
	 * RequestCompletedUnSuccessfully maps to a plain sentence with no message code.
	 */
	public static final String InvalidPortNumber = "InvalidPortNumber";
	public static final String changePwFailed = "changePwFailed";
	/**
	 * This method returns the message Object array required by the
	 * java.util.ListResourceBundle class.
	 */
	public Object[][] getContents() {
		// Returns the static table; ListResourceBundle calls this when it first loads its lookups
		// and fills its key map from the rows in order, so if a key appeared twice only its last
		// text would remain.
		return CONTENTS;
	}

	/**
	 * This Object[][] maps message tokens to the message body for command de_setdb
	 */

	private static final Object[][] CONTENTS = {
	         {SISETDATABASE_NAME, "\nde_setdb:" },
	         {SISETDATABASE_INFO, "Ez a parancs különféle Telepítési alrendszer tulajdonságokat ad meg. (Megjegyzés: Ez a parancs csak egy többfelhasználós módban telepített Telepítési alrendszer futtatási környezetben adható ki.\n" },
	         {SISETDATABASE_USAGE, "Parancs szintaxis:\nde_setdb\t\t-port <port_number> [-resetpw]\nde_setdb\t\t-resetpw [-port <port_number>]\nde_setdb\t\t-help | -h | -?\nde_setdb\t\t-usage\n" },
	         {SISETDATABASE_HELP, "Parancs paraméterek:\n-port <port_number>\nA Telepítési alrendszer új portját jelöli a használathoz. Adjon meg egy 1024 és 65534 közötti számot a(z) <port_number> értékeként.\nA portszámokat a rendszergazda osztja ki.\n-resetpw\nHasználata következtében a Telepítési alrendszer alaphelyzetbe állítja a telepítési adatbázis jelszavát. Az új jelszót a Telepítési alrendszer adja,\nvagyis nem Ön adhatja meg. A jelszó a Telepítési alrendszer belső jelszava,\nnem kerül visszaadásra új jelszó.\n-help | -h | -?\nMegjeleníti a parancs súgóját.\n-usage\nMegjeleníti a parancs használati információit." },
         {START_END_LINE, "--------------------------------------------------------------------------------" },
         {SISETDATABASE_CHANGEPORT_WAITMSG, "Az adatbázisport módosítása, kérem várjon..."},
         {SISETDATABASE_CHANGPWD_WAITMSG, "Az adatbázisjelszó módosítása, kérem várjon..."},
         {SISETDATABASE_SUCCESS, "A kérés sikeresen végrehajtásra került."},
 		 {SetDatabase19, "ACUEX1608E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön nem fog tudni megoldani."},
         {SetDatabase20, "ACUEX1609E A Telepítési alrendszer nem képes a de_setdb parancs feldolgozására"},
         {SEELOG, "ACUEX1610I A részletekért tekintse meg a(z) {0} naplófájlt."},
         {RequestCompletedUnSuccessfully, "A kérés nem hajtható végre."},
         {InvalidPortNumber, "ACUEX1612W A megadott portszám érvénytelen."},
         {changePwFailed, "ACUEX1613W A jelszó visszaállítása nem volt sikeres."}

	}; 
}
