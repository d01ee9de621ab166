/*
 * German variant of the list-processes messages: ResourceBundle loads it for German locales and
 * falls back to the default silsproc_msgs bundle for keys absent here. ListProcess logs only keys,
 * and the shared key set across variants is what lets each language render the same help, usage
 * and error output.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

public class silsproc_msgs_de extends ListResourceBundle {

    /**
     * This text holds literal umlauts, while the message table below writes them as Unicode escape
     * sequences; Java reads both as the same characters, so either form can be edited.
     */
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der Examplesoft " +
                                          "(C) Copyright Examplesoft Ltd. 2004, 2006. " +
                                          "Alle Rechte vorbehalten " +
                                          "Einschränkungen für US-Beamte und -Angestellte - " +
                                          "Nutzung, Kopieren und Weitergabe eingeschränkt " +
                                          "durch GSA ADP Schedule Contract mit der Examplesoft Ltd.";

    /**
     * Fully qualified name of this bundle class, ending in the _de locale suffix that getBundle
     * appends to the base name.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_de";

    public static final String SILSPROC_NAME = "SILSPROC_NAME";

    public static final String SILSPROC_INFO = "SILSPROC_INFO";

    public static final String SILSPROC_USAGE = "SILSPROC_USAGE";

    public static final String SILSPROC_HELP = "SILSPROC_HELP";

    public static final String START_END_LINE = "START_END_LINE";

    public static final String ListProcessException = "ListProcessException";

    public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

    public static final String SEELOG = "SEELOG";

   /**
    * Only the text after the identifiers is translated; the option list in SILSPROC_USAGE and
    * SILSPROC_HELP follows the flags runCommand checks, and SEELOG keeps {0}, filled with the log
    * file name.
    */
   private static final  Object[][] CONTENTS = {
    {SILSPROC_NAME, "\nde_lsproc:"},

    {SILSPROC_INFO, "Mit diesem Befehl werden alle terminierten Sicherungsvorg\u00e4nge und " +
                                        "Dateipr\u00fcfungen f\u00fcr die Installationsdatenbank aufgef\u00fchrt. (Hinweis: Dieser " +
                                        "Befehl kann nur in einer Laufzeitumgebung der Deployment Engine ausgef\u00fchrt " +
                                        "werden, die im Mehrbenutzermodus installiert wurde.)\n"},

    {SILSPROC_USAGE, "Befehlssyntax:\nde_lsproc\nde_lsproc\t-help | -h | -?\nde_lsproc\t-usage"},

    {SILSPROC_HELP, "\nBefehlsoptionen:\n-help | -h | -?\nZeigt Hilfetext f\u00fcr diesen Befehl an.\n-usage\n" +
                                        "Zeigt Informationen zur Syntax dieses Befehls an."},

    {START_END_LINE, "--------------------------------------------------------------------------------"},

    {ListProcessException, "ACUEX1455E Im Zusammenhang mit der Deployment Engine ist ein " +
                                        "Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe " +
                                        "behoben werden kann."},

    {ListProcessExceptionStack, "ACUEX1456E Der Befehl 'de_lsproc' konnte von der Deployment Engine " +
                                        "nicht verarbeitet werden."},

    {SEELOG, "ACUEX1457I \u00dcberpr\u00fcfen Sie die Protokolldatei {0} auf weitere Hinweise."}
  };

/**
 * Hands ListResourceBundle the table it indexes; keys here override the parent bundle's entries
 * for German locales.
 */
public java.lang.Object[][] getContents() {
    return CONTENTS;
}

}
