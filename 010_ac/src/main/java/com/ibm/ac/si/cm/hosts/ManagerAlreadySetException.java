/*
 * ChangeException subclass that both ICommon.assignManager overloads declare, for an attempt to
 * assign a manager when one is already set. It adds no state; each constructor forwards its
 * arguments to the matching ChangeException constructor.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

public class ManagerAlreadySetException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public ManagerAlreadySetException()
	{
		super();
	}

	public ManagerAlreadySetException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public ManagerAlreadySetException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	public ManagerAlreadySetException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	/**
	 * Cause-wrapping form with extra parameters: the underlying Throwable, the key and the parms
	 * array are all passed on as given.
	 */
	public ManagerAlreadySetException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
