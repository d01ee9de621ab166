package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * @Description Exception thrown if End Point Reference does not support a binding.
 *
 */
public class EPRBindingNotSupportedException extends ChangeException {
	/**
	 * Thrown by the port type factories for unknown bindings, missing proxy class properties, and
	 * proxy classes that fail to load or lack the required interfaces.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Constructor
	 */
	public EPRBindingNotSupportedException() {
		super();
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param messageText an explanatory message
	 * @param messageID a minor code or error ID.
	 */
	public EPRBindingNotSupportedException(Object errClass, String methodName, String messageText, String messageID) {
		super(errClass, methodName, messageText, messageID);
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param messageText an explanatory message
	 * @param messageID a minor code or error ID.
	 * @param messageSubs an array of message substitution strings
	 */
	public EPRBindingNotSupportedException(
		Object errClass, String methodName, String messageText, String messageID, String[] messageSubs) {
		// The factories pass the reference text, and for proxies the property name and interface,
		// as substitutions.
		super(errClass, methodName, messageText, messageID, messageSubs);
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param parentThrowable the Exception that caused this exception (used to chain exceptions)
	 * @param messageID a minor code or error ID.
	 */
	public EPRBindingNotSupportedException(
		Object errClass, String methodName, Throwable parentThrowable, String messageID) {
		// The factories use this form to wrap failures in class loading or instantiation.
		super(errClass, methodName, parentThrowable, messageID);
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param parentThrowable the Exception that caused this exception (used to chain exceptions)
	 * @param messageID a minor code or error ID.
	 * @param messageSubs an array of message substitution strings
	 */
	public EPRBindingNotSupportedException(
		Object errClass, String methodName, Throwable parentThrowable, String messageID, String[] messageSubs) {
		super(errClass, methodName,
		parentThrowable, messageID, messageSubs);
	}
}
