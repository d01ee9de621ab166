package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Thrown when the process that completes the pending actions at the next restart cannot be made.
 */
public class PendingFileRebootProcessException extends ServiceException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * @param parent what made it fail
     */
    public PendingFileRebootProcessException(Throwable parent) {
        // Extending ServiceException lets this be thrown from
        // PendingFileRebootProcessGenerator.create.
        super(parent);
    }
}
