/*
 * Abstract base for operation failures such as install and initial-configuration failures, so
 * callers can catch them under one type. Being abstract, it is only thrown through a subclass. Its
 * five constructors forward unchanged to ChangeException.
 */
package com.ibm.ac.si.cm;

public abstract class OperationException extends ChangeException
{
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	

	// OperationException.
    OperationException() {
	
		// Because the constructors are package-private, every subclass must live in this package.
		super();
		
    } // OperationException.


	// OperationException.
    OperationException(Object errClass, String errMethod, String message, String key) {
	
		super(errClass, errMethod, message, key);
		
    } // OperationException.


	// OperationException.
    OperationException(Object errClass, String errMethod, String message, String key, String[] params) {
	
		super(errClass, errMethod, message, key, params);
		
    } // OperationException.


	// OperationException.
    OperationException(Object errClass, String errMethod, Throwable parent, String key) {
	
		super(errClass, errMethod, parent, key);
		
    } // OperationException.


	// OperationException.
    OperationException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
	
		super(errClass, errMethod, parent, key, params);
		
    } // OperationException.

} // OperationException.
