package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.Backup;
import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.ibm.tsiem.util.fileversion.FileVersionRegistry;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

/**
 * Class description:<br>
 * <i>The class is used to create a set of installer variables that are
 * used to determine if a file/artifact needs to be replaced. </i>
 * Currently supported file/artifact types:
 * <ul>
 * <li>normal file: need a valid location to be used as key</li>
 * <li>war file: specify location inside WAR and also location for the 
 * 			WAR itself</li>
 * <li>ear file: only location of EAR file should be provided</li>
 * <li>fixSQL: need to have two fields in value
 * 		1st, baseline; 2nd, absolute location of SQL file </li>
 * </ul> 
 *  
 */
public class InstallConfigAction extends CustomCodeAction {

	private InstallerProxy proxy;
	private FileVersionRegistry fvr;

	//installLanguage - must be in ISO-639 format!!
	private String InstallLanguage = "en"; //NON-NLS-1
	private String tsiemHome;
	
	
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
//		No Implementation
	}

	/**
	 * Reads the installed version registry, takes a backup, then turns each entry of the step
	 * registry file into boolean installer variables. Read and I/O failures abort the install with
	 * code 9, and any abort exception is swallowed here because the abort has already been
	 * requested.
	 */
	public void install(InstallerProxy installerProxy) throws InstallException {

        UITools.getLogger().entering(getClass().getName(), "install");

        try {
			setup(installerProxy);
			createIAVariables();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			try {
				CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_COFIG_NOT_OK);
			} catch (InstallAbortException ie) {
			}
		} catch (IOException e) {
			e.printStackTrace();
			try {
				CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_COFIG_NOT_OK);
			} catch (InstallAbortException ie) {
			}
		} catch (InstallAbortException e) {
		}
        UITools.getLogger().exiting(getClass().getName(), "install");
		
	}
	
	/**
	 * The order matters: proxy must be set before anything calls substitute, and the backup is
	 * taken before any variables are created that later steps may act on.
	 */
	private void setup(InstallerProxy installerProxy) throws InstallAbortException, IOException {

		proxy = installerProxy;
		fvr = new FileVersionRegistry(CheckTools.buildPath(
				proxy.substitute("$IAGLOBAL_TSIEM_installLocation$"),
				ConstantDataManager.VERSION_INI_DIRS), proxy
				.substitute("$IA_FIX_NAME$"));
        UITools.getLogger().finest("  version ini is read from " + fvr.getVersionIniLoc());
		
		tsiemHome = proxy.substitute("$IAGLOBAL_TSIEM_installLocation$");
		Backup backup = new Backup(proxy);
		backup.backup();
	}

	/**
	 * Each registry key is matched by prefix, so a key such as FILECOPY_x goes to the file copy
	 * handler. Keys that match no prefix are skipped silently, and the properties iteration order
	 * is not defined.
	 */
	private void createIAVariables() throws FileNotFoundException, IOException, InstallAbortException {
		
		Properties fileProp = new Properties();
		File fileVerProp = new File(CheckTools.buildPath(proxy
				.substitute("$INSTALLER_LAUNCH_DIR$"),
				ConstantDataManager.COI_STEP_FILE_REGISTRY));

		// If the registry file is missing, the install aborts. If abortInstall returns instead of
		// throwing, the load below then fails with FileNotFoundException and reaches the same
		// abort in install.
		if (!fileVerProp.exists()) {
			CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_COFIG_NOT_OK);
		}
		fileProp.load(new FileInputStream(fileVerProp));
		Iterator iter = fileProp.keySet().iterator();

		while (iter.hasNext()) {
			String key = (String) iter.next();
			String value = fileProp.getProperty(key);

			UITools.getLogger().finest("Create IA variables for [" + key + "," + value +"] pair");
			// The prefixes are upper-cased, so matching is case-sensitive against upper-case keys
			// only. A key written as filecopy_x will not match.
			if (key.startsWith("filecopy".toUpperCase(Locale.ENGLISH))) {
				createIAVarFileCopy(key, value);
			} else if (key.startsWith("deploywar".toUpperCase(Locale.ENGLISH))) {
				createIAVarDeployWar(key, value);
			} else if (key.startsWith("fixsql".toUpperCase(Locale.ENGLISH))) {
				createIAVarFixSQL(key, value);
			} else if ((key.startsWith("deployear".toUpperCase(Locale.ENGLISH))
					|| key.startsWith("deployservice".toUpperCase(Locale.ENGLISH)))) {
				createIAVarDeployTipApp(key, value);
			}
		}
	}

	/**
	 * Method description
	 * <br>value - normal file (already installed by COI plan): need a valid 
	 * 			location
	 * @param varName
	 * @param fileLoc
	 * @throws IOException
	 */
	private void createIAVarFileCopy(String varName, String fileLoc)
			throws IOException {
		// The value is a path relative to tsiemHome, joined by plain concatenation, so it must
		// begin with a separator. A compare result of -1 means the artifact is not replaced; any
		// other result marks it for copy and records it at the fix baseline.
		boolean fileCopy = false;
        String baseline = proxy.substitute("$IA_FIX_BASELINE$");
		String destination = tsiemHome + fileLoc;
		int compareResult = this.fvr.fileVersionCompare(destination, baseline);
		UITools.logArtifactComparisonResult( compareResult, destination );
		fileCopy = (compareResult != -1);
		setIAVar("IAGLOBAL_" + varName, fileCopy);

		if (fileCopy) {
			CheckTools.updateInstalledFiles(destination,
					baseline);
		}
	}

	/**
	 * Method description
	 * <br>value - war file: specify location inside WAR and also location for
	 * 			the WAR itself
	 * @param varName
	 * @param fileName
	 * @throws IOException
	 */
	private void createIAVarDeployWar(String varName, String fileName) throws IOException {
		
		boolean deployWar = false;
		boolean undeployWar = false;
		String baseline = proxy.substitute("$IA_FIX_BASELINE$");
		String destination = CheckTools.buildPath(proxy.substitute("$IAGLOBAL_WAR_DeployTo$"), new String[]{fileName});
		int compareResult = this.fvr.fileVersionCompare(destination, baseline);
		UITools.logArtifactComparisonResult( compareResult, destination );
		deployWar = (compareResult != -1);
		
		// The deployed copy is looked up under IAGLOBAL_installLocation, which is a different
		// variable from the IAGLOBAL_TSIEM_installLocation used for tsiemHome.
		String deployedWarLoc = CheckTools.buildPath(proxy.substitute("$IAGLOBAL_installLocation$"),
				ConstantDataManager.WARDeployedDIR);
		File fdeployedWar = new File(deployedWarLoc, fileName);
		UITools.getLogger().finest("fdeployedWar=" + fdeployedWar.getPath());

		if (fdeployedWar.exists() && deployWar) {
			undeployWar = true;
		}
		
		setIAVar("IAGLOBAL_" + varName + "_deploywar", deployWar);
		setIAVar("IAGLOBAL_" + varName + "_undeploywar", undeployWar);

		if (deployWar) {
			CheckTools.updateInstalledFiles(destination, baseline);
		}
	}

	/**
	 * Method description
	 * <br>value - ear file: only location of EAR file should be provided
	 * @param varName
	 * @param fileName
	 * @throws IOException
	 */
	private void createIAVarDeployTipApp(String varName, String fileName)
			throws IOException {

		boolean deployTipapp = false;
		boolean undeployTipapp = false;
        String baseline = proxy.substitute("$IA_FIX_BASELINE$");
		
		// need to determine if there are any EARs deployed in the same location
		String deployedTipappLoc = CheckTools.buildPath(proxy.substitute("$IAGLOBAL_installLocation$"),
				ConstantDataManager.TIPAPPDeployedDIR);
		File fdeployedTipapp = new File(deployedTipappLoc, fileName.substring(0,
				fileName.lastIndexOf("."))
				+ ".ear");
		String destination = fdeployedTipapp.getPath();
		UITools.getLogger().finest("fdeployedTipapp=" + destination
				);

		// Unlike the other handlers, the version is compared on the deployed location, not on a
		// source file.
		int compareResult = this.fvr.fileVersionCompare(destination, baseline);
		UITools.logArtifactComparisonResult( compareResult, destination );
		deployTipapp = (compareResult != -1);

		if (fdeployedTipapp.exists() && deployTipapp) {
			undeployTipapp = true;
		}

		setIAVar("IAGLOBAL_" + varName + "_deploy", deployTipapp);
		setIAVar("IAGLOBAL_" + varName + "_undeploy", undeployTipapp);

		if (deployTipapp) {
			CheckTools.updateInstalledFiles(destination, baseline);
		}
	}

	/**
	 * Method description
	 * <br>value - fixSQL: need to have two fields in value
	 * 			1st, baseline; 2nd, absolute location of SQL file
	 * @param varName
	 * @param value
	 * @throws IOException
	 */
	private void createIAVarFixSQL(String varName, String value)
			throws IOException {

		boolean deploySQL = false;
		String baseline = value.substring(0, value.indexOf("|"));
		String fileName = value.substring(value.indexOf("|") + 1);
		UITools.getLogger().finest("FIXSQL: [" + baseline + ","
				+ fileName + "]");

		int compareResult = this.fvr.fileVersionCompareFixSQL(fileName, baseline);
		UITools.logArtifactComparisonResult( compareResult, fileName );
		deploySQL = (compareResult != -1);
		setIAVar("IAGLOBAL_" + varName, deploySQL);

		if (deploySQL) {
			CheckTools.updateInstalledFiles(fileName, baseline);
		}
	}

	/**
	 * The name is wrapped in '$' delimiters so that later steps can reference it as
	 * $IAGLOBAL_...$.
	 */
	private void setIAVar(String iaVarName, boolean value) {
		UITools.getLogger().finest("set IA varialbes: $" + iaVarName + "$"
				+ "=" + value );
		proxy.setVariable("$" + iaVarName + "$", value);
	}

	public void setProxy(InstallerProxy installerProxy) {
		this.proxy = installerProxy;
	}

}
