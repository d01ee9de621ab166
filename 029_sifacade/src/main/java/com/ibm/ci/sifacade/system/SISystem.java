/*
 * Static facade for database administration: starting and stopping the database service, backup
 * and restore, changing the database password and port, the admin check, and log file locations.
 * Most methods delegate to one backend call and translate its checked exception into the facade's
 * own SISystemException or CaughtSIException.
 */
package com.ibm.ci.sifacade.system;

import com.ibm.ac.si.backup.BackupFailedException;
import com.ibm.ac.si.backup.SIBackup;
import com.ibm.ac.si.install.SIInstaller;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.service.ACSIServiceException;
import com.ibm.ac.si.service.ACSIServiceManagerBootstrap;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ci.sifacade.exception.BaseException;
import com.ibm.ci.sifacade.exception.CaughtSIException;
import com.ibm.ci.sifacade.exception.SISystemException;

import java.io.File;
import java.io.IOException;

public class SISystem {

    /**
     * Runs a service-manager bootstrap for one operation against the canonical install directory
     * read from acu.installLocation, on a background thread, and blocks until the request
     * completes or the bootstrap's maximum wait time passes. Service errors become
     * SISystemException with DB_SERVICE_FAILED; path, I/O and interrupt errors become
     * BaseException with an empty message.
     */
    private static void databaseManager(String operation)
            throws SISystemException, BaseException {
        int maxWait = -1;
        try {
            String siPath = "";
            try {

                File siInstallLocation = new File(ACUProperties.instance()
                        .getInstalledProperties().getProperty(
                                "acu.installLocation"));

                siPath = siInstallLocation.getCanonicalPath();
            } catch (IOException ioe) {
                throw new BaseException("", ioe);
            }
            Thread t = null;
            ACSIServiceManagerBootstrap app = new ACSIServiceManagerBootstrap(
                    new String[] { "-sipath", siPath, operation });

            // prepareArgs is called before getMaxWaitTime is read and before the thread starts,
            // and that order is kept here.
            app.prepareArgs();
            maxWait = app.getMaxWaitTime();

            t = new Thread(app);
            // A daemon thread cannot keep the JVM alive if the wait ends before the service
            // request does.
            t.setDaemon(true);
            t.start();

            // wait until the request to the service
            // is done, or the maximum wait time has elapsed.
            app.waitForRequestCompletion(maxWait);

        } catch (ACSIServiceException acsi) {
            throw new SISystemException(acsi);
        } catch (InterruptedException ie) {
            throw new BaseException("", ie);
        } catch (IOException ioe) {
            throw new BaseException("", ioe);
        }
    }

    public static void stopDatabase() throws SISystemException, BaseException {
        databaseManager("-stop");
    }

    public static void startDatabase() throws SISystemException, BaseException {
        databaseManager("-start");
    }

    public static void RestoreDatabase(String path) throws SISystemException {
        try {
            // A null or empty path means restore the most recent backup; if that lookup returns
            // null, nothing is restored and no error is raised.
            if (path == null || "".equals(path)) {
                // Full Path not specified, so get most recent backup file.
                path = SIBackup.getMostRecentBackupFileName();
            }
            if (path != null) {
                SIBackup.restore(path);
            }
        } catch (BackupFailedException bfe) {
            throw new SISystemException(bfe);
        }
    }

    public static String getMostRecentBackupFileName() {
        return SIBackup.getMostRecentBackupFileName();
    }

    public static void BackupDatabase(String path) throws SISystemException {
        // A null or empty path is replaced by the name the backup layer offers as the next backup
        // file, the same value getDefaultBackupFileName returns.
        if (path == null || "".equals(path)) // selected the default path
        {
            path = SIBackup.getNextBackupFileName();
        }

        try {
            SIBackup.backup(path);
        } catch (BackupFailedException bfe) {
            throw new SISystemException(bfe);
        }
    }

    public static boolean isUserAdmin() {
        return SIAuthentication.isUserAdmin();
    }

    // Change SI Database password
    public static void ChangeDatabasePassword() throws CaughtSIException {
        try {
            SIInstaller.changePassword();
        } catch (SIException e) {
            throw new CaughtSIException(e);
        }
    }

    // Change SI Database port
    public static void ChangeDatabasePort(String port)
            throws CaughtSIException {
        try {
            // The port string is passed on unchecked; any failure arrives as an SIException and is
            // rethrown as CaughtSIException.
            SIInstaller.changeDBPort(port);
        } catch (SIException e) {
            throw new CaughtSIException(e);
        }
    }

    public static String getDefaultBackupFileName() {
        return SIBackup.getNextBackupFileName();
    }

    public static String getMessageLogLocation() {
        return LogUtil.getMessageLogLocation();
    }

    public static String getCBELogLocation() {
        return LogUtil.getCBELogLocation();
    }

    public static String getTraceLogLocation() {
        return LogUtil.getTraceLogLocation();
    }

}
