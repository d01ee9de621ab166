package com.ibm.ac.si.checker;

import com.ibm.ac.si.api.IUDDHandle;

/**
 * An update that cannot be applied to the instance: it is installed already, superseded, or
 * one of its fix associations fails.
 */
public class UnapplicableUpdate extends Update {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * An update that is installed already.
	 */
	UnapplicableUpdate(IUDDHandle handle) {
		// Gets fresh association results, since nothing was checked for an installed update.
		this(handle, new UpdateAssociationResults());
	}

	UnapplicableUpdate(IUDDHandle handle, UpdateAssociationResults results) {
		super(handle, results);
	}

	public String toString() {
		return "UnapplicableUpdate[" + getIUDDHandle() + "," + getUpdateAssociationResults().getFailedResults() + "]";
	}
}
