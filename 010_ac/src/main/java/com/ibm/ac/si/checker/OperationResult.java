package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.instances.IUTypeID;

import java.util.List;

/**
 * The result of checking one change management operation, by the dependency checker
 * (<code>ChangeManagementOperationResult</code>) or by the integrity checker
 * (<code>IntegrityCheckResult</code>).
 */
public abstract class OperationResult implements Result {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/** the operation that was checked */
	protected ChangeManagementOperation cmo;

	OperationResult(ChangeManagementOperation cmo) {
		this.cmo = cmo;
	}

	public ChangeManagementOperation getChangeManagementOperation() {
		return cmo;
	}

	IUTypeID getTargetIUTypeID() {
		IUTypeID iuid = null;
		// An update is identified by the IU it updates, and every other operation by its target's IU
		// type.
		if (cmo instanceof UpdateOperation)
			iuid = ((UpdateOperation) cmo).getUpdateIU();
		else
			iuid = cmo.getTarget().getIUTypeID();
		// This ID keys the child map in IntegrityCheckResult. Two operations that give the same ID
		// collide there, and the later one replaces the earlier.
		return iuid;
	}

	/**
	 * @return the results of the checks of this operation that failed; empty when it passed
	 */
	abstract List getFailedResults();
}
