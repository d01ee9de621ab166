/*
 * Supplies the IndirectResourceManager to use for the hosting environment named by the given MRID.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

public interface IndirectResourceManagerFactory {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	public IndirectResourceManager create(String heMrid) throws UnknownResourceException;
	
}
