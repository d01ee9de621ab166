/*
 * Wrappers around a native SendMessageTimeout in two overloads, one taking lParam as a number and
 * one as a String, with constants for the window, message and flag arguments.
 */
package com.ibm.ac.si.ap.service.win;

import com.ibm.ac.si.util.FileUtils;

public abstract class WinMessage extends WinNative {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "WinMessage";

	public static long sendMessageTimeout(long hWnd, long Msg, long wParam, long lParam,
												long fuFlags, long uTimeout, long[] lpdwResult) {
		return SendMessageTimeout(hWnd, Msg, wParam, lParam, fuFlags, uTimeout, lpdwResult);
	}

	/**
	 * Unlike the numeric overload, this one writes the native result to the FileUtils log before
	 * returning it.
	 */
	public static long sendMessageTimeout(long hWnd, long Msg, long wParam, String lParam,
												long fuFlags, long uTimeout, long[] lpdwResult) {
		long res = SendMessageTimeout(hWnd, Msg, wParam, lParam, fuFlags, uTimeout, lpdwResult);
		FileUtils.instance().logMessage(new Long(res));
		return res;
	}

	protected static native long SendMessageTimeout(long hWnd, long Msg, long wParam, long lParam,
													long fuFlags, long uTimeout, long[] lpdwResult);

	protected static native long SendMessageTimeout(long hWnd, long Msg, long wParam, String lParam,
													long fuFlags, long uTimeout, long[] lpdwResult);

	public static long HWND_BROADCAST						= 0xFFFF;

	public static long WM_WININICHANGE   = 0x1A;
	/**
	 * Alias with the same value, 0x1A, so either name can be sent.
	 */
	public static long WM_SETTINGCHANGE  = WinMessage.WM_WININICHANGE;

	/**
	 * Flags for fuFlags that may be ORed, e.g. SMTO_BLOCK | SMTO_ABORTIFHUNG = 0x3.
	 */
	public static long SMTO_NORMAL = 0x0;
	public static long SMTO_BLOCK = 0x1;
	public static long SMTO_ABORTIFHUNG = 0x2;
	public static long SMTO_NOTIMEOUTIFNOTHUNG = 0x8;

}
