package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

/**
 * A factory used to create an IndirectResourceManager.
 */
public interface IndirectResourceManagerFactory
{
	/**
	 * Implicitly public static final, and inherited by every factory.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Generate a singleton IndirectResourceManager object.  If the object has already been
	 * created, return the existing object (rather than create another one).
	 * 
	 * @param heMRID MRID of the caller
	 * @return a singleton IndirectResourceManager
	 * @exception UnknownResourceException if heMRID is invalid and resource managers cannot be created
	 */
	IndirectResourceManager create( String heMRID ) throws UnknownResourceException;
}
