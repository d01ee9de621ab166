package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Visitation callback for walking the Windows registry tree.
 *
 */
public interface WinRegistryVisitor
{
	/**
	 * Both callbacks may throw ActionException or ServiceException. rootKey is a long, so it can
	 * carry the sign-extended HKEY_ values from WinRegistryService.
	 */
	public static final String COPYRIGHT_NOTICE =
			"(C)Copyright Example Software Ltd. 2003, 2005";

	//-------------------------------------------------------------------------
	/**
	 * Accept a key from the registry.
	 * 
	 * @param rootKey
	 * @param keyPath
	 * @param keyName
	 * @throws ActionException
	 * @throws ServiceException
	 */
	public void acceptKey(long rootKey, String keyPath, String keyName)
			throws ActionException, ServiceException;

	/**
	 * Accept a value from the registry.
	 * 
	 * @param rootKey
	 * @param valuePath
	 * @param value
	 * @throws ActionException
	 * @throws ServiceException
	 */
	public void acceptValue(long rootKey, String valuePath, String value)
			throws ActionException, ServiceException;
}
