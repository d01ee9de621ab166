/*
 * ChangeException subclass that HostsFactory.resolveMRID declares for a malformed endpoint
 * reference. Its constructors forward their arguments unchanged to ChangeException; unlike the
 * sibling exceptions in this package, it also overrides getBundleName to return a fixed bundle
 * name.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Exception for hosts interface errors when the endpoint reference is malformed
 */
public class InvalidEndpointReferenceException extends ChangeException 
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	// Name of the file to access invalid endpoint reference error messages from.
	private static final String SI_BUNDLE_NAME =
			"com.ibm.ac.si.ap.action.nls.OSTPMessages";

	public InvalidEndpointReferenceException()
	{
		super();
	}

	public InvalidEndpointReferenceException(Object errClass,
																						String errMethod,
																						String message,
																						String key)
	{
		super(errClass, errMethod, message, key);
	}

	public InvalidEndpointReferenceException(Object errClass,
																						String errMethod,
																						String message,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}


	public InvalidEndpointReferenceException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key)
	{
		super(errClass, errMethod, parent, key);
	}

	/**
	 * The parms array carries extra values alongside the key; this class passes it on as given,
	 * without reading it.
	 */
	public InvalidEndpointReferenceException(Object errClass,
																						String errMethod,
																						Throwable parent,
																						String key,
																						String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}

	/**
	 * Returns the constant in SI_BUNDLE_NAME, so every instance reports the same bundle; a
	 * subclass inherits this value unless it overrides the method again.
	 */
	protected String getBundleName()
	{
		return SI_BUNDLE_NAME;
	}
}
