/*
 * Exception that the SoftwareLifeCycle lookup methods throw when an operation or state matches no
 * case in their switch; its constructors only forward their arguments to ChangeException.
 */
package com.ibm.ac.si.cm;

public class SoftwareLifeCycleException extends ChangeException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /**
     * SoftwareLifeCycle uses this message-and-key form; isInitialStateValid and isFinalStateValid
     * catch the exception, trace it and return false.
     */
    SoftwareLifeCycleException(Object errClass, String errMethod,
	    String message, String key) {
	super(errClass, errMethod, message, key);
    }

    SoftwareLifeCycleException(Object errClass, String errMethod,
	    String message, String key, String[] params) {
	super(errClass, errMethod, message, key, params);
    }

    SoftwareLifeCycleException(Object errClass, String errMethod,
	    Throwable parent, String key) {
	super(errClass, errMethod, parent, key);
    }

    SoftwareLifeCycleException(Object errClass, String errMethod,
	    Throwable parent, String key, String[] params) {
	super(errClass, errMethod, parent, key, params);
    }

}
