package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Scan all the keys and subkeys for a key, acting on
 * all values and subkeys.
 */
public interface WinRegistryWalker {
    
    /** Copyright information for this source file. */
    public final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

    /** SCCS ID for this source file. */
    public final static String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Perform a registry walk.
     * 
     * @param hive
     * @param subkey
     * @param visitor
     */
    void walk(long hive, String subkey, WinRegistryVisitor visitor) 
        throws ActionException, ServiceException;
}
