package com.ibm.ci.siex.cli.siinstmaint;

import com.ibm.ci.logging.LogUtil;
import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.SiInstallMaintenance;
import com.ibm.ci.siex.common.event.IChangeListener;
import com.ibm.ci.siex.common.exception.SIReturnedMessageException;
import com.ibm.ci.siex.common.exception.SiCommonInstallException;
import com.ibm.ci.sifacade.event.ChangeProgressEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the de_instmaint command
 **/
public class InstallMaintenance extends AbstractSiExCliMain implements
        IChangeListener {
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** Default logger */
    private static Logger logger = Logger
            .getLogger("com.ibm.ci.siex.cli.siinstmaint"); //$NON-NLS-1$

    private static Logger consoleLogger = Logger
            .getLogger("com.ibm.ci.siex.cli.siinstmaint.stdout"); //$NON-NLS-1$

    private static String pleaseWait = LogUtil.formatMessage(logger,
            "pleaseWait", false); //$NON-NLS-1$

    /**
     * Static and never cleared, so a second call in the same process adds its -mfile names to
     * those of the first.
     */
    private static List mFileValue = new ArrayList();

    /**
     * Stays null unless "-disc" is given, and is then passed to the install call as null.
     */
    private static String discValue = null;

    /**
     * Reset to false at the start of each parameter parse, so "-force" holds only for the current
     * run.
     */
    private static boolean forceValue = false;

    private static String dot = "."; //$NON-NLS-1$

    /**
     * Set once "Please wait" has been printed without a line break; installUpdate and
     * reportFailure then start a new line before writing.
     */
    private static boolean pleaseWaitFlag = false;

    /**
     * True only while a package message or failure is printed, so progress dots are not mixed into
     * those lines.
     */
    private static boolean installUpdateInProgress = false;

    /**
     * Default constructor
     */
    public InstallMaintenance() {
    }

    /**
     * @see com.ibm.ci.siex.cli.main.AbstractSiExCliMain#displayHelp()
     */
    public void displayHelp() {
        consoleLogger.info("SIINSTMAINT_NAME"); //$NON-NLS-1$
        consoleLogger.info("SIINSTMAINT_INFO"); //$NON-NLS-1$
        consoleLogger.info("SIINSTMAINT_USAGE"); //$NON-NLS-1$
        consoleLogger.info("SIINSTMAINT_HELP"); //$NON-NLS-1$
        consoleLogger.info("START_END_LINE"); //$NON-NLS-1$
    }

    private void displayUsage() {
        consoleLogger.info("SIINSTMAINT_NAME"); //$NON-NLS-1$
        consoleLogger.info("SIINSTMAINT_INFO"); //$NON-NLS-1$
        consoleLogger.info("SIINSTMAINT_USAGE"); //$NON-NLS-1$
    }

    /**
     * Method saveParameterValue.
     * @param parameters
     * @return boolean
     */
    private static boolean saveParameterValue(String[] parameters) {
        forceValue = false;
        for (int i = 0; i < parameters.length; i++) {
            if (parameters[i].equalsIgnoreCase("-disc")) //$NON-NLS-1$
            {
                // The value is the next argument; if "-disc" comes last this reads past the array
                // and the exception reaches runCommand.
                i++;
                discValue = parameters[i];
            } else if (parameters[i].equalsIgnoreCase("-mfile")) //$NON-NLS-1$
            {
                i++;
                // Takes every following argument up to the next one starting with "-", so "-mfile
                // a.sil b.sil -force" adds two files.
                do {
                    mFileValue.add(makeFileNameAbsolute(parameters[i]));
                    i++;
                } while ((i != parameters.length)
                        && (!parameters[i].startsWith("-"))); //$NON-NLS-1$
                // Steps back one so the loop increment lands on the option that ended the file
                // list.
                i--;
            } else if (parameters[i].equalsIgnoreCase("-force")) //$NON-NLS-1$
            {
                forceValue = true;
            }
        }
        // Always returns true, so the false branch in doInstallMaintenance is never taken.
        return true;
    }

    /**
     * If de_instmaint uses relative file name:
     *   it could be a drive letter like  d:\IBM\Server -mfile IBMSVR.sil --- > it is absolute path
     *   it is a simple path like       IBM\server  -mfile IBMSVR.sil ---> need to be add in to current path
     *   it is a realtive path  use ".." like  ..\..\..\sicache installpkgs.sil ---> need to find the absolute path
     *                                                                   and remove out the extra part of path
     * @param mfile file name found in -mfile parameter
     * @return absolute file name
     */
    public static String makeFileNameAbsolute(String mfile) {
        // Relative names are resolved against the siex.userhome property, not the JVM working
        // directory.
        String path = System.getProperty("siex.userhome"); //$NON-NLS-1$

        // Fails on an empty name, since charAt(0) throws.
        if (mfile.charAt(0) == '.') {
            // Something like:  .. , ..\..\ , .\sicache
            int dataCount = 0;
            int id = mfile.indexOf(System.getProperty("file.separator")); //$NON-NLS-1$

            // Loop until no more backslash or anything other than dots
            while (id != -1) {
                // Each pass removes one leading "." or ".." segment and counts only "..", so
                // "..\..\x.sil" ends as "x.sil" with a count of 2.
                if (mfile.substring(0, id).equals("..")) { //$NON-NLS-1$
                    dataCount++;
                }
                mfile = mfile.substring(id + 1);
                // Stops at the first segment that does not begin with a dot.
                if (mfile.charAt(0) == '.') {
                    id = mfile.indexOf(System.getProperty("file.separator")); //$NON-NLS-1$
                } else {
                    id = -1;
                }
            }

            int ip = 0;

            // Each counted ".." segment removes one trailing directory from the
            // base path; with base C:\a\b\c and count 2 the base becomes C:\a.
            for (int j = 0; j < dataCount; j++) {
                ip = path.lastIndexOf(System.getProperty("file.separator")); //$NON-NLS-1$
                path = path.substring(0, ip);
            }
        }

        File file = new File(mfile);
        // Absolute names are returned unchanged; the base is prefixed only when the siex.userhome
        // property is set.
        if ((!file.isAbsolute()) && (path != null)) {
            // Something like:  sicache , installable_packages, *.sil, *.jar
            path = path + System.getProperty("file.separator"); //$NON-NLS-1$
            mfile = path + mfile;
        }
        return mfile;
    };

    /**
     * @see com.ibm.ci.siex.cli.main.AbstractSiExCliMain#runCommand(String[])
     */
    public void runCommand(String[] parameters) {
        try {
            // The first argument alone picks help or usage; anything else is treated as an install
            // request.
            if (parameters.length == 0) {
                displayUsage();
            } else if (parameters[0].equalsIgnoreCase("-help") //$NON-NLS-1$
                    || parameters[0].equalsIgnoreCase("-h") //$NON-NLS-1$
                    || parameters[0].equalsIgnoreCase("-?")) //$NON-NLS-1$
            {
                displayHelp();
            } else if (parameters[0].equalsIgnoreCase("-usage")) //$NON-NLS-1$
            {
                displayUsage();
            } else {
                doInstallMaintenance(parameters);
            }
        } catch (Exception e) {
            logger.severe("Exception"); //$NON-NLS-1$
            logger.log(Level.FINE, "Exception", e); //$NON-NLS-1$
            System.out.println(""); //$NON-NLS-1$
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil //$NON-NLS-1$
                    .getMsgLogName());
            // Display summary message to console
            System.out.println(""); //$NON-NLS-1$
            consoleLogger
                    .log(Level.INFO, "RequestCompletedUnSuccessfully"); //$NON-NLS-1$
        }

        return;
    }

    /**
     * Method doInstallMaintenance.
     * @param parameters
     * @return boolean
     */
    public boolean doInstallMaintenance(String[] parameters) {
        if (!saveParameterValue(parameters)) {
            return false;
        }

        // Printed without a newline so progress dots follow on the same line.
        System.out.print(pleaseWait);
        pleaseWaitFlag = true;

        try {
            SiInstallMaintenance siInst = new SiInstallMaintenance();
            // The listener passed is this object, so progress and package messages come back
            // through changeProgress, installUpdate and reportFailure.
            if (siInst.installMaintenance(this, mFileValue, discValue,
                    forceValue)) {
                logger.log(Level.INFO, "RequestCompletedSuccessfully"); //$NON-NLS-1$
                // Display summary message to console
                System.out.println(""); //$NON-NLS-1$
                consoleLogger.log(Level.INFO, "RequestCompletedSuccessfully"); //$NON-NLS-1$
                return true;
            } else {
                logger.log(Level.INFO, "RequestCompletedUnSuccessfully"); //$NON-NLS-1$
                // Display summary message to console
                System.out.println(""); //$NON-NLS-1$
                consoleLogger
                        .log(Level.INFO, "RequestCompletedUnSuccessfully"); //$NON-NLS-1$
                return false;
            }
        } catch (SIReturnedMessageException e) {
            logger.log(Level.WARNING, "ExceptionStack", e); //$NON-NLS-1$
            System.out.println(""); //$NON-NLS-1$
            // Assumes the exception has a cause with a message; otherwise the NullPointerException
            // falls through to runCommand's handler.
            logger.log(Level.SEVERE, "SIReturnedMessage", e.getCause() //$NON-NLS-1$
                    .getMessage().toString());
            consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil //$NON-NLS-1$
                    .getMsgLogName());
            // Display summary message to console
            System.out.println(""); //$NON-NLS-1$
            consoleLogger
                    .log(Level.INFO, "RequestCompletedUnSuccessfully"); //$NON-NLS-1$
            return false;
        } catch (SiCommonInstallException e) {
            logger.log(Level.WARNING, "ExceptionStack", e);
            System.out.println("");
            // The cause's message is shown unchanged through the "{0} " pattern.
            consoleLogger.log(Level.SEVERE, "EmptyMessage", e.getCause()
                    .getMessage().toString());
            System.out.println("");
            // Display summary message to console
            consoleLogger.log(Level.INFO, "RequestCompletedUnSuccessfully");
            return false;
        }
    }

    public void changeProgress(ChangeProgressEvent event) {
        // Only display progress if not deploying update
        if (installUpdateInProgress == false) {
            // If passed event has a meaningful value, give it more attention
            // otherwise, just display dot
            if (event != null) {
                // The multiplication happens before the division, so 3 of 8 gives 37, not 0; a
                // total of zero throws ArithmeticException.
                int percentComplete = 100 * event.getEventNumber()
                        / (event.getTotalEvents());

                Logger.getLogger("com.ibm.ci.siex.cli.siinstmaint").fine(
                        "percent completed = " + percentComplete);
            }
            // One dot is printed for every event, even a null one.
            System.out.print(dot);
        }
    }

    /**
     * @see com.ibm.ci.siex.common.event.IChangeListener#installUpdate(String[])
     */
    public void installUpdate(String[] detailMsgInserts) {

        installUpdateInProgress = true;
        if (pleaseWaitFlag) {
            System.out.println(""); //$NON-NLS-1$
        }

        // More than one insert selects the "{0} of {1} : {2}" pattern; otherwise only {0} is used.
        if (detailMsgInserts.length > 1) {
            consoleLogger.log(Level.INFO, "InstallingMDVs", detailMsgInserts); //$NON-NLS-1$
        } else {
            consoleLogger.log(Level.INFO, "InstallingMDV", detailMsgInserts); //$NON-NLS-1$
        }
        installUpdateInProgress = false;

    }

    public void reportFailure(String detailMsgInsert) {

        installUpdateInProgress = true;
        // Adding new line character since progress display includes "."
        // without new line
        if (pleaseWaitFlag) {
            System.out.println(""); //$NON-NLS-1$
        }
        System.out.println(detailMsgInsert);
        consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
        installUpdateInProgress = false;

    }

}
