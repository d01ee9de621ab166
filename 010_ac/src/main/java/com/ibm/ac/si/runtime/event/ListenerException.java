package com.ibm.ac.si.runtime.event;

import com.ibm.ac.si.nls.SIException;

/**
 * Thrown when a listener cannot be registered with the runtime.<br>
 */
public class ListenerException extends SIException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * @param errClass the class that is throwing the exception
	 * @param errMethod the method that is throwing the exception
	 * @param message the additional data to append to the standard encoded NLS message
	 * @param messageId the NLS message ID associated with the Exception
	 */
	public ListenerException(Object errClass, String errMethod, String message, String messageId) {
		// All four values go to SIException unchanged; this class only gives listener registration
		// failures a type of their own.
		super(errClass, errMethod, message, messageId);
	}
}
