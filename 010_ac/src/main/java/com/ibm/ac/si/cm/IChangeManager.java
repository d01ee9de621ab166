package com.ibm.ac.si.cm;

import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;

/**
 * Interface that all change manager implementations must implement.
 */

public interface IChangeManager
{

    /**
     * The Copyright notice.
     */

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
    * Change the system as specified by the passed deployment descriptor.
    * @param deploymentDescriptor A <code>DeploymentDescriptor</code> to operate upon.
    * @param deploymentDescriptorMI The deployment descriptor media.
    * @param aChangeRequest The <code>ChangeRequest</code>.
    * @param aCheckDependenciesResult A <code>CheckDependenciesResult</code>.
    * @param requirementIdentifierList A List of requirementIDs that the checkDependencies must force
     * the requirements with these IDs to return true.
    * @param anErrorOption An <code>ErrorHandlerOption</code>.
    * @param listener An <code>IChangeListener</code> to be notified of a change.
    * @param forceOptions A <code>ForceOptions</code>.
    * @return A <code>ChangeResponse</code>.
    * @throws SIException	A catch all exception which contains other exceptions.
    */

    public ChangeResponse change( DeploymentDescriptor deploymentDescriptor,
                                  MediaInfo deploymentDescriptorMI,
                                  ChangeRequest aChangeRequest,
                                  CheckDependenciesResult aCheckDependenciesResult,                                  
                                  RequirementIdentifierList requirementIdentifierList,
                                  ErrorHandlerOption anErrorOption,
                                  IChangeListener listener,
                                  ForceOptions forceOptions)
            throws SIException;                               
    
    /**
     * Change the system as specified by the passed deployment descriptor.
     * @param deploymentDescriptor A <code>DeploymentDescriptor</code> to operate upon.
     * @param deploymentDescriptorMediaReader The deployment descriptor media reader.
     * @param aChangeRequest The <code>ChangeRequest</code>.
     * @param aCheckDependenciesResult A <code>CheckDependenciesResult</code>.
     * @param requirementIdentifierList A List of requirementIDs that the checkDependencies must force
      * the requirements with these IDs to return true.
     * @param anErrorOption An <code>IErrorHandler</code>.
     * @param listener An <code>IChangeListener</code> to be notified of a change.
     * @param forceOptions A <code>ForceOptions</code>.
     * @return A <code>ChangeResponse</code>.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

     public ChangeResponse change( DeploymentDescriptor deploymentDescriptor,
                                   IMediaReader deploymentDescriptorMediaReader,
                                   ChangeRequest aChangeRequest,
                                   CheckDependenciesResult aCheckDependenciesResult,                                  
                                   RequirementIdentifierList requirementIdentifierList,
                                   IErrorHandler anErrorOption,
                                   IChangeListener listener,
                                   ForceOptions forceOptions)
             throws SIException;

    /**
     * A <code>pause</code> request to give the change manager the
     * opportunity to leave the system in a hopefully "clean"
     * state, if possible.
     * @param changeID The identifier passed to the change
     *        method when this change request was initiated.
     * @param listener <code>IChangeListener</code> with the listener method to notify when the pause request has completed.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

    public void pause( ChangeID changeID, IChangeListener listener )
            throws SIException;

    /**
     * A <code>cancel</code> request to give the change manager the
     * opportunity to rollback the system to the state it was at
     * when the change was requested, if possible.
     * @param changeID The identifier passed to the change
     *        method when this change request was initiated.
     * @param listener <code>IChangeListener</code> with the listener method to notify when
     *        the cancel request has completed.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

    public void cancel( ChangeID changeID, IChangeListener listener )
            throws SIException;

    /**
     * Resume an operation which had previously paused.
     * @param changeID The identifier passed to the
     * change method when this change request was initiated.
     * @param deploymentDescriptorMI Updated <code>MediaInfo</code> of the deployment descriptor.
     * @param aErrorOption An <code>ErrorHandlerOption</code>.
     * @param force The force flag.
     * @param listener <code>IChangeListener</code> with the listener method to notify when the resume request has completed.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

    public void resume( ChangeID changeID,
                        MediaInfo deploymentDescriptorMI,
                        ErrorHandlerOption aErrorOption,
                        boolean force,
                        IChangeListener listener )
            throws SIException;

    /**
     * Resume an operation which had previously paused.
     * @param changeID The identifier passed to the
     *     change method when this change request was initiated.
     *
     * @param deploymentDescriptorMediaReader Updated <code>IMediaReader</code> of the deployment descriptor.
     * @param errorHandler An <code>ErrorHandlerOption</code>.
     * @param force The force flag.
     * @param listener <code>IChangeListener</code> with the listener method to notify when the resume request has completed.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

    public void resume( ChangeID changeID,
                        IMediaReader deploymentDescriptorMediaReader,
                        ErrorHandlerOption errorHandler,
                        boolean force,
                        IChangeListener listener )
            throws SIException;

    /**
     * Find the status for the given change.
     * @param changeID The identifier passed to the
     * change method when this change request was initiated.
     * @return The change status <code>ChangeRequestStatus</code>.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

    public ChangeRequestStatus getChangeRequestStatus( ChangeID changeID )
    throws SIException;


     /**
     * Get the status for the given changes.
     * @param changeIDList The list of identifier passed
     * to the change manager when those change requests were initiated.
     * @return <code>ChangeRequestStatusList</code>.
     * @throws SIException	A catch all exception which contains other exceptions.
     */

    public ChangeRequestStatusList getChangeRequestStatusList( ChangeIDList changeIDList )
            throws SIException;

    /**
     * List all the <code>changeID</code>s for all the incomplete
     * <code>ChangeRequest</code>s (Change Request).
     * @return A <code>ChangeIDList</code>.
     */

    public ChangeIDList listChangeIDs();

}
