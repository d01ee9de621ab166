package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Thrown when the process that completes the pending actions at the next login cannot be made.
 */
public class PendingFileLoginProcessException extends ServiceException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * @param parent what made it fail
     */
    public PendingFileLoginProcessException(Throwable parent) {
        // Extending ServiceException lets this be thrown from
        // PendingFileLoginProcessGenerator.create.
        super(parent);
    }
}
