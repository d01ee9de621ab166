package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception that is thrown if the <i>Program Files</i> directory cannot be
 * looked up in the Windows registry
 */
public class ProgramFilesLocationException extends SIException {

	private static final String COPYRIGHT_NOTICE =  "(C)" + "Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String sccsId =  "%R% %L% %I% %W% %G% %U%";  //$NON-NLS-1$//$NON-NLS-2$

	
	/**
	 * Creates a <code>ProgramFilesLocationException</code> with no detail message or 
	 * embedded exception
	 */
	public ProgramFilesLocationException(){}
	
	
	/**
	 * Creates a <code>ProgramFilesLocationException</code> from the originating
	 * class, the method, a detail text and a message key.
	 */
	public ProgramFilesLocationException(Object parent, String nativeModule, String nativeMethod, String errorCode)
	{
		// Fills the base exception with the origin, method name, detail text and message key.
		super(parent, nativeModule, nativeMethod, errorCode);
	}
	
	/**
	 * Creates a <code>ProgramFilesLocationException</code> from the originating
	 * class, the method, the causing exception and a message key.
	 */
	public ProgramFilesLocationException(Object parent, String nativeModule, Throwable exception, String errorCode)
	{
		// Keeps the causing exception together with the origin, method and message key, for when a
		// registry lookup fails.
		super(parent, nativeModule, exception, errorCode);
	}
}
