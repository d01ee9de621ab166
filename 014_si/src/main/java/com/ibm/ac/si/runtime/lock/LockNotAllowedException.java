/*
 * Thrown by LockUtil.createLock when isLockAllowed refuses the type. Its parameters name the type
 * and its maximum, for example "write" and "1".
 */
package com.ibm.ac.si.runtime.lock;

/**
 * Thrown if lock of requested type cannot be created
 */
public class LockNotAllowedException extends LockException
{
	// Constants
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";	

	/**
	 * Package-private constructors keep creation inside the lock package, and each forwards to the
	 * matching LockException constructor.
	 */
	LockNotAllowedException()
	{
		
	}
	
	LockNotAllowedException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}
	
	LockNotAllowedException(Object errClass, String errMethod, String message, String key, String[] params)
	{
		super(errClass, errMethod, message, key, params);
	}
	
	LockNotAllowedException(Object errClass, String errMethod, Throwable err, String key)
	{
		super(errClass, errMethod, err, key);
	}
	
	LockNotAllowedException(Object errClass, String errMethod, Throwable err, String key, String[] params)
	{
		super(errClass, errMethod, err, key, params);
	}	


}
