/*
 * ChangeException subclass for a resource property value the resource rejects; ICommon.set
 * declares it for both its String and Element inputs. Each constructor only forwards its arguments
 * to the ChangeException constructor of the same shape.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Specialization of a ChangeException for errors related to the value 
 * of a resource property
 */
public class InvalidValueException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	public InvalidValueException()
	{
		super();
	}

	/**
	 * Message form: the text is given directly and key is passed on beside it; errClass is typed
	 * Object, so either a class-name string or an instance compiles here.
	 */
	public InvalidValueException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public InvalidValueException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	public InvalidValueException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	public InvalidValueException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
