package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.instances.IUInstance;

/**
 * A federated node that points to another linked node in the tree and to the federate IU instance
 * chosen for it.
 */
public interface IUFedNode extends IUBaseNode {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Set the linked node.
	 * 
	 * @param linkedNode	The new linked node for this federate IU.
	 */
	public void setLinkedNode(IUBaseNode linkedNode);

	/**
	 * Set the selected federate IU.
	 * 
	 * @param selectedFederateIU	The selected federate IU.
	 */
	public void setSelectedFederateIU(IUInstance selectedFederateIU);

	/**
	 * @return Returns the IU Name of the linked node.
	 */
	public String getLinkedIUName();

	/**
	 * @return Returns the tree node identifier of the linked node.
	 */
	public Object getLinkedNodeId();

	/**
	 * @return Returns the linked IUBaseNode
	 */
	public IUBaseNode getLinkedNode();
    
    /**
     * @return Returns the selected federate IU
     */
    public IUInstance getSelectedFederateIU();
}
