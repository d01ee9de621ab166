package com.ibm.ac.si.checker;

/**
 * An ID given to the checker does not refer to an element of the deployment descriptor.
 */
public class InvalidIUDDReferenceException extends CheckerException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param key message key in DependencyCheckerMessages
	 * @param inserts the message inserts, the ID first
	 */
	public InvalidIUDDReferenceException(Object errClass, String errMethod, String key, String[] inserts) {
		// The message is passed as an empty string, so only the key and inserts carry the text.
		super(errClass, errMethod, "", key, inserts);
	}
}
