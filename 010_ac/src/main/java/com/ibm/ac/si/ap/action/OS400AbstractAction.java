package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.IBMOS400Utils;
import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileOutputStream;

import java.io.InputStream;

/**
 * <h1>OS400AbstractAction class</h1>
 * <p>Description: Base class for OS400 policy files.  This
 * is the glue that ties these ostp files into the ACP framework.  In particular
 * the the installType is limited to SOURCE or to 
 * A save file or a CD
 * 
 */
public abstract class OS400AbstractAction extends BaseAction  implements Action, InstallSupport, UndoSupport, UninstallSupport
{
	/**
	 * This constant is never read within this class.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	/** ID of the action. **/
	public final static String ID="OS400Base";
	
	/** Copyright permission **/
	private static final String copyright = 
	"(C) Copyright IBM Corporation 2004.";

	/** ccsid used for the temp stream file (EBCDIC 37) */
	private final int ccsid = 37;

	/** Install type value. **/
	public final String SOURCE="SOURCE";
	/** Install type value. **/
	public final String CD="CD";
	/** Install type value. **/
	public final String SAVF="SAVF";

	/** installtype being used. **/
	public String installType="";
	
	/** Log variable :otherwise log not available for those extending the logic **/
	protected static final LogUtil log =LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	/**
	 * Support to use additional restore parms.
	 */
	protected String[] moreRestoreParms = null;
	/**
	 * Whether a temp file is used.
	 */
	protected boolean useTempFile =true;

	/** updatable variable - making backup is optional. **/
	public static boolean backup = false;

	/** language installed** **/
	private String language;	
	
	/** temp file used for a source restore. It is not quoted and in qsys format **/
	protected static String TEMPFILENAMEQSYSFORMAT="QTEMP/TIVTEMP";
	/** temp file used for a source restore. It is not quoted and in ifs format **/
	protected static String TEMPFILENAMEIFSFORMAT="/QSYS.LIB/QTEMP.LIB/TIVTEMP.FILE";
	/** temp save file used for the backup. It is not quoted and in qsys format **/
	protected static String TEMPFILENAME2QSYSFORMAT="QTEMP/TIVTEMP2";
	/** temp save file used for the backup. It is not quoted and in ifs format **/
	protected static String TEMPFILENAME2IFSFORMAT="/QSYS.LIB/QTEMP.LIB/TIVTEMP2.FILE";


	/**
	 * This is used as the class name in every trace call.
	 */
	private static final String CLASSNAME="OS400AbstractAction";

	/**
	 * This holds the source used by moveSource; it stays null unless the install type is SOURCE.
	 */
	private SourceFile srcfile=null;
	
	/**
	 * Install
	 */	
	public void install(ActionContext context) throws ActionException, ServiceException 
	{  
		// Each method names itself here for the trace entry and exit calls.
		final String METHOD="install(ActionContext)";
		log.traceEntry(CLASSNAME,METHOD,context); 
		try
		{

		// first do backup (if applicable)
		// second do restore 
		
		performBackup(context);
		// The backup runs before the restore so that any save file it creates holds the objects as
		// they were before this install replaced them.
		performRestore(context); 
		}

		catch (ActionException pex ) {
			log.trace1(CLASSNAME, METHOD,pex.getMessage());
			// Any ActionException from backup or restore is wrapped once more here, with its class
			// name as the message parameter.
			throw new ActionException(this,METHOD, pex, "exception_was_thrown", new String[] {pex.getClass().getName()}); 
		}
		
		log.traceExit(CLASSNAME,METHOD); 

	}	
	
	/**
	 * Called AFTER the install is complete.
	 * This method does not throw any exceptions since we are already complete!
	 */
	public void installCompleted(ActionContext context) 
	{
		final String METHOD="installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME,METHOD,context); 

		// Exceptions are swallowed because the install has already succeeded, and a leftover
		// backup save file must not turn it into a failure.
		try
		{ deleteTempfile(TEMPFILENAME2QSYSFORMAT); 
		} catch ( ActionException exe){} // do nothing. This is the best  we can do if
		// we have completed the install  and we can  not remove the temp file.
		log.traceExit(CLASSNAME,METHOD); 

	}	


	/**
	 * Runs the undo commands for this action.
	 * @param context the Action Context
	 * @throws ActionException &  ServiceException exception if theres a problem
	 */

	public void undo(ActionContext context) throws ActionException, ServiceException 
	{
		final String  METHOD="undo(ActionContext)";
		log.traceEntry(CLASSNAME,METHOD,context); 

	/* get OS400 object **/
		AS400	this400=null;

		log.traceEntry(CLASSNAME, METHOD, context);

		try
		{
			// This trace marks the start of fetching the system object.
			log.trace3(CLASSNAME,METHOD,"get OS400 object ");

			// A new connection object is fetched for each operation rather than stored in the
			// action.
			this400 = os400ObjectCoordinator.getAS400Object();
			// This logs the system name for the trace.
			log.trace3(CLASSNAME,METHOD,this400.getSystemName());
			
			// A single CommandCall is reused for every command in the loop.
			CommandCall os=new CommandCall(this400);
			
			// Undo commands run in the order generateUndoCommand returns them. Each command's
			// messages are checked before the next one runs, so the first error stops the
			// sequence.
			String[] theCommand=generateUndoCommand(context);

			log.trace3(CLASSNAME,METHOD,"starting command loop");
			for (int j=0;j<theCommand.length;j++){
				// The command is logged after it has run, not before.
				os.run(theCommand[j]);
				log.trace3(CLASSNAME,METHOD,theCommand[j]);
				// The message list is read right after each run, so it holds only that command's
				// messages.
				handleMessages(os.getMessageList());

			}

			
			
		
		} catch (OSTPActionException exc)
		{ 
			// An OSTPActionException is always wrapped as an OSTPActionException with the
			// "install_error" key, the same as in install and uninstall.
			System.err.println(exc); 
			exc.printStackTrace(); 
			log.trace3(CLASSNAME,METHOD,"before log error");
			log.traceException(CLASSNAME,METHOD,exc);
			// This branch is always taken, because OSTPActionException is caught here.
			if (exc instanceof ActionException){
				//if it is something we know about rethrow it. 
				log.trace3(CLASSNAME,METHOD,"instanceof ActionException");
				// The error is rewrapped with the "install_error" key, even during undo.
				throw new OSTPActionException(CLASSNAME,METHOD, exc, "install_error"); 
			}
			else
			{
				System.err.println(exc);
				exc.printStackTrace();
				log.traceException(CLASSNAME,METHOD,exc);
				log.trace3(CLASSNAME,METHOD,"not action exception");
				throw new ActionException(this, METHOD, exc, null);
			}

		}
		catch (Exception exec) 
		{    
			System.err.println(exec);
			exec.printStackTrace();
			log.traceException(CLASSNAME,METHOD,exec);
			log.trace3(CLASSNAME,METHOD,"not action exception");
			ActionException pe = new ActionException(this, METHOD, exec, null);

			// The original exception is kept as the cause so the system error stays visible.
			throw pe; 	 
		}
		
		

		log.traceExit(CLASSNAME,METHOD);

	}
	
	/**
	 * Called AFTER an undo operation has finished (whether it was successful or not).
	 * This method does not throw any exceptions since we are already complete!
	 */
	public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
		// Unlike installCompleted, a failure here can still reach the caller in principle, since
		// the method declares ActionException. In practice deleteTempfile catches everything
		// itself.
		final String METHOD = "undoCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		
		// The backup save file is removed only here, after the undo commands have run, so they can
		// still reach it.
		deleteTempfile(TEMPFILENAME2QSYSFORMAT);
		
		log.traceExit(CLASSNAME, METHOD);

	}
	
	/**
	 * Runs the delete commands for this action.
	 * @param context the Action Context
	 * @throws ActionException &  ServiceException exception if theres a problem
	 */
	
	public void uninstall(ActionContext context) throws ActionException,ServiceException 
	{

		final String  METHOD="uninstall(ActionContext)";
		// Entry is traced before the system object is fetched.
		log.traceEntry(CLASSNAME,METHOD,context); 
	/* get OS400 object **/
		AS400	this400=null;
		
		
		try
		{
			log.trace3(CLASSNAME,METHOD,"get OS400 object ");

			// Every delete command runs on this one system.
			this400 = os400ObjectCoordinator.getAS400Object();
			log.trace3(CLASSNAME,METHOD,this400.getSystemName());
			
			CommandCall os=new CommandCall(this400);
			
			// Delete commands run in array order, and the first command that reports an error
			// stops the rest.
			String[] theCommand=generateDeleteCommand(context);



			// An empty array runs nothing and returns normally.
			for (int i=0;i<theCommand.length;i++){

				os.run(theCommand[i]);
				handleMessages(os.getMessageList());

			}





		} catch (OSTPActionException exc)
		{ 
			System.err.println(exc); 
			exc.printStackTrace(); 
			log.trace3(CLASSNAME,METHOD,"before log error");
			log.traceException(CLASSNAME,METHOD,exc);
			// This branch is always taken, because OSTPActionException is caught here.
			if (exc instanceof ActionException){
				//if it is something we know about rethrow it. 
				log.trace3(CLASSNAME,METHOD,"instanceof ActionException");
				// The error is rewrapped with the "install_error" key, even during uninstall.
				throw new OSTPActionException(CLASSNAME,METHOD, exc, "install_error"); 
			}
			else
			{
				System.err.println(exc);
				exc.printStackTrace();
				log.traceException(CLASSNAME,METHOD,exc);
				log.trace3(CLASSNAME,METHOD,"not action exception");
				throw new ActionException(this, METHOD, exc, null);
			}

		}
		catch (Exception exec) 
		{    
			System.err.println(exec);
			exec.printStackTrace();
			log.traceException(CLASSNAME,METHOD,exec);
			log.trace3(CLASSNAME,METHOD,"not action exception");
			ActionException pe = new ActionException(this, METHOD, exec, null);
			 
			throw pe; 	 
		}
		
		// The trace exit is reached only when every delete command succeeded.
		log.traceExit(CLASSNAME,METHOD);	   
	}
	
	/**
	 * Called AFTER an uninstall operation has finished (whether it was successful or not).
	 * This method does not throw any exceptions since we are already complete!
	 */
	public void uninstallCompleted(ActionContext context) {
		final String METHOD = "uninstallCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		
		// nothing to clean up
			
		log.traceExit(CLASSNAME, METHOD);

	}

	/**
	 * This method generates the restore command for the file
	 * @param context
	 * @return String whichever command is required to restore the OS/400 file on this system.
	 * @throws ActionException
	 * @throws ServiceException
	 */
	public abstract String[] generateRestoreCommand(ActionContext context) throws ActionException,ServiceException 	;

	/**
	 * This method generates the delete command for the file
	 * @param context
	 * @return String whichever command is required to delete the OS/400 file on this system.
	 */
	public abstract String[] generateDeleteCommand(ActionContext context) 	;

	/**
	 * This method should return a string representation of the object.
	 * @return String representation of the object.  
	 */
	public abstract String toString();

	/**
	 * This routine generates THE backup command for this file in Save FIle Restore Format or for Source
	 * @param context
	 * @return String[] containing whichever save command is required to store the restore file or the a srcfile on PUT on this system.
	 */

	public abstract  String[] generateBackupCommand(ActionContext context); 

	/**
	 * This method generates the Undo command for the file
	 * @param context
	 * @return String whichever command is required to undo the OS/400 file on this system.
	 * @throws ActionException
	 * @throws ServiceException
	 */
	public abstract String[] generateUndoCommand(ActionContext context) throws ActionException,ServiceException 	;

	/**
	 * This method gets a list of  ids to ignore 
	 * @return String[] containing CPF IDs to ignore.
	 */

	public abstract  String[] getIgnoreString(); 

	/**
	 * This routine performs THE restore from fully qualified SRC or SAVF
	 * If the restore is from SOURCE a DB file is created and move is executed into that file.
	 * @param context
	 */


	public void performRestore(ActionContext context) throws ActionException 	
	{

		final String  METHOD="performRestore(ActionContext)";
		/* get OS400 object **/
		AS400	this400=null;

		log.traceEntry(CLASSNAME, METHOD, context);

		try
		{
			log.trace3(CLASSNAME,METHOD,"get OS400 object");

			// This gets the same system object that deleteTempfile and moveSource request, so all
			// commands here target one system.
			this400 = os400ObjectCoordinator.getAS400Object();
			log.trace3(CLASSNAME,METHOD,this400.getSystemName());
		
			CommandCall os=new CommandCall(this400);


		
			log.trace3(CLASSNAME,METHOD,"starting command loop");


		/* restore command **/
			String[] restoreCmds = generateRestoreCommand(context);
			
			// For a SOURCE install, the source is copied into QTEMP/TIVTEMP before the restore
			// commands run, because those commands work from that file.
			if (installType.equals(SOURCE)){
			
				moveSource(context);
			}
			
			log.trace3(CLASSNAME,METHOD,"before loop");
			// An empty command array still lets a SOURCE install copy and then delete its temp
			// file.
			for (int j=0;j<restoreCmds.length;j++){
				log.trace3(CLASSNAME,METHOD,restoreCmds[j]);
				os.run(restoreCmds[j]);
				handleMessages(os.getMessageList());
			}
			
			// This uses the same SOURCE check as above, so the delete happens only when a source
			// copy was made.
			if (installType.equals(SOURCE)){
				// Once the restore has succeeded, the source temp file is dropped. If the restore
				// failed, the catch below deletes it instead.
				String theCommand="DLTF FILE("+TEMPFILENAMEQSYSFORMAT+")";
				os.run(theCommand);
				// An error while deleting the temp file is treated like a restore error and goes
				// to the catch below.
				handleMessages(os.getMessageList());
				
			}
		
		} catch (OSTPActionException exc)
		{ deleteTempfile(TEMPFILENAMEQSYSFORMAT);
			System.err.println(exc); 
			exc.printStackTrace(); 
			log.trace3(CLASSNAME,METHOD,"before log error");
			log.traceException(CLASSNAME,METHOD,exc);
			// This branch is always taken, because OSTPActionException is caught here.
			if (exc instanceof ActionException){
				//if it is something we know about rethrow it. 
				log.trace3(CLASSNAME,METHOD,"instanceof ActionException");
				// The error is rewrapped with the "install_error" key.
				throw new OSTPActionException(CLASSNAME,METHOD, exc, "install_error"); 
			}
			else
			{
				System.err.println(exc);
				exc.printStackTrace();
				log.traceException(CLASSNAME,METHOD,exc);
				log.trace3(CLASSNAME,METHOD,"exception in restore");
				throw new ActionException(this, METHOD, exc,null);
			}

		}
		catch (Exception exec) 
		{    
			System.err.println(exec);
			exec.printStackTrace();
			// String.valueOf keeps this log line working when no source file was ever set, because
			// it prints "null".
			String filename = String.valueOf(srcfile);

			log.trace1(CLASSNAME, METHOD, "File name="+filename);
			log.trace3(CLASSNAME,METHOD,"not action exception");
			ActionException pe = new ActionException(this, METHOD, exec, null);

			throw pe; 	 
		}

				// The trace exit is reached only after a successful restore.
				log.traceExit(CLASSNAME,METHOD);	   
}

	/**
	 * This routine moves a source provided to a targets tempfile QTEMP/TIVTEMP
	 * @param context
	 * 
	 */


	private void moveSource(ActionContext context ) throws ActionException {
		
		// Copy buffer for moving the source stream to the IFS; 10240 bytes is only the chunk size,
		// and a larger source is simply copied in more passes.
		byte[] buffer = new byte[10240];
		
		final String  METHOD="MoveSource(ActionContext)";
		/* get OS400 object **/
		AS400	this400=null;
		
			
			log.trace3(CLASSNAME,METHOD,"delete temp file");
			try
			{
			this400 = os400ObjectCoordinator.getAS400Object();
			log.trace3(CLASSNAME,METHOD,this400.getSystemName());
			CommandCall os = new CommandCall(this400);
			// Any copy left from an earlier run is deleted first and the save file is created anew,
			// so the new copy starts from a clean file.
			deleteTempfile(TEMPFILENAMEQSYSFORMAT);
			os.run("CRTSAVF FILE("+TEMPFILENAMEQSYSFORMAT+")");
			handleMessages(os.getMessageList());
			log.trace3(CLASSNAME,METHOD,"before getInputStream");
			// srcfile is set only through setOS400SourceFile, so this path requires that method to
			// have been called first.
			InputStream is = srcfile.getInputStream(context);
			log.trace3(CLASSNAME,METHOD,"after getInputStream()");
			
			//now we copy the input stream to tha IFS

			IFSFile ifsTempFile = IBMOS400Utils.createIFSTempFile();
			log.trace3(CLASSNAME,METHOD,"before getAbsolutePath()");

			String ifsTempFileName = ifsTempFile.getAbsolutePath();
			log.trace3(CLASSNAME,METHOD,"after getAbsolutePath()");
			
			
			// -4 is the share option
			IFSFileOutputStream fos = new IFSFileOutputStream(this400, ifsTempFile, -4, false, ccsid);
			log.trace3(CLASSNAME,METHOD,"after IFSFileOutputStream()");
			
			
			int bytesRead = is.read(buffer);
			// read returns -1 at end of stream, which ends the loop. A zero-length read would also
			// end it early.
			while(bytesRead > 0){
			fos.write(buffer, 0, bytesRead);
			bytesRead = is.read(buffer);
			}
		
			// The input stream is closed before the output stream, and both are closed before
			// CPYFRMSTMF reads the file.
			is.close();
			fos.close();
		// copy the stream file into the temp file member
		String theCommand = "CPYFRMSTMF FROMSTMF('"+ifsTempFileName+"') TOMBR('"+TEMPFILENAMEIFSFORMAT+"') MBROPT(*REPLACE)";
		// The copy's messages are checked, so a failed copy throws before the stream file is
		// deleted.
		os.run(theCommand);
		handleMessages(os.getMessageList());
		
		
			// then remove the temp stmf
			ifsTempFile.delete();
			
		} catch (OSTPActionException exc)
		{ deleteTempfile(TEMPFILENAMEQSYSFORMAT);
			System.err.println(exc); 
			exc.printStackTrace(); 
			log.trace3(CLASSNAME,METHOD,"before log error");
			log.traceException(CLASSNAME,METHOD,exc);
			// This branch is always taken, because OSTPActionException is caught here.
			if (exc instanceof ActionException){
				//if it is something we know about rethrow it. 
				log.trace3(CLASSNAME,METHOD,"instanceof ActionException");
				// The error is rewrapped with the "install_error" key.
				throw new OSTPActionException(CLASSNAME,METHOD, exc, "install_error"); 
			}
			else
			{
				System.err.println(exc);
				exc.printStackTrace();
				log.traceException(CLASSNAME,METHOD,exc);
				log.trace3(CLASSNAME,METHOD,"exception in move");
				throw new ActionException(this, METHOD, exc, null);
			}

		}
		catch (Exception exec) 
		{    
			System.err.println(exec);
			exec.printStackTrace();
			log.trace3(CLASSNAME,METHOD,"general exception in move");
			ActionException pe = new ActionException(this, METHOD, exec, null);

			throw pe; 	 
		}
	
		
		// The trace exit is reached only after the copy and stream file removal succeeded.
		log.traceExit(CLASSNAME,METHOD);
	}
	
	
	
	/**
	 * This routine performs THE backup into fully qualified SRC or SAVF
	 * @param context
	 * 
	 */
	
	
	public void performBackup(ActionContext context ) throws ActionException 
	{
		final String  METHOD="performBackup(ActionContext)";
		/* get OS400 object **/
		AS400	this400=null;
		log.traceEntry(CLASSNAME,METHOD,context); 
		

		try
		{
			log.trace3(CLASSNAME,METHOD,"get OS400 object ");

			// The backup commands run on the same system as the restore.
			this400 = os400ObjectCoordinator.getAS400Object();
			log.trace3(CLASSNAME,METHOD,this400.getSystemName());
			
	
			CommandCall os=new CommandCall(this400);
			
			log.trace3(CLASSNAME,METHOD,"delete temp file");
			
			// The save file from a previous run is deleted first, so the CRTSAVF below starts from
			// a fresh, empty save file.
			deleteTempfile(TEMPFILENAME2QSYSFORMAT);
			
			log.trace3(CLASSNAME,METHOD,"starting command loop");
			
			// The backup commands are generated even when backup is off, so generateBackupCommand
			// must not fail when no backup is wanted.
			String[] backupCommand = generateBackupCommand(context);
			// This logs the array reference, not its contents.
			log.trace3(CLASSNAME,METHOD,"backupcommand results -"+backupCommand);

			// the backup is only made when it is switched on
			if (backup)
			{
			
			// The array is one longer than the backup commands, with CRTSAVF placed first. For
			// example, two backup commands give three entries: CRTSAVF, backup[0], backup[1].
			String[] theCommand  = new String[backupCommand.length+1];
			// The save file name is not quoted, because it is already in QSYS library/file form.
			theCommand[0]="CRTSAVF FILE("+TEMPFILENAME2QSYSFORMAT+")";
			
			log.trace3(CLASSNAME,METHOD,"before loop");
			int k=1;
			// This copies the backup commands into slots 1 to n.
			for (int m=0;m<backupCommand.length;m++){
			theCommand[k]=backupCommand[m];	
				k++;
			}
			
			// Each command must succeed before the next one runs. A failure deletes the half-made
			// save file in the catch below.
			for (int j=0;j<theCommand.length;j++){
			os.run(theCommand[j]);
			handleMessages(os.getMessageList());
			}
			
			}
		
			
		} catch (OSTPActionException exc)
		{ deleteTempfile(TEMPFILENAME2QSYSFORMAT);
			System.err.println(exc); 
			exc.printStackTrace(); 
			log.trace3(CLASSNAME,METHOD,"before log error");
			log.traceException(CLASSNAME,METHOD,exc);
			// This branch is always taken, because OSTPActionException is caught here.
			if (exc instanceof ActionException){
				//if it is something we know about rethrow it. 
				log.trace3(CLASSNAME,METHOD,"instanceof ActionException");
				// The error is rewrapped with the "install_error" key.
				throw new OSTPActionException(CLASSNAME,METHOD, exc, "install_error"); 
			}
			else
			{
				System.err.println(exc);
				exc.printStackTrace();
				log.traceException(CLASSNAME,METHOD,exc);
				log.trace3(CLASSNAME,METHOD,"not action exception");
				throw new ActionException(this, METHOD, exc, null);
			}

		}
		catch (Exception exec) 
		{    
			System.err.println(exec);
			exec.printStackTrace();
			log.traceException(CLASSNAME,METHOD,exec);
			log.trace3(CLASSNAME,METHOD,"not action exception");
			ActionException pe = new ActionException(this, METHOD, exec,null);

			throw pe; 	 
		}

				// The trace exit is reached whether backup ran or was switched off.
				log.traceExit(CLASSNAME,METHOD);	   
}

	/**
	 * This method gets the messages from the messgealist and decides which if any
	 * are error messages and which should then throw an exception with that message
	 * @param msglist - the array of messages
	 */
	
	void handleMessages(AS400Message[] msglist) throws OSTPActionException{
		// messages to ignore list
		final String[] ignore = { "CPD377B", "CPF383E", "CPF3848", "CPF3773"};
		
		// get other messages to ignore
		String[] superignore = getIgnoreString();
		
                // Messages are checked in list order. The first one that is neither informational
                // nor ignored throws, so later messages in the same list are never looked at.
                final String METHOD="handleMessage(messagelist)";
                log.traceEntry(CLASSNAME,METHOD,msglist);
                String errorMsg=null;
		// An empty list passes without throwing.
		for (int i=0;i<msglist.length;i++){
			// getID, getText and getType are read once per message for logging and the checks
			// below.
			String msgID=msglist[i].getID();
			String msgText = msglist[i].getText();
			int msgType = msglist[i].getType();
			String msgInfoLine = msgID+" "+msgText;
	log.trace3(CLASSNAME,METHOD,msgInfoLine);
			// message types 1, 2 and 4 are not errors
			if ((msgType==1)||(msgType==2)||
					(msgType==4))
			{ // do nothing

			}
			else { // any other type is an error unless its id is ignored
				// Each message is assumed to be an error until an ignore list clears it.
				boolean hitError=true;
				for (int j=0;j<ignore.length;j++){
					// The loop does not stop at the first match, but the result is the same.
					if (msgID.equals(ignore[j])) hitError=false;
				}
				
				// getIgnoreString() may return null, which means only the fixed list applies.
				if (superignore != null) {
					for (int k=0; k < superignore.length; k++) {
						// A match on either ignore list clears the error flag.
						if (msgID.equals(superignore[k])) {
							hitError = false;
						}
					}
				}
                                // errorMsg is set only just before the throw, so the trace exit
                                // always logs null.
                                if (hitError) 
                                { errorMsg=msgInfoLine;
                                // The exception carries the message ID and text, for example
                                // "CPF9999 some text", so the caller sees which system message
                                // stopped the command sequence.
                                throw new OSTPActionException(CLASSNAME,METHOD,null,"OS400Message",new String[] {msgInfoLine});
                                }
			} // end else
		}// end for

	log.traceExit(CLASSNAME, METHOD, errorMsg);	
	} // end handlemessages

void deleteTempfile(String tempfilenameqsysformat) throws ActionException
	{  
		// This method is shared by the source temp file and the backup save file; the caller
		// passes the name in QSYS form.
		final  String METHOD="deleteTempfile()";
			log.traceEntry(CLASSNAME,METHOD);
			AS400	this400 = null;
			try {
				// If fetching the system object fails, that exception is also swallowed.
				this400 = os400ObjectCoordinator.getAS400Object();
				CommandCall cmd=new CommandCall(this400);
			 log.trace3(CLASSNAME,METHOD,"before deleting temp file");
			// The command's messages are not passed to handleMessages, and every exception is
			// caught below. Deleting a temp file that does not exist therefore never fails the
			// caller.
			cmd.run("DLTF "+tempfilenameqsysformat);
			
		
	
		log.trace3(CLASSNAME,METHOD,"temp file deleted");
		
	} // end try
	catch (Exception exc){
		log.trace3(CLASSNAME, METHOD, "in delete temp file exception");
		exc.printStackTrace();
		}
		
		
		// The trace exit is always reached, because every exception is caught above.
		log.traceExit(CLASSNAME,METHOD);
	}
	


/**
	 * @return String - language including text
	 */
	public String getLanguage() {
		// Nothing shown here sets this field, so it stays null unless a subclass or caller assigns
		// it.
		return language;
	}

	/**
	 * The purpose of this method is to setOS400SourceFile. 
	 * @param infile
	 */
	public void setOS400SourceFile(SourceFile infile) {
		final String METHOD="setOS400SourceFile";
		// Setting a source file also forces the install type to SOURCE. A later setInstallType
		// call can still change it.
		log.traceEntry(CLASSNAME,METHOD); 
		this.srcfile=infile;
		// This forces the install type to SOURCE.
		this.installType=SOURCE;
		
		log.traceExit(CLASSNAME,METHOD); 		
	}

	/** Getter method for INSTALL TYPE (source/CD/savefil
	 * @return protocol type as String.
	 */
	public String getInstallType() {
		// This returns "" until the install type is set.
		return installType;
	}

	/**Setter method for Install Type;
	 * @Param string protocol type 
	 */
	public void setInstallType(String string) {
		// The value is compared with equals against SOURCE, so any other string, including "",
		// skips the source copy and temp file cleanup.
		installType= string;
	}

	/** The  SourceFile 
	 * implementation for this object
	 */
	public SourceFile getSrcfile() {
		// This returns null until setOS400SourceFile has been called.
		return srcfile;
	}



}
