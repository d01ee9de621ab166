/*
 * Supplies the Slovenian console text of the de_instmaint maintenance command as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class when the siinstmaint_msgs base
 * name plus the _sl suffix matches the requested locale. It then calls getContents once and
 * answers later lookups from those pairs. Callers name entries through the String constants at the
 * end, each equal to its key, so those constants and the key column of CONTENTS have to match
 * exactly.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; caching, key lookup and fallback to a parent bundle for absent
 * keys come from ListResourceBundle and ResourceBundle.
 */
public class siinstmaint_msgs_sl extends ListResourceBundle
{

  /**
   * Has no row in CONTENTS, so a bundle lookup never returns it; only direct field access reads
   * this text.
   */
  public static final String COPYRIGHT =
    "Licen\u010dno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridr\u017eane. Omejene pravice uporabnikov ameri\u0161ke vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp.";
  /**
   * Matches the package and class declarations, so it has to change along with any rename or move
   * of the class.
   */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_sl";

  /**
   * Hands back the same static array on every call; ListResourceBundle copies its pairs into an
   * internal map on first use and throws NullPointerException if any key or value is null.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Rows are pairs of a key and its Slovenian value. Newlines split SIINSTMAINT_HELP into display
   * lines, and tabs in SIINSTMAINT_USAGE indent each syntax continuation. Numbered braces are
   * slots the caller fills, so a translation keeps their indices: InstallingMDVs takes three, and
   * arguments 2, 5 and a file name land in {0}, {1} and {2} in that order. Identifiers such as
   * ACUEX1262E stay untranslated.
   */
  private static final Object[][] CONTENTS = {
  //-- LOCALIZE ME
    { "SIINSTMAINT_HELP", "Ukazne mo\u017enosti:\n" + "-disc <discriminant>\n"
        + "Ozna\u010duje dolo\u010den name\u0161\u010den primerek aplikacije. V razmestitvenem motorju\n"
        + "je vrednost <discriminant> obi\u010dajno, toda ne vedno, pot imenika,\n"
        + "v katerem je name\u0161\u010dena aplikacija. Vendar je mogo\u010de, da ima discriminant\n"
        + "identifikatorje, ki niso namestitveni imenik. Ta mo\u017enost je potrebna, \u010de\n"
        + "je name\u0161\u010den ve\u010d kot en primerek iste aplikacije.\n"
        + "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"
        + "Podaja ime datoteke paketa programske opreme (ali paketov), ki bo\n"
        + "name\u0161\u010den kot vzdr\u017eevalni. Vrednost mo\u017enosti -mfile je lahko ime datoteke enega\n"
        + "ali ve\u010d paketov popravkov programske opreme, razmejena s presledki, ali ime datoteke\n"
        + "enega prirastnega paketa za posodobitev programske opreme. Podajte vrednost celotnega\n"
        + "imena datoteke, razen \u010de izvajate ukaz lokalno v paketu programske opreme, ki ga razme\u0161\u010date.\n"
        + "-force\n"
        + "Podaja paket popravkov ali prirastnih posodobitev programske opreme za\n"
        + "namestitev ne glede na napako, ki ka\u017ee, da preverjanje ni uspelo. Prisiljena obdelava\n"
        + "navkljub neuspelemu preverjanju je tvegana. \u010ce na primer preverjanje ne uspe, ker\n"
        + "ni zadovoljena zahteva glede pomnilnika, bo prisiljena obdelava na koncu\n"
        + "kljub temu povzro\u010dila neuspeh vzdr\u017eevalne razmestitve zaradi pomanjkanja\n"
        + "pomnilnika za razmestitev. Tudi \u010de prisiljena obdelava uspe, je mogo\u010de, da se nadgrajena\n"
        + "aplikacija ne bo pravilno izvajala ali pa se sploh ne bo izvajala. Zato bodite pri uporabi mo\u017enosti -force previdni.\n"
        + "Pred uporabo mo\u017enosti -force priporo\u010damo, da se posvetujete s podpornim osebjem\n"
        + "za svojo aplikacijo.\n" + "-help | -h | -?\n"
        + "Prika\u017ee pomo\u010d za ta ukaz.\n" + "-usage\n"
        + "Prika\u017ee informacije o uporabi za ta ukaz." },
    { "SIINSTMAINT_INFO", "Ta ukaz se uporablja za razmestitev vzdr\u017eevanja z namenom spreminjanja ali nadgraditve predhodno name\u0161\u010dene aplikacije.\n" },
    { "SIINSTMAINT_NAME", "\nde_instmaint:" },
    { "SIINSTMAINT_USAGE", "Skladnja ukaza:\n"
        + "de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n"
        + "\t\t\t[-force]\n" + "de_instmaint\t-help | -h | -?\n"
        + "de_instmaint\t-usage\n" },
    { "START_END_LINE", "--------------------------------------------------------------------------------" },
    { "Exception", "ACUEX1262E V razmestitvenem motorju je pri\u0161lo do napake med obdelovanjem, ki je ne morete re\u0161iti sami." },
    { "ExceptionStack", "ACUEX1263E Razmestitveni motor ni uspel obdelati ukaza de_instmaint." },
    { "SEELOG", "ACUEX1264I Za podrobnosti preglejte datoteko dnevnika {0}." },
    { "SIReturnedMessage", "ACUEX1265E Razmestitveni motor je vrnil naslednje sporo\u010dilo:\n {0} " },
    { "EmptyMessage", "{0} " },
    { "RequestCompletedSuccessfully", "Zahteva se je uspe\u0161no kon\u010dala." },
    { "RequestCompletedUnSuccessfully", "Zahteva se ni uspe\u0161no kon\u010dala." },
    { "InstallingMDVs", "Name\u0161\u010danje vzdr\u017eevalnega paketa:  {0} od {1} : {2} " },
    { "InstallingMDV", "Name\u0161\u010danje vzdr\u017eevalnega paketa: {0} " },
    { "pleaseWait", "Prosimo, po\u010dakajte ..." },
  };

  /**
   * Values equal their names, giving callers compile-checked keys. If a key here and its row in
   * CONTENTS drift apart, the lookup throws MissingResourceException unless a parent bundle has
   * that key.
   */
  public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";
  public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";
  public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
  public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";
  public static final String START_END_LINE = "START_END_LINE";
  /**
   * In expression positions inside this class, the simple name Exception denotes this field rather
   * than java.lang.Exception under the language's obscuring rule; type positions still mean the
   * class.
   */
  public static final String Exception = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String SEELOG = "SEELOG";
  public static final String SIReturnedMessage = "SIReturnedMessage";
  public static final String EmptyMessage = "EmptyMessage";
  public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
  public static final String InstallingMDVs = "InstallingMDVs";
  public static final String InstallingMDV = "InstallingMDV";
  public static final String pleaseWait = "pleaseWait";

}
