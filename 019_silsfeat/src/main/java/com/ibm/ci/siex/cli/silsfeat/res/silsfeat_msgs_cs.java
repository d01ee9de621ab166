/*
 * Supplies the Czech texts of the de_lsfeat command's messages as a java.util.ResourceBundle,
 * which ResourceBundle.getBundle can pick for a Czech locale from the "_cs" suffix of the class
 * name. The public String constants are the lookup keys, CONTENTS pairs each key with its
 * translated text, and getContents hands that table to ListResourceBundle, which reads it when the
 * bundle first has to resolve a key. Callers fetch a message with getString on one of the key
 * constants. The key strings are identical to those in the German and English bundles, so the same
 * call works whichever locale is chosen.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

public class silsfeat_msgs_cs extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key lookup table. It returns the shared static
     * array itself, so each row must stay a two-element {key, text} pair with neither part null,
     * or loading the bundle fails.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Legal notice kept only as a field: it is not a row of CONTENTS, so getString cannot return
     * it.
     */
    public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví IBM "
            + "(C) Copyright IBM Corp. 2004, 2006. Všechna práva vyhrazena. Omezená práva "
            + "pro uživatele z vlády USA - použití, duplikování nebo vyzrazení je omezeno "
            + "smlouvou GSA ADP Schedule Contract se společností IBM Corp.";

    /**
     * Literal copy of this class's fully qualified name; it is not updated automatically if the
     * class is renamed or moved to another package.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_cs";
    /**
     * Each key constant's value is its own name. Being a compile-time constant, it is inlined into
     * the classes that use it, so changing a value means recompiling those callers and changing
     * the matching key in every locale bundle.
     */
    public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
    public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
    public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
    public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";
    /**
     * Key of a fixed line of dashes whose text is the same in every locale bundle shown here.
     */
    public static final String START_END_LINE = "START_END_LINE";
    public static final String CannotCreateQuery = "CannotCreateQuery";
    public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
    public static final String ListFeatureException = "ListFeatureException";
    public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
    /**
     * Key of the only message with a {0} slot, placed where the log file name goes. The caller
     * must format it, for example with java.text.MessageFormat, or the braces are printed
     * literally.
     */
    public static final String SEELOG = "SEELOG";
    public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

    /**
     * Key-to-text table. Rows may appear in any order because ListResourceBundle looks them up by
     * key, but a key listed twice keeps only one of its texts. The usage text indents its
     * continuation lines with two tabs. The name and success texts begin with a newline, and the
     * help text, unlike the info and usage texts, ends without one. Each error or log text begins
     * with a message code that stays the same in every language, so a report can be matched across
     * locales.
     */
    private static final Object[][] CONTENTS = {
            { SILISTFEATURE_NAME, "\nde_lsfeat:" },
            {
                    SILISTFEATURE_INFO,
                    "Tento příkaz zobrazuje informace o instalovaných rysech aplikace "
                            + "a volitelně ukládá tyto informace do souboru.\n" },
            {
                    SILISTFEATURE_USAGE,
                    "Syntaxe příkazu:\n"
                            + "de_lsfeat\t-disc <diskriminant> [-uuid <UUID>] [-featid\n"
                            + "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
                            + "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
                            + "\t\t[-v | -verbose]\n"
                            + "de_lsfeat\t-uuid <UUID> [-disc <diskriminant>] [-featid\n"
                            + "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
                            + "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
                            + "\t\t[-v | -verbose]\n" + "de_lsfeat\t-help | -h | -?\n"
                            + "de_lsfeat\t-usage\n" },
            {
                    SILISTFEATURE_HELP,
                    "Volby příkazu:\n"
                            + "-uuid <UUID>\nUvádí jedinečný identifikátor pro aplikaci. I když je hodnota <UUID>\n"
                            + "jedinečná pro každou aplikaci, není jedinečná pro každou instanci aplikace. Proto můžete\n"
                            + "uvést diskiminant pro instanci aplikace, abyste ji mohli jednoznačně identifikovat\n"
                            + ".\n"
                            + "-disc <diskriminant>\nOznačuje konkrétní instalovanou instanci aplikace. V implementačním stroji je\n"
                            + "hodnota <diskriminant> obvykle, ne však vždy, cesta\n"
                            + "adresáře, kde je aplikace nainstalována. Ale pro diskriminant je možné\n"
                            + "mít jiné identifikátory než je instalační adresář. Volby -uuid a -disc zadané společně\n"
                            + "jedinečně označují instalované instance aplikace.\n"
                            + "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
                            + "Uvádí jeden nebo více funkčních identifikátorů, oddělených mezerami, označujících\n"
                            + "které funkce se použijí do dotazu.\n"
                            + "-ofile <filename>\nUvádí jméno výstupního souboru, do kterého se výsledky dotazu uloží.\n"
                            + "Pokud neuvedete volbu -ofile, výsledky dotazu budou zobrazeny, ale nebudou uloženy\n"
                            + "do výstupního souboru.\n"
                            + "-fmt <formát>\nUvádí formát výsledků dotazu. Tato volba podporuje následující\n"
                            + "formáty: xml, text, html nebo csv. Pokud není zvolen formát výsledků, jako výchozí se použije txt.\n"
                            + "-v | -verbose\nZobrazuje ve výsledcích dotazu jména polí a přidružené hodnoty pro všechny\n"
                            + "funkce a podfunkce aplikace. Když funkce obsahuje podfunkci,\n"
                            + "pak je pro každou podfunkci zobrazena oddělená sekce. Sekce obsahuje jedno nebo více\n"
                            + "polí podfunkce, každé pole obsahuje jméno a přidružené hodnoty.\n"
                            + "Pokud se ve výsledcích nezobrazí žádné podfunkce, znamená to\n"
                            + "že aplikace nemá žádné podfunkce.\n"
                            + "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\nZobrazuje pouze výchozí jména polí, spolu s jejich přidruženými hodnotami.\n"
                            + "Ve volbě zadejte jedno nebo více jmen polí, oddělených mezerami. Můžete\n"
                            + "uvést jakákoli z následujících jmen polí: featname, featid a featinstalldate.\n"
                            + "Jestliže volba -field není zadána, jsou zobrazena všechna pole.\n"
                            + "-help | -h | -?\nZobrazí nápovědu pro tento příkaz.\n"
                            + "-usage\nZobrazí informace o použití tohoto příkazu." },
            { START_END_LINE,
                    "--------------------------------------------------------------------------------" },
            { CannotCreateQuery, "ACUEX1305E Nelze vytvořit dotaz." },
            { CannotGetResultFromSI,
                    "ACUEX1307E Nelze načíst výsledky dotazu ze seznamu databáze." },
            {
                    ListFeatureException,
                    "ACUEX1309E Uvnitř implementačního stroje se vyskytla chyba zpracování, kterou sami nevyřešíte." },
            { ListFeatureExceptionStack,
                    "ACUEX1310E Implementační stroj neprovedl příkaz de_lsfeat." },
            { SEELOG,
                    "ACUEX1312I Pro více podrobností si prohlédněte soubor protokolu {0}." }, 
            {
            	SILISTFEATURE_SUCCESS,
            	"\nPožadavek byl úspěšně dokončen."
            	}};
}
