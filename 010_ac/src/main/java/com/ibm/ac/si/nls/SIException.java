package com.ibm.ac.si.nls;

/**
 * <code>SIException</code> is a specific exception.
 * 
 */

public class SIException extends BaseSIException {
	/**
	 * Copyright instruction line.
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor Inc. 2003, 2004";
	/**
	 * SCCS Id.
	 */	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$	

	/**
	 * Class name defined by <code>SIException</code>
	 */
	private static final String CLASS_NAME = "com.ibm.ac.si.nls.SIException"; //$NON-NLS-1$

	/**
	 * Overrides the base bundle; getBundleName returns this name so messages are read from
	 * si_msgs, not BaseMessages.
	 */
	private static String SI_BUNDLE_NAME = "com.ibm.ac.si.nls.si_msgs";
	
	/**
	 * Default constructor
	 */
	protected SIException() {
		// Protected, so callers outside the package or subclasses must supply a key.
		super();
	}

	/**
	 * Standard constructor
	 * 
	 * @param source the object element which generated the exception
	 * @param methodName the name of the method in error
	 * @param message the error message or description
	 * @param key the message's NLS key
	 */
	public SIException(Object source, String methodName, String message, String key){
		// A null key becomes the empty key, and getMessage then returns "" when no text is found.
		super(source, methodName, message, key);
	}

	/**
	 * Standard constructor
	 * 
	 * @param source the object element which generated the exception
	 * @param methodName the name of the method in error
	 * @param message the error message or description
	 * @param key the message's NLS key
	 * @param params the message's NLS parameters
	 */
	public SIException(Object source, String methodName, String message, String key, String[] params){
		super(source, methodName, message, key, params);
	}

	/**
	 * Standard constructor
	 * 
	 * @param source the object element which generated the exception
	 * @param methodName the name of the method in error
	 * @param cause the throwable which caused this exception
	 * @param key the message's NLS key
	 */
	public SIException(Object source,String methodName,Throwable cause, String key) {
		// Base message is the cause's toString, or "null" if cause is null.
		super(source, methodName, cause, key);
	}

	/**
	 * Standard constructor
	 * 
	 * @param source the object element which generated the exception
	 * @param methodName the name of the method in error
	 * @param cause the throwable which caused this exception
	 * @param key the message's NLS key
	 * @param params the message's NLS parameters
	 */
	public SIException(Object source, String methodName, Throwable cause, String key, String[] params) {
		super(source, methodName, cause, key, params);
	}
	
	/**
	 * Retrieve the name of the NLS message bundle from which
	 * to retrieve the message text.
	 * @return the NLS bundle name
	 */
	protected String getBundleName() {
		// Needed because the private SI_BUNDLE_NAME in the base class cannot be reached; this
		// override decides which bundle is used.
		return SI_BUNDLE_NAME;
	}
	
}
