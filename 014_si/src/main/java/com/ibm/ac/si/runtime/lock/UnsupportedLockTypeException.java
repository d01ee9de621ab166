/*
 * Thrown by LockUtil.validateLockType for any type other than 0, 1 or 2. The rejected type is its
 * single parameter, so a type of 7 gives params {"7"}.
 */
package com.ibm.ac.si.runtime.lock;

/**
 * Lock type is not supported
 */
public class UnsupportedLockTypeException extends LockException
{
	// Constants
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";	

	/**
	 * Like its siblings, its constructors are package-private and only forward their arguments to
	 * LockException.
	 */
	UnsupportedLockTypeException()
	{
		
	}
	
	UnsupportedLockTypeException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}
	
	UnsupportedLockTypeException(Object errClass, String errMethod, String message, String key, String[] params)
	{
		super(errClass, errMethod, message, key, params);
	}
	
	UnsupportedLockTypeException(Object errClass, String errMethod, Throwable err, String key)
	{
		super(errClass, errMethod, err, key);
	}
	
	UnsupportedLockTypeException(Object errClass, String errMethod, Throwable err, String key, String[] params)
	{
		super(errClass, errMethod, err, key, params);
	}	


}
