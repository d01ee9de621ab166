package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/*
 * PermissionsService
 * 
 * Sets Unix file permissions with chmod. Permissions can either be
 * applied directly or collected per chmod option set and then
 * applied in one batch per option set.
 * 
 */
  
public class PermissionsService {
	
	private static final String CLASSNAME = "PermissionsService";
	private static final String CHMOD_EXECUTABLE = "chmod";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
	private ActionContext context;
    /**
     * Static, so files prepared by any instance are shared across all instances until
     * createPermissions clears them. The keys are chmod option strings and the values are lists of
     * File.
     */
    protected static Hashtable perms = new Hashtable();
	/**
	 * Create a new PermissionsService
	 */
	public PermissionsService() {
		super();
	}

	/**
	 * Create a new PermissionsService with an action context.
	 */
	public PermissionsService(ActionContext cont) {
		context = cont;
	}

	/**
	 * Set the permissions of the provided file
	 * @param destination the file to change permissions
	 * @param attributes the set of UnixAttributes for the destination file
	 * @throws ActionException if the chmod command fails
	 * @throws ServiceInstantiationException if the runtime service cannot be created
	 */
	public void setPermissions(File destination, UnixAttributes attributes) 
	throws ServiceInstantiationException, ActionException {
		setPermissions(new File[] {destination}, attributes);
	}
	
	/**
	 * Set the permissions of the provided files
	 * @param destination the files to change permissions
	 * @param attributes the set of UnixAttributes for all files (they each get the same attributes)
	 * @throws ActionException if the chmod command fails
	 * @throws ServiceInstantiationException if the runtime service cannot be created
	 */
	public void setPermissions(File [] destination, UnixAttributes attributes) 
		throws ServiceInstantiationException, ActionException {
			final String METHOD = 
				"setPermissions(File [] destination, UnixAttributes attributes)";
			logger.traceEntry(CLASSNAME, METHOD, destination, attributes);
			// Does nothing off Unix or when attributes or files are missing or empty. In that case
			// no trace exit is logged.
			if (Platform.IS_UNIX && attributes != null && destination != 
				null && destination.length >= 1) {
				try {
					String [] command = getChmodCommand(destination, attributes);
					executeCommand(command);
				} catch (IOException e) {
					ActionExceptionHelper.rethrow(this, METHOD, e);
				}
				logger.traceExit(CLASSNAME, METHOD);
			}
	}

	public  void preparePermissions(File destination, UnixAttributes attributes) {
		final String METHOD = "preparePermissions(File destination, UnixAttributes attributes)";
		// Files are grouped by their exact chmod option string. Attributes producing the same
		// options share one batch.
		String options = attributes.getChmodOptions();
		logger.traceEntry(CLASSNAME, METHOD, destination, options);
		// Get-then-put is not atomic. Concurrent callers preparing the same options may each
		// create a list, and one list replaces the other.
		List lst = (List)perms.get(options);
		logger.trace3(CLASSNAME,METHOD,"perms: " + perms);
		if (lst == null){
			lst = new ArrayList();
			perms.put(options, lst);
		}
		lst.add(destination);
	}
	
	public void createPermissions() throws ServiceInstantiationException, ActionException {
		final String METHOD = "createPermissions()";
		logger.traceEntry(CLASSNAME, METHOD);
		File f = null;
		File fExec = null;
		
		try{
			Iterator it = perms.keySet().iterator();
			while (it.hasNext()){
				String ua = null;
				ua = (String) it.next();
				List lst = (List) perms.get(ua);
				// One temp list file and one shell script are created per option set.
				File [] files = (File [])lst.toArray(new File[lst.size()]);
				f = File.createTempFile("permfile", "tmp");
				f.deleteOnExit();
				FileWriter fw = new FileWriter(f);
				try {
					// The writer is not closed if writing fails, because the exception is thrown
					// before close runs.
					writePermissions(files, fw);
				}catch (IOException ioe){
					logger.trace1(CLASSNAME, METHOD, "Error writing permfile "+f.getAbsolutePath());
					throw new ActionException(new DiskSpaceUnavailableException(f.getAbsolutePath(), -1L, true, ioe));
				}
				try {
					fw.close();
				} catch (IOException ioe){
					logger.trace1(CLASSNAME, METHOD, "Error closing permfile "+f.getAbsolutePath());
					throw new ActionException(new DiskSpaceUnavailableException(f.getAbsolutePath(), -1L, true, ioe));
				}
				
				fExec = File.createTempFile("execperms", ".sh");
				fExec.deleteOnExit();
				fw = new FileWriter(fExec);
				try {
					// The script feeds the quoted paths through xargs, 10 per chmod call, which
					// keeps each command line short. Paths are quoted so xargs treats spaces as
					// part of a name.
					fw.write("#!/bin/sh\ncat "+f.getCanonicalPath()+" | xargs -n 10 chmod "+ua);
				}catch (IOException ioe){
					logger.trace1(CLASSNAME, METHOD, "Error writing execperms file "+fExec.getAbsolutePath());
					throw new ActionException(new DiskSpaceUnavailableException(fExec.getAbsolutePath(), -1L, true, ioe));
				}
				try {
					fw.close();
				} catch (IOException ioe){
					logger.trace1(CLASSNAME, METHOD, "Error closing execperms file "+fExec.getAbsolutePath());
					throw new ActionException(new DiskSpaceUnavailableException(fExec.getAbsolutePath(), -1L, true, ioe));
				}
				// The generated script must be made executable before it can be run directly in
				// the next step.
				String [] commandChmod = {
						CHMOD_EXECUTABLE,
						"u+r-w+x-s,g+r-w+x-s,o+r-w+x,-t",
						fExec.getCanonicalPath()
				};
				executeCommand(commandChmod);
				String [] commandEexec = {
						fExec.getCanonicalPath()
				};
				executeCommand(commandEexec);
			}
		} catch (IOException e) {
				ActionExceptionHelper.rethrow(this, METHOD, e);
		}
		// Reached only if every batch succeeded. An exception leaves the prepared entries in
		// place, so a later call retries all option sets, including ones already applied.
		perms.clear();
		logger.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Retrieve the runtime service. This method can be overridden if this class
	 * is to be extended and the user wants to use a different runtime service.
	 *
	 * @param context the action context providing the service
	 * @return the runtime service
	 * @throws ServiceInstantiationException if the service cannot be created
	 */
	protected RuntimeService getRuntimeService(ActionContext context) throws 
	ServiceInstantiationException {
		final String METHOD = "getRuntimeService(ActionContext)";
		logger.traceEntry(CLASSNAME, METHOD, context);
		// The context may be null when the no-argument constructor was used, and this call then
		// fails.
		RuntimeService service = 
			(RuntimeService) context.getService(RuntimeService.class);
		logger.traceExit(CLASSNAME, METHOD, service);
		return service;
	}

	/**
	 * Get the chmod command
	 * 
	 * @param destination the files to change permissions
	 * @param someUnixAttributes the attributes providing the chmod options
	 * @return the chmod command
	 */
	private String [] getChmodCommand(File [] destination, UnixAttributes someUnixAttributes) 
	throws IOException {
		final String METHOD = 
			"getChmodCommand(File [] destination, UnixAttributes someUnixAttributes)";
		logger.traceEntry(CLASSNAME, METHOD, destination, someUnixAttributes);
		String [] result = null;
		if (someUnixAttributes != null) {
			// Builds the argument list chmod, then the options, then one canonical path per file.
			// For 3 files the array holds 5 entries.
			result = new String[2 + destination.length];
			result[0] = CHMOD_EXECUTABLE;
			result[1] = someUnixAttributes.getChmodOptions();
			for (int i = 0; i < destination.length; i++) {
				result[2+i] = destination[i].getCanonicalPath(); 
			}
		}
		logger.traceExit(CLASSNAME, METHOD);
		return result;
	}
	
	private void writePermissions(File [] destination, Writer tmpFile) 
	throws IOException {
		final String METHOD = 
			"writePermissions";
		logger.traceEntry(CLASSNAME, METHOD, "File count: "+destination.length);
		for (int i = 0; i < destination.length; i++) {
			// Each path is double-quoted and followed by a space, producing one line for xargs to
			// split.
			tmpFile.write("\"" + destination[i].getCanonicalPath() + "\" ");
		}		
		logger.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Execute a command
	 * @param command the command to execute
	 */
	private void executeCommand(String [] command) throws 
	ServiceInstantiationException, ActionException {
		final String METHOD = 
			"executeCommand(String [] command)";
			logger.traceEntry(CLASSNAME, METHOD);
			
			// The runtime process is created before the null check, so a null command still needs
			// a working runtime service.
			RuntimeService runtimeService = getRuntimeService(context);
			RuntimeProcess process = runtimeService.createRuntimeProcess();
			try {
				if (command == null) {
					return;
				}
				process.setCommand(command);
				process.execute();
				long returnCode = process.getReturnCode();
				// Any nonzero exit code, such as a failed chmod inside the script, is reported as
				// an ActionException carrying that code.
				if (returnCode != 0) {
					throw new ActionException(this, METHOD, 
							null, 
							"action_failed_with_subprocess_return_code", 
							new String [] {
									String.valueOf(returnCode)
							});
				}
			} catch (IOException e) {
				ActionExceptionHelper.rethrow(this, METHOD, e);
			} catch (InterruptedException e) {
				ActionExceptionHelper.rethrow(this, METHOD, e);
			}
	}
}
