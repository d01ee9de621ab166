package com.ibm.ac.si.ap.action.factory;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception thrown when some of the data in the Software Image
 * document is incorrect or invalid.
 */
public class InvalidDataException extends SIException
{

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Cosntructor for InvalidDataException
	 * @param message The text of the exception
	 * */
	public InvalidDataException(String message)
	{
		// Delegates with the Class object as errClass, so the recorded class name comes from
		// calling getClass() on that Class object.
		this(InvalidDataException.class,"InvalidDataException(String message)", message, "keymissing");
	}

	public InvalidDataException(Object errClass, String errMethod, Throwable parent, String keyMessage)
	{
		// The class name is taken from the runtime class of errClass, so callers pass an instance
		// or a Class object rather than a name string.
		super(errClass.getClass().getName(), errMethod, parent, keyMessage);
	}

	public InvalidDataException(Object errClass, String errMethod, String message, String keyMessage)
	{
		super(errClass.getClass().getName(), errMethod, message, keyMessage);
	}


	public InvalidDataException(Object errClass, String errMethod, Throwable parent, String keyMessage, String[] strings)
	{
		super(errClass.getClass().getName(), errMethod, parent, keyMessage, strings);
	}


	/**
	 * Resolves message keys against this package's bundle rather than the default bundle of
	 * SIException.
	 */
	protected String getBundleName()
	{  
	   return SI_BUNDLE_NAME;
	}

	private final static String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.ExceptionMessages";
}
