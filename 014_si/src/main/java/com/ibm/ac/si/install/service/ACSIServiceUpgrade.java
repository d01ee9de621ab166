/*
 * Runs an upgrade server as a service with a create, start, stop and terminate lifecycle.
 * createService reads the install location from the installed properties and asks
 * UpgradeServerFactory for the "LATEST" upgrade server, built with a new SIUpgrader. startService
 * needs createService to have run first. stopService and terminate both read an in-progress flag
 * from dat/sisvc/SIUpgrade.properties under the install location, and they leave the server
 * running while that flag is "true".
 */
package com.ibm.ac.si.install.service;

import com.ibm.ac.si.install.SIUpgrader;
import com.ibm.ac.si.service.ACSIService;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * This class manages a presence of a SIUpgradeServer embedded in the SI install 
 */
public class ACSIServiceUpgrade implements ACSIService {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/********************************************************************************
	 * Construcor
	 ********************************************************************************/

	/**
	 * Public default initialization constructor.
	 */
	public ACSIServiceUpgrade() {
		super();
	}

	/********************************************************************************
	 * Start service
	 ********************************************************************************/

	private static final String SERVICE_PROPERTIES = "SIUpgrade.properties";
	private static final String LATEST_VERSION = "LATEST";

	
	public void createService() throws Exception {
	ACUProperties acup = ACUProperties.instance();
	Properties p = acup.getInstalledProperties();
	// siPath is kept because upgradeInProgress later builds the path of the service properties
	// file from it.
	siPath = p.getProperty("acu.installLocation");
	upg = UpgradeServerFactory.createUpgradeServer(LATEST_VERSION, new SIUpgrader(), siPath);
	}

	/**
	 * Starts the service
	 */
	public void startService() throws Exception {
		final String METHOD = "startService()";
		// upg is set only by createService, and terminate resets it to null, so starting again
		// after terminate needs a fresh createService.
		if (upg == null) {
			throw new IllegalStateException("call createService() first");
		}
		upg.startServer();
		logMessage(METHOD, "started SI upgrade server");
	}

	/**
	 * Stops the service
	 */
	public void stopService() throws Exception {
		// The null check comes first, so before createService the flag file is not read and its
		// IOException cannot arise; while an upgrade is in progress the server keeps running.
		if ((upg != null) && !upgradeInProgress()) {
			upg.stopServer();
		}
	}

	/**
	 * Invoked to release any resources allocated by the service
	 */
	public void terminate() throws Exception {
		// The flag is read here even when upg is null, so a missing or unreadable properties file
		// makes terminate throw; while an upgrade is in progress, upg is kept as well.
		if (upgradeInProgress()) {
			return;
		}
		stopService();
		upg = null;
		System.gc();
	}

	protected UpgradeServer upg;
	protected String siPath;
		
	/********************************************************************************
	 * LOG/TRACE METHODS.
	 ********************************************************************************/

	/**
	 * Log a message.
	 *
	 * @param message
	 *        Message object.
	 */
	protected void logMessage(String method,
			Object message)
	{
		log.logMessage(
				new StringBuffer()
				.append(CLASSNAME)
				.append("    ")
				.append(method)
				.append("    ")
				.append(message.toString())
				.toString());
	}

	/**
	 * Returns true only when acsi.upgrade.inprogress is exactly "true"; a missing key or any other
	 * value such as "TRUE" gives false. For example, siPath "/opt/si" reads
	 * "/opt/si/dat/sisvc/SIUpgrade.properties" where the separator is "/".
	 */
	private boolean upgradeInProgress() throws IOException {
		final String METHOD = "upgradeInProgress()";
		logMessage(METHOD, "" + siPath);
		Properties serviceProps = new Properties();
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(
				(new StringBuffer()).append(siPath).append(File.separator).append("dat").append(File.separator).append("sisvc").toString(),
				SERVICE_PROPERTIES)));
		serviceProps.load(bis);
		bis.close();
		String inProgress = serviceProps.getProperty("acsi.upgrade.inprogress");
		return "true".equals(inProgress);
	}

	/********************************************************************************
	 * APPLICATION DATA.
	 ********************************************************************************/

	protected final FileUtils log = FileUtils.instance();

	/**
	 * Private class name constant.
	 */
	private final static String CLASSNAME = "ACSIServiceUpgrade";

}
