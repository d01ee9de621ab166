package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import org.w3c.dom.Document;

/**
 * The implementation object for the IPProtocolEndpoint resource type managed by an OS TouchPoint.
 */
public class IPProtocolEndpoint extends AbstractCommonPortType
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Create an IPProtocolEndpoint object.
	 */
	public IPProtocolEndpoint(){}

	/**
	 * Create an IPProtocolEndpoint object for the indicated resource.
	 * 
	 * @param heMRID the ResourceHandle MRID that identifies this object
	 * @exception UnknownResourceException if the given MRID cannot be resolved
	 */
	public IPProtocolEndpoint( String heMRID ) throws UnknownResourceException {
		super( heMRID );
	}

	/** {@inheritDoc} */
	protected String[] getSupportedResourceTypes()
	{
		final String[] retval = { "IPProtocolEndpoint" };
		return retval;
	}
	/** {@inheritDoc} */
	protected String getJavaBinding()
	{
		return "sijava:com.ibm.ac.si.os.IPProtocolEndpoint";
	}
	/** {@inheritDoc} */
	protected Document getProperties()
	{
		return xmlProperties;
	}
	/** {@inheritDoc} */
	protected void setProperties( Document doc )
	{
		// Stored as given, with no derived elements added, unlike FileSystem.
		xmlProperties = doc;
	}
	/** {@inheritDoc} */
	protected String getKeyTransform()
	{
		// Key transform property, paired with acu.ipeppt.xsl in the resource manager.
		return "acu.ipeppt.key";
	}

	/**
	 * Null until setProperties is called, so getProperties may return null.
	 */
	private Document xmlProperties = null;
}
