package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_pl
    extends ListResourceBundle
{
  public static final String COPYRIGHT =
        "Materiały licencjonowane - Własność firmy IBM " +
        "(C) Copyright IBM Corp. 2004, 2006. " +
        "Wszelkie prawa zastrzeżone. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication, or disclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_pl";

  /**
   * Key values equal their constant names and match the sibling locale classes of this package, so
   * one key selects the matching text in whichever locale is loaded.
   */
  public static final String SIVERSION_NAME    = "SIVERSION_NAME";
  public static final String SIVERSION_INFO    = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE   = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP    = "SIVERSION_HELP";

  public static final String START_END_LINE      = "START_END_LINE";
  /**
   * Same simple name as java.lang.Exception; used as a value in CONTENTS it means this String.
   */
  public static final String Exception      = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String Version31      = "Version31";
  public static final String SEELOG         = "SEELOG";



	/**
	 * SEELOG's {0} is a slot for the caller to fill, for example with the log file path through
	 * MessageFormat. The \n at the start of SIVERSION_NAME and SIVERSION_HELP makes those texts
	 * begin with a line break.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "Ta komenda wyświetla wersję i tryb użytkownika zainstalowanego " +
          "środowiska wykonawczego produktu Deployment Engine" +
          ".\n"},
        {SIVERSION_USAGE,
          "Składnia:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
      	{SIVERSION_HELP,
          "\nOpcje komendy:\n" +
          "-help | -h | -?\n" +
          "Wyświetla pomoc dla tej komendy.\n" +
          "-usage\n" +
      		"Wyświetla informacje o składni dla tej komendy."},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Wystąpił błąd przetwarzania w produkcie " +
                                  "Deployment Engine" +
                                  ", którego użytkownik nie może samodzielnie usunąć."},
        {ExceptionStack,          "ACUEX1806E Produkt Deployment Engine" +
        		                      " nie mógł przetworzyć komendy de_version."},
        {Version31,               "Deployment Engine"},
        {SEELOG,                  "ACUEX1809I Więcej informacji zawiera plik dziennika {0}."}
        };

  public Object[][] getContents() { return CONTENTS; }

}
