package com.ibm.ac.si.api;

import com.ibm.ac.si.nls.SIException;

/**
 * This interface describes the changes to the Installable Unit Registry that the SIRuntime offers
 * (SIRuntime.createIURegistry); IURegistryView describes its queries. The runtime's implementation
 * hands each call on to the registry of the package com.ibm.ac.si.iuregistry.
 */
public interface IURegistry {
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * Replaces the stored deployment descriptor of a registered root IU with the given one.
	 * 
	 * @param iuddHandle The handle of the new deployment descriptor, read through this runtime.
	 * @param allowBackLevel Whether a descriptor of a lower level may replace the stored one.
	 */
	public abstract void updateIUDeploymentDescriptor(IUDDHandle iuddHandle, boolean allowBackLevel) throws SIException;
}
