package com.ibm.ac.si.install.service.proxy.V122;

/**
 * The fault the SI upgrade operation reports (its message, an xsd:string).
 */
public class SIUpgradeFault extends org.apache.axis.AxisFault {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Carries only the message text of the fault.
     */
    public SIUpgradeFault(java.lang.String message) {
        super(message);
    }
}
