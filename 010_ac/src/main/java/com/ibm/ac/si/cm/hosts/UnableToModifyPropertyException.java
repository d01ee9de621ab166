/*
 * Signals a property that could not be modified, with no fields beyond ChangeException. Its
 * constructors differ only in taking a message string or a parent Throwable, with or without a
 * parameter array, and each passes these straight to the superclass.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

public class UnableToModifyPropertyException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public UnableToModifyPropertyException() {
		super();
	}

	public UnableToModifyPropertyException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public UnableToModifyPropertyException(
		Object errClass,
		String errMethod,
		String message,
		String key,
		String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public UnableToModifyPropertyException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public UnableToModifyPropertyException(
		Object errClass,
		String errMethod,
		Throwable parent,
		String key,
		String[] params) {
		super(errClass, errMethod, parent, key, params);
	}

}
