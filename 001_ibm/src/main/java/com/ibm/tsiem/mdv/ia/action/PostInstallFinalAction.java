package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * Final action with no effect beyond logging entry and exit. It keeps the proxy but never uses it.
 */
public class PostInstallFinalAction extends CustomCodeAction {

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
	 * @param installerProxy
	 *            The InstallerProxy from which this custom action can get the
	 *            value of install-time variables. The variables are specified
	 *            in the dollar-delimited form $(variable name)$
	 * @throws InstallException
	 *             generic exception for any installation problems
	 * @see com.zerog.ia.api.pub.StandardVariables
	 */

	public void install(InstallerProxy installerProxy) throws InstallException {
        
        UITools.getLogger().entering(getClass().getName(), "install");
		// The proxy is stored for the lifetime of this action instance; nothing here reads it
		// again.
		proxy = installerProxy;
        UITools.getLogger().exiting(getClass().getName(), "install");
		
	}

	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {

        UITools.getLogger().entering(getClass().getName(), "uninstall");
        UITools.getLogger().exiting(getClass().getName(), "uninstall");
		
	}

}
