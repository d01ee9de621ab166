package com.ibm.ac.si.brs.rm;

import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.nls.SIException;

/**
 * Queries a touchpoint for the software resources it hosts. ResourceManagerImpl uses one per
 * host (a ListSoftwareCommand), or an injected one in unit tests.
 */
public interface TouchpointQuerier
{
	/**
	 * Interface field: implicitly public static final. Every querier inherits it, including the
	 * ones used in tests.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * @param filterExpression the query on the installed software, e.g. starts-with(string(name), "db")
	 * @return the matching resource instances, never null
	 */
	ResourceInstance[] querySoftware(String filterExpression) throws SIException;

	/**
	 * @return the resource instance deployed by the given IU instance, or null
	 */
	ResourceInstance getDeployedResource(String instanceIDType, InstanceID instanceID) throws SIException;

	/**
	 * @return the resource instance for the hosted resource with the given MRID
	 */
	ResourceInstance makeResourceMRID(String mrid) throws SIException;
}
