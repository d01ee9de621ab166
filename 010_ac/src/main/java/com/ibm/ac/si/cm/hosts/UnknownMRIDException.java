/*
 * Signals that a Managed Resource ID was not found on a host. It holds no state of its own; each
 * constructor forwards to the ChangeException constructor with the same argument list, so the
 * caller picks the overload by whether it has a message or a parent Throwable.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Thrown when a Managed Resource ID cannot be located on a host.
 */
public class UnknownMRIDException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public UnknownMRIDException() {
		super();
	}

	public UnknownMRIDException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public UnknownMRIDException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public UnknownMRIDException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public UnknownMRIDException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		super(errClass, errMethod, parent, key, params);
	}

}
