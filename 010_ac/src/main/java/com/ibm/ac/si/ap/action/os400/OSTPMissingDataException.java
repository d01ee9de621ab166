/*
 * Reports required data missing from an OS/400 action, extending MissingDataException with the
 * name of the missing tag and returning the OSTPMessages bundle name from getBundleName.
 */
package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.ap.action.factory.MissingDataException;

public class OSTPMissingDataException extends MissingDataException
{
	/**
	 * Copyright notice.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages"; 
	
	/**
	 * Set only by the constructors that take a tag name; the others leave it null, and
	 * getMissingTagName then returns null.
	 */
	private String tagName;

	public OSTPMissingDataException(String message, String tagName)
	{
		// Delegates to the fuller constructor with the fixed key "keymissing", no parent cause and
		// no parameters, which stores tagName.
		this(OSTPMissingDataException.class, 
			"OSTPMissingDataException(String message, String tagName)", null, "keymissing", tagName, null);
	}

	public String getMissingTagName()
	{
		return tagName;
	}

	public OSTPMissingDataException(Object errClass, String errMethod, Throwable parent, String errKey)
	{
		// The base receives the runtime class name of errClass, not the object itself.
		super(errClass.getClass().getName(), errMethod, parent, errKey);
	}

	public OSTPMissingDataException(Object errClass, String errMethod, Throwable parent, String errKey, String tName, String[] parms)
	{
		super(errClass.getClass().getName(), errMethod, parent, errKey, parms);
		tagName = tName;
	}


	public OSTPMissingDataException(Object errClass, String errMethod, Throwable parent, String errKey, String[] parms)
	{
		super(errClass.getClass().getName(), errMethod, parent, errKey, parms);
	}

	protected String getBundleName()
	{
		return SI_BUNDLE_NAME;
	}
}
