package com.ibm.ac.si.util;

import com.ibm.ac.si.common.Platform;
import com.sun.security.auth.module.NTSystem;
import com.sun.security.auth.module.UnixSystem;

import java.util.Arrays;

/**
 * The authority of the user the runtime runs as.
 */
public class SystemAuthority {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/** SID of the built-in Administrators group */
	private static final String ADMINISTRATORS_SID = "S-1-5-32-544";

	/**
	 * @return whether the user is an administrator: on Windows a member of the Administrators
	 *         group, elsewhere the user with id 0
	 */
	public static boolean isCurrentUserAdmin() {
		if (Platform.IS_WINDOWS) {
			// Membership is checked by SID, not by group name, so the check does not depend on the
			// system language.
			return Arrays.asList(new NTSystem().getGroupIDs()).contains(ADMINISTRATORS_SID);
		}
		// A uid of 0 is root.
		return new UnixSystem().getUid() == 0;
	}
}
