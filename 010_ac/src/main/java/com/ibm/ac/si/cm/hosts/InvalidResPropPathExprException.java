/*
 * ChangeException subclass for a malformed resource property path expression. ICommon.get, set and
 * query declare it, and InstalledSoftwareQueryParameters throws it when the name is null or empty
 * or when fromString cannot parse its expression. Constructors only forward to ChangeException.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

public class InvalidResPropPathExprException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public InvalidResPropPathExprException()
	{
		super();
	}

	public InvalidResPropPathExprException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public InvalidResPropPathExprException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	/**
	 * InstalledSoftwareQueryParameters uses this form, wrapping the parse or validation failure as
	 * parent and passing a null key.
	 */
	public InvalidResPropPathExprException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public InvalidResPropPathExprException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
