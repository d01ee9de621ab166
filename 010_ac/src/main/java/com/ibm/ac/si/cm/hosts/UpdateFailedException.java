/*
 * Signals a failed update. It has only four constructors, message-based or parent-Throwable-based,
 * each with an optional parameter array, and all forward directly to ChangeException; unlike
 * several sibling exceptions it has no no-argument constructor.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

public class UpdateFailedException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public UpdateFailedException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public UpdateFailedException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public UpdateFailedException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public UpdateFailedException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		super(errClass, errMethod, parent, key, params);
	}

}
