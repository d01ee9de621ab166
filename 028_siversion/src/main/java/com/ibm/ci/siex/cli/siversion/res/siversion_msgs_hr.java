/*
 * Supplies the Croatian texts for the de_version command: a header, a description, syntax and
 * option help, a separator line, two numbered error messages, the product name and a log-file
 * pointer. ResourceBundle finds each text by its string key through the pairs that getContents
 * hands over. The public constants are those keys, and each is equal to its own name, so callers
 * share one spelling across locales.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_hr
    extends ListResourceBundle
{
  /**
   * Not among the CONTENTS pairs, so no key lookup returns it; it can be reached only as this
   * field.
   */
  public static final String COPYRIGHT =
      "Licencirani materijali - Vlasništvo IBM-a " +
      "(C) Autorsko pravo IBM Corp. 2004, 2006. " +
      "Sva prava pridržana " +
      "Ograničena prava za korisnike iz vlade SAD-a - " +
      "korištenje, dupliciranje ili otkrivanje je " +
      "ograničeno GSA ADP ugovorom rasporeda s IBM Corp.";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_hr";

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
	 * Each row is a key followed by its text. The SEELOG text holds a {0} slot that the caller
	 * fills, for example the log path through MessageFormat. The leading \n in SIVERSION_NAME and
	 * SIVERSION_HELP makes those texts start with a line break.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "Ova naredba prikazuje verziju i korisnički način " +
          "instaliranog run-time okruženja Stroja za postavljanje.\n"},
        {SIVERSION_USAGE,
          "Sintaksa naredbe:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
        {SIVERSION_HELP,
          "\nOpcije naredbe:\n" +
          "-help | -h | -?\n" +
          "Prikazuje pomoć za ovu naredbu.\n" +
          "-usage\n" +
          "Prikazuje informacije korištenja za ovu naredbu."},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Unutar Stroja za postavljanje se desila greška u obradi koju " +
      	                          "ne možete riješiti sami."},
        {ExceptionStack,          "ACUEX1806E Stroj za postavljanje nije mogao obraditi naredbu " +
                                  "de_version."},
        {Version31,               "Stroj za postavljanje"},
        {SEELOG,                  "ACUEX1809I Za detalje pogledajte datoteku dnevnika {0}."}
        };

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents() { return CONTENTS; }

}
