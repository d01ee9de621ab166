package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.QSYSObjectPathName;

import java.util.StringTokenizer;

/**
 * This Class backs up an object on the installing iseries and restores the new one.
 * It must have something to restore, and it has an undo action.
 * the undo action deletes the installed object and restores the old version from the backup.
 * its completed methods remove the temporary save files that were created during the running process
 */

public class AddOS400ObjectAction extends BaseAction implements Action,
                                                             InstallSupport,
                                                             UndoSupport {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    public static final String PATHorFileID = "path";
    public static final String SAVF = "SAVF";
    public static final String FROMDEV = "FROMDEV";
    public static final String Opt = "optical";
    public static final String ID = "addObject";
    public static final String ALLOWOBJDIFF_DEFAULT = "*NONE";
    public static final String REPLACEOPTION_DEFAULT = "*ALL";
    public static final String VOLID_DEFAULT = "*MOUNTED";
    public static final String OPTFILE_DEFAULT = "*";

    /**
     * internal variable to keep the install type: source installable object or just a regular save file install
     */
    public String installType = "";

    private static final String copyright =
    "(C) Copyright IBM Corporation 2004.";

    /**
     * Internal build identifier.
     */

    private static final String BUILD_ID =
    "workspace/si/src/com/ibm/ac/si/ap/action/AddOS400ObjectAction.java, si_ostp, si_121_10";
    
    private static final String QTEMP = "QTEMP";
    
    private static final String OLDOBJ = "QTEMP/OSPTOBJ";
    public final String SOURCE = "source";

    private static final String[] Ignorenone = new String[0];
    private static final String[] IngnoreMsgCrtsavf =
        new String[] { "CPC7301", "CPF7302", "CPF5813" };
    private static final String[] IgnoreMsgSavobj =
        new String[] { "CPC3722", "CPF3770", "CPF3771", "CPF3871", "CPF9812" };
    private static final String[] IgnoreMsgRstobj =
        new String[] { "CPF3702", "CPF3701", "CPF3770", "CPF3774" };
    private static final String[] IgnoreMsgCpyfrmstmf =
        new String[] { "CPCA081" };
    private static final String[] IgnoreMsgDltObj  = new String[] { "CPC2194" };
    private static final String[] IgnoreMsgDltF =
        new String[] { "CPF0601",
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
                       "CPF3273" };

    protected static final LogUtil log =
        LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    /** Local Class Name */
    private static final String CLASSNAME = "AddOS400ObjectAction";

    /**
     * Internal Temporary file name for object save file.
     */
    protected static String TEMPFILEQSYS = "QTEMP/OSTPTEMP";

    /**
     * Internal - currently not used
     */
    private final String deviceType = null;

    /** Destination Library for installed OS400 Object */
    private String libName = null;


    // OS400 Object variables

    /** RSTOBJ allow object differences option */
    private String allowObjDiff = null;
    /** RSTOBJ replace option */
    private String replaceOption = null;
    /**
     * OS400SourceFile for OS400 object.
     * Set through the method setOS400SourceFile().
     * Can be Null if not using "source installable" object ( i.e using save files)
     */
    private SourceFile streamFile = null;
    /**
     * OS400 object. Can be "*ALL'. If a an object list, then the object names must be separated by ';'.
     */
    private String objName = null;
    /** device where optical file to be installed is located */
    private String optDevice = null;
    /** volume ID where optical file to be installed is located */
    private String volID = null;
    /**path to optical file */
    private String optPath = null;
    /** device type */
    private String devType = null;
    /** save file object library */
    private String savfLibrary = null;
    /** save file object name */
    private String savfName = null;
    /** object type (i.e *FILE, *MODULE, etc)*/
    private String objType = null;
    /** true if the object name is an objectList*/
    private boolean isObjList = false;
    /** additional message IDs to ignore when checking command results */
    private String[] ignoreString;
    
    private final int ccsid = 37;

    /**
     * Default constructor.
     */
    public AddOS400ObjectAction() {
        super();
    }

    /**
     *
     *  Backs up the existing OS400 object, then installs the new one from an
     *  optical device, a save file or a streamed source file.
     *
     */


    public void install(ActionContext context)
        throws ActionException, ServiceException {
        String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME,
                       METHOD, context);
        
        // A value holding ';' is replaced by its resolved list joined with spaces, e.g. "A;B"
        // becomes "A B ", and isObjList is set. Later commands put objName straight into OBJ(...),
        // which takes a space-separated list.
        objName = ObjNameList(context, objName);
        
        if (!isObjList)
        getObjName();

        try {


            log.trace3(CLASSNAME, METHOD, "devType = " + devType );
            // The backup must run before any restore, because undo can only bring back what was
            // saved into OLDOBJ here.
            performBackup(context);                 //back up object

            // devType must be set before install runs; any value other than "optical" or "SAVF"
            // takes the stream-file path.
            if (devType.equals("optical"))
                performOptRestore(context);     //go to optical restore if the type is optical
            else if (devType.equals("SAVF"))
            performSavfRestore(context);
            else
                performRestore(context);
            //else restore from the source file

        } catch (ActionException pex) {
            // Only ActionException is rewrapped here; ServiceException from the steps above passes
            // through unchanged.
            throw new ActionException(this,
                                      METHOD, pex,
                                      "exception_was_thrown",
                                      new String[] { pex.getClass().getName() });
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Restores OS400 object file from Save File, in Save File library.
     *
     * @param context - Action context.
     *
     */
    public void performSavfRestore( ActionContext context )
    throws ServiceInstantiationException, VariableNotDeclaredException,
    ActionException, ServiceException, VariableNotDefinedException {

        String METHOD = "performSavfRestore(context)";
        log.traceEntry(CLASSNAME, METHOD);

        //the save file below is the one to be restored
        String installCmd = "QSYS/RSTOBJ OBJ("+objName+") SAVLIB("+getLibName()+") ";
        // The save file is named as library/name, e.g. savfLibrary "MYLIB" and savfName "MYSAVF"
        // give SAVF(MYLIB/MYSAVF).
        installCmd =  installCmd + "DEV(*SAVF) SAVF("+ getSavfLibrary() +"/"+getSavfName()+")";
        if(getAllowObjDiff() != null ){
            // MBROPT(*ALL) is added only together with ALWOBJDIF, so it is absent whenever
            // allowObjDiff is null.
            installCmd += " ALWOBJDIF("+allowObjDiff+") MBROPT(*ALL)";
        }
        if( getReplaceOption() != null ){
            installCmd += " OPTION("+replaceOption+") ";
        }
        
        try{
            log.traceExit(CLASSNAME, METHOD);
            
            String[] ignore = new String[1];
            ignore[0] = "CPF361C";
            
            // The extra ignore list stays on the instance after this call and also applies to
            // every later command until it is replaced.
            setIgnoreString(ignore);
            executeCommand(installCmd,IgnoreMsgRstobj);
        } catch(Exception exe) {
            log.traceException(CLASSNAME,
                                   METHOD, exe);
            System.err.println(exe);
            exe.printStackTrace();
            throw new ActionException(this,
                                                         METHOD, exe,
                                                         null);
        }

        log.traceExit(CLASSNAME, METHOD);

    }
    
    /**
     * Backs up the object to be replaced into the save file QTEMP/OSPTOBJ,
     * so that undo can restore it.
     *
     * @param context - Action context.
     */
    public void performBackup(ActionContext context)
    throws ActionException{
        String METHOD = "performBackup(ActionContext)";
        String[] ignoreStr = new String[1];
        ignoreStr[0] = "CPF3781";
        log.traceEntry(CLASSNAME,
                       METHOD,
                       context);
    


    try{ 
            //first delete temp save file 
            log.trace3(CLASSNAME, METHOD, "delete temp file");
    
        // The old backup file is removed first so CRTSAVF makes an empty save file. deleteTempfile
        // swallows its own errors, so a missing file does not stop the backup.
        deleteTempfile(OLDOBJ);

    log.trace3(CLASSNAME, METHOD, OLDOBJ.toString());
            //create the temp save file
            String theSavfcmd = "";
            String backupCommand;

            //Create a save file before calling SAVOBJ
            theSavfcmd = "CRTSAVF FILE(" + OLDOBJ +")";
        executeCommand(theSavfcmd,IngnoreMsgCrtsavf);

            log.trace3(CLASSNAME, METHOD, theSavfcmd.toString());
   
        //backup the old object
      
        backupCommand = generateBackupCommand(context);
               
    
    log.trace3(CLASSNAME, METHOD, "backupcommand results -" + backupCommand );
    
    // CPF3781 is ignored for the save, so a missing object in the library does not fail the
    // install. The previous setting is put back once the save has run.
    String[] prevIgnore = getIgnoreString();
    setIgnoreString(ignoreStr);
    executeCommand(backupCommand,IgnoreMsgSavobj);
    setIgnoreString(prevIgnore);
   
        }catch(OSTPActionException exc){
    
        // On a failed backup the stream-file work file is removed as well. Its own failure is
        // swallowed by deleteTempfile.
        deleteTempfile(TEMPFILEQSYS);

            System.err.println(exc);
        exc.printStackTrace();
        log.trace3(CLASSNAME, METHOD, "before log error");
        
            log.traceException(CLASSNAME,
                                   METHOD, exc );
        
            if(exc instanceof ActionException ){
            log.trace3(CLASSNAME, METHOD, "instanceof ActionException");

            throw new OSTPActionException( 
        "AddOS400ObjectAction", METHOD, exc,
        "install_error");

        }
        else{
                System.err.println(exc);
                exc.printStackTrace();

            log.traceException(CLASSNAME,
                                       METHOD, exc );

            log.trace3(CLASSNAME, METHOD, "not action exception");
            throw new ActionException(this, METHOD,
                    exc, null);
        }

    } catch(Exception exec) {
           
        System.err.println(exec);
        exec.printStackTrace();

        log.traceException(CLASSNAME, METHOD, exec);

            log.trace3(CLASSNAME, METHOD, "not action exception");
            throw new ActionException(this, METHOD,
                        exec, null);


        }

        log.traceExit(CLASSNAME, METHOD);

    }

    /**
     * installCompleted() gets called after install was complete.
     *
     * Description: The installCompleted method is called
     * after installation was completed.  This is so a plug-in may
     * execute any code you would usually perform in install(ActionContext)
     * after the installable is installed.
     * ie: perform cleanup, close connections, remove any temporary files,
     * save files, or destroy any local copies of user space
     *
     * @param context  - Used to instantiate action services
     *
     * @return           No return value
     *
     * @throws           ActionException if problems while instantiating
     *                   ServiceException if problems while instantiating
     */
    public void installCompleted(ActionContext context)
    throws ActionException, ServiceException {
            String cmd = null;
            String cmd2 = null;
            String METHOD = "installCompleted(ActionContext)";
            log.traceEntry(CLASSNAME, METHOD, context);
    try{
        // Both temporary save files are removed once the install is complete. The DLTF ignore list
        // covers messages such as a file that does not exist, so a path that never created
        // TEMPFILEQSYS still completes.
        cmd =  "QSYS/DLTF FILE(" + TEMPFILEQSYS + ")";
        log.trace3(CLASSNAME, METHOD, "Command to execute = DLTF: " + cmd);
        executeCommand(cmd, IgnoreMsgDltF);
        
        cmd2 = "QSYS/DLTF FILE("+ OLDOBJ +")";
        log.trace3(CLASSNAME, METHOD, "Command to execute = DLTF: " + cmd2);
        
        executeCommand(cmd2,  IgnoreMsgDltF);

    }catch(Exception e){
    
            System.err.println(e);
            e.printStackTrace();
            throw new OSTPActionException( 
            this, METHOD, e,
            "install_error");

    }
        log.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Removes the installed object and restores the copy that performBackup saved into OLDOBJ.
     * Nothing is done when objType is null.
     */
    public void undo(ActionContext context)
         throws ActionException, ServiceException {
        String theCommand = "";
        String objTypeDlt;
        boolean found = true;
        boolean tooVague = false;

        String METHOD = "undo(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        objTypeDlt = getObjType();
        if (objTypeDlt != null){
            // The leading '*' is stripped, e.g. "*PGM" becomes "PGM", so it can be joined onto DLT
            // and put back behind '*' in OBJTYPE.
            objTypeDlt = objTypeDlt.substring(1, objType.length());
            // As in install, a ';' list becomes a space-separated one, which RSTOBJ takes. CHKOBJ
            // and the deletes take one object, so they run for each name in it.
            objName = ObjNameList(context, objName);
            String[] objNames = objName.trim().split(" ");

            try{
                for (int i = 0; i < objNames.length; i++){

                theCommand = "QSYS/CHKOBJ OBJ("+getLibName()+"/"+objNames[i]+") OBJTYPE(*"+objTypeDlt+")";


                log.trace3(CLASSNAME, METHOD, "Command to execute = CHKOBJ: " + theCommand);
                // With no ignore list, any error message from CHKOBJ means an installed object is
                // not there. In that case found becomes false and neither delete nor restore runs.
                executeCommand(theCommand, Ignorenone);
                }
            }
            catch (OSTPActionException e){
                log.trace3(CLASSNAME, METHOD, "Savefile QTEMP/OSPTOBJ not found => Object will not be restored");
                found = false;
            }

            try{

                if (found){
                    if (objTypeDlt != null){
                        for (int i = 0; i < objNames.length; i++){
                        if (objTypeDlt.compareTo("FILE") ==0){
                            theCommand = "QSYS/DLTF (" + libName + "/" + objNames[i] + ")";
                            executeCommand(theCommand,IgnoreMsgDltObj);
                        }
                        else if(objTypeDlt.compareTo("MODULE") == 0){
                            theCommand = "QSYS/DLTMOD (" + libName + "/" + objNames[i] + ")";
                            executeCommand(theCommand,IgnoreMsgDltObj);
                        }
                        else if(objTypeDlt.compareTo("MENU") == 0){
                            theCommand = "QSYS/DLTMNU (" + libName + "/" + objNames[i] + ")";
                            executeCommand(theCommand,IgnoreMsgDltObj);
                        }
                        else if(objTypeDlt.compareTo("CSPMAP") == 0
                                ||objTypeDlt.compareTo("CSPTBL") == 0
                                ||objTypeDlt.compareTo("EXITRG") == 0
                                ||objTypeDlt.compareTo("JOBSCD") == 0
                                ||objTypeDlt.compareTo("MGTCOL") == 0
                                ||objTypeDlt.compareTo("M36") == 0
                                ||objTypeDlt.compareTo("M36CFG") == 0
                                ||objTypeDlt.compareTo("PRDAVL") == 0
                                ||objTypeDlt.compareTo("QRYDFN") == 0
                                ||objTypeDlt.compareTo("RCT") == 0
                                ||objTypeDlt.compareTo("SQLUDT") == 0
                                ||objTypeDlt.compareTo("SVRSTG") == 0
                                ||objTypeDlt.compareTo("S36") == 0){
                            // For these types no delete command is built, and the restore below is
                            // skipped as well.
                            tooVague = true;
                        }
                        else{
                            // The generic path builds the delete command from the type, e.g. "PGM"
                            // gives QSYS/DLTPGM.
                            theCommand = "QSYS/DLT" + objTypeDlt + " (" + libName + "/" + objNames[i] + ")";
                            log.trace3(CLASSNAME, METHOD, "Command 1 to execute = DLT" +
                                objTypeDlt +
                                " theCommand");
                            executeCommand(theCommand,IgnoreMsgDltObj);
                        }
                        }

                        // restore the old object
                        if (!tooVague){
                            // The restore reads from OLDOBJ, which the backup filled, and names
                            // the same library and object type as the delete.
                            theCommand = "QSYS/RSTOBJ OBJ("+objName+") SAVLIB("+libName+") DEV(*SAVF) OBJTYPE(*"+objTypeDlt+") SAVF("+OLDOBJ +")";
                            log.trace3(CLASSNAME, METHOD, "Command #3 to execute = RSTOBJ: " + theCommand);
                            
                            String[] ignore = new String[1];
                            ignore[0] = "CPF361C";
                            
                            // CPF361C is ignored for this restore through the instance-wide ignore
                            // list.
                            setIgnoreString(ignore);
                            executeCommand(theCommand, IgnoreMsgRstobj);
                        }
                    }
                }
            }
            catch (Exception e){
                // Errors from deleting or restoring are logged and not rethrown, so undo always
                // goes on to remove TEMPFILEQSYS.
                log.trace3(CLASSNAME, METHOD, "Savefile QTEMP/OSPTOBJ not found => Object will not be restored");
                found = false;

                System.err.println(e);
                e.printStackTrace();

            }
        }
        deleteTempfile(TEMPFILEQSYS);
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * undoCompleted() gets called after undo was complete.
     *
     * Description: The undoCompleted method is called
     * after undo was completed.  This is so a plug-in may
     * execute any code you would usually perform in undo(ActionContext)
     * after the installable is installed.
     * ie: perform cleanup, close connections, remove any temporary files,
     * save files, or destroy any local copies of user space
     *
     * @param context  - Used to instantiate action services
     *
     * @return           No return value
     *
     * @throws           ActionException if problems while instantiating
     *                   ServiceException if problems while instantiating
     */
    public void undoCompleted(ActionContext context)
    throws ActionException, ServiceException {
    String cmd = null;

        String METHOD = "undoCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
    try {

        cmd =  "QSYS/DLTF FILE("+ OLDOBJ +")";
        log.trace3(CLASSNAME, METHOD, "Command to execute = DLTF: " + cmd);
        // Only OLDOBJ is removed here, because undo has already deleted TEMPFILEQSYS.
        executeCommand(cmd, IgnoreMsgDltF);
    }catch(Exception e){
        System.err.println(e);
        e.printStackTrace();
        throw new OSTPActionException( 
        this, METHOD, e,
        "install_error");

    }

        log.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Restores OS400 object file from streamed OS400 Source file.
     *
     * @param context - Action context.
     */
    public void performRestore( ActionContext context ) throws ActionException {

        String METHOD = "performRestore(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);

        try{
            
            log.trace3(CLASSNAME, METHOD, "get OS400 object");
            // This does nothing unless setOS400SourceFile was called, since that is the only place
            // that sets installType to SOURCE.
            if (installType.equals(SOURCE)) //only move the source when the install type is SOURCE
            moveSource(context);
            
            log.trace3(CLASSNAME, METHOD, "before loop");

            
            if (installType.equals(SOURCE))
            {
            	// The work save file is removed once its contents have been restored. It is not
            	// qualified with QSYS, unlike the other DLTF calls.
            	String theCommand = "DLTF FILE("+TEMPFILEQSYS+")";
                executeCommand(theCommand,IgnoreMsgRstobj);
            }
        } catch(OSTPActionException exc) {
        
                deleteTempfile(TEMPFILEQSYS);
            System.err.println(exc);
            exc.printStackTrace();
            log.trace3(CLASSNAME, METHOD, "before log error");
        
                log.traceException(CLASSNAME,
                                       METHOD, exc );
        
            if(exc instanceof ActionException ){
            log.trace3(CLASSNAME, METHOD, "instanceof ActionException");

            throw new OSTPActionException( 
            CLASSNAME, METHOD, exc,
            "install_error");

            }
            else{
                System.err.println(exc);
                exc.printStackTrace();

                log.traceException(CLASSNAME,
                                       METHOD, exc );

            log.trace3(CLASSNAME, METHOD, "exception in restore");
                throw new ActionException(this, METHOD,
                        exc, null);
        }

        } catch(Exception exec) {
            System.err.println(exec);
            exec.printStackTrace();

            // This throws a NullPointerException when no source file was set, and that exception
            // replaces the one being handled.
            streamFile.toString();

            log.trace3(CLASSNAME, METHOD, "not action exception");
            throw new ActionException(this, METHOD,
                            exec, null);
    
    
        }
    
        log.traceExit(CLASSNAME, METHOD);

    }

    /* This function runs a CL command
     * throws an ActionException if the command cannot be run,
     * or an OSTPActionException if errors are reported in an AS400Message, unless the message is inside
     * the list of ignorable messages.
     */
    private void executeCommand(String cmd, String[] ignoreMsgs)
        throws ActionException, OSTPActionException {

        AS400 this400 = null;
        CommandCall cmdCall = null;
        String msgInfoLine = null;
        String METHOD = "executeCommand(String)";
        log.traceEntry(CLASSNAME, METHOD);
        try {

            log.trace3(CLASSNAME,
                                   METHOD, "getting AS400 object");
            // Every command goes through the one system object from the coordinator, so the QTEMP
            // files created by one command are visible to later ones.
            this400 = os400ObjectCoordinator.getAS400Object();

            log.trace3(CLASSNAME,
                                   METHOD, "System name = " + this400.getSystemName());

            log.trace3(CLASSNAME,
                                   METHOD, "getting CommandCall");
            cmdCall = new CommandCall(this400);

            log.trace3(CLASSNAME,
                                   METHOD, "running the command: " + cmd);
            cmdCall.run(cmd);

            
        } catch( Exception e ) {
            log.traceException(CLASSNAME,
                           METHOD, e);
            e.printStackTrace();
            throw new ActionException(this, METHOD, e, null);
        }

        try{
            AS400Message[] messageList = cmdCall.getMessageList();
            // Any exception from the message check, including the OSTPActionException for an
            // unignored message, is replaced by a new one.
            handleMessages(messageList,ignoreMsgs);
            
        } 
        catch(Exception e){
            
            throw new OSTPActionException(
                CLASSNAME,
                METHOD,
                null,
                "OS400Message",
                new String[] { msgInfoLine });
        }

        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Method to return the additional message IDs to ignore
     * @return the message IDs to ignore
     */
    public String[] getIgnoreString(){
        return ignoreString;
    }

    /**
     * Takes a name in LIB/FILE form, e.g. "QTEMP/OSTPTEMP". Every failure is logged and swallowed,
     * so callers cannot tell whether the file was deleted.
     */
    void deleteTempfile(String tempfilenameqsysformat) throws ActionException{
        String METHOD = "deleteTempfile()";
        log.traceEntry(CLASSNAME,METHOD);
        
    try{
    
        String cmd = "";

        log.trace3(CLASSNAME, METHOD, "before deleting temp file");
            cmd = "DLTF FILE("  + tempfilenameqsysformat +")";     
    
        log.trace3(CLASSNAME, METHOD, "temp file deleted");
        executeCommand( cmd, IgnoreMsgDltF );

    } catch(Exception exc){
        log.trace3(CLASSNAME, METHOD, "in delete temp file exception");

        exc.printStackTrace();
    }
       
    log.traceExit(CLASSNAME, METHOD);

    }
    
    private String ObjNameList(ActionContext context, String ObjName) throws ActionException, ServiceException{

    // A name without ';' is returned unchanged. This also covers a list converted by an earlier
    // call, since spaces do not trigger it again.
    if(ObjName.indexOf(';') == -1){
        return ObjName;
    }
    else{
            int posobjName = ObjName.indexOf(';');
            // The tokens come from evaluating the objName field through the variable service, not
            // from the ObjName argument.
            StringTokenizer obj = this.resolveObjList(context);
            ObjName = "";

            while(obj.hasMoreTokens()){
                ObjName = ObjName + obj.nextToken() + " ";
        }
        
        isObjList = true;
        return ObjName;
    }
        
    }
    
    private void moveSource(ActionContext context) throws ActionException {
    String installCmd = null;
        String objTypeExist = getObjType();
    
        //if the object is not entered, default one to pass
        if ("".equals(objTypeExist) || objTypeExist == null)
        objTypeExist = "*ALL";
        
    String METHOD = "MoveSource(ActionContext)";
    
    try {
        log.traceEntry(CLASSNAME, METHOD, context);
        // The work file is deleted and then recreated, so CRTSAVF starts from an empty save file.
        installCmd = "QSYS/DLTF FILE("+ TEMPFILEQSYS + ")";
        log.trace3(CLASSNAME, METHOD, "Command #1 to execute = DLTF: " + installCmd);
        executeCommand(installCmd, IgnoreMsgDltF);

        installCmd = "QSYS/CRTSAVF FILE("+ TEMPFILEQSYS + ")";
        log.trace3(CLASSNAME, METHOD, "Command #2 to execute = CRTSAVF: " + installCmd);
        executeCommand(installCmd, IngnoreMsgCrtsavf);

        // The file name is the part after '/', so "QTEMP/OSTPTEMP" gives "OSTPTEMP". This yields
        // an integrated file system path of the form /QSYS.LIB/QTEMP.LIB/OSTPTEMP.FILE, which
        // CPYFRMSTMF needs for TOMBR.
        QSYSObjectPathName pathTarget = new QSYSObjectPathName(QTEMP,TEMPFILEQSYS.substring(TEMPFILEQSYS.indexOf('/')+1),"FILE");


        
        log.trace3(CLASSNAME, METHOD, "TOMBR: file transfer to " + pathTarget.getPath());
        // The stream file holds save-file data. Copying it into the fresh save file with
        // MBROPT(*REPLACE) lets RSTOBJ read it below.
        installCmd = "QSYS/CPYFRMSTMF FROMSTMF('"+streamFile.getFile()+"') TOMBR('"+pathTarget.getPath()+"') MBROPT(*REPLACE)";
        log.trace3(CLASSNAME, METHOD, "Command #3 to execute = CPYFRMSTMF: " + installCmd);
        executeCommand(installCmd, IgnoreMsgCpyfrmstmf);

        installCmd = "QSYS/RSTOBJ SAVLIB("+libName+") OBJ("+objName+") OBJTYPE("+objTypeExist+") DEV(*SAVF) SAVF("+
                TEMPFILEQSYS+")";
        if(getAllowObjDiff() != null ){
        installCmd += " ALWOBJDIF("+allowObjDiff+") MBROPT(*ALL) ";
        }
        if( getReplaceOption() != null ){
        installCmd += " OPTION("+replaceOption+") ";
        }
        log.trace3(CLASSNAME, METHOD, "Command #4 to execute = RSTLIB: " + installCmd);
        executeCommand(installCmd,IgnoreMsgRstobj);
    } catch(Exception exec) {
        System.err.println(exec);
        exec.printStackTrace();
        log.trace3(CLASSNAME, METHOD, "general exception in move");
            throw new ActionException(this, METHOD,
                            exec, null);
    }

    log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Builds the SAVOBJ that fills OLDOBJ. A missing type falls back to *ALL, e.g. lib "MYLIB",
     * object "A" and no type give QSYS/SAVOBJ OBJ(A) LIB(MYLIB) OBJTYPE(*ALL) DEV(*SAVF)
     * SAVF(QTEMP/OSPTOBJ).
     */
    public String generateBackupCommand(ActionContext context) throws ActionException, ServiceException{
        String theCmd = "";
        String objTypeExist = getObjType();
        
        final String METHOD = "generateBackupCommand";
        log.traceEntry( CLASSNAME, METHOD);
        
        //if the object is not entered, default one to pass
        if ("".equals(objTypeExist) || objTypeExist == null)
        objTypeExist = "*ALL";
        
        theCmd = "QSYS/SAVOBJ OBJ("+this.ObjNameList(context, objName) +") LIB("+getLibName()+") OBJTYPE("+objTypeExist+") DEV(*SAVF)" +
             " SAVF("+OLDOBJ +")" ;



        return theCmd;

    }



    /**
     * Restores OS400 object file from optical device.
     *
     * @param context - Action context.
     * @throws VariableNotDefinedException
     * @throws ActionException
     * @throws ServiceException
     * @throws VariableNotDeclaredException
     * @throws ServiceInstantiationException
     *
     */

    public void performOptRestore( ActionContext context )
      throws ServiceInstantiationException, VariableNotDeclaredException, ActionException, ServiceException, VariableNotDefinedException {
          

      String METHOD = "performOptRestore(context)";
      log.traceEntry(CLASSNAME, METHOD);
      VariableContext variableService =
          (VariableContext)
                          context.getService(VariableContext.class);
              log.trace3(CLASSNAME, METHOD, "variable context" + variableService.toString());
              log.trace3(CLASSNAME, METHOD, "variable context" + Opt);

        // The evaluated value is only traced. The device used in the command comes from
        // getOptDevice().
        String devname = variableService.evaluate(Opt);
        log.trace3(CLASSNAME, METHOD, "device is " + devname);

    
          String installCmd = "QSYS/RSTOBJ OBJ("+this.ObjNameList(context, objName)+") SAVLIB("+getLibName()+") ";
          // The optical path is quoted because OPTFILE takes a path string.
          installCmd =  installCmd + "DEV("+ getOptDevice() +") VOL("+getVolID()+") OPTFILE('"+getOptPath()+"')";
          if(getAllowObjDiff() != null ){
              installCmd += " ALWOBJDIF("+allowObjDiff+") MBROPT(*ALL)";
          }
          if( getReplaceOption() != null ){
              installCmd += " OPTION("+replaceOption+") ";
          }
          log.trace3(CLASSNAME, METHOD, "command is " + installCmd);

          

          try{
              executeCommand(installCmd,IgnoreMsgRstobj); 
              
          }catch(Exception exe){
             log.traceException(CLASSNAME,
                                        METHOD, exe);
          System.err.println(exe);
          exe.printStackTrace();
          throw new ActionException(this,
                                                       METHOD, exe,
                                                       null);
          }
              
          log.traceExit(CLASSNAME, METHOD);

    }


    /**
     * Traces each returned message and reports an error for any message that is not in the ignore lists. */

    void handleMessages(AS400Message[] messageList,String[] ignoreMessage)
                            throws OSTPActionException {
        
        // This extra list comes from setIgnoreString and applies on top of the per-command list.
        // Null means there are no extras.
        String[] superignore = getIgnoreString();
        String METHOD = "handleMessage(messagelist)";
        log.traceEntry(CLASSNAME, METHOD, messageList);
        String msgID;
        String msgText;
        int msgType;
        String msgInfoLine;
        String errorMsg = null;

        for (int i = 0; i < messageList.length; i++) {
            msgID = messageList[i].getID();
            msgText = messageList[i].getText();
            msgType = messageList[i].getType();
            msgInfoLine = msgID + " " + msgText;

            log.trace3(CLASSNAME, METHOD, msgInfoLine);

            // If the message is not a completion, diagnostic or informational message, we may report it
            if ( (msgType != 1) && (msgType != 2) && (msgType != 4)) {

                // If the message is not in the list of ignorable messages,
                // then we will log the error and report it back to the caller.
                boolean hitError = true;
                // An error is raised only when the ID matches neither list.
                for(int j = 0; j < ignoreMessage.length; j++){
                    if(msgID.equals(ignoreMessage[j]))
                        hitError = false;
                }
                // Is there some additional ignore message that we should skip over?
                if (superignore != null)
                {
                    for(int k = 0; k < superignore.length; k++){
                        if(msgID.equals(superignore[k]))
                        hitError = false;
                    }
                }
                if (hitError)
                {
                    errorMsg = msgInfoLine;
                    OSTPActionException pe =
                        new OSTPActionException(
                                CLASSNAME,
                                METHOD,
                                null,
                                "OS400Message",
                                new String[] {msgInfoLine});
                    // The first message that is not ignored stops the check, so later messages in
                    // the list are traced but not examined.
                    throw pe;
                }
            }
        }
        log.traceExit(CLASSNAME, METHOD, errorMsg);
    }
      
    /** Return replace ( allow object differences) option */
    public String getAllowObjDiff() {
        return allowObjDiff;
    }
    /** return device on which optical file to be restored is located*/
    public String setOptDevice() {
        return optDevice;
    }
    /** Returns the RSTOBJ replace option */
    public String getReplaceOption() {
        return replaceOption;
    }

    /** Returns OS400 object name */
    public String getObjName() {
        return objName;
    }

    /** Returns OS400 object library */
    public String getLibName() {
        return libName;
    }

    /** Returns  device type. */
    public String getDeviceType() {
        return deviceType;
    }

    /** Set replace (allow object differences) option. See restore object command for more */
    public void setAllowObjDiff(String value) {
        allowObjDiff = value;
    }
    /** Set optDevice.  */
    public void setOptDevice(String value) {
        optDevice = value;
    }

    /** Sets the additional message IDs to ignore */
    public void setIgnoreString(String[] ignorestr){
        ignoreString = ignorestr;
    }

    /** Set the RSTOBJ replace option.  */
    public void setReplaceOption(String value) {
        replaceOption = value;
    }

    /** Set OS400 object name (as seen on OS400) */
    public void setObjName(String value) {
        objName = value;
    }
    /** Set OS400 object library */
    public void setLibName(String value) {
        libName = value;
    }

    /**
     * Sets the Volume ID of the optical installable
     * @param volId Volume ID of the optical installable.
     */
    public void setVolID(String volId){
        volID = volId;
    }

    /**
     * Sets the Object Type of the OS400 installable
     * @param objtype Object Type of object to be restored
     */
    public void setObjType(String objtype){
        this.objType = objtype;
    }

    /**
     * Gets the Object Type of the OS400 installable
     * @return The object type
     */
    public String getObjType(){
        return this.objType;
    }

    /** Gets the save file's library */
        public String getSavfLibrary()
        { return savfLibrary;}

    /** Gets the save file's name */
        public String getSavfName()
        { return savfName;}

    /** Gets the path the the optical file */
    public String getOptFile()
        { return optPath;}

    /** Sets the save file's library */
        public void setSavfLibrary(String savflib)
        { savfLibrary = savflib; }

    /** Sets the save file's name */
        public void setSavfName(String savfname)
        { savfName = savfname; }

    /** Sets the path of the optical file */
    public void setOptPath(String value)
        { optPath = value; }

    /** Sets the device type */
        public void setDevType(String devtype)
        { devType = devtype;}

    /**
     * Returns the OS400Source file to beinstalled.
     */
    public SourceFile getStreamFile() {
        return streamFile;
    }

    /** Get option to restore files from optical device */
    public String getOptDevice()
    { return optDevice;}

    /** Gets the path to the optical file */
    public String getOptPath()
    { return optPath;}

    /** Gets volumeID of the optical volume that contains the object to be restored.*/
    public String getVolID()
    { return volID;}

    /** Sets a OS400Source file for installing. */
    public void setOS400SourceFile(SourceFile file) {
        streamFile = file;
        // Setting a source file is what switches the restore path to the stream-file restore.
        installType = "source";  //to show that the install type is from a source
    }

    StringTokenizer resolveObjList(ActionContext context) throws ServiceException, ActionException
    {
    final String METHOD = "resolveObjList";
    log.traceEntry(CLASSNAME,METHOD);

	VariableContext variableService =
	(VariableContext) context.getService(VariableContext.class);
	
	// The variable service resolves objName before it is split on ';'. Empty tokens are dropped by
	// StringTokenizer, so "A;;B" gives "A" and "B".
	String objNameList = variableService.evaluate(objName);
	StringTokenizer objlst = 
    new StringTokenizer
    (objNameList, ";");
  
	
	log.trace3(CLASSNAME, METHOD, "object list"+
        objNameList);
	
	log.traceExit(CLASSNAME,METHOD);

	return objlst;
    }
    

}
