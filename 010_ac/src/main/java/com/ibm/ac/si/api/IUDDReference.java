package com.ibm.ac.si.api;

/**
 * A reference to one element (a check, a requirement, an IU ...) of the deployment descriptor
 * behind an IUDDHandle, by the element's ID.
 */
public interface IUDDReference {
	/**
	 * Interface field: implicitly public static final.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * Returns the ID of the referenced element.
	 * 
	 * @return the element ID.
	 */
	String getID();

	/**
	 * Returns the handle of the descriptor that holds the referenced element.
	 * 
	 * @return the IUDDHandle of the descriptor.
	 */
	IUDDHandle getIUDDHandle();
}
