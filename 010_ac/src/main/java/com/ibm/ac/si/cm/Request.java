package com.ibm.ac.si.cm;

/**
 * The base of the requests passed to the change manager and the dependency checker.
 * 
 * @see com.ibm.ac.si.cm.ChangeRequest
 */
public abstract class Request {
	/**
	 * Declares no members; it serves only as the common type of requests.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
