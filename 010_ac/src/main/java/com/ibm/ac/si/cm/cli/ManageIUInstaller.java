/*
 * Runs one software change-management operation from a set of command-line properties. The
 * constructor checks the operation name, creates a runtime, parses the deployment descriptor when
 * a package URI is given, and reads a response file into parameter overrides and feature
 * selections. It then finds or builds the target instance, wraps it in a ChangeRequest, optionally
 * runs a system check, and passes everything to the change manager. The object registers itself as
 * event listener and error handler, and polls a synchronized flag, set by the completion event,
 * before printing per-operation status and warnings. The errorCode field keeps the first failure
 * code any helper records and chooses the message of the thrown ManageIUException.
 */
package com.ibm.ac.si.cm.cli;

import com.ibm.ac.si.api.IChangeManager;
import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.api.ext.SIIUTypeIDFactory;
import com.ibm.ac.si.checker.AlternativeResult;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.IUTargetResult;
import com.ibm.ac.si.checker.IntegrityCheckResult;
import com.ibm.ac.si.checker.IntegrityCheckResults;
import com.ibm.ac.si.checker.IntegrityImpact;
import com.ibm.ac.si.checker.RequiredBaseResult;
import com.ibm.ac.si.checker.RequirementResult;
import com.ibm.ac.si.checker.SingleTargetResult;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.checker.TargetResult;
import com.ibm.ac.si.checker.TopologyResult;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeManagementOperationsStatus;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ChangeRequestStatus;
import com.ibm.ac.si.cm.ChangeResponse;
import com.ibm.ac.si.cm.ConfigureOperation;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.InitialConfigureOperation;
import com.ibm.ac.si.cm.InstallOperation;
import com.ibm.ac.si.cm.MigrateOperation;
import com.ibm.ac.si.cm.RequirementsNotSatisfiedException;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.Warning;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.features.BasicInputSelections;
import com.ibm.ac.si.features.InputSelections;
import com.ibm.ac.si.instances.CUInstance;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.FixInstanceData;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeProperties;
import com.ibm.ac.si.runtime.event.ActionErrorEvent;
import com.ibm.ac.si.runtime.event.CMOChangeEvent;
import com.ibm.ac.si.runtime.event.CMOErrorResponse;
import com.ibm.ac.si.runtime.event.ChangeRequestCompletedEvent;
import com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent;
import com.ibm.ac.si.runtime.event.ListenerFilter;
import com.ibm.ac.si.runtime.event.SIChangeManagerHandler;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIListener;
import com.ibm.ac.si.selections.FeatureSelectionInput;
import com.ibm.ac.si.selections.InstallGroupSelectionInput;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.selections.SelectionInput;
import com.ibm.ac.si.util.IUDDUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Each instance carries out exactly one change request inside its constructor. It implements
 * SIListener so runtime events reach eventOccurred, and SIChangeManagerHandler so action errors
 * are answered by responseHandler. The instance fields are shared between the constructor's flow
 * and those callbacks, which is why the completion flag is only touched through synchronized
 * accessors.
 */
public class ManageIUInstaller implements SIListener, SIChangeManagerHandler
{

    static final String 		COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    private static final String CLASSNAME = "ManageIUInstaller";
    /**
     * One static logger serves every instance; all the log helpers at the end of the class route
     * through it with CLASSNAME as the class label.
     */
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
    /** false when the caller (ManageIU -v false) asks for no output */
    private static boolean verbose = true;
	

    /* The following are response file keys */
    private static final String SELECTED_FEATURE       = "selectedFeature";
    /**
     * A response-file key whose first '#'-separated token starts with this prefix names a feature
     * to remove. These keys are read only when building the selections passed with a DELETE
     * request.
     */
    private static final String DELETE_FEATURE         = "deleteFeature";
    /**
     * Group keys are honoured only while collecting selected features, never while collecting
     * delete features. A group line under a delete run is therefore skipped.
     */
    private static final String SELECTED_GROUP         = "selectedGroup";

    /* The following are recognized operations */
    private static final String INSTALL_OP = "INSTALL";
    /**
     * Every operation constant must also appear in OPERATION_LIST. The constructor rejects any
     * upper-cased operation value missing from that list before it dispatches on these names.
     */
    private static final String CREATE_OP = "CREATE";
    private static final String INIT_CONFIG_OP = "INIT_CONFIG";
    private static final String CONFIGURE_OP = "CONFIGURE";
    private static final String UPDATE_OP = "UPDATE";
    private static final String MIGRATE_OP = "MIGRATE";
    /**
     * VERIFY and REPAIR pass the list check but are then refused with a not-supported error while
     * the operation is being built.
     */
    private static final String VERIFY_OP = "VERIFY";
    private static final String REPAIR_OP = "REPAIR";
    private static final String UNDO_OP = "UNDO";
    private static final String DELETE_OP = "DELETE";
    /**
     * APPLY_UPDATES takes exactly the same path as UPDATE: a required-base lookup followed by an
     * UpdateOperation.
     */
    private static final String APPLY_UPDATES_OP = "APPLY_UPDATES";
    
    /**
     * Formats the start and end times in the printed per-operation status, using the default
     * pattern and locale of SimpleDateFormat.
     */
    private static final DateFormat DATEFORMAT = new SimpleDateFormat();
    
    /**
     * Created near the start of the constructor and closed in its finally block. Every helper that
     * opens a registry view or a dependency checker depends on it, so those helpers can run only
     * after it has been created.
     */
    private SIRuntime       runtime           = null;
    /**
     * Built from the runtime. Used to read the root identity name and the root type out of a
     * parsed deployment descriptor.
     */
    private IUDDUtil        iuddUtil          = null;
    /**
     * Holds the first failure code recorded during the run. Each setter checks for null first, so
     * an early specific code such as RESPONSEFILE_NOTFOUND is kept, and the generic
     * CHANGEMANAGER_ERROR is used only when nothing else was set.
     */
    private String errorCode = null;
    /**
     * The upper-cased operation property must be one of these eleven names, or the run stops with
     * CMOP_INVALID.
     */
    private static final List OPERATION_LIST = Arrays.asList(new String[] {INSTALL_OP, CREATE_OP, INIT_CONFIG_OP,CONFIGURE_OP, UPDATE_OP, MIGRATE_OP, VERIFY_OP, REPAIR_OP, UNDO_OP,DELETE_OP, APPLY_UPDATES_OP});
    /**
     * Goes from false to true once, when a ChangeRequestCompletedEvent arrives. The constructor's
     * wait loop reads it through getChangeCompleted.
     */
    private boolean changeWorkCompleted = false;
    
    /**
     * Entry point for callers. Because the method is static and synchronized on the class, at most
     * one change request runs through it at a time. Any failure reaches the caller as the
     * ManageIUException thrown by the constructor.
     */
    public static synchronized void executeChangeRequest(Properties options)
        throws ManageIUException
    {

        // Once constructed, this will run the operation.
        new ManageIUInstaller(options);
        
        
    }
    
    /**
     * Does all the work in order: read the options, validate, parse, build the request, check it,
     * run the change, wait for completion and report. Returning normally means the change manager
     * reported completion; every failure is rethrown as ManageIUException or
     * ManageIUInvalidOpException.
     */
    ManageIUInstaller(Properties props)
    throws ManageIUException
    {
        String METHOD = "ManageIUInstaller";
        logEntry(METHOD, props);
            
        // The placeholder default is not in OPERATION_LIST. A missing operation property therefore
        // fails the list check with CMOP_INVALID instead of failing on toUpperCase of null.
        String chMgrOp = props.getProperty("operation", "__UNSET__").toUpperCase();// CHANGE_MANAGEMENT_OPERATION
        String discriminant = props.getProperty("discriminant");             // ROOT_ID
        String responseFile = props.getProperty("responseFile");             // RESPONSEFILE
        // Dependency checking is on by default. Only the value "true", in any letter case, keeps
        // it on; any other text, such as "yes", turns it off.
        String depCheck = props.getProperty("dependencyCheck", "true");      // DEPENDENCY_CHECK
        
        String ddURI = props.getProperty("packageURI");              // DEPLOYMENT_DESCRIPTOR_FILE
        // Without a packageURI, DELETE and UNDO take their target type from this property. Its
        // presence also makes change() receive no descriptor handle.
        String rootIUTypeIDStringForDelete = props.getProperty("rootIUTypeID");               // rootIUTypeID
        String undoableStr = props.getProperty("undoable", "false") ;
        // Without a packageURI, INIT_CONFIG and MIGRATE take their target type from this property.
        // Like rootIUTypeID, setting it makes change() receive no descriptor handle.
        String rootIUTypeIDStringForConfig = props.getProperty("configRoot");             // configRoot
        String dumpTimeInfo = props.getProperty("dumpPerfInfo", "false") ;   // dumpPerfInfo
        // When set, this is a path handed to ForceOptions. The resulting object can accept
        // system-check failures and is also passed on to change().
        String forceOptionsFile =  props.getProperty("force");		     // forceOptions
        // The Boolean string constructor yields true only for "true", ignoring case, so a missing
        // property gives false. The value is used only when locating the base instance for UPDATE
        // and APPLY_UPDATES.
        boolean allowRIBase =  (new Boolean (props.getProperty("allowResourceRequiredBase"))).booleanValue();
        // verbose is static, so this choice persists into later runs and governs console output
        // from every log1 call, including those in the static helpers.
        verbose = !"false".equals(props.getProperty("verbose"));
        
        ForceOptions forceOptions = null;
        
        boolean changeCompleted = false;
        // Defaults to false and is only passed to UpdateOperation; other operations ignore it.
        boolean undoable = "true".equalsIgnoreCase(undoableStr);
        boolean runDepCheck = "true".equalsIgnoreCase(depCheck);
       
        
        // This flag is compared case-sensitively, unlike undoable and dependencyCheck, so "TRUE"
        // does not turn on performance dumping.
        if (dumpTimeInfo.equals("true"))
        {
        	PerfUtil.setDumpPerfInfo(true);   // Turn performance dumping on
        }
        // Clears the accumulated timings so that printTimeCountSums at the end reports only this
        // run.
        PerfUtil.resetTimeCountSums();
        
        try
        {
        	// Built inside the try, so a ForceOptions failure is caught, logged and rethrown like
        	// any other error. It is built before the runtime, so no runtime needs closing in that
        	// case.
        	if(forceOptionsFile != null)
        	{
        		forceOptions = new ForceOptions(forceOptionsFile);
        	}
            // If runtime creation throws, the field stays null and the finally block skips
            // closeRuntime.
            runtime = SIRuntimeFactory.createRuntime();
            iuddUtil = new IUDDUtil(runtime);
            
	        SIRuntimeProperties siProps = runtime.getSIRuntimeProperties();
	        log1(METHOD, "\nSolution Install for Autonomic Computing - Version " + siProps.getValue("si.version")+" ("+siProps.getValue("si.build")+")");
	        log1(METHOD, "\n--> ManageIUInstaller started ");
	        log1(METHOD, "      ManageIUInstaller Start Time: "+new Date());
	        log1(METHOD, "      Primary Operation is: "+chMgrOp);
	        
	        PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Start ");
	            
	        // Validation happens after the runtime is created, so the invalid-operation path still
	        // goes through the finally block that closes it.
	        if (!OPERATION_LIST.contains(chMgrOp))
	        {
	        	log1(METHOD, "  "+ManageIUMessages.getMessage("CMOP_INVALID"));
	            log1(METHOD, "      Value was ("+chMgrOp+").\n      Exiting ....");
	            if(errorCode == null)
		        {
		           errorCode = "CMOP_INVALID";
		        }
	            // The catch block rethrows this exception as a new ManageIUInvalidOpException, so
	            // callers can tell a bad operation name apart from other failures.
	            throw new ManageIUInvalidOpException(CLASSNAME, METHOD, ManageIUMessages.getMessage("CMOP_INVALID"));
	        }
	        
	        // The listener and the handler must be registered before change() is called. Without
	        // the listener, the completion event would never reach eventOccurred and the wait loop
	        // below would never end.
	        ListenerFilter filter = new ListenerFilter();
	        this.runtime.addSIListener(this, filter);
	        this.runtime.setSIChangeManagerHandler(this);
	        
	        // Now extract the mediaReader URI and generate URI
		    IMediaReader  mr                  = null;
	        // One checker serves the descriptor parse, the hosting-environment lookup and the
	        // optional system check.
	        IDependencyChecker checker              = runtime.createDependencyChecker();
	        IUDDHandle    iudd              = null;
	        RootTypeID    root_typeID       = null;
	       
	        // Without a descriptor, only DELETE, UNDO, INIT_CONFIG and MIGRATE get a root type
	        // from the properties. For any other operation root_typeID and iudd both stay null,
	        // which the operation-specific code below does not allow for.
	        if (ddURI == null)
	        {    if(DELETE_OP.equals(chMgrOp) || UNDO_OP.equals(chMgrOp))
			         root_typeID = (RootTypeID)SIIUTypeIDFactory.createIUTypeID(rootIUTypeIDStringForDelete);
		         else if(INIT_CONFIG_OP.equals(chMgrOp) || MIGRATE_OP.equals(chMgrOp)) 
			         root_typeID = (RootTypeID)SIIUTypeIDFactory.createIUTypeID(rootIUTypeIDStringForConfig);
	        }
	        else {
	           log1(METHOD, "\n--> Constructing MediaReader.  URI is: "+ddURI);
	           // A media reader exists only when packageURI is given; the same reader is later
	           // passed to change().
	           mr = SIRuntimeFactory.createMediaReader(ddURI);
	        }
	        if (mr != null)
	        {   /*************************************************************************************
	             * Parse the Deployment Descriptor
	             ************************************************************************************/
	          
		        //----------------------------------------------------------------------------------------
		        // This is the parseDeploymentDescriptor component
		        //----------------------------------------------------------------------------------------
		        
		        log1(METHOD, "\n--> Running Parse Deployment Descriptor via Dependency Checker ");
		        log1(METHOD, "      Parse Deployment Descriptor Start time: "+new Date());
		        
		        PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Parse Deployment Descriptor Start");
		        iudd = checker.parseDeploymentDescriptor(mr);
		        
		
		        log1(METHOD, "      Parse Deployment Descriptor End time: "+new Date());
		        PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Parse Deployment Descriptor End");
		        // Once a descriptor is parsed, its root type is the target type, and any
		        // rootIUTypeID or configRoot property is not used for this.
		        root_typeID = iudd.getRootTypeID();
	        }
	
	        log1(METHOD, "\n      RootTypeID target is: "+root_typeID);
	        
	        ParameterOverrides po = null;
	        List featureSelections = null;
	        List deleteFeatures = null;
	        InputSelections autoFeatureSelections = null;
	        InputSelections autoDeleteFeatures = null;
	        // Without a response file the version stays "121". The 1.2.1-style ChangeRequest
	        // constructor is then used with a null feature list and null overrides.
	        String autoselectVersion = "121"; // Default feature selection version is 1.2.1, can be 1.2.2
	        
	        if (responseFile != null)
	        {
	            Properties vprops = new Properties();
	    	    
		        try {
		            // The file is read in the java.util.Properties format. Each key is split on
		            // '#' by the helpers below, and its first token decides how the entry is used.
		            vprops.load(new FileInputStream(responseFile));
		        }
		        catch (FileNotFoundException fnfe) {
		            logException(METHOD, fnfe);
		            log1(METHOD, ManageIUMessages.getMessage("RESPONSEFILE_NOTFOUND"));
		            if(errorCode == null)
			        {
			            errorCode = "RESPONSEFILE_NOTFOUND";
			        }
		            throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("RESPONSEFILE_NOTFOUND"), fnfe);
		        }
		        catch (IOException ioe) {
		            logException(METHOD, ioe);
		            log1(METHOD, ManageIUMessages.getMessage("RESPONSEFILE_READERROR"));
		            if(errorCode == null)
			        {
			            errorCode = "RESPONSEFILE_READERROR";
			        }
		            throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("RESPONSEFILE_READERROR"), ioe);
		        }
		        // The version is read first because it chooses which selection parser runs: the
		        // InputSelections one for "122" or the List one for "121".
		        autoselectVersion = getAutoselectVersion(vprops);
		        // Overrides are collected for either version, from keys of the form
		        // Variable#descriptor#name.
		        po = getParameterOverrides(root_typeID, vprops);
		        if(autoselectVersion.equals("122"))
		        {
		        	autoFeatureSelections = getAutoFeatureSelections(vprops,SELECTED_FEATURE);
		            autoDeleteFeatures = getAutoFeatureSelections(vprops,DELETE_FEATURE);
		        }
		        else
		        {
		        	// The selected list is used for every operation except DELETE; the delete list
		        	// is used only for DELETE.
		        	featureSelections = getFeatureSelections(vprops,SELECTED_FEATURE);
		            deleteFeatures = getFeatureSelections(vprops,DELETE_FEATURE);
		        }
	        }
	
	
	
	        /*************************************************************************************
	         * Construct the Change Management Operation for the Change Request and then build
	         * the actual Change Request.
	         ************************************************************************************/
	        ChangeManagementOperation cmop = null;
	        IUInstance riuInst = null;
	        List heList = null;
	        String heMRID = null;
	        SoftwareInstance sInstance = null;
	        CUInstance cuInstance = null;
		    
            // One branch per accepted operation. Each branch sets cmop, except VERIFY and REPAIR,
            // which throw.
            if (chMgrOp.equals(INSTALL_OP))
	        {
                log1(METHOD, "\n--> Getting Target Hosting Environment.");
                PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Getting Target Hosting Environment Start");
                log1(METHOD, "      Get Hosting Environments Start time: "+new Date());
                // getHostingEnvironments needs a parsed descriptor, so INSTALL and CREATE require
                // packageURI.
                heList = getHostingEnvironments(checker, iudd);
                PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Getting Target Hosting Environment End ");
                log1(METHOD, "      Get Hosting Environments End time: "+new Date());
                // Only the first hosting environment is used. The returned list is never empty: an
                // empty target list throws, and a multi-target root yields the single entry
                // mrid:MULTI_TARGET.
                heMRID = (String)heList.iterator().next();
                // A new instance is built rather than looked up: root type, root identity name
                // from the descriptor, hosting environment, and the discriminant from the options.
                riuInst  = new SoftwareInstance((RootIUTypeID)root_typeID, iuddUtil.getRootIdentityName(iudd), heMRID, discriminant, 0);
                cmop = new InstallOperation(riuInst, null, null, false);
	        }
	        else if (chMgrOp.equals(CREATE_OP))
	        {	
                log1(METHOD, "\n--> Getting Target Hosting Environment.");
                log1(METHOD, "      Get Hosting Environments Start time: "+new Date());
                PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Getting Target Hosting Environment Start");
                heList = getHostingEnvironments(checker, iudd);
                PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Getting Target Hosting Environment End");
                log1(METHOD, "    Get Hosting Environments End time: "+new Date());
                heMRID = (String)heList.iterator().next();
                riuInst  = new SoftwareInstance((RootIUTypeID)root_typeID,iuddUtil.getRootIdentityName(iudd), heMRID, discriminant, 0);
                cmop = new CreateOperation(riuInst, null, false);
	        }
	        else if (chMgrOp.equals(INIT_CONFIG_OP))
	        {
	            // Looks up an existing registered instance with the same UUID, version and
	            // discriminant, and fails with ROOTINSTANCE_MISSING if none matches.
	            sInstance = getTargetInstance(root_typeID, discriminant, false);
	            cmop = new InitialConfigureOperation(sInstance, false);
	        }
	
	        else if (chMgrOp.equals(CONFIGURE_OP))
	        {
	            log1(METHOD, "\n--> build a configuration operation.");
	            // The identity name is read from the descriptor, so CONFIGURE also requires
	            // packageURI.
	            cuInstance = new CUInstance(root_typeID, iuddUtil.getRootIdentityName(iudd), null);
                if ( null == cuInstance)
                {
                    log1(METHOD, ManageIUMessages.getMessage("NULL_IUINSTANCE_FOR_CONFIGURE_ERROR"));
                    throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("NULL_IUINSTANCE_FOR_CONFIGURE_ERROR"));
                }
	            cmop = new ConfigureOperation(cuInstance, true);
	        }
	        else if (chMgrOp.equals(UPDATE_OP) || chMgrOp.equals(APPLY_UPDATES_OP))
		    {
	            IManagedElement tInstance = null;
	            // The base instance comes from a required-base check on the descriptor with the
	            // response-file overrides applied. allowRIBase also lets a ResourceInstance be
	            // accepted as that base.
	            tInstance = getUpdateTargetInstance(iudd, discriminant, po, allowRIBase);       
                if ( null == tInstance )
                {
                    log1(METHOD, ManageIUMessages.getMessage("NULL_IUINSTANCE_FOR_UPDATE_ERROR"));
                    throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("NULL_IUINSTANCE_FOR_UPDATE_ERROR"));
                }
	        	// A ResourceInstance can be returned only when allowResourceRequiredBase was true;
	        	// otherwise findSoftwareInstance accepts SoftwareInstance alone.
	        	if(tInstance instanceof SoftwareInstance)
	        	{
	        		cmop = new UpdateOperation((SoftwareInstance)tInstance, root_typeID, undoable);
	        	}
	        	else if(tInstance instanceof ResourceInstance)
	        	{
	        		cmop = new UpdateOperation((ResourceInstance)tInstance, root_typeID, undoable);
	        	}
	        }
			else if (chMgrOp.equals(MIGRATE_OP))
		    {
	            // Migration targets the existing registered instance, found the same way as for
	            // INIT_CONFIG and DELETE.
	            sInstance = getTargetInstance(root_typeID, discriminant, false);
	            cmop = new MigrateOperation(sInstance, false);
		    }
            else if (chMgrOp.equals(VERIFY_OP))
            {	
            	log1(METHOD, ManageIUMessages.getMessage("VERIFYOP_NOTSUPPORTED"));
                if(errorCode == null)
		        {
		           errorCode = "VERIFYOP_NOTSUPPORTED";
		        }
            	throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("VERIFYOP_NOTSUPPORTED"));
            }
            else if (chMgrOp.equals(REPAIR_OP))
            {	
            	log1(METHOD, ManageIUMessages.getMessage("REPAIROP_NOTSUPPORTED"));
                if(errorCode == null)
		        {
		           errorCode = "REPAIROP_NOTSUPPORTED";
		        }
                throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("REPAIROP_NOTSUPPORTED"));
            }
	        else if(chMgrOp.equals(UNDO_OP))
		    {	
	        	// Without a descriptor there is nothing to say whether the root is a fix, so
	        	// setupUndoOperation tries an update instance first and then a fix instance.
	        	if (iudd == null)
		        { // this will occur if the user had only the root typeID
	        		cmop = setupUndoOperation(root_typeID, discriminant);
		        }
		        else
		        {
		        	// root type 1 denotes a fix
		        	if(iuddUtil.getRootType(iudd) == 1)
		        	{
		        		FixInstance fInstance = getFixInstance(root_typeID, discriminant);
		        		cmop = new UndoOperation(fInstance);
		        	}
		        	else
		        	{
		        		// For non-fix roots an undoable update instance of the same type and
		        		// discriminant is looked up in the registry.
		        		cmop = new UndoOperation(getUpdateInstanceByRoot(root_typeID, discriminant));
		        	}
		        }
		    }
			else if(chMgrOp.equals(DELETE_OP))
		    {			
				// DELETE needs an exact discriminant match among the registered instances of the
				// root type.
				sInstance = getTargetInstance(root_typeID, discriminant, false);
				cmop = new DeleteOperation(sInstance);
		    }
	        
	        /************************************************************************************
	         * Construct the Change Request, then perform a checkSystem and a change()
	         ***********************************************************************************/
	        
	       ChangeRequest changeRequest = null;
	          
		   log2(METHOD, "Change Request Start");
	       PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Change Request Start");
	          
	       // The two ChangeRequest constructors take their arguments in different orders: cmop
	       // first with an InputSelections for "122", overrides first with a List for "121".
	       if(!DELETE_OP.equals(chMgrOp))
		   {	 
	    	   if(autoselectVersion.equals("122"))
	    	   {
	    		   changeRequest = new ChangeRequest(cmop,po,null,autoFeatureSelections);
	    	   }
	    	   else
	    	   {
	    		   changeRequest = new ChangeRequest(po,cmop,null,featureSelections);
	    	   }
	       }
	       else // DELETE OP uses different feature selections 
	       {
	    	   // DELETE passes the delete-feature selections instead of the selected ones.
	    	   if(autoselectVersion.equals("122"))
	    	   {
	    		   changeRequest = new ChangeRequest(cmop,po, null, autoDeleteFeatures );
	    	   }
	    	   else
	    	   {
	    		   changeRequest = new ChangeRequest(po,cmop,null,deleteFeatures);
	    	   }
	       }
	       PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "Change Request End");
	       log2(METHOD, "Change Request End");
	          
           
           /*************************************************************************************
            * Execute a systemCheck if the user asked for dependency checking
            *************************************************************************************/           
           SystemCheckResults sysCheckResults = null;
           // When dependency checking is off, change() receives null check results.
           if(runDepCheck)   
           {
           	// checkSystem throws when the check fails and ForceOptions does not cover the failure.
           	// In that case change() is never reached.
           	sysCheckResults = checkSystem(checker, iudd, changeRequest, forceOptions);
           }
           
            /*************************************************************************************
             * Invoke the change manager once we have validated the topology and requirements
             ************************************************************************************/
            log1(METHOD, "\n--> Executing ChangeManager Change() method ");
            
            IChangeManager cm = runtime.createChangeManager();
            
            
            log1(METHOD, "      ChangeManager change() method Start time: "+new Date());
     
            PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "change() Start");
            
            ChangeResponse res = null;
          
            // If either root-type property was supplied, the descriptor handle is withheld, even
            // when packageURI was also given and parsed. For example, UNDO with both rootIUTypeID
            // and packageURI passes null here, although cmop was built from the descriptor.
            if(rootIUTypeIDStringForDelete != null || rootIUTypeIDStringForConfig != null)
            {
            	res = cm.change(null, mr, changeRequest, sysCheckResults, forceOptions, null, null);
            	log2(METHOD, "change() returned "+res);
            }
            else // otherwise pass the parsed deployment descriptor
            {
            	res = cm.change(iudd, mr, changeRequest, sysCheckResults, forceOptions, null, null);
            	log2(METHOD, "change() returned "+res);
            }
            
            // The change ID returned here is used after completion to fetch the status of each
            // operation.
            String cID =res.getChangeID().getID();
            log1(METHOD, "\n--> ChangeManager Change() method returned to calling program (ManageIU)");
            log1(METHOD, "      Change request ID is (GUUID): ("+cID+")");        
            
            log1(METHOD, "      ChangeManager change() method End time: "+new Date());
            // now wait for the change to complete before cleaning up the IU Registry
            changeCompleted = getChangeCompleted();
            while (changeCompleted != true)
            {
            	// we sleep for 1 second to keep from using too much CPU.
            	Thread.sleep(1000);
            	changeCompleted = getChangeCompleted();
            }
            
            PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "change() End");
            log1(METHOD, "\n--> ChangeManager Touchpoint and CE Thread completed.");
           // ---------------------------------------------------------------------------------
            // Print the CMOP status 
            // ---------------------------------------------------------------------------------
           
            log1(METHOD, "\n\n************ Printing the status of the CMOPs processed **************\n" );

            // Status is queried only after the completion flag is set, so each entry has its start
            // and end times.
            ChangeRequestStatus crs = cm.getChangeRequestStatus(cID);

            List cmopStatusList = crs.getCmopStatusList();
            
            Iterator iter = cmopStatusList.iterator();
            while ( iter.hasNext() )
            {
            	ChangeManagementOperationsStatus element = (ChangeManagementOperationsStatus)iter.next();
            	log1(METHOD, "Inst. ID:    " +element.getIUInstanceID() );
            	log1(METHOD, "StartTime:   "+DATEFORMAT.format(element.getStartTime()));
            	log1(METHOD, "EndTime:     "+DATEFORMAT.format(element.getEndTime() ));
            	log1(METHOD, "CMOP:        "+element.getCmop().toString() );
            	log1(METHOD, "Errors:      "+element.getChangeErrorList().toString() );
            	String stateStatus = element.getStateString();
            	// Any state string containing "FAIL" anywhere is marked as an exception in the
            	// output.
            	if ( stateStatus.indexOf("FAIL") != -1 )
            	{
                log1(METHOD, "State:       "+stateStatus +" (Exception)" );
            	}
            	else
            	{
                log1(METHOD, "State:       "+stateStatus  );
            	}
            	
            	// The end banner is inside the loop, so it prints after every status entry rather
            	// than once.
            	log1(METHOD, "\n\n************ End printing CMOP status ********************************\n" );
            }  
            // Warnings are printed after the status list, and only when the response carries at
            // least one.
            showWarnings(res); 

         } 
        catch (Exception e)
        {
           // This is raised when requirements are not met, and the code walks the same result tree
           // that checkSystem prints. It is logged here, and then the rest of the catch block
           // wraps it like any other error.
           if ( e instanceof RequirementsNotSatisfiedException ) {
        	   log1(METHOD, "    One or more requirements for the operation could not be satisfied.");
        	   log1(METHOD, "    Refer the following for more detail.");
        	   CheckDependenciesResult cdresult = ((RequirementsNotSatisfiedException)e).getCheckDependenciesResult();
        	   // get to the CMO Result
        	   ChangeManagementOperationResult[] cmor = cdresult.getCMOResults();
        	   int test=0;
               for (test=0;test<cmor.length; test++)
               {
               	showAllCMOResultDetails( cmor[test], "       ");
               }
           }
	    	if  ( e instanceof SIRuntimeException ) {
	    		log1(METHOD, "    SIRuntimeException encountered.");
	    		log1(METHOD, "    RuntimeException: cause "+e.getCause()+"\n    class "+e.getClass()	);
	    	}
           // Every exception reaching this point has its stack trace logged and also printed to
           // standard error before it is wrapped.
           logException(METHOD, e);
	    	// If no helper recorded a code, the generic one is set and its message printed.
	    	// Otherwise the earlier code's message is shown as where the error started.
	    	if(errorCode == null)
	        {
	            errorCode = "CHANGEMANAGER_ERROR";
	            log1(METHOD, getErrorMessage());
	        }
	        else
	        {
	            log1(METHOD, "\n    Error Started at:");
	            log1(METHOD, "\t" + getErrorMessage());
	        }
	         
            e.printStackTrace();
            // Keeps the invalid-operation type, so the caller can tell a bad operation name from a
            // failed change.
            if(e instanceof ManageIUInvalidOpException)
            {
            	throw new ManageIUInvalidOpException(CLASSNAME, METHOD, getErrorMessage(), e);
            }
            else
            {
            	throw new ManageIUException(CLASSNAME, METHOD, getErrorMessage(), e);
            }
        }
        finally {
            // Runs on success and failure alike. A failure to close the runtime is only logged, so
            // it never replaces the exception already being thrown.
            log1(METHOD, "\n    Manage IUInstaller end time: "+new Date());
            try 
            {
              if(this.runtime != null)
              {
                  this.runtime.closeRuntime();
  
              }
            }
            catch (SIException siEx)
            {
            	log2(METHOD, "There was a problem closing the SIRuntime. You may need to delete lock files.  Exception: "+siEx);
            	logException(METHOD, siEx);
            }
         }

        // ------------------------------------------------------------------------------------
        // Unconditional trailer message output
        // ------------------------------------------------------------------------------------
        log1(METHOD, "\n    Manage IUInstaller end time: "+new Date());
        // Reached only after a successful run, because the catch block always rethrows.
        PerfUtil.checkPerf("ManageIUInstaller","ManageIUInstaller", "End");
        PerfUtil.printTimeCountSums();
      
    	logExit(METHOD);
    }
    

	/**
	 * A null or empty warning array prints nothing. Otherwise a banner is printed, followed by
	 * each warning message in array order.
	 */
	private void showWarnings(ChangeResponse response)
	{
		final String METHOD = "showWarnings";
		Warning[] warnings = response.getWarnings();
		if( warnings != null && warnings.length > 0 )
		{
			log1(METHOD, "\n*********************************");
			log1(METHOD, "\nOperation completed with WARNINGS");
			log1(METHOD, "\n*********************************");
			for(int i=0; i<warnings.length; i++)
			{
				Warning warning = warnings[i];
				log1(METHOD, warning.getMessage());
				
			}
		}

	}
	
	/**
	 * Scans every response-file key and switches to "122" as soon as one key's first '#'-separated
	 * token equals "Autoselect", ignoring case. For example, "autoselect#x" gives "122", while
	 * "Autoselected#x" does not. Each key must contain at least one character other than '#', or
	 * nextToken throws.
	 */
	private String getAutoselectVersion(Properties props)
	{
		final String METHOD = "getAutoselectVersion";
		logEntry(METHOD, new Object[] {props});
		String result = "121";
		
		Enumeration propNames = null;
        String name = null;
        String val = null;
        final String AUTOSELECT = "Autoselect";
        StringTokenizer token = null;
        
        propNames = props.propertyNames();
        while (propNames.hasMoreElements())
        {
            name = (String)propNames.nextElement();
            val = props.getProperty(name);
            log2(METHOD, "name="+name+",val="+val);
           
            token = new StringTokenizer(name, "#");
            String temp = token.nextToken();
           
            if (temp.equalsIgnoreCase(AUTOSELECT)){
                // since there is a autoselect, then feature version is 1.2.2
            	log2(METHOD,"Feature version=1.2.2");
            	result = "122";
            	break;
            }
        }
		
		logExit(METHOD, result);
		return result;
	}
    
    /**
     * Each key of the form Variable#descriptor#name adds one override of variable name, on the
     * type parsed from descriptor, set to the key's value. For example,
     * Variable#descriptor#port=8080 overrides port with "8080". The "Variable" match is
     * case-sensitive, and a matching key with fewer than three tokens throws
     * NoSuchElementException.
     */
    private ParameterOverrides getParameterOverrides(IUTypeID iuTypeID, Properties props)
    {
    	final String METHOD = "getParameterOverrides";
    	logEntry(METHOD, new Object[] {iuTypeID, props});
        ParameterOverrides result = new ParameterOverrides();
        
        Enumeration propNames = null;
        String name = null;
        String val = null;
        final String VARIABLE = "Variable";
        StringTokenizer token = null;
        
        propNames = props.propertyNames();
        while (propNames.hasMoreElements())
        {
            name = (String)propNames.nextElement();
            val = props.getProperty(name);
            log2(METHOD, "name="+name+",val="+val);

            token = new StringTokenizer(name, "#");
            String temp = token.nextToken();
            
            if (temp.equals(VARIABLE)){
                //then we have a parameter overrides
                String iuDescriptor = token.nextToken();
                log2(METHOD, "iuDescriptor="+iuDescriptor);
                String variableName = token.nextToken();
                log2(METHOD, "variableName="+variableName);
            	IUTypeID  iuid =  SIIUTypeIDFactory.createIUTypeID(iuDescriptor);
                result.addOverride(iuid, variableName, val);
            }
        }
        
        logExit(METHOD,result);
    	
       	return(result);
    }
    
    /**
     * Builds 1.2.1-style selections from the keys alone; the values are ignored. Keys whose first
     * token starts with selectType become FeatureSelectionInput entries, so selectedFeature1 and
     * selectedFeature2 can each name a feature. When collecting selected features, selectedGroup
     * keys also become install-group selections. Each matching key needs a descriptor token and a
     * name token.
     */
    private List getFeatureSelections(Properties props, String selectType)
    {
    	final String METHOD = "getFeatureSelections";
    	logEntry(METHOD, props, selectType);
    	List result = new ArrayList();
    	
        Enumeration list = null;
        String name = null;
        StringTokenizer token = null;
        RootIUTypeID rootIUTypeID = null;
        list = props.propertyNames();
        String iuDescriptor = null;
        String featureName = null;
        String groupName = null;
        String temp = null;
        while (list.hasMoreElements())
        {
            name = (String)list.nextElement();
            
            token = new StringTokenizer(name, "#");
            temp = token.nextToken();
            if (temp.startsWith(selectType)){
                
                // must be a feature list
                // first token is the iuDescriptor
                iuDescriptor = token.nextToken();
                log2(METHOD, "iuDescriptor="+iuDescriptor);
                featureName = token.nextToken();
                log2(METHOD, "featureName="+featureName);
                // The descriptor must parse to a RootIUTypeID; any other type ID fails this cast.
                rootIUTypeID = (RootIUTypeID)SIIUTypeIDFactory.createIUTypeID(iuDescriptor);
                SelectionID selId = new SelectionID(rootIUTypeID, featureName);
                SelectionInput selInput = new FeatureSelectionInput(selId);
                result.add(selInput);
            }
            // Group keys are read only when selecting. A delete run therefore never adds group
            // entries, even if the response file has selectedGroup keys.
            if ( SELECTED_FEATURE.equals(selectType)  &&  temp.startsWith(SELECTED_GROUP))
            {
                // must be a group list
                // first token is the iuDescriptor
                iuDescriptor = token.nextToken();
                log2(METHOD, "iuDescriptor="+iuDescriptor);
                groupName = token.nextToken();
                log2(METHOD, "groupName="+groupName);
                rootIUTypeID = (RootIUTypeID)SIIUTypeIDFactory.createIUTypeID(iuDescriptor);
                SelectionID selId = new SelectionID(rootIUTypeID, groupName);
                // The true flag marks the group for installation.
                SelectionInput selInput = new InstallGroupSelectionInput(selId,
		                				true//we want to install the group
		        				);
                result.add(selInput);

            }
        }
        
        logExit(METHOD, result);
    	return(result);
    }

    /**
     * Builds 1.2.2-style selections. Only the feature or group name is kept, and the descriptor
     * token is read only to move past it. Under selectedFeature, feature names become selections;
     * under deleteFeature they become deselections. Group names always become selections, and only
     * when selecting.
     */
    private BasicInputSelections getAutoFeatureSelections(Properties props, String selectType)
    {
        final String METHOD = "getAutoFeatureSelections";
    	logEntry(METHOD, props, selectType);
    	BasicInputSelections bis = new BasicInputSelections();
    	
    	Enumeration list = null;
        String name = null;
        StringTokenizer token = null;
        list = props.propertyNames();
        String iuDescriptor = null;
        String featureName = null;
        String groupName = null;
        String temp = null;
        while (list.hasMoreElements())
        {
            name = (String)list.nextElement();
            
            token = new StringTokenizer(name, "#");
            temp = token.nextToken();
            if (temp.startsWith(selectType)){
                
                // must be a feature list
                // first token is the iuDescriptor
                iuDescriptor = token.nextToken();
                log2(METHOD, "iuDescriptor="+iuDescriptor);
                featureName = token.nextToken();
                log2(METHOD, "featureName="+featureName);
                if(selectType.equals("selectedFeature"))
                {
                	bis.addSelection(featureName);
                }
                else // deleteFeature
                {
                	bis.addDeselection(featureName);
                }
            }
            if ( SELECTED_FEATURE.equals(selectType)  &&  temp.startsWith(SELECTED_GROUP))
            {
                // must be a group list
                // first token is the iuDescriptor
                iuDescriptor = token.nextToken();
                log2(METHOD, "iuDescriptor="+iuDescriptor);
                groupName = token.nextToken();
                log2(METHOD, "groupName="+groupName);
                bis.addSelection(groupName);

            }
        }
        
        logExit(METHOD, bis);
        return(bis);
    }
    
    
    private SoftwareInstance getTargetInstance(RootTypeID rootTypeID, String discriminant, boolean allowResourceRequiredBase)
    throws ManageIUException
    {
        final String METHOD = "getTargetInstance";
        logEntry(METHOD, new Object[] {rootTypeID, discriminant});
        
        IManagedElement sInstance = null;
        try {
            // Locate the root instance from the IURegistry, iterate over instances of this for the desired discriminant
        	IUInstance[] instances = new IUInstance[0];
            IURegistryView iurv = runtime.createIURegistryView();
            
            // get the version.
            IUInstanceData[] instArr = new IUInstanceData[0];
            String version = "0.0.0.0";
            if(rootTypeID instanceof RootIUTypeID)
            {
            	version = ((RootIUTypeID)rootTypeID).getVersion();
            }
            
            // The same version string is passed in both version positions of the query.
            instArr = iurv.listSoftwareInstanceDataByUUID(rootTypeID.getUUID(), version, version, null, null);
            instances = new IUInstance[instArr.length];
            for(int i=0; i< instArr.length; i++){
            	instances[i] = instArr[i].getIUInstance();
            }
            // Callers pass false, so findSoftwareInstance either returns a SoftwareInstance or
            // throws ROOTINSTANCE_MISSING. That keeps the cast in the return statement valid.
            sInstance = findSoftwareInstance(instances, discriminant, allowResourceRequiredBase);
        }
        catch (SIException ex) {
            logException(METHOD, ex);
            throw new ManageIUException(CLASSNAME, METHOD, "Unexpected error from IURegistryView", ex);
        }
        
        logExit(METHOD, sInstance);
        return((SoftwareInstance)sInstance);
    }
    
    /**
     * Runs a required-base check on the descriptor with the overrides applied, and only the first
     * result's matched instances are searched for the discriminant. A registry or checker failure
     * is reported as REQUIRED_BASE_CHECK_FAILED.
     */
    private IManagedElement getUpdateTargetInstance(IUDDHandle iudd, String discriminant, ParameterOverrides po, boolean allowResourceRequiredBase)
    throws ManageIUException
    {
        final String METHOD = "getUpdateTargetInstance";
        logEntry(METHOD, new Object[] {iudd, discriminant});
        
        IManagedElement sInstance = null;
        try {
            // Locate the base instances via a required base check, iterate over them for the desired discriminant
        	IManagedElement[] instances = new IUInstance[0];
            IDependencyChecker checker = runtime.createDependencyChecker();
            RequiredBaseResult[] rbResults = 
            	checker.requiredBaseCheck(iudd, null, null, po, null);
            instances = rbResults[0].getMatchedInstances();
            sInstance = findSoftwareInstance(instances, discriminant, allowResourceRequiredBase);
        } catch (ManageIUException mEx) {
        	throw mEx;
        }
        catch (SIException ex) {
            logException(METHOD, ex);
            log1(METHOD, ManageIUMessages.getMessage("REQUIRED_BASE_CHECK_FAILED"));
            ex.printStackTrace();
            if(errorCode == null)
	        {
	           errorCode = "REQUIRED_BASE_CHECK_FAILED";
	        }
            throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("REQUIRED_BASE_CHECK_FAILED"), ex);
        }
        
        logExit(METHOD, sInstance);
        return(sInstance);
    }
    
    /**
     * Walks every candidate without stopping, so when several match, the last one in array order
     * wins. For example, with candidates A("x"), B(null) and C("x") and discriminant "x", C is
     * returned. It returns null without throwing only when allowResourceRequiredBase is true.
     */
    private IManagedElement findSoftwareInstance(IManagedElement[] instances, String discriminant, boolean allowResourceRequiredBase) throws ManageIUException
    {
    	final String METHOD = "findSoftwareInstance";
    	log1(METHOD, instances.length+" potential matching instances were found");
    	IManagedElement sInstance = null;
    	for (int i = 0; i < instances.length; i++) 
        {
            log1(METHOD, "Checking if "+instances[i]+" has a discriminant of '"+discriminant+"'");
            // Two null discriminants count as a match. A null discriminant never matches a
            // non-null one, and a non-null one must be equal.
            if ((instances[i].getDiscriminant() == null && discriminant == null) || 
	            (instances[i] != null && instances[i].getDiscriminant() != null && instances[i].getDiscriminant().equals(discriminant)))
            {
            	if(instances[i] instanceof SoftwareInstance || (allowResourceRequiredBase && instances[i] instanceof ResourceInstance))
            	{
	            	sInstance = instances[i];
	                log1(METHOD, "Found matching instance: "+sInstance);
            	}
            }
        }
        if (sInstance == null && allowResourceRequiredBase == false) {
            log1(METHOD, ManageIUMessages.getMessage("ROOTINSTANCE_MISSING"));
            if(errorCode == null)
	        {
	           errorCode = "ROOTINSTANCE_MISSING";
	        }
            throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("ROOTINSTANCE_MISSING"));
        }
        return(sInstance);
    }
    
    /**
     * Lists fix instances by version and root type and returns the first one whose discriminant
     * matches, using the same null rule as findSoftwareInstance. When none matches it throws with
     * TARGET_INSTANCE_FOR_UNDO_NOT_FOUND as the message and the error code.
     */
    private FixInstance getFixInstance(RootTypeID rootTypeID, String discriminant)
    throws ManageIUException
    {
        final String METHOD = "getFixInstance";
        logEntry(METHOD, rootTypeID, discriminant);
        
        FixInstance fixInstance = null;
        try {
            IURegistryView iurv = runtime.createIURegistryView();
            String version = "0.0.0.0";
            if(rootTypeID instanceof RootIUTypeID)
            {
            	version = ((RootIUTypeID)rootTypeID).getVersion();
            }
            // rootTypeID is cast to RootIUTypeID for the query, so any other RootTypeID fails
            // here.
            FixInstanceData[] instances =iurv.listFixInstanceDataByName(version, (RootIUTypeID)rootTypeID);
            for (int i = 0; i < instances.length && fixInstance == null; i++) 
            {
            	FixInstance inst = (FixInstance)instances[i].getIUInstance();
            	if ((inst.getDiscriminant() == null && discriminant == null) || (inst != null && inst.getDiscriminant() != null && inst.getDiscriminant().equals(discriminant)))
            	{
            		log2(METHOD, "Found matching fix instance: "+inst);
            		fixInstance = inst;
            	}
            	else 
            	{
            		log2(METHOD, "The discriminant of "+inst+" did not match "+discriminant);
            	}
            }
            if (fixInstance == null) 
            {
                if(errorCode == null)
		        {
		           errorCode = "TARGET_INSTANCE_FOR_UNDO_NOT_FOUND";
		        }
            	log1(METHOD, "TARGET_INSTANCE_FOR_UNDO_NOT_FOUND");
            	throw new ManageIUException(CLASSNAME, METHOD, "TARGET_INSTANCE_FOR_UNDO_NOT_FOUND");
            }
        }
        catch (ManageIUException mEx) {
        	throw mEx;
        }
        catch (SIException ex) {
            logException(METHOD, ex);
            log1(METHOD, ManageIUMessages.getMessage("LISTFIXINSTANCEBYNAME_ERROR"));
            ex.printStackTrace();
            if(errorCode == null)
	        {
	           errorCode = "LISTFIXINSTANCEBYNAME_ERROR";
	        }
            throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("LISTFIXINSTANCEBYNAME_ERROR"), ex);
        }
        
        logExit(METHOD, fixInstance);
        return(fixInstance);
    }
    
    /**
     * Returns the first undoable update instance, excluding fixes, whose type equals rootTypeID
     * and whose discriminant equals the given one; two null discriminants match. Every failure is
     * wrapped in ManageIUException.
     */
    private IUInstance getUpdateInstanceByRoot(RootTypeID rootTypeID, String discriminant)
    throws ManageIUException
    {
        IUInstanceData[] instances = null;
        final String METHOD = "getUpdateInstanceByRoot";

        try {
            IURegistryView iurv = runtime.createIURegistryView();
            // Only update instances are searched; fix data is skipped by the instanceof test
            // below.
            instances = iurv.listUpdateIUInstanceData(null, true);
            
            for (int i=0; i<instances.length; i++)
            {
            	if( !(instances[i] instanceof FixInstanceData) &&
                    rootTypeID.equals(instances[i].getIUInstance().getIUTypeID()) &&
                    Objects.safeEquals(instances[i].getIUInstance().getInstanceID().getDiscriminant(), discriminant) ) 
            	{
            		return(instances[i].getIUInstance());
            	}
            }
            // This not-found exception is caught by the handler below and wrapped again. The
            // caller sees a ManageIUException carrying the same message, with this one as its
            // cause.
            throw new ManageIUException(CLASSNAME, METHOD, "Could not find undoable instance. RootIUTypeID = "+rootTypeID.toString());
        }
        catch (Exception e) {
            throw new ManageIUException(CLASSNAME, METHOD, e.getMessage(), e);
        }
    }
    
    /**
     * Tries an undoable update instance first and falls back to a fix instance after any
     * ManageIUException, including a wrapped registry error. If the fix lookup also fails, its
     * exception leaves directly, because an exception thrown inside a catch block is not caught by
     * the catch that follows it.
     */
    private ChangeManagementOperation setupUndoOperation(RootTypeID rootTypeID, String discriminant)
    throws ManageIUException
    {
        final String METHOD = "setupUndoOperation";
        ChangeManagementOperation cmop = null;
        
        try {
            log3(METHOD, "Finding incremental update instance for undo operation, RootTypeID = "+rootTypeID.toString());
            cmop = new UndoOperation(getUpdateInstanceByRoot(rootTypeID, discriminant));
            log3(METHOD, "Found incremental update instance for undo operation, RootTypeID = "+rootTypeID.toString());
        }
        catch (ManageIUException e) {
            log3(METHOD, "Finding fix instance for undo operation, RootTypeID = "+rootTypeID.toString());
            cmop = new UndoOperation(getFixInstance(rootTypeID, discriminant));
            log3(METHOD, "Found ifix instance for undo operation, RootTypeID = "+rootTypeID.toString());
        }
        catch (Exception e) {
            throw new ManageIUException(CLASSNAME, METHOD, e.getMessage(), e);
        }
        return(cmop);
    }
    
    /**
     * This method returns a list of Hosting Environment MRID strings.
     * If the RootIU is multi-target, then the returned list  will contain a single
     * MRID, specifically "mrid:MULTI_TARGET".  For single target installs, this will return
     * the hosting environment where the operation will occur.
     * 
     * @param checker dependencyChecker used to target the root IU
     * @param iudd input Deployment Descriptor handle    
     * @return list of Hosting Environment MRID String values
     * @throws SIException
     */
    private List getHostingEnvironments(IDependencyChecker checker, IUDDHandle iudd) throws SIException
    {
    	final String METHOD = "getHostingEnvironments";
    	logEntry(METHOD, checker, iudd);
    	
    	RootTypeID rootIUTypeID = iudd.getRootTypeID();
    	List heList = new ArrayList(5);
    	IUTargetResult iuTargetResult = null;
    	try
    	{
   	       // A targeting failure is recorded as CHECKTOPOLOGY_ERROR and wrapped, so the
   	       // SIException in the signature is thrown only by the other calls here.
   	       iuTargetResult = checker.targetIU(iudd, rootIUTypeID, false, null);
    	}
        catch (SIException ex) {
            logException(METHOD, ex);
            log1(METHOD, ManageIUMessages.getMessage("CHECKTOPOLOGY_ERROR"));
            ex.printStackTrace();
            if(errorCode == null)
	        {
	           errorCode = "CHECKTOPOLOGY_ERROR";
	        }
            throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("CHECKTOPOLOGY_ERROR"), ex);
        }
    	log2(METHOD, "iuTargetResult="+iuTargetResult);
    	
    	// A null target result is read as a multi-target root. A non-null result must list at
    	// least one hosting environment.
    	if (iuTargetResult.getTargetResult() != null)
    	{
    		String[] targetResultList = iuTargetResult.getHostingEnvironments();
    		
    		log2(METHOD, "targetResultList="+Arrays.asList(targetResultList));
    		
    		if (targetResultList.length > 0)
    		{
	    		for (int i=0; i<targetResultList.length; i++)
	            {
	                String mrid = targetResultList[i];				                            
	                heList.add(mrid);
	
	                log1(METHOD, "      <Hosting Environment Found is: "+mrid+">");
	            }
    		}
    		else
    		{
    			// Here the root has a target result but no hosting environment, and no error code
    			// is recorded. The constructor then reports the generic CHANGEMANAGER_ERROR.
    			log1(METHOD, ManageIUMessages.getMessage("UNABLE_TO_RESOLVE_ROOT_TARGET"));
    			throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("UNABLE_TO_RESOLVE_ROOT_TARGET"));
    		}
    	}
    	else
    	{
    		heList.add("mrid:MULTI_TARGET");
    		log2(METHOD, "RootIU is multi-target.  Using mrid:MULTI_TARGET");
    	}
        logExit(METHOD, heList);
        return(heList);
    }
    
    /**
     * Asks the checker for dependency and integrity results for the request and returns them for
     * change(). On failure it prints details and throws, unless ForceOptions accepts the results.
     */
    private SystemCheckResults checkSystem(IDependencyChecker checker, IUDDHandle iudd, ChangeRequest changeRequest, ForceOptions forceOptions)
    throws Exception
    {
    	final String METHOD = "checkSystem";
        logEntry(METHOD, new Object[] {checker, iudd, changeRequest, forceOptions});
        log1(METHOD, "\n--> Running checkSystem...");
        SystemCheckResults sysCheckResults = checker.checkSystem(iudd, changeRequest);
        CheckDependenciesResult cdResult = sysCheckResults.getCheckDependenciesResult();
        IntegrityCheckResults integrityResult = sysCheckResults.getIntegrityCheckResults();
        
        // A null integrityResult counts as a passed integrity check, as in the null test below.
        boolean systemCheckStatus = ( cdResult.getStatus() && (integrityResult == null || integrityResult.getStatus()) );
          
        if ( systemCheckStatus )
        {
        	log1(METHOD, "      The system check was successful.");
        }
        else
        {
              // compareTo returning true means the force file covers every failure, and the
              // results are returned unchanged for change().
              if(forceOptions != null &&  forceOptions.compareTo(sysCheckResults) )
              {
            	  log1(METHOD, "    ForceOptions accounts for the failed requirements");
              }
              else
              {
                // Dependency failures are reported and thrown before integrity is examined. When
                // both fail, the code is REQUIREMENTS_NOTMET and integrity details are not
                // printed.
                if ( cdResult.getStatus() == false)
                {
                	 
                	log1(METHOD, "    One or more requirements for the operation could not be satisfied.");
                	log1(METHOD, "    Refer the following for more detail.");
                	
                	ChangeManagementOperationResult[] cmor = cdResult.getCMOResults();
                	int test=0;
                	for (test=0;test<cmor.length; test++)
                	{
                		showAllCMOResultDetails( cmor[test], "       ");
                	}
                	log1(METHOD, ManageIUMessages.getMessage("REQUIREMENTS_NOTMET"));
                	if(errorCode == null)
        	        {
        	           errorCode = "REQUIREMENTS_NOTMET";
        	        }
                	throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("REQUIREMENTS_NOTMET"));
                }
                // The null test matters: a run with failed integrity results but passing
                // dependencies ends here with INTEGRITY_VIOLATION.
                if ( integrityResult != null && integrityResult.getStatus() == false )
                {
                	log1(METHOD, "    One or more requirements for the operation could not be satisfied.");
                	log1(METHOD, "    Refer the following for more detail.");
                	log1(METHOD, "Operation: "+SoftwareLifeCycle.getOperationString((changeRequest.getChangeManagementOperation()).getOperation())
                            +"  "+"Status: "+integrityResult.getStatus());
                	
                	IntegrityCheckResult[] icR = integrityResult.getIntegrityCheckResults();
                	int test=0;
                	for (test=0;test<icR.length; test++)
                	{
                		showAllIntegrityResultDetails(icR[test], "       ");
                	}
                	
                	log1(METHOD, ManageIUMessages.getMessage("INTEGRITY_VIOLATION"));
                	if(errorCode == null)
        	        {
        	           errorCode = "INTEGRITY_VIOLATION";
        	        }
                	throw new ManageIUException(CLASSNAME, METHOD, ManageIUMessages.getMessage("INTEGRITY_VIOLATION"));
                }
              }
         }
         
        logExit(METHOD, sysCheckResults);
        return(sysCheckResults);
    }
    
    /**
     * Prints an operation's line and detail block, then recurses depth-first into its child
     * results, adding two spaces of indent per level. For example, with a seven-space base, the
     * children print at nine spaces and the grandchildren at eleven.
     */
    private void showAllCMOResultDetails(ChangeManagementOperationResult cmor, String baseIndent)
    {
        final String METHOD = "showAllCMOResultsDetails";
    	logEntry(METHOD, cmor, baseIndent);
    	
        int i;
        String indentStr = baseIndent;
        
        if ( cmor != null )
        {
            log1(METHOD, indentStr+"Operation: "+SoftwareLifeCycle.
                         getOperationString((cmor.getChangeManagementOperation()).getOperation())
                        +"  "+"Status: "+cmor.getStatus());
             showSingleCMOResultDetails (cmor, indentStr);
        
             ChangeManagementOperationResult[]  child_cmor = cmor.getChildCMOResults();
             for (i=0;i<child_cmor.length; i++)
             {
                 showAllCMOResultDetails( child_cmor[i], indentStr+"  " );
             }
    	}
        logExit(METHOD);
    }

    /**
     * Prints topology, requirement and base-requirement results as 1-based numbered lines,
     * indented three spaces beyond the caller's indent. Each nested level adds more spaces.
     */
    private void showSingleCMOResultDetails(ChangeManagementOperationResult cmor, String indentStr)
    {
        final String METHOD = "showSingleCMOResultDetails";
    	logEntry(METHOD, cmor, indentStr);
    	
        int j, k, l;
            
        String baseIndent = indentStr+"   ";
        log1(METHOD,  baseIndent+"### Change Management Operation Result Detail ### " );
            
        // Topology
        log1(METHOD, baseIndent+"  # Topology - - -");
        TopologyResult topo_result = cmor.getTopologyResult();
        log1(METHOD, baseIndent+"    "+"Topology Result    Status: "+topo_result.getStatus());
        TargetResult[] target_results = topo_result.getTargetResults();
            
        for (j=0; j<target_results.length; j++)
        {
            log1(METHOD, baseIndent+"      "+"Target "+(j+1)+". "
                        +target_results[j].getTargetID()+" Status: "+target_results[j].getStatus());
            SingleTargetResult[] st_results= target_results[j].getSingleTargetResults();
            for (k=0; k<st_results.length; k++)
            {
                log1(METHOD, baseIndent+"      "+"Hosting Env "+(k+1)+". "
                            +st_results[k].getHostingEnv()+"    Status: "+st_results[k].getStatus());
            }
       }
            
       // Requirements
       log1(METHOD, baseIndent+"  # Requirements - - -");
       RequirementResult[] req_results = cmor.getRequirementsResults().getRequirementResults();
       for ( j=0; j<req_results.length; j++ )
       {
           log1(METHOD, baseIndent+"    "+"Requirement "+(j+1)+". "
                    +req_results[j].getRequirementName()+" Status: "+req_results[j].getStatus());
           AlternativeResult[] alt_results = req_results[j].getAlternativeResults();
           for ( k=0; k<alt_results.length; k++ )
           {
                 log1(METHOD, baseIndent+"      "+"Alternative "+(k+1)+". "
                                 +alt_results[k].getAlternativeName()+" Status: "+alt_results[k].getStatus());
                 CheckResult[] check_results = alt_results[k].getCheckResults();
                 for ( l=0; l<check_results.length; l++ )
                 {
                         log1(METHOD, baseIndent+"          "+"Check Id "+(l+1)+". "
                                     +check_results[l].getCheckID()+"  Status: "+check_results[l].getStatus());
                 }
            }
        }
           
         // RequiredBase (operation code 102)
         ChangeManagementOperation cmop = cmor.getChangeManagementOperation();
         // The required-base section is printed only for update operations. This code expects a
         // base result to be present in that case.
         if ( cmop.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE )
         {
             log1(METHOD, baseIndent+"  # Base Requirement - - -");
             RequiredBaseResult rb_result = cmor.getRequiredBaseResult();
             log1(METHOD, baseIndent+"" +"IUTypeID: "+rb_result.getIUTypeID()+ " Status: "+rb_result.getStatus());
                
             RequiredBaseResult[] rb_results = rb_result.getChildResults();
             for ( j=0; j<rb_results.length; j++ )
             {
                 log1(METHOD, baseIndent +"    "+"IUTypeID: "
                             +rb_results[j].getIUTypeID()+ " Status: "+rb_results[j].getStatus());
             }
          }
          log1(METHOD, baseIndent+"###                       end                   ###");
          logExit(METHOD);
    }
    
    /**
     * Mirrors the CMO printer for integrity results. It prints the operation and target name, the
     * impacts or "No integrity impact", then recurses into the children with two more spaces of
     * indent.
     */
    private void showAllIntegrityResultDetails(IntegrityCheckResult cmor, String baseIndent)
    {
        final String METHOD = "showAllIntegrityResultDetails";
    	logEntry(METHOD, cmor, baseIndent);
    	
        int i;
        String indentStr = baseIndent;
        
        if ( cmor != null )
        {
            log1(METHOD, indentStr+"Operation: "+SoftwareLifeCycle.
                         getOperationString((cmor.getChangeManagementOperation()).getOperation())
                        +"  "+"Target Name: "+cmor.getChangeManagementOperation().getTarget().getName());
             // The detail block is printed only when there is at least one impact, so empty
             // results take a single line.
             if(cmor.getIntegrityImpacts().length >0)
             {
                 showSingleIntegrityResultDetails (cmor, indentStr);
             }
             else
             {
             	log1(METHOD, indentStr+"  "+"No integrity impact");
             }
        
             IntegrityCheckResult[]  child_cmor = cmor.getChildIntegrityCheckResults();
             for (i=0;i<child_cmor.length; i++)
             {
             	showAllIntegrityResultDetails( child_cmor[i], indentStr+"  " );
             }
    	}
        logExit(METHOD);
    }
    
    /**
     * Prints the impact count on the heading line, then one line per impact using its toString.
     */
    private void showSingleIntegrityResultDetails(IntegrityCheckResult cmor, String indentStr)
    {
        final String METHOD = "showSingleIntegrityResultDetails";
    	logEntry(METHOD, cmor, indentStr);
            
        String baseIndent = indentStr+"   ";
        log1(METHOD,  baseIndent+"### Check Integrity Result Detail ### " );
            
        IntegrityImpact[] impacts = cmor.getIntegrityImpacts();
        log1(METHOD, baseIndent+"  # Integrity Impacts - - -"+impacts.length);
        for (int i=0; i< impacts.length; i++)
        {
        	log1(METHOD, baseIndent+"    "+impacts[i].toString());
        }
          
        logExit(METHOD);        
    }

    /**
     * The instanceof checks are separate ifs, not else-ifs, so an event of more than one listed
     * type is logged under each. Only ChangeRequestCompletedEvent changes state, by setting the
     * completion flag.
     */
    public void eventOccurred(SIEvent event)
    {
    	final String METHOD = "eventOccurred";
    	logEntry(METHOD, new Object[] {event});
    	
    	if( event instanceof ActionErrorEvent)
    	{
    	    ActionErrorEvent pe =  (ActionErrorEvent)event;
    	    pe.getParent();
    	    pe.getSeverity();
    	    pe.getEventCreationTime();
    	    pe.getMessageCode();
    	    pe.getChangeManagementOperation();
    	    log1(METHOD,"      [ManageIUInstaller has received a ActionErrorEvent: "+
    	    		        pe.getAction() +", "+ pe.getActionID()+" ]");
    	}
    	if( event instanceof CMOChangeEvent)
    	{
    	    CMOChangeEvent pe =  (CMOChangeEvent)event;
    	    pe.getParent();
    	    pe.getSeverity();
    	    pe.getEventCreationTime();
    	    pe.getMessageCode();
    	    int progress = pe.getProgress();
    	    int total    = pe.getTotal();
    	    double     percentage = pe.getProgressPercentage();
    	    int      totalErr = pe.getTotalErrors();
    	    pe.getChangeRequestState();
    	    String strState = pe.getChangeRequestState().toString();
    	    pe.getChangeManagementOperation();
    	    pe.getStartTime();
    	    pe.getChangeID();
    	    new Double(percentage);
    	    log1(METHOD,"      [ManageIUInstaller has received a change Event: "+strState + " "+"]");
    	    log1(METHOD,"        [Total Ops: "      + total+
    	    		         ", Total Completed: " + progress+
						     ", Total Errors: "    + totalErr+"]");    
    	}
    	if( event instanceof ChangeRequestCompletedEvent)
    	{
    	    ChangeRequestCompletedEvent pe =  (ChangeRequestCompletedEvent)event;
    	    pe.getParent();
    	    pe.getSeverity();
    	    pe.getEventCreationTime();
    	    pe.getMessageCode();
    	    int total    = pe.getTotalCount();
    	    int      totalErr = pe.getErrorCount();
    	    String state = pe.getChangeRequestState().toString();
    	    pe.getStartTime();
    	    pe.getEndTime();
    	    log1(METHOD,"      [ManageIUInstaller has received a ChangeRequestCompletedEvent: "+state +" ]");
    	    log1(METHOD,"        [Total Ops: "      + total+
    	    		         ", Total Success Count: " + pe.getSuccessCount()+
    	    		         ", Total Error Count: " + totalErr+
						     ", Total Warning Count: " + pe.getWarningCount()+
						     ", RollBack Status: "    + pe.getRollbackStatus()+"]"); 
    	    // Ends the constructor's one-second polling loop on its next check.
    	    setChangeCompleted();
    	}
    	
    	if( event instanceof ChangeRequestProgressEvent)
    	{
    	    ChangeRequestProgressEvent pe =  (ChangeRequestProgressEvent)event;
    	    pe.getParent();
    	    pe.getSeverity();
    	    pe.getEventCreationTime();
    	    pe.getMessageCode();
    	    int progress = pe.getProgress();
    	    int total    = pe.getTotal();
    	    double     percentage = pe.getProgressPercentage();
    	    Double p       = new Double(percentage);
    	    log1(METHOD,"      [ManageIUInstaller has received a ChangeRequestProgressEvent:  ]");
    	    log1(METHOD,"        [Total Ops: "      + total+
    	    		         ",Total Completed: " + progress+
						     ", Percentage: "    + p.toString()+"]");    
    	}
    }
    
    /**
     * The getter and the setter are synchronized on this object, so the flag set in the event
     * callback is seen by the polling loop.
     */
    private synchronized boolean getChangeCompleted()
    {
    	return(changeWorkCompleted);
    }
    
    private synchronized void setChangeCompleted()
    {
    	changeWorkCompleted = true;
    }
    
    /**
     * Returns null when no code has been recorded. The constructor's catch block sets a code
     * before calling this, so its messages have text.
     */
    private String getErrorMessage()
    {
    	String msg = null;
    	if(errorCode != null)
        {
            msg = ManageIUMessages.getMessage(errorCode);
        }
    	return(msg);
    }
    
    /**
     * log1 also writes to standard output (unless verbose is off); the other levels go only to the trace logger.
     */
    public static void log1(String method, String msg)
    {
    	if (verbose) System.out.println(msg);
    	logger.trace1(CLASSNAME, method, msg);
    }
    /**
     * Trace-only logging at level 2, never echoed to standard output.
     */
    public static void log2(String method, String msg)
    {
    	logger.trace2(CLASSNAME, method, msg);
    }
    /**
     * Trace-only logging at level 3, used for the undo-instance search messages.
     */
    public static void log3(String method, String msg)
    {
    	logger.trace3(CLASSNAME, method, msg);
    }
    public static void logEntry(String METHOD)
    {
    	logger.traceEntry(CLASSNAME, METHOD);
    }
    public static void logEntry(String METHOD, Object param1)
    {
    	logger.traceEntry(CLASSNAME, METHOD, param1);
    }
    public static void logEntry(String METHOD, Object param1, Object param2)
    {
    	logger.traceEntry(CLASSNAME, METHOD, param1, param2);
    }
    public static void logEntry(String METHOD, Object[] params)
    {
        logger.traceEntry(CLASSNAME, METHOD, params);
    }
    
    public static void logExit(String METHOD)
    {
    	logger.traceExit(CLASSNAME, METHOD);
    }
    public static void logExit(String METHOD, Object param1)
    {
    	logger.traceExit(CLASSNAME, METHOD, param1);
    }
    
    /**
     * Records the throwable in the trace log only. The console output for failures comes from the
     * log1 calls and printStackTrace next to it.
     */
    public static void logException(String METHOD, Throwable t)
    {
    	logger.traceException(CLASSNAME, METHOD, t);
    }

	/**
	 * Answers every action error with rollback, whatever the event's contents.
	 */
	public CMOErrorResponse responseHandler(ActionErrorEvent event)
	{
		return CMOErrorResponse.ON_ERROR_ROLLBACK;
	}
    
    
}
