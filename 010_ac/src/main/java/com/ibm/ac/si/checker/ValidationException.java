package com.ibm.ac.si.checker;

/**
 * A descriptor failed validation while it was read: the media reader throws it where its methods
 * declare InvalidDescriptorException.
 */
public class ValidationException extends InvalidDescriptorException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public ValidationException(Object errClass, String errMethod, String message, String key,
			String[] parms) {
		// Adds no state. It only lets callers tell validation failures apart from other
		// InvalidDescriptorExceptions.
		super(errClass, errMethod, message, key, parms);
	}
}
