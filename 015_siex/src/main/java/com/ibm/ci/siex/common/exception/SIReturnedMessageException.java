package com.ibm.ci.siex.common.exception;

/**
 * SI returned a message in place of a result; the cause carries it.
 */
public class SIReturnedMessageException extends Exception {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    public SIReturnedMessageException(Throwable cause) {
        // The message is the cause's message, so the text SI returned is shown directly. The cause
        // must not be null.
        super(cause.getMessage(), cause);
    }
}
