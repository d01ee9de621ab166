/*
 * Provides the Swedish texts for a command that changes a database port and resets its password,
 * packaged as a java.util.ListResourceBundle that ResourceBundle.getBundle selects by the _sv
 * suffix of the class name. On first lookup the bundle calls getContents and copies the key and
 * text rows into a map. The public key constants are what callers pass to getString and must match
 * the sibling locale classes; keys missing here are resolved from the parent bundle.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * The public class with its implicit public no-argument constructor lets ResourceBundle.getBundle
 * create it by reflection.
 */
public class sisetdb_msgs_sv extends ListResourceBundle {

    /**
     * The constant is not listed in CONTENTS, so it is not reachable through getString.
     */
    public static final String COPYRIGHT = 
    	"Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved "
    	+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP "
    	+ "Schedule Contract with IBM Corp.";
    
	/**
	 * This text copy of the class name must be updated by hand on a rename or move, because
	 * nothing checks it against the actual class.
	 */
	public static final String CLASS_NAME            = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_sv";
	
	/**
	 * Keys equal their constant names, and the CONTENTS rows use the constants. A changed value
	 * therefore alters the key in this class only, leaving it out of step with the other locales
	 * and callers, which can end in MissingResourceException.
	 */
	public static final String SISETDATABASE_NAME      = "SISETDATABASE_NAME";
	public static final String SISETDATABASE_INFO      = "SISETDATABASE_INFO";
	public static final String SISETDATABASE_USAGE     = "SISETDATABASE_USAGE";
	public static final String SISETDATABASE_HELP      = "SISETDATABASE_HELP";
	public static final String START_END_LINE              = "START_END_LINE";
	public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";
	public static final String SISETDATABASE_CHANGPWD_WAITMSG   = "SISETDATABASE_CHANGPWD_WAITMSG";
	public static final String SISETDATABASE_SUCCESS   = "SISETDATABASE_SUCCESS";
	/**
	 * These error texts, and the warnings for a bad port and a failed reset, begin with a message
	 * identifier shared unchanged with the other locale files shown.
	 */
	public static final String SetDatabase19       = "SetDatabase19";
	public static final String SetDatabase20       = "SetDatabase20";
	/**
	 * The text carries a {0} placeholder in java.text.MessageFormat syntax that the caller must
	 * fill with the log file path. Formatting with install.log puts that name into the sentence,
	 * while raw getString output keeps the braces.
	 */
	public static final String SEELOG                 = "SEELOG";
	public static final String RequestCompletedUnSuccessfully         = "RequestCompletedUnSuccessfully";
	/**
	 * The warning text is held here, while the accepted range 1024 to 65534 is stated only in the
	 * help text; no port check happens in this class.
	 */
	public static final String InvalidPortNumber          = "InvalidPortNumber";
	public static final String changePwFailed                = "changePwFailed";
   
    /**
     * Returns the shared static array. ListResourceBundle reads it once into its lookup map and
     * throws NullPointerException if a row has a null key or value.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows pair keys with texts. The name text begins with a line break and ends with a colon,
     * working as a heading. The usage text ends with a line break and the help text does not, so
     * the caller decides the spacing that follows. The help and info texts carry their own line
     * breaks, and the double tabs in the usage lines align the options.
     */
    private static final Object[][] CONTENTS = {
            
            // NAME of this external command i.e. name used when entering command on command line
            new Object[] {SISETDATABASE_NAME, "\nde_setdb:" },
            
            // INFORMATION-MESSAGE: information of usage of command.
            new Object[] {SISETDATABASE_INFO, 
            		"Kommandot definierar olika egenskaper för Deployment Engine. (Anm. Kommandot kan endast "
					+ "köras i en körningsmiljö för Deployment Engine som installerats i fleranvändarläge.)\n"
                  },
      
            // USAGE: short info on syntax of command invocation.
            new Object[] {SISETDATABASE_USAGE, 
            		"Kommandosyntax:\n"               					
					+ "de_setdb\t\t-port <portnummer> [-resetpw]\n"
					+ "de_setdb\t\t-resetpw [-port <portnummer>]\n"
					+ "de_setdb\t\t-help | -h | -?\n"
					+ "de_setdb\t\t-usage\n"
                  },

            //  HELP: help of command, one option per line
            new Object[] {SISETDATABASE_HELP, 
            		"Kommandoalternativ:\n"
					+ "-port <portnummer>\n"
					+ "Den nya port som Deployment Engine ska använda. Ange ett nummer från 1024 till 65534\n"
					+ "som värde för <portnummer>. Portnummer tilldelas av systemadministratören.\n"
					+ "-resetpw\n"
					+ "Återställer lösenordet för installationsdatabasen för Deployment Engine. Det nya lösenordet\n"
					+ "bestäms av Deployment Engine, så du kan inte ange det själv. Lösenordet är\n"
					+ "internt i Deployment Engine; och inget nytt lösenord returneras.\n"
					+ "-help | -h | -?\n"
					+ "Visar hjälp för kommandot.\n"
					+ "-usage\n"
					+ "Visar användningsinformation för kommandot."
                  },

            //  Separator line
            new Object[] {START_END_LINE, 
            "--------------------------------------------------------------------------------"}, 

            // INFORMATION: Message shown whilst database port changed
            new Object[] {SISETDATABASE_CHANGEPORT_WAITMSG, "Ändrar databasporten; vänta..."},
            
            // INFORMATION: Message shown whilst database password changed
            new Object[] {SISETDATABASE_CHANGPWD_WAITMSG, "Ändrar lösenordet för databasen; vänta..."},
            
            // INFORMATION: Message shown once the request succeeded
            new Object[] {SISETDATABASE_SUCCESS, "Den begärda åtgärden är klar."},
            
            // Error in Deployment Engine that user cannot fix by self.
            new Object[] {SetDatabase19,
            		"ACUEX1608E Ett bearbetningsfel inträffade i Deployment Engine som du inte kan lösa själv."
            },
            
            // Error message when Deployment Engine fails
            new Object[] {SetDatabase20,
            		"ACUEX1609E Deployment Engine kunde inte bearbeta kommandot de_setdb."
            },
            
            //INFORMATION-MESSAGE: points to the log file
            new Object[] {SEELOG, 
            		"ACUEX1610I Mer information finns i loggfilen {0}."
            },
            
            //UNSUCCESS: total fail
            new Object[] {RequestCompletedUnSuccessfully,
            		"Begäran kunde inte slutföras."
            },
            
            // WARNING-MESSAGE
            new Object[] {InvalidPortNumber,
            		"ACUEX1612W Det angivna portnumret är inte giltigt."
            },
            
          //  WARNING-MESSAGE
            new Object[] {changePwFailed,
            		"ACUEX1613W Återställningen av lösenordet lyckades inte."
            },
            
    };

}
