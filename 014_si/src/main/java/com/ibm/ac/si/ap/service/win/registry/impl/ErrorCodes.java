package com.ibm.ac.si.ap.service.win.registry.impl;

import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;

/**
 * The Win32 status codes that the registry calls return; they are those of WinRegistryService.
 */
public class ErrorCodes
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Taken from WinRegistryService, so code using either class compares against the same values.
	 */
	public static final long ERROR_SUCCESS = WinRegistryService.ERROR_SUCCESS;
	public static final long ERROR_MORE_DATA = WinRegistryService.ERROR_MORE_DATA;
}
