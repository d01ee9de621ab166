/*
 * Signals failures in OS/400 actions by handing each constructor's arguments straight to
 * ActionException, and overrides getBundleName to return the OSTPMessages bundle name, so the base
 * class is given that bundle for these errors.
 */
package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.ap.action.ActionException;

public class OSTPActionException extends ActionException
{
	/**
	 * Copyright notice.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private static final String CLASS_NAME = "OSTPActionException";

	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages"; 

	public OSTPActionException(Object errClass, String errMethod, Throwable parent, String errKey, String[] parms)
	{
		super(errClass, errMethod, parent, errKey, parms);
	}

	public OSTPActionException(Object errClass, String errMethod, String parent, String errKey)
	{
		super(errClass, errMethod, parent, errKey);
	}

	public OSTPActionException(Object errClass, String errMethod, Throwable parent, String errKey)
	{
		super(errClass, errMethod, parent, errKey);
	}

	public OSTPActionException(Object errClass, String errMethod, Throwable parent)
	{
		// This form passes a null error key, so only the class, method and parent cause describe
		// the failure.
		super(errClass, errMethod, parent, null);
	}

	protected String getBundleName()
	{
		return SI_BUNDLE_NAME;
	}
}
