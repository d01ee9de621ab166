package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Exception when there is an attemps to override a constant variable
 *
 */
public class ConstantOverrideException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Signals an attempt to override a constant variable; the constructors only pass their
	 * arguments to ChangeException.
	 */
	public ConstantOverrideException() {
		super();
	}

	/**
	 *  Consructor for ConstantOverrideException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param message The message with which ConstantOverrideException was constructed
	 *  @param msgCode The msgcode with which ConstantOverrideException was constructed
	 */
	 
	public ConstantOverrideException(
		Object errClass, String errMethod,
		String message, String msgCode)
	{
		super(errClass, errMethod, message, msgCode);
	}

	/**
	 *  Consructor for ConstantOverrideException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param message The message with which ConstantOverrideException was constructed
	 *  @param msgCode The msgcode with which ConstantOverrideException was constructed
	 *  @param subs The subs used in the message
	 */
	 
	public ConstantOverrideException(
		Object errClass, String errMethod,
		String message, String msgCode, String[] subs)
	{
		super(errClass, errMethod, message, msgCode, subs);
	}

	/**
	 *  Consructor for ConstantOverrideException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param parent The Throwable with which ConstantOverrideException was constructed
	 *  @param msgCode The msgcode with which ConstantOverrideException was constructed
	 */
	 
	public ConstantOverrideException(
		Object errClass, String errMethod,
		Throwable parent,
		String msgCode)
	{
		super(errClass, errMethod, parent, msgCode);
	}

	/**
	 *  Consructor for ConstantOverrideException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param parent The Throwable with which ConstantOverrideException was constructed
	 *  @param msgCode The msgcode with which ConstantOverrideException was constructed
	 *  @param subs The subs used in the message
	 */
	 
	public ConstantOverrideException(
		Object errClass, String errMethod,
		Throwable parent,
		String msgCode, String[] subs)
	{
		super(errClass, errMethod, parent, msgCode, subs);
	}
}
