/*
 * Service exception for file-descriptor failures. It forwards class name, method name, cause and
 * key to ServiceException, and uses fixed placeholder strings where no source object is given.
 */
package com.ibm.ac.si.ap.service.media.impl;

import com.ibm.ac.si.ap.service.ServiceException;

public class FileDescriptorServiceException extends ServiceException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public FileDescriptorServiceException(String cause) {
		super("ClassNameMissing", "MethodNameMissing", cause, "KeyMissing");
	}
	
	public FileDescriptorServiceException(String key, Throwable cause) {
		super("ClassNameMissing", "MethodNameMissing", cause, "KeyMissing");
	}

	/**
	 * Reports obj's runtime class name; a null obj throws NullPointerException.
	 */
	public FileDescriptorServiceException(Object obj, String method, Throwable cause, String key) {
		super(obj.getClass().getName(), method, cause, key);
	}
	
	public FileDescriptorServiceException(Object obj, String method, String cause, String key) {
		super(obj.getClass().getName(), method, cause, key);
	}

}
