package com.ibm.ac.si.mr.util;

import java.util.ArrayList;

/**
 * The URIs (java.net.URI) of the resource bundle files persisted for a deployment descriptor.
 */
public class ResourceURIList extends ArrayList {

	/**
	 * There are no checks on add, so any object can be put in, not only URIs.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
