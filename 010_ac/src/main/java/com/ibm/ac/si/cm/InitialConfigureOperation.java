/*
 * Describes a request to apply initial configuration to an installed unit, tagged with the
 * initial-config lifecycle code and an undoable flag.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

public class InitialConfigureOperation extends ChangeManagementOperation {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	
	public InitialConfigureOperation(IUInstance target, boolean undoable) {
		
		super(target, undoable, SoftwareLifeCycle.OPERATION_INITIAL_CONFIG);
		
	} // InitialConfigureOperation.

	
	public boolean equals(Object obj) {
		
		// Equal only to another InitialConfigureOperation that matches on target, undoable flag
		// and cu_target; equals is called on this object's target and cu_target, so both must be
		// non-null.
		if (obj instanceof InitialConfigureOperation) {
			
			InitialConfigureOperation co = (InitialConfigureOperation) obj;
			
			if ((target.equals(co.getTarget())) && (undoable == co.isUndoable()) &&
				(cu_target.equals(co.getCUTarget()))) {
				
				return true;
				
			} // If.
			
		} // If.
		
		return false;
		
	} // equals.

	public String toString() {
		
		// Builds InitialConfigureOperation[target,cu_target,undoable], so an undoable operation's
		// text ends in ,true].
		StringBuffer sb = new StringBuffer();
		sb.append("InitialConfigureOperation[");
		sb.append(target);
		sb.append(",");
		sb.append(cu_target);
		sb.append(",");
		sb.append(undoable);
		sb.append("]");
		return sb.toString();
		
	} // toString.	
} // InitialConfigureOperation.
