/*
 * Supplies the English message templates for exceptions raised by the action code, as a
 * ListResourceBundle that Java's ResourceBundle lookup can load for the English locale. Each
 * public String constant serves as a lookup key, and its value is exactly its own field name.
 * CONTENTS pairs each of those keys with one template, and getContents hands that table to
 * ListResourceBundle, which loads it into its own lookup map on first use. Templates keep their
 * {0}, {1} placeholders unfilled, so whoever formats a message must pass arguments in the
 * positional order each template expects.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

public class ExceptionMessages_en extends ListResourceBundle {
    /**
     * Not a lookup key: it has no row in CONTENTS, so asking the bundle for this value by key
     * finds nothing.
     */
    public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";

    /**
     * Matches this class's package and simple name exactly; it is also absent from CONTENTS, so it
     * is plain data rather than a message key.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.ExceptionMessages_en";

    /**
     * Every key constant from here down holds a string equal to its own name, and CONTENTS refers
     * to these same fields rather than to literals, so a key's value can be edited in one place
     * and the table follows. This key and the eight after it cover the shortcut calls, and each of
     * their templates takes a single {0} for the failing call's result.
     */
    public static final String interface_query_failed = "interface_query_failed";

    public static final String set_description_failed = "set_description_failed";

    public static final String set_working_directory_failed = "set_working_directory_failed";

    public static final String set_icon_information_failed = "set_icon_information_failed";

    public static final String set_hotkey_failed = "set_hotkey_failed";

    public static final String set_target_failed = "set_target_failed";

    public static final String set_target_args_failed = "set_target_args_failed";

    public static final String set_show_cmd_failed = "set_show_cmd_failed";

    public static final String save_attempt_failed = "save_attempt_failed";

    /**
     * Its template takes two arguments in order, the file name then its path: formatting with
     * "a.txt" and "C:\tmp" gives "ACUASI0110E File a.txt with the path C:\tmp does not exist."
     */
    public static final String file_does_not_exist = "file_does_not_exist";

    public static final String location_does_not_exist = "location_does_not_exist";

    /**
     * Its template has no placeholder, so any arguments supplied for it have nowhere to appear in
     * the text.
     */
    public static final String policy_not_met = "policy_not_met";

    public static final String file_already_exists = "file_already_exists";

    /**
     * The widest template in the table, needing four positional arguments: link name {0}, link
     * path {1}, target path {2} and the underlying failure text {3}.
     */
    public static final String add_link_install_io_exception = "add_link_install_io_exception";

    /**
     * Two arguments: the numeric registry code goes into {0}, inside "(code=...)", and the
     * descriptive text into {1}.
     */
    public static final String registry_error = "registry_error";

    public static final String registry_unsupported_encoding_error = "registry_unsupported_encoding_error";

    public static final String operation_does_not_have_definition = "operation_does_not_have_definition";

    public static final String restore_link_failed = "restore_link_failed";

    public static final String not_a_link = "not_a_link";

    /**
     * {0} is meant for the thrown exception's name and {1} for the detail that follows the comma,
     * as in "X was thrown, detail".
     */
    public static final String exception_was_thrown = "exception_was_thrown";

    /**
     * The template here and the next one differ only in wording about child keys versus child
     * values, and neither takes arguments.
     */
    public static final String cannot_remove_key = "cannot_remove_key";

    public static final String cannot_remove_key_child_values = "cannot_remove_key_child_values";

    public static final String folder_not_empty = "folder_not_empty";

    public static final String not_a_directory = "not_a_directory";

    public static final String not_a_file = "not_a_file";

    public static final String parent_key_does_not_exist = "parent_key_does_not_exist";

    public static final String types_differ_cannot_position_data = "types_differ_cannot_position_data";

    public static final String error_comparing_keys_for_removal = "error_comparing_keys_for_removal";

    public static final String file_object_not_link = "file_object_not_link";

    public static final String invalid_control_for_remove_directory = "invalid_control_for_remove_directory";

    public static final String no_data_for_key = "no_data_for_key";

    /**
     * Paired with the key below: this template covers both "not declared" and "no default value",
     * while the next covers only the missing default; both put the variable into {0}.
     */
    public static final String variable_not_declared = "variable_not_declared";

    public static final String variable_not_defined = "variable_not_defined";
    
    /**
     * Two arguments, the hive name then the key, in that order.
     */
    public static final String walker_failed = "walker_failed";

    /**
     * {0} takes the identifier of the stream being copied and {1} the exception text.
     */
    public static final String copy_streams_failed = "copy_streams_failed";
    
    public static final String load_identifier_indices_failed = "load_identifier_indices_failed";

    public static final String commit_failure = "commit_failure";

    public static final String database_error = "database_error";

    public static final String sql_exception = "sql_exception";

    public static final String close_stream_failed = "close_stream_failed";

    public static final String get_usage_for_file_failed = "get_usage_for_file_failed";

    /**
     * The template reports the name of the library that could not be loaded, passed as {0}.
     */
    public static final String unsatisfied_link_error = "unsatisfied_link_error";

    public static final String error_opening_registry_key = "error_opening_registry_key";

    public static final String error_controlling_service = "error_controlling_service";

    /**
     * This key and the next are mirror cases for stop and start, each naming the service in {0}.
     */
    public static final String error_stopping_service_not_running = "error_stopping_service_not_running";

    public static final String error_starting_service_already_running = "error_starting_service_already_running";

    /**
     * The template is only its message identifier followed by {0}, so the caller's argument
     * supplies the whole readable text; action_exception below works the same way.
     */
    public static final String ntservice_error = "ntservice_error";

    public static final String ntservice_error_restoring_service = "ntservice_error_restoring_service";

    public static final String ntservice_error_failure_service_running = "ntservice_error_failure_service_running";

    /**
     * Of the three service-removal and creation failures starting here, only the "running" removal
     * case takes no argument; the two creation cases put the service name in {0}.
     */
    public static final String ntservice_error_failure_service_exists = "ntservice_error_failure_service_exists";

    public static final String ntservice_error_failure_service_exists_and_running = "ntservice_error_failure_service_exists_and_running";

    /**
     * The file name lands inside square brackets as {0}, and the exception text follows as {1}.
     */
    public static final String exec_win_registry_file_ioexception = "exec_win_registry_file_ioexception";

    public static final String action_exception = "action_exception";

    /**
     * {0} receives the process return code; the template itself appends a trailing period after
     * it.
     */
    public static final String commandline_nonzero_return_code = "commandline_nonzero_return_code";

    public static final String msi_ioexception = "msi_ioexception";

    public static final String msi_interrupted = "msi_interrupted";

    /**
     * The argument is the rejected time text, reported because it is not an integer.
     */
    public static final String invalid_time_string = "invalid_time_string";

    public static final String illegal_launch_mode = "illegal_launch_mode";

    public static final String missing_ismp_source_file = "missing_ismp_source_file";

    /**
     * Two arguments: the return code first, then the launch mode.
     */
    public static final String execute_ismp_failed = "execute_ismp_failed";

    /**
     * Here the mode comes first as {0} and the exception second as {1}, the reverse of a
     * code-first pattern, so argument order must follow this template.
     */
    public static final String execute_ismp_failed_io_exception = "execute_ismp_failed_io_exception";

    public static final String execute_ismp_failed_interrupted_exception = "execute_ismp_failed_interrupted_exception";

    /**
     * From this key through invalid_ismp_file_type the templates report factory-side validation
     * failures in the action definitions; those with a placeholder put the offending tag, number
     * or string into {0}.
     */
    public static final String update_env_var_missing_operation = "update_env_var_missing_operation";

    public static final String invalid_empty_string = "invalid_empty_string";

    public static final String invalid_hotkey_number = "invalid_hotkey_number";

    public static final String invalid_show_string = "invalid_show_string";

    public static final String invalid_icon_index_number = "invalid_icon_index_number";

    public static final String missing_ismp_launch_mode = "missing_ismp_launch_mode";

    public static final String empty_ismp_java_executable_path = "empty_ismp_java_executable_path";

    public static final String empty_ismp_native_launch_file_type = "empty_ismp_native_launch_file_type";

    public static final String invalid_ismp_file_type = "invalid_ismp_file_type";

    public static final String io_exception = "io_exception";

    /**
     * This key and the next cover the two rejected cases of an rpm_file definition, both id and
     * file present, or neither present; only the "both" case takes arguments, id then file.
     */
    public static final String invalid_rpm_file_definition_both_defined = "invalid_rpm_file_definition_both_defined";

    public static final String invalid_rpm_file_definition_neither_defined = "invalid_rpm_file_definition_neither_defined";

    /**
     * {0} is the missing tag and {1} the node, so swapping them produces a misleading sentence
     * rather than an error.
     */
    public static final String missing_data = "missing_data";

    /**
     * Unlike missing_data, this template names the node first and a free-text message second.
     */
    public static final String missing_data_no_tag = "missing_data_no_tag";

    public static final String invalid_data = "invalid_data";

    /**
     * Another both-or-neither pair: this key is for neither id nor file given, taking the node in
     * {0}; the next is for both given, taking id then file.
     */
    public static final String missing_source_file_data = "missing_source_file_data";

    public static final String invalid_source_file_data = "invalid_source_file_data";

    /**
     * No arguments; the template itself states the rule that an image path is valid only with the
     * product-source-file install.
     */
    public static final String image_path_and_product_code = "image_path_and_product_code";

    /**
     * {0} receives the UI level that was actually supplied, which the template reports as not
     * being the required value.
     */
    public static final String ui_level = "ui_level";

    /**
     * The two names that must not both be set, or both be left unset, go into {0} and {1}.
     */
    public static final String set_one_and_only_one = "set_one_and_only_one";

    public static final String must_set_before_installing = "must_set_before_installing";

    public static final String null_pointer_exception = "null_pointer_exception";

    public static final String service_exception = "service_exception";

    /**
     * {0} takes the subprocess exit value; the interruption variant on the next key takes a
     * free-text detail instead.
     */
    public static final String action_failed_with_subprocess_return_code = "action_failed_with_subprocess_return_code";

    public static final String action_failed_with_subprocess_interruption = "action_failed_with_subprocess_interruption";

    public static final String win_shortcut_error = "win_shortcut_error";

    public static final String shortcut_missing_source = "shortcut_missing_source";

    /**
     * Two arguments: the return code then the accompanying error message.
     */
    public static final String error_invalid_return_code = "error_invalid_return_code";

    /**
     * {0} should be the class actually found, reported as not implementing the expected interface.
     */
    public static final String java_custom_action_class_cast_exception = "java_custom_action_class_cast_exception";

    public static final String create_directory_failed = "create_directory_failed";
    
    /**
     * Unlike the snake_case keys, this one and the next are camelCase; lookup is case-sensitive,
     * so callers must use the exact spelling.
     */
    public static final String nullVariableAddToCurrentContext = "nullVariableAddToCurrentContext";
    
    public static final String constantOverrideError = "constantOverrideError";

	/**
	 * The remaining keys each take a single {0}: the archive type, the file being deleted, and the
	 * detail text for the last two.
	 */
	public static final String unsupported_archive_type = "unsupported_archive_type";
	
	public static final String delete_failure = "delete_failure";
	
	public static final String dsu_exception = "dsu_exception";
	
	public static final String invalid_permissions = "invalid_permissions";
	
	/**
	 * ListResourceBundle calls this to fill its internal key map on the first lookup and then
	 * answers later lookups from that map. The shared static table is returned as-is.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is a two-element array of key then template; rows sit in the same order as the key
	 * declarations, and each template starts with its own message identifier, numbered upward from
	 * ACUASI0101E to ACUASI0198E. Lookup goes by key, not by row position, so reordering rows does
	 * not change results. A null key or null template in a row makes the bundle fail when it loads
	 * its map.
	 */
	private static final Object[][] CONTENTS = {
		{
			interface_query_failed,
			"ACUASI0101E AddWindowsShortcut queryInterface call failed with result: {0}" //$NON-NLS-1$
		},
		{
			set_description_failed,
			"ACUASI0102E AddWindowsShortcut setDescription call failed with result: {0}" //$NON-NLS-1$
		},
		{
			set_working_directory_failed,
			"ACUASI0103E AddWindowsShortcut setWorkingDir call failed with result: {0}" //$NON-NLS-1$
		},
		{
			set_icon_information_failed,
			"ACUASI0104E AddWindowsShortcut setIconLocation(iconIndex) call failed with result: {0}" //$NON-NLS-1$
		},
		{
			set_hotkey_failed,
			"ACUASI0105E AddWindowsShortcut setHotKey call failed with result: {0}" //$NON-NLS-1$
		},
		{
			set_target_failed,
			"ACUASI0106E AddWindowsShortcut setTarget call failed with result: {0}" //$NON-NLS-1$
		},
		{
			set_target_args_failed, 
			"ACUASI0107E AddWindowsShortcut setArguments call failed with result: {0}"  //$NON-NLS-1$
		},
		{
			set_show_cmd_failed,
			"ACUASI0108E AddWindowsShortcut setShowCmd call failed with result: {0}" //$NON-NLS-1$
		},
		{
			save_attempt_failed,
			"ACUASI0109E AddWindowsShortcut save attempt failed with result: {0}" //$NON-NLS-1$
		},
		{
			file_does_not_exist,
			"ACUASI0110E File {0} with the path {1} does not exist." //$NON-NLS-1$
		},
		{
			location_does_not_exist,
			"ACUASI0111E Location {0} does not exist." //$NON-NLS-1$
		},
		{
			policy_not_met,
			"ACUASI0112E Policy not met." //$NON-NLS-1$
		},
		{
			file_already_exists,
			"ACUASI0113E File {0} already exists." //$NON-NLS-1$
		},
		{
			add_link_install_io_exception,
			"ACUASI0114E Failed to install link {0} with the path {1} and the target path {2}: {3}" //$NON-NLS-1$
		},
		{
			registry_error,
			"ACUASI0115E Registry Error (code={0}): {1}" //$NON-NLS-1$
		},
		{
			registry_unsupported_encoding_error,
			"ACUASI0116E The data provided is not in a supported encoding: {0}" //$NON-NLS-1$
		},
		{
			operation_does_not_have_definition,
			"ACUASI0117E Action does not have a definition for operation: {0}" //$NON-NLS-1$
		},
		{
			restore_link_failed,
			"ACUASI0118E Unable to restore link with the name: {0}" //$NON-NLS-1$
		},
		{
			not_a_link,
			"ACUASI0119E Not a link: {0} with the path: {1}" //$NON-NLS-1$
		},
		{
			exception_was_thrown,
			"ACUASI0120E {0} was thrown, {1}" //$NON-NLS-1$
		},
		{
			cannot_remove_key,
			"ACUASI0121E Can't remove key because it contains child keys/values" //$NON-NLS-1$
		},
		{
			cannot_remove_key_child_values,
			"ACUASI0122E Can't remove key because it contains child values" //$NON-NLS-1$
		},
		{
			folder_not_empty,
			"ACUASI0123E Cannot delete the folder {0} because it is not empty." //$NON-NLS-1$
		},
		{
			not_a_directory,
			"ACUASI0124E The fileObject {0} is not a folder." //$NON-NLS-1$
		},
		{
			not_a_file,
			"ACUASI0125E The fileObject {0} is not a file." //$NON-NLS-1$
		},
		{
			parent_key_does_not_exist,
			"ACUASI0126E Parent Key does not exist: {0}" //$NON-NLS-1$
		},
		{
			types_differ_cannot_position_data,
			"ACUASI0127E Types differ cannot position data" //$NON-NLS-1$
		},
		{
			error_comparing_keys_for_removal,
			"ACUASI0128E Error comparing keys for removal" //$NON-NLS-1$
		},
		{
			file_object_not_link,
			"ACUASI0129E FileObject is not a link: {0}" //$NON-NLS-1$
		},
		{
			invalid_control_for_remove_directory,
			"ACUASI0130E Invalid control for RemoveDirectory" //$NON-NLS-1$
		},
		{
			no_data_for_key,
			"ACUASI0131E Cannot find data for key: {0}" //$NON-NLS-1$
		},
		{
			variable_not_declared,
			"ACUASI0132E Variable has not been declared or has no default value assigned: {0}" //$NON-NLS-1$
		},
		{
			variable_not_defined,
			"ACUASI0133E Variable has no default value assigned: {0}" //$NON-NLS-1$
		},
		{
			walker_failed,
			"ACUASI0134E Walker failed while handing the hive {0} and the key {1}" //$NON-NLS-1$
		},
		{
			copy_streams_failed,
			"ACUASI0135E Stream copy failed, the identifier was: {0}, the exception was: {1}" //$NON-NLS-1$
		},
		{
			load_identifier_indices_failed,
			"ACUASI0136E Failed to load the identifier indices for the directory: {0}" //$NON-NLS-1$
		},
		{
			commit_failure,
			"ACUASI0137E Commit failed for scope {0}" //$NON-NLS-1$
		},
		{
			database_error,
			"ACUASI0138E Error with database: {0}" //$NON-NLS-1$
		},
		{
			sql_exception,
			"ACUASI0139E SQL Exception: {0}" //$NON-NLS-1$
		},
		{
			close_stream_failed,
			"ACUASI0140E Failed to close stream on {0}" //$NON-NLS-1$
		},
		{
			get_usage_for_file_failed,
			"ACUASI0141E Unable to get usage for the file {0}" //$NON-NLS-1$
		},
		{
			unsatisfied_link_error,
			"ACUASI0142E Unable to load the library: {0}" //$NON-NLS-1$
		},
		{
			error_opening_registry_key,
			"ACUASI0143E Error opening registry key: {0}" //$NON-NLS-1$
		},
		{
			error_controlling_service,
			"ACUASI0144E Error controlling service, windows error message: {0}" //$NON-NLS-1$
		},
		{
			error_stopping_service_not_running,
			"ACUASI0145E Cannot stop service {0}, as it is not running" //$NON-NLS-1$
		},
		{
			error_starting_service_already_running,
			"ACUASI0146E Cannot start service {0}, as it is already running" //$NON-NLS-1$
		},
		{
			ntservice_error,
			"ACUASI0147E {0}" //$NON-NLS-1$
		},
		{
			ntservice_error_restoring_service,
			"ACUASI0148E Error restoring pre-existing service: {0}" //$NON-NLS-1$
		},
		{
			ntservice_error_failure_service_running,
			"ACUASI0149E Failure removing service: Service running" //$NON-NLS-1$
		},
		{
			ntservice_error_failure_service_exists,
			"ACUASI0150E Cannot create service {0}, service already exists" //$NON-NLS-1$
		},
		{
			ntservice_error_failure_service_exists_and_running,
			"ACUASI0151E Cannot create service {0}, service already exists and is running" //$NON-NLS-1$
		},
		{
			exec_win_registry_file_ioexception,
			"ACUASI0152E An IOException occured executing the file [{0}]. {1}" //$NON-NLS-1$
		},
		{
			action_exception,
			"ACUASI0153E {0}" //$NON-NLS-1$
		},
		{
			commandline_nonzero_return_code,
			"ACUASI0154E Commandline execution failed with return code: {0}." //$NON-NLS-1$
		},
		{
			msi_ioexception,
			"ACUASI0155E MSI commandline failed with IOException: {0}" //$NON-NLS-1$
		},
		{
			msi_interrupted,
			"ACUASI0156E MSI commandline was interrupted: {0}" //$NON-NLS-1$
		},
		{
			invalid_time_string,
			"ACUASI0157E Time must be an integer: {0}" //$NON-NLS-1$
		},
		{
			illegal_launch_mode,
			"ACUASI0158E Failed to set the action launch mode. The launch string was: {0}" //$NON-NLS-1$
		},
		{
			missing_ismp_source_file,
			"ACUASI0159E No source file specified for this InstallISMPPackageAction." //$NON-NLS-1$
		},
		{
			execute_ismp_failed,
			"ACUASI0160E Return code was: {0} in mode {1}" //$NON-NLS-1$
		},
		{
			execute_ismp_failed_io_exception,
			"ACUASI0161E InstallISMPPackageAction execute failed with an IOException in mode {0}. The exception: {1}" //$NON-NLS-1$
		},
		{
			execute_ismp_failed_interrupted_exception,
			"ACUASI0162E InstallISMPPackageAction execute failed with an InterruptedException in mode {0}." //$NON-NLS-1$
		},
		{
			update_env_var_missing_operation,
			"ACUASI0163E Factory unable to create UpdateEnvironmentVariableAction, no operation specified." //$NON-NLS-1$
		},
		{
			invalid_empty_string,
			"ACUASI0164E Invalid AddWindowsShortcutAction. Factory encountered empty string for the tag {0}" //$NON-NLS-1$
		},
		{
			invalid_hotkey_number,
			"ACUASI0165E Invalid AddWindowsShortcutAction. Factory encountered the hotKey number: {0}" //$NON-NLS-1$
		},
		{
			invalid_show_string,
			"ACUASI0166E Invalid AddWindowsShortcutAction. Factory encountered the show string: {0}" //$NON-NLS-1$
		},
		{
			invalid_icon_index_number,
			"ACUASI0167E Invalid AddWindowsShortcutAction. Factory encountered the icon index: {0}" //$NON-NLS-1$
		},
		{
			missing_ismp_launch_mode,
			"ACUASI0168E No ISMP launch mode specified in the xml." //$NON-NLS-1$
		},
		{
			empty_ismp_java_executable_path,
			"ACUASI0169E Invalid ISMP Action. Factory encountered empty java_executable_path attribute." //$NON-NLS-1$
		},
		{
			empty_ismp_native_launch_file_type,
			"ACUASI0170E Invalid ISMP Action. Factory encountered empty file_type for native launcher attribute." //$NON-NLS-1$
		},
		{
			invalid_ismp_file_type,
			"ACUASI0171E Invalid ISMP Action. Factory encountered invalid native launcher file_type: {0}." //$NON-NLS-1$
		},
		{
			io_exception,
			"ACUASI0172E IOException: {0}" //$NON-NLS-1$
		},
		{
			invalid_rpm_file_definition_both_defined,
			"ACUASI0173E rpm_file definition is invalid: both id and file are defined: {0}, {1}." //$NON-NLS-1$
		},
		{
			invalid_rpm_file_definition_neither_defined,
			"ACUASI0174E rpm_file definition is invalid: neither id nor file are defined." //$NON-NLS-1$
		},
		{
			missing_data,
			"ACUASI0175E Missing tag \"{0}\" in node \"{1}\"." //$NON-NLS-1$
		},
		{
			missing_data_no_tag,
			"ACUASI0176E Missing data from node \"{0}\", message: \"{1}\"." //$NON-NLS-1$
		},
		{
			invalid_data,
			"ACUASI0177E Invalid data in node: {0}" //$NON-NLS-1$
		},
		{
			missing_source_file_data,
			"ACUASI0178E SourceFile definition is wrong. Both id and file are missing in node \"{0}\"." //$NON-NLS-1$
		},
		{
			invalid_source_file_data,
			"ACUASI0179E Invalid data in source file node. both id: {0} and file: {1} are defined." //$NON-NLS-1$
		},
		{
			image_path_and_product_code,
			"ACUASI0180E Cannot set image path and product code. Image path is only valid with installProductSourceFile." //$NON-NLS-1$
		},
		{
			ui_level,
			"ACUASI0181E UI level must be set to MSIUILevel.NONE; was {0}" //$NON-NLS-1$
		},
		{
			set_one_and_only_one,
			"ACUASI0182E One and only one of the following must be set: {0}, {1}." //$NON-NLS-1$
		},
		{
			must_set_before_installing,
			"ACUASI0183E Must set {0} before installing." //$NON-NLS-1$
		},
		{
			null_pointer_exception,
			"ACUASI0184E NullPointerException: {0}" //$NON-NLS-1$
		},
		{
			service_exception,
			"ACUASI0185E Service Exception: {0}" //$NON-NLS-1$
		},
		{
			action_failed_with_subprocess_return_code,
			"ACUASI0186E Error running subprocess, exit value was : {0}" //$NON-NLS-1$
		},
		{
			action_failed_with_subprocess_interruption,
			"ACUASI0187E Subprocess interrupted: {0}" //$NON-NLS-1$
		},
		{
			win_shortcut_error,
			"ACUASI0188E Windows shortcut error; return code was: {0}" //$NON-NLS-1$
		},
		{
			shortcut_missing_source,
			"ACUASI0189E Cannot create shortcut: No source file or definition supplied" //$NON-NLS-1$
		},
		{
			error_invalid_return_code,
			"ACUASI0190E Invalid return code: {0} Error message: {1}" //$NON-NLS-1$
		},
		{
			java_custom_action_class_cast_exception,
			"ACUASI0191E ClassCastException occured, expected class to implement JavaCustomActionInterface, but was: {0}" //$NON-NLS-1$
		},
		{
			create_directory_failed,
			"ACUASI0192E Failed to create the file directory, {0}" //$NON-NLS-1$
		},
		{
			nullVariableAddToCurrentContext,
			"ACUASI0193E Variable passed to add into current context is null." //$NON-NLS-1$
		},
		{
			constantOverrideError,
			"ACUASI0194E Invalid to override value of the Constant: {0}" //$NON-NLS-1$
		},
		{
			unsupported_archive_type,
			"ACUASI0195E Archive type {0} not supported for this operation" //$NON-NLS-1$
		},
		{
			delete_failure,
			"ACUASI0196E Encountered problem trying to delete file {0}." //$NON-NLS-1$
		},
		{
			dsu_exception,
			"ACUASI0197E DiskSpaceUnavailableException: {0}" //$NON-NLS-1$
		},
		{
			invalid_permissions,
			"ACUASI0198E Invalid permissions: {0}" //$NON-NLS-1$
		}		
	};
}
