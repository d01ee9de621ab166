package com.ibm.ac.si.cm.basehost;

/**
 * A named service.
 */
public interface Service {

    /** Indicates the copyright on this file. */
    static final String  COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$    

    /**
     * Returns the name of this service.
     */
    public String getName();
}
