/*
 * Provides the Dutch text of the de_lsapp messages as a ListResourceBundle. getContents exposes
 * the CONTENTS key/value table, and ResourceBundle lookup selects this class by its _nl suffix for
 * a Dutch locale. Its twelve keys match those of the Korean bundle one for one, so code that asks
 * for a key gets the message of whichever locale is active. A key added to one bundle but not the
 * other would be missing from this locale's table.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * Nederlandse berichtbronnen voor de opdracht de_lsapp.
 */

public class silsprod_msgs_nl extends ListResourceBundle
{
  /**
   * Returns the static table directly; ListResourceBundle builds its key lookup from these rows
   * when first asked, so this table is the single source for both getString and getKeys.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  public static final String COPYRIGHT="Gelicentieerd materiaal - Eigendom van Example Vendor (C) Copyright Example Vendor 2004, 2006. Alle rechten voorbehouden. Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met Example Vendor.";

  /**
   * Must match the class's package and name exactly; it names this class rather than the bundle
   * base name, so it carries the _nl suffix.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_nl";

  public static final String SILSPROD_NAME = "SILSPROD_NAME";

  public static final String SILSPROD_INFO = "SILSPROD_INFO";

  public static final String SILSPROD_USAGE = "SILSPROD_USAGE";

  public static final String SILSPROD_HELP = "SILSPROD_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String CannotQuery = "CannotQuery";

  public static final String ResultError = "ResultError";

  public static final String Exception = "Exception";

  public static final String ExceptionStack = "ExceptionStack";

  public static final String FieldError = "FieldError";

  /**
   * The message text keeps a {0} argument slot that ResourceBundle does not fill; the caller
   * formats it, for example with MessageFormat, to insert the log file name.
   */
  public static final String SEELOG = "SEELOG";

  public static final String ListProduct_Success = "ListProduct_Success";


  private static final Object[][] CONTENTS = {
       { SILSPROD_NAME,
       "\nde_lsapp:"
   },

   { SILSPROD_INFO,
       "Deze opdracht beeldt informatie af over een ge\u00efnstalleerde toepassing en slaat deze informatie eventueel op in een bestand."
   },

   { SILSPROD_USAGE,
       "Opdrachtsyntaxis:\nde_lsapp\nde_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n\t\t... <fieldname_n>]\nde_lsapp\t-help | -h | -?\nde_lsapp\t-usage\n"
   },

   { SILSPROD_HELP,
       "Opdrachtopties:\n-uuid <UUID>\nGeeft het unieke ID van een toepassing aan. De waarde <UUID> is uniek voor elke toepassing, maar niet voor elke versie van een toepassing. U moet daarom mogelijk ook een discriminant opgeven als uniek ID voor de versie van de toepassing.\n-disc <discriminant>\nGeeft een bepaalde versie van een toepassing aan. In Deployment Engine geeft de waarde <discriminant> doorgaans het pad aan naar de directory waarin de toepassing is ge\u00efnstalleerd. Er is echter ook een andere waarde mogelijk dan de installatiedirectory. Samen vormen de opties -uuid en -disc een uniek ID voor de ge\u00efnstalleerde versie van een toepassing.\n-ofile <filename>\nGeeft de naam aan van een uitvoerbestand waarin de queryresultaten moeten worden opgeslagen.\nAls u de optie -ofile leeg laat, worden de queryresultaten wel afgebeeld, maar niet opgeslagen in een uitvoerbestand. Als u geen bestandstype opgeeft, wordt de standaardwaarde txt gebruikt.\n-fmt <format>\nGeeft de bestandstypen voor de queryresultaten aan. De volgende bestandstypen worden ondersteund: xml, txt, html en csv.\n-v | -verbose\nBeeldt queryresultaten af, uitgebreid met informatiesecties over de functies, de subfuncties en de maintenance voor de toepassing. Elke functie-, subfunctie- of maintenancesectie bevat een of meer velden, waarbij elk veld bestaat uit de naam van het veld en de bijbehorende waarden. Als de queryresultaten geen functies, subfuncties of maintenance bevatten, heeft de toepassing deze niet.\n-field <fieldname_1> <fieldname_2> ... <fieldname_n>\nBeeldt de standaardvelden af (toepassingsnaam, versie, uniek ID en discriminant) en de aanvullende velden die u voor de optie -field opgeeft. Een afgebeeld veld bevat de veldnaam en de bijbehorende waarden. Geef voor deze optie een of meer veldnamen aan, gescheiden door spaties. U kunt de volgende veldnamen opgeven: prodbuildlevel, prodinstalldate, featname, featid, featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate en mainttype. Als u de optie -field leeg laat, worden alle velden afgebeeld.\n-help | -h | -?\nBeeldt Help af voor deze opdracht.\n-usage\nBeeldt gebruiksinformatie af voor deze opdracht."
   },

   { START_END_LINE,
       "--------------------------------------------------------------------------------"
   },

   { CannotQuery,
       "ACUEX1505E Er kan geen query worden gemaakt."
   },

   { ResultError,
       "ACUEX1507E De queryresultaten kunnen niet worden opgehaald uit de database."
   },

   { Exception,
       "ACUEX1509E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen."
   },

   { ExceptionStack,
       "ACUEX1510E Deployment Engine kon de opdracht de_lsapp niet verwerken."
   },

   { FieldError,
       "ACUEX1511E De optie -field heeft meer waarden dan toegestaan."
   },

   { SEELOG,
       "ACUEX1513I Zie voor meer informatie het logbestand {0}."
   },

   { ListProduct_Success,
       "Aanvraag voltooid."
   } };

}
