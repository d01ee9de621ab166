package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.selections.SelectionID;

import java.util.List;

/**
 * This interface represents the Installable Unit Registry View. 
 */
public interface IURegistryView {

    /**
     * Interface field, so it is implicitly public static final. The view offers read-only queries
     * over the registry.
     */
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";  
    
    /**
     * This will retrieve the Software Instance and all relevant Instance and Configuration data, 
     * except for the Patch data and the summary data, included because this applies on a Root IU level.
     * @param version the UUID specified by the user
     * @param discHost  the disrcete host name specified by the user (could be null)
     * @param env  the environment name  specified by the user (could be null)
     * @param SRVersions  the list of candidate versions that are relevant for the uuid
     * @param PatchVersions  the list of installed patches originated by all members of DicsFamily(uuid)
     * @return Array of SoftwareInstanceData objects
     */
    public SoftwareInstanceData[] listSoftwareInstanceDataByUUID (String version, 
      String discHost, String env, List SRVersions,List PatchVersions)
    throws SIException;
    
    /**
     * This will retrieve the Software Instance and all relevant Instance and Configuration data, 
     * except for the Patch data and the summary data, included because this applies on a Root IU level.
     * @param sinName the name of Software ,specified by the user
     * @param discHost  the disrcete host name specified by the user (could be null)
     * @param env  the environment name  specified by the user (could be null)
     * @param SRVersions  the list of candidate versions that are relevant for the name
     * @param PatchVersions  the list of installed patches originated by all members of DicsFamily(uuid)
     * @return Array of SoftwareInstanceData objects
     */
    public SoftwareInstanceData[] listSoftwareInstanceDataByName (String sinName, 
   	  String discHost, String env, List SRVersions,List PatchVersions)
    throws SIException;
    
            
    /**
     * This will retrieve a specific Feature instance and all of its important installation data, except for the actual
     * Patch data.
     * @param FIUList List of Feature GUIDs
     * @return Array of FeatureInstanceData objects
     */
    public FeatureInstanceData[] listFeatureInstanceData (List FIUList) throws SIException;
    
    
    /**
     * This will retrieve a specific Patch instance and all of its important installation data, including: IUIDs,
         * Overwrite-Variable-IDs, and other patch meta-data.
     * @param patchList List of patch UUID+name, instanceID or typeID 
     * @return Array of FixInstanceData objects
     */
    public FixInstanceData[] listFixInstanceData (List patchList) throws SIException;
    
    /**
     * This will retrieve a specific Update-IU instance and All Relevant(SR ongoing or done) IUList with GUID as childIUTypeID
     * @param discFamilyID the discovery family ID
     * @param isSRInProgress whether the SR is ongoing
     * @return Array of IUInstanceData objects
     */
    public IUInstanceData[] listUpdateIUInstanceData (String discFamilyID, boolean isSRInProgress) throws SIException;
    
    /**
     * This will retrieve a specific Update-IU instance and All Relevant(SR ongoing or done) IUList with GUID as childIUTypeID
     * @param discFamilyID the discovery family ID
     * @param softwareName the software name
     * @param isSRInProgress whether the SR is ongoing
     * @return Array of IUInstanceData objects
     */
    public IUInstanceData[] listUpdateIUInstanceData (String discFamilyID, String softwareName ,boolean isSRInProgress) throws SIException;

    /**
     * This will retrieve a specific feature instances data for the specified feature name in the specified root
     * @param FINStr the feature name
     * @param RootIUID RootIUGUID  
     * @return Array of FeatureInstanceData objects
     */
    public FeatureInstanceData[] listFeatureInstanceDataByName (String FINStr, RootIUTypeID RootIUID) throws SIException;
    
       
    /**
     * This will retrieve a specific FixInstanceData data for the specified Fixname and root
     * @param fixName the fix name
     * @param RootIUID RootIUGUID  
     * @return Array of FixInstanceData objects
     */
    public FixInstanceData[] listFixInstanceDataByName (String fixName, RootIUTypeID RootIUID) throws SIException;
    
    /**
     * This will return a list of Discovery IUs  
     * @param filter the registry filter
     * @return Array of IUInstanceData objects
     */    
    public IUInstanceData[] listIUInstanceData(RegistryFilter filter)   throws SIException;
    
    /**
     * This will return a list of Array of IUIData Objects for the List of InstanceIDs passed in as List
     * @param instanceIDList array of InstanceIDs
     * @return IUInstanceData return Array of IUInstanceData objects for each instanceID
     * @throws SIException
     */
    public IUInstanceData[] listIUInstanceDataByInstanceID(InstanceID[] instanceIDList)  throws SIException;
    
    
    /**
     * getAllIUDeploymentDescriptorIDs
     * @return List of IUDeploymentDescriptor IDs
     */
    List getAllIUDeploymentDescriptorIDs();
    
    /**
     * getIUDeploymentDescriptors
     * @param iuGUIDs
     */
    List getIUDeploymentDescriptors(List iuGUIDs);
    
    
    /**
     * retrives the selected FeatureNameVersion list for a given ModuleID
     * @param moduleID ModuleID 
     * @return array of SelectionID with Name and Version 
     * @throws SIException 
     */
    public SelectionID[] getSelectedFeatures(InstanceID moduleID) throws SIException;
    
    
    /**
     * This will retrieve a MachineResourceInstance
     * @param resourceGUIDs 
     * @param environment
     * @return List
     */
    public List listResourceInstances(List resourceGUIDs, String environment);
    
    
   
    /**
     * This will retrieve a list Of Modules installed  
     * RETURN InstanceIDs  
     * @param rootIUID for which the required updates have to be returned
     * @param instanceSignature the instance signature
     * @throws IURegException
     */
    public List listRequiredUpdates(RootIUTypeID rootIUID, String instanceSignature) throws IURegException;
    
    
    /**
     * 
     * @param version of the root whose undo order is required
     * @param softwareName of the root whose undo order is required
     * @param env of the root whose undo order is required
     * @param domain of the root whose undo order is required
     * @return  List of IUInstanceID representing in the order in which the IUInstance as to be undone.
     * @throws IUInstanceNotFoundException
     */
    
    public List listUndoOrder(String version,String softwareName,String env,String domain)
    throws IUInstanceNotUndoableException,IUInstanceNotFoundException, IURegException;
    
    /**
     * 
     * @param version of the fix whose undo order is required
     * @param softwareName the name of the fix whose undo order is required
     * @param rootIUID of the Current Root to which this fix belongs to
     * @param allFixes whether all fixes are to be undone
     * @param GUIDList list of fix GUIDs
     * @return  List of IUInstanceID representing in the order in which the IUInstance as to be undone.
     * @throws IUInstanceNotUndoableException
     */
    
    public List listUndoOrderForFix(String version,String softwareName,RootIUTypeID rootIUID,boolean allFixes, List GUIDList)
    throws IUInstanceNotUndoableException, IURegException;
}
