package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; ListResourceBundle builds and caches its lookup map from getContents on
 * the first key lookup.
 */
public class silsmaint_msgs_hu extends ListResourceBundle {

	/**
	 * Not listed in CONTENTS, so no bundle lookup returns it; it exists only as a static field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Software (C) Copyright Acme Software 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	/**
	 * Holds this class's fully qualified name, locale suffix included; it is not a bundle entry
	 * either.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_hu";

	/**
	 * Each key constant's value equals its own name, and the Italian bundle declares the same
	 * strings, so one key resolves in whichever locale bundle is chosen; a key missing here would
	 * fall back to the parent bundle chain.
	 */
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";

	/**
	 * Keys the row of dashes that callers can print before and after output.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	
	/**
	 * The first key is for a general processing failure, the second for the command failing to be
	 * processed.
	 */
	public static final String ListMaintenanceException = "ListMaintenanceException";	
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";	

	/**
	 * Keys the error for passing more values to -field than it allows.
	 */
	public static final String ExtraFields ="ExtraFields";

	public static final String CannotCreateQuery ="CannotCreateQuery";
	
	/**
	 * The SEELOG text contains a {0} slot in MessageFormat style; a caller must format it with the
	 * log file name or the braces print literally.
	 */
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String SEELOG = "SEELOG";


	/**
	 * Keys the message shown once a request completes.
	 */
	public static final String ListMaintenance_Success = "ListMaintenance_Success";


    /**
     * Returns the shared static array itself rather than a copy, so nothing is allocated per call,
     * but any caller that altered the rows would change the data for every instance.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    
    /**
     * Each row is {key, value}; row order does not affect lookups, a repeated key would let the
     * later row win, and a null key or value makes the first lookup throw when the map is built.
     */
    private static final Object[][] CONTENTS = {
    		
            { SILISTMAINTENANCE_NAME, "\nde_lsmaint:"
            },
            { SILISTMAINTENANCE_INFO, 
				"Ez a parancs egy alkalmaz\u00E1s telep\u00EDtett karbantart\u00E1s\u00E1nak inform\u00E1ci\u00F3it jelen\u00EDti meg.\n"
                
            },
            { SILISTMAINTENANCE_USAGE, 
				"Parancs szintaxis:\n"+
				"de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n"+
				"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"+
				"\t\t[-ofile <filename>] [-fmt <format>]\n"+
				"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"+
				"de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n"+
				"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"+
				"\t\t[-ofile <filename>] [-fmt <format>]\n"+
				"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"+
				"de_lsmaint\t-help | -h | -?\n"+
				"de_lsmaint\t-usage\n"
            },
			{ SILISTMAINTENANCE_HELP, 
				"Parancs param\u00E9terek:\n"+
				"-uuid <UUID>\n"+
				"Egy alkalmaz\u00E1s egyedi azonos\u00EDt\u00F3j\u00E1t adja meg. B\u00E1r az <UUID> \u00E9rt\u00E9k minden\n"+
				"alkalmaz\u00E1s eset\u00E9ben egyedi, nem egyedi az alkalmaz\u00E1sp\u00E9ld\u00E1nyok eset\u00E9ben. Ennek k\u00F6vetkezt\u00E9ben\n"+
				"el\u0151fordulhat, hogy az egyedi azonos\u00EDt\u00E1s \u00E9rdek\u00E9ben egy megk\u00FCl\u00F6nb\u00F6ztet\u0151 jegyet\n"+
				"(discriminant) is meg kell adni az alkalmaz\u00E1sp\u00E9ld\u00E1nyhoz.\n"+
				"-disc <discriminant>\n"+
				"Az alkalmaz\u00E1s egy adott telep\u00EDtett p\u00E9ld\u00E1ny\u00E1t azonos\u00EDtja. A Telep\u00EDt\u00E9si alrendszerben\n"+
				"a <discriminant> \u00E9rt\u00E9ke \u00E1ltal\u00E1ban (de nem mindig) annak a k\u00F6nyvt\u00E1rnak az\n"+
				"el\u00E9r\u00E9si \u00FAtvonala, ahol az alkalmaz\u00E1s telep\u00EDtve van. A discriminant (megk\u00FCl\u00F6nb\u00F6ztet\u0151 jegy) eset\u00E9ben\n"+
				"lehets\u00E9ges, hogy m\u00E1s az azonos\u00EDt\u00F3ja, mint a telep\u00EDt\u00E9si k\u00F6nyvt\u00E1r. Az egy\u00FCtt megadott\n"+
				"-uuid \u00E9s -disc param\u00E9terek azonos\u00EDtj\u00E1k egyedileg egy alkalmaz\u00E1s egy telep\u00EDtett p\u00E9ld\u00E1ny\u00E1t.\n"+
				"-updateversion <version>\n"+
				"Megadja a telep\u00EDtett n\u00F6vekm\u00E9nyes friss\u00EDt\u00E9s verzi\u00F3sz\u00E1m\u00E1t a lek\u00E9rdez\u00E9shez. Az\n"+
				"eredeti jav\u00EDt\u00E1s n\u00F6vekm\u00E9nyes friss\u00EDt\u00E9si szoftvercsomagj\u00E1nak nem kell jelen lennie a sz\u00E1m\u00EDt\u00F3g\u00E9pen.\n"+
				"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"+
				"Megad a lek\u00E9rdez\u00E9shez egy vagy t\u00F6bb jav\u00EDt\u00E1snevet sz\u00F3k\u00F6z\u00F6kkel elv\u00E1lasztva.\n"+
				"-ofile <filename>\n"+
				"Megadja egy kimeneti f\u00E1jl nev\u00E9t, amelybe a lek\u00E9rdez\u00E9si eredm\u00E9nyek ment\u00E9sre ker\u00FClnek.\n"+
				"Ha az -ofile param\u00E9tert nem adja meg, akkor a lek\u00E9rdez\u00E9si eredm\u00E9nyek megjelen\u00EDt\u00E9sre\n"+
				"ker\u00FClnek, de nem ment\u0151dnek kimeneti f\u00E1jlba.\n"+
				"-fmt <format>\n"+
				"Megadja a lek\u00E9rdez\u00E9si eredm\u00E9nyek form\u00E1tum\u00E1t. Ez a param\u00E9ter a k\u00F6vetkez\u0151\n"+
				"form\u00E1tumok haszn\u00E1lat\u00E1t t\u00E1mogatja: xml, text, html vagy csv. Ha nincs megadva form\u00E1tum, akkor az alap\u00E9rtelmezett \u00E9rt\u00E9k a text.\n"+
				"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"+
				"Csak az alap\u00E9rtelmezett mez\u0151neveket \u00E9s a hozz\u00E1juk tartoz\u00F3 \u00E9rt\u00E9keket jelen\u00EDti meg.\n"+
				"A param\u00E9terben jel\u00F6lj\u00F6n meg egy vagy t\u00F6bb mez\u0151nevet sz\u00F3k\u00F6z\u00F6kkel elv\u00E1lasztva. A\n"+
				"k\u00F6vetkez\u0151 mez\u0151nevek adhat\u00F3k meg: fixname, updateversion, maintbuildlevel,\n"+
				"maintinstalldate, mainttype. Ha a -field param\u00E9ter nincs megadva, akkor az\n"+
				"\u00F6sszes mez\u0151 megjelen\u00EDt\u00E9sre ker\u00FCl.\n"+
				"-help | -h | -?\n"+
				"Megjelen\u00EDti a parancs s\u00FAg\u00F3j\u00E1t.\n"+
				"-usage\n"+
				"Megjelen\u00EDti a parancs haszn\u00E1lati inform\u00E1ci\u00F3it."
            },
            { START_END_LINE, 
				"--------------------------------------------------------------------------------"
            },
			
			
			{ ListMaintenanceException, "ACUEX1355E Feldolgoz\u00e1si hiba t\u00f6rt\u00e9nt a Telep\u00EDt\u00E9si alrendszeren bel\u00FCl, "
				+"amelyet \u00D6n nem fog tudni megoldani."	            	
            },
			{ ListMaintenanceExceptionStack, "ACUEX1356E A Telep\u00EDt\u00E9si alrendszer nem k\u00E9pes a de_lsmaint parancs feldolgoz\u00E1s\u00E1ra"
				            	
            },
			
            {ExtraFields,"ACUEX1357E A -field param\u00E9ternek a megengedettn\u00E9l t\u00F6bb \u00E9rt\u00E9ke van."},
			{CannotCreateQuery,"ACUEX1358E Nem hozhat\u00F3 l\u00E9tre lek\u00E9rdez\u00E9s."},
			
			{CannotGetResultFromSI,"ACUEX1360E A lek\u00E9rdez\u00E9s eredm\u00E9nye nem k\u00E9rhet\u0151 le az adatb\u00E1zisb\u00F3l."},
			{SEELOG,"ACUEX1363I A r\u00E9szletek\u00E9rt tekintse meg a(z) {0} napl\u00F3f\u00E1jlt."},
			{ListMaintenance_Success, "A k\u00E9r\u00E9s sikeresen v\u00E9grehajt\u00E1sra ker\u00FClt."} };
		}
