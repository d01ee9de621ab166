/*
 * Resource manager for IPProtocolEndpoint: gives the base class its one type name, a factory
 * method for IPProtocolEndpoint objects, a transform property key and the path of an append file.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.File;

/**
 * The resource manager for the IPProtocolEndpoint resource type managed by an OS TouchPoint.
 */
public class IPProtocolEndpointResourceManager extends AbstractIndirectResourceManager
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/** {@inheritDoc} */
	public String[] getResourceTypes()
	{
		return resourceTypes;
	}

	/**
	 * Package-private, so only code in this package, such as its factory, can create one.
	 */
	IPProtocolEndpointResourceManager( String heMrid ) throws UnknownResourceException
	{
		super( heMrid );
	}

	/** {@inheritDoc} */
	protected AbstractCommonPortType createManagedResource( String heMRID ) throws UnknownResourceException
	{
		return new IPProtocolEndpoint( heMRID );
	}

	/** {@inheritDoc} */
	protected String getTransformFileProperty()
	{
		return "acu.ipeppt.xsl";
	}

	/** {@inheritDoc} */
	protected String getAppendedFile( String defaultHome )
	{
		String FS = File.separator;
		// For example, home "/opt/tp" with "/" as separator gives
		// "/opt/tp/dat/xml/transform/ipeppt_append.xml".
		return defaultHome + FS + "dat" + FS + "xml" + FS + "transform" + FS + "ipeppt_append.xml";
	}

	private final String[] resourceTypes = { "IPProtocolEndpoint" };
}
