/*
 * Supplies the Swedish text for the de_uninstapp command's messages as a ListResourceBundle, found
 * by ResourceBundle.getBundle through the "_sv" suffix on the base name siuninstprod_msgs. On
 * first lookup the framework calls getContents and turns the rows of CONTENTS into a map. The
 * public key constants name those rows, and callers can pass them to getString. Any key not
 * present here falls back to the parent bundle for the base name, if there is one.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

public class siuninstprod_msgs_sv extends ListResourceBundle {

   /**
    * As a static final String built only from literals, this is a compile-time constant that
    * referencing classes copy in; it is not a row of CONTENTS, so the bundle never returns it.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp."
			 +" 2004, 2006. All Rights Reserved "
			 +"US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule "
			 +"Contract with IBM Corp.";

   /**
    * Repeats the fully qualified name of this class as a literal, so moving or renaming the class
    * requires editing this string by hand.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_sv"; 
   
   /**
    * Only this method is overridden. ListResourceBundle uses its result to answer getString,
    * getKeys and handleGetObject. Each call hands back the same static array.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }
   
   /**
    * The value of each key constant is its own name. The same list of names appears in the other
    * locale files shown, so one constant finds the matching row in any of them.
    */
   public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
   public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
   public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
   public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
   public static final String START_END_LINE = "START_END_LINE";
   /**
    * This field hides java.lang.Exception when Exception is used as an expression inside this
    * class; as a type name it still means the standard exception class.
    */
   public static final String Exception = "Exception";
   public static final String ExceptionStack = "ExceptionStack";
   public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
   public static final String ProductNotUnique = "ProductNotUnique";
   public static final String ProductCannotBeFound = "ProductCannotBeFound";
   public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
   public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
   /**
    * The text carries a {0} placeholder, so it needs one argument substituted by the caller before
    * display.
    */
   public static final String SEELOG = "SEELOG";
   /**
    * Spelled in lower case, unlike the neighbouring keys; because keys are compared
    * case-sensitively, a lookup with any other casing finds nothing here and falls to the parent
    * bundle.
    */
   public static final String sinotrunning = "sinotrunning";
   
   private static final Object[][] CONTENTS = {
         
   /*
    *  TRANSLATORS: Note: Text within single quotes will be viewed by
    *  the user as shown; therefore, you should not translate the text
    *  between single quotes.  Also, anything between braces is for substitution
    *  and cannot be translated.  For example:  Cannot open file '{0}'.
    */

   // TRANSLATORS: This message provides general information about the command or class.
   {SIUNINSTPROD_NAME, "\nde_uninstapp:"},

   // TRANSLATORS: This message provides general information about the command or class.
   {SIUNINSTPROD_INFO, "Kommandot tar bort ett tidigare installerat program fr\u00E5n datorn. Avinstallationen inneb\u00E4r att "
+"alla filer som tillh\u00F6r programmet tas bort fr\u00E5n datorn och att alla poster f\u00F6r programmet "
+"tas bort fr\u00E5n installationsdatabasen f\u00F6r Deployment Engine. Innan n\u00E5got tas bort g\u00F6rs dock "
+"en kontroll av om det finns andra program som \u00E4r beroende av Deployment Engine.\n"},

   // TRANSLATORS: This message describes how to enter the command.
   {SIUNINSTPROD_USAGE, "Kommandosyntax:"
+"\n"+"de_uninstapp\t-uuid <UUID> [-disc <s\u00E4rskiljare>] [-force]"
+"\n"+"de_uninstapp\t-disc <s\u00E4rskiljare> [-uuid <UUID>] [-force]"
+"\n"+"de_uninstapp\t-help | -h | -?"
+"\n"+"de_uninstapp\t-usage"+"\n"},

   // TRANSLATORS: This message describes the options available to the command writer.
   {SIUNINSTPROD_HELP, "Kommandoalternativ:"
+"\n"+"-uuid <UUID>"
+"\n"+"En unik identifierare f\u00F6r ett program. \u00C4ven om v\u00E4rdet <UUID> \u00E4r unikt f\u00F6r varje program"
+"\n"+"\u00E4r det inte unikt f\u00F6r varje programf\u00F6rekomst. D\u00E4rf\u00F6r kan du ocks\u00E5 beh\u00F6va"
+"\n"+"ange en s\u00E4rskiljare f\u00F6r programf\u00F6rekomsten s\u00E5 att den identifieras"
+"\n"+"unikt."
+"\n"+"-disc <s\u00E4rskiljare>"
+"\n"+"Identifierar en viss installerad f\u00F6rekomst av ett program. I Deployment Engine,"
+"\n"+"\u00E4r v\u00E4rdet f\u00F6r <s\u00E4rskiljare> oftast, men inte alltid, s\u00F6kv\u00E4gen till"
+"\n"+"katalogen d\u00E4r programmet \u00E4r installerat. Men v\u00E4rdet f\u00F6r en s\u00E4rskiljare (discriminant)"
+"\n"+"kan ha andra identifierare \u00E4n installationskatalogen. Om alternativen -uuid och -disc"
+"\n"+"anges tillsammans identifierar de en installerad f\u00F6rekomst unikt. N\u00E4r du avinstallerar ett"
+"\n"+"program anger du b\u00E5de en s\u00E4rskiljare (discriminant) och ett UUID, om inte n\u00E5got av dem \u00E4r unikt."
+"\n"
+"\n"+"-force"
+"\n"+"Anger att programmet tas bort oberoende av om det finns ett felmeddelande"
+"\n"+"om att en kontroll har misslyckats. Det \u00E4r riskabelt att tvinga borttagningen om kontrollen misslyckas."
+"\n"+"Om du till tvingar programborttagningen att forts\u00E4tta"
+"\n"+"kan det h\u00E4nda att program som \u00E4r beroende av det borttagna programmet inte l\u00E4ngre fungerar."
+"\n"+"Anv\u00E4nd d\u00E4rf\u00F6r alternativet -force med f\u00F6rsiktighet. Det kan vara klokt att fr\u00E5ga supportpersonalen"
+"\n"+"till r\u00E5ds innan du anv\u00E4nder alternativet -force. Om alternativet inte anges och det finns beroende"
+"\n"+"program returnerar kommandot ett felmeddelande med"
+"\n"+"UUID f\u00F6r de beroende program som beh\u00F6ver tas bort."
+"\n"+"-help | -h | -?"
+"\n"+"Visar hj\u00E4lp f\u00F6r kommandot."
+"\n"+"-usage"
+"\n"+"Visar anv\u00E4ndningsinformation f\u00F6r kommandot."},

   // TRANSLATORS: Note: "Deployment Engine" is a product name and should not be translated.
   {START_END_LINE, "--------------------------------------------------------------------------------"},
   {Exception, "ACUEX1761E Ett bearbetningsfel intr\u00E4ffade i Deployment Engine som du inte kan l\u00F6sa sj\u00E4lv."},
   {ExceptionStack, "ACUEX1762E Deployment Engine kunde inte bearbeta kommandot de_uninstapp."},
   {SuccessfullyUninstalled, "Programmet avinstallerades."},
   {ProductNotUnique, "ACUEX1765E Programmet \u00E4r inte unikt specificerat. Anv\u00E4nd b\u00E5da alternativen -uuid och -disc."},
   {ProductCannotBeFound, "ACUEX1766E Deployment Engine hittade inte det angivna programmet."},
   {ProductCannotBeUninstalled, "ACUEX1767E Deployment Engine kan inte avinstallera det angivna programmet."},
   {AggregateByOtherProduct, "ACUEX1769E Programmet som du angav \u00E4r aggregerat av ett annat program. Aggregerade program kan inte tas bort direkt."},
   // Note: {0} is the log filename.
   {SEELOG, "ACUEX1770I Mer information finns i loggfilen {0}."},
   
   {sinotrunning, "ACUEX1771E Deployment Engine svarar inte. Kontrollera att ACSI-tj\u00E4nsten \u00E4r ig\u00E5ng."},
   
};
   
}
