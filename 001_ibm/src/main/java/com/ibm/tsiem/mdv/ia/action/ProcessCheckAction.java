package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.JustOneInstance;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * Aborts the install with code 1 when another installer process already holds the lock file in the
 * log location.
 */
public class ProcessCheckAction extends CustomCodeAction {

	private InstallerProxy proxy;

	/**
	 * Returns the status message which is displayed in the progress bar during
	 * installation.
	 * 
	 * 
	 * @return String The message to be displayed in the status panel
	 */
	public String getInstallStatusMessage() {
		return null;
	}

	/**
	 * Returns the status message which is displayed in the progress bar during
	 * uninstallation.
	 * 
	 * 
	 * @return String The message to be displayed in the status panel
	 */
	public String getUninstallStatusMessage() {
		return null;
	}

	/**
	 * To handle undos, throw an InstallException if you need to interrupt the
	 * execution of the install process. Code placed within this method should
	 * undo whatever has been done for an install based upon values from
	 * proxy.getVariable(name)
	 * 
	 * Once the install process has been successfully completed, this method
	 * will be deleted from the binary executable immediately after the file
	 * property list is unloaded so that it can't be executed in an undo.
	 * 
	 * 
	 * @param uninstallerProxy
	 *            The UninstallerProxy from which this custom action can get the
	 *            value of uninstaller variables. Since we're doing an
	 *            uninstall, user can also set and modify the values of
	 *            uninstaller variables
	 * @throws InstallException
	 *             generic exception for any installation problems
	 * @see com.zerog.ia.api.pub.StandardVariables
	 */
	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {

		// No implementation
	}

	public void install(InstallerProxy installerProxy) throws InstallException {
		UITools.getLogger().entering(getClass().getName(), "install");
		proxy = installerProxy;
		try {
			// The lock lives in IAGLOBAL_LOG_Location, so this action must run after that variable
			// is set, for example by SetLogLocation.
			String lockFile = CheckTools.buildPath(proxy
					.substitute("$IAGLOBAL_LOG_Location$"),
					new String[] { "MDV_process.lck" });
			boolean result = this.processCheck(lockFile);
			if (!result) {
				UITools.getLogger().finest(
						"processCheck() fail. Duplicate process found.");
				CheckTools.abortInstall(proxy, "mdv.ia.doubleprocess",
						ConstantDataManager.RESULT_PROCESS_CHECK_NOT_OK);
			}
		} catch (InstallAbortException iae) {
			// Installer has been aborted. It is not necessary to rethrow the
			// execption
		}
		UITools.getLogger().exiting(getClass().getName(), "install");
	}

	/**
	 * Returns true when no other instance is active. Whether the check also holds the lock for the
	 * rest of the run depends on JustOneInstance.
	 */
	public boolean processCheck(String filename) {

		UITools.getLogger().finest("processCheck().filename=" + filename);
		JustOneInstance onlyOne = new JustOneInstance(filename);
		if (onlyOne.isAppActive()) {
			return false;
		} else {
			return true;
		}

	}

	public void setProxy(InstallerProxy installerProxy) {
		this.proxy = installerProxy;
	}

}
