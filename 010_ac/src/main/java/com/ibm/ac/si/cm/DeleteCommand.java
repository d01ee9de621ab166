package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.DeletionFailedException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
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

// ---------------------------------------------------------------------
// DeleteCommand
// ---------------------------------------------------------------------

public class DeleteCommand extends ActionCommand {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME =
            "DeleteCommand";

    /**
     * Default DeleteCommand constructor.
     * @param mrid The mrid.
     * @param requestID The request id.
     * @param aHandle A HostedResourceHandle.
     * @param artifact The location of the run-time artifact to be acted on.
     * @param artifactType The type of the run-time artifact on which the action command should operate.
     * @param aVariables The variables.
     */

     public DeleteCommand( String mrid,
                           RequestID requestID,
                           HostedResourceHandle aHandle,
                           String artifact,
                           String artifactType,
                           Variables aVariables ) {
         
        super(mrid, requestID, aHandle, artifact, artifactType, aVariables);
     }//DeleteCommand

     /** 
      * Constructor to be used by ChangeManager during the reconstruction phase
      *            
      * @param changeID The change id.
      * @param sigID The root type id.
      * @param mr A media reader used to access the deployment descriptor.
      * @param actionsID The id of the actions.
      * @param inVariables A map of input variable names and values.
      * @param psMRID ManageableResourceID value of this input variable
      * @param aHostsCallout An instance of HostsCallout used by the touchpoint to do work
      * 
      * @throws ChangeException
      * @throws ManageableResourceDoesNotExistException
      * @throws ManageableResourceDefinitionException
      * @throws IOException
      * @throws InvalidMediaInfoException
      * @throws InvalidMediaException
      * @throws ServiceException
      */
     
     public DeleteCommand( ChangeID changeID,
                           RootTypeID sigID,
                           IMediaReader mr,
                           String actionsID,
                           HashMap inVariables,                                                    
                           String psMRID,
                           HostsCallOut aHostsCallout) 
     throws ChangeException, ManageableResourceDoesNotExistException, ManageableResourceDefinitionException, IOException, InvalidMediaInfoException, InvalidMediaException, ServiceException  {           
         
         super(changeID, sigID, mr, actionsID, inVariables, psMRID, aHostsCallout);
     }//DeleteCommand
    
    

    /**
     * Execute the command by calling the well known interface deleteHostedResource
     * on the touchpoint.
     */

    public void execute()
    throws ChangeException
    {
        // The superclass execute runs before the touchpoint is called, so any work it does is done
        // even if the deletion below fails.
        super.execute();
        final String METHOD = "execute()";

        try {
            // All six arguments come from state the constructor handed to ActionCommand; the
            // touchpoint receives the persistence handle, not the handle passed in directly.
            getHostsImpl().deleteHostedResource(
                getMRID(),
                getRequestID(),
                getPersistenceHandle(),
                getArtifact(),
                getArtifactType(),
                getInVariables()
            );
        }
        catch( ManageableResourceDoesNotExistException e ) {
            // Only the cause of the caught exception is kept, not the exception itself, so its own
            // message is dropped from the DeletionFailedException.
            throw new DeletionFailedException(
                CLASSNAME,
                METHOD,
                e.getCause(),
                "MRID_DOES_NOT_EXIST",
                new String[] { getMRID() }
            );
        }
        catch( ManageableResourceDefinitionException e ) {
            // A malformed resource definition is reported with the "BAD_MRID" key, separate from a
            // missing resource.
            throw new DeletionFailedException(
                CLASSNAME,
                METHOD,
                e.getCause(),
                "BAD_MRID",
                new String[] { getMRID() }
            );
        }
    }

     
    /**
     * The name is "Delete[" followed by a fresh UUID with no closing bracket, so every call yields
     * a different request id for the same change.
     */
    protected RequestID getRequestID (ChangeID aChangeID){
        return( new RequestID(aChangeID.toString(), "Delete" + "[" + UUID.generate().toString()  ));        
    }
     
    /**
     * Undo not supported
     */

    public void undo()
    throws ChangeException
    {
        // A deletion cannot be reversed here; any caller that rolls back a change hits this
        // exception for delete steps.
        throw new NotSupportedException();
    }
}
