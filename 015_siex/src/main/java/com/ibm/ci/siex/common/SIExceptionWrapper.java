package com.ibm.ci.siex.common;

import com.ibm.ci.sifacade.exception.SISystemException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Shows the user the message of an exception from the SI system services (backup, restore,
 * database service).
 */
public class SIExceptionWrapper {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.common"); //$NON-NLS-1$

    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.common.stdout"); //$NON-NLS-1$

    /**
     * Prints the message of the exception, which the SI runtime has already put in the user's
     * language, and where the details are logged.
     *
     * @return the message shown.
     */
    public static String getSiexMessage(SISystemException e) {
        String message = e.getMessage();
        // The message goes to the console at SEVERE; the next line points the user to the message
        // log, whose name is null until SiExLogUtil.initialize has set it up.
        consoleLogger.severe(message);
        consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
        // This logger has no console handler, so the stack trace reaches only the handlers of its
        // parents, such as the message log.
        logger.log(Level.WARNING, "SISystemExceptionStack", e); //$NON-NLS-1$
        return message;
    }
}
