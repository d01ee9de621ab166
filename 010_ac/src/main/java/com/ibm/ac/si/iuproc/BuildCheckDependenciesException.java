package com.ibm.ac.si.iuproc;

/**
 * Raised when building the dependency check fails; BuildCheckDependencies uses it to wrap
 * SIExceptions from the system checker.
 */
public class BuildCheckDependenciesException extends IUProcessorException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Constructs an empty <code>BuildCheckDependenciesException</code> with no
	 * detail message.
	 */
	public BuildCheckDependenciesException()
	{
		// Creates an exception with no detail message and no cause.
		super();
	}

	/**
	 * Creates a BuildCheckDependenciesException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 */
	public BuildCheckDependenciesException(
		Object errClass,
		String errMethod,
		String messageTemplate,
		String msgKey)
	{
		// Holds a message template and key but no underlying cause.
		super(errClass, errMethod, messageTemplate, msgKey);
	}

	/**
	 * Creates a BuildCheckDependenciesException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 * @param params
	 */
	public BuildCheckDependenciesException(
		Object errClass,
		String errMethod,
		String messageTemplate,
		String msgKey,
		String[] params)
	{
		// The params array fills in the message identified by msgKey.
		super(errClass, errMethod, messageTemplate, msgKey, params);
	}

	/**
	 * Creates a BuildCheckDependenciesException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 */
	public BuildCheckDependenciesException(
		Object errClass,
		String errMethod,
		Throwable exception,
		String msgKey)
	{
		// BuildCheckDependencies uses this form with a null msgKey, passing only the wrapped
		// cause.
		super(errClass, errMethod, exception, msgKey);
	}

	/**
	 * Creates a BuildCheckDependenciesException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 * @param params
	 */
	public BuildCheckDependenciesException(
		Object errClass,
		String errMethod,
		Throwable exception,
		String msgKey,
		String[] params)
	{
		super(errClass, errMethod, exception, msgKey, params);
	}

}
