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

/** The VerifyCommand class implements the Verify operation.
 */
public class VerifyCommand extends ActionCommand {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Systems 2003, 2005";

    /** The VerifyCommand class name.
     */
    private static final String CLASSNAME = "VerifyCommand";

    /** The verification result.
     */
    private boolean result;

    /** Constructs an VerifyCommand for executing a sequence of managed
     *  resource actions to verify the hosted resource identified by the
     *  persistence handle with the given artifact.
     *  
     *  @param  mrid       The String for the id of the Manageable Resource
     *  @param  requestID   The request id for this action to be used for logging.
     *  @param  anID        The ID of the hosted resource.
     *  @param  artifact    The download location of the artifact to verify the 
     *                      resource with.
     *  @param  artifactType  The type of the artifact to verify the resource with.
     *  @param  variables   A table of variables to be substituted into the action.
     */
    public VerifyCommand(String mrid, RequestID requestID, HostedResourceHandle anID, 
                         String artifact, String artifactType, 
                         Variables variables) {
        super(mrid, requestID, anID, artifact, artifactType, variables);
    }
    
    /** Constructs a VerifyCommand for the root IU in specified IU Deployment Descriptor.
     *
     *  @param  changeID          The Id of the change to which this command relates.
     *  @param  anIUID            The ID of the root IU in the specified IU Deployment Descriptor.
     *  @param  reader            The IMediaReader to read the specified IU Deployment Descriptor XML 
     *                            from and also read the eimbedded root IU XML from.
     *  @param  actionsID         The actionID associated with this IU.
     *  @param  initVariables     HashMap with input parameter variables from the variables component
     *  @param  psMRID            ID of the psMR targeted by the Verify command.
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
    public VerifyCommand(ChangeID changeID, RootTypeID anIUID, IMediaReader reader,
                         String actionsID, HashMap initVariables, String psMRID, HostsCallOut anActionImpl)
            throws ChangeException, ManageableResourceDoesNotExistException,
                   ManageableResourceDefinitionException,
                   IOException, InvalidMediaInfoException, InvalidMediaException,
                   ServiceException {
        super(changeID, anIUID, reader, actionsID, initVariables, psMRID, anActionImpl);
    }

    /** Executes this command.
     *
     *  @throws UpdateFailedException   Thrown if the MRID does not exist or is
     *                                  badly defined.
     */
    public void execute() throws ChangeException {
        // The superclass step runs first; if it throws, verification is never called and result
        // stays false.
        super.execute();
        final String METHOD = "execute()";
        try {
            // Verification takes no undoable flag, unlike the update call in UpdateCommand.
            result = getHostsImpl().verifyHostedResource(
                                        getMRID(),
                                        getRequestID(),
                                        getPersistenceHandle(),
                                        getArtifact(),
                                        getArtifactType(),
                                        getInVariables());
        }
        // Create exception if MRID is invalid
        catch (ManageableResourceDoesNotExistException dNEx) {
            // Verification failures are reported as UpdateFailedException, with only the cause
            // kept and the MRID as the message parameter, same as in UpdateCommand.
            throw new UpdateFailedException("VerifyCommand", METHOD, dNEx.getCause(),
                                            "MRID_DOES_NOT_EXIST", new String[] {getMRID()});
        }
        catch (ManageableResourceDefinitionException rDEx) {
            // Same wrapping with the BAD_MRID key for an MRID that exists but is badly defined.
            throw new UpdateFailedException("VerifyCommand", METHOD, rDEx.getCause(),
                                            "BAD_MRID", new String[] {getMRID()});
        }

    }

    /** Undoes any changes made in the execute method.
     */
    public void undo() throws ChangeException {
        super.undo();
    }

    /** Retrieves the verification result.
     *
     *  @return  The result.
     */
    public boolean getResult() {
        // Returns false both before execute runs and after it throws, so a false value alone does
        // not show that verification ran.
        return result;
    }

    /** Forms the request ID for this change.
     *  The VerifyCommand request ID is "Verify[" followed by a randomly
     *  generated unique string and is nested by the change ID.
     *
     *  @param  changeID       The change ID
     *  @return  The Verify command request ID.
     */
    protected RequestID getRequestID(ChangeID changeID) {
        // The change ID is the outer part of the ID; only the generated string differs between
        // Verify requests of one change.
        return new RequestID(changeID.toString(),
                             "Verify[" + UUID.generate().toString());
    }

}
