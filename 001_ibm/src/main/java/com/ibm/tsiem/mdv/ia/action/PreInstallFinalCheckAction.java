package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.util.ResourceBundle;

/**
 * Aborts the install with code 7 unless at least one selected component has a non-service step
 * folder in the runtime plan.
 */
public class PreInstallFinalCheckAction extends CustomCodeAction {

	private InstallerProxy proxy;
	private ResourceBundle resBundle;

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

	public void install(InstallerProxy installerProxy) throws InstallException {

		UITools.getLogger().entering(getClass().getName(), "install");

		proxy = installerProxy;
		this.setResBundle(UITools.getMDVIADefaultsBundle(proxy
				.substitute("$INSTALLER_LOCALE$")));
		CheckCOIComponents();

	}

	private void CheckCOIComponents() {
		/*
		 * Checks the runtime-plan folder for non-service TSIEM
		 * applications. If there aren't any non-service applications, we'll
		 * abort the installation.
		 */
		boolean canInstall = false;
		// This throws NullPointerException if substitute returns null. An empty selection skips
		// the folder scan and leads straight to the abort.
		String selectedCOM = proxy.substitute(
				"$IAGLOBAL_COI_INSTALL_SELECTED_COMP$").trim();
		UITools.getLogger().finest("IAGLOBAL_COI_SELECTED_LOGICAL_COMPONENTS="
				+ selectedCOM);

		if (!selectedCOM.equals("")) {
			// look in the runtime-plan folder to determine if a non-service app
			// was selected.
			String[] runtimePlanDir = new String[] { "plan", "install",
					"MachinePlan_localhost" };
			File runtimePlan = new File(CheckTools.buildPath(
					proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$"),
					runtimePlanDir));
			// listFiles returns null when the plan folder is missing; that case is treated as
			// an empty folder.
			File[] steps = runtimePlan.listFiles();
			// The first six characters of each folder name are skipped before the service prefix
			// is tested. Folders shorter than 6 plus the prefix length, which is 31 characters,
			// are ignored entirely, even if they are non-service.
			int prefixLength = 6;
			String servicePrefix = "IAGLOBAL_COI_STEP_SERVICE";
			for (File step : steps != null ? steps : new File[0]) {
				if (step.isDirectory()
						&& step.getName().length() >= prefixLength
								+ servicePrefix.length()) {
					String folderName = step.getName().substring(6);
					// If we found at least one step folder that's a directory
					// and doesn't start with the service prefix,
					// then we can continue with the install.
					if (!folderName.startsWith(servicePrefix)) {
						UITools.getLogger().finest(
								"Fount non-service TSIEM steps ["
										+ step.getName() + "], installation will continue.");
						canInstall = true;
						break;
					}

				}
			}

		}

		if (!canInstall) {
			if (selectedCOM.equals("")) {
				UITools.getLogger()
						.finest(
								"No logical component is selected. Installation is about to abort.");
			} else {
				UITools
						.getLogger()
						.finest(
								"No non-service logical component is selected. Installation is about to abort.");
			}
			try {
				// No COI steps availabe. TSIEMService fix do not apply;
				// Terminate the application!
				proxy
						.setVariable("$IA_VERSION_REQ_MSG$",
								getVersionReqMessage());
				UITools.getLogger().finest(
						"$IA_VERSION_REQ_MSG$="
								+ proxy.substitute("$IA_VERSION_REQ_MSG$"));
				// abortInstall signals failure through InstallAbortException. It is caught here,
				// so install returns normally after requesting the abort.
				CheckTools.abortInstall(this.proxy, "mdv.ia.coiplanempty",
						ConstantDataManager.PREINSTALL_FINAL_CHECK_NOT_OK);
				
			} catch (InstallAbortException e) {
				e.printStackTrace();
			}
		}
	}

	private String getVersionReqMessage() {
		return "";
	}

	public void setResBundle(ResourceBundle resBundle) {
		this.resBundle = resBundle;
	}

	public ResourceBundle getResBundle() {
		return this.resBundle;
	}

}
