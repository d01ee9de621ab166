/*
 * Represents a feature that one installable-unit tree borrows from another tree, and forwards most
 * queries and selection changes to the node that actually holds that feature. The constructor
 * reads the ReferencedFeature, finds the referring IURefNode in its own tree, and from it reaches
 * the referenced tree. There it looks up the feature by name and the matching IUBaseNode, which
 * becomes linkedNode. The referenced tree is cached on first lookup and reused by getNodeId and
 * getReferencedIUDD.
 */
package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedFeature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.SolutionModuleImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * Trivial wrapper for IUBaseNodes - Exists only to support reference link
 * functionality
 * </p>
 */
public class IURefLinkNodeImpl extends IUBaseNodeImpl implements IURefLinkNode {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  static Class linkNodeImplClass;

  /**
   * Loads the class by name once, caches it in linkNodeImplClass and uses its name as the class
   * label in trace calls; classForName turns a load failure into an Error.
   */
  private static final String CLASS = linkNodeImplClass == null ? (linkNodeImplClass = classForName("com.ibm.ac.si.cm.tree.IULinkNodeImpl")).getName()
      : linkNodeImplClass.getName();

  protected static final LogUtil logger = LogUtil.getDefaultInstance("CM/TREE");

  // IU we reference

  private IUBaseNode linkedNode = null;

  /**
   * Copied from linkedNode at construction, so it stays null when no linked node was found.
   */
  private Object linkedNodeId;

  private String linkedIUName;

  private String refIUName;

  private IUInstanceTree referencedTreeInstance = null;

  private String featureName = null;

  /**
   * Constructor
   * 
   * @param eObject
   * @param treeInstance
   */
  public IURefLinkNodeImpl(EObject eObject, IUInstanceTree treeInstance) {
    // treeInstance and refIUName must be set before getReferencedTreeInstance is called below,
    // because that lookup reads both fields.
    String methodName = "IURefLinkNodeImpl constructor";
    logger.traceEntry(CLASS, methodName, new Object[] { eObject, treeInstance });

    this.treeInstance = treeInstance;
    this.eObject = eObject;
    this.referencedFeature = (ReferencedFeature) eObject;
    this.refIUName = EMFUtil.resolveIDREF(this.referencedFeature.getIUNameRef());
    this.featureName = this.referencedFeature.getExternalName();
    // Display name built from the reference and feature names, e.g. refIUName "A" and feature "F"
    // give "RefIU[A]:Feature[F]"; getNodeId embeds it.
    this.iuName = "RefIU[" + this.refIUName + "]:Feature[" + this.featureName + "]";
    this.isReferencedFeature = true;
    // Type code kept in the inherited field, while getType reports the linked node's type instead.
    myIUType = 220;
    // The feature is looked up by its external name in the referenced tree's descriptor, and its
    // feature ID then locates the node there.
    Feature linkedFeature = ((IUDeploymentDescriptor) this.getReferencedTreeInstance().getIUDD()).getFeatureByName(featureName);
    // get the linkedNode from the known locations
    linkedNode = getReferencedTreeInstance().findIUBaseNode(linkedFeature.getFeatureID());
    if (null != linkedNode) {
      this.linkedNodeId = linkedNode.getNodeId();
      this.linkedIUName = linkedNode.getIUName();
    }
    logger.traceExit(CLASS, methodName, this);
  }

  public String getLinkedIUName() {
    return this.linkedIUName;
  }

  public Object getLinkedNodeId() {
    return this.linkedNodeId;
  }

  public IUBaseNode getLinkedNode() {
    return this.linkedNode;
  }

  /**
   * Alter selection status
   * 
   * @param isSelected
   */
  public void setSelected(boolean isSelected) {
    // Records the choice locally and passes it on to the linked node, whose state getSelected
    // reads.
    this.selected = isSelected;
    linkedNode.setSelected(isSelected);
  }

  public InstallableUnit getIU() {
    return linkedNode.getIU();
  }

  public AggregatedInstallableUnit getAggregatedIU() {
    return linkedNode.getAggregatedIU();
  }

  public SmallestInstallableUnit getSIU() {
    return linkedNode.getSIU();
  }

  public ContainerInstallableUnit getCIU() {
    return linkedNode.getCIU();
  }

  public SolutionModuleImpl getSMD() {
    return linkedNode.getSMD();
  }

  public RootIU getRootIU() {
    return linkedNode.getRootIU();
  }

  public Feature getFeature() {
    return linkedNode.getFeature();
  }

  /**
   * Unlike the forwarding getters, this returns the ReferencedFeature wrapped by the link itself.
   */
  public EObject getEObject() {
    return this.eObject;
  }

  public boolean getSelected() {
    return linkedNode.getSelected();
  }

  public VariableContext getVariableContext() {
    return linkedNode.getVariableContext();
  }

  public ChangeManagementOperation getCMO() {
    return linkedNode.getCMO();
  }

  public ChangeManagementOperationResult getCMOResult() {
    return linkedNode.getCMOResult();
  }

  public String getCondition() {
    return linkedNode.getCondition();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ac.si.cm.tree.IURefLinkNode#getRefIUName()
   */
  public String getRefIUName() {
    return refIUName;
  }

  /**
   * Return a unique ID for this node. This choice of ID allows it to co-exist
   * in any tree with embedded IUs or other references with the same ID.
   * 
   * @return NodeID
   */
  public Object getNodeId() {
    // Pairs the link's display name with the referenced tree's root ID, so the same feature name
    // reached from different referenced trees gives distinct IDs, e.g.
    // "RefLinkNode[RefIU[A]:Feature[F],<root id>]". A new String is built on each call, so callers
    // must compare with equals.
    String rootIUInstanceId = ((IUTypeID) this.getReferencedTreeInstance().getRootNodeId()).toString();
    return new String("RefLinkNode[" + this.getIUName() + "," + rootIUInstanceId + "]");
  }
  
  public Target getLogicalTarget() {
    return linkedNode.getLogicalTarget();
  }

  public String getPhysicalTarget() {
    return linkedNode.getPhysicalTarget();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ac.si.cm.tree.IUBaseNodeImpl#getType()
   */
  public int getType() {
    return linkedNode.getType();
  }

  /**
   * @return Returns reference to the IUTreeInstance referenced by this link
   */
  public IUInstanceTree getReferencedTreeInstance() {
    // Resolved lazily and cached: the node registered under refIUName in this tree must be an
    // IURefNode, or the cast throws ClassCastException.
    if (null == referencedTreeInstance) {
      IURefNode refIU = (IURefNode) treeInstance.findIUBaseNode(refIUName);
      this.referencedTreeInstance = refIU.getReferencedRootIU().getTreeInstance();
    }
    return this.referencedTreeInstance;
  }

  /**
   * @return Returns reference to the IUDD referenced by this link
   */
  public IUDeploymentDescriptor getReferencedIUDD() {
    return (IUDeploymentDescriptor) getReferencedTreeInstance().getIUDD();
  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the method can run inside
   * a static field initializer.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
