package com.ibm.ac.si.install.service.proxy.V122;

/**
 * Remote upgrade operation; it returns a string result or reports failure as SIUpgradeFault.
 */
public interface SIUpgrade extends java.rmi.Remote {

    /**
     * Upgrades the ACSI component to the latest version
     */
    public java.lang.String upgrade(com.ibm.ac.si.install.service.proxy.Variables parms) throws java.rmi.RemoteException, com.ibm.ac.si.install.service.proxy.V122.SIUpgradeFault;
}
