package com.ibm.ac.si.hwscan;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Each implementation turns one scanned hardware XML fragment into a capacity element with free
 * and total children.
 */
public interface ICapacityElement {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	//Method to build a capacity element (free and total) from the parsed XML Fragment
	public Element getCapacityElement(Node nodeToCheck) throws HwServiceDataException;
}
