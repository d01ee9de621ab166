package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UndoFailedException;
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
 * This class represents an undo command
 */
public class UndoCommand extends ActionCommand {

    /**
     * The copyright notice.
     */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


    private static final String CLASSNAME = "UndoCommand"; 
    private boolean undoable; 
    private HostedResourceHandle result; 

    /**
     * Constructor.
     * @param mrid A String containing the managed resource ID.
     * @param requestID A RequestID associated with this touchPoint call.
     * @param resourceID A HostedResourceHandle.
     * @param artifact A String containing the artifact.
     * @param artifactType The artifact type.
     * @param variables The variables fields in a Variables object.
     * @param undoable A boolean indicating whether undo should be called
     * at the personality layer.
     */

     public UndoCommand(
        String          mrid,
        RequestID        requestID,
        HostedResourceHandle     resourceID,
        String          artifact,
        String          artifactType,
        Variables       variables,
        boolean         undoable
    ) {
          
        // The undoable argument is accepted but neither stored nor passed on, so the undoable
        // field keeps its default of false.
        super(mrid, requestID, resourceID, artifact, artifactType, variables);
    }

    /**
     * Constructor.
     * @param changeID A ChangeID.
     * @param rootTypeID A RootTypeID.
     * @param mediaReader An IMediaReader instance.
     * @param actionsID A String containing the actions ID.
     * @param inVariables A HashMap of the variable fields.
     * @param swInstMRID A String containing the software instance's managed resource ID.
     * @param hc  A HostsCallOut instance.
     */

    public UndoCommand(ChangeID changeID, 
                RootTypeID rootTypeID, 
                IMediaReader mediaReader, 
                String actionsID, 
                HashMap inVariables, 
                String swInstMRID, 
                HostsCallOut hc) 
                throws ChangeException,
                       ManageableResourceDoesNotExistException,
                       ManageableResourceDefinitionException,
                       IOException,
                       InvalidMediaInfoException,
                       InvalidMediaException,
                       ServiceException{
        
        super(changeID, rootTypeID, mediaReader, actionsID, inVariables, 
               swInstMRID,  hc);
    }


    /** 
     * Execute the command.
     * After the superclass execution this calls the
     * undoHostedResourceUpdate interface of the touchpoint.
     *
     * @throws ChangeException
     */

     public void execute() throws ChangeException {

        // The superclass execution runs first; any ChangeException it throws stops the command
        // before the touchpoint is called.
        super.execute();

        // METHOD is declared after super.execute(), so it names only the failures raised in this
        // method.
        final String METHOD = "execute()";

        try {
            // The returned handle is kept for getResult, and TouchPointController copies it into
            // its own result after execute.
            result = 
                   getHostsImpl().undoHostedResourceUpdate(getMRID(),
                                                     getRequestID(),
                                                     this.getPersistenceHandle(),
                                                     this.getArtifact(),
                                                     getArtifactType(),
                                                     this.getInVariables());
             
         } catch (ManageableResourceDoesNotExistException e) {
                // e.getCause() is passed rather than e, so the registry exception itself is not
                // kept as the cause; the MRID appears in the message parameters.
                throw new UndoFailedException(CLASSNAME, METHOD,
                                                        e.getCause(), 
                                                        "MRID_DOES_NOT_EXIST",
                                                        new String[] {getMRID()});
         } catch(ManageableResourceDefinitionException e){
                 throw new UndoFailedException(CLASSNAME, METHOD,
                 								e.getCause(), 
                                                "BAD_MRID",
                                                new String[] {getMRID()});       
         }
    }

    /**
     * Undo is not supported for this command.
     * @throws ChangeException always, as a NotSupportedException.
     */
    public void undo() throws ChangeException {
        // An undo cannot itself be undone; asking for it always fails.
        throw new NotSupportedException();
    }

    /**
     * Gets the result of this command.
     * @return The result HostedResourceHandle of this command.
     */

     public HostedResourceHandle getResult() {
        return result;
    }

    /**
    * Generates a unique request ID for the given changeID.
    * @param changeID A given change ID.
    * @return RequestID A request ID for the given changeID.
    */
    
    protected RequestID getRequestID(ChangeID changeID) {
        // A fresh UUID is generated on every call, so repeated calls for the same change give
        // different request IDs.
        return new RequestID(changeID.toString(), "Undo[" + 
                                                    UUID.generate().toString());
    }


}
