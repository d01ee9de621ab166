/*
 * Supplies the English texts for the change manager's messages as a Java resource bundle. Each
 * public String constant is a lookup key whose value equals its own field name. CONTENTS pairs
 * each key with a template: an identifier code followed by text, with numbered placeholders such
 * as {0} and {1} for caller arguments. The ResourceBundle machinery reads the pairs through
 * getContents, so callers pass a constant to getString and receive the matching template.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, it is found by ResourceBundle.getBundle through its base name plus the
 * _en locale suffix. The inherited lookups then search only the pairs returned by getContents.
 */
public class ChangeManagerMessages_en extends ListResourceBundle {

	public static final String COPYRIGHT="Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";
	/**
	 * The string matches this class's package and name, so a rename or move must update it by
	 * hand.
	 */
	public static final String CLASS_NAME="com.ibm.ac.si.cm.nls.ChangeManagerMessages_en";

	/**
	 * Its template is only an identifier code and a trailing space, with no placeholder, so any
	 * arguments formatted into it do not appear.
	 */
	public final static String no_key_exists = "no_key_exists";

	/**
	 * Each key from here on is both a constant and the first cell of one CONTENTS row. Adding a
	 * message needs both parts; a constant with no row makes getString throw
	 * MissingResourceException.
	 */
	public final static String java_exception_caught = "java_exception_caught";

	public final static String no_instance_tree_found = "no_instance_tree_found";

	public final static String invalid_change_id = "invalid_change_id";

	public final static String change_already_completed = "change_already_completed";

	public final static String not_implemented = "not_implemented";

	public final static String iudd_or_mr_object_required = "iudd_or_mr_object_required";

	public final static String object_required = "object_required";

	/**
	 * Several keys in this group take a single {0} argument, such as the service name or the
	 * missing element name.
	 */
	public final static String serviceNotFound="serviceNotFound";
	public final static String invalid_message_content="invalid_message_content";
	public final static String message_element_not_found="message_element_not_found";
	public final static String request_error_option_error="request_error_option_error";
	/**
	 * Its template quotes a method signature as plain text. It has no braces or apostrophes, so
	 * MessageFormat-style formatting leaves it unchanged.
	 */
	public final static String process_request_error="process_request_error";
	/**
	 * Its template has two arguments and no fixed wording, so callers must supply both parts of
	 * the text, as in {0} : {1}.
	 */
	public final static String generic_host_exception="generic_host_exception";
	public final static String decision_not_made_exception="decision_not_made_exception";

	/**
	 * Takes two arguments. For example, "install" and "IU1" yield "No change request of install
	 * for IU1 requested."
	 */
	public final static String noChangeRequestForAction = "noChangeRequestForAction";

	public final static String CmUnapplicableCMOperationException1 = "CmUnapplicableCMOperationException1";

	public final static String CheckerSoftwareLifeCycleError1 = "CheckerSoftwareLifeCycleError1";

	public final static String action_tag_not_recognized = "action_tag_not_recognized";

	public final static String cannot_deselect_required_feature = "cannot_deselect_required_feature";

	public final static String requirement_not_satisfied = "requirement_not_satisfied";

	public final static String Force_File_Not_Found = "Force_File_Not_Found";

	public final static String Force_File_Not_Readable = "Force_File_Not_Readable";

	public final static String Operation_Not_Undoable = "Operation_Not_Undoable";

	public final static String epr_binding_not_supported="epr_binding_not_supported";
	public final static String get_created_resource_error="get_created_resource_error";
	public final static String unknown_resource="unknown_resource";
	public final static String Type_Not_Supported="Type_Not_Supported";

	public final static String no_operating_systems_supported="no_operating_systems_supported";

	public final static String multiple_operating_systems_not_supported = "multiple_operating_systems_not_supported";

	public final static String multiple_resources_found="multiple_resources_found";

	public final static String MRID_DOES_NOT_EXIST = "MRID_DOES_NOT_EXIST";

	public final static String BAD_EPR_XML_STRING = "BAD_EPR_XML_STRING";

	public final static String BAD_MRID = "BAD_MRID";

	/**
	 * Takes two arguments: the From value first and the To value second, matching the order in its
	 * template.
	 */
	public final static String variable_value_mismatch = "variable_value_mismatch";

	public final static String shared_artifact_feature_add_not_supported = "shared_artifact_feature_add_not_supported";

	/**
	 * Takes the two install group names as arguments 0 and 1. Its template ends with a trailing
	 * space.
	 */
	public final static String two_install_groups_selected = "two_install_groups_selected";

	public final static String driver_execution = "driver_execution";
	public final static String iuproc_exception = "iuproc_exception";

	public final static String multiple_artifacts_for_operation = "multiple_artifacts_for_operation";


	/**
	 * Returns the shared static array itself, so any change a caller makes to a row changes the
	 * table for every lookup. ListResourceBundle builds its key map from this array when the first
	 * lookup needs it, and throws NullPointerException for any null key or value.
	 */
	public Object[][] getContents(){
      return CONTENTS;
    }

	/**
	 * Each row holds a key constant and its template, and row order does not affect lookup. For
	 * example, getString(invalid_change_id) returns "ACUCMI0003E The changeId is not correct: {0}
	 * ". Formatting that with "42" gives "ACUCMI0003E The changeId is not correct: 42 ", with the
	 * trailing space kept. Under MessageFormat rules, a new template containing an apostrophe must
	 * double it, or the text after it is read as quoted.
	 */
	private static final Object[][] CONTENTS= { {no_key_exists,"ACUCMI0000E "},
            							        {java_exception_caught,"ACUCMI0001E A Base Java Exception was caught."},
            							        {no_instance_tree_found,"ACUCMI0002E Check Dependencies Results supplied to Change Manager, but Instance Tree not found for {0}."},
            							        {invalid_change_id,"ACUCMI0003E The changeId is not correct: {0} "},
            							        {change_already_completed,"ACUCMI0004E Change already completed for changeId, {0}."},
            							        {not_implemented,"ACUCMI0005E This api is not implemented"},
            							        {iudd_or_mr_object_required, "ACUCMI0006E Either an IUDeploymentDescriptor or MediaReader objects must be supplied"},
            							        {object_required, "ACUCMI0007E Invalid argument detected for call to change API. A {0} object must be supplied."},
            							        {serviceNotFound, "ACUCMI0008E The service, {0} is not found."},
            							        {invalid_message_content, "ACUCMI0009E The message content for the soap request is invalid"},
            							        {message_element_not_found, "ACUCMI0010E Message element not found: {0}"},
                                                {request_error_option_error, "ACUCMI0011E Error in requestErrorOption()"},
            							        {process_request_error, "ACUCMI0012E Error in processRequest(char[] xmlChars, OutputStreamWriter out)"},
            							        {generic_host_exception, "ACUCMI0013E {0} : {1}"},
            							        {decision_not_made_exception, "ACUCMI0014E DecisionNotMadeException message: {0}"},
            							        {noChangeRequestForAction, "ACUCMI0015W No change request of {0} for {1} requested."},
            							        {CmUnapplicableCMOperationException1, "ACUCMI0016E The submitted cm operation is not applicable."},
            							        {CheckerSoftwareLifeCycleError1, "ACUDC0018E Invalid state or operation type specified for a change management operation."},
            							        {action_tag_not_recognized, "ACUCMI0019W Action tag {0} not recognized."},
            							        {cannot_deselect_required_feature, "ACUCMI0020W Cannot deselect a required feature: {0}"},
            							        {requirement_not_satisfied, "ACUCM3051E One or more requirements for descriptor, {0}, could not be satisfied."},
            							        {Force_File_Not_Found, "ACUCM3052E The force options file specified, {0}, was not found."},
            							        {Force_File_Not_Readable, "ACUCM3053E The force options file specified, {0}, could not be read."},
            							        {Operation_Not_Undoable, "ACUCM3054E The operation {0} cannot have the undoable flag set to true."},
            							        {epr_binding_not_supported, "ACUDC3201E EPR binding not supported: {0}"},
            							        {get_created_resource_error, "ACUDC3202E Problem getting created resource: {0}"},
            							        {unknown_resource, "ACUCM3203E Resource unknown error."},
            							        {Type_Not_Supported, "ACUCM3204E Type not supported: {0}."},
            							        {no_operating_systems_supported, "ACUCM3205E No operating systems supported."},
            							        {multiple_operating_systems_not_supported, "ACUCM3206E Multiple operating systems not supported: {0}"},
            							        {multiple_resources_found, "ACUCM3207E More than one resource found matching criteria. {0}"},
									{MRID_DOES_NOT_EXIST, "ACUDC3301E MRID does not exist in touchpoint registry: {0}"},
									{BAD_EPR_XML_STRING, "ACUCM3302E Invalid EPR String: {0}."},
									{BAD_MRID, "ACUDC3303E MRID is invalid: {0}"},
									{variable_value_mismatch, "ACUCM3304E Variable values must match. From: {0} To: {1}"},
									{shared_artifact_feature_add_not_supported, "ACUCM3305E Shared artifact feature add not supported for root IU {0}."},
									{two_install_groups_selected, "ACUCM3401E Multiple install groups selected: {0} and {1} "},
									{driver_execution, "ACUCM3402E ChangeManager caught an SIException during driver execution."},
									{iuproc_exception, "ACUCM3403E An exception detected in IU Processor while processing the descriptor,{0}."},
									{multiple_artifacts_for_operation, "ACUCM3404E Multiple artifacts matching condition criteria found for current operation."},
		                       };
}
