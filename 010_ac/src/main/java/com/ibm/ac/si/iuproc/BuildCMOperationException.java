package com.ibm.ac.si.iuproc;

/**
 * Exception raised by the IU processor while building a change management operation; all
 * constructors pass straight through to IUProcessorException and add no state of their own.
 */
public class BuildCMOperationException extends IUProcessorException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Constructs an empty <code>BuildCMOperationException</code> with no
	 * detail message.
	 */
	public BuildCMOperationException()
	{
		super();
	}

	/**
	 * Creates a BuildCMOperationException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 */
	public BuildCMOperationException(
		Object errClass,
		String errMethod,
		String messageTemplate,
		String msgKey)
	{
		// The template-based form carries a message text with no underlying cause.
		super(errClass, errMethod, messageTemplate, msgKey);
	}

	/**
	 * Creates a BuildCMOperationException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 * @param params
	 */
	public BuildCMOperationException(
		Object errClass,
		String errMethod,
		String messageTemplate,
		String msgKey,
		String[] params)
	{
		// The params array is passed unchanged with msgKey so the message can be filled in from
		// it.
		super(errClass, errMethod, messageTemplate, msgKey, params);
	}

	/**
	 * Creates a BuildCMOperationException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 */
	public BuildCMOperationException(
		Object errClass,
		String errMethod,
		Throwable exception,
		String msgKey)
	{
		// Use this form to keep the original Throwable as the cause of the failure.
		super(errClass, errMethod, exception, msgKey);
	}

	/**
	 * Creates a BuildCMOperationException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 * @param params
	 */
	public BuildCMOperationException(
		Object errClass,
		String errMethod,
		Throwable exception,
		String msgKey,
		String[] params)
	{
		super(errClass, errMethod, exception, msgKey, params);
	}

}
