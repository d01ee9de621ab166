package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;

/**
 * This class represents the install operation for the Change Management Component
 * </p>
 */ 
public class InstallOperation extends ChangeManagementOperation {
 
    private IUInstance deployedTarget;
    private IUTypeID updateIU;

   
    /**
    * This constructor represents the install operation for the change management components
    * @param anIUTID The IU to be installed which is in alpha state
    * @param anIUTID2 The IU which is being updated.
    * @param anIUTID3 The IU type that is used as a sub key to the IU being updated
    * @param aValue whether the operation is undoable.
    */
    public InstallOperation(IUInstance anIUTID, IUInstance anIUTID2,
        IUTypeID anIUTID3, boolean aValue) 
    {
        // 109 is the install operation code
        super(anIUTID, aValue, SoftwareLifeCycle.OPERATION_INSTALL);
        deployedTarget = anIUTID2;
        updateIU = anIUTID3;
    }

    public IUInstance getDeployedTarget() {return deployedTarget;}
    public IUTypeID getUpdateIU() {return updateIU;}

    /**
     * Equal only when the target, the undoable flag, the deployed target and the update IU type
     * all match; for either optional field a null matches only another null.
     */
    public boolean equals(Object anObject)
    {
        boolean result = false;
        if (anObject instanceof InstallOperation)
        {
            InstallOperation cmop = (InstallOperation)anObject;

            if (super.getTarget().equals(cmop.getTarget()) &&
                (super.isUndoable() == cmop.isUndoable()))
            {
                // Returns false as soon as one optional field differs, before the update IU type
                // is checked.
                if (deployedTarget != null)
                {
                     if (!deployedTarget.equals(cmop.getDeployedTarget()))
                         {return result;}
                }
                else
                {
                     if (cmop.getDeployedTarget() != null)
                         {return result;}
                }		
                // The update IU type uses the same null rule as the deployed target.
                if (updateIU != null)
                {
                    if (!updateIU.equals(cmop.getUpdateIU()))
                        {return result;}
                }
                else
                {
                    if (cmop.getUpdateIU() != null)
                        {return result;}
                }		
                result = true;
            }
        }

        return result;
    }

    /**
     * Uses the getters, so the output order is target, deployed target, update IU type, undoable
     * flag.
     */
    public String toString()
    {
        return new StringBuffer()
        .append("InstallOperation[")
        .append(super.getTarget())
        .append(",")
        .append(this.getDeployedTarget())
        .append(",")
        .append(this.getUpdateIU())
        .append(",")
        .append(super.isUndoable())
        .append("]")
        .toString();
    }
}
