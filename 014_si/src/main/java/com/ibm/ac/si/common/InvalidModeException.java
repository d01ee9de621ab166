package com.ibm.ac.si.common;

import com.ibm.ac.si.nls.SIException;

/**
 * This exception is thrown when an invalid or unsupported "Installation Manager" client mode is used
 * 
 */
public class InvalidModeException extends SIException {
	/**
	 * The same bundle and constructor set appear in ModeNotAvailableException, so message keys for
	 * both are resolved from BaseMessages.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";

	/**
	 * The bundle that getBundleName returns to SIException to look up the message text for a key.
	 */
	private static final String bundleName = "com.ibm.ac.si.nls.BaseMessages";

	/**
	 * Protected, no-argument constructor
	 */
	protected InvalidModeException() {
	}

	/**
	 * Constructs an InvalidModeException with the specified message.
	 * 
	 * @param errClass
	 *            is usually the class that threw the what, so you can check from the class
	 * @param errMethod
	 *            is usually the method thrown the what, so you can check from the method
	 * @param message
	 *            the detail what message
	 * @param key
	 *            key in package.BaseMessages file
	 */
	public InvalidModeException(Object errClass, String errMethod, String message, String key) {
		// All constructors pass their arguments unchanged to SIException. Only the bundle lookup
		// is specific to this class.
		super(errClass, errMethod, message, key);
	}

	/**
	 * Constructs an InvalidModeException using a key to lookup the localized text in the resource bundle with the
	 * specified parameters.
	 * 
	 * @param errClass
	 *            is usually the class that threw the what, so you can check from the class
	 * @param errMethod
	 *            is usually the method thrown the what, so you can check from the method
	 * @param message
	 *            the detail what message
	 * @param key
	 *            key in package.BaseMessages file
	 * @param params
	 *            the parameters to the message look up
	 */
	public InvalidModeException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	/**
	 * Constructs an InvalidModeException with the specified exception.
	 * 
	 * @param errClass
	 *            is usually the class that threw the what, so you can check from the class
	 * @param errMethod
	 *            is usually the method thrown the what, so you can check from the method
	 * @param err
	 *            the Throwable causing the exception
	 * @param key
	 *            key in package.BaseMessages file
	 */
	public InvalidModeException(Object errClass, String errMethod, Throwable err, String key) {
		super(errClass, errMethod, err, key);
	}

	/**
	 * Constructs an InvalidModeException using a key to lookup the localized text in the resource bundle with the
	 * specified parameters.
	 * 
	 * @param errMethod
	 *            is usually the method thrown the what, so you can check from the method
	 * @param errClass
	 *            is usually the class that threw the what, so you can check from the class
	 * @param err
	 *            the Throwable causing the exception
	 * @param key
	 *            key in package.BaseMessages file
	 * @param params
	 *            the parameters to the message look up
	 */
	public InvalidModeException(Object errClass, String errMethod, Throwable err, String key, String[] params) {
		super(errClass, errMethod, err, key, params);
	}

	/**
	 * @see com.ibm.ac.si.nls.SIException#getBundleName()
	 */
	protected String getBundleName() {
		// Overridden so the key is resolved in BaseMessages rather than in whatever bundle the
		// superclass would use otherwise.
		return InvalidModeException.bundleName;
	}
}
