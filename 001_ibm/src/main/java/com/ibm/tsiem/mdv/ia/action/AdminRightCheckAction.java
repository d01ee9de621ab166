/*
 * Implements an installer custom-code action that checks whether the current user has
 * administrator rights and, if not, asks the shared abort helper to stop with the no-admin message
 * key and result code. install stores the proxy before calling prerequisitesCheck, because the
 * check reads the security service through that field; uninstall does nothing.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.logging.Logger;

public class AdminRightCheckAction extends CustomCodeAction {
	
	private static Logger traceLogger = UITools.getLogger();
	
	private InstallerProxy proxy = null;

	public void install(InstallerProxy installerProxy) throws InstallException {
		
		proxy = installerProxy;
		String methodName = "install";
		traceLogger.entering(this.getClass().getName(), methodName);
		
		// An InstallAbortException from the check is only logged at finest level, so install
		// itself returns normally.
		try {
			prerequisitesCheck();
		} catch (InstallAbortException e) {
			traceLogger.finest(e.getMessage());
		}
		
		traceLogger.exiting(this.getClass().getName(), methodName);
	}
	
	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {
	}
	
	public String getInstallStatusMessage() {
		return null;
	}


	public String getUninstallStatusMessage() {
		return null;
	}
	
	private void prerequisitesCheck() throws InstallAbortException {
		
		traceLogger.entering("CheckPrerequisites", "prerequisitesCheck()");
		
		// The service is looked up from the proxy field that install has just set.
		SecurityService secserv = (SecurityService) proxy.getService(SecurityService.class);
		
		try {
			if (!secserv.isCurrentUserAdmin()) {
					traceLogger.finest("Check Admin Requirements-NOT OK");
					CheckTools.abortInstall(proxy,"mdv.ia.noadminright", ConstantDataManager.RESULT_ADMIN_RIGHT_CHECK_NOT_OK);
			}
		} catch (ServiceException se) {
			traceLogger.finest(se.getMessage());
			CheckTools.abortInstall(proxy,"mdv.ia.noadminright", ConstantDataManager.RESULT_ADMIN_RIGHT_CHECK_NOT_OK);
		}
		traceLogger.exiting("CheckPrerequisites", "prerequisitesCheck()");
	}
}
