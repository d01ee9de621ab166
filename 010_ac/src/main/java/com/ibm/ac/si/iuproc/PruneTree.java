package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.tree.CMOPNode;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.TouchpointRegistryDB;
import com.ibm.ac.si.tpreg.TpregFailedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.XMLUtil;

import java.sql.SQLException;
import java.util.List;

/**
* IUProcessor sub-component.<br>
* 
* Prunes the tree according to feature selection, Touchpoint and condition information
*/
class PruneTree {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    private static final String CLASSNAME = "PruneTree";
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.IUPROC_LOGGER_ID);
    private IUProcessor iuproc = null;
    private SIRuntimeInternal rt;
    private SelectFeatures selectFeatures = null;

    /**
     * Creates a PruneTree for the given runtime and feature selection
     */
    PruneTree(SIRuntimeInternal rt, SelectFeatures selectFeatures) {
        this.rt = rt;
        iuproc = rt.getIUProcessor();
        this.selectFeatures = selectFeatures;
    }
    
    /**
     * Prunes a tree in the IUProcessor repository according to the following:
     * 1. IUs that are NoOp and not part of 
     *    an aggregated iu
     * 2. IUs that have hosting environments that do not match
     *    those in the Touchpoint Registry
     * 3. IUs whose condition evaluates to false
     * 
     * For a referenced IU that has to be pruned, the node is removed and
     * the referenced tree is deleted; otherwise the referenced tree is
     * pruned as well.
     * 
     * @param treeID The root iu typeID of the tree
     * to prune
     */
    void pruneTree(RootTypeID treeID)
    	throws IUProcessorException
    {
    	final String METHOD = "pruneTree";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { treeID });
        try
        {
            // Feature selection runs before the three rules below, so nodes it removes are never
            // visited by the loop; any failure, checked or not, is rewrapped as a
            // TreePruningFailureException with no message key.
            selectFeatures.pruneUnselectedNodes(treeID);
        } catch (Exception iue)
        {
            TreePruningFailureException tpfe = 
                new TreePruningFailureException(
                CLASSNAME,
                METHOD, 
                iue,
				null);
			logger.traceException(CLASSNAME, METHOD, "Exception caught during tree pruning", tpfe);
			logger.traceExit(CLASSNAME, METHOD);
			throw tpfe;
        }
        // get the valid Touchpoint Types first
    	List touchPointTypesCache = getTouchPointTypes();
        IUInstanceTree iuITree = iuproc.getTree(treeID);
        // The list is taken before any removal, so removing a node from the tree does not shift or
        // shorten this iteration.
        List iuList = iuITree.getAllIUsDefaultOrder();
        for (int i = 0; i < iuList.size(); i++)
        {
        	IUBaseNode iuINode = (IUBaseNode) iuList.get(i);
			// Pruning Rule 1: IU is of type NO_OP and not part of an aggregated IU
            boolean prune = iuINode.isNoOp() && !iuINode.isAggregatedIU();

			// Pruning Rule 2: Hosting Environment is not valid for touchpoints in this Scenario
            prune = prune || pruneHostingEnvironment(iuINode, touchPointTypesCache);

            // Pruning Rule 3: Condition Element
            prune = prune || pruneConditionFalse(iuINode);

            // Root, requisite and referenced IUs are never removed here
            if (prune && !iuINode.isRootIU() && !iuINode.isRequisite() && !iuINode.isReferencedIU())
            {
            	String iuName = iuINode.getIUName();
				logger.trace1(CLASSNAME, METHOD, "Removing node " + iuName);
								
				if (!iuITree.remove(iuINode)){

					String msg =
						"Tree failed removing a iu node named: "
							+ iuName;
					throw new TreePruningFailureException(
						CLASSNAME,
						METHOD,
						msg,
						"iunode_pruning_exception");
				}
            } else if (iuINode.isReferencedIU())
            {
                //If we need to prune it, then we need to prune the entire subtree
                if (prune)
                {
					String iuName = iuINode.getIUName();
					logger.trace1(CLASSNAME, METHOD, "Attempting to remove link node " + iuName);					
					
                	//Try to delete the entire sub tree referenced by the IURef Node
					if (null != iuproc.deleteTree(((IURefNode)iuINode).getReferencedIUDD().getRootTypeID())) {
						logger.trace1(CLASSNAME, METHOD, "Removed the tree referenced by " + iuName);
					} else {
						logger.trace1(CLASSNAME, METHOD, "Could not remove the tree referenced by " + iuName);
					}

					// Unlike the delete above, a failed removal of the link node aborts the whole
					// pruning with an exception.
					if (!iuITree.remove(iuINode)){

						logger.trace1(CLASSNAME, METHOD, "Failed to remove node " + iuName);
						
						String msg =
							"Tree failed removing a iu node named: "
								+ iuName;
						throw new TreePruningFailureException(
							CLASSNAME,
							METHOD,
							msg,
							"iunode_pruning_exception");
					}
					
					logger.trace1(CLASSNAME, METHOD, "Removed link node " + iuName);
                } else
                {
                    //if I'm a referenced iu, perform prunetree on the
                    // subtree
                    IUInstanceTree subTree =
                        ((IURefNode) iuINode).getReferencedTreeInstance();
                    // The referenced tree is registered with the processor first so that the
                    // recursive call can look it up by its root type ID.
                    RootTypeID subTreeID =
                        iuproc.addSubTree(subTree);
                    pruneTree(subTreeID);
                }
            }
        }
        logger.trace3(CLASSNAME, METHOD, "--> Tree pruned ");
        logger.trace3(CLASSNAME, METHOD,
            "    After pruning, the pruned Tree Data is: (" + iuITree.parentChildrenList() + ")");
  		logger.traceExit(CLASSNAME, METHOD);
    }


    /**
     * Extracts all the valid Touchpoint Types from the Touchpoint Registry
     * once, so that pruning does not query the registry for every node.
     * 
     * @return List of valid touchpoint types
     * @exception TreePruningFailureException
     */
    private List getTouchPointTypes()
    	throws TreePruningFailureException
    {
    	final String METHOD = "getTouchPointTypes";
  		logger.traceEntry(CLASSNAME, METHOD);
 
		 
		List types ;
		try {
			// Registry failures of either kind are rewrapped with an empty message key.
			types = TouchpointRegistryDB.instance("TouchPointRegistryDB").getAllResourceTypes();
        }
        catch (TpregFailedException e) {
        	String key = "";
            throw new TreePruningFailureException(
				CLASSNAME,
				METHOD,
				e,
				key
			);
        } catch (SQLException e) {
        	String key = "";
            throw new TreePruningFailureException(
				CLASSNAME,
				METHOD,
				e,
				key
			);
        }
  		logger.traceExit(CLASSNAME, METHOD, types);
        return types;
    }
    
    /**
     * Returns true only for an SIU or CIU whose hosting environment type is set and absent from
     * the cached touchpoint types; any other node, including one with no type, is kept.
     */
    private boolean pruneHostingEnvironment(IUBaseNode node, List typesCache)
    {
        final String METHOD = "pruneHostingEnvironment";
  		logger.traceEntry(CLASSNAME, METHOD, new Object[] { node, typesCache});
        boolean prune = false;
        String nodeHostEnvType = null ;
        // consider only SIUs and CIUs for pruning
        if (node.isCIU() || node.isSIU())
        {
            if (node.isSIU())
            {
                if (node.getSIU().getHostingEnvType() != null)
                { 
                	// String concatenation turns the type into its string form so it can be
                	// matched against the cached list with equals.
                	nodeHostEnvType = "" + node.getSIU().getHostingEnvType(); 
                }
            }
            else if (node.isCIU())
            {
                if (node.getCIU().getHostingEnvType() != null)
                { 
                	nodeHostEnvType = "" + node.getCIU().getHostingEnvType(); 
                }
            }
			/*
			 * Prune this IU if its hostingEnv is not in the cached list of 
			 * Touchpoint types. This is checked only when the IU node 
			 * has a non-null hostingEnv type attribute
			 */
            if ((null != nodeHostEnvType) && !(typesCache.contains(nodeHostEnvType)))
            {
                prune = true;
            }
        }
  		logger.traceExit(CLASSNAME, METHOD, "" + prune );
        return prune;
    }
    
    /**
     * Prunes only when the condition evaluates to exactly "false"; an absent condition, an
     * evaluation error or any other result keeps the node.
     */
    private boolean pruneConditionFalse(IUBaseNode node)
    {
        final String METHOD = "pruneConditionFalse";
  		logger.traceEntry(CLASSNAME, METHOD, new Object[] { node });
        boolean prune = false;
		if (node instanceof CMOPNode) {
			if (evaluateCondition((CMOPNode) node).equals("false")) {
				prune = true;
			}
		} else if (node instanceof IURefNode) {
			if (evaluateCondition((IURefNode) node).equals("false")) {
				prune = true;
			}
		}
        
  		logger.traceExit(CLASSNAME, METHOD, "" + prune );
        return prune;
    }
    
	private String evaluateCondition(CMOPNode node) {
		final String METHOD = "evaluateCondition(IUInstanceNode)";
		
		// The empty default is what a missing condition or a VariableException yields, and it
		// never equals "false".
		String value = "";
		String condition = node.getCondition();
		
		if (condition == null) {
			return value;
		}

		try {
	        VariableService varServ =
		            AbstractHostsUtil.getVariableService();
		        
			IUTypeID iuid = node.getIUTypeID();
			// Variables are resolved against the parameter overrides of the tree owning this
			// node's root type.
			IUInstanceTree tree = iuproc.getTree(iuid.getRootTypeID());
			ParameterOverrides po = tree.getParameterOverrides();
	        VariableContext context = varServ.getVariableContext(iuid, po);
	        
	        // Variables in the condition are substituted first, then the resulting text is
	        // evaluated as an XPath expression.
	        String varValue = context.evaluate(condition);
	        value = XMLUtil.evaluateXPathExpression(varValue);
		} catch (VariableException e) {
			// A failed evaluation is only traced and the node is kept.
			logger.traceException(CLASSNAME, METHOD, e);
		}
		return value;
	}
	
	private String evaluateCondition(IURefNode node) {
		final String METHOD = "evaluateCondition(IURefNode)";
		
		String value = "";
		String condition = node.getCondition();
		
		if (condition == null) {
			return value;
		}
		
		try {
	        VariableService varServ =
		            AbstractHostsUtil.getVariableService();
		    
		    // Unlike the node variant, the context comes from the root IU of the tree holding the
		    // reference node.
		    IUTypeID iuid = node.getTreeInstance().getIUDD().getRootIUTypeID();
		    IUInstanceTree tree = iuproc.getTree(iuid.getRootTypeID());
		    ParameterOverrides po = tree.getParameterOverrides();
	        VariableContext context = varServ.getVariableContext(iuid, po);
	        
	        String varValue = context.evaluate(condition);
	        value = XMLUtil.evaluateXPathExpression(varValue);
		} catch (VariableException e) {
			logger.traceException(CLASSNAME, METHOD, e);
		}
		return value;
	}
}
