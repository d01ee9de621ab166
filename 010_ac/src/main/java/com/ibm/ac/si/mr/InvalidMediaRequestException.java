/*
 * Signals a media request that cannot be served. DefaultMediaRequestHandler throws it on every
 * call with key "default_media_request_handler", and callers can also wrap an earlier cause.
 */
package com.ibm.ac.si.mr;

public class InvalidMediaRequestException extends MediaException {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public InvalidMediaRequestException() {
	}

	/**
	 * The message key is resolved against the MediaException bundle, and the inserts fill its
	 * placeholders.
	 */
	public InvalidMediaRequestException(Object errClass, String errMethod, String message, String msgKey) {
		super(errClass, errMethod, message, msgKey);
	}

	public InvalidMediaRequestException(Object errClass, String errMethod, String message, String msgKey, String[] inserts) {
		super(errClass, errMethod, message, msgKey, inserts);
	}

	public InvalidMediaRequestException(Object errClass, String errMethod, Throwable wrappedEx,String msgKey) {
		super(errClass, errMethod, wrappedEx, msgKey);
	}  

	public InvalidMediaRequestException(Object errClass, String errMethod, Throwable wrappedEx,String msgKey, String[] inserts) {
		super(errClass, errMethod, wrappedEx, msgKey, inserts);
	} 
}
