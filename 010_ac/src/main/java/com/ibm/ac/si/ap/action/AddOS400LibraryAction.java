package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.QSYSObjectPathName;

/**
 * Action that restores a library from a stream file, a save file or a device. Before restoring, it
 * keeps any existing library of the same name in a save file of that name in QTEMP (OLDLIB), so undo
 * can delete the restored library and restore the old one from that save file.
 */
public class AddOS400LibraryAction extends BaseAction
        implements Action, InstallSupport, UndoSupport, UninstallSupport {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public static final String STMF = "STMF";
	public static final String SAVF = "SAVF";
	public static final String FROMDEV = "FROMDEV";

	/**defines the identifier of this action.*/
	public static final String ID = "addLibrary";

	/**defines the default value for allowObjDiff property ("*NONE").*/
	public static final String ALLOWOBJDIFF_DEFAULT = "*NONE";
	/**defines the default value for replaceOption property ("*ALL").*/
	public static final String REPLACEOPTION_DEFAULT = "*ALL";
	/**defines the default value for volumeId property ("*MOUNTED").*/
	public static final String VOLID_DEFAULT = "*MOUNTED";
	/**defines the default value for optFile property ("*").*/
	public static final String OPTFILE_DEFAULT = "*";


	private static final String copyright =
	    "(C) Copyright IBM Corporation 2004.";

    private static final String BUILD_ID =
	"workspace/si/src/com/ibm/ac/si/ap/action/" +
	"AddOS400LibraryAction.java, si_ostp, si_121_10";

	private static final String STMFSAVF = "STMFSAVF";
	private static final String QTEMP = "QTEMP";

    /** list of messages to ignore for specific commands */
    private static final String [] IGNORE_MSGS_CHKOBJ = {
        //no messages
    };
    /**
     * Message IDs that the matching command may return without being treated as failure. Adding an
     * ID here makes executeCommand accept it silently.
     */
    private static final String [] IGNORE_MSGS_CRTSAVF = {
        "CPC7301",
        "CPF7302",
        "CPF5813"
    };
    private static final String [] IGNORE_MSGS_SAVLIB = {
        "CPC3722",
        "CPF3770",
        "CPF3771",
        "CPF3871"
    };
    private static final String [] IGNORE_MSGS_RSTLIB = {
        "CPC3703",
        "CPF3770",
        "CPF3773"
    };
    private static final String [] IGNORE_MSGS_CPYFRMSTMF = {
        "CPCA081"
    };
    private static final String [] IGNORE_MSGS_DLTLIB = {
        "CPC2194",
        "CPFA030",
        "CPFB8ED",
        "CPF210D",
        "CPF2110",
        "CPF2113",
        "CPF2129",
        "CPF2161",
        "CPF2166",
        "CPF2167",
        "CPF2168",
        "CPF218C",
        "CPF8122",
        "CPF9814",
        "CPF9825",
        "CPF9833"
    };
    private static final String [] IGNORE_MSGS_DLTF = {
        "CPF0601",
        "CPF0605",
        "CPF0607",
        "CPF0610",
        "CPF0675",
        "CPF2105",
        "CPF2110",
        "CPF2114",
        "CPF2117",
        "CPF2190",
        "CPF320B",
        "CPF3203",
        "CPF3219",
        "CPF3220",
        "CPF323C",
        "CPF324B",
        "CPF3252",
        "CPF326A",
        "CPF327F",
        "CPF3273",
        "CPC2191"
    };


    public void install(ActionContext context)
            throws ActionException, ServiceException {
        String cmd = null;
        // Starts true and is cleared only when CHKOBJ fails, so the backup below runs only for a
        // library that already exists.
        boolean found = true;	// false = library NOT found
        String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        log.trace3(CLASSNAME, METHOD, "sourceType = " + sourceType);
        log.trace3(CLASSNAME, METHOD, "savLibName = " + savLibName);
        log.trace3(CLASSNAME, METHOD, "replaceOption = " + replaceOption);
        log.trace3(CLASSNAME, METHOD, "allowObjDiff = " + allowObjDiff);

        try {			// outer try/catch
            // first, check if library with name "savLibName" exists.
            // Before restoring it, we must save it in case we have to undo
            // the library restore
            try {		// inner try/catch
                cmd = "QSYS/CHKOBJ OBJ(" + savLibName + ") OBJTYPE(*LIB)";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = CHKOBJ: " + cmd);
                // IGNORE_MSGS_CHKOBJ is empty, so any message from CHKOBJ throws. The catch below
                // treats every failure here as "library absent", not only a missing object.
                executeCommand(cmd, IGNORE_MSGS_CHKOBJ);
            }
            catch(ActionException e) {
                log.trace3(CLASSNAME, METHOD, "Library " + savLibName
                    + " not found => will not be backed up");
                found = false;
            }
            if (found) {
                log.trace3(CLASSNAME, METHOD, "Library " + savLibName
                    + " already exists on the system and will be backed up");
                // The save file is deleted and recreated so a leftover OLDLIB from an earlier run
                // cannot be mixed into this backup. The not-found messages of DLTF are ignored, so
                // a missing file is fine.
                cmd = "QSYS/DLTF FILE(" + OLDLIB + ")";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = DLTF: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_DLTF);
                cmd = "QSYS/CRTSAVF FILE(" + OLDLIB + ")";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = CRTSAVF: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_CRTSAVF);
                // Example: with savLibName "MYLIB" this builds "QSYS/SAVLIB LIB(MYLIB) DEV(*SAVF)
                // SAVF(QTEMP/MYLIB)". This is the backup that undo later reads.
                cmd = "QSYS/SAVLIB LIB(" + savLibName + ")"
                    + " DEV(*SAVF) SAVF(" + OLDLIB + ")";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = SAVLIB: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_SAVLIB);
            }

            // A null sourceType throws here, and the outer catch turns that into an install_error.
            // A value other than the three constants restores nothing and raises no error.
            if (sourceType.equals(STMF)) {
                // Same delete-then-create pattern as the backup, for the staging save file that
                // receives the stream file.
                cmd = "QSYS/DLTF FILE(" + QTEMP + "/" + STMFSAVF + ")";
                log.trace3(CLASSNAME, METHOD,
                    "Command #1 to execute = DLTF: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_DLTF);
                cmd = "QSYS/CRTSAVF FILE(" + QTEMP + "/" + STMFSAVF + ")";
                log.trace3(CLASSNAME, METHOD,
                    "Command #2 to execute = CRTSAVF: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_CRTSAVF);
                // The path is built from library, object and type, giving the IFS form of
                // QTEMP/STMFSAVF that TOMBR expects.
                QSYSObjectPathName pathTarget = new QSYSObjectPathName(
                    QTEMP, STMFSAVF, "FILE");
                log.trace3(CLASSNAME, METHOD,
                        "TOMBR: file transfer to " + pathTarget.getPath());
                // The stream file path and the target path are put in single quotes.
                // MBROPT(*REPLACE) overwrites any data already in the staging file.
                cmd = "QSYS/CPYFRMSTMF"
                    + " FROMSTMF('" + streamFile.getFile() + "')"
                    + " TOMBR('" + pathTarget.getPath() + "')"
                    + " MBROPT(*REPLACE)";
                log.trace3(CLASSNAME, METHOD,
                    "Command #3 to execute = CPYFRMSTMF: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_CPYFRMSTMF);
                cmd = "QSYS/RSTLIB"
                    + " SAVLIB(" + savLibName + ")"
                    + " DEV(*SAVF)"
                    + " SAVF(" + QTEMP + "/" + STMFSAVF + ")"
                    + " OPTION(" + replaceOption + ")"
                    + " ALWOBJDIF(" + allowObjDiff + ")"
                    + " MBROPT(*ALL)";
                log.trace3(CLASSNAME, METHOD,
                    "Command #4 to execute = RSTLIB: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_RSTLIB);
            }
            else if (sourceType.equals(SAVF)) {
                log.trace3(CLASSNAME, METHOD, "savfName = " + savfName);
                cmd = "QSYS/RSTLIB"
                    + " SAVLIB(" + savLibName + ")"
                    + " DEV(*SAVF)"
                    + " SAVF(" + savfName + ")"
                    + " OPTION(" + replaceOption + ")"
                    + " ALWOBJDIF(" + allowObjDiff + ")"
                    + " MBROPT(*ALL)";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = RSTLIB: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_RSTLIB);
            }
            else if (sourceType.equals(FROMDEV)) {
                log.trace3(CLASSNAME, METHOD, "optical = " + optical);
                log.trace3(CLASSNAME, METHOD, "volumeId = " + volumeId);
                log.trace3(CLASSNAME, METHOD, "optFile = " + optFile);
                // optFile is quoted and the other values are passed as given. All of them come
                // from the setters and are null unless set.
                cmd = "QSYS/RSTLIB"
                    + " SAVLIB(" + savLibName + ")"
                    + " DEV(" + optical + ")"
                    + " VOL(" + volumeId + ")"
                    + " OPTFILE('" + optFile + "')"
                    + " OPTION(" + replaceOption + ")"
                    + " ALWOBJDIF(" + allowObjDiff + ")"
                    + " MBROPT(*ALL)";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = RSTLIB: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_RSTLIB);
            }
        }
        catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            throw new OSTPActionException(this, METHOD, e,
                "install_error");
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Runs after a successful install. It removes the staging file (for STMF) and the OLDLIB
     * backup, so after this no undo can bring the previous library back.
     */
    public void installCompleted(ActionContext context)
            throws ActionException, ServiceException {
        String cmd = null;
        String cmd2 = null;
        String METHOD = "installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        try {
            if (sourceType.equals(STMF)) {
                // The file name is unqualified here, while install creates it as QTEMP/STMFSAVF.
                cmd = "QSYS/DLTF FILE(STMFSAVF)";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = DLTF: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_DLTF);
            }
            // Runs for every source type. A missing OLDLIB only produces DLTF messages that are in
            // the ignore list.
            cmd2 = "QSYS/DLTF FILE(" + OLDLIB + ")";
            log.trace3(CLASSNAME, METHOD,
                "Command to execute = DLTF: " + cmd2);
            executeCommand(cmd2, IGNORE_MSGS_DLTF);
        }
        catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            throw new OSTPActionException(this, METHOD, e,
                "install_error");
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Deletes the restored library first, then restores the pre-install copy only if its OLDLIB
     * save file still exists. If the library did not exist before install, it simply stays deleted.
     */
    public void undo(ActionContext context)
            throws ActionException, ServiceException {
        String cmd = null;
        boolean found = true;
        String METHOD = "undo(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        try {
            // The DLTLIB ignore list covers the messages for a library that is already absent or
            // partly deleted, so undo can run after an install that failed midway.
            cmd = "QSYS/DLTLIB LIB(" + savLibName + ")";
            log.trace3(CLASSNAME, METHOD,
                "Command #1 to execute = DLTLIB: " + cmd);
            executeCommand(cmd, IGNORE_MSGS_DLTLIB);

            // This delete runs whatever the sourceType is. When no staging file exists, its
            // messages are ignored.
            cmd = "QSYS/DLTF FILE(STMFSAVF)";
            log.trace3(CLASSNAME, METHOD,
                "Command #2 to execute = DLTF: " + cmd);
            executeCommand(cmd, IGNORE_MSGS_DLTF);

            try {
                // As in install, any CHKOBJ failure sets found to false, and that skips the
                // restore.
                cmd = "QSYS/CHKOBJ OBJ(" + OLDLIB + ") OBJTYPE(*FILE)";
                log.trace3(CLASSNAME, METHOD,
                    "Command to execute = CHKOBJ: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_CHKOBJ);
            }
            catch(ActionException e) {
                log.trace3(CLASSNAME, METHOD, "Savefile " + OLDLIB
                    + " not found" + " => library will not be restored");
                found = false;
            }
            if (found) {
                // No OPTION or ALWOBJDIF is passed, so the save file is restored with the
                // command's own defaults.
                cmd = "QSYS/RSTLIB SAVLIB(" + savLibName + ")"
                    + " DEV(*SAVF) SAVF(" + OLDLIB + ")";
                log.trace3(CLASSNAME, METHOD,
                    "Command #3 to execute = RSTLIB: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_RSTLIB);
            }
        }
        catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            throw new OSTPActionException(this, METHOD, e,
                "install_error");
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * After undo the backup is no longer needed, so it is dropped.
     */
    public void undoCompleted(ActionContext context)
            throws ActionException, ServiceException {
        String cmd = null;
        String METHOD = "undoCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        try {
            cmd = "QSYS/DLTF FILE(" + OLDLIB + ")";
            log.trace3(CLASSNAME, METHOD,
                "Command to execute = DLTF: " + cmd);
            executeCommand(cmd,  IGNORE_MSGS_DLTF);
        }
        catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            throw new OSTPActionException(this, METHOD, e,
                "install_error");
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * The library is saved into its OLDLIB save file before it is deleted. Unlike install, the save
     * is not guarded by CHKOBJ, so a missing library fails in SAVLIB unless its message is in
     * IGNORE_MSGS_SAVLIB.
     */
    public void uninstall(ActionContext context) throws ActionException {
        String cmd = null;
        String METHOD = "uninstall(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        try {
            cmd = "QSYS/DLTF FILE(" + OLDLIB + ")";
            log.trace3(CLASSNAME, METHOD,
                "Command to execute = DLTF: " + cmd);
            executeCommand(cmd, IGNORE_MSGS_DLTF);
            cmd = "QSYS/CRTSAVF FILE(" + OLDLIB + ")";
            log.trace3(CLASSNAME, METHOD,
                "Command to execute = CRTSAVF: " + cmd);
            executeCommand(cmd, IGNORE_MSGS_CRTSAVF);
            cmd = "QSYS/SAVLIB LIB(" + savLibName + ")"
                + " DEV(*SAVF) SAVF(" + OLDLIB + ")";
            log.trace3(CLASSNAME, METHOD,
                "Command to execute = SAVLIB: " + cmd);
            executeCommand(cmd, IGNORE_MSGS_SAVLIB);
            // DLTLIB comes last, so the library is removed only after SAVLIB returned without a
            // non-ignored message.
            cmd = "QSYS/DLTLIB LIB(" + savLibName + ")";
            log.trace3(CLASSNAME, METHOD,
                "Command to execute = DLTLIB: " + cmd);
            executeCommand(cmd, IGNORE_MSGS_DLTLIB);
        }
        catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            throw new OSTPActionException(this, METHOD, e,
                "uninstall_error");
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Nothing to clean up here, and the OLDLIB save file made by uninstall is left in place.
     */
    public void uninstallCompleted(ActionContext context)
            throws ActionException, ServiceException {
        String METHOD = "uninstallCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Executes the specified CL command.
     * 
     * Any message returned by the system that is not in ignoreMsgs
     * makes the command count as failed.
     * 
     * @param cmd is the specified CL command to be executed.
     * @param ignoreMsgs message IDs that are not treated as errors.
     * @throws ActionException if an error occurs executing the CL command.
     */
   private void executeCommand(String cmd, String [] ignoreMsgs)
            throws ActionException, OSTPActionException {
        AS400 this400 = null;		// AS400 object
        CommandCall cmdCall = null;	// CommandCall object
        String msgID = null, msgText = null, msgInfoLine = null;
        int msgType = 0;
        boolean hitError = true;
        String METHOD = "executeCommand(String)";
        log.traceEntry(CLASSNAME, METHOD);

        try {
            // retrieve the AS400 object and log its system name
            log.trace3(CLASSNAME, METHOD, "getting AS400 object");
            this400 = os400ObjectCoordinator.getAS400Object();
            log.trace3(CLASSNAME, METHOD,
                "System name = " + this400.getSystemName());

            // create the CommandCall object
            log.trace3(CLASSNAME, METHOD, "getting CommandCall");
            cmdCall = new CommandCall(this400);

            // run the specified command on the system
            log.trace3(CLASSNAME, METHOD, "running the command: " + cmd);
            cmdCall.run(cmd);
        }
        catch (Exception e) {                // outer catch (command execution)
            log.traceException(CLASSNAME, METHOD, e);
            e.printStackTrace();
            throw new ActionException(this, METHOD, e, null);
        }

        // An empty message list counts as success. Messages are checked in order, and the first ID
        // not in ignoreMsgs stops the command. An empty ignoreMsgs array makes any message at all
        // an error.
        try {                    // inner try/catch block (command result)
            // get the list of messages returned by the command
            AS400Message[] messageList = cmdCall.getMessageList();

            // parse the returned list of messages to extract details
            for (int i = 0; i < messageList.length; ++i) {
                msgID = messageList[i].getID();
                msgText = messageList[i].getText();
                msgType = messageList[i].getType();
                msgInfoLine = msgID + " " + msgText;
                log.trace3(CLASSNAME, METHOD, msgInfoLine);
                // Reset for every message so an ignored earlier message cannot hide a later
                // failing one.
                hitError = true;

                 // determine if we want to ignore this message
                for (int j = 0; j < ignoreMsgs.length; ++j) {
                    if (msgID.equals(ignoreMsgs[j])) {
                        hitError = false;
                    }
                }

                // hit a real error
                if (hitError) {
                    // This exception is thrown inside the try, so the catch below wraps it.
                    // Callers see an ActionException whose cause carries the message ID and text.
                    throw new OSTPActionException(CLASSNAME,
                        METHOD, null, "OS400Message",
                        new String[] {msgInfoLine});
                }
            }
        }
        catch (Exception e) {                    // inner try/catch
            // any failure while processing the messages is wrapped
            // in an ActionException
            throw new ActionException(this, METHOD, e,
                      null);
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    public String getAllowObjDiff() {
        return allowObjDiff;
    }

    public String getOptical() {
        return optical;
    }

    public String getReplaceOption() {
        return replaceOption;
    }

    public String getSavfName() {
        return savfName;
    }

    public String getSavLibName() {
        return savLibName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setAllowObjDiff(String string) {
        allowObjDiff = string;
    }

    public void setOptical(String string) {
        optical = string;
    }

    public void setReplaceOption(String string) {
        replaceOption = string;
    }

    public void setSavfName(String string) {
        savfName = string;
    }

    public void setSavLibName(String string) {
        savLibName = string;
        OLDLIB = QTEMP + "/" + string;
    }

    public void setSourceType(String string) {
        sourceType = string;
    }

    public void setVolumeId(String string) {
        volumeId = string;
    }

    /**
     * @return optFile
     */
    public String getOptFile() {
        return optFile;
    }

    /**
     * @param optFile
     */
    public void setOptFile(String optFile) {
        this.optFile = optFile;
    }

    public SourceFile getStreamFile() {
        return streamFile;
    }

    public void setStreamFile(SourceFile sourceFile) {
        streamFile = sourceFile;
    }

    /**
     * All properties start as null and are filled through the setters. The *_DEFAULT constants are
     * not applied anywhere in this class.
     */
    private String sourceType = null;
    private String savLibName = null;
    private String allowObjDiff = null;
    private String replaceOption = null;
    private SourceFile streamFile = null;
    private String savfName = null;
    private String optical = null;
    private String volumeId = null;
    private String optFile = null;
    /** Save file that keeps the library as it was, e.g. QTEMP/MYLIB for MYLIB: one per library. */
    private String OLDLIB = null;

    /** LogUtil associated with AP Action Logger */
    protected static final LogUtil log =
                              LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String CLASSNAME = "AddOS400LibraryAction";
}
