package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.tree.IUBaseNode;

/**
 * Creates the backing resource policy that fits the operation of an IU base node and attaches it
 * to the node.
 */
public class RMPolicyFactory
{
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2005";

    /**
     * @param iuBaseNode the node
     * @return the policy: a create policy for create and install, a delete policy for delete, an
     *         update policy for update; null for a node without such an operation
     */
    public static IRMPolicy createRMPolicy(IUBaseNode iuBaseNode) throws RMPolicyException
    {
        ChangeManagementOperation cmo = iuBaseNode.getCMO();
        // A node without an operation gets no policy, and any policy it has is left as it is.
        if (cmo == null)
        {
            return null;
        }
        IRMPolicy policy = null;
        switch (cmo.getOperation())
        {
            case SoftwareLifeCycle.OPERATION_CREATE:
            // Install falls through to create and gets the same policy class.
            case SoftwareLifeCycle.OPERATION_INSTALL:
                policy = new RMCreatePolicy(iuBaseNode);
                break;
            case SoftwareLifeCycle.OPERATION_DELETE:
                policy = new RMDeletePolicy(iuBaseNode);
                break;
            case SoftwareLifeCycle.OPERATION_UPDATE:
                // the update policy has no specialization of its own
                policy = new RMUpdatePolicy(iuBaseNode) {};
                break;
            default:
                // Other operations get no policy, and the node keeps whatever policy it had.
                break;
        }
        // setPolicy is called only when a policy was made, so a null never overwrites the node's
        // existing policy.
        if (policy != null)
        {
            iuBaseNode.setPolicy(policy);
        }
        return policy;
    }
}
