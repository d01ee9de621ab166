package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;

/**
 * The common base of the root IUs of update packages: full update, incremental update and fix.
 */
public abstract class SIUpdateRootIU extends SIRootIU
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	/**
	 * constructor with IUDDHandle
	 * 
	 * @param iudd
	 */
	public SIUpdateRootIU(IUDDHandle iudd)
	{
		// Abstract, so only a subclass can be created. The handle goes unchanged to SIRootIU.
		super(iudd);
	}
}
