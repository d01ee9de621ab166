/*
 * Base exception for the lock package. Each constructor passes its arguments unchanged to
 * SIException: either a message text or a cause, plus a key and optional parameters. LockUtil
 * throws it directly when the lock location cannot be read or a lock file cannot be released.
 */
package com.ibm.ac.si.runtime.lock;

import com.ibm.ac.si.nls.SIException;

/**
 * Base class for lock exceptions
 */
public class LockException extends SIException
{
	// Constants
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";	

    private static final String bundleName = "com.ibm.ac.si.nls.SIMessages";
    /**
     * Returns the one bundleName constant for this class and every subclass, since none of them
     * overrides it.
     */
    protected String getBundleName()
    {
    	return bundleName;
    }

	/**
	 * Constructors are package-private, so only classes in this package can create the exception.
	 */
	LockException()
	{
		
	}
	
	LockException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}
	
	LockException(Object errClass, String errMethod, String message, String key, String[] params)
	{
		super(errClass, errMethod, message, key, params);
	}
	
	LockException(Object errClass, String errMethod, Throwable err, String key)
	{
		super(errClass, errMethod, err, key);
	}
	
	LockException(Object errClass, String errMethod, Throwable err, String key, String[] params)
	{
		super(errClass, errMethod, err, key, params);
	}	

}
