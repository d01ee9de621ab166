/*
 * ChangeException subclass for a failed initial configuration of the hosts interface. Each of its
 * five constructors forwards its arguments unchanged to the ChangeException constructor of the
 * same shape, and the class adds no fields or methods of its own.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**Error condition for hosts exceptions when initialization of the hosts interface fails
 */
public class InitialConfigurationFailedException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public InitialConfigurationFailedException() {
		super();
	}

	/**
	 * The errClass and errMethod pair names where the error arose; callers in this package pass a
	 * class-name string and a method-signature string.
	 */
	public InitialConfigurationFailedException(Object errClass,
																							String errMethod,
																							String message,
																							String key) {
		super(errClass, errMethod, message, key);
	}

	public InitialConfigurationFailedException(Object errClass,
																							String errMethod,
																							String message,
																							String key,
																							String[] parms) {
		super(errClass, errMethod, message, key, parms);
	}


	public InitialConfigurationFailedException(Object errClass,
																							String errMethod,
																							Throwable parent,
																							String key) {
		super(errClass, errMethod, parent, key);
	}

	public InitialConfigurationFailedException(Object errClass,
																							String errMethod,
																							Throwable parent,
																							String key,
																							String[] parms) {
		super(errClass, errMethod, parent, key, parms);
	}
}
