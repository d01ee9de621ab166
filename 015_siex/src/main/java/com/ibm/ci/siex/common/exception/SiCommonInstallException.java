package com.ibm.ci.siex.common.exception;

/**
 * The installation of maintenance failed; the cause tells why.
 */
public class SiCommonInstallException extends Exception {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    public SiCommonInstallException(Throwable cause) {
        // The message is the cause's message. A null cause throws NullPointerException.
        super(cause.getMessage(), cause);
    }
}
