package com.ibm.ac.si.iuproc;

/**
 * Exception raised by the IU processor for a failure while adding a feature; every constructor
 * only forwards its arguments to IUProcessorException, so message and cause handling live there.
 */
public class AddFeatureException extends IUProcessorException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Constructs an empty <code>AddFeatureException</code> with no
	 * detail message.
	 */
	public AddFeatureException()
	{
		super();
	}

	/**
	 * Creates a AddFeatureException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 */
	public AddFeatureException(Object errClass, String errMethod, String messageTemplate, String msgKey)
	{
		// The message template is a String here; a separate overload takes a Throwable as the
		// cause instead.
		super(errClass, errMethod, messageTemplate, msgKey);
	}

	/**
	 * Creates a AddFeatureException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 * @param params
	 */
	public AddFeatureException(Object errClass, String errMethod, String messageTemplate, String msgKey, String[] params)
	{
		// The params array supplies the substitution values for the message identified by msgKey.
		super(errClass, errMethod, messageTemplate, msgKey, params);
	}

	/**
	 * Creates a AddFeatureException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 */
	public AddFeatureException(Object errClass, String errMethod, Throwable exception, String msgKey)
	{
		// Wraps an underlying Throwable so the original failure travels with this exception.
		super(errClass, errMethod, exception, msgKey);
	}

	/**
	 * Creates a AddFeatureException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 * @param params
	 */
	public AddFeatureException(
		Object errClass,
		String errMethod,
		Throwable exception,
		String msgKey,
		String[] params)
	{
		super(errClass, errMethod, exception, msgKey, params);
	}
}
