/*
 * ChangeException subclass for a feature that has not been completed or resolved. Every
 * constructor passes its arguments unchanged to the ChangeException constructor of the same shape,
 * and the class keeps no state.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Specialization of a ChangeException when a particular feature has not 
 * been completed or resolved
 */
public class NotImplementedException extends ChangeException 
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	/**
	 * No-argument form for callers with no message, key or cause to report.
	 */
	public NotImplementedException()
	{
		super();
	}

	public NotImplementedException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	/**
	 * Message form with a parms array; the array accompanies the key and is forwarded without
	 * being read here.
	 */
	public NotImplementedException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	public NotImplementedException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public NotImplementedException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
