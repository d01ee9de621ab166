/*
 * Czech message table for the version command, which ResourceBundle.getBundle picks for Czech
 * locales through the _cs suffix, with the base siversion_msgs as parent for any key missing here.
 * Its keys and constants mirror the base bundle, so the keys Version logs resolve the same way.
 * Only the values are translated; message codes, the de_version command name and option flags are
 * kept as in the base text.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_cs extends ListResourceBundle {

	/**
	 * A plain constant that is not an entry in CONTENTS, so a lookup by key never returns it.
	 */
	public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví Sample Company " +
		"(C) Copyright Sample Company 2004, 2006. Všechna práva vyhrazena. " +
		"Omezená práva pro uživatele z vlády USA - použití, duplikování nebo vyzrazení " +
		"je omezeno smlouvou GSA ADP Schedule Contract se společností Sample Company";
	
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_cs";
	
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
   * Here Version31 and the engine name inside the messages are translated, whereas the base table
   * keeps them in English. The literal Czech characters need a matching source encoding at compile
   * time.
   */
  private static final Object[][] CONTENTS =	{
      { SIVERSION_NAME,
          "\n" +
          "de_version:"},
     
  	  { SIVERSION_INFO,
        "Tento příkaz zobrazuje verzi a režim uživatele instalovaného prostředí implementačního stroje.\n"},

      { SIVERSION_USAGE,
          "Syntaxe příkazu:\n"				            +
          "de_version\n"				                    +
          "de_version\t-help | -h | -?\n"			        +
          "de_version\t-usage"},
      
      { SIVERSION_HELP,
    		    "\n" +
				"Volby příkazu:\n" +
				"-help | -h | -?\n" +
				"Zobrazí nápovědu pro tento příkaz.\n" +
				"-usage\n" +
				"Zobrazí informace o použití tohoto příkazu."},
	
      { START_END_LINE,
			"--------------------------------------------------------------------------------"},
      
      { Exception,
          "ACUEX1805E Uvnitř implementačního stroje se vyskytla chyba zpracování, kterou sami nevyřešíte."
  	    },

  	  { ExceptionStack,
	          "ACUEX1806E Implementační stroj neprovedl příkaz de_version."
	  	    },
  	    
  	  { Version31,
          "Implementační stroj"
  	    },
  	    
  	  // ShowLog message key.
	  { SEELOG,  
		    "ACUEX1809I Pro více podrobností si prohlédněte soubor protokolu {0}."
	    },	
  };
  
    /**
     * Hands back CONTENTS itself for ListResourceBundle to index by key.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
