package com.ibm.ac.si.ap.service.sharing;

import com.ibm.ac.si.ap.service.ServiceException;

import java.io.File;

/**
 * Service responsible for keeping the resources data up&#045;to&#045;date.
 */
public interface ResourceSharingService
{

    /** Copyright statement. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Marks that this file is in use.
     * 
     * @param file
     *            file
     * @param writeFile
     *            - whether this file will be written by the current action.
     * @throws ServiceException 
     */
    void markFileUsed(File file, boolean writeFile) throws ServiceException;

    /**
     * Releases the file.
     * 
     * @param file
     *            file
     * @return true if the file was released
     * @throws ServiceException 
     */
    public boolean releaseFile(File file) throws ServiceException;
}
