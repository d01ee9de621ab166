/*
 * Extends the resource manager API with the lookups the checker and change manager need. It lists
 * resource instances by host and name, by target MRIDs, or by a required or resulting hosted
 * resource. It also attaches a resource instance to an IU base node and computes a BRS state code
 * for synchronizing to a target version.
 */
package com.ibm.ac.si.brs.rm;

import com.ibm.ac.si.api.IResourceManager;
import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.SIResultingHostedResource;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * The resource manager as the checker, the change manager and the policies use it: the API of
 * IResourceManager and the queries by host, hosted resource and MRID.
 */
public interface IResourceManagerInternal extends IResourceManager
{
	public String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * ResourceManagerFactory calls this right after construction for the runtime-backed manager;
	 * the no-argument factory method leaves it unset.
	 */
	public void setRuntime(SIRuntimeInternal siRuntime);

	public ResourceInstanceList listResourceInstances(String hostMRID, String name, BRSVersionSet brsVersionSet,
			String discriminant) throws SIException;

	public ResourceInstanceList listResourceInstances(MRIDList targetResourceMRIDList) throws SIException;

	public ResourceInstanceList listResourceInstances(String targetResourceMRID) throws SIException;

	public ResourceInstanceList listResourceInstances(String targetMRID, SIResultingHostedResource resHR,
			boolean singleInstanceRequested) throws SIException;

	public ResourceInstanceList listResourceInstances(String targetMRID, SIRequiredHostedResource reqHR,
			boolean singleInstanceRequested) throws SIException;

	public void setNodeResourceInstance(IUBaseNode iuBaseNode) throws SIException;

	public int determineBRSStateForSynchronize(String targetRIVersionString, ResourceInstanceList riSelectionList)
			throws SIException;
}
