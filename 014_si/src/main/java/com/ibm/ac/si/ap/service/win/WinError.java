/*
 * Static access to the native last-error and message-formatting calls, each wrapper returning the
 * native result as is.
 */
package com.ibm.ac.si.ap.service.win;

import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;

public abstract class WinError extends WinNative {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "WinError";

	/**
	 * The status code of a call that succeeded.
	 */
	public static final long ERROR_SUCCESS = WinRegistryService.ERROR_SUCCESS;

	public static long getLastError() {
		return GetLastError();
	}

	/**
	 * RegistryValue uses this to turn a non-zero registry status into text for its exception.
	 */
	public static String formatMessage(long id) {
		return FormatMessage(id);
	}

	protected static native long GetLastError();

	protected static native String FormatMessage(long id);
}
