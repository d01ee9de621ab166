/*
 * Holds the Slovenian texts for a command that changes a database port and resets its password, as
 * a java.util.ListResourceBundle chosen by ResourceBundle.getBundle through the _sl suffix on the
 * class name. The bundle calls getContents once, on first use, and builds a key-to-text map from
 * the rows. Callers look texts up with the key constants, which must equal those of the other
 * locale classes; keys absent here fall back to the parent bundle.
 */
package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates this class reflectively, which needs the public class and
 * its implicit public no-argument constructor.
 */
public class sisetdb_msgs_sl extends ListResourceBundle {

    /**
     * This constant is kept outside CONTENTS, so it is never returned as a bundle text.
     */
    public static final String COPYRIGHT = 
    	"Licenčno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridržane. "
    	+ "Omejene pravice uporabnikov ameriške vlade - uporaba, podvajanje ali razkritje so omejeni s "
    	+ "terminsko pogodbo GSA ADP z IBM Corp.";
	
	
	/**
	 * The class name is written out as text and is not derived from the class, so it goes stale if
	 * the class is renamed or moved.
	 */
	public static final String CLASS_NAME            = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_sl";
	
	/**
	 * Each key's value equals its constant's name, and CONTENTS refers to these constants. Editing
	 * a value changes the key here alone, and callers using the shared key string then get
	 * MissingResourceException unless a parent bundle has it.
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
	 * The failure texts under these two keys, and under the invalid-port and reset-failure keys,
	 * begin with the same message identifier as in the other locale files shown; translators keep
	 * it unchanged.
	 */
	public static final String SetDatabase19       = "SetDatabase19";
	public static final String SetDatabase20       = "SetDatabase20";
	/**
	 * The {0} in this text is a java.text.MessageFormat argument slot for the log file path. The
	 * caller must format it; with argument install.log the sentence names that file, and with no
	 * formatting the braces stay in the output.
	 */
	public static final String SEELOG                 = "SEELOG";
	public static final String RequestCompletedUnSuccessfully         = "RequestCompletedUnSuccessfully";
	/**
	 * The port range of 1024 to 65534 appears only in the help text; this class only holds the
	 * warning text and validates nothing.
	 */
	public static final String InvalidPortNumber          = "InvalidPortNumber";
	public static final String changePwFailed                = "changePwFailed";
   
    /**
     * Hands back the one static array each time; ListResourceBundle reads it once into its own map
     * and fails with NullPointerException on a null key or value.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * One row per key. The name text opens with a line break and closes with a colon to form a
     * heading. The info and help texts contain explicit line breaks in the middle of sentences, so
     * their wrapping is fixed here and printed as is. The usage lines use double tabs to line up
     * the options.
     */
    private static final Object[][] CONTENTS = {
            
            // NAME of this external command i.e. name used when entering command on command line
            new Object[] {SISETDATABASE_NAME, "\nde_setdb:" },
            
            // INFORMATION-MESSAGE: information of usage of command.
            new Object[] {SISETDATABASE_INFO, 
            		"Ta ukaz nastavi različne lastnosti razmestitvenega motorja. (Opomba: ta ukaz lahko "
					+ "izdate samo v izvajalnem okolju razmestitvenega motorja, ki je bil nameščen v načinu "
					+ "za več uporabnikov.)\n"
                  },
      
            // USAGE: short info on syntax of command invocation.
            new Object[] {SISETDATABASE_USAGE, 
            		"Skladnja ukaza:\n"
					+ "de_setdb\t\t-port <port_number> [-resetpw]\n"
					+ "de_setdb\t\t-resetpw [-port <port_number>]\n"
					+ "de_setdb\t\t-help | -h | -?\n"
					+ "de_setdb\t\t-usage\n"
                  },

            //  HELP: help of command, one option per line
            new Object[] {SISETDATABASE_HELP, 
            		"Ukazne možnosti:\n"
					+ "-port <port_number>\n"
					+ "Kaže nova vrata, ki jih bo uporabil razmestitveni motor. Podajte število od 1024 "
					+ "do 65534,\nki bo uporabljeno za vrednost <port_number>. Številke vrat dodeli skrbnik "
					+ "sistema.\n"
					+ "-resetpw\n"
					+ "Povzroči, da razmestitveni motor ponastavi geslo svoje namestitvene baze podatkov. "
					+ "Novo\ngeslo določi razmestitveni motor in ga ne morete podati sami. Geslo je\n"
					+ "notranje za razmestitveni motor in novo geslo ni vrnjeno.\n"
					+ "-help | -h | -?\n"
					+ "Prikaže pomoč za ta ukaz.\n"
					+ "-usage\n"
					+ "Prikaže informacije o uporabi za ta ukaz."
                  },

            //  Separator line
            new Object[] {START_END_LINE, 
            "--------------------------------------------------------------------------------"}, 

            // INFORMATION: Message shown whilst database port changed
            new Object[] {SISETDATABASE_CHANGEPORT_WAITMSG, "V teku je spreminjanje vrat baze podatkov; prosimo, počakajte ..."},
            
            // INFORMATION: Message shown whilst database password changed
            new Object[] {SISETDATABASE_CHANGPWD_WAITMSG, "V teku je spreminjanje gesla baze podatkov; prosimo, počakajte ..."},
            
            // INFORMATION: Message shown once the request succeeded
            new Object[] {SISETDATABASE_SUCCESS, "Zahteva se je uspešno končala."},
            
            // Error in Deployment Engine that user cannot fix by self.
            new Object[] {SetDatabase19,
            		"ACUEX1608E V razmestitvenem motorju je prišlo do napake med obdelovanjem, ki je ne morete rešiti sami."
            	},
            
            // Error message when Deployment Engine fails
            new Object[] {SetDatabase20,
            		"ACUEX1609E Razmestitveni motor ni uspel obdelati ukaza de_setdb."
            	},
            
            //INFORMATION-MESSAGE: points to the log file
            new Object[] {SEELOG, 
            		"ACUEX1610I Za podrobnosti preglejte datoteko dnevnika {0}."
            },
            
            //UNSUCCESS: total fail
            new Object[] {RequestCompletedUnSuccessfully,
            		"Zahteva se ni uspešno končala."
            	},
            
            // WARNING-MESSAGE
            new Object[] {InvalidPortNumber,
            		"ACUEX1612W Podana številka vrat ni veljavna."
            	},
            
          //  WARNING-MESSAGE
            new Object[] {changePwFailed,
            		"ACUEX1613W Ponastavitev gesla ni uspela."
            	},
            
    };

}
