/*
 * Decides whether two change management operations describe the same change. verifySame runs a
 * chain of checks, each only while the previous ones matched: same concrete class, then same
 * target, then same CU target, then, for an UpdateOperation, the same update IU. Two null values
 * match each other, while a null against a non-null value does not. All helpers are static and
 * keep no state, and the private constructor stops instances from being made.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.CUInstance;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;

/** 
 * Performs operation checking.
 *
 * @ibm-private-in-use
 */
final class CheckOperation {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    private CheckOperation() {    }
    
    /*
     * Ensure these two operations have the same settings.
     * @param op1 the first ChangeManagementOperation to check.
     * @param op2 the second ChangeManagementOperation to check
     * @returns boolean true if both operations are the same.
     */
    static boolean verifySame(ChangeManagementOperation op1, ChangeManagementOperation op2) {
        boolean matches = true;
        
        // When both operations are null nothing is compared and matches stays true.
        if (op1 != null || op2 != null) {
            // This check runs first, so a null on one side returns false here before any getter is
            // called on it.
            matches = verifyOperation(op1, op2);
            
            if (matches) {
	            if ((op1.getTarget() != null) || 
	                (op2.getTarget() != null)) {
	                matches = verifyTarget(op1, op2);
	            }
	            if (matches) {
		            if ((op1.getCUTarget() != null) || 
		            	(op2.getCUTarget() != null)) {
		                matches = verifyCUTarget(op1, op2);
		            }
	            }

	            if (matches) {
		            // Only op1 is tested, because verifyOperation has already proven op2 is the
		            // same class, which makes the casts in verifyUpdateTarget hold.
		            if (op1 instanceof UpdateOperation) {
		                matches = verifyUpdateTarget(op1, op2);
		            }
	            }
	        }
	    }
        
        return matches;
    }
    
    private static boolean verifyOperation(ChangeManagementOperation op1, ChangeManagementOperation op2) {
        boolean matches = true;
	    if (op1 != null && op2 != null) {
	        matches = op1.getClass().equals(op2.getClass());
	    } else {
	        matches = false;
	    }
        return matches;    
    }
    
    private static boolean verifyTarget(ChangeManagementOperation op1, ChangeManagementOperation op2) {
        boolean matches = true; 
        
        IManagedElement target1 = op1.getTarget();
        IManagedElement target2 = op2.getTarget();
        if (target1 != null && target2 != null) {
	        // An update whose first target is a SoftwareInstance not in the deployable status
	        // never matches, whatever op2 holds.
	        if ((op1 instanceof UpdateOperation) &&
	            (target1 instanceof SoftwareInstance) &&
	            (((SoftwareInstance) target1).getCMStatus() != SoftwareLifeCycle.STATUS_DEPLOYABLE)) {
	            matches = false;
	        } else {
	            matches = (target1.getIUTypeID().equals(target2.getIUTypeID())) &&
		            (target1.getInstanceID().equals(target2.getInstanceID())) &&
		            (target1.getName().equals(target2.getName()));
	        }
	    } else {
	        matches = false;
	    }
     
        return matches;    
    }
   
    private static boolean verifyCUTarget(ChangeManagementOperation op1, ChangeManagementOperation op2) {
        boolean matches = true;
        
        CUInstance target1 = op1.getCUTarget();
        CUInstance target2 = op2.getCUTarget();
        
        if (target1 != null && target2 != null) {
	        // Besides type ID, instance ID and name, CU targets must also agree on the undoable
	        // flag and the root type ID.
	        matches = ((target1.getIUTypeID().equals(target2.getIUTypeID())) &&
		        	   (target1.getInstanceID().equals(target2.getInstanceID())) &&
		        	   (target1.getName().equals(target2.getName())) &&
		        	   (target1.isUndoable() == target2.isUndoable()) &&
		        	   (target1.getRootTypeID().equals(target2.getRootTypeID())));
        } else {
            matches = false;
        }
        
        return matches;   
    }
    
    private static boolean verifyUpdateTarget(ChangeManagementOperation op1, ChangeManagementOperation op2) {
        boolean matches = true;
        
        IUTypeID id1 = ((UpdateOperation) op1).getUpdateIU();
        IUTypeID id2 = ((UpdateOperation) op2).getUpdateIU();
        // Two null update IUs match, one null against a non-null IU does not, and otherwise equals
        // decides.
        if (id1 != null || id2 != null) {
	        if (id1 != null && id2 != null) {
	            matches = id1.equals(id2);
	        } else {
	            matches = false;
	        }
        }
        return matches;   
    }
}
