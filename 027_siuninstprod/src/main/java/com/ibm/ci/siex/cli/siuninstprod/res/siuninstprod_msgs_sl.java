/*
 * Supplies the Slovenian text for the de_uninstapp command's messages as a Java resource bundle.
 * ResourceBundle.getBundle finds the class by adding the locale suffix "_sl" to the base name
 * siuninstprod_msgs in this package. ListResourceBundle then reads getContents once and builds a
 * key-to-value map for later lookups. The public String constants are both the keys inside
 * CONTENTS and the names callers can use to look messages up. A key missing here is looked up in
 * the parent bundle for the base name, if one exists.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

public class siuninstprod_msgs_sl extends ListResourceBundle {

   /**
    * Kept outside CONTENTS, so getString cannot return it; as a compile-time constant it is copied
    * into any class that reads it.
    */
   public static final String COPYRIGHT = "Licen\u010dno gradivo - lastnina IBM-a (C) Copyright IBM Corp."
			 +" 2004, 2006. Vse pravice so pridr\u017eane. "
			 +"Omejene pravice uporabnikov ameri\u0161ke vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP "
			 +"z IBM Corp.";

   /**
    * Must match the package and class declared here; if the class is renamed or moved, this
    * literal goes stale while everything still compiles.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_sl"; 
   
   /**
    * Returns the same static array on each call; ListResourceBundle reads its rows into a lookup
    * table on first use, and a null key or value in a row makes that load throw
    * NullPointerException.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }
   
   /**
    * Each key constant holds its own name as its value, so a key and the constant naming it cannot
    * drift apart; the same names are declared in every locale file shown, so lookups do not depend
    * on the chosen locale.
    */
   public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
   public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
   public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
   public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
   public static final String START_END_LINE = "START_END_LINE";
   /**
    * Inside this class the simple name Exception in an expression means this String field, while
    * java.lang.Exception is still reached where a type is expected.
    */
   public static final String Exception = "Exception";
   public static final String ExceptionStack = "ExceptionStack";
   public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
   public static final String ProductNotUnique = "ProductNotUnique";
   public static final String ProductCannotBeFound = "ProductCannotBeFound";
   public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
   public static final String AggregateByOtherProduct = "AggregateByOtherProduct";
   /**
    * The value has one {0} placeholder, so the caller must format it with exactly one argument
    * before showing it.
    */
   public static final String SEELOG = "SEELOG";
   /**
    * Bundle keys are case-sensitive, so this lower-case key must be looked up with exactly this
    * spelling.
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
   {SIUNINSTPROD_INFO, "Ta ukaz z ra\u010dunalnika odstrani predhodno name\u0161\u010deno aplikacijo. Odstranitev namestitve aplikacije "
+"povzro\u010di odstranitev vseh datotek z ra\u010dunalnika, ki so povezane z aplikacijo, in odstranitev vseh vnosov za aplikacijo iz "
+"namestitvene baze podatkov razmestitvenega motorja. Toda pred kakr\u0161nokoli odstranitvijo bo razmestitveni motor najprej izvedel preverjanja, s "
+"katerimi bo ugotovil, ali je katerakoli druga programska oprema odvisna od aplikacije.\n"},

   // TRANSLATORS: This message describes how to enter the command.
   {SIUNINSTPROD_USAGE, "Skladnja ukaza:"
+"\n"+"de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]"
+"\n"+"de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]"
+"\n"+"de_uninstapp\t-help | -h | -?"
+"\n"+"de_uninstapp\t-usage"+"\n"},

   // TRANSLATORS: This message describes the options available to the command writer.
   {SIUNINSTPROD_HELP, "Ukazne mo\u017enosti:"
+"\n"+"-uuid <UUID>"
+"\n"+"Podaja unikatni identifikator aplikacije. \u010ceprav je vrednost <UUID>"
+"\n"+"unikatna za vsako aplikacijo, ni unikatna za vsak primerek aplikacije. Zato boste"
+"\n"+"lahko morali podati tudi vrednost discriminant za primerek aplikacije, ki jo bo"
+"\n"+"unikatno dolo\u010dala."
+"\n"+"-disc <discriminant>"
+"\n"+"Ozna\u010duje dolo\u010den name\u0161\u010den primerek aplikacije. V razmestitvenem motorju"
+"\n"+"je vrednost <discriminant> obi\u010dajno, toda ne vedno, pot imenika,"
+"\n"+"v katerem je name\u0161\u010dena aplikacija. Vendar je mogo\u010de, da ima discriminant"
+"\n"+"identifikatorje, ki niso namestitveni imenik. \u010ce sta mo\u017enosti -uuid in -disc"
+"\n"+"podani skupaj, unikatno dolo\u010data name\u0161\u010den primerek aplikacije. \u010ce odstranjujete"
+"\n"+"namestitev aplikacije, podajte diskriminator in UUID, razen \u010de je eden ali"
+"\n"+"drugi unikaten."
+"\n"+"-force"
+"\n"+"Podaja, da bo aplikacija odstranjena ne glede na napako, ki ka\u017ee,"
+"\n"+"da preverjanje ni uspelo. Prisilna odstranitev aplikacije navkljub neuspelemu"
+"\n"+"preverjanju je tvegana. \u010ce na primer prisilite odstranitev aplikacije, se lahko zgodi,"
+"\n"+"da katerakoli programska oprema, ki je odvisna od odstranjene programske opreme, ne bo ve\u010d pravilno delovala."
+"\n"+"Zato bodite pri uporabi mo\u017enosti -force previdni. Priporo\u010damo, da se pred uporabo"
+"\n"+"mo\u017enosti -force posvetujete s podpornim osebjem za svojo aplikacijo. \u010ce te mo\u017enosti ne podate"
+"\n"+"in obstajajo odvisne aplikacije, vrne ukaz sporo\u010dilo o napaki, ki navaja"
+"\n"+"UUID-je, povezane z odvisnimi aplikacijami, ki jih je potrebno odstraniti."
+"\n"+"-help | -h | -?"
+"\n"+"Prika\u017ee pomo\u010d za ta ukaz."
+"\n"+"-usage"
+"\n"+"Prika\u017ee informacije o uporabi za ta ukaz."},

   // TRANSLATORS: Note: "Deployment Engine" is a product name and should not be translated.
   {START_END_LINE, "--------------------------------------------------------------------------------"},
   {Exception, "ACUEX1761E V razmestitvenem motorju je pri\u0161lo do napake med obdelovanjem, ki je ne morete re\u0161iti sami."},
   {ExceptionStack, "ACUEX1762E Razmestitveni motor ni uspel obdelati ukaza de_uninstapp."},
   {SuccessfullyUninstalled, "Aplikacija je bila uspe\u0161no odstranjena."},
   {ProductNotUnique, "ACUEX1765E Aplikacija ni unikatno podana. Uporabite mo\u017enosti -uuid in -disc."},
   {ProductCannotBeFound, "ACUEX1766E Razmestitveni motor ne more najti podane aplikacije."},
   {ProductCannotBeUninstalled, "ACUEX1767E Razmestitveni motor ne more odstraniti podane aplikacije."},
   {AggregateByOtherProduct, "ACUEX1769E Aplikacija, ki ste jo podali, je agregirana z drugo aplikacijo. Agregiranih aplikacij ni mogo\u010de neposredno odstraniti."},
   // Note: {0} is the log filename.
   {SEELOG, "ACUEX1770I Za podrobnosti preglejte datoteko dnevnika {0}."},
   
   {sinotrunning, "ACUEX1771E Razmestitveni motor se ne odziva. Preverite, ali se storitev ACSI izvaja."},
   
};
   
}
