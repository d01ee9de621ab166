/*
 * Signals a change id that is not acceptable, as a ChangeException subtype. Its five constructors
 * forward unchanged to ChangeException, with a message or parent throwable and optional
 * parameters.
 */
package com.ibm.ac.si.cm;

public class InvalidChangeID extends ChangeException {

	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	
	/**
	 * Package-private, so only code in this package can raise it.
	 */
	InvalidChangeID() {

		super();
		
	} // InvalidChangeID.
	

	InvalidChangeID(Object errClass, String errMethod, String message, String key) {
		
		super(errClass, errMethod, message, key);
		
	} //InvalidChangeID.


	InvalidChangeID(Object errClass, String errMethod, String message, String key, String[] params) {
		
		super(errClass, errMethod, message, key, params);
		
	} // InvalidChangeID. 


	InvalidChangeID(Object errClass, String errMethod, Throwable parent, String key) {
		
		super(errClass, errMethod, parent, key);

	} // InvalidChangeID.
	

	InvalidChangeID(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		
		super(errClass, errMethod, parent, key, params);

	} // InvalidChangeID.
} // InvalidChangeID.
