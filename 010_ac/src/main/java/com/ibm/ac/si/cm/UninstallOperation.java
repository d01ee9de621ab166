package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Describes a change management uninstall operation on the target specified.
 */

public class UninstallOperation extends DeleteOperation {

    /**
     * The copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /** 
     * Constructor used for the creation of this object.
     * @param target The target instance to be uninstalled .
     */     
    public UninstallOperation(IUInstance target) {
        super(target);
    }

    /** 
     * Compares this object with the cm operation supplied to determine 
     * equivalence.
     * @param obj The compare operation, compared against this.
     * @return boolean true if the two operations are equivalent.
     */

    public boolean equals(Object obj) {
        // Any DeleteOperation with an equal target counts as equal, including a plain delete, so
        // an uninstall and a delete on one target match.
        if (obj instanceof DeleteOperation) {
            DeleteOperation co = (DeleteOperation) obj;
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
        // The text is labelled DeleteOperation, so an uninstall cannot be told apart from a delete
        // in logs.
        return new StringBuffer().append("DeleteOperation[").append(target).append("]").toString();
    }
	

}
