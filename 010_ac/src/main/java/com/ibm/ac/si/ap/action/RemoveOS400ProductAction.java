package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.action.os400.prodInfo;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import java.util.StringTokenizer;

/**
 * This action removes an os400 licensed program. Before the removal the
 * installed product is saved to a save file on the iSeries, so that it can be
 * restored on undo.
 * 
 */
public class RemoveOS400ProductAction extends BaseAction implements Action, InstallSupport, UndoSupport {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	protected static String TEMPFILENAME2IFSFORMAT = "/QSYS.LIB/QTEMP.LIB/TIVTEMP2.FILE";
	protected static String TEMPFILENAME2QSYSFORMAT = "QTEMP/TIVTEMP2";
	protected static String TEMPFILENAMEIFSFORMAT = "/QSYS.LIB/QTEMP.LIB/TIVTEMP.FILE";
	protected static String TEMPFILENAMEQSYSFORMAT = "QTEMP/TIVTEMP";
	public static final String ID = "RemoveOS400Product";
	private static final String copyright = "(C) Copyright IBM Corporation 2004.";
	private final int ccsid = 37;
	private String productID;
	private String option;
	private String release = "*ONLY";
	private String language = "*PRIMARY";
	private String objtype = "*ALL";
	private String targetRelease = "*CURRENT";
	private String failureMessages[];
	private String replacerls = "*ONLY";
	private final String libDefault = "*SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME *SAME";
	private String lib = null;
	private String langLib = "*SAME";
	private String langHomeDir = null;
	private String libString;
	private String installedProduct;
	private String installedRelease;
	public boolean backup; // set when the installed product was found and a backup command generated
	private String installedOption;
	private String installedLanguage;
	private String inputFileName;
	private String[] ignoreString;

	private static final String CLASSNAME = "RemoveOS400ProductAction";

	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	/**
	 * method to invoke commands on the iSeries
	 * @param context
	 *            The context within which this method is called.
	 * @param as400
	 *            The target system.
	 * @param cmd
	 *            The command to run; only the last ";" separated part is run.
	 */
	protected void invokeCommands(ActionContext context, AS400 as400, String cmd) throws ActionException, ServiceException {
		// invokeCommands receives one string that may hold several commands separated by ";". The
		// loop keeps only the last token, so only that part is run. A token starting with "$" is
		// first resolved through the VariableContext service. Only ActionException failures are
		// rethrown, as OSTPActionException. Any other exception is printed and logged, and the
		// method then returns normally.
		String METHOD = "invokeRestoreCommands(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		String cmdtemp = "";
		String resolveCmd = "";
		VariableContext variableService = (VariableContext) context.getService(VariableContext.class);

		try {
			// A null or empty cmd runs nothing and returns without error.
			if (cmd != null && !cmd.equals("")) {
				StringTokenizer st = new StringTokenizer(cmd, ";");
				while (st.hasMoreTokens()) {
					cmdtemp = st.nextToken();
				}
				if (cmdtemp.startsWith("$")) {
					resolveCmd = variableService.evaluate(cmdtemp);
				} else {
					resolveCmd = cmdtemp;
				}
				// A command that fails on the host fails the action.
				if (!executeCommand(as400, resolveCmd)) { //execute the command
					throw new OSTPActionException(CLASSNAME, METHOD, resolveCmd, "OS400Message");
				}
			}
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			log.trace1(CLASSNAME, METHOD, "Library=" + lib);
			if (e instanceof ActionException) {
				throw new OSTPActionException(CLASSNAME, METHOD, e, "install_error");
			}
		}
	}
	/**
	 * Performs backup processing for the install action.
	 *
	 * @param context Install action context
	 * @throws ActionException
	 */
	public void performBackup(ActionContext context) throws ActionException {
		final String METHOD = "performBackup(ActionContext)";
		AS400 as400 = null;
		log.traceEntry(CLASSNAME, METHOD, context);
		try {

			log.trace3(CLASSNAME, METHOD, "get OS400 object ");
			// get an AS400 object for accessing the target system
			as400 = os400ObjectCoordinator.getAS400Object();
			log.trace3(CLASSNAME, METHOD, as400.getSystemName());
			CommandCall os = new CommandCall(as400);
			int m = 0;
			//clean up the backup save file here

			log.trace3(CLASSNAME, METHOD, "delete temp file");
			// This removes any save file left from an earlier run, so the CRTSAVF below does not
			// fail on an existing object. Failures here are only traced, so a missing file is
			// fine.
			deleteTempfile(TEMPFILENAME2QSYSFORMAT);

			log.trace3(CLASSNAME, METHOD, "starting command loop");
			// generateBackupCommand sets the backup flag. When the product info can't be
			// retrieved, it returns null and leaves backup false. In that case nothing is saved
			// and no exception is raised, so install still goes on to delete the product.
			String[] backupCommand = generateBackupCommand(context);
			log.trace3(CLASSNAME, METHOD, "backupcommand results -" + backupCommand);
			if (backup) {
				// One slot longer than backupCommand, because slot 0 holds CRTSAVF. The save file
				// must exist before SAVLICPGM can write to it. Example: one backup command gives
				// an array of two, CRTSAVF first and SAVLICPGM second.
				String[] theCommand = new String[backupCommand.length + 1];
				//now add on the create commands.
				//need to create a save file if we need to save objects
				theCommand[0] = "CRTSAVF FILE(" + TEMPFILENAME2QSYSFORMAT + ")";
				log.trace3(CLASSNAME, METHOD, "before loop");
				int k = 1;
				for (m = 0; m < backupCommand.length; m++) {
					theCommand[k] = backupCommand[m];
					k++;
				}

				for (int j = 0; j < theCommand.length; j++) {
					os.run(theCommand[j]);
					// Messages are checked after every command. The first message that counts as
					// an error throws, so later commands are not run.
					handleMessages(os.getMessageList());
				}
			}
		} catch (OSTPActionException exc) {
			//clean up the restore files or library
			deleteTempfile(TEMPFILENAME2QSYSFORMAT);

			System.err.println(exc);
			exc.printStackTrace();
			log.trace3(CLASSNAME, METHOD, "before log error");
			log.traceException(CLASSNAME, METHOD, exc);
			if (exc instanceof ActionException) {
				log.trace3(CLASSNAME, METHOD, "instanceof ActionException");
				throw new OSTPActionException(CLASSNAME, METHOD, exc, "install_error", null);
			} else {
				System.err.println(exc);
				exc.printStackTrace();
				log.traceException(CLASSNAME, METHOD, exc);
				log.trace3(CLASSNAME, METHOD, "not action exception");
				throw new ActionException(this, METHOD, exc, null);
			}
		} catch (Exception exec) {
			System.err.println(exec);
			exec.printStackTrace();
			log.traceException(CLASSNAME, METHOD, exec);
			log.trace3(CLASSNAME, METHOD, "not action exception");
			throw new ActionException(this, METHOD, exec, null);
		}
		log.traceExit(CLASSNAME, METHOD);

	}
	/**
	 * execute command other than the install and backup
	 */
	private boolean executeCommand(AS400 as400, String cmd) throws ActionException {
		final String METHOD = "executeCommand(system400, cmd) ";
		AS400Message[] messageList;
		log.traceEntry(CLASSNAME, METHOD, cmd);
		CommandCall command = new CommandCall(as400, cmd);
		boolean rc = false;
		try {
			rc = command.run();
			messageList = command.getMessageList();
			for (int i = 0; i < messageList.length; ++i) {
				String msgID = messageList[i].getID();
				String msgText = messageList[i].getText();
				String msgInfoLine = msgID + " " + msgText;
				log.logInfoEvent(CLASSNAME, METHOD, "ACUAS0009E", new String[] { msgInfoLine });
			}
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			log.trace1(CLASSNAME, METHOD, "Library=" + lib);
			throw new OSTPActionException(CLASSNAME, METHOD, e, "install_error", null);
		}
		log.traceExit(CLASSNAME, METHOD);
		return rc;
	}
	/**
	 * delete the temp file that contain the backup image that will be restored
	 * @param tempfilenameqsysformat name of the temp file
	 */

	void deleteTempfile(String tempfilenameqsysformat) throws ActionException {
		final String METHOD = "deleteTempfile()";
		log.traceEntry(CLASSNAME, METHOD);
		try {
			AS400 as400 = os400ObjectCoordinator.getAS400Object();
			CommandCall cmd = new CommandCall(as400);
			log.trace3(CLASSNAME, METHOD, "before deleting temp file");
			cmd.run("DLTF " + tempfilenameqsysformat);
			log.trace3(CLASSNAME, METHOD, "temp file deleted");
		} catch (Exception exc) {
			log.trace3(CLASSNAME, METHOD, "in delete temp file exception");
			exc.printStackTrace();
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Method handleMessages.
	 * Go through list of messages. Messages of type 1, 2 and 4 are not a problem.
	 * Any other message is treated as an error, unless its ID is in the built-in
	 * ignore list or in the configured ignore strings.
	 */
	void handleMessages(AS400Message[] messageList) throws OSTPActionException {

		// These message IDs never count as errors, whatever their type.
		String[] ignore = { "CPD377B", "CPF383E", "CPF3848", "CPF3773" };
		// Configured IDs are ignored in the same way as the built-in list. A null array adds
		// nothing.
		String[] superignore = getIgnoreString();

		final String METHOD = "handleMessage(messagelist)";
		log.traceEntry(CLASSNAME, METHOD, messageList);
		String errorMsg = null;
		OSTPActionException pe;
		String msgID;
		String msgText;
		int msgType;
		boolean hitError;

		// Every message is logged up to and including the first error. Later messages are neither
		// logged nor checked.
		for (int i = 0; i < messageList.length; ++i) {
			msgID = messageList[i].getID();
			msgText = messageList[i].getText();
			msgType = messageList[i].getType();
			String msgInfoLine = msgID + " " + msgText;

			log.logInfoEvent(CLASSNAME, METHOD, "ACUAS0009E", new String[] { msgInfoLine });

			// Message types 1, 2 and 4 are skipped before the ID checks, so they never raise an
			// error.
			if (msgType == 1 || msgType == 2 || msgType == 4) {
				continue; //these are likely ok. Move on.
			}

			hitError = true;
			for (int j = 0; j < ignore.length; j++) {
				if (msgID.equals(ignore[j])) {
					hitError = false;
				}
			}
			if (superignore != null) {
				for (int k = 0; k < superignore.length; k++) {
					if (msgID.equals(superignore[k])) {
						hitError = false;
					}
				}
			}
			// Only the text of the first message that counts as an error goes into the exception.
			if (hitError) {
				errorMsg = msgInfoLine;
				pe = new OSTPActionException(CLASSNAME, METHOD, errorMsg, "OS400Message");
				throw pe;
			}
		}
		log.traceExit(CLASSNAME, METHOD, errorMsg);
	}

	/**
	 * This method is invoked when an install action fails. We will
	 * execute the restore commands here.
	 */
	public void undo(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "undo(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		String[] theCmds = new String[1];
		// The restore command is built from the installed* fields filled in during backup. Undo
		// therefore depends on generateBackupCommand having succeeded earlier in this action.
		theCmds = generateRestoreCommand(context);

		AS400 as400 = null;
		try {
			as400 = os400ObjectCoordinator.getAS400Object();
			for (int i = 0; theCmds.length > i; i++) {
				invokeCommands(context, as400, theCmds[i]);
			}
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			log.trace1(CLASSNAME, METHOD, "Library=" + lib);
			throw new OSTPActionException(CLASSNAME, METHOD, e, "undo_error", null);
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	/**
	 * Cleans up on undo completed.
	 */
	public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "undoCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// This removes the save file after a restore, so the next backup starts without it.
		deleteTempfile(TEMPFILENAME2QSYSFORMAT);
		log.traceExit(CLASSNAME, METHOD);
	}
	/**
	 * Generates the command that restores the saved product from the save file.
	 */
	public String[] generateRestoreCommand(ActionContext context) throws ActionException, ServiceException {

		final String METHOD = "generateRestoreCommand";
		log.traceEntry(CLASSNAME, METHOD);
		String[] theCmd = new String[1];
		// As in the save command, "0000" is turned into "*BASE" here.
		theCmd[0] = "RSTLICPGM" + " LICPGM(" + installedProduct + ") DEV(*SAVF)" + " OPTION(";
		theCmd[0] = theCmd[0] + (installedOption.equals("0000") ? "*BASE" : installedOption);
		theCmd[0] = theCmd[0] + ") RLS(" + installedRelease + ") ";

		// With objtype "*PGM", no LNG parameter is added. This matches the save command built in
		// generateBackupCommand.
		if (objtype.equals("*PGM")) {
			//do nothing
		} else {
			theCmd[0] = theCmd[0] + "LNG(" + installedLanguage + ")";
		}
		theCmd[0] = theCmd[0] + " RSTOBJ(" + objtype + ")" + " SAVF(" + TEMPFILENAME2QSYSFORMAT + ")";

		return theCmd;
	}
	public String[] generateDeleteCommand(ActionContext context) {
		String[] theCmd = new String[1];
		final String METHOD = "generateDeleteCommand";
		log.traceEntry(CLASSNAME, METHOD);

		//setup the delete command
		theCmd[0] = "DLTLICPGM" + " LICPGM(" + productID + ") RLS(" + release + ") ";

		//now for the option...
		if (!option.equals("*BASE")) {
			if (!option.equals("0000")) {
				theCmd[0] = theCmd[0] + " OPTION(" + option + ")";
			} else {
				theCmd[0] = theCmd[0] + " OPTION(*ALL)";
			}
		} else {
			theCmd[0] = theCmd[0] + " OPTION(*ALL)";
		}
		log.traceExit(CLASSNAME, METHOD, theCmd[0]);
		return theCmd;
	}
	/**
	 * Generates the command that saves the installed product to the save file.
	 * Returns null and leaves backup false if the product info can't be retrieved.
	 */
	public String[] generateBackupCommand(ActionContext context) {
		String[] theCmd = null;

		final String METHOD = "generateBackupCommand";
		log.traceEntry(CLASSNAME, METHOD);
		// The flag is reset first, so a failed lookup can't reuse the result of an earlier call.
		backup = false;
		prodInfo productInfo = new prodInfo(productID, option);
		log.trace3(CLASSNAME, METHOD, "getting prod info");
		if (productInfo.retrieveInfo()) {
			log.trace3(CLASSNAME, METHOD, "back in generate backup command if check");
			// These fields belong to this action, so the restore command of this action uses its
			// own lookup.
			installedOption = productInfo.getProductOption();
			installedProduct = productInfo.getProductID();
			installedRelease = productInfo.getInstalledVRM();
			installedLanguage = productInfo.getPrimLang();
			log.trace3(CLASSNAME, METHOD, "info retrieved" + installedProduct + installedOption + installedRelease);
			theCmd = new String[1];
			theCmd[0] = "SAVLICPGM" + " LICPGM(" + installedProduct + ") DEV(*SAVF)" + " OPTION(";
			// "0000" is the base option and is saved as OPTION(*BASE).
			if (installedOption.equals("0000")) {
				theCmd[0] = theCmd[0] + "*BASE";
			} else {
				theCmd[0] = theCmd[0] + installedOption;
			}
			theCmd[0] = theCmd[0] + ") RLS(" + installedRelease + ")";

			if (objtype.equals("*PGM")) {
				//this is a special condition.
				//do nothing more...
			} else {
				theCmd[0] = theCmd[0] + " LNG(" + installedLanguage + ")";
			}
			
			// Example: objtype "*ALL" ends the command with " OBJTYPE(*ALL) SAVF(QTEMP/TIVTEMP2)".
			// The save file is in QTEMP, so it belongs to the job of the AS400 connection that
			// created it.
			theCmd[0] = theCmd[0] + " OBJTYPE(" + objtype + ")" + " SAVF(" + TEMPFILENAME2QSYSFORMAT + ")";
			backup = true;

			log.trace3(CLASSNAME, METHOD, "the backup command is" + theCmd);
		}
		log.trace3(CLASSNAME, METHOD, "after if check");
		log.traceExit(CLASSNAME, METHOD);
		return theCmd;
	}

	/**
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return null;
	}
	/**
	 * This builds the same command as generateRestoreCommand, and it also traces the result.
	 */
	public String[] generateUndoCommand(ActionContext context) throws ActionException {
		String[] theCmd = new String[1];
		final String METHOD = "generateUndoCommand";
		log.traceEntry(CLASSNAME, METHOD);
		theCmd[0] = "RSTLICPGM" + " LICPGM(" + installedProduct + ") DEV(*SAVF)" + " OPTION(";
		theCmd[0] = theCmd[0] + (installedOption.equals("0000") ? "*BASE" : installedOption);
		theCmd[0] = theCmd[0] + ") RLS(" + installedRelease + ") ";
		if (objtype.equals("*PGM")) {
			//do nothing
		} else {
			theCmd[0] = theCmd[0] + "LNG(" + installedLanguage + ")";
		}
		theCmd[0] = theCmd[0] + " RSTOBJ(" + objtype + ")" + " SAVF(" + TEMPFILENAME2QSYSFORMAT + ")";
		log.traceExit(CLASSNAME, METHOD, theCmd);
		return theCmd;
	}
	/**
	 * Returns the objtype.
	 * @return String
	 */
	public String getObjtype() {
		return objtype;
	}

	/**
	 * Returns the option.
	 * @return String
	 */
	public String getOption() {
		return option;
	}

	/**
	 * Returns the productID.
	 * @return String
	 */
	public String getProductID() {
		return productID;
	}

	/**
	 * Returns the release.
	 * @return String
	 */
	public String getRelease() {
		return release;
	}

	/**
	 * Returns the targetRelease.
	 * @return String
	 */
	public String getTargetRelease() {
		return targetRelease;
	}
	/**
	 * This method performs installation. Here we first back up the installed
	 * product and then run the delete commands.
	 */
	public void install(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "install(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		String[] theCmds = new String[1];
		// The delete command is built before the backup runs. It uses the configured productID and
		// option, not the values read back from the system.
		theCmds = generateDeleteCommand(context);

		AS400 as400 = null;
		try {
			as400 = os400ObjectCoordinator.getAS400Object();

			// The backup must come before the delete so that undo has something to restore. If the
			// backup throws, the delete is never run.
			performBackup(context); // save the installed product because 
			//we are deleting it

			for (int i = 0; theCmds.length > i; i++) {
				invokeCommands(context, as400, theCmds[i]);
			}
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			log.trace1(CLASSNAME, METHOD, "Library=" + lib);
			throw new OSTPActionException(CLASSNAME, METHOD, e, "install_error", null);
		}

		log.traceExit(CLASSNAME, METHOD);
	}
	/**
	 * This method is invoked when all the actions in the workflow installation
	 * is completed. This method performs cleanup for the install action. 
	 */

	public void installCompleted(ActionContext context) {
		final String METHOD = "installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		try {
			// A failure to delete the save file is ignored, so completion itself never fails.
			deleteTempfile(TEMPFILENAME2QSYSFORMAT);
		} catch (ActionException exe) {
			//do nothing for now.
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	/**
	 * Sets the inputFileName.
	 * @param value The inputFileName to set
	 */
	public void setInputFileName(String value) {
		inputFileName = value;
	}
	/**
	 * Sets the language.
	 * @param value The language to set
	 */
	public void setLanguage(String value) {
		language = value;
	}
	/**
	 * Sets the objtype.
	 * @param value The objtype to set
	 */
	public void setObjtype(String value) {
		objtype = value;
	}
	/**
	 * Sets the option.
	 * @param value The option to set
	 */
	public void setOption(String value) {
		option = value;
	}
	/**
	 * Sets the productID.
	 * @param value The productID to set
	 */
	public void setProductID(String value) {
		productID = value;
	}
	/**
	 * Sets the release.
	 * @param value The release to set
	 */
	public void setRelease(String value) {
		release = value;
	}
	/**
	 * Sets the targetRelease.
	 * @param value The targetRelease to set
	 */
	public void setTargetRelease(String value) {
		targetRelease = value;
	}

	public String[] getIgnoreString() {
		return ignoreString;
	}

	/**
	 * These IDs are consulted by handleMessages in addition to its built-in list.
	 */
	public void setIgnoreString(String[] ignore) {
		ignoreString = ignore;
	}

	/**
	 * Returns the langHomeDir.
	 * @return String
	 */
	public String getLangHomeDir() {
		return langHomeDir;
	}

	/**
	 * Returns the langLib.
	 * @return String
	 */
	public String getLangLib() {
		return langLib;
	}

	/**
	 * Returns the lib.
	 * @return String
	 */
	public String getLib() {
		return lib;
	}

	/**
	 * Returns the replacerls.
	 * @return String
	 */
	public String getReplacerls() {
		return replacerls;
	}

	/**
	 * Sets the langHomeDir.
	 * @param langHomeDir The langHomeDir to set
	 */
	public void setLangHomeDir(String langHomeDir) {
		this.langHomeDir = langHomeDir;
	}

	/**
	 * Sets the langLib.
	 * @param langLib The langLib to set
	 */
	public void setLangLib(String langLib) {
		this.langLib = langLib;
	}

	/**
	 * Sets the lib.
	 * @param value The lib to set
	 */
	public void setLib(String value) {
		final String METHOD = "setLib(String)";
		log.traceEntry(CLASSNAME, METHOD, value);
		lib = value;
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Sets the replacerls.
	 * @param replacerls The replacerls to set
	 */
	public void setReplacerls(String replacerls) {
		this.replacerls = replacerls;
	}
}
