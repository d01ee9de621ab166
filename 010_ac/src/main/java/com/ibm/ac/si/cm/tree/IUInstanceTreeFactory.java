package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.impl.VariableFactory;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * IUTree Factory - creates and populates an IUInstance tree
 * 
 */
public class IUInstanceTreeFactory {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private static final String CLASSNAME = "IUInstanceTreeFactory";

	private static final LogUtil logger = LogUtil
			.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	static Class variableClass;

	static Class requirementClass;

	static Class alternativeTypeClass;

	static Class checkClass;

	/**
	 * Creates the IUInstance tree for a deployment descriptor.
	 * 
	 * @param ddescriptor
	 *            provided deployment descriptor
	 * 
	 * @return the newly created IUInstance tree
	 */
	public static IUInstanceTree createIUInstanceTree(
			DeploymentDescriptor ddescriptor, SIRuntimeInternal siruntime) {
		return createIUInstanceTree(ddescriptor, true, siruntime);
	}

	/**
	 * Creates the IUInstance tree for a deployment descriptor.
	 * 
	 * @param ddescriptor
	 *            provided deployment descriptor
	 * @param createAllSubtrees
	 *            flag indicating if all subtree levels need to be created
	 * 
	 * @return the newly created IUInstance tree
	 */
	public static IUInstanceTree createIUInstanceTree(
			DeploymentDescriptor ddescriptor, boolean createAllSubtrees,
			SIRuntimeInternal siruntime) {

		final String METHOD = "createIUInstanceTree";
		logger.traceEntry(CLASSNAME, METHOD, ddescriptor);

		// The tree is created before the root node because node constructors take the tree; the
		// root's type ID is derived from the descriptor's root object and decides between a
		// configuration-unit node and an IU node.
		IUInstanceTree iut = new IUInstanceTreeImpl(ddescriptor, siruntime);

		EObject rootObj = ddescriptor.getRootObject();
		Object nodeid = IUTypeIDFactory.createIUTypeID(rootObj);

		IUBaseNode rNode = null;
		if (nodeid instanceof RootCUTypeID)
			rNode = new ConfigurationUnitNodeImpl(rootObj, iut);
		else if (nodeid instanceof RootIUTypeID) {
			rNode = new IUInstanceNodeImpl(rootObj, iut, siruntime);
			// A root IU that has no identity but has a fix identity is marked as a fix; an IU with
			// neither stays non-fix.
			if ((null == ((RootIU) rootObj).getIdentity())
					&& (null != ((RootIU) rootObj).getFixIdentity()))
				// it is a fix - set isFix to true
				((IUInstanceNodeImpl) rNode).isFix = true;
		}

		((CMOPNode) rNode).setIUTypeID((IUTypeID) nodeid);

		String extName = ((IUBaseNodeImpl) rNode).deriveExternalName();
		logger
				.trace3(CLASSNAME, METHOD, "External name for "
						+ rNode.toString() + " has been set to " + extName);

		// The root must be in the tree before its variables are set up and before children are
		// added, because child insertion works from the tree's current node index.
		iut.addRoot(rNode);
		handleVariables(rNode, siruntime);

		iut.setNodeId(nodeid);

		// Children are added relative to the tree's current position, so the root's node ID has to
		// be set first.
		addChildNodes(iut, rNode, createAllSubtrees, siruntime);

		logger.traceExit(CLASSNAME, METHOD, iut);

		return iut;
	}

	/**
	 * Convenience overload that always builds every subtree level, including reference and
	 * reference-link nodes.
	 */
	static void addChildNodes(IUInstanceTree iut, IUBaseNode inNode,
			SIRuntimeInternal siruntime) {
		addChildNodes(iut, inNode, true, siruntime);
	}

	/*
	 * This is the overloaded method addChildNodes, which will create subtrees
	 * (ic, iu) based on the flag createAllSubtrees flag
	 * 
	 * @param iut
	 * 
	 * @param inNode
	 * 
	 * @param boolean createAllSubtrees
	 * 
	 * @return void
	 */
	static void addChildNodes(IUInstanceTree iut, IUBaseNode inNode,
			boolean createAllSubtrees, SIRuntimeInternal siruntime) {
		final String METHOD = "addChildNodes";

		logger.traceEntry(CLASSNAME, METHOD, iut, inNode);
		IUBaseNode[] iunodes = null;

		IUBaseNode iuNode = null;

		if ((inNode instanceof IUInstanceNode)
				|| (inNode instanceof ConfigurationUnitNode)) {
			if (inNode instanceof IUInstanceNode) {
				iuNode = (IUInstanceNode) inNode;
				iunodes = ((IUInstanceNode) iuNode).getEMFChildren(iut,
						siruntime);
			} else {
				iuNode = (ConfigurationUnitNode) inNode;
				iunodes = ((ConfigurationUnitNode) iuNode).getEMFChildren(iut);
			}

			// This return leaves the tree's position where it was, so the moveTo further down is
			// only needed after children have been added.
			if ((null == iunodes) || (0 == iunodes.length))
				return;

			// if the flag is false, leave out every element that is an
			// IURefNode or an IURefLinkNode
			if (!createAllSubtrees) {

				ArrayList newiunodes = new ArrayList();
				for (int i = 0; i < iunodes.length; i++) {
					if ((iunodes[i] instanceof IURefNode)
							|| (iunodes[i] instanceof IURefLinkNode)) {
						// do nothing
					} else
						newiunodes.add(iunodes[i]);
				}
				iunodes = (IUBaseNode[]) newiunodes
						.toArray(new IUBaseNode[newiunodes.size()]);

			}
			// The first child goes in as the first child of the current node and each later child
			// as the next sibling, so the current node index has to move to each newly added node
			// for the following addNextNode to be placed correctly.
			for (int i = 0; i < iunodes.length; i++) {

				// we have children - add them to the tree and traverse
				if (i == 0)
					iut.addFirstNode(iut.getCurrentNodeIndex(), iunodes[i]);
				else
					iut.addNextNode(iut.getCurrentNodeIndex(), iunodes[i]);

				// now create variables and such...
				handleVariables(iunodes[i], siruntime);

				Object nodeid = null;

				// now set the new nodeid
				if (iunodes[i] instanceof IULinkNode) {
					// link node ids combine the IU name and the root node id
					String rootNodeIdStr = ((IUTypeID) iut.getRootNodeId())
							.toString();
					// A link node's ID pairs its IU name with the root's ID, for example
					// LinkNode[a,root], so the same IU name under another root gives a different
					// ID.
					nodeid = new String("LinkNode[" + iunodes[i].getIUName()
							+ "," + rootNodeIdStr + "]");
				} else if (iunodes[i] instanceof IURefNode) {
					nodeid = (String) ((IURefNode) iunodes[i]).getNodeId();
				} else if (iunodes[i] instanceof IUFedNode) {
					nodeid = (String) ((IUFedNode) iunodes[i]).getNodeId();
				} else if (iunodes[i] instanceof IURefLinkNode) {
					nodeid = (String) ((IURefLinkNode) iunodes[i]).getNodeId();
				} else {
					EObject eobj = iunodes[i].getEObject();
					nodeid = IUTypeIDFactory.createIUTypeID(eobj);

					((CMOPNode) iunodes[i]).setIUTypeID((IUTypeID) nodeid);
				}

				// Each new node's ID is set while it is the current node; ordinary children also
				// keep their type ID on the node itself.
				iut.setNodeId(nodeid);
				if (nodeid instanceof FixIUTypeID) {
					((IUInstanceNodeImpl) iunodes[i]).isFix = true;
				}

				// SIU and SCU children are leaves here and are never expanded.
				if ((iunodes[i].isSIU()) || (iunodes[i].isSCU())) {
					continue;
				} else
					addChildNodes(iut, iunodes[i], createAllSubtrees,
							siruntime);
			}

			// when we're done we have to reset the tree
			iut.moveTo(inNode.getNodeId());
		}

		// This point is reached on every path, including when nodes are skipped.
		logger.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Instantiate the variables for this IUBaseNode.
	 * 
	 * @param node
	 * @param runtime
	 */
	private static void handleVariables(IUBaseNode node, SIRuntimeInternal runtime) {
		// Only IU and CU nodes get variables. The class handles are loaded once and cached in the
		// static fields; a missing class throws NoClassDefFoundError rather than a checked
		// exception.
		String METHOD = "handleVariables";

		String VAR_CLASS = (variableClass == null ? (variableClass = loadClass("com.ibm.namespaces.autonomic.solutioninstall.base.Variable"))
				: variableClass).getName();
		String REQ_CLASS = (requirementClass == null ? (requirementClass = loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement"))
				: requirementClass).getName();
		String ALT_CLASS = (alternativeTypeClass == null ? (alternativeTypeClass = loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType"))
				: alternativeTypeClass).getName();
		String CHECK_CLASS = (checkClass == null ? (checkClass = loadClass("com.ibm.namespaces.autonomic.solutioninstall.base.Check"))
				: checkClass).getName();

		if (!(node.isIU() || node.isCU()))
			return;

		VariableContext context = node.getVariableContext();

		EObject unit = node.getEObject();

		List eObjects = new ArrayList();
		eObjects.addAll(EMFUtil.findEObjectsInUnit(unit, VAR_CLASS));
		eObjects.addAll(EMFUtil.findEObjectsInUnit(unit, REQ_CLASS));
		eObjects.addAll(EMFUtil.findEObjectsInUnit(unit, ALT_CLASS));
		eObjects.addAll(EMFUtil.findEObjectsInUnit(unit, CHECK_CLASS));

		List vars = new ArrayList();

		Iterator i = eObjects.iterator();
		while (i.hasNext()) {
			vars.add(VariableFactory.createVariable((EObject) i.next(), node, runtime));
		}

		// A root IU also gets a variable holding the selected features.
		if (node.isRootIU()) {
			vars.add(VariableFactory.createSelectedFeaturesVariable(node
					.getRootIU(), runtime));
		}

		i = vars.iterator();
		while (i.hasNext()) {
			Variable var = (Variable) i.next();

			// A variable the context rejects is traced and skipped, so one bad declaration does
			// not stop the others from being registered.
			try {
				context.putVariable(var);
			} catch (VariableException e) {
				logger
						.trace2(CLASSNAME, METHOD, "skipping " + var.getName()
								+ ": " + e);
			}
		}

		((CMOPNode) node).setVariableContext(context);
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the original exception kept as
	 * its cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
