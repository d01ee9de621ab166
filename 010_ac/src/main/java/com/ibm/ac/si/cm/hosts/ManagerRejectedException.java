/*
 * ChangeException subclass that both ICommon.assignManager overloads declare when a managing
 * application cannot be assigned. Being a separate type from ManagerAlreadySetException lets
 * callers tell a refused manager from one blocked because a manager is already set. Constructors
 * only forward to ChangeException.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Exception for the assign manager call when a managing application can not
 * be assigned.
 */
public class ManagerRejectedException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	/**
	 * No-argument form, which leaves every detail to the ChangeException default constructor.
	 */
	public ManagerRejectedException()
	{
		super();
	}

	public ManagerRejectedException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public ManagerRejectedException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	/**
	 * Wraps an underlying Throwable as parent in place of message text.
	 */
	public ManagerRejectedException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public ManagerRejectedException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
