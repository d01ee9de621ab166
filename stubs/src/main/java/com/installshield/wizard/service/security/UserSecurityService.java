/*
 * Stand-in for an installer's security service (com.installshield.wizard.service.security). Not
 * that framework's code: it answers from the user this JVM runs as.
 */
package com.installshield.wizard.service.security;

import com.installshield.wizard.service.ServiceException;
import com.sun.security.auth.module.NTSystem;
import com.sun.security.auth.module.UnixSystem;

import java.util.Arrays;

/**
 * The security service of the running user: on Windows an administrator is a member of the
 * Administrators group, elsewhere it is root.
 */
public class UserSecurityService implements SecurityService {

	/** SID of the built-in Administrators group */
	private static final String ADMINISTRATORS_SID = "S-1-5-32-544";

	public boolean isCurrentUserAdmin() throws ServiceException {
		try {
			if (System.getProperty("os.name").startsWith("Windows")) {
				return Arrays.asList(new NTSystem().getGroupIDs()).contains(ADMINISTRATORS_SID);
			}
			return new UnixSystem().getUid() == 0;
		} catch (RuntimeException | LinkageError e) {
			throw new ServiceException("The user running the installer cannot be read", e);
		}
	}
}
