package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.msi.MSIFeature;
import com.ibm.ac.si.ap.action.msi.MSIUILevel;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is used to install a Microsoft Windows Installer (MSI) product.
 * Along with the standard main MSI product installer, the ability to add and
 * remove features from the MSI installation is allowed.
 */
public class InstallMSIProductAction extends BaseMSIAction implements
        InstallSupport, UninstallSupport {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private static final String CLASSNAME = "InstallMSIProductAction";

    private boolean allUsers;

    private SourceFile installProductSourceFile;

    private String configureProductCode;

    /**
     * @inheritDoc
     */
    public void install(ActionContext actionContext)
            throws ActionException, ServiceException {
        final String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        // there are a bunch of attributes are often set incorrectly - do some
        // state checks on the values to catch possible problems
        validateState();

        // prepare for the executable to run
        String installFilePath = prepareSource(actionContext);

        // now we want to build the command line that will do the installation
        String[] commandSequence = buildCommandLine(actionContext,
                installFilePath);

        // now execute the command line
        executeCommandLine(actionContext, commandSequence);

        // we're done if we get here
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * @inheritDoc
     */
    public void installCompleted(ActionContext actionContext)
            throws ActionException, ServiceException {
        final String METHOD = "installCompleted(ActionContext!)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        log.traceExit(CLASSNAME, METHOD);

    }

    /**
     * @inheritDoc
     */
    public void uninstall(ActionContext actionContext)
            throws ActionException, ServiceException {
        final String METHOD = "uninstall";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        this.validateState();

        // get the image path, if there is one
        String installFilePath = getResolvedTargetImagePath(actionContext);
        // An image path that names an existing regular file is used as the uninstall target
        // directly. A null path, a missing file or a directory falls back to prepareSource. That
        // may return null, and then the product code is used instead.
        if (!isExistingFile(installFilePath))
            installFilePath = prepareSource(actionContext);

        // now we want to build the command line that will do the uninstallation
        String[] commandSequence = buildUninstallCommandLine(actionContext,
                installFilePath);

        // now execute the command line
        executeCommandLine(actionContext, commandSequence);

        log.traceExit(CLASSNAME, METHOD);

    }

    /**
     * @inheritDoc
     */
    public void uninstallCompleted(ActionContext actionContext)
            throws ActionException, ServiceException {
        final String METHOD = "uninstallCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        log.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Returns whether or not to install the product for all users on the
     * system.
     * 
     * @return allUsers Whether or not to install the product for all users on
     *         the system
     */
    public boolean isAllUsers() {
        return allUsers;
    }

    /**
     * Set whether or not to install the product for all users on the system
     * @param allUsers
     *            Whether or not to install for all users on the system
     */
    public void setAllUsers(boolean allUsers) {
        this.allUsers = allUsers;
    }

    /**
     * Returns the file product being installed. This will be null if
     * configureProductCode is not null.
     * 
     * @return installProductSourceFile The source file being installed
     */
    public SourceFile getInstallProductSourceFile() {
        return this.installProductSourceFile;
    }

    /**
     * This will set the source file to be used for this installation.
     * @param sourceFile
     *            The source file being installed
     */
    public void setInstallProductSourceFile(SourceFile sourceFile) {
        this.installProductSourceFile = sourceFile;
    }

    /**
     * Returns the product code of the product to configure
     * 
     * @return configureProductCode The product code of the product to configure
     */
    public String getConfigureProductCode() {
        return this.configureProductCode;
    }

    /**
     * This will set the product code of the product that needs to be configured
     * on the installed system.
     * @param productCode
     *            The product code of the product to configure
     */
    public void setConfigureProductCode(String productCode) {
        this.configureProductCode = productCode;
    }

    /**
     * This method will add a new feature to be either added or removed from
     * this product installation/reinstallation.
     * @param feature The feature to add to the list of features
     */
    public void addFeature(MSIFeature feature) {
        this.features.add(feature);
    }

    /**
     * This will get the list of all features that are being added or removed
     * from this product.
     * @return An unmodifiable list of all features, empty if there are none
     */
    public List getFeatures() {
        // Callers get a read-only view of the features. This list can only grow through
        // addFeature.
        return Collections.unmodifiableList(this.features);
    }

    /**
     * This will prepare the source to be ready to run the installation
     * executable against. May or may not need to save out the file.
     * 
     * @param actionContext The actionContext
     * @return The path to run the executable from
     * @throws ServiceException
     * @throws ActionException
     */
    private String prepareSource(ActionContext actionContext)
            throws ServiceException, ActionException {
        final String METHOD = "prepareSource(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        // This stays null when no source file is set. The null return is how callers know to use
        // the product code instead of a file path.
        String installFilePath = null;
        // determine the location of the installation executable
        if (this.installProductSourceFile != null) {
            File installFile = null;

            // 1. If a targetImagePath was specified, the executable is written
            // to that path
            // 2. If the targetImagePath is not specified, its written to the
            // targetAgent location
            if (this.getTargetImagePath() != null) {

                // get the variable context
                VariableContext variableContext = getVariableContextService(actionContext);

                String resolvedTargetImagePath = variableContext
                        .evaluate(getTargetImagePath());
                String resolvedFileName = variableContext
                        .evaluate(getFileName());

                // put the install executable in the image - get it as a file
                installFile = writeSourceFileToImageFile(actionContext,
                        this.installProductSourceFile, resolvedTargetImagePath);

                // compare this source file to the target image path
                if (!resolvedTargetImagePath.endsWith(resolvedFileName)) {
                    installFile = saveTempInstallSource(actionContext,
                            this.installProductSourceFile);
                }
            } else {
                // there wasn't a target image - put the install executable in
                // the target agent resourcePath
                installFile = saveTempInstallSource(actionContext,
                        this.installProductSourceFile);
            }

            installFilePath = installFile.getPath();
        }

        log.traceExit(CLASSNAME, METHOD, installFilePath);
        return installFilePath;
    }

    private String getResolvedTargetImagePath(ActionContext actionContext)
            throws ServiceException {
        final String METHOD = "getResolvedTargetImagePath";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        String ret = null;
        // Returns null when no image path is set. Otherwise it returns the path with its variables
        // resolved.
        String targetImagePath = getTargetImagePath();
        if (targetImagePath != null) {
            ret = getVariableContextService(actionContext).evaluate(
                    targetImagePath);
        }

        log.traceExit(CLASSNAME, METHOD, ret);
        return ret;
    }

    /**
     * This method builds the command line sequence that will install this
     * executable
     * 
     * @param actionContext
     *            The action context
     * @param installFilePath
     *            The path of the executable
     * @return The command line that will install the executable
     * @throws VariableNotDeclaredException
     *             The variable is not declared
     * @throws VariableNotDefinedException
     *             The variable is not defined
     * @throws ServiceInstantiationException
     *             The service cannot be instantiated
     */
    private String[] buildCommandLine(final ActionContext actionContext,
            String installFilePath) throws VariableNotDeclaredException,
            VariableNotDefinedException, ServiceInstantiationException {
        final String METHOD = "buildCommandLine(ActionContext, String)";
        log.traceEntry(CLASSNAME, METHOD, actionContext, installFilePath);

        // the command line array a string will be added at a time
        ArrayList commandLine = new ArrayList();

        // add the program name
        commandLine.add("msiexec");

        // add the re-install mode
        addReinstallModeToCommandLine(commandLine);

        // now add the product ID (either the product code or the file
        // name/path
        addProductIDToCommand(actionContext, installFilePath, commandLine);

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

        // now convert this to a string array, and return it
        String[] toReturn = (String[]) commandLine
                .toArray(new String[commandLine.size()]);

        log.traceExit(CLASSNAME, METHOD, toReturn);
        return toReturn;
    }

    /**
     * This command line will be built when we want to uninstall this product
     * 
     * @param actionContext
     *            The action context
     * @param installFilePath
     *            The path to the install file
     * @return The built command line
     * @throws VariableNotDeclaredException
     *             The variable is not declared
     * @throws VariableNotDefinedException
     *             The variable is not defined
     * @throws ServiceInstantiationException
     *             The service could not be instantiated
     */
    private String[] buildUninstallCommandLine(final ActionContext actionContext,
            String installFilePath) throws VariableNotDeclaredException,
            VariableNotDefinedException, ServiceInstantiationException {
        final String METHOD = "buildUninstallCommandLine(ActionContext, String)";
        log.traceEntry(CLASSNAME, METHOD, actionContext, installFilePath);

        // the command line array a string will be added at a time
        ArrayList commandLine = new ArrayList();

        // add the program name
        commandLine.add("msiexec");

        // add the uninstall switch
        commandLine.add("/x");

        // now add the product ID (either the product code or the file
        // name/path
        addProductIDToCommand(actionContext, installFilePath, commandLine);

        // add the parameters to the command line
        addParametersToCommandLine(actionContext, commandLine,
                this.msiParameters);

        // add the UI level string
        addUILevelToCommandLine(commandLine);

        // add the log string
        addLogModeString(actionContext, commandLine);

        // now convert this to a string array, and return it
        String[] toReturn = (String[]) commandLine
                .toArray(new String[commandLine.size()]);

        log.traceExit(CLASSNAME, METHOD, toReturn);
        return toReturn;
    }

    /**
     * @param actionContext
     *            The action context
     * @param installFilePath
     *            The path to the install file, or null to use the product code
     * @param commandLine
     *            The command line used to install
     * @throws ServiceInstantiationException
     *             The service could not be instantiated
     * @throws VariableNotDeclaredException
     *             The variable is not declared
     * @throws VariableNotDefinedException
     *             The variable is not defined
     */
    private void addProductIDToCommand(ActionContext actionContext,
            String installFilePath, ArrayList commandLine)
            throws ServiceInstantiationException, VariableNotDeclaredException,
            VariableNotDefinedException {
        final String METHOD = "addProductIDToCommand";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{actionContext,
                installFilePath, commandLine});

        // first determine whether this is an installation or configuration
        if (installFilePath != null) {
            // this is an installation, so just put in the file path
            commandLine.add(installFilePath);
        } else {
            // this is a configuration, so get and add the product code

            // get the variable context
            VariableContext variableContext = getVariableContextService(actionContext);

            // resolve the product code
            String resolvedProductCode = variableContext
                    .evaluate(this.configureProductCode);

            // add the product code to the command line
            commandLine.add(resolvedProductCode);
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This is a simple validation to ensure that the action is set up
     * appropriately
     * 
     * @throws ActionException
     *             A problem occurred setting up the call
     */
    private void validateState() throws ActionException {
        final String METHOD = "validateState()";
        log.traceEntry(CLASSNAME, METHOD);

        // An image path together with a product code is rejected whatever the UI level is. A
        // product code makes prepareSource yield no file, so an image path would have nothing to
        // apply to.
        if (this.getTargetImagePath() != null
                && this.configureProductCode != null) {
            // a target image path must not be set together with a product code
            throw new ActionException(getClass(), METHOD, null,
                    "image_path_and_product_code", null);
        }

        // now test to make sure that a UILevel of none is being handled
        // appropriately
        if (this.getUILevel() != null
                && this.getUILevel().equals(MSIUILevel.NONE)) {
            // now check to make sure that exactly one of
            // installProductSourceFile or configureProductCode is set
            if (this.installProductSourceFile != null
                    && this.configureProductCode != null) {
                // both are set, throw an exception
                throw new ActionException(getClass(), METHOD, null,
                        "set_one_and_only_one", new String[]{
                                "installProductSourceFile",
                                "configureProductCode"});
            }
            if (this.installProductSourceFile == null
                    && this.configureProductCode == null) {
                // neither are set, throw an exception
                throw new ActionException(getClass(), METHOD, null,
                        "set_one_and_only_one", new String[]{
                                "installProductSourceFile",
                                "configureProductCode"});
            }
        } else {
            // A null UI level is reported as a null argument rather than by calling toString on
            // it.
            String uiLevel = null;
            if (this.getUILevel() == null)
                uiLevel = null;
            else
                uiLevel = this.getUILevel().toString();
            throw new ActionException(getClass(), METHOD, null,
                    "ui_level", new String[]{uiLevel});
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This method adds the re-install mode switches to the command line. It
     * first checks if a mode was set for this action and then adds the
     * appropriate codes for those switches to be set.
     * 
     * @param commandLine The command line array list to the add the parameters
     *            to
     */
    public void addReinstallModeToCommandLine(
            final ArrayList commandLine) {
        final String METHOD = "addReinstallModeToCommandLine(ArrayList)";
        log.traceEntry(CLASSNAME, METHOD, commandLine);

        // check to ensure that the reinstall mode is not null
        if (this.reinstallMode == null || this.reinstallMode.isInstallOnly()) {
            commandLine.add("/i");
        } else {
            StringBuffer reinstallSwitch = new StringBuffer();
            reinstallSwitch.append("/f");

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

            // now add this to the command line
            commandLine.add(reinstallSwitch.toString());
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    private boolean isExistingFile(String filePath) {
        final String METHOD = "isExistingFile";
        log.traceEntry(CLASSNAME, METHOD, filePath);

        // A path counts as usable only when it is non-null, exists and is not a directory.
        boolean ret = true;
        if (filePath == null) {
            log.trace2(CLASSNAME, METHOD, "path is null");
            ret = false;
        } else {
            File file = new File(filePath);
            if (!file.exists()) {
                log.trace2(CLASSNAME, METHOD, "path '" + filePath
                        + "' does not exist.");
                ret = false;
            } else if (file.isDirectory()) {
                log.trace2(CLASSNAME, METHOD, "path '" + filePath
                        + "' is a directory.");
                ret = false;
            }
        }

        log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(ret));
        return ret;
    }

    /**
     * Features are kept in the order they were added, and duplicates are allowed. Nothing shown
     * here puts them on the command line.
     */
    private ArrayList features = new ArrayList();
}
