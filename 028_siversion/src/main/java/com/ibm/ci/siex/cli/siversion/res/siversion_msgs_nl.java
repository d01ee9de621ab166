/*
 * Supplies the Dutch texts for the de_version command, keyed by the string constants declared in
 * the class. ResourceBundle obtains the key/text pairs through getContents and returns a text when
 * a caller asks for one of those keys. The SEELOG text needs its {0} slot filled by the caller.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_nl
    extends ListResourceBundle
{
  /**
   * Kept out of CONTENTS, so it can be read only as a static field.
   */
  public static final String COPYRIGHT =
      "Gelicentieerd materiaal - Eigendom van IBM " +
      "(C) Copyright IBM Corp. 2004, 2006. " +
      "Alle rechten voorbehouden. " +
      "Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. " +
      "Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door " +
      "GSA ADP Schedule Contract met IBM Corp.";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_nl";

  public static final String SIVERSION_NAME    = "SIVERSION_NAME";
  public static final String SIVERSION_INFO    = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE   = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP    = "SIVERSION_HELP";

  /**
   * Maps only to a row of dashes, so its text is the same in every language.
   */
  public static final String START_END_LINE      = "START_END_LINE";
  /**
   * Same simple name as java.lang.Exception; in CONTENTS it is read as this field's value.
   */
  public static final String Exception      = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String Version31      = "Version31";
  public static final String SEELOG         = "SEELOG";



	/**
	 * Several texts are split into literals that are joined at compile time. The leading space in
	 * " kon de opdracht..." and the ".\n" piece supply the spacing and the ending of the final
	 * message.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "Deze opdracht beeldt de versie en de gebruikersmodus af " +
          "van de runtimeomgeving van " +
          "Deployment Engine" +
          ".\n"},
        {SIVERSION_USAGE,
          "Opdrachtsyntaxis:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
        {SIVERSION_HELP,
          "\nOpdrachtopties:\n" +
          "-help | -h | -?\n" +
          "Beeldt Help af voor deze opdracht.\n" +
          "-usage\n" +
          "Beeldt gebruiksinformatie af voor deze opdracht."},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Er is binnen Deployment Engine " +
      	                          "een verwerkingsfout opgetreden die u niet zelf kunt oplossen."},
        {ExceptionStack,          "ACUEX1806E Deployment Engine" +
                                  " kon de opdracht de_version niet verwerken."},
        {Version31,               "Deployment Engine"},
        {SEELOG,                  "ACUEX1809I Zie voor meer informatie het logbestand {0}."}
        };

  /**
   * Returns the same static array on every call.
   */
  public Object[][] getContents() { return CONTENTS; }

}
