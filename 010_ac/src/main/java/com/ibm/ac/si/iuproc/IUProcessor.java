package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.api.IFeatureSelectionProcessor;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.CheckerUtil;
import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.checker.Selection;
import com.ibm.ac.si.checker.SoftwareSelection;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.cm.CMChangeRequestEvent;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.InitialConfigureOperation;
import com.ibm.ac.si.cm.InstallOperation;
import com.ibm.ac.si.cm.MigrateOperation;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUFedNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefLinkNode;
import com.ibm.ac.si.cm.tree.IURefLinkNodeImpl;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistry;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.selections.SelectionInput;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IUProcessor
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/* Calling contexts for processIUDeploymentDescriptor and processCUDeploymentDescriptor.
	   Dependency checks are only built in CMContext.
	*/
	public final static int CMContext = 1;
	public final static int DCContext = 2;
	
	public final static int IS_SELECTED_RULE = 1;
	public final static int IS_INCREMENTAL_DELETE = 2;
	public final static String MRID_MULTI_TARGET = "mrid:MULTI_TARGET";

	private final static String CLASSNAME = "IUProcessor";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
	private Map treeHash =       new Hashtable();
	private IUProcGraphGlobals globals = new IUProcGraphGlobals();
	private RootIUTypeID toplevelRootID;
	private Map hierarchicalOperationStateHash = new Hashtable();
	private IUTypeDatabaseImpl iudb;

	private SIRuntimeInternal rt;

	private static IUProcessor  instance; //null initially

	public static synchronized IUProcessor getInstance(SIRuntimeInternal rt)
	{
		// A new processor is built on every call while instance is null, and nothing here assigns
		// instance, so each call returns a fresh object with its own tree cache.
		if (instance == null)
			return new IUProcessor(rt);
		return instance;
	}

	public void init(SIRuntimeInternal rt)
	{
		// The helpers are built in dependency order: selectFeatures needs buildCMOP, pruneTree
		// needs selectFeatures, and featureSelectionValidator needs deleteFeatures and
		// selectFeatures; init must run before any processing method or these fields stay null.
		buildCMOP = new BuildChangeManagementOperations(this, rt);
		bCheckDependencies = new BuildCheckDependencies(rt);
		deleteFeatures = new DeleteFeatures(this);
		selectFeatures = new SelectFeatures(this, buildCMOP);
		pruneTree = new PruneTree(rt, selectFeatures);
		featureSelectionValidator = new FeatureSelectionValidator(this, deleteFeatures, selectFeatures);
		setTargets = new SetTargets(rt);
		// GenerateTree receives this.rt, the runtime given to the constructor, not the rt argument
		// of init, so the two can differ if they are not the same object.
		generateTree = new GenerateTree(this, buildCMOP, setTargets, this.rt);
		/*
		 * operation -> CM status that marks a node as being at the target state
		 */
		hierarchicalOperationStateHash.put(new Integer(SoftwareLifeCycle.OPERATION_INSTALL), new Integer(SoftwareLifeCycle.STATUS_CREATED));
		// Only operations 109, 100 and 102 take part in setHierarchicalState; any other operation
		// code leaves the hierarchical state untouched.
		hierarchicalOperationStateHash.put(new Integer(SoftwareLifeCycle.OPERATION_CREATE), new Integer(SoftwareLifeCycle.STATUS_CREATED));
		hierarchicalOperationStateHash.put(new Integer(SoftwareLifeCycle.OPERATION_UPDATE), new Integer(SoftwareLifeCycle.STATUS_UPDATED));
		// The debug flag can only be switched on here; it is never reset to false once set.
		String debug = System.getProperty("com.ibm.ac.si.iuproc.DEBUG", "false");
		if ("true".equalsIgnoreCase(debug))
			localDebug = true;

		try {
			// A failure to obtain the type database is rethrown unchecked, so init itself declares
			// no checked exception.
			iudb = (IUTypeDatabaseImpl) IUTypeDatabaseImpl.getInstance();
		} catch (SIException siEx) {
			throw new SIRuntimeException(CLASSNAME, "<clinit>", siEx, null);
		}
	}

	private BuildChangeManagementOperations buildCMOP = null;
	
	private BuildCheckDependencies bCheckDependencies = null;
	
	private FeatureSelectionValidator featureSelectionValidator = null;
	
	private DeleteFeatures deleteFeatures = null;

	private GenerateTree generateTree = null;
	
	private PruneTree pruneTree= null;
	
	private SelectFeatures selectFeatures = null;
	
	private SetTargets setTargets = null;
	
	private static boolean localDebug = false;

	IUProcessor(SIRuntimeInternal rt) {
		this.rt = rt;
	}
	public IUProcGraphGlobals getIUProcGraphGlobals() {
		return globals;
	}

	/**
	 * processIUDeploymentDescriptor - the method which performs all the build steps necessary to build the ChangeRequest.
	 * This is the top level method which should be invoked from where the processing of the IUDeploymentDescriptor is
	 * to commence, without force options.
	 * @param [DeploymentDescriptor]
	 * @param [ChangeRequest] 
	 * @param [int] the context this is being called in.
	 * @return [IUInstanceTree] - the tree containing the plan to process for the change request.
	 * @exception [CheckDependencyResultException] 
	 * @exception [IUProcessorException] 
	 * @exception [SIException] 
	 */
	public IUInstanceTree processIUDeploymentDescriptor(DeploymentDescriptor dd,
			ChangeRequest changeRequest, int context)  throws CheckDependencyResultException, IUProcessorException, SIException
	{
		return processIUDeploymentDescriptor(dd, changeRequest, context, null);
	}
	/**
	 * Top level method.
	 * processIUDeploymentDescriptor()
	 * @param [DeploymentDescriptor]
	 * @param [ChangeRequest] - the change request object which contains the selection input 
	 * @param [int] - the context this is being called in. Dependency checks are only built in CMContext.
	 * @param [ForceOptions] - the checks that may fail without failing the change request
	 * @return [IUInstanceTree] - the tree containing the plan to process for the change request. This
	 * is used by other processors.
	 * @exception [CheckDependencyResultException] 
	 * @exception [IUProcessorException] 
	 * @exception [SIException] 
	 */
	public IUInstanceTree processIUDeploymentDescriptor(DeploymentDescriptor dd,
			ChangeRequest changeRequest, int context, ForceOptions forceOptions)  throws CheckDependencyResultException, IUProcessorException, SIException
	{
		final String METHOD = "processIUDeploymentDescriptor";
		logger.traceEntry1(CLASSNAME, METHOD, dd, changeRequest, String.valueOf(context), forceOptions);

		IUInstanceTree iuInstanceTree = null;
		RootTypeID treeID = null;
		// Computed once up front; when the operation targets a ResourceInstance, feature selection
		// and the hierarchical state step are both skipped further down.
		boolean targettingRI = changeRequest.getChangeManagementOperation().getTarget() instanceof ResourceInstance;
		
		/* ----------------------------------------------------------------------------
		 * The RootTypeID returned from generateTree is used in the succeeding calls
		 * of this method. The IUInstanceTree returned from getTree is returned
		 * to the clients of the IUProcessor.
		 *---------------------------------------------------------------------------*/
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.generateTree");
		// generateTree clears every cached tree first, so any tree built by an earlier call is
		// gone after this line.
		treeID = generateTree(dd, changeRequest);
		iuInstanceTree = getTree(treeID);
		// Type IDs are registered right after generation, before any pruning, so every instance
		// node of every held tree is included.
		registerIUTypeIDs(dd,treeID);
		
		// Force options are stored after generateTree because clearTree replaces the globals
		// object; setting them earlier would lose them.
		globals.setForceOptions(forceOptions);
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.addFeatures");
		// Features must be added before selection, since selection and dependency checks work on
		// the added feature nodes.
		addFeatures(treeID);
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.selectFeatures");
		// If targetting an RI, no feature selection takes place (a topology change)
		if (!targettingRI) {
			
			if (changeRequest.use122styleFeatures()) {
				SIRuntimeInternal runtime = getSIRuntime();
				
				ChangeManagementOperation cmop = changeRequest.getChangeManagementOperation();
				IManagedElement iuinst = null;
				// operations 100 and 109 pass no existing target
				if (cmop.getOperation() != SoftwareLifeCycle.OPERATION_CREATE &&
					cmop.getOperation() != SoftwareLifeCycle.OPERATION_INSTALL)
					iuinst = cmop.getTarget();
				IFeatureSelectionProcessor fsp =
					runtime.createFeatureSelectionProcessor(dd, iuinst);

				// The validated selections returned here are not kept, so with 1.2.2 style
				// features selectFeatures is not run on the tree.
				fsp.getValidatedSelections(changeRequest.getInputSelections());
			} else
				selectFeatures(treeID, changeRequest.getSelectionInputlist(), changeRequest.getChangeManagementOperation());
			if (null != getSIRuntime() && getSIRuntime().isNotifyContext()){
				CMChangeRequestEvent evt = new CMChangeRequestEvent(changeRequest,
							getSIRuntime().getChangeRequestProgressEventTotal(), 
							getSIRuntime().getChangeRequestProgressEventCompleted(),
							SIEventCode.CHANGE_REQ_FEATURESEL);
				getSIRuntime().setChangeRequestProgressEvent(evt);
				getSIRuntime().sendNotification(evt);
			}
		}
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.pruneTree");
		// Pruning by selection has to run before targets are set so that unselected nodes get no
		// target.
		pruneTree(treeID);
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.setTargets");
		setTargets(treeID, changeRequest.getPhysicalTopology());
		
		if (null != getSIRuntime()&& getSIRuntime().isNotifyContext()){
			CMChangeRequestEvent evt = new CMChangeRequestEvent(changeRequest,
						getSIRuntime().getChangeRequestProgressEventTotal(), 
						getSIRuntime().getChangeRequestProgressEventCompleted(),
						SIEventCode.CHANGE_REQ_TOPOLOGY);
			getSIRuntime().setChangeRequestProgressEvent(evt);
			getSIRuntime().sendNotification(evt);
		}
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.processFederatedIUs");
		// Federated IUs are resolved after targets are set; resolution may select requisite IUs,
		// which the next step relies on.
		processFederatedIUs(treeID);
		
		/*
		 * Remove requisite IUs from the trees if they have not been selected.
		 */
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.pruneRequisiteIUs");
		// Must follow processFederatedIUs, because that step marks the requisite matching a new
		// federated instance as selected; any requisite still unselected here is removed.
		pruneRequisiteIUs(treeID);
		
		/*
		 * Prune aggregate IUs that have no children left, so that no work
		 * is planned for them.
		 */
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before 1st call to IUProcessor.pruneEmptyCIUs");
		// Uses the root CMOP of the request for every tree, including referenced trees.
		pruneEmptyAggregateIUs(treeID, changeRequest.getChangeManagementOperation());
		
		/*
		 * Build the ChangeManagementOperations within each IUInstanceNode
		 * of the IUInstanceTree that is being processed.
		 */
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.buildChangeManagementOperations");
		// CMOPs are built only after all structural pruning above, so removed nodes receive no
		// operation.
		buildChangeManagementOperations(treeID, changeRequest);

		// CMOPs are assigned to each node at this point; prune the tree
		// if this is an incremental delete
		if (iuInstanceTree.isIncrementalDelete())
			pruneTreeUtility(treeID, IUProcessor.IS_INCREMENTAL_DELETE);

		/*
		 * set tree to proper state to support hierarchical functions
		 * scan tree for roots of sub-trees that are 'now' installed, etc
		 */
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.setHierarchicalState");
		if(!targettingRI)
			setHierarchicalState(treeID, changeRequest.getChangeManagementOperation());

		/*
		* now that we have set the state of the sub-tree we can decide to prune nodes
		* whose change management operation does not apply.
		*/
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.pruneNonApplicableCMOPNodes");
		// Must follow setHierarchicalState, whose node instance state the pruning below is meant
		// to reflect.
		pruneNonApplicableCMOPNodes(treeID, changeRequest.getChangeManagementOperation());

		/*
		* This is the 2nd call for pruneEmptyAggregateIUs, pruning aggregate IUs left
		* without children by the pruning above. We must use the root CMOP for this one;
		*/
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before 2nd call to IUProcessor.pruneEmptyCIUs");
		// Second pass: the pruning just above can leave aggregate IUs without children.
		pruneEmptyAggregateIUs(treeID, changeRequest.getChangeManagementOperation());
		
		// An empty tree means a no-op request; dependency checks and the check-system event are
		// skipped.
		if (iuInstanceTree.isEmpty()) {
			logger.traceExit(CLASSNAME, METHOD, iuInstanceTree);
			return iuInstanceTree;
		}
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.buildCheckDependencies");
		// Dependency checks run only in CMContext; in DCContext the tree is returned unchecked.
		if (CMContext == context) {
			buildCheckDependencies(dd, changeRequest);

			SystemCheckResults checkResult = iuInstanceTree.getSystemCheckResults();
			// A failed check passes only when force options are given, they cover every failed
			// check per compareTo, and the BRS policy of the globals succeeded.
			if (!checkResult.getStatus()) {
				if (forceOptions == null) {	
					// if the checkResult status is false and user has not
					// not supplied force options, throw an exception 
					StringBuffer msg = new StringBuffer("IUProcessor: status value of SystemCheckResults is ");
					msg.append("'false'. Checks for this change request did not pass.");
					throw new CheckDependencyResultException(checkResult,CLASSNAME, METHOD,
									msg.toString(), "dependencies_check_failed");
				}
				else if (!forceOptions.compareTo(checkResult) || !getIUProcGraphGlobals().getGraphBRSPolicy().brsSucceeded()) {
					// if the checkResult status is false and the user has supplied
					// force options and the failed checks are not included in the
					// force option list, throw an exception 
					StringBuffer msg = new StringBuffer("IUProcessor: status value of SystemCheckResults is 'false'. Checks that failed ");
					msg.append("for this change are not in the force options specified.");
					throw new CheckDependencyResultException(checkResult,CLASSNAME, METHOD,
						msg.toString(), "dependencies_check_failed");				
				}
			}
			if (null != getSIRuntime()&& getSIRuntime().isNotifyContext()){
				CMChangeRequestEvent event = new CMChangeRequestEvent(changeRequest,
							getSIRuntime().getChangeRequestProgressEventTotal(), 
							getSIRuntime().getChangeRequestProgressEventCompleted(),
							SIEventCode.CHANGE_REQ_CHECKSYSTEM);
				getSIRuntime().setChangeRequestProgressEvent(event);
				getSIRuntime().sendNotification(event);
			}
		}
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "End");
		logger.traceExit1(CLASSNAME, METHOD, iuInstanceTree);
		return iuInstanceTree;
	}
	/**
	 * processCUDeploymentDescriptor - this is the entry point to IUProcessor when processing a Change Unit.
	 *
	 * @param [DeploymentDescriptor]
	 * @param [IMediaReader]
	 * @param [ChangeRequest]
	 * @param [int] the context this is being called in.
	 * @param [ForceOptions]
	 * @return [IUInstanceTree] - the tree containing the plan to process for the change request.
	 * @exception [CheckDependencyResultException] 
	 * @exception [IUProcessorException] 
	 * @exception [SIException] 
	 */
	public IUInstanceTree processCUDeploymentDescriptor(DeploymentDescriptor dd, IMediaReader mediaReader,
			ChangeRequest changeRequest, int context, ForceOptions forceOptions)  throws CheckDependencyResultException, IUProcessorException, SIException
	{
		final String METHOD = "processCUDeploymentDescriptor";
		logger.traceEntry1(CLASSNAME, METHOD, dd, mediaReader, changeRequest, String.valueOf(context), forceOptions);

		IUInstanceTree iuInstanceTree = null;
		RootTypeID treeID = null;
		
		// In DCContext the expected progress event total is reduced by one, as no check-system
		// event is sent in that context.
		if (null != getSIRuntime() && DCContext == context)
			getSIRuntime().setChangeRequestProgressEventTotal(getSIRuntime().getChangeRequestProgressEventTotal()-1);
		
		/* ----------------------------------------------------------------------------
		 * The RootTypeID returned from generateTree is used in the succeeding calls
		 * of this method. The IUInstanceTree returned from getTree is returned
		 * to the clients of the IUProcessor.
		 *---------------------------------------------------------------------------*/
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.generateTree");
		// Change Units skip feature adding, selection, federated and requisite processing, and the
		// first empty aggregate pruning done for IUs.
		treeID = generateTree(dd, changeRequest);
		iuInstanceTree = getTree(treeID);

		// Set after generateTree for the same reason as in processIUDeploymentDescriptor:
		// clearTree replaces the globals.
		globals.setForceOptions(forceOptions);
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.pruneTree");
		pruneTree(treeID);
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.setTargets");
		setTargets(treeID, changeRequest.getPhysicalTopology());
		if (null != getSIRuntime()&& getSIRuntime().isNotifyContext()){
			CMChangeRequestEvent evt = new CMChangeRequestEvent(changeRequest,
						getSIRuntime().getChangeRequestProgressEventTotal(), 
						getSIRuntime().getChangeRequestProgressEventCompleted(),
						SIEventCode.CHANGE_REQ_TOPOLOGY);
			getSIRuntime().setChangeRequestProgressEvent(evt);
			getSIRuntime().sendNotification(evt);
		}
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.buildChangeManagementOperations");
		buildChangeManagementOperations(treeID, changeRequest);

		/*
		 * set tree to proper state to support hierarchical functions
		 * scan tree for roots of sub-trees that are 'now' installed, etc
		 */
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.setHierarchicalState");
		// Unlike the IU path, this is not skipped for a ResourceInstance target;
		// setHierarchicalState itself ignores such targets.
		setHierarchicalState(treeID, changeRequest.getChangeManagementOperation());

		/*
		* now that we have set the state of the sub-tree we can decide to prune nodes
		* whose change management operation does not apply.
		*/
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.pruneNonApplicableCMOPNodes");
		pruneNonApplicableCMOPNodes(treeID, changeRequest.getChangeManagementOperation());

		/*
		* Prune aggregate IUs left without children by the pruning above.
		* We must use the root CMOP for this one;
		*/
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before 2nd call to IUProcessor.pruneEmptyCIUs");
		pruneEmptyAggregateIUs(treeID, changeRequest.getChangeManagementOperation());
		
		if (iuInstanceTree.isEmpty()) {
			logger.traceExit(CLASSNAME, METHOD, iuInstanceTree);
			return iuInstanceTree;
		}
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.buildCheckDependencies");
		PerfUtil.checkPerf(CLASSNAME, METHOD, "Before IUProcessor.buildCheckDependencies");
		if (CMContext == context) {
			// The force options go into the dependency build here, while the IU path passes none.
			this.buildCheckDependencies(dd, changeRequest, forceOptions);
			SystemCheckResults checkResult = iuInstanceTree.getSystemCheckResults();
			if (!checkResult.getStatus()) {
				if (forceOptions == null)	// if the checkResult status is false and user has not
											// not supplied force options, throw an exception 
					throw new CheckDependencyResultException(checkResult,CLASSNAME, METHOD,
									"IUProcessor: status value of CheckDependenciesResult is 'false'. Checks for this change request did not pass.", "dependencies_check_failed");
				else if (!forceOptions.compareTo(checkResult) )
																// if the checkResult status is false and the user has supplied
																// force options and the failed checks are not included in the
																// force option list, throw an exception 
					throw new CheckDependencyResultException(checkResult,CLASSNAME, METHOD,
						"IUProcessor: status value of CheckDependenciesResult is 'false'. Checks that failed for this change are not in the force options specified.", "dependencies_check_failed");
			}
			if (null != getSIRuntime() && getSIRuntime().isNotifyContext()){
				CMChangeRequestEvent crEvt = new CMChangeRequestEvent(changeRequest,
							getSIRuntime().getChangeRequestProgressEventTotal(), 
							getSIRuntime().getChangeRequestProgressEventCompleted(),
							SIEventCode.CHANGE_REQ_CHECKSYSTEM);
				getSIRuntime().setChangeRequestProgressEvent(crEvt);
				getSIRuntime().sendNotification(crEvt);
			}
		}
		
		PerfUtil.checkPerf(CLASSNAME, METHOD, "End");
		logger.traceExit1(CLASSNAME, METHOD, iuInstanceTree);
		return iuInstanceTree;
	}
	/**
	 * generateTree() - 
	 * Top level method. Clears the cached trees and generates the tree
	 * for the given deployment descriptor.
	 *
	 * @param [DeploymentDescriptor] iudd the Deployment Descriptor for the Change Request.
	 * @return  [RootTypeID] the root type ID under which the IU Instance Tree is kept.
	 * @exception [IUProcessorException] 
	 */
	public RootTypeID generateTree(DeploymentDescriptor iudd)  throws IUProcessorException
	{
		final String METHOD = "generateTree";
		logger.traceEntry1(CLASSNAME, METHOD, iudd);
		// Clearing here is repeated by the generateTree overload that takes an operation; the
		// cache is empty either way.
		clearTree();
		// The cast picks the ChangeRequest overload; with a null request there is no base
		// operation and no parameter overrides.
		RootTypeID rootTypeID = generateTree(iudd,(ChangeRequest)null);
		IUInstanceTree tree = getTree(rootTypeID);
		tree.setIUProcGenerateTreeExecuted(true);
		logger.traceExit1(CLASSNAME, METHOD, rootTypeID);
		return rootTypeID;
	}
	/** 
	 * addFeatures()
	 * Accessor for adding all features defined within an IUD to the IUInstanceTree
	 * making them available for selection and dependency checking.
	 *
	 * @param [RootTypeID] treeID the root type ID which identifies the IU Instance Tree
	 * @return [void]
	 * @exception [IUProcessorException]
	 */
	public void addFeatures(RootTypeID treeID) throws IUProcessorException
	{
		final String METHOD = "addFeatures";
		logger.traceEntry1(CLASSNAME, METHOD, treeID);
		
		AddFeatures.addFeatures(treeID);
		
		// set flag within IUInstanceTree
		IUInstanceTree tree = getTree(treeID);
		// The tree may be missing if addFeatures removed or never stored it; the flag is then not
		// recorded.
		if (tree != null)
			tree.setIUProcAddFeaturesExecuted(true);
		logger.traceExit1(CLASSNAME, METHOD);
	}
	/**
	 * Adds auto selections to the requested feature selections according to the operation, then
	 * selects or deletes features in the tree.
	 */
	public void selectFeatures(RootTypeID treeID, List featureSelections, ChangeManagementOperation baseCMOP)
		throws IUProcessorException, SIException
	{
		final String METHOD = "selectFeatures";
		logger.traceEntry1(CLASSNAME, METHOD, treeID, featureSelections, baseCMOP);
		List selectionInputList = null;
		IUInstanceTree tree = getTree(treeID);
		// A null selection list counts as no external selection.
		if (featureSelections==null) {
			selectionInputList = new ArrayList();
		} else {
			/*
			* we'll make a list here so we do not modify the list the ChangeRequest contains
			*/
			selectionInputList= new ArrayList(featureSelections);
		}

		/*
		* after auto selection, keep track of incremental delete.  We need to
		* perform additional validation
		*/
		boolean isIncrementalDelete = false;
		
		/*
		*   External selection input per operation:
		*   Create, Install                     allowed; installed features are auto-selected as well
		*   Initial Configure, Migrate          denied; installed features are auto-selected
		*   Update                              allowed unless the IUDD is a fix; installed features are auto-selected
		*   Delete                              without input the installed features are auto-selected,
		*                                       with input it is an incremental delete
		*   Undo                                denied; installed features are auto-selected
		*/		
		IUInstance baseCMOPTarget = null;
		if (baseCMOP != null && baseCMOP.getTarget() != null) {
			// Returns before any flags are set, so a ResourceInstance target leaves the prune
			// features flag unset.
			if (baseCMOP.getTarget() instanceof ResourceInstance)
				return; // Targetting an RI, so no selections need to be processed
					// (topology change)
			baseCMOPTarget = (IUInstance)baseCMOP.getTarget();
		}
		if (baseCMOP instanceof CreateOperation || baseCMOP instanceof InstallOperation)
		{
			// prepend the installed features to the selection input
			logger.trace2(CLASSNAME, METHOD, "Package create.");
			SelectionInput	[] autoSelection=    selectFeatures.getInstalledFeatureSelInputFromAllTrees(treeID, baseCMOP);
			// Installed features go in front of the user selections, so user input is applied
			// after them.
			selectionInputList.addAll(0, Arrays.asList(autoSelection));
		}
		else if (baseCMOP instanceof InitialConfigureOperation ||
				 baseCMOP instanceof MigrateOperation) {
			// Checked before auto selection is added, so only user-supplied input raises the
			// error.
			if (selectionInputList.size()>0){	
				/*
				* raise exception
				* external feature selection not allowed for initial configure & migrate
				*/
				IUProcessorException iupEx = new IUProcessorException(CLASSNAME, METHOD,
											"External feature selection not allowed for InitialConfigure or Migrate operations",
											"feature_selection_not_allowed_for_initconfig_or_migrate"); 
				throw iupEx;
			}
			/*
			 * append selectionInputList with list of installed features
			 */
			SelectionInput	[] autoSelection= selectFeatures.getInstalledFeatureSelInputFromAllTrees(treeID, baseCMOP); 
			selectionInputList.addAll(Arrays.asList(autoSelection));
		}
		else if (baseCMOP instanceof UpdateOperation)
		{
			logger.trace2(CLASSNAME, METHOD, "Package Update; Auto-selecting installed features" +
				" for update");
			// Auto selection is computed before the fix check but added only if the check passes.
			SelectionInput	[] autoSelection=    selectFeatures.getInstalledFeatureSelInputFromAllTrees(treeID, baseCMOP);
			/*
			 * For any Update scenario, check if the target IUDD is a fix.
			 * If the user has made any feature selection for a fix,
			 * throw an exception.
			 */
			tree = getTree(treeID);
			// A non-null fix identity marks the IUDD as a fix; the cast assumes the tree holds an
			// IUDeploymentDescriptor.
			if(((IUDeploymentDescriptor)tree.getIUDD()).getRootIU().getFixIdentity() != null)
			{
				logger.trace2(CLASSNAME, METHOD, "IUDD is a fix");
				if(selectionInputList.size() > 0)	//user-triggered selection
				{			
					IUProcessorException iupEx = new IUProcessorException(CLASSNAME, METHOD,
												"External feature selection not allowed when applying a fix",
												"feature_selection_not_allowed_for_fix"); 
					throw iupEx;
				}
			}
			/*
			 * prepend selectionInputList with list of installed features
			 */
			selectionInputList.addAll(0, Arrays.asList(autoSelection));
		}
		else if (baseCMOP instanceof DeleteOperation ||
			     baseCMOP instanceof UndoOperation)
		{
			// An empty list here means no user input, since nothing has been auto-added for delete
			// or undo yet.
			if (selectionInputList.size()==0){	
				logger.trace2(CLASSNAME, METHOD, "Package delete; Auto-selecting installed " +
					"features for delete."); 
				if (baseCMOP instanceof DeleteOperation){
					SelectionInput	[] autoSelection=    selectFeatures.getInstalledFeatureSelInputFromAllTrees(treeID, baseCMOP);
					/*
					* install groups are not processed for the delete selection
					*/
					selectFeatures.selectFeatures(treeID, Arrays.asList(autoSelection), false);
				}
				else{
					SelectionInput	[] autoSelection= selectFeatures.getInstalledFeatureSelInputFromAllTrees(treeID, baseCMOP);
					selectionInputList.addAll(Arrays.asList(autoSelection));
				}
			}
			else{
				// The size test is always true in this branch, since the empty case was handled
				// above.
				if  (baseCMOP instanceof DeleteOperation && selectionInputList.size() >0) {
					logger.trace2(CLASSNAME, METHOD, "Incremental delete. No auto selection.");
					isIncrementalDelete = true;
					// set in IUInstance Tree
					tree.setIncrementalDelete(true);
				}
				else{
					IUProcessorException iupEx = new IUProcessorException(CLASSNAME, METHOD,
					"External feature selection not allowed for Undo operations",
					 "feature_selection_not_allowed_for_undo");
					throw iupEx;
				}
			}
		}
		boolean processInstallGroups = false;
		// With no base operation, such as a plain tree generation, install groups are always
		// processed.
		if (baseCMOP ==null)
			processInstallGroups = true;
		else if (baseCMOP instanceof CreateOperation || baseCMOP instanceof InstallOperation)
		{
			tree = getTree(treeID);
			// Install groups are applied only on the first create or install, not when features
			// are added to an existing instance.
			if(tree.isIncrementalFeatureAdd())
				logger.trace2(CLASSNAME, METHOD, "Incremental feature add.  cmop = " + baseCMOP);
			else
			{
				logger.trace2(CLASSNAME, METHOD, "Initial create.  Enabling install groups.");
				processInstallGroups =true;
			}
		}

		if (isIncrementalDelete) {
			FeatureInstance [] installedFeatures = null;
			IUInstance rootInstance = baseCMOPTarget;
			// For an incremental delete, baseCMOPTarget comes from the operation's IUInstance
			// target; the installed features of that instance bound what may be deleted.
			installedFeatures  = selectFeatures.getInstalledFeatures(rootInstance);
/*
* delete features
*/
			deleteFeatures.deleteFeatures(treeID, selectionInputList, installedFeatures);
/*
* validation for incremental delete
*/
			featureSelectionValidator.validate(treeID, installedFeatures);
		}
		else if (!(baseCMOP instanceof DeleteOperation)) {
/*
* call feature selection processor; the boolean tells whether applicable
* install groups are processed
*/
			selectFeatures.selectFeatures(treeID, selectionInputList, processInstallGroups);
			featureSelectionValidator.validate(treeID);
		}
		
		// set flag within IUInstanceTree
		tree = getTree(treeID);
		if (tree != null)
		{
			tree.setIUProcPruneFeaturesExecuted(true);
			/* The flag set above into the root tree isn't sufficient because we
			 * might wind back up on that tree during iterations of tree walking.  Need
			 * to set the same flag in the referenced trees as well.
			 */
			IUInstanceNode rootNode = (IUInstanceNode)tree.getIUBaseNode(tree.getRootNodeId());
			// The root tree flag alone does not cover walks into referenced trees, so each
			// referenced tree is flagged too.
			setRefIUProcPruneFeaturesExecuted(rootNode, true);
		}
		logger.traceExit1(CLASSNAME, METHOD);
	}
	
	/**
	 * Sets the prune features flag on the trees behind reference nodes that are direct children of
	 * the given node; deeper nodes are not visited.
	 */
	private void setRefIUProcPruneFeaturesExecuted(IUBaseNode node, boolean flagValue)
	{
		final String METHOD = "setRefIUProcPruneFeaturesExecuted";
		logger.traceEntry(CLASSNAME, METHOD, node, Boolean.valueOf(flagValue));
		if (node != null)
		{
			if( node instanceof IURefNode)
			{
				if(node.isReferencedIU())
				{
					IUInstanceTree refTree = ((IURefNode)node).getReferencedTreeInstance();
					refTree.setIUProcPruneFeaturesExecuted(flagValue);
				}
			}
			else
			{
				IUBaseNode[] childrenOfRoot = ((IUInstanceNode)node).getChildren();
				// Only reference children recurse; a reference node flags its own referenced tree
				// and stops there.
				for(int i=0; i<childrenOfRoot.length; i++)
				{
					if(childrenOfRoot[i] instanceof IURefNode)
						setRefIUProcPruneFeaturesExecuted(childrenOfRoot[i], flagValue);
				}
			}
		}
		logger.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * pruneTree() - 
	 * Top level method. Prunes the IUInstanceTree according to the selections made.
	 * @param [RootTypeID] treeID the root type ID which identifies the IU Instance Tree
	 * @return [void]
	 * @exception [IUProcessorException] 
	 */
	public void pruneTree(RootTypeID treeID) throws IUProcessorException
	{
		final String METHOD = "pruneTree";
		logger.traceEntry1(CLASSNAME, METHOD, treeID);
		pruneTree.pruneTree(treeID);
		IUInstanceTree tree = getTree(treeID);
		if (tree != null)
			tree.setIUProcPruneTreeExecuted(true);

		logger.traceExit1(CLASSNAME, METHOD);
	}
	
	/**
	 * setTargets() - public call to SetTargets setTargets method, applying the target scope.
	 * This method takes the PhysicalTopology information contained
	 * in the ChangeRequest and sets the ManagedElement instances
	 * for the targets of the IUInstances held within the IUInstanceTree
	 * object.
	 *
	 * @param [RootTypeID] treeID the root type ID which identifies the IU Instance Tree
	 * @param [PhysicalTopology] the Physical Topology which holds the target environment info.
	 * @return [void]
	 * @exception [IUProcessorException] 
	 */
	public void setTargets(RootTypeID treeID, PhysicalTopology physicalTopology) throws IUProcessorException
	{
		// The short form always applies the target scope.
		setTargets(treeID, physicalTopology, true);
	}
	
	/**
	 * setTargets() - public call to SetTargets setTargets method.
	 * This method takes the PhysicalTopology information contained
	 * in the ChangeRequest and sets the ManagedElement instances
	 * for the targets of the IUInstances held within the IUInstanceTree
	 * object.
	 *
	 * @param [RootTypeID] treeID the root type ID which identifies the IU Instance Tree
	 * @param [PhysicalTopology] the Physical Topology which holds the target environment info.
	 * @param [boolean] applyTargetScope whether the target scope is applied
	 * @return [void]
	 * @exception [IUProcessorException] 
	 */
	public void setTargets(RootTypeID treeID, PhysicalTopology physicalTopology, boolean applyTargetScope) throws IUProcessorException
	{
		final String METHOD = "setTargets";
		logger.traceEntry1(CLASSNAME, METHOD, treeID, physicalTopology, Boolean.valueOf(applyTargetScope));
		setTargets.setTargets(treeID, physicalTopology, applyTargetScope);
		IUInstanceTree tree = getTree(treeID);
		if (tree != null)
			tree.setIUProcSetTargetsExecuted(true);
		logger.traceExit1(CLASSNAME, METHOD);
	}
	/**
	 * buildChangeManagementOperations - the method which is responsible for building the
	 * ChangeManagementOperation values within each IUInstanceNode and their
	 * respective Instances.
	 *
	 * @param [RootTypeID] treeID the root type ID which identifies the tree
	 * @param [ChangeRequest] the change request being processed
	 * @return [void]
	 * @exception [IUProcessorException] 
	 */
	public void buildChangeManagementOperations(RootTypeID treeID, ChangeRequest changeRequest)
		throws IUProcessorException
	{
		final String METHOD = "buildChangeManagementOperations";
		logger.traceEntry1(CLASSNAME, METHOD, treeID, changeRequest);
		IUInstanceTree tree = null;
		// The tree ID subtype decides whether the CU or the IU build runs.
		if (treeID instanceof RootCUTypeID) {
			buildCMOP.buildChangeManagementOperations((RootCUTypeID)treeID, changeRequest);
			tree = getTree(treeID);
		} else {
			buildCMOP.buildChangeManagementOperations((RootIUTypeID)treeID, changeRequest);
			tree = getTree(treeID);
		}
		if (tree != null)
			tree.setIUProcBuildChangeManagementOperationsExecuted(true);
		logger.traceExit1(CLASSNAME, METHOD);
	}
	/**
	 * Resolves each federated IU through the dependency checker. A new instance selects and links
	 * the requisite of the same name; an installed one is set as the selected federate and marked
	 * register only.
	 */
	public void processFederatedIUs(RootTypeID treeID) throws IUProcessorException
	{
		final String METHOD = "processFederatedIUs";
		logger.traceEntry1(CLASSNAME, METHOD, treeID);
		IUInstanceTree iuITree = getTree(treeID);
		List iuList = iuITree.getAllIUsDefaultOrder();
		for (int i = 0; i < iuList.size(); i++) {
			IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
			// check for Federation type
			if (iuBaseNode.isFederatedIU())
			{
				logger.trace3(CLASSNAME, METHOD, "Federated IU found.");
				// use resolveFederatedIU in dependency checker
				IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) iuITree.getIUDD();
				
				CheckResult checkResult = CheckerUtil.resolveFederatedIU(iudd, iuBaseNode.getExternalName(), rt);
				
				// Exactly one selection with a true status is required; anything else fails the
				// whole request.
				if (checkResult.getSelections().length!=1 || !checkResult.getStatus()) {
					String []params = new String[1];
					params[0] = String.valueOf(checkResult.getSelections().length);
					ProcessFederatedIUException pfiue =
						new ProcessFederatedIUException(CLASSNAME, METHOD, "Only one instance result should be retuned from Dependency Checker resolveFederatedIU.  Count was: " + params[0] + ".", "incorrect_result_count", params);
					throw pfiue;
				}
				Selection[] checkerFedResultArr = checkResult.getSelections();
				List instanceList = ((SoftwareSelection)checkerFedResultArr[0]).getIUInstanceList();
				// The single selection must itself hold exactly one IU instance.
				if (instanceList.size()!=1) {
					String []params = new String[1];
					params[0] = String.valueOf(instanceList.size());
					ProcessFederatedIUException pfiue =
						new ProcessFederatedIUException(CLASSNAME, METHOD, "Only one instance result should be retuned from Dependency Checker resolveFederatedIU.  Count was: " + params[0] + ".", "incorrect_instance_result_count", params);
					throw pfiue;
				}
				IUInstance iuInstance = (IUInstance) instanceList.get(0);
				// CM status 0 is treated as not yet installed.
				if(iuInstance.getCMStatus() == SoftwareLifeCycle.STATUS_DEPLOYABLE)	// Uninstalled IU
				{
					logger.trace3(CLASSNAME, METHOD, "Federated IU is new Instance.  Checking CanBeSatisfiedBy...");
					/*
   					* The interface IU name is the same for the federation and the
   					* requisite, so the requisite IU can be found by that name.
					*/
					findAndSetRequisiteIU(iuITree, iuInstance.getName(), iuBaseNode);
					logger.trace3(CLASSNAME, METHOD, "CanBeSatisfiedBy complete.");
				}
				else	// installed IU
				{
					logger.trace3(CLASSNAME, METHOD, "Federated IU is Existing Instance.");
					// If installed set that IUInstance as the selected Federate IU
					((IUFedNode)iuBaseNode).setSelectedFederateIU(iuInstance);
					iuBaseNode.setRegisterOnly(true);
				}
			}	// Closes if (iuBaseNode.isFederatedIU())
			/*
			* check on reference IUs as well so we can examine federated 
			* IUs and requisite IUs that may be hidden below a reference.
			*/
			else if (iuBaseNode.isReferencedIU())
			{
				IUInstanceTree subTree =  ((IURefNode) iuBaseNode).getReferencedTreeInstance();
				IUInstanceNode rootIU = (IUInstanceNode)subTree.getRootElement();
				RootIUTypeID subTreeID = (RootIUTypeID)rootIU.getIUTypeID();
				/*
				* render recursive call back again
				*/
				processFederatedIUs(subTreeID);
			}
		}	// Loop across list of Tree Nodes
		logger.traceExit1(CLASSNAME, METHOD);
	}

	/*
	* prune requisite IUs that were not selected
	*/
	public void pruneRequisiteIUs(RootTypeID treeID) throws IUProcessorException
	{
		final String METHOD = "pruneRequisiteIUs";
		logger.traceEntry1(CLASSNAME, METHOD, treeID);
		IUInstanceTree iuITree = getTree(treeID);
		logger.trace3(CLASSNAME, METHOD, "List of IU's being processed for tree: " + ((IUInstanceNode)iuITree.getRootElement()).getIUName());
		List iuList = iuITree.getAllIUsDefaultOrder();
		for (int i = 0; i < iuList.size(); i++) {
			IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
			logger.trace3(CLASSNAME, METHOD, "Name is: " + iuBaseNode.getIUName());

			// check for Requisite IUs which have not been selected
			if (iuBaseNode.isRequisite() && iuBaseNode.getSelected()==false)
			{
				String iuName = iuBaseNode.getIUName();
				// A failed removal aborts the request instead of leaving a partly pruned tree.
				if(iuITree.remove(iuBaseNode) == false) {
				    String key = "";
                    String msg = "IUProcessor::pruneRequisiteIUs - Tree failed removing a IU node named: " + iuName;
                    throw new TreePruningFailureException(CLASSNAME, METHOD, key, msg);
				}
				logger.trace3(CLASSNAME, METHOD, "Pruned a Requisite by the name of: " + iuBaseNode.getIUName() );
			}
			else if (iuBaseNode.isReferencedIU())
			{
                logger.trace3(CLASSNAME, METHOD, "Found Referenced node by the name of '" + iuBaseNode.getIUName() + "'.  Jumping Trees...");
                IUInstanceTree subTree =  ((IURefNode) iuBaseNode).getReferencedTreeInstance();
                IUInstanceNode rootIU = (IUInstanceNode)subTree.getRootElement();
                RootTypeID subTreeID = (RootTypeID)rootIU.getIUTypeID();
                /*
                 * render recursive call back again
                 */
                pruneRequisiteIUs(subTreeID);
			}
		}	// Loop across list of Tree Nodes
		logger.traceExit1(CLASSNAME, METHOD);
	}
	
	/*
	* set tree to proper state
	*/
	public void setHierarchicalState(RootTypeID treeID, ChangeManagementOperation rootCMOP) 
			throws IUProcessorException
	{
		final String METHOD = "setHierarchicalState";
		logger.traceEntry1(CLASSNAME, METHOD, treeID, rootCMOP);
		/*
		* only process if the operation is in the map (see init). And, don't do extra work on RI target
		*/
		if (hierarchicalOperationStateHash.containsKey(new Integer(rootCMOP.getOperation())) && !(rootCMOP.getTarget() instanceof ResourceInstance))
		{
			IUInstanceTree iuITree = getTree(treeID);
			List iuList = iuITree.getAllIUsDefaultOrder();
			logger.trace3(CLASSNAME, METHOD, "Walking tree to set hierachical state");
			for (int i = 0; i < iuList.size(); i++) {
				IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
				// Looked up on every loop pass, but the value is the same for the whole walk.
				int opState = ((Integer)hierarchicalOperationStateHash.get(new Integer(rootCMOP.getOperation()))).intValue();

				// check for REFERENCED  IUs.
				if (iuBaseNode.isReferencedIU()) {
					logger.trace3(CLASSNAME, METHOD,
						"Found Referenced node by the name of '" + iuBaseNode.getIUName() + "'.  Jumping Trees...");

					IUInstanceTree subTree =  ((IURefNode) iuBaseNode).getReferencedTreeInstance();
					IUInstanceNode rootIU = (IUInstanceNode)subTree.getRootElement();
					RootIUTypeID subTreeID = (RootIUTypeID)rootIU.getIUTypeID();
					// recursive call to set state of the referenced tree
					setHierarchicalState(subTreeID, rootCMOP);
					// when we rise back out, do a final check to set the state of the referenced IU
					// based on the state of the referenced root
					IUInstance rootIUCMOPTarget = (IUInstance)rootIU.getCMO().getTarget();
					// A reference node itself is not marked; its parent is marked when the
					// referenced root's target reached the target state.
					if (rootIUCMOPTarget.getCMStatus() == opState)
						iuBaseNode.getParent().setNodeInstanceState(opState);
				}
				else if (iuBaseNode instanceof IUInstanceNode) {
					// test node instance state.  if at target state, mark node.
					IUInstance target = (IUInstance)iuBaseNode.getCMO().getTarget();
					if (target.getCMStatus() == opState)
						iuBaseNode.setNodeInstanceState(opState);
				}
				/* Root IU with CU children contributes to the hierarchical state of 
				 * the tree
				 */
				if(iuBaseNode.isRootIU())		// consider these only
				{
					// A root IU with CU children is marked without looking at its target status.
					if (iuBaseNode.hasCUChildren())
						iuBaseNode.setNodeInstanceState(opState);
				}
			}
			logger.traceExit1(CLASSNAME, METHOD);
		}
		return;
	}
	
	/**
	 * pruneEmptyAggregateIUs() - prunes the non-root aggregate IUs that have no children
	 * left, walking the referenced trees as well.
	 */
	public void pruneEmptyAggregateIUs(RootTypeID treeID, ChangeManagementOperation rootCMOP) 
		throws IUProcessorException
	{
		final String METHOD = "pruneEmptyAggregateIUs";
		logger.traceEntry1(CLASSNAME, METHOD, treeID);
		IUInstanceTree iuITree = getTree(treeID);
		logger.trace3(CLASSNAME, METHOD, "Walking tree to prune empty aggregate nodes");
		List iuList = iuITree.getAllIUsDefaultOrder();
		for (int i = 0; iuList != null && i < iuList.size(); i++) {
			IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
			logger.trace3(CLASSNAME, METHOD, "Processing IU: "+ iuBaseNode.getIUName());
			boolean pruneIt = false;
			// Root IUs are never pruned, even when empty.
			if (iuBaseNode.isAggregatedIU() && !iuBaseNode.isRootIU())
			{
				/*
				* for operations 101 and 103 any child keeps the aggregate,
				* otherwise only IU children do
				*/
				int rootOP = rootCMOP.getOperation();
				// For 101 and 103 a CU child alone keeps the aggregate; for other operations it
				// needs an IU child.
				if (rootOP == SoftwareLifeCycle.OPERATION_INITIAL_CONFIG || rootOP == SoftwareLifeCycle.OPERATION_MIGRATE)
				{
					if (!iuBaseNode.hasChildren())
						pruneIt=true;
				}
				else if (!iuBaseNode.hasIUChildren())
				{
					pruneIt=true;
				}
				if (pruneIt) {
					if(iuITree.remove(iuBaseNode) == false) {
					    String key = "";
                        String msg = "IUProcessor::pruneEmptyAggregateIUs - Tree failed removing a IU node named: " + iuBaseNode.getIUName();
                        throw new TreePruningFailureException(CLASSNAME, METHOD, key, msg);
					}
					logger.trace3(CLASSNAME, METHOD, "Pruned node: "+ iuBaseNode.getIUName());
				}// empty aggregate node
			}// aggregate node
			else if (iuBaseNode.isReferencedIU())
			{				
				logger.trace3(CLASSNAME, METHOD, "Found Referenced node by the name of '" + iuBaseNode.getIUName() + "'.  Jumping Trees...");
				IUInstanceNode rootIU = (IUInstanceNode)((IURefNode) iuBaseNode).getReferencedRootIU();
				RootIUTypeID subTreeID = (RootIUTypeID)rootIU.getIUTypeID();
				pruneEmptyAggregateIUs(subTreeID, rootCMOP);
			}
			/*
			* other reference nodes: make sure the referenced tree is known
			* to the processor before walking it
			*/
			else if (iuBaseNode instanceof IURefNode) {
				IUInstanceTree subTree =  ((IURefNode) iuBaseNode).getReferencedTreeInstance();
				// The referenced tree is added to the cache if missing so the recursive call can
				// find it by ID.
				RootTypeID subtree_iuTypeId =  addSubTree(subTree);
				pruneEmptyAggregateIUs(subtree_iuTypeId, rootCMOP);
			}
			
		}//IU list
		logger.traceExit1(CLASSNAME, METHOD);
	}


	public void pruneNonApplicableCMOPNodes(RootTypeID treeID, ChangeManagementOperation rootCMOP) throws IUProcessorException
	{
		final String METHOD = "pruneNonApplicableCMOPNodes";
		logger.traceEntry1(CLASSNAME, METHOD, treeID, rootCMOP);
		// For 101, 103 and 106 every unselected node is pruned; other operations only lose their
		// CU nodes.
		if (rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_MIGRATE ||
			rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_INITIAL_CONFIG ||
			rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_CONFIGURE)
		{
			IUInstanceTree iuITree = getTree(treeID);
			logger.trace3(CLASSNAME, METHOD, "Walking tree to prune cmop nodes");
			List iuList = iuITree.getAllIUsDefaultOrder();
			for (int i = 0; i < iuList.size(); i++) {
				IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
				logger.trace3(CLASSNAME, METHOD, "Processing IU: "+ iuBaseNode.getIUName());
				// An unselected reference node is removed whole, without walking into its
				// referenced tree.
				if (iuBaseNode.getSelected() == false) {
					// prune node 
					if(iuITree.remove(iuBaseNode) == false) {
					    String key = "";
                        String msg = "IUProcessor::pruneNonApplicableCMOPs - Tree failed removing a IU node named: " + iuBaseNode.getIUName();
                        throw new TreePruningFailureException(CLASSNAME, METHOD, key, msg);
					}
					logger.trace3(CLASSNAME, METHOD, "Pruned node: "+ iuBaseNode.getIUName());
				}
				else if (iuBaseNode.isReferencedIU())
				{				
					logger.trace3(CLASSNAME, METHOD, "Found Referenced node by the name of '" + iuBaseNode.getIUName() + "'.  Jumping Trees...");
					IUInstanceTree subTree =  ((IURefNode) iuBaseNode).getReferencedTreeInstance();
					IUInstanceNode rootIU = (IUInstanceNode)subTree.getRootElement();
					RootIUTypeID subTreeID = (RootIUTypeID)rootIU.getIUTypeID();
					pruneNonApplicableCMOPNodes(subTreeID, rootCMOP);
				}
      		}
	   //Check the IUInstance Tree to see if there are no valid CMOPS left.
		if(iuITree.isEmpty()){
			logger.trace1(CLASSNAME, METHOD, "All nodes pruned in pruneNonApplicableCMOPs for " +
			    "Change Request.  No Workflow will be created.  No-op pass detected.");
		}
		}
		else{ // for the other operations only the CU nodes are pruned
			pruneCUs(treeID, rootCMOP);
			return;
		}
		logger.traceExit1(CLASSNAME, METHOD);
	}

	public void buildCheckDependencies(DeploymentDescriptor iudd, ChangeRequest changeReq)  throws IUProcessorException
	{
		buildCheckDependencies(iudd, changeReq, null);
	}
	/**
	 * Builds the dependency checks and flags the tree of the given descriptor as checked.
	 */
	public void buildCheckDependencies(DeploymentDescriptor iudd, ChangeRequest changeReq, ForceOptions forceOpts)  throws IUProcessorException
	{
		final String METHOD = "buildCheckDependencies";
		logger.traceEntry(CLASSNAME, METHOD, iudd, changeReq, forceOpts);
		bCheckDependencies.buildCheckDependencies(iudd, changeReq, forceOpts);
		// The flag is set on the tree keyed by the descriptor's root type ID; for a CU descriptor
		// that key may not be the one its tree is stored under.
		IUInstanceTree tree = getTree(iudd.getRootTypeID());
		if (tree != null)
			tree.setIUProcBuildCheckDependenciesExecuted(true);
		logger.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * prepareCMOListForIUReg() - builds up a list of CMO's for all trees
	 * in order to register all software instances beforehand.
	 * Each entry is a list holding the tree's deployment descriptor and its CMO list.
	 */
	public List prepareCMOListForIUReg(RootTypeID treeID) throws IUProcessorException
	{
		final String METHOD = "prepareCMOListForIUReg";
		logger.traceEntry(CLASSNAME, METHOD, treeID);
		// Each entry is a two-element list: the tree's deployment descriptor first, then its CMO
		// list.
		List cmopListOfLists = new ArrayList();
	
		// The treeID argument is not used; every cached tree is processed, in the iteration order
		// of the Hashtable.
		Iterator idIter = treeHash.keySet().iterator();
		
		while (idIter.hasNext()) {
			List currentList = new ArrayList();
			RootTypeID currentTreeID = (RootTypeID) idIter.next();
			currentList.add(getTree(currentTreeID).getIUDD());
			currentList.add(prepareCMOListForIUReg_internal(currentTreeID));
			cmopListOfLists.add(currentList);
		}
		logger.traceExit(CLASSNAME, METHOD, cmopListOfLists);
		return cmopListOfLists;
	}
	
	/**
	 * Sets the target CM status for each instance node and returns the CMOPs of selected, non
	 * no-op nodes; unsupported operations throw.
	 */
	private List prepareCMOListForIUReg_internal(RootTypeID treeID) throws IUProcessorException
	{
		final String METHOD = "prepareCMOListForIUReg";
		logger.traceEntry(CLASSNAME, METHOD, treeID);
		ArrayList cmopList = new ArrayList();
		IUInstanceTree iuITree = getTree(treeID);

        List iuList = iuITree.getAllIUsDefaultOrder();
        logger.trace2(CLASSNAME, METHOD, "getAllIUsDefaultOrder returned " + iuList);
        for (int i = 0; i < iuList.size(); i++)
        {
            IUBaseNode iuBaseNode=(IUBaseNode)iuList.get(i);
            if (iuBaseNode instanceof IUInstanceNode)
            {   
                IUInstanceNode iuINode=(IUInstanceNode)iuBaseNode;
                ChangeManagementOperation cmop = iuINode.getCMO();
                // Nodes without a CMOP contribute nothing and keep their status.
                if (cmop == null)
                	continue;
                logger.trace2(CLASSNAME, METHOD, "Analyzing CMOP: " + cmop);

				logger.trace3(CLASSNAME, METHOD, "CMOP is: " + Integer.toString(cmop.getOperation()));
				// set the CM status of each target and collect the selected, non no-op CMOPs
				switch (cmop.getOperation()) {
					case SoftwareLifeCycle.OPERATION_CREATE:
					{
						IUInstance iuInst;
						iuInst = (IUInstance)cmop.getTarget();
						// For 100 and 109 a target already at status 1 keeps it; any other target
						// is set to 2.
						if (iuInst.getCMStatus() != SoftwareLifeCycle.STATUS_CREATED)
							iuInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:
					{
						IUInstance iuInst;
						iuInst = (IUInstance)cmop.getTarget();
						iuInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					case SoftwareLifeCycle.OPERATION_UPDATE:
					{
						IManagedElement iuInst;
						iuInst = cmop.getTarget();
						// For 102 only an IUInstance target is updated, and one already at status
						// 3 keeps it.
						if (iuInst instanceof IUInstance && ((IUInstance)iuInst).getCMStatus() != SoftwareLifeCycle.STATUS_UPDATED)
							((IUInstance)iuInst).setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					case SoftwareLifeCycle.OPERATION_MIGRATE:
					{
						IUInstance iuInst;
						iuInst = (IUInstance)cmop.getTarget();
						iuInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					case SoftwareLifeCycle.OPERATION_UNDO:
					{
						IUInstance iuInst;
						iuInst = (IUInstance)cmop.getTarget();
						iuInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					case SoftwareLifeCycle.OPERATION_VERIFY:
					{
						String[] params = new String[1];
						params[0] = "VERIFY";
						// Operation 105 is always rejected, even on unselected or no-op nodes, and
						// aborts the whole list.
						IUProcessorException iupe = new IUProcessorException(CLASSNAME, METHOD, 
													"Change Operation " + params[0] + " not supported.",
													"unsupported_operation", params);
						throw iupe;
					}
					case SoftwareLifeCycle.OPERATION_CONFIGURE:
					{
						IUInstance iuInst;
						iuInst = (IUInstance)cmop.getTarget();
						iuInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					case SoftwareLifeCycle.OPERATION_REPAIR:
					{
						String[] params = new String[1];
						params[0] = "REPAIR";
						IUProcessorException iupe = new IUProcessorException(CLASSNAME, METHOD, 
													"Change Operation " + params[0] + " not supported.",
													"unsupported_operation", params);
						throw iupe;
					}
					case SoftwareLifeCycle.OPERATION_DELETE:
					{
						IUInstance iuInst;
						iuInst = (IUInstance)cmop.getTarget();
						// Operation 108 sets status 7 rather than 2.
						iuInst.setCMStatus(SoftwareLifeCycle.STATUS_DELETED);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					case SoftwareLifeCycle.OPERATION_INSTALL:
					{
						IUInstance iuInst;
						iuInst = (IUInstance)cmop.getTarget();
						if (iuInst.getCMStatus() != SoftwareLifeCycle.STATUS_CREATED)
							iuInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
						if (iuINode.getSelected() == true && iuINode.isNoOp() == false)
							cmopList.add(cmop);
						break;
					}
					// Any code outside 100 to 109 aborts preparation.
					default:
					{
						String[] params = new String[1];
						params[0] = "UNKNOWN";
						IUProcessorException iupe = new IUProcessorException(CLASSNAME, METHOD,
													"Change Operation " + params[0] + " not supported.",
													"unsupported_operation", params);
						throw iupe;
					}
				}
            }
		}
		logger.traceExit(CLASSNAME, METHOD, cmopList);
		return cmopList;
	}
	/**
	 * getTree - getTree method which will contain desired IUD passed into CM API.
	 * @param [RootTypeID] - the root id which can be used to distinguish this tree on main entry into API call.
	 */
	public IUInstanceTree  getTree(RootTypeID treeID)
	{
		final String METHOD = "getTree(RootTypeID)";
		logger.traceEntry3(CLASSNAME, METHOD, treeID);
		// Returns null when no tree is held under this ID.
		IUInstanceTree tree = (IUInstanceTree) treeHash.get(treeID);
		logger.traceExit3(CLASSNAME,METHOD,tree);
		return tree;
	}
	
	/**
	 * Returns an array of all rootIDs of the trees currently held by the processor.
	 *
	 * @return RootTypeID[] 
	 */
	public RootTypeID[] getAllRootIDs ()
	{
		List retVal = new ArrayList();
		RootTypeID rootid;
		Iterator itr = treeHash.keySet().iterator();
		while(itr.hasNext()){
			rootid = (RootTypeID) itr.next();
			// New IDs are built from each key's string form, so the array holds equal IDs, not the
			// keys.
			retVal.add(IUTypeIDFactory.createIUTypeID(rootid.toString()));
		}
		return (RootTypeID[]) retVal.toArray(new RootTypeID[retVal.size()]);
	}
	/**
	 * deleteTree - delete method for removing tree.  returns null if tree not found
	 * @param [RootTypeID] - the root id which can be used to distinguish this tree on main entry into API call.
	 */
	public Object deleteTree(RootTypeID treeID)
	{
		final String METHOD = "deleteTree";
		logger.traceEntry(CLASSNAME, METHOD, treeID);
		IUInstanceTree iuTree = getTree(treeID);
		if (iuTree == null)
		{
			logger.trace1(CLASSNAME, METHOD, "IUProcessor.deleteTree(RootTypeID) could not delete " + treeID);
			return null;
		}
		List iuList = iuTree.getAllIUsDefaultOrder();
		if (null != iuList) {
			Iterator itr = iuList.iterator();
			while (itr.hasNext()) {
				Object temp_obj = itr.next();
				if (temp_obj instanceof IURefNode) {
					if (deleteTree(((IURefNode) temp_obj).getReferencedIUDD().getRootTypeID())==null) {
						logger.trace1(CLASSNAME, METHOD, "Could not remove " + treeID + " from IUProcessor's treeHash");
					}
				}
			}
		}
		Object o = treeHash.remove(treeID);
		logger.traceExit(CLASSNAME, METHOD, o);
		return o;
	}
	/**
	 * getTree - getTree method which will contain desired IUD passed into CM API.
	 * The tree is generated if it is not cached yet.
	 * @param [DeploymentDescriptor] - the root IUD for which we want the tree
	 */
	public IUInstanceTree  getTree(DeploymentDescriptor iudd) throws IUProcessorException
	{
		final String METHOD = "getTree(DeploymentDescriptor)";
		logger.traceEntry(CLASSNAME, METHOD, iudd);
		RootTypeID rootTypeID = null;
		// Descriptors of any other type give a null key, which Hashtable.containsKey rejects with
		// a NullPointerException.
		if (iudd instanceof IUDeploymentDescriptor)
			rootTypeID = iudd.getRootTypeID();
		else
		if (iudd instanceof CUDeploymentDescriptor)
			rootTypeID = ((CUDeploymentDescriptor)iudd).getRootCUTypeID();
		IUInstanceTree temp;
		if (treeHash.containsKey(rootTypeID)) {
			temp = ((IUInstanceTree) treeHash.get(rootTypeID));
		} else {
			// Unlike the public generateTree, this call does not clear the cache, so trees already
			// held stay.
			rootTypeID = generateTree.generateTree(iudd, null);
			temp =  ((IUInstanceTree) treeHash.get(rootTypeID));
		}
		logger.traceExit(CLASSNAME, METHOD, temp);
		return temp;
	}
	public void clearTree()
	{
		final String METHOD = "clearTree";
		logger.traceEntry3(CLASSNAME, METHOD);
		treeHash.clear();
		// The globals, including force options, are reset together with the tree cache.
		globals = new IUProcGraphGlobals();
		logger.traceExit3(CLASSNAME,METHOD);
	}
	public RootIUTypeID getRootIUTypeID()
	{
		return toplevelRootID;
	}
	public void setRootIUTypeID(RootIUTypeID rootIUTypeID)
	{
		toplevelRootID = rootIUTypeID;
	}

	public FeatureSelectionValidator getFeatureSelectionValidator() {
		return featureSelectionValidator;
	}

	/**
	 * Utility method to retrieve all List of IUInstanceNodes in a given tree.  If the given tree
	 * is empty or null, an empty list is returned.
	 * 
	 * @param tree the IUInstance tree
	 * @return a List of IUInstanceNodes within the given IUInstanceTree
	 * @throws IUProcessorException 
	 */
	public static List getIUInstanceNodes(IUInstanceTree tree) throws IUProcessorException
	{
		final String METHOD = "getIUInstanceNodes";
		logger.traceEntry3( CLASSNAME, METHOD, tree );

		List ius = null;
		// Both a null and an empty tree give an empty list.
		if( tree != null && !tree.isEmpty() ) {
			ius = tree.getAllIUsDefaultOrder();
		} else {
			// for now, return an empty list
			ius = new ArrayList();
		}

		Iterator iter = ius.iterator();
		while( iter.hasNext() ) {
			IUBaseNode node = (IUBaseNode)iter.next();
			if( !(node instanceof IUInstanceNode) ) {
				// Removing through the iterator assumes the list from getAllIUsDefaultOrder can be
				// modified.
				iter.remove();
			}
		}

		logger.traceExit3( CLASSNAME, METHOD, ius );
		return ius;
	}

	/**
	 * Retrieves the List of CU nodes in the given tree
	 * @param tree
	 * @return a list of CU nodes within the depth of given tree
	 * @throws IUProcessorException
	 */
	public List getCUNodes(IUInstanceTree tree) throws IUProcessorException
	{
		final String METHOD = "getCUNodes";
		logger.traceEntry(CLASSNAME, METHOD, tree);

		List cus = null;
		if( tree != null && !tree.isEmpty() ) {
			cus = tree.getAllIUsDefaultOrder();
		} else {
			// for now, return an empty list
			cus = new ArrayList();
		}

		Iterator iter = cus.iterator();
		while( iter.hasNext() ) {
			IUBaseNode node = (IUBaseNode)iter.next();
			if( !(node instanceof ConfigurationUnitNode) ) {
				iter.remove();
			}
		}

		logger.traceExit(CLASSNAME, METHOD, cus);
		return cus;
	}

	/**
	 * Retrieve a list of all IUInstanceNodes in all trees currently in the IUProcessor.
	 * 
	 * @return a List of IUInstanceNodes within all the IUInstanceTrees
	 * @throws IUProcessorException 
	 */
	public List getAllIUInstanceNodesInAllTrees() throws IUProcessorException
	{
		final String METHOD = "getAllIUInstanceNodesInAllTrees";
		logger.traceEntry3( CLASSNAME, METHOD);

		ArrayList allIUs = new ArrayList();
		// Trees reached through references are included only if they are held in the cache.
		Collection allTrees = treeHash.values();

		Iterator allTreesIter = allTrees.iterator();
		while( allTreesIter.hasNext() ) {
			IUInstanceTree currentTree = (IUInstanceTree)allTreesIter.next();
			List iusFromCurrentTree = getIUInstanceNodes(currentTree);
			allIUs.addAll(iusFromCurrentTree);
		}

		logger.traceExit3( CLASSNAME, METHOD);
		return allIUs;
	}

	/**
	 * Retrieve a list of CU Nodes from all IUInstanceTrees in the IUP
	 * 
	 * @return a list of CU Nodes from all IUInstanceTrees in the IUP
	 * @throws IUProcessorException 
	 */
	public List getAllCUNodesInAllTrees() throws IUProcessorException
	{
		final String METHOD = "getAllCUNodesInAllTrees";
		logger.traceEntry(CLASSNAME, METHOD);

		ArrayList allCUs = new ArrayList();
		Collection allTrees = treeHash.values();

		Iterator allTreesIter = allTrees.iterator();
		while( allTreesIter.hasNext() ) {
			IUInstanceTree currentTree = (IUInstanceTree)allTreesIter.next();
			List cusFromCurrentTree = getCUNodes(currentTree);
			allCUs.addAll(cusFromCurrentTree);
		}

		logger.traceExit(CLASSNAME, METHOD);
		return allCUs;
	}

	public void setRuntime(SIRuntimeInternal runtime)
	{
		rt=runtime;
	}

	public SIRuntimeInternal getSIRuntime()
	{
		return rt;
	}
	void putTree(RootTypeID treeID, IUInstanceTree iuInstanceTree)
	{
		final String METHOD = "putTree";
		logger.traceEntry3(CLASSNAME, METHOD, treeID, iuInstanceTree);
		treeHash.put(treeID,iuInstanceTree);
		logger.traceExit3(CLASSNAME, METHOD);
	}
	/**
	 * addSubTree(IUInstanceTree subTree) - add a sub tree if it is not held yet
	 * @param [IUInstanceTree] subTree - subTree to be added
	 */
	RootTypeID addSubTree(IUInstanceTree subTree)
    {
		final String METHOD = "addSubTree";
		logger.traceEntry(CLASSNAME, METHOD, subTree);
        IUInstanceNode rootIU = (IUInstanceNode)subTree.getRootElement();
        RootTypeID rootTypeID = (RootTypeID)rootIU.getIUTypeID();
		// An existing tree with the same root ID is kept, not replaced.
		if(null == getTree(rootTypeID)) {
          putTree(rootTypeID, subTree);    			
		}
        logger.traceExit(CLASSNAME, METHOD, rootTypeID);
        return rootTypeID;
    }
	/**
	 *  Search the tree for a requisite IU Node with matching
	 *  name and link it to the federated IU node.
	 *
	 *  @param IUInstanceTree
	 *  @param String
	 *  @param IUBaseNode
	 */
	private void findAndSetRequisiteIU(IUInstanceTree iuInstanceTree, String iuToFind, IUBaseNode fedIUBaseNode)
	{
		final String METHOD = "findAndSetRequisiteIU";
		logger.traceEntry(CLASSNAME, METHOD, iuInstanceTree, iuToFind, fedIUBaseNode);
	
		Iterator nodeIter = iuInstanceTree.getAllIUsDefaultOrder().iterator();
    	while (nodeIter.hasNext()) {
    		IUBaseNode iuBaseNode = (IUBaseNode) nodeIter.next();
    		// Set selected flag if Requisite
    		if(iuBaseNode.isRequisite())
    		{
    			if(iuBaseNode.getExternalName().equalsIgnoreCase(iuToFind)) {
    				iuBaseNode.setSelected(true);
    				iuBaseNode.setRegisterOnly(false);
    				// Link the requisite node to the federated IU node
    				IUFedNode iuFedNode = (IUFedNode)fedIUBaseNode;
    				iuFedNode.setLinkedNode(iuBaseNode);
    			}
    		}
			logger.trace3(CLASSNAME, METHOD, "Requisite name is: " + iuBaseNode.getIUName());
    	}
		logger.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * pruneTreeUtility() - input is the tree which is in a pre-changed state. This method iterates the tree
	 * and prunes nodes based on the condition specified by the pruneCondition parameter. 
	 */
	public void pruneTreeUtility(RootTypeID treeID, int pruneCondition) throws IUProcessorException
	{
		final String METHOD = "pruneTreeUtility";
		logger.traceEntry(CLASSNAME, METHOD, treeID, String.valueOf(pruneCondition));
	
		IUInstanceTree iuITree = getTree(treeID);
		logger.trace3(CLASSNAME, METHOD, "List of IU's being processed for tree: " + iuITree);
		List deletedIURefNodes = new ArrayList();
		List iuList = iuITree.getAllIUsDefaultOrder();
		for (int i = 0; i < iuList.size(); i++) {
			IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
			logger.trace3(CLASSNAME, METHOD, "Name is: " + iuBaseNode.getIUName());
			// prune References
			if (iuBaseNode instanceof IURefNode) {
				// now call pruneTreeUtility for ref targetted tree
				RootTypeID refIUID = (RootTypeID) ((IURefNode) iuBaseNode).getReferencedNodeId(); 
				pruneTreeUtility(refIUID, pruneCondition);
				// when the referenced tree is empty or holds only one node,
				// delete the ref from the hierarchy
				if (getTree(refIUID).getRoot() == null ||
					getTree(refIUID).getBottomToTopAndLeftToRightTraversalList().size()==1)
				{	
					iuITree.remove(iuBaseNode);
					// record name of pruned ref for use later with reflinknodes
					deletedIURefNodes.add(iuBaseNode.getIUName());
					// remove tree also
					deleteTree((RootTypeID) ((IURefNode) iuBaseNode).getReferencedNodeId());
				}
			} else if (iuBaseNode instanceof IURefLinkNode
					&& deletedIURefNodes.contains(((IURefLinkNodeImpl)iuBaseNode).getRefIUName())) {
				// remove since refNode no longer in tree
				iuITree.remove(iuBaseNode);
			} else {
				switch (pruneCondition){
					case IS_SELECTED_RULE:
						logger.trace2(CLASSNAME, METHOD, "getSelected() = "+ iuBaseNode.getSelected());
						logger.trace2(CLASSNAME, METHOD, "descendentsSelected() = "+ iuBaseNode.descendentsSelected());
						if (iuBaseNode.getSelected() == false && 
							iuBaseNode.descendentsSelected() == false) {
							pruneFromTree(iuITree, iuBaseNode, pruneCondition);
						}
						break;
					case IS_INCREMENTAL_DELETE:
						if (iuBaseNode.isNoOp() && !iuBaseNode.isSelectableContentIU() && !iuBaseNode.isRootIU()) {
							// prune node since it is noop
							pruneFromTree(iuITree,iuBaseNode, pruneCondition);
						}
						break;
					default:
						TreePruningFailureException tpfe =
							new TreePruningFailureException(CLASSNAME, METHOD, "",
							"Cannot determine rule for pruning tree.  Rule supplied not supported.");
						throw tpfe;
				} // end of switch
			} // end non-RefNode else
      	}// loop end
		logger.traceExit(CLASSNAME, METHOD);
	}
	private void registerIUTypeIDs(DeploymentDescriptor iudd, RootTypeID treeID) throws IUProcessorException {
		final String METHOD = "registerIUTypeIDs";
		try {
			List allIUs = getAllIUInstanceNodesInAllTrees();
			IURegistry iureg = IURegistryFactory.createIURegistry(getSIRuntime());
			// Registers the type IDs of every instance node in every held tree, not only those of
			// treeID.
			iureg.registerIUTypeIDs(iudd, treeID, allIUs);
		} catch (IURegException e) {
			throw new IUProcessorException(CLASSNAME, METHOD, e, null);
		}
	}
	private void pruneFromTree(IUInstanceTree iuITree, IUBaseNode iuBaseNode, int pruneCondition)
		throws IUProcessorException
	{
		final String METHOD = "pruneFromTree";
		logger.traceEntry(CLASSNAME, METHOD, iuITree, iuBaseNode, String.valueOf(pruneCondition));
		// Reference nodes are not removed here; the rule is applied inside their referenced tree
		// instead.
		if(iuBaseNode.isReferencedIU() == false)
		{
			
            String iuName = iuBaseNode.getIUName();
            if(iuITree.remove(iuBaseNode) == false) {
                String key = "";
                String msg = "IUProcessor::pruneExistingIUs - Tree failed removing a IU node named: " + iuName;
                throw new TreePruningFailureException(CLASSNAME, METHOD, key, msg);
	        }
            logger.trace3(CLASSNAME, METHOD, "Pruned a Requisite by the name of: " +
                    iuBaseNode.getIUName() );
		} // close if not ref
		else {
            logger.trace3(CLASSNAME, METHOD, "Found Referenced node by the name of '" + iuBaseNode.getIUName() + "'.  Jumping Trees...");
            IUInstanceTree subTree =  ((IURefNode) iuBaseNode).getReferencedTreeInstance();
            IUInstanceNode rootIU = (IUInstanceNode)subTree.getRootElement();
            RootTypeID subTreeID = (RootTypeID)rootIU.getIUTypeID();
            /*
             * render recursive call back again
             */
            pruneTreeUtility(subTreeID, pruneCondition);
		} // close else reference node
		logger.traceExit(CLASSNAME, METHOD);
	}
	/*
	 * generateTree(DeploymentDescriptor dd, ChangeRequest cr) generates the tree using the
	 * base ChangeManagementOperation of the change request, if any, and applies the
	 * parameter overrides of the change request to the tree.
	 */
   public RootTypeID generateTree(DeploymentDescriptor dd, ChangeRequest cr)  throws IUProcessorException
   {
		final String METHOD = "generateTree(DeploymentDescriptor, ChangeRequest)";
		logger.traceEntry1(CLASSNAME, METHOD, dd, cr);
	   ChangeManagementOperation baseCMOP = null;
	   if (cr != null)
		   baseCMOP = cr.getChangeManagementOperation();
	   RootTypeID rootTypeID = generateTree(dd, baseCMOP);
	   IUInstanceTree tree = getTree(rootTypeID);
	   /* Set the parameter overrides if any */
	   if (cr != null)
		   tree.setParameterOverrides(cr.getParameterOverrides());
	   logger.traceExit1(CLASSNAME, METHOD, rootTypeID);
	   return rootTypeID;
   }
	/*
	* generateTree(DeploymentDescriptor iudd, ChangeManagementOperation baseCMOP) 
	* clears the cached trees, generates the tree for the given base operation and
	* sets the incremental feature add flag of the tree and its sub trees.
	*/
   public RootTypeID generateTree(DeploymentDescriptor iudd, ChangeManagementOperation baseCMOP)  throws IUProcessorException
   {
		final String METHOD = "generateTreeDeploymentDescriptor, ChangeManagementOperation)";
		logger.traceEntry1(CLASSNAME, METHOD, iudd, baseCMOP);
		// Every cached tree is discarded before the new tree is generated.
		clearTree();
		RootTypeID rootTypeID = generateTree.generateTree(iudd, baseCMOP);
		
		IUInstanceTree tree = getTree(rootTypeID);
		tree.setIUProcGenerateTreeExecuted(true);
		// The root tree gets the flag from the base operation; referenced trees get it from the
		// CMOP derived for each.
		setIncrementalFeatureAdd(tree, baseCMOP);
		// the feature add flag must also be set in the reftrees.
		setSubTreeIncrementalFeatureAdd(tree,baseCMOP);
		logger.traceExit1(CLASSNAME, METHOD, rootTypeID);
		return rootTypeID;
   }

	/**
	 * Recursively derives a CMOP for the root of each subtree and sets its incremental feature add
	 * flag; with no base operation nothing is changed.
	 */
	private void setSubTreeIncrementalFeatureAdd(IUInstanceTree tree, ChangeManagementOperation baseCMOP) 
		throws IUProcessorException {
		final String METHOD = "setSubTreeIncrementalFeatureAdd";
		logger.traceEntry(CLASSNAME, METHOD, tree, baseCMOP);
		if (baseCMOP != null) {
			tree.getIUDD().getRootTypeID();
			if (tree.hasSubTrees()) {
				Iterator subtreeItr = tree.getSubTreeIDs();
				while (subtreeItr.hasNext()) {
					// get nth subtree
					RootTypeID subtreeid = (RootTypeID) subtreeItr.next();
					IUInstanceTree subtree = getTree(subtreeid);
					IUInstanceNode refroot = (IUInstanceNode)subtree.getIUBaseNode(subtree.getRootNodeId());
					//now build a CMOP for it based on IUInstanceNode.
					try {
						// A subtree root without a target takes the hosting environment of the
						// first registered instance whose discriminant equals the base target's.
						if (refroot.getPhysicalTarget() == null) {
							// take the hosting environment of the instance with the
							// same discriminant as the base target
							List iuinstances = iudb.readIUInstancesByName(
											refroot.getExternalName(),
											subtree.getIUDD().getRootTypeID());
							for (int i=0; i < iuinstances.size(); i++) {
								IUInstance iuinst = (IUInstance)iuinstances.get(i);	
								if (iuinst.getDiscriminant().equals(baseCMOP.getTarget().getDiscriminant())) {
									refroot.setPhysicalTarget(iuinst.getHostingEnv());
									break;
								}
							}
						}
						// The subtree CMOP is passed on to the next level, so deeper trees derive
						// from their parent tree's operation.
						ChangeManagementOperation subtreeCMOP = buildCMOP.getRootCMOP(refroot, baseCMOP, false, true);
						setIncrementalFeatureAdd(subtree, subtreeCMOP);
						setSubTreeIncrementalFeatureAdd(subtree,subtreeCMOP);
					} catch (SIException siex) {
						throw new IUProcessorException(CLASSNAME, METHOD, siex, 
								"SIException caught while obtaining CMOP for ref. tree + " + refroot.getIUTypeID().toString());				
					}
				}
			}
		}
		logger.traceExit(CLASSNAME, METHOD, tree);
		
	}
	private void setIncrementalFeatureAdd(IUInstanceTree tree,ChangeManagementOperation baseCMOP) 
		throws IUProcessorException{
		final String METHOD = "setIncrementalFeatureAdd";
		logger.traceEntry(CLASSNAME, METHOD, tree, baseCMOP);
		
		RootTypeID rootTypeID =  tree.getIUDD().getRootTypeID();
		boolean found = false;
		// Only create and install can be incremental; for any other operation the flag is set to
		// false below.
		if(baseCMOP instanceof InstallOperation || baseCMOP instanceof CreateOperation) {
		/*
		* try to get roots of tree from the Instance DB. If we find match, set incremental add flag
		*/
			try {
				logger.trace2(CLASSNAME, METHOD, "Potential incremental feature add; Checking for existing instance of " + baseCMOP.getTarget());
				IURegistryView iurView = IURegistryFactory.createIURegistryView(getSIRuntime());
				// CU root IDs have no version, so this default is used for both the lower and
				// upper bound.
				String version = "0.0.0.0";
				if (rootTypeID instanceof RootIUTypeID)
					version = ((RootIUTypeID)rootTypeID).getVersion();
				IUInstanceData[] iudArr = iurView.listSoftwareInstanceDataByUUID(rootTypeID.getUUID(),
																				version, version, null, null);
				if (iudArr.length >0) {
					for (int i=0;i<iudArr.length;i++) {
						IUInstance thisInst = (IUInstance)baseCMOP.getTarget();
						IUInstance foundInst = iudArr[i].getIUInstance();
						logger.trace2(CLASSNAME, METHOD, "Comparing " + foundInst + " to " + thisInst);
						// A registered instance with the same instance ID as the target means
						// features are added to an existing install.
						if (thisInst.getInstanceID().equals(foundInst.getInstanceID())) {
							logger.trace1(CLASSNAME, METHOD, "Found existing root instance " + foundInst + " for incremental feature add");
							found = true;
						}
					}
				}
			} catch (SIException siEx) {
				throw new IUProcessorException(CLASSNAME, METHOD, siEx, null);
			}
			// Repeated by the unconditional set below, which leaves the same value.
			tree.setIncrementalFeatureAdd(found);
		}	
		logger.trace2(CLASSNAME, METHOD, "Setting incremental feature add flag to " + found);
		tree.setIncrementalFeatureAdd(found);
		logger.traceExit(CLASSNAME, METHOD);
	}

	private void pruneCUs(RootTypeID treeID, ChangeManagementOperation rootCMOP) throws IUProcessorException
	{
		final String METHOD = "pruneCUs";
		logger.traceEntry1(CLASSNAME, METHOD, treeID, rootCMOP);
		IUInstanceTree iuITree = getTree(treeID);
		logger.trace3(CLASSNAME, METHOD, "Walking tree to prune CU cmop nodes");
		List iuList = iuITree.getAllIUsDefaultOrder();
		for (int i = 0; i < iuList.size(); i++) {
			IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
			logger.trace3(CLASSNAME, METHOD, "Processing Node: "+ iuBaseNode.getIUName());
			// Every CU node is removed whatever its selection state.
			if (iuBaseNode.isCU()) {
				// prune node 
				if(iuITree.remove(iuBaseNode) == false) {
				    String key = "";
                    String msg = "IUProcessor::pruneCUs - Tree failed removing a CU node named: " + iuBaseNode.getIUName();
                    throw new TreePruningFailureException(CLASSNAME, METHOD, key, msg);
				}
				logger.trace3(CLASSNAME, METHOD, "Pruned node: "+ iuBaseNode.getIUName());
			}
			else if (iuBaseNode.isReferencedIU())
			{				
				logger.trace3(CLASSNAME, METHOD, "Found Referenced node by the name of '" + iuBaseNode.getIUName() + "'.  Jumping Trees...");
				IUInstanceTree subTree =  ((IURefNode) iuBaseNode).getReferencedTreeInstance();
				IUInstanceNode rootIU = (IUInstanceNode)subTree.getRootElement();
				RootTypeID subTreeID = (RootTypeID)rootIU.getIUTypeID();
				pruneCUs(subTreeID, rootCMOP);
			}
  		}//IU list
  		//Check the IUInstance Tree to see if there are no valid CMOPS left.
		if(iuITree.isEmpty()){
			logger.trace1(CLASSNAME, METHOD, "All nodes pruned in pruneCUs for Change Request.");
		}
		logger.traceExit1(CLASSNAME, METHOD);
	}

	private void persistBRSErrorState(RootTypeID treeID) throws SIException
	{
		final String METHOD = "persistBRSErrorState";
		logger.traceEntry1(CLASSNAME, METHOD, treeID);
		IUInstanceTree iuITree = getTree(treeID);
		logger.trace3(CLASSNAME, METHOD, "Walking tree to prune CU cmop nodes");
		List iuList = iuITree.getAllIUsDefaultOrder();
		for (int i = 0; i < iuList.size(); i++) {
			IUBaseNode iuBaseNode = (IUBaseNode) iuList.get(i);
			if(iuBaseNode.getTargetInstance() instanceof IUInstance) {
				IUInstance iuInst = (IUInstance)iuBaseNode.getTargetInstance();
				// Only targets with a nonzero BRS status that are in an error CM status are
				// written to the registry.
				if (iuInst.getBRSStatus() != 0
						&& SoftwareLifeCycle.isInErrorStatus(iuInst.getCMStatus()))
				{
					IURegistry iur = IURegistryFactory.createIURegistry(rt);
					iur.updateIUInstanceState(iuInst.getInstanceID(),
											new Integer(iuInst.getCMStatus()),
											null,
											new Integer(iuInst.getBRSStatus()));
				}
			}
		}
		logger.traceExit1(CLASSNAME, METHOD);
	}
}
