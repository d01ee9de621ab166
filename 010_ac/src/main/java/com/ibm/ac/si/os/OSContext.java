/*
 * Holds configuration properties and a ServiceManager, and resolves the install location. The
 * service manager's "installLocation" value wins; otherwise the "defaultInstallLocation" property
 * is used.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.basehost.ServiceManager;

import java.util.Properties;

public class OSContext  {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	public OSContext(Properties props, ServiceManager serviceMgr){
		this.props = props;
		this.serviceMgr = serviceMgr;
	}

	public Properties getProperties(){
		return props;
	}
	
	public String getInstallLocation(){
        String installLocation = null;
		try {
			installLocation = AbstractHostsUtil.getValue("installLocation", serviceMgr);
		} catch (Exception e) {
			e.printStackTrace();
			installLocation = null;
		}
		if(installLocation == null){
			// Returns null if the property is also absent.
			return props.getProperty("defaultInstallLocation");
		}else{
			return installLocation;
		}
	}
	
	private Properties props;
	private ServiceManager serviceMgr;
}
