package com.ibm.ac.si.iuregistry;

/**
 * The HostingEnvironmentException is thrown if the IU Registry Component is not able to establish a hosting environment for installing IUs.
 * For example, if a root IU deployment descriptor specifies that the IU requires some user function or software module (reachable via a MIME type)
 * that doesn't exist in the current hosting environment, then a HostingEnvironmentException will be thrown. 
 * <p>
 *  
 *
 *
 */
public class HostingEnvironmentException
	extends IURegException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Arguments pass unchanged to IURegException, whose message key is resolved by SIException.
	 */
	public HostingEnvironmentException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}
}
