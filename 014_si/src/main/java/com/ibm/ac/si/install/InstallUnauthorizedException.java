/*
 * An InstallException subtype whose package-private constructors pass a message key, optional
 * parameters and an optional cause unchanged to the superclass.
 */
package com.ibm.ac.si.install;

/**
 * InstallUnauthorizedException
 */
public class InstallUnauthorizedException extends InstallException {
	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	InstallUnauthorizedException(String key) {
		super(key);
	}
	InstallUnauthorizedException(String key,String[] params) {
		super(key,params);
	}

	InstallUnauthorizedException(Throwable err,String key) {
		super(err,key);
	}
	
	InstallUnauthorizedException(Throwable err,String key,String[] params) {
		super(err,key,params);
	}	
}
