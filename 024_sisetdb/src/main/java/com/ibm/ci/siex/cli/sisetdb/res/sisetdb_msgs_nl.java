package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Dutch locales by its _nl suffix on the shared
 * base name.
 */
public class sisetdb_msgs_nl extends ListResourceBundle {

  public static final String COPYRIGHT = "Gelicentieerd materiaal - Eigendom van IBM "
      + "(C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden. "
      + "Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. "
      + "Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule "
      + "Contract met IBM Corp.";

  /*
   * Fully qualified name of this bundle class.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_nl";

  public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";

  public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";

  public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";

  public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";

  /**
   * Names the separator row, a plain run of dashes meant to frame the command output.
   */
  public static final String START_END_LINE = "START_END_LINE";

  public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";

  public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";

  public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

  /**
   * The text behind this key opens with the same ACUEX identifier used in every locale bundle
   * shown, so the message can be recognised in any language.
   */
  public static final String SetDatabase19 = "SetDatabase19";

  public static final String SetDatabase20 = "SetDatabase20";

  public static final String SEELOG = "SEELOG";

  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

  public static final String InvalidPortNumber = "InvalidPortNumber";

  public static final String changePwFailed = "changePwFailed";

  /**
   * Gives ListResourceBundle the static table; the lookup map is built from it once, on first use,
   * not on each call.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * The name row starts with a newline so the banner begins on a fresh line. Usage lines use two
   * tabs before the options to line them up. The 1024 to 65534 port range in the help text is
   * wording only; nothing in this class checks a port. In SEELOG, {0} is replaced by the log file
   * name only if the caller formats the text with MessageFormat.
   */
  private static final Object[][] CONTENTS = new Object[][] {

      { SISETDATABASE_NAME, "\nde_setdb:" },


      { SISETDATABASE_INFO,
          "Deze opdracht stelt diverse eigenschappen van Deployment Engine in. "
              + "(Opmerking: Deze opdracht kan alleen worden verzonden in een runtimeomgeving van "
              + "Deployment Engine die in multiusermodus is geïnstalleerd.)\n" },

      { SISETDATABASE_USAGE, "Opdrachtsyntaxis:\n" + "de_setdb\t\t-port <port_number> [-resetpw]\n"
          + "de_setdb\t\t-resetpw [-port <port_number>]\n" + "de_setdb\t\t-help | -h | -?\n"
          + "de_setdb\t\t-usage\n" },


      { SISETDATABASE_HELP, "Opdrachtopties:\n" + "-port <port_number>\n"
          + "Geeft de nieuwe poort aan voor Deployment Engine. Geef voor de optie <port_number> "
          + "een getal op tussen 1024 en 65534. Poortnummers worden toegewezen door de systeembeheerder.\n"
          + "-resetpw\n"
          + "Deze optie zorgt ervoor dat het wachtwoord van de installatiedatabase van "
          + "Deployment Engine opnieuw wordt ingesteld. Het nieuwe wachtwoord wordt door "
          + "Deployment Engine bepaald, u kunt niet zelf een wachtwoord opgeven. "
          + "Het wachtwoord is intern voor Deployment Engine; er wordt geen nieuw wachtwoord "
          + "teruggezonden.\n" + "-help | -h | -?\n"
          + "Beeldt Help af voor deze opdracht.\n" + "-usage\n"
          + "Beeldt gebruiksinformatie af voor deze opdracht." },

      { START_END_LINE, "--------------------------------------------------------------------------------" },

      { SISETDATABASE_CHANGEPORT_WAITMSG,
          "De databasepoort wordt gewijzigd; even geduld a.u.b..." },

      { SISETDATABASE_CHANGPWD_WAITMSG,
          "Het databasewachtwoord wordt gewijzigd; even geduld a.u.b..." },

      { SISETDATABASE_SUCCESS, "Aanvraag voltooid." },


      { SetDatabase19,
          "ACUEX1608E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet "
              + "zelf kunt oplossen." },

      { SetDatabase20,
          "ACUEX1609E Deployment Engine kon de opdracht de_setdb niet verwerken." },

      { SEELOG, "ACUEX1610I Zie voor meer informatie het logbestand {0}." },

      { RequestCompletedUnSuccessfully, "Aanvraag is mislukt." },

      { InvalidPortNumber,
          "ACUEX1612W Het opgegeven poortnummer is ongeldig." },

      { changePwFailed, "ACUEX1613W Het wachtwoord kon niet opnieuw worden ingesteld." } };
}
