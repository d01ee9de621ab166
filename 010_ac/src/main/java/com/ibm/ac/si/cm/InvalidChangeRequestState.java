/*
 * Signals that a change request is in a state that does not allow the requested step, as a
 * ChangeException subtype. Its five constructors forward unchanged to ChangeException, with a
 * message or parent throwable and optional parameters.
 */
package com.ibm.ac.si.cm;

public class InvalidChangeRequestState extends ChangeException {

	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	
	/**
	 * Package-private, so only code in this package can create it.
	 */
	InvalidChangeRequestState() {

		super();
		
	} // InvalidChangeRequestState.
	

	InvalidChangeRequestState(Object errClass, String errMethod, String message, String key) {
		
		super(errClass, errMethod, message, key);
		
	} //InvalidChangeRequestState.


	InvalidChangeRequestState(Object errClass, String errMethod, String message, String key, String[] params) {
		
		super(errClass, errMethod, message, key, params);
		
	} // InvalidChangeRequestState. 


	InvalidChangeRequestState(Object errClass, String errMethod, Throwable parent, String key) {
		
		super(errClass, errMethod, parent, key);

	} // InvalidChangeRequestState.
	

	InvalidChangeRequestState(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		
		super(errClass, errMethod, parent, key, params);

	} // InvalidChangeRequestState.
} // InvalidChangeRequestState.
