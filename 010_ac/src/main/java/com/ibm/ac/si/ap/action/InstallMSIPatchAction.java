package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

import java.io.File;
import java.util.ArrayList;

/**
 * This class is used to install a Microsoft Windows Installer (MSI) patch.
 */
public class InstallMSIPatchAction extends BaseMSIAction implements
        InstallSupport {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private static final String CLASSNAME = "InstallMSIPatchAction";

    /**
     * The MSI file used in the install uninstall.
     */
    private SourceFile msiFile;

    /**
     * 
     * @inheritDoc
     * 
     * @see com.ibm.ac.si.ap.action.InstallSupport#install(com.ibm.ac.si.ap.action.ActionContext)
     * 
     */
    public void install(final ActionContext actionContext)
            throws ActionException, ServiceException {
        final String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        // make sure that the UI level is set
        if (getUILevel() == null) {
            // The UI level must be set before anything is written or resolved. Without it no file
            // is copied and no command is built.
            throw new ActionException(getClass(), METHOD, null, "ui_level",
                    new String[]{null});
        }

        // get the variable context
        VariableContext variableContext = getVariableContextService(actionContext);

        // The image path and the file name are resolved through the variable context before they
        // are compared. The comparison is done on the resolved strings, not the raw ones.
        String targetImagePath = this.getTargetImagePath();
        String resolvedTargetImagePath = resolveVariableIfNotNull(
                variableContext, targetImagePath);

        String fileName = getFileName();
        String resolvedFileName = resolveVariableIfNotNull(variableContext,
                fileName);

        // determine the location of the installation executable

        // 1. If a targetImagePath was specified, the executable is written to
        // that path
        // 2. If the targetImagePath is not specified, its written to the
        // targetAgent location
        File installFile = null;
        // The rule here is that a target image path wins. The MSI is written into the image first,
        // and only without an image path does it go straight to the agent's temporary location.
        if (resolvedTargetImagePath != null) {
            // put the install executable in the image - get it as a file
            installFile = writeSourceFileToImageFile(actionContext, this.msiFile,
                    resolvedTargetImagePath);

            // compare this source file to the target image path
            if (!resolvedTargetImagePath.endsWith(resolvedFileName)) {
                // When the resolved image path does not end with the resolved file name, the file
                // written to the image is set aside and msiexec runs against a temporary copy
                // instead. If fileName is null, resolvedFileName is null and endsWith throws a
                // NullPointerException.
                installFile = saveTempInstallSource(actionContext, this.msiFile);
            }
        } else {
            // there wasn't a target image - put the install executable in the
            // target agent resourcePath
            installFile = saveTempInstallSource(actionContext, this.msiFile);
        }
        // The install path is recorded before the command runs, so it is kept even when
        // executeCommandLine then fails.
        setInstallPath(installFile.getPath());

        // now we want to build the command line that will do the installation
        String[] commandSequence = buildCommandLine(actionContext,
                installFile.getPath());

        // now execute the command line
        executeCommandLine(actionContext, commandSequence);

        // we're done if we get here
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * 
     * @inheritDoc
     * 
     * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(com.ibm.ac.si.ap.action.ActionContext)
     * 
     */
    public void installCompleted(final ActionContext actionContext)
            throws ActionException, ServiceException {
        final String METHOD = "installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        log.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Gets the MSI File to install. The MSI file is set in a source file
     * element embedded in the action, or in one of the subclasses.
     * 
     * @return The MSI File to install.
     */
    public SourceFile getMSIFile() {
        return msiFile;
    }

    /**
     * Sets the MSI file to install. The MSI file is set in a source file
     * element embedded in the action, or in one of the subclasses.
     * 
     * @param newFile
     *            The MSI File to install.
     */
    public void setMSIFile(SourceFile newFile) {
        msiFile = newFile;
    }

    /**
     * This will resolve the passed-in path only if it is not null. If it is
     * null, then it returns null.
     * 
     * @param variableContext
     *            The variable context.
     * @param path
     *            The path to resolve.
     * @return The resolved path, or null if the passed in string was null.
     * @throws VariableNotDeclaredException
     * @throws VariableNotDefinedException
     */
    private String resolveVariableIfNotNull(
            VariableContext variableContext, String path)
            throws VariableNotDeclaredException, VariableNotDefinedException {

        // if the path is null, just exit now
        if (path == null) {
            // A null path stays null rather than going to evaluate. Callers use null to mean that
            // the value was not given.
            return null;
        }

        String resolvedPath = variableContext.evaluate(path);

        return resolvedPath;
    }

    /**
     * This method adds the re-install mode switches to the command line. It
     * first checks if a mode was set for this action and then adds the
     * appropriate codes for those switches to be set.
     * 
     * @param commandLine The command line array list to the add the parameters
     *            to
     */
    private void addReinstallModeToCommandLine(
            final ArrayList commandLine) {
        final String METHOD = "addReinstallModeToCommandLine(ArrayList)";
        log.traceEntry(CLASSNAME, METHOD, commandLine);

        StringBuffer reinstallSwitch = new StringBuffer();
        // The value always starts with "v", and the chosen letters follow it. For example, with
        // only the corrupt-file and shortcut flags on, the value is REINSTALLMODE=vcs. With every
        // flag off, it is just REINSTALLMODE=v.
        reinstallSwitch.append("REINSTALLMODE=v");

        // check to ensure that the reinstall mode is not null
        if (this.reinstallMode == null) {
            // no switches were set, use the default ones
            reinstallSwitch.append("omus");
        } else {
            // now check each switch to see if it was set
            appendSwitchIfTrue(reinstallSwitch, "a", this.reinstallMode
                    .isAllFilesEnabled());
            appendSwitchIfTrue(reinstallSwitch, "c", this.reinstallMode
                    .isFileCorruptEnabled());
            appendSwitchIfTrue(reinstallSwitch, "d", this.reinstallMode
                    .isFileDifferentVersionEnabled());
            appendSwitchIfTrue(reinstallSwitch, "e", this.reinstallMode
                    .isFileEqualVersionEnabled());
            appendSwitchIfTrue(reinstallSwitch, "m", this.reinstallMode
                    .isMachineRegistryEntriesEnabled());
            appendSwitchIfTrue(reinstallSwitch, "o", this.reinstallMode
                    .isFileOlderVersionEnabled());
            appendSwitchIfTrue(reinstallSwitch, "p", this.reinstallMode
                    .isFileMissingEnabled());
            appendSwitchIfTrue(reinstallSwitch, "u", this.reinstallMode
                    .isUserRegistryEntriesEnabled());
            appendSwitchIfTrue(reinstallSwitch, "s", this.reinstallMode
                    .isShortcutsEnabled());
        }

        // now add this to the command line
        commandLine.add(reinstallSwitch.toString());

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This method builds the command line sequence that will install this
     * executable
     * 
     * @param actionContext The action context
     * @param exePath The path of the executable
     * @return The command line that will install the executable
     * @throws ServiceInstantiationException
     * @throws VariableNotDefinedException
     * @throws VariableNotDeclaredException
     */
    private String[] buildCommandLine(final ActionContext actionContext,
            final String exePath) throws ServiceInstantiationException,
            VariableNotDeclaredException, VariableNotDefinedException {
        final String METHOD = "buildCommandLine(ActionContext, String)";
        log.traceEntry(CLASSNAME, METHOD, actionContext, exePath);

        // the command line array a string will be added at a time
        ArrayList commandLine = new ArrayList();

        // add the program name
        commandLine.add("msiexec");

        // add the patch file switch
        commandLine.add("/p");

        // add the install executable
        commandLine.add(exePath);

        // add the parameters to the command line
        addParametersToCommandLine(actionContext, commandLine,
                this.msiParameters);

        // add the arguments
        addArgumentsToCommandLine(actionContext, commandLine,
                this.msiArguments);

        // add the UI level string
        addUILevelToCommandLine(commandLine);

        // add the log string
        addLogModeString(actionContext, commandLine);

        // now add the reinstall stuff
        commandLine.add("REINSTALL=ALL");
        // This must come after REINSTALL=ALL so the two reinstall properties end the patch command
        // together. With no reinstall mode set, the result is REINSTALLMODE=vomus.
        this.addReinstallModeToCommandLine(commandLine);

        // now convert this to a string array, and return it
        String[] toReturn = (String[]) commandLine
                .toArray(new String[commandLine.size()]);

        log.traceExit(CLASSNAME, METHOD, toReturn);
        return toReturn;
    }
}
