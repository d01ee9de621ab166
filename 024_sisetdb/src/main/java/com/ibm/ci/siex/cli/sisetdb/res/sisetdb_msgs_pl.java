package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * The _pl suffix ties this class to Polish locales when ResourceBundle.getBundle resolves the
 * sisetdb_msgs base name.
 */
public class sisetdb_msgs_pl extends ListResourceBundle {

  public static final String COPYRIGHT = "Materiały licencjonowane - Własność firmy IBM "
      + "(C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrzeżone. "
      + "US Government Users Restricted Rights - Use, duplication, or disclosure "
      + "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /*
   * Fully qualified name of this bundle class.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_pl";

  /**
   * As with every key here, the value repeats the constant's name, so code may look it up by the
   * constant or by the same literal string.
   */
  public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";

  public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";

  public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";

  public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";

  public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";

  public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

  /**
   * The text under this key starts with an ACUEX identifier that is the same across the shown
   * locale bundles, so the message can be matched whatever the language.
   */
  public static final String SetDatabase19 = "SetDatabase19";

  public static final String SetDatabase20 = "SetDatabase20";

  public static final String SEELOG = "SEELOG";

  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

  public static final String InvalidPortNumber = "InvalidPortNumber";

  public static final String changePwFailed = "changePwFailed";

  /**
   * Returns the shared static array, not a copy; ListResourceBundle reads it once, lazily, to fill
   * its key map.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Unlike the other bundles, the usage and help rows here write the port placeholder as
   * <numer_portu>. The help text gives a port range of 1024 to 65534, but that is only wording; no
   * check happens here. SEELOG's {0} becomes the log file name only when a caller passes the text
   * through MessageFormat. A null key or value in any row would make ListResourceBundle throw
   * NullPointerException.
   */
  private static final Object[][] CONTENTS = new Object[][] {

      { SISETDATABASE_NAME, "\nde_setdb:" },


      { SISETDATABASE_INFO, "Ta komenda służy do ustawiania różnych właściwości produktu Deployment Engine. "
          + "Może być ona wydawana tylko w środowisku wykonawczym produktu "
          + "Deployment Engine, które zostało zainstalowane w trybie wielodostępnym.\n" },

      { SISETDATABASE_USAGE, "Składnia komendy:\n" + "de_setdb\t\t-port <numer_portu> [-resetpw]\n"
          + "de_setdb\t\t-resetpw [-port <numer_portu>]\n" + "de_setdb\t\t-help | -h | -?\n"
          + "de_setdb\t\t-usage\n" },


      { SISETDATABASE_HELP, "Opcje komendy:\n" + "-port <numer_portu>\n"
          + "Wskazuje nowy port, który ma być używany przez produkt Deployment Engine. "
          + "Podaj liczbę z zakresu od 1024 do 65534 dla wartości <numer_portu>.\n"
          + "Numery portów są przydzielane przez administratora systemu.\n" + "-resetpw\n"
          + "Powoduje, że produkt Deployment Engine resetuje swoje hasło bazy danych instalacji. Nowe hasło\n"
          + "jest samodzielnie określane przez produkt Deployment Engine, nie może być podane przez "
          + "użytkownika. Hasło jest wewnętrznym hasłem produktu Deployment Engine - "
          + "nie jest ono\n" + "ujawniane użytkownikowi.\n" + "-help | -h | -?\n"
          + "Wyświetla pomoc dla tej komendy.\n" + "-usage\n"
          + "Wyświetla informacje o składni dla tej komendy." },

      { START_END_LINE, "--------------------------------------------------------------------------------" },

      { SISETDATABASE_CHANGEPORT_WAITMSG,
          "Zmiana portu bazy danych. Proszę czekać..." },

      { SISETDATABASE_CHANGPWD_WAITMSG,
          "Zmiana hasła bazy danych. Proszę czekać..." },

      { SISETDATABASE_SUCCESS, "Żądanie zakończyło się pomyślnie." },


      { SetDatabase19,
          "ACUEX1608E Wystąpił błąd przetwarzania w produkcie Deployment Engine, "
              + "którego użytkownik nie może samodzielnie usunąć." },

      { SetDatabase20,
          "ACUEX1609E Produkt Deployment Engine nie mógł przetworzyć komendy de_setdb." },

      { SEELOG, "ACUEX1610I Więcej informacji zawiera plik dziennika {0}." },

      { RequestCompletedUnSuccessfully, "Żądanie zakończyło się niepowodzeniem." },

      { InvalidPortNumber,
          "ACUEX1612W Podany numer portu nie jest poprawny." },

      { changePwFailed, "ACUEX1613W Resetowanie hasła nie zakończyło się pomyślnie." } };
}
