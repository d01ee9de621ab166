package com.ibm.ac.si.mr;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

import java.util.ArrayList;
import java.util.List;

/**
 * The default depot: it holds the deployment descriptor handles of the units put into it.
 */
public class SIDepot implements IDepot {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Handles stay in the order they were added; duplicates and null are kept as given.
	 */
	private List handles = new ArrayList();

	/**
	 * Puts a unit into the depot.
	 * @param handle the handle of the unit's deployment descriptor
	 */
	public void add(IUDDHandle handle) {
		handles.add(handle);
	}

	/**
	 * The runtime argument is not used. Each call returns a new array, so changing it leaves the
	 * depot unchanged.
	 */
	public IUDDHandle[] getIUDDHandles(SIRuntimeInternal rt) {
		return (IUDDHandle[]) handles.toArray(new IUDDHandle[handles.size()]);
	}
}
