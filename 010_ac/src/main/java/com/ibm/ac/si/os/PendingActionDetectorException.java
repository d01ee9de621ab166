package com.ibm.ac.si.os;

import com.ibm.ac.si.nls.SIException;

/**
 * Thrown when the pending actions, or the restart they wait for, cannot be read.
 */
public class PendingActionDetectorException extends SIException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * @param parent what made the reading fail
     */
    public PendingActionDetectorException(Throwable parent) {
        // This wraps the I/O and number-format failures that come from reading the pending actions
        // or the boot time.
        super(parent);
    }
}
