package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.instances.IUTypeID;

/**
 * An INTERNAL Interface for a Node that carries a change management operation.
 */
public interface CMOPNode extends IUBaseNode{
	
	   /**
	    * Change management node contract, adding type id, variable context, operation and result
	    * storage to the base node.
	    */
	   static final String COPYRIGHT_NOTICE =
	       "(C)Copyright IBM Corp. 2003, 2005";
		
	
	 // Return the IUTypeID as stored by the tree
    public IUTypeID getIUTypeID();
    
    // Stores the IUTypeID as sent by the tree
    public void setIUTypeID(  IUTypeID inTypeID);

    // Stores the VariableContext in this Node
    public void setVariableContext(VariableContext inVarContext);
    
    // Stores the ChangeManagementOperation in this Node
    public void setCMO( ChangeManagementOperation inCMO);
    
    // Stores the ChangeManagementOperationResult in this Node
    public void setCMOResult( ChangeManagementOperationResult inCMOResult);
    
    // Stores the physical target in this Node
    public void setPhysicalTarget( String inPhysicalTarget);
    
    
    // Returns an array of all the children of this node
    public IUBaseNode[] getChildren();
}
