package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.SIResultingHostedResource;
import com.ibm.ac.si.brs.rmpolicy.IRMPolicy;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.SolutionModuleImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Common view of a node in an IUInstanceTree. Each node wraps one model EObject and exposes typed
 * accessors plus is/has flags for the kinds of installable and configuration unit it may
 * represent.
 */
public interface IUBaseNode {
	public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; //$NON-NLS-1$

	/**
	 * ConfigurationUnitNodeImpl marks a RootCU node selected when it is built. Its createChildCUs
	 * sets every child CU node selected right after creating it.
	 */
	public void setSelected(boolean val);
	
	public void setDescendentsSelected(boolean val);

	public void setRegisterOnly(boolean val);

	public void setRefCount(int iUrefCount);

	public void setInstanceIsRegistered(boolean val);

	/**
	 * Used for setting whether this node has an 'empty' configuring CU or not
	 * @param val
	 */
	public void setNoOp(boolean val);
	
	public void setPolicy(IRMPolicy policy);

	public InstallableUnit getIU();

	public AggregatedInstallableUnit getAggregatedIU();

	public AggregatedConfigurationUnit getAggregatedCU();

	public SmallestInstallableUnit getSIU();

	public ContainerInstallableUnit getCIU();

	public SolutionModuleImpl getSMD();

	public RootIU getRootIU();

	public RootCU getRootCU();

	public Feature getFeature();

	/**
	 * In ConfigurationUnitNodeImpl this is the constructor's EObject, and the CU-typed fields are
	 * casts of that same object.
	 */
	public EObject getEObject();

	public FederatedIU getFederatedIU();

	public boolean getSelected();

	/**
	 * For CU nodes this is the CU name read at construction, which setCUName can later replace.
	 */
	public String getIUName();

	public VariableContext getVariableContext();

	public ChangeManagementOperation getCMO();

	public ChangeManagementOperationResult getCMOResult();

	public IUInstance getIUInstance();

	/**
	 * For nodes built from a ConditionedCU this is that wrapper's condition text, not anything
	 * read from the wrapped SCU.
	 */
	public String getCondition();

	public int getRefCount();

	public String getExternalName();

	public ConfigurationUnit getCU();

	public SmallestConfigurationUnit getSCU();

	public boolean isCIU();

	public boolean isRootIU();

	public boolean isRootCU();

	public boolean isSIU();

	public boolean isSMD();

	public boolean isIU();

	public boolean isSelectableContentIU();

	public boolean isFeature();

	public boolean isAggregatedIU();

	public boolean isAggregatedCU();

	public boolean isReferencedIU();

	public boolean isReferencedFeature();

	public boolean isRequisite();

	public boolean isFederatedIU();

	public boolean isRegisterOnly();

	public boolean isFix();

	public boolean isIncrementalUpdate();

	public boolean isFullUpdate();

	/**
	 * ConfigurationUnitNodeImpl sets the CU flag for any ConfigurationUnit, then either the
	 * aggregated-CU or the SCU flag. It sets the root-CU flag only together with the aggregated-CU
	 * flag.
	 */
	public boolean isCU();

	/**
	 * Returns true if this node represents a simple CU either directly or indirectly through a 'ConditionedSCU'
	 * @return boolean
	 */
	public boolean isSCU();

	public boolean descendentsSelected();

	public int incrementRefCount();

	public int decrementRefCount();

	public String toString();

	public void setNodeInstanceState(int i);


	public Object getNodeId();

	/**
	 * Get the parent node.  If there are no parents (meaning this is a RootIU), return null.  If
	 * this node has one or more parents, the most recently assigned parent will be returned
	 * @return IUBaseNode
	 */
	public IUBaseNode getParent();

	public int getType();

	/**
	 * @return Target
	 */
	public Target getLogicalTarget();

	/**
	 * @return String
	 */
	public String getPhysicalTarget();
	/**
	 * @return DeploymentDescriptor
	 */
	public DeploymentDescriptor getIUDD();

	/**
	 * @return IUInstanceTree
	 */
	public IUInstanceTree getTreeInstance();

	/**
	 * Attaches an arbitrary value to the node under a name. getIUNodeProperty reads it back under
	 * the same name.
	 */
	public void setIUNodeProperty(String nodePropertyName, Object obj);

	public Object getIUNodeProperty(String nodePropertyName);

	public boolean hasInstallArtifact();

	public boolean hasUninstallArtifact();

	public boolean hasInitialConfigArtifact();

	public boolean hasMigrateArtifact();

	public boolean hasArtifacts();
	
	/**
	 * For SCU nodes, true when the first ConfigArtifactsType found under the SCU has a config
	 * artifact. Later elements of that type are not consulted.
	 */
	public boolean hasConfigArtifact();

	/**
	 * ConfigurationUnitNodeImpl creates all of its nodes undoable.
	 */
	public boolean isUndoable();

	public boolean instanceIsRegistered();

	/**
	 * Used to determine if this CNO should be a no-op or not (meaning is there a configuring 
	 * CU for this CNO or not)
	 */
	public boolean isNoOp();

	/**
	 * Get an indicator as to whether this IU is default-content or not
	 * @return boolean
	 */
	public boolean isDefaultContent();

	/**
	 * Returns the number of times this CU/IU is referenced in terms of federation by another plan/solution
	 * @return int
	 */
	public int getFederatedRefCount();

	/**
	 * Increments the counter of how many times this IU/CU is federated and returns the incremented value
	 * @return int
	 */
	public int incrementFederatedRefCount();

	/**
	 * Returns true if this node is a Federated IU that is the root of a federated install, false otherwise
	 * @return boolean
	 */
	public boolean isReferencedRoot();

	public boolean hasChildren();
	
	public boolean hasIUChildren();

	public boolean hasCUChildren();

	/**
	 * These return lists despite the is- prefix.
	 */
	public java.util.List isReferencedBy();

	public java.util.List isConfiguredBy();

	/**
	 * Check to see if the projection has already been installed on the solution install being
	 * represented by the tree of nodes.
	 * @return boolean
	 */
	public boolean isProjectedInstalled();

	public void setProjectedInstalled(boolean newState);

	public java.util.List getViolatedFeatureSelectionRules();

	public void setViolatedFeatureSelectionRules(java.util.List violatedFeatureSelectionRules);

	/**
	 * The runtime is passed on every call rather than kept on the node.
	 */
	public SIResultingHostedResource getSIResultingHostedResource(SIRuntimeInternal runtime);

	public boolean hasSIResultingHostedResource(SIRuntimeInternal runtime);

	public SIRequiredHostedResource getSIRequiredHostedResource(SIRuntimeInternal runtime);

	public boolean hasSIRequiredHostedResource(SIRuntimeInternal runtime);

	public boolean hasBRSSpec(SIRuntimeInternal runtime);

	public void setResourceInstance(ResourceInstance resourceInstance);

	public ResourceInstance getResourceInstance();
	
	public void setBRSPolicySuccessful(boolean value);
	
	public boolean getBRSPolicySuccessful();

	public void setBRSRITargetStatus(int status);
	
	public int getBRSRITargetStatus();

	public IUBaseNode[] getChildren();

	public IRMPolicy getPolicy();

	/**
	 * Provides the IManagedElement object for this node.
	 * 
	 * @return IManagedElement
	 */
	public IManagedElement getTargetInstance();
}
