package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.SIException;

/**
 * Base exception of the change manager, with messages taken from the
 * change manager resource bundle.
 */

public class ChangeException
	extends SIException
{
	/** Copyright notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	/**Resource bundle used by this exception*/
	private final static String BUNDLE_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessages";
	
	/**Construct new base exception with nested exception*/
	protected ChangeException(Throwable parent){
		// Only the cause is kept here, so no class, method or message key is recorded for lookup.
		super(parent);
	}
	
	/**Construct new base exception without details*/
	protected ChangeException(){
		// Creates an exception with no message key, so nothing is looked up in the bundle.
		super();
	}
	
	/**
	 * Construct a base exception
	 * @param errClass object identifier
	 * @param errMethod method identifier
	 * @param message message text
	 * @param msgKey message identifier
	 */
	public ChangeException(Object errClass,String errMethod,String message,String msgKey){
		super(errClass,errMethod,message,msgKey);
	}
	
	/**
	 * Construct a base exception
	 * @param errClass object identifier
	 * @param errMethod method identifier
	 * @param message message text
	 * @param msgKey message identifier
	 * @param parameters message parameters
	 */
	public ChangeException(Object errClass,String errMethod,String message,String msgKey,String[] parameters){
		// The parameters are handed on unchanged; their order must match the placeholders of the
		// message named by msgKey.
		super(errClass,errMethod,message,msgKey,parameters);
	}
	
	/**
	 * Construct a base exception
	 * @param errClass object identifier
	 * @param errMethod method identifier
	 * @param parent root cause exception
	 * @param msgKey message identifier
	 */
	public ChangeException(Object errClass,String errMethod,Throwable parent,String msgKey){
		super(errClass,errMethod,parent,msgKey);
	}
	
	/**
	 * Construct a base exception
	 * @param errClass object identifier
	 * @param errMethod method identifier
	 * @param parent root cause exception
	 * @param msgKey message identifier
	 * @param parameters message parameters
	 */
	public ChangeException(Object errClass,String errMethod,Throwable parent,String msgKey,String[] parameters){
		// The cause takes the place of the message text; the parameters fill the placeholders of
		// the message named by msgKey.
		super(errClass,errMethod,parent,msgKey,parameters);
	}
	

	/**
	 * Get resource bundle name
	 */
	protected String getBundleName(){
		// Subclasses can override this to point at their own message bundle; the superclass is
		// expected to look up msgKey in whatever bundle name this returns.
		return BUNDLE_NAME;
	}
}
