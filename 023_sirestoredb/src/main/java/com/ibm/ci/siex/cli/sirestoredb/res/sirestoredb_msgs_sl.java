/*
 * Holds the Slovenian texts for the restore-database command line tool as a
 * java.util.ListResourceBundle. The public String constants are the lookup keys, and CONTENTS maps
 * each of them to a translated message. When ResourceBundle.getBundle is asked for this base name
 * with a Slovenian locale, it can load this class, and getString(key) then reads the table that
 * getContents supplies. A key missing from CONTENTS is looked up in the parent bundle instead. If
 * no bundle has that key, lookup throws MissingResourceException.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

public class sirestoredb_msgs_sl extends java.util.ListResourceBundle {

  /**
   * A plain class constant outside CONTENTS, so no getString lookup can return it.
   */
  public static final java.lang.String COPYRIGHT = "Licenčno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridržane. Omejene pravice uporabnikov ameriške vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp."; //$NON-NLS-1$

  /**
   * The fully qualified class name, that is, the base name with the _sl locale suffix; it is not a
   * key in the table.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_sl"; //$NON-NLS-1$

  /**
   * Every key constant holds a string identical to its own name. A key must be spelled the same
   * here, in CONTENTS and in the other locale bundles; otherwise that locale silently falls back
   * to the parent text.
   */
  public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME"; //$NON-NLS-1$

  public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO"; //$NON-NLS-1$

  public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE"; //$NON-NLS-1$

  public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP"; //$NON-NLS-1$
  
  public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$

  /**
   * The paired text has one {0} placeholder, which java.text.MessageFormat replaces with a single
   * argument, placed where the text names the log file.
   */
  public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG"; //$NON-NLS-1$ - see log

  /**
   * This key yields a general failure message, not a stack trace. Because keys are case-sensitive,
   * callers must use this mixed-case spelling exactly.
   */
  public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$

  public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS"; //$NON-NLS-1$

  /**
   * The text has a {0} placeholder for the backup being restored.
   */
  public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG"; //$NON-NLS-1$
  
  public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
  
  public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
  
  public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";

  /**
   * Unlike most keys this one is lower camel case; the same exact spelling must appear in every
   * locale bundle.
   */
  public static final String permissionDenied = "permissionDenied";

  public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
  
  public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";
  

  /**
   * Hands back the static array directly, without copying. ListResourceBundle reads it when it
   * first builds its key map and throws NullPointerException on any null key or value.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Rows are {key, text} pairs keyed by the constants above, and a repeated key keeps the last
   * row's text. The NAME value starts with a newline, so the tool name prints on a fresh line.
   * START_END_LINE is a dash rule for framing output. Texts with {0} take one formatting argument.
   * Each error text begins with a message code that matches the other locales, and a translation
   * should keep that code as is.
   */
  private static final Object[][] CONTENTS = {
    { SIRESTOREDB_NAME, "\nde_restoredb:" },  //$NON-NLS-1$

    { SIRESTOREDB_INFO, 
        "Ta ukaz obnovi namestitveno bazo podatkov razmestitvenega motorja iz obstoječe kopije.\n" + //$NON-NLS-1$
        "Opozorilo: s sproženjem tega ukaza izbrišete trenutno namestitveno bazo podatkov razmestitvenega motorja, preden obnovite bazo podatkov iz shranjene kopije."
    },

    { SIRESTOREDB_USAGE, 
       "Skladnja ukaza:\nde_restoredb\n" + //$NON-NLS-1$
       "de_restoredb\t-bfile <backupfile>\n" + //$NON-NLS-1$
       "de_restoredb\t-help | -h | -?\n" + //$NON-NLS-1$
       "de_restoredb\t-usage" //$NON-NLS-1$
    },

    { SIRESTOREDB_HELP, 

        "\nUkazne možnosti:\n" + //$NON-NLS-1$
        "-bfile <backupfile>\n" + //$NON-NLS-1$
        "Kaže ime datoteke varnostne kopije, ki jo uporabite za obnovitev\n" + //$NON-NLS-1$
        "namestitvene baze podatkov. Podajte celotno ime, ki kaže lokacijo\n" + //$NON-NLS-1$
        "datoteke varnostne kopijo, razen če izdate ukaz iz imenika, v katerem se\n" + //$NON-NLS-1$
        "dejansko nahaja datoteka varnostne kopije. Privzeta lokacija je\n" + //$NON-NLS-1$
        "<namestitveni_imenik_DE>/backupdbs, privzeto ime datoteke pa je\n" + //$NON-NLS-1$
        "časovni žig v obliki <YYYYMMDDhhmm>. (Opomba: če želite določiti lokacijo\n" + //$NON-NLS-1$
        "<namestitvenega_imenika_DE>, imenika, v katerem je nameščen razmestitveni motor, lahko\n" + //$NON-NLS-1$
        "izvedete v operacijskem sistemu poizvedbo za vrednost spremenljivke okolja SI_PATH.)\n" + //$NON-NLS-1$
        "Za terminirane izdelave varnostnih kopij namestitvene baze podatkov je privzeto\n" + //$NON-NLS-1$
        "ime datoteke varnostne kopije v primeru, da podate možnosti -bfile in -time,\n" + //$NON-NLS-1$
        "podano ime datoteke, ki je pripeto s časovnim žigom.\n" + //$NON-NLS-1$
        "-help | -h | -?\n" + //$NON-NLS-1$
        "Prikaže pomoč za ta ukaz.\n" + //$NON-NLS-1$
        "-usage\n" + //$NON-NLS-1$
        "Prikaže informacije o uporabi za ta ukaz." //$NON-NLS-1$

    },
    
    { START_END_LINE, 
        "--------------------------------------------------------------------------------"
     },

    { SIRESTOREDB_SEELOG,"ACUEX1555I Za podrobnosti preglejte datoteko dnevnika {0}."},
    { ExceptionStack, "ACUEX1556E Razmestitveni motor ni uspel obdelati ukaza de_restoredb."}, 
    { SIRESTOREDB_SUCCESS, "Zahteva se je uspešno končala."}, 
    { SIRESTOREDB_WAITMSG, "V teku je obnavljanje baze podatkov iz {0}; prosimo, počakajte ..." }, 
    { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E Ime, ki ste ga podali za imenik varnostne kopije {0}, je ime imenika."},
    { SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E Datoteka varnostne kopije {0} ne obstaja."},
    
    { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E V razmestitvenem motorju je prišlo do napake med obdelovanjem, ki je ne morete rešiti sami."}, 
    
    { permissionDenied, "ACUEX1563E Za izvedbo te operacije nimate zahtevanega dovoljenja. Skrbnika sistema vprašajte, ali vam lahko dodeli potrebno pooblastilo."},

    { SIRESTOREDB_CANNOTSTARTDATABASE,"ACUEX1564E Med zaganjanjem storitve baze podatkov je prišlo do napake."}, 

    { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Med zaustavljanjem storitve baze podatkov je prišlo do napake."}
  
  };

}
