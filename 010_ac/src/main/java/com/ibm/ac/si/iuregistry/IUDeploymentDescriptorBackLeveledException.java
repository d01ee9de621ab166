package com.ibm.ac.si.iuregistry;

/**
 * <p>
 * The IUDeploymentDescriptorBackLeveledException is thrown when a deployment descriptor is submitted to the Installation Unit Repository that has a lower version number as the one currently 
 * in the registry for a particular IU type.
 * </p>  
 * 
 *
 */
public class IUDeploymentDescriptorBackLeveledException
	extends IURegException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Adds no state; the arguments pass unchanged to IURegException.
	 */
	public IUDeploymentDescriptorBackLeveledException(Object errClass, String errMethod, String message, String key)
	{
		super(errClass, errMethod, message, key);
	}
}
