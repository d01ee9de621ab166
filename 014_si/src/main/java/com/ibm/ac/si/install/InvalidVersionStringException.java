/*
 * An InstallException subtype built from a message key and parameters, both passed to the
 * superclass.
 */
package com.ibm.ac.si.install;

public class InvalidVersionStringException extends InstallException
{
    // Copyright
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	InvalidVersionStringException( String key , String[] params) {
		super(key , params );
	}
}
