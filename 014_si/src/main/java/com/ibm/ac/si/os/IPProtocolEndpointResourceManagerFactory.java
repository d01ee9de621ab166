package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

/**
 * The singleton factory for creating an IPProtocolEndpointResourceManager.
 */
public class IPProtocolEndpointResourceManagerFactory implements IndirectResourceManagerFactory
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Return the singleton instance of this class.
	 * 
	 * @return the singleton instance of this class
	 */
	public static IPProtocolEndpointResourceManagerFactory instance()
	{
		// Lazy creation without synchronization; concurrent first calls can build two factories.
		if ( instance == null ) {
			instance = new IPProtocolEndpointResourceManagerFactory();
		}
		return instance;
	}

	/** {@inheritDoc} */
	public IndirectResourceManager create( String heMRID ) throws UnknownResourceException
	{
		// The first heMRID fixes the manager; later calls return it whatever MRID they pass.
		if ( mgr == null ) {
			mgr = new IPProtocolEndpointResourceManager( heMRID );
		}
		return mgr;
	}

	// singleton factory
	private IPProtocolEndpointResourceManagerFactory() {}
	private static IPProtocolEndpointResourceManagerFactory instance = null;
	private IPProtocolEndpointResourceManager mgr = null;
}
