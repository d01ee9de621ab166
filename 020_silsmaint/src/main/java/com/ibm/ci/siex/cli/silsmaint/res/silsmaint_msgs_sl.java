/*
 * Supplies the Slovenian texts for the de_lsmaint command: a title, a one-line description, syntax
 * and option help, a separator line, error messages and a success message. The key constants name
 * each entry, and getContents hands the key/value table to ListResourceBundle. Callers then look
 * texts up by key through the ResourceBundle API. A key missing here falls back to a parent bundle
 * in the same family, if one exists.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix _sl to the family base
 * name, so the class name and package must keep that pattern. Otherwise Slovenian users get the
 * fallback texts with no error.
 */
public class silsmaint_msgs_sl extends ListResourceBundle {

	public static final String COPYRIGHT =
			"Licen\u010dno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. " +
			"Vse pravice so pridr\u017eane. Omejene pravice uporabnikov ameri\u0161ke vlade - " +
			"uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp.";
	
	/**
	 * Holds the fully qualified name of this class as a plain string. It does not follow renames
	 * or moves, so it must be edited by hand to stay equal to the real name.
	 */
	public static final String CLASS_NAME =
			"com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_sl";
	
	/**
	 * Each key constant's value is its own name, and the same string must be the first element of
	 * a row in CONTENTS. If a caller uses a key that no bundle in the chain holds, getString
	 * throws MissingResourceException.
	 */
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String ListMaintenanceException = "ListMaintenanceException";
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public static final String ExtraFields = "ExtraFields";
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String SEELOG = "SEELOG";
	public static final String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own
	 * map. Each pair therefore needs a non-null String key and a non-null value, or that first
	 * lookup throws NullPointerException; with a duplicate key the later row wins.
	 */
	public Object[][] getContents() {
		return CONTENTS;
    }

    /**
     * Rows are matched by key, so their order has no effect on lookup. Non-ASCII Slovenian letters
     * are written as Unicode escapes, so the strings come out the same under any source encoding.
     * SILISTMAINTENANCE_NAME starts with a newline, which puts a blank line before the heading.
     */
    private static final Object[][] CONTENTS =
    {

{

SILISTMAINTENANCE_NAME,
"\nde_lsmaint:"
    	
},

{

SILISTMAINTENANCE_INFO,
"Ta ukaz prika\u017ee informacije o name\u0161\u010denem vzdr\u017eevalnem paketu za aplikacijo.\n"
    	
},

{

SILISTMAINTENANCE_USAGE,
"Skladnja ukaza:\n" +
"de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n" +
"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
"\t\t[-ofile <filename>] [-fmt <format>]\n" +
"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
"de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n" +
"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n" +
"\t\t[-ofile <filename>] [-fmt <format>]\n" +
"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
"de_lsmaint\t-help | -h | -?\n" +
"de_lsmaint\t-usage\n"
    	
},

{

SILISTMAINTENANCE_HELP,
"Ukazne mo\u017enosti:\n" +
"-uuid <UUID>\n" +
"Podaja unikatni identifikator aplikacije. \u010ceprav je vrednost <UUID>\n" +
"unikatna za vsako aplikacijo, ni unikatna za vsak primerek aplikacije. Zato boste\n" +
"lahko morali podati tudi vrednost discriminant za primerek aplikacije, ki jo bo\n" +
"unikatno dolo\u010dala.\n" +
"-disc <discriminant>\n" +
"Ozna\u010duje dolo\u010den name\u0161\u010den primerek aplikacije. V razmestitvenem motorju\n" +
"je vrednost <discriminant> obi\u010dajno, toda ne vedno, pot imenika,\n" +
"v katerem je name\u0161\u010dena aplikacija. Vendar je mogo\u010de, da ima discriminant\n" +
"identifikatorje, ki niso namestitveni imenik. \u010ce sta mo\u017enosti -uuid in -disc\n" +
"podani skupaj, unikatno dolo\u010data name\u0161\u010den primerek aplikacije.\n" +
"-updateversion <version>\n" +
"Podaja razli\u010dico name\u0161\u010dene prirastne posodobitve za poizvedovanje. Izvirni\n" +
"paket s prirastno posodobitvijo programske opreme ni nujno prisoten na ra\u010dunalniku.\n" +
"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
"Podaja enega ali ve\u010d imen paketov popravkov, razmejenih s presledki, za poizvedovanje.\n" +
"-ofile <filename>\n" +
"Podaja ime izhodne datoteke, v katero bodo shranjeni rezultati poizvedbe.\n" +
"\u010ce ne podate mo\u017enosti -ofile, se prika\u017eejo rezultati poizvedbe, vendar niso\n" +
"shranjeni v izhodno datoteko.\n" +
"-fmt <format>\n" +
"Podaja format rezultatov poizvedbe. Ta mo\u017enost podpira naslednje\n" +
"formate: xml, text, html ali csv. \u010ce ne podate nobenega formata, je privzeta vrednost text.\n" +
"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
"Prika\u017ee samo imena podanih polj in z njimi povezane vrednosti.\n" +
"V mo\u017enosti dolo\u010dite eno ali ve\u010d imen polj, razmejenih s presledki. Podate\n" +
"lahko katerokoli od naslednjih imen polj: fixname, updateversion, maintbuildlevel,\n" +
"maintinstalldate in mainttype. \u010ce ne podate mo\u017enosti -field, bodo prikazana\n" +
"vsa polja.\n" +
"-help | -h | -?\n" +
"Prika\u017ee pomo\u010d za ta ukaz.\n" +
"-usage\n" +
"Prika\u017ee informacije o uporabi za ta ukaz."
    	
},

{

START_END_LINE,
"--------------------------------------------------------------------------------"

},

{

ListMaintenanceException,
"ACUEX1355E V razmestitvenem motorju je pri\u0161lo do napake med obdelovanjem, " +
"ki je ne morete re\u0161iti sami."
    	
},

{

ListMaintenanceExceptionStack,
"ACUEX1356E Razmestitveni motor ni uspel obdelati ukaza de_lsmaint."
    	
},

{

ExtraFields,
"ACUEX1357E Mo\u017enost -field vsebuje ve\u010d vrednosti, kot je dovoljeno."
    	
},

{

CannotCreateQuery,
"ACUEX1358E Poizvedbe ni mogo\u010de ustvariti."

},

{

CannotGetResultFromSI,
"ACUEX1360E Rezultatov poizvedbe ni mogo\u010de priklicati iz baze podatkov."

},

{

SEELOG,
"ACUEX1363I Za podrobnosti preglejte datoteko dnevnika {0}."

},

{

ListMaintenance_Success,
"Zahteva se je uspe\u0161no kon\u010dala."

}

};

}
