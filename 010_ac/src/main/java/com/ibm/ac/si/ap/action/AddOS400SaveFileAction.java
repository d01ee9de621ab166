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
 *
 * The AddOS400Savefile Action action, copies a file (save file) into the target system and 
 * optionally removes it after it has been installed. 
 * 
 */

public class AddOS400SaveFileAction extends BaseAction implements Action, InstallSupport,UndoSupport, UninstallSupport
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Systems 2003, 2005";
  private static final String copyright = "(C) Copyright Acme Systems 2004.";

public static final String ID="addSaveFile";

/** This is the same as "*SAME" */
protected final String $SAME="*SAME";

/** This is the name of the save file module (required). */
private String sourceObjectName;

/** This is the library of the save file module (required). */
private String sourceObjectLibrary;

/** This is the target name of the savefile object (defaults to "*SAME"). */
private String targetObjectName = $SAME;

/** This is the target save file as library (defaults to "*SAME"). */
private String targetObjectLibrary = $SAME;

/** This is the delete save file when done switch (required - defaults to true). */
private boolean deleteSaveFileWhenDone=true;

/** This is the list of failure messages. If any of these messages are issued, the task is failed. */
private String[] failureMessages;

/** This is the 'command' for running commands */
  private final CommandCall command =null;

/** Semicolon delimited restore commands, run after the save file is copied. */
  private String restoreCmd = "";

/** Semicolon delimited backup commands, run before the restore commands. */
private String backupCmd = "";

/** Semicolon delimited undo commands. */
private String undoCmd = "";

/** Semicolon delimited uninstall commands. */
private String uninstallCmd = "";

/** This is the source file information related to save file */
  private SourceFile srcfile;

/** CCSID, fixed at 37. */
  private final int ccsid  = 37;

/** This is the class name. */
  private static final String CLASSNAME = "AddOS400SaveFileAction";

/** Log utility */
  protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);


public void install(ActionContext context) throws com.ibm.ac.si.ap.action.ActionException, ServiceException
  {
    final String METHOD = "install(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);
    AS400 this400 = null;
    try
    {
      this400 = os400ObjectCoordinator.getAS400Object();
      log.trace3(CLASSNAME, METHOD, "AS400 object created");
      if (targetObjectLibrary.equals($SAME)) targetObjectLibrary = sourceObjectLibrary;
      if (targetObjectName.equals($SAME)) targetObjectName = sourceObjectName;

      log.trace3(CLASSNAME, METHOD, "ftp object retrieved");

   // Create the library and savefile on the target System.
      log.trace3(CLASSNAME, METHOD, "FTP is good, now create the library.");
      //Unless the target library is QSYS, create the library and the save file
      if((!targetObjectLibrary.equals("QSYS")))
      {
       // Each command goes through executeCommand, so an error message counts as a failure only if
       // its ID is in failureMessages.
       executeCommand(this400, "CRTLIB LIB("+ targetObjectLibrary + ")");
       executeCommand(this400, "QSYS/CRTSAVF FILE("+ targetObjectLibrary +"/" + targetObjectName + ")");
      }

      log.trace3(CLASSNAME, METHOD, "Library was created, now get the input stream.");


      log.trace3(CLASSNAME, METHOD, "Input stream resolved, now get the path name");
      QSYSObjectPathName pathTarget =
      new QSYSObjectPathName(targetObjectLibrary , targetObjectName, "FILE");
      log.trace3(CLASSNAME, METHOD, "OS400Savefile: file transfer to " + pathTarget.getPath());

      // MBROPT(*REPLACE) overwrites whatever the target already holds. The target path is built
      // from the same library and name used for CRTSAVF above.
      executeCommand(this400, "CPYFRMSTMF" +
                               " FROMSTMF('" + srcfile.getFile() + "')" +
                               " TOMBR('" + pathTarget.getPath() + "')" +
                               " MBROPT(*REPLACE)");


      log.trace3(CLASSNAME, METHOD, "Creating output stream");
      
      // backup commands run before the restore commands
       invokeCommands(context, this400, backupCmd);
      
      //Once the file is in the library and savefile, we must do the restore
      invokeCommands(context, this400, restoreCmd);
      log.trace3(CLASSNAME, METHOD, "AddOS400SaveFileAction: Install completed.");

    }
    catch (Exception e) {
    // trace the exception and throw an ActionException
        log.traceException(CLASSNAME, METHOD, e);
        System.err.println(e);
        e.printStackTrace();
        // Every failure during install reaches the caller as an OSTPActionException with key
        // "install_error".
        throw new OSTPActionException(this, METHOD, e, "install_error");
    }

    log.traceExit(CLASSNAME, METHOD);
  }

  public void uninstall(ActionContext context) throws com.ibm.ac.si.ap.action.ActionException
  {
      final String METHOD = "uninstall(ActionContext)";
      log.traceEntry(CLASSNAME, METHOD, context);
      AS400 this400 = null;
      try
      {
        this400 = os400ObjectCoordinator.getAS400Object();
        
        //execute the uninstall cmd
        invokeCommands(context, this400, uninstallCmd);
      }
      catch (Exception e) {
      // print the exception and throw an ActionException
           System.err.println(e);
           e.printStackTrace();
           throw new OSTPActionException(this, METHOD, e, "install_error");
      }
      log.traceExit(CLASSNAME, METHOD);
   }
  
  /**
   * Pump bytes from an input stream to an output stream.
   *
   * @param  istream  Stream from which bytes are pumped.
   * @param  ostream  Stream to which bytes are pumped.
   *
   * @exception  IOException  If an error occurs.
   **/
  protected void pumpBytes(InputStream istream, OutputStream ostream)
                throws IOException
  {
    // Bytes are copied through a 32768-byte buffer.
    Long bufsize_temp = new Long(32768);
    byte[] buf = new byte[bufsize_temp.intValue()];
    // The loop stops when read returns -1 at end of stream, and also when it returns 0.
    for (int x = istream.read(buf);
         x > 0;
         x = istream.read(buf))
    {
      ostream.write(buf, 0, x);
    } // end of for loop

    // Both streams are closed here, so the caller must not reuse them. They are not closed if a
    // read or write throws.
    istream.close();
    ostream.close();
  }

  /**
   * Runs a semicolon delimited list of commands; commands starting with "$" are
   * resolved through the variable service first.
   */
  protected void invokeCommands(ActionContext context, AS400 this400, String cmd) throws ActionException, ServiceException
  {
    final String METHOD = "invokeRestoreCommands(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);
    
    String cmdtemp = "";
    String resolveCmd = "";
    
    VariableContext variableService = (VariableContext)context.getService( VariableContext.class );
    
    try
    {
      // A null or empty list runs nothing and returns without error.
      if(cmd!= null && !cmd.equals(""))
      {
        // StringTokenizer drops empty tokens, so "A;;B" runs A and then B, in the given order.
        // Tokens are not trimmed, so spaces around a ";" stay part of the command text.
        StringTokenizer st = new StringTokenizer(cmd,";");
        while (st.hasMoreTokens())
        {
          cmdtemp = st.nextToken();
          // Only a token whose very first character is "$" goes through the variable service. A
          // token like " $X" keeps its leading space and is run as written.
          if(cmdtemp.startsWith("$"))
          {
              resolveCmd = variableService.evaluate(cmdtemp);
          }
          else
          {    
              resolveCmd = cmdtemp;
          }
          executeCommand(this400, resolveCmd);
        }
     }
    }
    catch (Exception e) {
    // trace the exception and rethrow it as an action failure
        System.err.println(e);
        e.printStackTrace();
        log.trace1(CLASSNAME, METHOD, "Target library=" + targetObjectLibrary + ", Target object=" + targetObjectName);
        // Every exception is rethrown here, and the remaining commands in the list are not run.
        throw new OSTPActionException(this, METHOD, e, "install_error");
        }
  }

  /**
   ** Execute Command
   **/
   private boolean executeCommand(AS400 system400, String cmd)
                           throws ActionException
  {
   final String METHOD = "executeCommand(system400, cmd) ";
   log.traceEntry(CLASSNAME, METHOD, cmd);
   // A new CommandCall is built for each command, and its message list belongs to that single run.
   CommandCall command = new CommandCall(system400, cmd);
   boolean rc = false;

    try
    {
     // Run the command call.  The command to be run is
     // specified when the CommandCall object is created.
     rc = command.run();
     // Check for messages returned from the command.
       // Show the messages.
       AS400Message[] messageList = command.getMessageList();
       // Every message the command returns is logged, whether or not run() reported success.
       for (int i = 0; i < messageList.length; ++i)
       {
          // Show each message.
          String msgID = messageList[i].getID();
          String msgText = messageList[i].getText();
          String msgInfoLine = msgID + " " + msgText;
          log.logInfoEvent(CLASSNAME, METHOD, "ACUAS0009E", new String[] { msgInfoLine } );
        }
         // fail if any returned message is one of the failure messages
         String[] failMess = new String[0];
         if (failureMessages != null) failMess = failureMessages;
         // This runs only after every returned message has been logged. The first message whose ID
         // is in the failure list throws, so one matching message fails the whole command.
         for(int i = 0; i < messageList.length; ++i)
          {
            String msgID = messageList[i].getID();
            String msgText = messageList[i].getText();
            String msgInfoLine = msgID + " " + msgText;
            	for(int j = 0; j < failMess.length; ++j)
		{
		  // Failure IDs are matched regardless of case. setFailureMessages already stores them
		  // uppercased and trimmed, but the returned message ID is not normalised.
		  if(msgID.equalsIgnoreCase(failureMessages[j]))
		    {
		      throw new OSTPActionException(this, METHOD,
						 msgInfoLine, "OS400Message");
		    }
		}

	  }

     } // Try block of code
    // Check for errors.
    catch (Exception e)
    {
       // trace the exception and throw an ActionException
       System.err.println(e);
       e.printStackTrace();
       log.trace1(CLASSNAME, METHOD, "Target library=" + targetObjectLibrary + ", Target object=" + targetObjectName);
       // Any exception in this method, including the failure-message exception above, reaches the
       // caller as a new OSTPActionException with key "install_error".
       throw new OSTPActionException(this, METHOD, e, "install_error");
     }
      log.traceExit(CLASSNAME, METHOD);
      return rc;
   }


  public void installCompleted(ActionContext context) throws com.ibm.ac.si.ap.action.ActionException, ServiceException
  {
  final String METHOD = "installCompleted(ActionContext)";
  log.traceEntry(CLASSNAME, METHOD, context);
  AS400 this400 = null;
  try
   {
    this400 = os400ObjectCoordinator.getAS400Object();

    //Delete the save file if requested.
    if(deleteSaveFileWhenDone)
    {
     // This deletes the target save file, not the source object. It runs only after installation
     // completes, and only when deleteSaveFileWhenDone is true, which is the default.
     executeCommand(this400, "DLTF"+ " FILE("+ targetObjectLibrary +"/" + targetObjectName + ")");
    }
   }
  catch (Exception exe) {
  // trace the exception and throw an ActionException
      System.err.println(exe);
      exe.printStackTrace();
      // This line needs srcfile to have been set through setOS400SourceFile.
      String filename = srcfile.toString();
      log.trace1(CLASSNAME, METHOD, "File name=" + filename);
      throw new OSTPActionException(this, METHOD, exe, "install_error");
      }
  log.traceExit(CLASSNAME, METHOD);
  }

  
  //Undo operation - runs the undo command.
  public void undo(ActionContext context) throws com.ibm.ac.si.ap.action.ActionException, ServiceException
  {
    final String METHOD = "installCompleted(ActionContext)";
    log.traceEntry(CLASSNAME, METHOD, context);
    AS400 this400 = null;
    try
            {
                    this400 = os400ObjectCoordinator.getAS400Object();
                    
                    // Undo runs only the configured undo commands. With the default empty string
                    // it does nothing.
                    invokeCommands(context, this400, undoCmd);
            }
            catch (Exception e) {
                    // trace the exception and throw an ActionException
                    System.err.println(e);
                    e.printStackTrace();
                    log.trace1(CLASSNAME, METHOD, "Target library=" + targetObjectLibrary + ", Target object=" + targetObjectName);
                    log.traceException(CLASSNAME, METHOD, e);
                    throw new OSTPActionException(this, METHOD, e, "install_error");
            }
    log.traceExit(CLASSNAME, METHOD);
   }

  public void undoCompleted(ActionContext context) throws com.ibm.ac.si.ap.action.ActionException, ServiceException
  {
   final String METHOD = "installCompleted(ActionContext)";
   log.traceEntry(CLASSNAME, METHOD, context);
   log.traceExit(CLASSNAME, METHOD);
  }
  
  
  public void uninstallCompleted(ActionContext context) throws com.ibm.ac.si.ap.action.ActionException, ServiceException
  {
   final String METHOD = "installCompleted(ActionContext)";
   log.traceEntry(CLASSNAME, METHOD, context);
   log.traceExit(CLASSNAME, METHOD);
  }
  
  // ============= getter and setter methods =============
  
  /**
   * Sets source object's library.
   * @param name Source object's library name.
   */
  public void setSourceObjectLibrary(String name)
  {
    // The name is stored uppercased, and a null name throws NullPointerException.
    this.sourceObjectLibrary = name.toUpperCase();
  }

  /**
   * Gets source object's library.
   * @return Source object's library name.
   */
  public String getSourceObjectLibrary()
  {
    return sourceObjectLibrary;
  }
  
  /**
   * Sets name of the save file.
   * @param name Name of the save file.
   */
  public void setSourceObjectName(String name)
  {
    this.sourceObjectName = name.toUpperCase();
  }

  /**
   * Gets name of the save file.
   * @return Name of the save file.
   */
  public String getSourceObjectName()
  {
    return sourceObjectName;
  }
  
  public void setTargetObjectLibrary(String name)
  {
    // The library is stored uppercased, so "qsys" also matches the QSYS check in install.
    this.targetObjectLibrary = name.toUpperCase();
  }

  /**
   * Gets library name that the save file is copied into.
   * @return Library name.
   */
  public String getTargetObjectLibrary()
  {
    return targetObjectLibrary;
  }

  /**
   * Sets name of the target save file.
   * @param name Name of save file.
   */
  public void setTargetObjectName(String name)
  {
    // The name is stored uppercased, and install uses it in CRTSAVF, the copy target and DLTF.
    this.targetObjectName = name.toUpperCase();
  }
  
  /**
   * Is delete when done specified?
   * @return Is delete when done specified?
   */
  public boolean isDeleteWhenDone()
  {
    return deleteSaveFileWhenDone;
  }

  /**
   * Sets the "delete when done" switch.
   * @param delete the "delete when done" switch.
   */
  public void setDeleteWhenDone(boolean delete)
  {
    this.deleteSaveFileWhenDone = delete;
  }

  /**
   * Gets array of failure messages.
   * @return Array of failure messages.
   */
  public String[] getFailureMessages()
  {
    return failureMessages;
  }

  /**
   * Sets the failure message array.
   * @param messages semicolon delimited list of failure messages.
   */
  public void setFailureMessages(String messages)
  {
    final String METHOD = "setFailureMessages";
    log.trace3( CLASSNAME, METHOD, "failuremessage is "+messages);
    // A null argument leaves the previous failure list untouched.
    if (messages != null) {
      StringTokenizer st = new StringTokenizer( messages, ";");
      int i = 0;
      // The array is sized from countTokens() before any token is read, so it has exactly one slot
      // per non-empty token.
      this.failureMessages = new String[st.countTokens()];
      while (st.hasMoreTokens())
      {
	// Each ID is uppercased and trimmed. For example, "cpf1234; CPF5678" becomes {"CPF1234",
	// "CPF5678"}. StringTokenizer skips empty tokens, so ";;" adds no blank entry.
	this.failureMessages[i] = st.nextToken().toUpperCase().trim();
	i++;
      }
    }
  }


  /**
   * Sets the source file.
   * @param file object.
   */
  public void setOS400SourceFile( SourceFile file ){
    srcfile = file;
    }
    
  /**
   * Gets the backup command string.
   * @return semicolon delimited list of backup commands.
   */
  public String getBackupCmd()
  {
    return backupCmd;
  }
  
  /**
   * Gets the restore command string.
   * @return semicolon delimited list of restore commands.
   */
  public String getRestoreCmd()
  {
    return restoreCmd;
  }
  
  /**
    * Gets the uninstall command string.
    * @return semicolon delimited list of uninstall commands.
   */
  public String getUninstallCmd()
  {
    return uninstallCmd;
  }
  
  
  /**
   * Sets the backup command string.
   * @param command semicolon delimited list of backup commands.
   */
  public void setBackupCmd(String command)
  {
    this.backupCmd = command;
  }

  /**
   * Sets the restore command string.
   * @param command semicolon delimited list of restore commands.
   */
  public void setRestoreCmd(String command)
  {
    this.restoreCmd = command;
  }

  /**
   * Sets the UNINSTALL command string.
   * @param command semicolon delimited list of uninstall commands.
   */
  public void setUninstallCmd(String command)
  {
    this.uninstallCmd = command;
  }
   
    /**
   * Gets the undo command string.
   * @return semicolon delimited list of undo commands.
   */
  public String getUndoCmd()
  {
    return undoCmd;
  }

  /**
   * Sets the undo command string.
   * @param command semicolon delimited list of undo commands.
   */
  public void setUndoCmd(String command)
  {
    this.undoCmd = command;
  }
}
