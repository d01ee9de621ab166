package com.ibm.ac.si.nls;

/**
 * <code>SIConcurrentAPICallRuntimeException</code> is a specific runtime exception.
 * 
 */
public class SIConcurrentAPICallRuntimeException extends SIRuntimeException {
	/**
	 * Copyright instruction line.
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor Inc. 2003, 2004";
	/**
	 * SCCS Id.
	 */	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$	
	
	/**
	 * Default constructor
	 */
	public SIConcurrentAPICallRuntimeException() {
		// Adds no behaviour of its own; every constructor forwards to SIRuntimeException, which
		// also logs the exception.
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
	public SIConcurrentAPICallRuntimeException(Object source, String methodName, String message, String key){
		// Message text comes from si_msgs through the inherited getBundleName.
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
	public SIConcurrentAPICallRuntimeException(Object source, String methodName, String message, String key, String[] params){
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
	public SIConcurrentAPICallRuntimeException(Object source, String methodName, Throwable cause, String key) {
		// The cause's toString becomes the base message, and the cause is kept for getCause.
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
	public SIConcurrentAPICallRuntimeException(Object source, String methodName, Throwable cause, String key, String[] params) {
		super(source, methodName, cause, key, params);
	}
}
