/*
 * Tree node that stands for another node and also gives the tree instance the reference points
 * into.
 */
package com.ibm.ac.si.cm.tree;

public interface IURefLinkNode extends IUBaseNode {
	String sccsId = "%R% %L% %I% %W% %G% %U%";

	/*************************************************************
	 * 						Access Methods
	 * 
	 *************************************************************/
	public String getLinkedIUName();

	public Object getLinkedNodeId();

	public IUBaseNode getLinkedNode();

	public IUInstanceTree getReferencedTreeInstance();
}
