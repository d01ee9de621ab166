package com.ibm.ac.si.collector;

/**
 * Signals that acu.installLocation is not set; being a CollectionFailedException, it is caught
 * wherever collection failures are.
 */
public class InstallLocationMissingException extends CollectionFailedException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * The constructors pass their arguments straight to CollectionFailedException, with either a
	 * message or a parent cause, and with optional substitution values for the message key.
	 */
	public InstallLocationMissingException() {
		super();
	}

	/**
	 * @param errClass
	 * @param errMethod
	 * @param message
	 * @param key
	 */
	public InstallLocationMissingException(
		Object errClass,
		String errMethod,
		String message,
		String key) {
		super(errClass, errMethod, message, key);
	}

	/**
	 * @param errClass
	 * @param errMethod
	 * @param message
	 * @param key
	 * @param values
	 */
	public InstallLocationMissingException(
		Object errClass,
		String errMethod,
		String message,
		String key,
		String[] values) {
		super(errClass, errMethod, message, key, values);
	}

	/**
	 * @param errClass
	 * @param errMethod
	 * @param parent
	 * @param key
	 */
	public InstallLocationMissingException(
		Object errClass,
		String errMethod,
		Throwable parent,
		String key) {
		super(errClass, errMethod, parent, key);
	}

	/**
	 * @param errClass
	 * @param errMethod
	 * @param parent
	 * @param key
	 * @param values
	 */
	public InstallLocationMissingException(
		Object errClass,
		String errMethod,
		Throwable parent,
		String key,
		String[] values) {
		super(errClass, errMethod, parent, key, values);
	}

}
