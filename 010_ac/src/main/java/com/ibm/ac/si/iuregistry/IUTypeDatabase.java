package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * This interface will represent the IU TypeDatabase, which will be the local data store for all
 * Installable Unit information in the Implementation.
 */
public interface IUTypeDatabase 
{
    
    /**
     * The codes below are stored and compared as plain ints. Changing any value would break data
     * already written with the old value.
     */
    static final String COPYRIGHT_NOTICE =
    "(C)Copyright IBM Corp. 2003, 2005";
	/**
	 * SOFTWARE_TYPE           1
	 * FEATURE_TYPE            2
	 * FIX_TYPE                3
	 * CREATE                  10  
	 * FULL_SW_UPDATE          21
	 * INCREMENTAL_SW_UPDATE   22
	 * FIX_UPDATE              23
	 * OTHER                   50
	 */
	
	int SOFTWARE_TYPE = 1;
	/**
	 * FIX_TYPE is declared before FEATURE_TYPE, but the values still match the list above:
	 * software 1, feature 2, fix 3.
	 */
	int FIX_TYPE = 3;
	int FEATURE_TYPE = 2;
	/**
	 * CREATE is 10, which keeps it apart from the IU type codes 1 to 3.
	 */
	int CREATE =10;
	/**
	 * The update kinds share the 20s range: 21 full, 22 incremental, 23 fix.
	 */
	int FULL_SW_UPDATE = 21;
	int INCREMENTAL_SW_UPDATE = 22;
	int FIX_UPDATE = 23;
	int OTHER = 50;
	/**
	 * String form of FULL_SW_UPDATE. It must stay equal to String.valueOf(21), or string and int
	 * comparisons will disagree.
	 */
	String FULL_SW_UPDATE_STR="21";
	/**
	 * Must stay equal to String.valueOf(INCREMENTAL_SW_UPDATE), which is "22".
	 */
	String INCREMENTAL_SW_UPDATE_STR="22";
	/**
	 * Must stay equal to String.valueOf(FIX_UPDATE), which is "23".
	 */
	String FIX_UPDATE_STR="23";
	
	/**
	 * Alternative-kind codes. They reuse the values 1 and 2, so they must not be mixed with the IU
	 * type codes above.
	 */
	int IU_ALTERN_TYPE = 1;
	int RESOURCE_ALTERN_TYPE = 2;
		
	/**
	 * Fixed names given to the two kinds of install IU. Records written earlier hold the literal
	 * text, so changing it would break matching.
	 */
	String SI_INST_NAME ="Solution Install IU";
	String INST_NAME = "Install IU";	
	
	
	/**
	 * This will take an IUInstance, its corresponding IUDD, any passed-in parameter
	 * bindings (userBindings) and load them into the IU TypeDatabase.
	 * add most other tables and "create it" services
	 */
	public void addIUDD(
		IUInstance instance, 
		IUDeploymentDescriptor iudd, 
		ParameterOverrides binds,
		int currentLayer,
		boolean oracle, 
		IMediaReader reader,
		int cmAction,
		List ifChild,
		List AlList
	) throws InstallableUnitDescriptorNotFoundException, IURegException;
	
	/**
	 * This will take an IUDeploymentDescriptor and add it to the IUDD and Alternatives Tables 
	 * @param iudd
	 * @throws IURegException
	 */
	public void addIUDD(
	    IUDeploymentDescriptor iudd
	) throws IURegException;
	
	
	/**
	 * This will take an ALDTrackID and its corresponding "IUTypeID" and load them into the TypeDatabase.  
	 * @param iudd
	 * @param idType
	 * @throws IURegException
	 */
	public void addIUTypeID (
	    DeploymentDescriptor iudd, 
	    IUTypeID idType
	) throws IURegException;
	
	/**
	 * This will inform the type database that the specified IUTypeID can now go out of scope.
	 * Therefore, all components that were loaded will now be removed, including the IUDD.
	 */
	public void removeIUDD (
	    IUTypeID iuTypeID
	) throws InstallableUnitDescriptorNotFoundException;

	/**
	 * This will retrieve a List of all CURRENT IUInstances that match the family ID in the
	 * CurrentIUInstanceFamilyTable.
	 */
	public List getCurrentIUInstancesByFamily (
	    String familyID
	);
	
	
	/**
	 * Adds member to the family familyID in the CurrentIUInstanceFamilyTable. removeFamily later
	 * deletes every member of that family in one call.
	 */
	public void addFamilyMember 
	(	    String familyID,
	    InstanceID member,
	    RootIUTypeID rootIUTypeID
	);
	
	/**
	 * This will remove all members of a family from the CurrentIUInstanceFamilyTable
	 */
	public void removeFamily (
	    String familyID
	);
	
	
	/**
	 * get the FamilyID For discovered SW modules which are currently under DISCOVERY
	 * by joining ROOTS table with FIX_CLASSIFICATION TABLE
	 * @param instanceID
	 * @param disocverFlag
	 * @return String
	 */
	public String getFamilyIDFromInstanceID (
	    InstanceID instanceID,
	    boolean disocverFlag
	);
	
	
	/**
	 * This will retrieve the list of instance data (RootIUs) for a given IUDD.
	 
	 */
	public List readIUInstancesForIUTypeID (
	    IUTypeID iuID
	) throws IUTypeIDNotFoundException;
	
	
	
	/**
	 * Read the instance information for the specific InstanceID.
	 */
	public IUInstance readIUInstanceForInstanceID (
	    InstanceID instanceID
	) throws InstallableUnitDescriptorNotFoundException;
	
	
	/**
	 * This will retrieve a list of all IUInstances.
	 */
	public List readAllIUInstances () 
	;
	
	/**
	 * Return the IUDDs for the passed in UUID
	 */
	public List readIUDD (String uuid) throws IUTypeIDNotFoundException;
	
	/**
	 * This will retrieve the IUInstances for the passed in UUID
	 */
	public IUInstance[] readIUInstancesByUUID (String uuid)
	throws InstallableUnitDescriptorNotFoundException;
	
	/**
	 * This will retrieve a List of IUInstances for the passed in UUID
	 */
	public List listIUInstancesByUUID (String uuid)
	throws InstallableUnitDescriptorNotFoundException;
	
	/**
	 * Return all IUDDs
	 */
	public List readAllIUDD () throws IUTypeIDNotFoundException;
	
	/**
	 * Runs the passed in query against the TypeDatabase
	 */
	public List executeQuery (StringBuffer query) throws SQLException;
	
	/**
	 * This will retrieve the IUInstances that depend on the passed IU through an XRequisite
	 */
	public IUInstance[] readAllXReqDependantIU (String uuid, String name, String env)
	throws IURegException;
	
	
    /**
	 * This will readAllIUXML for which is called from IURegistry layer to the depot get All IUXML files from the depot;
	 * This is used for the removeAll functionality.
	 */
	public List readAllIUXML()
	throws IURegException;
	
	/**
	 * This will update the CMStatus of the passed IUInstance in the TypeDatabase
	 
	 */
	public void updateCMStatus (
	    IUInstance instance
	);
	
	/**
	 * This will remove all of the necessary tables and keys for the specified IUInstance.
	 */
	public void removeIUInstance (
	    IUInstance instance
	) throws InstallableUnitDescriptorNotFoundException; 
	
	
	/**
	 * This will remove all of the necessary tables and keys for the specified instanceID.
	 * Prims: CheckRef, XIU, and XDep cascade deletes from the instanceID
	 */
	public void removeIUInstance (
	    InstanceID instanceID
	) throws InstallableUnitDescriptorNotFoundException;
	
	
	/**
	 * Software instance rows matching uuid or svName, host and environment. isForAll widens the
	 * match. A slow query surfaces as RequestTimeout instead of an empty list.
	 */
	public List querySoftwareInstanceData(String uuid,String svName,String discHost,String environment,boolean isForAll) throws RequestTimeout;
    
    /**
     * This will get the List<IUInstance> for the passed in list of installable unit Ids
     */
    public List readIUInstancesByGUIDList(List IUIDList) 
    throws InstallableUnitDescriptorNotFoundException;
    
    
    /** 
     * This will get the IUInstances with the passed name for the passed root type
     */
    
    public List readIUInstancesByName(String rootName,RootTypeID rootType) 
    throws InstallableUnitDescriptorNotFoundException;
    
    
    /**
     * Update instances of a discovery family, filtered by the cmStatus code.
     */
    public List queryUpdateInstanceData(String discFamilyID,int cmStatus) throws RequestTimeout;
    
    /**
     * Same as the method above, but also limited to the software name svName.
     */
    public List queryUpdateInstanceData(String discFamilyID,String svName,int cmStatus) throws RequestTimeout;
    
    
    /**
     * Returns a map of the root IUs referenced by rootIUID, filtered by instanceSignature. An
     * unknown type id raises IUTypeIDNotFoundException.
     */
    public Map queryReferenceRootIUs(RootIUTypeID rootIUID, String instanceSignature)
    throws IUTypeIDNotFoundException;
    
    /**
     * This will retrieve the Artifacts of the passed in type for the passed root from the FILEDATA table
     */
    public Map readArtifactsFromFILEDATATable(RootIUTypeID rootIUID, String artifactType)
    throws RequestTimeout;
   
    /**
     * Determines whether there is an active dependency between the required instance and the current IU type
     */
    public  boolean checkInstance (InstanceID requiredInstanceID, IUTypeID currentIUTypeID)
    	    throws IURegException;
    	    
    /**
     * This  will return a list of InstanceIDs for all IUInstances that are dependant on any of the IUinstances in the
     * passed in List
     * @param instanceIDs - List<InstanceIDs>
     */
    public List returnInstancesforRelationships(List instanceIDs, IUTypeID currentIUTypeID) 
    throws IURegException;
    
    /**
     * This  will return all the variables and Value set tagged to a specific IUInstance as a Map<String, String> (variableID, ValueSet))
     */
    
    public Map getVariablesForAnIUInstance(IUInstance iuInstance)
        throws InstallableUnitDescriptorNotFoundException;
    
    /**
     * Unlike getVariablesForAnIUInstance, this method declares no checked exception.
     */
    public Map getVariables(IUInstance iuInstance);
    
    
    /**
     * This method saves variables into the database with their parent iu's instance id
     * @param instance - IUInstance 
     * @param values - A List<StatusVariable>
     * @throws IURegException
     */
    public void putVariablesForAnIUInstance(IUInstance instance, List values)
        throws IURegException;

    /**
     * This will determine the RootIUInstanceType by querying the RootInfo table of the
     * IURegistryTypeDatabase. 
     * @param rootIUID
     * @return String iuInstanceTYpe
     */
    
    public String getRootInfoTypeOfAnInstance(InstanceID rootIUID)
    	throws SQLException;

    /**
     * This will retrieve a List of RootIUs from the FileData Table with the mediaType of RootIU
     * @return List(String) iuTuples
     */
    
    public List readAllRootXMLFromROOTSTable()
    ;
    
    
    /**
     * This method will query the RootInfoTable of the IURegisery to retrieve the ROOT XML from the 
     * database
     * @param inInstID
     * @return RootInfo - String
     */
    
    public String readRootXMLFromROOTSTable(IUTypeID inInstID)
    ;
    

    /**
     * Retrieve a specific RootIU, including all nested IUs with a similar UUID in the IUDD table.  
     * This will be an option a user can use as a filter for a specific query, using the instanceSignature
     * from the TypeDatabase.
     */
    public RootIU getRootIUWithNestedIUs(IUTypeID iuuuid,String instanceSignature)
    throws IURegException;
    
    /**
     * This will return a List<IUInstance> based on the QueryObjects
     * @param typesList - List<TypeID>
     * @param cmStatusTypeList - List<Integer>
     * @return List<IUInstance>
     * @throws RequestTimeout
     */
    public List queryIUInstancesByTypes (
       	List typesList, List cmStatusTypeList)
        throws RequestTimeout;
    
        /**
	 * This will retrieve the IUInstance based on a derivedUUID
	 */
    public IUInstance readIUInstance (String derivedUUID)
    					throws InstallableUnitDescriptorNotFoundException;
    
    /**
	 * This will retrieve the IUInstance based on a InstanceID 
	 */
    public IUInstance readIUInstanceForInstanceID (IUTypeID instanceID)
    ;
    
    /**
     * Deletes the stored variables of the instance. It is the counterpart of
     * putVariablesForAnIUInstance.
     */
    public void removeVariables(IUInstance instance);
   
    
    /**
     * This will remove all of the data in
     * all of the persistance tables used by the IURegistry.
     */
    public void removeAllDataInIURegistryDBs ()
    throws SQLException;
    
    /**
     * This will retrieve the chosen-path for the passed in InstanceID of a ModuleInstance. This will be done by querying the
     * main Alternatives-table, retrieving the IUTypeIDs for each entry, and the retrieving the TypeIDs form the IUDDs based
     * on the IUTypeID-UUIDs.
     */
    public List getChosenAlternativesForAnInstanceID (InstanceID instanceID)
    throws InstallableUnitDescriptorNotFoundException;
    
    /**
     * This is the interface to read an IUInstance id from the data store by passing
     * the UUID, name and environment as Criteria
     * @param uuid
     * @param namee
     * @param env
     * @return List<InstanceID>
     * @throws InstallableUnitDescriptorNotFoundException
     */
    public List readInstanceIDByUUIDDiscHostEnv(String uuid, String namee, String env)
    throws InstallableUnitDescriptorNotFoundException;
    
    /**
	 * This method will update an existing IUDeploymentDescriptor.
	 * @param iudd
	 * @param isPatch
	 * @throws SQLException
	 * @throws InstallableUnitDescriptorNotFoundException
	 * @throws IOException
	 * @throws IUDeploymentDescriptorBackLeveledException
	 */
    public void updateIUDeploymentDescriptor(IUDeploymentDescriptor iudd,boolean isPatch)
    					throws SQLException, InstallableUnitDescriptorNotFoundException, 
    						 IOException, IUDeploymentDescriptorBackLeveledException;
      
    /**
     * This will retrieve a MachineResourceInstance
     * @param List resourceGUIDs 
     * @param String environment
     * @return List
     */
    public List listResourceInstances(List resourceGUIDs, String environment);
    
    
    /**
     * This will retrieve a single MachineResourceInstance
     * @param resGUID 
     * @return ResourceInstance
     */
    public ResourceInstance getResourceInstance(String resGUID);
    /**
     * This will insert the resourceInstance into DB
     * @param res 
     */
    
    public void insertRowResourceInstance(ResourceInstance res) throws SQLException;
    
    /**
     * Counterpart of insertRowResourceInstance. Database failures surface as SQLException.
     */
    public  void removeRowResourceInstance(ResourceInstance res) throws SQLException;
    
    /**
     * This will retrieve a List of UpdateIUIDs that are not installed
     * @param iuTypeID
     * @return List<IUTypeID>
     */
    public List listIUTypeIDsNotInstalled(String iuTypeID);
    	    	
    /**
     * This method will add updated Module to NEEDS_UPDATE
     * table to mark it's update pending/complete state.
     * @param updatedModuleID
     * @param updatedFixID
     * @param env
     * @param version
     */
    public boolean addNeedsUpdate( RootIUTypeID updatedModuleID, RootIUTypeID updatedFixID, String env,String version)
    	throws SQLException;
    

    /**
     * This method will remove updated Module Entry from the NEEDS_UPDATE
     * table to mark it's update pending/complete state.
     * @param parentModuleID
     * @param env
     * @param version
     * @param fixReq
     */
    public void removeNeedsUpdate( RootIUTypeID parentModuleID,String env,String version,RootIUTypeID fixReq)
    	throws SQLException;
    
    
    /**
     * This method will query the NEEDS_UPDATE table to get the list of all
     * required updates(Modules) for given root and environment.
     * @param parentType
     * @param environment
     * @return
     */
    public List listRequiredUpdates(RootTypeID parentType, String environment)
    	throws SQLException;
    
    /**
     * Maps a root type id to its installed InstanceID.
     */
    public InstanceID getInstanceIDFromRootIUTypeID(RootIUTypeID updateID) 
    throws SQLException;
    
    /**
     * Writes state for the root identified by version, a RootIUTypeID.
     */
    public void updateIUState (RootIUTypeID version, String state)
    throws SQLException;
    
    /**
     * GUIDs of all feature instances for the given version and name.
     */
    public List listAllFeatureInstanceGUIDs(String version,String name) 
    throws SQLException;
    
    /**
     * True when rootID supersedes another root.
     */
    public boolean isSupersedingRoot(InstanceID rootID)
    throws SQLException;
    
    /**
     * Returns the given instance ids ordered by their stored timestamps.
     */
    public List orderInstanceIDsByTimeStamp (List instanceIDs)
    throws SQLException;
    
    /**
     * Returns the member IDs of all roots superseded by the passed root
     */
    public List getAllSupersededRootMemberIDs (InstanceID currentRootID, String[] groupSignature)
    throws SQLException;
    
    /**
     * Returns the member IDs of all roots superseding the passed root
     */
    public List getAllSupersedingRootMemberIDs (InstanceID currentRootID, String[] groupSignature)
    throws SQLException;
    
    
    /**
     * Return the instanceID of the Aggregating Root
     */
   public InstanceID getAggregatingRootInstanceID (InstanceID currentRootID)
    throws SQLException;
    
    /**
     * returns all the superseding roots for passsed root that aggregate the same
     * @param currentRootID - InstanceID
     * @param groupSignature
     * @return List - InstanceIDs
     */
    public List getAggregatedRootMemberIDs (InstanceID currentRootID, String[] groupSignature)
    throws SQLException;
    
    
    /**
     * Queries the identity map to see whether the instance is a root or not
     */
    public boolean isRootInstance (InstanceID instanceID)
    throws SQLException;
    
    /**
     * Takes the INstanceID for a Fix and queries FileDAta Table to get the root
     * @param fixInstanceID
     * @return InstanceID of the root
     */
    public InstanceID getParentRootInstanceID (InstanceID fixInstanceID)
    throws SQLException;
    
    
    /**
     * Returns the parent of the rootInstance
     */
    
    public InstanceID getSupersededRootInstanceID (InstanceID currentRootID, String groupSignature)
    throws SQLException;
    
    /**
     * Return Instance ID of the topLevel parent.
     * Determines out if the passed Instance has a parent
     * and if it does, recurse up the whole chain getting the top
     * level parent.
     */
    public InstanceID getTopLevelParentInstanceID (InstanceID random)
    throws SQLException;
    
    /**
     * Determines out if the passed in rootID aggregates other roots or this instance 
     * aggregates by its fix
     * @param instanceID
     * @return true/false
     * @throws SQLException
     */
    public boolean isAggregatedRootInstance(InstanceID instanceID)
    throws SQLException;
    
    /**
     * Instance ids linked to instanceID through relationships whose head matches relHead and whose
     * role is relationshipRole, restricted by groupSignature.
     */
    public List getInstanceIDsForRelationship(InstanceID instanceID, String[] relHead, RelationshipRole relationshipRole, String[] groupSignature)
    throws SQLException;
    
    /**
     * This method will return the IUInstances for a list of IUINstances
     * @param instanceIDs
     * @return IUInstance[]
     */
    public IUInstance[] listIUInstancesByInstanceID(InstanceID[] instanceIDs);
    
    
    /**
     * Checks whether all the given instances can be undone.
     */
    public boolean isUndoable(InstanceID[] iuID) 
    throws SQLException;
    
    /**
     * This will get the veryrecent active Module/Fix for any given version, environment and type. 
     * @param version
     * @param environment
     * @param type
     * @return InstanceID
     * @throws SQLException
     */
    public InstanceID getRecentRootInstanceID(String version, String environment, String type)
    throws SQLException;
    
    
    /**
     * Sets the three state columns of a root at once. The Integer arguments may be null.
     */
    public void updateIUInstanceState
    (InstanceID rootID, Integer mainState, Integer supersededState, Integer updateState)
    throws SQLException;
    
    /**
     * Database-level query behind IURegistry.listIUCheckReferences. Note that the dependency id
     * comes first here.
     */
    public List listIUCheckReferences
    (InstanceID dependencyRootID, InstanceID rootID)
    throws SQLException;
    
    /**
     * This is the interface  which will be used by SoftwareModule to insert IUCheckReference
     * into DB
     * @param type
     * @param uuid
     * @param env
     * @param install
     * @param ifCreated
     */
    public void InsertRowCHECK_REFERENCE(String type, String uuid,  String env,int install, int ifCreated)
    		throws SQLException;
    
    /**
     * IUInstances tied to the superseded fix fixID.
     */
    public IUInstance[] listIUInstancesForSupersededFix(String fixID) 
    								throws SQLException, InstallableUnitDescriptorNotFoundException;
    
    /**
     * does an SQL query on the XREQ table to get a List of XReq refs for the InstanceID passed 
     * in.  Returns the value as XRequisite[] by querying the XIU table for the RequiredTypeID for which
     * the depended is installed
     * @param instanceID - InstanceID
     * @return XRequisite[]
     */
    
    public XRequisite[] listXReqsForIUInstance(InstanceID instanceID)
    									throws SQLException, InstallableUnitDescriptorNotFoundException;
    
    /**
     * Wrapper API to query Timestamps of an installed module
     * @param instanceID
     * @return IUInstanceDataTS
     * @throws SQLException
     */
    
    public IUInstanceDataTS getInstanceTimestamps(InstanceID instanceID)
    					throws SQLException;
    
    
    /**
     * Takes a FeatureID as a parameter and returns true if it is installed false if uninstalled
     */
    public boolean isFeatureInstalled(FeatureIUTypeID typeID)
    						throws IURegException;

    /**
     * Takes a RootTypeID as a parameter and returns the installed featues living in the root
     */
    public FeatureIUTypeID[] getInstalledFeatureIUTypeIDs(RootIUTypeID typeID)
    						throws IURegException;
    
    /**
     * Takes a FeatureID as a parameter and returns installed federated featues
     */
    public FeatureIUTypeID[] getFederatedFeatureIUTypeIDs(FeatureIUTypeID typeID)
    						throws IURegException;
    
    
    /**
     * Roots aggregated by rootID. The method may fail with either IURegException or SIException.
     */
    public RootIUTypeID[] getAggregatedRootIUTypeIDs(RootIUTypeID rootID)
    					throws IURegException, SIException;
    
    /**
     * This will retrieve the IUInstances that have the same name as, but a different UUID than,
     * the passed in uuid.
     */
    public IUInstance[] listIUInstancesWithTheSameNameAndDifferentUUIDs
    				(String uuid, String discoveryName) 
    				throws SQLException, InstallableUnitDescriptorNotFoundException;
    
    /**
     * Names of installed fixes under rootID, restricted to the given names.
     */
    public String[] listInstalledFixesByName(InstanceID rootID, String[] names);
    
    /**
     * Names of superseded fixes under rootID, restricted to the given names.
     */
    public String[] listSupersededFixesByName(InstanceID rootID, String[] names);
    
    /**
     * gets the states of the systems that is set based on if the new status data 
     * processing is on or not
     */
    public boolean isSoftwareActive()
	throws SQLException;
    
    /**
     * Updates the modification timestamp of rootID.
     */
    public void updateModifyTS(RootIUTypeID rootID)
    throws SQLException;
}
