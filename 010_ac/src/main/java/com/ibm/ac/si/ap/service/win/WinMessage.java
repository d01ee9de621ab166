/*
 * Wraps the Win32 SendMessageTimeout call in two static overloads, one with a numeric lParam and
 * one with a String lParam, each forwarding its arguments unchanged to a matching native method.
 * The String overload also logs the native return value through FileUtils before returning it. The
 * constants name the broadcast window handle, the setting-change message and the timeout flags
 * that callers pass in.
 */
package com.ibm.ac.si.ap.service.win;

import com.ibm.ac.si.util.FileUtils;

public abstract class WinMessage extends WinNative {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private final static String CLASSNAME = WinMessage.class.getName();

	/*
	 * All Windows
	 */
	/*
	 * Special value for HWND_BROADCAST
	 */
	public static long HWND_BROADCAST			= 0xFFFF;

	/*
	 * window messages
	*/
	public static long WM_WININICHANGE = 0x001A;
	/**
	 * Copied from WM_WININICHANGE, so both hold 0x001A.
	 */
	public static long WM_SETTINGCHANGE= WM_WININICHANGE;

	/*
	 * SendMessageTimeout flags
	 */
	public static long SMTO_NORMAL = 0x0000;
	/**
	 * Each flag is a separate bit, so they can be combined, e.g. SMTO_BLOCK | SMTO_ABORTIFHUNG
	 * gives 0x0003.
	 */
	public static long SMTO_BLOCK = 0x0001;
	public static long SMTO_ABORTIFHUNG = 0x0002;
	public static long SMTO_NOTIMEOUTIFNOTHUNG = 0x0008;

	// ************************************************************************
	// * Name:         sendMessageTimeout
	// * Description:  Native methods to access WIN32 SendMessageTimeout and a
	// * 			   convenience method to access SendMessageTimeoutW
	// * **********************************************************************

	public static long sendMessageTimeout (long hwnd, long msg, long wParam, long lParam, long fuFlags, long uTimeout, long[] result)
	{
		return SendMessageTimeout (hwnd, msg, wParam, lParam, fuFlags, uTimeout, result);
	}

	public static long sendMessageTimeout (long hwnd, long msg, long wParam, String lParam, long fuFlags, long uTimeout, long[] result)
	{
		long returnValue = SendMessageTimeout (hwnd, msg, wParam, lParam, fuFlags, uTimeout, result);
		// The logged value is the same value returned to the caller.
		FileUtils.instance().logMessage(new Long(returnValue));
		return returnValue;
	}

	protected static native long SendMessageTimeout (long hwnd, long msg, long wParam, long lParam, long fuFlags, long uTimeout, long[] result);

	protected static native long SendMessageTimeout (long hwnd, long msg, long wParam, String lParam, long fuFlags, long uTimeout, long[] result);
}
