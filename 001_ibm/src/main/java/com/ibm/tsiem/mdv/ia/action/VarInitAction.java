package com.ibm.tsiem.mdv.ia.action;

import com.ibm.tsiem.mdv.ia.helper.CheckTools;
import com.ibm.tsiem.mdv.ia.helper.ConstantDataManager;
import com.ibm.tsiem.mdv.ia.helper.EnvVars;
import com.ibm.tsiem.mdv.ia.helper.IATool;
import com.ibm.tsiem.mdv.ia.helper.InstallAbortException;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.ibm.tsiem.util.crmio.CredentialRetriever;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * This class implements an extra Install Anywhere Custom Action which supports initialization of some variables.<br>
 * Mainly reads the COI in memory properties file with the missing installation variables.
 */
public class VarInitAction extends CustomCodeAction {

	private InstallerProxy proxy;
	private VariableAccess vAccess;
	private ResourceBundle resBundle;
	String tsiemHome;
        
    // Phrase for retrieving the database password.
    private static final String PHRASE = "REPLACE_WITH_PHRASE";
	
	/** Specify the location of SE BL files from installation directory */
    private final static String[] BLREC_DIRS = {"server", "run"};

	@Override
	public String getInstallStatusMessage() {
		return null;
	}

	@Override
	public String getUninstallStatusMessage() {
		return null;
	}
	
	/**
	 * Get all the proxy information. How to access, set, get variable values in 
	 * InstallProxy :
	 * • Use InstallProxy .setVariable() to set or create a variable (provide the internal
     * variable name as parameter) 
     * • Use InstallProxy .substitute() to read a variable value (provide the syntax <br>
     * long name as parameter which is $INTERNAL_VAR_NAME$ => e.g. : $USER_INSTALL_DIR$).
	 */
	@Override
	public void install(InstallerProxy installer) throws InstallException {
		UITools.getLogger().entering(this.getClass().getName(), "install");
                
        proxy = installer;
        vAccess = installer;
        resBundle = UITools.getMDVIADefaultsBundle(proxy.substitute("$INSTALLER_LOCALE$"));
        
		tsiemHome = EnvVars.getTSIEMHomeVar();
		UITools.getLogger().finest("TSIEMHome=" + tsiemHome);
		// Without TSIEM_HOME no path can be built, so the install is aborted and none of the
		// variables are set.
		if ( tsiemHome == null  ){
			UITools.getLogger().finest("TSIEM_HOME env. var not set");
			try {
                            CheckTools.abortInstall(proxy, "mdv.ia.tsiemhomenotfound", ConstantDataManager.RESULT_VAR_INIT_NOT_OK);
                        } catch (InstallAbortException e) {
			}
			return;
		}
		
		// The InstallAbortException is caught and dropped on purpose, so install returns normally
		// once CheckTools.abortInstall has been called.
		try {
			try {
				setIAVariablesToDefaults();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_VAR_INIT_NOT_OK);
			} catch (IOException e) {
				e.printStackTrace();
				CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_VAR_INIT_NOT_OK);
			}
		} catch (InstallAbortException iae) {
		}
		
        UITools.getLogger().exiting(this.getClass().getName(), "install");
	}
	
    @Override
    public void uninstall(UninstallerProxy uninstaller) throws InstallException {
        vAccess = uninstaller;
        setInstalledTSIEMCredentials();
    }
    
	/* Set the IA variables from the COI properties file and derived values. */
	private void setIAVariablesToDefaults() throws InstallAbortException, FileNotFoundException, IOException{
		setDefaultsFromCOIProperties();
		setOtherProperties();
		setInstalledTSIEMCredentials();
	}
		
/**
	 * This method reads the installvariables.properties file into a Property object. <br>
	 * From the property it sets the Install Anywhere Variables.
	 * Only the variables that start with IAGLOBAL_ and do not end with _PASSWORD are retained.
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 * @throws InstallAbortException 
	 */
		private void setDefaultsFromCOIProperties() throws InstallAbortException, FileNotFoundException, IOException{
			String coiPropLoc = CheckTools.buildPath(tsiemHome, ConstantDataManager.TSIEM_UNINSTALLER_DIR);
			File coiPropFile = new File(coiPropLoc, "installvariables.properties");
			// A missing properties file aborts the install, and nothing is set from it.
			if (!coiPropFile.exists()){
				UITools.getLogger().finest("COI properties file [" + coiPropFile.getPath() +"] does not exist.");
                CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_VAR_INIT_NOT_OK);
				return;
			}
			/* Create a Properties object based on the Properties file. */
			Properties properties = new Properties();
			properties.load(new FileInputStream(coiPropFile));

			/* Retrieve all keys (IA variable keys) for setting the variables. */
			Iterator iter = properties.keySet().iterator();

			/* Set the retained IA variables from properties for default values. */
			while (iter.hasNext()) {
		    	String key = (String)iter.next();
		    	String value = properties.getProperty(key);
		    	
		    	if( (key.startsWith("IAGLOBAL_")) && (!key.endsWith("_PASSWORD")) ) { // Password variables are skipped
		    		IATool.processKeyValue(proxy, key, value);
		    	}
			}
		}

		/**
		 * Retrieve and set the middleware and SE credentials.<br>
         * The set password variables are listed in IA_CRYPT_SERIE.
		 */
		private void setInstalledTSIEMCredentials() {

        	final String blrecFile = CheckTools.buildPath(vAccess.substitute("$IAGLOBAL_SIM_installLocation$"), BLREC_DIRS);
        	CredentialRetriever cr = new CredentialRetriever(blrecFile);
        	
                // EWAS password.
                vAccess.setVariable("$IALOCAL_WASPassword$", cr.getEwasPassword(PHRASE));
                
                // Database password.
                vAccess.setVariable("$IALOCAL_SIMDB2_PASSWORD$", cr.getPassword(PHRASE));
                
                // LDAP password.
                vAccess.setVariable("$IALOCAL_SSLDAP_PASSWORD$", cr.getLdapPassword(PHRASE));
                
                // Apply single crypt vault for passwords .
                String cryptSerie = "";
                // IA_CRYPT_SERIE is a comma list of the global names that were copied, for example
                // "IAGLOBAL_A,IAGLOBAL_B", and it stays empty if no value was copied.
                for(int i = 0; i < ConstantDataManager.TSIEM_PASSWORDS.length ; i++){
                        String iaLocalVariable = String.format("$IALOCAL_%s$", ConstantDataManager.TSIEM_PASSWORDS[i]);
                        String iaGlobalVariable = String.format("$IAGLOBAL_%s$", ConstantDataManager.TSIEM_PASSWORDS[i]);
                        String iaGlobalVariableName = String.format("IAGLOBAL_%s", ConstantDataManager.TSIEM_PASSWORDS[i]);
                        
                        if( ! vAccess.substitute(iaLocalVariable).equals("")){
                                vAccess.setVariable(iaGlobalVariable, vAccess.substitute(iaLocalVariable));
                                cryptSerie +=  (cryptSerie.equals("")) ? (iaGlobalVariableName) : ("," + iaGlobalVariableName);
                        }
                }
                vAccess.setVariable("$IA_CRYPT_SERIE$", cryptSerie);
                UITools.getLogger().finest("IA_CRYPT_SERIE=" + vAccess.substitute("$IA_CRYPT_SERIE$")) ;
                	
        }
		
		
		/**
		 * Set other TSIEM specific properties for the installation.
		 * @throws InstallAbortException 
		 */
		private void setOtherProperties() throws InstallAbortException{
						
			String jreLocation = CheckTools.buildPath(tsiemHome, ConstantDataManager.JRE_DIRS);
			String jreRuntime = "";
			// A "/" separator marks a Unix system, so the runtime file is "java"; any other
			// separator uses "java.exe".
			if( File.separator.compareTo("/") == 0 ){
				// Unix system. 
				jreRuntime = jreLocation + File.separator + "java" ;
			} else {
				jreRuntime = jreLocation + File.separator + "java.exe" ;
			}
			proxy.setVariable("$TSIEM_JAVA_RUNTIME$", jreRuntime);

			
			//Read the locale that was chosen by the responsible
			String TSIEMLocaleFile = tsiemHome + File.separator + "TSIEM_LANG";
			String TSIEMLocale = "en";
			// TSIEM_LANG is optional; only its first line, trimmed, is used, and a missing or
			// blank file keeps the default "en".
			try {
				if (new File(TSIEMLocaleFile).exists()) {
					BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(TSIEMLocaleFile))));
					String line = br.readLine();
					String tmpStr = line == null ? "" : line.trim();
					TSIEMLocale = tmpStr.equals("") ? TSIEMLocale : tmpStr;
					br.close();
				}
			} catch (IOException ioe) {
				UITools.getLogger().finest("Could not read language file " + TSIEMLocaleFile);
				CheckTools.abortInstall(proxy, "mdv.ia.configerror", ConstantDataManager.RESULT_VAR_INIT_NOT_OK);
			}
			proxy.setVariable("$IAGLOBAL_TSIEM_LOCALE$", TSIEMLocale);

			//Set the install dir variables.
			proxy.setVariable("$USER_INSTALL_DIR$", tsiemHome);
			proxy.setVariable("$IAGLOBAL_USER_INSTALL_DIR$", tsiemHome);
			
			// The later paths depend on each other: FIX_UNINSTLOC uses UNINSTALLER_SUBFOLDER, and
			// MDV_TMP uses FIX_UNINSTLOC, so they must be set in this order.
			proxy.setVariable("$IAGLOBAL_UNINSTALLER_SUBFOLDER$", proxy.substitute("$IA_FIX_NAME$"));
			proxy.setVariable("$IAGLOBAL_WAR_DeployTo$", CheckTools.buildPath(tsiemHome, ConstantDataManager.WAR_DEPLOYTO_DIRS));
			proxy.setVariable("$IAGLOBAL_FIX_UNINSTLOC$", CheckTools.buildPath(tsiemHome, new String[] {"_uninst", proxy.substitute("$IAGLOBAL_UNINSTALLER_SUBFOLDER$")}));
			proxy.setVariable("$IAGLOBAL_MDV_TMP$", CheckTools.buildPath(proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$"), new String[] {".tmp_mdv"}));
			proxy.setVariable("$IAGLOBAL_SCRIPT_DIR$", CheckTools.buildPath(proxy.substitute("$INSTALLER_LAUNCH_DIR$"), ConstantDataManager.SCRIPT_DIRS));
			proxy.setVariable("$IAGLOBAL_SCRIPT_UNIST_DIR$", CheckTools.buildPath(proxy.substitute("$IAGLOBAL_MDV_TMP$"), ConstantDataManager.SCRIPT_DIRS));
			proxy.setVariable("$IAGLOBAL_PAYLOAD_UNIST_DIR$", CheckTools.buildPath(proxy.substitute("$IAGLOBAL_MDV_TMP$"), ConstantDataManager.COI_PAYLOAD_DIR));

			proxy.setVariable("$REGISTER_UNINSTALLER_WINDOWS$", "false");
			proxy.setVariable("$IAGLOBAL_CRYPT_VAULT_LOCATION$", proxy.substitute("$IAGLOBAL_FIX_UNINSTLOC$") + "/vault.key");

			//Set the installation log file location
			File logFile = new File(proxy.substitute("$IA_GENERIC_LOGGER_CURRENT_FILE$"));
			proxy.setVariable("$IA_GENERIC_LOGGER_CURRENT_FILE$", logFile.getAbsolutePath());
		}


	public void setProxy(InstallerProxy proxy) {
		this.proxy = proxy;
	}
}
