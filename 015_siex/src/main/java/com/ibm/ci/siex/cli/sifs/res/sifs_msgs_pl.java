/*
 * Gives the Polish texts for the de_fs tool through a ListResourceBundle that getBundle picks for
 * a Polish locale by the _pl suffix. The String constants are the lookup keys, each holding its
 * own name, and getContents hands the key/value table to the ResourceBundle machinery. The keys
 * and ACUEX message identifiers match the other locale variants; only the display text differs.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class reflectively, so it needs to stay public and keep a public
 * no-argument constructor.
 */
public class sifs_msgs_pl extends ListResourceBundle {

    /**
     * The escaped characters are Polish letters written as Unicode escapes. This field is not part
     * of CONTENTS, so no bundle lookup returns it.
     */
    public static final String COPYRIGHT = 
        "Materia\u0142y licencjonowane - W\u0142asno\u015b\u0107 firmy Acme (C) Copyright Acme Corp. 2004, 2006. Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    /**
     * A plain string copy of this class's fully qualified name, which the compiler does not keep
     * in step with renames.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_pl";

    
    // General Strings

    public static final String SIFS_NAME = "SIFS_NAME";
    /**
     * Each key's value equals its constant name, and getString matches on that value. Changing a
     * value here without changing it in every sibling bundle makes lookups in this locale fall
     * back to a parent bundle or fail.
     */
    public static final String SIFS_INFO = "SIFS_INFO";
    /**
     * The syntax lines keep the option flags untranslated and only localise the placeholder names
     * inside the angle brackets.
     */
    public static final String SIFS_USAGE = "SIFS_USAGE";
    /**
     * The help text lists -time, -freq, -unschd, -help and -usage in that order, and the flag
     * spellings must stay exactly as the command line expects them.
     */
    public static final String SIFS_HELP = "SIFS_HELP";
    /**
     * The separator value contains no translatable text and is copied unchanged from the other
     * locales.
     */
    public static final String START_END_LINE = "START_END_LINE";
    
    // Messages
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * {0} stands for the log file name the caller supplies.
     */
    public static final String SEELOG = "SEELOG";
    /**
     * {0} is replaced with the -time argument that failed; after it the text shows both accepted
     * layouts and an example for each.
     */
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    /**
     * {0} receives the requested time and {1} the current time, and swapping the arguments would
     * swap them in the printed sentence.
     */
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    /**
     * This text takes no arguments, so it can be printed directly.
     */
    public static final String permissionDenied = "permissionDenied";
    
    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies the returned pairs
     * into its own map; later lookups do not read the array again.
     */
    public Object[][] getContents() {
        // The static array is returned directly, not copied.
        return CONTENTS;
    }
    
    /**
     * Rows are {key, value} pairs, and a null in either position makes loading fail with a
     * NullPointerException. Static initialisation fills the array before any instance exists, so
     * getContents sees it fully built despite appearing first in the source. Texts with {n}
     * placeholders follow MessageFormat rules, so a literal apostrophe added to one must be
     * doubled.
     */
    private static final Object[][] CONTENTS = {
        {SIFS_NAME, "\nde_fs:"},
        {
                       SIFS_INFO,
                       "Ta komenda s\u0142u\u017Cy do planowania wykonywania skanowania pliku o okre\u015Blonej godzinie lub z okre\u015Blonym odst\u0119pem czasu. Za pomoc\u0105 tej komendy mo\u017Cna te\u017C anulowa\u0107 wcze\u015Bniej zaplanowan\u0105 operacj\u0119 skanowania. Mo\u017Ce by\u0107 ona wydawana tylko w \u015Brodowisku wykonawczym produktu Deployment Engine, kt\u00F3re zosta\u0142o zainstalowane w trybie wielodost\u0119pnym."},
              {            SIFS_USAGE,
                       "Sk\u0142adnia:\n" +
                               "de_fs		-time <data_godzina> [-freq <cz\u0119stotliwo\u015B\u0107>]\n" +
                               "de_fs		-unschd\n" +
                               "de_fs		-help | -h | -?\n" +
                               "de_fs		-usage\n"},
              {
                       SIFS_HELP,
                       "Opcje komendy:\n" +
                               "-time <data_godzina>\n" +
                               "Okre\u015Bla dat\u0119 i godzin\u0119 skanowania pliku. Podana data i godzina musz\u0105 by\u0107\n" +
                               "p\u00F3\u017Aniejsze od daty i godziny wydania komendy de_fs. Je\u015Bli u\u017Cyta warto\u015B\u0107 dla\n" +
                               "cz\u0119stotliwo\u015Bci jest inna od warto\u015Bci once (patrz opcja -freq), opcja -time wskazuje\n" +
                               "dat\u0119 i godzin\u0119 pierwszego skanowania pliku (je\u015Bli jest u\u017Cyta warto\u015B\u0107 once,\n" +
                               "opcja -time okre\u015Bla dat\u0119 i godzin\u0119 jednorazowego skanowania).\n" +
                               "Warto\u015B\u0107 <data_godzina> powinna by\u0107 okre\u015Blona w formacie\n" +
                               "<rrrr-mm-dd>T<gg:mm:ss>, gdzie <rrrr> jest rokiem, <mm>\n" +
                               "jest miesi\u0105cem (od 01 do 12), <dd> jest dniem miesi\u0105ca (od 01 do 31),\n" +
                               "T jest separatorem oddzielaj\u0105cym dat\u0119 od godziny, <gg> jest godzin\u0105\n" +
                               "(od 00 do 23), <mm> jest minut\u0105 (od 00 do 59) i <ss> jest sekund\u0105\n" +
                               "(od 00 do 59). Je\u015Bli podawana jest godzina dla bie\u017C\u0105cego dnia, wystarczy poda\u0107 tylko\n" +
                               "<gg:mm:ss>.\n" +
                               "-freq <cz\u0119stotliwo\u015B\u0107>\n" +
                               "Okre\u015Bla odst\u0119p mi\u0119dzy operacjami skanowania pliku. Poprawne s\u0105 nast\u0119puj\u0105ce warto\u015Bci:\n" +
                               "once, daily, weekly i monthly (raz, codziennie, co tydzie\u0144 i co miesi\u0105c). Je\u015Bli warto\u015B\u0107\n" +
                               "nie zostanie podana, zostanie u\u017Cyta warto\u015B\u0107 once (raz).\n" +
                               "-unschd\n" +
                               "Czy\u015Bci ca\u0142y plan skanowania pliku. Wyczyszczone operacje skanowania pliku\n" +
                               "nie zostan\u0105 wykonane. Aby zaplanowa\u0107 nowe skanowanie, nale\u017Cy wyda\u0107 now\u0105 komend\u0119 new de_fs.\n" +
                               "\n" +
                               "-help | -h | -?\n" +
                               "Wy\u015Bwietla pomoc dla tej komendy.\n" +
                               "-usage\n" +
                               "Wy\u015Bwietla informacje o sk\u0142adni dla tej komendy."},        
        {
                       START_END_LINE,
                       "--------------------------------------------------------------------------------"},        
        {       
                       Exception,
                       "ACUEX1155E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00F3rego u\u017Cytkownik nie mo\u017Ce samodzielnie usun\u0105\u0107."}, 
        {        
                       ExceptionStack,
                       "ACUEX1156E Produkt Deployment Engine nie m\u00F3g\u0142 przetworzy\u0107 komendy de_fs."}, 
        {        
                       SEELOG,
                       "ACUEX1157I Wi\u0119cej informacji zawiera plik dziennika {0}."},
        {
                       SIFS_INVALIDTIMEFORMAT,
                       "ACUEX1158E Warto\u015B\u0107 podana w opcji -time ({0}) nie jest poprawna.\n" +
                       "Warto\u015B\u0107 opcji -time musi by\u0107 podana w nast\u0119puj\u0105cym formacie:\n" +
                       "	<rrrr-mm-dd>T<gg:mm:ss>\n" +
                       "	<gg:mm:ss> (dla skanowania w bie\u017C\u0105cym dniu)\n" +
                       "Przyk\u0142ad poprawnej specyfikacji dla 21 marca 2006 i godziny 13:54:	" +
                       "2006-04-21T13:54:00\n" +
                       "Przyk\u0142ad poprawnej specyfikacji dla godziny 08:30 w bie\u017C\u0105cym dniu:	" +
                       "08:30:00"},
        {        
                       SIFS_TIMEINTHEPAST,
                       "ACUEX1159E Podana godzina ({0}) jest wcze\u015Bniejsza od bie\u017C\u0105cej godziny ({1})."}, 
        {        
                       permissionDenied,
                       "ACUEX1160E Nie masz wymaganych uprawnie\u0144 do wykonania tej operacji. Popro\u015B administratora systemu o nadanie odpowiednich uprawnie\u0144."}             
    };
    
}
