package com.ibm.ac.si.checker;

/**
 * A descriptor failed validation while it was read. The validator's exception under the name the
 * media reader uses.
 */
public class ValidationException extends com.ibm.ac.si.validator.ValidationException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public ValidationException(Object errClass, String errMethod, String message, String key,
			String[] parms) {
		super(errClass, errMethod, message, key, parms);
	}
}
