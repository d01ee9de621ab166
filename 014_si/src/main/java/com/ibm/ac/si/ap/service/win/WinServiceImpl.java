package com.ibm.ac.si.ap.service.win;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Base class for Windows Service implementations - this class does nothing other
 * than check to see if the Windows specific shared library has loaded and
 * make that status available to sub-classes.
 */
public abstract class WinServiceImpl extends WinNative {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "WinServiceImpl";

	/**
	 * Main constructor.
	 */
	public WinServiceImpl() throws ServiceException {
		final String METHOD = "WinServiceImpl()";
		// Construction fails fast when the native library is missing, so subclasses never make
		// native calls without it.
		if (!isLibraryLoaded) {
			throw new ServiceException(this, METHOD, new UnsatisfiedLinkError(),
				"unsatisfied_link_error", new String[]{WINDOWS_DLL_NAME});
		}
	}
}
