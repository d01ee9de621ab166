package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;

/**
 * Tree node that points at an IU defined elsewhere, giving access to the referenced node id, name,
 * root IU, instance tree and deployment descriptor.
 */
public interface IURefNode extends IUBaseNode {
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	    * Returns the IUName for the Nodeid that is referenced by this refNode.
	    * 
	    * @return
	    */
	    /* @ pure @ */public String getReferencedIUName();

	/**
	     * Returns the node id referenced by this refNode.
	     * 
	     * @return Object
	     */
	    /* @ pure @ */public Object getReferencedNodeId();

	/**
	     * The following method is used to get the root of the IU Object that this
	     * refNode is referencing.
	     * 
	     * @return RootIuBaseNode
	     */
	    /* @ pure @ */public IUBaseNode getReferencedRootIU();

	/**
	     * The following method sets the iutypeid for this refnode
	     * 
	     * @param iutypeid
	     */
	    public void setIUTypeID(IUTypeID iutypeid);

	/**
	     * Gets the typeid for this refnode.
	     * 
	     * @return IUTypeID
	     */
	    public IUTypeID getIUTypeID();
	 
	 /**
		 *Used to retrieve the instance tree of the root node IU that is being refeenced by this 
		 *reference node.
		 * @return IUInstanceTree
		 */
	 public IUInstanceTree getReferencedTreeInstance();
	 
	
	
	/**
	 * Deployment descriptor of the IU this reference node points to.
	 */
	public IUDeploymentDescriptor getReferencedIUDD();
}
