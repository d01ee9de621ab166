/*
 * Describes creating a target IU instance, paired with an optional deployed instance, and always
 * passes the create operation code to the superclass. Equality compares the target, the undoable
 * flag and the deployed target.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

/**
 * This class is for the creation of a target within a physical topology.
 *  
 */

public class CreateOperation extends ChangeManagementOperation {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private IUInstance deployedTarget;

    public CreateOperation(IUInstance target, IUInstance deployedTarget, boolean undoable) {
        
        super(target, undoable, SoftwareLifeCycle.OPERATION_CREATE);
        this.deployedTarget = deployedTarget;
    }
    
    public IUInstance getDeployedTarget() {
        
    	return this.deployedTarget;
    }
   
    public boolean equals(Object obj) {
       if ((obj instanceof CreateOperation)) {
            CreateOperation co = (CreateOperation)obj;
            // The target is dereferenced, so it must be non-null, while deployedTarget may be null
            // on either side and two nulls count as equal.
            if (target.equals(co.getTarget()) &&
               undoable == co.isUndoable()) {
                if (deployedTarget == null) {
                    return co.getDeployedTarget() == null;
                }
                else {
                    return deployedTarget.equals(co.getDeployedTarget());
                }
            }
            else {
                return false;
            }
        }
        else {
            return false; 
        }
    }
    
    public String toString() {
        
        // For example, this gives "CreateOperation[t,null,true]" when there is no deployed target
        // and the operation is undoable.
        return (new StringBuffer()).append("CreateOperation[").append(target).append(",").append(deployedTarget).append(",")
                .append(undoable).append("]").toString();
    }

}
