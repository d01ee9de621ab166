package com.ibm.ac.si.iuproc;

/**
 * Indicates that there was a failure during feature selection
 */
public class SelectFeatureException extends IUProcessorException 
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Create a new SelectFeatureException
	 */
	public SelectFeatureException()
	{
		// No class, method or key is recorded.
		super();
	}

	/**
	 * Create a new SelectFeatureException
	 * 
	 * @param errClass The Java class where the exception occurred.
	 * @param errMethod The method of the class where the exception occurred.
	 * @param message The message explaining the exception.
	 * @param exceptionKey A key that can be used to load a message in the
	 * event the exception message is interpreted through an edge component.
	 */
	public SelectFeatureException(Object errClass, String errMethod, String message, String exceptionKey)
	{
		super(errClass, errMethod, message, exceptionKey);
	}

	/**
	 * Create a new SelectFeatureException
	 * 
	 * @param errClass The Java class where the exception occurred.
	 * @param errMethod The method of the class where the exception occurred.
	 * @param message The message explaining the exception.
	 * @param exceptionKey A key that can be used to load a message in the
	 * event the exception message is interpreted through an edge component.
	 * @param inserts The message inserts used to build the message text.
	 */
	public SelectFeatureException(Object errClass, String errMethod, String message, String exceptionKey, String[] inserts)
	{
		// Inserts fill placeholders in the message loaded through the key.
		super(errClass, errMethod, message, exceptionKey, inserts);
	}

	/**
	 * Create a new SelectFeatureException. Builds upon an existing exception.
	 * 
	 * @param errClass The Java class where the exception occurred.
	 * @param errMethod The method of the class where the exception occurred.
	 * @param parentException The parent exception that this exception adds to a level to.
	 * @param exceptionKey A key that can be used to load a message in the
	 * event the exception message is interpreted through an edge component.
	 */
	public SelectFeatureException(Object errClass, String errMethod, Throwable parentException, String exceptionKey)
	{
		// Wraps a lower-level failure so its cause is kept with this level's context.
		super(errClass, errMethod, parentException, exceptionKey);
	}

	/**
	 * Create a new SelectFeatureException. Builds upon an existing exception.
	 * 
	 * @param errClass The Java class where the exception occurred.
	 * @param errMethod The method of the class where the exception occurred.
	 * @param parentException The parent exception that this exception adds to a level to.
	 * @param exceptionKey A key that can be used to load a message in the
	 * event the exception message is interpreted through an edge component.
	 * @param inserts The message inserts used to build the message text.
	 */
	public SelectFeatureException(Object errClass, String errMethod, Throwable parentException, String exceptionKey, String[] inserts)
	{
		// Same as the wrapping form, with inserts for the keyed message.
		super(errClass, errMethod, parentException, exceptionKey, inserts);
	}
}
