package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * @Description Exception thrown if deletion fails.
 *
 */
public class DeletionFailedException extends ChangeException  {
	/**
	 * Carries an optional chained cause and message substitutions through to ChangeException.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Constructor
	 */
	public DeletionFailedException() {
		// No message, class or ID is set; later fields come from the ChangeException defaults.
		super();
	}
	/**
	 * Constructor
	 * @param errClass the class that the error was generated from
	 * @param methodName the method that the error was generated from
	 * @param messageText an explanatory message
	 * @param messageID a minor code or error ID.
	 */
	public DeletionFailedException(Object errClass, String methodName, String messageText, String messageID) {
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
	public DeletionFailedException(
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
	public DeletionFailedException(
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
	public DeletionFailedException(
		Object errClass, String methodName, Throwable parentThrowable, String messageID, String[] messageSubs) {
		super(errClass, methodName,
		parentThrowable, messageID, messageSubs);
	}
}
