/*
 * Holds the Swedish texts for the de_lsmaint command as key/value rows of a ListResourceBundle:
 * title, description, syntax, option help, a separator line, error messages and a success message.
 * Callers read them through the ResourceBundle API using the key constants below. These constants
 * carry the same names and values as in the other language bundles, so one key string selects the
 * matching text in whichever locale is loaded.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

public class silsmaint_msgs_sv extends ListResourceBundle {


	public static final String COPYRIGHT =
			"Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. " +
			"All Rights Reserved US Government Users Restricted Rights - Use, duplication, " +
			"or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public static final String CLASS_NAME =
			"com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_sv";
	
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	public static final String ListMaintenanceException = "ListMaintenanceException";
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	/**
	 * The ExtraFields message belongs to the -field option, whose help text lists five accepted
	 * names: fixname, updateversion, maintbuildlevel, maintinstalldate and mainttype. These names
	 * and all option flags stay untranslated in every language because they are what the user
	 * types.
	 */
	public static final String ExtraFields = "ExtraFields";
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * The SEELOG text carries a {0} placeholder for the log file name, and getString returns it
	 * with the braces intact. A caller must fill in the argument, for example with
	 * java.text.MessageFormat, before printing.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String ListMaintenance_Success = "ListMaintenance_Success";


	/**
	 * Every row must be a two-element array, key first and value second. ListResourceBundle reads
	 * element 0 as the String key and element 1 as the object that getObject returns.
	 */
	public Object[][] getContents() {
		return CONTENTS;
    }

    /**
     * Usage lines are indented with tab escapes, and continuation lines begin with two tabs so
     * they line up beneath the first option. The help text is wrapped by hand with newline escapes
     * rather than by the console. Error texts keep the same ACUEX identifiers as the other
     * language bundles, so only the wording after the identifier is translated.
     */
    private static final Object[][] CONTENTS =
    {

{

SILISTMAINTENANCE_NAME,
"\nde_lsmaint:"
    	
},

{

SILISTMAINTENANCE_INFO,
"Kommandot visar information om installerat underh\u00e5ll f\u00f6r ett program.\n"
    	
},

{

SILISTMAINTENANCE_USAGE,
"Kommandosyntax:\n" +
"de_lsmaint\t-disc <s\u00e4rskiljare> [-uuid <UUID>] [-fixname <fixnamn_1>\n" +
"\t\t<fixnamn_2> ... <fixnamn_n> | -updateversion <version>]\n" +
"\t\t[-ofile <filnamn>] [-fmt <format>]\n" +
"\t\t[-field <f\u00e4ltnamn_1> <f\u00e4ltnamn_2> ... <f\u00e4ltnamn_n>]\n" +
"de_lsmaint\t-uuid <UUID> [-disc <s\u00e4rskiljare>] [-fixname <fixnamn_1>\n" +
"\t\t<fixnamn_2> ... <fixnamn_n> | -updateversion <version>]\n" +
"\t\t[-ofile <filnamn>] [-fmt <format>]\n" +
"\t\t[-field <f\u00e4ltnamn_1> <f\u00e4ltnamn_2> ... <f\u00e4ltnamn_n>]\n" +
"de_lsmaint\t-help | -h | -?\n" +
"de_lsmaint\t-usage\n"
    	
},

{

SILISTMAINTENANCE_HELP,
"Kommandoalternativ:\n" +
"-uuid <UUID>\n" +
"En unik identifierare f\u00f6r ett program. \u00c4ven om v\u00e4rdet <UUID> \u00e4r unikt f\u00f6r varje program\n" +
"\u00e4r det inte unikt f\u00f6r varje programf\u00f6rekomst. D\u00e4rf\u00f6r kan du ocks\u00e5 beh\u00f6va\n" +
"ange en s\u00e4rskiljare f\u00f6r programf\u00f6rekomsten s\u00e5 att den identifieras\n" +
"unikt.\n" +
"-disc <s\u00e4rskiljare>\n" +
"Identifierar en viss installerad f\u00f6rekomst av ett program. I Deployment Engine,\n" +
"\u00e4r v\u00e4rdet f\u00f6r <s\u00e4rskiljare> oftast, men inte alltid, s\u00f6kv\u00e4gen till\n" +
"katalogen d\u00e4r programmet \u00e4r installerat. Men v\u00e4rdet f\u00f6r en s\u00e4rskiljare (discriminant)\n" +
"kan ha andra identifierare \u00e4n installationskatalogen. Om alternativen -uuid och -disc\n" +
"anges tillsammans identifierar de en installerad f\u00f6rekomst unikt.\n" +
"-updateversion <version>\n" +
"Versionen f\u00f6r den installerade inkrementella uppdatering som ska efters\u00f6kas. Det ursprungliga\n" +
"fixpaketet f\u00f6r inkrementell uppdatering m\u00e5ste finnas p\u00e5 datorn.\n" +
"-fixname <fixnamn_1> <fixnamn_2> ... <fixnamn_n>\n" +
"Ett eller flera fixnamn, avgr\u00e4nsade av blanktecken, som ska efters\u00f6kas.\n" +
"-ofile <filnamn>\n" +
"Anger namnet p\u00e5 en utdatafil d\u00e4r fr\u00e5geresultaten ska lagras.\n" +
"Om du inte anger alternativet -ofile visas fr\u00e5geresultaten men de\n" +
"sparas inte i en utdatafil.\n" +
"-fmt <format>\n" +
"Anger formatet f\u00f6r fr\u00e5geresultaten. F\u00f6ljande format kan anv\u00e4ndas f\u00f6r alternativet:\n" +
"xml, text, html eller csv. Om inget format anges \u00e4r standardv\u00e4rdet text.\n" +
"-field <f\u00e4ltnamn_1> <f\u00e4ltnamn_2> ... <f\u00e4ltnamn_n>\n" +
"Visar enbart de angivna f\u00e4ltnamnen och deras v\u00e4rden.\n" +
"Ange ett eller flera f\u00e4ltnamn i alternativet med blanktecken mellan namnen. Du kan\n" +
"ange vilka du vill av f\u00f6ljande f\u00e4ltnamn: fixname, updateversion, maintbuildlevel,\n" +
"maintinstalldate och mainttype. Om alternativet -field inte anges visas alla\n" +
"f\u00e4lt.\n" +
"-help | -h | -?\n" +
"Visar hj\u00e4lp f\u00f6r kommandot.\n" +
"-usage\n" +
"Visar anv\u00e4ndningsinformation f\u00f6r kommandot."
    	
},

{

START_END_LINE,
"--------------------------------------------------------------------------------"

},

{

ListMaintenanceException,
"ACUEX1355E Ett bearbetningsfel intr\u00e4ffade i Deployment Engine som du inte kan l\u00f6sa sj\u00e4lv."
    	
},

{

ListMaintenanceExceptionStack,
"ACUEX1356E Deployment Engine kunde inte bearbeta kommandot de_lsmaint."

},

{

ExtraFields,
"ACUEX1357E Alternativet -field har fler v\u00e4rden \u00e4n vad som \u00e4r till\u00e5tet."

},

{

CannotCreateQuery,
"ACUEX1358E Det g\u00e5r inte att skapa fr\u00e5gan."
    	
},

{

CannotGetResultFromSI,
"ACUEX1360E Det g\u00e5r inte att h\u00e4mta fr\u00e5geresultat fr\u00e5n databasen."

},

{

SEELOG,
"ACUEX1363I Mer information finns i loggfilen {0}."

},

{

ListMaintenance_Success,
"Beg\u00e4ran genomf\u00f6rdes."

}

};

}
