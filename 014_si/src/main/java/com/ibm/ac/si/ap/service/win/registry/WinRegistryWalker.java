/*
 * Declares one entry point that walks the registry from subKey under a root handle, passing what
 * it meets to the visitor.
 */
package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Walk the Windows registry tree.
 * 
 */
public interface WinRegistryWalker
{
	public static final String COPYRIGHT_NOTICE =
			"(C)Copyright Example Software Ltd. 2003, 2005";

	public void walk(long rootKey, String subKey, WinRegistryVisitor visitor)
			throws ActionException, ServiceException;
}
