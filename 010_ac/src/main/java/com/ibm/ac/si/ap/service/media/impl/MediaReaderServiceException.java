/*
 * Service exception for media-reader failures. It forwards class name, method name, cause and key
 * to ServiceException, and uses fixed placeholder strings where no source object is given.
 */
package com.ibm.ac.si.ap.service.media.impl;

import com.ibm.ac.si.ap.service.ServiceException;

public class MediaReaderServiceException extends ServiceException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public MediaReaderServiceException(String cause) {
		super("ClassNameMissing", "MethodNameMissing", cause, "KeyMissing");
	}
	
	public MediaReaderServiceException(String key, Throwable cause) {
		super("ClassNameMissing", "MethodNameMissing", cause, "KeyMissing");
	}

	/**
	 * Reports obj's runtime class name; a null obj throws NullPointerException.
	 */
	public MediaReaderServiceException(Object obj, String method, Throwable cause, String key) {
		super(obj.getClass().getName(), method, cause, key);
	}
	
	public MediaReaderServiceException(Object obj, String method, String cause, String key) {
		super(obj.getClass().getName(), method, cause, key);
	}

}
