/*
 * Signals that a permitted lock could not be made. LockUtil.createLock throws it when
 * createNewFile fails with an IOException or reports that the file already exists.
 */
package com.ibm.ac.si.runtime.lock;

/**
 * Thrown if lock could not be created for some reason
 */
public class LockFailedException extends LockException
{
	// Constants
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	// Methods
	public LockFailedException()
	{
		// Calls the package-private no-argument LockException constructor.
		super();
	}

	
	/**
	 * Unlike the other lock exceptions, these constructors are public, so code outside the package
	 * can throw it too.
	 */
	public LockFailedException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}
	
	public LockFailedException(Object errClass, String errMethod, String message, String key, String[] params)
	{
		super(errClass, errMethod, message, key, params);
	}
	
	public LockFailedException(Object errClass, String errMethod, Throwable err, String key)
	{
		super(errClass, errMethod, err, key);
	}
	
	public LockFailedException(Object errClass, String errMethod, Throwable err, String key, String[] params)
	{
		super(errClass, errMethod, err, key, params);
	}	


}
