/*
 * Supplies the Polish text for the de_lsfeat command-line messages as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own field name, and CONTENTS pairs those keys with translated help, usage, error and success
 * strings. ResourceBundle calls getContents when it first loads the bundle and builds its
 * key-to-value lookup from the returned rows, so no call order is needed here. The _pl suffix
 * follows the ResourceBundle naming convention, so a locale-based lookup on the shared base name
 * selects this class for Polish.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * The resource bundle for silsfeat.
 *
 */
public class silsfeat_msgs_pl extends ListResourceBundle
{
    /**
     * Not listed in CONTENTS, so getString cannot return it; it can be read only as a static field
     * of this class.
     */
    public static final String COPYRIGHT =
        "Materiały licencjonowane - Własność firmy IBM (C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrzeżone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Holds this class's own fully qualified name, so it has to change along with any rename or
     * package move of the class.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_pl"; //$NON-NLS-1$

    /**
     * Each key below has a value identical to its field name, and ResourceBundle matches on that
     * string. Changing a value here without changing the same key in the other locale bundles
     * makes the entry unfindable under the old key.
     */
    public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME"; //$NON-NLS-1$

    public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO"; //$NON-NLS-1$

    public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE"; //$NON-NLS-1$

    public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP"; //$NON-NLS-1$

    /**
     * Key for a separator row of dashes, which is carried untranslated.
     */
    public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$ 
    
    /**
     * The error keys from here through ListFeatureExceptionStack map to texts that start with a
     * message identifier kept the same in every locale bundle shown; only the words after it are
     * translated.
     */
    public static final String CannotCreateQuery = "CannotCreateQuery"; //$NON-NLS-1$ 

    public static final String CannotGetResultFromSI = "CannotGetResultFromSI"; //$NON-NLS-1$

    public static final String ListFeatureException = "ListFeatureException"; //$NON-NLS-1$

    public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack"; //$NON-NLS-1$

    /**
     * The text for this key carries a {0} placeholder in java.text.MessageFormat syntax. It needs
     * formatting with one argument, the log file reference, before it reads correctly; printed
     * raw, the braces show literally.
     */
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

    public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS"; //$NON-NLS-1$

    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once,
     * when it first builds its lookup; a null key or value in any row makes that load throw
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Each row is {key, text}; if two rows shared a key, the later one would win in the lookup.
     * The usage text indents its continuation lines with literal tab characters. The name and
     * success texts begin with a newline, so they print after a blank line. The comma after the
     * last row is legal Java and adds no element.
     */
    private static final Object[][] CONTENTS =
    { { SILISTFEATURE_NAME, "\nde_lsfeat:" },

        { SILISTFEATURE_INFO, "Ta komenda wyświetla informacje o zainstalowanych opcjach aplikacji oraz umożliwia opcjonalne zapisanie tych danych w pliku.\n" },

        { SILISTFEATURE_USAGE, "Składnia:\n" +
                        "de_lsfeat	-disc <wyróżnik> [-uuid <UUID>] [-featid\n" +
                        "		<ID_opcji_1> <ID_opcji_2> ... <ID_opcji_N>] [-ofile <nazwa_pliku>]\n" +
                        "		[-fmt <format>] [-field <nazwa_pola_1> <nazwa_pola_2> ... <nazwa_pola_N>]\n" +
                        "		[-v | -verbose]\n" +
                        "de_lsfeat	-uuid <UUID> [-disc <wyróżnik>] [-featid\n" +
                        "		<ID_opcji_1> <ID_opcji_2> ... <ID_opcji_N>] [-ofile <nazwa_pliku>]\n" +
                        "		[-fmt <format>] [-field <nazwa_pola_1> <nazwa_pola_2> ... <nazwa_pola_N>]\n" +
                        "		[-v | -verbose]\n" +
                        "de_lsfeat	-help | -h | -?\n" +
                        "de_lsfeat	-usage\n" },

        { SILISTFEATURE_HELP, "Opcje komendy:\n" +
                        "-uuid <UUID>\n" +
                        "Określa unikalny identyfikator aplikacji. Pomimo tego, że wartość <UUID> jest\n" +
                        "unikalna dla każdej aplikacji, nie jest unikalna dla każdej instancji aplikacji. Dlatego\n" +
                        "w celu unikalnej identyfikacji może zajść potrzeba podania wyróżnika dla instancji aplikacji.\n\n" +
                        "-disc <wyróżnik>\n" +                		
            			"Określa wybraną zainstalowaną instancję aplikacji. W produkcie Deployment Engine\n" +
                        "wartość <wyróżnik> jest zwykle (ale nie zawsze) ścieżką katalogu, w którym\n" +
                        "zainstalowano aplikację. Dopuszczalne jest, aby wyróżnik miał wartość\n" +
                        "inną niż katalog instalacyjny. Opcje -uuid i -disc podane jednocześnie\n" +
                        "jednoznacznie określają tożsamość zainstalowanej instancji aplikacji.\n" +                
                        "-featid <ID_opcji_1> <ID_opcji_2> ... <ID_opcji_N>\n" +
                        "Określa jeden lub kilka identyfikatorów opcji (oddzielonych spacjami), wskazujących\n" +
                        "które opcje mają być sprawdzone.\n" +
                        "-ofile <nazwa_pliku>\n" +
                        "Określa nazwę pliku wyjściowego, w którym są zapisywane wyniki zapytania.\n" +
                        "Jeśli opcja -ofile nie zostanie podana, wyniki zapytania są wyświetlane, ale\n" +
                        "nie są nigdzie zapisywane.\n" +
                        "-fmt <format>\n" +
                        "Określa format dla wyników zapytania. Obsługiwane są następujące formaty:\n" +
                        "xml, text, html i csv. Jeśli nie podano formatu, przyjęty zostanie domyślny format tekstowy.\n" +
                        "-v | -verbose\n" +
                        "Wyświetla w wynikach zapytania nazwy pól i ich wartości dla wszystkich opcji i podopcji\n" +
                        "aplikacji. Gdy opcja zawiera podopcje, dla każdej z nich wyświetlana jest oddzielna\n" +
                        "sekcja. Sekcja zawiera jedno lub kilka pól podopcji, każde zawierające nazwę pola\n" +
                        "i jego wartości.\n" +
                        "Jeśli w wynikach zapytania nie ma żadnych podopcji, oznacza to, że aplikacja nie posiada\n" +
                        "żadnych podopcji.\n" +
                        "-field <nazwa_pola_1> <nazwa_pola_2> ... <nazwa_pola_N>\n" +
                        "Wyświetla tylko domyślne nazwy pól wraz z ich wartościami.\n" +
                        "Jako argument tej opcji można podać kilka nazw pól, oddzielając je spacjami. Można podać\n" +
                        "dowolną z następujących nazw pól: featname, featid i featinstalldate.\n" +
                        "Jeśli opcja -field nie zostanie podana, wyświetlone zostaną wszystkie pola.\n" +
                        "-help | -h | -?\n" +
                        "Wyświetla pomoc dla tej komendy.\n" +
                        "-usage\n" +
                        "Wyświetla informacje o składni dla tej komendy." },
                                          
        { START_END_LINE, "--------------------------------------------------------------------------------" }, 

        { CannotCreateQuery, "ACUEX1305E Nie można utworzyć zapytania." },
        
        { CannotGetResultFromSI, "ACUEX1307E Nie można pobrać z bazy danych wyników zapytania." },
        
        { ListFeatureException, "ACUEX1309E Wystąpił błąd przetwarzania w produkcie Deployment Engine, którego użytkownik nie może samodzielnie usunąć." },
        
        { ListFeatureExceptionStack, "ACUEX1310E Produkt Deployment Engine nie mógł przetworzyć komendy de_lsfeat." },
        
        { SEELOG, "ACUEX1312I Więcej informacji zawiera plik dziennika {0}." },
                
        { SILISTFEATURE_SUCCESS, "\nŻądanie zakończyło się pomyślnie." },

    };

}
