/*
 * Lazily created factory that hands out one FileSystemResourceManager. The first create call
 * builds the manager from its heMRID, and every later call returns that same manager, whatever
 * heMRID it passes.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

/**
 * This class implements the method to return a FileSystemResourceManager instance.
 * 
 */
public class FileSystemResourceManagerFactory implements
		IndirectResourceManagerFactory {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	public static FileSystemResourceManagerFactory instance() {
        if (instance == null) {
            instance = new FileSystemResourceManagerFactory();
        }
        return instance;
    }
	
	private FileSystemResourceManagerFactory() {
    }
	
	public IndirectResourceManager create(String heMRID) throws UnknownResourceException {
        // mgr is an instance field, so one manager is shared per factory object; instance() keeps
        // the factory created on its first call.
        if (mgr == null)
            mgr = new FileSystemResourceManager(heMRID);
        return mgr;
	}
	
	private static FileSystemResourceManagerFactory instance = null;
	private FileSystemResourceManager mgr = null;

}
