/*
 * Resource manager for IPProtocolEndpoint. It creates one IPProtocolEndpoint per heMRID and names
 * the acu.ipeppt.xsl transform property and the ipeppt_append.xml file for this type.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.File;

/**
 * The IPProtocolEndpointResourceManager creates and manages 
 * IPProtocolEndpoint objects.
 * 
 */
public class IPProtocolEndpointResourceManager
	extends AbstractIndirectResourceManager {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.cm.ResourceManager#getResourceTypes()
	 */
	public String[] getResourceTypes() {
		return resourceTypes;
	}

	/**
	 * Package-private constructor, so only classes in com.ibm.ac.si.os can create this manager.
	 */
	IPProtocolEndpointResourceManager(String heMrid)
		throws UnknownResourceException {
		super(heMrid);
	}

	protected AbstractCommonPortType createManagedResource(String heMRID)
		throws UnknownResourceException {
		return new IPProtocolEndpoint(heMRID);
	}	

	private final String[] resourceTypes = { "IPProtocolEndpoint" };

	protected String getTransformFileProperty() {
		return "acu.ipeppt.xsl";
	}	
	
	protected String getAppendedFile(String defaultHome) {
		final String FS = File.separator;
		// For example, defaultHome /opt/x on Unix gives
		// /opt/x/dat/xml/transform/ipeppt_append.xml.
		return defaultHome + FS + "dat" + FS + "xml" + FS + "transform" + FS + "ipeppt_append.xml";
	}

}
