package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * The backing resource policy of one IU base node: it decides whether the node's operation may
 * be performed on the resource that backs it.
 */
public interface IRMPolicy
{
    /**
     * Interface field: implicitly public static final, and inherited by every policy.
     */
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2005";

    /**
     * Evaluates the policy for the node.
     */
    public void evaluate(SIRuntimeInternal rt);

    /**
     * @return whether the node's operation should be performed
     */
    public boolean shouldPerformCMOP();

    /**
     * @return whether the policy has been evaluated
     */
    public boolean hasRun();

    /**
     * @return whether the Deploys relationship is used in the evaluation
     */
    public boolean validateDeployesRelationship();

    public IUBaseNode getIUBaseNode();

    public String getStatusMessage();
}
