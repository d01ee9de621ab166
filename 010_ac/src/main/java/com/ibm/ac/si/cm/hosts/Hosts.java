package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.ap.action.RequestID;

import java.util.List;

/**
 * The Hosts interface is the interface to the hosts API provided
 * by a provisioning component and used by the ACOM orchestration server.
 * 
 * 
 */
public interface Hosts {
    /**
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    public static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Provides a HostedResourceHandleList which contains handles to all of the resources on
     * the target m that match the provided HostedResourcePathExpression of
     * type hostedResourceType occur.
     * <p> 
     * @param hostMRID
     *            The MRID of the host on which the resource resides. A NULL value is displayed
     *            when the host itself is a resource that is being queried
     * @param hostedResourceType
     *            The type of hostedResourcesToList
     * @param resPropPathExpression
     *            The resource property path expression which represents the resources
     *            to locate and will be evaluated based on the resource property namespace
     *            supported by the provisioning module. Example for an ApplicationServerContainer 
     *            search for application servers with application server name 'Training': 
     *              '/ApplicationServerContainer/ApplicationServer?name=Training'.
     * @return A HostedResourceHandleList containing HostedResourceHandles to each
     *         hosted resource of hostedResourceType that matched the resPropPathExpression supplied.
     *         The List will be null if none are found.
     * @throws NotSupportedException
     *             Optional method is not supported
     * @throws UnknownResourceException
     *             No resource found on the RHS matching the resPropPathExpression 
     * @throws HostsException
     *             Unexpected or unspecified error has occurred
     * @throws InvalidResPropPathExprException
     *             supplied resPropPathExpression was invalid
     */
    public HostedResourceHandleList listHostedResources(
        String hostMRID, 
        String hostedResourceType, 
        String resPropPathExpression)
        throws 
            HostsException,
            NotSupportedException,
            InvalidResPropPathExprException,
            UnknownResourceException;

    /**
     * Used to create a resource of type hostedResourceType associated with the host
     * resource with hostMRID on the LHS.
     * <p>
     * The resource to be created has its MRID provided by the specificMRID
     * argument.
     * </p>
     * <p> 
     * @return a HostedResourceHandle to the created object. This handle will never be null.
     *
     * @param hostedResourceType
     *            The type of resource that should be created.
     * @param variables
     *            A variable list containing the resource variables specific to this
     *              resource type.
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @param validate
     *            Indicates if final value validation should be performed on the LHS
     * @param hostMRID
     *            The MRID of the host in which to associate the new resource with
     * @param specificMRID.
     *            If provided, this holds the MRID of the resource to be created on the
     *              LHS.
     * @throws CreationFailedException
     *             The request to create the resource failed
     * @throws RequiredVariableNotFoundException
     *             A required resource requirement was not specified
     * @throws HostsException
     *             Unexpected or unspecified error has occurred
     *     
     */
    public HostedResourceHandle createHostedResource(
        String hostedResourceType, 
        RequestID requestId, 
        String hostMRID, 
        String specificMRID, 
        Variables variables,
        boolean validate)
        throws 
            CreationFailedException, 
            UnsupportedArtifactTypeException,
            RequiredVariableNotFoundException, 
            HostsException;
    
    /**
     * Used to delete a resource located using the HostedResourceHandle
     * passed into the interface.
     * @param resourceHandle
     *            The HostedResourceHandle to the resource to be deleted
     * @param hostedResourceType
     *            The type of resource that will be deleted. This must match the type associated 
     *              with resourceHandle passed into this interface, i.e 
     *              resourceHandle.getHostedResourceType() ==
     *              hostedResourceType.
     * @param variables
     *            A variable list containing the resource variables of this
     *              resource type.
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @throws DeletionFailedException
     *             The request to delete the resource failed
     * @throws RequiredVariableNotFoundException
     *             A required resource requirement was not specified
     * @throws ResourceNotFoundException
     *             The specific resource to be deleted was not located
     * @throws HostsException
     *             Unexpected or unspecified error has occurred
     *           
     */
    public void deleteHostedResource(
        String hostedResourceType, 
        RequestID requestId,
        HostedResourceHandle resourceHandle, 
        String hostMRID, 
        String specificMRID, 
        Variables variables)
        throws 
            DeletionFailedException, 
            UnsupportedArtifactTypeException,
            RequiredVariableNotFoundException, 
            ResourceNotFoundException, 
            HostsException;

    /**
     * Used to update a resource located using the HostedResourceHandle
     * passed into the interface with new values specified in a VariableList.
     * This routine does NOT commit the update, that must occur using commitHostedResourceUpdate.
     * <p>
     * @return Upon successful update, this will return a FrameworkResourceHandle to the 
     * 		  updated object. If no new FrameworkResourceHandle is supplied then the object
     * 		  continues to use the original resourceHandle (except calls to getCIDM objects are 
     * 		  not allowed). To identify that the original resourceHandle remains valid after
     * 		  update, simple return the same resourceHandle.
     * </p>
     * @param hostedResourceType
     *            The type of resource that should be created.
     * @param variables
     *            A modified variable list containing the resource variables specific to 
     *            this resource type. It should not contain all resource variables, only
     *             those that need modifying.
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @param validate
     *            Indicates if final value validation should be performed on the LHS
     * @param hostMRID
     *            The MRID of the host in which to associate the resource with
     * @param specificMRID
     *            If provided, this holds the MRID of the resource to be updated on the
     *              LHS.
     * @param resourceHandle
     *            The HostedResourceHandle of the resource to be updated
     * @throws UpdateFailedException
     *             The request to update the resource failed
     * @throws UnsupportedArtifactTypeException
     *             The hosted resource type requested was unsupported
     * @throws RequiredVariableNotFoundException
     *             A required resource requirement was not specified
     * @throws ResourceNotFoundException
     *             The specific resource to be updated was not located
     * @throws HostsException
     *             Unexpected or unspecified error has occurred
     */
    public HostedResourceHandle updateHostedResource(
        String hostedResourceType, 
        RequestID requestId,
        HostedResourceHandle resourceHandle, 
        String hostMRID, 
        String specificMRID, 
        Variables variables,
        boolean validate)
            throws 
                UpdateFailedException, 
                UnsupportedArtifactTypeException,
                RequiredVariableNotFoundException, 
                ResourceNotFoundException, 
                HostsException;
    /**
     * Used to undo a resource located using the FrameworkResourceHandle
     * passed into the interface to the previous starting config.
     * <p> 
     * @return a HostedResourceHandle to the undoed object. This handle will never be null.
     * @param hostedResourceType
     *            The type of resource that should be created 
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @param hostMRID
     *            The MRID of the host in which to associate the resource with
     * @param specificMRID
     *            If provided, this holds the MRID of the resource to be undoed on the
     *              LHS.
     * @param resourceHandle
     *            The HostedResourceHandle of the resource to be undoed
     * @throws UndoFailedException
     *             The request to undo the resource failed
     * @throws UnsupportedArtifactTypeException
     *             The hosted resource type requested was unsupported
     * @throws RequiredVariableNotFoundException
     *             A required resource requirement was not specified
     * @throws ResourceNotFoundException
     *             The specific resource to be undoed was not located
     * @throws NotImplementedException
     *             This method is not currently implemented
     * @throws ArtifactNotUndoableException
     *             Artifact is of a resource type that cannot be undoed
     * @throws HostsException
     *             Unexpected or other error has occurred
     */
    public HostedResourceHandle undoHostedResourceUpdate(
        String hostedResourceType, 
        RequestID requestId,
        HostedResourceHandle resourceHandle, 
        String hostMRID, 
        String specificMRID, 
        Variables variables)
            throws 
                UndoFailedException, 
                UnsupportedArtifactTypeException,
                RequiredVariableNotFoundException, 
                ResourceNotFoundException, 
                NotImplementedException,
                ArtifactNotUndoableException,
                HostsException;

    /**
     * This method is used to set the initial config of a resource. It was 
     * created to allow us to under certain circumstances allow us to set up 
     * resources independly of their use in a production system.  Specifically 
     * it enables us to set up resources, but not commit the installation.
     * <p>
     * The following steps should occur on the LHS when this method invoked : 
     * <li>Install and configure resource irrespective of operation to be 
     * performed
     * <li>If a drop is unsuccessful on the LHS and this method was called by a 
     * drop then the target should attempt to return the RHS target to the 
     * state it was before the drop was attempted.
     * <li>If an operation other than drop was called then the response code 
     * should be set to indicate that the 'set up' of the resource was 
     * successful.
     * <li>If either an operation other than drop was called and the set up was 
     * successful, or if a drop was successfully called, then the resource 
     * value should be attempted to be committed.
     * <li>If the operation as indicated in step 4 has been executed 
     * successfully and the corresponding resource value is now exposed in the 
     * RHS, then the operation should be deemed successful. Otherwise, the 
     * operation should be deemed to have failed.
     * <li>If this is the end of the processing for the message on the LHS 
     * ensure to not leave anything that was locked or transformed 
     * (uncommitted) in this way later than it should be.
     * </p>
     * @param hostedResourceType
     *            The resource type of the resource to be set up
     * @param variables modified variable list containing the resource 
     *            variables specific to this resource type. It should not 
     *            contain all resource variables, only those that need to be 
     *            set up / modified if any.
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @param hostMRID
     *            The MRID of the host in which to associate the resource with
     * @param method
     *            If provided, this holds the MRID of the resource to be set up on the
     *              LHS.
     * @param resourceHandle
     * 			  The HostedResourceHandle of the resource to be set up
     * @throws InitialConfigurationFailedException
     *             The method called to setupInitialConfiguration failed on the 
     *             LHS (or could not be determined to have failed)
     * @throws UnsupportedArtifactTypeException
     *             The hosted resource type requested was unsupported
     * @throws RequiredVariableNotFoundException
     *             A required resource requirement was not specified
     * @throws ResourceNotFoundException
     *             The specific resource to be updated was not located
     * @throws OperationNotSupportedForResourceTypeException
     *             The requested operation is not valid for a resource of 
     *             the type requested
     * @throws NotImplementedException
     *             The OSTP Hosts API does not currently implement this method
     * @throws HostsException
     * 		  Any other error not enclosed in the above errors.
     */
    public void setHostedResourceInitialConfiguration(
        String hostedResourceType,
        RequestID requestId,
        HostedResourceHandle resourceHandle, 
        String hostMRID, 
        String method, 
        Variables variables)
            throws 
                InitialConfigurationFailedException, 
                UnsupportedArtifactTypeException,
                RequiredVariableNotFoundException, 
                OperationNotSupportedForResourceTypeException, 
                ResourceNotFoundException,
                NotImplementedException,
                HostsException;

    /**
     * This method is used to commit the updated resource. Updated resources 
     * are designed to be transactional. In order for this feature to be used 
     * the target provisioning module must support this and decide when the 
     * data being used for the scope of this call should be 'committed'.
     * <p>
     * If an update was called to modify the resource value represented by the 
     * resourceHandle, this call will indicate that this update should now be 
     * pushed into the RHS. Regardless of if the update fails or succeeds, this 
     * method should 'commit' the value for the resource in the RHS. This 
     * could involve updating a transient value, or physically committing a 
     * row.
     * <p> 
     * @param hostedResourceType
     *            The type of resource to apply the commit to
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @param resourceHandle
     *            The HostedResourceHandle representing the resource to commit
     * @throws OperationNotSupportedForResourceTypeException
     *             The requested operation is not valid for a resource of 
     *             the type requested *
     * @throws ResourceNotFoundException
     *             The specific resource to be updated was not located
     * @throws NotImplementedException
     *             The OSTP Hosts API does not currently implement this method
     * @throws HostsException
     *             Any other error not enclosed in the above errors.
     */
    public void commitHostedResourceUpdate(
        String hostedResourceType, 
        RequestID requestId,
        HostedResourceHandle resourceHandle)
            throws 
                OperationNotSupportedForResourceTypeException, 
                ResourceNotFoundException,
                NotImplementedException,
                HostsException;

    /**
     * This method is used to determine if the real resource represented by a 
     * HostedResourceHandle is consistent with the 'idealized' version 
     * representing the artifact of this same type in the RHS's ODB.
     * <p>
     * In order to ensure that all of the resources (typically of a specfic 
     * infrastructure) in the RHS match what is represented in the RHS's ODB 
     * the System Consistency ArtifactProducer will execute verify hosts 
     * requests, one for each resource. 
     *  <p>
     *  <This operation should validate the LHS resource state with comparison 
     *  to the state as represented by the resource handle and report through 
     *  the return value true if the resource is consitent and false if a 
     *  repair should be attempted.
     *  If for any reason consistency could not be determined, this should raise
     *  an exception.
     *  </p>
     * @return true if the resource is entirely consistent and false otherwise.
     * @param hostedResourceType
     *            The type of resource to apply the verify on
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @param resourceHandle
     *            The HostedResourceHandle representing the resource to verify
     * @param resPropPathExpression
     *            Only used if the specificMRID corresponds to NULL. Represents the 
     *              resource property path expression representing the resource to create
     *              which will be evaluated based on the resource property namespace
     *              supported by the LHS. When created the MRID will be assigned to
     *              the resource and will be discoverable from the MRID namespace.
     * @throws HostsException
     *             When an unexpected error occurs during the operation
     * @throws NotImplementedException
     *             OPTIONAL method is not implemented
     */
    public boolean verifyHostedResource(
        String hostedResourceType, 
        RequestID requestId,
        HostedResourceHandle resourceHandle, 
        String specificMRID, 
        String resPropPathExpression,
        Variables variables)
            throws 
                UnsupportedArtifactTypeException, 
                RequiredVariableNotFoundException,
                OperationNotSupportedForResourceTypeException, 
                ResourceNotFoundException,
                NotImplementedException,
                HostsException;

    /**
     * This method is used to repair a real resource represented by the 
     * specified HostedResourceHandle as a result of an inconsistency in 
     * its real state and the 'idealized' state as represented in the RHS's 
     * ODB.
     * <p>
     * In order to ensure that all of the resources in the RHS match what is 
     * represented in the RHS's ODB the System Consistency ArtifactProducer 
     * will execute repair hosts requests, one for each resource.
     * @param hostedResourceType
     *            The type of resource to apply the repair on
     * @param requestID
     *            Identifies the orchestration request on the LHS
     * @param resourceHandle
     *            The HostedResourceHandle representing the resource to repair
     * @param resPropPathExpression
     *            Only used if the specificMRID corresponds to NULL. Represents the 
     *              resource property path expression representing the resource to create
     *              which will be evaluated based on the resource property namespace
     *              supported by the LHS. When created the MRID will be assigned to
     *              the resource and will be discoverable from the MRID namespace.
     * @param validate
     *            Indicates if final value validation should be performed on the LHS
     * @throws HostsException
     * 		   Upon any exceptions or unexpected errors
     * @throws NotImplementedException
     * 		   Upon any other exceptions of unimplemented features.
     * 
     */
    public void repairHostedResource(
        String hostedResourceType, 
        RequestID requestId,
        HostedResourceHandle resourceHandle, 
        String specificMRID, 
        String resPropPathExpression,
        Variables variables,
        boolean validate)
            throws 
                UnsupportedArtifactTypeException, 
                RequiredVariableNotFoundException,
                OperationNotSupportedForResourceTypeException, 
                ResourceNotFoundException,
                NotImplementedException,
                HostsException;

    /**
	 * <p>
	 * Resolves the provided MRID to a corresponding local endpointReference
	 * and returns it.
	 * </p>
	 * 
	 * @param mrid
	 *            the MR to resolve
	 * @throws com.ibm.ac.si.cm.hosts.UnknownMRIDException
	 *             when the supplied MRID is unknown to this module
	 * @throws com.ibm.ac.si.cm.hosts.HostsException
	 *             when any other exception occurs
	 * @return an EndpointReference that, when passed to HostsService.getHandle
	 *         returns a valid CIDM artifact instance
	 */
	public EndpointReference resolveMRID(String mrid)
			throws UnknownMRIDException, HostsException;

    /**
     * <p>
     * This method is called when a method executes a check program.
     * The check program is run on the location handled by the RHS 
     * specified by checkName..  
     * </p>
     */
    public Variables executeCheck(String checkType
    				, String checkName
                    , Variables variables
                    , List eventOperationList)
            throws 
                ExecutionFailedException
                , UnsupportedArtifactTypeException
                , RequiredVariableNotFoundException;
    
    
    /**
     * <p>
     * This method is called when a method needs to run a program
     * by the RHS on the location handled by the RHS. 
     *   
     * </p>
     */
    public void runProgram(String hostedResourceType
                    , RequestID requestID                    
                    , String hostMRID
                    , String resPropPathExpression
                    , Variables variables)
            throws 
                ExecutionFailedException
                , UnsupportedArtifactTypeException;
    
}
