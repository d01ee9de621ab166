package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;

/**
 * This interface is implemented by classes that are used to discover the resources managed
 * by a TouchPoint that uses indirect HostedResourceHandles for its resources.
 * <p>
 * Instances are created through an IndirectResourceManagerFactory.
 */
public interface IndirectResourceManager
{
	/**
	 * Interface fields are implicitly public static final, so every implementing class inherits
	 * this constant.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Get an array populated with the resource type names managed by this IndirectResourceManager.
	 * 
	 * @return an array populated with the resource type names managed by this IndirectResourceManager
	 */
	public String[] getResourceTypes();
	
	/**
	 * Lists the resources of the given type managed by this TouchPoint implementation.
	 * 
	 * @param heMrid MRID of the caller
	 * @param resourceType resource type managed by this touchpoint
	 * @param rppe the ResPropPathExpr resource discovery expression
	 * @return a HostedResourceHandleList object for the matching resources
	 * @exception HostsException if the manager generates an unexpected error
	 * @exception NotSupportedException if resourceType is not supported
	 * @exception InvalidResPropPathExprException if rppe is not supported
	 * @exception UnknownResourceException if heMrid is not valid
	 */
	public HostedResourceHandleList listResources( String heMrid, String resourceType, String rppe ) throws HostsException, NotSupportedException, InvalidResPropPathExprException, UnknownResourceException;

	/**
	 * Resolve the given MRID into an EndpointReference that represents the managed resource's EPR.
	 * 
	 * @param mrid the MRID representing the managed resource to be resolved
	 * @return the EndpointReference for the resource represented by mrid
	 * @exception UnknownMRIDException if the MRID is invalid and cannot be resolved
	 */
	public EndpointReference resolveMRID( String mrid ) throws UnknownMRIDException;
}
