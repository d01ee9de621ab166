/*
 * Implements an installer custom-code action that, when DE is detected, stores the classpath
 * string from DETools.addDEToClassPath in the global installer variable $IAGLOBAL_SI_CLASSPATH$,
 * and otherwise requests an abort with the DE-not-found message and result code.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.DETools;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/** 
 * This action class when invoked: 
 * 1. Sets the SI classpath variable if DE is installed, otherwise aborts the install
 * 
 */
public class DEInializeAction extends CustomCodeAction {

	public String getInstallStatusMessage() {
		return null;
	}

	public String getUninstallStatusMessage() {
		return null;
	}

	public void install(InstallerProxy installerProxy)
			throws InstallException {
		if (DETools.isDEInstalled()) {
			installerProxy.setVariable("$IAGLOBAL_SI_CLASSPATH$", DETools.addDEToClassPath());
		} else {
			UITools.getLogger().finest("DE is not found ");
			// The abort exception is only printed, so install returns normally after requesting
			// the abort.
			try {
				CheckTools.abortInstall(installerProxy, "mdv.ia.denotfound", ConstantDataManager.RESULT_SIMMOD_CHECK_DE_NOT_OK);
			} catch (InstallAbortException e) {
				e.printStackTrace();
			}
		}
	}

	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {
		// On uninstall the classpath call is made again, but its result is not stored in any
		// variable.
		if (DETools.isDEInstalled()) {
			DETools.addDEToClassPath();
		}
	}
	
}
