package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * @Description An exception indicating that no decision was made.
 *
 */
public class DecisionNotMadeException extends ChangeException {
	/**
	 * Unlike the other change exceptions here, this one also accepts only a cause.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Constructor for DecisionNotMadeException.
	 */
	public DecisionNotMadeException() {
		super();
	}
	/**
	 * Constructor for DecisionNotMadeException
	 * @param parentThrowable the root cause of the exception
	 */
	public DecisionNotMadeException(Throwable parentThrowable) {
		// Only the root cause is given; no class, method or message ID is set.
		super(parentThrowable);
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param messageText an explanatory message
	 * @param messageID a minor code or error ID.
	 */
	public DecisionNotMadeException(
		Object errClass, String methodName, String messageText, String messageID) {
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
	public DecisionNotMadeException(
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
	public DecisionNotMadeException(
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
	public DecisionNotMadeException(
		Object errClass, String methodName, Throwable parentThrowable, String messageID, String[] messageSubs) {
		super(errClass, methodName,
		parentThrowable, messageID, messageSubs);
	}
}
