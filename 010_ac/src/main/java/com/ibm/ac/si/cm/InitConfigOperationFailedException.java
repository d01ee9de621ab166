/*
 * Marks a failed initial-configuration operation as its own OperationException subtype, so callers
 * can catch it apart from other operation failures. Its five constructors pass their arguments
 * unchanged to the parent: an empty form, and forms taking a text message or a parent throwable,
 * each with or without a String array of message parameters for the key.
 */
package com.ibm.ac.si.cm;

public class InitConfigOperationFailedException extends OperationException {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	

	// InitConfigOperationFailedException.
    InitConfigOperationFailedException() {
	
		// The constructors have no access modifier, so only classes in this package can create
		// this exception.
		super();
		
    } // InitConfigOperationFailedException.


	// InitConfigOperationFailedException.
    InitConfigOperationFailedException(Object errClass, String errMethod, String message, String key) {
	
		super(errClass, errMethod, message, key);
		
    } // InitConfigOperationFailedException.


	// InitConfigOperationFailedException.
    InitConfigOperationFailedException(Object errClass, String errMethod, String message, String key, String[] params) {
	
		super(errClass, errMethod, message, key, params);
		
    } // InitConfigOperationFailedException.


	// InitConfigOperationFailedException.
    InitConfigOperationFailedException(Object errClass, String errMethod, Throwable parent, String key) {
	
		super(errClass, errMethod, parent, key);
		
    } // InitConfigOperationFailedException.


	// InitConfigOperationFailedException.
    InitConfigOperationFailedException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
	
		super(errClass, errMethod, parent, key, params);
		
    } // InitConfigOperationFailedException.

} // InitConfigOperationFailedException.
