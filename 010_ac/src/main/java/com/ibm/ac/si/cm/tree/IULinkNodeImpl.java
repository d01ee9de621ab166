/*
 * A tree node that forwards almost every query to another node in the same tree. The constructor
 * takes the linkee's name out of the link name, finds that node through the tree, caches its id
 * and name, and raises its federated reference count. After that, selection, IU model objects,
 * variable context and type all come from the linked node. Only the node id, the deployment
 * descriptor and the referenced flag are answered here or by the tree.
 */
package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.SolutionModuleImpl;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import org.eclipse.emf.ecore.EObject;

public class IULinkNodeImpl extends IUBaseNodeImpl implements IULinkNode{	
	/**
	 * Class name passed to the trace entry and exit calls.
	 */
	private final static String CLASS = IULinkNodeImpl.class.getName();
	
	private IUBaseNode linkedNode;
	private Object linkedNodeId;
	private String linkedIUName;
	
	public IULinkNodeImpl(String iUName, IUInstanceTree treeInstance){
		final String methodName = "IULinkNodeImpl constructor";
		logger.traceEntry(CLASS, methodName, new Object[] { iUName, treeInstance });

		//IUName[esserver]:IUName[ESSNT.exe]
		this.treeInstance = treeInstance;
		// The link's own name, e.g. "IUName[esserver]:IUName[ESSNT.exe]", is kept as given; only
		// its part after the colon names the linkee.
		this.iuName = iUName;
		//Linkee extracted from a link iu name string
		linkedNode = treeInstance.findIUBaseNode(extractLinkIUName(iUName));
		
		// When the lookup finds nothing, the id and name stay null.
		if (null != linkedNode) {
			linkedNodeId = linkedNode.getNodeId();
			linkedIUName = linkedNode.getIUName();
			// Each link built to a node adds one to that node's count; nothing in this class takes
			// it away.
			linkedNode.incrementFederatedRefCount();
		}

		logger.traceExit(CLASS, methodName, this);
	}

	/*************************************************************
	 * 						Accessors
	 * 
	 *************************************************************/
	public String getLinkedIUName() {
		return linkedIUName;
	}

	public Object getLinkedNodeId() {
		return linkedNodeId;
	}

	public IUBaseNode getLinkedNode() {
		return linkedNode;
	}

	/*************************************************************
	 * 					Overrides
	 * 
	 *************************************************************/
	public void setSelected(boolean selected) {
		// Selection lives on the linked node, so selecting through one link is seen by that node
		// and by any other link to it.
		linkedNode.setSelected(selected);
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

	public EObject getEObject() {
		return linkedNode.getEObject();
	}

	public boolean getSelected() {	
		return linkedNode.getSelected();
	}

	public VariableContext getVariableContext() {
		return linkedNode.getVariableContext();
	}

	public boolean isReferencedIU() {
		// A link always reports itself as not referenced, whatever the linked node would report.
		return false;
	}
    /**
	 * The link IU id alone is not unique where there are multiple links to
	 * the same IU, so the root id is combined with the iu name.
	 */
	public Object getNodeId() {
		String rootId = ((IUTypeID) treeInstance.getRootNodeId()).toString();
		return new String("LinkNode[" + getIUName() + "," + rootId + "]");
	}

	public IUDeploymentDescriptor getIUDD() {
		// The descriptor comes from this link's own tree, not from the linked node.
		return (IUDeploymentDescriptor) treeInstance.getIUDD();
	}

	public int getType() {
		return linkedNode.getType();
	}
	/*************************************************************
	 * 						Misc Methods
	 * 
	 *************************************************************/
	private String extractLinkIUName(String string) {
		// For "IUName[esserver]:IUName[ESSNT.exe]" the separator starts at 15, so start is 24; the
		// last "]" is at 33, giving "ESSNT.exe". Without the separator, start becomes -1 + 9 = 8.
		int start = string.indexOf("]:IUName[") + "]:IUName[".length();
		int end = string.lastIndexOf("]");
		return string.substring(start, end);
	}
}
