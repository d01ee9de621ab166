package com.ibm.ci.siex.common;

import java.util.logging.Logger;

/**
 * Entry to the scheduling of database backups and file scans and to the list of scheduled
 * processes. Deployment Engine no longer has this scheduling service: each request answers so.
 */
public class SiExScheduler {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /**
     * The main plug-in's console logger, so the message text comes from siexmain_msgs once
     * initialize has run.
     */
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.main.stdout"); //$NON-NLS-1$

    private static void notSupported() {
        // Every entry only prints this message; the arguments are ignored and nothing is scheduled
        // or listed.
        consoleLogger.info("serviceCmdsNoLongerSupported"); //$NON-NLS-1$
    }

    /**
     * @param time start time, yyyy-mm-ddThh:mm:ss.
     * @param freq once, daily, weekly or monthly.
     * @param file backup file, or null for the default name.
     */
    public static void scheduleBackup(String time, String freq, String file) {
        notSupported();
    }

    public static void removeScheduledBackup() {
        notSupported();
    }

    /**
     * @param time start time, yyyy-mm-ddThh:mm:ss.
     * @param freq once, daily, weekly or monthly.
     */
    public static void scheduleFileScan(String time, String freq) {
        notSupported();
    }

    public static void removeScheduledFileScan() {
        notSupported();
    }

    public static void displayProcesses() {
        notSupported();
    }
}
