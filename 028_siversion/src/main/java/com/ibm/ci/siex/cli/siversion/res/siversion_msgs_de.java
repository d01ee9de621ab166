/*
 * German message table for the version command, which ResourceBundle.getBundle selects for German
 * locales through the _de suffix, with siversion_msgs serving any key not found here. Its key
 * constants have the same names and values as the base, so Version's logged keys map to German
 * text. getContents supplies the key and value rows that ListResourceBundle indexes.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_de extends ListResourceBundle {

	/**
	 * Only a constant; it is absent from CONTENTS, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der Sample Company " +
		"(C) Copyright Sample Company 2004, 2006. Alle Rechte vorbehalten " +
		"Einschränkungen für US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschränkt durch GSA ADP Schedule Contract mit der Sample Company";
	
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_de";
	
	// CLI help keys
  public static final String SIVERSION_NAME       = "SIVERSION_NAME";
  public static final String SIVERSION_INFO       = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE      = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP       = "SIVERSION_HELP";
  public static final String START_END_LINE       = "START_END_LINE";

  // SiVersion specific error keys
  public static final String Exception            = "Exception";
  public static final String ExceptionStack		  = "ExceptionStack";
  public static final String Version31            = "Version31";
  
  //Console Message Keys	
  public static final String SEELOG               = "SEELOG";

  /**
   * SEELOG is the one value with a placeholder: MessageFormat replaces {0} with the log file name,
   * and an apostrophe added to that text would have to be doubled. Umlauts and ß are literal
   * characters, so the compiler's source encoding must match the file.
   */
  private static final Object[][] CONTENTS =	{
      { SIVERSION_NAME,
          "\n" +
          "de_version:"},
     
  	  { SIVERSION_INFO,
        "Dieser Befehl zeigt die Version und den Benutzermodus der installierten Laufzeitumgebung der Deployment Engine an.\n"},

      { SIVERSION_USAGE,
          "Befehlssyntax:\n"				           		+
          "de_version\n"				                    +
          "de_version\t-help | -h | -?\n"			        +
          "de_version\t-usage"},
      
      { SIVERSION_HELP,
    		    "\n" +
				"Befehlsoptionen:\n" +
				"-help | -h | -?\n" +
				"Zeigt Hilfetext für diesen Befehl an.\n" +
				"-usage\n" +
				"Zeigt Informationen zur Syntax dieses Befehls an."},
	
      { START_END_LINE,
			"--------------------------------------------------------------------------------"},
      
      { Exception,
          "ACUEX1805E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann."
  	    },

  	  { ExceptionStack,
	          "ACUEX1806E Die Deployment Engine konnte den Befehl de_version nicht verarbeiten."
	  	    },
  	    
  	  { Version31,
          "Implementierungsengine"
  	    },
  	    
  	  // ShowLog message key.
	  { SEELOG,  
		    "ACUEX1809I Überprüfen Sie die Protokolldatei {0} auf weitere Hinweise."
	    },	
  };
  
    /**
     * Returns the array without copying; ListResourceBundle reads it to build its lookup table.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
