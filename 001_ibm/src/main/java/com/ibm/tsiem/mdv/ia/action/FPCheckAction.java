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
 * Checks for prerequisites of installing Fix Pack.
 */

public class FPCheckAction extends CustomCodeAction {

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
		try {
			// A fix whose name starts with FP is exempt from the lower-than-required check below.
			boolean isFP = proxy.substitute("$IA_FIX_NAME$").startsWith("FP");
			int preFPLevel = isIntNumber(proxy.substitute("$IA_FP_LEVEL$")) ? 
					(new Integer(proxy.substitute("$IA_FP_LEVEL$")).intValue()-1) : 0;
			
			String requiredVersion = "2.0.0." + String.valueOf(preFPLevel);
			String installedVersion = DETools.getPackageVersion("DCB71462DD4CCE826C3B714CF921A4AC");
			String minVersion = "2.0.0.0";
			
			UITools.getLogger().finest("requiredVersion="+requiredVersion);
			UITools.getLogger().finest("installedVersion="+installedVersion);
			
			// A present but malformed version is rejected before any comparison; an empty or
			// missing one falls through to the next check.
			if(installedVersion!=null && !installedVersion.trim().equals("") && !CheckTools.isValidVersion(installedVersion)){
				UITools.getLogger().finest("The version format should be v.r.m.f. This version '"+installedVersion+"' is invalid.");
				CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_COFIG_NOT_OK);
			}
			
			if (installedVersion == null || installedVersion.trim().equals("") 
					|| CheckTools.versionCompare(installedVersion, minVersion) < 0) {
				proxy.setVariable("$IA_SIMM_MIN_VERSION$",minVersion);
				proxy.setVariable("$IA_VERSION_REQ_MSG$",proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MIN$"));
				UITools.getLogger().finest("The prerequisiste of this MDV install is not met.");
				CheckTools.abortInstall(proxy,"mdv.ia.simnotfound", ConstantDataManager.RESULT_SIM_CHECK_MOD_NOT_OK);
			}
			int compareResult = CheckTools.versionCompare(installedVersion, requiredVersion);
			UITools.getLogger().finest("compareResult="+compareResult);
			// Equal versions, or a lower one when the fix is an FP, pass without setting any
			// variables.
			if (compareResult < 0 && !isFP) {
				proxy.setVariable("$IA_SIMM_MIN_VERSION$",requiredVersion);				
				// When an earlier fix pack is required, the message also names the installed
				// version and the fix pack level that is needed.
				if(preFPLevel>0){
					proxy.setVariable("$IA_REQUIRE_FP$",preFPLevel);
					proxy.setVariable("$IA_SIMM_INSTALLED_VERSION$",installedVersion);
					proxy.setVariable("$IA_VERSION_REQ_MSG$",
							proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MIN$")+"\n"+
							proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_INSTALLED$")+"\n"+
							proxy.substitute("$IA_VERSION_REQ_MSG_FP$"));
				}				
				else
					proxy.setVariable("$IA_VERSION_REQ_MSG$",proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MIN$"));
				
				UITools.getLogger().finest("The prerequisiste of this MDV install is not met.");
				CheckTools.abortInstall(proxy,"mdv.ia.simnotfound", ConstantDataManager.RESULT_SIM_CHECK_MOD_NOT_OK);
			} else if (compareResult > 0) {
				proxy.setVariable("$IA_SIMM_MAX_VERSION$",requiredVersion);
				proxy.setVariable("$IA_SIMM_INSTALLED_VERSION$",installedVersion);
				proxy.setVariable("$IA_VERSION_REQ_MSG$",
						proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_MAX$")+"\n"+
						proxy.substitute("$IA_VERSION_REQ_MSG_SIMM_INSTALLED$"));
				UITools.getLogger().finest("The system is up-to-date. No update is needed.");
				CheckTools.abortInstall(proxy,"mdv.ia.coiplanempty", ConstantDataManager.PREINSTALL_FINAL_CHECK_NOT_OK);
			}
		} catch (InstallAbortException iae) {
		} 
		UITools.getLogger().exiting(this.getClass().getName(), "install");
	}

	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {
	}
	
	/**
	 * Returns true only when Integer.parseInt accepts the text, so null, surrounding blanks or
	 * values beyond int range give false.
	 */
	public boolean isIntNumber(String num) {
		  try {
		    Integer.parseInt(num);
		  } catch(NumberFormatException nfe) {
		    return false;
		  }
		  return true;
		}
	
}
