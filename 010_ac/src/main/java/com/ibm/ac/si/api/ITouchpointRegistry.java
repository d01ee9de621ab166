package com.ibm.ac.si.api;

import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;

/**
 * This interface describes the methods used to retrieve touchpoint registry information. To reference touchpoint files need to have the resource extension.
 */
public interface ITouchpointRegistry {
	/**
	 * Implicitly public static final interface constant, inherited by every implementation.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * This method lists detailed information for those manageable resources whose names are provided. If the names array is absent or empty, all touchpoint descriptors are returned.
	 * 
	 * @param names An array of manageable resource names.
	 * @return An array of mangaeable resource definitions with full content listed for each one.
	 */
	public abstract ManageableResourceDefinition[] getManageableResources(String[] names) throws SIException;

	/**
	 * This method returns the URL to a file describing a manageable resource with the specified name.
	 * 
	 * @param name The manageable resource name.
	 * @return A string containing a URL to the resource descriptor for a registered touchpoint.
	 */
	public abstract String getTouchpointReference(String name) throws SIException;

	/**
	 * This method registers a manageable resource definition with the touchpoint registry.
	 * 
	 * @param resource A ManageableResourceDefinition to add to the registry.
	 * @param updateWhenMatching Update the definition if the wrong definition is provided.
	 */
	public abstract void registerTouchpoint(ManageableResourceDefinition resource, boolean updateWhenMatching) throws SIException;

	/**
	 * This method registers a manageable resource definition with the touchpoint registry.
	 */
	public abstract void registerTouchpoint(String tpReference) throws SIException;

	/**
	 * This method provides a list of all matching touchpoints with all information present.
	 * 
	 * @return A collection containing all registered manageable resources.
	 */
	public abstract ManageableResourceDefinition[] getManageableResources() throws SIException;

	/**
	 * This method removes a touchpoint from the registry.
	 * 
	 * @param name The manageable resource name for the element we want to remove.
	 */
	public abstract void deregister(String name) throws SIException;

	/**
	 * This method returns the URL pointing to the resource descriptor for the specified touchpoint.
	 * 
	 * @param name The name of the resource to retrieve.
	 * @return The URL pointing to the resource descriptor of the specified touchpoint. 
	 */
	public abstract String getTouchpointEPR(String name) throws SIException;
}
