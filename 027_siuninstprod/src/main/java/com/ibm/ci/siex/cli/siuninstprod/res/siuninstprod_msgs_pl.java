/*
 * Supplies the Polish texts for the de_uninstapp uninstall command as key/text pairs through
 * java.util.ListResourceBundle. Public String constants name each key, and the private CONTENTS
 * table pairs those keys with the translated messages. getContents hands that table to the bundle
 * superclass, which builds its lookup from it on first use. ResourceBundle.getBundle chooses this
 * class for a Polish locale because the class name ends in the _pl suffix. The keys here must
 * therefore match those in the sibling locale bundles, so that every locale resolves the same
 * lookups.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * Polish message bundle for the siuninstprod (de_uninstapp) command line tool.
 */
public class siuninstprod_msgs_pl extends ListResourceBundle {

    /**
     * The notice text is kept only as a public constant and is not a row in CONTENTS, so a bundle
     * lookup such as getString cannot return it.
     */
    public static final String COPYRIGHT =
    "Materiały licencjonowane - Własność firmy IBM (C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrzeżone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  

    //---------------------------------------------------------------
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_pl";

    // ---------------------------------------------------------------------
    //  Message keys.
    // ---------------------------------------------------------------------

    public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";

    /**
     * Key for the paragraph that describes the command; its text ends in a newline, so whatever is
     * printed next starts on a fresh line.
     */
    public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";

    /**
     * Key for the syntax summary; a tab after each de_uninstapp aligns the four alternative
     * invocations, and the text ends in a newline.
     */
    public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";

    /**
     * Key for the option-by-option help text; unlike the info and usage texts it has no trailing
     * newline, so the caller decides what follows it.
     */
    public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";

    /**
     * Key for the fixed row of dashes printed above and below the banner.
     */
    public static final String START_END_LINE = "START_END_LINE";

    // -----

    public static final String Exception = "Exception";
    /**
     * Key for the message that the command could not be processed at all; the Exception key just
     * above selects the generic processing error instead.
     */
    public static final String ExceptionStack = "ExceptionStack";

    
    /**
     * Key for the plain success confirmation, which, unlike the error texts, carries no message
     * identifier prefix.
     */
    public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";

    /**
     * Key for the error raised when the given options match more than one installed instance; its
     * text tells the user to pass both -uuid and -disc.
     */
    public static final String ProductNotUnique = "ProductNotUnique";

    /**
     * Key for the error that no installed application matches the given identifier.
     */
    public static final String ProductCannotBeFound = "ProductCannotBeFound";

    /**
     * Key for the error that the application was located but could not be removed.
     */
    public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";

    /**
     * Key for the error that the application is aggregated by another one and so cannot be removed
     * directly.
     */
    public static final String AggregateByOtherProduct = "AggregateByOtherProduct";


    // -----
    public static final String SEELOG = "SEELOG";
    /**
     * Key for the error that the background service is not answering; the SEELOG key above selects
     * the pointer to the log file.
     */
    public static final String sinotrunning = "sinotrunning";
    
    /**
     * Each row must hold exactly two elements, a String key followed by its text. A null in either
     * position makes ListResourceBundle throw NullPointerException when it builds its lookup. The
     * comma after the last row is legal Java and adds no empty row. The SEELOG text contains a {0}
     * placeholder in MessageFormat syntax, so the caller must format it with one argument, such as
     * the log file path, or the braces are printed literally.
     */
    private static final Object[][] CONTENTS =
    {
            //
            // Tool startup messages
            // ---------------------
            //
            { SIUNINSTPROD_NAME, "\nde_uninstapp:" },
            
            {
                    SIUNINSTPROD_INFO,
                    "Ta komenda usuwa zainstalowaną aplikację z komputera. Deinstalowanie aplikacji spowoduje, że wszystkie pliki z nią skojarzone zostaną usunięte z komputera. Ponadto z bazy danych produktu Deployment Engine usunięte zostaną wszystkie pozycje dla tej aplikacji. Zanim jednak usuwanie zostanie rozpoczęte, produkt Deployment Engine sprawdza, czy od usuwanej aplikacji zależy inne oprogramowanie.\n" },
            
            {
                    SIUNINSTPROD_USAGE,
                    "Składnia:\nde_uninstapp\t-uuid <UUID> [-disc <wyróżnik>] [-force]\nde_uninstapp\t-disc <wyróżnik> [-uuid <UUID>] [-force]\nde_uninstapp\t-help | -h | -?\nde_uninstapp\t-usage\n" },
            
            {
                    SIUNINSTPROD_HELP,
                    "Opcje komendy:\n"
                            + "-uuid <UUID>\n"
                            + "Określa unikalny identyfikator aplikacji. Pomimo tego, że wartość <UUID> jest\n"
                            + "unikalna dla każdej aplikacji, nie jest unikalna dla każdej instancji aplikacji. Dlatego\n"
                            + "w celu unikalnej identyfikacji może zajść potrzeba podania wyróżnika dla instancji aplikacji.\n"
                            + "\n"
                            + "-disc <wyróżnik>\n"
                            + "Określa wybraną zainstalowaną instancję aplikacji. W produkcie Deployment Engine\n"
                            + "wartość <wyróżnik> jest zwykle (ale nie zawsze) ścieżką katalogu, w którym\n"
                            + "zainstalowano aplikację. Dopuszczalne jest, aby wyróżnik miał wartość\n"
                            + "inną niż katalog instalacyjny. Opcje -uuid i -disc podane jednocześnie\n"
                            + "jednoznacznie określają tożsamość zainstalowanej instancji aplikacji. Gdy aplikacja\n"
                            + "jest usuwana, należy podać zarówno wyróżnik, jak i identyfikator UUID, chyba\n"
                            + "że jedna z tych wartości jest unikalna.\n"
                            + "-force\n"
                            + "Określa, że aplikacja może być usuwana niezależnie od błędu wskazującego\n"
                            + "na niespełnienie warunków sprawdzających. Wymuszanie usuwania aplikacji,\n"
                            + "które nie spełniają warunków sprawdzających, jest ryzykowne. Na przykład wymuszenie\n"
                            + "usunięcia aplikacji może spowodować, że dowolne oprogramowanie zależne może przestać\n"
                            + "działać poprawnie.\n"
                            + "Opcji -force należy używać z rozwagą. Zalecane jest, aby użycie opcji -force zostało\n"
                            + "skonsultowane z inżynierami działu pomocy technicznej dla używanej aplikacji. Jeśli ta opcja\n"
                            + "nie jest podana i istnieją aplikacje zależne, komenda wyświetli komunikat o błędzie\n"
                            + "zawierający listę identyfikatorów UUID aplikacji, które również muszą być usunięte.\n"
                            + "-help | -h | -?\n"
                            + "Wyświetla pomoc dla tej komendy.\n"
                            + "-usage\n"
                            + "Wyświetla informacje o składni dla tej komendy." },

            //
            // Separator line for the banner
            //
            { START_END_LINE, "--------------------------------------------------------------------------------" },
            //
            // Generic processing error shown to the user
            //
            {
                    Exception,
                    "ACUEX1761E Wystąpił błąd przetwarzania w produkcie Deployment Engine, którego użytkownik nie może samodzielnie usunąć." },
            
            //
            // Command could not be processed
            {
                    ExceptionStack,
                    "ACUEX1762E Produkt Deployment Engine nie mógł przetworzyć komendy de_uninstapp." },
            //
            // Messages related to action of uninstallation
            //
            { SuccessfullyUninstalled, "Aplikacja została pomyślnie zdeinstalowana." },
  
            //
            // Messages related to uninstallation
            //
            
            {
                    ProductNotUnique,
                    "ACUEX1765E Aplikacja nie została określona w sposób jednoznaczny. Użyj obydwu opcji: -uuid i -disc." },
            
            {
                    ProductCannotBeFound,
                    "ACUEX1766E Produkt Deployment Engine nie może znaleźć podanej aplikacji." },
            
            {
                    ProductCannotBeUninstalled,
                    "ACUEX1767E Produkt Deployment Engine nie może zdeinstalować wybranej aplikacji." },
            
            {
                    AggregateByOtherProduct,
                    "ACUEX1769E Podana aplikacja jest zagregowana przez inną aplikację. Aplikacje zagregowane nie mogą być bezpośrednio usuwane." },
            
            {
                    SEELOG,
                    "ACUEX1770I Więcej informacji zawiera plik dziennika {0}." },
            
            //
            // Message for "the service is not responding"
            //
            {
                    sinotrunning,
                    "ACUEX1771E Produkt Deployment Engine nie odpowiada. Upewnij się, że usługa the ACSI jest uruchomiona." },
            
            }; // End of CONTENTS


    // The getContents method that provides to the ListResourceBundle
    // the table of contents for the message key/message text pairs.
    // -------------------------------------------------------------
    public Object[][] getContents() {
        // Returns the static table itself, not a copy; ListResourceBundle calls this the first
        // time a key is needed and keeps its own map from then on.
        return CONTENTS;
    }

} // End of siuninstprod_msgs_pl class
