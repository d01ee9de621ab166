package com.ibm.ac.si.checker;

import com.ibm.ac.si.api.IUDDHandle;

/**
 * An update package considered for an installed instance, with the results of checking its fix
 * associations.
 */
public abstract class Update {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private IUDDHandle handle;
	private UpdateAssociationResults results;

	Update(IUDDHandle handle, UpdateAssociationResults results) {
		// Both references are stored as given, so the results object is shared with whoever built
		// it.
		this.handle = handle;
		this.results = results;
	}

	/**
	 * @return the descriptor of the update package
	 */
	public IUDDHandle getIUDDHandle() {
		return handle;
	}

	public UpdateAssociationResults getUpdateAssociationResults() {
		return results;
	}
}
