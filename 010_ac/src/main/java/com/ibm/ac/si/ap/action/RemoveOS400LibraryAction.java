package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

/**
 * Removes a library and all its content.
 * Immediate result of a successful install is that the actual library does not exist any more, 
 * on the other side, if necessary, a restore of the library can be acchieved with an undo.<br>
 * <br>
 * The action must have a librayName, this library will be saved to a temporary savefile. During install
 * the savefile will be used to be integrated into the undo phase. A restore (undo)can only be done
 * if the savefile exists.
 */
public class RemoveOS400LibraryAction implements Action, InstallSupport, UndoSupport {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private static final String copyright = "(C) Copyright Example Corporation 2004.";
    private static final String BUILD_ID = "workspace/si/src/com/ibm/ac/si/ap/action/RemoveOS400LibraryAction.java, si_ostp, si_121_10";
	/**
	 * The savefile has one fixed name in QTEMP, so install, installCompleted and undo all use the
	 * same file. Undo can only restore from it while it still exists.
	 */
	private static final String TEMPSAVF = "QTEMP/RMVLIB";   

	private static final String[] IGNORE_MSGS_CRTSAVF = {"CPC7301", "CPF7302", "CPF5813"};
	private static final String[] IGNORE_MSGS_CHKOBJ = {};
	private static final String[] IGNORE_MSGS_SAVLIB = {"CPC3722", "CPF3770"};
	private static final String[] IGNORE_MSGS_DLTLIB = {"CPC2194"};
	private static final String[] IGNORE_MSGS_DLTF = {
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
        "CPC2191"};
	private static final String[] IGNORE_MSGS_RSTLIB = {"CPC3703", "CPF3770", "CPF3773"};
	
	// Instance Variables.
    private String libName = null;
    
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID); 
	private static final String CLASSNAME = "RemoveOS400LibraryAction";    
	
	/**
	 * libName must be set through setLibName before install, since it is put straight into the
	 * SAVLIB and DLTLIB command strings.
	 */
	public void install(ActionContext context) throws ActionException, ServiceException {
        String cmd = null;
        String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        
        log.trace3(CLASSNAME, METHOD, "libName = " + libName);
        try {
            // Delete a possibly existing savefile
            cmd = "QSYS/DLTF FILE(" + TEMPSAVF + ")";
            log.trace3(CLASSNAME, METHOD, "Command to execute = DLTF: " + cmd);
            // The delete runs first so that CRTSAVF starts from no existing file. Messages in
            // IGNORE_MSGS_DLTF do not fail the step, so a missing file is allowed here.
            executeCommand(cmd, IGNORE_MSGS_DLTF);
            // Create a savefile with an according name
            cmd = "QSYS/CRTSAVF FILE(" + TEMPSAVF + ")";		
            log.trace3(CLASSNAME, METHOD, "Command to execute = CRTSAVF: " + cmd);
            executeCommand(cmd, IGNORE_MSGS_CRTSAVF);
            // Save library to Savefile
            cmd = "QSYS/SAVLIB LIB(" + libName + ") DEV(*SAVF) SAVF(" + TEMPSAVF + ")";
            log.trace3(CLASSNAME, METHOD, "Command to execute = SAVLIB: " + cmd);
			// Any message not in IGNORE_MSGS_SAVLIB throws here, so DLTLIB is only reached after
			// the save went through. The library is never deleted without a copy in the savefile.
			executeCommand(cmd, IGNORE_MSGS_SAVLIB);
            // Now delete the library
            cmd = "QSYS/DLTLIB LIB(" + libName + ")";
            log.trace3(CLASSNAME, METHOD, "Command to execute = DLTLIB: " + cmd);
			executeCommand(cmd, IGNORE_MSGS_DLTLIB);
            
        } catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            // Any failure in the four steps ends install at that step. Steps already done are not
            // reversed here; that is left to undo.
            throw new OSTPActionException(this, METHOD, e, "install_error");
        }
        
        log.traceExit(CLASSNAME, METHOD);
	}

    /**
     * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void installCompleted(ActionContext context) throws ActionException, ServiceException {
		String METHOD = "installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context );
        try {
            // Delete Savefile, it is only used during the install phase, not needed anymore
            String cmd = "QSYS/DLTF FILE(" + TEMPSAVF + ")";
            log.trace3(CLASSNAME, METHOD, "Command to execute = DLTF: " + cmd);
            // Once the savefile is gone, a later undo finds no file at CHKOBJ and returns without
            // restoring.
            executeCommand(cmd, IGNORE_MSGS_DLTF);
        } catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            throw new OSTPActionException(this, METHOD, e, "install_error");
        }
		log.traceExit(CLASSNAME, METHOD);
    }
    
	public void undo(ActionContext context) throws ActionException, ServiceException{
        boolean found = true;
        String METHOD = "undo(ActionContext)";
        log.traceEntry(CLASSNAME, "undo(ActionContext)", context);
        
        try {
            // Check for a restoreable Savefile
            String cmd = "QSYS/CHKOBJ OBJ(" + TEMPSAVF + ") OBJTYPE(*FILE)";
            log.trace3(CLASSNAME, METHOD, "Command to execute = CHKOBJ: " + cmd);
            // The ignore list is empty, so any message returned by CHKOBJ counts as an error and
            // is read below as "no savefile".
            executeCommand(cmd, IGNORE_MSGS_CHKOBJ);
        } catch (OSTPActionException oae) {
            log.trace3(CLASSNAME, METHOD, "Savfile " + TEMPSAVF
                   + " not found => library will not be restored");
            found = false;
        }
        // When no savefile was found, undo ends without error and without touching the library.
        if (found) {
            // Restore library from the savefile
            try {
                String cmd = "QSYS/RSTLIB SAVLIB(" + libName + ") DEV(*SAVF) SAVF("
                    + TEMPSAVF + ")";
                log.trace3(CLASSNAME, METHOD, "Command to execute = RSTLIB: " + cmd);
                executeCommand(cmd, IGNORE_MSGS_RSTLIB);
            } catch (Exception e) {
                System.err.println(e);
                e.printStackTrace();
                throw new OSTPActionException(this, METHOD, e, "install_error");
            }
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * @see com.ibm.ac.si.ap.action.UndoSupport#undoCompleted(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
		String METHOD = "undoCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context );
		log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Executes an OS400-command and throws ActionException if an error occurred, 
     * except for the messages specified in ignoreMsgs.
     * @param cmd a valid OS400 command string.
     * @param ignoreMsgs  a list of OS400 message-IDs that should be ingnored if any occur
     */
	private void executeCommand(String cmd, String[] ignoreMsgs) throws ActionException, OSTPActionException {
		AS400 this400 = null;
		CommandCall cmdCall = null;
		String msgID = null;
		String msgText = null;
		int msgType = 0;
		String msgInfoLine = null;
		boolean hitError = true;
		String METHOD = "executeCommand(String)";
		log.traceEntry(CLASSNAME, METHOD);
		try {
			// Get the AS400 object
			log.trace3(CLASSNAME, METHOD, "getting AS400 object");
			this400 = os400ObjectCoordinator.getAS400Object();
			log.trace3(CLASSNAME, METHOD, "System name = " + this400.getSystemName());
			// Get the CommandCall object
			log.trace3(CLASSNAME, METHOD, "getting CommandCall");
			cmdCall = new CommandCall(this400);
			// run the command
			log.trace3(CLASSNAME, METHOD, "running the command: " + cmd);
			cmdCall.run(cmd);
		} catch (Exception e) {
			log.traceException(CLASSNAME, METHOD, e);
			e.printStackTrace();
            // Connection or run failures are wrapped in ActionException before any message is
            // inspected.
            throw new ActionException(this, METHOD, e, null);
		}
		try {
			// Get message from console
			AS400Message[] messageList = cmdCall.getMessageList();
			for(int i=0;i<messageList.length;i++) {
					msgID = messageList[i].getID();
					msgText = messageList[i].getText();
					msgType = messageList[i].getType();
					msgInfoLine = msgID + " " + msgText;
					log.trace3(CLASSNAME, METHOD, msgInfoLine );

				//need to check if this is one that should be ignored 
				hitError=true;
				// The match is an exact, case-sensitive ID comparison. An empty ignoreMsgs array
				// means every returned message is an error.
				for(int j=0;j<ignoreMsgs.length;j++){
					if(msgID.equals(ignoreMsgs[j]))
						hitError = false;
				}
				if(hitError){
                    throw new OSTPActionException(CLASSNAME, METHOD, null, "OS400Message", new String[] {msgInfoLine});
				}
				
			}
		} catch (OSTPActionException oae) {
			throw oae;
		} catch (Exception e) {
			log.traceException(CLASSNAME, METHOD, e);
			e.printStackTrace();
            throw new ActionException(this, METHOD, e, null);
		}
		log.traceExit(CLASSNAME, METHOD);
	}	

    /**
     * Gets the libName
     * @return Returns a String
     */
    public String getLibName() {
        return libName;
    }
    
    /**
     * Sets the libName
     * @param libName The libName to set
     */
    public void setLibName(String libName) {
        this.libName = libName;
    }
}
