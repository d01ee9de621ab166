package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Executes InstallShield package.  Uninstalls based on the uninstall
 * command line, whose variables are expanded before it is run.
 * 
 */
public class InstallInstallShieldPackageAction extends BaseInstallAction implements InstallSupport, UninstallSupport {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * Get the <code>SourceFile</code> of the 'setup.exe' to run for the package,
	 * or an MSI package.
	 * @return The <code>SourceFile</code> representing an InstallShield Installation
	 * 		   or uninstallation artifact.
	 */
	public SourceFile getPath() {
		return path;
	}
	
	/**
	 * Get the <code>SourceFile</code> of the response file which would
	 * be used to run the package in SILENT/static mode or unattended mode.
	 * <code>InstallShieldInstallerType.MSI</code> has a
	 * different format for this file than <code>InstallShieldInstallerType.SCRIPT</code>.
	 * @return  Sourcefile that is the response file used to configure the
	 * 		   InstallShield package.
	 */
	public SourceFile getInstallResponseFile() {
		return responseFile;
	}
	
	/**
	 * Is build in silent mode?<br>
	 * The default value is true.
	 * 
	 * @return Is build in silent mode?
	 */
	public boolean isSilent () {
		return silent;
	}
	
	/**
	 * Set the build to silent mode.
	 * 
	 * @param silent
	 * 		  <code>true</code> if the command should be run in silent mode,
	 * 		  <code>false</code> otherwise.  The default value is true.
	 */
	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	/**
	 * Set the <code>SourceFile</code> representing the artifact to execute.
	 * Can be setup.exe or MSI package.  See installer type for more details.
	 * @param source The <code>SourceFile</code> representing the artifact 
	 * 		   to execute.
	 */
	public void setPath(SourceFile source) {
		this.path = source;
	}
	
	/**
	 * Set the <code>SourceFile</code> of the response file which would
	 * be used to run the package in SILENT/static mode or unattended mode.
	 * <code>InstallShieldInstallerType.MSI</code> has a
	 * different format for this file than <code>InstallShieldInstallerType.SCRIPT</code>.
	 * 
	 * @param responseFile
	 * 		   <code>SourceFile</code> represeting an InstallShield Engine
	 * 		   response file.
	 */
	public void setInstallResponseFile (SourceFile responseFile) {
		this.responseFile = responseFile;
	}

	/**
	 * Get the path to the log file or null if status logging
	 * wasn't enabled.
	 * @return The path to the log file.
	 */
	public String getLogFilePath() {
		return logFilePath;
	}
	
	/**
	 * Set the log file location.
	 * @param logFilePath The path to the log file location.
	 */
	public void setLogFilePath(String logFilePath) {
		this.logFilePath = logFilePath;
	}
	
	/**
	 * Set the InstallShieldInstallerType to either MSI or SCRIPT
	 * @param installerType the type of InstallShield installer
	 */
	public void setInstallerType(InstallShieldInstallerType installerType) {
		this.installerType = installerType;
	}
	
	/**
	 * Return the type of InstallShield installer for this instance (MSI or SCRIPT)
	 * @return the type of InstallShield installer
	 */
	public InstallShieldInstallerType getInstallerType() {
		return this.installerType;
	}
	

	/**
	 * The command that will
	 * be used to remove the action during uninstall.  Variables
	 * in the command are resolved before it is executed.
	 * 
	 * @param uninstallCommand command to run during uninstall
	 */
	public void setUninstallCommand(String[] uninstallCommand) {
		this.uninstallCommand = uninstallCommand;
	}
	
	/**
	 * @return installSHield command used to remove the action.
	 */
	public String[] getUninstallCommand() {
		// Returns a copy, so callers cannot change the stored command. It throws a
		// NullPointerException if no uninstall command was ever set.
		return (String[]) uninstallCommand.clone();
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.InstallSupport#install(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void install(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "install(ActionContext)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context);
		// Only path and installerType are required. The response file and the log file are
		// optional.
		validateInstallState ();
		// Any installer type other than SCRIPT, including MSI, is built as an MSI command line.
		String[] command = InstallShieldInstallerType.SCRIPT.equals(getInstallerType()) ? 
							buildScriptCommandLine(context) : buildMSICommandLine(context);
		executeCommandLine(context, command);
		log.traceExit(CLASSNAME, METHOD);

	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void installCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "installCompleted(ActionContext)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context);
		log.traceExit(CLASSNAME, METHOD);

	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.UninstallSupport#uninstall(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void uninstall(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "uninstall(ActionContext)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context);
		// With no uninstall command, uninstall does nothing.
		if (uninstallCommand != null) {
			// Variables are resolved in a copy, so the stored command keeps its variables for
			// later runs.
			final String[] resolvedCommand = (String[]) uninstallCommand.clone();
			VariableServiceHelper.resolveVariablesInArray(context, resolvedCommand);
			executeCommandLine(context, resolvedCommand);
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.UninstallSupport#uninstallCompleted(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void uninstallCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "uninstallCompleted(ActionContext)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context);
		log.traceExit(CLASSNAME, METHOD);
	}
	
	private String[] buildMSICommandLine (ActionContext context) throws ServiceException, ActionException {
		final String METHOD = "buildCommandLine(ActionContext)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context);
		ArrayList commandLine = new ArrayList();
		addExecutablePathToArray (context, commandLine, METHOD);
		// The "/v" pass-through argument is added only when it will carry something: "/qn" for
		// silent mode, "/L" for a log file, or both.
		if( silent || ( logFilePath != null) ) {
			addMSIExecPassThroughParameters(context, commandLine);
		}
		// Response file
		if( responseFile != null ) {
			addResponseFileToMSICommandLine (METHOD, commandLine, context);
		}
		String[] retVal = (String[]) commandLine.toArray(new String[commandLine.size()]);
		log.traceExit(CLASSNAME, METHOD, retVal);
		return retVal;
	}
	
	private String[] buildScriptCommandLine (ActionContext context) throws ServiceException, ActionException { 
		final String METHOD = "buildCommandLine(ActionContext)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context);
		ArrayList commandLine = new ArrayList();
		addExecutablePathToArray (context, commandLine, METHOD);
		if( silent ) {
			// "/s" selects silent mode for a script installer. The response file ("/f1") and the
			// log file ("/f2") follow it, in that order.
			commandLine.add ("/s"); //$NON-NLS-1$
		}
		
		if( responseFile != null ) {
			addResponseFileToScriptCommandLine ( context, commandLine);
		}
		if( logFilePath != null ) {
			addLogFileToScriptCommandLine ( context, commandLine );
		}
		String[] retVal = (String[]) commandLine.toArray(new String[commandLine.size()]);
		log.traceExit(CLASSNAME, METHOD, retVal);
		return retVal;
	}
	
	private void addResponseFileToMSICommandLine (String METHOD, ArrayList commandLine, ActionContext context) throws ServiceException, ActionException {
		File response = null;
		try {
			// For MSI the response file is saved with a "txt" extension. Script installers use
			// "iss". Both are passed as /f1"<path>".
			response = responseFile.saveTempFileWithExtension("txt", context); //$NON-NLS-1$
			commandLine.add("/f1\"" + response.getAbsolutePath() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		} catch ( FileNotFoundException e) {
			// A missing response file is reported with its own name and parent directory, not with
			// the I/O error message.
			rethrowResponseFileNotFound (METHOD, e);
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		} catch (DiskSpaceUnavailableException e) {
			throw new ActionException (e);
		}
	}
	
	private void addResponseFileToScriptCommandLine ( ActionContext context, ArrayList commandLine ) throws ServiceException, ActionException {
		final String METHOD = "addResponseFileToScriptCommandLine(ActionContext, ArrayList)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context, commandLine);
		File response = null;
		try {
			response = responseFile.saveTempFileWithExtension("iss", context); //$NON-NLS-1$
			commandLine.add("/f1\"" + response.getAbsolutePath() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		} catch ( FileNotFoundException e) {
			rethrowResponseFileNotFound (METHOD, e);
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		} catch (DiskSpaceUnavailableException e) {
			throw new ActionException (e);
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	private void rethrowResponseFileNotFound (String METHOD, FileNotFoundException e) throws ActionException {
		File file = responseFile.getFile();
		throw new ActionException (
				this, 
				METHOD, 
				e, 
				"file_does_not_exist",  //$NON-NLS-1$
				new String[] {file.getName(), file.getParent()});
	}
	
	private void addLogFileToScriptCommandLine (ActionContext context, ArrayList commandLine) 
		throws ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException, ActionException {
		final String METHOD = "addLogFileToScriptCommandLine(ActionContext, ArrayList)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context, commandLine);
		VariableContext variableService = getVariableContextService(context);
		String resolvedLogFileString = variableService.evaluate(logFilePath);
		// The resolved log path is made absolute, so a relative path is resolved against the
		// current working directory rather than the installer's.
		String absoluteFilePath = new File(resolvedLogFileString).getAbsolutePath();
		commandLine.add ("/f2\"" + absoluteFilePath + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Builds one argument such as "/v/qn /L install.log", and adds "/s" as a separate argument
	 * just before it. Only the file name of the log is passed, so its directory is dropped.
	 */
	private void addMSIExecPassThroughParameters ( ActionContext context, ArrayList commandLine) 
	throws ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException {
		StringBuffer passThroughParameters = new StringBuffer();
		passThroughParameters.append("/v"); //$NON-NLS-1$
		if( silent ) {
			commandLine.add ("/s"); //$NON-NLS-1$
			passThroughParameters.append("/qn"); //$NON-NLS-1$
		}
		if( logFilePath != null ) {
			VariableContext variableService = getVariableContextService( context );
			String resolvedLogFileString = variableService.evaluate(logFilePath);
			File logFile = new File ( resolvedLogFileString );
			passThroughParameters.append ( new StringBuffer().append(" /L ").append(logFile.getName()).toString()); //$NON-NLS-1$
		}
		commandLine.add ( passThroughParameters.toString() );
	}
	
	private void addExecutablePathToArray (ActionContext context, ArrayList commandLine, String METHOD)
	throws ServiceException, ActionException {
		File tempExecutable = null;
		try {
			// The package is always saved with an "exe" extension, whatever the installer type,
			// and is run through its temporary path.
			tempExecutable = path.saveTempFileWithExtension("exe", context); //$NON-NLS-1$
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		} catch (DiskSpaceUnavailableException e) {
			throw new ActionException (e);
		}
		// If rethrow returns without throwing, tempExecutable is still null here and this line
		// throws a NullPointerException.
		commandLine.add(tempExecutable.getPath());		
	}
	
	private void validateInstallState() throws ActionException {
		final String METHOD = "validateInstallState()"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD );
		Objects.checkNull(path, "Path cannot be null"); //$NON-NLS-1$
		Objects.checkNull(getInstallerType(), "InstallerType cannot be null"); //$NON-NLS-1$
		log.traceExit(CLASSNAME, METHOD);
	}

	private boolean silent = true;
	private SourceFile path;
	private SourceFile responseFile;
	private String logFilePath;
	private InstallShieldInstallerType installerType;
	private String uninstallCommand[];
	
	private static final String CLASSNAME = "InstallInstallShieldPackageAction"; //$NON-NLS-1$

}
