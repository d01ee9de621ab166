package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.brs.rmpolicy.RMPackagePolicy;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.IntegrityCheckResults;
import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUModel;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;

import java.util.Iterator;
import java.util.List;

/**
 * 
 * Tree of IU instance nodes.
 * 
 */
public interface IUInstanceTree {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Creates the IU model for the given solution instance.
	 */
	void createIUModel(InstanceID solInstanceID);

	/**
	 * @return the iuModel
	 */
	public IUModel getIuModel();

	public Object getRoot();

	/**
	 * Adds child under the node at nodeIndices; the result tells whether it was added.
	 */
	public boolean addChildNode(int[] nodeIndices, Object child);

	public boolean addChildNode(Object selectedNodeValue);

	/**
	 * Adds child as the first child of the node at nodeIndices; the factory calls this for the
	 * first child of each parent.
	 */
	public boolean addFirstNode(int[] nodeIndices, Object child);

	/**
	 * Adds child as the next sibling after the node at nodeIndices; the factory uses it for every
	 * child after the first.
	 */
	public boolean addNextNode(int[] nodeIndices, Object child);

	/**
	 * Add the root node to this tree
	 * 
	 * @param newnode
	 */
	public boolean addRoot(Object newnode);

	public IUBaseNode getIUBaseNode(Object line);

	public IUBaseNode getIUBaseNode(IUBaseNode key);

	public IUBaseNode findIUBaseNode(String nodeId);

	public IUBaseNode findIUBaseNodeByExternalName(String exName);

	public IUBaseNode getIUBaseNodeStr(String key);

	public List getTopToBottomAndRightToLeftTraversalList();

	public List getNodeTopToBottomAndRightToLeftTraversalList();

	public List getBottomToTopAndLeftToRightTraversalList();

	public List getAllIUsDefaultOrder();

	public List getAllIUsTopDownOrder();

	/**
	 * Obtain a Collection of children from the cursor.
	 * 
	 * <p>
	 * 
	 * If the cursor is null it will return an empty Collection.
	 * 
	 * <p>
	 * 
	 * The <code>list</code> is a list of Coordinate objects and the keys are
	 * <ul>
	 * <li>the node value (depending on node type)</li>
	 * <li>child coordinates</li>
	 * <li>child node values</li>
	 * </ul>
	 * If the cursor is pointing at a leaf then only 2 entries will exist (and
	 * the child coordinate and the child node value will be empty arrays.
	 * 
	 * @return the <code>list</code> of current Coordinate objects at the cursor
	 *         location
	 */
	public List getChildren();

	public List getChildren(Object selectedNodeValue);

	/**
	 * Delete a node specified by the selectedNodeValue. The node value must be
	 * used to do the delete - the cursor will be moved to it automatically by
	 * the remove method.
	 * 
	 * @param selectedNodeValue
	 *            the Node value to delete
	 */
	public boolean remove(Object selectedNodeValue);

	public boolean remove(IUBaseNode selNode);

	/**
	 * Index path of the cursor node; the factory passes it straight to addFirstNode and
	 * addNextNode.
	 */
	public int[] getCurrentNodeIndex();

	public int getCurrentLevel();

	public int getCurrentBreadthLevel();

	/**
	 * Moves the cursor to the node with the given ID; the factory uses it to return to a parent
	 * after adding that parent's children.
	 */
	public boolean moveTo(Object selectedNodeValue);

	/**
	 * @return a String containing the tree parent - child information starting
	 *         with the root
	 */
	public String parentChildrenList();

	public Object getRootElement();

	/**
	 * Returned as an IUTypeID by the factory when it builds link node IDs.
	 */
	public Object getRootNodeId();

	public Object getNodeId();

	public boolean isEmpty();

	public void setRootNodeId(Object rootNodeId);

	/**
	 * Sets the ID of the node at the cursor.
	 */
	public void setNodeId(Object nodeId);

	public boolean getIUProcGenerateTreeExecuted();

	public boolean getIUProcBuildChangeManagementOperationsExecuted();

	public boolean getIUProcPruneTreeExecuted();

	public boolean getIUProcAddFeaturesExecuted();

	public boolean getIUProcPruneFeaturesExecuted();

	public boolean getIUProcSetTargetsExecuted();

	public SystemCheckResults getSystemCheckResults();

	public CheckDependenciesResult getCheckDependenciesResult();

	public IntegrityCheckResults getIntegrityCheckResults();

	public IUBaseNode getParent(IUBaseNode node);

	public IUBaseNode getParent();

	public IUBaseNode getParent(Object nodeId);

	public boolean getIUProcBuildCheckDependenciesExecuted();

	public PhysicalTopology getPhysicalTopology();

	public ParameterOverrides getParameterOverrides();

	/**
	 * Get the DeploymentDescriptor
	 * 
	 * @return iudd the Deployment Description
	 */
	public DeploymentDescriptor getIUDD();

	public boolean isIncrementalFeatureAdd();

	/**
	 * The IUProc flags record which processing steps have already run on this tree.
	 */
	public void setIUProcGenerateTreeExecuted(boolean b);

	public void setIUProcBuildChangeManagementOperationsExecuted(boolean b);

	public void setIUProcPruneTreeExecuted(boolean b);

	public void setIUProcAddFeaturesExecuted(boolean b);

	public void setIUProcPruneFeaturesExecuted(boolean b);

	public void setIUProcSetTargetsExecuted(boolean b);

	public void setIUProcBuildCheckDependenciesExecuted(boolean b);

	public void setPhysicalTopology(PhysicalTopology topology);

	public void setParameterOverrides(ParameterOverrides overrides);

	public void setSystemCheckResults(SystemCheckResults systemcheckResults);

	public void setIncrementalFeatureAdd(boolean b);

	public TreeIterator treeIterator();

	/**
	 * returns true if this iuinstancetree is of reference type. false
	 * otherwise.
	 */
	public boolean isReferencedTree();

	public boolean hasChildren(Object nodeId);

	public boolean hasIUChildren(Object nodeId);

	public RMPackagePolicy getPackagePolicy();

	public void setPackagePolicy(RMPackagePolicy packagePolicy);

	/**
	 * IDs of the subtrees, one per root type, that getSubTree can look up.
	 */
	public Iterator getSubTreeIDs();

	public boolean hasSubTrees();

	public IUInstanceTree getSubTree(RootIUTypeID rootTypeID);

	public boolean isIncrementalDelete();

	public void setIncrementalDelete(boolean b);
}
