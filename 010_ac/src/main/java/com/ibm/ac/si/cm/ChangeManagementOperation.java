package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.CUInstance;
import com.ibm.ac.si.instances.CUTypeID;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ResourceInstance;

/**
 * This class is the superclass of all
 * possible operations that change management supports. Extended classes
 * contain a ManageableResource that is the Target of
 * the operation and other specific information required by the operation.  
 *  
 */
public abstract class ChangeManagementOperation {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Every constructor sets target. Only the CUInstance constructor sets cu_target, so it stays
     * null for the other kinds of target.
     */
    protected IManagedElement target;
    protected boolean undoable;
    /**
     * A numeric operation code supplied by the subclass; CreateOperation passes 100.
     */
    protected int operation;
    protected CUInstance cu_target;
    
    protected ChangeManagementOperation(IUInstance target, boolean undoable, int operation) {

        this.target = target;
        this.undoable = undoable;
        this.operation = operation;
    }

    protected ChangeManagementOperation (CUInstance cu_target, boolean undoable, int operation) {

        // A CUInstance target is stored in both fields, so getTarget and getCUTarget both see it.
        this.cu_target = cu_target;
        this.target = cu_target;
        this.undoable = undoable;
        this.operation = operation;
    }

    protected ChangeManagementOperation(ResourceInstance ri_target, boolean undoable, int operation) {

        this.target = ri_target;
        this.undoable = undoable;
        this.operation = operation;
    }
  
    protected ChangeManagementOperation(IManagedElement target, boolean undoable, int operation) {

        this.target = target;
        this.undoable = undoable;
        this.operation = operation;
    }
 
    /**
     * Get the ResourceInstance within this operation. If the target isn't
     * a ri, null is returned.
     * @returns ResourceInstance
     */
    public ResourceInstance getResourceInstancetarget() {
        
        // Only a ResourceInstance target is returned. Any other target, or a null one, yields
        // null.
        if (this.target instanceof ResourceInstance) {
            return (ResourceInstance) target;
        }
        else {
            return null;
        }
    }

    /**
     * Get the CUInstance within this operation.
     */
    public CUInstance getCUTarget() {
        
        return cu_target;
    }
    
    /**
     * Get the CUTypeID of the CUInstance of the operation
     */
    public CUTypeID getCUTargetCUTypeID() {
        
        // This dereferences cu_target, so it needs an operation built with the CUInstance
        // constructor.
        return (CUTypeID)cu_target.getIUTypeID();
    }
  
    /**
     * Get the target of the operation.
     * @returns IManagedElement The Target of the operation.
     */
    public IManagedElement getTarget() {
        
        return this.target;
    }
  
    /**
     * Check if the change described by this operation can be undone.
     * @returns boolean - true if this change can be undone.
     */
    public boolean isUndoable() {
        
        return this.undoable;
    }
  
    public IUTypeID getTargetIUTypeID() {
        // This requires a non-null target.
        return target.getIUTypeID();
    }

    /**
     * Get the type of operation.
     * @returns The operation.
     */
    public int getOperation() {
        
        return operation;
    }

    public abstract boolean equals(Object obj);
    
    public abstract String toString();
}
