package com.ibm.ac.si.cm.tree;

/**
 * A tree node that wraps a configuration unit (a root CU, an aggregated CU or a smallest CU) of
 * the deployment model.
 * 
 * @see com.ibm.ac.si.cm.tree.ConfigurationUnitNodeImpl
 */
public interface ConfigurationUnitNode extends CMOPNode
{
	/**
	 * As an interface field this constant is public to every class, not only to the package.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

  /**
   * @return the CU children of this node, null if there are none
   */
  public ConfigurationUnitNode[] getEMFChildren(IUInstanceTree tree);

  public String getCUName();

  public void setCUName(String inCUName);
}
