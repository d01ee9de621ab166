/*
 * Assigns physical targets to the nodes of an IU instance tree held by the IUProcessor. setTargets
 * runs a topology check of the tree's deployment descriptor against a physical topology, stores
 * the resulting topology on the tree, then walks the tree from its root through
 * setPhysicalTargets. That walk gives each IU or CU node the first MRID found for its logical
 * target and recurses into IU and CU children. Referenced trees are handed back to the
 * IUProcessor's setTargets with the same resulting topology.
 */
package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.checker.CheckData;
import com.ibm.ac.si.checker.CheckException;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.checker.TopologyResult;
import com.ibm.ac.si.cm.tree.CMOPNode;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;

class SetTargets
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    private static final String CLASSNAME = "SetTargets";
	private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.IUPROC_LOGGER_ID);
	
	private IUProcessor iuproc = null;
	private SIRuntimeInternal rt = null;
	
	/**
	 * Blocks construction without a runtime, because iuproc and rt are set only by the other
	 * constructor.
	 */
	private SetTargets() {
	}
	
	SetTargets(SIRuntimeInternal rt) {
		this.iuproc = rt.getIUProcessor();
		this.rt = rt;
	}
	
	/**
	 * A tree ID not found in the IUProcessor raises SetTargetException with key tree_not_found and
	 * the ID as its insert, before any checking is done.
	 */
	void setTargets(RootTypeID treeID, PhysicalTopology physicalTopology, boolean applyTargetScope)
		throws IUProcessorException
	{
		final String METHOD = "setTargets";
		
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { treeID, physicalTopology, "" + applyTargetScope});
		
		IUInstanceTree tree = iuproc.getTree(treeID);
		if (tree == null) {
			String[] params = {"" + treeID};
			SetTargetException ste = new SetTargetException(
					CLASSNAME,
					METHOD,
					"Assumption failed: Tree with id " + treeID + " not found",
					"tree_not_found",
					params);
			logger.traceException(CLASSNAME, METHOD, ste);
			logger.traceExit(CLASSNAME, METHOD);
			throw ste;
		}
		
		DeploymentDescriptor dd = tree.getIUDD();

		try {
			DependencyCheckerImpl depChecker = (DependencyCheckerImpl) DependencyCheckerFactory.createDependencyChecker(rt);
			CheckData cd = new CheckData();
			cd.setRuntime(rt);
			cd.setForceOptions(iuproc.getIUProcGraphGlobals().getForceOptions());
			TopologyResult tr = depChecker.checkTopologyInternal(dd, physicalTopology, true, cd);
			// applyTargetScope only chooses which topology the check result returns; that result,
			// not the topology passed in, is stored on the tree and used for every node below,
			// including referenced trees.
			PhysicalTopology pt = tr.getPhysicalTopology(applyTargetScope);
			tree.setPhysicalTopology(pt);
			CMOPNode rootNode = (CMOPNode) tree.getRootElement();
			setPhysicalTargets(rootNode, pt);
		} catch (CheckException ce){
			SetTargetException ste = 
				new SetTargetException(CLASSNAME, METHOD, ce, null);
			logger.traceException(CLASSNAME, METHOD, ste);
			logger.traceExit(CLASSNAME, METHOD);
			throw ste;
		}
		
		logger.traceExit(CLASSNAME, METHOD);
	}
	
	private void setPhysicalTargets(CMOPNode node, PhysicalTopology pt) throws IUProcessorException {
		final String METHOD = "setPhysicalTargets";

		logger.traceEntry(CLASSNAME, METHOD, node, pt);
		
		// Other node kinds get no target themselves, but their children are still visited below.
		if (node.isIU() || node.isSCU() || node.isRootCU())  {

			RootTypeID rid = IUTypeIDFactory.createRootTypeID(node.getEObject());
			
			String targetID = EMFUtil.resolveLogicalTarget(node.getEObject());
		    logger.trace2(CLASSNAME, METHOD, "Logical target for node " + node.getNodeId() + " is " + targetID);
			if( targetID != null ) 
			{
			    // With several matching MRIDs the first wins; a null or empty array sets the
			    // node's target to null.
			    String mrids[] = pt.getMRIDsForTarget(rid, targetID);
			    String mrid = null;
			    if(mrids != null && mrids.length > 0)
			    {
			        logger.trace2(CLASSNAME,METHOD,"Setting physical target of node " + node.getNodeId() + " to " + mrids[0]);
			        mrid = mrids[0];
			    }
			    else
			    {
			        logger.trace2(CLASSNAME,METHOD,"Node " + node.getNodeId() + " has no qualifying physical target");
			        mrid = null;
			    }
			    
			    // Only IUInstanceNode and ConfigurationUnitNode carry a physical target, so other
			    // CMOPNode kinds pass through unchanged.
			    if (node instanceof IUInstanceNode) {
			    	((IUInstanceNode) node).setPhysicalTarget(mrid);
			    } else if (node instanceof ConfigurationUnitNode) {
					((ConfigurationUnitNode) node).setPhysicalTarget(mrid);
			    }

			} else logger.trace2(CLASSNAME, METHOD, "No logical target defined for node : " + node.getNodeId());
		
		}

		IUBaseNode children[] = null;
		children = node.getChildren();
		// A null children array is treated the same as having no children.
		for (int i = 0; children != null && i < children.length; i++) {
		    logger.trace2(CLASSNAME, METHOD, "found child node: " + children[i].getNodeId());
			if (children[i] instanceof IUInstanceNode || children[i] instanceof ConfigurationUnitNode) {
				setPhysicalTargets((CMOPNode) children[i], pt);
			}
			else if (children[i] instanceof IURefNode) {
				IUInstanceTree tree = ((IURefNode) children[i]).getReferencedTreeInstance();
				iuproc.getTree(tree.getIUDD());
				// A referenced tree is targeted by its own root type ID through the IUProcessor
				// rather than by recursing here, reusing the topology already computed for the
				// parent tree.
				iuproc.setTargets(tree.getIUDD().getRootTypeID(), pt);
			}
		}
		logger.traceExit(CLASSNAME, METHOD);
	}
}
