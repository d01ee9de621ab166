package com.ibm.ac.si.util;

import java.io.InputStream;

/**
 * Thread-based utility to read the standard out and error from a process.
 */
public class SIProcessOutputReader extends ProcessOutputReader
{
	private static final String COPYRIGHT_NOTICE =  "(C)" + "Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String sccsId =  "%R% %L% %I% %W% %G% %U%";  //$NON-NLS-1$//$NON-NLS-2$
	
	/**
	 * Adds no behavior to the parent's reading, so streams are decoded in the platform default
	 * charset.
	 */
	public SIProcessOutputReader(InputStream inputStream, StringBuffer buf)
	{
		super (inputStream, buf);
	}
	
	/**
	 * Private static, so it does not replace ProcessOutputReader.logEvent; the parent's calls
	 * still log through FileUtils.
	 */
	private static void logEvent(String data)
	{
		LogUtil.getDefaultInstance("si").trace //$NON-NLS-1$
			(3, 
				(logClass == null ? logClass = classForName("com.ibm.ac.si.util.SIProcessOutputReader") : logClass).getName(), "logEvent()", data);	 //$NON-NLS-1$ //$NON-NLS-2$

	}
	
	
	/**
	 * Cached class object of this class, used for trace output
	 */
	static Class logClass;
	
	static Class classForName(String name)
	{
		try
		{
			// A ClassNotFoundException is rethrown as NoClassDefFoundError, so callers need not
			// declare a checked exception.
			return (Class.forName(name));
		}
		catch (ClassNotFoundException e)
		{
			throw (new java.lang.NoClassDefFoundError(e.getMessage()));
		}
	}
	
}
