package com.ibm.ac.si.ap.service.win;

import com.ibm.ac.si.util.ACUProperties;

import java.io.File;
import java.io.IOException;

/*
 * Class: WinNative
 */
public abstract class WinNative {
	static final String COPYRIGHT_NOTICE =
	"(C)Copyright Example Corp. 2003, 2005";

	protected static final String WINDOWS_DLL_NAME = "WindowsAPI";

	/**
	 * Is set to <code>true</code> if the library is already loaded.
	 */
	protected  static boolean isLibraryLoaded = false;

	/* load the Windows native library. */
	static {
		// When the system property acsi_bootstrap_loaded is set, the library is taken as already
		// loaded and no load is attempted here.
		boolean fromBootStrap =
			System.getProperty("acsi_bootstrap_loaded") != null;
		if (fromBootStrap) {
			isLibraryLoaded = true;
		}
		if (!fromBootStrap) {
			try {
				System.loadLibrary(WINDOWS_DLL_NAME);
				isLibraryLoaded = true;
			} catch (UnsatisfiedLinkError e) {
				// protect from UnsatifiedLinkError in case the library is not available
				try {
					final String PFVBS = "/lib/WindowsAPI.dll";
					final String installLoc =
						ACUProperties
							.instance()
							.getACUProperties()
							.getProperty("acu.installLocation");
					final String window_dll_loc =
						installLoc + PFVBS;
					File dllFile = new File(window_dll_loc);
					System.load((dllFile).getCanonicalPath());
					isLibraryLoaded = true;
				} catch (java.lang.UnsatisfiedLinkError ex) {
					// ignore
				} catch (IOException ioex) {
					// ignore
				} catch (java.lang.Throwable t) {
					// ignore
				}
			}
		}
	}
}
