package com.ibm.ac.si.api;

import com.ibm.ac.si.brs.BRSVerificationDataList;
import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.instances.IUInstanceList;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceIDList;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.tpreg.HostingEnvFilter;

/**
 * This interface describes interactions with the resources for which this installable software manages the configuration.
 */
public interface IResourceManager {
	/**
	 * Implicitly public static final interface constant, inherited by every implementation.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * This lists Resource Instances defined in the resource storage.
	 * 
	 * @param hostingEnv The set of host/location constraints.
	 * @param resourceType The type of resource for which resource instances should be returned.
	 * @param versionSet The version values to be matched (currently ignored).
	 * @param restriction The restrictions on search values (currently ignored).
	 * @return ResourceInstanceList Containing all matching resources.
	 */
	public abstract ResourceInstanceList listResourceInstances(HostingEnvFilter hostingEnv, String resourceType, BRSVersionSet versionSet, String restriction) throws SIException;

	/**
	 * This lists Resource Instances defined in the resource storage.
	 * 
	 * @param topologyType Indicates the topology type IU that is responsible for this resource instance.
	 * @param hostnameOverride An (optional) host name to override the default. For example, to inventory a third system using a proxy.
	 * @param udd If present, this UDD used parameter descriptors where it is not clear enough what the parameter types are.
	 * @param parameterOverrides Parameter overrides to apply to the registered instances of descriptors for this resource.
	 * @return ResourceInstanceList Containing all matching resources.
	 */
	public abstract ResourceInstanceList listResourceInstances(IUTypeID topologyType, HostingEnvFilter hostnameOverride, IUDDHandle udd, ParameterOverrides parameterOverrides) throws SIException;

	/**
	 * This lists Resource Instances defined in resource storage.
	 * 
	 * @param resources An array of hosting IDs.
	 * @return ResourceInstanceList Containing all matching resources.
	 */
	public abstract ResourceInstanceList listResourceInstances(String[] resources) throws SIException;

	/**
	 * This method updates a set of IUs establishing new verification data specified in the most recent BRS verification data record.
	 * 
	 * @param iuInstances The collection of IU instances to be synchronized.
	 * @return A collection containing BRSVerificationData update responses or an error status.
	 */
	public abstract BRSVerificationDataList synchronizeIUInstances(IUInstanceList iuInstances) throws SIException;

	/**
	 * This method updates a set of IUs establishing new verification data specified in the most recent BRS verification data record.
	 * 
	 * @param iuInstances The collection of instance IDs to be synchronized.
	 * @return A collection containing BRSVerificationData update responses or an error status.
	 */
	public abstract BRSVerificationDataList synchronizeIUInstances(InstanceIDList iuInstances) throws SIException;

}
