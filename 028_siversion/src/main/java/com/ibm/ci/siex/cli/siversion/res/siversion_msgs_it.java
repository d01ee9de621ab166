/*
 * Provides the Italian texts shown by the de_version command and its error paths. Callers fetch
 * each text through ResourceBundle by one of the key constants declared here, whose values equal
 * their names. getContents hands ListResourceBundle the key/text table. The product name
 * Deployment Engine stays untranslated and also appears inside the longer messages.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_it
    extends ListResourceBundle
{
  /**
   * Not part of CONTENTS, so it is reachable only as a static field and never by key lookup.
   */
  public static final String COPYRIGHT =
      "Materiali concessi su licenza - Proprietà dell'IBM " +
      "(C) Copyright IBM Corp. 2004, 2006. Tutti i diritti riservati. " +
      "Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
      "L'uso, la duplicazione o la divulgazione sono limitati dal " +
      "GSA ADP Schedule Contract con la IBM Corp.";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_it";

  /**
   * These key strings match those in the sibling locale classes of this package, so one key finds
   * the matching text in whichever locale's class is loaded.
   */
  public static final String SIVERSION_NAME    = "SIVERSION_NAME";
  public static final String SIVERSION_INFO    = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE   = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP    = "SIVERSION_HELP";

  public static final String START_END_LINE      = "START_END_LINE";
  public static final String Exception      = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String Version31      = "Version31";
  public static final String SEELOG         = "SEELOG";



	/**
	 * Adjacent literals such as "Deployment Engine" and " installato.\n" are joined at compile
	 * time. The space inside each piece is therefore what separates the words in the final text.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "Questo comando consente di visualizzare la versione e la modalità di " +
          "utilizzo dell'ambiente di runtime di " +
          "Deployment Engine" +
          " installato.\n"},
        {SIVERSION_USAGE,
          "Sintassi del comando:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
        {SIVERSION_HELP,
          "\nOpzioni comando:\n" +
          "-help | -h | -?\n" +
          "Visualizza la guida per questo comando.\n" +
          "-usage\n" +
          "Visualizza le informazioni sull'utilizzo per questo comando."},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Si è verificato un errore di elaborazione all'interno di " +
      	                          "Deployment Engine che è impossibile risolvere autonomamente."},
        {ExceptionStack,          "ACUEX1806E Impossibile per Deployment Engine" +
        		                      " elaborare il comando de_version."},
        {Version31,               "Deployment Engine"},
        {SEELOG,                  "ACUEX1809I Consultare il file di log {0} per i dettagli."}
        };

  /**
   * Returns the static array itself, so every instance of this bundle reads the same rows.
   */
  public Object[][] getContents() { return CONTENTS; }

}
