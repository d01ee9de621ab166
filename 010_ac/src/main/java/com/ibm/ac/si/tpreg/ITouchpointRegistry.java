package com.ibm.ac.si.tpreg;

import java.util.List;

/**
 * This interface defines the interface to a  touchpoint registry
 */
public interface ITouchpointRegistry
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	/**
	 *	Gets all touchpoint instance definitions that are known to the registry.
	 *	@return Returns an array containing the definitions of all touchpoint instances.
	 */
	public ManageableResourceDefinition[] getManageableResources() throws ManageableResourceDefinitionException;
	
	/**
	 *	Gets a filtered collection of touchpoint instance definitions that are known to the registry.
	 * @param	inManageableResourceTypeIDs	The list of manageableResourceTypes to be queried
	 * @return Returns an array containing the definitions of all touchpoint instances meeting the criteria.
	 */
	public ManageableResourceDefinition[] getManageableResources(List inManageableResourceTypeIDs) throws ManageableResourceDefinitionException;
	
	/** 
	 * Gets the reference of the Touchpoint for a specified Manageable Resource
	 * @param inManageableResourceID The key of the requested manageable resource.
	 * @return Returns the supporting touchpoint reference for the specified MRID
	 * @throws ManageableResourceDoesNotExistException if the specified <code>manageableResourceID</code> is unknown.
	 */
	public String getTouchpointReference( String inManageableResourceID ) throws ManageableResourceDoesNotExistException, TpregFailedException;
	
	/** 
	 * Adds the Manageable Resource Definition (MRD) to the touchpoint registry. A registration will be performed only 
	 * if no touchpoint is already registered for the provided <code>manageableResourceID</code> or if the force
	 * flag is set.
	 * @param inManageableResourceDefinition The Manageable Resource Definition (MRD) to be registered
	 * @param inForceRegistration a flag indicating whether an existing registration for the provided 
	 * MRID should be overwritten.
	 * @throws TouchpointAlreadyRegisteredException if there is already a touchpoint registered for the 
	 * specified MRID and the <code>forceRegistration</code> flag is not set.
	 */
	public void registerTouchpoint( ManageableResourceDefinition inManageableResourceDefinition,
									boolean inForceRegistration ) throws TouchpointAlreadyRegisteredException, TpregRegistrationFailedException;
	
	/** 
	 * Adds the provided Manageable Resource Definition (MRD) in XML format to the touchpoint registry. 
	 * @param inManageableResourceDefinitionXMLString The Manageable Resource Definition (MRD) to be registered
	 * @throws TouchpointAlreadyRegisteredException if there is already a touchpoint registered for the 
	 * specified MRID.
	 */
	public void registerTouchpoint( String inManageableResourceDefinitionXMLString ) throws TouchpointAlreadyRegisteredException, TpregRegistrationFailedException, TpregRegistrationXMLParseException;
	
	/** 
	 * Gets the endpoint reference of the Touchpoint that is responsible for the specified Manageable Resource
	 * @param inManageableResourceID The ID of the requested manageable resource.
	 * @return Returns the supporting touchpoint endpoint reference for the given manageableResourceID
	 */
	public String getTouchpointEPR(String inManageableResourceID)throws ManageableResourceDoesNotExistException, ManageableResourceDefinitionException;
	
	/** 
	 * Removes the definition of the manageableResource from the registry
	 * @param	inManageableResourceID	The ID of the desired manageableResource
	 */
	void deregister(String inManageableResourceID) throws TpregRegistrationFailedException;
	
}
