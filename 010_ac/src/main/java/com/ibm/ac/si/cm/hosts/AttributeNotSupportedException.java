package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * @Description exception thrown if an attribute's name is not supported.
 *
 */
public class AttributeNotSupportedException extends ChangeException {
	/**
	 * Thrown when an attribute name is not supported.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Constructor
	 */
	public AttributeNotSupportedException() {
		// No attribute names are recorded by any constructor.
		super();
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param messageText an explanatory message
	 * @param messageID a minor code or error ID.
	 */
	public AttributeNotSupportedException(Object errClass, String methodName, String messageText, String messageID) {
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
	public AttributeNotSupportedException(
		Object errClass, String methodName, String messageText, String messageID, String[] messageSubs) {
		super(errClass, methodName, messageText, messageID, messageSubs);
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param parentThrowable the Exception that caused this exception (used to chain exceptions)
	 * @param messageID a minor code or error ID.
	 */
	public AttributeNotSupportedException(
		Object errClass, String methodName, Throwable parentThrowable, String messageID) {
		// The messageText is left out; the parent throwable supplies the detail.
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
	public AttributeNotSupportedException(
		Object errClass, String methodName, Throwable parentThrowable, String messageID, String[] messageSubs) {
		super(errClass, methodName, parentThrowable, messageID,
		messageSubs);
	}

	/**
	 * @return the attributeNames
	 */
	public String[] getAttributeNames() {
		// No constructor here assigns this field, so it stays null unless set elsewhere in the
		// class.
		return attributeNames;
	}

	/**
	 * List of attribute names that are not supported
	 */
	private String[] attributeNames;
}
