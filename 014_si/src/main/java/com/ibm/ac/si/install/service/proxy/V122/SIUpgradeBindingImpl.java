package com.ibm.ac.si.install.service.proxy.V122;

import com.ibm.ac.si.install.UpgradeServices;
import com.ibm.ac.si.install.service.proxy.Variable;
import com.ibm.ac.si.install.service.proxy.Variables;

import java.rmi.RemoteException;
import java.util.HashMap;

import org.apache.axis.AxisFault;

public class SIUpgradeBindingImpl implements SIUpgrade {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	/**
	 * The current latest version of SI available
	 */
	private static final String LATEST_VERSION = "LATEST";
	
	/**
	 * Used for logging
	 */
	private static final String CLASSNAME = "SIUpgradeBindingImpl";
	
	/**
	 * Instructs SI to upgrade itself to the latest version, passing the parms
	 * to the upgrader as a map.
	 */
    public String upgrade(com.ibm.ac.si.install.service.proxy.Variables parms) throws java.rmi.RemoteException, com.ibm.ac.si.install.service.proxy.V122.SIUpgradeFault {
        final String METHOD = "upgrade(com.ibm.ac.si.cm.hosts.webservices.proxy.Variables parms)";
        String result = null;
        try {
        	// convert Variables to a map
        	result = UpgradeServices.getUpgrader(LATEST_VERSION).upgrade(convert(parms));
        	return result;
        }
        catch (Exception ex) {
        	// Checked and runtime exceptions become an AxisFault so the client receives a SOAP
        	// fault.
        	throw AxisFault.makeFault(ex);
        }
        catch (Throwable ex) {
        	// Errors and other non-Exception throwables are wrapped in RemoteException with their
        	// message.
        	throw new RemoteException(ex.getMessage(),ex);
        }
    }
    
    /**
     * Converts an array of Variables to a map
     */
    private HashMap convert(Variables parms)
    {
    	// parms itself must not be null, or this call throws.
    	Variable vars[] = parms.getVariable();
    	HashMap result = new HashMap();
    	// A null variable array yields an empty map; a repeated name keeps the value of its last
    	// occurrence.
    	for (int i = 0; (vars != null) && (i < vars.length); i++) {
    		result.put(vars[i].getName(),vars[i].getValue());
    	}
    	return result;
    }
}
