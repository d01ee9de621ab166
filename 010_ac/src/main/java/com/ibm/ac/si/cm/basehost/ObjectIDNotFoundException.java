/*
 * Exception type signalling that an object ID was not found. Each constructor with arguments
 * passes them unchanged to the ChangeException constructor of the same shape, which takes the
 * reporting object, a method name, either a message text or a root cause, a message id and,
 * optionally, parameter strings.
 */
package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Indicates that an object ID could not be found.
 */

public class ObjectIDNotFoundException extends ChangeException {
    static final String  COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$    

    public ObjectIDNotFoundException() {
    }

    public ObjectIDNotFoundException(Object errClass, String errMethod, String message, String msgid) {
        super(errClass, errMethod, message, msgid);
    }

    public ObjectIDNotFoundException(Object errClass, String errMethod, String message, String msgid, String[] parm) {
        super(errClass, errMethod, message, msgid, parm);
    }

    public ObjectIDNotFoundException(Object errClass, String errMethod, Throwable root_cause, String msgid) {
        super(errClass, errMethod, root_cause, msgid);
    }

    public ObjectIDNotFoundException(Object errClass, String errMethod, Throwable root_cause, String msgid,
        String[] parm) {
        super(errClass, errMethod, root_cause, msgid, parm);
    }

}
