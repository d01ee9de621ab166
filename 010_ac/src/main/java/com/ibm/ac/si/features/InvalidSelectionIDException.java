/*
 * Exception for a bad selection ID. Both constructors only pass their arguments on to SIException,
 * and the second also passes substitution values for the message key.
 */
package com.ibm.ac.si.features;

import com.ibm.ac.si.nls.SIException;

public class InvalidSelectionIDException extends SIException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public InvalidSelectionIDException( Object errClass, String errMethod,
			String message, String key ){
		super( errClass, errMethod, message, key );
	}
	
	public InvalidSelectionIDException( Object errClass, String errMethod,
			String message, String key, String[] substVars ) {
		super( errClass, errMethod, message, key, substVars );
	}
}
