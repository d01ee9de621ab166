package com.ibm.ac.si.api;

import com.ibm.ac.si.api.ext.SIOverridableParameter;
import com.ibm.ac.si.checker.ApplicableUpdates;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.DependencyCheckContext;
import com.ibm.ac.si.checker.DependencyCheckListener;
import com.ibm.ac.si.checker.IUTargetResult;
import com.ibm.ac.si.checker.IntegrityCheckResults;
import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.checker.RequiredBaseResult;
import com.ibm.ac.si.checker.Selection;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.checker.TopologyResult;
import com.ibm.ac.si.checker.UpdateOrderReport;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.Request;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.IDepot;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.selections.FeatureSelectionResult;
import com.ibm.ac.si.selections.InstallGroupSelection;
import com.ibm.ac.si.selections.SelectionInput;

/**
 * This interface defines the methods that are used to do dependency checking, topology checking and system checking. The results returned from various dependency checking functions both describe the outcome of a dependency check as well as the selections that
 * were made by the caller. The input selections are integrated directly into the CheckResults so it is possible to do dependency checks on UDDs with only partial user input specified.
 */
public interface IDependencyChecker {
	/**
	 * Implicitly public static final, like every interface field; implementing classes inherit
	 * this constant.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * This method call parses the XML deployment descriptor that describes what you can install into the universe. This method details what you need to install to achieve the desired results. This method does not analyze the universe status. It just translates the XML
	 * into an object that can interrogated programmatically.
	 * 
	 * @param mediaReader The media reader used to access the media.
	 * @return The IUDDHandle that can be used to inspect the results.
	 */
	IUDDHandle parseDeploymentDescriptor(IMediaReader mediaReader) throws SIException;

	/**
	 * This implementation of the elementaryCheck() method is used to check multiple IUs all of which need to exist in the same UDD. As is true of all methods that take UDD references as parameters, the UDDReference is a little-hollow-structure that has the URL to
	 * the UDD but where the actual UDD will be found and locked. In the case of the references parameter in this method, all URLs must point to UDDs that have been locked by the caller. If you fail to lock the UDD, method will fail with an SIException containing an
	 * {@link com.ibm.ac.si.nls.SIMessages#ERROR_UDD_NOT_LOCKED}
	 * 
	 * @param udd The UDD that contains the IUs we want to work from.
	 * @param refs An array of UDDReference elements. (The references can point to the same UDD.)
	 * @param listener An instance of DependencyCheckListener.
	 * @param iuIDs The IDs of the IUs that we want to check.
	 * @return An array of CheckResult elements capturing all analysis and any selections implied by the input.
	 */
	CheckResult[] elementaryCheck(IUDDHandle udd, IUDDReference[] refs, DependencyCheckListener listener, String[] iuIDs) throws SIException;

	/**
	 * Same as the other elementaryCheck method, except a default listener is used.
	 */
	CheckResult[] elementaryCheck(IUDDHandle udd, IUDDReference[] refs, String[] iuIDs) throws SIException;

	/**
	 * Check all dependencies and capabilities for the elementary IU and any dependent IUs that are only optionally selected in the install group or other configuration. This method is also used to provide interactive selection of forms/panels, if any, in the UDD. As is
	 * true of all methods that take UDD references as parameters, the UDDReference is a little-hollow-structure that has the URL to the UDD but where the actual UDD will be found and locked. In the case of the references parameter in this method, all URLs must point
	 * to UDDs that have been locked by the caller. If you fail to lock the UDD, method will fail with an SIException containing an {@link com.ibm.ac.si.nls.SIMessages#ERROR_UDD_NOT_LOCKED}
	 * 
	 * @param udd The UDD that is the source for the IUs of interest.
	 * @param refs An array of UDDReference elements. (The references can point to the same UDD.)
	 * @param listener The listener used to get user input to provide any interactive behavior, such as feature selection. Note that the user provides feedback on feature selection and so on by modifying the UDD description that was supplied when the
	 *        Dependency Checker was constructed. This listener may be null.
	 * @param selections The user selections used to override defaults in install group selections.
	 * @return the interpreted user selection results, plus compatibility, capabilities check results.
	 */
	CheckResult[] select(IUDDHandle udd, IUDDReference[] refs, DependencyCheckListener listener, Selection[] selections) throws SIException;

	/**
	 * Same as the other select method, but a default listener is used.
	 */
	CheckResult[] select(IUDDHandle udd, IUDDReference[] refs, Selection[] selections) throws SIException;

	/**
	 * Check if the topology that has been described in deployment descriptor is valid, or if any global software instances are shared with target systems that have been found to be incompatible.
	 * 
	 * @param udd The UDD that is the source for the IUs of interest.
	 * @param pTopology This is the true physical topology reflecting the current state of the system. This will be compared to the topology that the UDD describes.
	 * @param genTargetSpec Treat the UDD as a target specification and generate a topology based on that. This is used when the user is interested in seeing how an installation group is placed when materialized against a physical topology.
	 * @return A topology check result object.
	 */
	TopologyResult checkTopology(IUDDHandle udd, PhysicalTopology pTopology, boolean genTargetSpec) throws SIException;

	/**
	 * Determine suitability of IUs by checking its dependencies. A UDD and an IU ID that is desired for installation are supplied. This method fetches the IU descriptor to see if the IU's capabilities will allow it to be installed.
	 * 
	 * @param udd A UDD that is the source of the IUs of interest.
	 * @param iuID The IU ID that we wish to process.
	 * @param matchAllSystems Indicates that the target specification is ignored and all systems are used as a discovery basis.
	 * @param pTopology The topology to match against.
	 * @return Interpreted user selection results including compatibility and capabilities check results.
	 */
	IUTargetResult targetIU(IUDDHandle udd, IUTypeID iuID, boolean matchAllSystems, PhysicalTopology pTopology) throws SIException;

	/**
	 * This method checks IU dependencies and related IUDD artifacts.
	 * 
	 * @param udd The UDD that contains the IU's we want to work from.
	 * @param iuIDs An array of IUTypeIDs. (The IDs may come from different UDDs.)
	 * @param resIDs The array of Resource id definitions used to identify the the resource of the correct type. The index of each element matches up to an index element in the iuIDs element.
	 * @param overrides A ParameterOverrides object containing values to set that should be used instead of the defaults.
	 * @param listener An instance of com.ibm.ac.si.checker.DependencyCheckListener.
	 * @return A result object that describes the result of the requiredBaseCheck method.
	 */
	RequiredBaseResult[] requiredBaseCheck(IUDDHandle udd, IUTypeID[] iuIDs, String[] resIDs, ParameterOverrides overrides, DependencyCheckListener listener) throws SIException;

	/**
	 * This method is identical to <b>requiredBaseCheck</b> (see info above) with the exception that a default DependencyCheckListener is used when no listener is supplied.
	 */
	RequiredBaseResult[] requiredBaseCheck(IUDDHandle udd, IUTypeID[] iuIDs, String[] resIDs, ParameterOverrides overrides) throws SIException;

	/**
	 * Check all dependencies and capabilities for IUs that have selected dependencies or other configuration. This method is also used to provide interactive selection of forms/panels, if any, in the UDD.
	 * 
	 * @param udd The UDD that contains the IUs we want to work from.
	 * @param changeRequest Identifies the resources upon which the effected dependencies should be applied.
	 * @param context The currently selected values.
	 * @param listener The listener used to get user input to provide any interactive behavior, such as feature selection. Note that the user provides feedback on feature selection and so on by modifying the UDD description that was supplied when the Dependency
	 *        Checker was constructed. This listener may be null.
	 * @return An object containing the interpreted user selection results, plus compatibility, capabilities check results.
	 */
	CheckDependenciesResult checkDependencies(IUDDHandle udd, Request changeRequest, DependencyCheckContext context, DependencyCheckListener listener) throws SIException;

	/**
	 * Same as the other checkDependencies method only with a default DependencyCheckListener.
	 */
	CheckDependenciesResult checkDependencies(IUDDHandle udd, Request changeRequest, DependencyCheckContext context) throws SIException;

	/**
	 * Same as the other checkDependencies method only with an default DependencyCheckContext implementation that was provided when this instance of the AIDDC was created.
	 */
	CheckDependenciesResult checkDependencies(IUDDHandle udd, Request changeRequest) throws SIException;

	/**
	 * Checks the integrity of the universe for the given request against the UDD, reporting
	 * progress through the supplied DependencyCheckListener. The IUDDHandle is expected to come
	 * from parseDeploymentDescriptor.
	 */
	IntegrityCheckResults checkIntegrity(IUDDHandle udd, Request request, DependencyCheckListener listener) throws SIException;

	/**
	 * Same as the checkIntegrity method above but without a caller-supplied listener. By the
	 * pattern of the other listener-less overloads in this interface, a default listener is used.
	 */
	IntegrityCheckResults checkIntegrity(IUDDHandle udd, Request request) throws SIException;

	/**
	 * Produces the SystemCheckResults that the change methods of the Change Manager accept as
	 * their results argument. Those methods check these results for path-dependent errors before
	 * changing the system. Passing null to change instead of these results skips that check, so
	 * run this first when the check is wanted.
	 */
	SystemCheckResults checkSystem(IUDDHandle udd, Request request) throws SIException;

	/**
	 * This method fetches the feature selections for all software installables defined in the supplied udd. The DependencyChecker will query the UDD for each software installable and collect the unselected feature selections. For software installable having parent
	 * instances in the universe, the instances will be consulted for installed (currently selected) features. The user should interact with the selection interface returned from this method to finalize feature selections. After selections are set, checkDependencies
	 * should be called to assess the content of this UDD.
	 * 
	 * @param udd A UDD that is the source for the IUs of interest.
	 * @param forceSelections Presets the selections to the UDD specified selection.
	 * @return A collection of IU selection information.
	 */
	FeatureSelectionResult[] getFeatureSelections(IUDDHandle udd, boolean forceSelections) throws SIException;

	/**
	 * This method merges the user selections from selectionInput to the selections in the prefetchedSelectionResults. The Change Manager calls this method after the user has completed selections. The Change Manager will supply the SelectionInput entries from the
	 * user selections on the feature selection UI. The DependencyChecker will evaluate the selections based on the feature selection rules and determine if user selections did not conflict with previous selections. This method will return any selections that need to be
	 * processed in support of the entire IU selection set. Also look at the description of FeatureSelectionResult to understand the selection result types you will be interested in.
	 * 
	 * The results of this call can be:
	 * <p>
	 * Note that integer type means something that can be upcast into a 32-bit signed value. This must at least handle char, byte, short and int values.
	 * <P>
	 * 
	 * <ul>
	 * <li>no conflicts
	 * <li>[unselect] mutual exclusions and or features that could not be found
	 * <li>[select] mandatory features
	 * <li>[set] values to match the rules of other elements
	 * <ul>
	 * <li>value (integer type)
	 * <li>enumeration
	 * </ul>
	 * <li>
	 * <ul>
	 * <li>mutual exclusion conflict (two member elements set to a value that cannot be simultaneously selected)
	 * </ul>
	 * 
	 * @param udd The UDD that contains the IUs we want to work from.
	 * @param selectionInputs Add feature selection selections and validate the selection set.
	 * @param SIData The registry instance data for IUs of interest.
	 * @return A collection containing the updated selections.
	 */
	FeatureSelectionResult[] selectFeatures(IUDDHandle udd, SelectionInput[] selectionInputs, SoftwareInstanceData SIData) throws SIException;

	/**
	 * This method collects all installation groups and requests partial user selections for each installation group instance. This method should be used instead of elementaryCheck if the desired execution context is a UDD that has more than one installation group.
	 * 
	 * @param udd The UDD to be processed.
	 * @param installationGroupIDs An array of strings with the IDs of the installation groups supported.
	 * @return An object containing instance selections for each of the installation groups.
	 */
	InstallGroupSelection[] getInstallationGroups(IUDDHandle udd, String[] installationGroupIDs) throws SIException;

	/**
	 * Get the list of parameters overridable by the User. These items will be presented by logicalID in an UxParamData document. The UI will show the user the displayable item and allow override and encryptable parameters to be modified.
	 * <p>
	 * In one use case, no changeRequest and no ParameterOverrides are provided. The UI will only present the "enabling environments" for the UDD. In this case Overridables can be obtained from the UDD from any element that is in the Provides or Plugs.
	 * <p>
	 * In a second use-case, InstanceID from the changeRequest and the ParameterOverrides are provided. In this case, the logical IDs for the overrides are collected from the Provides and Plugs of the instance elements pointed to by the InstanceID's in the changeRequest.
	 * <p>
	 * Keep in mind that the iuIDs and overridables here are the form elements and their associated integer IDs. In other words, they do NOT include encryption. Encryption will be handled at some point, and the Dependency Checker may request the raw
	 * data only when explicitly authorized before doing the operation.
	 * 
	 * @param udd The UDD to be processed.
	 * @param changeRequest IUs and instances
	 * @param UDDOverrides parameter overrides
	 * @return An array of SIOverridableParameter items that are presented in terms of LogicalID and the modifiable items.
	 */
	SIOverridableParameter[] getOverridableParameters(IUDDHandle udd, ChangeRequest changeRequest, ParameterOverrides UDDOverrides) throws SIException;

	/**
	 * Given the current state of the installed software, enumerate all of the updates that could apply in their observed creation order.
	 * <p>
	 * The parameter is an IManagedElement that has one or more instances. The instances must all share the same root IU (topology is assumed not to have IU attributes, or they must all be the same). Individual instances with SI inside of the ME are
	 * irrelevant, since the parentID of the fix or update applies to the installation at the top.
	 * 
	 * <p>
	 * The ME may be an IER or CC in an installation, any of which have instance elements that point to a common restRootIUID. The ME may also be an IER that references an instance that is not in the universe in this copy of the registry.
	 * <p>
	 * Consider the following cases:
	 * <ol>
	 * <li>ME does not reference instances
	 * <li>Instances exist that reference the universe of software in this registry, ME is the managed element for those instances AND one or more instances were not found.
	 * <li>All instances were found.
	 * <li>Cases 2 and 3 enumerate all updates that could apply in the observed creation order. The updates are found by indicating that this MER's IUTypeID appears in the Updates array of the IUDeploymentDescriptor found from the most-currently known relevant update
	 * source for the ME. Secondary update may be found by selecting the update source that declares that this instances update appears in a UDD as an applied update.
	 * <p>
	 * Note that without any applied updates declared, the update chain is not complete - its possible that another update points back to a further update, for which the current IU is a parent.
	 * <p>
	 * Note that not all instances present in an IER nor all physical topology instances nor all mapped logical elements instances found in a CC must have an update applied. Update order is simply not specified in the update UDD.
	 * <p>
	 * Note that an update location is not explicitly required for the initial priming environment identification phase. Finding a driveletter, for example, does not require an update location, although it may be useful to have, if the update were based on an older
	 * version of the Topology UDD. The update MUST specify the platform, vendor, hierarchical name, and version, however it is expected that only platform and vendor for physical topology intallables (or directory for file system based installables) are used if the
	 * hierarchical name and version do not match in the physical topology UDD.
	 * <p>
	 * Our goal is to get your first applied y update for a set of product instances. In one use case, the process looks like this:
	 * <ol>
	 * <li>Perform elemental check (will probably do similar "system restrictions" eventually). Retrieve any identified dependencies.
	 * <li>Eliminate any static updates that that instances do not refer to
	 * <li>Map <b>elemental check selections </b> to an installation group and refine the combination of instance and the desired installation configuration (with feature choices) represented. The real notion is an "active support dependency resolution scenario"
	 * the matching group IU is thought of as an NIU instance.
	 * <li>Map installation group to update UDD "installationGroup" attribute, and find the update UDD that has that attribute value matching the registered update UDD.
	 * <li>Walk the updates contained in the UDD beginning at the update that is not bannedRestRootIUID, but not listed in an applyUpdates statement.
	 * <li>Make the update consistent against an instance in the registry, so that the IUTypeID from the UDD and <b>update </b> entry in the registry are a match. So not mismatches.
	 * </ol>
	 * 
	 * @param depot The depot that holds the updates.
	 * @param me The managed element whose instances are examined.
	 * @return An ApplicableUpdate object containing two arrays: one listing all of the ProductInstances, and the second providing a set of Fixes parsed from ea8ch applicable product instance...
	 */
	ApplicableUpdates listApplicableUpdates(IDepot depot, IManagedElement me) throws SIException;

	/**
	 * Given an <b>update set the </b> returns a UpdatesOrderReports that creates the legal, proper and organized sequence to apply fixes for an <b>update set</b>.
	 * <p>
	 * 
	 * 
	 * Assume you have the following update scenario:
	 * <ol>
	 * <li>RFM12 is the root IU installed on the environment. AppServer 4 is a part of RFM12.
	 * <li>Update A is the Rootfix for AppServer 4 and Update method 2. Update A is installed on 4 platforms
	 * <li>Update B is the Rootfix for AppServer 4 and Update method 4. UpdateB is installed on 4 platforms. Update B is in a group of updates (fix batch) called "Fixbatch" or "chocolate batch"
	 * <li>Update B has 2 packages, "Mint chocolate" and "Carmel Crunch" fixes
	 * <li>Update C is the Rootfix for AppServer 5 and Update method 1. Update C is installed on 4 platforms. Update C is in the group of updates (fix batch) called "vannila batch"
	 * <li>Update C has 2 packages, "vannila" and "wintergreen" fixes
	 * <li>Update B must be applied first, then Update A even though its OLDER. Update A already includes fixed "Mint chocolate" Thus, the "chocolate batch" will always auto-superseed updateA, but not "vannila batch"
	 * </ol>
	 * 
	 * Note that in this case during BASELINE discovery, the user may have upgraded the "wintergreen" and "vannila" environement manually (using an updateD that is not indicated in the list provided above or the used "vannila batch")
	 * 
	 * @param applicableUpdates An array of ProductInstances and array of RootFixesAuto intrinsically auto-superseeds updateD, allowing you to supply all the root updates discovered - we know what to do with them.
	 * @return An array of apply order reports based on the RootFixes and FixPacks of updates that they are needed (IUTypeID match, location is secondary - groups are included) by the product instances.
	 */
	UpdateOrderReport listUpdateApplyOrder(ApplicableUpdates applicableUpdates) throws SIException;

	/**
	 * <ul>
	 * <li>1. API listApplicableUpdates(IDepot myDepot,IManagedElement me);
			<li>2. API listUpdateOrder (ApplicableUpdates au);
	 * </ul>
	 * API #2 method is invoaked within API #1 to produce the UpdatesOrderReports [] as part
	 * of the ApplicableUpdate packet. Fundamentally, the functionality of listUpdateApplyOrder (ApplicableUpdates au)
	 * should be within listApplicableUpdates (IDepot myDepot,IManagedElement me);
	 *
	 * Both API must continue to exist!
	 *
	 *
	 *
	 *
	 * </p>
	 * Given a <b>Depot</b> and a <b>Managed Environment</b>, produce a set of arrays, each representing a fix (hence a list of lists!).
	 * <p>
	 *
	 * <ol>
	 * <li>Find the top-level IU instances for each product instance in the UniverseRefs(installed)
	 * <li>"Compare" the IU to the IU+platform in the Update Depot - : Find applicable on the updates and fixes on the updates.
	 * <li>Produce a list of zero (0) or more list-of-applicable-fixes. The list must be in order of oldest to newest fix
	 * <li>that means producing the lists of every fix (>=1) that applies to each update.
	 * </ol>
	 * <p>
	 * Pseudo code for ordering a fix:
	 * <code>
	 * if (UpdateA.attr("BAN").equals(UpdateB.attr("UniqueRootInstance Location")){<br>
	 *      em("Rootfix not applied, superseeded by ${UpdateB}");<br>
	 *      return new UpdateRefList();<br>
	 * }<br>
	 * foreach( app in UpdateB.apps ){<br>
	 *   if( app.parentLocation().equals(UpdateB.UniqueRootInstance.Location) ){<br>
	 *     if (matchIUID( app, getIUID(UpdateA,app) ){<br>
	 *       em("update to fix ${app}");<br>
	 *     } else {<br>
	 *       em("fix manually upgraded ${app}");<br>
	 *     }
	 *   } else if( app.parentLocation() can be found within UpdateA.applyUpdates ){<br>
	 *       em("App is not parent of Root dir, update constrained by existing update.");<br>
	 *     }
	 *   } else {<br>
	 *     em("App ${app.parrentLocation()}.${app} not parent of \n root dir, but no mapping in update, assume reinstalled"\);<br>
	 *   }
	 * }
	 * <li>
	 * </code>
	 * @param depot
	 *            The depot that holds the updates.
	 * @param me
	 *            The managed element whose instances are examined.
	 *
	 * @return An Array of UpdateOrderReports (ONLY one： listUpdateApplyOrder (ApplicableUpdates au) ) and ONLY one item per root product! Sequence of items is undetermined. (An ApplicableUpdates object packet containing the set of RootUpdates discovered along with the appropriately organized update == array of fixes.)
	 *
	 *
	 **/
	UpdateOrderReport listUpdateApplyOrder(IDepot depot, IManagedElement me) throws SIException;

}
