/*
 * Supplies the English text for the SI message keys as a ListResourceBundle. Each public constant
 * holds a key string equal to its own name. CONTENTS pairs each key with a message pattern that
 * starts with a message id and may carry MessageFormat placeholders such as {0}. BaseSIException
 * and BaseSIRuntimeException look up the base name com.ibm.ac.si.nls.BaseMessages, and
 * ResourceBundle resolves that base name to this _en class for English locales when it is the
 * closest match. Callers pass a constant as the exception key, plus a String[] whose entries fill
 * the placeholders in index order.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * The class name must stay as the base name plus the _en suffix, because ResourceBundle.getBundle
 * finds list bundles by that naming convention; with any other name, English lookups would land on
 * a different candidate or fail.
 */
public class BaseMessages_en extends ListResourceBundle {

	/**
	 * Kept only as a constant; it is not a row of CONTENTS, so getString on this bundle can never
	 * return it.
	 */
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT Example Systems Inc. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc. End Copyright";
	/**
	 * Fully qualified name of this class as a plain string; it is not derived from the class, so
	 * it must be edited by hand if the class moves or is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessages_en";
	
	//======================General Messages======================
	public static final String install_usage_script = "install_usage_script";
	/**
	 * Java-launcher variant of the usage text. It takes the same two arguments as
	 * install_usage_script: {0} is the default install directory and {1} is the default port. It
	 * lists no -upgradeOnly option.
	 */
	public static final String install_usage_java = "install_usage_java";
	/**
	 * Takes one argument, the installation directory; for example, params {"/opt/si"} produce text
	 * ending in "The installation directory is /opt/si."
	 */
	public static final String install_success = "install_success";
	public static final String unInstall_success = "unInstall_success";
	/**
	 * siAlreadyInstalled and siNotInstalled have no placeholders, so the exception classes return
	 * their text without running it through MessageFormat.
	 */
	public static final String siAlreadyInstalled = "siAlreadyInstalled";
	public static final String siNotInstalled = "siNotInstalled";
	/**
	 * noRootAuthority, noRootAuthorityUninstall and noRootAuthorityCompatibility are kept as
	 * separate keys so the text names the operation that failed: install, uninstall or
	 * compatibility check.
	 */
	public static final String noRootAuthority = "noRootAuthority";
	public static final String noRootAuthorityUninstall = "noRootAuthorityUninstall";
	public static final String insufficientDiskSpace = "insufficientDiskSpace";
	public static final String insufficientMemory = "insufficientMemory";
	public static final String notCompatibleInstall = "notCompatibleInstall";
	public static final String installationFailed = "installationFailed";
	public static final String noRootAuthorityCompatibility = "noRootAuthorityCompatibility";
	public static final String filePermissionModifyFailed = "filePermissionModifyFailed" ;
	/**
	 * Takes the installation directory as {0}, like install_success.
	 */
	public static final String upgrade_success = "upgrade_success";
	/**
	 * Two arguments in order: {0} is where SI is already installed and {1} is the location the
	 * upgrade targeted; passing them swapped inverts the meaning of the sentence.
	 */
	public static final String upgrade_applied_on_base = "upgrade_applied_on_base";
	/**
	 * {0} is the rejected port exactly as given. The exceptions pass String arguments, so
	 * MessageFormat inserts them verbatim; port 50000 prints as 50000, with no locale digit
	 * grouping.
	 */
	public static final String invalid_dbPort_Parm = "invalid_dbPort_Parm";
	public static final String Required_Java_home_Parm = "Required_Java_home_Parm";
	public static final String scheduleCollectorsFailed = "scheduleCollectorsFailed";					
	/**
	 * Counterpart of upgrade_failed_and_recovered; use this key only when the rollback to the
	 * previously installed SI did not happen.
	 */
	public static final String upgrade_failed_NOT_Recovered = "upgrade_failed_NOT_Recovered";					
	public static final String modifyInittabFailed = "modifyInittabFailed";					
	/**
	 * No placeholders; the escaped double quotes around the init command are ordinary characters
	 * in the output.
	 */
	public static final String runInitFailed = "runInitFailed";					
	public static final String interp_map_not_found = "interp_map_not_found";					
	/**
	 * Two arguments: {0} is the location whose access was refused and {1} is the kind of id that
	 * was refused.
	 */
	public static final String invalid_install_location = "invalid_install_location";					
	/**
	 * invalid_mode and mode_not_available each take the mode text as their only argument.
	 */
	public static final String invalid_mode = "invalid_mode";					
	public static final String mode_not_available = "mode_not_available";					
	public static final String unInstallationFailed = "unInstallationFailed";
	public static final String uninstallIncomplete = "uninstallIncomplete";
	/**
	 * invalid_install_package and invalid_install_version each take the offending package or
	 * version as {0}.
	 */
	public static final String invalid_install_package = "invalid_install_package";
	public static final String invalid_install_version = "invalid_install_version";
	/**
	 * Two arguments: {0} names the property and {1} is its rejected value.
	 */
	public static final String invalid_acuapp_properties = "invalid_acuapp_properties";
	/**
	 * {0} is the lock type and {1} is the maximum count for that type; params {"X", "1"} give "The
	 * requested X lock type is not allowed. The maximum locks allowed for this type is 1."
	 */
	public static final String lock_not_allowed = "lock_not_allowed";
	public static final String could_not_obtain_lock_location = "could_not_obtain_lock_location";
	/**
	 * unable_to_create_file, unable_to_release_lock, unsupported_lock_type and
	 * unable_to_remove_file each take a single {0}, which is the file, lock or lock type involved.
	 */
	public static final String unable_to_create_file = "unable_to_create_file";
	public static final String unable_to_release_lock = "unable_to_release_lock";
	public static final String unsupported_lock_type = "unsupported_lock_type";
	public static final String unable_to_remove_file = "unable_to_remove_file";
	public static final String invalid_install_parms = "invalid_install_parms";
	/**
	 * {0} is the javaHome path that was supplied; the text keeps a trailing space after it.
	 */
	public static final String unsupported_java_home = "unsupported_java_home";
	public static final String changePasswordFailed = "changePasswordFailed";
	public static final String not_authorized = "not_authorized";
	/**
	 * Both this key and invalid_dbPort_Parm take the port as {0}. invalid_dbPort_Parm reports an
	 * invalid port value, while this key reports a port that appears to be occupied.
	 */
	public static final String inuse_dbPort_Parm = "inuse_dbPort_Parm";
	public static final String siInUse = "siInUse";
	public static final String noProperAuthority = "noProperAuthority" ;
	public static final String databaseRegistrationFailed = "databaseRegistrationFailed" ;
	/**
	 * Three arguments in order: OS name {0}, architecture {1}, version {2}. If the params array is
	 * shorter, MessageFormat leaves the missing placeholders as literal text, such as {2}.
	 */
	public static final String unknown_os = "unknown_os" ;
	/**
	 * {0} names the target the request was sent to, and {1} carries the error text returned by the
	 * manager.
	 */
	public static final String databaseServiceFailed = "databaseServiceFailed";
	/**
	 * {0} is the underlying error text, and the message ends with a period after it.
	 */
	public static final String upgrade_si_failed = "upgrade_si_failed";
	/**
	 * No arguments; the required thread-naming rule is stated only in the text.
	 */
	public static final String upgrade_service_name_missing = "upgrade_service_name_missing";
	/**
	 * ServiceStartFailed and ServiceStopFailed each take the service name as {0}.
	 */
	public static final String ServiceStartFailed = "ServiceStartFailed";
	public static final String ServiceStopFailed = "ServiceStopFailed";
	public static final String jar_signature_verification_failed = "jar_signature_verification_failed";
	/**
	 * defaultDBPort, findDBPortFailed and changedDBPort each take a port as {0}. For
	 * findDBPortFailed, {0} is the port the install goes on with after no free port was found.
	 */
	public static final String defaultDBPort = "defaultDBPort";		
	public static final String findDBPortFailed = "findDBPortFailed";		
	public static final String changedDBPort = "changedDBPort";					
	public static final String changeDBPortFailed = "changeDBPortFailed";					
	/**
	 * Takes the JRE directory as {0}. Required_Java_home_Parm, by contrast, has no arguments and
	 * covers the case where no directory was given and no default was found.
	 */
	public static final String invalid_Java_home_Parm = "invalid_Java_home_Parm";					
	/**
	 * upgrade_failed is the general failure text. upgrade_failed_and_recovered and
	 * upgrade_failed_NOT_Recovered also state whether the prior install was restored.
	 */
	public static final String upgrade_failed = "upgrade_failed";	
	public static final String upgrade_failed_and_recovered = "upgrade_failed_and_recovered";	
	/**
	 * The text tells the user that non-root authority is assumed after the check throws, so
	 * callers raising it are expected to continue on that assumption.
	 */
	public static final String exception_check_root_authority = "exception_check_root_authority";	
	public static final String unable_check_admin_authority = "unable_check_admin_authority";	
	/**
	 * Takes the user name as {0}.
	 */
	public static final String userHasNoRootAuthority = "userHasNoRootAuthority";					
	public static final String nonRootUpgradeTimeout = "nonRootUpgradeTimeout";					
	/**
	 * Takes the directory path that could not be created as {0}.
	 */
	public static final String FailedCreateFileDirectory = "FailedCreateFileDirectory";					
	public static final String not_authorized_prior121_10withUpgradeOnlyOption = "not_authorized_prior121_10withUpgradeOnlyOption";					
	/**
	 * Takes the script file as {0}.
	 */
	public static final String UpgradeScriptFailed = "UpgradeScriptFailed";					
	/**
	 * Last key declared. A new key needs both a constant here and a matching row in CONTENTS;
	 * without the row, lookups miss and the exception message falls back to the raw key string.
	 */
	public static final String upgradeNotRequired = "upgradeNotRequired";					

	/**
	 * ListResourceBundle calls this lazily, once, and copies the rows into a map. A null key or
	 * value in any row throws NullPointerException at that point, and a repeated key keeps only
	 * the later row.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	/**
	 * Each row is {key, pattern}, and row order has no effect on lookup. Patterns go through
	 * MessageFormat only when arguments are supplied, so in that case a single quote would be
	 * treated as quoting syntax; it is kept as-is only when the text is returned unformatted.
	 */
	static final private Object[][] CONTENTS = {
			{install_usage_script, "ACUINI0001I Installation command for solution install.\n\nUsage: si_inst [-i installLocation][-dbport portNumber][-javaHome JavaRuntimeDirectory][-upgradeOnly] | -r | -c\nExample: si_inst -i c:\\si\nWhere:\n-i\tDirectory path to desired install destination. Production default is {0}.\n-dbport\tPort for database connection. Default port: {1}.\n-javaHome\tSI java runtime directory. Default: Java runtime defined in System.\n-upgradeOnly\tOnly applicable for non-root user attempted to upgrade Global SI. If specified, a Local SI will not be automatically installed for non-root users who are not authorized to upgrade Global SI.\n-r\tRemove solution install.\n-c\tCompatibility check solution install if already installed." }, //$NON-NLS-1$

			{install_usage_java, "ACUINI0002I Installation command for solution install.\n\nUsage: si_inst [-i installLocation] [-dbport portNumber] [-javaHome JavaRuntimeDirectory] | -r | -c\nExample: java -jar setup.jar -i c:\\si\nWhere:\n-i\t\tDirectory path to desired install destination. Production default is {0}.\n-dbport\t\tPort for database connection. Default port: {1}.\n-javaHome\tSI Java runtime directory. Default: Java runtime defined in System.\n-r\t\tRemove solution install.\n-c\t\tCompatibility check solution install if already installed." }, //$NON-NLS-1$

			{install_success, "ACUINI0003I Installation completed successfully! The installation directory is {0}." }, //$NON-NLS-1$

			{unInstall_success, "ACUINI0004I UnInstallation completed successfully!" }, //$NON-NLS-1$

			{siAlreadyInstalled, "ACUINI0005I Solution Install is already installed on this system!" }, //$NON-NLS-1$

			{siNotInstalled, "ACUINI0006I Solution Install is not installed on this system!" }, //$NON-NLS-1$

			{noRootAuthority, "ACUINI0007I Installation failed - user does not have root authority!" }, //$NON-NLS-1$

			{noRootAuthorityUninstall, "ACUINI0008I Uninstallation failed - user does not have root authority!" }, //$NON-NLS-1$

			{insufficientDiskSpace, "ACUINI0009I Installation failed - Insufficient disk space!" }, //$NON-NLS-1$

			{insufficientMemory, "ACUINI0010I Installation failed - Insufficient memory!" }, //$NON-NLS-1$

			{notCompatibleInstall, "ACUINI0011I Components installed are not compatible with the DM components required by this application!" }, //$NON-NLS-1$

			{installationFailed, "ACUINI0012I Solution Install Installation Failed!" }, //$NON-NLS-1$

			{noRootAuthorityCompatibility, "ACUINI0013I Compatibility failed - user does not have root authority!" }, //$NON-NLS-1$

			{filePermissionModifyFailed, "ACUINI0014I Unable to modify file permissions, perhaps not enough authority." }, //$NON-NLS-1$

			{upgrade_success, "ACUINI0015I Upgrade Installation completed successfully! The installation directory is {0}." }, //$NON-NLS-1$

			{upgrade_applied_on_base, "ACUINI0016I SI is already installed on {0}. Not allowed to upgrade on {1}." }, //$NON-NLS-1$

			{invalid_dbPort_Parm, "ACUINI0017W The port number specified, {0}, for database connection is invalid. The value specified must be a valid port." }, //$NON-NLS-1$

			{Required_Java_home_Parm, "ACUINI0018W No default JRE directory found on System. The -javaHome option is required." }, //$NON-NLS-1$

			{scheduleCollectorsFailed, "ACUINI0019I Unable to schedule collectors." }, //$NON-NLS-1$
			
			{upgrade_failed_NOT_Recovered, "ACUINI0019E Upgrade Failed. Not recovered to previously installed SI." }, //$NON-NLS-1$

			{modifyInittabFailed, "ACUINI0020I Unable to modify /etc/inittab and start/stop database." }, //$NON-NLS-1$

			{runInitFailed, "ACUINI0021I Failed to run the command \"init q\". Perhaps it is not in the path." }, //$NON-NLS-1$

			{interp_map_not_found, "ACUINI0022E The Interp map, {0}, was not found." }, //$NON-NLS-1$

			{invalid_install_location, "ACUINI0023E Requested access to location, {0}, is not allowed for {1} id." }, //$NON-NLS-1$

			{invalid_mode, "ACUINI0024E The following mode is invalid: {0}." }, //$NON-NLS-1$

			{mode_not_available, "ACUINI0025E The following mode is not available: {0}." }, //$NON-NLS-1$

			{unInstallationFailed, "ACUINI0026I Solution Install Uninstallation Failed!" }, //$NON-NLS-1$

			{uninstallIncomplete, "ACUINI0027W Solution Install Uninstallation could not remove all files and directories. Please remove them prior to installing Solution Install again." }, //$NON-NLS-1$

			{invalid_install_package, "ACUINI0028E The install package, {0}, could not be found." }, //$NON-NLS-1$

			{invalid_install_version, "ACUINI0029E The install version, {0}, is not valid." }, //$NON-NLS-1$

			{invalid_acuapp_properties, "ACUINI0030E The {0} value, {1}, is not valid." }, //$NON-NLS-1$

			{lock_not_allowed, "ACUINI0031E The requested {0} lock type is not allowed. The maximum locks allowed for this type is {1}." }, //$NON-NLS-1$

			{could_not_obtain_lock_location, "ACUINI0032E The lock location could not be obtained. Ensure Solution Installation is installed." }, //$NON-NLS-1$

			{unable_to_create_file, "ACUINI0033E Unable to create file {0}." }, //$NON-NLS-1$

			{unable_to_release_lock, "ACUINI0034E Unable to release lock: {0}." }, //$NON-NLS-1$

			{unsupported_lock_type, "ACUINI0035E The specified lock type {0} is not supported." }, //$NON-NLS-1$

			{unable_to_remove_file, "ACUINI0036W Unable to remove {0}. It may be in use. Please remove it manually." }, //$NON-NLS-1$

			{invalid_install_parms, "ACUINI0037W Incorrect installation command for Solution Install. Please check usage." }, //$NON-NLS-1$

			{unsupported_java_home, "ACUINI0038E Unsupported java version at provided javaHome location: {0} " }, //$NON-NLS-1$
 
			{changePasswordFailed, "ACUINI0039E Failed to process the changePassword request. Database password is not changed." }, //$NON-NLS-1$
   
			{not_authorized, "ACUINI0040W User does not have proper authority!" }, //$NON-NLS-1$

			{inuse_dbPort_Parm, "ACUINI0041W The port number specified, {0}, for database connection appears to be in use. The port value specified must be available." }, //$NON-NLS-1$

			{siInUse, "ACUINI0042E Solution Install is already in use, Solution Install can not be upgraded at this time." }, //$NON-NLS-1$
 
			{noProperAuthority, "ACUINI0043I Installation failed - user does not have proper authority!" }, //$NON-NLS-1$

			{databaseRegistrationFailed, "ACUINI0044E Failed to register/start Solution Installation database." }, //$NON-NLS-1$

			{unknown_os, "ACUINI0045E The current OS is unrecognized by this application: Name = {0} ; Architecture = {1} ; Version = {2} " }, //$NON-NLS-1$

			{databaseServiceFailed, "ACUINI0046E Failed to send request to {0}. Manager returned this error: {1}" }, //$NON-NLS-1$

			{upgrade_si_failed, "ACUINI0047E Upgrade SI failed with the following error: {0}." }, //$NON-NLS-1$

			{upgrade_service_name_missing, "ACUINI0048E The SI upgrade service requires the current Thread name matches the service name in ACSIServices.properties, and the name does not include the default thread name prefix thread-." }, //$NON-NLS-1$

			{ServiceStartFailed, "ACUINI0049E Failed to start the {0} Service." }, //$NON-NLS-1$

			{ServiceStopFailed, "ACUINI0050E Failed to stop the {0} Service." }, //$NON-NLS-1$

			{jar_signature_verification_failed, "ACUINI0051E The signature verification for setup.jar has failed because the JAR has been modified after it was authenticated." }, //$NON-NLS-1$

			{defaultDBPort, "ACUINI0052I Port for database connection is {0}." }, //$NON-NLS-1$

			{findDBPortFailed, "ACUINI0053W Failed to find an available port for database connection. Port {0} is given to continue." }, //$NON-NLS-1$

			{changedDBPort, "ACUINI0054I Port for database connection is changed to {0}." }, //$NON-NLS-1$

			{changeDBPortFailed, "ACUINI0055E Failed to process the changeDBPort request. Port for database connection is not changed." }, //$NON-NLS-1$

			{invalid_Java_home_Parm, "ACUINI0056E The JRE directory specified, {0} is invalid." }, //$NON-NLS-1$

			{upgrade_failed, "ACUINI0057E Upgrade Installation is finished unsuccessfully." }, //$NON-NLS-1$

			{upgrade_failed_and_recovered, "ACUINI0058E Upgrade Failed. Recovered to previously Installed SI." }, //$NON-NLS-1$

			{exception_check_root_authority, "ACUINI0059W Exception detected when determining if user has root/administrator authority. Non-root authority is assumed." }, //$NON-NLS-1$

			{unable_check_admin_authority, "ACUINI0060E Unexpected error! JService.exe needed for determining if user has Administrator authority is not available." }, //$NON-NLS-1$

			{userHasNoRootAuthority, "ACUINI0061I User, {0} does not have root authority!" }, //$NON-NLS-1$

			{nonRootUpgradeTimeout, "ACUINI0062E TIMEOUT on waiting for upgrade status for Non-root upgrade Global SI!" }, //$NON-NLS-1$

			{FailedCreateFileDirectory, "ACUINI0063E Unable to create file directory, {0}." }, //$NON-NLS-1$

			{not_authorized_prior121_10withUpgradeOnlyOption, "ACUINI0064W User does not have proper authority! Non-root upgrade using Upgrader Service is not supported to upgrade the Global SI currently installed, use of -upgradeOnly for non-root to upgrade Global SI only is not appropriate." }, //$NON-NLS-1$

			{UpgradeScriptFailed, "ACUINI0065E Unable to upgrade script file, {0}." }, //$NON-NLS-1$

			{upgradeNotRequired, "ACUINI0068I Upgrade is not required because the SI installed is newer and compatible with the this version." }, //$NON-NLS-1$
	};
}
