package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UnapplicableCMOperationException;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.iuproc.IUProcessorException;
import com.ibm.ac.si.iuproc.MultipleInstallationGroupsException;
import com.ibm.ac.si.iuregistry.IUTypeIDNotFoundException;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.IDepot;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.selections.FeatureRuleViolationException;
import com.ibm.ac.si.selections.FeatureSelection;
import com.ibm.ac.si.selections.FeatureSelectionResult;
import com.ibm.ac.si.selections.InstallGroupSelection;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.selections.SelectionInput;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.logEvent.LogEventData;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class DependencyCheckerImpl extends AbstractChecker implements DependencyChecker {

	/** 
	 * Constant for copyright notice
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$
	
	/**
	 * Class name needed for logging
	 */
	private static final String CLASSNAME = "DependencyCheckerImpl"; //$NON-NLS-1$
	
	/**
	 * Get default Logger for dependency checker - used for static trace
	 * methods.
	 */
	private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);	
	
	
	/**
	 * Runtime this checker works on.
	 */
	private SIRuntimeInternal runtime;
	
	/**
	 * Protected constructor.
	 * 
	 */
	protected DependencyCheckerImpl(SIRuntimeInternal runtime) {
		super();
		this.runtime = runtime;
	}
	
	
	/**
	 * Checks whether all relationships are fulfilled. This method is an API for 
	 * the service developer. 
	 *
	 * @param		dd				The deployment descriptor providing references to 
	 *									root IUs to be checked.
	 *
	 * @param		physicalTopology	The physical topology, which should be checked. 
	 * 										
	 *
	 * @param		returnAllTargets			Indicates whether all targets should be returned (<code>true</code>) 
	 * 									or only the targets in use (<code>false</code>).
	 * 
	 * @return									The topology result, which contains the targeted
	 * 												IUs and their relationship states.
	 * 		
	 * @throws		CheckException			When the deployment descriptor can't be processed or the
	 * 											schema is invalid. 
	 *
	 */
	public TopologyResult checkTopology(DeploymentDescriptor dd, PhysicalTopology physicalTopology, boolean returnAllTargets) throws SIException {
		
		final String METHOD = "checkTopology"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, dd, physicalTopology, "" + returnAllTargets); //$NON-NLS-1$
		
		TopologyResult topoResult = null;

		try {
			//check parameter dd
			runtime.getIUProcessor().generateTree(dd);
			
			TopologyControllerImpl.ResultScope scope;
			if (returnAllTargets) {	//return all targets
				scope = TopologyControllerImpl.ResultScope.ALL;
			} else { 				//return only targets which are in use by installed IUs
				scope = TopologyControllerImpl.ResultScope.IN_USE;
			}
		
			topoResult = checkTopologyInternal(dd, physicalTopology, scope, null);
		} catch (IUProcessorException e) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0600E"); //$NON-NLS-1$		
			log.traceException(CLASSNAME, METHOD, e);
			throw new CheckException(CLASSNAME, METHOD, e, "CheckTopologySchemaInvalid"); //$NON-NLS-1$
		} 
				
		log.traceExit1(CLASSNAME, METHOD, topoResult);

		return topoResult;
	
		}






	/**
	 * Checks whether all relationships are fulfilled. This method is for internal use only.
	 * It calls <code>checkTopologyInternal(DeploymentDescriptor dd, PhysicalTopology physicalTopology, ResultScope scope, CheckData  data)</code>.
	 *  
	 * @param		dd								The deployment descriptor providing references to 
	 *													root IUs to be checked.
	 *
	 * @param		physicalTopology				The physical topology, which should be checked.
	 * 													
	 *
	 * @param		returnAllTargets				Indicates whether all targets should be returned (<code>true</code>) 
	 * 														or only the targets in use (<code>false</code>).
	 * 
	 * @param		data							Contains additional information used during checking.
	 * 
	 * @return										The topology result, which contains the clustered  
	 * 														targeted IUs and the satisfaction of their relationships.
	 * 	
	 * @throws	CheckException						Will be thrown when the schema is invalid	
	 * 	
	 */
	public TopologyResult checkTopologyInternal(DeploymentDescriptor dd, PhysicalTopology physicalTopology, boolean returnAllTargets, CheckData data) throws CheckException {
		
		TopologyControllerImpl.ResultScope scope;
		if (returnAllTargets) {	//return all targets
			scope = TopologyControllerImpl.ResultScope.ALL;
		} else { 				//return only targets which are in use by installed IUs
			scope = TopologyControllerImpl.ResultScope.IN_USE;
		}

		return checkTopologyInternal(dd, physicalTopology, scope, data);
	
	}
	
	
	/**
	 * A new controller is created on every call, so no targeting state carries over between
	 * checks.
	 */
	public TopologyResult checkTopologyInternal(DeploymentDescriptor dd, PhysicalTopology physicalTopology, TopologyControllerImpl.ResultScope scope, CheckData data) throws CheckException {

		final String METHOD = "checkTopologyInternal"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, dd, physicalTopology, scope, data);
		
		TopologyResult topoResult = null;
		
		try {
			//initialize controller
			TopologyControllerImpl tc = new TopologyControllerImpl(runtime);		
		
			topoResult = tc.check(dd, physicalTopology, scope, data);
		} catch (SchemaInvalidException schemaEx ) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0600E"); //$NON-NLS-1$		
			log.traceException(CLASSNAME, METHOD, schemaEx);
			throw new CheckException(CLASSNAME, METHOD, schemaEx, "CheckTopologySchemaInvalid"); //$NON-NLS-1$
		}
		
		log.traceExit(CLASSNAME, METHOD, topoResult);

		return topoResult;
	}
	
	
	
	/**
	 * Checks elementary constraints for a particular <code>DeploymentDescriptor</code>. This method allows
	 * to check a resource based <code>Check</code> directly.
	 * 
	 * @param		iudd						The <code>IUDeploymentDescriptor</code> providing the root IUs to be checked.
	 * @param		checks						The <code>Check</code>s to perform.
	 * 												If checks is null or empty then all checks are performed.
	 * @param 		listener					The listener notified during checking.
	 * @param		hostingEnvironments			The hosting environments passed on to the check data.
	 * 
	 * @return									The <code>CheckResult</code>s.
	 * 	
	 */
	public CheckResult[] elementaryCheck(IUDeploymentDescriptor iudd, 
			Check[] checks,
			DependencyCheckListener listener,
			String[] hostingEnvironments) throws SIException{
		
		final String METHOD = "elementaryCheck"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, iudd, checks, listener, hostingEnvironments);
		
		// get the IU processor which builds the instance tree
		IUProcessor iuproc = runtime.getIUProcessor();
	
		// Tree generation, targeting and default feature selection run in this order because each
		// step works on the tree built by the one before. A failure is only traced, so the checks
		// below still run on whatever tree state exists.
		try {
			iuproc.generateTree(iudd);
			iuproc.setTargets(iudd.getRootIUTypeID(), null, false);
			iuproc.selectFeatures(iudd.getRootIUTypeID(), null, null);
		} catch (IUProcessorException e) {
			log.traceException(CLASSNAME, METHOD, e);
		}
		
		ArrayList checkResultList = new ArrayList();
		// A null or empty array means every Check found under the root IU is evaluated.
		if (checks == null || checks.length == 0) {	
			List allChecks = EMFUtil.findEObjects(iudd.getRootIU(), Check.class.getName());
			checks = (Check[]) allChecks.toArray(new Check[0]);
		}
		CheckData data = new CheckData(hostingEnvironments, null, false);
		// The listener must be set before startChecks, because startChecks is where it first gets
		// notified; swapping these two lines means the listener misses the start of the checks.
		data.setListener(listener); // this has to be called BEFORE startChecks is called
		data.setRuntime(runtime);
		data.startEventPropagation();
		data.startChecks(checks);
		// Null entries in checks are skipped, so the returned array can be shorter than the input.
		for (int i=0; i<checks.length; i++) {
			if (checks[i]!=null) {
				CheckResult checkResult = elementaryCheck(iudd, checks[i], data);
				checkResultList.add(checkResult);

			}
		}
		// Propagation is stopped only after every check has reported, so the listener sees all of
		// them between start and stop.
		data.stopEventPropagation();
		
		CheckResult[] result =  (CheckResult[]) checkResultList.toArray(new CheckResult[0]);
		log.traceExit1(CLASSNAME, METHOD, result);
		return result;
	}	
	
	/**
	 * This method is used internally by elementaryCheck. Results of consumption checks
	 * are aggregated.
	 *
	 * @param	dd			The deployment descriptor to perform the <code>Check</code> for.
	 * @param	check		The <code>Check</code> to perform.
	 * @param	data		Information used during checking.
	 * 
	 * @return				The result of the check.
	 */
	public CheckResult elementaryCheck(DeploymentDescriptor dd, Check check, CheckData data) {
		final String METHOD = "elementaryCheck"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, dd, check, data);
		// Callers may pass null data. A fresh CheckData is then used, with the runtime set before
		// the result is built.
		if (data==null) {
			data = new CheckData();
		}
		data.setRuntime(runtime);
		CheckResult result = CheckResult.getInstance(check, true, data);
		// Only consumption checks need aggregation. Aggregating a single-element array lets this
		// path share the same code that checkDependenciesInternal uses for the whole set.
		if (check instanceof ConsumptionCheck) {
			ConsumptionCheckControllerImpl.aggregateResults(new CheckResult[] {result}, runtime);			 	
		}
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}
	
	
	public CheckDependenciesResult checkDependencies(DeploymentDescriptor iudd, ChangeRequest changeReq) throws SIException {
		final String METHOD = "checkDependencies"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, iudd, changeReq);
		CheckDependenciesResult result = checkDependencies(iudd, changeReq, null, null);
		log.traceExit1(CLASSNAME, METHOD, result);
		return result;
	}
	
	public CheckDependenciesResult checkDependencies(DeploymentDescriptor dd, ChangeRequest changeReq,
			DependencyCheckContext context, DependencyCheckListener listener) throws SIException {
		final String METHOD = "checkDependencies"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, dd, changeReq, context, listener);
		try {
			// Validation and tree setup happen before the check, so checkDependenciesInternal
			// always sees a tree built for this change request.
			validate(dd, changeReq);
			setupTree(dd, changeReq, runtime);
			CheckDependenciesResult result = checkDependenciesInternal(dd, changeReq, context, listener, null);
			logDependencyCheckEvent(METHOD, result, dd.getName());
			log.traceExit1(CLASSNAME, METHOD, result);
			return result;
		} catch (SIException e) {
			log.traceException(CLASSNAME, METHOD, "SIException in checkDependencies", e); //$NON-NLS-1$
			// Feature rule violations and multiple-installation-group errors are rethrown
			// unchanged so callers can tell them apart. Every other SIException is wrapped with
			// its original key and parameters kept.
			if (e instanceof FeatureRuleViolationException) {
				throw e;
			}
			if (e instanceof MultipleInstallationGroupsException) {
				log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0602E"); //$NON-NLS-1$
				throw e;
			}
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0026E"); //$NON-NLS-1$
			throw new UnapplicableCMOperationException(CLASSNAME, METHOD, e, e.getKey(), e.getParams());
		} catch (Exception e) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0026E"); //$NON-NLS-1$
			log.traceException(CLASSNAME, METHOD, e);
			throw new UnapplicableCMOperationException(CLASSNAME, METHOD, e, "Exception"); //$NON-NLS-1$
		}
	}
	
	public CheckDependenciesResult checkDependenciesInternal(DeploymentDescriptor dd, ChangeRequest changeReq,
			DependencyCheckContext context, DependencyCheckListener listener) throws SIException {
		return checkDependenciesInternal(dd, changeReq, context, listener, null);
	}
	
	public CheckDependenciesResult checkDependenciesInternal(DeploymentDescriptor dd, ChangeRequest cr,
			DependencyCheckContext context, DependencyCheckListener listener, ForceOptions forceOpts) throws SIException {
		final String METHOD = "checkDependenciesInternal"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, dd, cr, context, listener, forceOpts);
		
		// The undo check runs before any dependency evaluation, so an operation that cannot be
		// undone fails fast without producing a result.
		checkUndoable(dd, cr);
		
		CheckData data = new CheckData(null, context, true);
		data.setListener(listener);
		data.setRuntime(runtime);
		data.setForceOptions(forceOpts);
		data.startEventPropagation();
		// The result is built between start and stop of event propagation, so the listener only
		// receives events produced by this evaluation.
		CheckDependenciesResult result = BaseIUControllerImpl.createCheckDependenciesResult(dd, cr, data, runtime);
		data.stopEventPropagation();
		
		List failedResults = result.getFailedResults();
		if (failedResults != null && failedResults.size() > 0) {
			log.trace1(CLASSNAME, METHOD, "Requirements for the operation were not met. The following dependency checks failed (refer to the deployment descriptor for more information):"); //$NON-NLS-1$
			for (int i=0; i<failedResults.size(); i++) {
				Result r = (Result) failedResults.get(i);
				log.trace1(CLASSNAME, METHOD, r.toString());
			}
		}
		// Consumption results are aggregated after the failed results are traced, and they are
		// aggregated on the returned object.
		ConsumptionCheckControllerImpl.aggregateResults(result.getConsumptionCheckResults(), runtime);
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}
	
	/**
	 * Throws an exception when the requested operation can't be undone although it has to be.
	 */
	private void checkUndoable(DeploymentDescriptor dd, ChangeRequest cr) throws SIException {
		final String METHOD = "checkUndoable"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, dd, cr);
		boolean error = false;
		if (dd instanceof IUDeploymentDescriptor) {
			IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) dd;
			// operation code 104 is checked against its target instance
			if (cr.getChangeManagementOperation().getOperation() == SoftwareLifeCycle.OPERATION_UNDO) {
				IUInstance target = (IUInstance) cr.getChangeManagementOperation().getTarget();
				if (!target.isUndoable()) {
					error = true;
				}
			} else if (cr.getChangeManagementOperation().isUndoable()) {
				log.trace2(CLASSNAME, METHOD, "Root CMO is undoable.  Performing check on all child CMOs"); //$NON-NLS-1$
				// The tree is looked up by root type ID, so setupTree must already have built it
				// for this descriptor.
				IUInstanceTree tree = runtime.getIUProcessor().getTree(iudd.getRootTypeID());
				IUInstanceNode rootNode = (IUInstanceNode) tree.getIUBaseNode(tree.getRootNodeId());
				if (!isUndoable(rootNode)) {
					error = true;
				}
			} else {
				log.trace2(CLASSNAME, METHOD, "Root CMOP is not undoable.  Skipping check."); //$NON-NLS-1$
			}
			if (error) {
				String op = Integer.toString(cr.getChangeManagementOperation().getOperation());
				SIException siEx = new UnapplicableCMOperationException(CLASSNAME, METHOD, "CMO is not undoable: " + op, "CMO_NOT_UNDOABLE", new String[]{op}); //$NON-NLS-1$ //$NON-NLS-2$
				log.traceException(CLASSNAME, METHOD, siEx);
				throw siEx;
			}
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Checks recursively whether the CMOs of the node and its children are undoable.
	 */
	private boolean isUndoable(IUInstanceNode node) {
		final String METHOD = "checkUndoable"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, node);
		boolean undoable = true;
		if (node.getCMO() != null) {
			if (!node.getCMO().isUndoable()) {
				log.trace2(CLASSNAME, METHOD, "Node " + node + " is not undoable"); //$NON-NLS-1$ //$NON-NLS-2$
				undoable = false;
			} else {
				log.trace2(CLASSNAME, METHOD, "Node " + node + " is undoable.  Checking children"); //$NON-NLS-1$ //$NON-NLS-2$
				IUBaseNode[] children = node.getChildren();
				for (int i=0; undoable && i<children.length; i++) {
					if (children[i] instanceof IUInstanceNode) {
						undoable = isUndoable((IUInstanceNode) children[i]);
					} else if (children[i] instanceof IURefNode) {
						IURefNode refNode = (IURefNode) children[i];
						IUInstanceNode refRootNode = (IUInstanceNode) refNode.getReferencedRootIU();
						undoable = isUndoable(refRootNode);
					}
				}
			}
		}
		log.traceExit(CLASSNAME, METHOD, "" + undoable); //$NON-NLS-1$
		return undoable;
	}
	
	
	/**
	 * Evaluates the specified dependency checking selections based on the current state of the system
	 * and the selected hosting environments. 
	 * 
	 * @param		iudd							The <code>IUDeploymentDescriptor</code> specifying which checks to perform, 
	 * 												as well as their relationships to other root IUs.					
	 * @param		checks							The dependency checking selections that should be evaluated. 		
	 * @param		listener						The listener. 							
	 * @param		selections						The selections indicating the hosting environments for previous
	 *                       						problem resolution. 						
	 * @return										An array of the dependency checking results for the specified IUDD.
	 * 	
	 */
	public CheckResult[] select(IUDeploymentDescriptor iudd,
								Check[] checks, 
								DependencyCheckListener listener, 
								Selection[] selections) throws SIException {

		final String METHOD = "select"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, iudd, checks, listener, selections);

		// Unlike elementaryCheck, only null means all checks here. An empty array is passed on,
		// and elementaryCheck then expands it as well.
		if (checks == null) {
			List allChecks = EMFUtil.findEObjects(iudd.getRootIU(), Check.class.getName());
			checks = (Check[]) allChecks.toArray(new Check[0]);
		}
		
		RootIU rootIU = iudd.getRootIU();
		List checkResult = new ArrayList();
		
		// Hosting environments are collected into a set so that several selections on the same
		// environment give a single entry. The order of the resulting array is not defined.
		// selections must not be null.
		Set mridSet = new HashSet();
		
		for (int i=0; i<selections.length; i++) {
			mridSet.add(selections[i].getHostingEnvironment());
		}
		String[] mrids = (String[]) mridSet.toArray(new String[0]);
		log.trace1(CLASSNAME, METHOD,"The number of manageable resources is " + mrids.length);

		CheckResult[] checkResults =  elementaryCheck(IUDeploymentDescriptor.getInstance(rootIU), checks, listener, mrids);
		
		for(int j=0; j < checkResults.length; j++) {
			List selectionList = Arrays.asList(checkResults[j].getSelections());
			CheckData data = new CheckData();
			data.setRuntime(runtime);
			// Each returned result is a new CheckResult for the same Check, built with fresh
			// CheckData that carries only the runtime, not the data used by the evaluation above.
			// Each of its selections is replaced below by one holding only the matched items.
			CheckResult newSelectCheckResult = CheckResult.getInstance(checkResults[j].getCheck(), true, data);
			
			log.trace2(CLASSNAME, METHOD,"Analyze check " + checkResults[j].getCheckID());
			
			for(int x=0; x < selectionList.size(); x++) {
				 List matchedSelectionsList = new ArrayList();
				 if ( selectionList.get(x) instanceof PropertySelection ) {	
					 PropertySelection propertySelection = ((PropertySelection)(selectionList.get(x)));
					 List propertyList = propertySelection.getProperties();
					 
					log.trace2(CLASSNAME, METHOD,"The number of properties in selection is " + propertyList.size());

					 for (int i=0; i < propertyList.size(); i++) {
						 Property property = (Property) propertyList.get(i);
						 
						 log.trace2(CLASSNAME, METHOD,"Analyze property " + property.getName() +
								 					 " with value " + property.getValue());
						 
						 if(isContained(selections, property)) {
							 matchedSelectionsList.add(property);
						 }		 
					 }
					 newSelectCheckResult.removeSelection(propertySelection);
					 if (!matchedSelectionsList.isEmpty()) {
						 newSelectCheckResult.addSelection(new PropertySelection(propertySelection.getHostingEnvironment(), matchedSelectionsList));
					 }
				 }
				 else if ( selectionList.get(x) instanceof SoftwareSelection ) { 
					 SoftwareSelection softwareSelection = (SoftwareSelection)(selectionList.get(x));
					 List iuInstanceList = softwareSelection.getIUInstanceList();
					 
					 log.trace2(CLASSNAME, METHOD,"The number of instances in selection is " + iuInstanceList.size());
					 
					 for (int i=0; i < iuInstanceList.size(); i++) {
						 IUInstance iuInstance = (IUInstance) iuInstanceList.get(i);
						 
						 log.trace2(CLASSNAME, METHOD,"Analyze instance " + iuInstance.getName());
						 
						 if(isContained(selections, iuInstance)) {
							 matchedSelectionsList.add(iuInstance);
						 }		 
					 }
					 newSelectCheckResult.removeSelection(softwareSelection);
					 if (!matchedSelectionsList.isEmpty()) {
						 newSelectCheckResult.addSelection(new SoftwareSelection(softwareSelection.getHostingEnvironment(), matchedSelectionsList));
					 }
				 }
				 else if ( selectionList.get(x) instanceof RelationshipSelection) {
					 RelationshipSelection relationshipSelection = (RelationshipSelection)(selectionList.get(x));
					 List relationshipList = relationshipSelection.getRelationships();
					 
					 log.trace2(CLASSNAME, METHOD,"The number of relationships in selection is " + relationshipList.size());
					 
					 for (int i=0; i < relationshipList.size(); i++) {
						 Relationship relationship = (Relationship) relationshipList.get(i);
						 
						 log.trace2(CLASSNAME, METHOD,"Analyze relationship " + relationship.toString());
						 
						 if(isContained(selections, relationship)) {
							 matchedSelectionsList.add(relationship);
						 }	
					 }
					 newSelectCheckResult.removeSelection(relationshipSelection);
					 if (!matchedSelectionsList.isEmpty()) {
						 newSelectCheckResult.addSelection(new RelationshipSelection(relationshipSelection.getHostingEnvironment(), matchedSelectionsList));
					 }
				 }
			}	     
			checkResult.add(newSelectCheckResult);
		}	
		
		CheckResult[] results = (CheckResult[]) checkResult.toArray(new CheckResult[0]);	
		
		log.traceExit1(CLASSNAME, METHOD, results);
	
		return results;
	}
	
	/**
	 * It evaluates where a given <code>RootIU</code> referenced with its <code>IUTypeID</code> will be targeted with respect to the
	 * provided physical topology. This method is called for an already targeted <code>IUDD</code>.
	 * 
	 * @param		iudd								The <code>IUDeploymentDescriptor</code> providing the target IU, which is checked. 
	 * 														The same <code>IUDeploymentDescriptor</code> should be used as 
	 * 														input for the method <code>checkTopology</code>!
	 * 
	 * @param		iuTypeID							The <code>IUTypeID</code> of the target IU for which the target result should be determined. 		
	 * 
	 * @param		returnAllTargets					Indicates whether all targets or only the targets in use are considered.
	 * 
	 * @param		topology		 					The physical topology, which should be checked. 
	 * 	
	 * @return											The target IU result, which contains the status information of 
	 * 														the targeting step and a tree structure, which correlates to the 
	 * 														referenced IU and its children.	 		 		
	 * 
	 * @throws		SIRuntimeException					Will be thrown when the IUTypeID is invalid for the IUDD.
	 * 												
	 */
	public IUTargetResult targetIU(IUDeploymentDescriptor iudd, IUTypeID iuTypeID, boolean returnAllTargets, PhysicalTopology topology) throws SIException {
		
		final String METHOD = "targetIU"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, iudd, iuTypeID, "" + returnAllTargets, topology);
	
		TopologyResult topoResult = null;
		try {
			//check first parameter
			runtime.getIUProcessor().generateTree(iudd);
			topoResult = checkTopologyInternal(iudd, topology, returnAllTargets, null);
		} catch (CheckException ce) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0028E"); //$NON-NLS-1$
			log.traceException(CLASSNAME, METHOD, ce);
			throw new TouchpointException(ce);
		} catch (IUProcessorException iupEx) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0028E"); //$NON-NLS-1$
			log.traceException(CLASSNAME, METHOD, iupEx);
			throw new TouchpointException(iupEx);
		}
		
	    InstallableUnit iu = null;
		// The IU is resolved according to the kind of type ID. A non-null ID of any other kind
		// leaves iu null and is rejected below.
		if(iuTypeID instanceof RootIUTypeID){
			iu = iudd.getIU((RootIUTypeID)iuTypeID);
		} else if(iuTypeID instanceof SoftwareIUTypeID){
			iu = iudd.getIU((SoftwareIUTypeID)iuTypeID);
		} else if(iuTypeID instanceof FixIUTypeID){
			iu = iudd.getFix((FixIUTypeID)iuTypeID);
		}
		
        log.trace1(CLASSNAME, METHOD,"The IU is " + iu); //$NON-NLS-1$

		if((iuTypeID != null) && (iu==null) ) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0030E"); //$NON-NLS-1$
			SIRuntimeException re = new SIRuntimeException(CLASSNAME, METHOD, "The IUTypeID " + iuTypeID + " is invalid for IUDD " + iudd, "InvalidIUTypeID", new String[]{"" + iuTypeID, "" + iudd}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}
	
		// A null iuTypeID selects the root IU, so the whole tree is reported.
		if(iu == null){
			iu = iudd.getRootIU();
			iuTypeID = iudd.getRootIUTypeID();
		}
		
		// The tree is fetched for the descriptor that owns the IU. For an IU in a referenced
		// descriptor, this differs from iudd.
		IUDeploymentDescriptor dd = EMFUtil.getIUDD(iu);
		
		IUInstanceTree tree = null;
		try {
			tree = runtime.getIUProcessor().getTree(dd);
		}
		catch(IUProcessorException e) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0028E"); //$NON-NLS-1$	
			log.traceException(CLASSNAME, METHOD, e);
			throw new TouchpointException(e);
		}
		IUInstanceNode node = (IUInstanceNode)tree.getIUBaseNode(iuTypeID);
		IUTargetResult iuTargetResult = getIUTargetResult(topoResult, node);
	
		log.traceExit1(CLASSNAME, METHOD, iuTargetResult);
	
		return iuTargetResult;
	
	}

	/**
	 * Build the IUTargetResult based on the TopologyResult
	 * @param topoResult
	 * @param node
	 * @return the IUTargetResult of the node, including the results of its children
	 */
	private IUTargetResult getIUTargetResult(TopologyResult topoResult, IUInstanceNode node) {
		final String METHOD = "getIUTargetResult"; //$NON-NLS-1$
		log.traceEntry3(CLASSNAME, METHOD, topoResult, node);
		
		InstallableUnit iu = node.getIU();
		String iuTarget = EMFUtil.resolveLogicalTarget(iu);
		TargetResult tr = topoResult.getTargetResult(iuTarget);
		
		IUTargetResult iuTargetResult = buildIUTargetResult(node, tr);
		
		//find children nodes
		List childResults = new ArrayList();
		IUBaseNode[] children = node.getChildren();
		for(int i=0;i<children.length;i++){
			log.trace3(CLASSNAME, METHOD,"Processing child node: " + children[i].getNodeId());		 //$NON-NLS-1$
			// Only instance nodes that are IUs are descended into. Feature and other nodes add no
			// child result.
			if (children[i] instanceof IUInstanceNode && children[i].isIU()) {
				childResults.add(getIUTargetResult(topoResult, (IUInstanceNode)children[i]));
			} else if (children[i] instanceof IURefNode) {
				IURefNode refNode = (IURefNode)children[i];
				IUInstanceTree refTree = refNode.getReferencedTreeInstance();
				IUInstanceNode refRoot = (IUInstanceNode)refTree.getRootElement();
				childResults.add(getIUTargetResult(topoResult, refRoot));
			}
		}
		
		// Connect root node with children nodes
		for(int i=0;i<childResults.size();i++){
			iuTargetResult.addChildResult((IUTargetResult)childResults.get(i));
		}
		
		log.traceExit3(CLASSNAME, METHOD, iuTargetResult);
		return iuTargetResult;
	}

	/**
	 * Build IUTargetResult based on the node and the TargetResult
	 * @param node
	 * @param tr
	 * @return IUTargetResult
	 */
	private IUTargetResult buildIUTargetResult(IUInstanceNode node, TargetResult tr) {
		
		final String METHOD = "buildIUTargetResult"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, node, tr);
		
		IUTypeID iuid = IUTypeIDFactory.createIUTypeID(node.getIU());
		IUTargetResult iuTargetResult = new IUTargetResult(iuid, tr);
		
		log.traceExit(CLASSNAME, METHOD, iuTargetResult);
		return iuTargetResult;
	}

	/** 
	 * This method retrieves features information and in turn shows the selection state. If the <code>IUDD</code>
	 *	is not yet processed by the dependency checker processor default feature selections are made before 
	 *	returning the results. If the feature selections are already done earlier those selection results
	 *	are returned. If you want to modify the feature selection, then you need to call <code>selectFeatures( )</code>
	 * @param 		iudd							The <code>IUDeploymentDescriptor</code> for which the feature
	 * 												selections need to be parsed.
	 * 
	 * @param		onlySelectedFeatures			if true only the selected features are returned by this method. 
	 * 												Else all features are returned. 
	 * 
	 * @return										An array of <code>FeatureSelectionResult</code>s corresponding to the 
	 * 												root features of the deployment descriptor.
	 * 
	 * @throws		InvalidFeatureIDException		When parsing of the root features of the deployment descriptor 
	 * 												didn't work well. The exception will encapsulate 
	 * 												<code>IUProcessorException</code>
	 */
	public FeatureSelectionResult[] getFeatureSelections(IUDeploymentDescriptor iudd, boolean onlySelectedFeatures) throws SIException {
		
		final String METHOD = "getFeatureSelections"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, iudd, "" + onlySelectedFeatures); //$NON-NLS-1$
		
		List res = new ArrayList();
		
		try {
			IUInstanceTree tree = runtime.getIUProcessor().getTree(iudd);
			// Default feature selection runs only once per tree. Selections already made, for
			// example by selectFeatures, are returned as they are and not reset.
			if(!tree.getIUProcPruneFeaturesExecuted()){
				log.trace1(CLASSNAME, METHOD,"Performing default feature selection"); //$NON-NLS-1$
				runtime.getIUProcessor().selectFeatures(iudd.getRootIUTypeID(), null, null);
			}
			IUInstanceNode rootNode = (IUInstanceNode)tree.getIUBaseNode(tree.getRootNodeId());
			res.addAll(getFeatureSelectionResult(rootNode, onlySelectedFeatures));
		} catch (IUProcessorException e) {
			log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0029E"); //$NON-NLS-1$
			log.traceException(CLASSNAME, METHOD, e);
			throw new InvalidFeatureIDException(CLASSNAME, METHOD, e, "getFeatureSelectionsError", new String[] { iudd.getName() }); //$NON-NLS-1$
		} 
	
	
	
	
		FeatureSelectionResult[] results = (FeatureSelectionResult[]) res.toArray(new FeatureSelectionResult[0]);
		log.traceExit1(CLASSNAME, METHOD, res);
		return results;
	}
	
	
	/**
	 *  This is a helper method for constructing the FeatureSelectionResult. It processes recursively all
	 *  IU nodes in the tree starting from the <code>IUInstanceNode</code>.  
	 *  
	 * @param 		node							The <code>IUInstanceNode</code> representing an IU in the IUInstance tree
	 * 												of the <code>IUDeploymentDescriptor</code>.
	 * 
	 * @param		onlySelectedFeatures			Depending on this value features of all states (selected or unselected) 
	 * 												will be returned or only the selected ones.
	 *  
	 * @return										A list of <code>FeatureSelectionResult</code> objects corresponding to the features
	 * 												in the subtree induced by <code>IUInstanceNode</code>.
	 *  
	 */
	private List getFeatureSelectionResult(IUInstanceNode node, boolean onlySelectedFeatures) {
		
		final String METHOD = "getFeatureSelectionResult"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, node);
		
		List res = new ArrayList();
	
		//Traverse from root node down to the leaves
		IUBaseNode[] children = node.getChildren();
		log.trace2(CLASSNAME, METHOD, children.length + " children found"); //$NON-NLS-1$
		for(int i=0;i<children.length;i++){
			log.trace2(CLASSNAME, METHOD,"Child[" //$NON-NLS-1$
											+i+"] = " //$NON-NLS-1$
											+children[i]
											+" with nodeID = " //$NON-NLS-1$
											+children[i].getNodeId()
											+" selected = " //$NON-NLS-1$
											+children[i].getSelected());
			 
			if (children[i].isFeature()) {
				FeatureSelectionResult f = buildFeatureSelectionResult((IUInstanceNode)children[i], onlySelectedFeatures);
				if (f!=null) {
					res.add(f);
				}
			} else if (children[i] instanceof IUInstanceNode) {
				if (children[i].getSelected()) {
					res.addAll(getFeatureSelectionResult((IUInstanceNode)children[i], onlySelectedFeatures));
				} else {
					log.trace2(CLASSNAME, METHOD,"Found unselected IUInstanceNode " + children[i].getNodeId()); //$NON-NLS-1$
				}
			} else if (children[i] instanceof IURefNode) {
				if (children[i].getSelected()) {
					IURefNode refNode = (IURefNode)children[i];
					log.trace2(CLASSNAME, METHOD,"Found IURefNode " + refNode.getNodeId()); //$NON-NLS-1$
					IUInstanceTree refTree = refNode.getReferencedTreeInstance();
					IUInstanceNode refRoot = (IUInstanceNode)refTree.getRootElement();
					res.addAll(getFeatureSelectionResult(refRoot, onlySelectedFeatures));
				} else {
					log.trace2(CLASSNAME, METHOD,"Found unselected IURefNode " + children[i].getNodeId()); //$NON-NLS-1$
				}
			} else {
				log.trace2(CLASSNAME, METHOD,"Ignoring IUBaseNode " + children[i].getNodeId() + " because it has no children"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	
	
		log.traceExit(CLASSNAME, METHOD, res);
		return res;
	}
	
	
	
	/**
	 *  This is a helper method for constructing the FeatureSelection. It processes all children
	 *  IU nodes (recursively) in the tree starting from the <code>IUInstanceNode</code>. 
	 *  
	 * @param 		node					The feature node.
	 * 
	 * @param		onlySelectedFeatures	If true, unselected features are skipped.
	 * 								
	 * @return		The feature selection result for the mentioned <code>IUInstanceNode</code>
	 * 	
	 */
	private FeatureSelectionResult buildFeatureSelectionResult(IUInstanceNode node, boolean onlySelectedFeatures) {
		
		final String METHOD = "buildFeatureSelectionResult"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, node, "" + onlySelectedFeatures); //$NON-NLS-1$
	
		FeatureSelectionResult fRes = null; 
		if (node!=null && node.isFeature() && (!onlySelectedFeatures || node.getSelected())) {
			FeatureSelection sel = new FeatureSelection(node.getFeature(), node.getSelected());
			log.trace2(CLASSNAME, METHOD,"FeatureSelection = " + sel); //$NON-NLS-1$

			String selMethod = "Not_Selected"; //$NON-NLS-1$
			if (node.getSelected()) {
				selMethod = "Required"; //$NON-NLS-1$
				log.trace2(CLASSNAME, METHOD,"Selection method = "+selMethod); //$NON-NLS-1$
			}
		
			fRes = new FeatureSelectionResult(sel, selMethod);
			IUBaseNode[] children = node.getChildren();
			for (int i=0; i<children.length; i++) {
				log.trace2(CLASSNAME, METHOD,"children["+ i +"] = " + children[i]); //$NON-NLS-1$ //$NON-NLS-2$					
			        if (children[i] instanceof IUInstanceNode) {
			        		FeatureSelectionResult f = buildFeatureSelectionResult((IUInstanceNode)children[i], onlySelectedFeatures);
				        if (f!=null) {
				        		fRes.addChild(f);
				        }
			        }
			}
		}
		
		log.traceExit(CLASSNAME, METHOD, fRes);
		return fRes;
	}
	
	/**
	 * This method allows to select features of the specified <code>IUDeploymentDescriptor</code> based on 
	 * the given set of <code>SelectionInput</code>s. This method can also be used to obtain information on
	 * the selected features of the iudd intended to be deployed. 
	 * 
	 * @param	iudd					The <code>IUDeploymentDescriptor</code> for which features need to be selected.
	 * @param	selectionInputs			The <code>SelectionInput</code>s indicating which features of the deployment
	 * 									descriptor need to be selected. May be null.
	 * @param	sid						Not supported; has to be null.
	 * @return							An array of <code>FeatureSelectionResult</code> reflecting root features of an 
	 * 									iudd and their selection states.
	 * @throws	InvalidFeatureIDException	When the feature selection fails
	 * 										
	 */
	public FeatureSelectionResult[] selectFeatures(	IUDeploymentDescriptor iudd, 
			SelectionInput[] selectionInputs,
			SoftwareInstanceData sid) throws SIException {
		
		FeatureSelectionResult[] result = null ;
		final String METHOD = "selectFeatures"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, iudd, selectionInputs, sid);
	   	
		String[] methodParams = {"" + iudd, "" + selectionInputs, "" + sid}; //$NON-NLS-1$
		log.trace1(CLASSNAME, METHOD,"ENTRY: Params = [" + methodParams[0]+"," +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	   			methodParams[1]+"," + methodParams[2] +"]"  //$NON-NLS-1$
	   		    ); 
	   	
	   	// A non-null sid is rejected before the tree is touched.
	   	if (sid!=null) {
	   		// unsupported parameter error
	   		throw new RuntimeException("SoftwareInstanceData parameter not supported. Use null.");
	   	}
	   	// process selections
	   	try {
	   		runtime.getIUProcessor().generateTree(iudd);
	   		List selInputList = null;
	   		// A null selectionInputs is passed as a null list, which leaves the choice to the
	   		// processor's default selection.
	   		if (selectionInputs!=null) {
	   			selInputList = new ArrayList(selectionInputs.length);
	   			for (int i=0; i<selectionInputs.length;i++) {
	   				selInputList.add(selectionInputs[i]);
	   			}
	   		} 
	   		runtime.getIUProcessor().selectFeatures(iudd.getRootIUTypeID(), selInputList, null);
	   	} catch (IUProcessorException e ) {
			log.traceException(CLASSNAME, METHOD, e);
			throw new InvalidFeatureIDException(CLASSNAME, METHOD, e, e.getMessage());
	   	}
	   	// now get the selections
	   	result = getFeatureSelections(iudd,true);
	   	
	   	if (result != null) {
	   		log.trace1(CLASSNAME, METHOD,"Result as list = " + Arrays.asList(result)); //$NON-NLS-1$
	   	}
	   	
		log.trace1(CLASSNAME, METHOD, "EXIT: Return value = " + result); //$NON-NLS-1$
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	
	/**
	 * This method is responsible for returning the list of installation 
	 * groups whose names are specified. 
	 * For every group an installation group selection is prepared from the current feature states
	 * within the feature tree of the root IU.
	 * If groups names is sent as a null array, then all the existing groups are returned.
	 * 
	 * This is a helper utility for Manager UI and touchpoint to understand the installation groups and 
	 * selections. 
	 *  
	 * @param 		iudd				The iudd for which installation groups are to be processed
	 * @param 		groupNames			The group names( String) for which installation groups are to be processed
	 * 									if null value is set, then all groups within the iudd is returned.
	 * @return		InstallGroupSelection[]
	 */
	
	public InstallGroupSelection[] getInstallationGroups(IUDeploymentDescriptor iudd, String[] groupNames) throws SIException {
		InstallGroupSelection[] result  	= null; // One per installation group 
		InstallGroupSelection aInstallGroupSelection = null;
		final String METHOD 			 	= "getInstallationGroups"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, iudd, groupNames);
		
		// A null groupNames means every group of the root IU, in descriptor order. An empty array
		// gives an empty result. Missing group definitions raise a HostingEnvironmentException.
		if (groupNames == null) {
			RootIU rootIU = iudd.getRootIU();
			if (rootIU.getGroups()==null){
				log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0020E"); //$NON-NLS-1$
				throw new HostingEnvironmentException(CLASSNAME, METHOD, "No Group exists - Nothing to work on", "NO_Group_Exists", new String[] {"" + iudd}); //$NON-NLS-1$ //$NON-NLS-2$				
			} 
			
			List l =  rootIU.getGroups().getGroup();
			groupNames =  new String[l.size()];
			for(int i=0; i< l.size() ; i++){
				InstallationGroup group = (InstallationGroup)l.get(i);
				groupNames[i] = group.getGroupName();
			}
		}	
		result  	= new InstallGroupSelection[groupNames.length]; // One per installation group 
	   
		// The tree is only loaded here so that later getTree calls find it cached. A failure is
		// traced and shows up later, in the per-feature lookups.
		try{
			  IUProcessor iuproc = runtime.getIUProcessor();
			  /* This is done only to ensure the tree exists in the cache */
			  iuproc.getTree(iudd);	
		}catch(Exception e){
			log.traceException(CLASSNAME, METHOD, e);
		}
		
		for(int i=0; i< groupNames.length ; i++){
			/* For every group, get the corresponding features and create 
			 * FeatureSelection  */
			InstallationGroup installGroup = iudd.getGroup(groupNames[i]);
			SelectionID installGroupSid = new SelectionID(iudd.getRootIUTypeID(),groupNames[i]);
			aInstallGroupSelection = new InstallGroupSelection(installGroupSid);
			
			List features = installGroup.getFeature();
			int f=0;
			boolean isSelected     = true;
			while(f < features.size()){
				FeatureType feature = (FeatureType)features.get(f);
				String featureID = feature.getFeatureIDRef();
				int value = feature.getSelection().getValue();
				// Only the selection value 1 counts as selected. Every other value means not
				// selected.
				isSelected = (value==1) ? true : false ; 
				IUInstanceNode featureNode=null;
				FeatureSelection featureSelection	= new FeatureSelection(iudd.getFeature(featureID), isSelected);			
				SelectionID fsid = featureSelection.getSelectionID();	
				if (fsid!=null) {
					// The group gets a feature built from the selection ID alone, followed by the
					// current selection state of that feature's whole subtree taken from the tree.
					// The value read from the group definition is therefore not what ends up in
					// the group.
					FeatureSelection currentFeature = new FeatureSelection(fsid);
					aInstallGroupSelection.addFeature(currentFeature);
					
					IUInstanceTree instTree = runtime.getIUProcessor().getTree(fsid.getRootTypeID());	
					featureNode  = (IUInstanceNode)instTree.getIUBaseNode(iudd.getFeatureIUTypeID(featureID));
				}
				else{
					log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0022E"); //$NON-NLS-1$
					throw new InvalidFeatureSelection(CLASSNAME, METHOD, "A null Selection ID was encountered for feature ID, " + featureID, "Null_SelectionID", new String[]{featureID});
				}
							    		
				if ( featureNode != null ){
					List fsResults = getFeatureSelectionResult(featureNode, false);
					for(int r=0; r< fsResults.size(); r++){
					    FeatureSelectionResult aFsResult = (FeatureSelectionResult)	fsResults.get(r);
					    FeatureSelection aFsObject  = aFsResult.getSelection();
						aInstallGroupSelection.addFeature(aFsObject);
					}
				}
				else{
					log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0021E"); //$NON-NLS-1$	
					throw new InvalidFeatureIDException(CLASSNAME,METHOD, new StringBuffer().append("A feature node  was not found for ID, ").append(featureID).toString(), "NO_Feature_Node_Exists",new String[]{featureID}); //$NON-NLS-1$
				}
				f++;
			}	
			result[i] = aInstallGroupSelection;
		}
		
		log.traceExit1(CLASSNAME, METHOD, result);
		return result;
	}

	/**
	 * Processes the IUTypeIDs for required base prerequisites
	 * @param iudd The IUDeploymentDescriptor
	 * @param iuTypeIDs IUTypeIDs to be processed
	 * @param hostEnvs The host environments
	 * @param paramOverrides The parameter overrides
	 * @param listener The DependencyCheckListener
	 * @return The RequiredBaseResult for the IUTypeIDs
	 * @throws SIException
	 */
	public RequiredBaseResult[] requiredBaseCheck(IUDeploymentDescriptor iudd, IUTypeID[] iuTypeIDs, 
									String[] hostEnvs, ParameterOverrides paramOverrides, 
									DependencyCheckListener listener) throws SIException {
		final String METHOD = "requiredBaseCheck"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, iudd, iuTypeIDs, hostEnvs, paramOverrides, listener);

		CheckData data = new CheckData();
		// As in elementaryCheck, the listener has to be in place before event propagation starts,
		// or the first events are lost.
		data.setListener(listener);   // this has to be called BEFORE startChecks is called
		data.setRuntime(runtime);
		data.startEventPropagation();
		
		//clear the cached tree
		runtime.getIUProcessor().clearTree();
		try {
			//check if parameter override have to be applied
			IUInstanceTree tree = runtime.getIUProcessor().getTree(iudd);
			if (paramOverrides!=null)
				tree.setParameterOverrides(paramOverrides);
		}
		catch(IUProcessorException e) {
			log.traceException(CLASSNAME, METHOD, e);
		}
		
		RequiredBaseResult[] result = 
			requiredBaseCheckInternal(iudd, iuTypeIDs, hostEnvs, listener);

		// Propagation is stopped only on the normal path. If requiredBaseCheckInternal throws, it
		// is left running.
		data.stopEventPropagation();
		
		log.traceExit1(CLASSNAME, METHOD, result);
		return result;		
	}
	
	/**
	 * Processes the IUTypeIDs for required base prerequisites
	 * @param iudd The IUDeploymentDescriptor
	 * @param iuTypeIDs IUTypeIDs to be processed
	 * @param hostEnvs The host environments
	 * @param listener The DependencyCheckListener
	 * @return The RequiredBaseResult for the IUTypeIDs
	 * @throws SIException
	 */
	public RequiredBaseResult[] requiredBaseCheckInternal(IUDeploymentDescriptor iudd, IUTypeID[] iuTypeIDs,
			String[] hostEnvs, DependencyCheckListener listener) throws SIException {
		final String METHOD = "requiredBaseCheckInternal"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, iudd, iuTypeIDs, hostEnvs, listener);
		RequiredBaseResult[] result = null; 
		List resultList = new ArrayList();
		// A null array means only the root type ID is checked. An empty array yields null rather
		// than an empty array.
		if (iuTypeIDs==null) {
			log.trace2(CLASSNAME, METHOD, "IUTypeID[] is null.  Using " + iudd.getRootTypeID());
			iuTypeIDs = new IUTypeID[1];
			iuTypeIDs[0] = iudd.getRootTypeID();
		}
			
		for(int i=0; i< iuTypeIDs.length ; i++){
			IUTypeID iuid = iuTypeIDs[i];
			// Any ID not present in the iudd aborts the whole call, and the results collected so
			// far are discarded.
			if (iudd.getEObject(iuid)==null) {
				log.logInternalErrorEvent(CLASSNAME, METHOD , "ACUDCI0023E"); //$NON-NLS-1$	
				log.trace1(CLASSNAME, METHOD, "ERROR: " + iuid + " was not found in " + iudd);
				CheckerException cEx =
					new IUTypeIDNotFoundException(CLASSNAME,METHOD,
						iuid + " was not found in " + iudd,"iutypeid_not_found_in_iudd",new String[]{"" +iuid,""+ iudd});
				throw cEx;
			}
			resultList.add(new RequiredBaseResult(iuTypeIDs[i], hostEnvs, runtime));
		}
		if (resultList.size()>0) {
			result = (RequiredBaseResult[])resultList.toArray(new RequiredBaseResult[0]);
		}
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}
	
	
	/**
	 * An object matches only selections of its own kind: properties against property selections,
	 * instances against software selections, relationships against relationship selections.
	 * Matching uses equals. The outer loop stops at the first hit.
	 */
	private boolean isContained(Selection[] selections, Object obj) {
		final String METHOD = "isContained"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, selections, obj);
		
		boolean isContained = false;
		
		for (int i=0; !isContained && i< selections.length; i++ ) {
			Selection selection = selections[i];
			
			
			if ((selection instanceof PropertySelection) && (obj instanceof Property)) {
				
				List propertiesList = ((PropertySelection)selection).getProperties();
				for ( int j = 0; j < propertiesList.size(); j++) {
					Property prop = (Property) propertiesList.get(j);
					if (prop.equals((Property)obj)) {
						isContained = true;
						break;
					}
				}
			}
			if ((selection instanceof SoftwareSelection) && (obj instanceof IUInstance)) {
				
				List iuInstanceList = ((SoftwareSelection) selection).getIUInstanceList();
				for (int j=0; j < iuInstanceList.size(); j++) {
					if(((IUInstance)iuInstanceList.get(j)).equals(obj)) {
						isContained = true;
						break;
					}	
				}
			}
			if ((selection instanceof RelationshipSelection) && (obj instanceof Relationship)) {
				
				List relationshipList = ((RelationshipSelection) selection).getRelationships();
				for (int j=0; j < relationshipList.size(); j++) {
					if(((Relationship)relationshipList.get(j)).equals(obj)) {
						isContained = true;
						break;
					}					
				}
			}
			
			if (isContained) break;
		}
		


		log.traceExit(CLASSNAME, METHOD, new Boolean(isContained));

		return isContained;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.ac.si.checker.DependencyChecker#parseDeploymentDescriptor(com.ibm.ac.si.mr.MediaInfo)
	 */
	public IUDeploymentDescriptor parseDeploymentDescriptor(MediaInfo mi) throws SIException {
		final String METHOD = "parseDeploymentDescriptor"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, mi);
		RootIU rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(mi, runtime);
		IUDeploymentDescriptor iudd = IUDeploymentDescriptor.getInstance(rootIU);
		log.traceExit1(CLASSNAME, METHOD, iudd);
		return iudd;
	}

	public IUDeploymentDescriptor parseDeploymentDescriptor(IMediaReader mr) throws SIException {
		final String METHOD = "parseDeploymentDescriptor"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, mr);
		RootIU rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(mr);
		IUDeploymentDescriptor iudd = IUDeploymentDescriptor.getInstance(rootIU);
		log.traceExit1(CLASSNAME, METHOD, iudd);
		return iudd;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.ac.si.checker.DependencyChecker#parseDD(com.ibm.ac.si.mr.IMediaReader)
	 */
	public DeploymentDescriptor parseDD(IMediaReader mr) throws SIException {
		final String METHOD = "parseDD"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, mr);
		DeploymentDescriptor dd = null;
		EObject root = mr.getRootObject();
		// Only RootIU and RootCU roots are accepted. Any other root is rejected with an unchecked
		// IllegalArgumentException, not an SIException.
		if (root instanceof RootIU) {
			dd = IUDeploymentDescriptor.getInstance((RootIU) root);
		} else if (root instanceof RootCU) {
			dd = new CUDeploymentDescriptor((RootCU) root);
		} else {
			throw new IllegalArgumentException("Unable to parse descriptor for media reader: " + mr);			
		}
		log.traceExit1(CLASSNAME, METHOD, dd);
		return dd;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.ac.si.checker.DependencyChecker#parseDD(com.ibm.ac.si.mr.MediaInfo)
	 */
	public DeploymentDescriptor parseDD(MediaInfo mi) throws SIException {
		final String METHOD = "parseDD"; //$NON-NLS-1$
		log.traceEntry1(CLASSNAME, METHOD, mi);
		
		// select the media reader
		IMediaReader mr = null;
		// Registry URIs are read through the registry reader, which needs the runtime. Every other
		// URI goes through the factory.
		if (MediaReaderUtil.isIURegistryURI(mi.getDeploymentDescriptorURI())) {
			mr = new IURegistryMediaReaderImpl(mi, runtime);
		} else {
			mr = MediaReaderFactory.createMediaReader(mi);
		}
		
		DeploymentDescriptor dd = parseDD(mr);
		
		log.traceExit1(CLASSNAME, METHOD, dd);
		
		return dd;
	}


	public ApplicableUpdates listApplicableUpdates(IDepot depot, IManagedElement instanceToUpdate) throws SIException {
		return new ApplicableUpdates(runtime, depot, instanceToUpdate);
	}


	public UpdateOrderReport listUpdateApplyOrder(ApplicableUpdates updates) throws SIException {
		return new UpdateOrderReport(runtime, updates);
	}

	public UpdateOrderReport listUpdateApplyOrder(IDepot depot, IManagedElement instanceToUpdate) throws SIException {
		ApplicableUpdates updates = new ApplicableUpdates(runtime, depot, instanceToUpdate);
		return new UpdateOrderReport(runtime, updates);
	}
	
	
	/**
	 * Logs an info or warning event depending on the status of the dependency check result.
	 * @param method the calling method
	 * @param result the dependency check result
	 * @param iuddName the name of the deployment descriptor
	 */
	private void logDependencyCheckEvent(String method, 
			CheckDependenciesResult result, 
			String iuddName) {
		Map extendedData = new Hashtable();
		extendedData.put("DCR", result);
		// The result itself is attached under the key DCR in both cases. A true status gives an
		// info event marked successful, a false status gives a warning marked unsuccessful.
		if (result.getStatus()) {			
			LogEventData logData = new LogEventData(11);
			logData.setRawExtendedData(extendedData);
			logData.setSuccessDisposition(true);
			log.logInfoEvent(CLASSNAME, method, "checkSystemComplete", new Object[] {iuddName}, logData); 			
		} else {					
			LogEventData logData = new LogEventData(11);
			logData.setRawExtendedData(extendedData);
			logData.setSuccessDisposition(false);
			log.logWarnEvent(CLASSNAME, method, "checkSystemFailed", new Object[] {iuddName}, logData);
		}
	}
}
