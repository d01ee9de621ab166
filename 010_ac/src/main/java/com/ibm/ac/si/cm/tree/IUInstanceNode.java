package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

import org.eclipse.emf.ecore.EObject;

/**
 * A node of a tree of installed IU instances
 */

public interface IUInstanceNode extends CMOPNode
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    
  /**
   * Children are built from the EMF model of the node within the given tree and runtime.
   */
  public IUBaseNode[] getEMFChildren(IUInstanceTree iuTreeInstance, SIRuntimeInternal siRuntimeInternal);
  
  public void setIUName(String inIUName);

  /*
   * Add a child to this IUInstanceNode
   * @param inChild
   * @return this instance node if the child is added; or the instance node already present 
   * in the tree which is logically equivalent to the incoming child.
   */
  public IUInstanceNode addChildNode(IUInstanceNode inChild);
  /**
   * The EObject is wrapped in a new child node, following the same return rule as the overload
   * that takes a node.
   */
  public IUInstanceNode addChildNode(EObject eObject, SIRuntimeInternal siRuntimeInternal);
  
  public IUInstanceNode getChildNode(Object key);
  
  /**
   * Returns whether a child matching the key was removed.
   */
  public boolean removeChild(Object key);
  
  public boolean removeChild(IUInstanceNode iuNode);
  
  /**
   * This method restores all variables that are defined on a node or its parents to their original value as before
   * the execution of a para/content artifact;<br/>
   * HOWEVER, those that were changed in a node and not in any of its children are left unchanged.<br/>
   * An OPERATIONAL tree must never be marked before invoking this method
   * @param iuTypeDB
   */
  public void restoreVariables(IUTypeDatabase iuTypeDB);

	 
}
