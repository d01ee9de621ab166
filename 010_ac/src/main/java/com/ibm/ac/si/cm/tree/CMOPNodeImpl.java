package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal class for a Node that carries change management operation data.
 *
 */
public class CMOPNodeImpl
    extends IUBaseNodeImpl
    implements CMOPNode {


  static final String COPYRIGHT_NOTICE =
      "(C)Copyright IBM Corp. 2003, 2005";

  static final String sccsId =
      "1 12 1.12 workspace/si/src/com/ibm/ac/si/cm/tree/CMOPNodeImpl.java, si_cm, si_121_10 8/10/05 06:53:12";

  private static final String CLASSNAME = "CMOPNodeImpl";

  private static final LogUtil logger =
      LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

  /**
   * Returns the IUTypeID of the IU associated with this Node.
   */
  public IUTypeID getIUTypeID() {
    String METHOD = "getIUTypeID";
    // Lazily builds the type id from the node's model object on first request, then caches it.
    if (iuTypeID == null) {
      setIUTypeID( IUTypeIDFactory.createIUTypeID( this.getEObject() ) );
      logger.trace3(CLASSNAME, METHOD,
                    "iuTypeID was null, created a new IUTypeID=" +
                    iuTypeID);
    }

    return iuTypeID;
  }

  /**
   * Set the IUTypeID of the IU associated with this Node.
   */
    public void setIUTypeID(  IUTypeID inTypeID) { 
      iuTypeID =  inTypeID;
  }

  /**
   * Set the PhysicalTarget of the IU associated with this Node.
   */
    public void setPhysicalTarget( String inPhysicalTarget) { 
     physicalTarget =  inPhysicalTarget;
  }

  /**
   * Set the ChangeManagementOperation of the IU associated with this Node.
   */
    public void setCMO( ChangeManagementOperation inCMO) 
    { 
      cmo =  inCMO;
    }

  /**
   * Set the ChangeManagementOperationResult of the IU associated with this Node.
   */
    public void setCMOResult( ChangeManagementOperationResult inCMOResult) 
    { 
      cmoResult =  inCMOResult;
    }


 /**
   * Returns the VariableContext of the IU associated with this Node.
   */
    public VariableContext getVariableContext() {
      String METHOD = "getVariableContext";

      logger.traceEntry3( CLASSNAME, METHOD );

      // Built once and cached. The parent's context is linked only when the parent is also a
      // CMOPNode; otherwise the chain stops here, with a null parent context.
      if (null == varContext) {
        VariableContext parentContext = null;
        IUBaseNode parent = this.getParent();
        if ( parent instanceof CMOPNode ) {
          parentContext = parent.getVariableContext();
        }

        varContext = varService.getVariableContext(getIUTypeID());
        varContext.setParentContext(parentContext);
      }

      logger.traceExit3( CLASSNAME, METHOD, varContext );
      
      return varContext;
    }

  /**
   * Set the VariableContext of the IU associated with this Node.
   */
    public void setVariableContext( VariableContext inVarContext) {
      String METHOD = "setVariableContext";
      logger.traceEntry( CLASSNAME, METHOD, inVarContext);
      // Registers the given context with the variable service and then keeps the service's copy
      // for this type id, so later reads see the registered one.
      varService.addVariableContext( getIUTypeID(), inVarContext );
      varContext = varService.getVariableContext( getIUTypeID() );
      logger.traceExit( CLASSNAME, METHOD  );
    }

    
    /**
     * Returns the Child Nodes having this Parent from the InstanceTree
     */
  public IUBaseNode[] getChildren()
   { 
   	  
   	    Object myNodeId = getNodeId();
   	    // Positions the shared instance tree at this node before the child lookup, because the
   	    // tree's navigation state is shared.
   	    treeInstance.moveTo( myNodeId );
   	    List neList = treeInstance.getChildren( getNodeId() );
   	    if(neList != null)
   	    {
   	    	    // reuse the cached children while the child count is unchanged
   	    	    if(myImmediateChildren != null && neList.size() == myTotalChildCount)
   	    	    	    return myImmediateChildren;
   	    	    else
   	    	    {
                        myTotalChildCount = neList.size();
   	    	    	    myImmediateChildren = null;
   	    	    }
	        List childrenList = new ArrayList();
	    	    for(int i = 0; i < neList.size() ; i++)
	    	    {
	               IUBaseNode currentChild = (IUBaseNode)((NodeElementInfo)neList.get(i)).getElement();
	               // The list can include nodes that are not direct children; only those whose
	               // parent id equals this node's id are kept.
	               treeInstance.moveTo( currentChild.getNodeId() );
	               Object parentNodeId = currentChild.getParent().getNodeId();
	               if(parentNodeId.equals(myNodeId) )
	               {
	                  childrenList.add(currentChild);
	                  treeInstance.moveTo(myNodeId);
	               }                      
	    	    }
	    	    // Restores the tree position to this node so that callers find it where they left
	    	    // it.
	    	    treeInstance.moveTo(myNodeId);	    	   
   	    	    myImmediateChildren = (IUBaseNode[])childrenList.toArray(new 
			  			     IUBaseNode[childrenList.size()]);
   	    }
        else
        {
   	    	    treeInstance.moveTo(myNodeId);
   	    		// Null, not an empty array, when the tree has no child list for this node; the
   	    		// cache is left untouched.
   	    		return null;
        }
return myImmediateChildren;	 
	}
  
  protected IUBaseNode[] myImmediateChildren = null;
  /**
   * -1 means no children have been cached yet, so the first call always rebuilds.
   */
  protected int myTotalChildCount = -1;
}
