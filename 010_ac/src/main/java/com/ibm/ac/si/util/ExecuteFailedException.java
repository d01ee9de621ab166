/*
 * Defines an SIException subtype that keeps no state of its own. Apart from the no-argument form,
 * every constructor passes its arguments unchanged to the matching superclass constructor: either
 * a source method name with a message key, or a Throwable with a key, each optionally followed by
 * a String array of arguments.
 */
package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

public class ExecuteFailedException extends SIException {
	// Constructors
	public ExecuteFailedException() {
	}
		
	public ExecuteFailedException(Object        callingObject,
								  String        sourceClass,
								  String        sourceMethod,
								  String        messageKey)
	{
		super(callingObject, sourceClass, sourceMethod, messageKey);
	}

	public ExecuteFailedException(Object        callingObject,
								  String        sourceClass,
								  String        sourceMethod,
								  String        messageKey,
								  String[]      args)
	{
		super(callingObject, sourceClass, sourceMethod, messageKey, args);
	}

	/**
	 * Takes a Throwable where the other constructors take a source method name, so no method name
	 * reaches the superclass here.
	 */
	public ExecuteFailedException(Object        callingObject,
								  String        sourceClass,
								  Throwable     t,
								  String        nlsKey)
	{
		super(callingObject, sourceClass, t, nlsKey);
	}

	public ExecuteFailedException(Object        callingObject,
								  String        sourceClass,
								  Throwable     t,
								  String        nlsKey,
								  String[]      args)
	{
		super(callingObject, sourceClass, t, nlsKey, args);
	}

	// Constants
	@SuppressWarnings("unused")
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";	
}
