/*
 * Supplies the Croatian texts for the de_instmaint maintenance command as a ListResourceBundle,
 * which ResourceBundle lookup selects for a Croatian locale through the _hr suffix of the class
 * name. The String constants are the lookup keys, each holding its own field name, and CONTENTS
 * maps each key to a Croatian text. getContents passes that table to ListResourceBundle, which
 * then serves lookups by key. Entries with {0}, {1} or {2} are patterns for the caller to fill, in
 * the MessageFormat style those braces follow.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * The de_instmaint command's hr (Croatian) messages file.
 */
public class siinstmaint_msgs_hr extends ListResourceBundle {
  /**
   * The copyright notice.
   */
  public static final String COPYRIGHT =
    "Licencirani materijali - Vlasništvo Example Vendor (C) Autorsko pravo Example Vendor 2004, 2006. Sva prava pridržana Ograničena prava za korisnike iz vlade SAD-a - korištenje, dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom rasporeda s Example Vendor.";

  /**
   * The fully qualified class name.
   */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_hr";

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
   * Key for the success line printed once the request ends; it has no placeholder. Since the key's
   * value is its own name, callers may use the constant or the same literal string.
   */
  public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";

  /**
   * Key for the failure line printed once the request ends; it also takes no argument.
   */
  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

  /**
   * Key for progress over several maintenance packages; the text takes three arguments in order, a
   * position, a total and a name, so 1, 3 and a file name give "... 1 od 3 : name". The text has
   * no single quote, so no MessageFormat escaping is needed here.
   */
  public static final String InstallingMDVs = "InstallingMDVs";

  /**
   * Key for progress on one package; the only argument, {0}, fills the one placeholder.
   */
  public static final String InstallingMDV = "InstallingMDV";

  /**
   * Key for the wait notice shown during processing; the text takes no argument.
   */
  public static final String pleaseWait = "pleaseWait";

  /**
   * The messages.
   */
  private static final Object[][] CONTENTS = {
    { SIINSTMAINT_HELP,
        "Opcije naredbe:\n" +
            "-disc <discriminant>\n" +
            "Identificira određenu instaliranu instancu aplikacije. U Stroju za postavljanje\n" +
            "vrijednost <discriminant> je obično, ali ne uvijek, staza direktorija\n" +
            "gdje je aplikacija instalirana. No, moguće je da diskriminanta\n" +
            "ima i druge identifikatore osim instalacijskog direktorija. Ova opcija je potrebna ako\n" +
            "je instalirano više instanci iste aplikacije.\n" +
            "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
            "Navodi ime datoteke softverskog paketa (ili više paketa) koji će se postaviti kao\n" +
            "održavanje. Vrijednost opcije -mfile može biti ime datoteke jednog ili više\n" +
            "softverskih paketa popravaka ograničenih razmacima ili ime datoteke jednog povećavajućeg\n" +
            "paketa ažuriranja softvera. Navedite potpuno kvalificiranu vrijednost imena datoteke, osim ako\n" +
            "naredbu izvodite lokalno u odnosu na softverski paket koji se postavlja.\n" +
            "-force\n" +
            "Specificira da će se popravak ili softverski paket povećavajućeg ažuriranja instalirati\n" +
            "bez obzira na grešku koja označava neuspješnu provjeru. Forsiranje obrade\n" +
            "održavanja usprkos neuspješne provjere je riskantno. Na primjer, ako provjera ne uspije zato\n" +
            "jer nije ispunjen memorijski zahtjev, forsiranje nastavka postavljanja će na kraju\n" +
            "ipak uzrokovati neuspješno postavljanje zbog nedostatka memorije.\n" +
            "Čak i kada forsiranje uspije, ažurirana aplikacija možda neće više\n" +
            "ispravno raditi ili neće uopće raditi. Koristite opciju -force s oprezom.\n" +
            "Dobra praksa je konzultiranje s osobljem podrške za vašu aplikaciju prije\n" +
            "korištenja opcije -force.\n" +
            "-help | -h | -?\n" +
            "Prikazuje pomoć za ovu naredbu.\n" +
            "-usage\n" +
            "Prikazuje informacije korištenja za ovu naredbu." },
    { SIINSTMAINT_INFO,
        "Ova naredba se koristi za postavljanje održavanja da bi se modificirala ili ažurirala prethodno instalirana aplikacija.\n" },
    { SIINSTMAINT_NAME, "\nde_instmaint:" }, {
        SIINSTMAINT_USAGE,
        "Sintaksa naredbe:\n" +
            "de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
            "\t\t\t[-force]\n" +
            "de_instmaint\t-help | -h | -?\n" +
            "de_instmaint\t-usage\n" },
    { START_END_LINE,
        "--------------------------------------------------------------------------------" },
    { Exception,
        "ACUEX1262E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami." },
    { ExceptionStack,
        "ACUEX1263E Stroj za postavljanje nije mogao obraditi naredbu de_instmaint." },
    { SEELOG,
        "ACUEX1264I Za detalje pogledajte datoteku dnevnika {0}." },
    { SIReturnedMessage,
        "ACUEX1265E Stroj za postavljanje je vratio sljedeću poruku:\n {0} " }, {
        EmptyMessage,
        "{0} " },
    { RequestCompletedSuccessfully,
        "Zahtjev je uspješno dovršen." },
    { RequestCompletedUnSuccessfully,
        "Zahtjev se nije uspio dovršiti." },
    { InstallingMDVs,
        "Instaliranje paketa održavanja:  {0} od {1} : {2} " },
    { InstallingMDV,
        "Instaliranje paketa održavanja: {0} " },
    { pleaseWait,
        "Molim pričekajte ..." } };

  /**
   * This method returns the messages.
   * 
   * @return CONTENTS - The messages
   */
  public Object[][] getContents() {
    // Hands the shared static CONTENTS array, not a copy, to ListResourceBundle, which turns the
    // pairs into its key lookup; a null key or text in the table would make that load fail with a
    // NullPointerException.
    return CONTENTS;
  }

}
