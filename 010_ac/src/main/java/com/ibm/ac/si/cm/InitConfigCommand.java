/*
 * Runs the initial-configuration step of a change on one hosted resource. It can be built from an
 * MRID, request id, artifact and variables, or from a change id and media reader, and both
 * constructors hand their values to ActionCommand. execute runs the inherited step first and then
 * asks the Hosts implementation to apply the artifact as the resource's initial configuration.
 * Resource-lookup failures from that call become InitialConfigurationFailedException. undo only
 * defers to the parent.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.InitialConfigurationFailedException;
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

public class InitConfigCommand extends ActionCommand {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	private static final String CLASSNAME = "InitConfigCommand";

	public InitConfigCommand(String mrid, RequestID requestID,
			String artifact, String artifactType, Variables variables) {
		// This form has no hosted-resource handle, so null goes to the parent in the
		// persistence-handle slot and later reaches the Hosts call through getPersistenceHandle.
		super(mrid, requestID, null /* persistence handle */, artifact, artifactType, variables);
	}

	public InitConfigCommand(ChangeID changeID, RootTypeID rootTypeID, IMediaReader mediaReader, String actionsID, 
			HashMap inVariables, String psMRID, HostsCallOut hc) throws ChangeException, ManageableResourceDoesNotExistException, ManageableResourceDefinitionException, IOException, InvalidMediaInfoException, InvalidMediaException, ServiceException {
		
		super(changeID, rootTypeID, mediaReader, actionsID, inVariables, psMRID, hc);
	}
        
	/**
	 * Calls the super-type method, then calls into the Hosts interface to
	 * set the initial configuration of the hosted resource.
	 */
	public void execute() throws ChangeException {
		// The inherited step must come first; if it throws, the Hosts call below is never made.
		super.execute();
		
		// Configure the hosted resource.
		final String METHOD = "execute()";

		try {

			// Both lookup errors are rethrown as one exception type with the MRID as its single
			// parameter, keyed MRID_DOES_NOT_EXIST or BAD_MRID so callers can still tell them
			// apart.
			getHostsImpl().setHostedResourceInitialConfiguration(getMRID(), getRequestID(), getPersistenceHandle(), getArtifact(), getArtifactType(), getInVariables());

		} catch (ManageableResourceDoesNotExistException e) {

			throw new InitialConfigurationFailedException(CLASSNAME, METHOD, e.getCause(), "MRID_DOES_NOT_EXIST", new String[] { getMRID() });

		} catch (ManageableResourceDefinitionException e) {

			throw new InitialConfigurationFailedException(CLASSNAME, METHOD, e.getCause(), "BAD_MRID", new String[] { getMRID() }); 

		}

	} // execute.
	
	/**
	 * Undo the initial configuration operation.
	 */
	public void undo() throws ChangeException {
		// No extra rollback happens here; undo relies wholly on the inherited behaviour.
		super.undo();
	} // undo.
	
	protected RequestID getRequestID(ChangeID changeID) {
		// The request id pairs the change id's text with a second part made of an InitConfig tag
		// followed by the string from UUID.generate().
		return new RequestID(changeID.toString(), "InitConfig[" + UUID.generate().toString());
	}
} // InitConfigCommand.
