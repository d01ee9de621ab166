package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.impl.VariableFactory;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.MapType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * This class is an Implementation for the IURefNode interface.
 */
public class IURefNodeImpl extends IUBaseNodeImpl implements IURefNode
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Holdings 2003, 2005";
	static final String sccsId =
		"1 22 1.22.1.8 workspace/si/src/com/ibm/ac/si/cm/tree/IURefNodeImpl.java, si_cm, si_121_10 8/10/05 06:53:35";
	// constants needed in constructors
	private static final String CLASSNAME = "IURefNodeImpl";

	// set up the trace object
	private static final LogUtil logger =
		LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	// runtime
	private SIRuntimeInternal rt;

	// subTree node id and name needed when a ref node is involved
	private String referencedIUName = null;

	/** The IUDD of the refd node */
	private IUDeploymentDescriptor referencedIUDD = null;

	/** The Node id of the refd node */
	private Object referencedNodeId = null;

	/** The subtree instance that this refIUNode wants to refer to */
	private IUInstanceTree referencedTreeInstance = null;
	private IUBaseNode referencedRootIU = null;

	/**
	 * Implementation of the IURefNode interface
	 * @param inEObject - Had better be a RefIU
	 * @param tree - the tree of which the node will be a member.
	 * @param requisiteStatus
	 * @param rt The SIRuntime
	 */
	public IURefNodeImpl(
		EObject inEObject,
		IUInstanceTree tree,
		boolean requisiteStatus,
		SIRuntimeInternal rt) {

		final String METHOD = "IURefNodeImpl constructor";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { inEObject, tree });
		// Initialize the instance variables
		treeInstance = tree;

		// Throws ClassCastException unless the EObject is a ReferencedIU.
		ReferencedIU referencedIU = (ReferencedIU) inEObject;
		this.eObject = inEObject;

		isReferencedIU = true;
		iuName = referencedIU.getIUName();

		/* Is this one of my Requisites? */
		isRequisite = requisiteStatus;

		// The runtime passed in at creation time
		this.rt = rt;

		// Get the referred to root IU - need to differentiate between ref 
		//  instances and this one
		RootIU refRootIU = null;
		try {
			// The cast assumes a referenced IU always yields a RootIU descriptor. Any other type
			// throws ClassCastException, and only NestedDeploymentDescriptorException is caught.
			refRootIU = (RootIU) referencedIU.getDeploymentDescriptor();
		} catch (NestedDeploymentDescriptorException ex) {
			logger.traceException(
				CLASSNAME,
				METHOD,
				"Failure extracting deployment descriptor for RefIUNode "
					+ iuName,
				ex);
		}
		// A descriptor failure is only traced, so the node is still built. In that case every
		// referenced* field stays null, and the delegating getters (variables, CMO) will
		// dereference that null root.
		if (null != refRootIU) {
			referencedIUDD =
				IUDeploymentDescriptor.getInstance(refRootIU);

			referencedTreeInstance =
				rt.getIUProcessor().getTree(referencedIUDD.getRootTypeID());

			// No tree is registered for the referenced root type yet. It must be generated once
			// and then shared by every ref node that points at the same IUDD.
			if (null == referencedTreeInstance) {
				// need to create the referencedTreeInstance and then 
				// add it to the Map <K=referencedIUDD's root IU typeid, 
				// V=referencedTreeInstance (IUInstanceTree)) held
				// the IUGenerationManager            
				RootTypeID treeID = null;
				try {
					// Asks the processor to build the tree for the referenced IUDD. treeID is set
					// only if this call does not throw, so a failure leaves treeID null and the
					// lookup below then gets a null key.
					rt.getIUProcessor().getTree(referencedIUDD);
					treeID = referencedIUDD.getRootTypeID();

				} catch (SIException ex) {
					logger.traceException(
						CLASSNAME,
						METHOD,
						"Failure generating subtree for RefIUNode " + iuName,
						ex);
				}
				// Reads the tree back from the processor by root type ID. The lookup at line 116
				// is called only for its side effect of building the tree; its return value is
				// discarded.
				referencedTreeInstance =
					rt.getIUProcessor().getTree(treeID);

				//  Add it to the Map<K=referencedIUDD's root IU typeid, V=referencedTreeInstance 
				((IUInstanceTreeImpl) tree).mySubTrees.put(
					treeID,
					referencedTreeInstance);
			}

			// Marks the referenced tree's root as a ref root. The shared tree instance is changed
			// here, not a copy, so every ref node using that tree sees the flag.
			referencedRootIU =
				(IUBaseNode) referencedTreeInstance.getRootElement();
			((IUBaseNodeImpl) referencedRootIU).setRefRootStatus(true);

		}
		// Node ID and name are copied from the referenced root only when one was resolved.
		// Otherwise they stay null.
		if (null != referencedRootIU) {
			referencedNodeId = referencedRootIU.getNodeId();
			referencedIUName = referencedRootIU.getIUName();
		}

		logger.traceExit(CLASSNAME, METHOD, this);
	} // IURefNodeImpl constructor

	/**
	 * Implementation of the IURefNode interface
	 * Used for creating refNodes outside of this tree - ie for beans 
	 * @param subTreeRootIU - the root node of the referenced subtree
	 * @param subTreeIUDD - the IUDD of the referenced subtree
	 * @param parentTree - the tree of which the node will be a member.
	 * @param rt The SIRuntime
	 */
	public IURefNodeImpl(
		IUBaseNode subTreeRootIU,
		IUDeploymentDescriptor subTreeIUDD,
		IUInstanceTree parentTree,
		SIRuntimeInternal rt) {

		final String METHOD = "IURefNodeImpl constructor";
		logger.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] { subTreeRootIU, subTreeIUDD, parentTree });
		// Initialize the data structures
		treeInstance = parentTree;

		this.isIU = true;

		// This variant takes its name from the subtree root's external name, not from a
		// ReferencedIU model object.
		this.iuName = subTreeRootIU.getExternalName();

		this.isRequisite = false;

		// Settings specific to this variant
		this.referencedIUDD = subTreeIUDD;
		// The caller must have registered the subtree already. If none is registered, this lookup
		// may return null.
		this.referencedTreeInstance =
			rt.getIUProcessor().getTree(subTreeIUDD.getRootTypeID());
		this.referencedRootIU = subTreeRootIU;
		this.referencedNodeId = subTreeRootIU.getNodeId();
		this.referencedIUName = subTreeRootIU.getIUName();
		this.rt = rt;

		// The result is used only for the trace message; deriveExternalName is called for whatever
		// it sets on this node.
		String extName = deriveExternalName();
		logger.trace3(
			CLASSNAME,
			METHOD,
			"External name for " + this + " has been set to " + extName);

		// Nodes built for beans start out selected; callers can change this through setSelected.
		selected = true;
		// Note 'Selected' has an associate method setSelected();
		logger.traceExit(CLASSNAME, METHOD, this);
	} // IURefNodeImpl constructor

	// ------------------------------------------------------------
	// Methods that implement the IURefNodeImpl interface
	// ------------------------------------------------------------

	public String getReferencedIUName() {
		return referencedIUName;
	}

	public IUInstanceTree getReferencedTreeInstance() {
		return this.referencedTreeInstance;
	}

	public Object getReferencedNodeId() {
		return this.referencedNodeId;
	}

	public IUBaseNode getReferencedRootIU() {
		return this.referencedRootIU;
	}

	public IUDeploymentDescriptor getReferencedIUDD() {
		return referencedIUDD;
	}

	/* ---------------------------------------------------------------- */
	// Setter Methods
	/* ---------------------------------------------------------------- */

	public void setSelected(boolean inSelectedVal) {
		selected = inSelectedVal;
	}

	public void setIUTypeID(IUTypeID inIUTypeID) {
		iuTypeID = inIUTypeID;
	}

	void setCondition(String inCond) {
		condition = inCond;
	}

	void setLogicalTarget(Target inTarg) {
		logicalTarget = inTarg;
	}

	// variables are delegated to the referenced root IU
	public VariableContext getVariableContext() {
		// Variables are delegated, so this node and the referenced root share a single
		// VariableContext.
		return referencedRootIU.getVariableContext();
	}

	public ChangeManagementOperation getCMO() {
		return referencedRootIU.getCMO();
	}

	public ChangeManagementOperationResult getCMOResult() {
		return referencedRootIU.getCMOResult();
	}

	// ------------------------------------------------------------
	// Methods that override methods in IUBaseNodeImpl
	// ------------------------------------------------------------

	/**
	 * IUTypeID is a unique identifier for IUs
	 * @return IUTypeID
	 */
	public IUTypeID getIUTypeID() {
		return iuTypeID;
	}
	/**
	 * Get the nodeId for this ref node.
	 * @return the Node Id as a String
	 */
	public Object getNodeId()
	{
		// need to create a nodeId that is unique and thus: 
		// RefNode[name_of_this_iu,root_node_id_of_the_tree]
		String rootNodeIdStr =
			((IUTypeID) treeInstance.getRootNodeId()).toString();
		// Builds an ID unique within the owning tree by combining this IU's name with the tree's
		// root node ID, for example "RefNode[myIU,<rootTypeId>]". Two ref nodes with the same IU
		// name in one tree get the same ID. The cast requires the root node ID to be an IUTypeID.
		Object nodeid = new String("RefNode[" +
				this.getIUName() + "," + rootNodeIdStr + "]");
		return nodeid;
	}

	/**
	 * Create a ref node for a conditioned referenced IU and apply its
	 * parameter maps.
	 * @return the new node
	 */
	static IUBaseNode createIUNodeFromConditionedIU(
		EObject iuEobj,
		IUInstanceTree iuTree,
		String iuCond,
		Target iuTarget,
		int iuType,
		SIRuntimeInternal runtime) {

		final String METHOD = "createIUNodeFromConditionedIU";
		logger.traceEntry(CLASSNAME,
			METHOD,
			new Object[] {
				iuEobj,
				iuTree,
				iuCond,
				iuTarget,
				new Integer(iuType)});
		// Now obtain the nodes to facilitate resolution 
		IUBaseNode newNode = new IURefNodeImpl(iuEobj, iuTree, false, runtime);

		// Now add the condition list, the logical target and the iutype
		((IURefNodeImpl) newNode).condition = iuCond;
		((IURefNodeImpl) newNode).logicalTarget = iuTarget;
		((IURefNodeImpl) newNode).myIUType = iuType;

		// handle any parameter maps on this referenced IU
		handleParameterMaps((IURefNodeImpl) newNode, runtime);

		// finally return the node
		logger.traceExit(CLASSNAME, METHOD, newNode);
		return newNode;

	}

	/**
	 * Private helper method to update the node's variables to match the parent ones.
	 * @param node
	 */
	private static void handleParameterMaps(
		IURefNodeImpl node,
		SIRuntimeInternal runtime) {
		final String METHOD = "handleParameterMaps";
		// get the refiu
		ReferencedIU refIU = (ReferencedIU) node.getEObject();
		// No parameter maps means the node's variables are left as inherited from the referenced
		// root.
		if (refIU.getParameterMaps() != null) {
			// first work out who our parent is
			IUTypeID iuid = IUTypeIDFactory.createIUTypeID(node.getEObject());
			// Finds the node whose variables supply the internal names, by the type ID of this ref
			// node's model object. If that lookup returns null, the next line throws
			// NullPointerException.
			IUBaseNode parent =
				node.getTreeInstance().getIUBaseNode(iuid);
			VariableContext inCtx = parent.getVariableContext();
			// This context belongs to the referenced root, so writes made here change the shared
			// subtree's variables.
			VariableContext exCtx = node.getVariableContext();
			List maps = refIU.getParameterMaps().getMap();
			Iterator i = maps.iterator();
			String intName, extName;

			while (i.hasNext()) {
				MapType map = (MapType) i.next();
				intName = map.getInternalName();
				extName = map.getExternalName();
				Variable exVar = exCtx.getVariable(extName);
				// A mapping is applied only when the internal name exists in the parent context
				// and the external name exists in the referenced context. Each missing side is
				// just traced and that map is skipped.
				if (inCtx.getVariable(intName) != null) {
					Variable inVar =
						VariableFactory.createNodeLookupVariable(
							intName,
							iuid,
							exVar,
							runtime);
					if (exVar != null) {
						try {
							// Replaces the external variable with a constant bound to a lookup of
							// the parent's internal variable. A VariableException is traced and
							// the loop continues with the next map.
							exCtx.putVariable(
								VariableFactory.createConstant(inVar, extName));
						} catch (VariableException e) {
							logger.trace3(
								CLASSNAME,
								METHOD,
								"Caught " + e + ": safe to ignore");
						}
					} else {
						logger.trace2(
							CLASSNAME,
							METHOD,
							"Can't find " + extName + " to override");
					}
				} else {
					logger.trace2(
						CLASSNAME,
						METHOD,
						"Can't find variable named " + intName);
				}
			} // while
		} // if
	}
}
