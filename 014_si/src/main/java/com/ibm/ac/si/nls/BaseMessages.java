/*
 * Supplies the installer's English message catalog as a ListResourceBundle. Each public String
 * constant is a lookup key whose value equals its own name. CONTENTS pairs every key with a text
 * that starts with an ACUINI message ID ending in a severity letter. Callers pass a constant to
 * getString or getObject on the loaded bundle, and ListResourceBundle builds its key-to-value
 * table from the rows that getContents returns. Texts containing {0}, {1} or {2} are positional
 * templates in java.text.MessageFormat syntax, whose arguments come from the caller.
 */
package com.ibm.ac.si.nls;

/**
 * Because it extends ListResourceBundle, ResourceBundle.getBundle can load this class by its base
 * name. A key that has no row in CONTENTS is passed on to the parent bundle, if there is one, and
 * otherwise ends in MissingResourceException.
 */
public class BaseMessages extends java.util.ListResourceBundle {
	/**
	 * This constant is not a row of CONTENTS, so it cannot be fetched through the bundle, and
	 * nothing in this class reads it.
	 */
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE CO. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co. End Copyright";

  /** The name of the class. */
  public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessages";

  // The resourceBundle keys need not be documented

  // SI Install script
  static final public String install_usage_script="install_usage_script";
  /**
   * Unlike install_usage_script, this usage text shows a java -jar setup.jar invocation, leaves
   * out -upgradeOnly and aligns columns with double tabs. Both usage texts fill {0} with the
   * default install location and {1} with the default database port. In the Java source, c:\\si
   * becomes a single backslash at run time.
   */
  static final public String install_usage_java="install_usage_java";
  /**
   * Fills {0} with the installation directory, as upgrade_success does below.
   */
  static final public String install_success="install_success";
  static final public String unInstall_success="unInstall_success";
  /**
   * The texts for this key and siNotInstalled take no arguments, so they are returned as they
   * stand.
   */
  static final public String siAlreadyInstalled="siAlreadyInstalled";
  static final public String siNotInstalled="siNotInstalled";
  static final public String noRootAuthority="noRootAuthority";
  static final public String noRootAuthorityUninstall="noRootAuthorityUninstall";
  static final public String insufficientDiskSpace="insufficientDiskSpace";
  static final public String insufficientMemory="insufficientMemory";
  static final public String notCompatibleInstall="notCompatibleInstall";
  static final public String installationFailed="installationFailed";
  static final public String noRootAuthorityCompatibility="noRootAuthorityCompatibility";
  static final public String filePermissionModifyFailed="filePermissionModifyFailed";
  /**
   * Its text differs from install_success only in its ID and its "Upgrade" wording, and it also
   * takes the directory as {0}.
   */
  static final public String upgrade_success="upgrade_success";
  /**
   * {0} is where SI is already installed and {1} is the location where the upgrade was requested.
   */
  static final public String upgrade_applied_on_base="upgrade_applied_on_base";
  /**
   * {0} is the rejected port value. inuse_dbPort_Parm below takes the same single argument for a
   * port that is already bound.
   */
  static final public String invalid_dbPort_Parm = "invalid_dbPort_Parm";
  static final public String Required_Java_home_Parm = "Required_Java_home_Parm";
  /**
   * The texts for this key and upgrade_failed_NOT_Recovered both use number 0019 and differ only
   * in their severity letter. Lookup goes by key, so each is still returned on its own.
   */
  static final public String scheduleCollectorsFailed="scheduleCollectorsFailed";
  static final public String upgrade_failed_NOT_Recovered = "upgrade_failed_NOT_Recovered";
  static final public String modifyInittabFailed="modifyInittabFailed";
  static final public String runInitFailed="runInitFailed";
  /**
   * {0} names the interp map that could not be found.
   */
  static final public String interp_map_not_found="interp_map_not_found";
  /**
   * {0} is the location and {1} names the kind of id that was refused access.
   */
  static final public String invalid_install_location="invalid_install_location";
  static final public String invalid_mode="invalid_mode";
  static final public String mode_not_available="mode_not_available";
  static final public String unInstallationFailed="unInstallationFailed";
  static final public String uninstallIncomplete="uninstallIncomplete";
  static final public String invalid_install_package="invalid_install_package";
  static final public String invalid_install_version="invalid_install_version";
  /**
   * In the template "The {0} value, {1}, is not valid", {0} names the setting and {1} is its
   * rejected value.
   */
  static final public String invalid_acuapp_properties="invalid_acuapp_properties";
  /**
   * {0} is the lock type and {1} is the largest number of locks allowed for that type. The keys up
   * to unsupported_lock_type form the inst lock group in CONTENTS.
   */
  static final public String lock_not_allowed="lock_not_allowed";
  static final public String could_not_obtain_lock_location="could_not_obtain_lock_location";
  /**
   * The texts for this key and unable_to_remove_file take the file path as {0}.
   * unable_to_release_lock takes the lock as {0}.
   */
  static final public String unable_to_create_file="unable_to_create_file";
  static final public String unable_to_release_lock="unable_to_release_lock";
  static final public String unsupported_lock_type="unsupported_lock_type";
  static final public String unable_to_remove_file="unable_to_remove_file";
  static final public String invalid_install_parms="invalid_install_parms";
  /**
   * The template puts {0}, the javaHome path, just before a trailing space.
   */
  static final public String unsupported_java_home="unsupported_java_home";
  static final public String changePasswordFailed = "changePasswordFailed";
  static final public String not_authorized="not_authorized";
  static final public String inuse_dbPort_Parm="inuse_dbPort_Parm";
  /**
   * The text says an upgrade is blocked. The matching uninstall case has its own key,
   * Uninstall_SI_inUse.
   */
  static final public String siInUse="siInUse";
  /**
   * Its CONTENTS row sits near the end rather than in declaration order. ListResourceBundle
   * indexes rows by key, so the order of rows has no effect on lookup.
   */
  static final public String Uninstall_SI_inUse="Uninstall_SI_inUse";
  static final public String noProperAuthority="noProperAuthority"; 
  static final public String databaseRegistrationFailed="databaseRegistrationFailed";
  /**
   * This is the only template with three arguments: {0} is the OS name, {1} the architecture and
   * {2} the version.
   */
  static final public String unknown_os="unknown_os";
  /**
   * {0} is the target of the request and {1} is the error text the manager returned.
   */
  static final public String databaseServiceFailed="databaseServiceFailed";
  static final public String upgrade_si_failed="upgrade_si_failed";
  /**
   * Its text spells out the condition that is needed: the current thread name must match the
   * service name in ACSIServices.properties and must not carry the default thread- prefix.
   */
  static final public String upgrade_service_name_missing="upgrade_service_name_missing";
  /**
   * The texts for this key and ServiceStopFailed take the service name as {0}.
   */
  static final public String ServiceStartFailed="ServiceStartFailed";
  static final public String ServiceStopFailed="ServiceStopFailed";
  static final public String jar_signature_verification_failed="jar_signature_verification_failed";
  /**
   * The texts for this key, findDBPortFailed and changedDBPort all take the port number as {0}.
   */
  static final public String defaultDBPort="defaultDBPort";
  static final public String findDBPortFailed="findDBPortFailed";
  static final public String changedDBPort="changedDBPort"; 
  static final public String changeDBPortFailed="changeDBPortFailed";
  /**
   * {0} is the JRE directory that was rejected.
   */
  static final public String invalid_Java_home_Parm = "invalid_Java_home_Parm";
  static final public String upgrade_failed = "upgrade_failed";
  static final public String upgrade_failed_and_recovered = "upgrade_failed_and_recovered";
  /**
   * This is a warning-level text: a failed root check falls back to assuming non-root authority
   * and does not abort.
   */
  static final public String exception_check_root_authority ="exception_check_root_authority";
  static final public String unable_check_admin_authority="unable_check_admin_authority";
  /**
   * {0} is the user name.
   */
  static final public String userHasNoRootAuthority="userHasNoRootAuthority";
  static final public String nonRootUpgradeTimeout="nonRootUpgradeTimeout";
  /**
   * {0} is the directory path that could not be created.
   */
  static final public String FailedCreateFileDirectory="FailedCreateFileDirectory";
  static final public String not_authorized_prior121_10withUpgradeOnlyOption = "not_authorized_prior121_10withUpgradeOnlyOption";
  /**
   * {0} is the script file that could not be upgraded.
   */
  static final public String UpgradeScriptFailed="UpgradeScriptFailed";
  static final public String upgradeNotRequired= "upgradeNotRequired";
  /**
   * A new message needs both a key constant here and a CONTENTS row. Without the row, getString
   * throws MissingResourceException. A row whose key or value is null makes ListResourceBundle
   * throw NullPointerException while it builds its table, and when a key is repeated, the later
   * row wins.
   */
  static final public String cmd_failed="cmd_failed";

  //NLS 	main data area
  static final private Object [][] CONTENTS = {
		{install_usage_script,"ACUINI0001I Installation command for solution install.\n\nUsage: si_inst [-i installLocation][-dbport portNumber][-javaHome JavaRuntimeDirectory][-upgradeOnly] | -r | -c\nExample: si_inst -i c:\\si\nWhere:\n-i\tDirectory path to desired install destination. Production default is {0}.\n-dbport\tPort for database connection. Default port: {1}.\n-javaHome\tSI java runtime directory. Default: Java runtime defined in System.\n-upgradeOnly\tOnly applicable for non-root user attempted to upgrade Global SI. If specified, a Local SI will not be automatically installed for non-root users who are not authorized to upgrade Global SI.\n-r\tRemove solution install.\n-c\tCompatibility check solution install if already installed."},
		{install_usage_java,"ACUINI0002I Installation command for solution install.\n\nUsage: si_inst [-i installLocation] [-dbport portNumber] [-javaHome JavaRuntimeDirectory] | -r | -c\nExample: java -jar setup.jar -i c:\\si\nWhere:\n-i\t\tDirectory path to desired install destination. Production default is {0}.\n-dbport\t\tPort for database connection. Default port: {1}.\n-javaHome\tSI Java runtime directory. Default: Java runtime defined in System.\n-r\t\tRemove solution install.\n-c\t\tCompatibility check solution install if already installed."},		
		{install_success,"ACUINI0003I Installation completed successfully! The installation directory is {0}."},
		{unInstall_success,"ACUINI0004I UnInstallation completed successfully!"},
		{siAlreadyInstalled,"ACUINI0005I Solution Install is already installed on this system!"},
		{siNotInstalled,"ACUINI0006I Solution Install is not installed on this system!"},
		{noRootAuthority,"ACUINI0007I Installation failed - user does not have root authority!"},
		{noRootAuthorityUninstall,"ACUINI0008I Uninstallation failed - user does not have root authority!"},
		{insufficientDiskSpace,"ACUINI0009I Installation failed - Insufficient disk space!"},
		{insufficientMemory,"ACUINI0010I Installation failed - Insufficient memory!"},
		{notCompatibleInstall,"ACUINI0011I Components installed are not compatible with the DM components required by this application!"},				
		{installationFailed,"ACUINI0012I Solution Install Installation Failed!"},
		{noRootAuthorityCompatibility,"ACUINI0013I Compatibility failed - user does not have root authority!"},
		{filePermissionModifyFailed,"ACUINI0014I Unable to modify file permissions, perhaps not enough authority."},
		{upgrade_success,"ACUINI0015I Upgrade Installation completed successfully! The installation directory is {0}."},
		{upgrade_applied_on_base,"ACUINI0016I SI is already installed on {0}. Not allowed to upgrade on {1}."},
		
		{invalid_dbPort_Parm,"ACUINI0017W The port number specified, {0}, for database connection is invalid. The value specified must be a valid port."},
		{Required_Java_home_Parm,"ACUINI0018W No default JRE directory found on System. The -javaHome option is required."},
		{scheduleCollectorsFailed,"ACUINI0019I Unable to schedule collectors."},
		
		{upgrade_failed_NOT_Recovered,"ACUINI0019E Upgrade Failed. Not recovered to previously installed SI."},
		
	{modifyInittabFailed,"ACUINI0020I Unable to modify /etc/inittab and start/stop database."},
	{runInitFailed,"ACUINI0021I Failed to run the command \"init q\". Perhaps it is not in the path."},
	{interp_map_not_found,"ACUINI0022E The Interp map, {0}, was not found."},
	{invalid_install_location,"ACUINI0023E Requested access to location, {0}, is not allowed for {1} id."},
	{invalid_mode,"ACUINI0024E The following mode is invalid: {0}."},
	{mode_not_available,"ACUINI0025E The following mode is not available: {0}."},
	{unInstallationFailed,"ACUINI0026I Solution Install Uninstallation Failed!"},
	{uninstallIncomplete,"ACUINI0027W Solution Install Uninstallation could not remove all files and directories. Please remove them prior to installing Solution Install again."},
	{invalid_install_package,"ACUINI0028E The install package, {0}, could not be found."},
	{invalid_install_version,"ACUINI0029E The install version, {0}, is not valid."},
	{invalid_acuapp_properties,"ACUINI0030E The {0} value, {1}, is not valid."},
	
	// inst lock

	{lock_not_allowed,"ACUINI0031E The requested {0} lock type is not allowed. The maximum locks allowed for this type is {1}."},
	{could_not_obtain_lock_location, "ACUINI0032E The lock location could not be obtained. Ensure Solution Installation is installed."},
	{unable_to_create_file, "ACUINI0033E Unable to create file {0}."},
	{unable_to_release_lock, "ACUINI0034E Unable to release lock: {0}."},
	{unsupported_lock_type, "ACUINI0035E The specified lock type {0} is not supported."},
	{unable_to_remove_file, "ACUINI0036W Unable to remove {0}. It may be in use. Please remove it manually."},
	{invalid_install_parms, "ACUINI0037W Incorrect installation command for Solution Install. Please check usage."},
	{unsupported_java_home, "ACUINI0038E Unsupported java version at provided javaHome location: {0} "},
	{changePasswordFailed, "ACUINI0039E Failed to process the changePassword request. Database password is not changed."},
	 {not_authorized, "ACUINI0040W User does not have proper authority!"},
     {inuse_dbPort_Parm,"ACUINI0041W The port number specified, {0}, for database connection appears to be in use. The port value specified must be available."},
     {siInUse,"ACUINI0042E Solution Install is already in use, Solution Install can not be upgraded at this time."},
     {noProperAuthority,"ACUINI0043I Installation failed - user does not have proper authority!"},    
    {databaseRegistrationFailed,"ACUINI0044E Failed to register/start Solution Installation database."},
    {unknown_os,"ACUINI0045E The current OS is unrecognized by this application: Name = {0} ; Architecture = {1} ; Version = {2} "},
    {databaseServiceFailed,"ACUINI0046E Failed to send request to {0}. Manager returned this error: {1}"},
    {upgrade_si_failed,"ACUINI0047E Upgrade SI failed with the following error: {0}."},
    {upgrade_service_name_missing,"ACUINI0048E The SI upgrade service requires the current Thread name matches the service name in ACSIServices.properties, and the name does not include the default thread name prefix thread-."},
    {ServiceStartFailed,"ACUINI0049E Failed to start the {0} Service."},
    {ServiceStopFailed, "ACUINI0050E Failed to stop the {0} Service."},
    {jar_signature_verification_failed,"ACUINI0051E The signature verification for setup.jar has failed because the JAR has been modified after it was authenticated."},
    {defaultDBPort,"ACUINI0052I Port for database connection is {0}."},
    {findDBPortFailed,"ACUINI0053W Failed to find an available port for database connection. Port {0} is given to continue."},
    {changedDBPort,"ACUINI0054I Port for database connection is changed to {0}."},
    {changeDBPortFailed,"ACUINI0055E Failed to process the changeDBPort request. Port for database connection is not changed."},
    {invalid_Java_home_Parm,"ACUINI0056E The JRE directory specified, {0} is invalid."},
    {upgrade_failed,"ACUINI0057E Upgrade Installation is finished unsuccessfully."},
    {upgrade_failed_and_recovered,"ACUINI0058E Upgrade Failed. Recovered to previously Installed SI."},
    {exception_check_root_authority,"ACUINI0059W Exception detected when determining if user has root/administrator authority. Non-root authority is assumed."},
    {unable_check_admin_authority,"ACUINI0060E Unexpected error! JService.exe needed for determining if user has Administrator authority is not available."},
    {userHasNoRootAuthority,"ACUINI0061I User, {0} does not have root authority!"},
    {nonRootUpgradeTimeout,"ACUINI0062E TIMEOUT on waiting for upgrade status for Non-root upgrade Global SI!"},
    {FailedCreateFileDirectory,"ACUINI0063E Unable to create file directory, {0}."},
    {not_authorized_prior121_10withUpgradeOnlyOption,"ACUINI0064W User does not have proper authority! Non-root upgrade using Upgrader Service is not supported to upgrade the Global SI currently installed, use of -upgradeOnly for non-root to upgrade Global SI only is not appropriate."},
    {UpgradeScriptFailed,"ACUINI0065E Unable to upgrade script file, {0}."},
    {upgradeNotRequired,"ACUINI0068I Upgrade is not required because the SI installed is newer and compatible with the this version."},
    {Uninstall_SI_inUse,"ACUINI0069E Solution Install is in use, Solution Install can not be uninstalled at this time."},
    {cmd_failed,"ACUINI0070E A Solution Install command run by the installer failed. See the install log for details."}
		};

  /**
   * @return CONTENTS
   */
   @Override
   public Object[][] getContents() {
       // Returns the same static array on every call. ListResourceBundle reads its rows when it
       // first builds the lookup table for this bundle.
       return CONTENTS;
   }

  } //EOF
