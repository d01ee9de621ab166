package com.ibm.ac.si.tpif;

import com.ibm.ac.si.nls.SIException;

/**
 * Checked exception for touchpoint calls; every constructor passes its arguments straight to
 * SIException.
 */
public class TouchpointException extends SIException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	
	/**
	 * No message, class or key is set, so the error carries no context.
	 */
	public TouchpointException() {
        super();
    }
    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     */
    public TouchpointException(Object errClass, String errMethod,
            String message, String key) {
        super(errClass, errMethod, message, key);
    }

    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     * @param params
     */
    public TouchpointException(Object errClass, String errMethod,
            String message, String key, String[] params) {
        super(errClass, errMethod, message, key, params);
    }

    /**
     * @param errClass
     * @param errMethod
     * @param parent
     * @param key
     */
    public TouchpointException(Object errClass, String errMethod,
            Throwable parent, String key) {
        super(errClass, errMethod, parent, key);
    }

    /**
     * @param errClass
     * @param errMethod
     * @param parent
     * @param key
     * @param params
     */
    public TouchpointException(Object errClass, String errMethod,
            Throwable parent, String key, String[] params) {
        super(errClass, errMethod, parent, key, params);
    }

    /**
     * @param cause
     */
    public TouchpointException(Throwable cause) {
        super(cause);
    }
}
