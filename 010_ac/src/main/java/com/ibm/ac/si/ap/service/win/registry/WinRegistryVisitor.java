package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Visitor pattern for scanning a registry key and its subkeys and values.
 */
public interface WinRegistryVisitor {
    
    /** Copyright information for this source file. */
    public final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

    /** SCCS ID for this source file. */
    public final static String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Accept a registry value during a registry walk.
     * 
     * @param hive
     * @param keyName
     * @param name
     * @throws ServiceException
     */
    void acceptValue(long hive, String keyName, String name)
        throws ActionException, ServiceException;
    
    /**
     * Accept a registry key during a registry walk.
     * 
     * @param hive
     * @param keyName
     * @param name
     * @throws ServiceException
     */
    void acceptKey(long hive, String keyName, String name)
        throws ActionException, ServiceException;
}
