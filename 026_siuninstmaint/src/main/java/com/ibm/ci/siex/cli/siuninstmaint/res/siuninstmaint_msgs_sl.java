/*
 * Supplies the Slovenian texts for the de_uninstmaint command-line tool as a ListResourceBundle.
 * The key constants each hold their own name, and CONTENTS pairs every such key with its
 * translated text. ListResourceBundle calls getContents on the first lookup and answers getString
 * or getObject from the pairs it loaded. Callers only need to obtain the bundle before looking up
 * keys, for example through ResourceBundle.getBundle, which picks this class for a Slovenian
 * locale by its _sl suffix.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

public class siuninstmaint_msgs_sl extends ListResourceBundle {

	/**
	 * Notice text kept only as a constant; it has no row in CONTENTS, so this bundle never returns
	 * it from a key lookup.
	 */
	public static final String COPYRIGHT = "Licenčno gradivo - lastnina IBM-a "
			+ "(C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridržane. "
			+ "Omejene pravice uporabnikov ameriške vlade - uporaba, "
			+ "podvajanje ali razkritje so omejeni s terminsko pogodbo "
			+ "GSA ADP z IBM Corp.";
	
	/**
	 * Fully qualified name of this class, written as a literal; nothing derives it from the class,
	 * so it must be edited by hand if the class or package is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_sl";
	
   /**
    * Each key holds its own name, and CONTENTS is built from these same constants, so a key and
    * its row always agree within this class; the values also match the keys in
    * siuninstmaint_msgs_sv, so one set of key names serves both locales.
    */
   public static final String SIUNINSTMAINT_NAME  = "SIUNINSTMAINT_NAME";
   public static final String SIUNINSTMAINT_INFO  = "SIUNINSTMAINT_INFO";
   public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
   public static final String SIUNINSTMAINT_HELP  = "SIUNINSTMAINT_HELP";
   public static final String START_END_LINE      = "START_END_LINE";
   
	/**
	 * The texts for Exception, ExceptionStack, SEELOG and SIReturnedMessage start with a fixed
	 * message identifier that is identical in the Swedish bundle, so the same message can be
	 * matched across languages.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
	public static final String SIReturnedMessage = "SIReturnedMessage";
	/**
	 * The value is just "{0} ", so it passes an already built text through with one trailing
	 * space; with java.text.MessageFormat the argument "done" becomes "done ".
	 */
	public static final String EmptyMessage        = "EmptyMessage";
	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	public static final String pleaseWait = "pleaseWait";
	
	/**
	 * UnInstallingMDVs takes three arguments and UnInstallingMDV one, in the order {0}, {1}, {2};
	 * with MessageFormat the arguments "2", "5" and "fixA" give "Odstranjevanje vzdrževalnega
	 * paketa 2 od 5 : fixA ".
	 */
	public static final String UnInstallingMDVs = "UnInstallingMDVs";
	public static final String UnInstallingMDV = "UnInstallingMDV";
   
   /**
    * Rows of {key, text}, where every key must be a String for ListResourceBundle to accept it;
    * the command name, option flags and placeholders are left untranslated because users type
    * them, while line breaks and tab alignment are embedded in the texts.
    */
   private static final Object[][] CONTENTS = 
   {
      {SIUNINSTMAINT_NAME, "\n" +
      "de_uninstmaint:"},
      
      {SIUNINSTMAINT_INFO, "Ta ukaz iz aplikacije odstrani predhodno " +
      "nameščen vzdrževalni paket.\n"},
      
      {SIUNINSTMAINT_USAGE, "Skladnja ukaza:\n" +
      "de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> " +
      "[-disc <discriminant>]\n" +
	  "\t\t\t[-auto] [-force]\n" +
      "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
	  "\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n" +
      "de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
	  "\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n" +
      "de_uninstmaint\t-help | -h | -?\n" +
      "de_uninstmaint\t-usage\n"},
      
      {SIUNINSTMAINT_HELP, "Ukazne možnosti:\n" +
      "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
	  "Podaja ime datoteke paketa (ali paketov) programske opreme za odstranitev. Vrednost\n" +
      "možnosti -mfile je lahko ime datoteke enega ali več paketov s popravki programske opreme,\n" +
      "razmejenimi s presledki, ali ime datoteke enega paketa programske opreme s prirastno posodobitvijo.\n" +
	  "Podajte celotno ime datoteke, razen če izvajate ukaz lokalno za paket programske\n" +
	  "opreme s popravki ali s prirastno posodobitvijo. To možnost uporabite, če so izvirni\n" +
	  "paketi popravkov ali paket s prirastno posodobitvijo programske opreme še vedno prisotni na računalniku.\n" +
      "-updateversion <version>\n" +
	  "Podaja različico nameščene prirastne posodobitve za odstranitev. Izvirni\n" +
	  "paket s prirastno posodobitvijo programske opreme ni nujno prisoten na računalniku.\n" +
      "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
	  "Podaja ime enega ali več nameščenih popravkov za odstranitev. Več imen\n" +
      "popravkov razmejite s presledki. Izvirni paketi s popravki programske opreme niso nujno prisotni na računalniku.\n" +
      "-uuid <UUID>\n" +
	  "Podaja unikatni identifikator aplikacije. Čeprav je vrednost <UUID>\n" +
	  "unikatna za vsako aplikacijo, ni unikatna za vsak primerek aplikacije. Zato boste\n" +
	  "lahko morali podati tudi vrednost discriminant za primerek aplikacije, ki jo bo\n" +
	  "unikatno določala.\n" +
      "-disc <discriminant>\n" +
	  "Označuje določen nameščen primerek aplikacije. V razmestitvenem motorju\n" +
      "je vrednost <discriminant> običajno, toda ne vedno, pot imenika,\n" +
      "v katerem je nameščena aplikacija. Vendar je mogoče, da ima discriminant\n" +
	  "identifikatorje, ki niso namestitveni imenik. Če sta možnosti -uuid in -disc\n" +
      "podani skupaj, unikatno določata nameščen primerek aplikacije.\n" +
      "-auto\n" +
      "Obvesti razmestitveni motor, naj odstrani popravke in prirastno posodobitev,\n" +
      "podano v ukazu, in katerikoli dodatni odvisni vzdrževalni paket, ne da bi za\n" +
      "uporabnika prikazal poziv. Če te možnosti ne podate in ukaz ne kaže\n" +
      "odstranitve medsebojno odvisnih vzdrževalnih paketov, vrne sporočilo\n" +
      "o napaki, ki navaja dodaten vzdrževalni paket, ki ga je potrebno odstraniti.\n" +
	  "-force\n" +
	  "Podaja, naj bo popravek ali prirastna posodobitev odstranjena ne glede na\n" +
	  "napako, ki kaže, da preverjanje ni uspelo. Prisiljena obdelava vzdrževalnega\n" +
	  "paketa navkljub napaki je tvegana. Če na primer prisilite odstranitev vzdrževalnega\n" +
	  "paketa, se lahko zgodi, da bo trenutno razmeščena programska oprema vrnjena v\n" +
	  "prejšnjo (starejšo) različico, ki je odvisna programska oprema ne more uporabiti. Po teh spremembah katerakoli programska oprema, ki je odvisna od\n" +
	  "trenutne programske opreme starejše ravni, ne bo več pravilno delovala. Zato uporabljajte\n" +
	  "možnost -force previdno. Pred uporabo možnosti -force priporočamo, da se posvetujete s\n" +
	  "podpornim osebjem za svojo aplikacijo.\n" +
      "-help | -h | -?\n" +
      "Prikaže pomoč za ta ukaz.\n" +
      "-usage\n" +
      "Prikaže informacije o uporabi za ta ukaz."},
      
      {START_END_LINE, "--------------------------------------------------------------------------------"},
     
      {Exception, "ACUEX1705E V razmestitvenem motorju je prišlo do napake " +
      "med obdelovanjem, ki je ne morete rešiti sami."},
      {ExceptionStack, "ACUEX1706E Razmestitveni motor ni uspel obdelati " +
      "ukaza de_uninstmaint."},
      {SEELOG, "ACUEX1707I Za podrobnosti preglejte datoteko dnevnika {0}."},
      {SIReturnedMessage, "ACUEX1708E Razmestitveni motor je vrnil naslednje sporočilo:\n {0} "},
      {EmptyMessage, "{0} "},
      {RequestCompletedSuccessfully, "Zahteva se je uspešno končala."},
      {RequestCompletedUnSuccessfully, "Zahteva se ni uspešno končala."},
      {pleaseWait, "Prosimo, počakajte ..."},
      {UnInstallingMDVs, "Odstranjevanje vzdrževalnega paketa {0} od {1} : {2} "},
      {UnInstallingMDV, "Odstranjevanje vzdrževalnega paketa: {0} "}
   };
   
   /**
    * ListResourceBundle calls this once, when the bundle first needs its lookup table, and copies
    * each row into its own map.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }

}
