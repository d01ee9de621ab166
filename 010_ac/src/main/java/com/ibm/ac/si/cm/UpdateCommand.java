package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.UpdateFailedException;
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

/** The UpdateCommand class implements the Update operation.
 */
public class UpdateCommand extends ActionCommand {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Systems 2003, 2005";

    /** The UpdateCommand class name.
     */
    private static final String CLASSNAME = "UpdateCommand";

    /** A flag indicating if this command is undoable.
     */
    private boolean undoable;

    /** The handle of the updated hosted resource.
     */
    private HostedResourceHandle result;

    /** Constructs an UpdateCommand for executing a sequence of managed
     *  resource actions to updat the hosted resource identified by the
     *  persistence handle with the given artifact.
     *  
     *  @param  mrid       The String for the id of the Manageable Resource
     *  @param  requestID   The request id for this action to be used for logging.
     *  @param  anID        The ID of the hosted resource.
     *  @param  artifact    The download location of the artifact to update the 
     *                      resource with.
     *  @param  artifactType  The type of the artifact to update the resource with.
     *  @param  variables   A table of variables to be substituted into the action.
     *  @param  undoable    Whether or not this undoable. 
     */
    public UpdateCommand(String mrid, RequestID requestID, HostedResourceHandle anID, 
                         String artifact, String artifactType, 
                         Variables variables, boolean undoable) {
        // The undoable flag is set only after the superclass constructor returns, so it still
        // holds false while that constructor runs.
        super(mrid, requestID, anID, artifact, artifactType, variables);
        setUndoable(undoable);
    }
    
    /** Constructs an UpdateCommand for the root IU in specified IU Deployment Descriptor.
     *
     *  @param  changeID          The Id of the change to which this command relates.
     *  @param  anIUID            The ID of the root IU in the specified IU Deployment Descriptor.
     *  @param  reader            The IMediaReader to read the specified IU Deployment Descriptor XML 
     *                            from and also read the eimbedded root IU XML from.
     *  @param  actionsID         The actionID associated with this IU.
     *  @param  initVariables     HashMap with input parameter variables from the variables component
     *  @param  psMRID            ID of the psMR targeted by the Update command.
     *  @param  anActionImpl      A reference to the executable ActionImpl
     *  @throws ChangeException   Thrown if an internal error occurred.
     *  @throws InvalidMediaException    Thrown if the supplied IMediaReader does not
     *                            have media to which it can communicate.
     *  @throws IOException       Thrown if there is a problem reading from the IMediaReader.
     *  @throws InvalidMediaInfoException   Thrown if the media codes returned by the MIMediaReader
     *                            are invalid or do not represent the place within the SI
     *                            Repository where the artifact is stored.
     *  @throws ManageableResourceDoesNotExistException
     *  @throws ManageableResourceDefinitionException
     *  @throws ServiceException
     */
    public UpdateCommand(ChangeID changeID, RootTypeID anIUID, IMediaReader reader,
                         String actionsID, HashMap initVariables, String psMRID, HostsCallOut anActionImpl,
                         boolean undoable)
            throws ChangeException, ManageableResourceDoesNotExistException,
                   ManageableResourceDefinitionException,
                   IOException, InvalidMediaInfoException, InvalidMediaException,
                   ServiceException {
        // The superclass reads the deployment descriptor through the reader here, so any of the
        // media, IO or registry exceptions leave no command built and the undoable flag never set.
        super(changeID, anIUID, reader, actionsID, initVariables, psMRID, anActionImpl);
        setUndoable(undoable);
    }

    /** Retrieves a flag indicating whether the update is undoable.
     * 
     *  @return  The undoable flag (true if this command is undoable).
     */
    public boolean getUndoable() {
        return undoable;
    }
    
    /** Sets the flag to indicate whether the update is undoable.
     * 
     *  @param undoable  The desired value of the undoable flag.
     */
    public void setUndoable(boolean undoable) {
        this.undoable = undoable;
    }

    /** Executes this command.
     *
     *  @throws UpdateFailedException   Thrown if the MRID does not exist or is
     *                                  badly defined.
     */
    public void execute() throws ChangeException {
        // The superclass step runs first; if it throws a ChangeException, the hosted resource is
        // never updated and result stays null.
        super.execute();
        final String METHOD = "execute()";
        try {
            // The current undoable flag is passed through, so a call to setUndoable after
            // construction but before execute still changes how the update is requested.
            result = getHostsImpl().updateHostedResource(
                                        getMRID(),
                                        getRequestID(),
                                        getPersistenceHandle(),
                                        getArtifact(),
                                        getArtifactType(),
                                        getInVariables(),
                                        getUndoable());
        }
        // Create exception if MRID is invalid
        catch (ManageableResourceDoesNotExistException dNEx) {
            // Only the cause of the registry exception is kept, not the exception itself; the MRID
            // goes in as the single message parameter for the MRID_DOES_NOT_EXIST key.
            throw new UpdateFailedException("UpdateCommand", METHOD, dNEx.getCause(),
                                            "MRID_DOES_NOT_EXIST", new String[] {getMRID()});
        }
        catch (ManageableResourceDefinitionException rDEx) {
            // Same wrapping as above, with the BAD_MRID key for an MRID that exists but is badly
            // defined.
            throw new UpdateFailedException("UpdateCommand", METHOD, rDEx.getCause(),
                                            "BAD_MRID", new String[] {getMRID()});
        }

    }

    /** Undoes any changes made in the execute method.
     */
    public void undo() throws ChangeException {
        // Undo adds no update-specific step; it relies wholly on the superclass, whatever the
        // undoable flag says.
        super.undo();
    }

    /** Retrieves the handle of the updated hosted resource.
     *
     *  @return  The result.
     */
    public HostedResourceHandle getResult() {
        // Holds null until execute completes, and also stays null when execute throws.
        return result;
    }

    /** Forms the request ID for this change.
     *  The UpdateCommand request ID is "Update[" followed by a randomly
     *  generated unique string and is nested by the change ID.
     *
     *  @param  changeID       The change ID
     *  @return  The Update command request ID.
     */
    protected RequestID getRequestID(ChangeID changeID) {
        // The change ID is the outer part, so every Update request from one change shares that
        // prefix and differs only in the generated string.
        return new RequestID(changeID.toString(),
                             "Update[" + UUID.generate().toString());
    }

}
