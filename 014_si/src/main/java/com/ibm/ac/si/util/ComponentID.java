package com.ibm.ac.si.util;

/**
 * There are several components involved with ACU.  They each will pull properties from
 * the ACUApplication.properties by ID.
 */
 
public class ComponentID{

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	/**
	 * This string will hold this Classes component id.  The component ID should '.' delimeted for 
	 * sub-types (i.e. registryManager.DBUtil.  Default is "" is "root" level.
	 */ 
	String componentID = "";
	
	/**
	 * @param componentID -- Value of String to be used as the component ID.
	 */
	protected ComponentID(String componentID) {
		// Sub-components are written dot-separated, such as a.b.c; an empty ID means the root
		// level.
		this.componentID = componentID;
	}
	
	/**
	 * Method getID.
	 * @return componentID.
	 */
	protected String getID()
	{
		return componentID;
	}
}
