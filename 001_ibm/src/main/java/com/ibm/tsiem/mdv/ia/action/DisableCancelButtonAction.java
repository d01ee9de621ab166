/*
 * Implements an installer custom-code action that disables the exit button of the shared wizard
 * GUI held in the static CustomPanel.gui field; uninstall does nothing.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.ibm.tsiem.mdv.ia.panel.CustomPanel;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Logger;

public class DisableCancelButtonAction extends CustomCodeAction {

	private static Logger traceLogger = UITools.getLogger();
	
	public DisableCancelButtonAction(){}


	public void install(InstallerProxy ip) {

		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);

		// Any exception, including a NullPointerException when gui is not yet set, is logged at
		// finest level and install still returns normally.
		try {
			CustomPanel.gui.setExitButtonEnabled(false);
		} catch (Exception e) {
			
			traceLogger.finest(e.getMessage());
		}
		
		traceLogger.exiting(this.getClass().getName(), methodName);
	}

	public String getInstallStatusMessage() {
		return null;
	}


	public String getUninstallStatusMessage() {
		return null;
	}


	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {
	}

}
