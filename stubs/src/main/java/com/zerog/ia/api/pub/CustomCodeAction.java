/*
 * Stand-in for the installer host's (com.zerog.ia.api.pub) base class of custom actions. Not the
 * host's code: a plain replacement written from the 001_ibm custom actions.
 */
package com.zerog.ia.api.pub;

/**
 * An action the host runs during install and uninstall.
 */
public abstract class CustomCodeAction {

	public abstract void install(InstallerProxy installerProxy) throws InstallException;

	public abstract void uninstall(UninstallerProxy uninstallerProxy) throws InstallException;

	/** The message shown in the progress bar while the action installs; null for none. */
	public abstract String getInstallStatusMessage();

	/** The message shown in the progress bar while the action uninstalls; null for none. */
	public abstract String getUninstallStatusMessage();
}
