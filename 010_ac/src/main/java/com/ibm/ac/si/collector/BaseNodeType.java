package com.ibm.ac.si.collector;

import org.w3c.dom.Node;

/**
 * A part of a signature definition that reads itself from its XML element; its toString()
 * gives the element back.
 */
public interface BaseNodeType
{
	/**
	 * As an interface field this constant is public, unlike the package-level constants of the
	 * classes. parse receives the element's node and reads its children.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param name the name of an element
	 * @return true if the element is the one this type reads
	 */
	public boolean isBaseElement(String name);

	/**
	 * Reads the values of this type from the children of the given node.
	 * @param node the node holding the element of this type
	 * @throws CollectionFailedException if the element cannot be read
	 */
	public void parse(Node node) throws CollectionFailedException;
}
