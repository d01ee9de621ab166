/*
 * Supplies the Swedish texts for the de_lsfeat feature-listing command as a ListResourceBundle. A
 * fixed table pairs each message key with its text, and the base class reads that table through
 * getContents on the first lookup and answers getString calls from it. The public String constants
 * hold the key names, so callers and the table share one spelling for each key. The values are the
 * program name, a one-line description, the usage and help screens, a separator line, and
 * identified error and information messages, one of which carries a {0} placeholder.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * <p>
 * This file contains the externalised strings in Swedish for the Software Install utility tool
 * silsfeat
 * </p>
 *
 */

public class silsfeat_msgs_sv extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle reflectively and needs this public no-argument
     * constructor; the sv suffix of the class name is what ties the bundle to the Swedish locale.
     */
    public silsfeat_msgs_sv()
    {
        super();
    }

    /**
     * Compile-time concatenation yields one constant string; it is not a row of CONTENTS, so no
     * bundle lookup returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example " +
            "(C) Copyright Example Corp. 2004, 2006. " +
            "All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication, or disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp.";

    /**
     * Must match this class's package and simple name exactly; moving or renaming the class leaves
     * this string stale.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_sv";

    /**
     * Each key constant's value is spelled the same as its name, and that same string must be the
     * first element of one row of CONTENTS. Otherwise getString for it throws
     * MissingResourceException unless a parent bundle supplies the key.
     */
    public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
    public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
    public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
    /**
     * The help text names xml, text, html and csv as formats, with text as the default, and lists
     * featname, featid and featinstalldate as field names; these option words stay untranslated.
     */
    public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";

    /**
     * Key for a text made only of hyphens, used as a separator line.
     */
    public static final String START_END_LINE = "START_END_LINE";

    /**
     * Keys of the error and information texts; each text starts with a message identifier, and
     * SEELOG's text holds {0}, which a formatter such as MessageFormat fills with the log file
     * name.
     */
    public static final String CannotCreateQuery = "CannotCreateQuery";
    public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
    public static final String ListFeatureException = "ListFeatureException";
    public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
    public static final String SEELOG = "SEELOG";

    /**
     * Key of the completion text, which begins with a newline so it stands apart from preceding
     * output.
     */
    public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

    private static final Object[][] CONTENTS = {

        {SILISTFEATURE_NAME,

            "\nde_lsfeat:"}, //$NON-NLS-1$

        {SILISTFEATURE_INFO,

            "Kommandot visar information om ett programs installerade funktioner och " +
            "(valfritt) lagrar informationen i en fil.\n"}, //$NON-NLS-1$

        {SILISTFEATURE_USAGE,

            "Kommandosyntax:\n" + //$NON-NLS-1$

            "de_lsfeat\t-disc <s\u00E4rskiljare> [-uuid <UUID>] [-featid\n" + //$NON-NLS-1$

            "\t\t<funktions-ID_1> <funktionsID_2> ... <funktions-ID_n>] [-ofile <filnamn>]\n" + //$NON-NLS-1$

            "\t\t[-fmt <format>] [-field <f\u00E4ltnamn_1> <f\u00E4ltnamn_2> ... <f\u00E4ltnamn_n>]\n" + //$NON-NLS-1$

            "\t\t[-v | -verbose]\n" + //$NON-NLS-1$

            "de_lsfeat\t-uuid <UUID> [-disc <s\u00E4rskiljare>] [-featid\n" + //$NON-NLS-1$

            "\t\t<funktions-ID_1> <funktions-ID_2> ... <funktions-ID_n>] [-ofile <filnamn>]\n" + //$NON-NLS-1$

            "\t\t[-fmt <format>] [-field <f\u00E4ltnamn_1> <f\u00E4ltnamn_2> ... <f\u00E4ltnamn_n>]\n" + //$NON-NLS-1$

            "\t\t[-v | -verbose]\n" + //$NON-NLS-1$

            "de_lsfeat\t-help | -h | -?\n" + //$NON-NLS-1$

            "de_lsfeat\t-usage\n"}, //$NON-NLS-1$

        {SILISTFEATURE_HELP,

            "Kommandoalternativ:\n" + //$NON-NLS-1$

            "-uuid <UUID>\n" + //$NON-NLS-1$

            "En unik identifierare f\u00F6r ett program. \u00C4ven om v\u00E4rdet <UUID> \u00E4r unikt f\u00F6r varje program\n" + //$NON-NLS-1$

            "\u00E4r det inte unikt f\u00F6r varje programf\u00F6rekomst. D\u00E4rf\u00F6r kan du ocks\u00E5 beh\u00F6va\n" + //$NON-NLS-1$

            "ange en s\u00E4rskiljare f\u00F6r programf\u00F6rekomsten s\u00E5 att den identifieras\n" + //$NON-NLS-1$

            "unikt.\n" + //$NON-NLS-1$

            "-disc <s\u00E4rskiljare>\n" + //$NON-NLS-1$

            "Identifierar en viss installerad f\u00F6rekomst av ett program. I Deployment Engine,\n" + //$NON-NLS-1$

            "\u00E4r v\u00E4rdet f\u00F6r <s\u00E4rskiljare> oftast, men inte alltid, s\u00F6kv\u00E4gen till\n" + //$NON-NLS-1$

            "katalogen d\u00E4r programmet \u00E4r installerat. Men v\u00E4rdet f\u00F6r en s\u00E4rskiljare (discriminant)\n" + //$NON-NLS-1$

            "kan ha andra identifierare \u00E4n installationskatalogen. Om alternativen -uuid och -disc\n" + //$NON-NLS-1$

            "anges tillsammans identifierar de en installerad f\u00F6rekomst unikt.\n" + //$NON-NLS-1$

            "-featid <funktions-ID_1> <funktions-ID_2> ... <funktions-ID_n>\n" + //$NON-NLS-1$

            "En eller flera funktionsidentifierare, avgr\u00E4nsade av blanktecken. Anger\n" + //$NON-NLS-1$

            "vilka funktioner som ska efters\u00F6kas.\n" + //$NON-NLS-1$

            "-ofile <filnamn>\n" + //$NON-NLS-1$

            "Anger namnet p\u00E5 en utdatafil d\u00E4r fr\u00E5geresultaten ska lagras.\n" + //$NON-NLS-1$

            "Om du inte anger alternativet -ofile visas fr\u00E5geresultaten men de\n" + //$NON-NLS-1$

            "sparas inte i en utdatafil.\n" + //$NON-NLS-1$

            "-fmt <format>\n" + //$NON-NLS-1$

            "Anger formatet f\u00F6r fr\u00E5geresultaten. F\u00F6ljande format kan anv\u00E4ndas f\u00F6r alternativet:\n" + //$NON-NLS-1$

            "xml, text, html eller csv. Om inget format anges \u00E4r standardv\u00E4rdet text.\n" + //$NON-NLS-1$

            "-v | -verbose\n" + //$NON-NLS-1$

            "Visar f\u00E4ltnamn och f\u00E4ltv\u00E4rden f\u00F6r alla programmets funktioner och underfunktioner\n" + //$NON-NLS-1$

            "i fr\u00E5geresultaten. Om en funktion har underfunktioner visas ett separat avsnitt\n" + //$NON-NLS-1$

            "f\u00F6r varje underfunktion. Avsnittet inneh\u00E5ller ett eller flera underfunktionsf\u00E4lt\n" + //$NON-NLS-1$

            "d\u00E4r varje f\u00E4lt best\u00E5r av f\u00E4ltnamnet och dess\n" + //$NON-NLS-1$

            "v\u00E4rde. Om inga underfunktioner finns med i fr\u00E5geresultaten inneb\u00E4r\n" + //$NON-NLS-1$

            "det att programmet inte har n\u00E5gra underfunktioner.\n" + //$NON-NLS-1$

            "-field <f\u00E4ltnamn_1> <f\u00E4ltnamn_2> ... <f\u00E4ltnamn_n>\n" + //$NON-NLS-1$

            "Visar enbart standardf\u00E4ltens namn och v\u00E4rden.\n" + //$NON-NLS-1$

            "Ange ett eller flera f\u00E4ltnamn i alternativet med blanktecken mellan namnen. Du kan\n" + //$NON-NLS-1$

            "ange vilka du vill av f\u00F6ljande f\u00E4ltnamn: featname, featid och featinstalldate.\n" + //$NON-NLS-1$

            "Om alternativet -field inte anges visas alla f\u00E4lt.\n" + //$NON-NLS-1$

            "-help | -h | -?\n" + //$NON-NLS-1$

            "Visar hj\u00E4lp f\u00F6r kommandot.\n" + //$NON-NLS-1$

            "-usage\n" + //$NON-NLS-1$

            "Visar anv\u00E4ndningsinformation f\u00F6r kommandot."}, //$NON-NLS-1$


        {START_END_LINE,

            "--------------------------------------------------------------------------------"}, //$NON-NLS-1$


        {CannotCreateQuery,

            "ACUEX1305E Det g\u00E5r inte att skapa fr\u00E5gan."}, //$NON-NLS-1$

        {CannotGetResultFromSI,

            "ACUEX1307E Det g\u00E5r inte att h\u00E4mta fr\u00E5geresultat fr\u00E5n databasen."}, //$NON-NLS-1$

        {ListFeatureException,

            "ACUEX1309E Ett bearbetningsfel intr\u00E4ffade i Deployment Engine som du inte kan l\u00F6sa sj\u00E4lv."}, //$NON-NLS-1$

        {ListFeatureExceptionStack,

            "ACUEX1310E Deployment Engine kunde inte bearbeta kommandot de_lsfeat."}, //$NON-NLS-1$

        {SEELOG,

            "ACUEX1312I Mer information finns i loggfilen {0}."}, //$NON-NLS-1$


        {SILISTFEATURE_SUCCESS,

            "\nBeg\u00E4ran genomf\u00F6rdes."} //$NON-NLS-1$


    };

    /**
     * Called by ListResourceBundle when it builds its lookup map; the returned array is the shared
     * static table itself.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }
}
