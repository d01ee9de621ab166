package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.checker.SystemCheckResults;

/**
 * Can carry the SystemCheckResults that led to the failure, so handlers can inspect the individual
 * check outcomes as well as the message.
 */
public class CheckDependencyResultException extends IUProcessorException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * Set only by the constructors that take a SystemCheckResults; every other constructor leaves
	 * it null.
	 */
	private SystemCheckResults checkResult;
	
	/**
	 * Constructs an empty <code>CheckDependencyResultException</code> with no
	 * detail message.
	 */
	public CheckDependencyResultException()
	{
		super();
	}
	
	public CheckDependencyResultException(SystemCheckResults checkResult)
	{
		super();
		this.checkResult = checkResult;
	}
	
	/**
	 * Returns null unless the exception was built with a results object, so callers must check
	 * before using it.
	 */
	public SystemCheckResults getSystemCheckResults()
	{
		return checkResult;
	}

	/**
	 * Creates a CheckDependencyResultException
	 * @param checkResult
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 */
	public CheckDependencyResultException(
		SystemCheckResults checkResult,
		Object errClass,
		String errMethod,
		String messageTemplate,
		String msgKey)
	{
		// The superclass is initialised first, then the results are stored; the other
		// message-template constructors pass no results.
		super(errClass, errMethod, messageTemplate, msgKey);
		
		this.checkResult = checkResult;

	}

	/**
	 * Creates a CheckDependencyResultException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 */
	public CheckDependencyResultException(
		Object errClass,
		String errMethod,
		String messageTemplate,
		String msgKey)
	{
		// This and the remaining constructors keep no check results, so getSystemCheckResults
		// returns null for them.
		super(errClass, errMethod, messageTemplate, msgKey);
	}

	/**
	 * Creates a CheckDependencyResultException
	 * @param errClass
	 * @param errMethod
	 * @param messageTemplate
	 * @param msgKey
	 * @param params
	 */
	public CheckDependencyResultException(
		Object errClass,
		String errMethod,
		String messageTemplate,
		String msgKey,
		String[] params)
	{
		super(errClass, errMethod, messageTemplate, msgKey, params);
	}

	/**
	 * Creates a CheckDependencyResultException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 */
	public CheckDependencyResultException(
		Object errClass,
		String errMethod,
		Throwable exception,
		String msgKey)
	{
		// Wraps a cause without results; a caller needing both the cause and the results has no
		// constructor for that.
		super(errClass, errMethod, exception, msgKey);
	}

	/**
	 * Creates a CheckDependencyResultException
	 * @param errClass
	 * @param errMethod
	 * @param exception
	 * @param msgKey
	 * @param params
	 */
	public CheckDependencyResultException(
		Object errClass,
		String errMethod,
		Throwable exception,
		String msgKey,
		String[] params)
	{
		super(errClass, errMethod, exception, msgKey, params);
	}

}
