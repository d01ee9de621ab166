package com.ibm.ac.si.ap.service.persistence.impl;

import com.ibm.ac.si.ap.service.ServiceException;

import java.io.File;
import java.io.InputStream;

/**
 * A proxy that decides under what circumstances data is stored. This can be used to turn off undo information. 
 */

public class PersistenceServiceProxy extends PersistenceServiceImpl {
    
    // Attribute Section
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. " +
			"2003, 2004";
    private static final String sccsId =
            "%R% %L% %I% %W% %G% %U%";
    
    /**
     * Defaults to false, so undo data is dropped until setUndoableMode(true) is called.
     */
    private boolean saveUndoInformation;
    
    /**
     * Constructor for proxied persistence service.
     * 
     * @param repositoryRoot the root directory under which the persisted
     *    files are created.         
     */
    public PersistenceServiceProxy(File repositoryRoot) {
        super(repositoryRoot);
    }

    /**
     * Set whether undo information is stored.
     * 
     * @param save {@code true} for undo information to be stored.           
     */
    public void setUndoableMode(boolean save) {
        saveUndoInformation = save;
    }


    public void store(String name, InputStream contents, boolean undo) throws ServiceException {
        // if undo and undo information is saved, delegate to actual service.
        // if !undo, delegate.
        if (!undo || saveUndoInformation) {
            super.store(name, contents, undo);
        }
    }
    
    public void flush() throws ServiceException {
        super.flush();
    }
}
