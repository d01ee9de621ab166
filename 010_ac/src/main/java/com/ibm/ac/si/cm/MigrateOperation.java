/*
 * Describes a migration of an installed unit, tagged with the migrate lifecycle code and an
 * undoable flag.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

public class MigrateOperation extends ChangeManagementOperation {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public MigrateOperation(IUInstance target, boolean undoable) {
		
		super(target, undoable, SoftwareLifeCycle.OPERATION_MIGRATE);
		
	} // MigrateOperation.

	public boolean equals(Object obj) {
		
		// Equal only to another MigrateOperation with the same target, undoable flag and
		// cu_target; this object's target and cu_target must be non-null because equals is called
		// on them.
		if (obj instanceof MigrateOperation) {
			
			MigrateOperation co = (MigrateOperation) obj;
			
			if ((target.equals(co.getTarget())) && (undoable == co.isUndoable()) &&
				(cu_target.equals(co.getCUTarget()))) {
				
				return true;
				
			} // If.
			
		} // If.
		
		return false;
		
	} // equals.


	public String toString() {

		// Builds MigrateOperation[target,cu_target,undoable].
		StringBuffer sb = new StringBuffer();
		sb.append("MigrateOperation[");
		sb.append(target);
		sb.append(",");
		sb.append(cu_target);
		sb.append(",");
		sb.append(undoable);
		sb.append("]");
		return sb.toString();
		
	} // toString.

} // MigrateOperation.
