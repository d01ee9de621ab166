/*
 * Wraps an EMF configuration-unit element as a node in an IU instance tree. The constructor checks
 * the element's runtime type and stores typed references, flags, the logical target and a numeric
 * type code: 400 for a root CU, 401 for a smallest CU. getEMFChildren reads the units held by an
 * aggregated CU through getConfigurationUnit and turns them into child nodes in createChildCUs.
 * Plain ConfigurationUnit entries are wrapped directly. ConditionedCU entries go through
 * getConditionedCU, which yields a node only when the conditioned CU holds an SCU.
 */
package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ConfigurationUnitNodeImpl extends CMOPNodeImpl implements ConfigurationUnitNode {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; //$NON-NLS-1$
	private static final String CLASSNAME = "ConfigurationUnitNodeImpl"; //$NON-NLS-1$
	private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	/**
	 * Set from the element at construction when it is a ConfigurationUnit, and otherwise null
	 * until setCUName is called; getIUName returns this value.
	 */
	private String cuName = null;

	public ConfigurationUnitNodeImpl(EObject inEObject, IUInstanceTree tree) {
		this(inEObject, tree, null);
	}

	public ConfigurationUnitNodeImpl(EObject inEObject, IUInstanceTree tree, IUBaseNode iuBaseNode) {
		super();
		final String METHOD = "ConfigurationUnitNodeImpl"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { inEObject, tree, iuBaseNode});
		this.treeInstance = tree;
		this.eObject = inEObject;
		this.isUndoable = true;
		// Only ConfigurationUnit elements get typed fields and a type code; any other EObject
		// yields a node that carries only the tree, the element and the undoable flag.
		if (inEObject instanceof ConfigurationUnit) {
			this.cu = (ConfigurationUnit) inEObject;
			this.cuName = ((ConfigurationUnit)inEObject).getCUName();
			this.isCU = true;
			setIUTypeID(IUTypeIDFactory.createIUTypeID(inEObject));
			String targID = EMFUtil.resolveLogicalTarget(inEObject);
			// The target ID is resolved from the element and then looked up in the deployment
			// descriptor built for that same element.
			this.logicalTarget = DeploymentDescriptorFactory.createDeploymentDescriptor(inEObject).getTarget(targID);
			if (inEObject instanceof AggregatedConfigurationUnit) {
				this.aggregatedCU = (AggregatedConfigurationUnit) inEObject;
				this.isAggregatedCU = true;
				// A RootCU is also an aggregated CU, so it keeps the aggregated flags and is
				// additionally marked selected and default content, with type 400.
				if (inEObject instanceof RootCU) {
					this.rootCU = (RootCU) inEObject;
					this.isRootCU = true;
					this.myIUType = 400;
					this.selected = true;
					defaultContentStatus = true;
				}
			} else if (inEObject instanceof SmallestConfigurationUnit) {
				this.scu = (SmallestConfigurationUnit) inEObject;
				this.isSCU = true;
				// When a parent node is given, this SCU is registered as one of its configuring
				// nodes; the cast requires the parent to be an IUBaseNodeImpl.
				if (iuBaseNode != null) {
					((IUBaseNodeImpl) iuBaseNode).addConfiguringNode(this);
				}
				// Runs only for smallest CUs and searches from getSCU() for config artifacts, so
				// it comes after the SCU reference is stored.
				extractConfigArtifacts();
				this.myIUType = 401;
			}
		}
		logger.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Lazily filled cache of the ConfigArtifactsType class; only its name is used, as the type to
	 * search for.
	 */
	static Class configArtifactsTypeClass;
	
	private void extractConfigArtifacts() {
		List configArtifacts = EMFUtil.findEObjects(getSCU(), (configArtifactsTypeClass == null ? (configArtifactsTypeClass = classForName("com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType")) : configArtifactsTypeClass).getName()); //$NON-NLS-1$
		Iterator it = configArtifacts.iterator();
		// Only the first ConfigArtifactsType found is examined, and it sets hasConfigArtifact when
		// it has a non-null config artifact. Later matches and an empty result leave the flag
		// unchanged.
		if (it.hasNext()) {
			ConfigArtifactsType configArtifact = (ConfigArtifactsType)it.next();
			if (null != configArtifact && null != configArtifact.getConfigArtifact())
				hasConfigArtifact = true;
		}
	}

	public String getIUName() {
		return getCUName();
	}

	public String getCUName() {
		return this.cuName;
	}

	public void setCUName(String inCUName) {
		this.cuName = inCUName;
	}

	/**
	 * Creates a CU node and applies the condition and logical target of the conditioned CU to it.
	 */
	static IUBaseNode createCUNodeFromConditionedIU(EObject cuEobj, IUInstanceTree iuTree, String cuCond, Target cuTarget, IUBaseNode iuBaseNode) {
		final String METHOD = "createCUNodeFromConditionedIU"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { cuEobj, iuTree, cuCond, cuTarget, iuBaseNode});
		// The node is built normally first, and then its condition and logical target are
		// overwritten with the wrapper's values. This replaces the target that the constructor
		// resolved from the inner element.
		IUBaseNode newNode = new ConfigurationUnitNodeImpl(cuEobj, iuTree, iuBaseNode);
		((ConfigurationUnitNodeImpl)newNode).condition = cuCond;
		((ConfigurationUnitNodeImpl)newNode).logicalTarget = cuTarget;
		logger.traceExit(CLASSNAME, METHOD, newNode);
		return newNode;
	}

	/**
	 * Extract any CU children out of this object and return an array of ConfigurationUnitNode
	 * (wrapped CUs) that represent these elements, or null if there are none.
	 */
	public ConfigurationUnitNode[] getEMFChildren(
		IUInstanceTree tree) {
		final String METHOD = "getEMFChildren"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { tree });
		List allCUChildren = null;
		List IUList = getConfigurationUnit();
		// When the CU has no contained units, or none of them yields a node, the method returns
		// null rather than an empty array, so callers must check for null.
		if (null != IUList && IUList.size() > 0) {
			if (null == allCUChildren) {
				allCUChildren = new ArrayList();
			}
			// Every child created here is marked selected.
			allCUChildren.addAll(createChildCUs(IUList, tree, true));
		}
		if (null != allCUChildren && allCUChildren.size() != 0) {
			logger.traceExit(CLASSNAME, METHOD, allCUChildren);
			return (ConfigurationUnitNode[]) allCUChildren.toArray(new ConfigurationUnitNode[allCUChildren.size()]);
		} else {
			logger.traceExit(CLASSNAME, METHOD, null);
			return null;
		}
	}

	/**
	 * Collects the configuration units contained in this object when it is an aggregated CU.
	 * @return List   (of EMF elements which represent CUs that are contained in this CU)
	 */
	private List getConfigurationUnit() {
		final String METHOD = "getConfigurationUnit"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD);
		List culist = new ArrayList();
		// Elements that are not aggregated give an empty list; for aggregated CUs, the contained
		// units are copied one by one into a new list.
		if (eObject instanceof AggregatedConfigurationUnit) {
			AggregatedConfigurationUnit aggIU = (AggregatedConfigurationUnit) eObject;
			EList elist = aggIU.getConfigurationUnit();
			if (null != elist && elist.size() > 0) {
				for (int i = 0; i < elist.size(); i++) {
					EObject eObj = (EObject) elist.get(i);
					culist.add(eObj);
				}
			}
		}
		logger.traceExit(CLASSNAME, METHOD, culist);
		return culist;
	}
	
	/**
	 * Creates a node for a conditioned CU that wraps a simple CU; returns null otherwise.
	 */
	private ConfigurationUnitNode getConditionedCU(ConditionedCU eObj) {
		final String METHOD = "getConditionedIU"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { eObj });
		ConfigurationUnitNode retobj = null;
		// The condition and target are taken from the ConditionedCU wrapper, not from the inner
		// SCU.
		String cuCond = eObj.getCondition();
		String targID = EMFUtil.resolveLogicalTarget(eObj);
		Target cuTarg = DeploymentDescriptorFactory.createDeploymentDescriptor(eObj).getTarget(targID);
		int iuType = -1;
		EObject eObjChild = null;
		Object scu = eObj.getSCU();
		if (scu != null) {
			iuType = 401;
			// No parent is passed, so this SCU is not registered as a configuring node of any IU.
			retobj = (ConfigurationUnitNode) createCUNodeFromConditionedIU((EObject) scu, this.treeInstance, cuCond, cuTarg, null);
			logger.traceExit(CLASSNAME, METHOD, retobj);
			return retobj;
		} 
		if (scu == null) {
			scu = eObj.getContainedCU();
		}
		if (scu != null) {
			iuType = 402;
		}
		// Without an SCU the method returns null, so createChildCUs skips the entry.
		logger.traceExit(CLASSNAME, METHOD, null);
		return null;
	}

	private List createChildCUs(List inList, IUInstanceTree tree, boolean selectionStatus) {
		final String METHOD = "createChildCUs"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { inList, tree, new Boolean(selectionStatus) });
		List nodeList = new ArrayList();
		for (int i = 0; i < inList.size(); i++) {
			ConfigurationUnitNode newNode = null;
			if (inList.get(i) instanceof EObject) {
				EObject eObj = (EObject) inList.get(i);
				if (eObj instanceof ConfigurationUnit) {
					newNode = new ConfigurationUnitNodeImpl(eObj, tree);
				} else if (eObj instanceof ConditionedCU) {
					newNode = getConditionedCU((ConditionedCU) eObj);
				}
			}
			// Entries that are neither a ConfigurationUnit nor a ConditionedCU, and conditioned
			// CUs without an SCU, produce no node and are dropped from the result.
			if (newNode == null) {
				continue;
			}
			newNode.setSelected(selectionStatus);
			// deriveExternalName sets the node's external name; its return value is used here only
			// for the trace message.
			String extName = ((IUBaseNodeImpl)newNode).deriveExternalName();
			logger.trace3(CLASSNAME, METHOD, new StringBuffer("External name for ").append(newNode.toString()).append(" has been set to ").append(extName).toString()); //$NON-NLS-1$ //$NON-NLS-2$
			nodeList.add(newNode);
		}
		logger.traceExit(CLASSNAME, METHOD, nodeList);
		return nodeList;
	}

	/**
	 * Returns the <code>Class</code> corresponding to the given class name.
	 *
	 * @param className fully qualified name of the class to find
	 * @exception NoClassDefFoundError if the class cannot be found
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error with the original exception attached as its
			// cause, so callers need not handle a checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}	

}
