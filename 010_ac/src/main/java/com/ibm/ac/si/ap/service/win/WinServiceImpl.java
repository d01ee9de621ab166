package com.ibm.ac.si.ap.service.win;

import com.ibm.ac.si.ap.service.ServiceException;

/*
 * Class: WinServiceImpl
 */
public abstract class WinServiceImpl extends WinNative {
	static final String COPYRIGHT_NOTICE =
	"(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Classname
	 */
	private static final String CLASSNAME = "WinServiceImpl";

	/**
	 * Default constructor.
	 * 
	 * @throws ServiceException
	 *             Throws a ServiceException in case of an error.
	 */
	public WinServiceImpl () throws ServiceException {
		// Passed with the error so the failure is reported against this constructor.
		final String METHOD = "WinServiceImpl()";

		/*
		 * Check if the module is loaded and throw an exception if not.
		 */
		if (!isLibraryLoaded) {
			// Fails fast at construction so subclasses never reach a native call with the library
			// unloaded.
			throw new ServiceException(
				this,
				METHOD,
				new UnsatisfiedLinkError(),
				"unsatisfied_link_error",
				new String[] { WINDOWS_DLL_NAME });
		}
	}
}
