package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception that is thrown if the calling
 * routine cannot determine the running platform
 */
public class UnrecognizedPlatformException extends SIException {
	
private static final String COPYRIGHT_NOTICE =  "(C)" + "Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$ //$NON-NLS-2$
private static final String sccsId =  "%R% %L% %I% %W% %G% %U%";  //$NON-NLS-1$//$NON-NLS-2$


	/**
	 * Creates a <code>UnrecognizedPlatformException</code> with no detail message or 
	 * embedded exception
	 */
	public UnrecognizedPlatformException(){}
	
	
	/**
	 * Creates a <code>UnrecognizedPlatformException</code> from the originating
	 * class, the method, a detail text and a message key.
	 */
	public UnrecognizedPlatformException(Object parent, String nativeModule, String nativeMethod, String errorCode)
	{
		// Takes the origin, method name, offending os.name and message key.
		super(parent, nativeModule, nativeMethod, errorCode);
	}
	
	/**
	 * Creates a <code>UnrecognizedPlatformException</code> from the originating
	 * class, the method, the causing exception and a message key.
	 */
	public UnrecognizedPlatformException(Object parent, String nativeModule, Throwable exception, String errorCode)
	{
		// Keeps the causing exception together with the origin, method and message key.
		super(parent, nativeModule, exception, errorCode);
	}
}
