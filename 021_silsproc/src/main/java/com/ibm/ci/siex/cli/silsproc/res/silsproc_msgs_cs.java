/*
 * Czech variant of the list-processes messages, selected by ResourceBundle for Czech locales, with
 * the default silsproc_msgs bundle as parent for any key not defined here. The key constants
 * repeat those of the default bundle, so each subclass stands on its own, and getContents supplies
 * the table that ListResourceBundle turns into its key lookup.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

public class silsproc_msgs_cs extends ListResourceBundle {

    public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví Examplesoft " +
                                          "(C) Copyright Examplesoft Ltd. 2004, 2006. " +
                                          "Všechna práva vyhrazena. " +
                                          "Omezená práva pro uživatele z vlády USA - použití, " +
                                          "duplikování nebo vyzrazení je omezeno smlouvou " +
                                          "GSA ADP Schedule Contract se společností Examplesoft Ltd.";

    /**
     * Names this class; getBundle starts from the base name without the _cs suffix and adds the
     * locale part when searching.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_cs";

    public static final String SILSPROC_NAME = "SILSPROC_NAME";

    public static final String SILSPROC_INFO = "SILSPROC_INFO";

    public static final String SILSPROC_USAGE = "SILSPROC_USAGE";

    public static final String SILSPROC_HELP = "SILSPROC_HELP";

    public static final String START_END_LINE = "START_END_LINE";

    public static final String ListProcessException = "ListProcessException";

    public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

    public static final String SEELOG = "SEELOG";

   /**
    * Message identifiers, the command name and its option spellings keep their English form, so
    * they match runCommand and the identifiers in the other languages; the {0} in SEELOG must stay
    * for the log file name.
    */
   private static final  Object[][] CONTENTS = {
    {SILSPROC_NAME, "\nde_lsproc:"},

    {SILSPROC_INFO, "Tento příkaz zobrazuje všechna plánovaná zálohování " +
                                        "instalační databáze a skenování souboru. " +
                                        "(Pozn.: Tento příkaz může být zadán jen v prostředí " +
                                        "běhu implementačního stroje v režimu více uživatelů.)\n"},

    {SILSPROC_USAGE, "Syntaxe příkazu:\nde_lsproc\nde_lsproc\t-help | -h | -?\nde_lsproc\t-usage"},

    {SILSPROC_HELP, "\nVolby příkazu:\n-help | -h | -?\nZobrazí nápovědu pro tento příkaz.\n-usage\nZobrazí " +
                                        "informace o použití tohoto příkazu."},

    {START_END_LINE, "--------------------------------------------------------------------------------"},

    {ListProcessException, "ACUEX1455E Uvnitř implementačního stroje se vyskytla chyba zpracování, " +
                                        "kterou sami nevyřešíte."},

    {ListProcessExceptionStack, "ACUEX1456E Implementační stroj neprovedl příkaz de_lsproc."},

    {SEELOG, "ACUEX1457I Pro více podrobností si prohlédněte soubor protokolu {0}."}
  };

/**
 * Returns the same static array on each call rather than a copy.
 */
public java.lang.Object[][] getContents() {
    return CONTENTS;
}

}
