/*
 * Supplies the base error-message table for the IU processor as a ListResourceBundle, mapping each
 * lookup key to a message pattern that starts with an ACUPRI identifier. Callers look messages up
 * by the public key constants. The ResourceBundle machinery calls getContents when the bundle is
 * first used and builds its lookup map from the CONTENTS rows. Placeholders such as {0} stay in
 * the returned string, so the caller fills them in. Both the table and the constants are repeated,
 * entry for entry, in the English variant class in this package.
 */
package com.ibm.ac.si.iuproc.nls;

import java.util.ListResourceBundle;

public class IUProcessorMessages extends ListResourceBundle
{

    /**
     * Kept as a public constant, not as a bundle entry, so getString can never return it; nothing
     * in this class reads it.
     */
    public static final String COPYRIGHT =
        "Begin Copyright ACOM-SIT (C) COPYRIGHT NORTHWIND SYSTEMS 2003, 2004. " +
        "All Rights Reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Northwind Systems. End Copyright";

    /**
     * Holds this class's fully qualified name as a plain string, so renaming or moving the class
     * leaves it stale until it is edited by hand.
     */
    public static final String CLASS_NAME =
        "com.ibm.ac.si.iuproc.nls.IUProcessorMessages";
    // Message keys for ACUPRI

    public static final String no_key_exists = "no_key_exists";
    /**
     * Except for the first row, CONTENTS spells these keys as literals instead of referencing the
     * constants, so changing a constant's value without changing the matching literal breaks
     * lookup of that message.
     */
    public static final String tree_not_found = "tree_not_found";
    public static final String invalid_selection_input = "invalid_selection_input";
    /**
     * This is the only message whose pattern takes two arguments, {0} and {1}, one for each
     * install group found; every other pattern with arguments takes just {0}.
     */
    public static final String two_install_groups_selected = "two_install_groups_selected";
    public static final String cannot_deselect_required_feature = "cannot_deselect_required_feature";
    /**
     * The patterns for this key and the delete variant below have no placeholder, so any arguments
     * a caller passes have nowhere to appear.
     */
    public static final String required_features_only = "required_features_only";
    public static final String only_feature_selection_input = "only_feature_selection_input";
    public static final String instance_already_exists = "instance_already_exists";
    public static final String unsupported_incremental_operation = "unsupported_incremental_operation";
    public static final String unsupported_operation = "unsupported_operation";
    public static final String default_group_install_group_mismatch = "default_group_install_group_mismatch";
    /**
     * Both count keys put the number of results in {0}; if a caller substitutes 2, the text ends
     * "Count was: 2."
     */
    public static final String incorrect_instance_result_count = "incorrect_instance_result_count";
    public static final String incorrect_result_count = "incorrect_result_count";
    public static final String unable_to_locate_rootIU = "unable_to_locate_rootIU";
    /**
     * Its pattern has no placeholder, so details of the caught exception are not part of the
     * message text.
     */
    public static final String java_exception_caught = "java_exception_caught";
    public static final String null_mr_and_iudd = "null_mr_and_iudd";
    public static final String instance_tree_not_found = "instance_tree_not_found";
    public static final String required_features_only_not_allowed_in_delete = "required_features_only_not_allowed_in_delete";
    public static final String install_group_selection_not_allowed_for_delete = "install_group_selection_not_allowed_for_delete";
    public static final String feature_selection_not_allowed_for_fix = "feature_selection_not_allowed_for_fix";
    public static final String cannot_delete_required_feature = "cannot_delete_required_feature";
    public static final String feature_selection_not_allowed_for_initconfig_or_migrate = "feature_selection_not_allowed_for_initconfig_or_migrate";
    public static final String dependencies_check_failed = "dependencies_check_failed";
    public static final String invalid_selection_input_not_installed = "invalid_selection_input_not_installed";
    public static final String unable_to_locate_existing_instance = "unable_to_locate_existing_instance";
    public static final String iunode_pruning_exception = "iunode_pruning_exception";
    public static final String create_on_incremental_error = "create_on_incremental_error";
    public static final String create_ri_error = "create_ri_error";
    /**
     * The feature name goes in {0} in the middle of the sentence, between "feature," and "in the
     * IUDD."
     */
    public static final String feature_not_found = "feature_not_found";
    public static final String brs_information_failure = "brs_information_failure";

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
     * builds its lookup map, and a null key or value in any row makes that load throw
     * NullPointerException.
     */
    public Object[][] getContents(){ return CONTENTS; }

    /**
     * Rows are {key, pattern} pairs, and the no_key_exists pattern is just the identifier and a
     * trailing space. Identifiers run from 0000 to 0029 in row order, each used once, but the
     * order does not affect lookups because the rows are put into a map; if two rows shared a key,
     * the later one would replace the earlier.
     */
    private static final Object[][] CONTENTS =
    {
        { no_key_exists,                        "ACUPRI0000E "},

        { "tree_not_found",                     "ACUPRI0001E Tree with id {0} not found."},
        { "invalid_selection_input",            "ACUPRI0002E Invalid SelectionInput: {0}."},
        { "two_install_groups_selected",        "ACUPRI0003E Multiple install groups selected: {0} and {1} "},
        { "cannot_deselect_required_feature",   "ACUPRI0004E Cannot deselect a required feature: {0} "},
        { "required_features_only",             "ACUPRI0005E REQUIRED_FEATURES_ONLY, if specified, must be the only SelectionInput."},
        { "only_feature_selection_input",       "ACUPRI0006E Only FeatureSelectionInput is supported at this time: [{0}]."},
        { "instance_already_exists",            "ACUPRI0007E IUProcessor::BuildChangeManagementOperations - The Change Request cannot be completed because the system is trying to create new instances of IU's when those IU's already exist or have already been installed."},
        { "unsupported_incremental_operation",  "ACUPRI0008E Incremental operations are not currently implemented. You need to supply a full update element in the identity of the IU."},
        { "unsupported_operation",              "ACUPRI0009E IUProcessor::BuildChangeManagementOperations - Change Operation [{0}] not supported."},
        { "default_group_install_group_mismatch", "ACUPRI0010E The default group '{0}' does not reference an existing install group in the descriptor."},
        { "incorrect_instance_result_count",    "ACUPRI0011E Only one instance result should be retuned from Dependency Checker resolveFederatedIU. Count was: {0}."},
        { "incorrect_result_count",             "ACUPRI0012E Only one result should be retuned from Dependency Checker resolveFederatedIU. Count was: {0}."},
        { "unable_to_locate_rootIU",            "ACUPRI0013E Unable to locate root IU URI in the provided location: {0} "},
        { "java_exception_caught",              "ACUPRI0014E A Base Java Exception was caught."},
        { "null_mr_and_iudd",                   "ACUPRI0015E Cannot create IUDeploymentDescriptor and MediaReader objects because provided ones were null."},
        { "instance_tree_not_found",            "ACUPRI0016E Check Dependencies Result supplied to Change Manager, but Instance Tree not found in IUProcessor."},
        { "required_features_only_not_allowed_in_delete", "ACUPRI0017E REQUIRED_FEATURES_ONLY not allowed as part of a delete operation"},
        { "install_group_selection_not_allowed_for_delete", "ACUPRI0018E InstallGroupSelectionInput not allowed as part of a delete operation"},
        { "feature_selection_not_allowed_for_fix",        "ACUPRI0019E External feature selection not allowed when applying a fix"},
        { "cannot_delete_required_feature", "ACUPRI0020E Cannot delete required feature: {0} "},
        { "feature_selection_not_allowed_for_initconfig_or_migrate", "ACUPRI0021E External feature selection not allowed for InitialConfigure or Migrate operations"},
        { "dependencies_check_failed", "ACUPRI0022E IUProcessor: dependencies check result status is 'false'. The checks for this change request did not pass."},
        { "invalid_selection_input_not_installed", "ACUPRI0023E The SelectionInput {0} is invalid. The feature is not installed."},
        { "unable_to_locate_existing_instance", "ACUPRI0024E The system was unable to locate the existing target instance required to run a change management operation on."},
        { "iunode_pruning_exception", "ACUPRI0025E Could not prune an IU Node from the IUTree"},
        { "create_on_incremental_error", "ACUPRI0026E Create Operations can not be performed on incremental update packages."},
        { "create_ri_error", "ACUPRI0027E Can not target Resource Instance for Create."},
        { "feature_not_found", "ACUPRI0028E Can not find feature, {0} in the IUDD."},
        { "brs_information_failure", "ACUPRI0029E Failed to retrieve BRS information."}
    };

}
