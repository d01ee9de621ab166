package com.ibm.ac.si.checker.nls;

import java.util.ListResourceBundle;

/**
 * The name ends in _en, so ResourceBundle.getBundle with base name
 * com.ibm.ac.si.checker.nls.DependencyCheckerMessages resolves to this class for English locales.
 * The bundle machinery needs a public no-argument constructor to instantiate it, and the implicit
 * default constructor provides one.
 */
public class DependencyCheckerMessages_en extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
     * map, so the returned array is the only source of keys and row order does not matter. A key
     * absent from the table makes getString throw MissingResourceException once the parent chain
     * is exhausted. A null key or value in any row makes the load throw NullPointerException.
     */
    public java.lang.Object[][] getContents() {
        return CONTENTS;
    }

	/**
	 * Not a bundle key and absent from CONTENTS, so getString cannot return it. As a compile-time
	 * constant, its literal is inlined into any class that reads it.
	 */
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT ACME SOFTWARE 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ACME SOFTWARE. End Copyright";

	/**
	 * Holds this class's fully qualified name as a plain string; it is not a CONTENTS key and is
	 * not loaded into the bundle's map.
	 */
	public static final String CLASS_NAME ="com.ibm.ac.si.checker.nls.DependencyCheckerMessages_en";

	/**
	 * Key for ACUDCI0000E, whose single argument {0} names the IU being installed, created or
	 * updated. The CONTENTS row refers to this constant, so changing the string also changes the
	 * table key, but it breaks any code that looks the message up by the literal string.
	 */
	public static final String InCompatibleIU_Found = "InCompatibleIU_Found";

	public static final String IU_NotFound_from_IURegistry = "IU_NotFound_from_IURegistry";
	
	/**
	 * ACUDCI0002I takes two arguments by position: {0} is the number of installed instances and
	 * {1} is the allowed number, so swapping them when formatting swaps the figures in the text.
	 */
	public static final String Exceed_MaxmimumInstancesLimit = "Exceed_MaxmimumInstancesLimit";

	/**
	 * ACUDCI0004E takes {0}, the hosting environment that lacks undo support.
	 */
	public static final String HE_DOES_NOT_SUPPORT_UNDO = "HE_DOES_NOT_SUPPORT_UNDO";

	/**
	 * ACUDCI0005E takes {0}, the item the XReq instances were found against.
	 */
	public static final String XREQ_INSTANCES_FOUND = "XREQ_INSTANCES_FOUND";

	/**
	 * ACUDCI0003E has no placeholder, so any arguments supplied when formatting it do not appear
	 * in the output.
	 */
	public static final String Instance_NotAvailable = "Instance_NotAvailable";

	public static final String IURegistryIUTypeID_Not_Found = "IURegistryIUTypeID_Not_Found";

	public static final String IuregistryIUTypeIDNotFound1 = "IuregistryIUTypeIDNotFound1";

	/**
	 * ACUDCI0012E inserts {0}, the IU instance, without brackets; ACUDCI0013E on the next key
	 * takes no argument.
	 */
	public static final String CheckerInstallableUnitDescriptorNotFound4="CheckerInstallableUnitDescriptorNotFound4";
	public static final String CheckerInstallableUnitDescriptorNotFound5="CheckerInstallableUnitDescriptorNotFound5";

	/**
	 * ACUDCI0014E takes two values: {0} is the externally mapped target and {1} is the descriptor
	 * that lacks it.
	 */
	public static final String MappedTargetDoesNotExist = "MappedTargetDoesNotExist";

	/**
	 * ACUDCI0015E takes {0}, the root IU of the package.
	 */
	public static final String Root_NothingToInstall   = "Root_NothingToInstall";

	/**
	 * ACUDCI0016E takes {0}, the selected feature that has nothing to install.
	 */
	public static final String Feature_NothingToInstall  = "Feature_NothingToInstall";

	public static final String ArtifactIDNotFound = "ArtifactIDNotFound";

	public static final String ProblemExecutingCustomCheck = "ProblemExecutingCustomCheck";

	public static final String CheckExpected = "CheckExpected";

	/**
	 * ACUDCI0020E appends {0} after a comma rather than in brackets; the nearby 0021E and 0022E
	 * texts follow the same style.
	 */
	public static final String NO_Group_Exists = "NO_Group_Exists";

	public static final String NO_Feature_Node_Exists = "NO_Feature_Node_Exists";

	public static final String Null_SelectionID = "Null_SelectionID";

	public static final String iutypeid_not_found_in_iudd = "iutypeid_not_found_in_iudd";

	/**
	 * DependencyCheckMET and the next key, DependencyCheckNotMET, share one argument, {0}, the IU
	 * name, and differ only in their codes and outcome wording.
	 */
	public static final String DependencyCheckMET = "DependencyCheckMET";

	public static final String DependencyCheckNotMET = "DependencyCheckNotMET";

	public static final String CmUnapplicableCMOperation   = "CmUnapplicableCMOperation";
	
	/**
	 * ACUDCI0027E takes {0}, the alternatives found to share one priority.
	 */
	public static final String invalidPriorityForChosenAlternative   = "invalidPriorityForChosenAlternative";

	public static final String TargetIUError   = "TargetIUError";

    public static final String getFeatureSelectionsError = "getFeatureSelectionsError";

    /**
     * ACUDCI0030E takes {0}, the IUTypeID, and {1}, the descriptor it was not found in.
     */
    public static final String InvalidIUTypeID  = "InvalidIUTypeID";

    /**
     * This key and the next nine map to the completion texts ACUDCI0031I through ACUDCI0040I, and
     * every one of them takes only the IU name as {0}.
     */
    public static final String checkSystemComplete = "checkSystemComplete";

    public static final String checkTopologyComplete = "checkTopologyComplete";

    public static final String elementaryCheckComplete = "elementaryCheckComplete";

    public static final String getFeatureSelectionsComplete = "getFeatureSelectionsComplete";

    public static final String getInstallationGroupsComplete = "getInstallationGroupsComplete";

    public static final String parseDeploymentDescriptorComplete = "parseDeploymentDescriptorComplete";

    public static final String requiredBaseCheckComplete = "requiredBaseCheckComplete";

    public static final String selectComplete = "selectComplete";

    public static final String selectFeaturesComplete = "selectFeaturesComplete";

    public static final String targetIUComplete = "targetIUComplete";

    /**
     * Declared after the completion keys, but its text ACUDCI0041E takes no argument.
     */
    public static final String CheckerInstallableUnitDescriptorNotFound1="CheckerInstallableUnitDescriptorNotFound1";

    public static final  String IURegistry_Unreachable = "IURegistry_Unreachable";

	/**
	 * ACUDCI0100E takes {0}, the IU name that neither assigns nor inherits a logical target.
	 */
	public static final String SingleTargetIUMissingTargetRef = "SingleTargetIUMissingTargetRef";

	/**
	 * The checks-related texts from ACUDCI0300E to 0307E each take a single {0}, which is a check
	 * ID, check name or property name depending on the message.
	 */
	public static final String No_Instance_in_Selections_for_Check = "No_Instance_in_Selections_for_Check";

	public static final String No_matching_HE_of_target_for_Check = "No_matching_HE_of_target_for_Check";

	public static final String No_ServiceData_Element_For_Property = "No_ServiceData_Element_For_Property";

	public static final String Property_NotFound = "Property_NotFound";

	public static final String Missing_Peer_Relationship_Role = "Missing_Peer_Relationship_Role";

	public static final String Invalid_Target_Without_Check_Info = "Invalid_Target_Without_Check_Info";

	public static final String No_Selection_from_CanBeSatisfiedBy_check = "No_Selection_from_CanBeSatisfiedBy_check";

	public static final String No_PhysicalTarget_matches_LogicalTarget = "No_PhysicalTarget_matches_LogicalTarget";

	/**
	 * ACUDCI0308E uses {0} for the custom check and {1} for the error it failed with.
	 */
	public static final String CustomCheck_Failure_With_CommandSeverity = "CustomCheck_Failure_With_CommandSeverity";

	public static final String CustomCheck_Failure_From_ProcessSpawner = "CustomCheck_Failure_From_ProcessSpawner";

	/**
	 * ACUDCI0310E has no placeholder; its text refers the reader to a separate display message.
	 */
	public static final String CustomCheck_Failure_With_DisplayMsg = "CustomCheck_Failure_With_DisplayMsg";

	public static final String No_Property_ServiceData_exists = "No_Property_ServiceData_exists";

	public static final String backward_compatibility_failure = "backward_compatibility_failure";

	public static final String UndoOrder_Failure = "UndoOrder_Failure";

	/**
	 * ACUDCI0314E takes {0}, the instance whose status could not be determined.
	 */
	public static final String UNABLE_TO_DETERMINE_BRS_STATUS = "UNABLE_TO_DETERMINE_BRS_STATUS";

	/**
	 * ACUDCI0315E takes {0}, the identity name, and {1}, the UUID that already uses it.
	 */
	public static final String IUIdentityNameNotUnique = "IUIdentityNameNotUnique";

	/**
	 * ACUDCI0316E takes {0}, the target instance, and {1}, the update or updates applied on top of
	 * it.
	 */
	public static final String CheckSupersededFixesFailure = "CheckSupersededFixesFailure";

	public static final String Unapplicable_CMOperation = "Unapplicable_CMOperation";

	public static final String Invalid_Schema = "Invalid_Schema";

	/**
	 * ACUDCI0501E takes {0}, the item whose deployment descriptor could not be generated.
	 */
	public static final String generateDescriptorError = "generateDescriptorError";

	public static final String CheckTopologySchemaInvalid = "CheckTopologySchemaInvalid";

	public static final String Failed_toAccess_IUInstanceTree = "Failed_toAccess_IUInstanceTree";

	/**
	 * ACUDCI0602E takes two values, {0} and {1}, the install groups that were both selected.
	 */
	public static final String two_install_groups_selected = "two_install_groups_selected";

    /**
     * The texts from ACUDCI0701E to 0709E describe registry and database access failures, and none
     * of them has a placeholder.
     */
    public static final String Exception_from_RelationshipRegistry = "Exception_from_RelationshipRegistry";

	public static final String Error_From_IURegistry_OR_RelationshipRegistry = "Error_From_IURegistry_OR_RelationshipRegistry";

	public static final String Error_getting_Properties_from_touchPointRegistry = "Error_getting_Properties_from_touchPointRegistry";

	public static final String IURegException_Getting_Name_From_IUTypeDatabase = "IURegException_Getting_Name_From_IUTypeDatabase";

	public static final String Error_getting_InstalledSoftwareList_From_Database = "Error_getting_InstalledSoftwareList_From_Database";

	public static final String Failed_to_getInstalledSoftwareMapByName = "Failed_to_getInstalledSoftwareMapByName";

	public static final String varexp_evaluating_check_value = "varexp_evaluating_check_value";

	public static final String DataBaseAccessError = "DataBaseAccessError";

	public static final String DataAccessError = "DataAccessError";

	/**
	 * Last key; its text ACUDCI0710E has no placeholder and ends the CONTENTS table. Adding a
	 * message needs both a key constant here and a matching row in the table.
	 */
	public static final String ValueNotNumber = "ValueNotNumber";

    //The key-value pair is a message code and the message text corresponding to that code.
    private static final java.lang.Object[][] CONTENTS = {
   	  
      { InCompatibleIU_Found,"ACUDCI0000E Found IUs that does not like (installing/creating/updating)IU: [{0}]."},
      { IU_NotFound_from_IURegistry,"ACUDCI0001E IU is not Found from registry, IU name= [{0}]."},
      { Exceed_MaxmimumInstancesLimit,  "ACUDCI0002I Maximum allowed instances limit reached already. Installed Instances: [{0}], Allowed instances: [{1}]"},
      { HE_DOES_NOT_SUPPORT_UNDO, "ACUDCI0004E The hosting environment [{0}] does not support undoable operations."},
      { XREQ_INSTANCES_FOUND, "ACUDCI0005E XReq Instances Found against : [{0}] does not support undoable operations."},
      { Instance_NotAvailable, "ACUDCI0003E No Instance available to process."   },
      { IURegistryIUTypeID_Not_Found, "ACUDCI0009E IUDD RootIUTypeID does not match CMO target RootIUTypeID"},
      { IuregistryIUTypeIDNotFound1, "ACUDCI0011E The IUTypeID of InstanceID does not exist in the root installable unit."},
      { CheckerInstallableUnitDescriptorNotFound4,"ACUDCI0012E The IUInstance {0} was not found in the IU Registry."},
      { CheckerInstallableUnitDescriptorNotFound5, "ACUDCI0013E Cannot find the InstallableUnit in the db." },
      { MappedTargetDoesNotExist,"ACUDCI0014E Externally mapped target [{0}] does not exist in descriptor [{1}]"},
      { Root_NothingToInstall,   "ACUDCI0015E Nothing to install for package with root IU [{0}]."},
      { Feature_NothingToInstall,  "ACUDCI0016E Nothing to install for selected feature [{0}]."},
      { ArtifactIDNotFound, "ACUDCI0017E The custom check artifact [{0}] could not be found." },
      { ProblemExecutingCustomCheck, "ACUDCI0018E There was a problem executing the custom check [{0}]." },
      { CheckExpected, "ACUDCI0019E The ID [{0}] does not refer to a valid check ID." },
      { NO_Group_Exists, "ACUDCI0020E No Group exists in descriptor, {0}"},
      { NO_Feature_Node_Exists,    "ACUDCI0021E A feature node was not found for ID,{0}."},
      { Null_SelectionID,    "ACUDCI0022E A null Selection ID was encountered for feature ID,{0}." },
      { iutypeid_not_found_in_iudd, "ACUDCI0023E The IUTypeID [{0}] could not be found in descriptor [{1}]" },
      { DependencyCheckMET,  "ACUDCI0024I Dependency check for IU Name, {0} was successful." },
      { DependencyCheckNotMET, "ACUDCI0025W Dependency check for IU Name, {0} was not met." },
      { CmUnapplicableCMOperation, "ACUDCI0026E Dependency check for IU Name, {0} is not performed. The submitted CM operation is not applicable." },
      { invalidPriorityForChosenAlternative, "ACUDCI0027E Multiple alternatives: {0} with the same priority have been detected."},
      { TargetIUError,  "ACUDCI0028E An error occurred while analyzing the topology element of the descriptor, {0}." },
      { getFeatureSelectionsError, "ACUDCI0029E An error occurred while retrieving the features of the root IU, {0} of the descriptor."},
      { InvalidIUTypeID, "ACUDCI0030E The IUTypeID, {0} specified is not found in the descriptor,{1}."},
      { checkSystemComplete,    "ACUDCI0031I The Check System request for IU Name, {0} is completed."},
      { checkTopologyComplete,    "ACUDCI0032I The Check Topology request for IU Name, {0} is completed."},
      { elementaryCheckComplete,    "ACUDCI0033I The Elementary Check request for IU Name, {0} is completed."},
      { getFeatureSelectionsComplete,    "ACUDCI0034I The Get Feature Selections request for IU Name, {0} is completed."},
      { getInstallationGroupsComplete,  "ACUDCI0035I The Get Install Groups request for IU Name, {0} is completed."},
      { parseDeploymentDescriptorComplete, "ACUDCI0036I The Parse Deployment Descriptor request for IU Name, {0} is completed."},
      { requiredBaseCheckComplete,    "ACUDCI0037I The Required Base Check request for IU Name, {0} is completed."},
      { selectComplete,    "ACUDCI0038I The Select request for IU Name, {0} is completed."},
      { selectFeaturesComplete,    "ACUDCI0039I The Select Features request for IU Name, {0} is completed."},
      { targetIUComplete,    "ACUDCI0040I The targetIU request to analyze the topology element of the descriptor for IU Name, {0} is completed."},
      { CheckerInstallableUnitDescriptorNotFound1,  "ACUDCI0041E Failed to retrieve IU Objects from the IU Deployment Descriptor." },
      { IURegistry_Unreachable, "ACUDCI0044E The IU Registry database could not be reached." },
      
      { SingleTargetIUMissingTargetRef, "ACUDCI0100E The IU with IUName [{0}] does not assign or inherit a logical target."},
      
      { No_Instance_in_Selections_for_Check, "ACUDCI0300E No Selection entry (Instance) exists for checkId : [{0}]" },
      { No_matching_HE_of_target_for_Check, "ACUDCI0301E No hosting environments were found matching the logical target for Check : [{0}]"  }, 
      { No_ServiceData_Element_For_Property, "ACUDCI0302E No service data element exist for property name: [{0}]" }, 
      { Property_NotFound, "ACUDCI0303E Property is not found, Property Name : [{0}]" }, 
      { Missing_Peer_Relationship_Role, "ACUDCI0304E relationship check name: [{0}]. Peer relationship role not implemented." }, 
      { Invalid_Target_Without_Check_Info, "ACUDCI0305E Relationship check name : [{0}]. Relationship checks are only valid under targets." }, 
      { No_Selection_from_CanBeSatisfiedBy_check,"ACUDCI0306E The check : [{0}] cannot be executed because no physical targets matched the logical target and no selection from 'CanBeSatisfiedBy' check."  }, 
      { No_PhysicalTarget_matches_LogicalTarget ,"ACUDCI0307E The check : [{0}] cannot be executed because no physical targets matched the logical target."  }, 
      { CustomCheck_Failure_With_CommandSeverity, "ACUDCI0308E Custom check [{0}] failed with error [{1}] cannot be executed because no physical targets matched the logical target."}, 
      { CustomCheck_Failure_From_ProcessSpawner, "ACUDCI0309E Custom check [{0}] failed with retCode [{0}] cannot be executed because no physical targets matched the logical target."}, 
      { CustomCheck_Failure_With_DisplayMsg, "ACUDCI0310E CheckException occurred. Refer DisplayMsg." }, 
      { No_Property_ServiceData_exists,  "ACUDCI0311E No service data element exist for property name: [{0}]"  }, 
      { backward_compatibility_failure, "ACUDCI0312E The backward compatibility check failed. This could be an error in the descriptor (missing backward_compatibility element in schema or missing version elements within backward_compatiblity element) or due to the actual failure of the check."  }, 
      { UndoOrder_Failure, "ACUDCI0313E The undo operation cannot be completed for the target instance, because updates have been applied on top of it." }, 
      { UNABLE_TO_DETERMINE_BRS_STATUS, "ACUDCI0314E Unable to determine BRS status of instance: {0} " }, 
      { IUIdentityNameNotUnique, "ACUDCI0315E IU identity name {0} is already used by UUID {1} " }, 
      { CheckSupersededFixesFailure, "ACUDCI0316E Superseded fixes check failed because the undo operation cannot be completed for the target instance {0}, update(s) {1} have been applied on top of it."} ,

      { Unapplicable_CMOperation, "ACUDCI0400E Unable to apply CMOperation 'undo'."  }, 

      { Invalid_Schema, "ACUDCI0500E No IUdefinition for rootIU." },
      { generateDescriptorError, "ACUDCI0501E Exception detected when generating IUDeploymentDescriptor for {0}." },

      { CheckTopologySchemaInvalid, "ACUDCI0600E An exception occurred from IUProcessor, while checking the integrity of CMO." },
      { Failed_toAccess_IUInstanceTree, "ACUDCI0601E Exception thrown from IUProcessor, problem occurs during an IU Processor action."  }, 
      { two_install_groups_selected, "ACUDCI0602E Multiple install groups were selected: {0} and {1} "  }, 

      { Exception_from_RelationshipRegistry, "ACUDCI0701E Exception occurred while accessing Relationship Registry." },
      { Error_From_IURegistry_OR_RelationshipRegistry, "ACUDCI0702E Failed to create/get RelationshipRegistry or accessing IURegistry." },
      { Error_getting_Properties_from_touchPointRegistry, "ACUDCI0703E Failed to get Property value - SoftwareInstance objects."}, 
      { 
    	IURegException_Getting_Name_From_IUTypeDatabase, "ACUDCI0704E IURegException occurred retrieving the name by uuid from repository IUTypeDatabase." 
      },       
      { Error_getting_InstalledSoftwareList_From_Database, "ACUDCI0705E Exception occurred while querying repository to obtain the result of the installed software (List of installed instances)."}, 
      { Failed_to_getInstalledSoftwareMapByName, "ACUDCI0706E Error while querying repository to get all results (sorted by MRID) that match the name" } , 
      { varexp_evaluating_check_value,  "ACUDCI0707E Exception encountered evaluating variables during the processing of a check" } ,
      { DataBaseAccessError,  "ACUDCI0708E Exception detected when instantiating IUTypeDatabaseImpl." } ,
      { DataAccessError,  "ACUDCI0709E SQLException detected accessing data from database." } ,
      { ValueNotNumber,  "ACUDCI0710E Dependency Checker attempted to convert a string that was expected to be numeric to one of the numeric types, but the string does not have the appropriate format." }
 
    };
}
