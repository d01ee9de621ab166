package com.ibm.ac.si.cm.calloutserver;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Thrown to indicate that an invalid message was retrieved by a 
 *	{@link com.ibm.ac.si.cm.calloutserver.HostsCalloutServer HostsCalloutServer} instance.
 */
public class InvalidMessageException extends ChangeException {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Constructs a new instance of this class.
	 * @param source The object originating the exception
	 * @param methodName Name of the method that originated the exception
	 * @param cause Throwable that originated this exception
	 * @param messageId The id of the message.
	 */
	public InvalidMessageException (
		Object source,
		String methodName,
		Throwable cause,
		String messageId) 
	{
		// Each constructor only forwards to ChangeException. The cause keeps the original parse or
		// callout failure for logging.
		super (source, methodName, cause, messageId);
	}

	/**
	 * Constructs a new instance of this class with substitution strings.
	 * @param source The object originating the exception
	 * @param methodName Name of the method that originated the exception
	 * @param msg Message associated with this exception
	 * @param messageId The id of the message.
	 * @param subsStrings The substitution strings to use with this message.
	 */
	public InvalidMessageException (
		Object source,
		String methodName,
		String msg,
		String messageId,
		String[] subsStrings)
	{
		// HostsCalloutServer uses this form with an empty msg, passing the missing element name as
		// the substitution string.
		super (source, methodName, msg, messageId, subsStrings);
	}

	/**
	 * Constructs a new instance of this class.
	 * @param source The object originating the exception
	 * @param methodName Name of the method that originated the exception
	 * @param msg Message describing the exception
	 * @param messageId Message number of the message for this exception type
	 */
	public InvalidMessageException(Object source, 
								   String methodName,
								   String msg, 
								   String messageId)
	{
		// This form has no cause or substitution strings. The message id alone identifies the
		// text.
		super (source, methodName, msg, messageId);
	}

}
