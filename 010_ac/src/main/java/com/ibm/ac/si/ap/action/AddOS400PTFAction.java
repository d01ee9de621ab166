/*
 * Builds and runs the OS/400 commands that load and apply a set of PTFs for one licensed program,
 * and builds the commands that later remove them. install picks a path from devType: an inherited
 * restore driven by generateRestoreCommand, an INSPTF from a CD device, or LODPTF/APYPTF from a
 * named save file. Each install path first splits the requested PTFs, minus the omit list, into
 * "not yet loaded" and "loaded and applicable" groups. It saves each group as a
 * semicolon-separated string through the persistence service under KEY_LOADED_PTFs or
 * KEY_APPLIED_PTFS. The undo and delete generators read those two strings back with getStore and
 * group each PTF by its current state from PTFInfo, so the lists must be stored before any undo or
 * delete command is generated. productID, release, ptfList, omitList and applyAtIPL must be set
 * before any of this runs.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.PTFInfo;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Installs a PTF onto an iSeries device
 *
 */
public class AddOS400PTFAction
extends OS400AbstractAction
implements Action, InstallSupport, UndoSupport
{

static final String COPYRIGHT_NOTICE =
"(C)Copyright Example Corp. 2003, 2005";

    /**
     * Identifier for this action type.
     */
    public final static String ID="addOS400PTF";
    
    private final static String copyright = "(C) Copyright Example Corporation 2004.";
    /**Logger for action tracing**/
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    /**Constant that specifies the class name**/
    private static final String CLASSNAME  = AddOS400PTFAction.class.getSimpleName(); //$NON-NLS-1$

    /**Persistence key of the applied PTF list**/
    private static final String KEY_APPLIED_PTFS = "APPLIED - ";
    /**Persistence key of the loaded PTF list**/
    private static final String KEY_LOADED_PTFs  = "LOADED - ";
    /**
     * Coded character set identifier (37).
     */
    private final int ccsid = 37;

    /**
     * Key of the file to persist; none by default.
     */
    private final String fileKey = null;
    
    /**
     * Not read by any method in this class.
     */
    protected String[] moreRestoreParms = null;
    
    /**
     * Not read by any method in this class.
     */
    protected boolean useTempFile = true;            
    
    
    private String inputFileName;
    
    private int resourceIndex;

    /**
     * Fixed at false and not read by any method in this class.
     */
    private final boolean NOISY = false;

    /**
     * Licensed program ID placed in every LICPGM(...) parameter and passed to each PTFInfo lookup.
     */
    private String productID     ;
	
	/**
	 * Release placed in RLS(...) and in omit entries; defaults to *ONLY until setRelease is
	 * called.
	 */
	private String release = "*ONLY";
    
    /**
     * Semicolon-separated PTF IDs from setPTFNumber; stripOmittedPTFs tokenizes it on ';' and
     * drops empty tokens, so "A1;;B2" yields two IDs.
     */
    private String ptfList;
    
    /**
     * Expression passed to the variable context and evaluated on each use; null means nothing is
     * omitted.
     */
    private String omitList = null;
    
    /**
     * Value for DELAYED(...) in APYPTF, and the source of INSTYP through determineInstallType; the
     * YES, NO and IMMDLY constants below are its expected values.
     */
    private String applyAtIPL;
    
    /**
     * Chooses the install path: null uses the inherited restore, CD uses performCDRestore, SAVF
     * uses performSavfRestore; any other value installs nothing.
     */
    private String devType;

    /**The constant SAVF represents the run from a Save File Device**/
    public final static String SAVF = "SAVF";
    /**The constant CD represents the run from a CD-ROM Device**/
    public final static String CD = "CD";
	/**The constant YES represents the *YES parameter in APYPTF and RMVPTF commands**/
    public final static String YES = "*YES";
    /**The constant NO represents the *NO parameter in APYPTF and RMVPTF commands**/
    public final static String NO = "*NO";
    /**The constant IMMDLY represents the *IMMDLY parameter in APYPTF and RMVPTF commands**/
    public final static String IMMDLY = "*IMMDLY";

    
    /**
     * Variable expression evaluated to the CD device name used in DEV(...).
     */
    private String cdDevice;
    
    private String savfName;
    
    private String savfLibrary;

    
    /**
     * Rebuilt from "" on each genApyLodStrings call; holds the "ID;ID;" string saved under
     * KEY_LOADED_PTFs.
     */
    private String PTFsLoaded;
    
    /**
     * Rebuilt from "" on each genApyLodStrings call; holds the "ID;ID;" string saved under
     * KEY_APPLIED_PTFS.
     */
    private String PTFsApplied;
    
    /**Constant for the value of the QTEMP library**/
    private final String targetLibrary = "QTEMP";
    
    /**Library restored from the save file**/
    private static String fromLibrary = "QTIVTEMP";
    
    /**
     * Message IDs set just before handleMessages runs; each install path resets it to CPF361C.
     */
    private String[] ignoreString;
    /**Cached class of the variable context service**/
    static Class variableContextClass;
    /**Cached class of the persistence service**/
    static Class persistenceServiceClass;

    /**Overrides method from InstallSupport to enable installations to be performed
     * 1. The devtype is then determined and the install performed**/
     public void install(ActionContext context) throws ActionException, ServiceException{
    	 // Any ActionException from the chosen path is wrapped once more under the
    	 // "exception_was_thrown" key, carrying the original exception's class name;
    	 // ServiceException passes through unwrapped.
    	 String METHOD = "install(ActionContext)";
    	 log.traceEntry(CLASSNAME, METHOD, context);
    	 try{
	         log.trace3(CLASSNAME, METHOD, "devType = "+devType);
	         // The null check must come first, because the equals calls below would throw
	         // NullPointerException on a null devType.
	         if (devType == null){
	        	 performRestore(context);
	         }
	         else if(devType.equals(CD)){
	           	performCDRestore(context);
	         }
	         else if (devType.equals(SAVF)){
	        	 performSavfRestore(context);
	         }
    	 }
    	 catch(ActionException pex)
         {
   	      throw new ActionException(this, METHOD, pex, "exception_was_thrown",
   	          new String[] {  pex.getClass().getName() });
         }
    	 
    	 log.traceExit(CLASSNAME, METHOD);
    }

    public void installCompleted(ActionContext context){
    	String METHOD = "installCompleted(ActionContext)";
    	// The superclass completion runs before the entry trace, so the trace shows only that this
    	// override was reached.
    	super.installCompleted(context);
    	log.traceEntry(CLASSNAME, METHOD, context);
    	log.traceExit(CLASSNAME, METHOD);
    }
    
  public void undo(ActionContext context) throws ActionException, ServiceException
  {
	  String METHOD = "undo(ActionContext)";
	  log.traceEntry(CLASSNAME, METHOD, context);
	  
	  // All undo work is done by the superclass; this override only adds entry and exit tracing.
	  super.undo(context);
	  
	  log.traceExit(CLASSNAME, METHOD);
  }
  
  public void undoCompleted(ActionContext context) throws ActionException, ServiceException
  {
	  String METHOD = "undoCompleted(ActionContext)";
	  log.traceEntry(CLASSNAME, METHOD, context);
	  
	  // Completion is delegated to the superclass unchanged.
	  super.undoCompleted(context);
	  
	  log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Builds the command list for the inherited save-file restore: one RSTLIB, then one LODPTF per
   * unloaded PTF, then one APYPTF for every selected PTF. For example, with A1 not loaded and B2
   * loaded and applicable, the result is RSTLIB, LODPTF SELECT(A1) SAVF(QTEMP/QA1), and APYPTF
   * SELECT(B2 A1 ), which makes 3 commands.
   */
  public String[] generateRestoreCommand(ActionContext context) throws ActionException, ServiceException
  {
	  String METHOD = "generateRestoreCommand";
	  log.traceEntry(CLASSNAME, METHOD, context);
	  
	  
	// Also persists the loaded and applied lists as a side effect of genApyLodStrings on the next
	// line.
	ArrayList ptfID = stripOmittedPTFs(context); 
	int NumberofCmds;
	// The working array is sized for the worst case and trimmed at the end: size*2+3 is always at
	// least 1 (RSTLIB) + size (LODPTF) + 1 (APYPTF).
	String[] cmds = new String[(ptfID.size() * 2) + 3];
	String[] PTFs = genApyLodStrings(ptfID, context);

	String ApyCmd = new String("QSYS/APYPTF LICPGM(" +productID+") SELECT(");

	// Restores the library fromLibrary out of the inherited temporary save file into QTEMP; each
	// PTF's save file is then expected there as QTEMP/Q<PTF ID>.
	cmds[0] = "QSYS/RSTLIB SAVLIB("+fromLibrary+") " + "DEV(*SAVF) SAVF(" + TEMPFILENAMEQSYSFORMAT +") RSTLIB("+targetLibrary+")";
	
	NumberofCmds = 0;
	
	log.trace3(CLASSNAME, METHOD, "PTF array looks like "+PTFs[0] + PTFs[1]);
	
	
	// PTFs[0] holds the unloaded IDs, space-separated with a trailing space, so it is "" only when
	// nothing needs loading.
	if (!PTFs[0].equalsIgnoreCase("")){
		StringTokenizer st = new StringTokenizer(PTFs[0], " ");
		while (st.hasMoreTokens()){
			String PTF = st.nextToken();
			NumberofCmds++;
			// NumberofCmds is incremented before the write, so LODPTF commands start at index 1,
			// right after the RSTLIB in index 0.
			cmds[NumberofCmds] = "QSYS/LODPTF LICPGM("+ productID + ") DEV(*SAVF)  SELECT(" + PTF + ") SPRPTF(*APYPERM) RLS("+release+") SAVF("+targetLibrary+"/"+"Q"+ PTF + ")";
			log.trace3(CLASSNAME, METHOD, cmds[NumberofCmds]);
		}
	}
	// Applied IDs come first, then newly loaded ones; the trailing spaces from genApyLodStrings
	// keep the IDs separated, as in "B2 A1 ".
	if (!PTFs[0].equalsIgnoreCase("")|!PTFs[1].equalsIgnoreCase("")){
		ApyCmd = ApyCmd + PTFs[1]+PTFs[0] + ") APY(*TEMP) DELAYED(" + applyAtIPL + ") IPLAPY(*YES *APYPERM) RLS(" +release+")";
		NumberofCmds++;
		cmds[NumberofCmds] = ApyCmd;
		log.trace3(CLASSNAME, METHOD, ApyCmd);
	}
	// The copy keeps index 0 plus NumberofCmds entries; with nothing to load or apply, only the
	// RSTLIB command is returned.
	String[] totalcmds = new String[NumberofCmds+1];
	System.arraycopy(cmds, 0, totalcmds, 0, NumberofCmds+1);
	log.traceExit(CLASSNAME, METHOD, "number of commands"+NumberofCmds );

    return totalcmds;
  }

/**
 * Queries each PTF's state with PTFInfo and returns two space-separated ID strings: [0] for PTFs
 * not yet loaded and [1] for loaded PTFs that CanbeApplied allows. A loaded PTF that cannot be
 * applied appears in neither list. Each non-empty group is also persisted as a "ID;ID;" string.
 */
String[] genApyLodStrings(ArrayList ptfID, ActionContext context){
	String METHOD = "genApyLodStrings";
	log.traceEntry(CLASSNAME, METHOD);

	 // One PTFInfo is reused for every ID; only the PTF ID changes inside the loop, and
	 // retrieveInfo must run after each setPTFID.
	 PTFInfo pt = new PTFInfo();
	 
	 PTFsLoaded = "";
	 
	 PTFsApplied= "";
	 
	 pt.setProductID(productID);
	 pt.setRelease(release);
	 
	 String[] PTFArry = new String[2];
	 PTFArry[0] = "";
	 PTFArry[1] = "";
	 int NumberLoaded = 0;
	 int NumberApplied = 0;
	 for (int i = 0; i< ptfID.size();i++){
         //ArrayList does not pass a String type
         pt.setPTFID((String) ptfID.get(i));
         pt.retrieveInfo();
         if(pt.isLoaded() == false){
        	 PTFArry[0] =  PTFArry[0] + ptfID.get(i) +" " ;
        	 PTFsLoaded = PTFsLoaded +(String)ptfID.get(i)+";";
        	 NumberLoaded++;
         }
         else{ 
            if (pt.CanbeApplied()){
         	   PTFsApplied = PTFsApplied +(String)ptfID.get(i)+";";
         	   PTFArry[1] = PTFArry[1] + ptfID.get(i) + " ";
               NumberApplied++;
            }
         }
	 }
	 
	 // Nothing is stored for an empty group, so a value saved by an earlier call stays under that
	 // key.
	 if (NumberApplied > 0){
		 storeString(KEY_APPLIED_PTFS, PTFsApplied, context);
		 log.trace3(CLASSNAME, METHOD, "number applied is "+NumberApplied);
	 }
	 
	 if (NumberLoaded > 0){
	     storeString(KEY_LOADED_PTFs, PTFsLoaded, context);
		 log.trace3(CLASSNAME, METHOD, "number loaded is "+NumberLoaded);
	 }
	 
	 log.traceExit(CLASSNAME, METHOD, "PTFS loaded = " + PTFsLoaded + "PTFs Applied = " + PTFsApplied);
	 
	 return PTFArry;
}

/**Stores a string using the persistence service**/
private void storeString(String key, String data, ActionContext context)
{
	String METHOD = "storeString(key, data, context)";
	log.traceEntry(CLASSNAME, METHOD,key);
	
	try{
		log.trace3(CLASSNAME, METHOD, "getting persistence service");
		
		PersistenceService store = getPersistenceService(context);
		
		log.trace3(CLASSNAME, METHOD, "storing string " + key + data);
		
		// The string is encoded with the platform default charset through getBytes(), and getStore
		// decodes it the same way.
		store.store(key, new ByteArrayInputStream(data.getBytes()), false);
		
		log.trace3(CLASSNAME, METHOD, store.toString());
	}
	catch(Exception exe)
		{
			log.trace3(CLASSNAME, METHOD, "error in persistent store");
			exe.printStackTrace();
			}
	
	log.traceExit(CLASSNAME, METHOD);		
	
	
}

/**
 * Returns the ptfList IDs in their original order, dropping any ID equal to an omit-list entry;
 * duplicates in ptfList are kept. For example, ptfList "A1;B2;C3" with the omit list resolving to
 * "B2" gives [A1, C3].
 */
private ArrayList stripOmittedPTFs(ActionContext context) throws ServiceException, ActionException{
	
	String METHOD = "stripOmittedPTFs(context)";
	
	log.traceEntry(CLASSNAME, METHOD);
	
	ArrayList finalPTFList = new ArrayList();
	
	
	//Strip out the PTFS that are on the omit list
	
    StringTokenizer st = new StringTokenizer(ptfList,";");

    // A StringTokenizer can be walked only once, so the omit list is resolved again for each PTF;
    // this means the variable expression is evaluated once per requested PTF.
    StringTokenizer ot;
    
    if (omitList !=null){
    	
    	while (st.hasMoreTokens()){
    		
    		//PTF number from the add PTFList
    		String s = st.nextToken();
    		
    		boolean found =false;
    		
    		//fresh omit list for every PTF, a tokenizer can only be walked once
    		ot = resolveOmitList(context);
    		
    		while (ot.hasMoreTokens()){
    			//PTF number from the omit PTFList resolved
    			String o = ot.nextToken();
    				
    			// Comparison is exact and case-sensitive, so "a1" does not omit "A1".
    			if(s.equals(o)){
    				//Found a Match strip this PTF
    				found =true;
    			}
    			
    		}
    		
    		if (!found){
    			finalPTFList.add(s);
    		}
    		
    		
            log.trace3(CLASSNAME, METHOD, finalPTFList.toString());
    	}
    }
    else{
    	while (st.hasMoreTokens()){
    		finalPTFList.add(st.nextToken());
    	}
    }
    
    log.traceExit(CLASSNAME, METHOD,finalPTFList.toString());
    
    return finalPTFList;
    	
}

/**
 * Evaluates omitList through the variable context service and tokenizes the result on ';'; the
 * caller must have checked that omitList is not null.
 */
StringTokenizer resolveOmitList(ActionContext context) throws ServiceException, ActionException{
	
	String METHOD = "resolveOmitList";
	
	log.traceEntry(CLASSNAME, METHOD);
	
	// The class is resolved by name on first use and cached in the static field for later calls.
	VariableContext variableService = (VariableContext)context.getService(variableContextClass == null ? (variableContextClass = classForName("com.ibm.ac.si.ap.service.variable.VariableContext")) : variableContextClass);
    
	String omittedPTFs = variableService.evaluate(omitList);
    
	StringTokenizer ot = new StringTokenizer(omittedPTFs,";");
    
	log.trace3(CLASSNAME,METHOD,"omitted ptfs" + omittedPTFs);
	
	log.traceExit(CLASSNAME, METHOD);

	return ot;
}

  /**
   * No backup is taken for this action: the inherited backup flag is cleared and null is returned
   * instead of a command list.
   */
  public String[] generateBackupCommand(ActionContext context)
  {
	  String[] theCmd = null;
	  String METHOD = "generateBackupCommand";
	  log.traceEntry(CLASSNAME, METHOD);
	  backup = false;
	  log.traceExit(CLASSNAME, METHOD);
	  return theCmd;  
  }
  
  /**
   * Builds undo commands from the two persisted lists: those for applied PTFs come first, then
   * those for loaded PTFs. It returns an empty array when both lists are empty.
   */
  public String[] generateUndoCommand(ActionContext context)
  { 
	  String[] theCmd = {""};
	  String METHOD = "generateUndoCommand";
	  log.traceEntry(CLASSNAME, METHOD);
	  
	  String[] tempRemove = {""};
	  String[] permRemove = {""};
	  int tempRemoveNum = 0;
	  int permRemoveNum = 0;
	  
	  String applied = getStore(KEY_APPLIED_PTFS,context);
	  
	  log.trace3(CLASSNAME, METHOD, "got store");
	  
	  // getStore returns "" when the key is absent or loading fails, so an empty string means
	  // nothing was recorded for that group.
	  if (!applied.equals("")){
		  tempRemove = generateTempRemoveCmds(context);
		  if (!tempRemove.equals("")){
		      tempRemoveNum = tempRemove.length;
		  }
		  log.trace3(CLASSNAME, METHOD, "the number of ptfs applied is " + tempRemoveNum);
	  }
	  
	  String loaded = getStore(KEY_LOADED_PTFs, context);
	  
	  if (!loaded.equals("")){
		  permRemove = generatePermRemoveCmds(context);
		  permRemoveNum = permRemove.length;
		  log.trace3(CLASSNAME, METHOD, "the number of ptfs loaded is "  + permRemoveNum);
	  }
	  
	  // joinStrings is used only when both groups have commands, which keeps the applied-first
	  // order.
	  if (tempRemoveNum > 0 && permRemoveNum > 0){
	     theCmd = joinStrings(tempRemove, permRemove);
	  }
	  else if(tempRemoveNum > 0){
		 theCmd = tempRemove;
	  }
	  else if(permRemoveNum > 0){
		 theCmd = permRemove;
	  }
	  else{
		 theCmd = new String[0];
	  }
	  
	  log.traceExit(CLASSNAME, METHOD);
	  return theCmd;
  }
  
  /**
   * Groups each recorded applied PTF by whether it is set to apply at IPL. Delayed ones get an
   * APYPTF with IPLAPY(*NO *APYPERM), and immediate ones get one RMVPTF RMV(*TEMP), so at most two
   * commands result. It returns null when no command was built.
   */
  private String[] generateTempRemoveCmds(ActionContext context){
	  String METHOD = "generateTempRemoveCmds";
	  log.traceEntry(CLASSNAME,METHOD);
	  
	  PTFInfo pt = new PTFInfo();
	  
	  int NumberofCmds = 0;
	  
	  pt.setProductID(productID);
	  pt.setRelease(release);
	  
	  // Sized 3 though at most two commands are written; the trim below keeps only the entries
	  // filled.
	  String[] theCmdtemp = new String[3];
	  log.trace3(CLASSNAME, METHOD, "IPL appy is " + applyAtIPL);
	  int removeimm = 0;
	  int removedly = 0;
	  // Selection lists start as "(" and gain " ID" per PTF, so A1 and B2 produce "( A1 B2)" once
	  // the command closes the bracket.
	  String immrmv = "(";
	  String dlyrmv = "(";
	  String PTFs = "";
	  
	  PTFs = getStore(KEY_APPLIED_PTFS,context);
      
	  log.trace3(CLASSNAME, METHOD, "got store in generateTempRemoveCmds");
      
	  if ( PTFs != null){
         StringTokenizer vt = new StringTokenizer(PTFs , ";");
         
         while(vt.hasMoreTokens()){
      	   pt.setPTFID( vt.nextToken());
    	   pt.retrieveInfo();
      	   // The PTF's current state decides the group, not what was recorded at install time, so
      	   // a PTF whose state changed since then moves groups.
      	   if (pt.setForApplyAtIPL() ==true){
      		   dlyrmv = dlyrmv + " " + pt.getPTFID();
      		   removedly++;
      	   }else{
      		   immrmv = immrmv + " " + pt.getPTFID();
      		   removeimm++;
      		
      	   }
         }
         if(removedly > 0){
    	   theCmdtemp[NumberofCmds]="APYPTF LICPGM(" + productID + ") SELECT" + dlyrmv + ") APY(*TEMP) DELAYED(" + applyAtIPL + ") IPLAPY(*NO *APYPERM) RLS(" + release +")";
    	   NumberofCmds++;
         }
         if(removeimm > 0){
    	  theCmdtemp[NumberofCmds]="RMVPTF LICPGM(" + productID + ") SELECT" + immrmv + ") RMV(*TEMP)";
    	  NumberofCmds++;
         }
	  }
       // With one or two commands the array is trimmed to that length; zero commands gives null.
       if(NumberofCmds < 3 && NumberofCmds > 0){
    	   
    	   log.trace3(CLASSNAME, METHOD, "number of commands = "+NumberofCmds);
    	   
    	   String[] finalCmd = new String[NumberofCmds];
    	   System.arraycopy(theCmdtemp, 0, finalCmd, 0, NumberofCmds);
    	   log.trace3(CLASSNAME, METHOD, finalCmd[0]);
    	   log.traceExit(CLASSNAME, METHOD);
    	   return finalCmd;
       }
       else{
    	   log.traceExit(CLASSNAME, METHOD);
    	   if (NumberofCmds > 0){
    	     return theCmdtemp;
    	   }
    	   else{
    		   return null;
    	   }
       }
	  
  }
  /**
   * Builds permanent-removal commands for the recorded loaded PTFs. A PTF set to apply at IPL
   * first has that apply reset with APYPTF and is then removed with RMVPTF RMV(*PERM). Other PTFs
   * are removed with a single RMVPTF RMV(*PERM). At most three commands result, and null is
   * returned when there are none.
   */
  private String[] generatePermRemoveCmds(ActionContext context){
	  String METHOD = "generatePermRemoveCmds";
	  log.traceEntry(CLASSNAME,METHOD);
	  
	  PTFInfo pt = new PTFInfo();
      int NumberofCmds = 0;
	  pt.setProductID(productID);
	  pt.setRelease(release);
	  
	  String[] theCmdtemp = new String[6];
	  int removeimm = 0;
	  int removedly = 0;
	  String immrmv = "(";
	  String dlyrmv = "(";
	  
	  String PTFS = getStore(KEY_LOADED_PTFs,context);
	  
	  if (PTFS != null){
        
         StringTokenizer vt = new StringTokenizer(PTFS , ";");
            
            while(vt.hasMoreTokens()){
         	   pt.setPTFID( vt.nextToken());
               // Product and release are set again for each PTF, though they are already set above
               // and do not change inside the loop.
               pt.setProductID(productID);
               pt.setRelease(release);
               pt.retrieveInfo();
         	   if (pt.setForApplyAtIPL() ==true){
         		   dlyrmv = dlyrmv + " " + pt.getPTFID();
         		   removedly++;
         	   }else{
         		   immrmv = immrmv + " " + pt.getPTFID();
         		   removeimm++;
         		
         	   }
            }
	  }
       if(removedly > 0){
    	   theCmdtemp[NumberofCmds]="APYPTF LICPGM(" + productID + ") SELECT" + dlyrmv + ") APY(*TEMP) DELAYED(" + applyAtIPL + ") IPLAPY(*NO *APYPERM) RLS(" + release +")";
    	   log.trace3(CLASSNAME, METHOD, theCmdtemp[NumberofCmds]);
    	   NumberofCmds++;
    	   // Comes right after the APYPTF above, so the pending IPL apply is cleared before the
    	   // same PTFs are removed permanently.
    	   theCmdtemp[NumberofCmds]="RMVPTF LICPGM(" + productID + ") SELECT" + dlyrmv + ") RMV(*PERM)"; 
    	   log.trace3(CLASSNAME, METHOD, theCmdtemp[NumberofCmds]);
    	   NumberofCmds++;
       }
       if(removeimm > 0){
    	   theCmdtemp[NumberofCmds]="RMVPTF LICPGM(" + productID + ") SELECT" + immrmv + ") RMV(*PERM)";
    	   log.trace3(CLASSNAME, METHOD, theCmdtemp[NumberofCmds]);
    	   NumberofCmds++;
       }
       
       log.trace3(CLASSNAME, METHOD, "number of perm remove commands= "+NumberofCmds);
       
       // One to three commands are trimmed to a new array; zero commands gives null.
       if(NumberofCmds < 6 && NumberofCmds > 0){
    	   
    	   String[] finalCmd = new String[NumberofCmds];
    	   
   	       log.trace3(CLASSNAME, METHOD, "number of commands = "+NumberofCmds);
   	       
    	   System.arraycopy(theCmdtemp, 0, finalCmd, 0, NumberofCmds);
    	   log.traceExit(CLASSNAME, METHOD);
    	   return finalCmd;
       }
       else{
    	   log.traceExit(CLASSNAME, METHOD);
    	   if (NumberofCmds > 0){
    	     return theCmdtemp;
    	   }
    	   else{
    		   return null;
    	   }
       }   
  }
  
  /**
   * Builds delete commands from the two persisted lists, with temporary-applied removals before
   * permanent removals of loaded PTFs. Unlike generateUndoCommand, it classifies PTFs with the
   * canBeTempRmvImm, canBeTempRmvDly and canResetApplyIPLAction checks.
   */
  public String[] generateDeleteCommand(ActionContext context)
  { 
	String[] applyCmd = {""};
	String[] RMVcmd = {""};
	String[] loadedCmd = {""};
	String METHOD = "generateDeleteCommand";
    log.traceEntry(CLASSNAME, METHOD);

	applyCmd = this.getRemoveCmdsTempApplied(context);
	
    loadedCmd = this.getRemoveCmdsLoaded(context);

    // Both helpers return an empty array rather than null, so length is checked directly.
    if(applyCmd.length > 0 && loadedCmd.length > 0){
           RMVcmd = joinStrings(applyCmd, loadedCmd);
    }
    else if(applyCmd.length > 0){
           RMVcmd = applyCmd;
    }
    else if(loadedCmd.length > 0){
           RMVcmd = loadedCmd;
    }
    else{
           RMVcmd = new String[0];
    }
    
    log.traceExit(CLASSNAME, METHOD);

    return RMVcmd;
  }
  
  /**
   * Concatenates two arrays, first then second, treating a null argument as empty. For example,
   * joining [a, b] with [c] gives [a, b, c].
   */
  private String[] joinStrings(String[] first, String[] second){
     String METHOD = "generateDeleteCommand";
     log.traceEntry(CLASSNAME, METHOD);

     int numa = 0;
     int numb = 0;
     if (first != null){
       numa = first.length;
     }
     if (second != null){
       numb = numb + second.length;
     }

     String[] finalStr = new String[numa + numb];
     
     log.trace3(CLASSNAME, METHOD, "Number of Strings " + (numa + numb));
     int runningnum = 0;
     int i;
     
     for (i = 0; i <numa; i++){
    	 finalStr[runningnum] = first[i];
    	 runningnum++;
     }
     
     log.trace3(CLASSNAME, METHOD, "Running number is" + runningnum);
     
     int j;
     
     for (j = 0; j < numb; j++ ){
    	 finalStr[runningnum] = second[j];
    	 runningnum++;
     }
     
     // Logs the last element; this class's callers join only when both arrays are non-empty.
     log.trace3(CLASSNAME, METHOD, finalStr[runningnum-1]);

     log.traceExit(CLASSNAME, METHOD);

     return finalStr;

  }


   /**
    * Reads the applied list and puts each PTF into the first matching group: immediate temporary
    * removal, delayed removal at IPL, or reset of a pending IPL apply. A PTF matching none is left
    * out. Each non-empty group becomes one command, giving zero to three commands. For example, A1
    * removable now and B2 only at IPL give RMVPTF SELECT(A1 ) RMV(*TEMP), then RMVPTF SELECT(B2 )
    * ... DELAYED(*YES) IPLRMV(*YES).
    */
   private String[] getRemoveCmdsTempApplied(ActionContext context){
        String METHOD = "getRemoveCmdsTempApplied";
        log.traceEntry(CLASSNAME, METHOD);

        int numDlyRmv = 0;
        int numImmRmv = 0;
        int resetNum = 0;
     
        String rmvDly = "";
        String immRmv = "";
        String resetApy = "";
     
        PTFInfo pt = new PTFInfo();
	  
        pt.setProductID(productID);
        pt.setRelease(release);
        String[] cmds = null;
        
        String PTFs = "";
        
        //retrieve the Temp Applied list
        PTFs = getStore(KEY_APPLIED_PTFS, context);
      
        log.trace3(CLASSNAME, METHOD, "PTFs retrieved for apply");
 
        if ( !PTFs.equals(""))
        {
            //retrieving list of PTFs
            StringTokenizer vt = new StringTokenizer(PTFs, ";");
         
            //breaking down the list to see which UNDO operations must be performed
            while (vt.hasMoreTokens())
            {
               pt.setPTFID(vt.nextToken());
               pt.retrieveInfo();
               // The else-if chain sets a priority, so a PTF that allows both immediate and
               // delayed removal is removed immediately.
               if(pt.canBeTempRmvImm())
               {
                  immRmv = immRmv + pt.getPTFID() + " ";
                  numImmRmv++;
               }
               else if(pt.canBeTempRmvDly())
               {
                  rmvDly = rmvDly + pt.getPTFID() + " ";
                  numDlyRmv++;
               }
               else if(pt.canResetApplyIPLAction())
               {
                  resetApy = resetApy + pt.getPTFID() + " ";
                  resetNum++;
               }
            }
        
            //check if commands exist for segregated ptf values
         
            int numCmds = 0;
            if(numImmRmv > 0)
                numCmds ++;
         
            if(numDlyRmv > 0)
                numCmds++;
         
            if(resetNum > 0)
               numCmds++;
         
            // The array is sized from the groups found, so every slot is filled and no trim is
            // needed.
            cmds = new String[numCmds];
            int addCmds = 0;
            
            if(numImmRmv > 0)
            {
               cmds[addCmds] = "RMVPTF LICPGM(" + productID + ") SELECT(" + immRmv +") RMV(*TEMP)";
               log.trace3(CLASSNAME, METHOD, cmds[addCmds]);
               addCmds++;
            }
            if(numDlyRmv > 0)
            {
               cmds[addCmds] = "RMVPTF LICPGM(" + productID + ") SELECT(" + rmvDly +") RMV(*TEMP) DELAYED(*YES) IPLRMV(*YES)";
               log.trace3(CLASSNAME, METHOD, cmds[addCmds]);
               addCmds++;
            }
            // The reset command is always last, so addCmds does not need to advance after it.
            if(resetNum > 0)
            {
               cmds[addCmds] = "APYPTF LICPGM(" + productID + ") SELECT(" + resetApy +") APY(*TEMP) DELAYED(*YES) IPLAPY(*NO *APYPERM) RLS("+release+")";
               log.trace3(CLASSNAME, METHOD, cmds[addCmds]);
            }
        }
        else
            cmds = new String[0];
        
         log.traceExit(CLASSNAME, METHOD, cmds);

         return cmds;
   }

   /**
    * Same grouping as getRemoveCmdsTempApplied, but over the loaded list and with RMV(*PERM), so
    * these PTFs are removed permanently rather than temporarily. The reset group still uses APYPTF
    * to cancel a pending IPL apply.
    */
   private String[] getRemoveCmdsLoaded(ActionContext context){
      String METHOD = "getRemoveCmdsLoaded(context)";
      log.traceEntry(CLASSNAME, METHOD);

        int numDlyRmv = 0;
        int numImmRmv = 0;
        int resetNum = 0;
     
        String rmvDly = "";
        String immRmv = "";
        String resetApy = "";
     
        PTFInfo pt = new PTFInfo();
        pt.setProductID(productID);
        pt.setRelease(release);
        String[] cmds = null;
        String PTFs = "";

        //retrieve the Loaded list
        PTFs = getStore(KEY_LOADED_PTFs, context);
        
        if ( !PTFs.equals(""))
        {
		     //retrieving list of PTFs
            StringTokenizer vt = new StringTokenizer(PTFs, ";");
         
		    //breaking down the list to see which UNDO operations must be performed
            while (vt.hasMoreTokens())
            {
               pt.setPTFID(vt.nextToken());
               pt.retrieveInfo();
               if(pt.canBeTempRmvImm())
               {
                  immRmv = immRmv + pt.getPTFID() + " ";
                  numImmRmv++;
               }
               else if(pt.canBeTempRmvDly())
               {
                  rmvDly = rmvDly + pt.getPTFID() + " ";
                  numDlyRmv++;
               }
               else if(pt.canResetApplyIPLAction())
               {
                  resetApy = resetApy + pt.getPTFID() + " ";
                  resetNum++;
               }
            }
         
            //check if commands exist for segregated ptf values
            int numCmds = 0;
            if(numImmRmv > 0)
                numCmds++ ;
         
            if(numDlyRmv > 0)
                numCmds++;
         
            if(resetNum > 0)
               numCmds++;
         
            cmds = new String[numCmds];
            int addCmds = 0;
         
            if(numImmRmv > 0)
            {
               cmds[addCmds] = "RMVPTF LICPGM(" + productID + ") SELECT(" + immRmv +") RMV(*PERM)";
               log.trace3(CLASSNAME, METHOD, cmds[addCmds]);
               addCmds++;
			}
            if(numDlyRmv > 0)
            {
               cmds[addCmds] = "RMVPTF LICPGM(" + productID + ") SELECT(" + rmvDly +") RMV(*PERM) DELAYED(*YES) IPLRMV(*YES)";
               log.trace3(CLASSNAME, METHOD, cmds[addCmds]);
               addCmds++;
            }
            if(resetNum > 0)
            {
               cmds[addCmds] = "APYPTF LICPGM(" + productID + ") SELECT(" + resetApy +") APY(*TEMP) DELAYED(*YES) IPLAPY(*NO *APYPERM) RLS("+release+")";
               log.trace3(CLASSNAME, METHOD, cmds[addCmds]);
            }
        }
        else
            cmds = new String[0];
        
         log.traceExit(CLASSNAME, METHOD, cmds);
         return cmds;
   }

 
  /**Returns the string stored under the key**/
  private String getStore(String key, ActionContext context){
	  
	  String METHOD = "getStore";
	  
	  log.traceEntry(CLASSNAME, METHOD);
	  
	  byte [] Buffer = new byte[2400];
	  
	  String PTFs = "";
	  
	  String absoluteKey = "proxy-1-";
	  
	  absoluteKey = absoluteKey + key;
	  
	  Map data = null;
	  
	  try{
		  log.trace3(CLASSNAME, METHOD, "getting persistence service");

	   	  PersistenceService persistenceService = getPersistenceService(context);
	   	  
		  log.trace3(CLASSNAME, METHOD, "loading persistence service map");
		  
		  // A load failure is rethrown, but the outer catch below turns it into the "" result.
		  try{data = persistenceService.load();}catch(ServiceException exe){
			  exe.printStackTrace();
			  log.trace3(CLASSNAME, METHOD, "error retrieving map");
			 	throw exe;
			  }					

		  if (data == null){
			  log.trace3(CLASSNAME, METHOD, "No Data to be retrieved");
		   	  return "";
		  }
		  
		  log.trace3(CLASSNAME, METHOD, "got map in store "+data.toString());

		  log.trace3(CLASSNAME, METHOD, "key set is " + data.keySet().toString());
	  
		  Iterator iter = data.keySet().iterator();
					
		  String key2;
					
		  while (iter.hasNext()){
		   	  key2 = (String) iter.next();
						
			  log.trace3(CLASSNAME, METHOD, "key2 is "+key2+"key is "+key);
						
			  // Entries are matched on the plain key, the same key that storeString used.
			  if(key2.equals(key)){
							
		   		  PersistenceService.PersistedObject object = (PersistenceService.PersistedObject) data.get(key);
		   		  
		          log.trace3(CLASSNAME, METHOD, "got object in store");
		          
		          // A null entry is skipped and the previous result is kept.
		          if (object == null)
		            continue;
		          
		          InputStream input = object.openStream();
		    
		          log.trace3(CLASSNAME, METHOD, "input stream "+input);
		          
		          int numBytes = input.read(Buffer);
		          
                  log.trace3(CLASSNAME, METHOD, "buffer is" + Buffer);

                  PTFs = new String(Buffer,0,numBytes);
                  
		          log.trace3(CLASSNAME, METHOD, "PTFS is "+PTFs);
		          
                  input.close();
			  }
        }
        }catch (Exception exe){
		   log.trace3(CLASSNAME, METHOD, "error retrieving store");
		   exe.printStackTrace();
        }
	    
		log.traceExit(CLASSNAME, METHOD);
	  
		return PTFs;
	  
  }
  
  /**Installs the PTFs from a CD device**/
  public void performCDRestore(ActionContext context)
	throws ServiceInstantiationException, VariableNotDeclaredException, ActionException , ServiceException, VariableNotDefinedException
  {
	  String METHOD = "performCDRestore(context)";

	  log.traceEntry(CLASSNAME, METHOD);
	  
	  // Shares the cached variable-context class with resolveOmitList.
	  VariableContext variableService = (VariableContext)context.getService(variableContextClass == null ? (variableContextClass = classForName("com.ibm.ac.si.ap.service.variable.VariableContext")) : variableContextClass);
	  
	  log.trace3(CLASSNAME, METHOD, "variable context"+variableService.toString());
	  
	  log.trace3(CLASSNAME, METHOD, "variable context"+cdDevice);
	  
	  String devname = variableService.evaluate(cdDevice);
	  
	  log.trace3(CLASSNAME, METHOD, "device is "+ devname);
 
	  // Persisting runs before the install, so the lists exist for undo even if INSPTF later
	  // fails.
	  persistPTFsThatWillBeInstalled(context);
	  
	  // This local shadows the omitList field; it holds the formatted OMIT entries, which are ""
	  // when no omit list is set.
	  String omitList = generateOmitList(context);
	  
	  String instType = determineInstallType();
	  
	  String installCmd = "INSPTF LICPGM("+productID+") DEV("+devname+") INSTYP("+instType+") OMIT("+omitList+") PMTMED(*SNGVOLSET)";
	  
	  log.trace3(CLASSNAME, METHOD, "command is "+ installCmd);
	  
	  try
	  	{ 
			log.trace3(CLASSNAME, METHOD, "get OS400 object");
	
		  	AS400 this400 = os400ObjectCoordinator.getAS400Object();
         
		  	log.trace3(CLASSNAME, METHOD, this400.getSystemName());
         
	  		CommandCall os = new CommandCall(this400);
	  		
	  		log.traceExit(CLASSNAME, METHOD);
         
	  		os.run(installCmd);
         
	  			// The ignore list is replaced just before handleMessages, so handleMessages sees
	  			// CPF361C as the message to ignore for this command.
	  			String[] ignore = new String[1];
	  			ignore[0] = "CPF361C";
	  			
	  			this.setIgnoreString(ignore);
	  			handleMessages(os.getMessageList());
	  		
	  	}
	  	catch(Exception exe)
	  		{
	  			log.traceException(CLASSNAME, METHOD, exe);

	  			System.err.println(exe);
	  			exe.printStackTrace();
	  		
	  			ActionException pe = new ActionException(this, METHOD, exe, null);
	  		
	  			throw pe;
	  		}
	  
	  log.traceExit(CLASSNAME, METHOD);

  }
  
  /**Performs the Restore from SAVF**/
  public void performSavfRestore(ActionContext context)
  throws ServiceInstantiationException, VariableNotDeclaredException, ActionException , ServiceException, VariableNotDefinedException
  {
  	  String METHOD = "performSavfRestore(context)";
  	  
  	  log.traceEntry(CLASSNAME, METHOD);

  	  ArrayList ptfID = this.stripOmittedPTFs(context);
  	  
  	  String[] PTFs = this.genApyLodStrings(ptfID, context);
  	  String LodCmd;
  	  // The order here is unloaded IDs then applied IDs, the reverse of generateRestoreCommand;
  	  // each part already ends with a space, so the IDs stay separated.
  	  String ApyCmd = "QSYS/APYPTF LICPGM(" +productID+") SELECT(" + PTFs[0]+PTFs[1] + ") APY(*TEMP) DELAYED(" + applyAtIPL + ") IPLAPY(*YES *APYPERM) RLS(" + release + ")";
	  LodCmd = "QSYS/LODPTF LICPGM("+ productID + ") DEV(*SAVF)  SELECT(" + PTFs[0] + ") SPRPTF(*APYPERM) RLS("+release+") SAVF("+savfLibrary+ "/" + savfName + ")";
	  
	  log.trace3(CLASSNAME, METHOD, "lod command is "+LodCmd);
	  
	  log.trace3(CLASSNAME, METHOD, "the apply command is "+ApyCmd);
	  
  	  try
  	  {
  		  log.trace3(CLASSNAME, METHOD, "get OS400 object");
  		  		  
  		  AS400 this400 = os400ObjectCoordinator.getAS400Object();

  		  log.trace3(CLASSNAME, METHOD, this400.getSystemName());
  		  
  		  CommandCall os = new CommandCall(this400);
  		  
  		  log.traceExit(CLASSNAME, METHOD);

  		  // LODPTF runs only when some PTF is not yet loaded.
  		  if (!PTFs[0].equals(""))
  		  {
  		     os.run(LodCmd);
  		  }

	  	  String[] ignore = new String[1];
	  	  ignore[0] = "CPF361C";
	  	  this.setIgnoreString(ignore);
	  	  // Messages are handled after the load step so that its messages are processed before
	  	  // APYPTF runs.
	  	  handleMessages(os.getMessageList());
	      // The non-short-circuit | evaluates both comparisons; APYPTF runs when either group is
	      // non-empty.
	      if (!PTFs[0].equals("")|!PTFs[1].equals(""))
	      {
	  	     os.run(ApyCmd);
	  	  }
	  	  
	  	  handleMessages(os.getMessageList());
  	  }
  	  catch(Exception exe)
  	  {
  		  log.traceException(CLASSNAME, METHOD, exe);

  		  System.err.println(exe);
  		  exe.printStackTrace();
  			
  		  ActionException pe = new ActionException(this, METHOD, exe, null);
  		  
  		  throw pe;
  	  }
  	  
  	  log.traceExit(CLASSNAME, METHOD);

  }
  
  /**
   * Maps applyAtIPL to the INSPTF INSTYP value: *YES gives *DLYALL, *NO gives *IMMONLY, and any
   * other value, such as *IMMDLY, is passed through unchanged.
   */
  private String determineInstallType(){
  	  String METHOD = "determineInstallType";
  	  log.traceEntry(CLASSNAME, METHOD);
  	  String InstallType;
  	  
  	  if (applyAtIPL.equals(YES))
  	  {
  		  InstallType = "*DLYALL";
  	  }
  	  else if(applyAtIPL.equals(NO))
  	  {
  		  InstallType = "*IMMONLY";
  	  }
  	  else
  	  {
  		  InstallType = applyAtIPL;
  	  }
  	  
  	  log.traceExit(CLASSNAME, METHOD);
  	  return InstallType;
  	  
  }
  
  /**
   * Formats each resolved omit ID as "(product ID release) ". For example, product P, release R
   * and omit list "A1;B2" give "(P A1 R) (P B2 R) ". The result is "" when omitList is null.
   */
  private String generateOmitList(ActionContext context) throws ActionException, ServiceException{
  	  String METHOD = "generateOmitList(context)";
  	  log.traceEntry(CLASSNAME, METHOD);
  	  
  	  String omitted = "";
  	  
      if (omitList !=null)
      {
          StringTokenizer ot = resolveOmitList(context);

          while (ot.hasMoreTokens()){
           	  omitted = omitted + "(" + productID + " " + ot.nextToken() + " " + release + ") ";
          }
      }
          
      log.trace3(CLASSNAME, METHOD, omitted);

      log.traceExit(CLASSNAME, METHOD);

      return omitted;
  }
  
  /**
   * Repeats the classification from genApyLodStrings without building command strings. Unloaded
   * PTFs go to the loaded list, and loaded PTFs that CanbeApplied allows go to the applied list.
   */
  private void persistPTFsThatWillBeInstalled(ActionContext context) throws ActionException, ServiceException
  {
	  String METHOD = "persistPTFsThatWillBeInstalled(context)";
	  
	  log.traceEntry(CLASSNAME, METHOD);

	  ArrayList finalList = this.stripOmittedPTFs(context); 
	  
	  String loadString = "";
	  
	  String applyString = "";
	  
	  PTFInfo pt = new PTFInfo();
	  pt.setProductID(productID);
	  pt.setRelease(release);
	  
	  for (int i = 0; i< finalList.size();i++){
         //ArrayList does not pass a String type
         pt.setPTFID((String) finalList.get(i));
         
         pt.retrieveInfo();
         
         if(pt.isLoaded() == false){
        	 loadString = loadString +(String)finalList.get(i)+";";
         }
         else{ 
            if (pt.CanbeApplied()){
         	   applyString = applyString +(String)finalList.get(i)+";";
            }
         }
	  }
	  
	  log.trace3(CLASSNAME, METHOD, "loadString is" + loadString);

	  log.trace3(CLASSNAME, METHOD, "applyString is " + applyString);
	  
	  // Both strings start as "" and only grow, so they are never null and both keys are always
	  // stored, empty or not.
	  if ( loadString != null)
	  {
	      this.storeString(KEY_LOADED_PTFs, loadString, context);
	  }
	  
	  if ( applyString != null)
	  {
		  this.storeString(KEY_APPLIED_PTFS, applyString, context);
	  }
	  
	  log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
	 * Provides a list of messages that may come up during a restore that 
	 * should be ignored.
	 */
	String[] getMessagesToIgnore()
	{
		// A fresh one-element array is built on each call, so callers can change it without
		// affecting later calls.
		String[] ignore = new String[1];
		
		ignore[0] = "CPF3773";
		
		return ignore;
	}


	public String toString()
	{
		return "OS/400 PTF";
	}
	

	public String getProductID() {
		return productID;
	}

	public String getRelease() {
		return release;
	}

	/**
	 * @param value
	 *            Semicolon-separated list of PTF IDs to install.
	 */
	public void setPTFNumber(String value)
	{
		ptfList = value;
	}

	/**
	 * @param value
	 *            Sets the product ID to be installed
	 */
	public void setProductID(String value) {
		this.productID = value;
	}

	/**
	 * @param value
	 *            Sets the release version to be installed
	 */
	public void setRelease(String value) {
		this.release = value;
	}	
	
	/**
	 * @return Returns the omitList.
	 */
	public String getOmitList() {
		return omitList;
	}
	/**
	 * @param value
	 *            The omitList to set.
	 */
	public void setOmitList(String value)
	{
		this.omitList = value;
	}
	
	public String getDevType(){
		return devType;
	}
	
	public void setDevType(String value){
		devType = value;
	}

	public String getCdDevice(){
		return cdDevice;
	}
	
	public void setCdDevice(String value){
		cdDevice = value;
	}
	
	public String getSavfLibrary(){
		return savfLibrary;
	}
	
	public String getSavfName(){
		return savfName;
	}
	
	public void setSavfLibrary(String value){
		savfLibrary = value;
	}
	
	public void setSavfName(String value){
		savfName = value;
	}
	
	public String[] getIgnoreString(){
		return ignoreString;
	}
	
	public void setIgnoreString(String[] ignore){
		ignoreString = ignore;
	}
	public static String getCD(){
		return AddOS400PTFAction.CD;
	}
    
	public static String getSAVF(){
		return AddOS400PTFAction.SAVF;
	}

	public String getApplyAtIPL(){
		return applyAtIPL;
	}
	
	public String getFromLibrary(){
		return fromLibrary ;
	}
		
	public void setApplyAtIPL(String value){
		applyAtIPL = value;
	}
	
	public void setFromLibrary(String value){
		// Writes the static field through the instance, so the change is visible to every
		// instance.
		this.fromLibrary = value;
	}
	
	/**
     * Retrieves the persistence service from the action context.
     * 
     * @return the persistence service
     * @throws ServiceInstantiationException
     */
    protected PersistenceService getPersistenceService(ActionContext context) throws ServiceInstantiationException
    {
        final String methodName = "getPersistenceService(ActionContext)";
        
        log.traceEntry(CLASSNAME, methodName, context);

        // The service class is resolved by name on first use and cached; later calls reuse the
        // cached Class.
        PersistenceService persistenceService =
            (PersistenceService)context.getService(persistenceServiceClass == null
                                                                   ? (persistenceServiceClass = classForName(
                                                                                                           "com.ibm.ac.si.ap.service.persistence.PersistenceService"))
                                                                   : persistenceServiceClass);

        log.traceExit(CLASSNAME, methodName, persistenceService);

        return persistenceService;
    }
	
    /**Loads a class by name, reporting a missing class as NoClassDefFoundError**/
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // initCause keeps the original ClassNotFoundException attached to the unchecked error,
            // so callers need not declare it.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

}
