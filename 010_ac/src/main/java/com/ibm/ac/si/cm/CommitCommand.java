package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.OperationNotSupportedForResourceTypeException;
import com.ibm.ac.si.cm.hosts.ResourceNotFoundException;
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
 * Implementation of the Commit command operation.
 */
public class CommitCommand extends ActionCommand {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  
    private static final String CLASSNAME = "CommitCommand";

    /**
     * Constructs a new <code>CommitCommand</code> object to commit the hosted 
     * resource identified by the specified <code>MRID, RequestID, and action id</code>.
     *
     * @param mrid  mrid of the resid
     * @param requestID request id to associate updates
     * @param updateIU The IU which provides the action that needs to be invoked.        
     * @param actionName name of configure action
     * @param inputVariables actual input parameters
     */
    public CommitCommand(String mrid,
                         RequestID requestID,
                         String updateIU,
                         String actionName,
                         Variables inputVariables) {
        // This constructor passes no ChangeID; the third argument is null.
        super(mrid, requestID, null, updateIU, actionName, inputVariables);
   }

    /**
     * Constructs a new <code>CommitCommand</code> object to commit the specified
     * resource <code>resID</code>. 
     *
     * @param changeID change id for the request.
     * @param RootTypeID type id of the node being committed.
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
    public CommitCommand(ChangeID changeID,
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
        
        // The base class step runs first, and a ChangeException from it stops the commit.
        super.execute();

        String METHOD = "execute()";

        try{
            // The host MRID for the commit comes from the persistence handle, not from getMRID.
            HostedResourceHandle hrh = this.getPersistenceHandle();
	        getHostsImpl().commitHostedResourceUpdate(hrh.getHostMRID(), this.getRequestID(), hrh);
        } catch (ManageableResourceDoesNotExistException e) {
            // The original exception is not kept. Only its cause is carried on, and the MRID is
            // given as the message parameter.
            throw new ResourceNotFoundException(CLASSNAME,
                                                         METHOD, 
                                                         e.getCause(),
                                                         "MRID_DOES_NOT_EXIST",
                                                         new String[] { getMRID() });
		} catch(ManageableResourceDefinitionException e){
			// A resource definition problem is reported with the "BAD_MRID" key and the same MRID
			// parameter.
			throw new OperationNotSupportedForResourceTypeException(CLASSNAME, METHOD, 
					e.getCause(), 
					"BAD_MRID", new String[] { getMRID() });
		}
	
    }

    /**
     * Undo Commit process.
     */
    public void undo() throws ChangeException {
        
        // Undo adds nothing to the base class behaviour.
        super.undo();
    }

    protected RequestID getRequestID(ChangeID changeID) {
        
        // The first part is the ChangeID text, for example "ChangeID[x]". The second is "Commit["
        // followed by a fresh UUID, so every call gives a different id.
        return new RequestID(changeID.toString(), 
                             new StringBuffer().append("Commit[").append(UUID.generate().toString()).toString());
    }
}
