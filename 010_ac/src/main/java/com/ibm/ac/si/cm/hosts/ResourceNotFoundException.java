/*
 * Signals a resource that could not be fetched, as a ChangeException subtype with no state of its
 * own. Each of its five constructors hands its arguments unchanged to the matching ChangeException
 * constructor, so message text, key and parameters are handled there.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Indicates a failure to fetch a resource from the configuration manager.
 */
public class ResourceNotFoundException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public ResourceNotFoundException() {
		super();
	}

	public ResourceNotFoundException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	/**
	 * Takes message parameters along with the key.
	 */
	public ResourceNotFoundException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public ResourceNotFoundException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public ResourceNotFoundException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		super(errClass, errMethod, parent, key, params);
	}

}
