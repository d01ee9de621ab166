package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

/**
 * This class represents the configure operation for the Change Management Component
 * </p>
 */ 
public class ConfigureOperation extends ChangeManagementOperation {

    /**
    * This constructor represents the configure operation for the change management components. After
    * the change request is in executing, this denotes a configure operation for an interim state IU.
    * @param anIUInstanceTID - The IU to be configured
    * @param aValue whether the operation is undoable.
    */

    public ConfigureOperation(IUInstance anIUInstanceTID, boolean aValue) 
    {
        // 106 is the configure operation code
        super(anIUInstanceTID, aValue, SoftwareLifeCycle.OPERATION_CONFIGURE);
    }

    /**
     * Two configure operations are equal when their targets are equal and both have the same
     * undoable flag; hashCode is not overridden here.
     */
    public boolean equals(Object anObject)
    {
        boolean result = false;

        if (anObject instanceof ConfigureOperation)
        {
            ChangeManagementOperation cmop = (ConfigureOperation)anObject;

            // Throws NullPointerException if this operation's target is null.
            if (super.getTarget().equals(cmop.getTarget()) &&
                (super.isUndoable() == cmop.isUndoable()))
                {result = true;}
        }

        return result;
    }

    public String toString()
    {
        return new StringBuffer()
        .append("ConfigureOperation[")
        .append(super.getTarget())
        .append(",")
        .append(super.isUndoable())
        .append("]")
        .toString();
    }

}
