package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a ResourceBinding type where the XML constructs are matched against the 
 * following object structure.
 * 
 * 
 */
public class ResourceBinding implements BaseNodeType 
{
	/** Notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	

	/**
	* Default constructor
	*/
	public ResourceBinding()
	{
	}
	
	/**
	* Constructor
	*/
	public ResourceBinding(String resourceType, String resourceName, int discriminantUse)
	{
		this.resourceType = resourceType;
		this.resourceName = resourceName;
		this.discriminantUse = discriminantUse;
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
		
		if(RES_BINDING.equals(name))
		{
			result = true;
		}
		
		return result;
	}
	
	/**
	 * getResourceType - returns the given resourceType.  Will return null 
	 * if object is not initialized.
	 * 
	 * @return resourceType
	 */
	public String getResourceType()
	{
		return resourceType;
	} 
	
	/**
	 * getResourceName - returns the given resourceName.  Will return null 
	 * if object is not initialized.
	 * 
	 * @return resourceName
	 */
	public String getResourceName()
	{
		return resourceName;
	}
	
	/**
	 * getDiscriminantUse - returns the given discriminantUse.
	 * 
	 * @return discriminantUse
	 */
	public int getDiscriminantUse()
	{
		return discriminantUse;
	}

	
	/**
	* Method to parse a given DOM node as a resource object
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
			
			// Every matching child overwrites the fields, so if several resourceBinding children
			// exist the last one wins.
			for(i=0; i < nl.getLength(); i++)
			{
				name = nl.item(i).getNodeName();
				if(RES_BINDING.equals(name))
				{
					this.resourceType = CommonHelper.getTextFromNode(CollectorHelper.getSingleNode(nl.item(i), RES_TYPE));
					this.resourceName = CommonHelper.getTextFromNode(CollectorHelper.getSingleNode(nl.item(i), RES_NAME));
					// Any text other than "required" or "optional", including a missing element,
					// maps to NOT_USED_INT.
					this.discriminantUse = convertDiscriminantUseToInt(CommonHelper.getTextFromNode(CollectorHelper.getSingleNode(nl.item(i), DISC_USE)));
					
				} // else ignore
			}
		}
		catch(Exception e)
		{
			// Any failure, such as a missing child element, is wrapped as
			// CollectionFailedException with key "XMLParseError".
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
		
		// Must have a resource type and resource name value.
		if(this.resourceType != null && this.resourceName != null)
		{
			result = new StringBuffer()
			.append("<").append(RES_BINDING).append(">")
			.append("<").append(RES_TYPE).append(">").append(this.resourceType).append("</").append(RES_TYPE).append(">")
			.append("<").append(RES_NAME).append(">").append(this.resourceName).append("</").append(RES_NAME).append(">")
			.append("<").append(DISC_USE).append(">").append(convertDiscriminantUseToString(this.discriminantUse)).append("</").append(DISC_USE).append(">")
			.append("</").append(RES_BINDING).append(">")
			.toString();
		}

		
		return result;
	}
	
	/**************************************************************************
	* Private methods
	**************************************************************************/

	/*
	* convertDiscriminantUseToInt - converts a string to it's associated
	* int value.
	*
	* @param discUse The name of the discriminant use to convert.
	*/
	private int convertDiscriminantUseToInt(String discUse)
	{
		// Unknown or null input falls through to the not-used value; the comparisons are
		// case-sensitive.
		int result = NOT_USED_INT;
		
		if(REQUIRED_STR.equals(discUse))
		{
			result = REQUIRED_INT;
		}
		else
		{
			if(OPTIONAL_STR.equals(discUse))
			{
				result = OPTIONAL_INT;
			}
		} 
		
		return result;
		
	}
	

	/*
	* convertDiscriminantUseToString - converts discriminant use into associated
	* string value.
	* 
	* @param discUse the discUse to convert
	*/
	private String convertDiscriminantUseToString(int discUse)
	{		
		String result = NOT_USED_STR;
		
		// Any int other than 0 or 1 is written back as "notUsed", so the round trip keeps only the
		// three known values.
		if(OPTIONAL_INT == discUse)
		{
			result = OPTIONAL_STR;
		}
		else
			if(REQUIRED_INT == discUse)
			{
				result = REQUIRED_STR;
			}

		
		return result;
	}
	
	/**************************************************************************
	* Private members
	**************************************************************************/
	// constants
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	/**
	 * These ints pair one to one with the strings below; changing one side breaks the conversion
	 * in both directions.
	 */
	private static final int REQUIRED_INT = 0;
	private static final int OPTIONAL_INT = 1;
	private static final int NOT_USED_INT = 2;
	
	private static final String REQUIRED_STR = "required";
	private static final String OPTIONAL_STR = "optional";
	private static final String NOT_USED_STR = "notUsed";
	
	private static final String CLASSNAME= "ResourceBinding";
	
	private final String RES_BINDING = "resourceBinding";
	private final String RES_TYPE = "resourceType";
	private final String RES_NAME = "resourceName";
	private final String DISC_USE = "discriminantUse";
	
	

	
	// private members
	private String resourceType;
	private String resourceName;
	private int discriminantUse;
	

}
