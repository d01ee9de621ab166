package com.ibm.ac.si.iuregistry;

/**
 * The IUInstanceNotFound exception is thrown when a caller's request to install an Installation Unit found that no Installation Unit Instance with a corresponding IUTypeID could be found.
 *
 */
public class IUInstanceNotFoundException
	extends IURegException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Package-private constructors restrict creation to classes in this package.
	 */
	IUInstanceNotFoundException()
	{
		super();
	}
	
	IUInstanceNotFoundException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}

	IUInstanceNotFoundException(
		Object errClass,
		String errMethod,
		String message,
		String key,
		String[] parms)
	{
		// parms carry values for substitution into the message named by key.
		super(errClass, errMethod, message, key, parms);
	}
}
