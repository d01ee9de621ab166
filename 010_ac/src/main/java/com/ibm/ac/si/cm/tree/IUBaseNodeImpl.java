package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.ap.service.variable.impl.VariableServiceImpl;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.SIResultingHostedResource;
import com.ibm.ac.si.brs.rmpolicy.IRMPolicy;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedFeature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.SolutionModuleImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Base implementation of IUBaseNode, holding the state of a single node
 * of an IU tree.
 */

public class IUBaseNodeImpl implements IUBaseNode
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
  static final String sccsId = "1 61 1.61.1.1 workspace/si/src/com/ibm/ac/si/cm/tree/IUBaseNodeImpl.java, si_cm, si_121_10 8/10/05 06:53:17";
  
  /** Represent the class name for logging */
  private static final String CLASSNAME = "IUBaseNodeImpl";
  /** Represent the Logger */
  protected static final LogUtil  logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
  
  /** Flag set to true if the node specifies a fix **/
  protected boolean isFix = false;

  /** Flag set to true if the node represents an IncrementalUpdate **/
  protected boolean isIncrementalUpdate = false;
  
  /** Flag set to true if the node represent a FullUpdate */
  protected boolean isFullUpdate = false;
  
  /** Flag set to true if the node is a Smallest Installable Unit **/
  protected boolean isSIU = false;
  
  /** Flag set to true if the node is a Container Installable Unit **/
  protected boolean isCIU = false;
  
  /** Flag set to true if the node is a RootIU **/
  protected boolean isRootIU = false;
  
  /** Flag set to true if the node is a RootCU **/
  protected boolean isRootCU = false;
  
  /** Flag set to true if the node is a SMD **/
  protected boolean isSMD = false;
  
  /** Flag set to true if the node is an IU **/
  protected boolean isIU = false;
  
  /** Flag set to true if the node is a selectable IU; 
   * this applies only to IUs with aggregation type
   * selectable-content
   */
  protected boolean isSelectableContentIU = false;

  /** Flag set to true if the IU is an Aggregated IU **/
  protected boolean isAggregatedIU = false;
  
  /** Flag set to true if the IU is an Aggregated CU **/
  protected boolean isAggregatedCU = false;

  /** Flag set to true if the node is a Feature **/
  protected boolean isFeature = false;
  
  /** Flag indicating whether the feature is a referenced feature */
  protected boolean isReferencedFeature = false;
  
  /** Flag indicating whether the IU is a referenced IU */
  protected boolean isReferencedIU = false;
  
  /** Flag set to true if the IU or Feature is a requisite **/
  protected boolean isRequisite = false;
  
  /** Flag indicating whether the IU is a federated IU */
  protected boolean isFederatedIU = false;
 
  /** Flag indicating whether the IU must only be registered (only meaningful for IUs) **/
  protected boolean registerOnly = false;
  
  /**
   * Set for Feature nodes which have one or more descendents selected
   */
  protected boolean descendentsSelected = false;
  
  /** Flag indicating whether this node is a referenced root. */
  protected boolean isReferencedRoot = false;
  
  protected boolean isCU = false;	
  /**
   * Flag indicating whether this node represents a SmallestConfigurationUnit
   */
  protected boolean isSCU = false;

  /** The underlying EMF EObject for this node; this can be any of the node types defined
   * in SIDD
   */
  protected EObject eObject = null;
  
  /** The underlying EMF EObject (ContainerIU) for this node as described in the SIDD **/
  protected ContainerInstallableUnit ciu = null;
  
  /** The underlying EMF EObject (RootIU) for this node as described in the SIDD **/
  protected RootIU rootIU = null;
   
  /** The underlying EMF EObject (RootCU) for this node as described in the SIDD **/
  protected RootCU rootCU = null;
  
  /** The underlying EMF EObject (SmallestInstallableUnit) for this node as described in the SIDD **/
  protected SmallestInstallableUnit siu = null;
  
  /** The underlying EMF EObject (SMD) for this node as described in the SIDD **/
  protected SolutionModuleImpl smd = null;
  
  /** The underlying EMF EObject (IU) for this node as described in the SIDD **/
  protected InstallableUnit iu = null;
  
  /** The underlying EMF EObject (AggregatedIU) for this node as described in the SIDD **/
  protected AggregatedInstallableUnit aggregatedIU = null;
  
  /** The underlying EMF EObject (AggregatedCU) for this node as described in the SIDD **/
  protected AggregatedConfigurationUnit aggregatedCU = null;
  
   /** The underlying EMF EObject (Feature) for this node as described in the SIDD **/
  protected Feature feature = null;
  
  /** The underlying EMF EObject (FederatedIU) for this node as described in the SIDD **/
  protected FederatedIU federatedIU = null;
  
  /** The underlying EMF EObject (ConfigurationUnit) for this node as described in the SIDD **/
  protected ConfigurationUnit cu = null;
  
  /**
   * The underlying EMF EObject (SmallestConfigurationUnit)
   * for this node as described in the SIDD
   */
  protected SmallestConfigurationUnit scu = null;
  
  /** Flag indicating whether this node is selected. */
  protected boolean selected;
  
  /** The variable context for this iu node
   */
  protected VariableContext varContext;
  
  /** Name of the IU which this cmo represents **/
  protected String iuName;
  
  /** The cmo representing an installed instance in SI **/
  protected ChangeManagementOperation cmo;
  
  /** CMOResult which is set if the cmo is marked to fail
   */
  protected ChangeManagementOperationResult cmoResult;
  
  /** If non-null indicates a condition on this installation IU
   */
  protected String condition = null;
  
  /** The key used to map to the IU as described in the deployment descriptor (IUDD or IUDDExtension)
   */
  protected IUTypeID iuTypeID;
  
  /** The tree this node belongs to
   */
  protected IUInstanceTree treeInstance = null;
  
  /**
   * The IU type of this node.
   */
  protected int myIUType = -1;
  
  /** Field to store the logical target type. This can be null.
   */
  protected Target logicalTarget;
  
  /** Field to store the physical target. This can be null.
   */
  protected String physicalTarget;

  /** only set for referenced features **/
  protected ReferencedFeature referencedFeature = null;
  
  /** Field to store the reference count for the IU represented by this node
   */
  protected int refCount = 0;
  
  /** Field to store the external name. If defined in the IUDD this is the identity name,
   *  the fixIdentity fixname, or the feature name, depending upon what is defined. Otherwise
   *  the iuName is used.
   */
  protected String externalName = null;
  
  /** Variable service
   */
  protected static VariableService varService = (VariableServiceImpl) AbstractHostsUtil.getVariableService();
  
  /** Field set to true if the node has an install action
   */
  protected boolean hasInstallArtifact = false;
  
  /** Field set to true if the node has an uninstall action
   */
  protected boolean hasUninstallArtifact = false;
  
  /** Field set to true if the node has an initialConfiguration action
   */
  protected boolean hasInitialConfigArtifact = false;
  
  /** Field set to true if the node has a migrate action
   */
  protected boolean hasMigrateArtifact = false;
  
  /** Field set to true if the node has any artifacts defined for processing
   */
  protected boolean hasArtifacts = false;
  
  /** Field set to true if the node has configuration patches defined for processing
   */
  protected boolean hasConfigArtifact = false;
  
  /** Field set to true if the node is undoable
   */
  protected boolean isUndoable = false;
  
  /** True if the node specifies an IU which is already registered.
   * This is set from outside.
   */
  protected boolean instanceIsRegistered = false;
  
  /** If set to true this is a NoOp node (done/registered) */
  protected boolean noOp = false;
  
  /** Flag indicating whether this node is default content */
  protected boolean defaultContentStatus = false;
  
  /** Counts how often a federated IU is referenced in an IU tree
   */
  protected int federatedRefCount = 0;
  
  /** List of all IU nodes referencing this node, used for federation processing
   */
  protected List referencingNode;
  
  /** List of all IU nodes configured by this node, used for configuration processing
   */
  protected List configuringNode;
  
  /** Reference to parent (in IUTree) (computed by getParent() on demand) */
  protected IUBaseNode myParent = null;

  /**
   * Map of names --> values to use for storing arbitrary info
   * about a node.
   */
  private HashMap iuNodePropertyMap = null;
  
  /** list of violated feature Usage Rule strings */
  private List violatedFeatureSelectionRules = null;

 	/* Projected install status of this node.
 	 */
  private boolean projectedInstallStatus =  false;

  /**
   * BRS Resulting hosted resource
   */
  SIResultingHostedResource siResultingHostedResource = null;
  
  /**
   * BRS Required hosted resource
   */
  SIRequiredHostedResource siRequiredHostedResource = null;

  /**
   * The benefitted Resource instance. This will be null if this
   * IU node doesn't benefit any resource. Hence must be checked in
   * code for null value before accessing unless already tested by the 
   * caller.
   */
  ResourceInstance resourceInstance = null;
  
	/**
	 * BRS Policy that was applied for this result resource instance.
	 */
	private IRMPolicy policy = null;
	
	/**
	 * This defaults to true, so a node to which no BRS policy was applied reports success.
	 */
	private boolean brsPolicySuccessful = true;
	
	/**
	 * Status of the benefitted RI state
	 */
	private int brsRITargetStatus = 0; 
	
  public void setSelected(boolean inSelectedVal) {
	 selected = inSelectedVal;
  }

  /**
   * See {@link com.ibm.ac.si.cm.tree.IUBaseNode#setDescendentsSelected}
   */
  public void setDescendentsSelected(boolean inSelectedVal)
  {
  	descendentsSelected = inSelectedVal;
  }
  
  /**
   * See {@link com.ibm.ac.si.cm.tree.IUBaseNode#setRegisterOnly}
   */
  public void setRegisterOnly(boolean inValue) {
  	registerOnly = inValue;
  }
  
  /**
   * Set the refCount for the IU represented by this node.
   */
  public void setRefCount(int countVal) {
  	refCount = countVal;
  }
  
  /**
   * Set whether the IU of this node is already registered.
   */
  public void setInstanceIsRegistered(boolean instanceIsRegisteredStatus) {
  	instanceIsRegistered = instanceIsRegisteredStatus;
  }
  
  /**
   * See {@link com.ibm.ac.si.cm.tree.IUBaseNode#setNoOp}
   */
  public void setNoOp(boolean noOpStatus) {
  	noOp = noOpStatus;
  }
  
  /**
   * Get the InstallableUnit element associated with this node.
   **/
  public InstallableUnit getIU() {return iu;}
  
  /**
  * Get the AggregatedInstallableUnit element associated with this node.
  **/
  public AggregatedInstallableUnit getAggregatedIU() {return aggregatedIU;}

  /**
  * Get the AggregatedConfigurationUnit element associated with this node.
  **/
  public AggregatedConfigurationUnit getAggregatedCU() {return aggregatedCU;}

  /**
   * Get the SmallestInstallableUnit element associated with this node.
   **/
  public SmallestInstallableUnit getSIU() {return siu;}
  
  /**
   * Get the ContainerInstallableUnit element associated with this node.
   **/
  public ContainerInstallableUnit getCIU() {return ciu;}
  
 /**
  * Get the SolutionModuleImpl element associated with this node.
  **/
  public SolutionModuleImpl getSMD() {return smd;}
  
 /**
  * Get the RootIU element associated with this node.
  **/
  public RootIU getRootIU() {return rootIU;}
  
  /**
   * Get the RootCU element associated with this node.
   **/
  public RootCU getRootCU() {return rootCU;}
  
  /**
  * Get the Feature element associated with this node.
  **/
  public Feature getFeature() {return feature;}
  
 /**
  * Get the EObject element associated with this node.
  **/
  public EObject getEObject() {return eObject;}
  
  /**
   * Get the FederatedIU element associated with this node.
   **/
  public FederatedIU getFederatedIU() {return federatedIU;}
  
  /**
   * Get the refCount for the IU represented by this node.
   */
  public int getRefCount() {return refCount;}

 /**
  * Get the externalName.
  */
  public String getExternalName() {return externalName;}
  
  /**
   * Get whether this node is selected or not.
   */
  public boolean getSelected() {return selected;}

  /**
   * Create a new variable context
   */
  public VariableContext getVariableContext() {
    // A fresh, empty context is built on every call and the varContext field is not used, so state
    // set on a returned context is lost after the call.
    return new VariableContextImpl();
  }
  
 /**
  * Retrieve the name of the IU.
  * @return the name of the Installable Unit. 
  */
  public String getIUName() {
	return iuName; 
  }
  
 /**
  * Retrieve the CMO associated with the IU.
  * @return the CMO of this node. 
  */
  public ChangeManagementOperation getCMO() {
  	return cmo;
  }
  
 /**
  * Retrieve the CMO result if a failure has been seeded.
  * @return the CMO result of this node. 
  */
  public ChangeManagementOperationResult getCMOResult() {
  	return cmoResult;
  }
  
  /**
   * Get the Condition	
   * @return String the conditional expression that must be evaluated to true
   * if this cmo applies
   */
   public String getCondition() {return condition;}
  
  /**
   * Whether or not this node is a CIU.
   * @return true is this node is a CIU. 
   */ 
  public boolean isCIU() {
	return isCIU; 
  }
  
  /**
   * Whether or not this node is a RootIU.
   * @return true is this node is a RootIU. 
   */ 
  public boolean isRootIU() {
	return isRootIU; 
  }
  
  /**
   * Whether or not this node is a RootCU.
   * @return true is this node is a RootCU. 
   */ 
  public boolean isRootCU() {
	return isRootCU; 
  }
  
  /**
   * Whether or not this node specifies a fix.
   * @return true is this node specifies a fix. 
   */  
  public boolean isFix() {
	  return isFix;
  }
  
  /**
   * Whether or not this node represents an incremental update
   * @return true is this node specifies an incremental update. 
   */  
  public boolean isIncrementalUpdate() {
	  return isIncrementalUpdate;
  }

  /**
   * Whether or not this node represents a full update
   * @return true is this node represents a full update
   */  
  public boolean isFullUpdate() {
	  return isFullUpdate;
  }
  
  /**
   * see @link IUBaseNode#descendentsSelected
   */
  public boolean descendentsSelected() {
	  return descendentsSelected;
  }
  
  /**
   * Whether or not this node is an SIU.
   * @return true is this node is an SIU. 
   */  
  public boolean isSIU() {
	  return isSIU;
  }
  
  /**
   * Whether or not this node is an SMD.
   * @return true is this node is an SMD 
   */  
  public boolean isSMD() {
	  return isSMD;
  }
  
  /**
   * Whether or not this node represents an IU.
   * @return true is this node is an IU. 
   */  
  public boolean isIU() {
	  return isIU;
  }
  
  /**
   * Whether or not this node represents a selectable-content IU.
   * @return true is this node is an IU with that aggregation type. 
   */  
  public boolean isSelectableContentIU() {
	  return isSelectableContentIU;
  }
  
  public boolean isAggregatedIU() {
	  return isAggregatedIU;
  }

  public boolean isAggregatedCU() {
	  return isAggregatedCU;
  }
  
  public boolean isFeature() {
	return isFeature;
  }
  
  public boolean isReferencedIU() {
	return isReferencedIU;
  }

  public boolean isReferencedFeature() {
  	return isReferencedFeature;
  }

  public boolean isRequisite() {
	  return isRequisite;
  }
  
  public boolean isFederatedIU() {
	return isFederatedIU;
  }
  
  public boolean isRegisterOnly() {
  	return registerOnly;
  }
  
  /**
   * Whether or not this node is a CU.
   * @return true is this node is a CU. 
   */
  public boolean isCU() {
	return isCU;
  }

  /**
   * Whether or not this node is a SmallestConfigurationUnit.
   * @return true if this node is a SmallestConfigurationUnit. 
   */
  public boolean isSCU() {
    return isSCU;
  }
  
 /**
  *  Retrieve the node specific ID representing the IUTypeID.
  */
  public Object getNodeId() {return iuTypeID;} 
  
  /*
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#getParent()
   */
  public IUBaseNode getParent()
  {
  	// The parent is looked up once and cached in myParent; after that the tree is not consulted
  	// again, so a node moved to another parent keeps reporting the old one. A null result is not
  	// cached, so a root node repeats the lookup on every call.
  	final String METHOD = "getParent";
  	logger.traceEntry3(CLASSNAME, METHOD);
  	if (null == this.myParent) {
      //move down to the leaf so that we can move up to the parent
  		// to maintain the state of the tree. 
  		treeInstance.moveTo(this.getNodeId());	
  		IUBaseNode retobj = treeInstance.getParent(this.getNodeId());
  		this.myParent = retobj; // cache retobj as myParent    		
  		logger.trace3(CLASSNAME, METHOD, "myParent was null, myParent is now = " + this.myParent);
  	}

  	logger.traceExit3(CLASSNAME, METHOD, this.myParent);
  	return this.myParent;
  }
 
  /* (non-Javadoc)
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#isProjectedInstalled()
   */
  public boolean isProjectedInstalled() {
	return this.projectedInstallStatus;
  }

    /**
     * sets projected installation status.
     * @param projectedInstallStatus
     */
    public void setProjectedInstalled(boolean projectedInstallStatus) {
      this.projectedInstallStatus = projectedInstallStatus;
    }

  /**
   * @return List
   */  
  public List getViolatedFeatureSelectionRules(){
    return violatedFeatureSelectionRules;
  }
  
  /**
   * @param violatedFeatureSelectionRules
   */  
  public void setViolatedFeatureSelectionRules(List violatedFeatureSelectionRules){
    this.violatedFeatureSelectionRules = violatedFeatureSelectionRules;
  }

  
  /**
   * Return the IU type of this node
   * @return int myIUType
   */
   public int getType() {return myIUType;}
   
  /**
   * Return the logical target definition (as defined in the IUDD)
   * @return Target logicalTarget
   */
   public Target getLogicalTarget() {return logicalTarget;}
   
  /**
   * Return the physical target definition (as defined in the IUDD)
   * @return String physicalTarget
   */
   public String getPhysicalTarget() {return physicalTarget;}
   
   /**
    * @return The IUDD of the tree this node belongs to
    */
    public DeploymentDescriptor getIUDD() 
    {
    	final String METHOD = "getIUDD";
 		logger.traceEntry(CLASSNAME, METHOD);
 		DeploymentDescriptor retobj = treeInstance.getIUDD();
 		logger.traceExit(CLASSNAME, METHOD, retobj);
 		return retobj;
    }
    
    /**
     * This method gets the target IU Instance represented in this node. For an update
     * operation the update IU instance for the tree's IUDD is returned.
     */
    public IUInstance getIUInstance() {
    	// Any operation other than an update is expected to target an IUInstance directly; a CMO
    	// whose target is of another type fails here with a ClassCastException, and a null CMO
    	// with a NullPointerException.
    	if (!(this.getCMO() instanceof UpdateOperation)){
    		return (IUInstance) this.getCMO().getTarget();
    	}
    	// For an update the CMO target is not the instance wanted; the instance is instead
    	// resolved from the update operation by the IUDD of this node's tree, which must be an
    	// IUDeploymentDescriptor.
    	IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) this.treeInstance.getIUDD();
    	UpdateOperation updtOp = (UpdateOperation)this.getCMO();
    	return updtOp.getUpdateIUInstance(iudd);
    }

    /*
     * @see com.ibm.ac.si.cm.tree.IUBaseNode#getRIInstance()
     */
    public ResourceInstance getRIInstance() {
    	// No check is made here, so this requires a CMO whose target is a ResourceInstance;
    	// getTargetInstance below is the null-tolerant way to reach the target.
    	return (ResourceInstance)this.getCMO().getTarget();
    }
    
   /**
    * Get the ConfigurationUnit element associated with this node.
    **/
	public ConfigurationUnit getCU() { return cu; }

   /**
    * @return the SmallestConfigurationUnit element associated with this node.
    */
	public SmallestConfigurationUnit getSCU() { return scu; }
   
	public IUInstanceTree getTreeInstance() { return this.treeInstance; }
   
 /* (non-Javadoc)
  * @see com.ibm.ac.si.cm.tree.IUBaseNode#setIUNodeProperty(java.lang.String, java.lang.Object)
  */
  public void setIUNodeProperty(String name, Object value) {
		// The property map is created on the first set; before that, every get returns null, which
		// cannot be told apart from a property that was stored as null.
		if (null == iuNodePropertyMap){
			iuNodePropertyMap = new HashMap();
		}
		iuNodePropertyMap.put(name,value);
	}

  /* (non-Javadoc)
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#getIUNodeProperty(java.lang.String)
   */
  public Object getIUNodeProperty(String name) {
		if (null == iuNodePropertyMap){
			return null;
		}
		return iuNodePropertyMap.get(name);
	}
  
  /**
   * Sets the selectable-content status of this node.
   * @param selectableContentStatus
   */
  void setIsSelectableContentIU(boolean selectableContentStatus){
  	isSelectableContentIU = selectableContentStatus;
  }
  
  /**
   * Derive the external name of this node. 
   */
  String deriveExternalName() {
    // set the external Name for this node
    if (null != getIU()) {
      if (null != getIU().getIdentity()) {
        externalName = getIU().getIdentity().getName();
      }
      else if (null != getIU().getFixIdentity()) {
        externalName = getIU().getFixIdentity().getFixName();
  	}
  	else {
  	  externalName = getIUName();
  	}
    }
    else if (null != getFeature()) {
    	 if (null != getFeature().getIdentity())
    	   externalName = getFeature().getIdentity().getName();
    	 else
    	   externalName = getIUName();
    }
    else {
      externalName = getIUName();
    }
    return externalName;
  }
  
  /**
   * Increments the reference count.
   * @return the updated reference count.
   */
  public int incrementRefCount() {
  	final String METHOD = "incrementRefCount";
  	// There is no upper bound or overflow check; the trace line logs the new value first.
  	refCount++;
  	logger.trace3(CLASSNAME, METHOD, "[" + refCount + "] Incremented refCount for " + this);
  	return refCount;
  }
  
      /**
   * Decrements the reference count, which never drops below zero.
   */
  public int decrementRefCount() {
  	final String METHOD = "decrementRefCount";
  	// The count is clamped at zero, so an unmatched decrement is absorbed instead of going
  	// negative; for example, with refCount 0 this returns 0 again.
  	if (refCount>0) refCount--;
  	logger.trace3(CLASSNAME, METHOD, "[" + refCount + "] Decremented refCount for " + this);
  	return refCount;
  }
  
  /**
   * Overrides java.lang.Object to provide
   * more useful toString output.
   */
  public String toString() {
		// The node id is normally the IUTypeID; any other id is cast to String, so an id of a
		// third type throws ClassCastException, and a null id returns null.
		Object theNodeId = this.getNodeId();
		if (theNodeId instanceof IUTypeID) 
			return ((IUTypeID)theNodeId).toString();
		else 
			return (String)theNodeId;
  }
  
  
  /*
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#setNodeInstanceState(int)
   */
  public void setNodeInstanceState(int newState) {
  	// Only IU nodes that are also IUInstanceNodes carry an IUInstance target, so every other node
  	// ignores the call. The status is written only when it differs from the current one.
  	if ((this.isIU) && (this instanceof IUInstanceNode)) {
  		IUInstance target = (IUInstance) this.getCMO().getTarget();
  		if (target.getCMStatus() != newState)
  		  target.setCMStatus(newState);
  		
  		// The new state is pushed up the tree recursively, and the climb stops at the first
  		// ancestor that already holds the state or at the root. Each ancestor must also have a CMO
  		// whose target is an IUInstance.
  		if (this.getParent() != null) {
	  		IUInstance parentTarget = (IUInstance) this.getParent().getCMO().getTarget();
	  		if (parentTarget.getCMStatus() != newState)
	  			this.getParent().setNodeInstanceState(newState);
  		}
  	}
	}
  
   /*
     * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasInstallArtifact()
  */
  public boolean hasInstallArtifact() {return hasInstallArtifact;}
  
  /* 
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasUninstallArtifact()
   */
  public boolean hasUninstallArtifact() {return hasUninstallArtifact;}

  /* 
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasInitialConfigArtifact()
   */
  public boolean hasInitialConfigArtifact() {return hasInitialConfigArtifact;}

  /* 
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasMigrateArtifact()
   */
  public boolean hasMigrateArtifact() {return hasMigrateArtifact;}

  /* 
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasArtifacts()
   */
  public boolean hasArtifacts() {return hasArtifacts;}

  /* 
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasConfigArtifact()
   */
  public boolean hasConfigArtifact() {return hasConfigArtifact;}

  /* 
   * @see com.ibm.ac.si.cm.tree.IUBaseNode#isUndoable()
   */
  public boolean isUndoable() {return isUndoable;}

   /*
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#instanceIsRegistered()
    */
   public boolean instanceIsRegistered() {return instanceIsRegistered;}

   /* 
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#isNoOp()
    */
   public boolean isNoOp() {return noOp;}
   
   /*
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#isDefaultContent()
    */
   public boolean isDefaultContent() {return defaultContentStatus;}
   
   /*
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#getFederatedRefCount()
    */
   public int getFederatedRefCount() {return federatedRefCount;}
   
   /*
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#incrementFederatedRefCount()
    */
   public int incrementFederatedRefCount() {return ++federatedRefCount;}
   
   /*
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#isReferencedRoot()
    */
   public boolean isReferencedRoot() {return isReferencedRoot;}

   /**
	* Set Referenced Root status for IUBaseNode.
	* @param isReferencedRoot
	*/
   void setRefRootStatus(boolean isReferencedRoot) {
   	this.isReferencedRoot = isReferencedRoot;
   }

/*
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasChildren()
    */
   public boolean hasChildren() {
	 final String METHOD = "hasChildren";
 	 logger.traceEntry(CLASSNAME, METHOD);
 	 boolean retval = false;
 	 // Only aggregated IU and Feature nodes are asked about children; every other node type
 	 // reports none without consulting the tree.
 	 if (this.isAggregatedIU() || this.isFeature()) {
 	   Object myNodeId = this.getNodeId();
 		 	retval = treeInstance.hasChildren(myNodeId);
 	 }
 	 logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf(retval));
 	 return retval;
   }
   
   /*
    * @see com.ibm.ac.si.cm.tree.IUBaseNode#hasIUChildren()
    */
   public boolean hasIUChildren() {
   	final String METHOD = "hasIUChildren";
 	logger.traceEntry(CLASSNAME, METHOD);
 	boolean retval = false;
	 if (this.isAggregatedIU() || this.isFeature()) {
 		Object myNodeId = this.getNodeId();
	 	retval = treeInstance.hasIUChildren(myNodeId);
	 }
 	 logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf(retval));
 	 return retval;
   }

	/*
	 * @see com.ibm.ac.si.cm.tree.IUBaseNode#isReferencedBy()
	 */	
	public List isReferencedBy() {
		return referencingNode;
	}
	
	/*
	 * Adds a node referencing this node.
	 */	
	void addReferencingNode(IUBaseNode node) {
		// References are appended without a duplicate check, so a node added twice appears twice
		// in isReferencedBy.
		if (null == referencingNode) {
			referencingNode = new ArrayList();
		}
		referencingNode.add(node);
	}

	/*
	 * @see com.ibm.ac.si.cm.tree.IUBaseNode#isConfiguredBy()
	 */	
	public List isConfiguredBy() {
		return configuringNode;
	}
	
	/*
	 * Adds a node configured by this node.
	 */	
	void addConfiguringNode(IUBaseNode node) {
		if (null == configuringNode) {
			configuringNode = new ArrayList();
		}
		configuringNode.add(node);
	}
	
	/**
	 * Check if this node has a CU as a child node. 
	 * @return boolean
	 */
	public boolean hasCUChildren(){
		// This is true as soon as any configuring node has been added, since the list is created
		// only on the first add and never cleared here; an empty list cannot occur through this
		// class.
		if (this.isConfiguredBy() == null)
			return false;
		else
			return true;	
	}

	/**
	 * This is meant to be an empty method in this base class.
	 * @return (IUBaseNode[]) Empty list of IUBaseNodes.  
	 */
	public IUBaseNode[] getChildren() {
		// A new empty array is returned on each call, never null, so callers can iterate over it
		// without a check.
		return new IUBaseNode[0];
	}

	/**
	 * Returns node's Policy.
	 * @return IRMPolicy Node's RM policy
	 */
	public IRMPolicy getPolicy() {
		return policy;
	}

	/**
	 * Unlike getRIInstance this is null-tolerant and returns null when no CMO is set.
	 */
	public IManagedElement getTargetInstance()
	{
	  ChangeManagementOperation cmop = getCMO();
	  IManagedElement target = null;
	  if(cmop != null)
	    target = cmop.getTarget();
	  return target;
	}
	/**
	 *  sets node's policy.
	 * @param policy The RMPolicy for the IUInstance Node
	 */
	public void setPolicy(IRMPolicy policy) {
		this.policy = policy;
	}
  
  /**
   * Get/return the BRS SIResultingHostedResource associated with the node.
   * @return SIResultingHostedResource - SIBean faced object of
   * ResultingHostedResource.
   */
  public SIResultingHostedResource getSIResultingHostedResource(SIRuntimeInternal rt) {
    // The wrapper is built lazily and cached, so the runtime passed on the first successful call
    // stays bound to it. A missing resource is not cached, so later calls look it up again.
    if (siResultingHostedResource == null) {
      // Only IU nodes can carry hosted resources; without an IU the result is null.
      if (iu == null)
        return null;
      ResultingHostedResource emf_ResultingHostedResource =
          EMFUtil.getResultingHostedResource(iu);
      if (emf_ResultingHostedResource != null)
        siResultingHostedResource =
            new SIResultingHostedResource(emf_ResultingHostedResource, rt);
    }
    return siResultingHostedResource;
  }
  
  /**
   * Returns true the node has BRS SIResultingHostedResource.
   * @return boolean
   */
  public boolean hasSIResultingHostedResource(SIRuntimeInternal rt) {
    if(getSIResultingHostedResource(rt) == null)
      return false;
    else
      return true;
  }

  /**
   * Get/return the BRS SIRequiredHostedResource associated with the node.
   * @return SIRequiredHostedResource - SIBean faced object of
   * RequiredHostedResource.
   */
  public SIRequiredHostedResource getSIRequiredHostedResource(SIRuntimeInternal rt) {
    // The same lazy caching applies here: the first runtime is kept, and a null result is retried
    // on the next call.
    if (siRequiredHostedResource == null) {
      if (iu == null)
        return null;
      RequiredHostedResource emf_RequiredHostedResource =
          EMFUtil.getRequiredHostedResource(iu);
      if (emf_RequiredHostedResource != null)
        siRequiredHostedResource =
            new SIRequiredHostedResource(emf_RequiredHostedResource, rt);
    }
    return siRequiredHostedResource;
  }

  /**
   * Returns true if the node has BRS SIRequiredHostedResource.
   * @return boolean
   */
  public boolean hasSIRequiredHostedResource(SIRuntimeInternal rt) {
    if(getSIRequiredHostedResource(rt) == null)
      return false;
    else
      return true;
  }
  
  public boolean hasBRSSpec(SIRuntimeInternal rt) {
    // This is true when either a resulting or a required hosted resource exists. Calling it may
    // build and cache both wrappers.
    if(getSIResultingHostedResource(rt) == null&&
        getSIRequiredHostedResource(rt) == null)
      return false;
    else
      return true;
  }

	/**
	 * @param resourceInstance
	 */
	public void setResourceInstance(ResourceInstance resourceInstance) {
		this.resourceInstance = resourceInstance;
	}

	/**
	 * Returns the  ResourceInstance. Hence must be checked
	 * for null before accessing.
	 * @return ResourceInstance the settable may be <code> Null </code>
	 */
	public ResourceInstance getResourceInstance() {
		return resourceInstance;
	}

	/**
	 * @param brsPolicySuccessful
	 */
	public void setBRSPolicySuccessful(boolean brsPolicySuccessful) {
		this.brsPolicySuccessful = brsPolicySuccessful;
	}

    public boolean getBRSPolicySuccessful() {
        return this.brsPolicySuccessful;
    }
	
	/**
	 * @param brsRIStatus
	 */
	public void setBRSRITargetStatus(int brsRIStatus) {
		brsRITargetStatus = brsRIStatus;
	}

    public int getBRSRITargetStatus() {
        return brsRITargetStatus;
    }
}
