package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Logs installer variables, sorted by name, at fine level to help diagnose installs. This works
 * during both install and uninstall.
 */
public class ListVariablesAction extends CustomCodeAction {

	private InstallerProxy proxy;
	private UninstallerProxy unproxy;

	
	 /**
     * Returns the status message which is displayed in the progress
     * bar during installation.
     *
     *
     * @return String  The message to be displayed in the status panel
     */
    public String getInstallStatusMessage() {
        return null;
    }

    /**
     * Returns the status message which is displayed in the progress
     * bar during uninstallation.
     *
     *
     * @return String  The message to be displayed in the status panel
     */
    public String getUninstallStatusMessage() {
        return null;
    }
    
	/**
	 *  To handle undos, throw an InstallException if you need to
	 *  interrupt the execution of the install process.  Code placed
	 *  within this method should undo whatever has been done for an
	 *  install based upon values from proxy.getVariable(name)
	 *
	 *  Once the install process has been successfully completed, this
	 *  method will be deleted from the binary executable immediately after
	 *  the file property list is unloaded so that it can't be executed
	 *  in an undo.
	 *
	 *
	 *  @param  uninstallerProxy  The UninstallerProxy from which this
	 *                            custom action can get the value of
	 *                            uninstaller variables. Since we're
	 *                            doing an uninstall, user can also set
	 *                            and modify the values of uninstaller
	 *                            variables
	 *  @throws InstallException  generic exception for any installation
	 *                            problems
	 *  @see com.zerog.ia.api.pub.StandardVariables
	 */
	public void uninstall(UninstallerProxy uninstallerProxy)
			throws InstallException {
		this.unproxy = uninstallerProxy;
		this.exportIAVariablesUninstall();
	}

	public void install(InstallerProxy installerProxy) throws InstallException {

        UITools.getLogger().entering(getClass().getName(), "install");
		proxy = installerProxy;
        this.exportIAVariables();
        UITools.getLogger().exiting(getClass().getName(), "install");
		
	}
	
	/**
	 * This default regex matches every variable name when no filter is set.
	 */
	private final String MATCH_ALL = ".*"; 
	
	/**
	 * VAR_EXPORT_FILTER is a Java regex that must match the whole name, as String.matches
	 * requires. When VAR_EXPORT_FILTER_NEGATE is true, only the non-matching names are logged. An
	 * invalid regex throws PatternSyntaxException.
	 */
	private void exportIAVariables() {
		Enumeration<String> iaVars = proxy.getVariables();
		List<String> keyList = Collections.list(iaVars);
		Collections.sort(keyList);
		Enumeration<String> iaVarsSorted = Collections.enumeration(keyList);
		String filter = proxy.substitute("$VAR_EXPORT_FILTER$");
		boolean negativeFilter = CheckTools.strToBoolean(proxy.substitute("$VAR_EXPORT_FILTER_NEGATE$"));
		
		if (filter== null || "".equals(filter)) {
			filter = MATCH_ALL;
		}
		
		while (iaVarsSorted.hasMoreElements()) {
			String s = iaVarsSorted.nextElement();

			if(negativeFilter) {
				if(!s.matches(filter)) {
			        UITools.getLogger().fine(s + " = "
							+ proxy.substitute("$" + s + "$"));
				}
			} else {
				if(s.matches(filter)) {
			        UITools.getLogger().fine(s + " = "
							+ proxy.substitute("$" + s + "$"));
				}
			}  					
		}
	}

	/**
	 * This mirrors exportIAVariables but reads through the uninstaller proxy. Any change in one
	 * should be made in the other as well.
	 */
	private void exportIAVariablesUninstall() {
		Enumeration<String> iaVars = unproxy.getVariables();
		List<String> keyList = Collections.list(iaVars);
		Collections.sort(keyList);
		Enumeration<String> iaVarsSorted = Collections.enumeration(keyList);
		String filter = unproxy.substitute("$VAR_EXPORT_FILTER$");
		boolean negativeFilter = CheckTools.strToBoolean(unproxy.substitute("$VAR_EXPORT_FILTER_NEGATE$"));
		
		if (filter== null || "".equals(filter)) {
			filter = MATCH_ALL;
		}
		
		while (iaVarsSorted.hasMoreElements()) {
			String s = iaVarsSorted.nextElement();

			if(negativeFilter) {
				if(!s.matches(filter)) {
			        UITools.getLogger().fine(s + " = "
							+ unproxy.substitute("$" + s + "$"));
				}
			} else {
				if(s.matches(filter)) {
			        UITools.getLogger().fine(s + " = "
							+ unproxy.substitute("$" + s + "$"));
				}
			}  					
		}
	}
	
	public void setProxy(InstallerProxy installerProxy) {
		this.proxy = installerProxy;
	}

}
