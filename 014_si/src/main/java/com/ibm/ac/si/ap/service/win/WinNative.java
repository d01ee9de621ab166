package com.ibm.ac.si.ap.service.win;

import com.ibm.ac.si.util.ACUProperties;

import java.io.File;
import java.io.IOException;

/**
 * Master class to load the native Windows shared object library during the initialization
 * of helper classes throughout this package.
 */
public abstract class WinNative {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	protected static final String WINDOWS_DLL_NAME = "WindowsAPI";
	protected static boolean isLibraryLoaded = false;

		/** Static initializer to load the shared object library.  This will be run once */

	static {

				// need to see if we have already loaded the library during bootstrap

		boolean fromBootStrap = (System.getProperty("acsi_bootstrap_loaded") != null);
		// When a bootstrap step has already loaded the library, loading it again is skipped and
		// the flag is simply trusted.
		if (fromBootStrap) {
			isLibraryLoaded = true;
		}
		if (!fromBootStrap) {
			try {
				// First tries the normal library path; on failure it falls back to the install
				// location's lib folder.
				System.loadLibrary(WINDOWS_DLL_NAME);
				isLibraryLoaded = true;
			} catch (UnsatisfiedLinkError e) {
				try {

						// try looking for the library in the acu.installLocation/lib folder.

					final String PFVBS = "/lib/" + WINDOWS_DLL_NAME + ".dll";
					// If the property is missing, the path begins with "null" and loading fails
					// silently below, leaving the flag false.
					String installLoc = ACUProperties.instance().getACUProperties().
						getProperty("acu.installLocation");
					String window_dll_loc = installLoc + PFVBS;
					// Every failure here is swallowed; callers must check isLibraryLoaded, as
					// WinServiceImpl does.
					System.load(new File(window_dll_loc).getCanonicalPath());
					isLibraryLoaded = true;
				} catch (UnsatisfiedLinkError e2) {
				} catch (IOException ioex) {
				} catch (Throwable t) {
				}
			}
		}
	}
}
