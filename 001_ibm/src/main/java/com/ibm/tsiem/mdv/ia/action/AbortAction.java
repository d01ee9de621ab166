/*
 * Implements an installer custom-code action that ends the installation when run, passing the
 * abort code held in the installer variable $IA_ABORT_FLAG$; uninstall does nothing.
 */
package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/** 
 * This action aborts the install
 */
public class AbortAction extends CustomCodeAction {
   
	private InstallerProxy proxy;
	
	public String getInstallStatusMessage() {
		return null;
	}

	public String getUninstallStatusMessage() {
		return null;
	}
	
	public void install(InstallerProxy installerProxy) throws InstallException {
	   
		UITools.getLogger().entering(this.getClass().getName(), "install");
	   	proxy = installerProxy;
	   	// The variable is substituted to its text and parsed with Integer.valueOf, so a value that
	   	// is not a decimal integer raises NumberFormatException before any abort is requested.
	   	proxy.abortInstallation(Integer.valueOf(proxy.substitute("$IA_ABORT_FLAG$")));
	   	UITools.getLogger().exiting(this.getClass().getName(), "install");   
   }

   public void uninstall(UninstallerProxy uninstallerProxy) throws InstallException {
   }
   
   public void setProxy(InstallerProxy proxy) {
		this.proxy = proxy;
	}
}
