package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.nls.SIException;

/**
 * Thrown when a package cannot be created from a deployment descriptor.
 */
public class SIPackageException extends SIException
{
	/**
	 * The class declares no members beyond this constant.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
}
