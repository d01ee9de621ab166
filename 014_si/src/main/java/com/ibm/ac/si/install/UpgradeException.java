/*
 * InstallException subtype for upgrade failures; constructors forward a key with parameters, or a
 * cause with a key, unchanged.
 */
package com.ibm.ac.si.install;

public class UpgradeException
			extends InstallException {

	static final String COPYRIGHT_NOTICE =
								"(C)Copyright Examplesoft Ltd. 2003, 2005";

	UpgradeException(final String msgKey, final String[] params) {
		super(msgKey, params);
	}

	UpgradeException(final Throwable e,
								   final String msgKey) {
		super(e, msgKey);
	}

}
