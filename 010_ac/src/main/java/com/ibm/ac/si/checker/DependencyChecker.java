package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.IDepot;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.selections.FeatureSelectionResult;
import com.ibm.ac.si.selections.InstallGroupSelection;
import com.ibm.ac.si.selections.SelectionInput;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;

/**
 * Entry points for parsing deployment descriptors, running checks and selections, checking
 * topologies, targets, dependencies and feature selections, and ordering updates.
 */
public interface DependencyChecker
{

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	/**
	 * Both overloads parse the same descriptor; one takes media information and the other an
	 * already opened reader.
	 */
	IUDeploymentDescriptor parseDeploymentDescriptor(MediaInfo mediaInfo) throws SIException;
	IUDeploymentDescriptor parseDeploymentDescriptor(IMediaReader mediaReader) throws SIException;

	/**
	 * Same as the IU descriptor parsers, but return the general DeploymentDescriptor type.
	 */
	DeploymentDescriptor parseDD(IMediaReader mediaReader) throws SIException;
	DeploymentDescriptor parseDD(MediaInfo mediaInfo) throws SIException;

	/**
	 * Perform the specified elementary checks for the IU described by the
	 * deployment descriptor.
	 * 
	 * @param iudd DeploymentDescriptor for the IU.
	 * @param checks the elementary checks to be performed
	 * @param listener DependencyCheckListener to be notified of SI Node-level checks performed while processing this check.
	 * @param physicalTargets Array containing the list of physical targets to be
	 * checked. Pass null if the checks should be run in standalone mode.
	 * @return Array of CheckResult objects
	 */
	CheckResult[] elementaryCheck(IUDeploymentDescriptor iudd, Check[] checks, DependencyCheckListener listener, String[] physicalTargets)
		throws SIException;

	/**
	 * Runs the specified checks against the specified selections.
	 * @param iudd The IUDeploymentDescriptor
	 * @param checks Array of Check objects to run 
	 * @param listener DependencyCheckListener or null
	 * @param selections Array of Selection objects. All checks will be run against all physical targets.
	 * @return Array of CheckResult objects
	 * @throws SIException SIException
	 */
	CheckResult[] select(IUDeploymentDescriptor iudd, Check[] checks, DependencyCheckListener listener, Selection[] selections)
		throws SIException;

	/**
	 * Tests a virtual to physical topology map to determine whether it is fully
	 * or partially satisfied or unsatisified given a virtual deployment descriptor.
	 *
	 * @param strict If false then partial results are returned.
	 */
	TopologyResult checkTopology(DeploymentDescriptor vdd, PhysicalTopology pt, boolean strict)
		throws SIException;

	/**
	 * Returns a value reflecting the level of compliance of the physical topology
	 * with the specified IU descriptor.
	 */
	IUTargetResult targetIU(IUDeploymentDescriptor iudd, IUTypeID iuContextID, boolean forInstall, PhysicalTopology pt)
		throws SIException;

	/**
	 * Perform dependency checks on the physical targets specified by the runtime
	 * context in the change request. This method performs dependency checks on all
	 * physical targets involving network communication. The method is synchronous; 
	 * it does not return until all checks are complete.
	 * @param changeRequest Change request
	 * @param dd DeploymentDescriptor with installed IUs
	 * @param context Dependency check context
	 * @param listener Technology-specific listener to handle events
	 * @return CheckDependenciesResult object
	 * @throws SIException SIException-derived exception
	 */
	CheckDependenciesResult checkDependencies(DeploymentDescriptor dd, ChangeRequest changeRequest,
		DependencyCheckContext context, DependencyCheckListener listener) throws SIException;

	/**
	 * Perform dependency checks on the physical targets specified by the runtime
	 * context in the change request. This method performs dependency checks on all
	 * physical targets involving network communication. The method is synchronous; 
	 * it does not return until all checks are complete. Uses a default 
	 * <code>DependencyCheckContext</code> and <code>DependencyCheckListener</code>.
	 * @param changeRequest Change request
	 * @param dd DeploymentDescriptor
	 * @return CheckDependenciesResult object
	 * @throws SIException SIException
	 */
	CheckDependenciesResult checkDependencies(DeploymentDescriptor dd, ChangeRequest changeRequest) throws SIException;

	/**
	 * Check resource requirements of one or more IUs against specified physical targets.
	 *
	 * @param iudd IUDeploymentDescriptor
	 * @param iuContextIDs IUs for which requirements are checked
	 * @param physicalTargets Physical resource MRIDs
	 * @param overrides ParameterOverrides
	 * @param listener DependencyCheckListener to be notified of SI Node-level checks performed while processing this check.
	 * @return RequiredBaseResult[]
	 * @throws SIException SIException
	 */
	RequiredBaseResult[] requiredBaseCheck(
		IUDeploymentDescriptor iudd,
		IUTypeID[] iuContextIDs,
		String[] physicalTargets,
		ParameterOverrides overrides,
		DependencyCheckListener listener)
		throws SIException;

	/**
	 * Returns an array of FeatureSelection objects for the specified IUDD. Returns
	 * FeatureSelection objects for all IUs, not just the IU in the IUDD.
	 * 
	 * @param iudd The IUDeploymentDescriptor to get feature selections for.
	 * @param expandIUs if true, expand install units to include child install units.
	 * 		  Applies to complex install IUs.
	 * @return An array of FeatureSelectionResult objects.
	 */
	FeatureSelectionResult[] getFeatureSelections(IUDeploymentDescriptor iudd, boolean expandIUs)
		throws SIException;
	/**
	 * This method is used for all feature selections except the initial one. To select
	 * features in the initial IUDD, use getFeatureSelections and based on the outcome
	 * construct the SelectionInput array and pass that array to this method.
	 * 
	 * @param iudd The up to date copy of the IUDeploymentDescriptor that being worked on
	 * 		  by the UI.
	 * @param args Specifies what selections need to performed next.
	 * @param sid The SI data
	 */
	FeatureSelectionResult[] selectFeatures(IUDeploymentDescriptor iudd, SelectionInput[] args, SoftwareInstanceData sid)
		throws SIException;
	
	/**
	 * Returns the install group selections of the IU for the given physical targets.
	 */
	InstallGroupSelection[] getInstallationGroups(IUDeploymentDescriptor iudd, String[] physicalTargets)
		throws SIException;
		
	/**
	 * Find updates applicable to the specified managed element in the WSP depot.
	 */
	ApplicableUpdates listApplicableUpdates(IDepot depot, IManagedElement element) throws SIException;

	/**
	 * Builds a graph given an ApplicableUpdates object and returns a sorted
	 * list of updates based on the topological order of the graph.
	 */
	UpdateOrderReport listUpdateApplyOrder(ApplicableUpdates au) throws SIException;

	/**
	 * Find updates applicable to the specified managed element in the WSP depot and
	 * return a sorted list of updates based on the topological order of their
	 * dependency graph.
	 */
	UpdateOrderReport listUpdateApplyOrder(IDepot depot, IManagedElement element) throws SIException;
}
