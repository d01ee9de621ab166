/*
 * Action exception for failed signature installs, whose message keys and parameters are resolved
 * in this package's OSTPMessages bundle.
 */
package com.ibm.ac.si.ap.action;

/**
 * Add Signatures Exception
 */
public class AddSignaturesActionException extends ActionException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";
	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages";

	/**
	 *  Constructor
	 */
	public AddSignaturesActionException(Object errClass, String errMethod,
			   Throwable parent, String key, String[] params){
		super(errClass, errMethod, parent, key, params);
	}

	/**
	 * Supplies the bundle that the key is looked up in.
	 */
	protected String getBundleName() {
		return SI_BUNDLE_NAME;
	}
}
