/*
 * Supplies the Hungarian texts for the de_instmaint maintenance command as a ListResourceBundle,
 * which ResourceBundle lookup selects for a Hungarian locale through the _hu suffix of the class
 * name. Each public String constant is a lookup key whose value is its own field name, and
 * CONTENTS pairs those keys with Hungarian texts. getContents gives the table to
 * ListResourceBundle, which answers lookups by key. Texts with {0}, {1} or {2} are patterns that
 * the caller completes, in the MessageFormat style the braces follow.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * The de_instmaint command's hu (Hungarian) messages file.
 */
public class siinstmaint_msgs_hu extends ListResourceBundle {
  /**
   * The copyright notice.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * The fully qualified class name.
   */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_hu";

  // the name of the help message
  public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";

  // the name of the info message
  public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";

  // the name of the name message
  public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";

  // the name of the usage message
  public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";

  // a line to start and end a section of information
  public static final String START_END_LINE = "START_END_LINE";

  // ACUEX1262E=An unrecoverable processing error occurred within the
  // Installation subsystem
  public static final String Exception = "Exception";

  // ACUEX1263E=The Installation subsystem was unable to process the
  // de_instmaint command
  public static final String ExceptionStack = "ExceptionStack";

  // ACUEX1264I=See log file {0} for details
  public static final String SEELOG = "SEELOG";

  // ACUEX1265E=The Installation subsystem returned the following message:
  public static final String SIReturnedMessage = "SIReturnedMessage";

  // Message holding only its argument
  public static final String EmptyMessage = "EmptyMessage";

  /**
   * Key for the line reporting that the request worked; the text has no placeholder. The key
   * string equals the field name, so the literal and the constant find the same entry.
   */
  public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";

  /**
   * Key for the line reporting that the request did not work; it takes no argument, and the cause
   * comes from the error texts keyed above.
   */
  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

  /**
   * Key for progress when several maintenance packages are installed, with three arguments in
   * order: position, total and name. For example, 3, 4 and a file name give "... 3 of 4 : name".
   * The text has no single quote, so MessageFormat needs no escaping.
   */
  public static final String InstallingMDVs = "InstallingMDVs";

  /**
   * Key for progress on a single package; {0} takes the one argument.
   */
  public static final String InstallingMDV = "InstallingMDV";

  /**
   * Key for the wait notice; it has no placeholder, so the text can be shown unformatted.
   */
  public static final String pleaseWait = "pleaseWait";

  /**
   * The messages.
   */
  private static final Object[][] CONTENTS = {
    { SIINSTMAINT_HELP,
        "Parancs paraméterek:\n" +
            "-disc <discriminant>\n" +
            "Az alkalmazás egy adott telepített példányát azonosítja. A Telepítési alrendszerben\n" +
            "a <discriminant> értéke általában (de nem mindig) annak a könyvtárnak az\n" +
            "elérési útvonala, ahol az alkalmazás telepítve van. A discriminant (megkülönböztető jegy) esetében\n" +
            "lehetséges, hogy más az azonosítója, mint a telepítési könyvtár. Erre a paraméterre\n" +
            "akkor van szükség, ha ugyanannak az alkalmazásnak több példánya is telepítve van.\n" +
            "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
            "Megadja a karbantartási szoftvercsomagként telepítendő szoftvercsomag\n" +
            "(vagy csomagok) nevét. Az -mfile paraméter értéke egy vagy több rögzített\n" +
            "szoftvercsomag neve lehet szóközökkel elválasztva, vagy egyetlen növekményes\n" +
            "szoftverfrissítési csomag neve. Adjon meg egy teljes képzésű fájlnév-értéket,\n" +
            "hacsak nem helyben futtatja a telepíteni kívánt szoftvercsomagot.\n" +
            "-force\n" +
            "Megadja, hogy egy rögzített vagy növekményes frissítési szoftvercsomag\n" +
            "telepítésre kerüljön függetlenül attól, ha egy hiba az ellenőrzés sikertelenségét jelzi. A sikertelen ellenőrzés dacára elvégzett kényszerített karbantartási művelet\n" +
            "kockázatos. Ha egy ellenőrzés például azért sikertelen, mert nem teljesülnek a\n" +
            "a memóriakövetelmények, akkor a telepítés folytatásának kikényszerítése végső\n" +
            "soron azt fogja okozni, hogy a karbantartás mindenképpen meghiúsul, mivel nem lesz\n" +
            "elegendő memória a telepítéshez. Még ha a kényszerítés sikeres is lesz, a frissített\n" +
            "alkalmazás nem feltétlenül fog megfelelően futni, vagy akár egyáltalán nem fog futni. Így hát érdemes a -force paramétert óvatosan használni.\n" +
            "A legjobb, ha a -force paraméter használata előtt egyeztet az alkalmazás támogatási\n" +
            "szakembereivel.\n" +
            "-help | -h | -?\n" +
            "Megjeleníti a parancs súgóját.\n" +
            "-usage\n" +
            "Megjeleníti a parancs használati információit." },
    { SIINSTMAINT_INFO,
        "Ezt a parancsot a karbantartás telepítésére használják egy előzőleg telepített alkalmazás módosítására vagy frissítésére.\n" },
    { SIINSTMAINT_NAME, "\nde_instmaint:" }, {
        SIINSTMAINT_USAGE,
        "Parancs szintaxis:\n" +
            "de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
            "\t\t\t[-force]\n" +
            "de_instmaint\t-help | -h | -?\n" +
            "de_instmaint\t-usage\n" },
    { START_END_LINE,
        "--------------------------------------------------------------------------------" },
    { Exception,
        "ACUEX1262E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön nem fog tudni megoldani." },
    { ExceptionStack,
        "ACUEX1263E A Telepítési alrendszer nem képes a de_instmaint parancs feldolgozására" },
    { SEELOG,
        "ACUEX1264I A részletekért tekintse meg a(z) {0} naplófájlt." },
    { SIReturnedMessage,
        "ACUEX1265E A Telepítési alrendszer a következő üzenettel tért vissza:\n {0} " }, {
        EmptyMessage,
        "{0} " },
    { RequestCompletedSuccessfully,
        "A kérés sikeresen végrehajtásra került." },
    { RequestCompletedUnSuccessfully,
        "A kérés nem hajtható végre." },
    { InstallingMDVs,
        "Karbantartási csomag telepítése:  {0} of {1} : {2} " },
    { InstallingMDV,
        "Karbantartási csomag telepítése: {0} " },
    { pleaseWait,
        "Kérem, várjon..." } };

  /**
   * This method returns the messages.
   * 
   * @return CONTENTS - The messages
   */
  public Object[][] getContents() {
    // Returns the static CONTENTS array shared by all instances, not a copy; ListResourceBundle
    // builds its lookup from these pairs, and a null key or text would make that load fail with a
    // NullPointerException.
    return CONTENTS;
  }

}
