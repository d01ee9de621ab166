/*
 * Describes a repair of an installed unit under the repair lifecycle code; unlike the other
 * operations, its constructor takes no undoable flag.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

public class RepairOperation extends ChangeManagementOperation
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public RepairOperation(IUInstance target)
    {

        // Repair operations are always created as not undoable.
        super(target, false, SoftwareLifeCycle.OPERATION_REPAIR);

    } // RepairOperation.

    public boolean equals(Object obj)
    {

        if (obj instanceof RepairOperation)
        {

            RepairOperation co = (RepairOperation)obj;

            // Equality looks only at target, so two repairs of the same target are equal even if
            // cu_target differs, matching toString, which prints just RepairOperation[target].
            if (target.equals(co.getTarget()))
            {

                return true;

            } // If.

        } // If.

        return false;

    } // equals.

    public String toString()
    {

        StringBuffer sb = new StringBuffer();
        sb.append("RepairOperation[");
        sb.append(target);
        sb.append("]");

        return sb.toString();

    } // toString.

} // RepairOperation.
