/*
 * Signals an unknown resource; it offers only the message and parent-Throwable constructors, with
 * no no-argument or parameter-array forms.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

public class UnknownResourceException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private Exception rootException;
	
	public UnknownResourceException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public UnknownResourceException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
		// An Error parent leaves rootException null.
		if (parent instanceof Exception) {
			rootException= (Exception) parent;
		}
	}
	
}
