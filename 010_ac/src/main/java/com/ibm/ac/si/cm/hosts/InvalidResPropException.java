/*
 * ChangeException subclass for errors in the resource property set of a Hosts resource. It holds
 * no state: each constructor hands its arguments unchanged to the ChangeException constructor with
 * the same parameter list.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Specialization of a ChangeException for errors related to the Resource Property set assigned to Hosts
 */
public class InvalidResPropException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public InvalidResPropException()
	{
		super();
	}

	public InvalidResPropException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	/**
	 * Adds a parms array to the message-and-key form, for values that go with the key; the array
	 * is passed on as given.
	 */
	public InvalidResPropException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	public InvalidResPropException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public InvalidResPropException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
