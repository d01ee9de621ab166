package com.ibm.ac.si.instances;

import com.ibm.ac.si.nls.SIException;

/**
 * An element managed by the SI runtime: an installed IU instance
 * ({@link IUInstance}) or a resource instance ({@link ResourceInstance}).
 */
public interface IManagedElement {

	/**
	 * ManagedElement, the base class, compares elements by name, hosting environment and
	 * discriminant only. GUID, IUTypeID, SI MRID and status take no part in equality.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @return the globally unique identifier of this element
	 */
	public String getGUID();

	/**
	 * @return the name of this element
	 */
	public String getName();

	/**
	 * @return the hosting environment (its MRID) of this element
	 */
	public String getHostingEnv();

	/**
	 * @return the discriminant of this element
	 */
	public String getDiscriminant();

	/**
	 * @return the IUTypeID of this element, null for a resource instance
	 */
	public IUTypeID getIUTypeID();

	/**
	 * @return the instance identifier of this element
	 */
	public InstanceID getInstanceID();

	/**
	 * @return the MRID of the software installation of this element
	 */
	public String getSIMrid();

	/**
	 * @return the status of this element
	 */
	public int getStatus();

	/**
	 * @param status the status to set
	 * @throws SIException if the status is not valid for this element
	 */
	public void setStatus(int status) throws SIException;
}
