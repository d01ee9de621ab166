package com.ibm.ci.siex.cli.sirestoredb;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SIExceptionWrapper;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.sifacade.SI_Information;
import com.ibm.ci.sifacade.exception.SIQueryException;
import com.ibm.ci.sifacade.exception.SISystemException;
import com.ibm.ci.sifacade.exception.SI_InitException;
import com.ibm.ci.sifacade.impl.SI_InformationImpl;
import com.ibm.ci.sifacade.system.SISystem;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command restores the Deployment Engine installation database from an existing copy.
 * Attention: Initiating this command deletes the current Deployment Engine installation
 * database prior to restoring the database from a saved copy.
 */


public class RestoreDatabase
    extends AbstractSiExCliMain {

    // Logger name is the package name of this class
    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.sirestoredb");//$NON-NLS-1$
    /**
     * The ".stdout" child logger carries the user-facing console output, while the package logger
     * holds the diagnostics.
     */
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.sirestoredb" + ".stdout");//$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Constructor
     */
    public RestoreDatabase() {
    }

    /**
     * Display help information for this command.
     */
    public void displayHelp() {

        // Help prints the same first three lines as usage, then the option details and a closing
        // rule line.
        consoleLogger.info("SIRESTOREDB_NAME"); //$NON-NLS-1$
        consoleLogger.info("SIRESTOREDB_INFO"); //$NON-NLS-1$
        consoleLogger.info("SIRESTOREDB_USAGE"); //$NON-NLS-1$
        consoleLogger.info("SIRESTOREDB_HELP"); //$NON-NLS-1$
        consoleLogger.info("START_END_LINE"); //$NON-NLS-1$
    } // displayHelp


    /**
     * Display usage information for this command.
     */
    private void displayUsage() {

        consoleLogger.info("SIRESTOREDB_NAME"); //$NON-NLS-1$
        consoleLogger.info("SIRESTOREDB_INFO"); //$NON-NLS-1$
        consoleLogger.info("SIRESTOREDB_USAGE"); //$NON-NLS-1$
    } // displayUsage


    /**
     * Restore installation database.
     * <p>
     * Uses the most recent backup file if no file name is given, checks that the
     * file exists and is not a directory, and restores the database from it.
     * </p>
     * 
     */
    public void restoreDatabase(String restoreFileLocation) {
        // Production is the fallback: if the mode cannot be read, the non-admin permission check
        // below applies and the i5/OS stop and start can still happen.
        String mode = SI_Information.MODE_PRODUCTION;
        String os = System.getProperty("os.name"); //$NON-NLS-1$
        // This assumes the os.name property is always set; a null value would throw before the try
        // block.
        boolean i5osInterp = (os.indexOf("OS/400") != -1); //$NON-NLS-1$
        try {
            SI_Information siInfo = SI_InformationImpl.getSIInformation();
            mode = siInfo.getMode();
        } catch (SI_InitException e) {
            logger.log(Level.WARNING, "ExceptionStack", e); //$NON-NLS-1$
        } catch (SIQueryException e) {
            logger.log(Level.WARNING, "ExceptionStack", e); //$NON-NLS-1$
        }

        // check user permissions
        if ((!mode.equals(SI_Information.MODE_PRIVATE)) && (!SISystem.isUserAdmin())
            && (!mode.equals(SI_Information.MODE_SHARED_PRIVATE))) {
            //Permissions problem detected 
            //IN SHARED MODE IF THE USER IS NOT AN ADMINISTRATOR FORBID ANY DATA-RELATED OPERATIONS
            consoleLogger.severe("permissionDenied"); //$NON-NLS-1$
        } else {
            // Every failure below is reported here and never rethrown, so the command returns
            // normally whether the restore worked or not.
            try {
                //If the user did not specify a name, retrieve the most recent backup file name
                if (restoreFileLocation == null || "".equals(restoreFileLocation))//$NON-NLS-1$
                {
                    // This is reached for both null and empty input. If no backup exists and this
                    // returns null, the NullPointerException handler reports it as a missing
                    // resource.
                    restoreFileLocation = SISystem.getMostRecentBackupFileName();
                }

                //Make sure the file name is valid for the clients OS
                String tempPath = getValidFileName(restoreFileLocation);

                // A null from getValidFileName ends the command silently, with no message printed.
                if (tempPath != null)//file name is valid
                {
                    restoreFileLocation = tempPath;
                    File restoreFile = new File(restoreFileLocation);
                    if (restoreFile.isDirectory()) {
                        // Display directory name error message.
                        consoleLogger.log(Level.INFO, "SIRESTOREDB_SPECIFYNONDIRECTORYMSG", restoreFileLocation); //$NON-NLS-1$                                
                    } //if directory
                    else//not a directory
                    {
                        // check if backup file does not exists
                        if (!restoreFile.exists()) {
                            // Display that the backup file name does not exist
                            consoleLogger.log(Level.INFO, "SIRESTOREDB_FILEDOESNOTEXIST", restoreFileLocation); //$NON-NLS-1$
                        }//backup file does not exist
                        else {// restore file exists
                            // Display progress msg
                            consoleLogger.log(Level.INFO, "SIRESTOREDB_WAITMSG", restoreFileLocation); //$NON-NLS-1$

                            // stop the database on i5/OS in production mode
                            if (i5osInterp && mode.equals(SI_Information.MODE_PRODUCTION)) {
                                try {
                                    // On i5/OS in production mode the database is stopped before
                                    // the restore and started again after it; a failure here
                                    // rethrows and the restore is never attempted.
                                    SISystem.stopDatabase();
                                } catch (SISystemException e) {
                                    consoleLogger.log(Level.SEVERE, "SIRESTOREDB_SEELOG", SiExLogUtil.getMsgLogName());
                                    logger.log(Level.WARNING, "SIRESTOREDB_MISSINGRESOURCE"); //$NON-NLS-1$
                                    // The rethrown exception is caught by the outer
                                    // SISystemException handler of this method, so the user sees
                                    // the log hint followed by the wrapped message.
                                    throw e;
                                }
                            } // if

                            // restore the db
                            boolean restored = false;
                            try {
                                SISystem.RestoreDatabase(restoreFileLocation);
                                restored = true;
                            } finally {
                                // bring the stopped database back up when the restore did not complete
                                if (!restored && i5osInterp && mode.equals(SI_Information.MODE_PRODUCTION)) {
                                    try {
                                        SISystem.startDatabase();
                                    } catch (SISystemException e) {
                                        logger.log(Level.WARNING, "ExceptionStack", e); //$NON-NLS-1$
                                    }
                                }
                            }

                            // restart the database on i5/OS in production mode
                            if (i5osInterp && mode.equals(SI_Information.MODE_PRODUCTION)) {
                                try {
                                    // If the restart fails after a completed restore, the success
                                    // message is skipped, although the database has already been
                                    // replaced.
                                    SISystem.startDatabase();
                                } catch (SISystemException e) {
                                    consoleLogger.log(Level.SEVERE, "SIRESTOREDB_SEELOG", SiExLogUtil.getMsgLogName());
                                    logger.log(Level.WARNING, "SIRESTOREDB_MISSINGRESOURCE"); //$NON-NLS-1$
                                    throw e;
                                }
                            } // if
                            consoleLogger.info("SIRESTOREDB_SUCCESS"); //$NON-NLS-1$
                        }//backup file exists
                    } //else not a directory
                } //if valid file name for OS of client
            } //end try
            catch (SISystemException sise) {
                // The return value is ignored; any output is left to getSiexMessage itself.
                SIExceptionWrapper.getSiexMessage(sise);
            } catch (NullPointerException npe) {
                consoleLogger.log(Level.SEVERE, "SIRESTOREDB_SEELOG", SiExLogUtil.getMsgLogName());
                logger.log(Level.WARNING, "SIRESTOREDB_MISSINGRESOURCE"); //$NON-NLS-1$
            } catch (Exception e) {
                consoleLogger.log(Level.SEVERE, "SIRESTOREDB_SEELOG", SiExLogUtil.getMsgLogName());
                logger.log(Level.WARNING, "ExceptionStack", e); //$NON-NLS-1$
            }
        } //else permissionDenied

    } // restoreDatabase

    /*(non-Javadoc)
     * @see com.ibm.ci.siex.cli.main.AbstractSiExCliMain#runCommand(java.lang.String[])
     */
    public void runCommand(String[] parameters) {

        // The handler below only catches what escapes restoreDatabase, which already handles its
        // own failures; in practice that means argument-indexing errors.
        try {

            // Unrecognized options are ignored and print nothing.
            if (parameters.length == 0) {
                restoreDatabase(""); //$NON-NLS-1$
            } else if (parameters[0].equalsIgnoreCase("-usage")) //$NON-NLS-1$
            {
                displayUsage();
            } else if (parameters[0].equalsIgnoreCase("-help") //$NON-NLS-1$
                ||
                parameters[0].equalsIgnoreCase("-h") //$NON-NLS-1$
                ||
                parameters[0].equalsIgnoreCase("-?")) //$NON-NLS-1$
            {
                displayHelp();
            } else if (parameters[0].equalsIgnoreCase("-bfile")) //$NON-NLS-1$
            {
                // If -bfile has no value, this throws ArrayIndexOutOfBoundsException, which the
                // handler below logs as a processing failure.
                restoreDatabase(parameters[1]);
            }

        } catch (Exception e) {
            consoleLogger.log(Level.SEVERE, "SIRESTOREDB_SEELOG", SiExLogUtil.getMsgLogName());
            logger.log(Level.WARNING, "ExceptionStack", e); //$NON-NLS-1$
        }
    }


}
