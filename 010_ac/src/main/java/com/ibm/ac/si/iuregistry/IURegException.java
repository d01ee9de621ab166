/*
 * Base of the registry's exception types; each constructor passes its arguments unchanged to the
 * matching SIException constructor, covering a cause, a message key with optional parameters, and
 * the reporting class and method. The constructors are package-private, so only code in this
 * package, such as its subclasses, can call them.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.nls.SIException;

/**
 * IURegException is the base class for all exceptions specific to the Installation Unit Registry component.
 * <p>
 *  
 *
 */
public class IURegException
	extends SIException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	static private final String bundleName = "com.ibm.ac.si.iuregistry.nls.IURegistryMessages";

	IURegException()
	{
		super();
	}

	IURegException(Throwable cause)
	{
		super(cause);
	}
	
	IURegException(Throwable parent, String key)
	{
		super(parent, key);
	}

	IURegException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}
	
	IURegException(
		Object errClass,
		String errMethod,
		String message,
		String key,
		String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}

	IURegException(Object errClass, String errMethod, Throwable parent, String key)
	{
		super(errClass, errMethod, parent, key);
	}
	
	IURegException(
		Object errClass,
		String errMethod,
		Throwable parent,
		String key,
		String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
