/*
 * Tree node that stands in for another node, exposing its name and id.
 */
package com.ibm.ac.si.cm.tree;

public interface IULinkNode extends IUBaseNode {
	String sccsId = "%R% %L% %I% %W% %G% %U%";

	//Accessor methods
	public String getLinkedIUName();
	public Object getLinkedNodeId(); 
	public IUBaseNode getLinkedNode();
}
