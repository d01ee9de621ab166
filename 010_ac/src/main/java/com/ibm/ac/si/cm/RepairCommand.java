/*
 * Runs the repair step of a change on a hosted resource, optionally forcing it. It can be built
 * from an MRID, request id and hosted-resource handle, or from a change id and media reader, and
 * both constructors then store the force flag. execute runs the inherited step and then calls
 * repairHostedResource with the persistence handle, artifact, variables and force flag.
 * Resource-lookup failures from that call become UpdateFailedException. undo does nothing beyond
 * the parent's undo.
 */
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

public class RepairCommand extends ActionCommand
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "RepairCommand";

    /** a flag indicating if the TP should force the action */
    private boolean force;

    public RepairCommand(String mrid,
            RequestID requestID,
            HostedResourceHandle resourceID,
            String artifact,
            String artifactType,
            Variables variables,
            boolean force)
    {

        // Unlike the initial-config and migrate commands, this form passes a real hosted-resource
        // handle in the persistence-handle slot.
        super(mrid, requestID, resourceID, artifact, artifactType, variables);

        // Until this line runs, the field holds Java's default of false; both constructors store
        // the flag through the same setter.
        this.setForce(force);
    }

    public RepairCommand(ChangeID changeID,
                         RootTypeID rootTypeID,
                         IMediaReader mediaReader,
                         String actionsID,
                         HashMap inVariables,
                         String psMRID,
                         HostsCallOut hc,
                         boolean force)
            throws ChangeException,
                   ManageableResourceDoesNotExistException,
                   ManageableResourceDefinitionException,
                   IOException,
                   InvalidMediaInfoException,
                   InvalidMediaException,
                   ServiceException
    {

        super(changeID, rootTypeID, mediaReader, actionsID, inVariables, psMRID, hc);

        this.setForce(force);
    }

    /**
     * Returns the force flag.
     * 
     * @return the force flag
     */
    public boolean getForce()
    {
        return force;
    }

    /**
     * Sets the force flag. 
     * 
     * @param force the new value
     */
    public void setForce(boolean force)
    {
        this.force = force;
    }

    /**
     * Calls the super-type method, then calls into the Hosts interface to
     * repair the hosted resource.
     */
    public void execute()
            throws ChangeException
    {

        // The inherited step must finish before the repair is requested; if it throws, the Hosts
        // call is skipped.
        super.execute();

        // Repair the hosted resource.
        final String METHOD = "execute()";

        try
        {

            // force is read at call time through getForce, so a setForce call between construction
            // and execute changes what the Hosts layer receives.
            getHostsImpl().repairHostedResource(getMRID(), getRequestID(), getPersistenceHandle(), getArtifact(), getArtifactType(), getInVariables(), getForce());

        }
        catch (ManageableResourceDoesNotExistException e)
        {

            // Lookup failures map to UpdateFailedException with the MRID as its one parameter:
            // MRID_DOES_NOT_EXIST here and BAD_MRID below.
            throw new UpdateFailedException(CLASSNAME, METHOD, e.getCause(), "MRID_DOES_NOT_EXIST", new String[] { getMRID() });

        }
        catch (ManageableResourceDefinitionException e)
        {

            throw new UpdateFailedException(CLASSNAME, METHOD, e.getCause(), "BAD_MRID", new String[] { getMRID() });

        }

    } // execute.

    /**
     * Undo the repairHostedResource operation.
     */
    public void undo()
            throws ChangeException
    {
        // No extra rollback happens here beyond the parent's undo.
        super.undo();
    } // undo.

    protected RequestID getRequestID(ChangeID changeID)
    {
        // The request id pairs the change id's text with a Repair tag followed by the string from
        // UUID.generate().
        return new RequestID(changeID.toString(), "Repair[" + UUID.generate().toString());
    }
}
