package com.ibm.ac.si.api.ext;

import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;

/**
 * The base (the range of versions) that an update or a fix requires.
 */
public class SIRequiredBase
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private RequiredBase requiredBase;

	/**
	 * @param requiredBase the required base of the identity.
	 */
	protected SIRequiredBase(RequiredBase requiredBase)
	{
		// The reference is stored as given. Null is accepted.
		this.requiredBase = requiredBase;
	}
}
