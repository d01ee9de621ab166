/*
 * Supplies the Polish texts for the de_restoredb command as a ListResourceBundle. Public constants
 * give the keys, and a private table of key and text pairs holds the Polish wording. getContents
 * exposes that table to ResourceBundle, which turns it into a lookup that callers query by key
 * constant. The keys are the same set used by the Dutch and Brazilian Portuguese bundles, so one
 * calling path serves every locale. Entries containing {0} expect one argument from the caller
 * before display.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * The _pl suffix is what lets ResourceBundle.getBundle choose this class for a Polish locale under
 * the unsuffixed base name, so the class name cannot change freely.
 */
public class sirestoredb_msgs_pl extends ListResourceBundle {
    //Additional strings
    public static final String COPYRIGHT =
        "Materiały licencjonowane - Własność firmy IBM (C) Copyright IBM Corp. 2004, 2006. " +
        "Wszelkie prawa zastrzeżone. Użytkowników z instytucji rządowych USA obowiązują " +
        "warunki umowy GSA ADP Schedule Contract z IBM Corp.";
    /**
     * This literal repeats the class's fully qualified name and is not derived from the class, so
     * it stays stale after a rename unless it is edited too.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_pl";

    // String IDs
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
    /**
     * Every key value equals its constant's name, and the same strings appear in the other locale
     * bundles. A key spelled differently here is not found, and getString then throws
     * MissingResourceException unless a parent bundle supplies it.
     */
    public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
    public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
    public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
    public static final String START_END_LINE = "START_END_LINE";
    public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
    public static final String ExceptionStack = "ExceptionStack";
    public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
    public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
    public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
    public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
    public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
    /**
     * This key is case sensitive like all resource keys, so the mixed-case value must match
     * exactly in every locale bundle.
     */
    public static final String permissionDenied = "permissionDenied";
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";
    
    // Strings
    private static final Object CONTENTS[][] = {
        {SIRESTOREDB_NAME,
            "\nde_restoredb:"},
        {SIRESTOREDB_INFO,
            "Ta komenda odtwarza bazę danych instalacji produktu Deployment Engine z istniejącej kopii.\n" +
            "Uwaga: Zainicjowanie tej komendy spowoduje usunięcie bieżącej bazy danych instalacji " +
            "produktu Deployment Engine przed odtworzeniem bazy danych z zapisanej kopii."},
        {SIRESTOREDB_USAGE, 
            "Składnia:\n" +
            "de_restoredb\n" +
            "de_restoredb\t-bfile <plik_kopii_zapasowej>\n" +
            "de_restoredb\t-help | -h | -?\n" +
            "de_restoredb\t-usage"    
        },
        {SIRESTOREDB_HELP,
            "\n" +
            "Opcje komendy:\n" +
            "-bfile <plik_kopii_zapasowej>\n"+
            "Wskazuje nazwę pliku kopii zapasowej, który powinien być użyty do odtworzenia\n" +
            "bazy danych instalacji. Podaj pełną nazwę pliku, aby wskazać lokalizację\n" +
            "pliku kopii zapasowej, za wyjątkiem sytuacji, w której komenda jest uruchamiana w katalogu,\n" +
            "w którym zapisane są pliki kopii zapasowych. Domyślnym położeniem jest katalog\n" +
            "<katalog_instalacyjny_DE>/backupdbs, a domyślną nazwą pliku jest datownik\n" +
            "w postaci <RRRRMMDDggmm>. Uwaga: Aby określić położenie katalogu\n" +
            "<katalog_instalacyjny_DE> (katalogu, w którym zainstalowano produkt Deployment Engine),\n" +
            "należy sprawdzić w systemie operacyjnym wartość zmiennej środowiskowej SI_PATH.\n" +
            "Dla zaplanowanych kopii zapasowych bazy danych instalacji\n" +
            "domyślną nazwą pliku kopii zapasowej (gdy podane są opcje -bfile i -time)\n" +
            "jest podana nazwa pliku z dodanym datownikiem.\n" +
            "-help | -h | -?\n"+
            "Wyświetla pomoc dla tej komendy.\n" +
            "-usage\n"+
            "Wyświetla informacje o składni dla tej komendy."
        },
        {START_END_LINE,
            "--------------------------------------------------------------------------------"
        },
        {SIRESTOREDB_SEELOG,
            "ACUEX1555I Więcej informacji zawiera plik dziennika {0}."
        },
        {ExceptionStack,
            "ACUEX1556E Produkt Deployment Engine nie mógł przetworzyć komendy de_restoredb."
        },
        {SIRESTOREDB_SUCCESS,
            "Żądanie zakończyło się pomyślnie."
        },
        {SIRESTOREDB_WAITMSG,
            "Trwa odtwarzanie bazy danych z pliku {0}. Proszę czekać..."
        },
        {SIRESTOREDB_SPECIFYNONDIRECTORYMSG,
        	"ACUEX1559E Nazwa podana jako nazwa pliku kopii zapasowej ({0}) jest nazwą katalogu."
        },
        {SIRESTOREDB_FILEDOESNOTEXIST,
        	"ACUEX1560E Plik kopii zapasowej {0} nie istnieje."
        },
		{SIRESTOREDB_MISSINGRESOURCE,
			"ACUEX1562E Wystąpił błąd przetwarzania w produkcie Deployment Engine, którego " +
			"użytkownik nie może samodzielnie usunąć."
        },
        {permissionDenied,
            "ACUEX1563E Nie masz wymaganych uprawnień do wykonania tej operacji. " +
            "Poproś administratora systemu o nadanie odpowiednich uprawnień."
        },
        {SIRESTOREDB_CANNOTSTARTDATABASE,
			"ACUEX1564E Wystąpił błąd podczas uruchamiania usługi bazy danych."
        },
        {SIRESTOREDB_CANNOTSTOPDATABASE,
			"ACUEX1565E Wystąpił błąd podczas zatrzymywania usługi bazy danych."
        },
   };

    /**
     * ListResourceBundle reads this once when the first key is looked up and loads the rows into a
     * map. Any null key or value causes NullPointerException, and a duplicate key would let the
     * later row overwrite the earlier.
     */
    public Object[][] getContents() {
        // The same static array is returned on every call with no copy, so edits made through the
        // returned reference show up in later calls.
        return CONTENTS;
    }
}
