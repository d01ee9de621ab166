/*
 * Static registry from a version string to its Upgrade. setUpgrader replaces any earlier entry for
 * the same version, and getUpgrader returns null for a version never set.
 */
package com.ibm.ac.si.install;

import java.util.HashMap;

public class UpgradeServices {
	static final String COPYRIGHT_NOTICE =
								"(C)Copyright Examplesoft Ltd. 2003, 2005";

	public static Upgrade getUpgrader(final String version) {

		return (Upgrade) UpgradeServices.services.get(version);
	}

	public static void setUpgrader(final String version,
								   final Upgrade upgrade) {
		UpgradeServices.services.put(version, upgrade);
	}

	private UpgradeServices() {
		super();
	}

	private static HashMap services = new HashMap();
}
