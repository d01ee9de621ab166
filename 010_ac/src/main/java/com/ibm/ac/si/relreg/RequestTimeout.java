/*
 * Exception type listed in the registry methods' throws clauses. Each constructor passes its
 * arguments unchanged to RelationshipRegistryException: a message or a Throwable cause, a key, and
 * optional string parameters.
 */
package com.ibm.ac.si.relreg;

public class RequestTimeout extends RelationshipRegistryException {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Corp. 2003, 2005";

    public RequestTimeout() {
    }

	public RequestTimeout(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public RequestTimeout(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public RequestTimeout(Object errClass, String errMethod, Throwable err, String key) {
		super(errClass, errMethod, err, key);
	}

	public RequestTimeout(Object errClass, String errMethod, Throwable err, String key, String[] params) {
		super(errClass, errMethod, err, key, params);
	}

}
