/*
 * Stand-in for an installer's security service (com.installshield.wizard.service.security). Not
 * that framework's code: a plain replacement written from its one caller, AdminRightCheckAction.
 */
package com.installshield.wizard.service.security;

import com.installshield.wizard.service.ServiceException;

/**
 * Answers questions about the user running the installer.
 */
public interface SecurityService {

	/** Whether the user running the installer has administrator rights. */
	boolean isCurrentUserAdmin() throws ServiceException;
}
