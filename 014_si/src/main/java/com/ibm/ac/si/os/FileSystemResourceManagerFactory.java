package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

/**
 * The singleton factory for creating a FileSystemResourceManager.
 */
public class FileSystemResourceManagerFactory implements IndirectResourceManagerFactory
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Return the singleton instance of this class.
	 * 
	 * @return the singleton instance of this class
	 */
	public static FileSystemResourceManagerFactory instance()
	{
		// Lazy creation without synchronization; concurrent first calls can build two factories.
		if ( instance == null ) {
			instance = new FileSystemResourceManagerFactory();
		}
		return instance;
	}

	/** {@inheritDoc} */
	public IndirectResourceManager create( String heMRID ) throws UnknownResourceException
	{
		// The heMRID of the first call fixes the manager; later MRIDs are ignored. A failed
		// constructor leaves mgr null so the next call retries.
		if ( mgr == null ) {
			mgr = new FileSystemResourceManager( heMRID );
		}
		return mgr;
	}

	// singleton factory
	private FileSystemResourceManagerFactory() {}
	private static FileSystemResourceManagerFactory instance = null;
	private FileSystemResourceManager mgr = null;
}
