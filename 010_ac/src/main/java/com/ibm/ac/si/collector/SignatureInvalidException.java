package com.ibm.ac.si.collector;

import com.ibm.ac.si.nls.SIException;

/**
 * <p>
 * Indicates the given signature is not valid
 * </p>
 * 
 */
public class SignatureInvalidException extends SIException
{
	/** Notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Default Constructor
	 * 
	 */
	public SignatureInvalidException()
	{
		// Differs from SIException only in the message bundle it names.
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param errClass
	 * @param errMethod
	 * @param message
	 * @param key
	 */
	public SignatureInvalidException(Object errClass, String errMethod,
			String message, String key)
	{
		super(errClass, errMethod, message, key);
	}

	/**
	 * Constructor
	 * 
	 * @param errClass
	 * @param errMethod
	 * @param message
	 * @param key
	 * @param parms
	 */
	public SignatureInvalidException(Object errClass, String errMethod,
			String message, String key, String[] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}

	/**
	 * Constructor
	 * 
	 * @param errClass
	 * @param errMethod
	 * @param parent
	 * @param key
	 */
	public SignatureInvalidException(Object errClass, String errMethod,
			Throwable parent, String key)
	{
		super(errClass, errMethod, parent, key);
	}

	/**
	 * Constructor
	 * 
	 * @param errClass
	 * @param errMethod
	 * @param parent
	 * @param key
	 * @param parms
	 */
	public SignatureInvalidException(Object errClass, String errMethod,
			Throwable parent, String key, String[] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.ac.si.nls.SIException#getBundleName()
	 */
	protected String getBundleName() {
		// Messages for this exception are looked up in the OSTPMessages bundle rather than the
		// default one.
		return SI_BUNDLE_NAME;
	}
	
	/**
	 * An instance field, not static; it is set during construction, so a superclass constructor
	 * calling getBundleName() early would see null.
	 */
	private final String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages";

}
