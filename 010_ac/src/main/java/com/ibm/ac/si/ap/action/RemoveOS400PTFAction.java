/*
 * Removes PTFs of one licensed program on an IBM i host through the IBM Toolbox for Java
 * `CommandCall` API, and can restore the program afterwards. `install` runs three steps in a fixed
 * order. First `persistPTFsThatWillBeUninstalled` sorts the requested PTFs into the
 * `finalImmList`, `finalDlyList` and `options` fields and stores the PTFs and options through the
 * persistence service. Then `performBackup` saves each affected option into a QTIVCIT save file.
 * Last, `generateDeleteCommand` builds one RMVPTF command, which `invokeCommands` and
 * `executeCommand` run. `undo` rebuilds RSTLICPGM commands from the persisted options,
 * `installCompleted` and `undoCompleted` delete those save files, and host messages become
 * exceptions in `handleMessages`.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.IBMOS400Utils;
import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.PTFInfo;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileOutputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/** 
 * RemoveOS400PTFAction implements an action that will remove PTFs
 */
public class RemoveOS400PTFAction
    extends BaseAction
    implements InstallSupport, UndoSupport
{

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * QSYS and IFS names of the QTEMP work files: `moveSource` fills TIVTEMP, and `deleteTempfile`
     * removes TIVTEMP before a copy or TIVTEMP2 after a failed backup.
     */
    protected static String TEMPFILENAME2QSYSFORMAT         = "QTEMP/TIVTEMP2";
    protected static String TEMPFILENAMEIFSFORMAT           = "/QSYS.LIB/QTEMP.LIB/TIVTEMP.FILE";
    protected static String TEMPFILENAMEQSYSFORMAT          = "QTEMP/TIVTEMP";
    
    public final String SOURCE = "SOURCE";
    /**
     * CCSID given to the IFS output stream that `moveSource` opens for the temporary stream file.
     */
    private final int ccsid = 37;

    private String cdDevice;
    public static final String CD = "CD";
    /**
     * Persistence keys: under KEY_REMOVED `install` stores the ';'-separated PTFs it selected, and
     * under KEY_OPTIONS the ';'-separated options it backed up, which `generateRestoreCommand`
     * reads back.
     */
    private static final String KEY_REMOVED = "REMOVED - ";
    private static final String KEY_OPTIONS = "OPTIONS - ";
    private static final String KEY_PATHNAME = "PATH  - ";
    private String devType;
    //options of files that will be tagged for backup and restore
    private String options = "";
    private final String fileKey = null;
    /**
     * Space-separated PTF IDs found removable immediately (`finalImmList`) or only with delay
     * (`finalDlyList`). Each ID carries a trailing blank, e.g. "SI1 SI2 ", and both lists go
     * straight into RMVPTF SELECT().
     */
    private String finalImmList = "";
    private String finalDlyList = "";
    /**
     * Message IDs that make `executeCommand` fail when the host returns any of them, compared
     * ignoring case; null means no ID aborts.
     */
    private String [] failureMessages;
    /**
     * Extra message IDs that `handleMessages` ignores, returned by `getIgnoreString`; null adds
     * none.
     */
    private String [] ignoreString;
    private ArrayList ptfModList;
    //mode of remove PTFs
    private String rmvMode;

    private static final String fromLibrary = "QTIVTEMP";

    protected String[] moreRestoreParms = null;

    private final boolean NOISY = false;
    private final String omitList=null;
    // OS/400 licensed program ID
    private String productID;
    
    /**
     * ';'-separated PTF IDs, or an expression that `resolvePTFList` evaluates through the
     * VariableContext before splitting it.
     */
    private String ptfList;
    /**
     * Java code defining SAVF as source type
     */
    public static final String SAVF = "SAVF";

    private String PTFsLoaded;
    
    private String PTFsApplied;

    /**
     * Release given to PTFInfo for every lookup; stays *ONLY unless `setRelease` replaces it.
     */
    private String release = "*ONLY";
    public String installType = "";
    
    private int resourceIndex;

    private String savfLibrary;
    private String savfName;

    private final String targetLibrary = "QTEMP";
    /**
     * Value of the RMVPTF DELAYED() parameter, set through `setApplyAtIPL`;
     * `generateDeleteCommand` compares it with *YES and *IMMDLY to decide which PTFs to select.
     */
    private String removeAtIPL;
    /**
     * Source whose bytes `moveSource` streams to the host; also named in error traces.
     */
    private SourceFile srcfile;

    /**
     * @var useTempFile true if the restore or install can use a temp file obj.
     */
    protected boolean useTempFile = true;

    /**
     * @var backup variable that takes different values depending on whether the action is doing a backup or not
     */    
    public static boolean backup = false;
    
    private final static String CLASSNAME = "RemoveOS400PTFAction";

    private static final String EXISTING = "existing";
    
    public void setOS400SourceFile(SourceFile infile)
    {
        // Only `moveSource` reads this reference, so it must be set before that copy runs.
        srcfile = infile;
    }
      
    /**
     * Executes a delete temp file
     * 
     * throws ActionException
     */
    void deleteTempfile(String tempfilenameqsysformat)
        throws ActionException
    {
        String METHOD = "deleteTempfile()";
        log.traceEntry(CLASSNAME, METHOD);
        try {
            // Any failure, such as DLTF on a file that does not exist, is only traced, and neither
            // run's result nor its messages are checked, so callers always continue.
            AS400 this400 = os400ObjectCoordinator.getAS400Object();
            CommandCall cmd = new CommandCall(this400);
            log.trace3(CLASSNAME, METHOD, "before deleting temp file");
            cmd.run("DLTF " + tempfilenameqsysformat);
            log.trace3(CLASSNAME, METHOD, "temp file deleted");
        } catch (Exception exc) {
            log.trace3(CLASSNAME, METHOD, "in delete temp file exception");
            exc.printStackTrace();
            log.traceException(CLASSNAME, METHOD, exc);
        }
        log.traceExit(CLASSNAME, METHOD);
    }  
    
    /**
     * Throws on the first message whose type is not completion, diagnostic or informational and
     * whose ID is in neither the built-in list nor `getIgnoreString()`. The exception carries "ID
     * text", and an empty message list returns normally.
     */
    void handleMessages(AS400Message[] messageList)
        throws OSTPActionException
    {
        // This is a list of message IDs that should be ignored since they are harmless/normal condition
        String[] ignore =
            {
                "CPD377B",
                "CPF383E",
                "CPF3848", "CPF3773" };

        String[] superignore = getIgnoreString();

        String METHOD = "handleMessage(messagelist)";
        
        log.traceEntry(CLASSNAME, METHOD, messageList);

        String errorMsg = null;

        for (int i = 0; i < messageList.length; i++) {
            String msgID = messageList[i].getID();
            String msgText = messageList[i].getText();
            int msgType = messageList[i].getType();
            String msgInfoLine = msgID + " " + msgText;
            log.trace3(CLASSNAME, METHOD, msgInfoLine);
            // Completion, diagnostic and informational messages are only traced, whatever their
            // ID.
            if (msgType != AS400Message.COMPLETION
                && msgType != AS400Message.DIAGNOSTIC
                && msgType != AS400Message.INFORMATIONAL) {
                boolean hitError = true;
                for (int j = 0; j < ignore.length; j++){
                    if (msgID.equals(ignore[j])) {
                        hitError = false;
                    }
                }

                // A null array from `getIgnoreString` leaves the built-in list as the only one.
                if (superignore!=null){
                    for (int k = 0; k < superignore.length; k++) {
                        if (msgID.equals(superignore[k])) {
                            hitError = false;
                        }
                    }
                }
               
                
                if (hitError) {
                    
                    errorMsg = msgInfoLine;
                    OSTPActionException pe = new OSTPActionException(CLASSNAME,
                            METHOD, null,
                        "OS400Message", new String[] { msgInfoLine });
                    throw pe;
                    
                }
            }
        }
        log.traceExit(CLASSNAME, METHOD, errorMsg);
        
    }

    public void install(ActionContext context)
        throws ActionException, ServiceException
    {
        String METHOD = "install(ActionContext)";
        
        // The order of the next three calls matters: the persist step fills `finalImmList`,
        // `finalDlyList` and `options`, which `performBackup` and `generateDeleteCommand` then
        // read.
        log.traceEntry(CLASSNAME, METHOD, context);
        persistPTFsThatWillBeUninstalled(context);
        performBackup(context);
        // An empty result, when no PTF qualified, makes `invokeCommands` run nothing.
        String theCmds=generateDeleteCommand(context);
        AS400 this400 = null;
        try {
        	this400 = os400ObjectCoordinator.getAS400Object();            
            invokeCommands(context, this400, theCmds);
            } catch (Exception e) {
                System.err.println(e);
                e.printStackTrace();
                log.trace1(CLASSNAME, METHOD, 
                    "SAVF library=" + savfLibrary + ", SAVF name=" + savfName);
                // Any failure while running RMVPTF ends up as an install_error OSTPActionException
                // wrapping the cause.
                throw new OSTPActionException(CLASSNAME, METHOD, e, "install_error", null);
            }
        log.traceExit(CLASSNAME, METHOD);
    }

    public void installCompleted(ActionContext context)
    {
        // Deletes every QTIVCIT save file that `performBackup` created for this product; any
        // exception is swallowed, so completion never fails.
        String METHOD = "installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        try {
            AS400 this400 =
                os400ObjectCoordinator.getAS400Object();
           log.trace3(CLASSNAME, METHOD, this400.getSystemName());
           CommandCall os = new CommandCall(this400);
           // With productID "ABCDEFG" this runs DLTF FILE(QTIVCIT/QABCDEFG*), which matches
           // QABCDEFG00, QABCDEFG01 and so on.
           String theCommand = "DLTF FILE(QTIVCIT/Q" + productID + "*)";
           os.run(theCommand);
           handleMessages(os.getMessageList());
        } 
        catch (Exception e) {
        }
        log.traceExit(CLASSNAME, METHOD);
    }
    
    private boolean executeCommand(AS400 system400, String cmd)
        throws ActionException
    {
        // Runs one command and returns run()'s boolean. Every returned message is logged as
        // ACUAS0009E, and any message ID found in `failureMessages` throws. Every exception,
        // including that one, is rethrown as install_error.
        String METHOD = new String("executeCommand(system400, cmd) ");
        log.traceEntry(CLASSNAME, METHOD, cmd);
        
        CommandCall command = new CommandCall(system400, cmd);

        boolean rc = false;

        try {
            rc = command.run();

            AS400Message[] messageList = command.getMessageList();
            // now handle messages
            for (int i = 0; i < messageList.length; i++) {
                String msgID = messageList[i].getID();
                String msgText = messageList[i].getText();
                String msgInfoLine = msgID + " " + msgText;
                log.logInfoEvent(
                    CLASSNAME,
                    METHOD,
                    "ACUAS0009E",
                    new String[] { msgInfoLine });
            }

            //
            // If an array containing a list of strings matching the messageids
            // has been set to indicate that any of these messages should result
            // in a abort, then throw an OSTPActionException.
            //
            String[] failMess = new String[0];                        
            // With no configured IDs the empty array keeps the inner loop from running, so only
            // run()'s result decides the outcome.
            if (failureMessages != null) {
                failMess=failureMessages;
            }
            
            for (int i = 0; i < messageList.length; i++) {
                String msgID = messageList[i].getID();
                String msgText = messageList[i].getText();
                String msgInfoLine = msgID + " " + msgText;
                for(int j=0;j<failMess.length;j++){
                    if (msgID.equalsIgnoreCase(failureMessages[j])) {
                        throw new OSTPActionException(CLASSNAME, METHOD,
                                msgInfoLine, "OS400Message");
                    }
                    // if
                } // for
            } // for
        } // try
        catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            log.trace1(
                CLASSNAME,
                METHOD,
                "SAVF library="
                    + savfLibrary
                    + ", SAVF name="
                    + savfName);

            throw new OSTPActionException(
                CLASSNAME, 
                METHOD, 
                e, 
                "install_error", 
                null);
        } 
        log.traceExit(CLASSNAME,METHOD);
        return rc;
    }

    private String getURLPath() throws IOException
    {
        // Returns null when the canonical path cannot be resolved, because the IOException is
        // swallowed.
        String path = null;

        try {
            path = srcfile.getFile().getCanonicalPath();

        } catch (IOException e) {
        }

        return path;
    }

    /**
     * This method will handle either restore or install commands
     * 
     * @param context
     * @exception ActionException
     * @param this400
     * @param cmd command to run
     * 
     * @return void
     */
    protected void invokeCommands(ActionContext context, AS400 this400, String cmd)
        throws ActionException, ServiceException
    {
        String METHOD = "invokeRestoreCommands(ActionContext)";

        log.traceEntry(CLASSNAME,METHOD, context);
        String cmdtemp="";
        String resolveCmd="";
        VariableContext variableService =
            (VariableContext) context.getService(VariableContext.class);
        try {
            // A null or empty command string skips execution entirely.
            if (cmd != null && !cmd.equals("")) {
                //Tokenize the command if it has a ";"
                StringTokenizer st = new StringTokenizer(cmd, ";");
                while (st.hasMoreTokens()) {
                    cmdtemp = st.nextToken();
                } 
                // A token starting with "$" is a variable reference evaluated through the
                // VariableContext; any other token is run as written.
                if(cmdtemp.startsWith("$")){
                        resolveCmd = variableService.evaluate(cmdtemp);
                } else{
                    resolveCmd = cmdtemp;
                }
                // A command that fails on the host fails the install, even when no failure message
                // ID is configured.
                if (!executeCommand(this400, resolveCmd)) {
                    throw new OSTPActionException(CLASSNAME, METHOD, resolveCmd, "OS400Message");
                }

            }
        } catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            log.trace1(
                CLASSNAME,
                METHOD,
                "SAVF library="
                    + savfLibrary
                    + ", SAVF name="
                    + savfName);

            // Only ActionException failures are rethrown, as install_error; other exceptions are
            // printed and traced, and the method returns.
            if(e instanceof ActionException){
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
     * Move the jar contents to a usable form of for AS400
     * @throws ActionException 
     */
    private void moveSource(ActionContext context)          
          throws ActionException
    {
        // The source is copied to the host in chunks of up to 10 KB.
        byte[] buffer = new byte[10240];
        String METHOD = "MoveSource(ActionContext)";
        AS400 this400 = null;      
        
        log.trace3(CLASSNAME, METHOD, "delete temp file");
        
        try {
            
        	this400 = os400ObjectCoordinator.getAS400Object();
            log.trace3(CLASSNAME, METHOD, this400.getSystemName());
            CommandCall os = new CommandCall(this400);
            
            // delete existing temp file
          
            deleteTempfile(TEMPFILENAMEQSYSFORMAT);
            log.trace3(CLASSNAME, METHOD, "before getInputStream");
            // The source stream is written into a fresh IFS temporary file, and CPYFRMSTMF then
            // copies it into the QTEMP member.
            InputStream is = srcfile.getInputStream(context);
            log.trace3(CLASSNAME, METHOD, "after getInputStream()");
            IFSFile ifsTempFile =
                IBMOS400Utils.createIFSTempFile();
            log.trace3(CLASSNAME, METHOD, "before getAbsolutePath()");
            String ifsTempFileName = ifsTempFile.getAbsolutePath();
            log.trace3(CLASSNAME, METHOD, "after getAbsolutePath()");
            IFSFileOutputStream fos =
                new IFSFileOutputStream(
                    this400,
                    ifsTempFile,
                    -4,
                    false,
                    ccsid);
            log.trace3(CLASSNAME, METHOD, "after IFSFileOutputStream()");
            int bytesRead;
            // Reading continues until read returns 0 or -1; both streams are closed only after the
            // loop ends.
            bytesRead = is.read(buffer);
            while (bytesRead > 0) {
                fos.write(buffer, 0, bytesRead);
                bytesRead = is.read(buffer);    
            }
            is.close();
            fos.close();

            // MBROPT(*REPLACE) overwrites the member's contents instead of appending to them.
            String theCommand =
                "CPYFRMSTMF FROMSTMF('"
                    + ifsTempFileName
                    + "') TOMBR('"
                    + TEMPFILENAMEIFSFORMAT
                    + "') MBROPT(*REPLACE)";
            os.run(theCommand);
            handleMessages(os.getMessageList());
            // The IFS temporary file is deleted only on this success path.
            ifsTempFile.delete();
        } catch (OSTPActionException exc) {
            // On a host message failure the QTEMP file is dropped before the exception is
            // rethrown.
            deleteTempfile(TEMPFILENAMEQSYSFORMAT);
            System.err.println(exc);
            exc.printStackTrace();
            log.trace3(CLASSNAME, METHOD, "before log error");
            log.traceException(CLASSNAME, METHOD, exc);
            if (exc instanceof ActionException) {
                log.trace3(
                    CLASSNAME,
                    METHOD,
                    "instanceof ActionException");
                throw new OSTPActionException(
                    CLASSNAME, 
                    METHOD, 
                    exc, 
                    "install_error", 
                    null);    
            } else {
                System.err.println(exc);
                exc.printStackTrace();
	            String filename = srcfile.toString();
	            log.trace1(
	            	CLASSNAME, 
	            		METHOD, 
					"File name=" + filename);
				
	            log.traceException(CLASSNAME, METHOD, exc);
	            log.trace3(CLASSNAME, METHOD, "not action exception");
	            throw new ActionException(this, METHOD, exc, null);
            }
        } catch (Exception exec) {
            System.err.println(exec);
            exec.printStackTrace();
            String filename = srcfile.toString();
            log.trace1(
            	CLASSNAME, 
            		METHOD, 
				"File name=" + filename);
            log.trace3(CLASSNAME, METHOD, "not action exception");
            throw new ActionException(this, METHOD, exec, null);
        }
        log.traceExit(CLASSNAME, METHOD);

    }

    public void undo(ActionContext context)
        throws ActionException, ServiceException
    {
        String METHOD = "undo(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        // Restores the options that `install` backed up, using the options list it persisted
        // rather than this object's fields.
        performRestore(context);

        log.traceExit(CLASSNAME, METHOD);
    }

    public void undoCompleted(ActionContext context)
    {
        // Performs the same save file cleanup as `installCompleted`, also swallowing every
        // failure.
        String METHOD = "undoCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        try {
            AS400 this400 =
                os400ObjectCoordinator.getAS400Object();
           log.trace3(CLASSNAME, METHOD, this400.getSystemName());
           CommandCall os = new CommandCall(this400);
           String theCommand = "DLTF FILE(QTIVCIT/Q" + productID + "*)";
           os.run(theCommand);
           handleMessages(os.getMessageList());

        }
        catch (Exception e) {
        }
        log.traceExit(CLASSNAME, METHOD);
    }
    
    public void setPTFNumber(String ptfNumber)
    { 
        // Expected as ';'-separated IDs or a variable expression; `resolvePTFList` splits it
        // during `install`.
        ptfList=ptfNumber;   
    }   
    
    public void setRelease(String release)
    {
        this.release = release;
    }
    
    /**
     * Concatenates two arrays and treats null as empty, e.g. {"a"} and {"b","c"} give
     * {"a","b","c"}, and two nulls give an empty array.
     */
    private String[] joinStrings(String[] first,String[] second){
        String METHOD = "joinStrings";
        log.traceEntry(CLASSNAME, METHOD);
        int numa=0;
        int numb=0;
        if(first!=null){
            numa=first.length;
        }  
        if(second!=null){
            numb+=second.length;  
        } 
        String[] finalStr = new String[numa + numb];
        int runningnum = 0;
        for(int i=0;i<numa;i++){
            finalStr[runningnum]=first[i];
            runningnum++;
        } 
        for(int j=0;j<numb;j++){
            finalStr[runningnum]=second[j];
            runningnum++;
        
        }           
        log.traceExit(CLASSNAME,METHOD);
        return finalStr;
    }

    public void setApplyAtIPL(String applyAtIPL)
    {
        // Must be non-null before `install`, because `generateDeleteCommand` calls equals on it.
        removeAtIPL= applyAtIPL;
    }
    public void setProductID(String productID)
    {
        this.productID = productID;
    }
    
   private String getStore(String key, ActionContext context)
    {
      // Loads the persisted map and returns the text stored under the key. It returns "" when
      // there is no map, no matching key or a null entry, and also on any exception, which is only
      // printed.
      String METHOD = "getStore";
      log.traceEntry(CLASSNAME,METHOD);
      // A single read of at most 2400 bytes fills the buffer, so only that prefix of a stored
      // value is returned.
      byte Buffer[] = new byte[2400];
      String PTFs = "";
      try
      {
          log.trace3(CLASSNAME,METHOD, "getting persistence service");
          PersistenceService persistenceService = 
          getPersistenceService(context);
          log.trace3(CLASSNAME,METHOD, "loading persistence service map"+persistenceService);

          Map data = null;

          try
          {
            data = persistenceService.load();
          }
          catch(ServiceException exe)
          {
             exe.printStackTrace();
             log.trace3(CLASSNAME,METHOD, "error retrieving map");
             throw exe;
          }

          if(data == null) 
          {
            log.trace3(CLASSNAME,METHOD, "No Data to be retrieved");
            return "";
          }

          log.trace3(CLASSNAME,METHOD, "got map in store " + data.toString());
          log.trace3(CLASSNAME,METHOD, "key set is " + data.keySet().toString());
          Iterator iter = data.keySet().iterator();

          while(iter.hasNext())
          {
            String key2 = (String)iter.next(); 
            log.trace3(CLASSNAME,METHOD, "key2 is "+key2 + "key is "+key);
            if(key2.equals(key))
            {
            PersistenceService.PersistedObject object = 
            (PersistenceService.PersistedObject)data.get(key);
            log.trace3(CLASSNAME,METHOD, "got object in store");
               
            if(object == null) continue;
          
            InputStream input = object.openStream();
             log.trace3(CLASSNAME,METHOD, "input stream "+input);
                    int numBytes = input.read(Buffer);
               log.trace3(CLASSNAME,METHOD, "buffer is"+Buffer);
               // Bytes are decoded with the platform default charset, matching `getBytes()` in
               // `storeString`.
               PTFs = new String(Buffer,0,numBytes);
             log.trace3(CLASSNAME,METHOD, "PTFS is "+PTFs);
            input.close();
            }  
          }    
      }
      catch(Exception exe)
      {
          log.trace3(CLASSNAME,METHOD, "error retrieving store");
          exe.printStackTrace();
      }
      log.traceExit(CLASSNAME,METHOD);
      return PTFs;
    }
    
    private void storeString(String key, String data, ActionContext context)
    {
      
        // Stores the string's default-charset bytes under the key. Errors are printed and
        // swallowed, so a failed store does not stop `install`.
        String METHOD = "storeString(key, data, context)";
        log.traceEntry(CLASSNAME,METHOD,key);
        
        try
        {
            PersistenceService s = getPersistenceService(context);
            log.trace3(CLASSNAME,METHOD, s.toString());
            s.store(key,new ByteArrayInputStream(data.getBytes()),false);
            log.trace3(CLASSNAME,METHOD, s.toString());
        }
        catch(Exception exe)
        {
            log.trace3(CLASSNAME,METHOD, "error in persistent store");
            exe.printStackTrace();
        }
       
        log.traceExit(CLASSNAME,METHOD);
    }
    ArrayList resolvePTFList(ActionContext context) throws ServiceException, ActionException
    {
        // Evaluates the PTF list and splits it on ';'. Empty tokens are dropped, e.g. "SI1;;SI2"
        // gives [SI1, SI2], and an empty result gives an empty list.
        String METHOD = "resolvePTFList";
        log.traceEntry(CLASSNAME,METHOD);
        ArrayList rt = new ArrayList();
        VariableContext variableService =
            (VariableContext) context.getService(VariableContext.class);
        // A "$" variable in ptfList is expanded before the list is tokenized.
        String ptfs = variableService.evaluate(ptfList);
        StringTokenizer st = new StringTokenizer(ptfs,";");
        while(st.hasMoreTokens())
        {
          rt.add(st.nextElement().toString());   
        }
        log.traceExit(CLASSNAME,METHOD);
        return rt;    
    }
        
    private void persistPTFsThatWillBeUninstalled(ActionContext context)
        throws ActionException, ServiceException
    {
        // Queries each requested PTF through PTFInfo. A delay-removable PTF goes to
        // `finalDlyList`, one that is only immediately removable goes to `finalImmList`, and any
        // other PTF is left out of removal, backup and persistence.
        String METHOD = "persistPTFsThatWillBeUninstalled(context)";
        log.traceEntry(CLASSNAME,METHOD);
        
        ArrayList finalPTFList = resolvePTFList(context);
        String rmvString = "";
       
        // One PTFInfo is reused; only the PTF ID changes before each `retrieveInfo` call.
        PTFInfo pt = new PTFInfo();
        pt.setProductID(productID);
        pt.setRelease(release);
        
        for(int i=0;i<finalPTFList.size();i++)
        {
            pt.setPTFID((String)finalPTFList.get(i));
            pt.retrieveInfo();
            if(pt.canBeTempRmvDly())
            {
                finalDlyList = finalDlyList + (String)finalPTFList.get(i) + " ";
                rmvString = rmvString + (String)finalPTFList.get(i) + ";";
                // Each option is added once: with `options` "0000;" a PTF of option 0001 gives
                // "0000;0001;", and a second 0000 PTF leaves it unchanged. The check is a
                // substring match.
                if(options.indexOf(pt.getOption())==-1){
                    options=options+pt.getOption()+";";
                }
            }
            else if(pt.canBeTempRmvImm())
            {
                finalImmList = finalImmList + (String)finalPTFList.get(i) + " ";
                rmvString = rmvString + (String)finalPTFList.get(i) + ";";
                if(options.indexOf(pt.getOption())==-1){  
                    options=options+pt.getOption()+";";
                }      
            }
        }
        
        log.trace3( CLASSNAME, METHOD, "immediate remove String " + finalImmList ); 
        log.trace3( CLASSNAME, METHOD, "delay remove string " + finalDlyList ); 
        log.trace3( CLASSNAME, METHOD, "options to be saved " + options ); 
        if(rmvString != null)
        {
          // Saves e.g. "SI1;SI2;" under KEY_REMOVED, the PTFs chosen for removal.
          storeString(KEY_REMOVED, rmvString, context);
        }
        // Stores the options so that `undo` can rebuild restore commands even in an object that
        // never ran `install`.
        storeString(KEY_OPTIONS, options, context);
        log.traceExit(CLASSNAME,METHOD);
    }
    public void performBackup(ActionContext context)
          throws ActionException
    {
        // Runs the commands from `generateBackupCommand` in order and checks messages after each
        // one, so every CRTSAVF precedes its SAVLICPGM and the first failure stops the rest. A
        // null array (no options) runs nothing.
        String METHOD = "performBackup(ActionContext)";
 	    AS400 this400 = null;

        log.traceEntry(CLASSNAME, METHOD, context);

        try {
            log.trace3(CLASSNAME, METHOD, "get OS400 object ");
            this400=os400ObjectCoordinator.getAS400Object(); 
           log.trace3(CLASSNAME, METHOD, this400.getSystemName());
           CommandCall os = new CommandCall(this400);
           log.trace3(CLASSNAME, METHOD, "starting command loop");
           String[] backupCommand=generateBackupCommand(context);
           if(backupCommand!=null){
               log.trace3(CLASSNAME, METHOD, "backupcommand results -"+backupCommand);

               log.trace3(CLASSNAME, METHOD, "before loop");
               for(int j=0;j<backupCommand.length;j++)
               {
                   os.run(backupCommand[j]);
                   handleMessages(os.getMessageList());
               }  
            }
         }   
        catch (OSTPActionException exc) {
          // A failed backup drops QTEMP/TIVTEMP2 and is rethrown, so `install` stops before any
          // RMVPTF runs.
          deleteTempfile(TEMPFILENAME2QSYSFORMAT);
          System.err.println(exc);
          exc.printStackTrace();
          log.trace3(CLASSNAME, METHOD, "before log error");
          log.traceException(CLASSNAME, METHOD, exc);
          if (exc instanceof ActionException) {
              log.trace3(
                  CLASSNAME,
                  METHOD,
                  "instanceof ActionException");
              throw new OSTPActionException(
                  CLASSNAME, 
                  METHOD, 
                  exc, 
                  "install_error", 
                  null);    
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

    public void performRestore(ActionContext context)
          throws ActionException
    {
        // Runs each RSTLICPGM command in turn; a non-ignored escape message stops the remaining
        // restores and is rethrown as install_error.
        String METHOD = "performRestore(ActionContext)";
        AS400 this400 = null;

        log.traceEntry(CLASSNAME, METHOD, context);
        
        try {
		 		log.trace3(CLASSNAME, METHOD, "get OS400 object");
			 	this400 = os400ObjectCoordinator.getAS400Object();
         log.trace3(CLASSNAME, METHOD, this400.getSystemName());
         CommandCall os = new CommandCall(this400);
         log.trace3(CLASSNAME, METHOD, "starting command loop");
         String[] restoreCmds=generateRestoreCommand(context);
         if(restoreCmds!=null)
         {
             for(int j=0;j<restoreCmds.length;j++)
             {
                 log.trace3(CLASSNAME, METHOD, restoreCmds[j]);
                 os.run(restoreCmds[j]);
                 handleMessages(os.getMessageList());
             
             }
          }   
    } catch (OSTPActionException exc) {
        System.err.println(exc);
        exc.printStackTrace();
        log.trace3(CLASSNAME, METHOD, "before log error");
        log.traceException(CLASSNAME, METHOD, exc);
        if (exc instanceof ActionException) {
            log.trace3(
                CLASSNAME,
                METHOD,
                "instanceof ActionException");
            throw new OSTPActionException(
                CLASSNAME, 
                METHOD, 
                exc, 
                "install_error", 
                null);    
        } else {
            System.err.println(exc);
            exc.printStackTrace();
            String filename = srcfile.toString();
            log.traceException(CLASSNAME, METHOD, exc);
            log.trace3(CLASSNAME, METHOD, "not action exception");
            throw new ActionException(this, METHOD, exc, null);
        } 
    } 
    catch (Exception exec) {
          System.err.println(exec);
          exec.printStackTrace();
          String filename = srcfile.toString();
          log.trace3(CLASSNAME, METHOD, "not action exception");
          throw new ActionException(this, METHOD, exec, null);
      }
      log.traceExit(CLASSNAME, METHOD);
  }

    
     /**
     * Method toString.
     * 
     * @return String
     */
    public String toString()
    {
        return "OS/400 PTF";
    }
 
    /**
     * Method to generate a command based on user options
     * 
     */
    public String[] generateRestoreCommand(ActionContext context)
    {
        // Builds one RSTLICPGM per persisted option and reads the save file named the same way
        // `generateBackupCommand` names it. Options are read from the store, not from the field,
        // and an empty store gives an empty array.
        String METHOD = "generateRestoreCommand";
        log.traceEntry(CLASSNAME, METHOD, context);
        
        String[] cmd = new String[0];

        String Options = getStore(KEY_OPTIONS, context);
        
        if(!Options.equals("")) {
            
            StringTokenizer vt = new StringTokenizer(Options,";");
            cmd = new String[vt.countTokens()];
            int i = 0;
            
            while(vt.hasMoreTokens()){
                String tok = vt.nextToken();
                
                if (tok.equals("0000")) {
                    
                    // Option 0000 is restored as *BASE: productID "ABCDEFG" gives RSTLICPGM
                    // LICPGM(ABCDEFG) OPTION(*BASE) DEV(*SAVF) SAVF(QTIVCIT/QABCDEFG00).
                    cmd[i]= "RSTLICPGM LICPGM(" + productID +
                    	")  OPTION(*BASE) DEV(*SAVF) SAVF(QTIVCIT/Q" + productID + "00)";
                }
                else {
                    
                    // Other options keep their code, and the save file suffix drops the first two
                    // characters, e.g. "0001" gives OPTION(0001) and SAVF(QTIVCIT/QABCDEFG01);
                    // substring(2) needs tokens of at least two characters.
                    cmd[i]= "RSTLICPGM LICPGM(" + productID +
		                    ")  OPTION(" +tok+") DEV(*SAVF) SAVF(QTIVCIT/Q" + 
		                    productID + tok.substring( 2 ) + ")";
                }
                
                log.trace3(CLASSNAME, METHOD, cmd[i]);
                
                i++;
            }
        }

        log.traceExit(CLASSNAME, METHOD);
        return cmd;
    }

    /**
     * Method to generate a command based on user options
     * 
     */
    public String[] generateBackupCommand(ActionContext context)
    {
        // Returns two commands per option, a CRTSAVF and then a SAVLICPGM into the new file, or
        // null when `options` is empty. For example, "0000;0001;" gives four commands for
        // QTIVCIT/Q<productID>00 and Q<productID>01.
        String[] theCmd=null;
        String METHOD = "generateBackupCommand";

        log.traceEntry(CLASSNAME, METHOD);
        // `backup` is static, so this flag is shared by every instance; it reads false only while
        // the commands are being built.
        backup=false;
        
        log.trace3(CLASSNAME, METHOD, "The option is"+options);
        if (!options.equals("")) {
            StringTokenizer vt = new StringTokenizer(options, ";");
            //Multiply the below by 2 due the fact that backups use 2 commands
            theCmd = new String[vt.countTokens()*2];
            log.trace3(CLASSNAME, METHOD, "The number of tokens "+vt.countTokens());
            log.trace3(CLASSNAME, METHOD, "The command length is "+theCmd.length);
            
            int i = 0;
            while (vt.hasMoreTokens()) {
                String tok = vt.nextToken();
                log.trace3( CLASSNAME, METHOD, "The token is"+tok );
                log.trace3(CLASSNAME, METHOD, "The i is "+i);
                log.trace3(CLASSNAME, METHOD, "The substring is "+tok.substring(2));
                // The suffix from substring(2) must match the one used by
                // `generateRestoreCommand`, so that restore finds this save file.
                theCmd[i]="CRTSAVF FILE(QTIVCIT/Q"+productID+tok.substring(2)+")";
                i++;
                if (tok.equals("0000")) {
                    theCmd[i]=
                    "SAVLICPGM LICPGM("+productID+") OPTION(*BASE) DEV(*SAVF) "+ 
                    "SAVF(QTIVCIT/Q"+productID+tok.substring(2)+")";            
                } else {
                    theCmd[i]=
                    "SAVLICPGM LICPGM("+productID+") OPTION("+tok+") DEV(*SAVF) SAVF(QTIVCIT/Q"+productID+tok.substring(2)+")";
                }
                log.trace3( CLASSNAME, METHOD, "the backup command is"+theCmd[i]);
                i++;
            }
        }
        backup = true;
        log.traceExit(CLASSNAME, METHOD);
        log.traceExit(CLASSNAME,METHOD);
        return theCmd;
    }
     /**
     * Method to generate a command based on user options
     * 
     */
    public String[] generateUndoCommand(ActionContext context)
    {
        // Produces exactly the same list as `generateRestoreCommand`, read from the persisted
        // options.
        String[] theCmd=null;
        String METHOD = "generateUndoCommand";
        log.traceEntry(CLASSNAME, METHOD);
        theCmd = generateRestoreCommand(context);
        return theCmd;
    }
    
    public String[] getIgnoreString()
    {
        // `handleMessages` reads this array on each call; null means no extra IDs are ignored.
        return ignoreString;    
    }
    
    
    
    private ArrayList setPTFModList(String ptfString)
    {
        // Splits on blanks, matching the format of `finalImmList` and `finalDlyList`: "SI1 SI2 "
        // gives [SI1, SI2].
        ArrayList rt = new ArrayList();
        StringTokenizer st = new StringTokenizer(ptfString," ");
        
        while(st.hasMoreTokens())
        {
              rt.add(st.nextElement().toString());
        } 
        return rt;
    }
    
    public String generateDeleteCommand(ActionContext context)
    {
        // Three cases. With *YES, or with *IMMDLY when either list received a PTF, both lists are
        // selected. Otherwise, if immediate PTFs exist, only they are selected. Otherwise the
        // result is "".
        String dltCmd = "";
        String METHOD = "generateDeleteCommand";
                    
        log.traceEntry(CLASSNAME, METHOD);
            
        if(removeAtIPL.equals("*YES")||(removeAtIPL.equals("*IMMDLY")&&(finalImmList!=""||finalDlyList!=""))) {
                    // With immediate "SI1 ", delayed "SI2 ", `rmvMode` *TEMP and *YES, this yields
                    // RMVPTF LICPGM(ABCDEFG) SELECT(SI1 SI2 ) RMV(*TEMP) DELAYED(*YES).
                    dltCmd = dltCmd
                        + "RMVPTF LICPGM(" + productID + ")" + " SELECT("
                        + finalImmList+finalDlyList
                        + ")" + " RMV("
                        + rmvMode + ")" + " DELAYED(" + removeAtIPL + ")";
        } else if(finalImmList!="") {  
                    // For any other DELAYED value, delay-only PTFs are left out of SELECT and stay
                    // applied.
                    dltCmd = dltCmd
                        + "RMVPTF LICPGM(" + productID + ")" + " SELECT("
                        + finalImmList 
                        + ")" + " RMV("
                        + rmvMode + ")" + " DELAYED(" + removeAtIPL + ")";
                    
        } 
        return dltCmd;
    }
    
    private String getUniqueName(){
               
        // Names are "QSCM" plus the last six digits of the current time in milliseconds, e.g. a
        // time ending in 987654 gives QSCM987654. Two calls in the same millisecond therefore give
        // the same name.
        Date date = new Date();
		String timeString=Long.toString(date.getTime());
		timeString=timeString.substring(timeString.length()-6);
		return new String("QSCM"+timeString);       
    }
    
    public String getRmvMode()
    {
        // Value placed in the RMV() parameter of the command built by `generateDeleteCommand`.
        return rmvMode;
    }
    
    public void setRmvMode(String rmvMode)
    {
        // Must be set before `install`; if it is unset, the text "null" ends up inside RMV().
        this.rmvMode = rmvMode;
    }
    

}
