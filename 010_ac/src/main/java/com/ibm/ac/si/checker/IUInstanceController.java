package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Target;

/**
 * Package-private contract for objects that stand for an IU instance during dependency checking.
 */
interface IUInstanceController
{
    //====================================================================
    //  Method Declarations
    //====================================================================

    /**
     * Creates the <code>CheckDependenciesResult</code> object which is associated with the execution of the
     * <code>checkDependencies</code> method.
     * @param depInfo  The IUDD to be used in the dependency checking algorithm.
     * @param changeRequest  The change request to be used in the dependency checking algorithm. 
     * @param dContext  The context of the dependency check.
     * @return The <code>CheckDependenciesResult</code> object created for this dependency checking
     * request.
     * @throws CheckerException  The creation of this result object suffered an internal error.
     */
    public CheckDependenciesResult createCheckDependenciesResult
        (IUDeploymentDescriptor depInfo, ChangeRequest changeRequest, DependencyCheckContext dContext)
            throws CheckerException;

    /**
     * Sets the Target for this IU.
     * @param target  The <code>Target</code> representing this IU's target information.
     */
    public void setTarget (Target target);
}
