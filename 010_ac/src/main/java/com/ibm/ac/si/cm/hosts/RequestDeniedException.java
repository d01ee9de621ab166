/*
 * ChangeException subclass for an operation that needs a permission which was denied. It adds
 * nothing to ChangeException: each constructor hands its arguments straight to the super
 * constructor with the same parameter list.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Specialization of a ChangeException for an operation that requires permission
 * which has been denied.
 */
public class RequestDeniedException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public RequestDeniedException()
	{
		super();
	}

	public RequestDeniedException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	/**
	 * Message form plus a parms array of values to go with the key; neither is checked or changed
	 * before being passed on.
	 */
	public RequestDeniedException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	public RequestDeniedException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public RequestDeniedException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
