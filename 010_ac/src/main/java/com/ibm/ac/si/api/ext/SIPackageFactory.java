package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;

/**
 * This class is used to create the SIPackage object.
 */
public class SIPackageFactory
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
	
	/**
	 * creates an SIPackage object.
	 * 
	 * @param iudd
	 * @return the created SIPackage object
	 * 
	 * @throws SIPackageException
	 */
	public static SIPackage createPackage(IUDDHandle iudd) throws SIPackageException
	{
	    // Every call builds a new package from the handle; no instance is cached or shared.
	    return new SIPackageImpl(iudd);
	}
}
