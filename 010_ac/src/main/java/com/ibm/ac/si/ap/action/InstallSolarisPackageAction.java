package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An Action that utilizes the Solaris Package commands to install/uninstall
 * software packages on Solaris platforms.
 */
public class InstallSolarisPackageAction extends BaseInstallAction
        implements InstallSupport, UninstallSupport {

    /**
     * Performs the installation operation using pkgadd.
     */
    public void install(ActionContext ctx)
            throws ActionException, ServiceException {
        String METHOD = "install";

        log.traceEntry(CLASSNAME, METHOD, ctx);
        
        // Check for required data
        Objects.checkNull(packageFile, "Solaris Package File cannot be null");

        // Handle source files
        prepareSourceFiles(ctx, true);

        // Build command line
        String[] command = buildCommandLine(ctx, true);
        
        // Execute command
        executeCommandLine(ctx, command, this.outputFile, false);
        
        // If an output was defined, set the contents of the
        // output file into the context
        handleOutputFile(ctx);
        

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Completion step for install operations; nothing to do here.
     */
    public void installCompleted(ActionContext ctx)
            throws ActionException, ServiceException {
        String METHOD = "installCompleted(ActionContext)";

        log.traceEntry(CLASSNAME, METHOD, ctx);
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Performs the uninstallation operation using pkgrm.
     */
    public void uninstall(ActionContext ctx)
            throws ActionException, ServiceException {
        String METHOD = "uninstall";

        log.traceEntry(CLASSNAME, METHOD, ctx);
        
        // Handle source files
        prepareSourceFiles(ctx, false);

        // Build command line
        String[] command = buildCommandLine(ctx, false);
        
        // Execute command
        executeCommandLine(ctx, command, this.outputFile, false);
        
        // If an output was defined, set the contents of the
        // output file into the context
        handleOutputFile(ctx);
        
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Completion step for uninstall operations; nothing to do here.
     */
    public void uninstallCompleted(ActionContext ctx)
            throws ActionException, ServiceException {
        String METHOD = "uninstallCompleted(ActionContext)";

        log.traceEntry(CLASSNAME, METHOD, ctx);

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Allows setting the source file for the Solaris package being installed.
     * 
     * @param packageFile SourceFile object defining the package file for
     * 		installation.
     */
    public void setPackageSourceFile(SourceFile packageFile) {
    	this.packageFile = packageFile;
    }

    /**
     * Returns the source file for the Solaris package being installed.
     * 
     * @return SourceFile a SourceFile object referencing the package file.
     */
    public SourceFile getPackageSourceFile() {
    	return this.packageFile;
    }

    /**
     * Allows setting the source file for the administration file definition.
     * 
     * @param administrationFile SourceFile object defining the administration
     *      file.
     */
    public void setAdministrationSourceFile(SourceFile administrationFile) {
    	this.administrationFile = administrationFile;
    }

    /**
     * Returns the source file for the administration file.
     * 
     * @return SourceFile a SourceFile object referencing the administration
     * 		file.
     */
    public SourceFile getAdministrationSourceFile() {
    	return this.administrationFile;
    }

    /**
     * Allows setting the source file for the response file definition.
     * 
     * @param responseFile SourceFile object defining the response
     * 		file.
     */
    public void setResponseSourceFile(SourceFile responseFile) {
    	this.responseFile = responseFile;
    }

    /**
     * Returns the source file for the response file.
     * 
     * @return SourceFile a SourceFile object referencing the response
     * 		file.
     */
    public SourceFile getResponseSourceFile() {
    	return this.responseFile;
    }

    /**
     * Allows setting the source file for the alternate filesystem
     * definition.
     * 
     * @param alternateFSFile SourceFile object defining the alternate
     * 		filesystem file.
     */
    public void setAlternateFSSourceFile(SourceFile alternateFSFile) {
    	this.alternateFSFile = alternateFSFile;
    }

    /**
     * Returns the source file for the alternate filesystem definition.
     * 
     * @return SourceFile a SourceFile object referencing the alternate
     * 		filesystem file.
     */
    public SourceFile getAlternateFSSourceFile() {
    	return this.alternateFSFile;
    }

    /**
     * Allows setting of the spool directory path.
     * 
     * @param spoolDirectory path to spool the package to.
     */
    public void setSpoolDirectory(String spoolDirectory) {
        this.spoolDirectory = spoolDirectory;
    }

    /**
     * Gets the spool directory path to use for the operation.
     */
    public String getSpoolDirectory() {
        return this.spoolDirectory;
    }

    /**
     * Allows setting the alternate root location for the solaris operation.
     * 
     * @param useRootPath alternate root path.
     */
    public void setUseRootPath(String useRootPath) {
        this.useRootPath = useRootPath;
    }

    /**
     * Gets the alternate root location to use for the operation.
     * 
     * @return alternate root path.
     */
    public String getUseRootPath() {
        return this.useRootPath;
    }

    /**
     * Sets the timeout value in seconds.
     * 
     * @param timeout timeout value in seconds.
     */
    public void setTimeoutSeconds(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Returns the timeout value in seconds.
     */
    public int getTimeoutSeconds() {
        return this.timeout;
    }

    /**
     * Flag for passing the -A option to pkgrm during uninstall.
     * 
     * @param removeAbsolutely true if the package should be removed absolutely.
     */
    public void setRemoveAbsolutely(boolean removeAbsolutely) {
        this.removeAbsolutely = removeAbsolutely;
    }

    /**
     * If the package is removed absolutely during uninstall.
     */
    public boolean getRemoveAbsolutely() {
        return this.removeAbsolutely;
    }

    /**
     * Allows setting the interactive mode of the installation.
     * 
     * @param interactive flag for interactive installations.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Returns interactive status of the installation.
     */
    public boolean getInteractive() {
        return this.interactive;
    }

    /**
     * Adds a SolarisPackageInstance object to the list of packages.
     * @param instance package instance to add.
     */
    public void addPackageInstance(SolarisPackageInstance instance) {
        instances.add(instance);
    }

    /**
     * Gets the list of package instances defined in this action.
     * 
     * @return list of package instances.
     */
    public List getPackageInstances() {
        // Returns the live list, so changes made by the caller affect the next command line that
        // is built.
        return instances;
    }

    /*
     * Helper method for resolving/validating source files
     */
    private void prepareSourceFiles(ActionContext ctx, boolean installing)
            throws ServiceException, ActionException {
        String METHOD = "prepareSourceFiles";

        log.traceEntry(CLASSNAME, METHOD, ctx, Boolean.valueOf(installing));

        // If installing, do the package file and
        // response file.  These files don't get used
        // during uninstall
        if (installing) {
        	// Package and response files are resolved only for install. On uninstall their
        	// location fields keep any earlier value, and buildCommandLine does not read them in
        	// that case.
        	this.packageLocation = prepareSourceFile(ctx,
        			this.packageFile, "packageName");
	        this.responseFileLocation = prepareSourceFile(ctx,
	        		this.responseFile, "responseFile");
        }
        
        // Handle administration file regardless (for uninstall
        // if user chooses to use it for the uninstall operation)
        this.adminFileLocation = prepareSourceFile(ctx, this.administrationFile,
        		"adminFile");
        
        // Handle alternate filesystem definition file regardless
        this.alternateFSFileLocation = prepareSourceFile(ctx, this.alternateFSFile,
        		"alternateFSFile");
        
        
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Option order matters only in that all options must precede the instance operands added last.
     * Location fields read here must already be set by prepareSourceFiles for the same operation.
     */
    private String[] buildCommandLine(ActionContext ctx, boolean installing)
        throws VariableNotDeclaredException, VariableNotDefinedException,
        	ServiceInstantiationException, ActionException {
        String METHOD = "buildCommandLine(ActionContext, boolean)";

        log.traceEntry(CLASSNAME, METHOD, ctx, new Boolean(installing));
        
        List commandList = new ArrayList();
        
        // Executable
        if (installing) {
            commandList.add(PACKAGE_ADD_EXECUTABLE);
        }
        else { // Uninstalling
            commandList.add(PACKAGE_REMOVE_EXECUTABLE);
        }
        
        // Spool directory
        if (this.spoolDirectory != null) {
        	commandList.add("-s");
        	// Spool and root paths may contain variables, which are resolved against the context
        	// at build time rather than when set.
        	String resolvedSpoolDirectory = VariableServiceHelper.
        		resolveVariable(ctx, this.spoolDirectory);
        	commandList.add(resolvedSpoolDirectory);        	
        }
        
        // Interactive mode
        if (!this.interactive) {
            // If using a spool, no need to specify -n
            if (this.spoolDirectory == null) {
            	commandList.add("-n");
            }
        }
    
        // Administration file
        if (this.administrationFile != null) {
            commandList.add("-a");
            // adminFileLocation is whatever prepareSourceFile returned for administrationFile, so
            // it is non-null only after prepareSourceFiles has run.
            commandList.add(this.adminFileLocation);
        }
        
        // Removing absolutely (only with uninstall)
        if (!installing && this.removeAbsolutely) {
            commandList.add("-A");
        }

        // Package file (only with installation)
        if (installing) {
            // -d is always added on install, so packageLocation must be non-null; install checks
            // packageFile for null first.
            commandList.add("-d");
            commandList.add(this.packageLocation);
        }
        
        // Use root path
        if (this.useRootPath != null) {
            commandList.add("-R");
            String resolvedUseRootPath = VariableServiceHelper.
        		resolveVariable(ctx, this.useRootPath);
            commandList.add(resolvedUseRootPath);
        }
        
        // Response file (only with installation)
        if (this.responseFile != null && installing) {
            commandList.add("-r");
            commandList.add(this.responseFileLocation);
        }
        
        // Alternate filesystem file
        if (this.alternateFSFile != null) {
        	commandList.add("-V");
        	commandList.add(this.alternateFSFileLocation);
        }
        
        // Instances (last option)
        addInstancesToCommandList(ctx, commandList, installing);

        String[] commandArray = (String[])commandList.toArray(new String[commandList.size()]);
        
        log.traceExit(CLASSNAME, METHOD, commandArray);
        return commandArray;
    }
    
    /**
     * Instance names must come after every option, because pkgadd and pkgrm treat the first
     * operand as the end of options.
     */
    private void addInstancesToCommandList(ActionContext ctx, List commandList,
    		boolean installing) throws VariableNotDeclaredException, 
    		VariableNotDefinedException, ServiceInstantiationException,
    		ActionException {
        String METHOD = "adDInstancesToCommandList(ActionContext, List, boolean)";

        log.traceEntry(CLASSNAME, METHOD, new Object[] {ctx, commandList, Boolean.valueOf(installing)});
    	Iterator iter = this.instances.iterator();
    	while (iter.hasNext()) {
    		SolarisPackageInstance instance = (SolarisPackageInstance)iter.next();
    		
    		String resolvedInstanceName = VariableServiceHelper.resolveVariable(ctx,
    				instance.getName());

    		// If doing an install, just add the name as specified, but if removing,
    		// need to figure out the expanded name of the instance first
    		if (installing) {
    			commandList.add(resolvedInstanceName);
    		}
    		else {

    			// Run pkginfo to find the installed instance name that
    			// matches the parameters, and pass that name to pkgrm.
    			String actualInstanceName = getActualInstanceNameForInstance(ctx, instance);
    			commandList.add(actualInstanceName);
    		}
    	}
    	
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Runs pkginfo once for each package instance during uninstall. A nonzero exit code aborts the
     * uninstall with an ActionException before pkgrm is ever built, so a package that is not
     * installed fails here.
     */
    private String getActualInstanceNameForInstance(ActionContext ctx, 
    		SolarisPackageInstance instance) throws VariableNotDeclaredException,
    		VariableNotDefinedException, ServiceInstantiationException,
    		ActionException {
    	String METHOD = "getActualInstanceNameForInstance(ActionContext, "
    		+ "SolarisPackageInstance)";
    	
    	log.traceEntry(CLASSNAME, METHOD, ctx, instance);
    	
    	// Prepare runtime dependencies
    	RuntimeService runtimeService = getRuntimeService(ctx);
    	RuntimeProcess process = runtimeService.createRuntimeProcess();
    	
    	// Build command line
    	String[] commandArray = buildPkgInfoCommandList(ctx, instance);
    	process.setCommand(commandArray);
    	
    	// Redirect output
    	ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
    	// Standard output is captured in memory and read only after the process ends, so the whole
    	// pkginfo listing is held in the byte buffer.
    	process.setRedirectStdOut(byteOutput);
    	
    	try {
    		// Execute process
    		process.execute();

    		// Check for error
    		long returnCode = process.getReturnCode();
    		if (returnCode != 0) {
    			throw new ActionException(this, METHOD, null,
    					"action_failed_with_subprocess_return_code",
    					new String[]{String.valueOf(returnCode)});
    		}
    		else { // Complete normally

    			// Make sure output is flushed
        		byteOutput.flush();
    		}

    	}
    	catch (IOException ioe) {
    		// IO and interrupt failures are converted to ActionException; after either rethrow the
    		// parse below is never reached.
    		ActionExceptionHelper.rethrow(this, METHOD, ioe);
    	}
    	catch (InterruptedException ie) {
    		ActionExceptionHelper.rethrow(this, METHOD, ie);
    	}
    	
    	// Output should contain actual instance name, need
    	// to parse that and return it
    	String outputLine = byteOutput.toString();
    	String actualInstanceName = parsePkginfoResponse(outputLine);
    	
    	log.traceExit(CLASSNAME, METHOD, actualInstanceName);
    	return actualInstanceName;
    }
    
    /**
     * Takes the second whitespace-separated token of the pkginfo output as the installed instance
     * name. Only the first line is considered in effect, because the scan stops at the first
     * whitespace after the name.
     */
    private String parsePkginfoResponse(String outputLine) {
    	String METHOD = "getActualInstanceNameForInstance(String)";

        log.traceEntry(CLASSNAME, METHOD, outputLine);
        
        // start stays -1 when the output holds no whitespace; substring(-1) then throws
        // StringIndexOutOfBoundsException, so callers rely on pkginfo output always containing a
        // space or tab.
        int start = -1;
        for (int i = 0; i < outputLine.length(); i++) {
        	if (Character.isWhitespace(outputLine.charAt(i))) {
        		start = i;
        		break;
        	}
        }
        
        // Now we have everything after the first whitespace char,
        // now just trim it and chop any other text after whitespace
        String name = outputLine.substring(start);
        name = name.trim();
        
        // end stays -1 when the trimmed text has no further whitespace, for example when the name
        // is the last token of the output; substring(0, -1) then throws instead of returning the
        // whole name.
        int end = -1;
        for (int i = 0; i < name.length(); i++) {
        	if (Character.isWhitespace(name.charAt(i))) {
        		end = i;
        		break;
        	}
        }
        
        // Now just get substring from offset 0 to where the 
        // whitespace char sits
        name = name.substring(0, end);
        
        log.traceExit(CLASSNAME, METHOD, name);
    	return name ;
    }
    
    /**
     * Builds "pkginfo -v <version> -a <platform> <name>.*" so that only instances of the package
     * matching version and architecture are listed.
     */
    private String[] buildPkgInfoCommandList(ActionContext ctx,
            SolarisPackageInstance instance) throws ServiceInstantiationException,
            VariableNotDeclaredException, VariableNotDefinedException {
    	String METHOD = "buildPkgInfoCommandList(ActionContext, "
    		+ "SolarisPackageInstance)";

        log.traceEntry(CLASSNAME, METHOD, ctx, instance);

        // Build the pkginfo command used to determine the actual
        // instance name that pkgrm needs.
        List commandList = new ArrayList();
        
        // Executable, verbose output
    	commandList.add(PACKAGE_INFO_EXECUTABLE);
    	commandList.add("-v");
    	
    	// Version / Revision
    	String resolvedVersion = VariableServiceHelper.resolveVariable(ctx,
    			instance.getVersion());
    	if (instance.getRevision() != null) {
    		String resolvedRevision = VariableServiceHelper.resolveVariable(ctx,
    				instance.getRevision());
    		// Example: version "1.0" and revision "2004.01" give the argument "1.0,REV=2004.01".
    		commandList.add(resolvedVersion + ",REV=" + resolvedRevision);
    	}
    	else { // Version only
    		commandList.add(resolvedVersion);
    	}
    	
    	// Architecture
    	commandList.add("-a");
    	String resolvedPlatform = VariableServiceHelper.resolveVariable(ctx,
    			instance.getPlatform());
    	commandList.add(resolvedPlatform);
    	
    	// Instance
    	String resolvedName = VariableServiceHelper.resolveVariable(ctx,
    			instance.getName());
    	// The trailing ".*" lets pkginfo match every instance of the given package, such as
    	// "SUNWfoo.2", since installed instances may carry a suffix that the declared name
    	// lacks, without matching other packages that merely share the name as a prefix.
    	commandList.add(resolvedName + ".*");
    	
        String[] commandArray = (String[])commandList.toArray(new String[commandList.size()]);

        log.traceExit(CLASSNAME, METHOD, commandArray);
        return commandArray;

    }
    
    // Data from action elements    
    private List instances = new ArrayList();
    private SourceFile packageFile;
    private SourceFile responseFile;
    private SourceFile alternateFSFile;
    private SourceFile administrationFile;
    private boolean interactive;
    private boolean removeAbsolutely;    
    /**
     * Stored through its setter, but not passed to the command or to executeCommandLine by this
     * class.
     */
    private int timeout;
    private String useRootPath;
    private String spoolDirectory;
    
    // Internal data
    private String packageLocation;
    private String responseFileLocation;
    private String alternateFSFileLocation;
    private String adminFileLocation;

    private static final String CLASSNAME = "InstallSolarisPackageAction";

    // Constants for solaris packaging command program names
    private static final String PACKAGE_ADD_EXECUTABLE = "pkgadd";
    private static final String PACKAGE_REMOVE_EXECUTABLE = "pkgrm";
    private static final String PACKAGE_INFO_EXECUTABLE = "pkginfo";
}
