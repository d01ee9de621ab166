package com.ibm.ac.si.ap.action.factory;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception thrown when an ActionFactory is asked to create an action of a
 * type that it cannot handle.
 */
public class ActionNotSupportedException extends SIException
{

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Constructor for ActionNotSupportedException
	 * @param messageKey The key for the message to include in the exception
	 */ 
	public ActionNotSupportedException(String messageKey)
	{
		// Passes fixed placeholder class and method names, so the message key is the only
		// caller-specific detail this exception carries.
		super("ClassNameMissing","MethodNameMissing", messageKey, "KeyMissing");
	}

}
