package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * The class holds all the information available to the command line interface
 * for the command SIRESTOREDB.
 */
public class sirestoredb_msgs_en extends ListResourceBundle {

    /**
     * Legal notice kept as a public constant outside CONTENTS, so no bundle lookup ever returns
     * it.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM "
            + "(C) Copyright IBM Corp. 2004, 2006. "
            + "All Rights Reserved "
            + "US Government Users Restricted Rights "
            + "- Use, duplication, or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Fully qualified name of this bundle class. The "_en" suffix is the English locale part that
     * ResourceBundle matches when it resolves a bundle by class name.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_en";

    /**
     * These key strings must match the keys in the other locale files exactly. A key missing from
     * the whole bundle chain makes getString throw MissingResourceException.
     */
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
    public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
    public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
    public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";  
    public static final String START_END_LINE = "START_END_LINE";
    
    public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
    /**
     * This key has no SIRESTOREDB_ prefix. Keep the literal "ExceptionStack" unchanged.
     */
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * Used to show the successful message to the user.
     */
    public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
    /**
     * Message is used to get waiting user until the command is completed.
     */
    public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
    /**
     * Key for the error raised when the backup name refers to a directory. Argument {0} is that
     * name.
     */
    public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG =
        "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
    
    public static final String SIRESTOREDB_FILEDOESNOTEXIST =
        "SIRESTOREDB_FILEDOESNOTEXIST";
    public static final String SIRESTOREDB_MISSINGRESOURCE =
        "SIRESTOREDB_MISSINGRESOURCE";
    /**
     * Key written in lower camel case. Changing the literal breaks lookups for callers that use
     * it.
     */
    public static final String permissionDenied =
        "permissionDenied";
    /**
     * Database start and stop failures use distinct ids, ACUEX1564E and ACUEX1565E.
     */
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE =
        "SIRESTOREDB_CANNOTSTARTDATABASE";    
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE =
        "SIRESTOREDB_CANNOTSTOPDATABASE";    

    /**
     * Rows of {key, text}. Keys must be unique Strings. Entries with {0} expect one argument from
     * the caller. The ids ACUEX1555I to ACUEX1565E follow the I/E suffix rule below and must be
     * the same in every language, so that a logged id means the same thing whatever the locale.
     */
    private static final Object[][] CONTENTS = {

    /**
     * NOTE --> if the message id is of format ACUEXXXXD. Then D must be E for
     * error message and I for info message.
     */

    /**
     * Command name for the help command for the SIRESTOREDB utility
     */
    { SIRESTOREDB_NAME, "\nde_restoredb:"},
        
    /**
     * Overview information to be displayed for the SIRESTOREDB command
     */
    { SIRESTOREDB_INFO,
        "This command restores the Deployment Engine installation database "
            +  "from an existing copy.\n" 
            +  "Attention: Initiating this command deletes the " +  
            "current Deployment Engine installation database prior to restoring "
            + "the database from a saved copy."},
        
    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -usage'
     */
    { SIRESTOREDB_USAGE,
            "Command syntax:\n"
                + "de_restoredb\n"
                + "de_restoredb\t-bfile <backupfile>\n"
                + "de_restoredb\t-help | -h | -?\n"
                + "de_restoredb\t-usage"},

    /**
     * Displayed when the command is get help for the SIRESTOREDB command as
     * 'de_restoredb -help'
     */
    { SIRESTOREDB_HELP,
            "\nCommand options:\n"
                +  "-bfile <backupfile>\n" 
                +  "Indicates the name of the backup file that should be used to restore the\n" 
                +  "installation database. Specify a fully qualified file name to indicate the location\n" 
                +  "of the backup file, unless you are issuing the command from the directory where\n" 
                +  "the backup file is actually located. The default location is\n" 
                +  "<DE_installation_dir>/backupdbs, and the default file name is a timestamp\n" 
                +  "in the form <YYYYMMDDhhmm>. (Note: To determine the location of\n" 
                +  "<DE_installation_dir>, the directory where Deployment Engine was installed, you can\n" 
                +  "query your operating system for the value of the SI_PATH environment variable.)\n" 
                +  "For scheduled installation database backups, the default name of the backup\n" 
                +  "file--when the -bfile and -time options are specified--will be the specified\n" 
                +  "file name appended with the timestamp.\n" 
                +  "-help | -h | -?\n" 
                +  "Displays help for this command.\n" 
                +  "-usage\n" 
                +  "Displays usage information for this command."
            },

    /**
     * Used to decorate the output
     */
    {START_END_LINE,
        "--------------------------------------------------------------------------------"},

    /**
     * Message used to advise the user to look at the command log file to find
     * out the exact cause for the error.
     */
    { SIRESTOREDB_SEELOG, "ACUEX1555I" + 
        " See the log file {0} for details."},
    { ExceptionStack, "ACUEX1556E" +
        " Deployment Engine could not process the de_restoredb command."},
    { SIRESTOREDB_SUCCESS, "Request completed successfully."},
    { SIRESTOREDB_WAITMSG, "Restoring database from {0}; please wait ..."},
    { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E" +
        " The name specified for the backup file, {0}, is a directory name."},
    { SIRESTOREDB_FILEDOESNOTEXIST,
            "ACUEX1560E" 
            + " The backup file {0} " + "does not exist."},
    { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E" + 
        " A processing error occurred within Deployment Engine " + 
        "that you cannot resolve by yourself."},
    { permissionDenied, "ACUEX1563E" +
        " You do not have the required permission to perform this " +
        "operation. Ask your system administrator if you can be granted the " +
        "necessary authorization."},
    { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E" +
	    " There was an error starting the database service."},
    { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E" +
        " There was an error stopping the database service."},
    };

    /**
     * Returns an array of all of the message identification/ message texts.
     * 
     * @return All commands and messages contained inside an Object matrix
     */
    public Object[][] getContents() {
        // Hands out the shared static array itself rather than a copy.
        return CONTENTS;
    }

}
