/*
 * ChangeException subclass for an operation the targeted resource type does not support. Unlike
 * NotSupportedException in this package, it records no separate root exception; it has no fields,
 * and each of its five constructors only forwards its arguments to the matching ChangeException
 * constructor.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Specialization of a ChangeException for an unsupported Operation because
 * the resource type does not support the operation.
 */
public class OperationNotSupportedForResourceTypeException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public OperationNotSupportedForResourceTypeException()
	{
		super();
	}

	public OperationNotSupportedForResourceTypeException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public OperationNotSupportedForResourceTypeException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	/**
	 * Cause-wrapping form: a lower-level Throwable is passed as parent in place of message text,
	 * together with the key.
	 */
	public OperationNotSupportedForResourceTypeException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public OperationNotSupportedForResourceTypeException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
