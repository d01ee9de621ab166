/*
 * Supplies the Polish texts for the database backup and restore command-line messages as a
 * ListResourceBundle, picked by ResourceBundle.getBundle for Polish locales through its _pl
 * suffix. getContents hands ListResourceBundle the key and message rows in CONTENTS, which it uses
 * to answer lookups by the key constants declared below. It uses the same keys and ACUDB message
 * IDs as the Korean bundle, so each message keeps its number across languages.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * Every one of the thirteen key constants below has a matching row in CONTENTS, so no lookup of
 * those keys has to fall back to a parent bundle.
 */
public class DBUtilityCLIMsgs_pl extends ListResourceBundle
{
  public static final String COPYRIGHT = "Materia\u0142y licencjonowane - w\u0142asno\u015b\u0107 firmy IBM ACOMSIT00 (C) Copyright IBM Corp. 2003, 2004. Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
 
  /**
   * Must match the package and class declarations above if either is renamed.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_pl";
  
  /**
   * These keys are shared with the other language bundles: changing a value here without also
   * changing the first element of its CONTENTS row would leave that key without a message, and
   * getString would then throw MissingResourceException for it.
   */
  public static final String backupdb = "backupdb";
  public static final String restoredb = "restoredb";
  public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
  public static final String Dir_created = "Dir_created";
  public static final String dbreques_success = "dbreques_success";
  public static final String dbRequest_failed = "dbRequest_failed";
  public static final String backupDBNotExist = "backupDBNotExist";
  public static final String startDBWarning = "startDBWarning";
  public static final String stopDBWarning = "stopDBWarning";
  public static final String backupFileExists = "backupFileExists";
  public static final String invalidBackupFile = "invalidBackupFile";
  public static final String restoreFileNotExists = "restoreFileNotExists";
  public static final String restoreFileInvalid = "restoreFileInvalid";

  /**
   * ListResourceBundle calls this when the bundle is first queried and copies the rows into its
   * own lookup map, so the order of rows does not affect lookup; if a key appeared twice, the
   * later row would win.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  private static final Object[][] CONTENTS = { 

    { backupdb, "ACUDB0001I \nInformacje o komendzie wykonuj\u0105cej kopi\u0119 zapasow\u0105 bazy danych: backupdb [nazwa_pliku]\n[nazwa_pliku]	U\u017cyj tej opcji do okre\u015blenia pe\u0142nej nazwy pliku, w kt\u00f3rym zostanie zapisana kopia zapasowa bazy danych. Katalogi podane w tej \u015bcie\u017cce musz\u0105 istnie\u0107, program Deployment Engine nie tworzy nowych katalog\u00f3w. Nale\u017cy poda\u0107 nowy plik, a nie istniej\u0105cy. Aby zapobiec niezamierzonej utracie danych, program Deployment Engine nie nadpisuje istniej\u0105cych plik\u00f3w. Je\u015bli nazwa pliku nie zostanie podana, kopia zapasowa bazy danych zostanie zapisana do pliku o nazwie domy\u015blnej z datownikiem w katalogu {0}. Przyk\u0142ad: backupdb c:\\si\\sibackup.zip" },

    { restoredb, "ACUDB0002I \nInformacje o komendzie odtwarzaj\u0105cej baz\u0119 danych: restoredb [nazwa_pliku]\n[nazwa_pliku]	U\u017cyj tej opcji do okre\u015blenia pe\u0142nej nazwy pliku zawieraj\u0105cego poprawn\u0105 kopi\u0119 zapasow\u0105 bazy danych, z kt\u00f3rego mo\u017cna odtworzy\u0107 baz\u0119 danych. Wersja pliku kopii zapasowej musi by\u0107 zgodna z wersj\u0105 programu Deployment Engine dzia\u0142aj\u0105cego na tym komputerze. Je\u015bli nazwa pliku nie zostanie podana, baza danych jest odtwarzana z najnowszego pliku kopii zapasowej zapisanego w katalogu {0}. Przyk\u0142ad: restoredb c:\\si\\sibackup.zip" },

    { Usage_java_backup_restore, "ACUDB0003I \nInformacje o komendzie wykonuj\u0105cej kopi\u0119 zapasow\u0105 bazy danych i jej odtwarzanie: java -jar bkrs.jar -b [nazwa_pliku] | -r [nazwa_pliku]\n-b [nazwa_pliku]	Ta opcja tworzy kopi\u0119 zapasow\u0105 bazy danych w pliku o podanej pe\u0142nej \u015bcie\u017cce. Wymagane jest podanie pe\u0142nej poprawnej \u015bcie\u017cki, poniewa\u017c program Deployment Engine nie tworzy nowych katalog\u00f3w. Podany plik powinien by\u0107 nowym plikiem, a nie istniej\u0105cym plikiem. Aby zapobiec niezamierzonej utracie danych, program Deployment Engine nie nadpisuje istniej\u0105cych plik\u00f3w. Je\u015bli nazwa pliku nie zostanie podana, kopia zapasowa bazy danych zostanie zapisana do pliku o nazwie domy\u015blnej z datownikiem w katalogu {0}. Przyk\u0142ad: java -jar bkrs.jar -b c:\\si\\sibackup.zip\n-r [nazwa_pliku]	Ta opcja pobiera informacje z poprawnego pliku kopii zapasowej bazy danych o podanej pe\u0142nej \u015bcie\u017cce i odtwarza baz\u0119 danych. Wersja pliku kopii zapasowej musi by\u0107 zgodna z wersj\u0105 programu Deployment Engine dzia\u0142aj\u0105cego na tym komputerze. Je\u015bli nazwa pliku nie zostanie podana, baza danych jest odtwarzana z najnowszego pliku kopii zapasowej zapisanego w katalogu {0}. Przyk\u0142ad: java -jar bkrs.jar -r c:\\si\\sibackup.zip" },

    { Dir_created, "ACUDB0004I Wydano komend\u0119 utworzenia kopii zapasowej bazy danych, ale katalog {0} (domy\u015blny katalog dla kopii zapasowych) nie istnieje. Program Deployment Engine utworzy ten katalog." },

    { dbreques_success, "ACUDB0005I Komenda {0} zako\u0144czy\u0142a si\u0119 pomy\u015blnie." },

    { dbRequest_failed, "ACUDB0006E Komenda {0} nie powiod\u0142a si\u0119. Kod powrotu: {1}." },

    { backupDBNotExist, "ACUDB0007E Program Deployment Engine nie mo\u017ce znale\u017a\u0107 \u017cadnego pliku kopii zapasowej w katalogu {0}. Baza danych nie zosta\u0142a odtworzona." },

    { startDBWarning, "ACUDB0008W Komenda odtwarzania bazy danych zako\u0144czy\u0142a si\u0119 pomy\u015blnie, ale program Deployment Engine nie m\u00f3g\u0142 zrestartowa\u0107 us\u0142ugi bazy danych." },

    { stopDBWarning, "ACUDB0009E Program Deployment Engine nie m\u00f3g\u0142 zatrzyma\u0107 us\u0142ugi bazy danych. Baza danych nie zosta\u0142a odtworzona." },

    { backupFileExists, "ACUDB0010E Podany plik kopii zapasowej bazy danych {0} ju\u017c istnieje. Aby zapobiec nadpisywaniu danych zapisanych w pliku kopii zapasowej, program Deployment Engine nie b\u0119dzie kontynuowa\u0142 dzia\u0142ania komendy." },

    { invalidBackupFile, "ACUDB0011E Program Deployment Engine nie mo\u017ce utworzy\u0107 podanego pliku kopii zapasowej {0}. Kopia zapasowa bazy danych nie zosta\u0142a utworzona." },

    { restoreFileNotExists, "ACUDB0012E Program Deployment Engine nie mo\u017ce znale\u017a\u0107 lub odczyta\u0107 podanego pliku kopii zapasowej {0}. Baza danych nie zosta\u0142a odtworzona. "},

    { restoreFileInvalid, "ACUDB0013E Podany plik {0} nie zawiera kopii zapasowej bazy danych. Baza danych nie zosta\u0142a odtworzona."},
  };
}
