/*
 * Lazily creates one shared Platform whose getPlatform reads the os.name system property afresh on
 * each call, so it reports the JVM's operating system name.
 */
package com.ibm.ac.si.util;

/*****************************************************************
   <BR><BR>
   This class determines what platform this product is running on.
*****************************************************************/
public class Platform {
	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Vendor 2003, 2005";
		
	private static Platform instance = null;

	public static Platform instance() {
		if (instance == null) {
			instance = new Platform();
			instance.getPlatform();
		}
		return instance;		
	}

	private Platform() {
	}


	public String getPlatform() {
		return System.getProperty("os.name");
	}

}
