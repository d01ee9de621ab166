package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Error condition for the Hosts interface.
 * This will be thrown when a support for a requested operation on a Hosts
 * resource is not supported.
 *
 */
public class NotSupportedException extends ChangeException 
{
	/**
	 * Raised when the resource does not support the requested operation at all, such as
	 * modification or queries.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	private Exception rootException;

	public NotSupportedException()
	{
		super();
	}

	public NotSupportedException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public NotSupportedException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	/**
	 * Only this constructor records the cause, and only when it is an Exception; the rootException
	 * field stays null otherwise.
	 */
	public NotSupportedException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
		if (parent instanceof Exception)
		{
			rootException = (Exception) parent;
		}
	}
}
