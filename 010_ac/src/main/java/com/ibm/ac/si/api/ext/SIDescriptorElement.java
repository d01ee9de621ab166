package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDReference;

/**
 * An element of a deployment descriptor, as the SI API extensions present it.
 */
public interface SIDescriptorElement
{
	/**
	 * Interface field, so it is implicitly public static final.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	/**
	 * Returns the reference to the IUDD containing this descriptor element.
	 * 
	 * @return the reference to the IUDD containing this descriptor element.
	 */
	public IUDDReference getIUDDReference();
}
