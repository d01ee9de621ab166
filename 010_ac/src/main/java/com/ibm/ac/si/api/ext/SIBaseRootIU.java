package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;

/**
 * The root IU of a base package: its identity declares neither a full nor an incremental update.
 */
public class SIBaseRootIU extends SIRootIU
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	/**
	 * constructor with IUDDHandle
	 * 
	 * @param iudd
	 */
	public SIBaseRootIU(IUDDHandle iudd)
	{
		// The handle goes unchanged to SIRootIU. This class adds no state.
		super(iudd);
	}
}
