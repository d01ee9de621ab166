package com.ibm.ac.si.cm.workflow;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.tree.CMOPNode;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUFedNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceNodeImpl;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefLinkNode;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.cm.tree.NodeElementInfo;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType1;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

class IUInstanceUtils
{
	static final String COPYRIGHT_NOTICE =
			"(C)Copyright Example Corp. 2003, 2005";
	
	private static final String CLASSNAME = "IUInstanceUtils";
	private static LogUtil logger = LogUtil
			.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	/**
	 * The algorithm works as follows.
	 * The tree is created with installable-unit dependencies flowing from the
	 * top to the bottom. To do an install, we need to reverse the direction
	 * so that dependencies flow from the bottom of the tree to the top. For
	 * this direction, a depth-first traversal is done. now that the
	 * dependencies flow from bottom to top, to do an uninstall, we must
	 * transverse the depends-on relationships in the opposite direction.
	 * Looking at the installation list, and reading it from bottom to top,
	 * we flip the installation list.
	 * 
	 * Take the following installation tree:
	 *                     ROOT
	 *                    /    \
	 *                   A      B
	 *                 /   \  /    \
	 *               C     D     E
	 *                              \
	 *                                F
	 *
	 * The depth-first traversal from bottom to top, left to right is: D,C,A,F,E,B,ROOT
	 * and preserving the structure is (D), (C), (D,C,A), (F), (F,E), (D,C,A,F,E,B,ROOT)
	 *                     ROOT
	 *                    /    \
	 *                   A      B
	 *                 /   \  /    \
	 *               C     D     E
	 *                              \
	 *                                F
	 *
	 * For the installation list to be valid, we simply need to reverse the list
	 * and subrees for a depth-first traversal from the top to the bottom and
	 * from right to left. This yeilds the list of:
	 * (F,E,D,C,A,B,ROOT)
	 *
	 * Applying the same algorithm, we flip the list to get the installation list
	 * for an un-install; we operate on the installation list in reverse order.
	 * This gives is the sequence in order of (ROOT,A,C,D,B,E,F) which is also the
	 * proper depth-first traversal on the uninstall side.
	 */

	/**
	 * This function takes a list of nodes and flips it according to the rules of
	 * dependencies of install and uninstall operations.
	 * @param list List<NodeInfo> input.
	 * @return List the flipped list of NodeInfo.
	 */
	private static List flipListByNodeOperation(List list, String action)
	{
		// An empty input list comes back as the same instance, not a copy; every non-empty input
		// yields a new list.
		if(list.isEmpty())
		{
			return list;
		}
		List copiedList = new ArrayList();
		List flippedList = new ArrayList();
		copiedList.addAll(list);
		List flippedSub = null;
		boolean isReverse = true;
		String nodeAction = null;
		for(int i = 0; i < copiedList.size(); i++)
		{
			Object o = (Object)copiedList.get(i);
			if(o instanceof List)
			{
				// A nested list is flipped with the operation string of the nearest node seen
				// before it at this level (or the caller's action), so a subtree follows its
				// parent node's own operation rather than the overall action. The sublist is
				// flipped as a whole and stays one entry, so its members move together when this
				// level is reversed.
				flippedSub = flipListByNodeOperation((List)o, (nodeAction != null) ? nodeAction : action);
				flippedList.add(flippedSub);
			}
			else
			{
				flippedList.add(o);
				if(o instanceof NodeElementInfo)
				{
					// The node's own operation replaces the running value; a null result (no CMO,
					// or a configuration unit during Delete) falls back to the caller's action
					// just below.
					nodeAction = IUInstanceUtils.getCMOPstrFromNode((NodeElementInfo)o, nodeAction);
				}
				if(nodeAction == null)
				{
					nodeAction = action;
				}
			}
		}

		// Delete and Undo keep the traversal order
		if(action.equalsIgnoreCase("Delete") ||
			action.equalsIgnoreCase("Undo"))
		{
			isReverse = false;
		}

		if(isReverse)
		{
			// Reversal happens after sublists were flipped, so for an install every level ends up
			// reversed; for Delete and Undo the top-to-bottom, right-to-left order from the tree
			// is kept, so parents come before their dependents.
			Collections.reverse(flippedList);
		}

		return flippedList;
	}

	/**
	 * Converts a nested list of nodes to a normal list of nodes.
	 * @param unpackedList List this is the output list.
	 * @param list List this is the input list.
	 */
	private static void unpackNestedList(List unpackedList, List list)
	{
		// Depth-first flattening: members of a sublist are appended in place, so ((D),C,(F,E))
		// becomes D,C,F,E and the order produced by the flip is preserved.
		for(int i = 0; i < list.size(); i++)
		{
			Object o = (Object)list.get(i);
			if(o instanceof List)
			{
				List nested = (List)o;
				unpackNestedList(unpackedList, nested);
			}
			else
			{
				unpackedList.add(o);
			}
		}
	}

	/**
	 * This method writes the nested list of nodes that were converted from the nodes
	 * of the tree in the instance.
	 * @param tree IUInstanceTree the instance tree object that is generated.
	 * @return List the nested list of nodes for the operation.
	 */
	static List getNestedOperationListFromTree(IUInstanceTree tree, String action)
	{
		final String METHOD = "getNestedOperationListFromTree";
		List nestedInstallList = null;

		List unInstallList = new ArrayList();
		List iuList = null;

		// The cursor is moved to the root before asking for the traversal list, since the
		// traversal starts from the current position.
		tree.moveTo(tree.getRootNodeId());
		nestedInstallList = tree.getNodeTopToBottomAndRightToLeftTraversalList();
		List flippedList = flipListByNodeOperation(nestedInstallList, action);
		Object treeRoot = tree.getRootNodeId();
		
		IUBaseNode root = tree.getIUBaseNode(treeRoot);

		// Flattening into unInstallList happens before any node is inspected; the loop below works
		// on single nodes only.
		unpackNestedList(unInstallList, flippedList);
		// When the tree yields no nodes the method returns null, not an empty list; callers and
		// the recursive subtree calls must accept null.
		if(unInstallList.size() > 0)
		{
			iuList = new ArrayList();
			Object o = null;
			NodeElementInfo elemInfo = null;
			IUBaseNode curNode = null;
			String artifactID = "";
			String rollbackArtifactID = "";
			String targetType = null;
			String variableStr = "";
			IUInstanceTree subTree = null;
			List subTreeList = null;
			RootIU rootiu = null;
			RootCU rootcu = null;
			TopologyType topology = null;
			TopologyType1 topology1 = null;
			Target target = null;
			String iuName = null;
			String riuName = null;
			
			for(int i = 0; i < unInstallList.size(); i++)
			{
				o = (Object)unInstallList.get(i);
				elemInfo = null;
				if(o instanceof NodeElementInfo)
				{
					// Flags are reset on every visit because the same NodeElementInfo objects may
					// be processed again; each branch below sets only what it needs.
					elemInfo = (NodeElementInfo)unInstallList.get(i);
					elemInfo = (NodeElementInfo)unInstallList.get(i);
					elemInfo.setAssignRequired(false);
					elemInfo.setSkipProcess(false);
					elemInfo.setCMOPstr(IUInstanceUtils.getCMOPstrFromNode(elemInfo,action));
					// The rollback operation is the one that undoes the node's forward operation;
					// rollback artifact IDs below are derived from it.
					elemInfo.setRollbackOperation(IUInstanceUtils.getRollbackOperationForNode(elemInfo));
					o = elemInfo.getElement();
					if(!(o instanceof IUBaseNode))
					{
						// Entries that do not wrap an IUBaseNode are skipped and never reach the
						// result list.
						continue;
					}
					curNode = (IUBaseNode)o;
					if(curNode.getNodeId() instanceof String)
					{
						elemInfo.setNodeSpecificName((String)curNode.getNodeId());
					}
					else
					{
						elemInfo.setNodeSpecificName(((IUTypeID)curNode.getNodeId()).toString());
					}
				}
				// An entry that is not a NodeElementInfo leaves curNode and elemInfo from the
				// previous iteration (or null on the first), so the checks below would act on
				// stale or null values.
				if(curNode.isSIU() && (!curNode.isRegisterOnly()) )
				{
					elemInfo.setNodeTypeName("SIU");
					elemInfo.setAssignRequired(true);
					artifactID = IuddUtils.getArtifactID(curNode, action);
					rollbackArtifactID = IuddUtils.getArtifactID(curNode, elemInfo.getRollbackOperation());
					logger.trace3(CLASSNAME, METHOD, "Artifact ID for this node is: " + artifactID);

					// resolve the root name, preferring the fix name
					rootiu = ((IUBaseNode)curNode.getTreeInstance().getRootElement()).getRootIU();
        			// Name precedence: fix name if a fix identity exists, else the IU name with
        			// the version appended for an incremental identity, else the plain IU name.
        			// For example, IU name "Base" with version "1.2" gives "Base1.2".
        			iuName = null;
        			if (null != rootiu.getFixIdentity())
        				iuName = new String(rootiu.getFixIdentity().getFixName());
        			else if (null != rootiu.getIdentity().getIncremental())
        				iuName = new String(rootiu.getIUName() + rootiu.getIdentity().getVersion());
        			else
        				iuName = rootiu.getIUName();
        			elemInfo.setRootNodeName(iuName);
					
					topology = rootiu.getTopology();
					// Only the first target of the topology is read; an empty target list throws
					// here.
					target = (Target)topology.getTarget().get(0);
					
					String physicalTarget = curNode.getPhysicalTarget();
					targetType = physicalTarget;
					elemInfo.setTargetType(targetType);
					elemInfo.setArtifactId(artifactID);
					elemInfo.setRollbackArtifactId(rollbackArtifactID);
					// A failure while building the opaque variables is not fatal: the node gets an
					// empty variable string and processing continues.
					try
					{
						variableStr = IuddUtils.createOpaqueVariables(targetType, curNode.getSIU());
					}
					catch(IOException ioE)
					{
						variableStr = "";
						ioE.printStackTrace();
					}
					elemInfo.setVariableStr(variableStr);
				}
				if(curNode.isSCU())
				{
					elemInfo.setNodeTypeName("SCU");
					elemInfo.setAssignRequired(true);
					artifactID = IuddUtils.getArtifactID(curNode, action);
					rollbackArtifactID = IuddUtils.getArtifactID(curNode, elemInfo.getRollbackOperation());
					logger.trace3(CLASSNAME, METHOD, "Artifact ID for this node is: " + artifactID);
					rootcu = null;
        			rootiu = null;
        			riuName = null;
        			topology = null;
        			topology1 = null;
        			target = null;
					// Whether the root is a root CU is decided from the top-level tree's root,
					// while the name and topology are read from the root of the node's own tree
					// instance.
					if (root.isRootCU())
					{						
						rootcu = ((IUBaseNode)curNode.getTreeInstance().getRootElement()).getRootCU();
        				riuName = rootcu.getCUName();
        				topology1 = rootcu.getTopology();
						target = (Target)topology1.getTarget().get(0);
					}	
					else
					{						
						rootiu = ((IUBaseNode)curNode.getTreeInstance().getRootElement()).getRootIU();
						// get the name of the fix being installed
        				if (null != rootiu.getFixIdentity())
        					riuName = new String(rootiu.getFixIdentity().getFixName());
        				else if (null != rootiu.getIdentity().getIncremental())
        					riuName = new String(rootiu.getIUName() + rootiu.getIdentity().getVersion());
        				else
        					riuName = rootiu.getIUName();
					
						topology = rootiu.getTopology();
						target = (Target)topology.getTarget().get(0);
					}	
					elemInfo.setRootNodeName(riuName);
					
					String physicalTarget = curNode.getPhysicalTarget();
					targetType = physicalTarget;
					elemInfo.setTargetType(targetType);
					elemInfo.setArtifactId(artifactID);
					elemInfo.setRollbackArtifactId(rollbackArtifactID);
					try
					{
						variableStr = IuddUtils.createOpaqueVariables(targetType, (ConfigurationUnitNode)curNode);
					}
					catch(IOException ioE)
					{
						variableStr = "";
						ioE.printStackTrace();
					}
					elemInfo.setVariableStr(variableStr);
				}
				if(curNode.isSMD())
				{
					elemInfo.setNodeTypeName("SMD");
					// SMD, RootIU and FederatedIU entries are marked to be skipped during
					// processing but are still added to the returned list unless the filter at the
					// end removes them.
					elemInfo.setSkipProcess(true);
				}
				if(curNode.isCIU())
				{
					elemInfo.setNodeTypeName("CIU");
				}
				if(curNode.isRootIU())
				{
					elemInfo.setNodeTypeName("RootIU");
					elemInfo.setSkipProcess(true);
				}
				if(curNode.isFederatedIU())
				{
					elemInfo.setNodeTypeName("FederatedIU");
					elemInfo.setSkipProcess(true);
					// A register-only federated IU gets no subtree; otherwise the linked node's
					// referenced tree is expanded recursively with the same action.
					if(!curNode.isRegisterOnly())
					{
						IUBaseNode refNode = ((IUFedNode)curNode).getLinkedNode();
						subTree = ((IURefNode)refNode).getReferencedTreeInstance();
						subTreeList = getNestedOperationListFromTree(subTree, action);
						elemInfo.setSubTree(subTreeList);
					}
				}
				// A node is handled as a referenced IU either by its flag or by its class, and the
				// node type name set here overrides any set earlier for the same node.
				if(curNode.isReferencedIU() || curNode instanceof IURefNode)
				{
					subTree = ((IURefNode)curNode).getReferencedTreeInstance();
					subTreeList = getNestedOperationListFromTree(subTree, action);
					elemInfo.setSubTree(subTreeList);
					elemInfo.setNodeTypeName("RefIU");
				}
				if(curNode.isReferencedFeature())
				{
					subTree = ((IURefLinkNode)curNode).getReferencedTreeInstance();
					subTreeList = getNestedOperationListFromTree(subTree, action);
					elemInfo.setSubTree(subTreeList);
					elemInfo.setNodeTypeName("RefFeature");
				}
				// Features are dropped, and so are requisites that hang directly off the root IU;
				// all other entries are kept in the flipped order.
				if(!(curNode.isFeature()) && !(curNode.isRequisite() && curNode.getParent().isRootIU()))
				{
					iuList.add(elemInfo);
				}
			}
		}
		return iuList;
	}
	
	/**
	 * returns the NodeElement object within NodeElementInfo
	 * @param NodeElementInfo
	 * @return NodeElement Object
	 */
	static Object getNodeElement(Object nodeElementObj)
	{
		Object temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getElement();
	
			}
		}
		return temp;
	}
	
	/**
	 * returns the SubTree within NodeElementInfo
	 * @param NodeElementInfo
	 * @return SubTree (List)
	 */
	static List getSubTree(Object nodeElementObj)
	{
		List temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getSubTree();
		
			}
		}
		return temp;
	}

	
	/**
	 * returns the NodeId with IUTypeID it will be resolved to its String name
	 * @param NodeElementInfo
	 * @return NodeId name
	 */
	static String getNodeSpecificName(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getNodeSpecificName();
		
			}
		}
		return temp;
	}
	
	/**
	 * returns the Node type Name
	 * @param NodeElementInfo
	 * @return NodeType name
	 */
	static String getNodeTypeName(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getNodeTypeName();

			}
		}
		return temp;
	}

	/**
	 * returns whether an Assignment is required for the element
	 * @param NodeElementInfo
	 * @return boolean 
	 */
	static boolean isAssignRequired(Object nodeElementObj)
	{
		boolean temp = false;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.isAssignRequired();
	
			}
		}
		return temp;
	}

	/**
	 * returns whether to skip for the element
	 * @param NodeElementInfo
	 * @return boolean 
	 */
	static boolean isSkipProcess(Object nodeElementObj)
	{
		boolean temp = false;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.isSkipProcess();
	
			}
		}
		return temp;
	}

	/**
	 * returns the BreadthLevel assigned
	 * @param NodeElementInfo
	 * @return int
	 */
	static int getBreadthLevel(Object nodeElementObj)
	{
		// -1 is returned when the argument is null or not a NodeElementInfo.
		int temp = -1;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getBreadthLevel();
	
			}
		}
		return temp;
	}
		/**
		 * returns the Level assigned
		 * @param NodeElementInfo
		 * @return int
		 */
		static int getLevel(Object nodeElementObj)
		{
			int temp = -1;
			if(nodeElementObj != null)
			{
				if(nodeElementObj instanceof NodeElementInfo)
				{					
					NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
					temp = tempInfo.getLevel();
				}
			}
			return temp;
		}
	
	/**
	 * returns the targetType 
	 * @param NodeElementInfo
	 * @return targetType String
	 */
	static String getTargetType(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getTargetType();
	
			}
		}
		return temp;
	}

	/**
	 * returns the artifactId
	 * @param NodeElementInfo
	 * @return artifactId String
	 */
	static String getArtifactId(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getArtifactId();
		
			}
		}
		return temp;
	}

	/**
	 * returns the rollbackArtifactId
	 * @param NodeElementInfo
	 * @return rollbackArtifactId String
	 */
	static String getRollbackArtifactId(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getRollbackArtifactId();
		
			}
		}
		return temp;
	}
	
	/**
	 * returns the IUTypeID from node 
	 * @param NodeElementInfo
	 * @return IUTypeID 
	 */
	static IUTypeID getIUTypeID(Object nodeElementObj)
	{
		IUTypeID temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				// The cast assumes the node ID is an IUTypeID; a String node ID throws
				// ClassCastException here.
				temp = (IUTypeID) tempInfo.getNodeId();

			}
		}
		return temp;
	}
	/**
	 * rerturns InstanceID from IUInstanceNodeImpl
	 * @param NodeElementInfo
	 * @return InstanceID
	 */
	static InstanceID getInstanceID(Object nodeElementObj)
	{
		InstanceID temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				Object tempObj = tempInfo.getElement();
				if(tempObj != null)
				{
					if(tempObj instanceof IUInstanceNodeImpl)
					{
						// Only IUInstanceNodeImpl and ConfigurationUnitNode elements give an
						// InstanceID; any other element yields null.
						temp = ((IUInstanceNodeImpl)tempObj).getTargetInstance().getInstanceID();
					}
					else if(tempObj instanceof ConfigurationUnitNode)
					{
						temp = ((ConfigurationUnitNode)tempObj).getTargetInstance().getInstanceID();
					}
				}
			}
		}
		return temp;
		
	}
	/**
	 * returns the opaque Variable str  
	 * @param NodeElementInfo
	 * @return Opaque variable string
	 */
	static String getVariableStr(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getVariableStr();

			}
		}
		return temp;
	}

	static String getPhysicalTarget(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				Object tempObj = tempInfo.getElement();
				if(tempObj != null)
				{
					if(tempObj instanceof IUBaseNode)
					{
						temp = ((IUBaseNode)tempObj).getPhysicalTarget();
					}
				}
			}
		}
		return temp;
		
	}

	/**
	 * Partner Role string
	 * @param NodeElementInfo
	 * @return PartnerRole from the node
	 */
	static String getPartnerRole(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getPartnerRole();
	
			}
		}
		return temp;
	}

	/**
	 * Root Node name for nodeElementObj
	 * @param NodeElementInfo
	 * @return Root Node Name for node
	 */
	static String getRootNodeName(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getRootNodeName();
	
			}
		}
		return temp;
	}

	/**
	 * returns rootIUType for node element
	 * @param IUInstanceTree
	 * @return rootIUType for node
	 */
	static RootTypeID getRootTypeID(IUInstanceTree tree) 
    {
		RootTypeID temp = null;
	    if(tree != null)
	    {	
	        // The cast assumes the root node ID of the tree is a RootTypeID.
	        temp = (RootTypeID) tree.getRootNodeId();
	    }
	    return temp;
	}
	    
	/**
	 * returns rootIUType for node element
	 * @param NodeElementInfo
	 * @return rootIUType for node
	 */
	static RootTypeID getRootTypeID(Object node) 
    {
		RootTypeID temp = null;
	    if(node != null)
	    {
	        if (node instanceof NodeElementInfo)
	        {
	            NodeElementInfo tempInfo = (NodeElementInfo)node;
	            Object nodeobject = tempInfo.getElement();
	            // CMOPNode is tested first, so an element that is both uses that branch.
	            if (nodeobject instanceof CMOPNode)
	            {
	            	IUInstanceTree iutree = ((CMOPNode)nodeobject).getTreeInstance();
	                temp = getRootTypeID(iutree);
	            }
	            else if (nodeobject instanceof IURefNode)
	            {
	            	IUInstanceTree iutree = ((IURefNode)nodeobject).getTreeInstance();
    	            temp = getRootTypeID(iutree);
	            }
	        }
	    }
	    return temp;
	}

	/**
	 * returns the operation string stored in the node element
	 * @param NodeElementInfo
	 * @return operation String
	 */
	static String getCMOPstrFromNode(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				temp = tempInfo.getCMOPstr();
			}
		}
		return temp;
	}

	/**
	 * returns the string representing the operation (create, update, delete) from the node.
	 * @param NodeElementInfo
	 * @return String representing the operation from the node.
	 */
	static String getCMOPstrFromNode(Object nodeElementObj, String action)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				Object tempObj = tempInfo.getElement();
				if(tempObj != null)
				{
					if(tempObj instanceof IUInstanceNode)
					{
						ChangeManagementOperation cmo = null;
						cmo = ((IUInstanceNode)tempObj).getCMO();
						// An instance node without a CMO throws here; there is no null check on
						// the CMO.
						temp = SoftwareLifeCycle.getOperationString(cmo.getOperation());
					}
					else if(tempObj instanceof ConfigurationUnitNode)
					{
						// For a configuration unit the operation is read only when an action is
						// given and it is not exactly "Delete" (case sensitive); otherwise null is
						// returned so the caller falls back to its own action.
						if( (action != null) && 
						        (!action.equals("Delete")) )
						{
							ChangeManagementOperation cmo = null;
    						cmo = ((ConfigurationUnitNode)tempObj).getCMO();
    						temp = SoftwareLifeCycle.getOperationString(cmo.getOperation());
    					}
					}
				}
			}
		}
		return temp;
	}
	/**
	 * Returns the setting indicating if the operation is undoable.
	 * @param NodeElementInfo
	 * @return Boolean indicating if changes within this subtree are undoable.
	 */
	static boolean getCMOPUndoableFromNode(Object nodeElementObj)
	{
		boolean temp = false;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				Object tempObj = tempInfo.getElement();
				if(tempObj != null)
				{
					if(tempObj instanceof CMOPNode)
					{
						// check for cmo first, otherwise use the node's own setting
						if ( null != ((CMOPNode)tempObj).getCMO())
						    temp = ((CMOPNode)tempObj).getCMO().isUndoable();
						else
						    temp = ((CMOPNode)tempObj).isUndoable();
					}
				}
			}
		}
		return temp;
	}


	/**
	 * returns the string representing the rollback operation for the node:
	 * Delete for a create or install, Undo for an undoable update,
	 * otherwise NoRollbackOperation.
	 * @param NodeElementInfo
	 * @return String representing the rollback operation for the node.
	 */
	static String getRollbackOperationForNode(Object nodeElementObj)
	{
		String temp = null;
		if(nodeElementObj != null)
		{
			if(nodeElementObj instanceof NodeElementInfo)
			{
				NodeElementInfo tempInfo = (NodeElementInfo) nodeElementObj;
				Object tempObj = tempInfo.getElement();
				if(tempObj != null)
				{
					if(tempObj instanceof IUInstanceNode)
					{
						ChangeManagementOperation cmo = null;
						cmo = ((IUInstanceNode)tempObj).getCMO();
						temp = SoftwareLifeCycle.getOperationString(cmo.getOperation());
						// Create and Install both roll back with Delete; an Update rolls back with
						// Undo only when undoable; every other operation has no rollback.
						// Non-instance elements give null.
						if (temp.equalsIgnoreCase("Create") ||
							temp.equalsIgnoreCase("Install") )
						{
							temp = "Delete";
						}
						else
						{
							if (temp.equalsIgnoreCase("Update") &&
								getCMOPUndoableFromNode(nodeElementObj) )
							{
								temp = "Undo";
							}
							else
							{
								temp = "NoRollbackOperation";
							}
						}
					}
				}
			}
		}		
		return temp;
	}
	
	/**
	 * returns the targetRef from the IU model object or its containers
	 * @param EObject -- either SIU, RootIU, or ConditionedIU
	 * @return String the resolved target.
	 */
	private static String resolveIUTarget(EObject obj)
	{

		final String METHOD = "resolveIUTarget";
		logger.traceEntry(CLASSNAME, METHOD, obj);
		
		String target = null;
		if(null != obj) {
			// The checks are not exclusive; a later matching type overwrites the target found by
			// an earlier one.
			if(obj instanceof ConditionedIU)
			{
				logger.trace1(CLASSNAME, METHOD, "obj is a ConditionedIU");
				ConditionedIU condIU = (ConditionedIU)obj;
				target = condIU.getTargetRef();			
			}			
			if(obj instanceof SmallestInstallableUnit) 
			{	
				logger.trace1(CLASSNAME, METHOD, "obj is a SmallestInstallableUnit");
				SmallestInstallableUnit siu = (SmallestInstallableUnit)obj;			
				target = siu.getHostingEnvType().toString();
			}
			if(obj instanceof RootIU)
			{
				logger.trace1(CLASSNAME, METHOD, "obj is a RootIU");
				RootIU rIU = (RootIU)obj;
				target = rIU.getTargetRef();
			}			
			
			
			// When this object names no target, the search continues up through its containers
			// until one is found or the top is passed, where null is returned.
			if(target == null)
				target = IUInstanceUtils.resolveIUTarget(obj.eContainer());	
			}
		logger.traceExit(CLASSNAME, METHOD, target);
		return target;
	} 
	
	/**
	 * resolves target URI to a string
	 * @param EObject -- target 
	 * @return String - target URI
	 */	
	private static String resolveTargetRef(EObject targetRef)
	{

		final String METHOD = "resolveTargetRef";
		logger.traceEntry(CLASSNAME, METHOD, targetRef);
		
		String t = null;
		if(targetRef != null)
		{
			// Only the fragment after the last '#' is kept; a URI without '#' is returned whole
			// because lastIndexOf gives -1 and the substring starts at 0.
			t = EcoreUtil.getURI(targetRef).toString();
			if(t != null)
			{
				// keep only the fragment after '#'
				t = t.substring(t.lastIndexOf("#") + 1, t.length());
			}
		}
		logger.traceExit(CLASSNAME, METHOD, t);
		return t;
	}
	/**
	 * Returns the SCCS id string.
	 * @return The SCCS id string.
	 */
	public static String getSccsid()
	{
		return "please_delete_me";
	}


    /**
      * Returns the copyright notice for this class.
      * @return A string constant with the copyright info for this file.
      */
    public static String getCopyrightNotice()
    {
        return COPYRIGHT_NOTICE;
    }

}
