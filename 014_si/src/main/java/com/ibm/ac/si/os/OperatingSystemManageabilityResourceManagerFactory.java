/*
 * Hands out one shared factory and, through it, one resource manager per process. On the first
 * create call it picks the Linux manager when OS.getCurrent reports Linux and the general manager
 * otherwise, initializes it with the given id and caches it.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.common.OS;

public class OperatingSystemManageabilityResourceManagerFactory implements IndirectResourceManagerFactory {
    
 static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
 
    public static OperatingSystemManageabilityResourceManagerFactory instance(){
        if (instance == null)
            instance = new OperatingSystemManageabilityResourceManagerFactory();
        
        return instance;
    }
    
    private OperatingSystemManageabilityResourceManagerFactory(){
    }
    
    public IndirectResourceManager create(String heMRID) 
    	throws UnknownResourceException
    {
        // Later calls return the cached manager and ignore their heMRID, so initialize runs once
        // only.
        if (mgr == null){
            String osName= System.getProperty("os.name");
            
            if (OS.LINUX == OS.getCurrent())
                mgr = new LinuxOperatingSystemManageabilityResourceManager(heMRID);
            else
                mgr = new OperatingSystemManageabilityResourceManager(heMRID);
            
            mgr.initialize(heMRID);
            
        }
        return mgr;
    }
    
    private static OperatingSystemManageabilityResourceManagerFactory instance = null;
    private OperatingSystemManageabilityResourceManager mgr = null;

}
