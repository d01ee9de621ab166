/*
 * ChangeException subclass that ICommon.query declares for a malformed query expression, kept
 * apart from an invalid path, which query reports with InvalidResPropPathExprException. All five
 * constructors pass their arguments straight to the matching ChangeException constructor, and
 * nothing is added.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Error condition for Hosts interface. 
 * This should be thrown when an invalid query expression is specified 
 * such as aggregate functions, programming logic, or incompatible data types
 *
 */
public class InvalidQueryExpressionException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public InvalidQueryExpressionException()
	{
		super();
	}

	public InvalidQueryExpressionException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public InvalidQueryExpressionException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	/**
	 * Cause-wrapping form: takes the underlying Throwable in place of message text, so a
	 * lower-level failure can be rethrown as this type.
	 */
	public InvalidQueryExpressionException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public InvalidQueryExpressionException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
