package com.ibm.ac.si.cm;

import com.ibm.ac.si.cm.tree.CMOPNodeImpl;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.workflow.WorkFlowContext;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.runtime.event.SIEventSeverity;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Observable;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.xmlsoap.schemas.ws._2003._03.business.process.TAssign;
import org.xmlsoap.schemas.ws._2003._03.business.process.TBoolean;
import org.xmlsoap.schemas.ws._2003._03.business.process.TCopy;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFlow;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFrom;
import org.xmlsoap.schemas.ws._2003._03.business.process.TInvoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;
import org.xmlsoap.schemas.ws._2003._03.business.process.ToType;

/**
 * <p>
 * This class is responsible for executing the workflow: it turns the BPEL
 * assign/invoke pairs into touchpoint work units and runs them on a worker
 * thread.
 * </p>
 * 
 * @see ChangeManagement
 */
public class ChangeExecutor extends Observable {

	/**
	 * Construct a ChangeExecutor
	 */
	private ChangeExecutor() {
		super();
	}

	/**
	 * Construct a ChangeExecutor
	 *
	 * @param aChangeListener
	 *            This is the object to pass changes to.
	 * @param tree
	 *            This is the tree object to use.
	 * @param errHandler
	 *            This is the errorHandler to use.
	 * @param changeResponse
	 *            This is the changeResponse object to be used.
	 * @param iudd
	 *            This is the associated deployment descriptor.
	 * @param changeRequest
	 *            This is the changeRequest object.
	 * @param mediaReader
	 *            This is the mediaReader to use.
	 * @param siRuntime
	 * 			  This is the SIRuntimeInternal
	 * @throws ServiceUnavailable
	 */
	public ChangeExecutor(IChangeListener aChangeListener, IUInstanceTree tree,
			IErrorHandler errHandler, ChangeResponse changeResponse,
			DeploymentDescriptor iudd, ChangeRequest changeRequest,
			IMediaReader mediaReader, final SIRuntimeInternal siRuntime)
			throws IURegException, ServiceUnavailable {
		final String CLASSNAME = "ChangeExecutor";
		final String METHOD = "ChangeExecutor Constructor";
		LOGGER.traceEntry(CLASSNAME, METHOD, aChangeListener, tree
				.parentChildrenList(), errHandler, changeRequest, iudd,
				changeRequest, mediaReader);

		this.changeRequest = changeRequest;
		this.changeResponse = changeResponse;
		this.errHandler = errHandler;
		this.rt = siRuntime;

		state = 0;
		myTree = tree;

		CMOPNodeImpl rootIUInstanceNodeImpl = (CMOPNodeImpl) tree
				.getRootElement();
		rootIUInstance = rootIUInstanceNodeImpl.getCMO().getTarget();
		// A null listener is replaced so later changeOccurred calls need no null checks.
		if (null != aChangeListener) {
			changeListener = aChangeListener;

		} else {
			LOGGER.trace1(CLASSNAME, METHOD,
					"Received null change listenter object.  Using NullChangeListener by default.");
			changeListener = new NullChangeListener();
		}

		// The task shares this executor's workQueue instance, so units added later by processPlan
		// are visible to it.
		tpt = new TouchPointTask(this, workQueue, changeListener,
				errHandler, changeRequest, changeResponse, mediaReader,
				this.rt);

		workerThread = new Thread(tpt);
		
		LOGGER.traceExit(CLASSNAME, METHOD);

	}// end ChangeExecutor public constructor

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private static final String CLASSNAME = "ChangeExecutor";

	private static LogUtil LOGGER = LogUtil
			.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	IUInstanceTree myTree = null;

	IManagedElement rootIUInstance = null;

	ChangeResponse changeResponse;

    IChangeListener changeListener;

	boolean run = true;

	boolean isCanceled = false;

	LinkedList workQueue = new LinkedList();

    TouchPointTask tpt;

	Thread workerThread;

	int state;

	IErrorHandler errHandler;

	CESynchronizer CESynch;

	/*
	 * The pairs HashMap includes elements in the following form:
	 * 
	 * key value 
	 * <variable name> HashMap of assign and invoke objects
	 * "SI_CHANGE_EXECUTOR_pairKeys" the orderedKeyList
	 */
	HashMap pairs = new HashMap();

	/*
	 * The orderedKeyList ArrayList includes the above variable name keys in the
	 * order in which they were first encountered in the flows.
	 */
	List orderedKeyList = new ArrayList();

	WorkFlowContext workFlowCtxt = null;

	/*
	 * The thePairsOfAssignAndInvokes HashMap contains entries for each Assign/Invoke pair.
	 * 
	 * key                        value
	 * <variable name>            HashMap of assign and invoke objects 
	 * "SI_CHANGE_EXECUTOR_pairKeys" List of the variable names
	 */
	HashMap thePairsOfAssignAndInvokes = new HashMap();

	ChangeRequest changeRequest;
	
	SIRuntimeInternal rt;
	IUProcessor iuproc;

	/**
	 * Sets the changed flag and notifies observers of the busy status
	 * @param busyStatus TRUE = busy / FALSE = not busy
	 */
	void setBusyStatus(boolean busyStatus) {
		// Observable notifies only after setChanged, so both calls are needed; observers get a
		// Boolean here and an Integer from updateChangeExecutorState, and tell them apart by type.
		this.setChanged();
		this.notifyObservers(new Boolean(busyStatus));
	}

	// updates state - observers determine their own course of action upon
	// notification
	/**
	 * Update the changeExecutor state and notify observers of the chnage
	 * 
	 * @param state
	 *            The state to be used
	 */
	protected void updateChangeExecutorState(int state) {
		this.state = state;
		this.setChanged();
		this.notifyObservers(new Integer(state));
	}

	/**
	 * Returns the current state of the ChangeExecutor.
	 * 
	 * @return The current state the changeExecutor is in
	 */
	protected int getChangeExecutorState() {
		return state;
	}

	/**
	 * Read the BPEL process to process the deployment plan. This method is
	 * called from the CM API.
	 * 
	 * @param wfCtxt
	 *            WorkFlowContext object
	 * @param mediaReader
	 *            the mediaReader to use.
	 * @throws com.ibm.ac.si.cm.BadBPELObjectTreeException
	 *             if the BPEL process cannot be followed
	 * @throws java.lang.IllegalArgumentException
	 *             if mediaReader or wfCtxt is null.
	 */

	public void processPlan(WorkFlowContext wfCtxt, IMediaReader mediaReader)
			throws BadBPELObjectTreeException, IllegalArgumentException {

		final String METHOD = "processPlan";
		LOGGER.traceEntry(CLASSNAME, METHOD, wfCtxt, mediaReader);


		// The non-short-circuit | evaluates both tests; either null argument is rejected before
		// any state changes.
		if (wfCtxt == null | mediaReader == null) {
			throw new IllegalArgumentException(
					"Null supplied as a parameter!");
		}

		workFlowCtxt = wfCtxt;

		TProcess plan = wfCtxt.getProcess();
		// The ordered key list is stored inside pairs under a reserved key, and pairs is merged
		// into thePairsOfAssignAndInvokes, which is how processPlan later finds that list again.
		pairs.put("SI_CHANGE_EXECUTOR_pairKeys", orderedKeyList);

		// This should always be a Sequence
		TSequence seq = plan.getSequence();

		if (seq == null) {
			throw new BadBPELObjectTreeException();
		}

		// A start event reports zero completed against the task's current total before any pairs
		// are queued.
		updateChangeExecutorState(ChangeRequestState.SUBMITTED);
		ChangeEvent ce = new ChangeEvent(ChangeRequestState.SUBMITTED,
				changeResponse.getChangeID(), 0, this.tpt
						.getNumberToProcess(), 0);
		changeListener.changeOccurred(ce);

		final IUProcessor iuproc = rt.getIUProcessor();
		CMChangeRequestEvent evt = new CMChangeRequestEvent(changeRequest,
				iuproc.getSIRuntime().getChangeRequestProgressEventTotal(),
				iuproc.getSIRuntime().getChangeRequestProgressEventCompleted(),
				SIEventCode.CHANGE_REQ_PLAN_SUBMITTED);

		iuproc.getSIRuntime().setChangeRequestProgressEvent(evt);
		iuproc.getSIRuntime().sendNotification(evt);

		processSequence(seq, mediaReader);

		// The list holds only variable names; the reserved key sits in the map but not in the
		// list, so the loop below visits only assign/invoke pairs.
		List pairKeys = (List) thePairsOfAssignAndInvokes
				.get("SI_CHANGE_EXECUTOR_pairKeys");

		if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
			LOGGER.trace3(CLASSNAME, METHOD, "Flow children size: "
					+ (pairKeys.size() - 1));
		}

		Iterator iter = pairKeys.iterator();

		while (iter.hasNext()) {
			String keyName = (String) iter.next();
			HashMap assignInvokeHashMap = (HashMap) thePairsOfAssignAndInvokes
					.get(keyName);
			// Each entry may hold only an assign or only an invoke if the flows gave just one
			// side; installTaskExecutor dereferences both.
			processMultiInstallTask(assignInvokeHashMap, mediaReader);
		}

		// The terminating unit goes to the head, where every touchpoint unit was also added; with
		// addFirst the last pair queued sits nearest the head, so consumption order depends on
		// which end the worker takes from. Keep this after the pair loop so the marker is added
		// last.
		workQueue.addFirst(new NoMoreWorkToDoWorkUnit(rootIUInstance));
		// The worker thread is created in the constructor but only started here, after the queue
		// is filled; a Thread can be started once, so a second processPlan call on the same
		// executor throws IllegalThreadStateException.
		workerThread.start();
		
		LOGGER.traceExit(CLASSNAME, METHOD);
	}// end processPlan

	/**
	 * Process a Sequence tag
	 * 
	 * @param seq
	 *            The TSequence object which represents the next step in the BPEL process
	 * @param mediaReader
	 *            The mediaReader to use
	 */
	protected void processSequence(TSequence seq, IMediaReader mediaReader)
			throws BadBPELObjectTreeException {

		// do sequence work and then do nested work
		EList seqAny = seq.getFlow();

		if (seqAny == null) {
			throw new BadBPELObjectTreeException();
		}

		final String METHOD = "processSequence";
		LOGGER.traceEntry(CLASSNAME, METHOD, seq, mediaReader);

		// get the Root type id for passing to the processFlowChildren method.
		HashMap rootTypeIDMap = workFlowCtxt.getRootIUTypeIDMap();
		// The RootTypeID is looked up by sequence name; a name missing from the map gives null,
		// which is stored with every pair of this sequence.
		RootTypeID rootTypeId = (RootTypeID) rootTypeIDMap.get(seq.getName());
		Iterator seqIter = seqAny.listIterator();
		while (seqIter.hasNext()) {
			processFlowChildren((TFlow) seqIter.next(), mediaReader,
					rootTypeId);
		}

		LOGGER.traceExit(CLASSNAME, METHOD);

	}// end processSequence

	/**
	 * Pair up the assigns and invokes found among the children of a TFlow object
	 * 
	 * @param theFlow
	 *            The TFlow to process
	 * @param mediaReader
	 *            The mediaReader to use
	 */
	protected void processFlowChildren(TFlow theFlow, IMediaReader mediaReader,
			RootTypeID rootTypeId) throws BadBPELObjectTreeException {

		final String METHOD = "processFlowChildren";
		LOGGER.traceEntry(CLASSNAME, METHOD, theFlow, mediaReader, rootTypeId);

		// The flow itself is paired up: its own assigns and invokes, then its nested sequences
		// and flows.
		EList flowContents = ECollections.singletonEList(theFlow);

		if (flowContents == null) {
			throw new BadBPELObjectTreeException();
		}

		// putAll merges into the map built so far; since pairs is the same object each time, this
		// mostly re-adds existing entries.
		thePairsOfAssignAndInvokes.putAll(pairUpAssignmentsAndInvokes(
				flowContents, mediaReader, rootTypeId));

		LOGGER.traceExit(CLASSNAME, METHOD);
	}// end processFlowChildren

	/**
	 * The structure of the HashMap pairs is as follows:
	 * 
	 * key   value
	 * <invoke_inputVariable> HashMap {invoke: TInvoke object
	 *                                assign: TAssign object
	 *                                rootiutypeid: RootTypeID object
	 *                               }
	 * 
	 * The keys for the HashMap objects are also found as keys in the 
	 * ArrayList built in this method, i.e.:
	 * 
	 * key
	 * <invoke_inputVariable>
	 * 
	 */
	protected HashMap pairUpAssignmentsAndInvokes(List flowContents,
			IMediaReader mediaReader, RootTypeID rootTypeId)
			throws BadBPELObjectTreeException {
		final String METHOD = "pairUpAssignmentsAndInvokes";
		LOGGER.traceEntry(CLASSNAME, METHOD, flowContents);

		EList ta = null;
		EList ti = null;
		EList tf = null;
		EList ts = null;

		int i = 0;

		// The activities of the flows are taken one by one in their order, so the work is queued
		// in the order of the plan (a delete removes an update's nested sequence before its base).
		List activities = new ArrayList();
		for (Iterator fi = flowContents.iterator(); fi.hasNext();) {
			Object f = fi.next();
			if (f instanceof TFlow) {
				activities.addAll(((TFlow) f).getAny());
			}
		}
		ListIterator li = activities.listIterator();
		while (li.hasNext()) {
			Object o = li.next();
			ta = o instanceof TAssign ? ECollections.singletonEList(o) : null;
			ti = o instanceof TInvoke ? ECollections.singletonEList(o) : null;
			tf = o instanceof TFlow ? ECollections.singletonEList(o) : null;
			//Note: in this case - a sequence inside the flow
			//will peek into the sequence and come up with
			//an assign and invoke that it will use to place
			//the work on the queue.
			ts = o instanceof TSequence ? ECollections.singletonEList(o) : null;
			//now process any assigns
			for (i = 0; ta != null && i < ta.size(); i++) {
				TAssign assign = (TAssign) ta.get(i);
				// we have an Assign
				EList copys = assign.getCopy();
				// Only the first copy is checked here to find the pairing key; installTaskExecutor
				// later checks every copy.
				if (copys == null || copys.size() == 0) {
					throw new BadBPELObjectTreeException();
				}
				TCopy aCopy = (TCopy) copys.get(0);
				TFrom copyFrom = aCopy.getFrom();
				if (copyFrom == null) {
					throw new BadBPELObjectTreeException();
				}
				ToType copyTo = aCopy.getTo();
				if (copyTo == null) {
					throw new BadBPELObjectTreeException();
				}
				String copyToVariable = copyTo.getVariable();
				if (copyToVariable == null) {
					// must have a ToType
					throw new BadBPELObjectTreeException();
				}
				// Assigns and invokes meet by variable name: an assign keyed by its copy target
				// and an invoke keyed by its inputVariable land in one inner map. A second assign
				// or invoke for the same name replaces the first, and the last rootiutypeid
				// written wins.
				boolean keyAlreadyThere = pairs.containsKey(copyToVariable);
				if (!keyAlreadyThere) {
					pairs.put(copyToVariable, new HashMap());
					// Only a first sighting appends to orderedKeyList, so each name appears once
					// and pairs are queued in the order names were first met.
					orderedKeyList.add(copyToVariable);
				}
				HashMap hm = (HashMap) pairs.get(copyToVariable);
				hm.put("assign", assign);
				hm.put("rootiutypeid", rootTypeId);
			} // for i
			//now process any invokes
			for (i = 0; ti != null && i < ti.size(); i++) {
				// we have an Invoke
				TInvoke invoke = (TInvoke) ti.get(i);
				String inputVariable = invoke.getInputVariable();
				if (inputVariable == null) {
					// must have an inputVariable
					throw new BadBPELObjectTreeException();
				}
				boolean keyAlreadyThere = pairs.containsKey(inputVariable);
				if (!keyAlreadyThere) {
					pairs.put(inputVariable, new HashMap());
					orderedKeyList.add(inputVariable);
				}
				HashMap hm = (HashMap) pairs.get(inputVariable);
				hm.put("invoke", invoke);
				hm.put("rootiutypeid", rootTypeId);
			} // for i

			// now recursively process and nested sequences
			for (i = 0; ts != null && i < ts.size(); i++) {
				// A nested sequence is handled through processSequence, which merges its pairs
				// into thePairsOfAssignAndInvokes and looks up its own RootTypeID by the sequence
				// name.
				processSequence((TSequence) ts.get(i), mediaReader);
			}
			
			// now recursively process a nested flow statement
			if (tf != null && tf.size() > 0) {
				// The recursive call returns the same pairs map it filled, so this reassignment
				// keeps the one shared map; keys found in the nested flow join orderedKeyList
				// after the current flow's keys.
				pairs = pairUpAssignmentsAndInvokes(tf, mediaReader, rootTypeId);
			}
		}
		LOGGER.traceExit(CLASSNAME, METHOD);
		return pairs;
	}

	/**
	 * the method used to set up the install task work unit which
	 * is then added into the work queue
	 * 
	 * @param assign
	 * @param invoke
	 * @param mediaReader
	 */
	protected void processSingleInstallTask(TAssign assign, TInvoke invoke, IMediaReader mediaReader, RootIUTypeID rootIUTypeId)
				throws BadBPELObjectTreeException {
		
		final String METHOD = "processSingleInstallTask";
		LOGGER.traceEntry(CLASSNAME, METHOD, assign, invoke, mediaReader);
		
		installTaskExecutor(assign, invoke, mediaReader,rootIUTypeId);

		LOGGER.traceExit(CLASSNAME, METHOD);
		
	}
	/**
	 * the method used to set up the install task work unit which
	 * is then added into the work queue
	 * 
	 * @param assignInvokePair
	 * @param mediaReader
	 */
	protected void processMultiInstallTask(HashMap assignInvokePair,
			IMediaReader mediaReader) throws BadBPELObjectTreeException {

		final String METHOD = "processMultiInstallTask";
		LOGGER.traceEntry(CLASSNAME, METHOD, assignInvokePair, mediaReader);

		HashMap assignAndInvokeObj = assignInvokePair;
		TAssign assignObj = (TAssign) assignAndInvokeObj.get("assign");
		TInvoke invokeObj = (TInvoke) assignAndInvokeObj.get("invoke");
		RootTypeID rootTypeId = (RootTypeID) assignAndInvokeObj
				.get("rootiutypeid");
		if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
			LOGGER
					.trace3(CLASSNAME, METHOD,
							"about to call installTaskExecutor from processMultiInstallTask");
		}
		installTaskExecutor(assignObj, invokeObj, mediaReader, rootTypeId);

		LOGGER.traceExit(CLASSNAME, METHOD);

	}// end processMultiInstallTask

	/**
	 * the method used to set up the install task work unit which
	 * is then added into the work queue
	 * 
	 * @param assign
	 * @param invoke
	 * @param mediaReader
	 */
	protected void installTaskExecutor(TAssign assign, TInvoke invoke,
			IMediaReader mediaReader, RootTypeID rootTypeId)
			throws BadBPELObjectTreeException {

		final String METHOD = "installTaskExecutor";
		LOGGER.traceEntry(CLASSNAME, METHOD, assign, invoke, mediaReader);

		String actionsID = null;
		String rollbackArtifact = null;
		String rollbackHostPortOperation = null;
		String instanceID = null;
		String lifeCycleOperation = null;
		boolean undoable = false;
		HashMap variables = new HashMap();

		TAssign assignObj = assign;
		TInvoke invokeObj = invoke;

		if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
			LOGGER.trace3(CLASSNAME, METHOD, "Assign Object is: "
					+ assignObj.toString());
		}

		EList aCopy = assignObj.getCopy();
		if (aCopy == null) {
			throw new BadBPELObjectTreeException();
		}
		
		if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
			LOGGER.trace3(CLASSNAME, METHOD, "Copy is: "
					+ aCopy.toString());
		}

		Iterator copyIter = aCopy.iterator();
		while (copyIter.hasNext()) {
			TCopy theCopy = (TCopy) copyIter.next();

			// getTo and getFrom may return null
			ToType theTo = theCopy.getTo();
			if (theTo == null) {
				throw new BadBPELObjectTreeException();
			}

			TFrom theFrom = theCopy.getFrom();
			if (theFrom == null) {
				throw new BadBPELObjectTreeException();
			}

			String part = theTo.getPart();
			if (part == null) {
				throw new BadBPELObjectTreeException();
			}

			if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
				LOGGER.trace3(CLASSNAME, METHOD, "From is: " + theFrom.toString()
						+ "; To is: " + theTo.toString());
			}

			if (part.equals("artifact")) {
				actionsID = theFrom.getExpression();
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "artifact is: " + actionsID);
				}
			}
			if (part.equals("rollbackArtifact")) {
				rollbackArtifact = theFrom.getExpression();
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "rollbackArtifact is: " + rollbackArtifact);
				}
			}
			if (part.equals("rollbackHostPortOperation")) {
				rollbackHostPortOperation = theFrom.getExpression();
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "rollbackHostPortOperation is: " + rollbackHostPortOperation);
				}
			}
			if (part.equals("undoable")) {
				// Boolean.valueOf gives true only for "true" ignoring case; any other text or null
				// gives false.
				undoable = Boolean.valueOf(theFrom.getExpression()).booleanValue();
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "undoable is: " + undoable);
				}
			}
			if (part.equals("instanceID")) {
				instanceID = theFrom.getExpression();
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "instanceID is: " + instanceID);
				}
			}
			if (part.equals("lifeCycleOperation")) {
				lifeCycleOperation = theFrom.getExpression();
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "lifeCycleOperation is: " + lifeCycleOperation);
				}
			}

			// Without an expression the value is taken from the opaque flag
			String value = theFrom.getExpression();
			if (value == null) {
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "Expression was: "
							+ value);
				}

				// With no expression the opaque flag gives the value: NO_LITERAL becomes "false",
				// anything else "true". A null opaque flag throws NullPointerException here.
				TBoolean opq = theFrom.getOpaque();
				if (opq.equals(TBoolean.NO_LITERAL)) {
					value = "false";
	 			} else {
					value = "true";
				}
				if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
					LOGGER.trace3(CLASSNAME, METHOD, "Opaque was: " + opq);
				}
			}
			// After the block above value is never null, so this test never throws.
			if (value == null) {
				throw new BadBPELObjectTreeException();
			}
			variables.put(part, value);
		}

		String wsdlOperation = invokeObj.getOperation();

		if (LOGGER.isLogging(LogUtil.DEBUG_MAX)) {
			LOGGER.trace3(CLASSNAME, METHOD, "Installing ..."
					+ invokeObj.getInputVariable().toString());
		}

		// Queue the work unit
		TouchPointWorkUnit aTouchPointWorkUnit = new TouchPointWorkUnit(
				actionsID, variables, mediaReader, wsdlOperation,
				rootTypeId, instanceID, lifeCycleOperation, undoable,
				rollbackArtifact, rollbackHostPortOperation);
		// Units are pushed on the head, so the last pair processed is nearest the head of the
		// queue.
		workQueue.addFirst(aTouchPointWorkUnit);
		
		LOGGER.traceExit(CLASSNAME, METHOD);

	}// end installTaskExecutor

	/**
	 * Resumes the work that was previously paused or waiting for the user.
	 * 
	 * @param aChgID
	 *            The previous change ID
	 * @param mr
	 *            The media reader to use
	 * @param eho
	 *            The error handler option
	 * @param didARebootOccur
	 *            Whether a reboot occured (currently unused)
	 * @param aChgListener
	 *            The change listener to use
	 * @throws InvalidChangeID
	 *             If the changeID is not valid
	 * @throws InvalidChangeRequestState
	 *             If the changeID is valid but the server is in a state where
	 *             it can not process a resume command
	 */
	public synchronized void resume(ChangeID aChgID, IMediaReader mr,
			ErrorHandlerOption eho, boolean didARebootOccur,
			IChangeListener aChgListener) throws InvalidChangeRequestState,
			InvalidChangeID {

		final String METHOD = "resume";

		if (aChgID == null || !aChgID.equals(changeResponse.getChangeID())) {

			String[] params = { String.valueOf(aChgID) };
			InvalidChangeID icid = new InvalidChangeID(CLASSNAME, METHOD,
					"The change ID is not correct", "invalid_change_id",
					params);

			LOGGER.logInternalErrorEvent(CLASSNAME, METHOD, "ACUCMI0003E");
			throw icid;
		}

		// States 7 and 8 both refuse resume; pause and cancel refuse only 7, so a cancelled change
		// (8) can still receive pause or cancel.
		if (state == ChangeRequestState.COMPLETED || state == ChangeRequestState.CANCELED) {

			String[] params = { aChgID.toString() };
			InvalidChangeRequestState icrs = new InvalidChangeRequestState(
					CLASSNAME, METHOD, "Change Already Completed!",
					"change_already_completed", params);

			throw icrs;

		}

		tpt.setMediaReader(mr);
		if (aChgListener != null) {
			tpt.setChangeListener(aChgListener);
		}
		tpt.setChangeID(aChgID);
		// Resume replaces the work queue error handler with a fresh default handler built from the
		// given option.
		tpt.getWorkQueueErrorHandler().setErrHandler(
				new DefaultErrorHandler(eho));
		tpt.resume();
	}

	/**
	 * Pauses the work in progress. Note it will not take effect until the work
	 * queue has completed processing the current work item
	 * 
	 * @param aChgID
	 *            The change ID to use
	 * @param aChgListener
	 *            The change listener to use
	 * @throws InvalidChangeID
	 *             If the changeID is not valid
	 * @throws InvalidChangeRequestState
	 *             If the changeID is valid but the server is in a state where
	 *             it can not process a pause command
	 */

	public synchronized void pause(ChangeID aChgID,
			IChangeListener aChgListener) throws InvalidChangeRequestState,
			InvalidChangeID {
		final String METHOD = "pause";

		if (aChgID == null || !aChgID.equals(changeResponse.getChangeID())) {

			String[] params = { String.valueOf(aChgID) };
			InvalidChangeID icid = new InvalidChangeID(CLASSNAME, METHOD,
					"The change ID is not correct", "invalid_change_id",
					params);

			LOGGER.logInternalErrorEvent(CLASSNAME, METHOD, "ACUCMI0003E");
			throw icid;
		}
		if (state == ChangeRequestState.COMPLETED) {

			String[] params = { aChgID.toString() };
			InvalidChangeRequestState icrs = new InvalidChangeRequestState(
					CLASSNAME, METHOD, "Change Already Completed!",
					"change_already_completed", params);

			throw icrs;
		}

		// The state and events are published before tpt.pause(), so listeners hear of the pause
		// while the current work item may still run.
		updateChangeExecutorState(ChangeRequestState.PAUSING);
		ChangeEvent ce = new ChangeEvent(ChangeRequestState.PAUSING,
				changeResponse.getChangeID(), tpt
						.getCompletedProcessingCount(), this.tpt
						.getNumberToProcess(), this.tpt
						.getWorkQueueErrorHandler().getErrorCount());
		changeListener.changeOccurred(ce);

		// The pause event is ERROR when any error has been counted so far, otherwise INFO.
		SIEventSeverity sev = this.tpt.getWorkQueueErrorHandler()
				.getErrorCount() > 0 ? SIEventSeverity.ERROR
				: SIEventSeverity.INFO;
		
		CMEvent ev = new CMEvent(RequestState.PAUSING, changeRequest
				.getChangeManagementOperation(), changeResponse.getChangeID(),
				sev, tpt.getNumberToProcess(), this.tpt
						.getCompletedProcessingCount(), SIEventCode.CHANGE_PAUSED,
				System.currentTimeMillis(), this.tpt
						.getWorkQueueErrorHandler().getErrorCount(), this.rt
						.getIUProcessor().getSIRuntime()
						.getChangeRequestProgressEvent());
		this.rt.getIUProcessor().getSIRuntime().sendNotification(ev);

		if (aChgListener != null) {
			tpt.setChangeListener(aChgListener);
		}
		tpt.setChangeID(aChgID);

		tpt.pause();// pauses the work
	}

	/**
	 * Cancels the work in progress. Note it will not take effect until the work
	 * queue has completed processing the current work item
	 * 
	 * @param aChgID
	 *            The change ID
	 * @param aChgListener
	 *            The change listeer to use
	 * @throws InvalidChangeID
	 *             If the change ID is not valid
	 * @throws InvalidChangeRequestState
	 *             If the changeID is valid but the server is in a state where
	 *             it can not process a cancel command.
	 */
	public synchronized void cancel(ChangeID aChgID,
			IChangeListener aChgListener) throws InvalidChangeRequestState,
			InvalidChangeID {

		final String METHOD = "cancel";
		LOGGER.traceEntry(CLASSNAME, METHOD, aChgID, aChgListener);

		if (aChgID == null || !aChgID.equals(changeResponse.getChangeID())) {

			String[] params = { String.valueOf(aChgID) };
			InvalidChangeID icid = new InvalidChangeID(CLASSNAME, METHOD,
					"The change ID is not correct", "invalid_change_id",
					params);

			LOGGER.logInternalErrorEvent(CLASSNAME, METHOD, "ACUCMI0003E");
			LOGGER.traceException(CLASSNAME, METHOD, icid);
			throw icid;
		}
		if (state == ChangeRequestState.COMPLETED) {

			String[] params = { aChgID.toString() };
			InvalidChangeRequestState icrs = new InvalidChangeRequestState(
					CLASSNAME, METHOD, "Change Already Completed!",
					"change_already_completed", params);

			throw icrs;

		}

		// State goes to 3 for the cancel request and then to 8 once tpt.cancel() returns;
		// observers are notified of both.
		updateChangeExecutorState(ChangeRequestState.CANCELING);
		ChangeEvent ce = new ChangeEvent(ChangeRequestState.CANCELING,
				changeResponse.getChangeID(), tpt
						.getCompletedProcessingCount(), this.tpt
						.getNumberToProcess(), this.tpt
						.getWorkQueueErrorHandler().getErrorCount());
		changeListener.changeOccurred(ce);
		if (aChgListener != null) {
			tpt.setChangeListener(aChgListener);
		}

		tpt.setChangeID(aChgID);
		tpt.cancel();// cancels the work
		updateChangeExecutorState(ChangeRequestState.CANCELED);
		
		LOGGER.traceExit(CLASSNAME, METHOD);
		
	}

	/**
	 * Returns the tree object associated with this changeExecutor.
	 * 
	 * @return The tree object
	 */
	protected IUInstanceTree getTree() {
		return myTree;
	}

	/**
	 * 
	 * This method retreives copies of the list of ChangeManagementOperationStatus
	 * used to track the progress of individual workunits.
	 * 
	 * @return List of ChangeManagementOperationStatus objects
	 */
	public synchronized List getChangeMopStatuses() {
		List vals = tpt.getCmopStatusList();
		// vals.size() is called before the null test below, so a null list throws here.
		ArrayList statusesClones = new ArrayList(vals.size());
		if (vals != null && vals.size() > 0) {
			for (int i = 0; i < vals.size(); i++) {
				ChangeManagementOperationsStatus element = (ChangeManagementOperationsStatus) vals
						.get(i);
				try {
					ChangeManagementOperationsStatus elementClone = (ChangeManagementOperationsStatus) element
							.clone();
					statusesClones.add(elementClone);
				} catch (Exception e) {
					// The exception is built but not thrown, so a status that fails to clone is
					// skipped and the returned list can be shorter than the source.
					new RuntimeException(
							"getting a clone of a ChangeManagementOperationsStatus object failed in method getChangeMopStatuses() "
									+ e.getMessage());
				}
			}
		}
		return statusesClones;
	}
}
