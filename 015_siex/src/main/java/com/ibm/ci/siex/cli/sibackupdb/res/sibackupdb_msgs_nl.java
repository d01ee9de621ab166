/*
 * Supplies the Dutch text for the backup-database command-line utility as a ListResourceBundle.
 * Each public key constant holds its own name as its value, so callers can pass the constant
 * straight to the bundle's lookup methods. getContents hands back the static CONTENTS table of
 * key/text pairs, which ListResourceBundle turns into its key-to-message map. Several messages
 * carry {0} or {1} placeholders in MessageFormat syntax, so the caller must supply that many
 * arguments when formatting them.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * This class is the resourcebundle messages file for sibackupdb utility.
 */
public class sibackupdb_msgs_nl extends ListResourceBundle {

  /**
   * This string is not one of the CONTENTS entries, so bundle lookups such as getString can never
   * return it.
   */
  public final static String COPYRIGHT = "Gelicentieerd materiaal - Eigendom van IBM " + "(C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden. Beperkte rechten voor "
      + "gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met IBM Corp.";

  /**
   * Holds exactly this class's fully qualified name, so it must be edited by hand if the class is
   * renamed or moved to another package.
   */
  public final static String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_nl";

  // Message Identifiers
  // de_backupdb
  public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";
  /**
   * Key for a one-sentence description of what the command does: an immediate backup, or
   * scheduling when and how often backups run.
   */
  public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";
  /**
   * Key for the syntax summary; its text lists each accepted option combination on its own line,
   * with a tab after the command name.
   */
  public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";
  /**
   * Key for the long option help, which explains -bfile, -time, -freq, -unschd, -help and -usage,
   * including the accepted date/time notation.
   */
  public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";

  /**
   * Key for an 80-dash separator line with no placeholders.
   */
  public static final String START_END_LINE = "START_END_LINE";

  /**
   * Key for a general processing-error message; within this class the simple name Exception in an
   * expression refers to this String field.
   */
  public static final String Exception = "Exception";
  /**
   * Key for the message saying the backup command could not be processed; it takes no arguments.
   */
  public static final String ExceptionStack = "ExceptionStack";

  /**
   * Key for the message that the backup file cannot be overwritten because it is in use; {0} is
   * the backup file name.
   */
  public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";
  /**
   * Key for rejecting a backup file name that is a directory; {0} is the name given.
   */
  public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
  /**
   * Key for the plain completion message, which has no placeholders.
   */
  public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";
  /**
   * Key for the progress message shown while the backup runs; {0} is where the backup is written.
   */
  public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
  /**
   * Key pointing the user to a log file for details; {0} is that log file.
   */
  public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
  /**
   * Key for rejecting a malformed -time value; {0} is the value given, and the text shows both
   * accepted forms, full date-time and time-only, with examples.
   */
  public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";
  /**
   * Key for a -time value earlier than now; it needs two arguments, {0} for the requested time and
   * {1} for the current time, in that order.
   */
  public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";
  /**
   * Unlike the other keys this one is lower camel case, and callers must use this exact spelling
   * to look it up; its message has no placeholders.
   */
  public static final String permissionDenied = "permissionDenied";

  /**
   * This method is used to return a set of message IDs and messages. This is an abstract method in
   * ListResourceBundle which is overridden here.
   * 
   * @return array of Objects
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy. Each row must be a {String key,
    // value} pair, because ListResourceBundle throws NullPointerException when it loads a null key
    // or value.
    return CONTENTS;
  }

  // CLI utility sibackupdb's messages
  private static final Object[][] CONTENTS = {
      { SIBACKUPDB_NAME
          ,
          "\nde_backupdb:" },
      {
          SIBACKUPDB_INFO
          ,
          "Met deze opdracht wordt direct een backup gemaakt van "
              + "de huidige installatiedatabase van Deployment Engine of wordt vastgelegd "
              + "wanneer en met welke frequentie een backup moet worden gemaakt." },
      {
          SIBACKUPDB_USAGE
          ,
          "Opdrachtsyntaxis:\n\nde_backupdb\nde_backupdb\t-bfile <backupfile>\nde_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]\nde_backupdb\t-unschd\nde_backupdb\t-help | -h | -?\nde_backupdb\t-usage" },
      {
          SIBACKUPDB_HELP
          ,
          "\nOpdrachtopties:\n"
              + "-bfile <backupfile>\n"
              + "Geeft de naam aan van het backupbestand. Als geen volledige hostnaam opgeeft "
              + "als naam voor het backupbestand, wordt het backupbestand in de directory "
              + "geplaatst van waaruit u de opdracht de_backupdb verzendt. Als u deze optie "
              + "leeg laat, wordt <DE_installation_dir>/backupdbs als standaardlocatie gebruikt. "
              + "De standaardbestandsnaam wordt genoteerd als datum/tijd in de volgende notatie: <JJJJMMDDuumm>.\n"
              + "(Opmerking: Om de locatie van <DE_installation_dir>, de directory waarin "
              + "Deployment Engine is ge\u00efnstalleerd, te bepalen, kunt u op uw besturingssysteem "
              + "een query uitvoeren naar de waarde van de omgevingsvariabele SI_PATH.) De standaardnaam "
              + "voor geplande backups van de installatiedatabase is de opgegeven naam plus de datum/tijd. "
              + "Dit geldt alleen als de opties -bfile en -time zijn opgegeven.\n"
              + "-time <date_time>\n"
              + "(Deze optie is alleen beschikbaar in multiusermodus.) "
              + "Geeft de datum en tijd aan waarop de backup moet beginnen. "
              + "De opgegeven datum en tijd moeten na het moment vallen waarop u de opdracht "
              + "de_backupdb verzendt. Als er een andere frequentie wordt gebruikt dan once (zie de optie -freq), "
              + "geeft de optie -time de datum en tijd van de eerste databasebackup aan. "
              + "(Als de waarde once wel wordt gebruikt, geeft de optie -time de datum en tijd van de enige databasebackup aan.)\n"
              + "Geef <date_time>-waarden op in de notatie <jjjj-mm-dd>T<uu:mm:ss>, waarbij <jjjj> voor het jaar staat, "
              + "<mm> voor de maand (van 01 tot 12) en <dd> voor de dag van de maand (van 01 tot 31). "
              + "T is een constante die datum en tijd van elkaar scheidt, <uu> staat voor het uur (00 tot 23), "
              + "<mm> staat voor de minuut (van 00 tot 59) en <ss> staat voor de seconde (van 00 tot 59). "
              + "Als u een tijd opgeeft voor de huidige datum, hoeft u alleen <uu:mm:ss> op te geven.\n"
              + "-freq <frequency>\n"
              + "(Deze optie is alleen beschikbaar in multiusermodus.) "
              + "Geeft aan met welke frequentie een backup wordt gemaakt. "
              + "De volgende waarden zijn geldige frequenties: once, daily, weekly, monthly. "
              + "Als u geen frequentie opgeeft, wordt de waarde once gebruikt.\n"
              + "-unschd\n"
              + "(Deze optie is alleen beschikbaar in multiusermodus.) "
              + "Verwijdert de planning van de databasebackups. Er worden geen databasebackups meer "
              + "gemaakt op basis van de gewiste gegevens. U moet de opdracht de_backupdb opnieuw verzenden "
              + "om een nieuwe backup te starten of te plannen.\n"
              + "-help | -h | -?\n"
              + "Beeldt Help af voor deze opdracht.\n"
              + "-usage\n"
              + "Beeldt gebruiksinformatie af voor deze opdracht." },
      { START_END_LINE
          ,
          "--------------------------------------------------------------------------------" },

      { Exception
          ,
          "ACUEX1105E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen." },

      { ExceptionStack, "ACUEX1106E Deployment Engine kon de opdracht de_backupdb niet verwerken." },

      { SIBACKUPDB_FILEINUSE,
          "ACUEX1107E Deployment Engine kan het backupbestand {0} niet overschrijven. Dit bestand wordt door een ander programma gebruikt." },
      { SIBACKUPDB_SPECIFYNONDIRECTORYMSG, "ACUEX1109E De naam {0} die is opgegeven voor het backupbestand, is een directorynaam." },

      { SIBACKUPDB_SUCCESS, "Aanvraag voltooid." },

      { SIBACKUPDB_WAITMSG, "Er wordt een backup van de database gemaakt in {0}; even geduld a.u.b..." },

      { SIBACKUPDB_SEELOG, "ACUEX1112I Zie voor meer informatie het logbestand {0}." },
      {
          SIBACKUPDB_INVALIDTIMEFORMAT
          ,
          "ACUEX1113E De waarde {0} die voor de optie -time is opgegeven, is ongeldig.\n"
              + "De waarde voor de optie -time moet in een van de volgende notaties worden opgegeven:\n"
              + "\t<jjjj-mm-dd>T<uu:mm:ss>\n"
              + "\t        <uu:mm:ss> (gaat uit van de huidige datum)\n"
              + "Voorbeeld van een geldige datum/tijd voor 25 december 2006 om 19.12 uur:"
              + "\t2006-12-25T19:12:00\nVoorbeeld van een geldige datum/tijd voor vandaag om 08.30 uur:"
              + "\t08:30:00" },
      { SIBACKUPDB_TIMEINTHEPAST
          ,
          "ACUEX1114E De tijd {0} die u hebt opgegeven valt v\u00f3\u00f3r de huidige tijd {1}." }
      ,
      { permissionDenied
          ,
          "ACUEX1115E U hebt niet de vereiste machtigingen om deze bewerking uit te voeren. Vraag uw systeembeheerder om de benodigde autorisatie." }

  };

}
