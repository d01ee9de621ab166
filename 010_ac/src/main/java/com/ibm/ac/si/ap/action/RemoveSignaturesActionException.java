/*
 * Exception for signature-removal failures whose message keys resolve against the OSTPMessages
 * bundle returned by getBundleName.
 */
package com.ibm.ac.si.ap.action;

/**
 * Remove Signatures Exception
 */
public class RemoveSignaturesActionException extends ActionException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";
	
	private static final String CLASSNAME = "RemoveSignaturesActionException";
	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages";  

	/**
	 *  Constructor
	 */
	public RemoveSignaturesActionException(Object errClass, String errMethod,
			   Throwable parent, String key, String[] params){		
		super(errClass.getClass().getName(), errMethod, parent, key, params);		
	}

	/**
	 * Overrides the bundle lookup so the key passed to the constructor is read from OSTPMessages.
	 */
	protected String getBundleName() {
		return SI_BUNDLE_NAME;
	}
}
