/*
 * Static COM entry points that check their arguments in Java, then call the matching native
 * function and return its status unchanged. Because the class extends WinNative, first use runs
 * that class's static loader for the WindowsAPI library, so the natives are bound only if that
 * load worked. The COINIT and CLSCTX fields are bit flags that callers combine for the dwCoInit
 * and dwClsContext parameters.
 */
package com.ibm.ac.si.ap.service.win;

public abstract class WinComLibrary extends WinNative {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "WinComLibrary";

	/**
	 * Every GUID passed as a long array must have exactly this many elements; coCreateInstance and
	 * queryInterface reject any other length with IllegalArgumentException.
	 */
	private static final long GUID_ARRAY_LENGTH				= 11;

	public static final long S_OK							= 0;
	public static final long S_FALSE						= 1;
	/**
	 * Zero is treated as no handle: queryInterface, addRef and release throw rather than pass it
	 * to native code.
	 */
	public static final long INVALID_HANDLE					= 0;

	/**
	 * Only reserved equal to zero is accepted; anything else throws before COM is touched.
	 */
	public static long coInitializeEx(long reserved, long dwCoInit) {
		if (reserved != 0) {
			throw new IllegalArgumentException("Parameter 1 must be zero.");
		}
		return CoInitializeEx(reserved, dwCoInit);
	}

	public static void coUninitialize() {
		CoUninitialize();
	}

	/**
	 * Only clsid and riid are checked, for null and for length; pUnkOuter, dwClsContext and ppv go
	 * to the native call as given.
	 */
	public static long coCreateInstance(long[] clsid, long[] pUnkOuter, long dwClsContext,
										long[] riid, long[] ppv) {
		if (null == clsid) {
			throw new IllegalArgumentException("Parameter 1 can not be null.");
		}
		if (clsid.length != GUID_ARRAY_LENGTH) {
			throw new IllegalArgumentException("Parameter 1 must have 11 elements.");
		}
		if (null == riid) {
			throw new IllegalArgumentException("Parameter 1 can not be null.");
		}
		if (riid.length != GUID_ARRAY_LENGTH) {
			throw new IllegalArgumentException("Parameter 1 must have 11 elements.");
		}
		return CoCreateInstance(clsid, pUnkOuter, dwClsContext, riid, ppv);
	}

	public static long queryInterface(long handle, long[] iid, long[] ppvObject) {
		if (INVALID_HANDLE == handle) {
			throw new IllegalArgumentException("Parameter 1 can not be INVALID_HANDLE.");
		}
		if (null == iid) {
			throw new IllegalArgumentException("Parameter 2 can not be null.");
		}
		if (iid.length != GUID_ARRAY_LENGTH) {
			throw new IllegalArgumentException("Parameter 2 must have 11 elements.");
		}
		return QueryInterface(handle, iid, ppvObject);
	}

	public static long addRef(long handle) {
		if (INVALID_HANDLE == handle) {
			throw new IllegalArgumentException("Parameter 1 can not be INVALID_HANDLE.");
		}
		return AddRef(handle);
	}

	/**
	 * Returns whatever the native Release reports; the handle check is the only guard.
	 */
	public static long release(long handle) {
		if (INVALID_HANDLE == handle) {
			throw new IllegalArgumentException("Parameter 1 can not be INVALID_HANDLE.");
		}
		return Release(handle);
	}

	protected static native long CoInitializeEx(long reserved, long dwCoInit);

	protected static native void CoUninitialize();

	protected static native long CoCreateInstance(long[] clsid, long[] pUnkOuter,
												long dwClsContext, long[] riid, long[] ppv);

	protected static native long QueryInterface(long handle, long[] iid, long[] ppvObject);

	protected static native long AddRef(long handle);

	protected static native long Release(long handle);

    /**
     * Apartment options for coInitializeEx; MULTITHREADED is zero, so it is what dwCoInit means
     * when no apartment bit is set.
     */
    public static long COINIT_MULTITHREADED                 = 0x0;
    public static long COINIT_APARTMENTTHREADED             = 0x2;
    public static long COINIT_DISABLE_OLE1DDE               = 0x4;
    public static long COINIT_SPEED_OVER_MEMORY             = 0x8;

    /**
     * Class-context bits for coCreateInstance, meant to be ORed, e.g. CLSCTX_INPROC_SERVER |
     * CLSCTX_LOCAL_SERVER gives 0x1 | 0x4 = 0x5.
     */
    public static long CLSCTX_INPROC_SERVER                 = 0x1;
    public static long CLSCTX_INPROC_HANDLER                = 0x2;
    public static long CLSCTX_LOCAL_SERVER                  = 0x4;
    public static long CLSCTX_INPROC_SERVER16               = 0x8;
    public static long CLSCTX_REMOTE_SERVER                 = 0x10;
    public static long CLSCTX_INPROC_HANDLER16              = 0x20;
    public static long CLSCTX_RESERVED1                     = 0x40;
    public static long CLSCTX_RESERVED2                     = 0x80;
    public static long CLSCTX_RESERVED3                     = 0x100;
    public static long CLSCTX_RESERVED4                     = 0x200;
    public static long CLSCTX_NO_CODE_DOWNLOAD              = 0x400;
    public static long CLSCTX_RESERVED5                     = 0x800;
    public static long CLSCTX_NO_CUSTOM_MARSHAL             = 0x1000;
    public static long CLSCTX_ENABLE_CODE_DOWNLOAD          = 0x2000;
    public static long CLSCTX_NO_FAILURE_LOG                = 0x4000;
    public static long CLSCTX_DISABLE_AAA                   = 0x8000;
    public static long CLSCTX_ENABLE_AAA                    = 0x10000;
    public static long CLSCTX_FROM_DEFAULT_CONTEXT          = 0x20000;
}
