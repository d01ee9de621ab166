/*
 * Applies an upgrade to an installed SI by turning a set of upgrade properties into file changes,
 * while recording how to reverse each change. The constructor calls initialize, which writes the
 * upgrade properties to a file, parses them back and sends each '$' key to the handler it names:
 * $Boot extracts a file from the installer archive, $Update merges key/value changes into a
 * properties file, and $Delete moves a file aside. After the action keys it copies 64-bit files on
 * those platforms, rewrites the setenv scripts and stores the new build ID and versions. Every
 * replaced file is first renamed to its name plus "." plus the installed version, and
 * logUpgradeChange records the change in three shared places: the change map read by
 * undoUpgradeSI, the backup list and the undo script text. A failure during initialize reverts the
 * recorded changes when undo is allowed; after success, deleteAllOldFiles either deletes the
 * backups or writes the undo script.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.EnvironmentUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;

/**
 * Upgrades an installed SI, keeping the replaced files so that the upgrade can be undone.
 */
public class UpgradeSI {
    static final String COPYRIGHT_NOTICE =
        "Licensed Materials - Property of Acme Works\n"
            + "ACOM-SIT\n"
            + "(C) Copyright Acme Works 2003, 2005 All Rights Reserved.\n"
            + "US Government Users Restricted Rights - "
            + "Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Works.";

    /**
     * Passed as the class name to the logging and InstallException calls, so those entries carry
     * an empty class name.
     */
    private static final String CLASSNAME = "";

    static final String COPYRIGHT =
        "#************************************************************************\n"
            + "#\n"
            + "# Acme Works Confidential\n"
            + "#\n"
            + "# OCO Source Materials\n"
            + "#\n"
            + "# ACOMSIT00\n"
            + "#\n"
            + "# (C) COPYRIGHT ACME WORKS 2003, 2004\n"
            + "# The source code for this program is not published or otherwise divested \n"
            + "# of its trade secrets, irrespective of what has been deposited with the \n"
            + "# U.S. Copyright Office. \n"
            + "#\n"
            + "#************************************************************************";

    /**
     * Resolves message keys from the named bundle; the constructor uses it for the upgrade-failure
     * message.
     */
    private static final MessageHelper MSG_HELPER =
        new MessageHelper("com.ibm.ac.si.nls.BaseMessages");

    /**
     * Set in upgradeBuildIDAndVersion from InstallerUtil and written to ACUApplication.properties
     * as acu.build.id.
     */
    private String buildID = null;

    /**
     * Set in upgradeBuildIDAndVersion and written as acu.version.
     */
    private String setupVersion = null;

    /**
     * Set in upgradeBuildIDAndVersion and written as acu.compatibleVersions.
     */
    private String compatibleVersion = null;

    /**
     * Set by the constructor before initialize runs; every location, platform and archive query
     * goes through it, so no other method works before the constructor has set it.
     */
    private InstallerUtil instUtil = null;

    /**
     * Backup file names, each a file path plus "." plus the installed version, added by
     * logUpgradeChange. deleteAllOldFiles deletes them unless persist_update_undo is true; the
     * same name can be added twice, and deleting it twice is harmless.
     */
    private ArrayList deleteMeFiles = null;

    /**
     * Maps each changed file path to a backup file name or to one of the FILE_* markers, for
     * undoUpgradeSI. Because it is keyed by path, a later change to the same file replaces the
     * earlier entry.
     */
    private Properties pairOfFilesListThatChanged = null;

    /**
     * Undo script text built up by logUpgradeChange, one cd line plus a rename or delete line per
     * step; it is written to undoFileName only when persist_update_undo is true.
     */
    private String undoString = new String();

    /**
     * Target file of upgradeBuildIDAndVersion; createFileFromChangeList also looks for this name
     * to decide whether to use a ".1" backup.
     */
    private static final String ACU_PROP_FILE = "ACUApplication.properties";

    /**
     * Read by getBootVersion to look up acu.boot.version.
     */
    private static final String INSTALL_PROP_FILE =
        "InstallApplication.properties";

    /**
     * Upgrade property key, without a leading '$', that sets allow_update_undo.
     */
    private static final String ALLOW_UPDATE_UNDO = "allow_update_undo";

    /**
     * Upgrade property key, without a leading '$', that sets persist_update_undo.
     */
    private static final String PERSIST_UPDATE_UNDO = "persist_update_undo";

    /**
     * Passed to logUpgradeChange for a properties or script update: the backup is deleted
     * afterwards and the undo script deletes the new file and renames the backup back.
     */
    private static final int FROMUPDATE = 1; // $Update

    /**
     * Passed to logUpgradeChange for a $Delete: the undo script only renames the backup back to
     * its original name.
     */
    private static final int FROMDELETE = 2; // $Delete

    /**
     * Passed to logUpgradeChange for a $Boot extraction, either with FILE_ADDED_STRING or with the
     * backup name of a replaced file.
     */
    private static final int FROMBOOT = 3; // $Boot

    /**
     * Stored in place of a backup name when a $Boot extraction created a file that did not exist
     * before; undo then deletes that file.
     */
    private static final String FILE_ADDED_STRING = "$$FILE_ADDED$$";

    /**
     * Stored for a $Delete; undo rebuilds the backup name from the installed version and renames
     * it back.
     */
    private static final String FILE_DELETED_STRING = "$$FILE_DELETED$$";

    /**
     * Stored for an update; undo rebuilds the backup name from the installed version, as for a
     * delete.
     */
    private static final String FILE_UPDATED_STRING = "$$FILE_UPDATED$$";

    /**
     * Recovery code used for any change-map value that is not a marker, meaning the value is
     * itself the backup file name.
     */
    private static final int RECOVER_FILE_REPLACED = 1;

    private static final int RECOVER_FILE_ADDED = 2;

    private static final int RECOVER_FILE_DELETED = 3;

    private static final int RECOVER_FILE_UPDATED = 4;

    /**
     * Opens the parameter of an action key, as in "$Update[...]".
     */
    private static final char UPGRADE_PROP_OPEN = '[';

    /**
     * Closes the parameter of an action key; the helpers search for the last one, so nested
     * brackets stay inside the parameter.
     */
    private static final char UPGRADE_PROP_CLOSE = ']';

    /**
     * First character of an action key or a path reference such as "$Prod[...]".
     */
    private static final char UPGRADE_PROP_TOKEN = '$';

    /**
     * Joins a file name and the installed version into a backup name, e.g. "setenv.sh" and "5.0"
     * give "setenv.sh.5.0".
     */
    private static final char dot = '.';

    /**
     * Undo script name used when instUtil.winInterp is true.
     */
    private static final String WINDOW_UNDO_FILENAME = "undo.bat";

    /**
     * Undo script name used on every other platform.
     */
    private static final String NONWIN_UNDO_FILENAME = "undo.sh";

    /**
     * Prefix of a reference resolved by process$Prod to a product location plus a tail path.
     */
    private static final String atProd = "$Prod";

    /**
     * Prefix of a reference resolved by process$Sys to an environment variable plus a tail path.
     */
    private static final String atSys = "$Sys";

    /**
     * Prefix of a reference resolved by process$Java to a Java system property plus a tail path.
     */
    private static final String atJava = "$Java";

    /**
     * Location name that getProductionLocation maps to the installed location.
     */
    private static final String acuInstallLocation = "acu.installLocation";

    /**
     * Location name that getProductionLocation maps to the common location; the spelling with a
     * capital C is accepted as well.
     */
    private static final String acuCommonLocation = "acu.commonLocation";

    /**
     * Name that getProductionLocation maps to the boot version read from
     * InstallApplication.properties.
     */
    private static final String acuBootVersion = "acu.boot.version";

    /**
     * Full path of undo.bat or undo.sh in the common location, set in initialize.
     */
    private String undoFileName = null;

    /**
     * Path of the upgrade properties file written by getUpgradePropertiesFile and deleted at the
     * end of upgradeBuildIDAndVersion.
     */
    private String upgradePropertiesFileName = null;

    /**
     * Starts true and changes only when the upgrade properties name it, so a failure before those
     * properties are read still triggers undo in the constructor.
     */
    private boolean allow_update_undo = true;

    /**
     * Starts false, so by default the backups are deleted and no undo script is kept.
     */
    private boolean persist_update_undo = false;

    public static void main(String args[]) {
        ;
    }

    /**
     * @throws InstallException
     */
    UpgradeSI(InstallerUtil instUtil) throws InstallException {
        // Only initialize is covered by the rollback; deleteAllOldFiles runs after the try, so a
        // failure there leaves the upgraded files in place with no undo.
        final String METHOD = "UpgradeSI";
        try {
            InstallerUtil
                .logMessage("===>> !Entered Constructor : UpgradeSI");

            // The field is given the result of getInstallerUtil() on the argument, and every later
            // call uses that field.
            this.instUtil = instUtil.getInstallerUtil();
            initialize();
        } catch (Exception e) {
            InstallerUtil.logMessage("!! --->* Upgrade Failed. \n");
            InstallerUtil.logMessage(e);
            String msg = "";
            String key = "";
            // The undo runs only when allowed; both branches log the same message key, and that
            // key also goes into the thrown exception.
            if (allow_update_undo) {
                undoUpgradeSI();
                key = "upgrade_failed_and_recovered";
                msg = MSG_HELPER.getMessage(key);
                InstallerUtil.logMessage(msg);
            } else {
                key = "upgrade_failed_and_recovered";
                msg = MSG_HELPER.getMessage(key);
                InstallerUtil.logMessage(msg);
            }
            // The original exception is kept as the cause, so the caller sees why the upgrade
            // failed after the rollback.
            throw new UpgradeException(e, key);
        }
        // Reached only when initialize finished, so backups are deleted or the undo script is
        // written only after a complete upgrade.
        deleteAllOldFiles();
    }

    /**
     * Runs the upgrade steps in a fixed order: undo script path, upgrade properties, action keys,
     * 64-bit files, setenv scripts, build ID. The change records are re-created at the start, so a
     * second call forgets the changes of the first and undo can no longer reverse them.
     */
    public void initialize() throws InstallException {
        final String METHOD = "initialize";
        InstallerUtil.logMessage("===>> !Entered Constructor : "
            + METHOD);

        // Must exist before any action runs, since logUpgradeChange adds to it.
        deleteMeFiles = new ArrayList();

        // Must exist before any action runs; undoUpgradeSI walks it if a later step fails.
        pairOfFilesListThatChanged = new Properties();

        // The plain name without brackets passes through getStringWithinActionBracket unchanged,
        // so getProductionLocation matches it and returns the common location.
        if (instUtil.winInterp) {
            undoFileName =
                getProductionLocation(acuCommonLocation) + File.separator
                    + WINDOW_UNDO_FILENAME;
        } else {
            undoFileName =
                getProductionLocation(acuCommonLocation) + File.separator
                    + NONWIN_UNDO_FILENAME;
        }
        InstallerUtil.logMessage(">undoFileName :" + undoFileName);
        InstallerUtil
            .logMessage(">persist_update_undo value :" + persist_update_undo);

        // The upgrade properties are written to disk and read back through parseFile, so their
        // values pass through Properties.store escaping and unescapeBackslashes before the actions
        // see them.
        File f = getUpgradePropertiesFile();
        Properties upgradeProps = parseFile(f);
        processUpgradePropertiesActionCommand(upgradeProps);

        try {
            // Only on AMD64 or 64-bit Windows; any failure of the copy is wrapped in an
            // InstallException, which makes the constructor undo the changes.
            if (instUtil.isAMD64() || instUtil.isWin64()) {
                instUtil.copyWin64BitFiles();
            }
        } catch (Exception e) {
            throw new InstallException(e);
        }

        // Scripts are rewritten after the action keys, and the build ID step runs last; both save
        // the original under the versioned backup name before writing.
        upgradeScripts();
        upgradeBuildIDAndVersion();
    }

    /**
     * Parse a properties type file and returned parsed Properties object.
     * 
     * @param f
     *            java.io.File to parse
     * @return Parsed Properties object.
     * @throws InstallException
     */
    public Properties parseFile(File f) throws InstallException {
        final String METHOD = "parseFile";
        InstallerUtil.logMessage(CLASSNAME, METHOD, "Enter");
        BufferedReader br = null;
        Properties properties = new Properties();
        try {
            br = readFileIntoBufferedInputStream(f);
            boolean endOfFile = false;
            while (!endOfFile) {
                String theLine = br.readLine();
                if (theLine != null) {
                    if (theLine.length() > 0
                        && !theLine.startsWith("#")) {
                        String key = null;
                        String value = null;
                        int i = theLine.indexOf('=');
                        key = theLine.substring(0, i);
                        value = theLine.substring(i + 1);
                        value = unescapeBackslashes(value);
                        properties.setProperty(key, value);
                    } // end if: length > 0
                } // end if: theLine != null
                else {
                    endOfFile = true;
                }
            } // end while: read line till finished
        } catch (IOException e) {
            properties = null;
            InstallerUtil
                .logMessage("Failed to parse the File : " + f.getName());
            throw new InstallException(
                CLASSNAME,
                METHOD,
                e,
                "Failed to parse the file: "
                    + f.getAbsolutePath());
        } finally {
            // The reader is closed even after a read error; any error from closing is ignored,
            // because the result or the exception is already decided.
            try {
                if (br != null)
                    br.close();
            } catch (Exception e) {
            }
        }
        InstallerUtil.logMessage(CLASSNAME, METHOD, "Exit");
        return properties;
    }

    /**
     * Parse the properties file that contains the Action Commands as
     * properties. The {$Action-command[param]}=$Target-file1={changes}
     * 
     * @param p
     * 
     */
    public void processUpgradePropertiesActionCommand(Properties p)
        throws InstallException {
        // Handles the keys in the order of the Properties enumeration, which is a hash order; the
        // flags can therefore be set after some actions have already run. Any action that throws
        // stops the loop, and the changes it had already recorded stay in place for the undo.
        final String METHOD = "processUpgradePropertiesActionCommand";
        InstallerUtil.logMessage("===>!Entered : " + METHOD);
        Enumeration enumeration = p.keys();
        while (enumeration.hasMoreElements()) {
            String key = enumeration.nextElement().toString();
            String value = p.getProperty(key).toString();
            InstallerUtil.logMessage("action key :" + key + " value: "
                + value);

            // Keys without a leading '$' are settings; only the two undo flags are read, and any
            // other such key is ignored.
            if (key.charAt(0) != UPGRADE_PROP_TOKEN) {
                if (key.compareTo(ALLOW_UPDATE_UNDO) == 0) {
                    allow_update_undo =
                        convertStringToBoolean(key, value);
                    InstallerUtil.logMessage("-->* allow_update_undo = "
                        + allow_update_undo);
                } else if (key.compareTo(PERSIST_UPDATE_UNDO) == 0) {
                    persist_update_undo =
                        convertStringToBoolean(key, value);
                    InstallerUtil
                        .logMessage("-->* persist_update_undo = "
                            + persist_update_undo);
                }
            } else {
                // get Action Command value
                int indexOfBracket = key.indexOf(UPGRADE_PROP_OPEN);
                // Takes the action name between the '$' and the first '[', so "$Update[x]" gives
                // "Update".
                String aType = key.substring(1, indexOfBracket);

                if (aType.compareTo("Boot") == 0) {
                    // $Boot gets the value, which names the target file; the key's bracket names
                    // the archive entry.
                    process$Boot(key, value);
                } 
                else 
                	if (aType.compareTo("Update") == 0){ // $Update
                    // For $Update the key names the file and the value holds the list of
                    // {key,value} changes.
                    process$Update(key, value);
                } 
                else
                	if (aType.compareTo("Delete") == 0) { // $Delete
                    // For $Delete only the key matters: it names the file to move aside.
                    process$Delete(key);
                } 
                else
                	if (aType.compareTo("Prod") == 0) {
                    process$Prod(key);
                } 
                else
                	if (aType.compareTo("Sys") == 0) {
                    process$Sys(key);
                } 
                else
                	if (aType.compareTo("Java") == 0){
                    process$Java(key);
                } 
                else {
                    // wrong action commands
                    InstallerUtil
                        .logMessage("-->* Wrong Action Command : "
                            + aType + " can not be processed.");
                    // An unknown action aborts the whole upgrade; in the constructor this leads to
                    // undo of the changes recorded so far.
                    throw new InstallException(
                        "",
                        METHOD,
                        "Illegal action command : ",
                        aType);
                }
            }
        }
    }

    /**
     * Resolves the target file from the key, collects the changes in the value and writes the
     * merged file. For the key "$Update[$Prod[acu.commonLocation]/a.properties]" the inner text
     * "$Prod[acu.commonLocation]/a.properties" starts with '$' and becomes the common location
     * plus "/a.properties"; an inner text without '$' has its brackets stripped once more, if it
     * has any.
     */
    private void process$Update(String key, String value)
        throws InstallException {
        final String METHOD = "process$Update";
        InstallerUtil.logMessage("", METHOD, "Enter: key=" + key
            + " value=" + value);
        String fileToBeUpdated = "";
        String n = getStringWithinActionBracket(key);
        if (n.charAt(0) == UPGRADE_PROP_TOKEN) {
            fileToBeUpdated = getFileName(n);
        } else {
            fileToBeUpdated = getStringWithinActionBracket(n);
        }

        InstallerUtil.logMessage("> Updating file : "
            + fileToBeUpdated);

        // get list of changes.
        value = value.trim();
        // The value is read as a sequence of brace groups: each pass takes the text between the
        // first '{' and the first '}' and trims what follows. For "{a,'1'} {b,'2'}" two changes
        // a=1 and b=2 are collected, so a value text cannot contain '}'.
        Properties listOfChange = new Properties();
        while (value.length() != 0) {
            int i = value.indexOf('{');
            int j = value.indexOf('}');
            String updateContent = value.substring(i + 1, j);
            value =
                value.substring(j + 1, (value.length())).trim();
            listOfChange =
                getlistOfUpdateContent(listOfChange, updateContent);
        }
        // The file is read, merged, backed up and rewritten here, and the change is logged for
        // undo.
        createFileFromChangeList(listOfChange, fileToBeUpdated);
        InstallerUtil.logMessage("", METHOD, "Exit");
    }

    /**
     * Moves the file aside under its versioned backup name instead of deleting it, so undo or the
     * undo script can rename it back. The change is logged even when the file did not exist,
     * because the result of renameFile is not checked.
     */
    private void process$Delete(String key) throws InstallException {
        final String METHOD = "process$Delete";
        InstallerUtil.logMessage("", "process$Delete", "Entry: key="
            + key);
        String fileToBeDeleted = "";
        String n = getStringWithinActionBracket(key);
        fileToBeDeleted = getFileName(n);
        String toFileName =
            fileToBeDeleted + dot + getInstalledVersion();
        renameFile(fileToBeDeleted, toFileName);
        logUpgradeChange(
            FROMDELETE,
            fileToBeDeleted,
            toFileName);
        InstallerUtil.logMessage("", "process$Delete", "Exit");
    }

    /**
     * Builds a path from a named location and a tail: "$Prod[acu.installLocation]/bin/x" gives the
     * installed location plus "/bin/x". An unknown location name gives ".", so the result becomes
     * "./bin/x".
     */
    private String process$Prod(String str) throws InstallException {
        str = str.trim();
        String loc = getStringWithinActionBracket(str);
        loc = getProductionLocation(loc);
        String filepath = getStringAfterCloseBracket(str);
        return (loc + filepath);
    }

    /**
     * Builds a path from a Java system property and the tail after the last ']'. For
     * "$Java[user.home]/x" with user.home "/home/u" the result is "/home/u/x".
     */
    private String process$Java(String jVar) {
        String fullpath = null;

        String s = getStringWithinActionBracket(jVar);
        String jProperty = System.getProperty(s);
        String t = null;

        t = getStringAfterCloseBracket(jVar);

        // Drops everything before the first '/', so "$Java[user.home]/x/y" gives "/x/y"
        // appended to the property value with its separator.
        int i = t.indexOf('/');
        if (i != -1) {
            t = t.substring(i);
        }

        if (t != null) {
            fullpath = jProperty + t;
        }
        return fullpath;
    }

    /**
     * Replaces a file with an entry from the installer archive. The existing file, if any, is
     * first renamed to its versioned backup, and the change is logged only after the new file has
     * been created. If extraction fails or throws, the backup is renamed back here, since nothing
     * was logged for undo to restore. An extracted .bat/.cmd or .sh/.csh file for the current
     * platform then has its properties expanded.
     */
    private void process$Boot(String var, String value)
        throws InstallException {
        final String METHOD = "process$Boot";
        InstallerUtil.logMessage("", METHOD, "Enter: key=" + var
            + " value=" + value);
        String filename = getFileName(value);
        String currentVersion = getInstalledVersion();
        String oldFileName = filename + dot + currentVersion;
        boolean fromFileNameExist =
            renameFile(filename, oldFileName);

        try {
            String bootVar = getStringWithinActionBracket(var);
            // The text inside the key's brackets, e.g. "x" in "$Boot[x]", names the archive entry
            // that replaces the file named by the value.
            ZipEntry zipFile = instUtil.getZipEntry(bootVar);
            boolean fileCreated = instUtil.createFile(zipFile);
            if (fileCreated) {
                // A target that did not exist before is logged as added, so undo deletes it;
                // otherwise the backup name is logged, so undo renames it back.
                if (!fromFileNameExist) {
                    logUpgradeChange(
                        FROMBOOT,
                        filename,
                        FILE_ADDED_STRING);
                } else {
                    logUpgradeChange(
                        FROMBOOT,
                        filename,
                        oldFileName);
                }

                // Get properties and modify script
                boolean continueModify = isScriptFile(filename);
                if (continueModify) {
                    modifyScript(filename);
                }
            }
            // file was not created: restore the original one
            else {
                if (fromFileNameExist) {
                    renameFile(oldFileName, filename);
                }
            }
        } catch (InstallException e) {
            if (fromFileNameExist) {
                renameFile(oldFileName, filename);
            }
            throw e;
        } catch (Exception e) {
            if (fromFileNameExist) {
                renameFile(oldFileName, filename);
            }
            throw new InstallException(e);
        }
        InstallerUtil.logMessage("", METHOD, "Exit");
    }

    /**
     * Reads an environment variable named inside the brackets and appends the tail after ']':
     * "$Sys[TEMP]/x" gives the value of TEMP plus "/x". The result is null when the variable is
     * not set, and a failure to load the environment becomes an InstallException with a message
     * key.
     */
    private String process$Sys(String key) throws InstallException {
        final String METHOD = "process$Sys";
        String value = null;
        String tail = getStringAfterCloseBracket(key);
        key = getStringWithinActionBracket(key);

        try {
            Map envVariables = EnvironmentUtil.loadEnv();
            Object o = envVariables.get(key);
            if (o != null) {
                value = o.toString() + tail;
            }
            return value;
        } catch (SIException e) {
            throw new InstallException(
                "",
                "process$Sys",
                "Failed to get system variable.",
                "error_to_resolve_system_variable");
        }
    }

    // --------------------------------------------------------------------
    /**
     * Function to check if the file passed in as arg is script file. Return true if the file is a script, false otherwise.
     *
     * @param filename
     * @return boolean
     */
    private boolean isScriptFile(String filename) {
        String fn = filename.toLowerCase();
        boolean flag = false;
        if (instUtil.winInterp) {
            if (fn.endsWith(".bat") || fn.endsWith(".cmd")) {
                flag = true;
            }
        } else {
            if (fn.endsWith(".sh") || fn.endsWith(".csh")) {
                flag = true;
            }
        }
        return flag;
    }

    // --------------------------------------------------------------------
    /**
     * Function to modify the script by passing in the filename. Returns nothing.
     *
     * @param filename
     * @return nothing
     */
    private void modifyScript(String filename) {
        final String METHOD = "modifyScript";

        try {
            File f = new File(filename);
            FileReader fr = new FileReader(f);
            StringBuffer sb = new StringBuffer();
            int c = 0;
            c = fr.read();
            while (c != -1) {
                // 0x0D is the carriage return; dropping it makes every line end in '\n' before the
                // expansion.
                if (c != 0x0D)
                    sb.append((char) c);
                c = fr.read();
            }
            fr.close();
            // class.path is filled as the installer fills it before its scripts are expanded
            instUtil.getClassPath();
            String val =
                instUtil.getSiInstaller().expandProperties(
                    sb.toString());
            FileWriter fw = new FileWriter(f);
            fw.write(val, 0, val.length());
            fw.close();

            if (instUtil.winInterp
                && f.getName().toUpperCase().endsWith(".CMD")) {
                // The expanded file is renamed to a ".bak" copy and read back into the original
                // path, and the copy is deleted after writing.
                String tempFile =
                    new StringBuffer().append(
                        f.getCanonicalPath())
                        .append(".bak")
                        .toString();
                String goodFile = f.getCanonicalPath();
                f.renameTo(new File(tempFile));
                File inFile = new File(tempFile);
                File outFile = new File(goodFile);
                BufferedReader in =
                    new BufferedReader(
                        new FileReader(inFile));
                PrintWriter out =
                    new PrintWriter(
                        new FileWriter(outFile));
                String buffer = in.readLine();
                while (buffer != null) {
                    out.println(buffer);
                    buffer = in.readLine();
                }

                // cleanup
                in.close();
                out.close();
                inFile.delete();
            }
        } catch (Exception e) {
            InstallerUtil.logMessage("", METHOD,
                "Exception caught while processing file: " + filename);
            InstallerUtil.logMessage("", METHOD, e);
        }
    } // end modifyScript(String)

    // --------------------------------------------------------------------
    /**
     * Function to get the list of update content.
     *
     * @param p
     *            Properties Object.
     * @param entry
     *            String
     */
    private Properties getlistOfUpdateContent(Properties p, String entry)
        throws InstallException {
        // Parses one brace group "key,value" and adds the resolved value to p, which collects all
        // groups of one $Update; a later group with the same key overwrites the earlier one. The
        // value is either a literal wrapped in one character on each side, or a $Java, $Prod or
        // $Sys reference.
        final String METHOD = "getlistOfUpdateContent";
        InstallerUtil.logMessage("===> ! Entered getlistOfUpdateContent");
        // Splits at the first comma, so the key cannot contain a comma but the value can.
        int seperatePos = entry.indexOf(',');
        StringBuffer sb = new StringBuffer(entry);
        String element_key = sb.substring(0, seperatePos);
        String element_value = sb.substring((seperatePos + 1), sb.length());
        String final_element_value = null;

        // A value without '[' gives null here and is taken as a literal; with a '[' the text
        // before it must be one of the three reference prefixes.
        String cmd = getStringBeforeOpenBracket(element_value);
        if (cmd != null) {
            cmd = cmd.trim();
        }

        // For " 'abc' " the value is trimmed to "'abc'" and its first and last characters are
        // dropped, giving "abc".
        if (cmd == null) {
            element_value = element_value.trim();
            final_element_value =
                element_value.substring(1, (element_value.length() - 1));
        } else if (cmd.compareTo(atJava) == 0) {
            // For "$Java[user.home]/d" this gives the user.home property plus "/d".
            final_element_value = process$Java(element_value);
        } else if (cmd.compareTo(atProd) == 0) {
            final_element_value = process$Prod(element_value);
        } else if (cmd.compareTo(atSys) == 0) {
            final_element_value = process$Sys(element_value);
        }
        p.setProperty(element_key, final_element_value);
        InstallerUtil
            .logMessage("> update Content property :"
                + p.toString());
        InstallerUtil
            .logMessage("===> ! Exiting getlistOfUpdateContent");
        return p;
    }

    // --------------------------------------------------------------------
    /**
     * Function to get the production location of a particular installed component.
     *
     * @param locVar
     *            String
     * @return location in String
     */
    private String getProductionLocation(String locVar)
        throws InstallException {
        // Maps a location name, with or without surrounding brackets, to a directory: the common
        // location, the installed location, or the boot version from
        // InstallApplication.properties. Any other name gives ".", the current directory.
        final String METHOD = "getProductionLocation";
        InstallerUtil
            .logMessage("===> ! Entered getProductionLocation");

        String s = getStringWithinActionBracket(locVar);
        String location = ".";

        if (s.compareTo(acuCommonLocation) == 0
            || s.compareTo("acu.CommonLocation") == 0) {
            location = getCommonLoc();
        } else if (s.compareTo(acuInstallLocation) == 0) {
            location = getInstallLoc();
        } else if (s.compareTo(acuBootVersion) == 0) {
            location = getBootVersion();
        }
        InstallerUtil
            .logMessage("===> ! Exiting getProductionLocation");
        return location;
    } // end getProductionLocation(String)

    // --------------------------------------------------------------------
    /**
     * Function for applying the new changes list to property file. Returns the new Properties object if successful.
     *
     * @param changeList
     *            Properties list of changes
     * @param fileToUpdate
     *            String
     * @return Properties
     */
    private Properties applyChangeToPropertyEntries(
        Properties changeList,
        String fileToUpdate)
        throws InstallException {
        // Reads the current contents of fileToUpdate and overlays every entry of changeList, so
        // the result keeps all existing keys and takes the new values for changed ones. Nothing is
        // written here; the file must exist and be readable, or parseFile throws.
        final String METHOD = "applyChangeToPropertyEntries";
        InstallerUtil.logMessage("===> ! Entered "
            + "applyChangeToPropertyEntries");

        File f = new File(fileToUpdate);
        Properties fileProperty = parseFile(f);

        // combine change list and property.
        Enumeration enumeration = changeList.keys();
        while (enumeration.hasMoreElements()) {
            String aKey = (String) enumeration.nextElement();
            String aValue = changeList.getProperty(aKey).toString();
            fileProperty.setProperty(aKey, aValue);
        }
        InstallerUtil
            .logMessage("The updated fileProperty - after update: "
                + fileProperty);
        return fileProperty;
    }

    // --------------------------------------------------------------------
    /**
     * Function to get the updated filename.
     *
     * @param n
     *            String - Name of file.
     * @return String file name.
     */
    private String getFileName(String n) throws InstallException {
        // Resolves a file reference: a plain name is returned unchanged, while a $Prod, $Java or
        // $Sys reference becomes a path. Any other notation that starts with '$' is logged and
        // gives null, so the caller then works with a null file name.
        final String METHOD = "getFileName";
        InstallerUtil.logMessage("===> ! Entered getFileName");
        String filename = null;

        if (n.charAt(0) == UPGRADE_PROP_TOKEN) {
            if (getStringBeforeOpenBracket(n).compareTo(atProd) == 0) {
                filename = process$Prod(n);
            } else if (getStringBeforeOpenBracket(n).compareTo(atJava)
                == 0) {
                filename = process$Java(n);
            } else if (getStringBeforeOpenBracket(n).compareTo(atSys) == 0) {
                filename = process$Sys(n);
            } else {
                InstallerUtil.logMessage(
                    "getFileName: "
                        + "Invalid notation found - "
                        + n);
            }
        } else {
            filename = n;
        }
        InstallerUtil.logMessage("===> ! Exiting getFileName");
        return filename;
    }

    // --------------------------------------------------------------------
    /**
     * Function to rename a file. Returns true is the entered file exists, false otherwise.
     *
     * @param fromFileName
     *            String - Original file name to rename from
     * @param toFileName
     *            String - New file name to rename to
     * @return boolean
     */
    private boolean renameFile(String fromFileName, String toFileName)
        throws InstallException {
        // Renames fromFileName to toFileName after deleting an existing toFileName. If the delete
        // or the rename fails, the file is copied and the source deleted instead. The result tells
        // whether the source existed, not whether the move worked; callers use it to tell a
        // replaced file from an added one.
        final String METHOD = "renameFile";
        boolean fromFileExist = true;
        InstallerUtil.logMessage("", "renameFile", "Entry: fromFileName="
            + fromFileName
            + " toFileName="
            + toFileName);

        File fromFile = new File(fromFileName);
        if (!fromFile.exists()) {
            fromFileExist = false;
            InstallerUtil.logMessage(
                "",
                "renameFile",
                "fromFileName does not exist.");
        } else {
            boolean boo = true;
            File toFile = new File(toFileName);
            if (toFile.exists()) {
                boo = toFile.delete();
            }
            if (boo) {
                boo = fromFile.renameTo(toFile);
            }
            if (boo == false) {
                copyFile(fromFile, toFile);
                fromFile.delete();
            }
        }
        InstallerUtil.logMessage("", "renameFile", "Exit");
        return fromFileExist;
    }

    // --------------------------------------------------------------------
    /**
     * Function to copy a file.
     *
     * @param in
     *            java File
     * @param out
     *            java File
     */
    private void copyFile(File in, File out) throws InstallException {
        // Copies in 1024-byte chunks; any failure, including a missing source, becomes an
        // InstallException.
        try {
            FileInputStream fis = new FileInputStream(in);
            FileOutputStream fos = new FileOutputStream(out);
            byte[] buf = new byte[1024];
            int i = 0;
            while ((i = fis.read(buf)) != -1) {
                fos.write(buf, 0, i);
            }
            fis.close();
            fos.close();
        } catch (Exception e) {
            throw new InstallException(e);
        }
    }

    // --------------------------------------------------------------------
    /**
     * Function to create a file with the Properties Object pp, given the filename. Returns the created File.
     *
     * @param pp
     *            Properties Object
     * @param fileName
     *            String
     * @return java.io File
     */
    private File createFile(Properties pp, String fileName)
        throws InstallException {
        // Writes pp to fileName through storeToFile, replacing any existing file. A missing
        // directory gives the FileNotFoundException key and other write errors the IOException
        // key.
        final String METHOD = "createFile";
        InstallerUtil.logMessage("", "createFile", "Enter: Filename= "
            + fileName);
        File file = new File(fileName);
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            storeToFile(outStream, pp);
            outStream.close();
        } catch (FileNotFoundException e) {
            throw new InstallException(e, "FileNotExists_to_createFile");
        } catch (java.io.IOException e) {
            throw new InstallException(e, "IOException_during_create_file");
        }
        InstallerUtil.logMessage(
            "",
            "createFile",
            "Exit, File returning: " + file.getAbsolutePath());
        return file;
    }

    // --------------------------------------------------------------------
    /**
     * Function to delete the file fileToBeDeleted. Return nothing.
     *
     * @param fileToBeDeleted
     *            String
     */
    private void deleteFile(String fileToBeDeleted) {
        // The result of delete is ignored, so a missing or locked file is left as it is without an
        // error.
        File f = new File(fileToBeDeleted);
        f.delete();
    }

    // --------------------------------------------------------------------
    /**
     * Function to get the version number of the installed SI. Returns the version number.
     *
     * @return String
     */
    private String getInstalledVersion() throws InstallException {
        // The installed SI version is the suffix of every backup name; recover rebuilds backup
        // names with it, so undo works only while it returns the same value as when the backups
        // were made.
        return instUtil.getSiInstaller().getInstalledSIVersion();
    } // end getInstalledVersion()

    // --------------------------------------------------------------------
    /**
     * Reverts the upgrade. If ALLOW_UPDATE_UNDO property is true, then the previous version of files will be renamed back to file
     * names without suffix of previous version. The added files then are removed.
     *
     * @exception Throws
     *                InstallException if getInstalledVersion() fails.
     */
    public void undoUpgradeSI() throws InstallException {
        // Reverts every recorded change, in the hash order of the change map. Each value is
        // classified before the call to recover: a marker selects the matching action, and any
        // other value is a backup name to rename back.
        final String METHOD = "undoUpgradeSI";
        InstallerUtil.logMessage("", "undoUpgradeSI", "Entry");

        Enumeration enumeration = pairOfFilesListThatChanged.keys();
        while (enumeration.hasMoreElements()) {
            String key = enumeration.nextElement().toString();
            String value = pairOfFilesListThatChanged.getProperty(key);

            int action = 0;
            if (value.equals(FILE_ADDED_STRING)) {
                action = RECOVER_FILE_ADDED;
            } else if (value.equals(FILE_DELETED_STRING)) {
                action = RECOVER_FILE_DELETED;
            } else if (value.equals(FILE_UPDATED_STRING)) {
                action = RECOVER_FILE_UPDATED;
            } else {
                action = RECOVER_FILE_REPLACED;
            }
            // The key is the current file and the value is either its backup name or a marker.
            recover(key, value, action); // key= newfile, value = oldfile

            InstallerUtil.logMessage("", "undoUpgradeSI", "Exit");
        }
    }

    // --------------------------------------------------------------------
    /**
     * Reverts the upgrade by moving/renaming files.
     * @param newfile File name for the upgrade version.
     * @param oldfile Old version file name.
     * @param action Integer for upgrade action.
     * @exception Throws InstallException if getInstalledVersion() fails.
     */
    private void recover(String newfile, String oldfile, int action)
        throws InstallException {
        // Undoes one change: a replaced file gets its backup renamed back over it, an added file
        // is deleted, and a deleted or updated file gets the backup name rebuilt as newfile plus
        // "." plus the installed version, then renamed back. Example: for "/c/a.properties" and
        // version "5.0" the backup "/c/a.properties.5.0" is renamed back to "/c/a.properties".
        final String METHOD = "recover";
        switch (action) {
            case RECOVER_FILE_REPLACED:
                InstallerUtil.logMessage(
                    "",
                    "recover",
                    "> Recover the replaced file, "
                        + "oldfile= "
                        + oldfile
                        + "newfile = "
                        + newfile);
                renameFile(oldfile, newfile);
                break;
            case RECOVER_FILE_ADDED:
                InstallerUtil.logMessage(
                    "",
                    "recover",
                    "> Delete the added file " + newfile);
                deleteFile(newfile);
                break;
            case RECOVER_FILE_DELETED :
                String recover_filename = newfile + dot + getInstalledVersion();
                renameFile(recover_filename, newfile);
                InstallerUtil.logMessage(
                    "",
                    "recover",
                    "> Recover the deleted file " + newfile);
                break;
            case RECOVER_FILE_UPDATED :
                String updated_filename = newfile + dot + getInstalledVersion();
                renameFile(updated_filename, newfile);
                InstallerUtil.logMessage(
                    "",
                    "recover",
                    "> Recover the Updated file " + newfile);
            // The updated-file case reaches this default, which only leaves the switch.
            default :
                break;
        }
    }

    // --------------------------------------------------------------------
    /**
     * Creates a Properties object with the difference needed by $Update files. fromfileName - new file. toFileName - old file.
     *
     * @param fromUser
     *             Integer of action(FROMUPDATE,FROMDELETE,FROMBOOT)
     * @param fromFileName
     *             String new file name
     * @param toFileName
     *             String old file name
     *
     * @exception InstallException
     */
    private void logUpgradeChange(
        int fromUser,
        String fromFileName,
        String toFileName)
        throws InstallException {
        // Records one change in the three undo records according to fromUser. For an update, the
        // backup is listed for deletion, the file is marked as updated, and the script deletes the
        // new file and renames the backup back. For a delete, the backup is listed and the script
        // only renames. For a $Boot, an added file is marked added and the script only deletes it;
        // a replaced file is recorded with its backup name and gets both the delete and the rename
        // lines.
        final String METHOD = "logUpgradeChange";
        InstallerUtil.logMessage(
            "",
            "logUpgradeChange",
            "Entry fromFileName="
                + fromFileName
                + " tofileName="
                + toFileName
                + " action="
                + fromUser);
        InstallerUtil.logMessage(
            ">fromFileNmae: "
                + fromFileName
                + " >toFileName: "
                + toFileName);
        if (fromUser == FROMUPDATE) {
            if (toFileName != null) {
                deleteMeFiles.add(toFileName);
                pairOfFilesListThatChanged.setProperty(
                    fromFileName,
                    FILE_UPDATED_STRING);
                undoString =
                    undoString + getDeleteFileString(fromFileName);
                undoString =
                    undoString
                        + getRenameFilesString(
                            toFileName,
                            fromFileName);
            }
            // Error
            else {
                InstallerUtil.logMessage(
                    ">! Missing toFileName ; " + toFileName);
            }
        } // end if $Update

        if (fromUser == FROMDELETE) {
            if (fromFileName != null) {
                deleteMeFiles.add(toFileName);
                pairOfFilesListThatChanged.setProperty(
                    fromFileName,
                    FILE_DELETED_STRING);
                undoString =
                    undoString
                        + getRenameFilesString(
                            toFileName,
                            fromFileName);
            }
            // Error
            else {
                InstallerUtil.logMessage(
                    ">! Error : No file name entered to delete !! ");
            }
        }

        if (fromUser == FROMBOOT) {
            if (toFileName.equals(FILE_ADDED_STRING)) {
                pairOfFilesListThatChanged.setProperty(
                    fromFileName,
                    FILE_ADDED_STRING);
                undoString =
                    undoString + getDeleteFileString(fromFileName);
            } else {
                deleteMeFiles.add(toFileName);
                pairOfFilesListThatChanged.setProperty(
                    fromFileName,
                    toFileName);
                undoString =
                    undoString + getDeleteFileString(fromFileName);
                undoString =
                    undoString
                        + getRenameFilesString(
                            toFileName,
                            fromFileName);
            }
        }
    } // end logUpgradeChange

    /**
     * All original files that were applied the changes are deleted.
     *
     * @exception (InstallException)
     *                The deleteMeFiles element refers to old files.
     *  pairOfFilesListThatChanged is a list of (fromfileName, toFileName)
     */
    public void deleteAllOldFiles() throws InstallException {
        // Runs after a successful upgrade. With persist_update_undo false it deletes each listed
        // backup and any undo script at undoFileName. Otherwise it keeps the backups and writes
        // the collected undo commands to undoFileName, so the upgrade can still be reversed later;
        // a write failure becomes an InstallException with a message key.
        final String METHOD = "deleteAllOldFiles";
        InstallerUtil.logMessage("===> ! Entered deleteAllOldFiles");
        InstallerUtil
            .logMessage(">persist_update_undo :" +
            persist_update_undo);
        if (persist_update_undo == false) {
            for (int i = 0; i < deleteMeFiles.size(); i++) {
                String fn = (String) deleteMeFiles.get(i);
                deleteFile(fn);
            }
            deleteFile(undoFileName);
        } else {
            InstallerUtil
                .logMessage("> Leave all the old files. ");
            FileOutputStream fo;
            try {
                fo = new FileOutputStream(undoFileName);
                // The script text is written with the platform default charset, and all its lines
                // end in '\n'.
                fo.write(undoString.getBytes());
            } catch (FileNotFoundException e) {
                InstallerUtil.logMessage(
                    "!! Error - FileNotFoundException occurred while create file");
                throw new InstallException(
                    "",
                    "deleteAllOldFiles",
                    e,
                    "fileNotFound_during_create");
            } catch (java.io.IOException e) {
                InstallerUtil.logMessage(
                    "!! Error - IOException occurred while create file");
                throw new InstallException(
                    "",
                    "deleteAllOldFiles",
                    e,
                    "error_during_create");
            }
            InstallerUtil
                .logMessage("> Leaving the changed files list log : "
                    + undoFileName);
        }
        InstallerUtil.logMessage("", "deleteAllOldFiles", "Exit");
    }

    // --------------------------------------------------------------------
    /**
     * Creates the String that rename from file1 to file2. This string will be used for undo command file.
     *
     * @param from
     *             String Old file name
     * @param to
     *             String New file name
     * @return String
     */
    private String getRenameFilesString(String from, String to) {
        // Builds the undo lines that change to the source file's directory and rename it. On
        // Windows, "C:/p/a.txt.5.0" to "C:/p/a.txt" gives a quoted cd to "C:\p" and "rename
        // a.txt.5.0 a.txt"; elsewhere it gives "cd /opt/p" and "mv a.txt.5.0 a.txt". Only the last
        // name of the target is used, so both files must be in the same directory.
        final String METHOD = "getRenameFilesString";
        InstallerUtil.logMessage("==> Entered getRenameFilesString");
        InstallerUtil.logMessage(
            "==> from file"
                + from
                + " to file: "
                + to);
        String result = null;
        String fromFileName = null;
        String toFileName = null;
        String directoryName = null;
        String backslash = "\\";
        String forwardslash = "/";
        String endofline = "\n";
        if (instUtil.winInterp) {
            from = replaceSlashesToFit(from, backslash);
            to = replaceSlashesToFit(to, backslash);

            int i = from.lastIndexOf(backslash);
            fromFileName = from.substring(i + 1);
            toFileName = to.substring(to.lastIndexOf(backslash) + 1);

            directoryName = from.substring(0, i);
            result =
                " cd \""
                    + directoryName
                    + '"'
                    + " "
                    + endofline
                    + "  rename "
                    + fromFileName
                    + " "
                    + toFileName
                    + endofline;
        } else {
            from = replaceSlashesToFit(from, forwardslash);
            to = replaceSlashesToFit(to, forwardslash);
            int i = from.lastIndexOf(forwardslash);
            fromFileName = from.substring(i + 1);
            toFileName = to.substring(to.lastIndexOf(forwardslash) + 1);
            directoryName = from.substring(0, i);
            result =
                " cd "
                    + directoryName
                    + " "
                    + endofline
                    + "  mv "
                    + fromFileName
                    + " "
                    + toFileName
                    + endofline;
        }
        InstallerUtil.logMessage("==> EXIT getRenameFilesString");
        return result;
    }

    // --------------------------------------------------------------------
    /**
     * Creates the String that delete file name. This string will be used for undo command file.
     *
     * @param fname
     *            String
     * @return String
     */
    private String getDeleteFileString(String fname) {
        // Builds the undo lines that change to the file's directory and delete the file.
        // "/opt/p/a.sh" gives "cd /opt/p" and "rm a.sh", and on Windows the path is first
        // converted to backslashes and gets "cd" with quotes and "del". Outside Windows the path
        // is split at '/' without being converted first.
        final String METHOD = "getDeleteFileString";
        InstallerUtil.logMessage("==> Entered getDeleteFileString");
        InstallerUtil.logMessage("==> fname : " + fname);
        String result = null;
        String fileName = null;
        String directoryName = null;
        String backslash = "\\";
        String forwardslash = "/";
        String endofline = "\n";
        if (instUtil.winInterp) {
            fname = replaceSlashesToFit(fname, backslash);
            int i = fname.lastIndexOf(backslash);
            fileName = fname.substring(i + 1);
            directoryName = fname.substring(0, i);
            result =
                " cd \""
                    + directoryName
                    + '"'
                    + " "
                    + endofline
                    + "  del "
                    + fileName
                    + endofline;
        } else {
            int i = fname.lastIndexOf(forwardslash);
            fileName = fname.substring(i + 1);
            directoryName = fname.substring(0, i);
            result =
                " cd "
                    + directoryName
                    + " "
                    + endofline
                    + "  rm "
                    + fileName
                    + endofline;
        }
        InstallerUtil.logMessage("==> EXIT getDeleteFileString");
        return result;
    }

    // --------------------------------------------------------------- ----
    /**
     * Returns the name of the fileName with proper slash.
     *
     * @param fullyQualifiedFileName
     *             String
     * @param slash
     *             String
     * @return String
     */
    private String replaceSlashesToFit(
        String fullyQualifiedFileName,
        String slash) {
        // Converts path separators one at a time from the left: "\\" turns forward slashes into
        // backslashes, "/" turns backslashes into forward slashes, and any other argument returns
        // the name unchanged. For example, "C:/p/a" with "\\" becomes "C:\p\a".
        final String METHOD = "replaceForwardSlashToBackSlash";
        InstallerUtil.logMessage(
            "",
            "replaceForwardSlashToBackSlash",
            "===> Entered replaceForwardSlashToBackSlash");
        String backslash = "\\";
        char forwardslash = '/';
        if (slash.compareTo(backslash) == 0) {
            boolean done = false;
            while (!done) {
                int j = fullyQualifiedFileName.indexOf(forwardslash);

                if (j > 0) {
                    fullyQualifiedFileName =
                        fullyQualifiedFileName.substring(0, j)
                            + backslash
                            + fullyQualifiedFileName.substring(j + 1);
                } else {
                    done = true;
                }
            }
        }
        String sForwardSlash = "/";
        if (slash.compareTo(sForwardSlash) == 0) {
            boolean done = false;
            while (!done) {
                int j = fullyQualifiedFileName.indexOf(backslash);

                if (j > 0) {
                    fullyQualifiedFileName =
                        fullyQualifiedFileName.substring(0, j)
                            + forwardslash
                            + fullyQualifiedFileName.substring(j + 1);
                } else {
                    done = true;
                }
            }
        }
        InstallerUtil.logMessage(
            "",
            "replaceForwardSlashToBackSlash",
            "Exit > result of fileNameAfterReplacedSlashToFit : "
                + fullyQualifiedFileName);
        return fullyQualifiedFileName;
    }

    private File getUpgradePropertiesFile() throws InstallException {
        // Takes the upgrade properties from the install properties and writes them to
        // UpgradeApplication.properties in the common location, so parseFile can read them back.
        // The path is kept in upgradePropertiesFileName for deletion at the end of
        // upgradeBuildIDAndVersion.
        Properties upgradeProps =
            instUtil.getInstallProperty().getUpgradeProperties();
        upgradePropertiesFileName =
            getCommonLoc()
                + File.separator
                + "UpgradeApplication.properties";
        File f = new File(upgradePropertiesFileName);
        f = createFile(upgradeProps, upgradePropertiesFileName);
        InstallerUtil.logMessage(
            f.getAbsolutePath() + ": " + upgradeProps.toString());
        return f;
    }

    private File createFileFromChangeList(
        Properties changeList,
        String resultFilename)
        throws InstallException {
        // Merges changeList into resultFilename, moves the current file to its versioned backup
        // and writes the merged properties to the original name. The merge is read before the
        // rename, because the rename moves the file it reads from. The backup is then logged as an
        // update for undo.
        final String METHOD = "createFileFromChangeList";
        InstallerUtil.logMessage("===> Entered createFileFromChangeList");

        // Go through change list to create new file from old file.
        Properties updatedProperty =
            applyChangeToPropertyEntries(changeList, resultFilename);

        String tempFilename =
            resultFilename + dot + getInstalledVersion();
        boolean secondUpdate = false;
        // For ACUApplication.properties a backup of the same name may already exist from an
        // earlier step; the current file is then moved to a ".1" name so that earlier backup is
        // kept.
        if (tempFilename.indexOf(ACU_PROP_FILE) > -1) {
            File f = new File(tempFilename);
            if (f.exists() == true) {
                tempFilename = tempFilename + ".1";
                secondUpdate = true;
            }
        }

        InstallerUtil
            .logMessage("> tempFilename " + tempFilename);
        InstallerUtil
            .logMessage("> resultFilename " + resultFilename);
        renameFile(resultFilename, tempFilename);

        File resultFile = createFile(updatedProperty, resultFilename);
        // The ".1" copy is deleted, and the logged name drops its last two characters, so
        // "…/ACUApplication.properties.5.0.1" is logged as "…/ACUApplication.properties.5.0", the
        // earlier backup, which undo restores.
        if (secondUpdate) {
            deleteFile(tempFilename);
            int i = tempFilename.length();
            tempFilename = tempFilename.substring(0, i - 2);
            InstallerUtil
                .logMessage(">> tempFilename " + tempFilename);
        }

        logUpgradeChange(FROMUPDATE, resultFilename, tempFilename);
        InstallerUtil.logMessage("===> EXIT createFileFromChangeList");
        return resultFile;
    }

    /**
     * Stores the new build ID, version, compatible versions and two wait values in
     * ACUApplication.properties in the common location. The original file is saved under the
     * versioned name before the change, the merged file is written through
     * createFileFromChangeList, and the upgrade properties file is deleted only after this last
     * step has succeeded.
     */
    private void upgradeBuildIDAndVersion() throws InstallException {
        final String METHOD = "upgradeBuildIDAndVersion";
        InstallerUtil.logMessage(
            " ===> !Entered upgradeBuildIDAndVersion");

        String filename =
            getCommonLoc()
                + File.separator
                + ACU_PROP_FILE;
        Properties p = new Properties();
        buildID = instUtil.getBootBuildID();
        setupVersion = instUtil.getSetupVersion();
        compatibleVersion = instUtil.getCompatibleVersions();
        InstallerUtil.logMessage(
            "\n> buildID: "
                + buildID
                + ", setupVersion: "
                + setupVersion
                + ", compatibleVersion: "
                + compatibleVersion);

        p.setProperty("acu.build.id", buildID);
        p.setProperty("acu.version", setupVersion);
        p.setProperty(
            "acu.compatibleVersions",
            compatibleVersion);
        // Both wait settings are given the same fixed value, which replaces any value already in
        // the file.
        p.setProperty("acsi.service.bootstrap.maxwait",
            "600000");
        p.setProperty("acsi.service.manager.maxwait",
            "600000");

        String oldFilename =
            filename + dot + getInstalledVersion();

        File saveThisFile = new File(filename);
        // The current file must exist and be readable here, or parseFile throws and the upgrade is
        // undone.
        Properties oldFileProperty = parseFile(saveThisFile);

        // Saves the current ACUApplication.properties under the installed-version name before
        // changing it, unless an earlier action already saved it there; createFileFromChangeList
        // then sees that name taken and uses the ".1" path.
        if (!new File(oldFilename).exists()) {
            createFile(oldFileProperty, oldFilename);
        }

        // pp already holds every key of the file with the new values applied;
        // createFileFromChangeList merges it into the file once more, which leaves the same
        // values.
        Properties pp = applyChangeToPropertyEntries(p, filename);

        createFileFromChangeList(pp, filename);
        deleteFile(upgradePropertiesFileName);
        InstallerUtil.logMessage(
            " ===> !Exit upgradeBuildIDAndVersion");
    }

    /**
     * Writes this <code>Properties</code> to the byte output stream.
     * This is like Properties.store, but on the acu.dbpasswd and acu.dbuser lines
     * each escaped double backslash is written as a single backslash.
     *
     * @param  outstream  a byte output stream.
     * @param pp Properties Object.
     * @exception InstallException
     */
    private FileOutputStream storeToFile(
        FileOutputStream outstream,
        Properties pp)
        throws InstallException {
        // The buffer is read back with the platform default charset and written line by line with
        // '\n' line ends. The comment lines written by store are kept, and parseFile skips them on
        // reading.
        final String METHOD = "storeToFile";

        try {
            ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            // The properties are first stored to a memory buffer and read back line by
            // line, so the output gets the escaping of Properties.store and the header comment
            // line it writes.
            pp.store(ostream, null);

            BufferedReader br =
                new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(ostream.toByteArray())));

            String line = br.readLine();
            while (line != null) 
            {
                // The match is anywhere in the line, in the key or in the value.
                if ((line.indexOf("acu.dbpasswd") != -1) || 
                		(line.indexOf("acu.dbuser") != -1)) {
                    String s = "\\\\";
                    int inx = 0;
                    // Each search restarts at the start of the line, so any run of backslashes
                    // becomes one: the four characters "\\\\" turn into "\\\", then "\\", then
                    // "\".
                    for (inx = line.indexOf(s);
                        inx != -1;
                        inx = line.indexOf(s)) {
                        line =
                            line.substring(0, inx)
                                + s.substring(0, 1)
                                + line.substring(inx + 2);
                    }
                }
                byte[] buffs = line.getBytes();
                for (int loop_index = 0;
                    loop_index < buffs.length;
                    loop_index++) {
                    outstream.write(buffs[loop_index]);
                }
                outstream.write((new String("\n")).getBytes());
                line = br.readLine();
            }
            return outstream;
        }
        catch (java.io.IOException e) {
            throw new InstallException("", METHOD, e, "");
        }
    }

    /**
     * Returns the following install location property of the ACU installation.
     */
    private String getInstallLoc() {
        return instUtil.getSiInstaller().getInstalledLocation();
    }

    /**
     * Reads InstallApplication.properties in the common location through parseFile and returns
     * acu.boot.version, or null when the key is missing; a missing file throws.
     */
    private String getBootVersion() throws InstallException {
        String instAppProperties =
            getCommonLoc()
                + File.separator
                + INSTALL_PROP_FILE;
        File f = new File(instAppProperties);
        Properties instProp = parseFile(f);
        return instProp.getProperty(acuBootVersion);
    }

    /**
     * Opens f for line reading with the platform default charset and returns the reader, which the
     * caller must close. A file that cannot be opened is logged and becomes an InstallException
     * that names the path.
     */
    private BufferedReader readFileIntoBufferedInputStream(File f)
        throws InstallException {
        final String METHOD = "readFileIntoBufferedInputStream";
        FileInputStream fi = null;
        BufferedReader br = null;

        if (f != null) {
            try {
                fi = new FileInputStream(f);
            } catch (java.io.IOException e) {
                InstallerUtil.logMessage(
                    "File: " + f.getName() + " not exists.");

                throw new InstallException(
                    "",
                    "readFileIntoBufferedInputStream",
                    e,
                    "Error "
                        + f.getAbsolutePath()
                        + " file not exists");
            }
        } else {
            InstallerUtil.logMessage(
                "File: " + f.getName() + " not exists.");
            throw new InstallException(
                "",
                "readFileIntoBufferedInputStream",
                new IOException(),
                "Error "
                    + f.getAbsolutePath()
                    + " file not exists");
        }

        InputStreamReader fir = new InputStreamReader(fi);
        br = new BufferedReader(fir);
        return br;
    }

    /*-----------------------------------------------------------------------------*/
    private static String getStringBeforeOpenBracket(String s) {
        // Returns the text before the first '[', e.g. "$Prod" for "$Prod[x]/y", or null when there
        // is no '['.
        String result = null;
        int i = s.indexOf(UPGRADE_PROP_OPEN);

        if (i != -1) {
            result = s.substring(0, i);
        }

        return result;
    }

    /*-----------------------------------------------------------------------------*/
    private static String getStringAfterCloseBracket(String s) {
        // Returns the text after the last ']', e.g. "/a" for "$Java[user.home]/a". Without any
        // ']', lastIndexOf gives -1 and the whole string is returned.
        if (s != null) {
            int i = s.lastIndexOf(UPGRADE_PROP_CLOSE);
            s = s.substring(i + 1, s.length());
        }
        return s;
    }

    /*-----------------------------------------------------------------------------*/
    private static String getStringWithinActionBracket(String s) {
        // Returns the text between the first '[' and the last ']', so nested references stay
        // whole: "$Update[$Prod[acu.installLocation]/a]" gives "$Prod[acu.installLocation]/a". A
        // string without '[' is logged and returned unchanged, and null stays null.
        final String METHOD = "getStringWithinActionBracket";
        int open = 0;
        int close = 0;

        if (s != null) {
            if (s.indexOf(UPGRADE_PROP_OPEN) != -1) {
                open = s.indexOf(UPGRADE_PROP_OPEN);
                close = s.lastIndexOf(UPGRADE_PROP_CLOSE);
                s = s.substring(open + 1, close);
            } else {
                InstallerUtil.logMessage(
                    "getStringWithinActionBracket: "
                        + "No bracket exists in String - "
                        + s);
            }
        }
        InstallerUtil.logMessage(
            "==*** getStringWithinActionBracket. result string : " + s);

        return s;
    }

    private String getCommonLoc() {
        return instUtil.getSiInstaller().getCommonLocation();
    }

    /**
     * Accepts only the exact lowercase words after trimming; any other value, such as "TRUE" or
     * "yes", is logged and read as false.
     */
    private boolean convertStringToBoolean(String key, String s) {
        final String METHOD = "convertStringToBoolean";
        boolean boo = false;
        s = s.trim();
        if (s.compareTo("true") == 0) {
            boo = true;
        } else if (s.compareTo("false") == 0) {
            boo = false;
        } else {
            InstallerUtil.logMessage(
                "convertStringToBoolean: "
                    + "Wrong value "
                    + s
                    + " for key - "
                    + key);
        }
        return boo;
    }

    // Drops the escaping backslash that Properties.store writes in front of a backslash, ':', '=',
    // '#', '!' or a leading space; other backslashes are kept.
    private String unescapeBackslashes(String theLine) {
        StringBuffer backSlash = new StringBuffer("\\");
        char charBackSlash = backSlash.charAt(0);
        String actualLine = "";

        // Each pass moves everything up to the kept character into actualLine and searches again
        // in the rest, so a character left by removing an escape is never read again as an escape.
        int index = theLine.indexOf(charBackSlash);
        while (index > -1) {
            StringBuffer sbLine = new StringBuffer(theLine);
            char c = theLine.charAt(index + 1);
            if (c != charBackSlash && ":=#! ".indexOf(c) == -1) {
                actualLine += theLine.substring(0, (index + 1));
                theLine = theLine.substring(index + 1);
            } else {
                // Removing the escaping backslash leaves the escaped character at index; it moves
                // to actualLine with the text before it, so "\\\\" gives "\\" and "\\\=" gives "\=".
                sbLine = sbLine.deleteCharAt(index);
                theLine = sbLine.toString();
                actualLine += theLine.substring(0, (index + 1));
                theLine = theLine.substring(index + 1);
            }
            index = theLine.indexOf(charBackSlash);
        }

        theLine = actualLine + theLine;
        return theLine;
    }

    /**
     * Rewrites setenv.sh and setenv.csh in the common location, on every platform, skipping those
     * that do not exist. Each file is moved to its versioned backup, logged as an update, and
     * written again from the backup with the SI_CLASSPATH and SI_EXT_DIRS lines replaced. Any
     * failure is reported with the name of the script being handled.
     */
    protected void upgradeScripts() throws InstallException {
        String[] scriptsFile = {
            getCommonLoc() + File.separator + "setenv.sh",
            getCommonLoc() + File.separator + "setenv.csh" };
        String curScriptFile = "";
        try {
            File f = null;
            // class.path is cleared before getClassPath, so the class path written into the
            // scripts is built anew; updateScriptFileContent later reads the class.path and
            // si_ext_dirs system properties.
            instUtil.getSiInstaller().getExtDirs();
            System.setProperty("class.path", "");
            instUtil.getClassPath();
            for (int i = 0; i < scriptsFile.length; i++) {
                String oldFileName = "";
                curScriptFile = scriptsFile[i];
                f = new File(scriptsFile[i]);
                if (f.exists()) {
                    f = new File(scriptsFile[i]);

                    String currentVersion = getInstalledVersion();
                    oldFileName =
                        scriptsFile[i] + dot + currentVersion;
                    // An earlier action may already hold the original under that name; then the
                    // current file is read from a ".1" copy, which is deleted afterwards.
                    String sourceFileName = oldFileName;
                    if (new File(oldFileName).exists()) {
                        sourceFileName = oldFileName + ".1";
                    }
                    // Replace this new file with that old file name.

                    renameFile(scriptsFile[i], sourceFileName);
                    // The versioned name is logged even when a ".1" copy is used, so undo and the
                    // undo script restore the earlier saved original.
                    logUpgradeChange(
                        FROMUPDATE,
                        scriptsFile[i],
                        oldFileName);
                    updateScriptFileContent(
                        sourceFileName,
                        scriptsFile[i]);
                    if (!sourceFileName.equals(oldFileName)) {
                        deleteFile(sourceFileName);
                    }
                }
            }
        } catch (Exception e) {
            throw new InstallException(
                e,
                "UpgradeScriptFailed",
                new String[] { curScriptFile });
        }
    }

    /**
     * Updates and copies file from the inputfilename to a newly created outputfile.
     *
     * @param  infilename
     *               String old file name.
     * @param  outfilename
     *               String new file name to be created.
     * @exception InstallException
     */
    private void updateScriptFileContent(
        String infilename,
        String outfilename)
        throws InstallException {
        // Copies the script line by line with '\n' line ends. A line with SI_CLASSPATH= after some
        // leading text, such as "export " or indentation, keeps that text and gets the quoted
        // class.path, with ":$CLASSPATH" added when the old line mentioned $CLASSPATH. A line with
        // SI_EXT_DIRS= gets the quoted si_ext_dirs value in the same way. Example: "
        // SI_CLASSPATH=old:$CLASSPATH" becomes "  SI_CLASSPATH=\"<class.path>:$CLASSPATH\"", and
        // anything after the name on the old line is dropped.
        final String SI_CLASSPATH = "SI_CLASSPATH=";
        final String CLASSPATH = "$CLASSPATH";
        final String SI_EXT_DIRS = "SI_EXT_DIRS=";
        try {
            FileReader infile = new FileReader(infilename);
            FileWriter outfile = new FileWriter(outfilename);

            BufferedReader br = null;
            BufferedWriter bw = null;
            br = new BufferedReader(infile);
            bw = new BufferedWriter(outfile);

            boolean eof = false;
            int idx = 0;
            while (!eof) {
                String line = br.readLine();
                if (line == null) {
                    eof = true;
                } else {
                    String lineUpd = "";
                    if ((idx = line.indexOf(SI_CLASSPATH)) > 0) {
                        lineUpd = line.substring(0, idx + SI_CLASSPATH.length());
                        lineUpd =
                            lineUpd
                                + '"'
                                + System.getProperty("class.path");
                        if (line.indexOf(CLASSPATH) > 0) {
                            lineUpd =
                                lineUpd + ":" + CLASSPATH + '"';
                        } else {
                            lineUpd = lineUpd + '"';
                        }
                        line = lineUpd;
                    } else if ((idx = line.indexOf(SI_EXT_DIRS)) > 0) {
                        lineUpd = line.substring(0, idx + SI_EXT_DIRS.length());
                        lineUpd = lineUpd + '"';
                        lineUpd =
                            lineUpd
                                + System.getProperty("si_ext_dirs")
                                + '"';
                        line = lineUpd;
                    }
                    bw.write(line + "\n");
                }
            }
            bw.close();
            br.close();
        } catch (Exception e) {
            throw new InstallException(e);
        }
    }

    /**
     * Copy bytes from an InputStream to an OutputStream.
     *
     * @param in
     *               the InputStream to read from
     * @param out
     *               the OutputStream to write to
     * @exception IOException
     *                  thrown if an I/O error occurs copying the file.
     */
    protected void copyInputStream(InputStream in, OutputStream out)
        throws IOException {
        // Copies in 4 KB chunks until read returns -1, then closes both streams, so neither can be
        // used again by the caller.
        byte[] buffer = new byte[4 * 1024];
        int len;
        while ((len = in.read(buffer)) >= 0)
            out.write(buffer, 0, len);
        in.close();
        out.close();
    }

}
