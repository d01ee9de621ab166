/*
 * Holds the Czech texts of the de_restoredb command's messages as a java.util.ListResourceBundle,
 * which ResourceBundle chooses for a Czech locale through the _cs suffix of the class name. The
 * public constants give the keys, and getContents exposes the CONTENTS rows. A lookup by exact key
 * string returns the Czech text or, when the key is missing, defers to the parent bundle.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle builds this class by reflection, so it needs the implicit public no-argument
 * constructor.
 */
public class sirestoredb_msgs_cs extends ListResourceBundle
{
   /**
    * Not a row of CONTENTS, so it cannot be fetched through the bundle.
    */
   public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví IBM (C) Copyright IBM Corp. 2004, 2006. Všechna práva vyhrazena US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Equals this class's fully qualified name, and must be edited by hand if the class moves.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_cs";

   /**
    * Key values repeat their identifiers and must be the same strings as in the Arabic bundle;
    * otherwise a lookup here misses and falls back to the parent.
    */
   public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
   public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
   public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
   public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
   public static final String START_END_LINE = "START_END_LINE";
   public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
   /**
    * ExceptionStack and permissionDenied break the prefix pattern. Keep their exact case, because
    * keys compare case-sensitively.
    */
   public static final String ExceptionStack = "ExceptionStack";
   public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
   public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
   public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
   public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
   public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
   public static final String permissionDenied = "permissionDenied";
   public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
   public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";
   /**
    * Hands out the shared static array with no copy. The base class reads it once, on the first
    * lookup, into its own map.
    */
   public Object[][] getContents() { return CONTENTS; }
   /**
    * Each row is a key and its Czech text, and neither may be null. The usage and help texts lay
    * out console lines with \n and \t, and markers such as <soubor_zálohy> are plain text, not
    * format slots. Only {0} is a slot: with MessageFormat and the argument /tmp/zal,
    * SPECIFYNONDIRECTORYMSG shows /tmp/zal in place of {0}. A single quote added to any text would
    * act as a quoting mark under MessageFormat.
    */
   private static final Object[][] CONTENTS =
   {

     // LOCALIZE THIS
      { SIRESTOREDB_NAME , "\nde_restoredb:" },

      // LOCALIZE THIS
      { SIRESTOREDB_INFO , "Tento příkaz obnovuje instalační databázi produktu Deployment Engine z existující kopie.\nUpozornění: Zahájení tohoto příkazu odstraní aktuální instalační databázi produktu Deployment Engine před obnovením databáze z uložené kopie." },

      // LOCALIZE THIS
      { SIRESTOREDB_USAGE , "Syntaxe příkazu:\nde_restoredb\nde_restoredb\t-bfile <soubor_zálohy>\nde_restoredb\t-help | -h | -?\nde_restoredb\t-usage"  },

      // LOCALIZE THIS
      { SIRESTOREDB_HELP , "\nVolby příkazu:\n-bfile <soubor_zálohy>\nOznačuje název souboru zálohy, který se použije pro obnovu\ninstalační databáze. Uveďte plně kvalifikovaný název souboru k určení umístění\nsouboru zálohy, pokud nepoužíváte příkaz z adresáře, kde je soubor aktuálně uložen.\nVýchozí umístění je\n<instal_adr_DE>/backupdbs a výchozí název souboru je časové označení\nve formátu <RRRRMMDDhhmm>. (Pozn.: K určení umístění\n<instal_adr_DE>, tj. adresáře, kam byl nainstalován produkt Deployment Engine, můžete použít\ndotaz operačního systému na hodnotu proměnné prostředí SI_PATH.)\nPro plánované zálohy databáze pocházející z instalace se při použití voleb -bfile a -time\nnázev souboru zálohy rozšíří o časové označení.\n-help | -h | -?\nZobrazí nápovědu pro tento příkaz.\n-usage\nZobrazí informace o použití tohoto příkazu."  },



      // LOCALIZE THIS
      { START_END_LINE, "--------------------------------------------------------------------------------"},


      // LOCALIZE THIS
      { SIRESTOREDB_SEELOG, "ACUEX1555I Pro více podrobností si prohlédněte soubor protokolu {0}."},

      // LOCALIZE THIS
      {  ExceptionStack, "ACUEX1556E Produkt Deployment Engine neprovedl příkaz de_restoredb."} ,

      // LOCALIZE THIS
      {  SIRESTOREDB_SUCCESS, "Požadavek byl úspěšně dokončen."},

			// LOCALIZE THIS
			{  SIRESTOREDB_WAITMSG, "Obnovování databáze ze souboru{0}; čekejte prosím ..."},

      // LOCALIZE THIS
      { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E Název uvedený pro soubor zálohy {0} je název adresáře."},

      // LOCALIZE THIS
      { SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E Soubor zálohy{0} neexistuje."},

      // LOCALIZE THIS
      { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E V produktu Deployment Engine se vyskytla chyba zpracování, kterou sami nevyřešíte."},

      // LOCALIZE THIS
      { permissionDenied, "ACUEX1563E Nemáte požadovaná oprávnění k provedené této operace. Požádejte systémového administrátora o přidělení oprávnění."},

      // LOCALIZE THIS
      { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E Chyba při spouštění databázové služby."},
      // LOCALIZE THIS
      { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Chyba při zastavování databázové služby."},








      };



}
