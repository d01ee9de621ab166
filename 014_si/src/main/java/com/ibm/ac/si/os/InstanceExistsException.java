package com.ibm.ac.si.os;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception thrown when an attempt is made to create a duplicate software
 * instance.
 * 
 * 
 */
public class InstanceExistsException extends SIException {

	// Write the copyright notice as part of the code.
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	// Constructors
	InstanceExistsException() {
	}

	/**
	 * Message text is looked up by failureKey in the bundle named by getBundleName.
	 */
	InstanceExistsException(Object obj, String sMethod, String parms,
			String failureKey) {
		super(obj, sMethod, parms, failureKey);
	}

	InstanceExistsException(Object obj, String sMethod, String parms,
			String failureKey, String[] substitutionParms) {
		super(obj, sMethod, parms, failureKey, substitutionParms);
	}

	InstanceExistsException(Object obj, String sMethod, Throwable e,
			String failureKey) {
		super(obj, sMethod, e, failureKey);
	}

	// Returns the name of the message bundle.

	protected String getBundleName() {
		// Messages for this exception come from the OS touchpoint bundle.
		return SI_BUNDLE_NAME;
	}

	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages";
}
