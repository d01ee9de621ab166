package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.prodInfo;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.util.LogUtil;

import java.util.StringTokenizer;

/**
 * This action installs a licensed program on iSeries.
 */

public class InstallOS400ProductAction extends OS400AbstractAction implements Action, InstallSupport, UndoSupport, UninstallSupport {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /**
     * Action id.
     */
    public static final String ID = "InstallOS400Product"; //$NON-NLS-1$

    /**
     * copyright.
     */
    @SuppressWarnings("nls")
    private static final String copyright = "(C) Copyright IBM Corporation 2004.";

    /**
     * This is CCSID 37, the EBCDIC code page.
     */
    private final int ccsid = 37;

    private final String fileKey = null;

    protected String[] moreRestoreParms = null;

    protected boolean useTempFile = true;

    /**
     * This holds the name of the temporary save or restore file, set through setInputFileName.
     */
    private String inputFileName; // temp save/restore file name
    private int resourceIndex;

    private final boolean NOISY = false;

    private String productID;

    /**
     * These defaults are the command keyword values used when no setter overrides them.
     */
    private String option = "*BASE"; //$NON-NLS-1$

    private String release = "*ONLY"; //$NON-NLS-1$

    private String language = "*PRIMARY"; //$NON-NLS-1$

    private String objtype = "*ALL"; //$NON-NLS-1$

    private String targetRelease = "*CURRENT"; //$NON-NLS-1$

    private String replacerls = "*ONLY"; //$NON-NLS-1$

    private final String libDefault = "*SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME"; //$NON-NLS-1$

    private String lib = null;

    private String langLib = null;

    private final String codHomeDirDefault = "*SAME"; //$NON-NLS-1$

    private String codHomeDir = null;

    private String langHomeDir = null;

    private String codHomeDirString; // temp var

    private String libString; // temp var

    /**
     * These fields hold the values captured by generateBackupCommand for this instance of the
     * class.
     */
    private String installedProduct; // temp var

    private String installedRelease; // temp var

    private String installedOption; // temp var

    private String installedLanguage; // temp var

    private String[] ignoreString;

    private String device = ""; //$NON-NLS-1$

    /**
     * Class name for log usage.
     */

    private static final String CLASSNAME = "InstallOS400ProductAction"; //$NON-NLS-1$

    /**
     * Log utilities.
     */
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    /** {@inheritDoc} */
    @Override
    public void install(final ActionContext context) throws ActionException, ServiceException {

        @SuppressWarnings("nls")
        final String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        // Backup runs before restore so that generateBackupCommand can record the installed
        // product before RSTLICPGM replaces it. Only after both succeed is the superclass install
        // step reached.
        try {
            performBackup(context);
            performRestore(context);
            super.install(context);
        } catch (final ActionException pex) {
            log.trace1(CLASSNAME, METHOD, pex.getMessage());
            // Every ActionException from the three steps is wrapped in a new one that names this
            // action and method. The original exception is kept as the cause.
            throw new ActionException(this, METHOD, pex, "exception_was_thrown", new String[] { pex.getClass().getName() }); //$NON-NLS-1$
        }

        log.traceExit(CLASSNAME, METHOD);
    }


    @Override
    public void installCompleted(final ActionContext context) {
        @SuppressWarnings("nls")
        final String METHOD = "installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        super.installCompleted(context);
        log.traceExit(CLASSNAME, METHOD);
    }


    /** {@inheritDoc} */
    @Override
    public void undo(final ActionContext context) throws ActionException, ServiceException {
        @SuppressWarnings("nls")
        final String METHOD = "undo(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        super.undo(context);
        log.traceExit(CLASSNAME, METHOD);

    }

    @Override
    public void undoCompleted(final ActionContext context) throws ActionException, ServiceException {
        @SuppressWarnings("nls")
        final String METHOD = "undoCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        super.undoCompleted(context);
        log.traceExit(CLASSNAME, METHOD);
    }

    @Override
    public String[] generateRestoreCommand(final ActionContext context) throws ActionException, ServiceException {
        @SuppressWarnings("nls")
        final String METHOD = "generateRestoreCommand";
        log.traceEntry(CLASSNAME, METHOD);

        final String[] cmd = new String[1];
        cmd[0] = "QSYS/RSTLICPGM LICPGM(" + productID + //$NON-NLS-1$
                        ") OPTION(" + option + //$NON-NLS-1$
                        ") RLS(" + release + //$NON-NLS-1$
                        ") LNG(" + language + //$NON-NLS-1$
                        ") RSTOBJ(" + objtype + ") "; //$NON-NLS-1$ //$NON-NLS-2$

        // Add the device or the parameters required for the temporary download
        // save file to be restored
        if (getInstallType().equals("CD")) { //$NON-NLS-1$

            VariableContext variableService =
                (VariableContext) context.getService(VariableContext.class);
            String deviceName = variableService.evaluate(device);
            cmd[0] += "DEV(" + deviceName + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            cmd[0] += "DEV(*SAVF) SAVF(" + InstallOS400ProductAction.TEMPFILENAMEQSYSFORMAT + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The returned text begins with a space, so it can follow DEV(...) directly.
        cmd[0] += replaceReleaseString(context);

        if (langLib != null) {
            cmd[0] += " LNGLIB(" + langLib + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (langHomeDir != null) {
            cmd[0] += " LNGHOMEDIR(" + langHomeDir + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        // CODHOMEDIR and LIB are added only when set. Both are evaluated through the variable
        // service at the time the command is built.
        if (codHomeDir != null) {
            generateDirString(context);
            cmd[0] += " CODHOMEDIR(" + codHomeDirString + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (lib != null) {
            generateLibString(context);
            cmd[0] += " LIB(" + libString + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        log.traceExit(CLASSNAME, "generateRestoreCommand", cmd); //$NON-NLS-1$
        return cmd;
    }

    public String[] getRestoreCommand() {
        @SuppressWarnings("nls")
        final String METHOD = "getRestoreCommand";
        log.traceEntry(CLASSNAME, METHOD);

        // Unlike generateRestoreCommand, this variant always restores from the save file. It
        // inserts REPLACERLS without evaluating variables and never adds CODHOMEDIR or LIB.
        final String[] cmd = new String[1];
        cmd[0] = "QSYS/RSTLICPGM LICPGM(" + productID + //$NON-NLS-1$
                        ") OPTION(" + option + //$NON-NLS-1$
                        ") RLS(" + release + //$NON-NLS-1$
                        ") LNG(" + language + //$NON-NLS-1$
                        ") RSTOBJ(" + objtype + ") "; //$NON-NLS-1$ //$NON-NLS-2$

        // Add the parameters required for the temporary download save file to
        // be restored
        cmd[0] += "DEV(*SAVF) SAVF(" + InstallOS400ProductAction.TEMPFILENAMEQSYSFORMAT + ")"; //$NON-NLS-1$ //$NON-NLS-2$

        // Add REPLACERLS parameter
        cmd[0] += " REPLACERLS(" + replacerls + ")"; //$NON-NLS-1$ //$NON-NLS-2$

        if (langLib != null) {
            cmd[0] += " LNGLIB(" + langLib + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (langHomeDir != null) {
            cmd[0] += " LNGHOMEDIR(" + langHomeDir + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        log.traceExit(CLASSNAME, METHOD, cmd);
        return cmd;
    }

    private String replaceReleaseString(final ActionContext context)
                    throws ServiceException, ActionException {
        @SuppressWarnings("nls")
        final String METHOD = "generateRlseString(context)";
        log.traceEntry(CLASSNAME, METHOD);

        final String replDefault = " REPLACERLS(" + replacerls + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        String rtnString = ""; //$NON-NLS-1$

        // "*ONLY" is used as it is. A value containing "$" is treated as a variable expression and
        // evaluated through the variable service. Any other value is inserted literally.
        if (replacerls.equals("*ONLY")) { //$NON-NLS-1$
            // if *ONLY - return the default
            rtnString = replDefault;
        } else if (replacerls.indexOf("$") != -1) { //$NON-NLS-1$
            // value holds a variable that has to be evaluated first
            VariableContext variableService =
                (VariableContext) context.getService(VariableContext.class);
            String replaceRelease = variableService.evaluate(replacerls);

            rtnString = " REPLACERLS(" + replaceRelease + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            rtnString = " REPLACERLS(" + replacerls + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        log.traceExit(CLASSNAME, METHOD, rtnString);
        return rtnString;
    }


    @Override
    public String[] generateDeleteCommand(final ActionContext context) {
        final String[] theCmd = new String[1];
        @SuppressWarnings("nls")
        final String METHOD = "generateDeleteCommand";
        log.traceEntry(CLASSNAME, METHOD);
        theCmd[0] = "DLTLICPGM LICPGM(" + productID + ") RLS(" + release + ") "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        // When the base option was installed, the delete uses OPTION(*ALL), which removes every
        // option of the release. Any other option is deleted on its own.
        if (option.equals("*BASE")) { //$NON-NLS-1$
            theCmd[0] += " OPTION(*ALL)"; //$NON-NLS-1$
        } else {

            theCmd[0] += " OPTION(" + option + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        log.traceExit(CLASSNAME, METHOD, theCmd[0]);
        return theCmd;
    }


    @Override
    public String[] generateBackupCommand(final ActionContext context) {

        String[] theCmd = null;
        @SuppressWarnings("nls")
        final String METHOD = "generateBackupCommand";
        log.traceEntry(CLASSNAME, METHOD);
        // The flag is reset on every call. It becomes true only when the installed product was
        // found and a save command was built. It is static, so generateUndoCommand asks this
        // instance's installedProduct instead to decide whether a restore step follows the delete.
        backup = false;
        final prodInfo productInfo = new prodInfo(productID, option);
        log.trace3(CLASSNAME, METHOD, "getting prod info"); //$NON-NLS-1$
        // When no installed copy is found, the method returns null and nothing is saved. Undo then
        // only deletes.
        if (productInfo.retrieveInfo()) {
            // here we are able to do a restore if needed, and the info to do so
            // is gathered
            log.trace3(CLASSNAME, METHOD, "back in generate backup command if check"); //$NON-NLS-1$
            installedOption = productInfo.getProductOption();
            installedProduct = productInfo.getProductID();
            installedRelease = productInfo.getInstalledVRM();
            installedLanguage = productInfo.getPrimLang();
            log.trace3(CLASSNAME, METHOD, "info retrieved" + installedProduct + //$NON-NLS-1$
                            installedOption + installedRelease);
            theCmd = new String[1];
            theCmd[0] =
                "SAVLICPGM LICPGM(" + installedProduct + //$NON-NLS-1$
                                ") DEV(*SAVF) OPTION("; //$NON-NLS-1$
            // The retrieved option comes back as a four-digit code, and "0000" is the base option.
            // SAVLICPGM takes *BASE for it, and any other code is passed through unchanged.
            if (installedOption.equals("0000")) { //$NON-NLS-1$
                theCmd[0] += "*BASE"; //$NON-NLS-1$
            } else {
                theCmd[0] += installedOption;
            }
            theCmd[0] += ") RLS(" + installedRelease + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            // LNG is added only when the object type is not *PGM. The same test is used in
            // generateUndoCommand, so the save and its later restore use matching parameters.
            if (!objtype.equals("*PGM")) { //$NON-NLS-1$
                theCmd[0] += " LNG(" + installedLanguage + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            }
            // The backup goes to the second temporary save file. Undo reads the same file, so both
            // names must stay the same.
            theCmd[0] += " OBJTYPE(" + objtype + ") SAVF(" + InstallOS400ProductAction.TEMPFILENAME2QSYSFORMAT + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            // Save file parameters are required when restoring product in
            // undo()
            backup = true;
            log.trace3(CLASSNAME, METHOD, "the backup command is" + theCmd); //$NON-NLS-1$
        }
        log.trace3(CLASSNAME, METHOD, "after if check"); //$NON-NLS-1$
        log.traceExit(CLASSNAME, METHOD);

        return theCmd;
    }


    @Override
    public String[] generateUndoCommand(final ActionContext context) {
        String[] theCmd = null;
        @SuppressWarnings("nls")
        final String METHOD = "generateUndoCommand";
        log.traceEntry(CLASSNAME, METHOD);

        // The delete command always comes first. Undo removes what this action installed before
        // restoring the previously saved copy into its place.
        final String[] deletedCmd = generateDeleteCommand(context);
        if (installedProduct != null) {
            // This gives two commands: index 0 is DLTLICPGM and index 1 is RSTLICPGM from the
            // backup save file.
            theCmd = new String[deletedCmd.length + 1];
            theCmd[0] = deletedCmd[0];
            theCmd[1] =
                "RSTLICPGM LICPGM(" + installedProduct + //$NON-NLS-1$
                                ") DEV(*SAVF) OPTION("; //$NON-NLS-1$
            // option is checked the same way as in the backup command
            if (installedOption.equals("0000")) { //$NON-NLS-1$
                theCmd[1] += "*BASE"; //$NON-NLS-1$
            } else {
                theCmd[1] += installedOption;
            }
            theCmd[1] += ") RLS(" + installedRelease + ") "; //$NON-NLS-1$ //$NON-NLS-2$
            if (!objtype.equals("*PGM")) { //$NON-NLS-1$
                theCmd[1] += "LNG(" + installedLanguage + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            }
            theCmd[1] += " RSTOBJ(" + objtype + ") SAVF(" +  InstallOS400ProductAction.TEMPFILENAME2QSYSFORMAT + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            log.traceExit(CLASSNAME, METHOD, theCmd);
            return theCmd;
        } else {

            log.traceExit(CLASSNAME, METHOD, theCmd);
            // Without a backup, undo is just the delete command built from the configured product,
            // option and release.
            return deletedCmd;
        }
    }

    /**
     * Returns a string representation for this action.
     *
     * @return a string
     */
    @Override
    public String toString() {
        return "OS/400 Packaged Product"; //$NON-NLS-1$
    }

    /**
     * This fills codHomeDirString as a side effect, and generateRestoreCommand reads it right
     * after the call. For example, "/a;/b" becomes "'/a' '/b' " with a trailing space.
     */
    private void generateDirString(final ActionContext context)
                    throws ServiceException, ActionException {
        // Splits the evaluated directory list on ';' and puts single quotes
        // around each token

        @SuppressWarnings("nls")
        final String METHOD = "generateDirString(context)";
        log.traceEntry(CLASSNAME, METHOD);
        // use variable service to generate parm string
        VariableContext variableService =
            (VariableContext) context.getService(VariableContext.class);
        final String codHomeDirStringTemp = variableService.evaluate(codHomeDir);
        // quote each directory of the list
        codHomeDirString = ""; //$NON-NLS-1$
        // StringTokenizer skips empty tokens, so "/a;;/b" still yields two entries. An empty value
        // leaves codHomeDirString empty.
        final StringTokenizer vt = new StringTokenizer(codHomeDirStringTemp, ";"); //$NON-NLS-1$
        while (vt.hasMoreTokens()) {
            final String v = vt.nextToken();
            codHomeDirString += "'" + v + "' "; //$NON-NLS-1$ //$NON-NLS-2$
        }
        log.traceExit(CLASSNAME, METHOD, codHomeDirString);
    }

    /**
     * This fills libString as a side effect for generateRestoreCommand. The evaluated value is
     * used without quoting or splitting.
     */
    private void generateLibString(final ActionContext context)
                    throws ServiceException, ActionException {

        @SuppressWarnings("nls")
        final String METHOD = "generateLibString(context)";
        log.traceEntry(CLASSNAME, METHOD);
        // use variable service to generate parm string
        VariableContext variableService =
            (VariableContext) context.getService(VariableContext.class);
        libString = variableService.evaluate(lib);
        log.traceExit(CLASSNAME, METHOD, libString);
    }

    /**
     * @return product language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @return object type
     */
    public String getObjtype() {
        return objtype;
    }

    /**
     * @return product option
     */
    public String getOption() {
        return option;
    }

    /**
     * @return product id
     */
    public String getProductID() {
        return productID;
    }

    /**
     * @return product release
     */
    public String getRelease() {
        return release;
    }

    /**
     * @return target release
     */
    public String getTargetRelease() {
        return targetRelease;
    }

    /**
     * Sets the input file name.
     *
     * @param value the input file name.
     */
    public void setInputFileName(final String value) {
        inputFileName = value;
    }

    /**
     * @param value product language
     */
    public void setLanguage(final String value) {
        language = value;
    }

    /**
     * @param value object type
     */
    public void setObjtype(final String value) {
        objtype = value;
    }

    /**
     * @param value product option
     */
    public void setOption(final String value) {
        option = value;
    }

    /**
     * @param value product id
     */
    public void setProductID(final String value) {
        productID = value;
    }

    /**
     * @param value product release
     */
    public void setRelease(final String value) {
        release = value;
    }

    /**
     * @param value target release
     */
    public void setTargetRelease(final String value) {
        targetRelease = value;
    }

    /**
     * @return Returns the codHomeDir.
     */
    public String getCodHomedir() {
        return codHomeDir;
    }

    /**
     * @return the ignoreString.
     */
    public String[] getIgnoreString() {
        return ignoreString;
    }

    /**
     * @param ignore to set.
     */
    public void setIgnoreString(final String[] ignore) {
        this.ignoreString = ignore;
    }

    /**
     * @return Returns the langHomeDir.
     */
    public String getLangHomeDir() {
        return langHomeDir;
    }

    /**
     * @return Returns the langLib.
     */
    public String getLangLib() {
        return langLib;
    }

    /**
     * @return Returns the lib.
     */
    public String getLib() {
        return lib;
    }

    /**
     * @return the moreRestoreParms
     */
    public String[] getMoreRestoreParms() {
        return moreRestoreParms;
    }

    /**
     * @return the REPLACERLS
     */
    public String getReplacerls() {
        return replacerls;
    }

    /**
     * @param value the codHomeDir.
     */
    public void setCodHomedir(final String value) {
        codHomeDir = value;
    }


    /**
     * @param value the langHomeDir.
     */
    public void setLangHomeDir(final String value) {
        langHomeDir = value;
    }


    /**
     * @param value the langLib.
     */
    public void setLangLib(final String value) {
        langLib = value;
    }

    /**
     * @param value the lib.
     */
    public void setLib(final String value) {
        // Unlike the other setters, this one traces its entry, value and exit.
        @SuppressWarnings("nls")
        final String METHOD = "setLib(String)";
        log.traceEntry(CLASSNAME, METHOD, value);
        lib = value;
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * @param value the REPLACERLS.
     */
    public void setReplacerls(final String value) {
        this.replacerls = value;
    }


    /**
     * @return the device
     */
    public String getDevice() {
        return device;
    }

    /**
     * @param value the device to set
     */
    public void setDevice(final String value) {
        this.device = value;
    }
}
