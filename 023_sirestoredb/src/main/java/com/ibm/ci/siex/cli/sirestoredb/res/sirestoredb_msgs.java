/*
 * Supplies the English text for the restore-database command as a ListResourceBundle: each public
 * constant is a message key, and CONTENTS pairs each key with its text. The key values are the
 * same strings RestoreDatabase hands to its loggers, such as "SIRESTOREDB_NAME" or
 * "permissionDenied", so changing a constant's value without changing those calls breaks the
 * match. getContents hands the static table to ResourceBundle, which looks messages up by key;
 * texts holding {0} expect one argument, such as the backup file path or the message log name.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle locates this class by its fully qualified name, which CLASS_NAME repeats, so
 * renaming the class or package means keeping CLASS_NAME in step.
 */
public class sirestoredb_msgs
extends ListResourceBundle {


    /**
     * Held as a constant only; it has no row in CONTENTS, so it is never returned as a message.
     */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. " +
    "2004, 2006. All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication, or " +
    "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /**
     * Fully qualified class name of this resource bundle.
     */
    public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs";//$NON-NLS-1$


    /**
     * Message keys.
     */
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME"; //$NON-NLS-1$
    public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO"; //$NON-NLS-1$
    public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE"; //$NON-NLS-1$
    public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP"; //$NON-NLS-1$
    public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$

    /**
     * RestoreDatabase logs SEELOG with the message log file name as its one argument, and
     * ExceptionStack with the caught exception attached, so that text needs no placeholder.
     */
    public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG"; //$NON-NLS-1$
    public static final String ExceptionStack = "ExceptionStack"; //$NON-NLS-1$
    public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS"; //$NON-NLS-1$

    /**
     * Each of these three takes the backup file path as {0}, passed when restoreDatabase reports
     * the restore starting, a directory given in place of a file, or a missing file.
     */
    public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG"; //$NON-NLS-1$
    public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG"; //$NON-NLS-1$
    public static final String SIRESTOREDB_FILEDOESNOTEXIST  = "SIRESTOREDB_FILEDOESNOTEXIST"; //$NON-NLS-1$

    public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE"; //$NON-NLS-1$

    /**
     * Logged with no argument when the mode is neither private nor shared-private and the user is
     * not an administrator, in which case no restore is attempted.
     */
    public static final String permissionDenied = "permissionDenied"; //$NON-NLS-1$
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE"; //$NON-NLS-1$
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE"; //$NON-NLS-1$


  /**
   * Returns the shared static array itself; ResourceBundle builds its key lookup from it, and
   * asking for a key with no row here fails with MissingResourceException.
   */
  public Object[][] getContents() {
     return CONTENTS;
  }
  /**
   * Each row is {key, text}; \n breaks lines and \t aligns the syntax lines in the usage text, and
   * {0} is a MessageFormat placeholder filled from the log call's parameter, so a literal brace or
   * single quote added to a text would change how it formats.
   */
  private static final Object[][] CONTENTS = {

    // LOCALIZE THIS
    // The following are used to display the help for the sirestoredb command.
            {SIRESTOREDB_NAME, "\nde_restoredb:"}, //$NON-NLS-1$
            {SIRESTOREDB_INFO, "This command restores the Deployment Engine installation database from an existing copy.\nAttention: Initiating this command deletes the current Deployment Engine installation " +
        "database prior to restoring the database from a saved copy."}, //$NON-NLS-1$
        {SIRESTOREDB_USAGE,"Command syntax:" +
                "\nde_restoredb\nde_restoredb\t-bfile <backupfile>\nde_restoredb\t-help | -h | -?\nde_restoredb\t-usage"}, //$NON-NLS-1$
        {SIRESTOREDB_HELP, "\nCommand options:" +
                "\n-bfile <backupfile>" +
                "\nIndicates the name of the backup file that should be used to restore the\ninstallation database. Specify a fully qualified file name to indicate the location\n"+
                "of the backup file, unless you are issuing the command from the directory where\n"+
                "the backup file is actually located. The default location is\n"+
                "<DE_installation_dir>/backupdbs, and the default file name is a timestamp\n"+
                "in the form <YYYYMMDDhhmm>. (Note: To determine the location of\n"+
                "<DE_installation_dir>, the directory where Deployment Engine was installed, you can\n"+
                "query your operating system for the value of the SI_PATH environment variable.)\n"+
                "For scheduled installation database backups, the default name of the backup\n"+
                "file--when the -bfile and -time options are specified--will be the specified\n"+
                "file name appended with the timestamp.\n"+
                "-help | -h | -?\n"+
                "Displays help for this command.\n"+
                "-usage\n"+
                "Displays usage information for this command."}, //$NON-NLS-1$
         {START_END_LINE, "--------------------------------------------------------------------------------"}, //$NON-NLS-1$
         {SIRESTOREDB_SEELOG, "ACUEX1555I See the log file {0} for details."}, //$NON-NLS-1$
         {ExceptionStack, "ACUEX1556E Deployment Engine could not process the de_restoredb command."}, //$NON-NLS-1$
         {SIRESTOREDB_SUCCESS, "Request completed successfully."}, //$NON-NLS-1$         
         { SIRESTOREDB_WAITMSG, "Restoring database from {0}; please wait ..." }, //$NON-NLS-1$         
         { SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E The name specified for the backup file, {0}, is a directory name." }, //$NON-NLS-1$
         { SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E The backup file {0} does not exist." }, //$NON-NLS-1$
         { SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E A processing error occurred within Deployment Engine that you cannot resolve by yourself." }, //$NON-NLS-1$

         {permissionDenied, 
             "ACUEX1563E You do not have the required permission to perform this operation. Ask your " + "system administrator if you can be granted the necessary authorization."},  //$NON-NLS-1$ //$NON-NLS-2$

         { SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E There was an error starting the database service." }, /* For i5/OS internal DB */ //$NON-NLS-1$
         { SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E There was an error stopping the database service." }, /* For i5/OS internal DB */ //$NON-NLS-1$
         
  };
}
