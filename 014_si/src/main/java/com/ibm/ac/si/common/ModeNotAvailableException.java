package com.ibm.ac.si.common;

import com.ibm.ac.si.nls.SIException;

/**
 * This exception is thrown when a "Installation Manager" client mode is not supported or not available
 * 
 */
public class ModeNotAvailableException extends SIException {
	/**
	 * Its bundle and constructors are the same as those of InvalidModeException. The two types
	 * differ only in how callers catch them.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";

	/**
	 * Returned by getBundleName so SIException resolves keys in BaseMessages.
	 */
	private static final String bundleName = "com.ibm.ac.si.nls.BaseMessages";

	/**
	 * Protected, no-argument constructor
	 */
	protected ModeNotAvailableException() {
	}

	/**
	 * Constructs an ModeNotAvailableException with the specified message.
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
	public ModeNotAvailableException(Object errClass, String errMethod, String message, String key) {
		// The arguments are passed unchanged to SIException.
		super(errClass, errMethod, message, key);
	}

	/**
	 * Constructs an ModeNotAvailableException using a key to lookup the localized text in the resource bundle with the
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
	public ModeNotAvailableException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	/**
	 * Constructs an ModeNotAvailableException with the specified exception.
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
	public ModeNotAvailableException(Object errClass, String errMethod, Throwable err, String key) {
		super(errClass, errMethod, err, key);
	}

	/**
	 * Constructs an ModeNotAvailableException using a key to lookup the localized text in the resource bundle with the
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
	public ModeNotAvailableException(Object errClass, String errMethod, Throwable err, String key, String[] params) {
		super(errClass, errMethod, err, key, params);
	}

	/**
	 * @see com.ibm.ac.si.nls.SIException#getBundleName()
	 */
	protected String getBundleName() {
		// Overridden so message keys are looked up in BaseMessages.
		return ModeNotAvailableException.bundleName;
	}
}
