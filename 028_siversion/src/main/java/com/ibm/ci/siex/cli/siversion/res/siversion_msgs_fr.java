/*
 * French message table for the version command, which ResourceBundle.getBundle chooses for French
 * locales through the _fr suffix, with siversion_msgs as parent for any key not found here. Its
 * key constants have the same names and values as the base, so every key Version logs resolves to
 * French text. getContents passes the rows to ListResourceBundle.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_fr extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Company " +
		"(C) Copyright Sample Company 2004, 2006. All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Company";
	
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_fr";
	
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
   * SIVERSION_NAME has a space before the colon, following French typography. Several values
   * contain single apostrophes, but none of them has a {0}. SEELOG, which does have one, has no
   * apostrophe, and any apostrophe added to it must be written as two because MessageFormat treats
   * a single one as a quote.
   */
  private static final Object[][] CONTENTS =	{
      { SIVERSION_NAME,
          "\n" +
          "de_version :"},
  	  { SIVERSION_INFO,
        "Cette commande permet d'afficher la version et le mode utilisateur de l'environnement d'exécution de Deployment Engine.\n"},

      { SIVERSION_USAGE,
          "Syntaxe de la commande :\n"				      		+
          "de_version\n"				                    +
          "de_version\t-help | -h | -?\n"			        +
          "de_version\t-usage"},
      
      { SIVERSION_HELP,
    		    "\n" +
				"Options de cette commande :\n" +
				"-help | -h | -?\n" +
				"Affiche l'aide associée à cette commande.\n" +
				"-usage\n" +
				"Affiche les informations d'utilisation de cette commande."},
	
      { START_END_LINE,
			"--------------------------------------------------------------------------------"},
      
      { Exception,
          "ACUEX1805E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la résoudre vous-même."
  	    },

  	  { ExceptionStack,
	          "ACUEX1806E Deployment Engine n'a pas pu traiter la commande de_version."
	  	    },
  	    
  	  { Version31,
          "Deployment Engine"
  	    },
  	    
  	  // ShowLog message key.
	  { SEELOG,  
		    "ACUEX1809I Consultez le fichier journal {0} pour plus de détails."
	    },	
  };
  
    /**
     * Hands back the array without copying for ListResourceBundle to index.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
