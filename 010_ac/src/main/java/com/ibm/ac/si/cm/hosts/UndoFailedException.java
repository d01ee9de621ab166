/*
 * Signals a failed undo of a change. It adds no state: every constructor forwards the class, the
 * method name, the message or parent Throwable, the key and any parameters to ChangeException
 * unchanged.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

public class UndoFailedException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public UndoFailedException() {
		super();
	}

	public UndoFailedException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public UndoFailedException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public UndoFailedException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	/**
	 * Keeps the parent Throwable as the cause.
	 */
	public UndoFailedException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		super(errClass, errMethod, parent, key, params);
	}

}
