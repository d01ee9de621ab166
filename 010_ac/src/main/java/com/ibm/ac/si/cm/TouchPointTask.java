/*
 * Runs the touch-point callouts of one change request on its own thread. run() makes two passes.
 * The first pass drains the work queue from its tail, finds the single artifact of each unit, maps
 * that artifact's parameters into variables, and groups units that share an artifact into lists.
 * The second pass calls each list's touch point through a TouchPointController, tracks every
 * unit's ChangeManagementOperationsStatus, and sends change events and progress notifications. On
 * failure or cancel it rolls back the processed units, newest first. State is shared with a
 * WorkQueueErrorHandler: counts, change ID, listener, error flag and the rollback flag. On success
 * it commits persistence scopes and registers the results.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.basehost.ActionErrorException;
import com.ibm.ac.si.cm.basehost.ActionProcessorException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsCalloutContainer;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.instances.CUTypeID;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuproc.IUProcessorException;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryImpl;
import com.ibm.ac.si.iuregistry.IUTypeIDNotFoundException;
import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.RollbackStatus;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.runtime.event.SIEventSeverity;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.util.logEvent.LogEventData;
import com.ibm.namespaces.autonomic.solutioninstall.base.DirectionType;
import com.ibm.namespaces.autonomic.solutioninstall.base.MapType;
import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.UndoableArtifact;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.eclipse.emf.ecore.EObject;

/**
 * Extends Observable so that observers get Boolean.TRUE when run starts and Boolean.FALSE when it
 * ends or fails. It is Runnable so that one thread drives the whole change through run.
 */
public class TouchPointTask extends Observable implements Runnable
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    static final String sccsId = "1 20 1.20.3.18 workspace/si/src/com/ibm/ac/si/cm/TouchPointTask.java, si_cm, si_121_10, 20060117D2 1/11/06 14:09:37";
    /**
     * Compared with a work unit's life cycle operation. On a match the CONFIG_UNDO variable is set
     * to "false" for the forward callout and to "true" while rolling back.
     */
    private static final String CONFIG = "Configure";
    private static final String CONFIG_UNDO = "undoConfig";
	/**
	 * Variable key under which run stores each unit's persistence-scope MRID. doRollBack reads it
	 * back for runProgram rollbacks.
	 */
	private static final String PSMRID = "PSMRID";
	private static final String RUN_PROGRAM = "runProgram";	
	/**
	 * Host operation that commitRootScopes puts on each stored controller before calling it a
	 * second time.
	 */
	private static final String COMMIT = "commitHostedResourceUpdate";
	private static final String DELETE = "deleteHostedResource";
	private static final String CREATE = "createHostedResource";
	private static final String UPDATE = "updateHostedResource";
	/**
	 * Prefix that getPSMrid passes to createPSMrid when the instance has no software-instance MRID
	 * yet.
	 */
	private static final String DEFAULT_HEMRID
			= "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System";
	/**
	 * Forms the "!Persistence:" marker that createPSMrid inserts and that getRootScopeMRID
	 * searches for.
	 */
	private static final String PERSISTENCE_HANDLE_TYPE = "Persistence";

   // instance variables 
    private ChangeResponse changeResponse = null;
    private ChangeExecutor cExec = null;
    private static final String CLASSNAME = "TouchPointTask";
    private static LogUtil LOGGER = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

    /**
     * Consumed from its tail by run. Index 0 is left out of numberToProcess, of the status objects
     * and of setMediaReader.
     */
    private LinkedList workQueue;
    private IChangeListener changeListener;
    /**
     * run is cleared by pause and by fatal error handling. cancelled and done end both loops of
     * run at their next check.
     */
    private boolean run = true; 
    private boolean cancelled = false;
    private boolean done = false;
    /**
     * Last ChangeRequestState this task reported, starting as SUBMITTED. setToExecutingState and
     * setToPausedState compare against it so each transition is reported to the executor only
     * once.
     */
    private int pausedState = ChangeRequestState.SUBMITTED;
    private ChangeRequest changeRequest = null;
    private ChangeManagementOperation changeRequestCMOP = null;
    private IMediaReader mediaReader = null;
    /**
     * Keyed by the string form of an instance ID. Filled by setUpInstanceIDHashMap before any unit
     * is processed.
     */
    private HashMap instanceIDToIUInstanceNode = new HashMap();
    /**
     * One handler per task. The setters below copy counts, change ID and listener into it so that
     * callouts and events see the same values.
     */
    private WorkQueueErrorHandler workQueueErrorHandler = new WorkQueueErrorHandler();
    /**
     * numberToProcess is set by run to the queue size minus one. completedProcessingCount rises
     * per finished unit and falls per rolled-back unit.
     */
    private int numberToProcess = 0;
    private int completedProcessingCount = 0;
    /**
     * Raised only by sendNotification for CMOP_ARTIFACT_EXECUTED events, which run sends once per
     * processed list. It is reported as the success count in the completion event.
     */
    private int completedSuccessCount = 0;
    
    /**
     * Every unit finished during this run, newest first. doRollBack and the requeue path of
     * workQueueError remove units from it.
     */
    private LinkedList completedQueue;
    /**
     * Unit whose list threw during the main pass. doRollBack checks it before the processed queue.
     */
    private TouchPointWorkUnit pwuWithError = null;
    /**
     * Status object per instance ID. It is built before processing and updated in place as units
     * move through SUBMITTED, EXECUTING, COMPLETED, FAILED, PAUSED or CANCELED.
     */
    private HashMap cmopStatusMap;
    private List cmopStatusList;
    private SIRuntimeInternal rt;
    /**
     * eventType selectors for sendNotification. Each selects a different event class.
     */
    private final static int CHANGE = 0;
    private final static int COMPLETED = 1;
    private final static int STARTED = 2;
    /**
     * Rollback tallies. sendNotification turns them into one RollbackStatus, where a not-supported
     * count beats a failed count, which beats a success count.
     */
    private int rollBackSuccess = 0;
    private int rollBackFailed = 0;
    private int rollBackNotSupported = 0;
    
    
    /**
     * @return String
     */
    public static String getCopyrightNotice()
    {
        return COPYRIGHT_NOTICE;
    }
    /**
     * @return the string representing the ID
     */
    public static String getSccsid()
    {
        return sccsId;
    }
    /**
     * @return the logger
     */
    public static LogUtil getLOGGER()
    {
        return LOGGER;
    }
    /**
     * @param logger the logger to be set
     */
    public static void setLOGGER(LogUtil logger)
    {
        LOGGER = logger;
    }

    /**
     * Constructor.
     * 
     * @param inCE -- the ChangeExecutor that created this TouchPointTask
     * @param aWorkQueue -- the queue of work to do
     * @param aChangeListener -- the listener to send change events to
     */
    public TouchPointTask(ChangeExecutor inCE,
                          LinkedList aWorkQueue,
                          IChangeListener aChangeListener,
                          IErrorHandler errHandler,
                          ChangeRequest changeRequest,
                          ChangeResponse changeResponse,
                          IMediaReader mediaReader,
                          SIRuntimeInternal rt) throws IURegException, ServiceUnavailable
    {
        // The changeRequest must be non-null, because its operation is read at once.
        // changeResponse must also be non-null, because setChangeResponse reads its change ID.
        final String METHOD = "TouchPointTask";
        LOGGER.traceEntry1(CLASSNAME, METHOD, inCE, aWorkQueue, aChangeListener,
                errHandler, changeRequest, changeResponse, mediaReader, rt);
        this.cExec = inCE;
        this.changeRequest = changeRequest;
        // The request's operation is read into a local here and copied into the changeRequestCMOP
        // field further down.
        ChangeManagementOperation changeRequestCMOP = changeRequest.getChangeManagementOperation();
        this.workQueueErrorHandler.setErrHandler(errHandler);
        this.workQueueErrorHandler.setRuntimeInternal(rt);
        this.workQueue = aWorkQueue;
        this.changeResponse = changeResponse;
        // A null listener is replaced by a NullChangeListener, so later changeOccurred and
        // changeCompleted calls never need a null check.
        if(null != aChangeListener) this.changeListener = aChangeListener;
        else
        {
            LOGGER.trace1(CLASSNAME, METHOD,
                          "Received null change listenter object.  Using NullChangeListener by default.");
            this.changeListener = new NullChangeListener();
        }
        // These calls use the setters rather than plain field writes so that the error handler
        // also receives the listener and the change ID.
        setChangeListener(changeListener);
        setChangeResponse(changeResponse);
        this.changeRequestCMOP = changeRequestCMOP;
        this.mediaReader = mediaReader;
        this.numberToProcess = 0;
        this.rt = rt;
        this.completedQueue = new LinkedList();
        this.cmopStatusMap = new HashMap();
        this.cmopStatusList = new ArrayList();
        LOGGER.traceExit1(CLASSNAME, METHOD);
    }

    /**
     * Returns the change executor.
     * @return ChangeExecutor
     */
    public ChangeExecutor getChangeExecutor()
    {
        return this.cExec;
    }

    /**
     * Sets the change executor.
     * @param cExec ChangeExecutor to set
     */
    public void setChangeExecutor(ChangeExecutor cExec)
    {
        this.cExec = cExec;
    }

       /**
     * Returns the change ID.
     * @return ChangeID
     */
    public ChangeID getChangeID()
    {
        // Delegates to the response, so setChangeID changes the ID that the response carries as
        // well.
        return this.changeResponse.getChangeID();
    }

    /**
     * Sets the change response.
     * 
     * @param changeResponse ChangeResponse to set
     */
    public void setChangeResponse(ChangeResponse changeResponse)
    {
        this.changeResponse = changeResponse;
        // Keeps the error handler's change ID in step with the new response.
        this.workQueueErrorHandler.setChangeID(changeResponse.getChangeID());
    }
    
    /**
     * Sets the change ID.
     * 
     * @param changeID ChangeID to set
     */
    public void setChangeID(ChangeID changeID)
    {
        this.changeResponse.setChangeID(changeID);
        // Writes the ID into both the response and the error handler so that events from either
        // side carry the same change ID.
        this.workQueueErrorHandler.setChangeID(changeID);
    }
    
    /**
     * Returns the changeListener.
     * @return IChangeListener
     */
    public IChangeListener getChangeListener()
    {
        return this.changeListener;
    }

    /**
     * Sets the changeListener.
     * @param changeListener IChangeListener to set
     */
    public void setChangeListener(IChangeListener changeListener)
    {
        this.changeListener = changeListener;
        this.workQueueErrorHandler.setChangeListener(changeListener);
    }

    /**
     * Returns the changeRequest.
     * @return ChangeRequest
     */
    public ChangeRequest getChangeRequest()
    {
        return this.changeRequest;
    }

    /**
     * Sets the changeRequest.
     * @param changeRequest ChangeRequest to set
     */
    public void setChangeRequest(ChangeRequest changeRequest)
    {
        this.changeRequest = changeRequest;
    }

    /**
     * Operation of the whole request. Registration uses it in the completion branches of run.
     */
    public ChangeManagementOperation getChangeRequestCMOP()
    {
        return this.changeRequestCMOP;
    }

    public void setChangeRequestCMOP(ChangeManagementOperation changeRequestCMOP)
    {
        this.changeRequestCMOP = changeRequestCMOP;
    }


    /**
     * Returns the cmopStatusMap.
     * @return HashMap
     */
    public HashMap getCmopStatusMap()
    {
        // Returns the field's own map, so callers see every later status update that run makes.
        return this.cmopStatusMap;
    }

    /**
     * Returns the cmopStatusList
     * @return List
     */
    public List getCmopStatusList()
    {
        return this.cmopStatusList;
    }
    
    /**
     * Sets the cmopStatusMap.
     * @param cmopStatusMap HashMap to set
     */
    public void setCmopStatusMap(HashMap cmopStatusMap)
    {
        this.cmopStatusMap = cmopStatusMap;
    }


    /**
     * Returns the completedProcessingCount.
     * @return int
     */
    public int getCompletedProcessingCount()
    {
        return this.completedProcessingCount;
    }


    /**
     * Decrement the completedProcessingCount.
     * @param decr int to decrement by 
     */
    public void decrCompletedProcessingCount(int decr)
    {
        // Goes through setCompletedProcessingCount so that the error handler's copy changes too.
        // doRollBack calls this once per unit it rolls back.
        int updateCount = this.completedProcessingCount - decr;
        setCompletedProcessingCount(updateCount);
    }

 
    /**
     * increment the completedProcessingCount.
     * @param incr int to increment by 
     */
    public void incrCompletedProcessingCount(int incr)
    {
        int updateCount = this.completedProcessingCount + incr;
        setCompletedProcessingCount(updateCount);
    }
    /**
     * Sets the completedProcessingCount.
     * @param completedProcessingCount int to set
     */
    public void setCompletedProcessingCount(int completedProcessingCount)
    {
        this.completedProcessingCount = completedProcessingCount;
        // The error handler keeps its own copy of the count for the events it builds.
        this.workQueueErrorHandler.setCompletedProcessingCount(completedProcessingCount);
    }

    /**
     * Returns the completedQueue.
     * @return LinkedList
     */
    public LinkedList getCompletedQueue()
    {
        return this.completedQueue;
    }

    /**
     * Sets the completedQueue.
     * @param completedQueue LinkedList to set
     */
    public void setCompletedQueue(LinkedList completedQueue)
    {
        this.completedQueue = completedQueue;
    }

    /**
     * @return Returns the instanceIDToIUInstanceNode.
     */
    public HashMap getInstanceIDToIUInstanceNode() {
        return instanceIDToIUInstanceNode;
    }

    /**
     * Reader given to the constructor or to setMediaReader. Registration of results uses it, not
     * the per-unit readers.
     */
    public IMediaReader getMediaReader()
    {
        return this.mediaReader;
    }

   
    /**
     * Returns the numberToProcess.
     * @return int
     */
    public int getNumberToProcess()
    {
        return this.numberToProcess;
    }

    /**
     * Sets the numberToProcess.
     * @param numberToProcess int to set
     */
    public void setNumberToProcess(int numberToProcess)
    {
        this.numberToProcess = numberToProcess;
        // Mirrored into the error handler for the counts in its events.
        this.workQueueErrorHandler.setNumberToProcess(numberToProcess);
    }

    /**
     * Returns the pausedState.
     * @return int
     */
    public int getPausedState()
    {
        return this.pausedState;
    }

    /**
     * Sets the pausedState.
     * @param pausedState int to set
     */
    public void setPausedState(int pausedState)
    {
        this.pausedState = pausedState;
    }
    
    /**
     * Returns the workQueue.
     * @return LinkedList
     */
    public LinkedList getWorkQueue()
    {
        return this.workQueue;
    }

    /**
     * Sets the workQueue.
     * @param workQueue LinkedList to set
     */
    public void setWorkQueue(LinkedList workQueue)
    {
        this.workQueue = workQueue;
    }

    /////////////////////////////////////////////////////////////////////////
    /// TouchPointTask control methods
    /////////////////////////////////////////////////////////////////////////
    /**
     * Returns the cancelled.
     * @return boolean
     */
    public boolean isCancelled()
    {
        return this.cancelled;
    }

    /**
     * Sets the cancelled.
     * @param cancelled boolean to set
     */
    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }
    
    /**
     * Set at the end of run and by the fatal paths of workQueueError. Both loops of run stop once
     * it is true.
     */
    public boolean isDone()
    {
      return this.done;  
    }
    
    /**
     * Setting this to true from outside ends the first pass and makes the main pass break at its
     * next check.
     */
    public void setDone(boolean done)
    {
        this.done = done;
    }

    /**
     * sets run state
     * @param run boolean to set
     */
    public void setRun(boolean run)
    {
        this.run = run;
    }

    /**
     * Pause the work queue.
     */
    public void pause()
    {
        // Clearing run first matters. setToPausedState reports PAUSED once, then sleeps 250 ms on
        // the calling thread, and run's main loop then keeps marking the remaining units PAUSED
        // until resume.
        setRun(false);
        setToPausedState();
    }

    /**
     * Resume the work queue.
     */
    public void resume()
    {
        setRun(true);
        // The error flag is also cleared because both loops of run stop while hasErrorOccurred is
        // true. Without this a requeued list could never be retried.
        this.workQueueErrorHandler.setErrorOccurred(false);
       
    }
    
    /**
     * Cancel the work queue.
     */
    public void cancel()
    {
        // Only sets the flag. run sees it at the head of each loop and after each list, then marks
        // the remaining units CANCELED and rolls back.
        setCancelled(true);
        
    }

    /**
     * True until pause, setRun(false) or a fatal error path of workQueueError clears it.
     */
    public boolean shouldRun()
    {
        return this.run;
    }
    /**
     * @return WorkQueueErrorHandler
     */
    public WorkQueueErrorHandler getWorkQueueErrorHandler()
    {
        return workQueueErrorHandler;
    }

    /**
     * Touch points are callouts to application specific processing (external actions or scripts).
     * Touch point task class processes this work unit to callout to supplied host touch points.   
     * 
     */
    public void run()
    {
        // Two passes share the local maps below. The first pass builds processingQueue from
        // workQueue. The second pass calls touch points list by list, then exactly one of four
        // endings runs: cancelled, failed, paused or completed. Any Throwable ends in the catch at
        // the bottom.
        final String METHOD = "run";
        IMediaReader mainMediaReader = null;
        HashMap cmopStatusMap = getCmopStatusMap();
  
        // Observable only delivers notifyObservers after setChanged. Both calls are needed for
        // observers to see the start signal.
        setChanged();
        notifyObservers(new Boolean(true));
        IManagedElement rIUInstance = null;
        
        LinkedList workQueue = getWorkQueue();
        // Index 0 is left out of the count. For example, a queue of four entries gives 3 units to
        // process.
        setNumberToProcess(workQueue.size() - 1);

        // Send a change started event to the change listener
        ChangeEvent chgEvent = new ChangeEvent(ChangeRequestState.EXECUTING, getChangeID(), 0,
                getNumberToProcess(), 0);
        // The first EXECUTING event reports 0 completed out of numberToProcess.
        this.changeListener.changeOccurred(chgEvent);
        ChangeManagementOperationsStatus cmopStatusObj = null;
        HashMap variablesHashMap = null;
        // Maps an original actions ID to the list of units sharing that artifact, so a shared
        // artifact is called once for all of them.
        HashMap sharedArtifacts = new HashMap();
        // Maps a persistence-scope MRID to the controller whose commit runs at the end. A later
        // put under the same key replaces the earlier controller.
        HashMap commitCommands = new HashMap();
        // Units whose IU has no artifact for the operation. They are counted as completed without
        // a callout and are passed over by rollback.
        HashMap skipMap = new HashMap();
        HashMap outVariables = null;
        // Holds a Boolean only for units whose artifact decides rollback. A unit missing here runs
        // with rollbackable false and gets no "undoable" variable.
        Map rollbackSupportedMap = new HashMap();
        //The processing queue holds lists of work units
        LinkedList processingQueue = new LinkedList();
        // Current list of units for one artifact. Lists are added at the front of processingQueue
        // and taken from the back, so they run in the order they were built.
        List pqList = null;
        boolean shared = false;
        // Processed units with the newest first, so doRollBack undoes the most recent work first.
        LinkedList processedQueue = new LinkedList();
        RootTypeID rootTypeId = null;
        IMediaReader mrForCurrentRootIU = null;
        
        try
        {
          // Both set-ups must come before the loops. Later code looks up status objects and
          // instance nodes from these maps without checking for a missing status object.
          setUpInitialCMOPStatusObjects();
          setUpInstanceIDHashMap();
          
          LOGGER.trace1(CLASSNAME, METHOD, "TouchPointTask is now Running");
          // First pass: turns each TouchPointWorkUnit into a one-element or shared list. It stops
          // early on cancel, done, an error, a pause or an empty queue.
          while (!isCancelled() && !isDone() && !workQueueErrorHandler.hasErrorOccurred())
          {
            // A pause here ends the first pass. The main pass then runs with whatever lists were
            // already built.
            if (!shouldRun())
            {
              break;
            }
            if (workQueue.isEmpty())
            {
              break;
            }
  
            // Taking from the tail reverses queue order. For a queue [M, A, B, C], C is read
            // first, then B, then A, then M. The lists end up as [A], [B], [C] at the front of
            // processingQueue, and the main pass takes C, B, A.
            WorkUnit wu = (WorkUnit) workQueue.removeLast();
            // This unit is not processed. It only supplies the root instance and root type used by
            // the completion events and registration.
            if (wu instanceof NoMoreWorkToDoWorkUnit)
            {
              NoMoreWorkToDoWorkUnit nomoreWU = (NoMoreWorkToDoWorkUnit) wu;
              rIUInstance = nomoreWU.getRootInstance();
              rootTypeId  =  (RootTypeID)rIUInstance.getIUTypeID();
              continue;
            }
            // The executor is told EXECUTING only when the state actually changes.
            setToExecutingState();
            //Get work and work info for the main process
            TouchPointWorkUnit doThisTPWorkUnit = (TouchPointWorkUnit) wu;
            // Read before the actions ID is overwritten with the artifact's file reference below.
            // Shared grouping keys on this original value.
            String actionsID = doThisTPWorkUnit.getActionsID();
            variablesHashMap = doThisTPWorkUnit.getVariables();
            outVariables = new HashMap();
            ChangeRequest changeRequest = getChangeRequest();
            // Every unit's variables must carry "iuTypeID". A missing entry throws here and goes
            // to the outer catch.
            String iuTypeID = variablesHashMap.get("iuTypeID").toString();
            IUTypeID itid = IUTypeIDFactory.createIUTypeID(iuTypeID);
            // Get the IUDD entity
            EObject eo = getEObject(itid);
  
            // Prepare artifacts for execution
            int operation = changeRequest.getChangeManagementOperation().getOperation();
            
            // The variable context resolves parameter expressions using the overrides of the tree
            // that holds this IU's root type.
            VariableService varServ = AbstractHostsUtil.getVariableService();
            IUInstanceTree iuTree = rt.getIUProcessor().getTree(itid.getRootTypeID());
            ParameterOverrides po = iuTree.getParameterOverrides();
            VariableContext ctx = varServ.getVariableContext(itid, po);
           
            Artifact at = null;
            // Enumerates the artifacts the IU definition gives for this operation.
            ArtifactEnumeration ae = new ArtifactEnumeration(eo, operation,ctx);

            // No artifact: the unit is recorded in skipMap and still goes through preparation with
            // a null artifact, which prepareArtifact treats as not shared.
            if (!ae.hasMoreElements())
            {
              skipMap.put(doThisTPWorkUnit, doThisTPWorkUnit);
            }
            else
            {

              // Exactly one artifact is allowed.
              at = (Artifact)ae.nextElement();
              
              // A second artifact throws outside the inner try. The whole run therefore fails
              // through the Throwable catch, with rollback.
              if (ae.hasMoreElements())
              {
                //Multiple artifacts not allowed
                throw new ChangeException(CLASSNAME, METHOD, "", "multiple_artifacts_for_operation");
              }
              
              //Overwrite the actionsID with the file id reference of the artifact. 
              doThisTPWorkUnit.actionsID = at.getFileIdRef();
              
              //See if this artifact is rollbackable.
              if ((at instanceof UndoableArtifact))
              {
                // An undoable artifact can only be rolled back when the request has rollback
                // enabled. Both must be true.
                boolean rollbackSupported = ((UndoableArtifact)at).isUndoable() && 
                                            changeRequest.isRollbackEnabled() ;
                rollbackSupportedMap.put(doThisTPWorkUnit, rollbackSupported);
                LOGGER.trace3(CLASSNAME, METHOD, "Undoable Artifact "+at+" is rollbackable");
              }
              //Artifacts within config artifacts follow the request's rollback setting
              else if (at.eContainer() instanceof ConfigArtifactsType)
              {
                // Artifacts inside a config-artifacts container take the request's rollback
                // setting alone.
                boolean rollbackSupported = changeRequest.isRollbackEnabled();
                rollbackSupportedMap.put(doThisTPWorkUnit, rollbackSupported);
                LOGGER.trace3(CLASSNAME, METHOD, "Config Artifact "+at+" is rollbackable");
              }
             
            }
            // The operation is copied from the tree node onto the work unit. Events and rollback
            // notifications read it from the unit.
            ChangeManagementOperation cmop_op =  iuTree.getIUBaseNode(itid).getCMO();
            doThisTPWorkUnit.setCMOP(cmop_op);
            IMediaReader mediaReader =  doThisTPWorkUnit.getMediaReader();
            mainMediaReader = mediaReader;
            // Kept current so that the error paths pass the right root type to doRollBack.
            rootTypeId =  doThisTPWorkUnit.getRootTypeId();
  
            try
            {
              //Prepare artifact for execution by mapping its parameters and
              //validating shared artifact support.
              HashMap pmHashMap = new HashMap();
              // Fills pmHashMap with the mapped parameters and outVariables with the OUT ones. It
              // returns true only for a shared artifact whose feature checks passed.
              shared = prepareArtifact(at,pmHashMap,outVariables,itid,
                                       doThisTPWorkUnit.getWsdlOperation(), ctx);
              
              //This is a shared artifact.  If there are multiple artifacts with the same name associating the actions id with a 
              //work unit.  Outputs will be handled when this is processed.
              if (shared)
              {
                // Units with the same original actions ID join one list, and only the list's first
                // unit drives the callout.
                String key = actionsID;
                pqList = (List)sharedArtifacts.get(key);
                // The first unit for this key opens a new list and queues it.
                if (pqList == null)
                {
                  pqList = new ArrayList();
                  sharedArtifacts.put(key, pqList);
                  processingQueue.addFirst(pqList);
                }
                else
                {
                  // Later units add their out variables and variables into the first unit's maps.
                  TouchPointWorkUnit tpw = (TouchPointWorkUnit)pqList.get(0);
                  tpw.getOutVariables().putAll(outVariables);
                  tpw.getVariables().putAll(variablesHashMap);
                  // From here variablesHashMap is the first unit's map, so mergeVariables checks
                  // this unit's mapped parameters against the combined values.
                  variablesHashMap = tpw.getVariables();
                }
                pqList.add(doThisTPWorkUnit);
              }
              else
              {
                // A non-shared artifact gets its own single-unit list.
                pqList = new ArrayList();
                pqList.add(doThisTPWorkUnit);
                processingQueue.addFirst(pqList);
              }
              // Merge the variables for processing list for this artifact.
              mergeVariables(pmHashMap, variablesHashMap, shared);
            }
            catch (SharedArtifactFeatureAddNotSupported exptn)
            {
              // Rethrown so that a shared feature-add refusal fails the whole run through the
              // outer catch.
              throw exptn;
            }
            catch (Exception exptn)
            {
              // Any other preparation failure is handled like a runtime failure of this one unit.
              // Its status is selected in the error handler first.
              LOGGER.traceException(CLASSNAME, METHOD, exptn);
              this.workQueueErrorHandler.setChangeManagementOperationsStatus(
                      (ChangeManagementOperationsStatus) cmopStatusMap.get(doThisTPWorkUnit.getInstanceID()));
              List failedList = new ArrayList();
              failedList.add(doThisTPWorkUnit);
              // In this pass no reader for the root IU has been chosen yet, so the reader argument
              // is still null.
              workQueueError(exptn,variablesHashMap ,mrForCurrentRootIU,rootTypeId, failedList ,
                             processedQueue, skipMap, processingQueue);
            }
          } // while workQueue not Empty
          
   /////////////////////////////////////////////////////////////////////////
   // //// MAIN PROCESSING BEGINS
   /////////////////////////////////////////////////////////////////////////
            
          while (!isCancelled() && !workQueueErrorHandler.hasErrorOccurred() && !processingQueue.isEmpty() )
          {
            // isDone is checked inside the loop so that a fatal error path, which sets done, makes
            // the loop break.
            if (!isDone())
            {
              // Requires both a recorded PAUSED state and a cleared run flag. While they hold,
              // each round re-marks the remaining units PAUSED and sleeps 250 ms in
              // setToPausedState.
              if ((getPausedState() == ChangeRequestState.PAUSED) && !shouldRun())
              {
                // Marks every unit still queued as PAUSED. They stay queued and run after resume.
                setRemainingQueue(processingQueue, ChangeManagementOperationState.PAUSED);
                setToPausedState();
              }
              else
              {
                setToExecutingState();
                // Takes the oldest-built list, so lists run in the order the first pass read their
                // units.
                List listWU = (List)processingQueue.removeLast();
                TouchPointWorkUnit pwu = null;
                try
                {
                          
                  // The first unit of the list supplies the reader, root type, variables and
                  // actions ID for the single callout.
                  pwu = (TouchPointWorkUnit) listWU.get(0);
                  IMediaReader mediaReader = pwu.getMediaReader();
                  mainMediaReader = mediaReader;
                  rootTypeId =  pwu.getRootTypeId();
                  //Get the correct reader for the RootIUTypeId IUInstance.
                  mrForCurrentRootIU = mediaReader.getMediaReader(rootTypeId);
                  // With no reader for the root IU, a reader over the IU registry is built for
                  // that root type.
                  if (null ==mrForCurrentRootIU )
                  {
                    //Fall back to a reader on the IU registry.
                    mrForCurrentRootIU = new IURegistryMediaReaderImpl(
                                              new MediaInfo("iuregistry://"+rootTypeId.toString()), rt);
                  }
                    IChangeListener changeListener = getChangeListener();
  
                    // Every unit in a shared list is moved to EXECUTING and gets a start time and
                    // an EXECUTING change event, although only one callout follows.
                    for (int i = 0; i < listWU.size(); i++)
                    {
                      cmopStatusObj = (ChangeManagementOperationsStatus) cmopStatusMap.get(
                              ((TouchPointWorkUnit) listWU.get(i)).getInstanceID());
                      // Both states are set in order, so the status goes through SUBMITTED before
                      // EXECUTING.
                      cmopStatusObj.setState(ChangeManagementOperationState.SUBMITTED);
                      cmopStatusObj.setState(ChangeManagementOperationState.EXECUTING);
                      cmopStatusObj.setStartTime(new Time((new Date()).getTime()));
  
                      //Send change listener event that the CMOP is starting/executing.
                      ChangeEvent cEv = new ChangeEvent(ChangeRequestState.EXECUTING, getChangeID(),
                              getCompletedProcessingCount(), getNumberToProcess(),
                              this.workQueueErrorHandler.getErrorCount());
                      changeListener.changeOccurred(cEv);
                    
                      TouchPointWorkUnit tp = (TouchPointWorkUnit)listWU.get(i);
                      tp.getCMOP();
                      
                    }
                  // The error handler reports against the first unit's status. flushError clears
                  // its previous error state before the callout.
                  this.workQueueErrorHandler
                          .setChangeManagementOperationsStatus((ChangeManagementOperationsStatus) cmopStatusMap
                                  .get(pwu.getInstanceID()));
                  this.workQueueErrorHandler.flushError();
                 
                  //Log event data
                  logChangeManagerInfoEvent(
                                   METHOD,getChangeID().getID(),
                        "RequestInitiatedSUCCESSFUL", pwu);
                  
                  String retmrid = null;
                  // Skipped units get no callout and no commit, but they still reach the
                  // completion loop below.
                  if ( skipMap.get(pwu) == null)
                  {
                    HostsCallOut hc = null;
                    // With a request handler, callouts go through a container that wraps both the
                    // error handler and the request handler. Otherwise the error handler serves as
                    // the callout target itself.
                    IMediaRequestHandler mrh = mrForCurrentRootIU.getMediaRequestHandler();
                    if(mrh!=null)
                    {
                        hc = new HostsCalloutContainer(workQueueErrorHandler, mrh);
                    }
                    else
                    {
                        hc = workQueueErrorHandler;
                    }
                    
                    String psMRID =null;
                    
                    variablesHashMap = pwu.getVariables();
				    String wsdlOperation = pwu.getWsdlOperation();
                    boolean rollbackable = false;
                    // The Boolean is also stored as the "undoable" variable as a string.
                    // doRollBack reads that variable back.
                    if (rollbackSupportedMap.get(pwu)!=null)
                    {
                      rollbackable = ((Boolean)rollbackSupportedMap.get(pwu)).booleanValue();
                      variablesHashMap.put("undoable",
                              ((Boolean)rollbackSupportedMap.get(pwu)).toString());
                    	this.workQueueErrorHandler.setRollbackEnabled(rollbackable);
                    }
                    else
                    {
                    	this.workQueueErrorHandler.setRollbackEnabled(false);
                    }

                    // Uses the instance's existing software-instance MRID, or makes a new one.
                    psMRID = getPSMrid(pwu);
                    variablesHashMap.put(PSMRID, psMRID);                        
                    IUInstanceNode iuInstNode = 
                    	(IUInstanceNode)getInstanceIDToIUInstanceNode().get(pwu.getInstanceID().toString());
            		IUInstance instance = null;
            		if(iuInstNode != null)
            		{
            			instance = iuInstNode.getIUInstance();
            			// Stores the MRID on the instance so that later lookups for this instance
            			// reuse it instead of generating another.
            			instance.setSoftwareInstMRID( psMRID);
            		}
                    
                    // Forward config callouts always see undoConfig "false". doRollBack sets it to
                    // "true".
                    if (CONFIG.equals(pwu.getLifeCycleOperation()))
                    {
                        variablesHashMap.put(CONFIG_UNDO, "false");
                    }
                    
                    // A STARTED notification is sent before the call. sendNotification stores that
                    // event in the error handler, and later pause and cancel events read the
                    // operation from it.
                    TouchPointController tpctrl =
                        new TouchPointController(pwu.getActionsID(), variablesHashMap, 
                                pwu.getOutVariables(), mrForCurrentRootIU, wsdlOperation, 
                                pwu.getRootTypeId(),rollbackable, hc, psMRID, getChangeID(), rt); 
                    //Send change progress event
                    sendNotification(RequestState.EXECUTING, pwu.getCMOP(), getNumberToProcess(),
                                     getCompletedProcessingCount()+1, SIEventCode.CHANGE_STARTED, STARTED);
                    
                    // Failures can surface as an exception, which is caught below, or as errors
                    // counted by the error handler, which decide the branch after the result.
                    tpctrl.callTouchPoint();
  
                    // A HostedResourceHandle result carries the MRID that the completion loop
                    // writes onto the instances of every unit in the list.
                    Object obj = tpctrl.getResult();
  
                    //Get the hosted resources handle out of tpctl and use it to
                    //get the psMRID.
                    if(obj instanceof HostedResourceHandle)
                    {
                        retmrid = ((HostedResourceHandle)obj).getMRID();
                    }
                    // Commits are recorded only when the callout left no error count.
                    if (this.workQueueErrorHandler.getErrorCount() == 0)
                    {
                        // Deletes commit the root persistence scope, found by trimming the MRID
                        // after its scope ID.
                        if ( DELETE.equals(wsdlOperation))
                        {
                            //Add the command to remove the persistence scope to the command set.
                			commitCommands.put(getRootScopeMRID(psMRID),tpctrl);
                        }
                        // Updates are committed at the end only when neither the artifact nor the
                        // request allows rollback.
                        if (UPDATE.equals(wsdlOperation) && 
                                !rollbackable && !this.changeRequest.isRollbackEnabled() )
                        {
                            //Add command so commit gets executed at the end of the change.
                			commitCommands.put(psMRID,tpctrl);
                        }
                       
                        //Log event data
                        logChangeManagerInfoEvent(METHOD,
                                changeResponse.getChangeID().getID(),
                                "RequestCompletedSUCCESSFUL",pwu);
                    }
                    else
                    {
                        //Log event data
                        logChangeManagerErrorEvent(METHOD,
                                changeResponse.getChangeID().getID(),
                                "RequestCompletedUNSUCCESSFUL",pwu);
                    }
                  }//skip map not found end of if   
                  // Add the touchpoint work unit to the completed queue
                  processedQueue.addFirst(pwu);
                  // Every unit of the list, skipped or not, is counted complete, queued as
                  // completed and marked COMPLETED with an end time.
                  LinkedList completedQueue = getCompletedQueue();
                  // add it to the work unit completed queue
                  for (int i = 0; i < listWU.size() ; i ++ )
                  {
                    pwu = (TouchPointWorkUnit)listWU.get(i);
                    // For example, a shared list of three units raises the count by 3 for one
                    // callout.
                    incrCompletedProcessingCount(1);
                    completedQueue.addFirst(pwu);
                    cmopStatusObj = (ChangeManagementOperationsStatus) cmopStatusMap.get(pwu.getInstanceID());
                    cmopStatusObj.setState(ChangeManagementOperationState.COMPLETED);
                    cmopStatusObj.setEndTime(new Time((new Date()).getTime()));
                    //Update the psMRID hosted resources
                    if (retmrid != null)
                    {
                    	// Lookups use the string form of the instance ID, matching the keys of the
                    	// instance map.
                    	IUInstanceNode iuInstNode = 
    						(IUInstanceNode)getInstanceIDToIUInstanceNode().get(pwu.getInstanceID().toString());
    					if (iuInstNode != null)
	                    {
    						// The MRID goes to the CMO's target when that target is an IUInstance.
    						// Other targets are left unchanged.
    						IManagedElement targ = iuInstNode.getCMO().getTarget();
                    		if(targ instanceof IUInstance)
                    		{
                    			IUInstance iuInst = (IUInstance)targ;
    							iuInst.setSoftwareInstMRID(retmrid);
                    		}
	                    }
                    }                    
                  }
                  //Send change progress event
                  sendNotification(RequestState.EXECUTING, pwu.getCMOP(), getNumberToProcess(),
                                   getCompletedProcessingCount(),
                                   SIEventCode.CMOP_ARTIFACT_EXECUTED , CHANGE);
                }
                catch (Exception e)
                {
                  // Records the unit being handled, which is the first of the list or the last one
                  // reached in the completion loop. doRollBack checks it first.
                  pwuWithError = pwu;
                  LOGGER.traceException(CLASSNAME, METHOD, e);
                  logChangeManagerErrorEvent(METHOD,
                          getChangeID().getID(),
                          "RequestCompletedUNSUCCESSFUL",pwu);
                  
                  // workQueueError decides, from the handler's last exception and error option,
                  // whether to roll back and stop, continue, or requeue and pause.
                  workQueueError(e,variablesHashMap, mrForCurrentRootIU,rootTypeId, listWU,processedQueue,
                                       skipMap,processingQueue);
                }
                // After a cancel or an unresolved error, every unit still queued is marked
                // CANCELED and the pass ends.
                if ( isCancelled() || this.workQueueErrorHandler.hasErrorOccurred())
                { 
                  setRemainingQueue(processingQueue, ChangeManagementOperationState.CANCELED);
                  break;
                }
  
              }
            } 
            else
            {
              break;
            }
          } // End while
          // The reader chosen for the last root IU is the one whose temporary files are cleaned up
          // after run.
          mainMediaReader = mrForCurrentRootIU;
          IChangeListener changeListener = getChangeListener();
          ChangeExecutor cExec = getChangeExecutor();
          // Cancel ending: executor CANCELED, listener event, progress event, rollback, then the
          // completed event. The executor state is set before doRollBack, which checks it.
          if (isCancelled())
          {
            cExec.updateChangeExecutorState(ChangeRequestState.CANCELED);
            ChangeEvent cEv = new ChangeEvent(ChangeRequestState.CANCELED, getChangeID(),
                    getCompletedProcessingCount(), getNumberToProcess(),
                    this.workQueueErrorHandler.getErrorCount());
            changeListener = getChangeListener();
            changeListener.changeOccurred(cEv);
            ChangeManagementOperation cmopEv = null;
            // The operation comes from the last STARTED event, if one was sent.
            if(this.workQueueErrorHandler.getCMOStartedProgressEvent()!=null)
            {
            	cmopEv = this.workQueueErrorHandler.getCMOStartedProgressEvent().getChangeManagementOperation();
            }
            sendNotification(RequestState.CANCELED, cmopEv, getNumberToProcess(),
                             getCompletedProcessingCount(), SIEventCode.CHANGE_CANCELLED , CHANGE);

            // Rolls back the processed units, newest first.
            doRollBack( variablesHashMap, mrForCurrentRootIU,rootTypeId,
                       processedQueue,skipMap);

            ChangeCompleted cc =
                new ChangeCompleted(ChangeRequestState.CANCELED, getChangeID(),
                getCompletedProcessingCount(), getNumberToProcess(),
                this.workQueueErrorHandler.getErrorCount(), rIUInstance);
            changeListener.changeCompleted(cc);
            
            //Send Change Completed CDF Progress Events
            sendNotification(RequestState.CANCELED,
                    this.changeRequest.getChangeManagementOperation() , 
                    getNumberToProcess(),
                    getCompletedProcessingCount(),
                    SIEventCode.CHANGE_REQ_COMPLETED ,
                    COMPLETED);            
            
          }
          // an error occurred
          else if (this.workQueueErrorHandler.hasErrorOccurred())          
          {
          	// Failed ending. Only the status touched last is marked FAILED here. workQueueError
          	// has already marked its list and rolled back where needed.
          	if (cmopStatusObj != null)
          	{
          	    cmopStatusObj.setState(ChangeManagementOperationState.FAILED);
          	    cmopStatusObj.setEndTime(new Time((new Date()).getTime()));
          	}
            
            // No rollback in this branch. The error paths that set the flag have either rolled
            // back or requeued already.
            cExec.updateChangeExecutorState(ChangeRequestState.FAILED);
            ChangeCompleted ce =
                new ChangeCompleted(ChangeRequestState.FAILED, getChangeID(),
                getCompletedProcessingCount(), getNumberToProcess(),
                this.workQueueErrorHandler.getErrorCount(), rIUInstance);
            changeListener.changeCompleted(ce);
            
            //Send Change Completed CDF Progress Events
            sendNotification(RequestState.FAILED,
                             this.changeRequest.getChangeManagementOperation(),
                             getNumberToProcess(),
                             getCompletedProcessingCount(), SIEventCode.CHANGE_REQ_COMPLETED, COMPLETED);
          }
          else if ( getPausedState() == ChangeRequestState.PAUSED)
          {  
            // When the pass ends with PAUSED recorded, the results are registered and the error
            // flag takes the registration's return value, but the executor is still reported
            // COMPLETED.
            this.workQueueErrorHandler.setErrorOccurred(CMRegistryUtils.registerCMOResults(getChangeRequestCMOP(),
                    this.getMediaReader(), cExec.getTree().getParameterOverrides(), cExec.getTree(),this.changeResponse, rt));
            int crs = ChangeRequestState.COMPLETED;
            cExec.updateChangeExecutorState(crs);
            ChangeCompleted cCompl =
                new ChangeCompleted(crs, getChangeID(),
                getCompletedProcessingCount(), getNumberToProcess(),
                this.workQueueErrorHandler.getErrorCount(), rIUInstance);
            changeListener.changeCompleted(cCompl);
            //Send IUREG CDF event
            CMChangeRequestEvent evt = new CMChangeRequestEvent (changeRequest,
                    (rt.getChangeRequestProgressEventTotal()),
                    (rt.getChangeRequestProgressEventCompleted()), 
                            SIEventCode.CHANGE_REQ_IUREGISTRY);
            rt.setChangeRequestProgressEvent(evt);
            rt.sendNotification(evt);
            //Send Change Completed CDF Progress Events
            sendNotification(RequestState.COMPLETED,
                             this.changeRequest.getChangeManagementOperation(),
                             getNumberToProcess(),
                             getCompletedProcessingCount(),
                             SIEventCode.CHANGE_REQ_COMPLETED , COMPLETED);
          }
          else
          {    
              // Success ending: resource instances are checked first, so a created or updated
              // resource without an instance throws before any commit runs.
              setResourceInstancesForTree(cExec.getTree());
              
              //Run the commit on the persistence scopes.
      		  commitRootScopes(commitCommands);			
              
              boolean error;
              // Registration is skipped when no root type was seen or the root is a
              // configuration-unit type.
              if (null == rootTypeId || (rootTypeId instanceof RootCUTypeID))
              {
                error = false;
              }
              else
              {
                // A true return counts as an error. The registry event is sent only when
                // registration returns false.
                error = CMRegistryUtils.registerCMOResults(getChangeRequestCMOP(),
                   this.getMediaReader(), cExec.getTree().getParameterOverrides(), cExec.getTree(),this.changeResponse, rt);
                if (!error)
                {
                    CMChangeRequestEvent evt = new CMChangeRequestEvent (changeRequest,
                            (rt.getChangeRequestProgressEventTotal()),
                            (rt.getChangeRequestProgressEventCompleted()), 
                                    SIEventCode.CHANGE_REQ_IUREGISTRY);
                    rt.setChangeRequestProgressEvent(evt);
                    rt.sendNotification(evt);
                }
              }
              //this flag is based on the IU_REG failing
              this.workQueueErrorHandler.setErrorOccurred(error);
              // The flag set just before this line reflects only the registration outcome. The
              // executor is reported COMPLETED either way.
              cExec.updateChangeExecutorState(ChangeRequestState.COMPLETED);
              ChangeCompleted cCompl =
                new ChangeCompleted(ChangeRequestState.COMPLETED, getChangeID(),
                getCompletedProcessingCount(), getNumberToProcess(),
                this.workQueueErrorHandler.getErrorCount(), rIUInstance);
              changeListener.changeCompleted(cCompl);
              
              //Send Change Completed CDF Progress Events
              sendNotification(RequestState.COMPLETED,
                               this.changeRequest.getChangeManagementOperation(),
                               getNumberToProcess(),
                               getCompletedProcessingCount(),
                               SIEventCode.CHANGE_REQ_COMPLETED , COMPLETED);
         }       
        }  
        catch (Throwable th)
        {
          // Any Throwable from either pass ends here. Temporary files are cleaned up, observers
          // get the end signal, FAILED is reported, and the processed units are rolled back.
          if (mainMediaReader != null && mainMediaReader instanceof BaseMediaReaderImpl)
          {
            ((BaseMediaReaderImpl)(mainMediaReader)).cleanupTempFiles();
          }
          setChanged();
          notifyObservers(new Boolean(false));
          LOGGER.traceException(CLASSNAME, METHOD, "Caught a runtime exception in TouchPointTask.run().  Exception is: ", th);

          //Update status of change executor and change listener
          getChangeExecutor().updateChangeExecutorState(ChangeRequestState.FAILED);
          // Adds one to the error count so the failure is counted even if the handler recorded
          // none.
          ChangeCompleted ce =
            new ChangeCompleted(ChangeRequestState.FAILED, getChangeID(),
            getCompletedProcessingCount(), getNumberToProcess(),
            this.workQueueErrorHandler.getErrorCount()+1, null);
          getChangeListener().changeCompleted(ce);
          // Rollback runs after the FAILED completion was already sent to the listener.
          doRollBack( variablesHashMap, mrForCurrentRootIU,rootTypeId,
                  processedQueue,skipMap);
          
          //Send Change Completed CDF Progress Events
          sendNotification(RequestState.FAILED,
                               this.changeRequest.getChangeManagementOperation(),
                               getNumberToProcess(),
                               getCompletedProcessingCount(),
                               SIEventCode.CHANGE_REQ_COMPLETED  , COMPLETED);
          
          // Rethrown as a RuntimeException, so the cleanup and setDone after this catch do not run
          // on this path.
          throw new RuntimeException("Caught a runtime exception in TouchPointTask.run().  Error was: " + th);
        }
       
        // Normal exit: temp files of a base reader are removed, observers get FALSE, and done is
        // set.
        if (mainMediaReader != null && mainMediaReader instanceof BaseMediaReaderImpl)
        {
          ((BaseMediaReaderImpl)(mainMediaReader)).cleanupTempFiles();

        }
        setChanged();
        notifyObservers(new Boolean(false));
        this.setDone(true);

    }
      
    /**
     * Sets the media reader and passes it on to the touch point work units
     * in the work queue.
     * 
     * @param mediaReader the media reader to use
     */
    protected void setMediaReader(IMediaReader mediaReader)
    {
        // Only entries 1 to size-1 receive the reader, and each is cast to TouchPointWorkUnit.
        // Index 0 is left as is.
        this.mediaReader = mediaReader;
        LinkedList workQueue = getWorkQueue();
        int qsize = workQueue.size() - 1;
        for (int i = 1 ; i <= qsize; i++)
        {
           TouchPointWorkUnit wu = (TouchPointWorkUnit)workQueue.get(i);
           wu.setMediaReader(mediaReader);
        }
    }
    
    /**
     * Reports EXECUTING to the executor only on a change of state. Calling it for every unit
     * therefore causes no repeated updates.
     */
    private void setToExecutingState()
    {
        if (this.getPausedState() != ChangeRequestState.EXECUTING)
        {
            this.getChangeExecutor().updateChangeExecutorState(ChangeRequestState.EXECUTING);
            setPausedState(ChangeRequestState.EXECUTING);
        }
    }

    /**
     * On the first entry into PAUSED it updates the executor, sends a PAUSED change event and a
     * CHANGE_PAUSED notification. Every call while paused then sleeps.
     */
    private void setToPausedState()
    {
        if (getPausedState() != ChangeRequestState.PAUSED)
        {
            this.getChangeExecutor()
                    .updateChangeExecutorState(ChangeRequestState.PAUSED);
            ChangeEvent cEv = new ChangeEvent(ChangeRequestState.PAUSED,
                    getChangeID(), getCompletedProcessingCount(), getNumberToProcess(),
                    this.workQueueErrorHandler.getErrorCount());
            this.getChangeListener().changeOccurred(cEv);
            //Send CM CDF event
            ChangeManagementOperation cmopEv = null;
            if(this.workQueueErrorHandler.getCMOStartedProgressEvent()!=null)
            {
            	cmopEv = this.workQueueErrorHandler.getCMOStartedProgressEvent().getChangeManagementOperation();
            }
            sendNotification(RequestState.PAUSED, cmopEv, getNumberToProcess(),
                             getCompletedProcessingCount(),
                             SIEventCode.CHANGE_PAUSED , CHANGE);
           setPausedState(ChangeRequestState.PAUSED);
        }
        //Wait briefly while paused
        if (getPausedState() == ChangeRequestState.PAUSED)
        {
            try
            {
                // The 250 ms sleep paces the paused polling in run to about four checks a second.
                // An interrupt is printed and the method returns normally.
                Thread.sleep(250);
            } catch (InterruptedException e)
            {
                e.printStackTrace();  
            }
        }
    }  
    
    /**
     * Builds one SUBMITTED status per unit at indices 1 to size-1. Start and end time are both
     * now, with an empty error list. Each is stored in the map by instance ID and at the front of
     * the list.
     */
    private void setUpInitialCMOPStatusObjects()
    {
        LinkedList workQueue = getWorkQueue();
        TouchPointWorkUnit wu;
        int needThisManyCMOPStatusOjbects = workQueue.size() - 1;
        for (int i = 1; i <= needThisManyCMOPStatusOjbects; i++){
            wu = (TouchPointWorkUnit) workQueue.get(i);
          
            Date dateNow = new Date();
            Time timeNow = new Time(dateNow.getTime());
            
            String cmopString = wu.getLifeCycleOperation();
            ChangeManagementOperationsStatus newCMOPStatus = 
                new ChangeManagementOperationsStatus(wu.getInstanceID(), ChangeManagementOperationState.SUBMITTED, 
                        this.changeResponse.getChangeID().getID(), cmopString, new LinkedList(),
                        timeNow, timeNow);
      
            getCmopStatusMap().put(wu.getInstanceID(), newCMOPStatus);
            // Inserting at index 0 leaves the list in reverse queue order. For units at indices 1,
            // 2 and 3 the list reads 3, 2, 1. A duplicate instance ID keeps only the last status
            // in the map but both in the list.
            getCmopStatusList().add(0, newCMOPStatus);
            
        }
    }
    
    /**
     * Indexes every IU instance node of every tree by the string form of its target's instance ID.
     * Nodes without a target are skipped.
     */
    private void setUpInstanceIDHashMap()
    {
        final String METHOD = "setUpInstanceIDHashMap";
        
        List iuInstanceNodes = new LinkedList();
        try {
          // If the processor lookup fails, the failure is logged and the map stays empty.
          // getPSMrid then always generates new MRIDs, and retmrid updates are skipped.
          iuInstanceNodes = this.rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();
        } catch (IUProcessorException e) {
          LOGGER.traceException(CLASSNAME, METHOD, e);
        }
        Iterator iter = iuInstanceNodes.iterator();
        while(iter.hasNext())
        {
            IUInstanceNode iuInstNode = (IUInstanceNode)iter.next();
            IManagedElement iuInst = iuInstNode.getTargetInstance();
            if(iuInst!=null)
            {
                InstanceID instID = iuInst.getInstanceID();
                String instIDStr = instID.toString();
                this.getInstanceIDToIUInstanceNode().put(instIDStr, iuInstNode);
            }
        }
    }
    
    /**
     * Maps the artifact's parameters into the variables
     * and validates feature add/remove support for shared artifacts.
     * @param at the artifact
     * @param variablesHashMap receives the mapped variables
     * @param outVariables receives the mapped output variables
     * @param itid the IU type id
     * @param wsdlOperation the host operation
     * @return true if the artifact is shared
     * @throws ChangeException
     * @throws IUTypeIDNotFoundException 
     * @throws IURegException 
     */
    private boolean prepareArtifact(Artifact at, HashMap variablesHashMap, HashMap outVariables, 
                                    IUTypeID itid, String wsdlOperation, VariableContext ctx) throws ChangeException, IUTypeIDNotFoundException, IURegException
    {
        // Returns false at once for a null artifact, so skipped units add no variables.
        final String METHOD = "prepareArtifact";
        LOGGER.traceEntry3(CLASSNAME, METHOD, at, variablesHashMap, outVariables, itid, wsdlOperation);
        boolean shared = false;
        if (at == null)
        {
            return shared;
        }
        
        // Determine if this is a shared artifact or not
        shared = at.isShared();
        // Feature support is checked only for shared artifacts. A failed check throws
        // SharedArtifactFeatureAddNotSupported out of run's inner catch.
        if (shared)
        {
            String actionsID = at.getFileIdRef();
            validateFeatureAddSupported(actionsID, 
                                        at.isFeatureAddSupport(),
                                        (RootIUTypeID)itid.getRootTypeID(),
                                        wsdlOperation);
            validateFeatureRemoveSupported(actionsID, 
                    at.isFeatureRemoveSupport(),
                    (RootIUTypeID)itid.getRootTypeID(),
                            wsdlOperation);
            
            
        }

        // Merge the variables for this artifact
        Maps maps = at.getParameterMaps();
        // An artifact without parameter maps adds nothing but keeps its shared result.
        if (maps == null)
        {
            LOGGER.trace3(CLASSNAME, METHOD, "No parameter maps.  Ignore.");
            return shared;
        }
        Iterator it = maps.getMap().iterator();
        while (it.hasNext())
        {
            MapType map = (MapType) it.next();
            String extName = map.getExternalName();
            String intName = map.getInternalName();
            try
            {
                // Each internal name is evaluated as the expression $(name) in the IU's variable
                // context. A non-null result is stored under the external name.
                String value = ctx.evaluate("$("+intName+")");
                if (value!=null )
                {
                    variablesHashMap.put(extName, value);
                    // OUT-direction maps are also copied to outVariables, which the shared-list
                    // merge adds to the first unit's out variables.
                    if (DirectionType.OUT_LITERAL.equals(map.getDirection()))
                    {
                        outVariables.put(extName, value);
                    }
                }
            }
            catch (VariableNotDeclaredException e)
            {
                // Undeclared or undefined variables are logged and their maps skipped, so
                // preparation goes on.
                LOGGER.traceException(CLASSNAME, METHOD, e);
            }
            catch (VariableNotDefinedException e)
            { 
                LOGGER.traceException(CLASSNAME, METHOD, e);
            }
                       
        } 
        LOGGER.traceExit3(CLASSNAME, METHOD, Boolean.valueOf(shared));
        return shared;
    }

    /**
     * Undoes processed units newest first with each unit's rollback artifact and rollback host
     * operation. Once a unit, or the failing unit, is not undoable, no unit after it is called.
     * Every unit is still logged, and one marked CANCELED when the executor state is CANCELED or
     * FAILED. Rolled-back units leave both queues and the completed count.
     */
    private void doRollBack(HashMap variablesHashMap, 
            IMediaReader mrForCurrentRootIU, RootTypeID rootTypeId, 
            LinkedList processedQueue, HashMap skipMap)
            
    {

        final String METHOD = "doRollBack(HashMap , IMediaReader, RootTypeID, LinkedList)";
        LOGGER.traceEntry1(CLASSNAME, METHOD, new Object[] {
                                           variablesHashMap, mrForCurrentRootIU,
                                           rootTypeId, processedQueue});
        TouchPointWorkUnit rollbackThisWorkUnit = null;
        LinkedList removeThese = new LinkedList();
        Iterator completedQueueIter = processedQueue.iterator();
        ChangeManagementOperationsStatus cmopStatusObj = null;
        boolean continueRollback = true;
        //First check the work unit that failed
        if (null !=  pwuWithError)
        {
            // The failing unit's "undoable" variable decides whether rollback starts. A missing or
            // non-"true" value counts as not supported and stops all further calls.
            HashMap vars = pwuWithError.getVariables();
            String und =(String)vars.get("undoable");
            Boolean undoable = Boolean.FALSE;
            if (null != und)
            {
                undoable = Boolean.valueOf(und);
            }
            // A failing unit that is undoable is only counted as a success. It is not called here.
            if (Boolean.FALSE.equals(undoable))
            {
                this.rollBackNotSupported++;
                continueRollback = false;
                LOGGER.trace2 (CLASSNAME, METHOD, "skipping further rollback of artifacts because the artifact " +
                "with an error was not rolled back.");                
            }
            else
            {
                this.rollBackSuccess++;
            }            
        }

        // Units are gathered in removeThese and removed after the loop. Removing them during the
        // iteration would break the iterator.
        while (completedQueueIter.hasNext())
        {
            rollbackThisWorkUnit = (TouchPointWorkUnit) completedQueueIter.next();
            try
            {
                // Each unit's status becomes the error handler's current one, and its error state
                // is flushed before the rollback callout.
                cmopStatusObj = (ChangeManagementOperationsStatus) cmopStatusMap.get(rollbackThisWorkUnit.getInstanceID());
                this.workQueueErrorHandler.setChangeManagementOperationsStatus(cmopStatusObj);
                this.workQueueErrorHandler.flushError();
                logChangeManagerInfoEvent(METHOD,getChangeID().getID(),
               "RequestInitiatedforRollbackSUCCESSFUL",rollbackThisWorkUnit);
                HashMap vars = rollbackThisWorkUnit.getVariables();
                String und =(String)vars.get("undoable");
                Boolean undoable = Boolean.FALSE;
                if (null != und)
                {
                    undoable = Boolean.valueOf(und);
                }
                // Once continueRollback is false it stays false for the rest of the queue. Each
                // later non-undoable unit still raises the not-supported count.
                if (Boolean.FALSE.equals(undoable))
                {
                    this.rollBackNotSupported++;
                    continueRollback = false;
                    LOGGER.trace2 (CLASSNAME, METHOD, "skipping further rollback of artifacts.");                
                }
                String wsdlOperation = rollbackThisWorkUnit.getWsdlOperation();
                // Skipped units had no forward callout, so none is undone.
                if ( continueRollback && skipMap.get(rollbackThisWorkUnit) == null)
                {
                    String psMRID=null;
                    // The rollback uses the unit's rollback host operation in place of its forward
                    // one.
                    wsdlOperation = rollbackThisWorkUnit.getRollbackHostPortOperation();
                    
                    //runProgram uses the persistence scope stored in the variables.
                    if (RUN_PROGRAM.equals(wsdlOperation))
                    {
                    	// runProgram rollbacks reuse the MRID stored under PSMRID in the forward
                    	// pass. Other operations read it from the CMO target's instance and may
                    	// get null.
                    	psMRID = (String) vars.get(PSMRID);
                    }
                    else
                    {
                    	psMRID = getRollbackPSMrid(rollbackThisWorkUnit);
                    }
                    // Config rollbacks see undoConfig "true". The value is reset to "false" after
                    // the call.
                    if (CONFIG.equals(rollbackThisWorkUnit.getLifeCycleOperation()))
                    {
                        vars.put(CONFIG_UNDO, "true");
                    }
                    HostsCallOut hc = null;
                    IMediaRequestHandler mrh = rollbackThisWorkUnit.getMediaReader().getMediaRequestHandler();
                    if(mrh!=null)
                    {
                        hc = new HostsCalloutContainer(workQueueErrorHandler, mrh);
                    }
                    else
                    {
                        hc = workQueueErrorHandler;
                    }
                    TouchPointController tpctrl =
                        new TouchPointController(
                            rollbackThisWorkUnit.getRollbackArtifact(),
                            vars,
                            rollbackThisWorkUnit.getOutVariables(),
                            rollbackThisWorkUnit.getMediaReader(),
                            wsdlOperation,
                            rollbackThisWorkUnit.getRootTypeId(),
                            rollbackThisWorkUnit.getUndoable(),
                            hc, psMRID, getChangeID(), rt);
    
                    //Tell the error handler a rollback is in progress
                    this.workQueueErrorHandler.setRollbackFlag(true);
                    
                    // A rollback notification tied to the request's progress event is sent before
                    // each rollback callout.
                    CMRollbackEvent rollBackEvent 
                    = new CMRollbackEvent   (rt.getChangeRequestProgressEvent (),
                                             rollbackThisWorkUnit.getCMOP());
                    rt.sendNotification(rollBackEvent);
                    
                    tpctrl.callTouchPoint();
                    this.rollBackSuccess++;
                    this.workQueueErrorHandler.setRollbackFlag(false);
                    // Reset the undo flag for later configuration
                    vars.put(CONFIG_UNDO, "false");
                    // Only units that were actually called are removed and subtract one from the
                    // completed count.
                    removeThese.add(rollbackThisWorkUnit);
                    this.decrCompletedProcessingCount(1);
                }    
                // Log
                if (this.workQueueErrorHandler.getErrorCount() == 0)
                {
                    logChangeManagerInfoEvent(METHOD,getChangeID().getID(),
                        "RequestCompletedforRollbackSUCCESSFUL",rollbackThisWorkUnit);
                }
                else
                {
                    logChangeManagerErrorEvent(METHOD,getChangeID().getID(),
                    "RequestCompletedforRollbackUNSUCCESSFUL",rollbackThisWorkUnit);
                }
                
            } catch (SIException nestedSIE)
            {
                LOGGER.traceException(CLASSNAME, METHOD, nestedSIE);
                logChangeManagerErrorEvent(METHOD,getChangeID().getID(),
                "RequestCompletedforRollbackUNSUCCESSFUL",rollbackThisWorkUnit);
                this.rollBackFailed++;
            } 
            catch (Exception e)
            {
                LOGGER.traceException(CLASSNAME, METHOD, e);
                logChangeManagerErrorEvent(METHOD,getChangeID().getID(),
                                           "RequestCompletedforRollbackUNSUCCESSFUL",rollbackThisWorkUnit);
                this.rollBackFailed++;
            }
            // Marks the unit CANCELED whether its rollback ran, failed or was skipped, as long as
            // the executor reports CANCELED or FAILED.
            if (getChangeExecutor().getChangeExecutorState() == ChangeRequestState.CANCELED || 
                    getChangeExecutor().getChangeExecutorState() == ChangeRequestState.FAILED)
            {
            	cmopStatusObj = (ChangeManagementOperationsStatus) cmopStatusMap.get(
            			rollbackThisWorkUnit.getInstanceID());
            	cmopStatusObj.setState(ChangeManagementOperationState.CANCELED);
            }
            
        }
        // Removes rolled-back units from both the task's completed queue and the caller's
        // processed queue.
        getCompletedQueue().removeAll(removeThese);
        processedQueue.removeAll(removeThese);
        LOGGER.traceExit1(CLASSNAME, METHOD);
    }

    /**
     * Marks each unit of the failed list FAILED. It then inspects the error handler's last
     * touch-point exception. Any exception other than the three action exception types leads to a
     * full rollback and stop. For those three types the handler's error option picks the action:
     * continue (3), roll back and stop (0), or requeue the list and pause (1). A canceled media
     * request then cancels the task.
     */
    private void workQueueError(Exception exptn, HashMap variablesHashMap, IMediaReader mrForCurrentRootIU, RootTypeID rootTypeId,
    		List pqList, LinkedList processedQueue, HashMap skipMap, LinkedList processingQueue)
    {
        final String METHOD = "workQueueError";

        LOGGER.traceEntry(CLASSNAME, METHOD, exptn, variablesHashMap,  mrForCurrentRootIU,
        		rootTypeId, pqList, processedQueue, skipMap, processingQueue);
        TouchPointWorkUnit wu = null;
        //Mark every work unit of the failed list as failed
        HashMap cmopSMap = getCmopStatusMap();
        // Each unit in the list gets an end time and an error entry with the exception text. Units
        // without a status object are passed over.
        for (int i = 0 ; i < pqList.size(); i ++ )
        {
        	wu = (TouchPointWorkUnit)pqList.get(i);
        	String instanceID = wu.getInstanceID();
            ChangeManagementOperationsStatus cmopStatusObj =
            	(ChangeManagementOperationsStatus)cmopSMap.get(instanceID);
            if (cmopStatusObj != null)
            {
            	cmopStatusObj.setState(ChangeManagementOperationState.FAILED);
            	cmopStatusObj.setEndTime(new Time((new Date()).getTime()));
            	cmopStatusObj.addError( exptn.toString()+": "+exptn.getMessage());
            }
        }
        // The list's first unit is the one taken off the queues if the list is requeued.
        wu = (TouchPointWorkUnit)pqList.get(0);
        
        //The workQueueErrorHandler has the last exception from the sequencer
        //need to get that and log it.
        Exception currentTPException  = this.workQueueErrorHandler.getCurrentTPExecption();
        // The classes are compared exactly, so a subclass of the three action exception types also
        // takes the full-rollback path.
        if (null == currentTPException || (currentTPException.getClass() != ActionProcessorException.class &&
                currentTPException.getClass() !=ActionException.class && 
                currentTPException.getClass() !=ActionErrorException.class))
        {
            LOGGER.trace1(CLASSNAME, METHOD, "Major error Rolling back everything");
            doRollBack( variablesHashMap, mrForCurrentRootIU,rootTypeId,
                    processedQueue,skipMap);
            setRun(false);
            setDone(true);

            this.workQueueErrorHandler.setErrorOccurred(true);
            this.workQueueErrorHandler.notifyMajorErrorCause(exptn);
            ChangeException cExcep = 
                new ChangeException(CLASSNAME, METHOD, exptn, null);
            LOGGER.traceException(CLASSNAME, METHOD, cExcep);
        }
        else
        {
            // The error option comes from the handler's error status.
            int errOpt = workQueueErrorHandler.getErrorStatus().getErrorOpt();
            
            // Option 3 clears the error flag, so run goes on with the next list.
            if (errOpt == 3)
            {
                workQueueErrorHandler.setErrorOccurred(false);
            }
            else if (errOpt == 0 )
            {
                // Option 0 sends a COMPLETED change event for the last started operation, rolls
                // back, then stops with the error flag set.
                ChangeManagementOperation  cmopEv = null;
                if(this.workQueueErrorHandler.getCMOStartedProgressEvent()!=null)
                {
                	cmopEv = this.workQueueErrorHandler.getCMOStartedProgressEvent().getChangeManagementOperation();
                }
                sendNotification(RequestState.COMPLETED, cmopEv, getNumberToProcess(),
                        getCompletedProcessingCount(),
                        SIEventCode.CHANGE_COMPLETED , CHANGE);
            	doRollBack( variablesHashMap, mrForCurrentRootIU,rootTypeId,
                      processedQueue,skipMap);
                setRun(false);
                setDone(true);
                workQueueErrorHandler.setErrorOccurred(true);
            }
            else if(errOpt == 1)
            {
                // Requeue the failed work and pause
            	
            	workQueueErrorHandler.setErrorOccurred(false);
                // The failed unit is taken off both queues so it is not rolled back or counted as
                // processed before it is retried.
                TouchPointWorkUnit rollBackThisOneWorkUnit = wu;
            	getCompletedQueue().remove(rollBackThisOneWorkUnit);
            	processedQueue.remove(rollBackThisOneWorkUnit);
            	// Adding the list at the tail makes it the next one that run's removeLast takes
            	// after resume.
            	processingQueue.addLast(pqList);
            	
            	// The retry counts as a rollback success. pause then stops the main pass until
            	// resume.
            	this.rollBackSuccess++;
            	pause();
            }
            ChangeException cExcep = 
                new ChangeException(CLASSNAME, METHOD, exptn, null);
            LOGGER.traceException(CLASSNAME, METHOD, cExcep);
            
        }
        // Checked after every option, so a canceled media request also cancels the run.
        if (this.workQueueErrorHandler.isMediaRequestCanceled())
        {    	
            cancel();
        }
        
    }  
   
    /**
     * Returns the definition object of the first instance node in any tree whose type ID equals
     * itid. If none matches or the lookup fails, it asks the executor tree's IUDD.
     */
    private EObject getEObject(IUTypeID itid)
    {
        final String METHOD = "getEObject(IUTypeID)";
        LOGGER.traceEntry3(CLASSNAME, METHOD, itid);

        // The cast is needed because overloads are chosen by the static type. Without it this call
        // would pick the IUTypeID overload again.
        if (itid instanceof CUTypeID)
        {
          // Handle CUs in another method 
            return getEObject((CUTypeID) itid);
        }
        EObject eo = null;
        //  Create a list of IUInstanceNodes 
        try {
          List listOfIUInstanceNodes = this.rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();
          Iterator iuIterator = listOfIUInstanceNodes.iterator();
          while (iuIterator.hasNext())
          {
            IUInstanceNode iu = (IUInstanceNode)iuIterator.next();
            if (itid.equals(iu.getIUTypeID()))
              {
              eo = iu.getEObject();
              break;
            }    
          }
        } catch (IUProcessorException e) {
          LOGGER.traceException(CLASSNAME, METHOD, e);
        }
        // not found among the instance nodes, so look in the IUDD
        if  (eo == null)
        {
          eo = this.cExec.getTree().getIUDD().getEObject(itid);
        }
        LOGGER.traceExit3(CLASSNAME, METHOD, eo);
        return eo;
    }
    /**
     * Same search over configuration-unit nodes in all trees, falling back to the executor tree's
     * IUDD.
     */
    private EObject getEObject(CUTypeID itid)
    {
        final String METHOD = "getEObject(CUTypeID)";
        LOGGER.traceEntry(CLASSNAME, METHOD, new Object[] { itid });
        EObject eo = null;
        // First create a list of CuInstanceNodes
        try {
          List listOfCUNodes = this.rt.getIUProcessor().getAllCUNodesInAllTrees();
          Iterator cuIterator = listOfCUNodes.iterator();
          while (cuIterator.hasNext())
          {
            ConfigurationUnitNode cu = (ConfigurationUnitNode)cuIterator.next();
            if (itid.equals(cu.getIUTypeID()))
              {
              eo = cu.getEObject();
              break;
            }     
          }
        } catch (IUProcessorException e) {
          LOGGER.traceException(CLASSNAME, METHOD, e);
        }
        // not found among the CU nodes, so look in the IUDD
        if  (eo == null)
        {
          eo = this.cExec.getTree().getIUDD().getEObject(itid);
        }
        LOGGER.traceExit(CLASSNAME, METHOD, eo);
        return eo;
    }
   
    /**
     * Sets the given state and an end time on every unit in every list still queued. The lists
     * stay in the queue.
     */
    private void setRemainingQueue(LinkedList processingQueue, int state)
    {
    	for (int j = 0; j < processingQueue.size(); j++)
    	{
	    	List listWU = (List)processingQueue.get(j);
	        TouchPointWorkUnit pwu = null;
	        for (int i = 0 ; i < listWU.size(); i ++ )
	        {
	            pwu = (TouchPointWorkUnit)listWU.get(i);
	            ChangeManagementOperationsStatus cmopStatusObj =
	            	(ChangeManagementOperationsStatus)cmopStatusMap.get(pwu.getInstanceID());
	            cmopStatusObj.setState(state);
	            cmopStatusObj.setEndTime(new Time((new Date()).getTime()));
	        }
    	}
    }
    
    /**
     * Copies each key of from that is missing in to. A key present in both must hold equal values
     * or a ChangeException is thrown. For example, from {a=1, b=2} into {a=1} gives {a=1, b=2},
     * while into {a=3} it throws variable_value_mismatch.
     */
    private void mergeVariables(HashMap from, HashMap to,boolean valueMatch)
            throws ChangeException
    {
            final String METHOD = "mergeVariables";
            LOGGER.traceEntry3(CLASSNAME, METHOD, from, to,
                               Boolean.valueOf(valueMatch));
            String valueFrom = null;
            String valueTo   = null;
            String key       = null;
            Iterator it = from.keySet().iterator();
            while (it.hasNext())
            {
                key = (String) it.next();
                valueFrom = (String) from.get(key);
                valueTo = (String) to.get(key);
                if (valueTo != null)
                {
                    if (!valueTo.equals(valueFrom))
                    {
                        throw new ChangeException(CLASSNAME, METHOD, "",
                                                  "variable_value_mismatch",
                                                  new String[] {valueFrom, valueTo});
                    }
                    continue;
                }
                to.put(key, valueFrom);
            }
            LOGGER.traceExit3(CLASSNAME, METHOD);
        }
    
    /**
     * Logs a successful info event with the WSDL operation in the extended data. The two
     * "Initiated" keys are qualified REQUEST_INITIATED and every other key REQUEST_COMPLETED.
     */
    private void logChangeManagerInfoEvent(String method, String changeId,
            String msgKey, TouchPointWorkUnit tpwu)
        {
            Map extendedData = new Hashtable();
            extendedData.put("WSDL", tpwu.getWsdlOperation());
            LogEventData logData = new LogEventData(4, getChangeID().getID());
            logData.setExtendedData(extendedData);
            logData.setSuccessDisposition(true);
            if(msgKey.equals("RequestInitiatedSUCCESSFUL"))
            {
                logData.setSituationQualifier("REQUEST_INITIATED");
            }
            else if(msgKey.equals("RequestInitiatedforRollbackSUCCESSFUL"))
            {
                logData.setSituationQualifier("REQUEST_INITIATED");
            }
            else
            {
                logData.setSituationQualifier("REQUEST_COMPLETED");
            }
            
            // The changeId argument is a message parameter only. The event data always takes the
            // task's own change ID.
            LOGGER.logInfoEvent(CLASSNAME, method, msgKey, new Object[] {
                changeId, tpwu.getLifeCycleOperation()
            }, logData);
        }
    
    /**
     * Logs a failed event qualified REQUEST_COMPLETED, with the WSDL operation in the extended
     * data.
     */
    private void logChangeManagerErrorEvent(String method, String changeId,
            String msgKey, TouchPointWorkUnit tpwu)
    {
            Map extendedData = new Hashtable();
            extendedData.put("WSDL", tpwu.getWsdlOperation());
            LogEventData logData = new LogEventData(4, getChangeID().getID());
            logData.setExtendedData(extendedData);
            logData.setSuccessDisposition(false);
            logData.setSituationQualifier("REQUEST_COMPLETED");
            LOGGER.logErrorEvent(CLASSNAME, method, msgKey, new Object[] {
                changeId, tpwu.getLifeCycleOperation()
            }, logData);
    }

    /**
     * Sets a resource instance on every instance node of every tree. A node whose operation is
     * create or update and that has a resulting hosted resource must then hold an instance, or a
     * ChangeException names the resource.
     */
    private void setResourceInstancesForTree(IUInstanceTree tree) throws SIException, Exception
    {
        final String METHOD = "setResourceInstancesForTree";
        IResourceManagerInternal rm = ResourceManagerFactory.createResourceManager();
        
        List listOfIUInstanceNodes = this.rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();
        Iterator i = listOfIUInstanceNodes.iterator();
        while (i.hasNext())
        {
          IUBaseNode iNode = (IUBaseNode)i.next();
          rm.setNodeResourceInstance(iNode);

          if ((iNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE ||
                  iNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_CREATE) && iNode.hasSIResultingHostedResource(rt))
          {
              if (iNode.getResourceInstance() == null)
              {
                  // The message names the resource by name, version and discriminant.
                  String rn = iNode.getSIResultingHostedResource(rt).getName()
                  + " version: "
                  + iNode.getSIResultingHostedResource(rt).getVersion()
                  + " discriminant: "
                  + iNode.getSIResultingHostedResource(rt).getDiscriminant();
                  throw new ChangeException(CLASSNAME, METHOD, "",
                          "get_created_resource_error", new String[] { rn });
              }
          }
        }
        
    }
    /**
     * When feature add is not supported, a create or update of a shared artifact is refused if the
     * registry already lists artifacts with this actions ID for the root IU.
     */
    private void validateFeatureAddSupported(String actionsID, 
            boolean supported, RootIUTypeID itid,String wsdlOperation)throws SharedArtifactFeatureAddNotSupported, IUTypeIDNotFoundException, IURegException
    {
    	final String CREATE = "createHostedResource";
    	final String UPDATE = "updateHostedResource";
        if (!supported)
        {
        	if (CREATE.equals(wsdlOperation) || UPDATE.equals(wsdlOperation))
        	{
                validateActionIDNotExists( actionsID, itid);
        	}
        }
    }
    /**
     * When feature remove is not supported, the same registry check applies to a delete.
     */
    private void validateFeatureRemoveSupported( String actionsID, 
            boolean supported, RootIUTypeID itid, String wsdlOperation) throws SharedArtifactFeatureAddNotSupported, IUTypeIDNotFoundException, IURegException
    {
    	final String DELETE = "deleteHostedResource";
        if (!supported)
        {
            //No Delete feature remove supported
        	if (DELETE.equals(wsdlOperation ))
        	{
                validateActionIDNotExists( actionsID, itid);
        	}
        }
    }
    
    /**
     * Queries the registry for artifacts under this root IU and actions ID. Any result throws
     * SharedArtifactFeatureAddNotSupported.
     */
    private void validateActionIDNotExists(String actionsID, RootIUTypeID itid) throws SharedArtifactFeatureAddNotSupported, IUTypeIDNotFoundException, IURegException
    {
        final String METHOD = "validateActionIDNotExists";
        
        IURegistryImpl iureg = new IURegistryImpl(this.rt);
        List itids = new ArrayList();
        itids.add(itid);
        Map map = iureg.listArtifactsforARootIU(itid,actionsID);
            
        if (!map.isEmpty())
        {
            throw new SharedArtifactFeatureAddNotSupported
            (this, METHOD, "", "shared_artifact_feature_add_not_supported", new String[]{itid.toString()});
        }
    }
    /**
     * Returns the instance's stored software-instance MRID. Without an instance node, an instance
     * or a stored MRID, it builds a new root scope MRID from DEFAULT_HEMRID and a normalized new
     * UUID.
     */
    private String getPSMrid(TouchPointWorkUnit pwu)
    {
    	String result=null;
    	IUInstanceNode iuInstNode = 
    		(IUInstanceNode)getInstanceIDToIUInstanceNode().get(pwu.getInstanceID());
    	if(iuInstNode != null)
    	{
    		IUInstance iuInst = iuInstNode.getIUInstance();
    		if (iuInst != null)
    		{
    			result = iuInst.getSoftwareInstMRID();    			
    		}
    	}
    	if(result==null)
    	{
    		String newPsUid = UUID.generate().toString();
    		result = createPSMrid(DEFAULT_HEMRID,
    					Utilities.normalizeScopeID(newPsUid));
    	}
    	
    	return result;
    }    
    /**
     * Reads the MRID from the CMO target instead of the node's instance. It returns null without a
     * matching IUInstance target, unlike getPSMrid.
     */
    private String getRollbackPSMrid(TouchPointWorkUnit pwu)
    {
    	String result=null;
    	IUInstanceNode iuInstNode = 
    		(IUInstanceNode)getInstanceIDToIUInstanceNode().get(pwu.getInstanceID().toString());
    	if(iuInstNode != null)
    	{
			IManagedElement targ = iuInstNode.getCMO().getTarget();
    		if(targ instanceof IUInstance)
    		{
    			IUInstance iuInst = (IUInstance)targ;
    			result = iuInst.getSoftwareInstMRID();    			
    		}
    	}
    	return result;
    }
    /**
     * Appends a slash and a normalized new UUID to the root scope MRID of heMRID and id.
     */
    private String createNewSubPSMrid(String heMRID,String id)
    {

        String rootScopeMRID =createPSMrid( heMRID, id);
        return rootScopeMRID + "/" + Utilities.normalizeScopeID(UUID.generate().toString());
   
    }
    /**
     * For example, heMRID "H" and id "x" give "H!Persistence:x".
     */
    private String createPSMrid(String heMRID,String id )
    {
        return heMRID + "!" + PERSISTENCE_HANDLE_TYPE + ":" + id;
    }
    
    /**
     * Keeps the text up to the marker, the marker itself and the next 32 characters, so a
     * sub-scope suffix after the scope ID is dropped. An MRID without the marker is returned
     * whole. With the marker, fewer than 32 characters after it make substring throw.
     */
    private String getRootScopeMRID(String mrid)
    {
    	final String PERS_TYPE = "!" + PERSISTENCE_HANDLE_TYPE + ":";
    	final int PERS_SCOPE_NODE_LEN = 32;
    	// Trim the Scope ID after persistence
    	String result = mrid;
    	int idx = mrid.indexOf(PERS_TYPE);
    	if(idx >= 0)
    	{
    	    result = mrid.substring(0,(idx+PERS_SCOPE_NODE_LEN+PERS_TYPE.length()));
    	}
    	return result;
    }    
    
    /**
     * Reuses each stored controller with the key as its software-instance MRID and the commit
     * operation, then logs the commit under the key. The map is cleared afterwards. A failing
     * commit throws to run's outer catch.
     */
    private void commitRootScopes(HashMap commitCommands) throws Exception
    {
    	final String METHOD = "commitRootScopes";
    	String key;
    	Iterator it = commitCommands.keySet().iterator();
    	while(it.hasNext()){
    		key = (String)it.next();
    		TouchPointController tpc = (TouchPointController)commitCommands.get(key);
    		tpc.setSWInstMRID(key);
    		tpc.setWsdlOperation(COMMIT);
    		tpc.callTouchPoint();
            // A throwaway work unit carrying the commit operation is built only for the log
            // record.
            logChangeManagerInfoEvent("commitRootScopes",
                                      key,
                                      "RequestCompletedSUCCESSFUL",
                                      new TouchPointWorkUnit(
                                              null, null, null, COMMIT, 
                                              null, null, COMMIT, false, 
                                              null, null));
    	}
    	commitCommands.clear();
    }

    /**
     * Builds and sends one progress event of the kind chosen by eventType, with a severity from
     * the handler's error state.
     */
    void sendNotification(RequestState state,  ChangeManagementOperation cmop , 
            int numberToProcess, int completedProcessingCount, String code, int eventType)
    {  
        boolean responseRequested = false;
     
        // Count a failed request as an error if none was recorded
        int errorCount = this.workQueueErrorHandler.getErrorCount();
        SIEventSeverity severity = SIEventSeverity.INFO;
        // Severity is ERROR when errors were counted, the handler's error flag is set, or the
        // state is FAILED.
        if (errorCount > 0 || this.workQueueErrorHandler.hasErrorOccurred() 
                || state == RequestState.FAILED)
        {
        	severity = SIEventSeverity.ERROR;
        	// A FAILED state adds one error when the flag is clear or the count is zero. For
        	// example, count 0 gives 1, and count 2 without the flag gives 3.
        	if ( state == RequestState.FAILED && 
            (!this.workQueueErrorHandler.hasErrorOccurred() || errorCount == 0)){
            	errorCount++;
            }
        }
        	
        switch (eventType)
        {
        	case CHANGE:
	          //Send Change CDF Progress Events
	        	CMEvent ev = new CMEvent(state, cmop, getChangeID(),
	                		severity, numberToProcess,
	                    completedProcessingCount,
	                    code, 
	                    System.currentTimeMillis(), errorCount,
	                    rt.getChangeRequestProgressEvent());
	            rt.sendNotification( ev ); 
	            // Only the per-list CMOP_ARTIFACT_EXECUTED events raise the success count reported
	            // at completion.
	            if (code.equals( SIEventCode.CMOP_ARTIFACT_EXECUTED))
	            {
	                completedSuccessCount++;
	            }
	            break;
        	case COMPLETED:
	            RollbackStatus rollBackStatus = RollbackStatus.ROLLBACK_NONE;
	            int warningCount = 0;
	            // When the handler ignores errors, the errors are reported as warnings and the
	            // error count as zero.
	            if (errorCount > 0 && this.workQueueErrorHandler.isIgnoreErrors())
	            {
	                warningCount = errorCount;
	                errorCount = 0;
	            }
	            // The checks run from weakest to strongest, so a later one overwrites an earlier
	            // one. With 2 successes and 1 failure the status is ROLLBACK_FAILED.
	            if (this.rollBackSuccess > 0)
	            {
	                rollBackStatus = RollbackStatus.ROLLBACK_SUCCESS;
	            }
	            if (this.rollBackFailed > 0)
	            {
	                rollBackStatus = RollbackStatus.ROLLBACK_FAILED;
	            }
	            if (this.rollBackNotSupported > 0)
	            {
	                rollBackStatus = RollbackStatus.ROLLBACK_NOT_SUPPORTED;
	            }
	            
	            CMChangeRequestCompletedEvent evc =
	            	new CMChangeRequestCompletedEvent( state, changeRequest ,
	                    getChangeID(), severity, numberToProcess,
	                    completedSuccessCount,
	                    warningCount,
	                    errorCount,
	                    SIEventCode.CHANGE_REQ_COMPLETED,
	                    System.currentTimeMillis(),
	                    System.currentTimeMillis(), 
	                    rollBackStatus);
	            rt.sendNotification( evc ); 
	            break;
	           
        	case STARTED:
				CMStartedEvent startedEvent = 
        			new CMStartedEvent(
        			state, cmop, getChangeID(), severity,
                    numberToProcess, completedProcessingCount, code, 
                    System.currentTimeMillis(),
                    errorCount, rt.getChangeRequestProgressEvent());
				// The started event is kept in the error handler. Pause, cancel and error-option-0
				// events take their operation from it.
				workQueueErrorHandler.setCMOStartedProgressEvent(startedEvent);
                
				rt.sendNotification(startedEvent);
				break;
			default:
				break;
        }
        
    }
}
