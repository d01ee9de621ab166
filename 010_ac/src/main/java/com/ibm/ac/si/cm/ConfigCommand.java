package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.ExecutionFailedException;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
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
 * Implementation of a configure command.
 */
public class ConfigCommand extends ActionCommand {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "ConfigCommand";

    /**
     * Constructs a new <code>ConfigCommand</code> object to config program the hosted resource
     * identified by the specified <code>MRID, RequestID, updateIU and actionName</code>.
     *
     * @param mrid  mrid of the resid
     * @param requestID request id to associate updates
     * @param updateIU The IU which provides the action that needs to be invoked.        
     * @param actionName name of configure action
     * @param inputVariables actual input parameters
     */
    public ConfigCommand(String mrid,
                         RequestID requestID,
                         String updateIU,
                         String actionName,
                         Variables inputVariables) {
        // This constructor passes no ChangeID; the third argument is null.
        super(mrid, requestID, null, updateIU, actionName, inputVariables);
   }

    /**
     * Constructs a new <code>ConfigCommand</code> object to configure the specified
     * resource <code>resID</code>. 
     *
     * @param changeID change id for the request.
     * @param rootTypeID type id of the node being configured.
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
    public ConfigCommand(ChangeID changeID,
                         RootTypeID rootTypeID,
                         IMediaReader mediaReader,
                         String actionsID,
                         HashMap inVariables, 
                         String psMRID, HostsCallOut hc)
                         throws ChangeException,
                         ManageableResourceDoesNotExistException,
                         ManageableResourceDefinitionException, IOException,
                         InvalidMediaInfoException, InvalidMediaException,
                         ServiceException {

        super(changeID, rootTypeID, mediaReader, actionsID, inVariables, psMRID, hc);
    }

    /**
     * Execute the operation.    
     */
    public void execute() throws ChangeException {
        
        // The base class step runs first, and a ChangeException from it stops the program run.
        super.execute();

        String METHOD = "execute()";

        try{
        
          Hosts hostsServiceImpl = getHostsImpl();
          
          // The program runs against getMRID with the artifact, artifact type and input variables
          // prepared by the base class.
          hostsServiceImpl.runProgram(getMRID(), getRequestID(),
                                      getArtifact(), getArtifactType(),
                                      getInVariables());
        } catch (ManageableResourceDoesNotExistException e) {
            // Both lookup failures are rethrown as ExecutionFailedException, keeping only the
            // cause, with the MRID as the message parameter.
            throw new ExecutionFailedException(CLASSNAME,
                                               METHOD, 
                                               e.getCause(),
                                               "MRID_DOES_NOT_EXIST",
                                               new String[] { getMRID() });
        } catch(ManageableResourceDefinitionException e) {
            // The "BAD_MRID" key tells a definition problem apart from a missing MRID.
            throw new ExecutionFailedException(CLASSNAME,
                                               METHOD,
                                               e.getCause(),
                                               "BAD_MRID",
                                               new String[] { getMRID() });
        }
    }

    protected RequestID getRequestID(ChangeID changeID) {
        
        // The first part is the ChangeID text, and the second is "Configure[" followed by a fresh
        // UUID, so repeated calls never share an id.
        return new RequestID(changeID.toString(), 
                             new StringBuffer().append("Configure[").append(UUID.generate().toString()).toString());
    }

}
