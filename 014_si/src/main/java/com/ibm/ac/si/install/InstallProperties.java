/*
 * Loads two cached Properties sets for the installer, one for install settings and one for upgrade
 * settings, picking a platform-specific file from the os.name system property. Each set is first
 * read from a file relative to the working directory, and on IOException it is read from classpath
 * resources instead. The install fallback loads the generic resource and then overlays the
 * platform one, and sets fromJar so that setInstallProperties stops writing back to disk. The
 * filePath and jarPath fields hold the install paths. getUpgradeProperties changes them while it
 * loads and then puts the install values back. instance() creates the single object and loads the
 * install set straight away.
 */
package com.ibm.ac.si.install;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * InstallProperties
 */
public class InstallProperties {

	/**
	 * Copyright
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	//installer properties location
	private static final String	GENERIC_INSTALL_PROPERTIES_FILE     			= "InstallApplication.properties";
	/**
	 * Resource paths start with a slash, so getResourceAsStream resolves them from the classpath
	 * root rather than from this class's package; this generic one is also the base layer for
	 * every platform fallback.
	 */
	private static final String GENERIC_INSTALL_JAR_PROPERTIES_FILE 			= "/com/ibm/ac/si/install/InstallApplication.properties";
	
	/**
	 * File paths use File.separator and are relative to the working directory, for example
	 * "windows\InstallApplication.properties" on Windows, while resource paths always use '/'.
	 */
	private static final String WIN_INSTALL_PROPERTIES_FILE       				= "windows"+File.separator+"InstallApplication.properties";
	private static final String WIN_INSTALL_JAR_PROPERTIES_FILE 	  			= "/com/ibm/ac/si/install/windows/InstallApplication.properties";
	
	private static final String UNIX_INSTALL_PROPERTIES_FILE      				= "unix"+File.separator+"InstallApplication.properties";
	private static final String UNIX_INSTALL_JAR_PROPERTIES_FILE  				= "/com/ibm/ac/si/install/unix/InstallApplication.properties";
	
	private static final String AS400_INSTALL_PROPERTIES_FILE      				= "as400"+File.separator+"InstallApplication.properties";
	private static final String AS400_INSTALL_JAR_PROPERTIES_FILE  				= "/com/ibm/ac/si/install/as400/InstallApplication.properties";
	
	//upgrader properties location
	private static final String	GENERIC_UPGRADE_PROPERTIES_FILE     			= "UpgradeApplication.properties";
	private static final String GENERIC_UPGRADE_JAR_PROPERTIES_FILE 			= "/com/ibm/ac/si/install/UpgradeApplication.properties";
	
	private static final String WIN_UPGRADE_PROPERTIES_FILE       				= "windows"+File.separator+"UpgradeApplication.properties";
	private static final String WIN_UPGRADE_JAR_PROPERTIES_FILE 	  			= "/com/ibm/ac/si/install/windows/UpgradeApplication.properties";
	
	private static final String UNIX_UPGRADE_PROPERTIES_FILE      				= "unix"+File.separator+"UpgradeApplication.properties";
	private static final String UNIX_UPGRADE_JAR_PROPERTIES_FILE  				= "/com/ibm/ac/si/install/unix/UpgradeApplication.properties";
	
	private static final String AS400_UPGRADE_PROPERTIES_FILE      				= "as400"+File.separator+"UpgradeApplication.properties";
	private static final String AS400_UPGRADE_JAR_PROPERTIES_FILE  				= "/com/ibm/ac/si/install/as400/UpgradeApplication.properties";
	
	
	/**
	 * Created once by instance() and reused for every later call.
	 */
	private static InstallProperties instance    = null; 
	/**
	 * Null until the first getInstallProperties call, and never reloaded after that;
	 * setInstallProperties swaps in a new object.
	 */
	private Properties properties  	     = null;
	/**
	 * File chosen for the install set; setInstallProperties writes to it when the set did not come
	 * from the classpath.
	 */
	private String    filePath	     = null;
	private String 		jarPath = null;
	/**
	 * True once both install resources loaded from the classpath; from then on
	 * setInstallProperties only replaces the in-memory set.
	 */
	private	boolean		fromJar = false;
	private Properties upgradeProperties = null;
	private InstallerUtil instUtil = null;

	/**
	 * Single access point for the InstallProperties
	 * @return The single instance
	 */
	public static InstallProperties instance() {
		// Loading straight after construction sets filePath before any caller can reach
		// setInstallProperties.
		if (instance == null){
			instance = new InstallProperties();
			instance.getInstallProperties();
		}
			
		return instance;
	}

	/**
	 * Constructor
	 */
	private InstallProperties() { } 

	/**
	 * Returns the Properties for this installer
	 *
	 * @return Properties
	 */
	public Properties getInstallProperties() {
		String currentos = null;
		if(instUtil == null) instUtil = new InstallerUtil();
		// Only the first call picks paths and reads; later calls return the cached set.
		if (properties == null){
			try {
				properties = new Properties();
				currentos = System.getProperty("os.name");
				// Substring tests run in order: "Windows XP" picks windows, "Linux" picks unix,
				// "OS/400" picks as400, and a name matching none, such as "Mac OS X", picks the
				// generic file.
				if (currentos.indexOf("Windows") != -1) {
					filePath = WIN_INSTALL_PROPERTIES_FILE;
        			jarPath = WIN_INSTALL_JAR_PROPERTIES_FILE;					
				} else
				if (currentos.indexOf("AIX")!=-1 || 
				    currentos.indexOf("HP-UX")!=-1 ||
				    currentos.indexOf("SunOS")!=-1 || 
				    currentos.indexOf("Linux")!=-1 ||
				    currentos.indexOf("Solaris")!=-1) {
					filePath = UNIX_INSTALL_PROPERTIES_FILE;
        			jarPath = UNIX_INSTALL_JAR_PROPERTIES_FILE;					
				} else 
				if (currentos.indexOf("OS/400")!=-1) {
					filePath = AS400_INSTALL_PROPERTIES_FILE;
        			jarPath = AS400_INSTALL_JAR_PROPERTIES_FILE;					
				} 
				else {
					filePath = GENERIC_INSTALL_PROPERTIES_FILE;
        			jarPath = GENERIC_INSTALL_JAR_PROPERTIES_FILE;					
			 	}
				InstallerUtil.logMessage("filePath =" + filePath);
				properties.load(new FileInputStream(filePath));
				
			} catch (IOException e) {
				// Any IOException, including a missing file, switches to the classpath copies.
				getInstallPropertiesFromJar();
			}
		}
		return properties;
	}

	/**
	 * Sets the Properties for this installer
	 *
	 * @param newProps
	 */
	public void setInstallProperties(Properties newProps) {
		// The new set is kept in memory even if the write below fails.
		properties = newProps;
		if (!fromJar){	
				try {
					newProps.store(new FileOutputStream(filePath),"");
		 		} catch (IOException e) {
					// Here properties already refers to newProps, so the resource values are
					// loaded over the caller's values and fromJar becomes true, which stops later
					// writes.
					getInstallPropertiesFromJar();
				}
		}
	}
	
	private void getInstallPropertiesFromJar() {
    	BufferedInputStream is = null;
		try {
			InstallerUtil.logMessage("=> Entered getInstallPropertiesFromJar()  !!"+this.getClass());
			InstallerUtil.logMessage("jarfile="+jarPath);
			// the generic properties are loaded first, then overridden by the platform specific ones
			is = new BufferedInputStream(this.getClass().getResourceAsStream(GENERIC_INSTALL_JAR_PROPERTIES_FILE)); 
			properties.load(is);
			is.close();
			is = new BufferedInputStream(this.getClass().getResourceAsStream(jarPath)); 
			properties.load(is);
			is.close();
			// Set only after both loads succeed; if either fails, the catch below logs the error
			// and fromJar stays false.
			fromJar = true;
			InstallerUtil.logMessage("loaded props=" + properties.toString());
        } catch (IOException e) {
			InstallerUtil.logMessage(e.fillInStackTrace());	
        }
	}

    private void    getUpgradePropertiesFromJar() {
        InstallerUtil.logMessage("====>> Entered getUpgradePropertiesFromJar()  !!"+this.getClass());
        InstallerUtil.logMessage("jarfile="+jarPath);
        BufferedInputStream is = null;
        try {
            // Unlike the install fallback, only the platform resource is read here, with no
            // generic base layer.
            InputStream ism = this.getClass().getResourceAsStream(jarPath);
            InstallerUtil.logMessage("--->>> Windows JarPath - Upgrade InputStream content :"+ism.toString());
            is = new BufferedInputStream(ism); 
            upgradeProperties.load(is);
            is.close();
            InstallerUtil.logMessage("*****>>>>!!!!loaded upgradeprop=" + upgradeProperties.toString());
        }
        catch (Exception e) {
            InstallerUtil.logMessage(e.fillInStackTrace());	
        }
        InstallerUtil.logMessage("====>> Exit getUpgradePropertiesFromJar() !!");
    }

    /**
     * Returns the upgrade Properties for this installer
     *
     * @return Properties
     */
    public Properties getUpgradeProperties() {
    	InstallerUtil.logMessage("===>> Entered getUpgradeProperties()");
    	String currentos = null;
    	if (upgradeProperties == null) {
    		// The shared path fields are saved here because the branches below overwrite them with
    		// upgrade paths.
    		String installFilePath = filePath;
    		String installJarPath = jarPath;
    		try {
    			upgradeProperties = new Properties();
    			currentos = System.getProperty("os.name");
    			if (currentos.indexOf("Windows") != -1) {
    				// filePath and jarPath are shared with the install properties; their install
    				// values are restored once the upgrade properties are loaded.
    				filePath = WIN_UPGRADE_PROPERTIES_FILE;
    				jarPath = WIN_UPGRADE_JAR_PROPERTIES_FILE;
    			} else  if (currentos.indexOf("AIX")!=-1 || 
    						currentos.indexOf("HP-UX")!=-1 ||
					    	currentos.indexOf("SunOS")!=-1 || 
					    	currentos.indexOf("Linux")!=-1 ||
					    	currentos.indexOf("Solaris")!=-1) {
    						filePath = UNIX_UPGRADE_PROPERTIES_FILE;
    						jarPath = UNIX_UPGRADE_JAR_PROPERTIES_FILE;
    			} else 
    			if (currentos.indexOf("OS/400")!=-1) {
    				filePath = AS400_UPGRADE_PROPERTIES_FILE;
    				jarPath = AS400_UPGRADE_JAR_PROPERTIES_FILE;
    			} 
    			else {
    				filePath = GENERIC_UPGRADE_PROPERTIES_FILE;
    				jarPath = GENERIC_UPGRADE_JAR_PROPERTIES_FILE;
    			}
    			InstallerUtil.logMessage("filePath =" + filePath);
    			upgradeProperties.load(new FileInputStream(filePath));
    			
    		} catch (IOException e) {
    			getUpgradePropertiesFromJar();
    		}
    		// Restoring after either the file load or the classpath fallback means
    		// setInstallProperties keeps writing to the install file.
    		filePath = installFilePath;
    		jarPath = installJarPath;
    	}
    	return upgradeProperties;
    }    
}
