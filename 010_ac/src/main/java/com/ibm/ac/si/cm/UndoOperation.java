package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Describes a change management undo operation on the target specified.
 */

public class UndoOperation extends ChangeManagementOperation {

    /**
     * The copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


    /** 
     * Constructor used for the creation of this object.
     * @param target The target instance upon which the undo will be executed.
     */
     
    public UndoOperation(IUInstance target) {
        // Passes false and a fixed code 104 to the base operation; their meaning is defined there.
        super(target, false, SoftwareLifeCycle.OPERATION_UNDO);
    }


    /** 
     * Compares this object with the cm operation supplied to determine 
     * equivalence.
     * @param obj The compare operation, compared against this.
     * @return boolean true if the two operations are equivalent.
     */

    public boolean equals(Object obj) {
        if (obj instanceof UndoOperation) {
            UndoOperation co = (UndoOperation) obj;
            // Two undo operations are equal when their targets are equal; this class does not
            // override hashCode.
            if (target.equals(co.getTarget())) {
                return true;
            }
        }
        return false;
    }


    /** 
     * Formats the object information in a readable manner.
     * @return String containing the formatted object data.
     */
    public String toString() {
        return new StringBuffer().append("UndoOperation[").append(target).append("]").
               toString();
    }

}
