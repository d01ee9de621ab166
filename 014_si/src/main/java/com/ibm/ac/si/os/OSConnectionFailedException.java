package com.ibm.ac.si.os;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception thrown when a connection attempt fails.
 * 
 * 
 */
public class OSConnectionFailedException extends SIException {

	// Write the copyright notice as part of the code.
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	// Constructors
	OSConnectionFailedException() {
	}

	/**
	 * No getBundleName override here, so messages use the bundle chosen by SIException.
	 */
	OSConnectionFailedException(Object obj, String sMethod, String parms,
			String failureKey) {
		super(obj, sMethod, parms, failureKey);
	}

	OSConnectionFailedException(Object obj, String sMethod, Throwable e,
			String failureKey) {
		super(obj, sMethod, e, failureKey);
	}

}
