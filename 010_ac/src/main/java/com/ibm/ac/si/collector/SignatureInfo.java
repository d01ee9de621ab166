package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a SignatureInfo type where the XML constructs are matched against the 
 * following object structure.
 * 
 * 
 */
public class SignatureInfo implements BaseNodeType 
{
	/** Notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	

	/**
	* Default constructor
	*/
	public SignatureInfo()
	{
	}
	
	/**
	* Constructor
	*/
	public SignatureInfo(String uuid, String version)
	{
		// Constructor values are stored as given; null leaves toString() returning an empty
		// string.
		this.uuid = uuid;
		this.version = version;
	}
	
	/**
	 * Returns true if the name passed in is the base element for this object.
	 * 
	 * @param name
	 * @return true if the name passed in is the base element for this object, otherwise false;
	 */	
	public boolean isBaseElement(String name)
	{
		boolean result = false;
		
		if(SIG_INFO.equals(name))
		{
			result = true;
		}
		
		return result;
	}
	
	/**
	 * getUUID - returns the given UUID.  Will return null 
	 * if object is not initialized.
	 * 
	 * @return uuid
	 */
	public String getUUID()
	{
		return uuid;
	} 
	
	/**
	 * getVersion - returns the given version.  Will return null 
	 * if object is not initialized.
	 * 
	 * @return version
	 */
	public String getVersion()
	{
		return version;
	}

	
	/**
	* Method to parse a given DOM node as a signatureInfo object
	*
	* @param node The DOM node root of this object.
	*/
	public void parse(Node node) throws CollectionFailedException
	{
		final String METHOD = "parse(Node node)";
		log.traceEntry(CLASSNAME, METHOD, node);
		
		NodeList nl = null;
		int i = 0;
		String name = null;

		try
		{
			nl = node.getChildNodes();
			
			for(i=0; i < nl.getLength(); i++)
			{
				name = nl.item(i).getNodeName();
				// Every matching child overwrites the fields, so with several signatureInfo
				// children the last one wins.
				if(SIG_INFO.equals(name))
				{
					// A missing UUID or version attribute gives a NullPointerException here,
					// reported as "XMLParseError".
					this.uuid = nl.item(i).getAttributes().getNamedItem(UUID).getNodeValue();
					this.version = nl.item(i).getAttributes().getNamedItem(VERSION).getNodeValue();					
				}
			}
		}
		catch(Exception e)
		{
			throw new CollectionFailedException(this, METHOD, e, "XMLParseError");	
		}
		
		log.traceExit(CLASSNAME, METHOD);
		
	}

	
	/**
	* toString - override toString
	*
	* @return String object representing this object as an XML element.
	*/
	public String toString()
	{
		String result = "";
		
		// Must have a UUID and version value.
		if(this.uuid != null && this.version != null)
		{
			// Produces an empty element with UUID and version attributes; values are not escaped,
			// so a quote in them breaks the attribute.
			result = new StringBuffer()
			.append("<").append(SIG_INFO).append(" ").append(UUID).append("=\"").append(this.uuid).append("\"")
			.append(" ").append(VERSION).append("=\"").append(this.version).append("\"")
			.append(">").append("</").append(SIG_INFO).append(">")
			.toString();
		}

		return result;
	}
	
	/**************************************************************************
	* Private members
	**************************************************************************/
	// constants
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	
	private static final String CLASSNAME= "SignatureInfo";
	
	private final String SIG_INFO = "signatureInfo";
	private final String UUID = "UUID";
	private final String VERSION = "version";
	
	// private members
	private String uuid;
	private String version;
	

}
