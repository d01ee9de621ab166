/*
 * Supplies the Swedish texts for the de_uninstmaint command-line tool as a ListResourceBundle. The
 * key constants each equal their own name, and CONTENTS maps each of them to a Swedish string. On
 * the first key lookup, ListResourceBundle reads the rows through getContents and answers later
 * getString or getObject calls from that table. ResourceBundle.getBundle selects this class for a
 * Swedish locale through its _sv suffix.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

public class siuninstmaint_msgs_sv extends ListResourceBundle {

	/**
	 * Notice string that is not a key in CONTENTS, so no lookup in this bundle returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US " +
			"Government Users Restricted Rights - Use, duplication, or " +
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Literal fully qualified name of this class; because it is not computed from the class, a
	 * rename or package move needs a matching edit here.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_sv";

   /**
    * The key values repeat the constant names, and the rows of CONTENTS use these constants, so a
    * key and its row cannot drift apart; the same key strings appear in siuninstmaint_msgs_sl,
    * which lets callers use one key name for both languages.
    */
   public static final String SIUNINSTMAINT_NAME  = "SIUNINSTMAINT_NAME";
   public static final String SIUNINSTMAINT_INFO  = "SIUNINSTMAINT_INFO";
   public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
   public static final String SIUNINSTMAINT_HELP  = "SIUNINSTMAINT_HELP";
   public static final String START_END_LINE      = "START_END_LINE";
   
	/**
	 * Keys for failure, log-pointer and status output; the texts for the first four carry a
	 * message identifier that is the same as in the Slovenian bundle, which keeps messages
	 * comparable across locales.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
	public static final String SIReturnedMessage = "SIReturnedMessage";
	/**
	 * Maps to "{0} " only, which forwards a finished text plus one trailing space; formatted with
	 * java.text.MessageFormat, the argument "ok" yields "ok ".
	 */
	public static final String EmptyMessage        = "EmptyMessage";
	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String pleaseWait = "pleaseWait";
	
	/**
	 * UnInstallingMDVs expects three arguments and UnInstallingMDV one; with MessageFormat the
	 * arguments "1", "3" and "fixB" give "Avinstallerar underhållspaket med MDV-nummer 1 för
	 * totalt 3 : MDV-namn fixB ".
	 */
	public static final String UnInstallingMDVs = "UnInstallingMDVs";
	public static final String UnInstallingMDV = "UnInstallingMDV";
   
   /**
    * Each row is {key, text} with a String key, as ListResourceBundle requires; option flags, the
    * command name and the {n} placeholders stay untranslated, while the usage and help texts carry
    * their own \n line breaks and \t alignment.
    */
   private static final Object[][] CONTENTS = 
   {
      {SIUNINSTMAINT_NAME, "\n" +
      "de_uninstmaint:"},
      
      {SIUNINSTMAINT_INFO, "Kommandot används till att ta bort tidigare " +
      "installerat underhåll från ett program.\n"},
      
      {SIUNINSTMAINT_USAGE, "Kommandosyntax:\n" +
	   "de_uninstmaint\t-mfile <fixfil_1> <fixfil_2> ... <fixfil_n> | <uppdateringsfil> " +
      "[-disc <särskiljare>]\n" +
      "\t\t\t[-auto] [-force]\n" +
      "de_uninstmaint\t-fixname <fixnamn_1> <fixnamn_2> ... <fixnamn_n> | -updateversion <version>\n" +
      "\t\t\t-uuid <UUID> [-disc <särskiljare>] [-auto] [-force]\n" +
      "de_uninstmaint\t-fixname <fixnamn_1> <fixnamn_2> ... <fixnamn_n> | -updateversion <version>\n" +
      "\t\t\t-disc <särskiljare> [-uuid <UUID>] [-auto] [-force]\n" +
      "de_uninstmaint\t-help | -h | -?\n" +
      "de_uninstmaint\t-usage\n"},
      
      {SIUNINSTMAINT_HELP, "Kommandoalternativ:\n" +
       "-mfile <fixfil_1> <fixfil_2> ... <fixfil_n> | <uppdateringsfil>\n" +
       "Filnamnet för ett eller flera programpaket som ska tas bort. Värdet för alternativet\n" +
       "-mfile kan vara filnamnet för ett eller flera fixpaket avgränsade av blanktecken eller\n" +
       "filnamnet för ett enda inkrementellt uppdateringspaket.\n" +
       "Om du inte kör kommandot lokalt, anger du ett fullständigt kvalificerat filnamn\n" +
       "för fixpaketet eller ett programpaket för inkrementell uppdatering. Använd det här alternativet\n" +
       "om det fortfarande finns fixpaket eller inkrementella uppdateringar på datorn.\n" +
       "-updateversion <version>\n" +
       "Versionen för den installerade inkrementella uppdatering som ska tas bort. Det ursprungliga\n" +
	   "fixpaketet för inkrementell uppdatering måste finnas på datorn.\n" +
       "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
	   "Namnet på en eller flera installerade fixar som ska tas bort. Avgränsa varje namn med ett\n" +
	   "blanktecken om du anger flera fixar. De ursprungliga fixpaketen behöver inte finnas på datorn.\n" +
       "-uuid <UUID>\n" +
	   "En unik identifierare för ett program. Även om värdet <UUID> är unikt för varje program\n" +
       "är det inte unikt för varje programförekomst. Därför kan du också behöva\n" +
	   "ange en särskiljare för programförekomsten så att den identifieras\n" +
	   "unikt.\n" +
       "-disc <särskiljare>\n" +
       "Identifierar en viss installerad förekomst av ett program. I Deployment Engine,\n" +
       "är värdet för <särskiljare> oftast, men inte alltid, sökvägen till\n" +
       "katalogen där programmet är installerat. Men värdet för en särskiljare (discriminant)\n" +
       "kan ha andra identifierare än installationskatalogen. Om alternativen -uuid och -disc\n" +
       "anges tillsammans identifierar de en installerad förekomst unikt.\n" +
       "-auto\n" +
	   "Informerar Deployment Engine om att de rättningar eller den inkrementella uppdatering\n" +
       "som anges i kommandot plus eventuellt ytterligare underhåll som är beroende av dem ska tas bort utan att Deployment\n" +
	   "Engine frågar om det. Om alternativet inte anges och kommandot inte\n" +
       "anger att allt oberoende underhåll ska tas bort returnerar kommandot ett felmeddelande\n" +
       "med en lista som anger ytterligare underhåll som behöver tas bort.\n" +
       "-force\n" +
	   "Anger att rättningen eller den inkrementella uppdateringen ska tas bort oavsett om en\n" +
	   "kontroll misslyckats. Det är riskabelt att tvinga underhållsbearbetning trots att en kontroll\n" +
	   "har misslyckats. Om du tvingar underhållsborttagningen att fortsätta kan det hända att\n" +
	   "distribuerade program återställs till en tidigare (äldre) version som beroende program\n" +
	   "inte kan använda. Efter dessa ändringar kan det hända att program som är beroende av\n" +
	   "det nu nedgraderade programmet inte fungerar ordentligt. Använd därför alternativet -force\n" +
       "med försiktighet. Det kan vara klokt att fråga supportpersonalen till råds innan du använder\n" +
       "alternativet -force.\n" +
       "-help | -h | -?\n" +
       "Visar hjälp för kommandot.\n" +
       "-usage\n" +
       "Visar användningsinformation för kommandot."},
      
      {START_END_LINE, "--------------------------------------------------------------------------------"},
     
      {Exception, "ACUEX1705E Ett bearbetningsfel inträffade i Deployment Engine" +
      " som du inte kan lösa själv."},
      {ExceptionStack, "ACUEX1706E Deployment Engine kunde inte bearbeta kommandot de_uninstmaint."},
      {SEELOG, "ACUEX1707I Mer information finns i loggfilen {0}."},
      {SIReturnedMessage, "ACUEX1708E Deployment Engine returnerade " +
      "följande meddelande:\n {0} "},
      {EmptyMessage, "{0} "},
      {RequestCompletedSuccessfully, "Den begärda åtgärden är klar."},
      {RequestCompletedUnSuccessfully, "Begäran kunde inte slutföras."},
      {pleaseWait, "Vänta..."},
      {UnInstallingMDVs, "Avinstallerar underhållspaket med MDV-nummer {0} för totalt {1} : MDV-namn {2} "},
      {UnInstallingMDV, "Avinstallerar underhållspaket med MDV-nummer: {0} "}
   };
   
   /**
    * ListResourceBundle invokes this on the first lookup and copies every row into its internal
    * map; later lookups use that map and do not call this method again.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }

}
