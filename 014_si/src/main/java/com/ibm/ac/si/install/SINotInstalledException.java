package com.ibm.ac.si.install;

/**
	indicates the SI is not installed, or it's not installed at the reported location.
*/
public class SINotInstalledException extends InstallException {
    
    /**
     * copyright.
     */
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * constructs the exception with the passed in key.
     * @param key the message key.
     */
    SINotInstalledException(String key) {
        // Exception with only a message key and no wrapped cause.
        super(key);
    }
    
    /**
     * constructor.
     * @param e the wrapped exception.
     * @param key the message key.
     */
    SINotInstalledException(Throwable e, String key) {
        // Keeps the underlying failure as the wrapped cause alongside the message key.
        super(e,key);
    }



}
