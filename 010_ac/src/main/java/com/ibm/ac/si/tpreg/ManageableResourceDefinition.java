package com.ibm.ac.si.tpreg;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class represents a Manageable Resource definition registered with the touchpoint registry.
 * It comprises the following information:
 *  <ul>
 *  <li> manageable Resource Key: The unique key of the manageable resource
 *  <li> manageable Resource Type: A list of the manageable resource types which are supported
 *  <li> touchpoint Reference: The unique key of the touchpoint managing the specified resource
 *  <li> the endpoint reference to the touchpoint
 * </ul>
 */
public class ManageableResourceDefinition {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";

	private String manageableResourceID;
	private List managableResourceTypes;
	private String touchpointReferenceURI;
	private String eprXmlString;
	
	/**
	 * Constructor
	 * @param inManageableResourceID The ManageableResource to map to a touchpoint
	 * @param inManagableResourceTypes The manageableResourceTypes to map to a touchpoint
	 * @param inTouchpointReferenceURI The URI to the touchpoint that is responsible for the provided ManageableResource(s)
	 */
	public ManageableResourceDefinition( String inManageableResourceID, List inManagableResourceTypes, String inTouchpointReferenceURI )
	{
		this.manageableResourceID =  inManageableResourceID;
		this.touchpointReferenceURI = inTouchpointReferenceURI;
		this.managableResourceTypes = new ArrayList();
		
		for (int i = 0; i < inManagableResourceTypes.size(); i++)
			this.managableResourceTypes.add( inManagableResourceTypes.get(i) );
		
	}

    /**
     * Constructor
     * @param inManageableResourceID The ManageableResource to map to a touchpoint
     * @param inManagableResourceTypes The manageableResourceTypes to map to a touchpoint
     * @param inTouchpointReferenceURI The URI to the touchpoint that is responsible for the provided ManageableResource(s)
     * @param epr The XML string of the endpoint reference to the touchpoint
     */
    public ManageableResourceDefinition( String inManageableResourceID, List inManagableResourceTypes, String inTouchpointReferenceURI, String epr )
    {
        // Set after the copy; the three-argument constructor leaves the endpoint reference null.
        this(inManageableResourceID, inManagableResourceTypes, inTouchpointReferenceURI);
        
        eprXmlString = epr;
    }
    
    /**
     * Returns the XML string representation of the end point reference
     * @return the XML string representation of the end point reference
     */
    public String getEPR() {
        return eprXmlString;
    }

    /**
     * 
     * @return The manageableResourceID
     */
	public String getManageableResourceID()
	{
		return manageableResourceID;
	}
	
	/**
	 * 
	 * @return The manageableResourceTypes
	 */
	public List getManagableResourceTypes()
	{
		return managableResourceTypes;
	}
	
	/**
	 * 
	 * @return The touchpointReferenceURI
	 */
	public String getTouchpointReferenceURI()
	{
		return touchpointReferenceURI;
	}
	
	/** 
	 * 
	 * @param inManageableResourceID
	 */
	public void setManageableResourceID( String inManageableResourceID )
	{
		this.manageableResourceID = inManageableResourceID;
	}

	/** 
	 * 
	 * @param inManagableResourceType
	 */
	public void addManagableResourceType ( String inManagableResourceType )
	{
		this.managableResourceTypes.add( inManagableResourceType );
	}
	
	/**
	 * 
	 * @param inTouchpointReferenceURI
	 */
	public void setTouchpointReferenceURI( String inTouchpointReferenceURI )
	{
		this.touchpointReferenceURI =   inTouchpointReferenceURI;	
	}

	/**
	 * Types are joined with commas and no spaces; a missing endpoint reference prints as
	 * "epr=null".
	 */
	public String toString()
	{
		String result = "";
		for( int i=0;i<this.managableResourceTypes.size();i++){
			if (i>0){
				result += ",";
			}
			result += this.managableResourceTypes.get(i);
		}
		
		return	"manageableResourceID=" + manageableResourceID + 
				",managableResourceType=" + result + 
				",touchpointReferenceURI=" + touchpointReferenceURI +
				",epr="+eprXmlString;
	}

}
