package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import org.eclipse.emf.ecore.EObject;

/**
 * This is a concrete class to represent a node that is part of an IU tree that
 * is derived from a federated IU.
 * 
 */
public class IUFedNodeImpl extends IUBaseNodeImpl implements IUFedNode {

    private static final String          COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

    private static final String          sccsId   = "%R% %L% %I% %W% %G% %U%";
    private static final String          CLASS     = IUFedNodeImpl.class.getName();
    
    /**
     * Stays null until setLinkedNode is called; the getters that read it return null in that case.
     */
    private IUBaseNode                   linkedNode = null; // The instance node that represents this fed node while being included in the tree proper
    private IUInstance                   selectedFederateIU = null; // The IU instance that represents the currently selected federate
    
    /**
     * Constructor
     * 
     * @param federatedIU
     *            The federated IU that this node represents
     * @param treeInstance
     *            The tree instance under which this node lives.
     */
    public IUFedNodeImpl(EObject federatedIU, IUInstanceTree treeInstance) {
    	logger.traceEntry(CLASS, "IUFedNodeImpl constructor", new Object[] { federatedIU, treeInstance });
    	
        this.treeInstance = treeInstance; // Set the tree instance that the federateIU is a part of
        
        // The cast throws ClassCastException if the caller passes any EObject that is not a
        // FederatedIU, including the conditioned IU passed by createIUNodeFromConditionedIU.
        this.federatedIU = (FederatedIU)federatedIU;
        // Marks this node as federated so shared base-class logic can tell it apart from instance
        // nodes.
        this.isFederatedIU = true;
        this.iuName = this.federatedIU.getIUName();
    }
    
    /**
     * Return a unique identifier for this node
     *
     * @return An object that represents a unique identifer for this node
     */
    public Object getNodeId() 
    {
        // The id combines this node's IU name with the tree's root node id, so the same federated
        // IU appearing under different root trees gets distinct ids. The cast assumes the tree's
        // root id is an IUTypeID.
        IUTypeID rootNodeTypeID = (IUTypeID) this.treeInstance.getRootNodeId();
        // For an IU name "db" the result has the form "FedNode[db," followed by the root
        // IUTypeID's toString() and "]".
        return (new String("FedNode[" + getIUName() + "," + rootNodeTypeID.toString() + "]"));
    }
    
    /**
     * Assign the node in the instance tree that this node works with
     * 
     * @param linkedNode
     */
    public void setLinkedNode(IUBaseNode linkedNode) 
    {
        this.linkedNode = linkedNode;
    }
    
    /**
     * Assign a particular federate IU instance to this fed node
     * 
     * @param selectedFederateIU
     */
    public void setSelectedFederateIU(IUInstance selectedFederateIU) 
    {
    	this.selectedFederateIU = selectedFederateIU;
    }
    
    /**
     * Return the name of the instance node that is linked to by this fednode.
     * 
     * @return String
     */
    public String getLinkedIUName() {
        // A fed node has no linked node until setLinkedNode is called, so callers must handle a
        // null name.
        if (null == this.linkedNode) {
            return null;
        } else {
            return this.linkedNode.getIUName();
        }
    }
    
    /**
     * Return the node id of the instance node that is linked to from this fednode
     * 
     * @return an Object representing a unique node-id
     */
    public Object getLinkedNodeId() 
    {
        // Returns null rather than throwing while the fed node is not yet linked into the tree
        // proper.
        if (null == this.linkedNode) {
            return null;
        } else {
            return this.linkedNode.getNodeId();
        }
    }
    
    /**
     * Return the instance node that is linked to by this fednode.
     * 
     * @return a linked instance node
     */
    public IUBaseNode getLinkedNode() 
    {
        return this.linkedNode;
    }
    
    /**
     * Get the federated IU instance associated with the node in the tree; this instance represents 
     * the federate IU that is currently selected
     * 
     * @return IUInstance
     */
    public IUInstance getSelectedFederateIU() 
    {
        return this.selectedFederateIU;
    }
    
    /**
     * Factory method to create one of these nodes from a conditioned IU.
     * 
     * @param conditionedIU - the conditioned IU object for this node
     * @param treeInstance - the tree instance under which this node lives
     * @param condition - the condition for the conditioned IU             
     * @param logicalTarget - for this conditioned IU that it processed on this pass
     * @param myIUType - the conditioned IU type for this node
     * @return a new IUFedNodeImpl
     */
    static IUBaseNode createIUNodeFromConditionedIU(EObject conditionedIU, IUInstanceTree treeInstance, String condition, Target logicalTarget, int myIUType)
    {
        final String CLASS_MTHD = "createIUNodeFromConditionedIU";
        // The int type is boxed so it can be logged in the Object array.
        logger.traceEntry(CLASS, CLASS_MTHD, new Object[] { conditionedIU, treeInstance, condition, logicalTarget, new Integer(myIUType) });
                
        IUFedNodeImpl newFedNode = new IUFedNodeImpl(conditionedIU, treeInstance);
        
        // Initialize the specific aspects of this conditioned IU are being represented for this node        
        newFedNode.condition = condition;
        newFedNode.logicalTarget = logicalTarget;
        newFedNode.myIUType = myIUType;
        
        logger.traceExit(CLASS, CLASS_MTHD, newFedNode);
        return newFedNode;
    }
}
