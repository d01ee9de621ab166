package com.ibm.ac.si.mr;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * A depot holds deployable units; the dependency checker looks in it for the updates that
 * apply to an installed unit.
 */
public interface IDepot {

	/**
	 * Each call takes the runtime the returned handles are to belong to. A failure to read any one
	 * descriptor surfaces as an SIException.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param rt the runtime the handles belong to
	 * @return the handles of the deployment descriptors of every unit in the depot
	 * @throws SIException if a descriptor cannot be read
	 */
	public IUDDHandle[] getIUDDHandles(SIRuntimeInternal rt) throws SIException;
}
