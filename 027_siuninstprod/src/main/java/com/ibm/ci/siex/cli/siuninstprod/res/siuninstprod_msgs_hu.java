/*
 * Supplies the Hungarian texts for the de_uninstapp uninstall command as key and message pairs,
 * which the standard ResourceBundle machinery serves when a Hungarian locale is requested.
 * ListResourceBundle calls getContents to fill its lookup table, and callers then fetch a text
 * with getString or getObject using one of the public key constants below. The entries cover the
 * command's name, description, usage and help screens, a separator line, and the error and status
 * messages the command prints.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass whose name is the base name siuninstprod_msgs plus the _hu
 * suffix, ResourceBundle.getBundle selects it when the requested locale's language is Hungarian,
 * and searches parent bundles for any key not found here.
 */
public class siuninstprod_msgs_hu extends ListResourceBundle {
    
    /**
     * Returns the shared static CONTENTS array itself, not a copy. ListResourceBundle reads it on
     * the first lookup into its internal map, so each row must be a String key followed by its
     * value, and a null key would throw NullPointerException at that moment.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
    /**
     * Plain compile-time constant held by the class; it is not a row of CONTENTS, so getString
     * cannot return it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Fully qualified name of this class, which is the bundle base name followed by the _hu locale
     * suffix.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_hu";
    /**
     * Each key constant's value equals its own field name and matches a key in CONTENTS, so code
     * can write getString(SIUNINSTPROD_NAME) instead of a literal, and a misspelt constant fails
     * at compile time rather than as a MissingResourceException at run time.
     */
    public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
    public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
    public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
    public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
    public static final String START_END_LINE = "START_END_LINE";
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * Unlike the failure messages below it, the text for this key carries no ACUEX code.
     */
    public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
    public static final String ProductNotUnique = "ProductNotUnique";
    public static final String ProductCannotBeFound = "ProductCannotBeFound";
    public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
    public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
    /**
     * The text for this key contains a {0} placeholder, so the caller has to substitute the log
     * file name, for example with MessageFormat, before printing; printed as is, the braces would
     * appear literally.
     */
    public static final String SEELOG = "SEELOG";
    /**
     * This key is lower-case, unlike the others, and lookups are case-sensitive, so only the exact
     * string "sinotrunning" finds it.
     */
    public static final String sinotrunning = "sinotrunning";
    /**
     * Rows are key then text, and their order does not affect lookup. SIUNINSTPROD_NAME
     * concatenates "\n", "de_uninstapp" and the char ':' into "\nde_uninstapp:", so the name
     * starts on a fresh line. The usage lines put a tab between the command and its options. INFO
     * and USAGE end in a newline while HELP does not, so the caller controls the final line break.
     * The ACUEX codes are the same as in the Italian bundle.
     */
    private static final Object[][] CONTENTS = {
            
            //SIUNINSTPROD_NAME           - Name of the uninstall command
            //SIUNINSTPROD_INFO           - Detailed information about the uninstall command
            //SIUNINSTPROD_USAGE          - Detailed usage information about the uninstall command
            //SIUNINSTPROD_HELP           - Detailed help information about the uninstall command
            //START_END_LINE              - Marker to break up start of output
            //Exception                   - An Exception occurred in uninstapp
            //ExceptionStack              - The command could not be processed
            //SuccessfullyUninstalled     - The product was uninstalled successfully
            //ProductNotUnique            - The product is not unique
            //ProductCannotBeFound        - The product cannot be found
            //ProductCannotBeUninstalled  - The product could not be uninstalled
            //AggregateByOtherProduct     - The product is aggregated by another product and cannot be uninstalled directly
            //SEELOG                      - tells where the log is
            //sinotrunning                - The Deployment Engine does not respond. Check that the service is running.
            
            {"SIUNINSTPROD_NAME",
                "\n" + "de_uninstapp"+':'},
            {"SIUNINSTPROD_INFO",
                "Ez a parancs eltávolít egy előzőleg telepített alkalmazást a számítógépről. Egy alkalmazás eltávolításának az lesz a következménye, hogy a hozzá rendelt összes fájl eltávolításra kerül a számítógépről, és az alkalmazás összes bejegyzése törlődik a Telepítési alrendszer telepítési adatbázisából. Mielőtt azonban bármit is törölne, a Telepítési alrendszer ellenőrzi, hogy bármilyen más szoftver függésben van-e az alkalmazástól.\n"},
            {"SIUNINSTPROD_USAGE",
                "Parancs szintaxis:\n" +
                "de_uninstapp	-uuid <UUID> [-disc <discriminant>] [-force]\n"+
                "de_uninstapp	-disc <discriminant> [-uuid <UUID>] [-force]\n" +
                "de_uninstapp	-help | -h | -?\n" +
                "de_uninstapp	-usage\n"},
            {"SIUNINSTPROD_HELP",
                "Parancs paraméterek:\n"+
                "-uuid <UUID>\n"+
                "Egy alkalmazás egyedi azonosítóját adja meg. Bár az <UUID> érték minden\n"+
                "alkalmazás esetében egyedi, nem egyedi az alkalmazáspéldányok esetében. Ennek következtében\n" +
                "előfordulhat, hogy az egyedi azonosítás érdekében egy megkülönböztető jegyet\n(discriminant) is meg kell adni az alkalmazáspéldányhoz.\n" +
                "-disc <discriminant>\n"+
                "Az alkalmazás egy adott telepített példányát azonosítja. A Telepítési alrendszerben\n"+
                "a <discriminant> értéke általában (de nem mindig) annak a könyvtárnak az\n"+
                "elérési útvonala, ahol az alkalmazás telepítve van. A discriminant (megkülönböztető jegy) esetében\n"+
                "lehetséges, hogy más az azonosítója, mint a telepítési könyvtár. Az együtt megadott\n"+
                "-uuid és -disc paraméterek azonosítják egyedileg egy alkalmazás egy telepített példányát. Egy\n"+
                "alkalmazás eltávolításakor adja meg a megkülönböztető jegyet (discriminant) és\n"+
                "az UUID-t, mivel vagy az egyik, vagy a másik egyedi.\n"+
                "-force\n"+
                "Megadja, hogy az alkalmazás eltávolításra kerüljön függetlenül attól,\n"+
                "ha egy hiba az ellenőrzés sikertelenségét jelzi. Az alkalmazás kikényszerített\n"+
                "eltávolítása a sikertelen ellenőrzés dacára kockázatos dolog. Ha például\n" +
                "kényszeríti az alkalmazás eltávolításának folytatását, akkor előfordulhat, hogy az eltávolított szoftvertől függő szoftverek nem fognak megfelelően továbbműködni.\n" +
                "Így hát érdemes a -force paramétert óvatosan használni. A legjobb, ha a -force\n" +
                "paraméter használata előtt egyeztet az alkalmazás támogatási szakembereivel. Ha a\n" +
                "paraméter nincs megadva és vannak függő alkalmazások, akkor a parancs egy hibaüzenetet\n" +
                "ad vissza, amelyben felsorolja a törlendő alkalmazásokhoz tartozó UUID-ket.\n" +
                "-help | -h | -?\n"+
                "Megjeleníti a parancs súgóját.\n" +
                "-usage\n" +
                "Megjeleníti a parancs használati információit."
            },
            {"START_END_LINE",
                "--------------------------------------------------------------------------------"},
            {"Exception",
                "ACUEX1761E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön nem fog tudni megoldani."},
            {"ExceptionStack",
                "ACUEX1762E A Telepítési alrendszer nem képes a de_uninstapp parancs feldolgozására"},
            {"SuccessfullyUninstalled",
                        "Az alkalmazás sikeresen eltávolításra került."},
            {"ProductNotUnique",
                    "ACUEX1765E Az alkalmazás nincs egyedileg megadva. Használja az -uuid és a -disc paramétereket is."},
            {"ProductCannotBeFound",
                "ACUEX1766E A Telepítési alrendszer nem találja a megadott alkalmazást."},
            {"ProductCannotBeUninstalled",
                "ACUEX1767E A Telepítési alrendszer nem képes eltávolítani a megadott alkalmazást."},
            {"AggregateByOtherProduct",
                "ACUEX1769E A megadott alkalmazást egy másik alkalmazás fogja össze. Az összefogott alkalmazások funkciói nem törölhetők közvetlenül."},
            {"SEELOG",
                    "ACUEX1770I A részletekért tekintse meg a(z) {0} naplófájlt."},
            {"sinotrunning",
                    "ACUEX1771E A Telepítési alrendszer nem válaszol. Ellenőrizze, hogy fut-e az ACSI szolgáltatás."},
        };   
}
