/*
 * Runs the migrate step of a change by having the Hosts implementation run a program on one hosted
 * resource. It can be built from an MRID, request id, artifact and variables, or from a change id
 * and media reader, with both routes going through ActionCommand. execute runs the inherited step
 * and then calls runProgram with the MRID, request id, artifact, artifact type and input
 * variables. Resource-lookup failures become ExecutionFailedException. undo only defers to the
 * parent.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.ExecutionFailedException;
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

public class MigrateCommand extends ActionCommand {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "MigrateCommand";

	public MigrateCommand(String mrid, RequestID requestID,
			String artifact, String artifactType, Variables variables) {
		// This form passes null in the persistence-handle slot, and execute's runProgram call does
		// not use a handle at all.
		super(mrid, requestID, null /* persistence handle */, artifact, artifactType, variables);
	}

	public MigrateCommand(ChangeID changeID, RootTypeID rootTypeID, IMediaReader mediaReader, String actionsID, 
			HashMap inVariables, String psMRID, HostsCallOut hc) throws ChangeException, ManageableResourceDoesNotExistException, ManageableResourceDefinitionException, IOException, InvalidMediaInfoException, InvalidMediaException, ServiceException {
		
		super(changeID, rootTypeID, mediaReader, actionsID, inVariables, psMRID, hc);
	}
        
	/**
	 * Calls the super-type method, then calls into the Hosts interface to
	 * run the migrate program.
	 */
	public void execute() throws ChangeException {
		// The inherited step runs first; if it throws, the migrate program is never started.
		super.execute();
		
		// Migrate the hosted resource.
		final String METHOD = "execute()";

		try {

			// Both lookup errors are rethrown as ExecutionFailedException with the MRID as its
			// only parameter, keyed MRID_DOES_NOT_EXIST or BAD_MRID.
			getHostsImpl().runProgram(getMRID(), getRequestID(), getArtifact(), getArtifactType(), getInVariables());

		} catch (ManageableResourceDoesNotExistException e) {

			throw new ExecutionFailedException(CLASSNAME, METHOD, e.getCause(), "MRID_DOES_NOT_EXIST", new String[] { getMRID() });

		} catch (ManageableResourceDefinitionException e) {

			throw new ExecutionFailedException(CLASSNAME, METHOD, e.getCause(), "BAD_MRID", new String[] { getMRID() }); 

		}

	} // execute.
	
	/**
	 * Undo the migrate operation.
	 */
	public void undo() throws ChangeException {
		// No extra rollback happens here beyond what the parent does.
		super.undo();
	} // undo.
	
	protected RequestID getRequestID(ChangeID changeID) {
		// The request id pairs the change id's text with a Migrate tag followed by the string from
		// UUID.generate().
		return new RequestID(changeID.toString(), "Migrate[" + UUID.generate().toString());
	}
} // MigrateCommand.
