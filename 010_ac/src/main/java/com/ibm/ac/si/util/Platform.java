/*
 * Gives the operating system name from the os.name system property, through one lazily created
 * shared instance.
 */
package com.ibm.ac.si.util;

public class Platform {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$
	
	private static Platform instance = null;
	
	public static Platform instance() {
		
		if (instance == null) {
			instance = new Platform();
			// The name returned here is discarded; getPlatform reads the property again on every
			// call.
			instance.getPlatform();
		}
		
		return instance;
	}
	
	private Platform() {
		
	}
	
	/**
	 * Returns the operating system name.
	 */
	public String getPlatform() {
		return System.getProperty("os.name");
	}
}
