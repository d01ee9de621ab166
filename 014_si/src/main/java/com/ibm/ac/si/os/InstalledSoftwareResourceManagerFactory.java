/*
 * Hands out one shared factory, and through it one InstalledSoftwareResourceManager, each created
 * on its first request.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

public class InstalledSoftwareResourceManagerFactory implements
		IndirectResourceManagerFactory {

	// Write the copyright notice as part of the code.
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	public static InstalledSoftwareResourceManagerFactory instance() {
		if (instance == null)
			instance = new InstalledSoftwareResourceManagerFactory();
		return instance;
	}

	private InstalledSoftwareResourceManagerFactory() {
	}

	public IndirectResourceManager create(String heMRID)
			throws UnknownResourceException {
		// heMRID is not used, so every host gets the same manager instance.
		if (mgr == null)
			mgr = new InstalledSoftwareResourceManager();
		return mgr;
	}
	
	private static InstalledSoftwareResourceManagerFactory instance = null;
	private InstalledSoftwareResourceManager mgr = null;
}
