package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Executes an InstallShield Multi Platform Setup, either compiled or interactive
 * Java, depending on the attributes set.
 * 
 */
public class InstallISMPPackageAction extends BaseInstallAction implements InstallSupport, UninstallSupport {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.InstallSupport#install(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void install(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "install(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// Checks context, sourceFile and uninstallerPath for null before any file is copied. The
		// uninstaller path is required even for install, so an install with no uninstaller path
		// set fails here.
		verifyAttributes (context);
		// Must run before the command line is built, because both launcher forms read
		// tempLocalInstallFile, which is only set here.
		copySourceFileToLocalFile(context);
		String[] command = buildInstallCommandLine(context);
		// The third argument is null and the fourth is false here, while makeTempFileExecutable
		// passes true for the chmod step.
		executeCommandLine(context, command, null, false);
		log.traceExit(CLASSNAME, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void installCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		log.traceExit(CLASSNAME, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.UninstallSupport#uninstall(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void uninstall(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "uninstall(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// Only verifies attributes. The source file is not copied on uninstall, so
		// tempLocalInstallFile is not used by the uninstall command line.
		verifyAttributes(context);
		String[] command = buildUninstallCommandLine(context);
		executeCommandLine(context, command, null, false);
		log.traceExit(CLASSNAME, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.UninstallSupport#uninstallCompleted(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void uninstallCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "uninstallCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		log.traceExit(CLASSNAME, METHOD);

	}

	/**
	 * Set the automatic uninstall flag.
	 * 
	 * @param automaticUninstall
	 * 			the new value of the automatic uninstall flag.
	 */
	public void setAutomaticUninstall (boolean automaticUninstall) {
		this.automaticUninstall = automaticUninstall;
	}
	
	/**
	 * Answers the automatic uninstall flag.
	 * @return
	 * 		the value of the automatic uninstall flag.
	 */
	public boolean getAutomaticUninstall () {
		return this.automaticUninstall;
	}
	
	/**
	 * Stored and returned only. Neither command built in this class reads the timeout.
	 */
	public void setTimeoutSeconds (int timeoutSeconds) {
		this.timeoutSeconds = timeoutSeconds;
	}
	
	public int getTimeoutSeconds() {
		return this.timeoutSeconds;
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
	 * Sets the path to the java executable the build should be executed with.
	 * The default is the java executable under java.home, if the 
	 * property is undefined.
	 * 
	 * @param javaExecutablePath
	 * 		  The path to the java executable the build should be executed with.
	 */
	public void setJavaExecutablePath (String javaExecutablePath) {
		this.javaExecutablePath = javaExecutablePath;
	}
	
	public String getJavaExecutablePath () {
		return this.javaExecutablePath;
	}
	
	/**
	 * Set the path to the uninstaller.<br>
	 * Named variables may be used.
	 * 
	 * @param uninstallerPath
	 * 		  The path to the uninstaller.
	 */
	public void setUninstallerPath (String uninstallerPath) {
		this.uninstallerPath = uninstallerPath;
	}
	
	public String getUninstallerPath () {
		return this.uninstallerPath;
	}
	
	/**
	 * Set the format of the file used to launch the installer.  THis element is 
	 * not used if launchMode is Java.
	 * The default is FileType.BINARY
	 * 
	 * @param nativeLauncherFileType
	 *  	  The format of the file used to launch the installer.
	 */
	public void setNativeLauncherFileType (FileType nativeLauncherFileType) {
		this.nativeLauncherFileType = nativeLauncherFileType;
	}
	
	public FileType getNativeLauncherFileType () {
		return this.nativeLauncherFileType;
	}
	
	/**
	 * Sets whether this is a Java launcher.  If true, ensure that 
	 * you have a candidate sourcefile that has the proper
	 * instructions for installation, silent mode, etc.
	 * isJavaLauncher is set to false by default.
	 * 
	 * @param isJavaLaunchMode true if java-based launcher, false otherwise
	 */
	public void setIsJavaLauncher ( boolean isJavaLaunchMode ) {
		this.isJavaLaunchMode = isJavaLaunchMode;
	}
	
	/**
	 * Get the value of isJavaLaunchMode
	 * 
	 * @return isJavaLaunchMode. true if java-based, else false
	 */
	public boolean getIsJavaLauncher () {
		return this.isJavaLaunchMode;
	}
	
	/**
	 * Any additional arguments for the install command line.
	 * 
	 * @param additionalArgs
	 * 		  additional command line arguments for the install command line.
	 */
	public void addArguments (String[] additionalArgs) {
		// Replaces any earlier arguments rather than appending to them. They are placed after the
		// launcher and before "-silent".
		this.arguments = additionalArgs;
	}
	
	public String[] getArguments () {
		return this.arguments;
	}
	
	public void setSourceFile (SourceFile sourceFile) {
		this.sourceFile = sourceFile;
	}
	
	public SourceFile getSourceFile () {
		return this.sourceFile;
	}

	/**
	 * Copies the source file to a temporary local file whose extension matches the launch mode,
	 * for example "jar" in Java mode or "bin" for a binary launcher on Unix.
	 */
	private void copySourceFileToLocalFile (ActionContext context) 
													throws ActionException, ServiceException {
		final String METHOD = "copySourceFileToLocalFile(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context );
		// If the launch isn't java mode then the extension
		// is something that relates to the os and the launcher
		// type (native or installshield native). 
		// If it is java mode the jar extension is used.
		String extension = this.isJavaLaunchMode ? JAR_EXTENSION : getNativeFileExtension();
		try {
			tempLocalInstallFile = sourceFile.saveTempFileWithExtension(extension, context);
			// On Unix a native launcher has to carry the execute bit before it can be run
			// directly. A jar is run through java, so it needs no chmod.
			if (!isJavaLaunchMode && Platform.IS_UNIX) {
				makeTempFileExecutable(context);
			}
		} catch (IOException e) {
			throw new ActionException (
				this, 
				METHOD, 
				e, 
				"execute_ismp_failed_io_exception",
				new String[] {INSTALL_OPERATION, e.getLocalizedMessage()});
		} catch (DiskSpaceUnavailableException e) {
			// Disk space failures are wrapped as they are, with no added message key. I/O failures
			// get the "execute_ismp_failed_io_exception" key.
			throw new ActionException (e);
		} 
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Runs "chmod +x <absolute path of the temp file>" as a separate command before the installer
	 * itself is started.
	 */
	private void makeTempFileExecutable (ActionContext context) 
			throws ServiceException, ActionException
	{	
		final String METHOD = "makeTempFileExecutable(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context );
		ArrayList command = new ArrayList();
		command.add("chmod");
		command.add("+x");
		command.add (tempLocalInstallFile.getAbsolutePath());
		String cmdArray[] = (String[]) command.toArray(new String[command.size()]);
		executeCommandLine (context, cmdArray, null, true);
		log.traceExit(CLASSNAME, METHOD);
	} 

	/**
	 * Builds the command in this order: launcher, then the additional arguments, then "-silent"
	 * last. An example in Java mode is java -cp /tmp/x.jar run <args> -silent. A native example is
	 * /tmp/x.bin <args> -silent.
	 */
	private String[] buildInstallCommandLine (ActionContext context) 
	throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException
	{
		final String METHOD = "buildInstallCommandLine(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context );
		ArrayList command = new ArrayList();
		if ( isJavaLaunchMode ) {
			addJavaLauncherInstructions(context, command, tempLocalInstallFile.getAbsolutePath());
		} else {
			addNativeLauncherInstructions (command);
		}
		addArgumentsToCommandLine(context, command, arguments);
		addSilentTag(command);
		String[] cmdArray = (String[]) command.toArray(new String[0]);
		log.traceExit(CLASSNAME, METHOD, cmdArray );
		return cmdArray;
	}
	
	private String[] buildUninstallCommandLine (ActionContext context)
						throws  ServiceInstantiationException, 
								VariableNotDeclaredException, 
								VariableNotDefinedException {
		final String METHOD = "buildUninstallCommandLine(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context );
		ArrayList command = new ArrayList();
		VariableContext variableContext = getVariableContextService(context);
		// The uninstaller path may contain named variables, and these are resolved before it is
		// used as the classpath entry.
		String uninstPath = variableContext.evaluate(uninstallerPath);
		// Uninstall always goes through a Java launcher, whatever isJavaLaunchMode is set to, with
		// the resolved uninstaller path as the classpath and "run" as the main class.
		addJavaLauncherInstructions(context, command, uninstPath);
		addSilentTag(command);
		String[] cmdArray = (String[]) command.toArray(new String[0]);
		log.traceExit(CLASSNAME, METHOD, cmdArray );
		return cmdArray;
		
	}
	
	private void addJavaLauncherInstructions (ActionContext context, ArrayList command, String pathToFile) 
	throws ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException {
		final String METHOD = "addJavaLauncherInstructions(ActionContext, ArrayList, String)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {context, command, pathToFile} );
		// An explicitly set java path may contain variables and is evaluated first. With no path
		// set, the JVM running this code is used.
		if( javaExecutablePath != null ) {
			VariableContext variableContext = getVariableContextService(context);
			String javaPath = variableContext.evaluate(javaExecutablePath);
			command.add (javaPath);
		} else {
			command.add( getJavaExecutableFromJavaHome ( ) );
		}
		command.add ("-cp"); //$NON-NLS-1$
		command.add (pathToFile);
		command.add ("run"); //$NON-NLS-1$
		log.traceExit(CLASSNAME, METHOD );
	}
	
	/**
	 * Returns the java.exe using java.home as the root directory.
	 * @return The java executable path under java.home.
	 */
	private String getJavaExecutableFromJavaHome() {
		final String METHOD = "getJavaExecutableFromJavaHome()"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD );
		// Builds <java.home>/bin/java, with ".exe" added on Windows. An example is
		// C:\jre\bin\java.exe.
		String javaCommand = new StringBuffer()
							.append(System.getProperty("java.home")) //$NON-NLS-1$
							.append(File.separator)
							.append("bin") //$NON-NLS-1$
							.append(File.separator)
							.append("java").toString(); //$NON-NLS-1$
		if( Platform.IS_WINDOWS ) {
				javaCommand = new StringBuffer().append(javaCommand).append(".exe").toString(); //$NON-NLS-1$
		}
		log.traceExit(CLASSNAME, METHOD );
		return javaCommand;	
	}

	private void addNativeLauncherInstructions ( ArrayList command ) {
		final String METHOD = "addNativeLauncherInstructions(ArrayList)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, command );
		command.add (tempLocalInstallFile.getAbsolutePath());
		log.traceExit(CLASSNAME, METHOD );
	}
	
	/**
	 * Maps the platform and launcher type to an extension: on Windows, BINARY gives "exe" and
	 * anything else gives "bat"; on other platforms, BINARY gives "bin" and anything else gives
	 * "sh". A null nativeLauncherFileType throws a NullPointerException here.
	 */
	private String getNativeFileExtension() {
		final String METHOD = "getNativeFileExtension()"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD );
		String extension;
		if( Platform.IS_WINDOWS ) {
			if( nativeLauncherFileType.equals(FileType.BINARY ) ) {
				extension = "exe"; //$NON-NLS-1$
			} else {
				extension = "bat"; //$NON-NLS-1$
			}		
		} else {
			if ( nativeLauncherFileType.equals(FileType.BINARY ) ) {
				extension = "bin"; //$NON-NLS-1$
			} else {
				extension = "sh"; //$NON-NLS-1$
			}
		}
		log.traceExit(CLASSNAME, METHOD, extension );
		return extension;
	}
	
	private void addSilentTag (ArrayList cmd) {
		final String METHOD = "addSilentTag(ArrayList)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, cmd );
		// The flag goes at the end, so it follows any user arguments.
		if (silent) {
			cmd.add( "-silent" ); //$NON-NLS-1$
		}
	}
	
	
	private void verifyAttributes (ActionContext context) {
		final String METHOD = "verifyAttributes(ActionContext)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, context );
		com.ibm.ac.si.common.Objects.checkNull(context, "Context should not be null"); //$NON-NLS-1$
		com.ibm.ac.si.common.Objects.checkNull(sourceFile, "SourceFile should not be null"); //$NON-NLS-1$
		com.ibm.ac.si.common.Objects.checkNull(uninstallerPath, "Uninstaller path should not be null"); //$NON-NLS-1$
		log.traceExit(CLASSNAME, METHOD);
	}
	
	// Member variables	
	// Defaults to binary launch method
	private FileType nativeLauncherFileType = FileType.BINARY;
	private String javaExecutablePath;
	private String uninstallerPath;
	private String[] arguments;
	private File tempLocalInstallFile;
	private SourceFile sourceFile;
	private boolean automaticUninstall; 
	private int timeoutSeconds;
	private boolean silent = true;
	private boolean isJavaLaunchMode;

	private static final String JAR_EXTENSION = "jar"; //$NON-NLS-1$
	private static final String INSTALL_OPERATION = "Install Operation"; //$NON-NLS-1$
	private static final String CLASSNAME = "InstallISMPPackageAction"; //$NON-NLS-1$
}
