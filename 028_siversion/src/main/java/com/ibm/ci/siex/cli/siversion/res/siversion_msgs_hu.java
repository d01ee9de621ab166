/*
 * Holds the Hungarian messages of the de_version command, from the header and usage lines to the
 * error texts and the log pointer. Each entry is looked up by a string key, and ListResourceBundle
 * takes the key/text pairs from getContents. A ResourceBundle request for the Hungarian locale
 * under this package's siversion_msgs base name resolves to this class through its _hu suffix.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_hu
    extends ListResourceBundle
{
  public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 2004, 2006. " +
        "All Rights Reserved " +
        "US Government Users Restricted Rights - " +
        "Use, duplication, or disclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_hu";

  /**
   * A key must match its row in CONTENTS character for character. If a key is found in no row here
   * or in any parent bundle, getString throws MissingResourceException.
   */
  public static final String SIVERSION_NAME    = "SIVERSION_NAME";
  public static final String SIVERSION_INFO    = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE   = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP    = "SIVERSION_HELP";

  public static final String START_END_LINE      = "START_END_LINE";
  /**
   * Shares its simple name with java.lang.Exception; used as a value, as in CONTENTS, it means
   * this String.
   */
  public static final String Exception      = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String Version31      = "Version31";
  public static final String SEELOG         = "SEELOG";



	/**
	 * SEELOG carries a {0} placeholder for the log file, which the caller fills. The usage rows
	 * use \t to separate the options from the command name.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "Ez a parancs a telepített Telepítési alrendszer futtatási környezet verziószámát és " +
          "felhasználói módját jeleníti meg.\n"},
        {SIVERSION_USAGE,
          "Parancs szintaxis:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
        {SIVERSION_HELP,
          "\nParancs paraméterek:\n" +
          "-help | -h | -?\n" +
          "Megjeleníti a parancs súgóját.\n" +
          "-usage\n" +
          "Megjeleníti a parancs használati információit."},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet " +
      	                          "Ön nem fog tudni megoldani."},
        {ExceptionStack,          "ACUEX1806E A Telepítési alrendszer nem képes a " +
                                  "de_version parancs feldolgozására"},
        {Version31,               "Telepítési alrendszer"},
        {SEELOG,                  "ACUEX1809I A részletekért tekintse meg a(z) {0} naplófájlt."}
        };

  /**
   * Returns the same static array on every call.
   */
  public Object[][] getContents() { return CONTENTS; }

}
