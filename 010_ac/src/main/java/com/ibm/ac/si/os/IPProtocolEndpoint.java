package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import org.w3c.dom.Document;

/**
 * This class extends AbstractCommonPortType to realize the <code>IPProtocolEndpoint</code> information model.
 * The properties are held in the XML document <code>xmlProperties</code>.
 * 
 */
public class IPProtocolEndpoint
	extends AbstractCommonPortType {
		
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Default constructor
	 */
	public IPProtocolEndpoint() {
		super();
	}

	/**
	 * Constructor to create a <code>IPProtocolEndpoint</code> object of the specified name.
	 * @param heMRID identifies this object among its managed peers of the same host environment.
	 */
	public IPProtocolEndpoint(String heMRID)
		throws UnknownResourceException {
		super(heMRID);
	}

	/**
	 * Returns a new array each call, so callers may modify it without affecting this object.
	 */
	protected String[] getSupportedResourceTypes() {
		return new String[] {"IPProtocolEndpoint" };
	}

	/**
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#getJavaBinding()
	 */
	protected String getJavaBinding() {
		return "sijava:com.ibm.ac.si.os.IPProtocolEndpoint";
	}

	/**
	 * mrid mounted <code>IPProtocolEndpoint</code> as an xml <code>document</code>
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#getProperties()
	 */
	protected Document getProperties() {
		return xmlProperties;
	}

	/**
	 * Sets the properties for the mrid represented by this <code>IPProtocolEndpoint</code>.
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#setProperties(org.w3c.dom.Document)
	 */
	protected void setProperties(Document doc) {
		// Unlike FileSystem, the document is stored unchanged, with no derived properties added.
		xmlProperties = doc;
	}	
	
	/**
	 * Returns the name of the property XSLT.
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#getKeyTransform()
	 */
	protected String getKeyTransform() {
		// Key names the configuration property for the property XSLT, paired with acu.ipeppt.xsl
		// in the resource manager.
		return "acu.ipeppt.key";
	}

	private Document xmlProperties = null;
}
