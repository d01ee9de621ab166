/*
 * Supplies the Hungarian-language texts of the de_lsfeat command as a ListResourceBundle. Each
 * String key constant below names one entry, getContents hands the whole key/value table to the
 * ListResourceBundle machinery, and a caller fetches a text with getString using the same
 * constant. The table holds the command's name, description, usage and help screens, a divider
 * line, and error and status messages. Only the values are translated: the keys, and the option,
 * format and field names inside the texts, stay literal.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Hungarian locales through its _hu suffix. A
 * lookup for a key missing here goes on to the parent bundles in the fallback chain.
 */
public class silsfeat_msgs_hu extends ListResourceBundle {

	/**
	 * Legal notice kept as a plain constant; it is not an entry in CONTENTS, so getString can
	 * never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems "
		+ "(C) Copyright Northwind Systems 2004, 2006. "
		+ "All Rights Reserved "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication, or disclosure restricted "
		+ "by GSA ADP Schedule Contract with Northwind Systems.";
	
	/**
	 * Must equal the declared package plus class name exactly, so renaming or moving the class
	 * means updating this string too.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_hu";
	
	/**
	 * Every key constant's value is its own identifier, so the constant and the key string in
	 * CONTENTS are interchangeable. These four keys select the name, description, usage and help
	 * texts.
	 */
	public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
	public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
	public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
	public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";
	
	/**
	 * Key of a row of hyphens used as a divider; its value is not translated and matches the
	 * Italian bundle.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	// error and status messages
	public static final String CannotCreateQuery = "CannotCreateQuery";
	/**
	 * Error texts for these keys begin with a fixed message ID followed by the translated
	 * sentence, so the ID can be searched for whatever the language.
	 */
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String ListFeatureException = "ListFeatureException";
	public static final String ListFeatureExceptionStack = 
		"ListFeatureExceptionStack";
	/**
	 * The SEELOG text holds the placeholder {0} for the log file name. It is filled only if the
	 * caller formats the text, for example with java.text.MessageFormat; otherwise the braces
	 * print literally.
	 */
	public static final String SEELOG	= "SEELOG";
    public static final String SILISTFEATURE_SUCCESS 	   = 
        "SILISTFEATURE_SUCCESS";

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle loads it into a
	 * lookup map on first use and throws NullPointerException if any key or value is null, so
	 * every row needs both.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	private static final Object[][] CONTENTS = {

		{ SILISTFEATURE_NAME
			, "\nde_lsfeat:" },
		
		{ SILISTFEATURE_INFO
			, "A parancs megjelen\u00edti a telep\u00edtett alkalmaz\u00e1s "
				+ "inform\u00e1ci\u00f3it, illetve esetleg f\u00e1jlba menti azokat.\n"},
			
        { SILISTFEATURE_USAGE	
		    , "Parancs szintaxis:\n"
		    + "de_lsfeat\t-disc <discriminant> [-uuid <UUID>] [-featid\n"
			+ "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
			+ "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
			+ "\t\t[-v | -verbose]\n"
			+ "de_lsfeat\t-uuid <UUID> [-disc <discriminant>] [-featid\n"
			+ "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
			+ "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
			+ "\t\t[-v | -verbose]\n"
			+ "de_lsfeat\t-help | -h | -?\n"
		    + "de_lsfeat\t-usage\n"
		},
		{ SILISTFEATURE_HELP,
			"Parancs param\u00e9terek:\n"
			
		  + "-uuid <UUID>\n"
		  + "Egy alkalmaz\u00e1s egyedi azonos\u00edt\u00f3j\u00e1t adja meg. B\u00e1r az <UUID> \u00e9rt\u00e9k minden\n"
		  + "alkalmaz\u00e1s eset\u00e9ben egyedi, nem egyedi az alkalmaz\u00e1sp\u00e9ld\u00e1nyok eset\u00e9ben. Ennek k\u00f6vetkezt\u00e9ben\n"
		  + "el\u0151fordulhat, hogy az egyedi azonos\u00edt\u00e1s \u00e9rdek\u00e9ben egy megk\u00fcl\u00f6nb\u00f6ztet\u0151 jegyet\n"
		  + "(discriminant) is meg kell adni az alkalmaz\u00e1sp\u00e9ld\u00e1nyhoz.\n"
		
		  + "-disc <discriminant>\n"
		  + "Az alkalmaz\u00e1s egy adott telep\u00edtett p\u00e9ld\u00e1ny\u00e1t azonos\u00edtja. A Telep\u00edt\u00e9si alrendszerben\n"
		  + "a <discriminant> \u00e9rt\u00e9ke \u00e1ltal\u00e1ban (de nem mindig) annak a k\u00f6nyvt\u00e1rnak az\n"
		  + "el\u00e9r\u00e9si \u00fatvonala, ahol az alkalmaz\u00e1s telep\u00edtve van. A discriminant (megk\u00fcl\u00f6nb\u00f6ztet\u0151 jegy) eset\u00e9ben\n"
		  + "lehets\u00e9ges, hogy m\u00e1s az azonos\u00edt\u00f3ja, mint a telep\u00edt\u00e9si k\u00f6nyvt\u00e1r. Az egy\u00fctt megadott\n"
   		  + "-uuid \u00e9s -disc param\u00e9terek azonos\u00edtj\u00e1k egyedileg egy alkalmaz\u00e1s egy telep\u00edtett p\u00e9ld\u00e1ny\u00e1t.\n"
		
    	  + "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
		  + "Megadja a funkci\u00f3azonos\u00edt\u00f3kat sz\u00f3k\u00f6z\u00f6kkel elv\u00e1lasztva, jelezve, hogy\n"
		  + "melyik funkci\u00f3t kell lek\u00e9rdezni.\n"
		
    	  + "-ofile <filename>\n"
		  + "Megadja egy kimeneti f\u00e1jl nev\u00e9t, amelybe a lek\u00e9rdez\u00e9si eredm\u00e9nyek ment\u00e9sre ker\u00fclnek.\n"
		  + "Ha a(z) -ofile param\u00e9tert nem adja meg, akkor a lek\u00e9rdez\u00e9si eredm\u00e9nyek megjelen\u00edt\u00e9sre\n"
		  + "ker\u00fclnek, de nem ment\u0151dnek kimeneti f\u00e1jlba.\n"
		
    	  + "-fmt <format>\n"
		  + "Megadja a lek\u00e9rdez\u00e9si eredm\u00e9nyek form\u00e1tum\u00e1t. Ez a param\u00e9ter a k\u00f6vetkez\u0151\n"
		  + "form\u00e1tumok haszn\u00e1lat\u00e1t t\u00e1mogatja: xml, text, html vagy csv. Ha nincs megadva form\u00e1tum, akkor az alap\u00e9rtelmezett \u00e9rt\u00e9k a text.\n"
		
    	  + "-v | -verbose\n"
		  + "A lek\u00e9rdez\u00e9si eredm\u00e9nyekben megjelen\u00edti a mez\u0151neveket \u00e9s kapcsol\u00f3d\u00f3 \u00e9rt\u00e9keket\n"
		  + "minden alkalmaz\u00e1sfunkci\u00f3 \u00e9s r\u00e9szfunkci\u00f3 eset\u00e9ben. Ha egy funkci\u00f3 r\u00e9szfunkci\u00f3t\n"
		  + "tartalmaz, akkor minden r\u00e9szfunkci\u00f3 k\u00fcl\u00f6n szakaszban jelenik meg. A szakasz\n"
		  + "egy vagy t\u00f6bb r\u00e9szfunkci\u00f3mez\u0151b\u0151l \u00e1ll \u00e9s ezek mindegyike tartalmazza a mez\u0151 nev\u00e9t\n"
		  + "\u00e9s a hozz\u00e1 tartoz\u00f3 \u00e9rt\u00e9keket. Ha nem jelennek meg r\u00e9szfunkci\u00f3k a lek\u00e9rdez\u00e9si\n"
		  + "eredm\u00e9nyekben, az azt jelenti, hogy az alkalmaz\u00e1s nem rendelkezik ilyenekkel.\n"
		
    	  + "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
		  + "Csak az alap\u00e9rtelmezett mez\u0151neveket \u00e9s a hozz\u00e1juk tartoz\u00f3 \u00e9rt\u00e9keket jelen\u00edti meg.\n"
		  + "A param\u00e9terben jel\u00f6lj\u00f6n meg egy vagy t\u00f6bb mez\u0151nevet sz\u00f3k\u00f6z\u00f6kkel elv\u00e1lasztva. A\n"
		  + "k\u00f6vetkez\u0151 mez\u0151nevek adhat\u00f3k meg: featname, featid, featinstalldate.\n"
		  + "Ha a -field param\u00e9ter nincs megadva, akkor az \u00f6sszes mez\u0151 megjelen\u00edt\u00e9sre ker\u00fcl.\n"
		
    	  + "-help | -h | -?\n"
		  + "Megjelen\u00edti a parancs s\u00fag\u00f3j\u00e1t.\n"
		
    	  + "-usage\n"
		  + "Megjelen\u00edti a parancs haszn\u00e1lati inform\u00e1ci\u00f3it."
		  		
		
		},

		{ START_END_LINE, "--------------------------------------------------------------------------------"},
		{ CannotCreateQuery, 
			"ACUEX1305E Nem hozhat\u00f3 l\u00e9tre lek\u00e9rdez\u00e9s."},
		{ CannotGetResultFromSI, 
			"ACUEX1307E A lek\u00e9rdez\u00e9s eredm\u00e9nye nem k\u00e9rhet\u0151 le az "
			+ "adatb\u00e1zisb\u00f3l."},
        { ListFeatureException, 
            "ACUEX1309E Feldolgoz\u00e1si hiba t\u00f6rt\u00e9nt a Telep\u00edt\u00e9si "
			+ "alrendszeren bel\u00fcl, amelyet \u00d6n nem fog tudni megoldani."}, 
		{ ListFeatureExceptionStack,
			"ACUEX1310E A Telep\u00edt\u00e9si alrendszer nem k\u00e9pes a de_lsfeat "
			+ "parancs feldolgoz\u00e1s\u00e1ra" },
		{ SEELOG, 
		  "ACUEX1312I A r\u00e9szletek\u00e9rt tekintse meg a(z) {0} napl\u00f3f\u00e1jlt." },
		{ SILISTFEATURE_SUCCESS, 
		  "\nA k\u00e9r\u00e9s sikeresen v\u00e9grehajt\u00e1sra ker\u00fclt." }
	};
}
