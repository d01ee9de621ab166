/*
 * Holds the Swedish wording of every message the de_instmaint maintenance command prints, as a
 * ListResourceBundle. When a caller asks ResourceBundle.getBundle for the siinstmaint_msgs base
 * name with a Swedish locale, this _sv class is loaded and its getContents table becomes the
 * lookup source. The public String constants at the bottom repeat the keys so that callers can
 * refer to them by field, which ties every constant to one row of CONTENTS.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * Lookup, caching and parent fallback are inherited; the class adds nothing beyond its table and
 * constants.
 */
public class siinstmaint_msgs_sv extends ListResourceBundle
{

  /**
   * Not part of CONTENTS, so it can only be read as a static field and never through getString.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Spells out this class's own fully qualified name and stays correct only while the package and
   * class name are unchanged.
   */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_sv";

  /**
   * ListResourceBundle calls this to build its key map, reading the static array it returns
   * without modifying it; a null key or value in the array surfaces as NullPointerException at
   * that point.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Keys in the first column are identical to those of the other language bundles, and only the
   * second column is Swedish. SIINSTMAINT_HELP and SIINSTMAINT_USAGE embed newline and tab
   * characters, so line layout lives in the strings themselves. EmptyMessage is just {0} and a
   * space, so whatever the caller passes comes back with one trailing space added. SEELOG and
   * SIReturnedMessage each expect one argument in slot {0}.
   */
  private static final Object[][] CONTENTS = {
  //-- LOCALIZE ME
    { "SIINSTMAINT_HELP", "Kommandoalternativ:\n" + "-disc <s\u00e4rskiljare>\n"
        + "Identifierar en viss installerad f\u00f6rekomst av ett program. I Deployment Engine,\n"
        + "\u00e4r v\u00e4rdet f\u00f6r <s\u00e4rskiljare> oftast, men inte alltid, s\u00f6kv\u00e4gen till\n"
        + "katalogen d\u00e4r programmet \u00e4r installerat. Men v\u00e4rdet f\u00f6r en s\u00e4rskiljare (discriminant)\n"
        + "kan ha andra identifierare \u00e4n installationskatalogen. Alternativet beh\u00f6vs om flera\n"
        + "f\u00f6rekomster av samma program \u00e4r installerat.\n"
        + "-mfile <fixfil_1> <fixfil_2> ... <fixfil_n> | <uppdateringsfil>\n"
        + "Filnamnet f\u00f6r programpaketet (eller pakten) som ska drifts\u00e4ttas som\n"
        + "underh\u00e5ll. V\u00e4rdet f\u00f6r alternativet -mfile kan vara filnamnet f\u00f6r ett eller flera\n"
        + "fixpaket, \u00e5tskilda av blanktecken, eller filnamnet f\u00f6r ett programpaket med en enda inkrementell uppdatering.\n"
        + "Ange ett fullst\u00e4ndigt filnamn, om du inte k\u00f6r kommandot lokalt\n"
        + "i f\u00f6rh\u00e5llande till det programpaket som distribueras.\n"
        + "-force\n"
        + "Anger att programpaketet med r\u00e4ttningen eller den inkrementella uppdateringen\n"
        + "ska installeras oavsett om en kontroll har misslyckats. Det \u00e4r riskabelt att tvinga underh\u00e5llsbearbetning\n"
        + "om kontrollen misslyckas. Om en kontroll misslyckas, t.ex. d\u00e4rf\u00f6r att minneskravet inte \u00e4r uppfyllt\n"
        + "och du tvingar distributionen att forts\u00e4tta kan detta leda till att underh\u00e5llet misslyckas i alla fall\n"
        + "d\u00e4rf\u00f6r att minnet inte r\u00e4cker.\n"
        + "\u00c4ven om det g\u00e5r att genomf\u00f6ra uppgraderingen kan det h\u00e4nda att\n"
        + "det uppgraderade programmet inte kan k\u00f6ras eller inte fungerar som avsett. Anv\u00e4nd d\u00e4rf\u00f6r alternativet -force med f\u00f6rsiktighet.\n"
        + "Det kan vara klokt att fr\u00e5ga supportpersonalen till r\u00e5ds innan du anv\u00e4nder\n"
        + "alternativet -force.\n" + "-help | -h | -?\n"
        + "Visar hj\u00e4lp f\u00f6r kommandot.\n" + "-usage\n"
        + "Visar anv\u00e4ndningsinformation f\u00f6r kommandot." },
    { "SIINSTMAINT_INFO", "Kommandot anv\u00e4nds till att distribuera underh\u00e5ll f\u00f6r att \u00e4ndra eller uppgradera ett tidigare installerat program.\n" },
    { "SIINSTMAINT_NAME", "\nde_instmaint:" },
    { "SIINSTMAINT_USAGE", "Kommandosyntax:\n"
        + "de_instmaint\t-mfile <fixfil_1> <fixfil_2> ... <fixfil_n> | <uppdateringsfil> [-disc <s\u00e4rskiljare>]\n"
        + "\t\t\t[-force]\n" + "de_instmaint\t-help | -h | -?\n"
        + "de_instmaint\t-usage\n" },
    { "START_END_LINE", "--------------------------------------------------------------------------------" },
    { "Exception", "ACUEX1262E Ett bearbetningsfel intr\u00e4ffade i Deployment Engine som du inte kan l\u00f6sa sj\u00e4lv." },
    { "ExceptionStack", "ACUEX1263E Deployment Engine kunde inte bearbeta kommandot de_instmaint." },
    { "SEELOG", "ACUEX1264I Mer information finns i loggfilen {0}." },
    { "SIReturnedMessage", "ACUEX1265E Deployment Engine returnerade f\u00f6ljande meddelande:\n {0} " },
    { "EmptyMessage", "{0} " },
    { "RequestCompletedSuccessfully", "Den beg\u00e4rda \u00e5tg\u00e4rden \u00e4r klar." },
    { "RequestCompletedUnSuccessfully", "Beg\u00e4ran kunde inte slutf\u00f6ras." },
    { "InstallingMDVs", "Installerar underh\u00e5llspaket:  {0} av {1} : {2} " },
    { "InstallingMDV", "Installerar underh\u00e5lls paket med MDV-nummer: {0} " },
    { "pleaseWait", "V\u00e4nta..." },
  };

  /**
   * Each value equals its constant's name, so getString(SIINSTMAINT_HELP) and
   * getString("SIINSTMAINT_HELP") find the same row.
   */
  public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";
  public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";
  public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
  public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";
  public static final String START_END_LINE = "START_END_LINE";
  /**
   * Inside this class, an expression using the bare name Exception resolves to this String field,
   * not to java.lang.Exception, because a variable obscures a type of the same name there.
   */
  public static final String Exception = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String SEELOG = "SEELOG";
  public static final String SIReturnedMessage = "SIReturnedMessage";
  public static final String EmptyMessage = "EmptyMessage";
  public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
  /**
   * InstallingMDVs carries three slots and InstallingMDV one, so a caller passing one argument to
   * the first leaves {1} and {2} unfilled.
   */
  public static final String InstallingMDVs = "InstallingMDVs";
  public static final String InstallingMDV = "InstallingMDV";
  public static final String pleaseWait = "pleaseWait";

}
