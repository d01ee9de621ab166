package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.EnvVars;
import com.ibm.tsiem.mdv.ia.helper.IATool;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.OSToolsFactory;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Loads the locale defaults into installer variables and points the log location at the TSIEM_HOME
 * log directory. If TSIEM_HOME is unset, the install aborts with code 6.
 */
public class SetLogLocation extends CustomCodeAction {

	private InstallerProxy proxy;
	private ResourceBundle resBundle;
	
	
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
        UITools.getLogger().entering(getClass().getName(), "uninstall");
		// user.home is set first so the log location is valid even when TSIEM_HOME is missing or
		// not writable. Unlike install, uninstall never aborts here.
		uninstallerProxy.setVariable("$IAGLOBAL_LOG_Location$", System.getProperty("user.home").toString());


        String TSIEMHome = EnvVars.getTSIEMHomeVar();
        UITools.getLogger().finest("TSIEMHome=" + TSIEMHome);
    	//set the log dir
        if ((TSIEMHome != null) && !(TSIEMHome.equals(""))) {
            //create the log dir if TSIEM_HOME is valid and is a writeable location
            File tsiemDir = new File(TSIEMHome);
            if (tsiemDir.exists() && tsiemDir.canRead() && tsiemDir.canWrite()) {
            	uninstallerProxy.setVariable(
            			"$IAGLOBAL_LOG_Location$", CheckTools
    							.buildPath(TSIEMHome, ConstantDataManager.LOG_DIRS));
                new File( uninstallerProxy.substitute("$IAGLOBAL_LOG_Location$") ).mkdirs();
            }        	
        }
	}
  
	public void install(InstallerProxy installerProxy) throws InstallException {
		
        UITools.getLogger().entering(getClass().getName(), "install");
        this.setProxy(installerProxy);

        this.resBundle = UITools.getMDVIADefaultsBundle(proxy.substitute("$INSTALLER_LOCALE$"));
        UITools.getLogger().info("Resource Bundle Locale: " + resBundle.getLocale());
		// Defaults must be loaded before the log location is set, because they provide
		// IAGLOBAL_INSTALLER_SUPPORT_TOOLS and other variables used later.
		setDefaultsFromProperties();
		
        int contin = 0;
        contin = this.setLogLocation( EnvVars.getTSIEMHomeVar());

        if (contin != 0) {
			return;        	
        }
	}
	
	/**
	 * Returns 0 when TSIEM_HOME is set, even if it is not readable and writable; in that case the
	 * log location stays at user.home. Returns -1 after requesting the abort.
	 */
	protected int setLogLocation(String TSIEMHome) {
		//set to user.home so that it is guaranteed to exist.
		proxy.setVariable("$IAGLOBAL_LOG_Location$", System.getProperty("user.home").toString());
        if ((TSIEMHome != null) && !(TSIEMHome.equals(""))) {
             UITools.getLogger().finest("TSIEM_HOME = " + TSIEMHome );
             //set the log dir
             String logLoc = CheckTools.buildPath(TSIEMHome, ConstantDataManager.LOG_DIRS);

             //create the log dir if TSIEM_HOME is valid and is a writeable location
             File tsiemDir = new File(TSIEMHome);
             if (tsiemDir.exists() && tsiemDir.canRead() && tsiemDir.canWrite()) {
                 proxy.setVariable("$IAGLOBAL_LOG_Location$", logLoc);
                 new File( proxy.substitute("$IAGLOBAL_LOG_Location$") ).mkdirs();
             }
             UITools.getLogger().finest("$IAGLOBAL_LOG_Location$=" + proxy.substitute("$IAGLOBAL_LOG_Location$"));
             return 0;
        } else {
            UITools.getLogger().finest("TSIEM_HOME env. var not set");
            try {
                CheckTools.abortInstall(proxy, "mdv.ia.tsiemhomenotfound", ConstantDataManager.RESULT_INIALIZE_NOT_OK);
            } catch (InstallAbortException ex) {
                UITools.getLogger().throwing(getClass().getName(), "setLogLocation", ex);
            }
        }
        return -1;
	}
	

	/**
	 * Every key in the locale bundle is handed to IATool.processKeyValue. Once that is done, the
	 * OS tools are pointed at the support tools path that the bundle may have set.
	 */
	private void setDefaultsFromProperties()
    {
        Enumeration<String> bundleKeys = resBundle.getKeys();
        while (bundleKeys.hasMoreElements()) {
            String key = bundleKeys.nextElement();
            String value = resBundle.getString(key);
            IATool.processKeyValue(proxy, key, value);
          }
        
        //set up IA tools implementation       
        OSToolsFactory.getOSTools().setInstallToolsPath(proxy.substitute("$IAGLOBAL_INSTALLER_SUPPORT_TOOLS$"));
    }

	protected void setProxy(InstallerProxy installerProxy) {
		this.proxy = installerProxy;
	}
}
