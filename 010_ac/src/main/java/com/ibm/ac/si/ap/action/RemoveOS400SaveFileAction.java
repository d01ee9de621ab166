package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.QSYSObjectPathName;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 * This Action copies a source file into an OS/400 save file, runs the configured
 * backup and restore commands, and can delete the save file once the install completes.
 * <p>
 */
public class RemoveOS400SaveFileAction
extends BaseAction
implements Action, InstallSupport, UndoSupport {

	final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";
	private static final String copyright =
    "(C) Copyright Acme Holdings 2004.";
	
    public static final String ID = "removeSaveFile"; 

    protected final String $SAME = "*SAME";

    private String sourceObjectName;
	private String sourceObjectLibrary;
	/**
	 * Defaults to "*SAME" until a setter runs, so the library and file names built into the
	 * install commands use this literal unless configured.
	 */
	private String targetObjectName = $SAME;
	private String targetObjectLibrary = $SAME;
	private boolean deleteSaveFileWhenDone = true;
	private String[] failureMessages;
	private final CommandCall command = null;
	private String restoreCmd = "";
	private String backupCmd = "";
	private String undoCmd = "";
	private final String uninstallCmd = "";
	private final int ccsid = 37;
	private static final String CLASSNAME = "RemoveOS400SaveFileAction";
	private SourceFile srcfile; 

	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	/**
	 * Copy a file from the mounted file system file system/directory to the pseudo file system
	 * In other words put it in an as400 library file
	 *
	 * @see com.ibm.ac.si.ap.action.Action#install(ActionContext)
	 */

	public void install(ActionContext context) throws ActionException, ServiceException {
		 final String METHOD ="install(ActionContext)";
	        log.traceEntry(CLASSNAME, METHOD, context);
		AS400 this400 = null;
		try {
			this400 = os400ObjectCoordinator.getAS400Object();
				log.trace3(CLASSNAME, METHOD, "AS400 object created");
				log.trace3(CLASSNAME, METHOD, "ftp object retrieved");

			log.trace3(CLASSNAME, METHOD, "FTP is good, now create the library.");

			//create library and target object, if it isn't QSYS
			if (!targetObjectLibrary.equals("QSYS")) {
				// CRTLIB and CRTSAVF run through executeCommand, which throws on any exception or
				// on a message ID listed in failureMessages; other messages, such as an existing
				// library, are only logged.
				executeCommand(
					this400,
					"CRTLIB LIB(" + targetObjectLibrary + ")");
				executeCommand(
					this400,
					"QSYS/CRTSAVF FILE(" + targetObjectLibrary + "/" + targetObjectName + ")");
			}

			log.trace3(CLASSNAME, METHOD, "Library was created, now get the input stream.");

			log.trace3(CLASSNAME, METHOD, "Input stream resolved, now get the path name");
			// Build the QSYS path of the target save file
			QSYSObjectPathName pathTarget =
				new QSYSObjectPathName(targetObjectLibrary, targetObjectName, "FILE");

			log.trace3(
				CLASSNAME, METHOD,
				"OS400Savefile: file transfer to " + pathTarget.getPath());

			// The save file must exist before this copy, because CPYFRMSTMF writes into a member
			// of it with MBROPT(*REPLACE).
			executeCommand(
				this400,
				"CPYFRMSTMF FROMSTMF('"
					+ srcfile.getFile()
					+ "') TOMBR('"
					+ pathTarget.getPath()
					+ "') MBROPT(*REPLACE)");

			log.trace3(CLASSNAME, METHOD, "Creating output stream");

			// Backup commands run before restore commands; both see the copied save file contents.
			invokeCommands(context, this400, backupCmd);

			invokeCommands(context, this400, restoreCmd);

			log.trace3(CLASSNAME, METHOD, "RemoveOS400SaveFileAction: Install completed.");

		} catch (Exception e) {
			log.traceException(CLASSNAME, METHOD, e);
			System.err.println(e);
			e.printStackTrace();
			throw new OSTPActionException(
				CLASSNAME,
				METHOD,
				e,
				"install_error",
				null);
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Copies in 32 KB chunks (32 * 1024 = 32768 bytes) until read returns 0 or -1, then closes
	 * both streams, so the caller must not reuse them.
	 */
	protected void pumpBytes(InputStream in, OutputStream out) throws IOException {
		
		Long bufferSize = new Long(32 * 1024);
		byte b[] = new byte[bufferSize.intValue()];
		int bytesRead = in.read(b);

		while (bytesRead > 0) {
			out.write(b, 0, bytesRead);
			bytesRead = in.read(b);
		}
		in.close();
		out.close();
	}

	/**
	 * Runs each of the semicolon-separated commands, resolving those that start with "$" as variables.
	 *
	 * @param context
	 * @param this400
	 * @param cmd
	 * @throws ActionException
	 */
	protected void invokeCommands(ActionContext context, AS400 this400, String cmd)
		throws ActionException, ServiceException {
		
		final String METHOD ="invokeRestoreCommands(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        
        String cmdtemp = "";
		String resolveCmd = "";
		VariableContext variableService =
			(VariableContext) context.getService(VariableContext.class);
		try {

		// A null or empty command string runs nothing and returns normally.
		if (cmd != null && !cmd.equals("")) {

			// Empty segments are skipped by StringTokenizer, so "A;;B" runs two commands; tokens
			// are not trimmed.
			StringTokenizer st = new StringTokenizer(cmd, ";");
			while (st.hasMoreTokens()) {
				cmdtemp = st.nextToken();

				// Only a token whose first character is "$" goes to the variable service; a
				// leading space stops resolution.
				if (cmdtemp.startsWith("$")) {
					resolveCmd = variableService.evaluate(cmdtemp);
				} else {
					resolveCmd = cmdtemp;
				}

				executeCommand(this400, resolveCmd);
			}
			
		}

		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			log.trace1(CLASSNAME, METHOD, "Target library="+ targetObjectLibrary + ", Target object="+ targetObjectName);
			// Only ActionException is rethrown; any other exception, including ServiceException
			// from evaluate, is logged and swallowed, so the next command group still runs.
			if (e instanceof ActionException) {
			    throw new OSTPActionException(
			    		CLASSNAME, 
			    		METHOD, 
			    		e,
			            "install_error", 
			            null); 
			 }
		}
	}
	/**
	 * @param system400
	 * @param cmd
	 * @throws ActionException
	 */
	private boolean executeCommand(AS400 system400, String cmd) throws ActionException {
		final String METHOD ="executeCommand(system400, cmd) ";
        log.traceEntry(CLASSNAME, METHOD, cmd);
		CommandCall command = new CommandCall(system400, cmd);
		boolean rc = false;
		try {
			// The boolean from run() is returned but not checked here; failure is decided only by
			// matching message IDs.
			rc = command.run(); // Run the command.
			AS400Message[] messageList = command.getMessageList();
			// Write all the messages to the log.
			for (int i = 0; i < messageList.length; i++) {
				String msgID=messageList[i].getID();
				String msgText = messageList[i].getText();
				
				String msgInfoLine = msgID + " " + msgText;
					log.logInfoEvent(CLASSNAME, METHOD, "ACUAS0009E", new String[]{msgInfoLine});
				}
				
			///// Check for failure messages.
			String[] failMess = new String[0];
			if (failureMessages != null) {
				failMess = failureMessages;
			}
			for (int i = 0; i < messageList.length; i++) {
			String msgID=messageList[i].getID();
			String msgText = messageList[i].getText();
			
			String msgInfoLine = msgID + " " + msgText;
			 for (int j = 0; j < failMess.length; j++){	
			// IDs compare case-insensitively; setFailureMessages also upper-cases and trims each
			// listed ID.
			if (msgID.equalsIgnoreCase(failureMessages[j])){
						// This exception is caught by the handler below and rewrapped with key
						// "install_error".
						throw new OSTPActionException(
							CLASSNAME,
							METHOD,
							msgInfoLine,
							"OS400Message");
					}
				}
			}
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			log.trace1(CLASSNAME, METHOD, "Target library="+ targetObjectLibrary + ", Target object="+ targetObjectName);
			throw new OSTPActionException(
				CLASSNAME,
				METHOD,
				e,
				"install_error",
				null);
		}
		log.traceExit(CLASSNAME, METHOD);
		return rc;
	}

	/**
	 * Delete the target save file, if requested
	 * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(ActionContext)
	 */
	public void installCompleted(ActionContext context)
		throws ActionException, ServiceException {
		final String METHOD ="installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);		
		AS400 this400 = null;
		try {
			this400 = os400ObjectCoordinator.getAS400Object();
			// With the default of true the save file is always deleted after install; the library
			// created by install is left in place.
			if (deleteSaveFileWhenDone)
				executeCommand(
					this400,
					"DLTF FILE("+targetObjectLibrary+"/" + targetObjectName + ")"
				);

		} catch (Exception exe) {
			System.err.println(exe);
			exe.printStackTrace();
			// srcfile is used here, so a null source file turns an earlier failure into a
			// NullPointerException.
			String filename=srcfile.toString();
			log.trace1(CLASSNAME, METHOD, "File name=" + filename);
			throw new OSTPActionException(
				CLASSNAME,
				METHOD,
				exe,
				"install_error",
				null);
		}
		
		log.traceExit(CLASSNAME, METHOD);
		
		
	}

	public void undo(ActionContext context) throws ActionException, ServiceException {
		final String METHOD ="installCompleted(ActionContext)";
	    log.traceEntry(CLASSNAME, METHOD, context);		
		AS400 this400 = null;
		try {
			this400 = os400ObjectCoordinator.getAS400Object();
			// Undo runs only the configured undo commands; it does not delete the library or save
			// file made by install.
			invokeCommands(context, this400, undoCmd);

		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			log.trace1(CLASSNAME, METHOD, "Target library="+ targetObjectLibrary + ", Target object="+ targetObjectName);
			throw new OSTPActionException(
				CLASSNAME,
				METHOD,
				e,
				"install_error",
				null);
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	public void undoCompleted(ActionContext undoContext) throws ActionException, ServiceException {
		final String METHOD ="installCompleted(ActionContext)";
	    log.traceEntry(CLASSNAME, METHOD, undoContext);		

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Sets the sourceObjectLibrary, in upper case.
	 * @param value The sourceObjectLibrary to set
	 */
	public void setSourceObjectLibrary(String value) {
		// Throws NullPointerException for a null value, as do the other upper-casing setters.
		sourceObjectLibrary = value.toUpperCase();
	}

	/**
	 * Returns the sourceObjectLibrary.
	 * @return String
	 */
	public String getSourceObjectLibrary() {
		return sourceObjectLibrary;
	}

	/**
	 * Sets the sourceObjectName, in upper case.
	 * @param value The sourceObjectName to set
	 */
	public void setSourceObjectName(String value) {
		sourceObjectName = value.toUpperCase();
	}

	/**
	 * Returns the sourceObjectName.
	 * @return String
	 */
	public String getSourceObjectName() {
		return sourceObjectName;
	}


	/**
	 * Sets the targetObjectLibrary, in upper case.
	 * @param value The targetObjectLibrary to set
	 */
	public void setTargetObjectLibrary(String value) {
		targetObjectLibrary = value.toUpperCase();
	}

	/**
	 * Returns the targetObjectLibrary.
	 * @return String
	 */
	public String getTargetObjectLibrary() {
		return targetObjectLibrary;
	}

	/**
	 * Sets the targetObjectName, in upper case.
	 * @param value The targetObjectName to set
	 */
	public void setTargetObjectName(String value) {
		targetObjectName = value.toUpperCase();
	}

  
	/**
	 * Returns the deleteSaveFileWhenDone.
	 * @return boolean
	 */
	public boolean isDeleteWhenDone() {
		return deleteSaveFileWhenDone;
	}

	/**
	 * Sets the deleteSaveFileWhenDone.
	 * @param value The deleteSaveFileWhenDone to set
	 */
	public void setDeleteWhenDone(boolean value) {
		deleteSaveFileWhenDone = value;
	}

	/**
	 * Returns the failureMessages.
	 * @return String[]
	 */
	public String[] getFailureMessages() {
		return failureMessages;
	}

	/**
	 * Sets the failureMessages from a semicolon-separated list of message IDs.
	 * @param messages The failure message IDs to set
	 */
	public void setFailureMessages(String messages) {
		final String METHOD = "setFailureMessages";
		log.trace3(CLASSNAME, METHOD, "failuremessage is " + messages);	

		if (messages != null) {
			StringTokenizer st = new StringTokenizer(messages, ";");
			int i = 0;
			// Array size is fixed from countTokens, which matches the loop count since empty
			// segments are skipped; a null argument leaves the previous list unchanged.
			failureMessages = new String[st.countTokens()];
			while (st.hasMoreTokens()) {
				failureMessages[i] = st.nextToken().toUpperCase().trim();
				i++;
			}

		}
	}
	/**
	 * @param file
	 */
	public void setOS400SourceFile(SourceFile file) {
		
		this.srcfile = file;
	}
	
	/**
	 * <code>getBackupCmd</code> returns the backupCmd value.
	 *
	 * @return a <code>String</code> value
	 */
	public String getBackupCmd() {
		return backupCmd;
	}

	
	/**
	 * <code>getRestoreCmd</code> returns the restoreCmd value.
	 *
	 * @return a <code>String</code> value
	 */
	public String getRestoreCmd() {
		return restoreCmd;
	}


	/**
	 * <code>setBackupCmd</code> sets the values of backupCmd.
	 *
	 * @param backupCmd a <code>String</code> value
	 */
	public void setBackupCmd(String backupCmd) {
		this.backupCmd = backupCmd;
	}

	/**
	 * <code>setRestoreCmd</code> sets the value of restoreCmd.
	 *
	 * @param restoreCmd a <code>String</code> value
	 */
	public void setRestoreCmd(String restoreCmd) {
		this.restoreCmd = restoreCmd;
	}


	/**
	 * <code>getUndoCmd</code> returns the undoCmd value.
	 *
	 * @return a <code>String</code> value
	 */
	public String getUndoCmd() {
		return undoCmd;
	}

	/**
	 * <code>setUndoCmd</code> sets the value of undoCmd.
	 *
	 * @param undoCmd a <code>String</code> value
	 */
	public void setUndoCmd(String undoCmd) {
		this.undoCmd = undoCmd;
	}
}
