package com.ibm.ac.si.api;

import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuregistry.FeatureInstanceData;
import com.ibm.ac.si.iuregistry.FixInstanceData;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.RegistryFilter;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.util.ResourceURIList;
import com.ibm.ac.si.selections.SelectionID;

import java.util.List;

/**
 * This interface describes the methods used to view the content of the IU registry.
 */
public interface IURegistryView {
	/**
	 * Implicitly public static final interface constant, inherited by every implementation.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * This method returns the data tuple providing information about software instances identified by UUID of their product instance and whose IUSelections match the search criteria.
	 * 
	 * @param uuid The UUID of the software instance we are looking for. Note that pseudo UUIDs can be used, specifically
	 * {@link com.ibm.ac.si.iuregistry.SoftwareInstanceData#PSEUDO_UUID_INSTALL_GROUP} to select install groups
	 * @param vendor The vendor name. This is the InstallableSoftware vendor-name ID.
	 * @param version The IUCategoryVersion. This is the category CIDAVersion.
	 * @param selections A collection of IUSelections that must match this software instance. The collection is an array of IUTypeIDs.
	 * @return An array of SoftwareInstanceData records that match the search criteria.
	 */
	public abstract SoftwareInstanceData[] listSoftwareInstanceDataByUUID(String uuid, String vendor, String version, IUTypeID[] selections, FeatureIUTypeID[] featureSelections) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns all data tuples that describe software instances whose software instance names are equal to the supplied name. We can search by category, platform or selection. Leading and trailing wildcard characters are accepted.
	 * <p>
	 * This method allows fairly arbitrary wildcard expressions in the name. For example, if *<name>, <name>* and *<name>* are supplied, they each are supplied to the undelrying query engine as they are supplied. Hence the search expressions as they reach the query
	 * engine are: {@code like '*<name>' like '<name>*' like '*<name>*'}
	 * 
	 * The search string '*' is treated as a special case and any search attributes other than the name are used to grab instance data.
	 *  
	 * @param name The name of the software instance we are looking for. Note that "*" can be used as wildcard.
	 * @param vendor The vendor name. This is the InstallableSoftware vendor-name ID.
	 * @param version The IUCategoryVersion. This is the category CIDAVersion.
	 * @param selections A collection of IUSelections that must match this software instance. The collection is an array of IUTypeIDs.
	 * @return An array of SoftwareInstanceData records that match the search criteria.
	 */
	public abstract SoftwareInstanceData[] listSoftwareInstanceDataByName(String name, String vendor, String version, IUTypeID[] selections, FeatureIUTypeID[] featureSelections) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns the data tuple providing information about feature instances identified by instanceIDs. This method is mainly intended for BRS
	 * 
	 * @param instanceIDs An array of currently installed feature instance IDs.
	 * @return An array of records that describe the registered feature instances.
	 */
	public abstract FeatureInstanceData[] listFeatureInstanceData(String[] instanceIDs) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns the data tuple providing information about fix instances identified by instanceIDs. This method is mainly intended for BRS
	 * 
	 * @param instanceIDs An array of currently installed feature instance IDs.
	 * @return An array of records that describe the registered feature instances.
	 */
	public abstract FixInstanceData[] listFixInstanceData(String[] instanceIDs) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns all update data tuples that describe software instances (IUs) that are parents of the instance identified by the hostingEnvID, using the resourceFilter.
	 * 
	 * @param hostingEnvID The hosting environment ID.
	 * @param includeGlobal A boolean indicating if global updates which could be used for systems targeted by the hosting environment should be considered.
	 * @return An instance ID list.
	 */
	public abstract IUInstanceData[] listUpdateIUInstanceData(String hostingEnvID, boolean includeGlobal) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns the data tuple providing information about feature instances identified by rootIUTypeID.
	 * 
	 * @param rootIUTypeID The Reference to the instance.
	 * @param hostingEnvID The IUPlatformID for the instance.
	 * @return All records that describe the registered feature instances.
	 */
	public abstract FeatureInstanceData[] listFeatureInstanceDataByName(String rootIUTypeID, RootIUTypeID hostingEnvID) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns the data tuple providing information about fix instances identified by rootIUTypeID.
	 * 
	 * @param rootIUTypeID The Read This is the ubique identifier that references the software installable.
	 * @param hostingEnvID The hosting environment for the instance.
	 * @return An array of records that describe the registered fix instances.
	 */
	public abstract FixInstanceData[] listFixInstanceDataByName(String rootIUTypeID, RootIUTypeID hostingEnvID) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns all data tuples that describe software instances whose IUTypeIDs match the search criteria.
	 * 
	 * @param registryFilter Provides the search criteria for objects we want returned.
	 * 
	 * @return An array of IUInstanceData objects that matched the filter.
	 */
	public abstract IUInstanceData[] listIUInstanceData(RegistryFilter registryFilter) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns all data tuples that describe software instances whose IUTypeIDs match the search criteria.
	 * 
	 * @param registryFilter Provides the search criteria for objects we want returned.
	 * @return An array of IUInstanceData objects that matched the filter.
	 */
	public abstract IUInstanceData[] listIUInstanceDataByInstanceID(InstanceID[] registryFilter) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns the initial resource URIs that are affected by a particular IUDD. This can only return the true resource URIs if the association contains creates, modifies and deletes. Only files that will be _added_ by the installation cannot be determined.
	 * 
	 * @param rootIU The RootIUTypeID for the UDD we are interested in.
	 * @return A ResourceURIList containing the initial resource set affected by the UDD.
	 */
	public abstract ResourceURIList getResourceURIsForDeploymentDescriptor(IUTypeID rootIU) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns a list of all the IUSelections that have been made from the selection set on a specific instance. This is the set of IUSelections that have been made from the superset defined by the UDD used on this Instance. This incorporates superset of
	 * all IUSelections that have been made including those of which this instance is aware but may or may not have been installed.
	 * 
	 * @param instanceID The instance of which we are interested to see what features have been selected.
	 * @return An array of SelectionID items that describe the IUSelections that were actually made.
	 */
	public abstract SelectionID[] getSelectedFeatures(InstanceID instanceID) throws com.ibm.ac.si.nls.SIException;

	/**
	 * This method returns all the Features, Fixes, ProductInstances in the registry directly parented by the instance and are in the USEDBY state. This is done because it is not desirable for the instance to be removed if the parent is in the USEDBY state.
	 * 
	 * @param instanceID The instance that we are interested in.
	 * @return An list of hosting element names that is this instance is a parent.
	 */
	public abstract List listRequiredUpdates(RootIUTypeID IUType, String instanceID) throws com.ibm.ac.si.nls.SIException;

	/**
	 * Returns all the IUTypeIDs (RootIUTypeID) and ParameterOverrites for all the IU Deployment Descriptors known to the IUDDLibrary.
	 * 
	 * @return the IUDDList.
	 */
	public abstract IUTypeID[] getAllIUDeploymentDescriptorIDs() throws com.ibm.ac.si.nls.SIException;

	/**
	 * Returns the set of IUDeploymentDescriptor references that match the collection of IUDDReferences supplied. If a matching UDD is not found for an item in the supplied list, then a SIException error will be thrown. If the passed instance list is null, the method
	 * behaves as if getAllInstances had been called.
	 * 
	 * @param uddRefs An array of UDDhandle points to return the UDD that matches.
	 * @return The UDDs that match the IUTypeIDs. Returns null if its not found.
	 */
	public abstract IUDDHandle[] getIUDeploymentDescriptors(List uddRefs) throws com.ibm.ac.si.nls.SIException;

	/**
	 * Undo order is generally 1 to n, where 1 is the installable that must be undone first and n is the last installable undone.
	 * In most case, the updates are applied 1st to n, but the updates are undone n to 1.
	 * Start iod most current parent is the top - that is the current parent is found by parent.getParentInstanceID - except in the 1st case.
	 * In most other cases the "observed" order is the same as the recorded effective update order.
	 * Other tracking in the order of reasonable action:
	 * 1) feature removal order - this process concerns itself ONLY with apply order and does not take into consideration undoing a partial feature set withouot undoing the superset features first.
	 * 2) external actions order - this is a revision of setting, not of hosting, software.
	 * 3) other setting order - this is a revision of setting, not of hosting, software.
	 * 4) full IU removal order - typically, more than one IU can be produced for a RHE, and the disparate IUs can be applied and undone in any order, leaving the top root IU for last
	 * 5) abitrary software installable delta order - the root IU mostly describe what is in an IU, but not IU to corresponding hosting installable. Thus, its very important for BRS to track this since RHE are not taken back to current state
	 * Which just means the justification is for tracking applied updates - forget the 4 other lists, we only care about software install order, since the others are differences at the root IU level or are implied by the root IU and FixPacks.
	 * This is very important!
	 * () -> the closest generic policy for handling partial setttings when use actually and intentionally modifies highe fev in pohase 2 and avoid adding new update instances, when only 1 instance exists - just update version and locate in the instance
	 *
	 *
	 * @param rootInstanceID Undo order for a <b>specific version</b> (instance) RootIUTypeID. ROOT IU Instance ID must not be null!
	 * @param depotURL Value for extra depot info in any returned update list (null - none)
	 * @return IUInstances that must be undone to return to iniial software state.
	 */
	public abstract IUInstance[] listUndoOrder(String rootInstanceID,String depotURL,String CategoryID,String resourceSchema)
			throws com.ibm.ac.si.nls.SIException;



}
