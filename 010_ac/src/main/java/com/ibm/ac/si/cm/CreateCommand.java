package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.CreationFailedException;
import com.ibm.ac.si.cm.hosts.EPRBindingNotSupportedException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.ManageableResourceDoesNotExistException;

import java.io.IOException;
import java.util.HashMap;

/**
 * Implementation of the Create command operation.
 *
 */
public class CreateCommand extends ActionCommand {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "CreateCommand";

    /**
     * This stays null until execute has completed createHostedResource.
     */
    private HostedResourceHandle result;

    /**
     * Constructs a new <code>CreateCommand</code> object to create the hosted 
     * resource identified by the specified <code>MRID, RequestID, and action id</code>.
     *
     * @param mrid  mrid of the resid
     * @param requestID request id to associate updates
     * @param updateIU The IU which provides the action that needs to be invoked.        
     * @param actionName name of configure action
     * @param inputVariables actual input parameters        
     * @param ifNotCompatible not used.
     */
    public CreateCommand(String mrid,
                         RequestID requestID,
                         String updateIU,
                         String actionName,
                         Variables inputVariables,
                         boolean ifNotCompatible) {
        // ifNotCompatible is ignored, and no ChangeID is passed.
        super(mrid, requestID, null, updateIU, actionName, inputVariables);
    }

    /**
     * Constructs a new <code>CreateCommand</code> object to create the specified
     * resource <code>resID</code>. 
     *
     * @param changeID change id for the request.
     * @param RootTypeID type id of the node being created.
     * @param mediaReader media reader for the deployed topology.
     * @param actionsID
     * @param inVariables actual input parameters
     * @param hc The Hosts callout implementation.
     *
     * @exception ChangeException if change command fails
     * @exception ManageableResourceDoesNotExistException the MRID being used is not a registered DLMResource or its alias.
     * @exception ManageableResourceDefinitionException the DLMResource does not implement te DeploymentNodeFactory.
     * @exception IOException if an IO problem occurs.
     * @exception InvalidMediaInfoException if the media info is inconsistent with the model.
     * @exception InvalidMediaException if the media is missing entries or is otherwise odd.
     * @exception ServiceException if a problem is encountered.
     */

    public CreateCommand(ChangeID changeID,
                         RootTypeID RootTypeID,
                         IMediaReader mediaReader,
                         String actionsID,
                         HashMap inVariables, 
                         String psMRID, HostsCallOut hc)
    	                 throws ChangeException,
                                ManageableResourceDoesNotExistException,
                                ManageableResourceDefinitionException, IOException,
								InvalidMediaInfoException, InvalidMediaException,
								ServiceException {

        super(changeID, RootTypeID, mediaReader, actionsID, inVariables, psMRID, hc);
    }

    /**
     * Execute the operation.    
     */
    public void execute() throws ChangeException {
        
        // The base class step runs first, so a ChangeException from it leaves result unset.
        super.execute();

        String METHOD = "execute()";

        try{
        
          // The last argument is always false here. The returned handle is kept for getResult.
          result = getHostsImpl().createHostedResource(getMRID(),
                getRequestID(), getArtifact(), getArtifactType(), getInVariables(), false);

        } catch (ManageableResourceDoesNotExistException e) {
            // Lookup failures become CreationFailedException with only the cause kept and the MRID
            // as the parameter.
            throw new CreationFailedException(CLASSNAME,
                                                     METHOD, 
                                                     e.getCause(),
                                                     "MRID_DOES_NOT_EXIST",
                                                     new String[] { getMRID() });
		} catch(ManageableResourceDefinitionException e) {
			// "BAD_MRID" marks a resource definition problem rather than a missing MRID.
			throw 
			   new CreationFailedException(CLASSNAME,
				 				                   METHOD, 
					                               e.getCause(),
						                           "BAD_MRID",
						                           new String[] { getMRID() });
		}
    }

    /**
     * Undo Create process.
     */
    public void undo() throws ChangeException {
        
        // Undo adds nothing to the base class behaviour.
        super.undo();
    }
    
    public HostedResourceHandle getResult(){
        
        // This returns null before a successful execute.
        return this.result;
    }

    protected HostedResourceHandle getResourceID(HashMap inVariables) 
              throws UnknownMRIDException, 
                     HostsException,
                     EPRBindingNotSupportedException,
                     InvalidEndpointReferenceException,ManageableResourceDefinitionException {

        // This always returns null and ignores inVariables.
        return null;
    }

    protected RequestID getRequestID(ChangeID changeID) {
        
        // The first part is the ChangeID text, and the second is "Create[" plus a fresh UUID,
        // which makes each id unique.
        return new RequestID(changeID.toString(), new StringBuffer().append("Create[").append(UUID.generate().toString()).toString());
    }
}
