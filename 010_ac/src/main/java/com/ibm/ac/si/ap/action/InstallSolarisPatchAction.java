package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;

import java.util.ArrayList;
import java.util.List;

/**
* This class implements the install Solaris patch action.
* 
* This is the Solaris implementation of patchadd (patchrm).
*/
public class InstallSolarisPatchAction extends BaseInstallSolarisAction implements InstallSupport, UninstallSupport {

    /**
     * Uses the runtime class, so a subclass logs under its own name rather than this one.
     */
    private final String CLASSNAME = this.getClass().getName();
    
    private static final String PATCH_ADD_EXECUTABLE = "patchadd";
    private static final String PATCH_REMOVE_EXECUTABLE = "patchrm";
    
    /** the patch ID */
    private String patchID;
    
    /** the source file of the patch */
    private SourceFile packageFile;
    
    /** client root path */
    private String clientRootPath;
    
    /** backout directory */
    private String backoutDirectory;
    
    /** service area */
    private String serviceArea;
    
    /** net install image */
    private String netInstallImage;
    
    /** timeout period for package install */
    private int timeout;

    /** -u option to patchadd */
    private boolean installUnconditionally;
    
    /** -f option to patchrm */
    private boolean force;    
    
    /** the file location of the patch */
    private String patchLocation;
    
    /** copyright notice */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

    /** SCCS id */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";


    // Interface InstallSupport
    
    /**
     * The method to execute the patch installation.
     * @param context
     * @throws ActionException
     * @throws ServiceException
     */
    public void install(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "install(ActionContext)";
        BaseAction.log.traceEntry(CLASSNAME, METHOD, context);

        // Check for null parms
        Objects.checkNull(this.patchID, "Patch ID cannot be null");
        // Only install checks these fields; uninstall passes packageFile straight to
        // prepareSourceFile and resolves patchID without a null check here.
        Objects.checkNull(this.packageFile, "Package source file cannot be null");
        
        // prepare the patch file
        String fileName = prepareSourceFile(context, this.packageFile, "patchName");
        // Stored on the instance because buildCommandLine reads it for the -M argument, so it has
        // to be set before the command line is built.
        this.patchLocation = fileName;
        
        // execute the command line
        executeCommandLine(context, buildCommandLine(context, true), this.outputFile, false);
        
        // handle output file if we didn't crash
        handleOutputFile(context);
        
        BaseAction.log.traceExit(CLASSNAME, METHOD);
    }
    
    /*
     * Called after the installation - does nothing
     **/
    public void installCompleted(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "installCompleted(ActionContext)";
        BaseAction.log.traceEntry(CLASSNAME, METHOD, context);
        
        
        BaseAction.log.traceExit(CLASSNAME, METHOD);
    }  
    
    // Interface UninstallSupport
    
    /**
     * The method to execute the patch removal.
     */
    public void uninstall(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "uninstall(ActionContext)";
        BaseAction.log.traceEntry(CLASSNAME, METHOD, context);

        // prepare the patch file      
        String fileName = prepareSourceFile(context, this.packageFile, "patchName");
        // Same as in install, although buildCommandLine adds -M only for install, so for patchrm
        // this stored location is never placed on the command line.
        this.patchLocation = fileName;

        // execute the command line
        executeCommandLine(context, buildCommandLine(context, false), this.outputFile, false);
        
        // handle output file if we didn't crash
        handleOutputFile(context);      
   
        BaseAction.log.traceExit(CLASSNAME, METHOD);
    }
    
    /*
     * Called after the uninstall - does nothing
     **/
    public void uninstallCompleted(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "uninstallCompleted(ActionContext)";
        BaseAction.log.traceEntry(CLASSNAME, METHOD, context);
        
        
        BaseAction.log.traceExit(CLASSNAME, METHOD);
    }     

    /** 
     * patch ID
     */
    public void setPatchID(String patchID) {
        this.patchID = patchID;
    }
    
    /** 
     * patch ID
     */
    public String getPatchID() {
        return this.patchID;
    }    

    /** 
     * source file
     */
    public void setPackageSourceFile(SourceFile packageFile) {
        this.packageFile = packageFile;
    }

    /** 
     * source file
     */
    public SourceFile getPackageSourceFile() {
        return this.packageFile;
    }

    /** 
     * client root path
     */
    public void setClientRootPath(String clientRootPath) {
        this.clientRootPath = clientRootPath;
    }

    /** 
     * client root path
     */
    public String getClientRootPath() {
        return this.clientRootPath;
    }

     /** 
     * backout directory
     */
    public void setBackoutDirectory(String backoutDirectory) {
        this.backoutDirectory = backoutDirectory;
    }

    /** 
     * backout directory
     */
    public String getBackoutDirectory() {
        return this.backoutDirectory;
    }

     /** 
     * service area
     */
    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    /** 
     * service area
     */
    public String getServiceArea() {
        return this.serviceArea;
    }

     /** 
     * net install image
     */
    public void setNetInstallImage(String netInstallImage) {
        this.netInstallImage = netInstallImage;
    }

    /** 
     * net install image
     */
    public String getNetInstallImage() {
        return this.netInstallImage;
    }    

    /** 
     * location of output file
     */
    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

    /** 
     * output file 
     */
    public String getOutputFile() {
        return this.outputFile;
    }

   /** 
     * timeout
     */
    public void setTimeoutSeconds(int timeout) {
        this.timeout = timeout;
    }

    /** 
     * timeout
     */
    public int getTimeoutSeconds() {
        return this.timeout;
    }

      /** 
     * keep output flag
     */
    public void setKeepOutput(boolean keepOutput) {
        this.keepOutput = keepOutput;
    }

    /** 
     * keep output flag
     */
    public boolean getKeepOutput() {
        return this.keepOutput;
    }     

    public void setInstallUnconditionally(boolean installUnconditionally) {
        this.installUnconditionally = installUnconditionally;
    }
    
    public boolean getInstallUnconditionally() {
        return this.installUnconditionally;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
    
    public boolean getForce() {
        return this.force;
    }
    
    
    // Private
    
    /**
     * Returns the command line as an array of arguments.
     * Also will resolve any variable references found in the 
     * string fields.
     * @param context
     * @param isInstall Called from install if true
     * @return the command line arguments
     * @throws ServiceInstantiationException 
     * @throws VariableNotDefinedException 
     * @throws VariableNotDeclaredException 
     */
    private String[] buildCommandLine(ActionContext context, boolean isInstall) throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException {
        final String METHOD = "buildCommandLine(ActionContext, boolean)";
        // Uses the Boolean constructor only to box the flag for tracing.
        BaseAction.log.traceEntry(CLASSNAME, METHOD, context, new Boolean(isInstall));

        List commandList = new ArrayList();
       
        // determine proper command based on whether we are install/uninstalling
        if (isInstall) {
            commandList.add(PATCH_ADD_EXECUTABLE);
        } else {
            commandList.add(PATCH_REMOVE_EXECUTABLE);
        }
       
       // -u 
       if (this.installUnconditionally && isInstall) {
           commandList.add("-u");
       }
       
       // -f
       if (this.force && !isInstall) {
           commandList.add("-f");
       }       
       
        // -B
        if (backoutDirectory != null) {                          
            commandList.add("-B");
            commandList.add(VariableServiceHelper.resolveVariable(context, backoutDirectory));
        }

        // -C
        if (netInstallImage != null) {                          
            commandList.add("-C");
            commandList.add(VariableServiceHelper.resolveVariable(context, netInstallImage));
        }
        
        // -R
        if (clientRootPath != null) {                          
            commandList.add("-R");
            commandList.add(VariableServiceHelper.resolveVariable(context, clientRootPath));
        }   
        
         // -S
        if (serviceArea != null) {                          
            commandList.add("-S");
            commandList.add(VariableServiceHelper.resolveVariable(context, serviceArea));
        }          
       
       // -M - patch directory
       if (isInstall) {
           commandList.add("-M");
           commandList.add(this.patchLocation);
       }
       
       // Finally, add the patch ID
       // Notice that we resolve any variables here
       commandList.add(VariableServiceHelper.resolveVariable(context, patchID));

        // Return it as an array
        String[] commandArray = (String[]) commandList.toArray(new String[commandList.size()]);
        BaseAction.log.traceExit(CLASSNAME, METHOD, commandArray);
        return commandArray;
    }

}
