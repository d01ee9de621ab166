/*
 * Marks a failed install operation as its own OperationException subtype, so callers can catch it
 * separately. The five constructors forward unchanged to the parent: an empty form, and forms
 * taking a message text or a parent throwable, each with or without a String array of message
 * parameters.
 */
package com.ibm.ac.si.cm;

public class InstallOperationFailedException extends OperationException
{
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	


	// InstallOperationFailedException.
    InstallOperationFailedException() {
	
		// With no access modifier, these constructors can only be called from classes in this
		// package.
		super();
		
    } // InstallOperationFailedException.


	// InstallOperationFailedException.
    InstallOperationFailedException(Object errClass, String errMethod, String message, String key) {
	
		super(errClass, errMethod, message, key);
		
    } // InstallOperationFailedException.


	// InstallOperationFailedException.
    InstallOperationFailedException(Object errClass, String errMethod, String message, String key, String[] params) {
	
		super(errClass, errMethod, message, key, params);
		
    } // InstallOperationFailedException.


	// InstallOperationFailedException.
    InstallOperationFailedException(Object errClass, String errMethod, Throwable parent, String key) {
	
		super(errClass, errMethod, parent, key);
		
    } // InstallOperationFailedException.


	// InstallOperationFailedException.
    InstallOperationFailedException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
	
		super(errClass, errMethod, parent, key, params);
		
    } // InstallOperationFailedException.

} // InstallOperationFailedException.
