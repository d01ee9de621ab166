package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_en extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Company " +
		"(C) Copyright Sample Company 2004, 2006. All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Company";
	
	/**
	 * Matches this class's fully qualified name, the base name plus the _en suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_en";
	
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
   * A change made here must also be made in the base bundle to keep the two identical; a key
   * removed here would be served from the base table.
   */
  private static final Object[][] CONTENTS =	{
      { SIVERSION_NAME,
          "\n" +
          "de_version:"},
     
  	  { SIVERSION_INFO,
        "This command displays the version and user mode of the installed Deployment Engine run-time environment.\n"},

      { SIVERSION_USAGE,
          "Command syntax:\n"				            +
          "de_version\n"				                    +
          "de_version\t-help | -h | -?\n"			        +
          "de_version\t-usage"},
      
      { SIVERSION_HELP,
    		    "\n" +
				"Command options:\n" +
				"-help | -h | -?\n" +
				"Displays help for this command.\n" +
				"-usage\n" +
				"Displays usage information for this command."},
	
      { START_END_LINE,
			"--------------------------------------------------------------------------------"},
      
      { Exception,
          "ACUEX1805E A processing error occurred within Deployment Engine " +
          "that you cannot resolve by yourself."
  	    },

  	  { ExceptionStack,
	          "ACUEX1806E Deployment Engine could not process the " +
	          "de_version command."
	  	    },
  	    
  	  { Version31,
          "Deployment Engine"
  	    },
  	    
  	  // ShowLog message key.
	  { SEELOG,  
		    "ACUEX1809I See the log file {0} for details."
	    },	
  };
  
    /**
     * Gives ListResourceBundle the array itself to build its key lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
