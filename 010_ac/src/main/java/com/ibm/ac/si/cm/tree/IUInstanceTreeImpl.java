package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.brs.rmpolicy.RMPackagePolicy;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.IntegrityCheckResults;
import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUModel;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Tree of IU instance nodes over a linked unordered tree, holding the deployment descriptor,
 * package policy, check results and flags recording which processing steps have run on it. Lookups
 * by node id scan the full traversal list, so each costs time linear in the number of nodes.
 */
public class IUInstanceTreeImpl extends LinkedUnorderedTree implements IUInstanceTree {
        final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// -----------------------------------
	// setup to do tracing and logging
	// -----------------------------------
	private static final String CLASSNAME = IUInstanceTreeImpl.class
			.getSimpleName();
	private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	// -----------------------------------------------
	// IU model for this tree
	// -----------------------------------------------
	private IUModel iuModel;

	/**
	 * Creates the IU model
	 * 
	 * @param rootInstanceID
	 */
	public void createIUModel(InstanceID rootInstanceID) {
		// The incremental feature add flag is read once here, so setIncrementalFeatureAdd must be
		// called before this for the model to see it.
		iuModel = new IUModel(rootInstanceID, isIncrementalFeatureAdd());
	
	}

	/**
	 * Gets the IU model
	 * 
	 * @return
	 */
	public IUModel getIuModel() {
		return iuModel;
	}

	/** private method to retrieve index of the node object
	 * right now it is a simple search, for a different index 
	 * search this should be modified.
	 * @param nodeId
	 * @return
	 */
	 private int[] getIndexNodeStr(String nodeId) { 
	  final String METHOD="getIndexNodeStr";
	  logger.traceEntry3(CLASSNAME, METHOD, nodeId);
	  
	  // Stays null when no node matches; callers hand that null straight to moveTo, remove and add
	  // calls in the superclass.
	  int[] returnNodeIndex=null;
	  NodeElementInfo nodeElemInfo = null;
	  // get iterator to traverse the tree topdown rightleft so that we find the first occurence of the node id
	  List nodeElementInfoList = getTopToBottomAndRightToLeftTraversalList();
	  for (Iterator itor= nodeElementInfoList.iterator();itor.hasNext();) {
	   Object obj = itor.next();
	   if (!(obj instanceof NodeElementInfo ))
	    continue;
	   nodeElemInfo = (NodeElementInfo)obj;
	   // String ids match case-insensitively against the node id's toString, unlike getIndex,
	   // which uses equals on the IUTypeID. Throws if nodeId is null or a node has a null id.
	   if (nodeId.equalsIgnoreCase(nodeElemInfo.getNodeId().toString())) {
	    returnNodeIndex = nodeElemInfo.getIndex();
	    break;
	   }   
	  }
	  logger.traceExit3(CLASSNAME, METHOD, returnNodeIndex);
	  return returnNodeIndex;
	 }

	 private int[] getIndex(Object nodeId) {
	  // Any non-String id that is not an IUTypeID gets no index, so every lookup that uses it sees
	  // null.
	  if(!(nodeId instanceof IUTypeID))
	    return null;
	  IUTypeID theIUTypeid = (IUTypeID)nodeId;
	  
	  int[] returnIndex=null;
	  NodeElementInfo nodeElemInfo = null;
	  // get iterator to traverse the tree topdown rightleft so that we find the first occurence of the node id
	  List nodeElementInfoList = getTopToBottomAndRightToLeftTraversalList();
	  for (Iterator itor= nodeElementInfoList.iterator();itor.hasNext();) {
	   Object obj = itor.next();
	   if (!(obj instanceof NodeElementInfo ))
	    continue;
	   nodeElemInfo = (NodeElementInfo)obj;
	   if (theIUTypeid.equals(nodeElemInfo.getNodeId())) {
	    returnIndex = nodeElemInfo.getIndex();
	    break;
	   }   
	  }
	  return returnIndex;
	 }	 
	 
	/**
	 * This method is used when a user needs to retrieve an IUBaseNode object for a 
	 * given IUBaseNode. 
	 * @param iunode The iuNode for which an IUBaseNode needs to be retrieved
	 * @return
	 */
	public IUBaseNode getIUBaseNode(IUBaseNode iunode) {
		final String METHOD = "getIUBaseNode(IUBaseNode)";
		logger.traceEntry(CLASSNAME, METHOD, iunode);
		Object theNodeId = iunode.getNodeId();
		IUBaseNode retobj = getIUBaseNode(theNodeId);
		logger.traceExit(CLASSNAME, METHOD, retobj);
		return retobj;
	}

	/** method to retrieve the node object 
	 * right now it is a simple search, for a different index 
	 * search this should be modified.
	 * @param nodeId node id object
	 * @return IUBaseNode
	 */
	public IUBaseNode getIUBaseNode(Object nodeId) {

		IUBaseNode returnNode = null;
		NodeElementInfo nodeElemInfo = null;
		// get iterator to traverse the tree topdown rightleft so that we find the first occurence of the node id
		List nodeElementInfoList = getTopToBottomAndRightToLeftTraversalList();
		for (Iterator itor= nodeElementInfoList.iterator();itor.hasNext();) {
			Object obj = itor.next();
			if (obj instanceof NodeElementInfo) {
				nodeElemInfo = (NodeElementInfo)obj;
				// Only the first match in traversal order counts; if that match holds something
				// other than an IUBaseNode, the result is null even when a later node would match.
				if (nodeId.equals(nodeElemInfo.getNodeId())) {
					Object nodeInstanceObj = nodeElemInfo.getElement();
					if(nodeInstanceObj instanceof IUBaseNode)
						returnNode = (IUBaseNode)nodeInstanceObj;
					else
						return null;
					break;
				}
			}
		}
		return returnNode;
	}

	/** 
	 * Finds the IUBaseNode given an IU name
	 * @param iuNameToFind
	 * @return
	 */
	public IUBaseNode findIUBaseNode(String iuNameToFind) {
		// get iterator to traverse the tree topdown right
		// left so that we find the first occurrence of the node id
		final String METHOD = "findIUBaseNode"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, iuNameToFind);
		IUBaseNode returnNode = null;
		NodeElementInfo nodeElemInfo = null;
		List nodeElementInfoList = getTopToBottomAndRightToLeftTraversalList();
		for (Iterator itor = nodeElementInfoList.iterator(); itor.hasNext();) {
			Object obj = itor.next();
			if (obj instanceof NodeElementInfo) {
				nodeElemInfo = (NodeElementInfo) obj;
				Object nodeInstanceObj = nodeElemInfo.getElement();
				if (nodeInstanceObj instanceof IUBaseNode) {
					returnNode = (IUBaseNode) nodeInstanceObj;
					// Exact, case-sensitive match on the IU name; the first IUBaseNode in
					// top-down, right-to-left order wins. A node whose name is null throws here.
					if (returnNode.getIUName().equals(iuNameToFind)) {
						logger.traceExit(CLASSNAME, METHOD, returnNode);
						return returnNode;
					}
				}
			}
		}
		logger.traceExit(CLASSNAME, METHOD, null);
		return null;
	}

	/** 
	 * Finds the IUBaseNode given an IU external name. This found IUBaseNode
	 * may not be the first IU in the tree traversal with this external name.
	 * We expect the caller to use this method only in cases where external 
	 * name based search made sense.
	 * @param iuNameToFind
	 * @return
	 */
	public IUBaseNode findIUBaseNodeByExternalName(String iuNameToFind) {
		// get iterator to traverse the tree topdown right
		// left so that we find the first occurrence of the node id
		final String METHOD = "findIUBaseNode"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, iuNameToFind);
		IUBaseNode returnNode = null;
		NodeElementInfo nodeElemInfo = null;
		List nodeElementInfoList = getTopToBottomAndRightToLeftTraversalList();
		for (Iterator itor = nodeElementInfoList.iterator(); itor.hasNext();) {
			Object obj = itor.next();
			if (obj instanceof NodeElementInfo) {
				nodeElemInfo = (NodeElementInfo) obj;
				Object nodeInstanceObj = nodeElemInfo.getElement();
				if (nodeInstanceObj instanceof IUBaseNode) {
					returnNode = (IUBaseNode) nodeInstanceObj;
					// Trace entries for this method use the same name as findIUBaseNode, so the
					// two look alike in logs.
					if (returnNode.getExternalName().equals(iuNameToFind)) {
						logger.traceExit(CLASSNAME, METHOD, returnNode);
						return returnNode;
					}
				}
			}
		}
		logger.traceExit(CLASSNAME, METHOD, null);
		return null;
	}
	
	/**
	 * Unused no-argument constructor kept private so every tree is built with a descriptor and a
	 * package policy.
	 */
	private IUInstanceTreeImpl()
	{
		final String METHOD = "IUInstanceTreeImpl";
		logger.traceEntry(CLASSNAME, METHOD);
		logger.traceExit(CLASSNAME, METHOD,this);
	}
	
	public IUInstanceTreeImpl(DeploymentDescriptor inIUDD, SIRuntimeInternal rt)
	{
		final String METHOD = "IUInstanceTreeImpl";
		logger.traceEntry(CLASSNAME, METHOD,inIUDD);
		iudd=inIUDD;
		this.packagePolicy= new RMPackagePolicy(rt);
		logger.traceExit(CLASSNAME, METHOD);
	}
	
	public Object getRootElement() {
		return super.getRootElement();
	}

	
	public Object getRootNodeId(){
		return super.getRootNodeId();
	}
	
	public Object getNodeId(){
		return super.getNodeId();
	}

	
	public void setNodeId(Object id){
		super.setNodeId(id);
	}

	
	public int getCurrentLevel(){
		return super.getCurrentLevel();
	}
	
	
	public List getChildren() {
		return super.getChildren();
	}
	
	public IUBaseNode getParent() {
		return (IUBaseNode)super.getCurrentParent();
	}

	/**
	 * Resolves a String id case-insensitively or an IUTypeID by equality; any other id type passes
	 * a null index to the superclass.
	 */
	public boolean moveTo(Object nodeid){
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		return super.moveTo(nodeindex);
	}


	public List getChildren(Object nodeid) {
		final String METHOD = "getChildren(Object)";	
		logger.traceEntry3(CLASSNAME, METHOD,nodeid);
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		// Moves the tree's current position as a side effect; later calls that act on the current
		// node, such as addChildNode, see the new position.
		super.moveTo(nodeindex);
		List childrenList = super.getChildren();
		logger.traceExit3(CLASSNAME, METHOD,childrenList);
		return childrenList;
	}
	
	
	public boolean hasChildren(Object nodeid){
		final String METHOD = "hasChildren";
		logger.traceEntry(CLASSNAME, METHOD,nodeid);
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		// Moves the current position to the looked-up node, as getChildren does.
		super.moveTo(nodeindex);
		boolean retval = super.hasChildren();
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}
	

	
	/**
	 * Checks whether the node identified by nodeid has children that are
	 * IUs or referenced IUs.
	 * @param nodeid
	 * @return boolean
	 */
	public boolean hasIUChildren(Object nodeid) {
		// Traced under the name hasChildren, which is shared with the other method.
		final String METHOD = "hasChildren";
		logger.traceEntry(CLASSNAME, METHOD,nodeid);
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		super.moveTo(nodeindex);
		List currentChildren = getChildren();
		for (int i=0;i<currentChildren.size();i++) {
			// Every child must be a NodeElementInfo whose element is an IUBaseNode, or the casts
			// throw ClassCastException.
			NodeElementInfo nodeInfo = (NodeElementInfo)currentChildren.get(i);
			if(((IUBaseNode)nodeInfo.getElement()).isIU()||((IUBaseNode)nodeInfo.getElement()).isReferencedIU()){
				logger.traceExit(CLASSNAME, METHOD,Boolean.TRUE);
				return true;
			}	
		}
		logger.traceExit(CLASSNAME, METHOD,Boolean.FALSE);
		return false;
	}
	
	/**
	 * Returns the parent of the node identified by nodeid.
	 * @param nodeid
	 * @return
	 */
	public IUBaseNode getParent(Object nodeid) {
		final String METHOD = "getParent(Object)";
		logger.traceEntry3(CLASSNAME, METHOD,nodeid);
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		// Leaves the current position on the looked-up node, not on its parent.
		super.moveTo(nodeindex);
		IUBaseNode parentNode = (IUBaseNode) super.getCurrentParent();
		logger.traceExit3(CLASSNAME, METHOD,parentNode);
		return parentNode;
	}


	/**
	 * Returns the parent of the given node.
	 * @param iunode
	 * @return
	 */
	public IUBaseNode getParent(IUBaseNode iunode) {
		final String METHOD = "getParent(IUBaseNode)";
		logger.traceEntry3(CLASSNAME, METHOD,iunode);
		Object theNodeid = iunode.getNodeId();
		IUBaseNode retobj = getParent(theNodeid);
		logger.traceExit3(CLASSNAME, METHOD,retobj);
		return retobj;
	}
	
	public List getTopToBottomAndRightToLeftTraversalList()
	{
		return super.getTopToBottomAndRightToLeftTraversalList();
	}
	
	public List getNodeTopToBottomAndRightToLeftTraversalList()
	{
		return super.getNodeTopToBottomAndRightToLeftTraversalList();
	}
	
	public List getBottomToTopAndLeftToRightTraversalList()
	{
		return super.getBottomToTopAndLeftToRightTraversalList();
	}
	
	public String parentChildrenList() {
		return super.parentChildrenList();
	}
	
	public Object getRoot() 
	{
		return super.getRoot();
	}
	
	public boolean addFirstNode(int[] index, Object item) 
	{
		return super.addFirstNode(index,item);
	}

	public boolean addNextNode(int[] index, Object item)  
	{
		return super.addNextNode(index,item);
	}

	/**
	 * 
	 * This method adds a first child based with given parent identified by the nodeid
	 * 
	 * @param nodeid
	 * @param item
	 * @return
	 */
	public boolean addFirstNode(Object nodeid, Object item)
	{
		final String METHOD = "addFirstNode(Object, Object)";
		logger.traceEntry(CLASSNAME, METHOD,nodeid,item);
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		
		boolean retval=false;
		retval = super.addFirstNode(nodeindex,item);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}
	
	/**
	 * 
	 * This method adds a next sibling with given sibling identified by the nodeid
	 * 
	 * @param nodeid
	 * @param item
	 * @return
	 */
	public boolean addNextNode(Object nodeid, Object item)
	{
		final String METHOD = "addNextNode(Object, Object)";
		logger.traceEntry(CLASSNAME, METHOD,nodeid,item);
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		boolean retval=false;
		retval = super.addNextNode(nodeindex,item);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}
	
	
	/**
	 * Adds the given node as a child of the current node.
	 * @param iuInstanceNode
	 * @return
	 */
	public boolean addChildNode(Object iuInstanceNode){
		// Adds under the current position, so the result depends on the last moveTo or lookup
		// call. Traced under the name addFirstNode.
		final String METHOD = "addFirstNode";
		logger.traceEntry(CLASSNAME, METHOD,iuInstanceNode);
		int[] nodeindex=null;
		nodeindex = super.getCurrentNodeIndex();
		boolean retval=false;
		retval = super.addChildNode(nodeindex, iuInstanceNode);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}

	
	/**
	 * This method adds a node at the current place. If the node has a parent then the new node is added
	 * as the first child of the node. If the current node is the root node then this adds the node as the
	 * first sibling. 
	 * @param item
	 * @return
	 */
	public boolean addFirstNode(Object item)
	{
		final String METHOD = "addFirstNode(Object)";
		logger.traceEntry(CLASSNAME, METHOD,item);
		int[] nodeindex=null;
		nodeindex = super.getCurrentNodeIndex();
		boolean retval=false;
		retval = super.addFirstNode(nodeindex,item);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}
	
	/**
	 * 
	 * This method adds a next sibling node for the current node., If the current
	 * node represents the root of the tree then the item is added to the current
	 * position making it the second node in the list of roots.
	 * 
	 * @param iuInstanceNode
	 * @return
	 */
	public boolean addNextNode(Object iuInstanceNode)
	{
		final String METHOD = "addNextNode(Object)";
		logger.traceEntry(CLASSNAME, METHOD,iuInstanceNode);
		int[] nodeindex=null;
		nodeindex = super.getCurrentNodeIndex();
		boolean retval=false;
		retval = super.addNextNode(nodeindex, iuInstanceNode);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}
	
	public boolean addRoot(Object item)
	{
		return super.addRoot(item);
	}
	
	public Object getElement(int[] index)
	{	
		return super.getElement(index);
	}

	/**
	 * 
	 * The following method retrieves an element of the Tree which is a IUBaseNode based on the node id string
	 * 
	 * @param nodeId
	 * @return IUBaseNode
	 */
	public IUBaseNode getIUBaseNodeStr(String nodeId)
	{
		final String METHOD = "getIUBaseNodeStr";
		logger.traceEntry(CLASSNAME, METHOD,nodeId);
		
		IUBaseNode returnNode=null;
		NodeElementInfo nodeElemInfo = null;
		// get iterator to traverse the tree topdown rightleft so that we find the first occurence of the node id
		List nodeElementInfoList = getTopToBottomAndRightToLeftTraversalList();
		for (Iterator itor= nodeElementInfoList.iterator();itor.hasNext();) {
			Object obj = itor.next();
			if (!(obj instanceof NodeElementInfo ))
				continue;
			nodeElemInfo = (NodeElementInfo)obj;
			if (nodeId.equalsIgnoreCase(nodeElemInfo.getNodeId().toString())) {
				Object nodeInstanceObj = nodeElemInfo.getElement();
				if(nodeInstanceObj instanceof IUBaseNode)
					returnNode = (IUBaseNode)nodeInstanceObj;
				else
				{
					logger.traceExit(CLASSNAME, METHOD,null);
					return null;
				}
				break;
			}
		}
		logger.traceExit(CLASSNAME, METHOD,returnNode);
		return returnNode;
	} 
	
	/**
	 * This method returns the current element of the IUInstance Tree
	 * @return
	 */
	public Object getCurrentElement()
	{
		return super.getCurrentElement();
	}
	
	
	/**
	 * After any removal the position is reset to the root at index {0}, so the old current node is
	 * never kept.
	 */
	private boolean removeNodeAtIndex(int[] index)
	{
		final String METHOD = "removeNodeAtIndex";
		logger.traceEntry(CLASSNAME, METHOD,index);
		boolean returnVal=false;
		returnVal = super.remove(index);
		int[] rootindex = {0};
		super.moveTo(rootindex);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(returnVal));
		return returnVal;
	}

	public boolean remove(IUBaseNode iunode) {
	    final String METHOD = "remove(IUBaseNode)";
		logger.traceEntry(CLASSNAME, METHOD,iunode); 
		// if the node is a selectable content IU, also remove the nodes referencing it
		if (iunode.isSelectableContentIU() && null != iunode.isReferencedBy()) { 
			 List referencingNodes = iunode.isReferencedBy();
			 for (int i=0;i<referencingNodes.size();i++) {
				 remove((IUBaseNode)referencingNodes.get(i));
				referencingNodes.remove(i); 
				i--;
			 }
			  
		}
		Object theNodeid = iunode.getNodeId();
		boolean retval = remove(theNodeid);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}
		
	public boolean remove(Object nodeid) {
		final String METHOD = "remove(Object)";
		logger.traceEntry(CLASSNAME, METHOD,nodeid);
		int[] nodeindex=null;
		if(nodeid instanceof String)
		{
			// we need to do a lookup here
			nodeindex = getIndexNodeStr((String)nodeid);
			// a link node id without a matching node counts as removed
			if (null == nodeindex && ((String) nodeid).startsWith("LinkNode[")) {
				return true;
			}		
		}
		else
		{
			nodeindex = getIndex(nodeid);
		}
		// A null index from a failed lookup is passed on to the superclass remove unchanged.
		boolean retval = removeNodeAtIndex(nodeindex);
		logger.traceExit(CLASSNAME, METHOD,Boolean.valueOf(retval));
		return retval;
	}
	
	public boolean getIUProcGenerateTreeExecuted() {
		return generateTreeExecuted;
	}

	public boolean getIUProcBuildChangeManagementOperationsExecuted() {
		return buildChangeManagementOperationsExecuted;		
	}

	public boolean getIUProcPruneTreeExecuted(){
		return pruneTreeExecuted;	
	}
	
	public boolean getIUProcAddFeaturesExecuted(){
		return addFeaturesExecuted;
	}
	
	public boolean getIUProcPruneFeaturesExecuted(){
		return pruneFeaturesExecuted;
	}
	



	public boolean getIUProcSetTargetsExecuted(){
		return setTargetsExecuted;
	}
	
	public boolean getIUProcBuildCheckDependenciesExecuted() {
		return buildCheckDependenciesExecuted;
	}
		
	public PhysicalTopology getPhysicalTopology() {
		return physicalTopology;
	}
	
	public ParameterOverrides getParameterOverrides() {
		return overrides;
	}

	public DeploymentDescriptor getIUDD() {
		return iudd;
	}
	
	public SystemCheckResults getSystemCheckResults() {
		return systemCheckResults;
	}


	/**
	 * Null when no system check results have been set.
	 */
	public CheckDependenciesResult getCheckDependenciesResult() {
		if(null != systemCheckResults) {
			return systemCheckResults.getCheckDependenciesResult();
		} else {
			return null;
		}
	}
	
	public IntegrityCheckResults getIntegrityCheckResults() {
	    if(null != systemCheckResults) {
			return systemCheckResults.getIntegrityCheckResults();
		} else {
			return null;
		}
	}

	public void setIUProcGenerateTreeExecuted(boolean executed) {
		generateTreeExecuted = executed;
	}

	public void setIUProcBuildChangeManagementOperationsExecuted(boolean executed) {
		buildChangeManagementOperationsExecuted = executed;
	}
	
	public void setIUProcPruneTreeExecuted(boolean executed) {
		pruneTreeExecuted = executed;
	}
	
	public void setIUProcAddFeaturesExecuted(boolean executed) {
		addFeaturesExecuted = executed;
	}
	
	public void setIUProcPruneFeaturesExecuted(boolean executed) {
		pruneFeaturesExecuted = executed;
	}

	public void setIUProcSetTargetsExecuted(boolean executed){
		setTargetsExecuted = executed;
	}
		

	public void setIUProcBuildCheckDependenciesExecuted(boolean executed) {
		buildCheckDependenciesExecuted= executed;
	}

	public void setPhysicalTopology(PhysicalTopology inPhysicalTopology) {
		physicalTopology = inPhysicalTopology;
	}

	public void setParameterOverrides(ParameterOverrides overrides) {
		this.overrides = overrides;
	} 	
	
	public void setSystemCheckResults(SystemCheckResults inSystemCheckResults) {
		systemCheckResults = inSystemCheckResults;
	}

	private boolean isIncrementalFeatureAdd = false;
	
	public void setIncrementalFeatureAdd(boolean isIncrementalFeatureAdd) {
		this.isIncrementalFeatureAdd = isIncrementalFeatureAdd;	
	}

	public boolean isIncrementalFeatureAdd() {
		return isIncrementalFeatureAdd;	
	}
	
	public boolean isReferencedTree() {
		IUBaseNode rootIUBaseNode = getIUBaseNode(getRootNodeId());
		// Throws NullPointerException if the root id matches no IUBaseNode.
		return rootIUBaseNode.isReferencedRoot();
	}
	
	/**
	 * This is a pointer to a an instance of the package policy class for this
	 * tree.
	 * 
	 * @return
	 */
	public RMPackagePolicy getPackagePolicy() {
		return this.packagePolicy;
	}

	/**
	 * This is a setter to set policy only at the time of creation of the tree.
	 * 
	 * @param packagePolicy
	 */
	public void setPackagePolicy(RMPackagePolicy packagePolicy) {
		this.packagePolicy = packagePolicy;
	}	
	
	/**
	 * Nothing in this class ever adds to this map, so it stays empty unless code elsewhere in the
	 * package fills it.
	 */
	HashMap mySubTrees = new HashMap();
    public Iterator getSubTreeIDs() {
        if(!mySubTrees.isEmpty())
        {
        	// Returns null, not an empty iterator, when there are no subtrees; callers must check
        	// for it.
        	return mySubTrees.keySet().iterator();
        }
		return null;
	}	
    
    public boolean hasSubTrees() {
        if(!mySubTrees.isEmpty())
        {
        	return true;
        }
		return false;
	}	
    
    public IUInstanceTree getSubTree(RootIUTypeID treeID) {
    	// Keyed by RootIUTypeID; null for an unknown id or an empty map.
    	if(!mySubTrees.isEmpty()&&mySubTrees.containsKey(treeID))
    		return (IUInstanceTree)mySubTrees.get(treeID);
		return null;
	}	
    
	private boolean generateTreeExecuted;
	private boolean buildChangeManagementOperationsExecuted;
	private boolean pruneTreeExecuted;
	private boolean addFeaturesExecuted;
	private boolean pruneFeaturesExecuted;	
	private boolean setTargetsExecuted;	
	private boolean buildCheckDependenciesExecuted;

	private PhysicalTopology physicalTopology;
	
	private ParameterOverrides overrides;
	private	DeploymentDescriptor iudd = null;	
	private SystemCheckResults systemCheckResults = null;
	private	RMPackagePolicy packagePolicy;	
	private boolean isIncrementalDelete = false;
	

	public boolean isIncrementalDelete() {
		return isIncrementalDelete;
	}
	public void setIncrementalDelete(boolean isIncrementalDelete) {
		this.isIncrementalDelete = isIncrementalDelete;
	}
}
