/*
 * Drives a change request from deployment descriptor to executed plan. `change` checks its
 * arguments and parses a descriptor from the media reader when none is given. It then decides
 * whether earlier dependency check results still match: if not, the IU processor builds a fresh
 * instance tree; if so, the tree stored by that check is reused. The tree becomes a BPEL work flow
 * plan, which a ChangeExecutor runs, while the runtime's progress total is adjusted and progress
 * events are sent. The `have*` flags, `theChangeExecutor` and the `changeRequestInfos` table are
 * instance state shared by every call, and pause, cancel and resume only reach an executor once a
 * change has run its plan.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.bpel.init.BPELInit;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.DependencyChecker;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.SchemaInvalidException;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.cm.tree.CMOPNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.workflow.WorkFlowContext;
import com.ibm.ac.si.cm.workflow.WorkFlowGenerator;
import com.ibm.ac.si.cm.workflow.WorkFlowGeneratorImpl;
import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.common.ModeNotAvailableException;
import com.ibm.ac.si.common.SIRuntimeProperties;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuproc.CheckDependencyResultException;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.iuproc.IUProcessorException;
import com.ibm.ac.si.iuproc.MultipleInstallationGroupsException;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;

import java.rmi.server.UID;
import java.sql.Time;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessFactory;
import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;

/**
 * The `have*` flags refreshed by each change call, the latest executor and the status table are
 * fields of one instance, so every change, pause, cancel, resume and status call on the same
 * manager works on that shared state.
 */
public class ChangeManagerImpl implements IChangeManager
{
	final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private static final String CLASSNAME = "ChangeManagerImpl";
	private static LogUtil logger = LogUtil
			.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	/**
	 * One shared factory creates the empty BPEL process that each change plan is generated into.
	 */
	private static ProcessFactory BPEL_FACTORY = ProcessFactory.eINSTANCE;

	/**
	 * Set by validateChangeArgs at the start of each change call from whether the matching
	 * argument was null, and read by later steps of the same call to choose between parsing,
	 * reusing stored results and demanding media.
	 */
	boolean havedepcheckresults = false;
	boolean haverequirementList = false;
	boolean haveiudd = false;
	boolean havemediaReader = false;

	// Executor of the current request.
	ChangeExecutor theChangeExecutor;
	/**
	 * Maps the string form of a ChangeID to its ChangeRequestInfo; entries are put by the
	 * no-change path of change and by changeExecDriver, and read by getChangeRequestStatus.
	 */
	private Hashtable changeRequestInfos = new Hashtable();

	/**
	 * Runtime properties: the ChangeManager has different modes of operation
	 * depending on its environment.
	 */
	private SIRuntimeProperties runtimeProps = SIRuntimeProperties.instance();
	/**
	 * Source of the IU processor, the progress event counters and notifications; set by the
	 * constructors or replaced by setRuntime.
	 */
	private SIRuntimeInternal rt;

	private IUProcessor iuproc;

	/**
	 * Keeps the runtime properties singleton assigned at the field, without any mode checks.
	 */
	public ChangeManagerImpl(SIRuntimeInternal rt)
	{
		this.rt = rt;
	}

	/**
	 * Rejects an invalid mode or one that is not available, before any state is taken from
	 * props, so a failed construction leaves nothing half set.
	 */
	public ChangeManagerImpl(SIRuntimeProperties props, SIRuntimeInternal rt)
			throws InvalidModeException, ModeNotAvailableException
	{
		final String METHOD = "ChangeManagerImpl";
		logger.traceEntry1(CLASSNAME, METHOD, props, rt);

		// The mode number is passed as a string parameter for the error message, so the exception
		// text can show which mode was rejected.
		if (!props.isModeValid())
		{
			String[] param = new String[] { String.valueOf(props.getMode()) };
			throw new InvalidModeException(CLASSNAME, METHOD,
					"Mode not found", "invalid_mode", param);
		}

		if (!props.isModeAvailable())
		{
			String[] param = new String[] { String.valueOf(props.getMode()) };
			throw new ModeNotAvailableException(CLASSNAME, METHOD,
					"Mode is not available", "mode_not_available", param);
		}

		// Reached only after both checks pass.
		runtimeProps = props;
		this.rt = rt;

		logger.traceExit1(CLASSNAME, METHOD);
	}

	/**
	 * Creates a new Change Request. The change manager processes the request by
	 * running the instance tree through the IUProcessor, ripping it apart,
	 * putting it back together in an order that can be done and comprehended
	 * (Work Flow Plan) and then run all of the jobs (ChangeMops) that need to
	 * be executed (Change Execution Graph) to accomplish the task.
	 * 
	 * @param dd
	 *            The deployment descriptor.
	 * @param mediaReader
	 *            The Media Reader to use when processing this request.
	 * @param changeRequest
	 *            The Change Request.
	 * @param depCheckResults
	 *            The results of a previous dependency check, if any.
	 * @return The ChangeResponse object.
	 */
	public ChangeResponse change(DeploymentDescriptor dd,
			IMediaReader mediaReader, ChangeRequest changeRequest,
			CheckDependenciesResult depCheckResults,
			RequirementIdentifierList requirementList,
			IErrorHandler errHandler, IChangeListener changeListener,
			ForceOptions forceOptions)
			throws RequirementsNotSatisfiedException,
			ChangeRequestDeniedException, ChangeRequiresMediaException,
			InvalidMediaException, SchemaInvalidException, ChangeException,
			MultipleInstallationGroupsException
	{
		final String METHOD = "change(DeploymentDescriptor, IMediaReader, ChangeRequest, CheckDependenciesResult, RequirementIdentifierList, IErrorHandler, IChangeListener, ForceOptions)";
		logger.traceEntry1(CLASSNAME, METHOD, dd, mediaReader, changeRequest,
				depCheckResults, requirementList, errHandler, changeListener);

		// flag used to check the compatibility of the change request and a
		// previous dependency check api call.
		boolean cDResultMatches = false;
		// Only computed when the dependency results match, because isCMOMatch reads the tree that
		// the earlier check left in the IU processor.
		boolean cMOMatches = false;

		// if we don't have an error handler register the default implementation
		if (null == errHandler)
			errHandler = new DefaultErrorHandler(null);

		// Runtime used by the IUProcessor
		SIRuntimeInternal siRuntime = rt.getIUProcessor()
				.getSIRuntime();

		// The context is set before arguments are validated and is reset at the two normal exits,
		// after an empty tree and after plan execution.
		siRuntime.setChangeRequestContext(1);
		
		// Must run before any flag is read: it throws when both the descriptor and the media
		// reader are null or when the change request is null, and otherwise refreshes the `have*`
		// flags for this call.
		validateChangeArgs(dd, mediaReader, changeRequest, depCheckResults,
				requirementList, errHandler, changeListener);

		// A java.rmi.server UID is unique on its host, and its string form becomes the key under
		// which this request's status is kept.
		ChangeID changeID = new ChangeID(new UID().toString());

		// Create a ChangeResponse for this change request. This response will
		// be returned to the API client.
		ChangeResponse changeResponse = new ChangeResponse(changeID);

		try
		{
			logger.trace1(CLASSNAME, METHOD, "Generated ChangeID is ("
					+ changeID + ")");
			
			// Work out the total number of steps we will get for progress events
			int totalSteps = rt.getChangeRequestProgressEventTotal();
			
			// Without a deployment descriptor, parse the one provided by the
			// media reader.
			if (!haveiudd)
			{
				PerfUtil
						.checkPerf(CLASSNAME, METHOD, "Before getting iudd");
				// process/parse DeploymentDesriptor
    			DependencyChecker checker = DependencyCheckerFactory
    					.createDependencyChecker(rt);
    			// The parsed descriptor replaces the null argument; the media reader cannot be
    			// null here, because validation rejects a call where both are null.
    			dd = checker.parseDeploymentDescriptor(mediaReader);
				PerfUtil.checkPerf(CLASSNAME, METHOD, "After getting iudd");
			}
			else
			{
				// If we're not parsing at least take one event off the total
				totalSteps--;
			}
			
			if (!havemediaReader)
			{
				// We have not been give media, however, are we going to need it?
				if (dd.getURI() == null)
				{
					// Reached when no reader was given, so the descriptor came from the caller; a
					// descriptor without a URI would need media to go further, so the request is
					// refused.
					ChangeRequiresMediaException crme = new ChangeRequiresMediaException(
							CLASSNAME, METHOD,
							"Proposed change requires media and a media info has not been provided.",
							"media_required");

					logger
							.logErrorEvent(CLASSNAME, METHOD,
									"media_required");
					throw crme;
				}
			
				PerfUtil.checkPerf(CLASSNAME, METHOD, "Before creating Media Reader");
			
				PerfUtil.checkPerf(CLASSNAME, METHOD, "After creating Media Reader");
			}
			
			cDResultMatches = isCDResultMatch(depCheckResults, dd);
			// Dependency check results count as matching only if they are the same object stored
			// on the processor's tree, and the operation must also equal the one on that tree's
			// root node.
			if (cDResultMatches)
				cMOMatches = isCMOMatch(changeRequest
						.getChangeManagementOperation(), dd);

			// Check the dependecy check api call has been made and that the
			// results match.
			if (!havedepcheckresults || !cDResultMatches || !cMOMatches)
			{
				// rolloutPolicy is not needed for the IUDeploymentDescriptor
				// processing, so it is passed in with value 1 to avoid issues
				// with null values.
				
				// If we are processing an IUDD to an IU, and we have not had dependency
				// check results for our change request, do not fire a progress event
				// as this will have been fired by the execute plan graph, not the change
				// manager

				if (dd instanceof IUDeploymentDescriptor)
				{
					// For an IU descriptor, a step is taken off only when the target is a resource
					// instance; otherwise the plan execution reports that step itself, as the
					// comment above says.
					boolean targettingRI = changeRequest
							.getChangeManagementOperation().getTarget() instanceof ResourceInstance;
					
					if (targettingRI)
					{
						totalSteps--;
					}
				}
				else
				{
					// A CU descriptor always skips the dependency step here.
					totalSteps--;
				}
			}
			else
			{
				// Done dep results check, done change man op check, done parsing
				totalSteps-=3;
			}
			
			// Worked example with a runtime total of 7: a descriptor was supplied (7 becomes 6),
			// results did not match and the descriptor is a CU one (6 becomes 5). With a
			// descriptor and fully matching results, 6 becomes 3.
			rt.setChangeRequestProgressEventTotal(totalSteps);
			
			if (!haveiudd)
			{
				// The parse event is sent only when this call parsed the descriptor itself,
				// matching the step that was not subtracted above.
				CMChangeRequestEvent evt = new CMChangeRequestEvent(changeRequest,
						totalSteps, 
						rt.getChangeRequestProgressEventCompleted(),
						SIEventCode.CHANGE_REQ_PARSE);
				
				rt.setChangeRequestProgressEvent(evt);
				
				rt.sendNotification(evt);
			}
			
			IUInstanceTree iuInstanceTree = null;
			// Without matching dependency check results, process the descriptor
			if (!havedepcheckresults || !cDResultMatches || !cMOMatches)
				{
				// Lets do the change and get the tree
				try
				{
					if (dd instanceof IUDeploymentDescriptor)
					{
						PerfUtil
								.checkPerf(
										CLASSNAME,
										METHOD,
										"Before IUProcessor.processIUDeploymentDescriptor");

						// The IU path builds the tree from the descriptor and request alone, while
						// the CU path below also passes the media reader; both receive the force
						// options so the processor can weigh them.
						iuInstanceTree = rt.getIUProcessor()
								.processIUDeploymentDescriptor(dd,
										changeRequest,
										1, forceOptions);

						PerfUtil
								.checkPerf(
										CLASSNAME,
										METHOD,
										"After IUProcessor.processIUDeploymentDescriptor");
					}
					else
					{
						PerfUtil
								.checkPerf(
										CLASSNAME,
										METHOD,
										"Before IUProcessor.processCUDeploymentDescriptor");

						iuInstanceTree = rt.getIUProcessor()
								.processCUDeploymentDescriptor(dd,
										mediaReader, changeRequest,
										1, forceOptions);

						PerfUtil
								.checkPerf(
										CLASSNAME,
										METHOD,
										"After IUProcessor.processCUDeploymentDescriptor");
					}
				}
				catch (CheckDependencyResultException e)
				{
					// A dependency failure inside the processor is turned into
					// RequirementsNotSatisfiedException carrying the processor's system check
					// results; the outer catch logs the same message code again before rethrowing.
					logger.logInternalErrorEvent(CLASSNAME, METHOD,
							"ACUCMI3051E");
					throw new RequirementsNotSatisfiedException(e
							.getSystemCheckResults());
				}
				catch (IUProcessorException iupe)
				{
					logger.logInternalErrorEvent(CLASSNAME, METHOD,
							"ACUCMI3403E");
					throw iupe;
				}
			}
			else
			{
				// reuse the tree built by the earlier dependency check
				RootIUTypeID rootIUTypeID = dd.getRootIUTypeID();
				// The tree stored by the earlier dependency check is looked up by the descriptor's
				// root IU type ID and must still be present.
				iuInstanceTree = rt.getIUProcessor().getTree(
						rootIUTypeID);
				if (iuInstanceTree == null)
				{
					ChangeException ce = new ChangeException(
							CLASSNAME,
							METHOD,
							"Check Dependencies Results supplied to Change Manager, but Instance Tree not found in IUProcessor.",
							"no_instance_tree_found", new String[]
							{ rootIUTypeID.toString() });

					logger.logInternalErrorEvent(CLASSNAME, METHOD,
							"ACUCMI0002E");
					throw ce;
				}

				SystemCheckResults checkResult = iuInstanceTree
						.getSystemCheckResults();
				// determine if the check results are valid for the system
				if (!checkResult.getStatus())
				{
					// Failing stored results are only accepted when force options are given, those
					// options accept these check results, and the graph BRS policy reports
					// success. For example, null force options always throw, and accepting options
					// with a failed BRS policy also throw.
					if (forceOptions == null)
					{
						logger.logInternalErrorEvent(CLASSNAME, METHOD,
								"ACUCMI3051E");
						throw new RequirementsNotSatisfiedException(checkResult);
					}
					else if (!forceOptions.compareTo(checkResult)
							|| !rt.getIUProcessor()
									.getIUProcGraphGlobals().getGraphBRSPolicy()
									.brsSucceeded())
					{
						logger.logInternalErrorEvent(CLASSNAME, METHOD,
								"ACUCMI3051E");
						throw new RequirementsNotSatisfiedException(checkResult);
					}
				}
			}

			if (iuInstanceTree.isEmpty())
			{
				/*
				 * No change is necessary. Dont't do anything as the target is
				 * already in a final state.
				 */
				changeRequestInfos.put(changeID.getID(), new ChangeRequestInfo(
						changeID, changeRequest, null,
						ChangeRequestState.SUBMITTED, System.currentTimeMillis()));
				ChangeEvent sumittedChgEvt = new ChangeEvent(
						ChangeRequestState.SUBMITTED, changeID, 0, 0, 0);
				changeListener.changeOccurred(sumittedChgEvt);

				// Put under the same key, so the COMPLETED info replaces the SUBMITTED one.
				changeRequestInfos.put(changeID.getID(), new ChangeRequestInfo(
						changeID, changeRequest, null,
						ChangeRequestState.COMPLETED, System
								.currentTimeMillis()));

				IManagedElement rootIUInst = changeRequest
						.getChangeManagementOperation().getTarget();

				// The listener receives the submitted and the completed events in order, both with
				// zero counts and the request's target as the completed root.
				ChangeCompleted completedChgEvt = new ChangeCompleted(
						ChangeRequestState.COMPLETED, changeID, 0, 0, 0,
						rootIUInst);
				changeListener.changeCompleted(completedChgEvt);
				
				CMChangeRequestEvent evt = new CMChangeRequestEvent(changeRequest, rt.getChangeRequestProgressEventTotal(), 
						rt.getChangeRequestProgressEventCompleted(), SIEventCode.CHANGE_REQ_EXECUTING);
				
				rt.setChangeRequestProgressEvent(evt);
				// Setting the total to the completed count makes progress read as finished; for
				// example, 3 of 7 completed becomes 3 of 3.
				rt.setChangeRequestProgressEventTotal(rt.getChangeRequestProgressEventCompleted());
				rt.sendNotification(evt);

				rt.resetChangeRequestContext();
				
				return changeResponse;
			}
			logger.trace1(CLASSNAME, METHOD, "Creating the Work Flow Plan");

			// Now WorkFlow helper object
			PerfUtil.checkPerf(CLASSNAME, METHOD, "Before creating Work Flow Plan");
			WorkFlowGenerator workFlowGenerator = new WorkFlowGeneratorImpl();
		
			// -1 stands for a request with no change management operation, and it is still passed
			// to getOperationString to name the plan.
			int chgMgmtOpValue = -1;
			if(null!= changeRequest.getChangeManagementOperation())
			{    
				chgMgmtOpValue = changeRequest.getChangeManagementOperation().getOperation();
				
			}
			String chgMgmtOpName =  new String (SoftwareLifeCycle.getOperationString(chgMgmtOpValue));
			
			// initialize BPEL
			BPELInit.init();

			// create BPEL
			TProcess changePlan = BPEL_FACTORY.createTProcess();
			// The generator fills this process while generating the plan from the tree, and the
			// returned context carries the finished process.
			workFlowGenerator.setProcess(changePlan);

			WorkFlowContext wfCtxt = workFlowGenerator.generateChangePlan(
					iuInstanceTree, chgMgmtOpName);

			PerfUtil.checkPerf(CLASSNAME, METHOD, "After creating Work Flow Plan");

			CMChangeRequestEvent evt = new CMChangeRequestEvent(changeRequest, rt.getChangeRequestProgressEventTotal(), 
					rt.getChangeRequestProgressEventCompleted(), SIEventCode.CHANGE_REQ_PROCESS_PLAN);
					
			rt.setChangeRequestProgressEvent(evt);
			
			rt.sendNotification(evt);
			changePlan = wfCtxt.getProcess();

			// Builds the executor, registers the request's status and runs the plan before control
			// returns here.
			changeExecDriver(dd, mediaReader, changeRequest, depCheckResults,
					requirementList, errHandler, changeListener, wfCtxt,
					changeResponse, iuInstanceTree);

			// The executing event is sent only after the plan has been processed and before the
			// request context is reset.
			CMChangeRequestEvent event = new CMChangeRequestEvent(changeRequest, rt.getChangeRequestProgressEventTotal(), 
					rt.getChangeRequestProgressEventCompleted(), SIEventCode.CHANGE_REQ_EXECUTING);
			
			rt.setChangeRequestProgressEvent(event);
			rt.sendNotification(event);
			rt.resetChangeRequestContext();
		}
		catch (RequirementsNotSatisfiedException rnse)
		{
			logger.logInternalErrorEvent(CLASSNAME, METHOD, "ACUCMI3051E");
			throw rnse;
		}
		catch (MultipleInstallationGroupsException mige)
		{
			logger.logInternalErrorEvent(CLASSNAME, METHOD, "ACUCMI3401E");
			throw mige;
		}
		catch (SIException siex)
		{
			// Any other SIException from the steps above reaches the caller wrapped in a
			// ChangeException.
			ChangeException ce = new ChangeException(siex);
			logger.logInternalErrorEvent(CLASSNAME, METHOD, "ACUCMI3402E");
			throw ce;
		}
		// Only this exit traces; the empty-tree path returned earlier.
		logger.traceExit1(CLASSNAME, METHOD, changeResponse);
		return changeResponse;
	}

	/**
	 * Turns media info into a reader and delegates to the reader-based change, always passing a
	 * non-null DefaultErrorHandler built from the option.
	 */
	public ChangeResponse change(final DeploymentDescriptor dd,
			final MediaInfo mediaInfo, final ChangeRequest changeRequest,
			final CheckDependenciesResult depCheckResults,
			final RequirementIdentifierList requirementList,
			final ErrorHandlerOption errOption,
			final IChangeListener changeListener,
			final ForceOptions forceOptions) 
			throws RequirementsNotSatisfiedException,
			ChangeRequestDeniedException, ChangeRequiresMediaException,
			InvalidMediaException, SchemaInvalidException, ChangeException,
			MultipleInstallationGroupsException
	{
		final String METHOD = "change(DeploymentDescriptor, MediaInfo, ChangeRequest, CheckDependenciesResult, RequirementIdentifierList, ErrorHandlerOption, IChangeListener, ForceOptions)";
		logger.traceEntry1(CLASSNAME, METHOD, dd, mediaInfo, changeRequest,
				depCheckResults, requirementList, errOption, changeListener);

		IMediaReader mr;

		try
		{
			mr = MediaReaderFactory.createMediaReader(mediaInfo);
		}
		catch (InvalidMediaInfoException imie)
		{
			// The media info exception's own key is kept, so the caller sees why the media info
			// was refused.
			ChangeRequiresMediaException crme = new ChangeRequiresMediaException(
					CLASSNAME, METHOD, imie, imie.getKey());

			logger.logErrorEvent(CLASSNAME, METHOD,
					"media_required", new Object[]
					{ dd.getName() });
			throw crme;
		}

		ChangeResponse changeResponse = change(dd, mr, changeRequest,
				depCheckResults, requirementList, new DefaultErrorHandler(
						errOption), changeListener, forceOptions);

		logger.traceExit1(CLASSNAME, METHOD, changeResponse);
		return changeResponse;
	}
	
	/**
	 * @param cid
	 *            The ChangeID.
	 */
	public void pause(ChangeID cid, IChangeListener iListener)
			throws InvalidChangeID, InvalidChangeRequestState
	{
		final String METHOD = "pause";
		logger.traceEntry1(CLASSNAME, METHOD, cid, iListener);
		// Acts on the executor of the latest request that reached plan execution; a request that
		// needed no change never replaces it. Checking the ID is left to the executor.
		if (theChangeExecutor != null)
		{
			theChangeExecutor.pause(cid, iListener);
			logger.traceExit1(CLASSNAME, METHOD);
			return;
		}
		// The ID and action name fill the shared "noChangeRequestForAction" message.
		String[] params =
		{ cid.toString(), "pause" };
		InvalidChangeRequestState exc = new InvalidChangeRequestState(
				CLASSNAME, METHOD,
				"No change request to pause.",
				"noChangeRequestForAction",
				params);
		throw exc;
	}

	/**
	 * @param cid
	 *            The ChangeID.
	 */
	public void cancel(ChangeID cid, IChangeListener iListener)
			throws InvalidChangeID, InvalidChangeRequestState
	{
		final String METHOD = "cancel";
		logger.traceEntry1(CLASSNAME, METHOD, cid, iListener);
		// Same delegation rule as pause.
		if (theChangeExecutor != null)
		{
			theChangeExecutor.cancel(cid, iListener);
			logger.traceExit1(CLASSNAME, METHOD);
			return;
		}
		String[] params =
		{ cid.toString(), "cancel" };
		InvalidChangeRequestState exc = new InvalidChangeRequestState(
				CLASSNAME, METHOD,
				"No change request to cancel.",
				"noChangeRequestForAction",
				params);
		throw exc;
	}

	public void resume(ChangeID cid, MediaInfo minfo, ErrorHandlerOption error,
			boolean targetState, IChangeListener iListener)
			throws ChangeRequiresMediaException, InvalidMediaException,
			InvalidChangeID, InvalidChangeRequestState
	{
		final String METHOD = "resume(ChangeID, MediaInfo, ErrorHandlerOption, boolean, IChangeListener)";
		logger.traceEntry1(CLASSNAME, METHOD, cid, minfo, error, String
				.valueOf(targetState), iListener);

		IMediaReader mr;

		try
		{
			// The reader is built before the executor is checked, so invalid media info is
			// reported even when there is nothing to resume.
			mr = MediaReaderFactory.createMediaReader(minfo);
		}
		catch (InvalidMediaInfoException imie)
		{
			ChangeRequiresMediaException crme = new ChangeRequiresMediaException(
					CLASSNAME, METHOD, imie, imie.getKey(), imie.getParams());
			throw crme;
		}

		if (theChangeExecutor != null)
		{
			theChangeExecutor.resume(cid, mr, error, targetState, iListener);
		}
		else
		{
			String[] params =
			{ cid.toString(), METHOD };
			InvalidChangeRequestState exc = new InvalidChangeRequestState(
					CLASSNAME, METHOD,
					"No change request to resume.",
					"noChangeRequestForAction",
					params);
			throw exc;
		}
		logger.traceExit1(CLASSNAME, METHOD);
	}

	public void resume(ChangeID cid, IMediaReader mr,
			ErrorHandlerOption errHandlerOption, boolean targetState,
			IChangeListener iListener) throws ChangeRequiresMediaException,
			InvalidMediaException, InvalidChangeID, InvalidChangeRequestState
	{
		final String METHOD = "resume(ChangeID, IMediaReader, ErrorHandlerOption, boolean, IChangeListener)";
		logger.traceEntry1(CLASSNAME, METHOD, cid, mr, errHandlerOption,
				Boolean.valueOf(targetState), iListener);

		// Without an executor there is no change request to resume, whatever the media. With one,
		// both the reader and its media info must be present, or the request is refused as
		// needing media.
		if (theChangeExecutor == null || mr != null && mr.getMediaInfo() != null)
		{
			if (theChangeExecutor != null)
			{
				theChangeExecutor.resume(cid, mr, errHandlerOption,
						targetState, iListener);
			}
			else
			{
				String[] params =
				{ cid.toString(), METHOD };

				InvalidChangeRequestState exc = new InvalidChangeRequestState(
						CLASSNAME, METHOD,
						"No change request to resume.",
						"noChangeRequestForAction",
						params);

				throw exc;
			}
		}
		else
		{
			ChangeRequiresMediaException crme = new ChangeRequiresMediaException(
					CLASSNAME, METHOD,
					"The media Info or Reader provided has null value",
					"media_required");

			logger.logErrorEvent(CLASSNAME, METHOD,
					"media_required");
			throw crme;
		}
		logger.traceExit1(CLASSNAME, METHOD);
	}

	/**
	 * @param cid
	 *            The ChangeID.
	 * @return The ChangeRequestStatus.
	 * @throws InvalidChangeID
	 */
	public ChangeRequestStatus getChangeRequestStatus(ChangeID cid)
			throws InvalidChangeID
	{
		final String METHOD = "getChangeRequestStatus";
		logger.traceEntry1(CLASSNAME, METHOD, cid);

		// Lookups use the ID string; an unknown ID returns null rather than throwing
		// InvalidChangeID.
		String key = cid.getID();
		ChangeRequestStatus status = null;

		if (changeRequestInfos.containsKey(key))
		{
			ChangeRequestInfo info = (ChangeRequestInfo) changeRequestInfos
					.get(key);
			if (info != null)
			{
				// A new status object is built on each call, and when an executor exists its
				// current ChangeMop statuses replace the empty list that the info holds.
				status = info.getStatus();
				// no executor when no change was necessary
				if (info.executor != null)
					status.setCmopStatusList(info.executor.getChangeMopStatuses());
			}
		}
		logger.traceExit1(CLASSNAME, METHOD);
		return status;
	}

	/**
	 * @param cid
	 *            The ChangeIDList.
	 * @return The ChangeRequestStatusList.
	 * @throws InvalidChangeID
	 */
	public ChangeRequestStatusList getChangeRequestStatusList(ChangeIDList cid)
			throws InvalidChangeID
	{
		final String METHOD = "getChangeRequestStatusList";

		// Always throws this unchecked exception; no list of statuses is built.
		ChangeRuntimeException cre = new ChangeRuntimeException(CLASSNAME,
				METHOD, "Method not supported in release 1.2.0",
				"MethodNotSupported_120");

		throw cre;
	}

	public ChangeIDList listChangeIDs()
	{
		final String METHOD = "listChangeIDs";

		// Always throws, in the same way as getChangeRequestStatusList.
		ChangeRuntimeException cre = new ChangeRuntimeException(CLASSNAME,
				METHOD, "Method not supported in release 1.2.0",
				"MethodNotSupported_120");

		throw cre;
	}

	/**
	 * Replaces the runtime used by later change calls and by the match checks.
	 */
	protected void setRuntime(SIRuntimeInternal setRuntime)
	{
		this.rt = setRuntime;
	}

	private void validateChangeArgs(DeploymentDescriptor iudd,
			IMediaReader mr,
			ChangeRequest changeRequest,
			CheckDependenciesResult depCheckResults,
			RequirementIdentifierList requirementList,
			IErrorHandler errHandler,
			IChangeListener changeListener) throws ChangeException
	{
		final String METHOD = "validateChangeArgs";
		logger.traceEntry(CLASSNAME, METHOD, iudd, mr, changeRequest,
				depCheckResults, requirementList, errHandler, changeListener);
		// The descriptor-or-reader check comes first, so a call missing all three objects reports
		// that error, and only the missing-request error logs an internal error event.
		if (iudd == null && mr == null)
		{
			ChangeException ce = new ChangeException(
					CLASSNAME,
					METHOD,
					"Invalid arguments detected for call to change method.",
					"iudd_or_mr_object_required");

			throw ce;
		}
		else if (changeRequest == null)
		{
			String[] params = new String[]
			{ "ChangeRequest" };
			ChangeException ce = new ChangeException(
					CLASSNAME,
					METHOD,
					"Invalid arguments detected for call to change method.",
					"object_required",
					params);

			logger.logInternalErrorEvent(CLASSNAME, METHOD,
					"ACUCMI0007E");
			throw ce;
		}

		// These flags are set afresh here on every call.
		haveiudd = (iudd != null);
		// The flags are instance fields, so their values from this call stay until the next call
		// overwrites them.
		havemediaReader = (mr != null);
		havedepcheckresults = (depCheckResults != null);
		haverequirementList = (requirementList != null);

		logger.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Executes the work flow plan: creates a change execution graph and runs
	 * the change execution graph.
	 * 
	 * @param wfCtxt
	 *            The context which contains the generated work flow plan.
	 */
	private void changeExecDriver(DeploymentDescriptor iudd, IMediaReader mr,
			ChangeRequest changeRequest,
			CheckDependenciesResult depCheckResults,
			RequirementIdentifierList requirementList,
			IErrorHandler errHandler, IChangeListener changeListener,
			WorkFlowContext wfCtxt, ChangeResponse changeResponse,
			IUInstanceTree tree)
			throws RequirementsNotSatisfiedException,
			ChangeRequestDeniedException,
			ChangeRequiresMediaException, InvalidMediaException,
			SchemaInvalidException, ChangeException
	{
		final String METHOD = "changeExecDriver";
		logger.traceEntry1(CLASSNAME, METHOD, iudd, mr, changeRequest,
				depCheckResults, requirementList, errHandler, changeListener,
				wfCtxt);

		try
		{
			PerfUtil.checkPerf(CLASSNAME, METHOD,
					"Before Invoking ChangeExecutor to run Work Flow Plan");
			// The new executor replaces any earlier one, so pause, cancel and resume apply to this
			// request from now on.
			theChangeExecutor = new ChangeExecutor(changeListener, tree,
					errHandler, changeResponse, iudd, changeRequest, mr,
					rt);

			// Registered before processPlan runs, so status queries during execution find the
			// request, and the info starts observing the executor's state changes right away.
			changeRequestInfos.put(changeResponse.getChangeID().getID(),
					new ChangeRequestInfo(changeResponse.getChangeID(),
							changeRequest, theChangeExecutor,
							ChangeRequestState.SUBMITTED, System
									.currentTimeMillis()));
			
			PerfUtil.checkPerf(CLASSNAME, METHOD, "Before processPlan");
			theChangeExecutor.processPlan(wfCtxt, mr);
			PerfUtil.checkPerf(CLASSNAME, METHOD, "After processPlan");
		}
		catch (SIException siex)
		{
			// A failure while building or running the plan is wrapped with no message key of its
			// own.
			ChangeException ce = new ChangeException(CLASSNAME, METHOD, siex,
					null);
			throw ce;
		}
		logger.traceExit1(CLASSNAME, METHOD);
	}

	// -------------------------------------------
	// Private methods.
	// -------------------------------------------
	private boolean isCDResultMatch(CheckDependenciesResult depCheckResult,
			DeploymentDescriptor iudd)
	{
		final String METHOD = "isCDResultMatch";
		logger.traceEntry(CLASSNAME, METHOD, depCheckResult, iudd);

		// Stays false when there is no descriptor or no stored tree.
		boolean matches = false;
		RootTypeID rootTypeID = null;

		if (iudd != null)
		{

			if (iudd instanceof IUDeploymentDescriptor)
			{
				rootTypeID = ((IUDeploymentDescriptor) iudd).getRootIUTypeID();
			}
			else if (iudd instanceof CUDeploymentDescriptor)
			{
				rootTypeID = ((CUDeploymentDescriptor) iudd).getRootCUTypeID();
			}

			IUInstanceTree tree = rt.getIUProcessor().getTree(
					rootTypeID);
			if (tree != null)
				matches = (depCheckResult == tree.getCheckDependenciesResult());
		}

		logger.traceExit(CLASSNAME, METHOD,
				Boolean.valueOf(matches));
		return matches;
	}

	private boolean isCMOMatch(ChangeManagementOperation cMOperation,
			DeploymentDescriptor iudd)
	{
		final String METHOD = "isCMOMatch";
		logger.traceEntry(CLASSNAME, METHOD, cMOperation, iudd);

		boolean matches = false;
		RootTypeID rootTypeID = null;

		// A null descriptor or operation gives false without touching the processor.
		if ((iudd != null) && (cMOperation != null))
		{

			if (iudd instanceof IUDeploymentDescriptor)
			{
				rootTypeID = ((IUDeploymentDescriptor) iudd).getRootIUTypeID();
			}
			else if (iudd instanceof CUDeploymentDescriptor)
			{
				rootTypeID = ((CUDeploymentDescriptor) iudd).getRootCUTypeID();
			}

			IUInstanceTree tree = rt.getIUProcessor().getTree(
					rootTypeID);
			// The stored tree's root node holds the operation recorded during the dependency
			// check; verifySame decides whether the request asks for the same operation.
			CMOPNode rootNode = (CMOPNode) tree.getIUBaseNode(tree
					.getRootNodeId());
			ChangeManagementOperation treeCMOperation = rootNode.getCMO();

			matches = CheckOperation.verifySame(cMOperation, treeCMOperation);
		}

		logger.traceExit(CLASSNAME, METHOD,
				Boolean.valueOf(matches));
		return matches;
	}

	/**
	 * Holds one request's state and times. It observes the executor, which reports each new state
	 * as an Integer, so status queries see the current state without polling.
	 */
	private class ChangeRequestInfo implements Observer
	{

		/**
		 * Marks an end time not yet known; getStatus then reports a null end time.
		 */
		private static final int UNDEFINED_TIME = -1;
		
		private int state;
		private String changeID;
		private ChangeRequest changeRequest;
		private ChangeExecutor executor;
		private long startTime;
		private long endTime;
		private List cmopStatusList;

		ChangeRequestInfo(ChangeID changeID, ChangeRequest changeRequest,
				ChangeExecutor executor, int initialState, long startTime)
		{
			this.changeID = changeID.getID();
			this.changeRequest = changeRequest;
			this.executor = executor;
			this.startTime = startTime;
			this.endTime = UNDEFINED_TIME;
			// Always starts empty; getChangeRequestStatus sets the executor's live list on the
			// returned status instead.
			this.cmopStatusList = new Vector();
			
			// executor null in certain conditions
			if (executor != null)
			{
				// Without an executor the state stays at initialState for good, as on the
				// no-change path.
				executor.addObserver(this);
			}
			
			this.state = initialState;
		}

		/**
		 * The notified object must be an Integer or the cast fails. Only COMPLETED stamps the end
		 * time, so other later states leave it undefined.
		 */
		public synchronized void update(Observable o, Object stateObj)
		{
			this.state = ((Integer) stateObj).intValue();
			if (this.state == ChangeRequestState.COMPLETED)
				this.endTime = System.currentTimeMillis();
		}

		/**
		 * Synchronized with update so the state and end time are read as one consistent pair;
		 * times are wrapped in java.sql.Time.
		 */
		public synchronized ChangeRequestStatus getStatus()
		{
			Time endTimeObj = null;
			if (endTime != UNDEFINED_TIME)
				endTimeObj = new Time(endTime);

			return new ChangeRequestStatus(state, changeID, changeRequest,
					cmopStatusList,
					new Time(startTime), endTimeObj);
		}
	}
}
