package com.ibm.ac.si.mr;

/**
 *  Indicates that the MediaReader does not understand the IU and URIs (i.e. it does not understand the media)
 *  Specified by the MediaInfo that it is constructed with.
 */
public class InvalidMediaException extends MediaException {
	
	/**
	 * Thrown when the reader cannot interpret the IU or its URIs.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	
    /**
     * The no-argument form carries no message key.
     */
    public InvalidMediaException() {
    }
    
    public InvalidMediaException(Object classObject, String methodName, String message, String errorBundleKey) {
        super(classObject, methodName, message, errorBundleKey);
    }
    
    public InvalidMediaException(Object classObject, String methodName, String message, String errorBundleKey, String[] inserts) {
        super(classObject, methodName, message, errorBundleKey, inserts);
    }

    public InvalidMediaException(Object classObject, String methodName, Throwable wrappedException, String errorBundleKey) {
        super(classObject, methodName, wrappedException, errorBundleKey);
    }  
    
    /**
     * Wraps a lower-level cause and adds inserts for the message text.
     */
    public InvalidMediaException(Object classObject, String methodName, Throwable wrappedException, String errorBundleKey, String[] inserts) {
        super(classObject, methodName, wrappedException, errorBundleKey, inserts);
    } 
}
