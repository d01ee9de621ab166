/*
 * Contract for a manager of resources that a hosting environment holds indirectly. It lists those
 * resources by type, hosting-environment MRID and filter expression, and turns a resource MRID
 * back into an endpoint reference.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;

public interface IndirectResourceManager {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";


	/**
	 * Names the resource types this manager can list; InstalledSoftwareResourceManager, for
	 * example, reports only "Software".
	 */
	public String[] getResourceTypes();
	public HostedResourceHandleList listResources(
			String resourceType,
			String heMrid, 
			String expression)
	 		throws HostsException, NotSupportedException, InvalidResPropPathExprException, UnknownResourceException;
	
	/**
	 * Unknown or malformed identifiers are reported as UnknownMRIDException rather than a null
	 * result.
	 */
	public EndpointReference resolveMRID(String mrid) throws UnknownMRIDException;

}
