package com.ibm.tsiem.mdv.ia.action;

import com.ibm.ac.si.nls.SIException;
import com.ibm.tsiem.mdv.ia.helper.Backup;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Restore action for MDV TSIEM IA. Login:
 * <ul>
 * <li>Restore the backup
 * </ul>
 * 
 * 
 */

public class RestoreAction extends CustomCodeAction {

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
	}

	/**
	 * Restores the backup unless the run ended with abort flag 0 and INSTALL_SUCCESS equal to
	 * SUCCESS. Any other combination, including an unset variable, triggers a restore.
	 */
	public void install(InstallerProxy installerProxy) throws InstallException {

		UITools.getLogger().entering(getClass().getName(), "install");

		proxy = installerProxy;
		if (!(proxy.substitute("$IA_ABORT_FLAG$").equals(
				String.valueOf(0)) && proxy
				.substitute("$INSTALL_SUCCESS$").equals(
						"SUCCESS"))) {

			Backup backup = new Backup(proxy);
			try {
				// A restore that fails ends this action with an InstallException, so the installer
				// reports the system as not restored.
				backup.restore();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				throw new InstallException(e.toString());
			} catch (SIException e) {
				e.printStackTrace();
				throw new InstallException(e.toString());
			} catch (IOException e) {
				e.printStackTrace();
				throw new InstallException(e.toString());
			}
		}

		UITools.getLogger().exiting(getClass().getName(), "install");

	}
}
