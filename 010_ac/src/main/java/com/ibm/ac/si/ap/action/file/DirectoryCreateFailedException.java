/*
 * An ActionException subtype that adds no state of its own; its constructor passes the class,
 * method, cause and key unchanged to the superclass.
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;

public class DirectoryCreateFailedException extends ActionException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    /**
     * @param cls
     * @param method
     * @param cause
     * @param key
     */
    public DirectoryCreateFailedException(Object cls, String method,
            String cause, String key) {
        super(cls, method, cause, key);
    }

}
