package com.ibm.ci.siex.common.exception;

/**
 * An uninstallation failed; the cause tells why.
 */
public class SICommonUninstallException extends Exception {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    public SICommonUninstallException(Throwable cause) {
        // The message is the cause's message. A null cause throws NullPointerException.
        super(cause.getMessage(), cause);
    }
}
