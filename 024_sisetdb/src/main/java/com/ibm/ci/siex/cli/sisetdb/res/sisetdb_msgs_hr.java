/*
 * Supplies the Croatian texts of the de_setdb command through Java's ListResourceBundle:
 * getContents hands over the CONTENTS table, which pairs each public key constant with its
 * message. ResourceBundle.getBundle, asked for base name
 * com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs with a Croatian locale, picks this class by its _hr
 * suffix. It then serves getString lookups from that table, keyed by the constants declared here.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Croatian resource bundle for the de_setdb command
 */
public class sisetdb_msgs_hr extends ListResourceBundle {

	/**
	 * Kept as a class constant only; it has no row in CONTENTS, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT =
		"Licencirani materijali - Vlasništvo ExampleSoft-a (C) Autorsko pravo ExampleSoft 2004, 2006. Sva prava pridržana Ograničena prava za korisnike iz vlade SAD-a - korištenje, dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom rasporeda s ExampleSoft";

	/**
	 * Holds the fully qualified name of this class, the same name getBundle builds from the base
	 * name plus the _hr suffix; renaming the class means changing this text too.
	 */
	public static final String CLASS_NAME =
		"com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_hr";

	/** Message keys
	 * */
	
	public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";
	/**
	 * Each key's value equals its constant's own name, and lookups go by that string. If a value
	 * is changed here but not in the other locale bundles, getString for the old key fails with
	 * MissingResourceException unless a fallback bundle still supplies it.
	 */
	public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";
	/**
	 * The usage and help texts embed \n and \t, so printing them unchanged gives their line
	 * layout; the help names 1024 to 65534 as the port range, but nothing in this bundle checks a
	 * port.
	 */
	public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";
	public static final String SISETDATABASE_HELP= "SISETDATABASE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * These two keys select the progress lines shown while the port or the password is changed;
	 * the password key is spelled CHANGPWD and must be looked up with exactly that spelling.
	 */
	public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";
	public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";
	public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

	public static final String SetDatabase19 = "SetDatabase19";
	public static final String SetDatabase20 = "SetDatabase20";
	/**
	 * Its text holds a {0} placeholder that getString returns as stored; the caller fills it in,
	 * e.g. MessageFormat.format with "trace.log" gives "ACUEX1610I Pogledajte datoteku dnevnika
	 * trace.log za detalje."
	 */
	public static final String SEELOG = "SEELOG";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String InvalidPortNumber = "InvalidPortNumber";
	public static final String changePwFailed = "changePwFailed";
	
	/**
	 * This method returns the message Object array required by the
	 * java.util.ListResourceBundle class.
	 */
	public Object[][] getContents() {
		// Returns the static table itself; ListResourceBundle reads it when it first builds its
		// lookup map, and each row needs a String key and a non-null value or that build fails.
		return CONTENTS;
	}

	/**
	 * This Object[][] maps message tokens to the message body for command de_setdb
	 */

	private static final Object[][] CONTENTS = {
	         {SISETDATABASE_NAME, "\nde_setdb:" },
	         {SISETDATABASE_INFO, "Ova naredba postavlja različita svojstva Stroja za postavljanje. (Napomena: Ova naredba se može izdati samo u run-time okruženju Stroja za postavljanje koje je bilo instalirano u višekorisničkom načinu.)\n" },
	         {SISETDATABASE_USAGE, "Sintaksa naredbe:\nde_setdb\t\t-port <port_number> [-resetpw]\nde_setdb\t\t-resetpw [-port <port_number>]\nde_setdb\t\t-help | -h | -?\nde_setdb\t\t-usage\n" },
	         {SISETDATABASE_HELP, "Opcije naredbe:\n-port <port_number>\nPokazuje novi port koji će Stroj za postavljanje koristiti. Navedite broj između 1024 i 65534\nza vrijednost <port_number>. Brojeve portova dodjeljuje sistemski administrator.\n-resetpw\nStroj za postavljanje ponovno postavlja lozinku svoje baze podataka instalacije. Novu lozinku\nodređuje Stroj za postavljanje, tako da je ne možete navesti sami. Lozinka je\ninterna za Stroj za postavljanje, ne vraća se nova lozinka.\n-help | -h | -?\nPrikazuje pomoć za ovu naredbu.\n-usage\nPrikazuje informacije korištenja za ovu naredbu." },
         {START_END_LINE, "--------------------------------------------------------------------------------" },
         {SISETDATABASE_CHANGEPORT_WAITMSG, "Mijenja se port baze podataka; molim pričekajte ..."},
         {SISETDATABASE_CHANGPWD_WAITMSG, "Mijenja se lozinka baze podataka; molim pričekajte ..."},
         {SISETDATABASE_SUCCESS, "Zahtjev je uspješno dovršen."},
         {SetDatabase19, "ACUEX1608E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami."},
	     {SetDatabase20, "ACUEX1609E Stroj za postavljanje nije mogao obraditi naredbu de_setdb."},
         {SEELOG, "ACUEX1610I Pogledajte datoteku dnevnika {0} za detalje."},
         {RequestCompletedUnSuccessfully, "Zahtjev se nije uspio dovršiti."},
         {InvalidPortNumber, "ACUEX1612W Navedeni broj porta nije važeći."},
         {changePwFailed, "ACUEX1613W Resetiranje lozinke nije uspjelo."}
	}; 
}
