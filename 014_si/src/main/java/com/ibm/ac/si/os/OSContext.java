package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.basehost.ServiceManager;

import java.util.Properties;

/**
 * Holds the properties and service manager shared by the touchpoint
 * components.
 */
public class OSContext {

	// Write the copyright notice as part of the code.
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * Purpose: This method is the constructor for the OSContext object
	 * 
	 * Pre-conditions: None
	 * 
	 * Post-conditions: The object holds the given properties and service manager
	 */
	public OSContext(Properties props, ServiceManager serviceMgr) {
		this.props = props;
		this.serviceMgr = serviceMgr;
	}

	/**
	 * Purpose: This method provides access to Properties
	 * 
	 * Pre-conditions: None
	 * 
	 * Post-conditions: None
	 */
	public Properties getProperties() {
		return props;
	}

	/**
	 * Purpose: This method returns the install location from the service
	 * manager, or the default install location property if none is set
	 * 
	 * Pre-conditions: None
	 * 
	 * Post-conditions: None
	 */
	public String getInstallLocation() {
		String installLocation = null;
		try {
			// Any failure reading the service manager is printed and treated as no value.
			installLocation = AbstractHostsUtil.getValue("installLocation", serviceMgr);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			installLocation = null;
		}
		if (installLocation == null) {
			// Falls back to the defaultInstallLocation property, which may itself be null.
			return props.getProperty("defaultInstallLocation");
		}
		return installLocation;
	}

	/* Instance Variables */
	private Properties props;
	private ServiceManager serviceMgr;
}
