/*
 * Signals a MediaInfo whose descriptor URIs cannot describe media. MediaInfo, for example, throws
 * it with key "null_descriptors" when the deployment descriptor, media descriptor and package URIs
 * are all null.
 */
package com.ibm.ac.si.mr;

/*
 * Indicates that the MediaInfo that the MediaReader was constructed with is invalid. 
 */
public class InvalidMediaInfoException extends MediaException {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
	/**
	 * Package-private constructors let only code in this package create the exception; every one
	 * passes its arguments unchanged to MediaException.
	 */
	InvalidMediaInfoException() {
	}
	
	InvalidMediaInfoException(Object classObject, String methodName, String message, String errorBundleKey) {
		super(classObject, methodName, message, errorBundleKey);
	}
	
	InvalidMediaInfoException(Object classObject, String methodName, String message, String errorBundleKey, String[] inserts) {
		super(classObject, methodName, message, errorBundleKey, inserts);
	}

	InvalidMediaInfoException(Object classObject, String methodName, Throwable wrappedException, String errorBundleKey) {
		super(classObject, methodName, wrappedException, errorBundleKey);
	}  
	
	InvalidMediaInfoException(Object classObject, String methodName, Throwable wrappedException, String errorBundleKey, String[] inserts) {
		super(classObject, methodName, wrappedException, errorBundleKey, inserts);
	}

}
