/*
 * Supplies the installer's user-facing message texts as a ListResourceBundle, where each entry
 * pairs a string key with a message that starts with a message ID and may hold {0}-style
 * placeholders for caller-supplied arguments. The public String constants repeat the keys, so
 * callers can name a message without a literal. getContents hands the static CONTENTS table to the
 * ResourceBundle machinery, which reads it into a map on the first lookup. Keys and constants must
 * stay spelled identically, since a lookup by a key absent from CONTENTS throws
 * MissingResourceException.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * Serves as the base bundle when loaded by its own name. ResourceBundle.getBundle finds locale
 * variants by appending suffixes such as _fr to that base name, and a key missing from a variant
 * falls back to this class through the parent chain.
 */
public class BaseMessages extends ListResourceBundle
{
   public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE VENDOR INC. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. End Copyright";
   /**
    * Equals the fully qualified name of this class, so it can be passed as the base name to
    * ResourceBundle.getBundle; moving or renaming the class without changing this string leaves
    * lookups pointing at a name that no longer resolves.
    */
   public static final String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessages";

/************************************************************/
/*   Constants used for keys in the message file            */
/************************************************************/
   public static final String install_usage_script = "install_usage_script";
   /**
    * Every constant's value is the same text as its name and as a key in CONTENTS; changing a
    * value means changing the matching CONTENTS key too. Both usage messages take {0} as the
    * default install directory and {1} as the default database port.
    */
   public static final String install_usage_java = "install_usage_java";
   /**
    * Takes the installation directory as {0}.
    */
   public static final String install_success = "install_success";
   public static final String unInstall_success = "unInstall_success";
   public static final String siAlreadyInstalled = "siAlreadyInstalled";
   public static final String siNotInstalled = "siNotInstalled";
   public static final String noRootAuthority = "noRootAuthority";
   public static final String noRootAuthorityUninstall = "noRootAuthorityUninstall";
   public static final String insufficientDiskSpace = "insufficientDiskSpace";
   public static final String insufficientMemory = "insufficientMemory";
   public static final String notCompatibleInstall = "notCompatibleInstall";
   public static final String installationFailed = "installationFailed";
   public static final String noRootAuthorityCompatibility = "noRootAuthorityCompatibility";
   public static final String filePermissionModifyFailed = "filePermissionModifyFailed";
   /**
    * Takes the installation directory as {0}, like install_success.
    */
   public static final String upgrade_success = "upgrade_success";
   /**
    * Takes two locations: {0} where SI is already installed and {1} where the upgrade was
    * requested.
    */
   public static final String upgrade_applied_on_base = "upgrade_applied_on_base";
   /**
    * Example: through MessageFormat, passing the Integer 50000 as {0} prints "50,000" in an
    * English locale because numbers get grouping separators, while passing the String "50000"
    * prints it unchanged. The same holds for the port in inuse_dbPort_Parm, defaultDBPort,
    * findDBPortFailed and changedDBPort.
    */
   public static final String invalid_dbPort_Parm = "invalid_dbPort_Parm";
   public static final String Required_Java_home_Parm = "Required_Java_home_Parm";
   public static final String scheduleCollectorsFailed = "scheduleCollectorsFailed";
   public static final String upgrade_failed_NOT_Recovered = "upgrade_failed_NOT_Recovered";
   public static final String modifyInittabFailed = "modifyInittabFailed";
   public static final String runInitFailed = "runInitFailed";
   /**
    * {0} is the name of the map that was not found.
    */
   public static final String interp_map_not_found = "interp_map_not_found";
   /**
    * {0} is the requested location and {1} the kind of id whose access was refused.
    */
   public static final String invalid_install_location = "invalid_install_location";
   public static final String invalid_mode = "invalid_mode";
   public static final String mode_not_available = "mode_not_available";
   public static final String unInstallationFailed = "unInstallationFailed";
   public static final String uninstallIncomplete = "uninstallIncomplete";
   /**
    * {0} names the package that could not be found; invalid_install_version likewise takes the
    * rejected version as {0}.
    */
   public static final String invalid_install_package = "invalid_install_package";
   public static final String invalid_install_version = "invalid_install_version";
   /**
    * Takes two arguments: {0} names the property and {1} is the rejected value.
    */
   public static final String invalid_acuapp_properties = "invalid_acuapp_properties";
   /**
    * {0} is the lock type and {1} the maximum number of locks allowed for that type.
    */
   public static final String lock_not_allowed = "lock_not_allowed";
   public static final String could_not_obtain_lock_location = "could_not_obtain_lock_location";
   /**
    * unable_to_create_file, unable_to_release_lock, unsupported_lock_type and
    * unable_to_remove_file each take one argument, {0}, naming the file, lock or lock type
    * involved.
    */
   public static final String unable_to_create_file = "unable_to_create_file";
   public static final String unable_to_release_lock = "unable_to_release_lock";
   public static final String unsupported_lock_type = "unsupported_lock_type";
   public static final String unable_to_remove_file = "unable_to_remove_file";
   public static final String invalid_install_parms = "invalid_install_parms";
   public static final String unsupported_java_home = "unsupported_java_home";
   public static final String changePasswordFailed = "changePasswordFailed";
   public static final String not_authorized = "not_authorized";
   public static final String inuse_dbPort_Parm = "inuse_dbPort_Parm";
   public static final String siInUse = "siInUse";
   public static final String noProperAuthority = "noProperAuthority";
   public static final String databaseRegistrationFailed = "databaseRegistrationFailed";
   /**
    * Takes three arguments in order (OS name, architecture and version) as {0}, {1} and {2}. With
    * MessageFormat, extra arguments are ignored and a missing one prints as its literal
    * placeholder, so passing only the name yields "Architecture = {1}".
    */
   public static final String unknown_os = "unknown_os";
   /**
    * {0} is the target the request was sent to and {1} the error text the manager returned.
    */
   public static final String databaseServiceFailed = "databaseServiceFailed";
   /**
    * {0} carries the error text, and the message adds a period after it.
    */
   public static final String upgrade_si_failed = "upgrade_si_failed";
   public static final String upgrade_service_name_missing = "upgrade_service_name_missing";
   /**
    * ServiceStartFailed and ServiceStopFailed each take the service name as {0}.
    */
   public static final String ServiceStartFailed = "ServiceStartFailed";
   public static final String ServiceStopFailed = "ServiceStopFailed";
   public static final String jar_signature_verification_failed = "jar_signature_verification_failed";
   public static final String defaultDBPort = "defaultDBPort";
   /**
    * {0} is the port the installer continues with after no free port was found.
    */
   public static final String findDBPortFailed = "findDBPortFailed";
   public static final String changedDBPort = "changedDBPort";
   public static final String changeDBPortFailed = "changeDBPortFailed";
   /**
    * {0} is the JRE directory that was rejected.
    */
   public static final String invalid_Java_home_Parm = "invalid_Java_home_Parm";
   public static final String upgrade_failed = "upgrade_failed";
   public static final String upgrade_failed_and_recovered = "upgrade_failed_and_recovered";
   public static final String exception_check_root_authority = "exception_check_root_authority";
   public static final String unable_check_admin_authority = "unable_check_admin_authority";
   /**
    * {0} is the user name.
    */
   public static final String userHasNoRootAuthority = "userHasNoRootAuthority";
   public static final String nonRootUpgradeTimeout = "nonRootUpgradeTimeout";
   /**
    * {0} is the directory that could not be created; UpgradeScriptFailed takes the script file as
    * {0} in the same way.
    */
   public static final String FailedCreateFileDirectory = "FailedCreateFileDirectory";
   public static final String not_authorized_prior121_10withUpgradeOnlyOption = "not_authorized_prior121_10withUpgradeOnlyOption";
   public static final String UpgradeScriptFailed = "UpgradeScriptFailed";
   /**
    * Last key in CONTENTS. A new message needs both a constant here and an entry before the END
    * MESSAGES marker, and a duplicate key replaces the earlier entry's text when the bundle loads
    * its map.
    */
   public static final String upgradeNotRequired = "upgradeNotRequired";

/********************************************/
/*  The actual Bundle contents follow       */
/********************************************/

   public Object[][] getContents()
   {
      // Returns the shared array itself, not a copy. ListResourceBundle calls this once per
      // instance, on the first lookup, and caches the pairs in its own map, so later changes to
      // CONTENTS are not seen.
      return CONTENTS;
   }
   /**
    * Each row is a two-element {key, message} pair, and a null key or message makes the first
    * lookup throw NullPointerException. The placeholders follow java.text.MessageFormat syntax:
    * {n} refers to position n of the caller's argument array, and a literal apostrophe in a
    * formatted message has to be written as two.
    */
   static final private Object[][] CONTENTS =
   {

    // ========================================================================
    // =======================  vvv START MESSAGES  vvv  ====================
    // ========================================================================

{"install_usage_script",
"ACUINI0001I Installation command for solution install.\n\n"
     + "Usage: si_inst [-i installLocation][-dbport portNumber][-javaHome "
     + "JavaRuntimeDirectory][-upgradeOnly] | -r | -c\n"
     + "Example: si_inst -i c:\\si\n"
     + "Where:\n"
     + "-i\tDirectory path to desired install destination. Production default is "
     + "{0}.\n"
     + "-dbport\tPort for database connection. Default port: {1}.\n"
     + "-javaHome\tSI java runtime directory. Default: Java runtime defined "
     + "in System.\n-upgradeOnly\tOnly applicable for non-root user attempted to upgrade Global SI. If specified, a Local SI will not be automatically installed for non-root users who are not authorized to upgrade Global SI.\n-r\tRemove solution install.\n-c\tCompatibility check solution install if already installed."},

{"install_usage_java",
"ACUINI0002I Installation command for solution install.\n\n"
     + "Usage: si_inst [-i installLocation] [-dbport portNumber] [-javaHome "
     + "JavaRuntimeDirectory] | -r | -c\n"
     + "Example: java -jar setup.jar -i c:\\si\n"
     + "Where:\n"
     + "-i\t\tDirectory path to desired install destination. Production default is "
     + "{0}.\n"
     + "-dbport\t\tPort for database connection. Default port: {1}.\n"
     + "-javaHome\tSI Java runtime directory. Default: Java runtime defined "
     + "in System.\n"
     + "-r\t\tRemove solution install.\n"
     + "-c\t\tCompatibility check solution install if already installed."},

{"install_success",
"ACUINI0003I Installation completed successfully! The installation directory is {0}."},

{"unInstall_success","ACUINI0004I UnInstallation completed successfully!"},

{"siAlreadyInstalled",
"ACUINI0005I Solution Install is already installed on this system!"},

{"siNotInstalled", "ACUINI0006I Solution Install is not installed on this system!"},

{"noRootAuthority",
"ACUINI0007I Installation failed - user does not have root authority!"},

{"noRootAuthorityUninstall",
"ACUINI0008I Uninstallation failed - user does not have root authority!"},

{"insufficientDiskSpace",
"ACUINI0009I Installation failed - Insufficient disk space!"},

{"insufficientMemory",
"ACUINI0010I Installation failed - Insufficient memory!"},

{"notCompatibleInstall",
"ACUINI0011I Components installed are not compatible with the DM components required by this application!"},

{"installationFailed",
"ACUINI0012I Solution Install Installation Failed!"},

{"noRootAuthorityCompatibility",
"ACUINI0013I Compatibility failed - user does not have root authority!"},

{"filePermissionModifyFailed",
"ACUINI0014I Unable to modify file permissions, perhaps not enough authority."},

{"upgrade_success",
"ACUINI0015I Upgrade Installation completed successfully! The installation "
     + "directory is {0}."},

{"upgrade_applied_on_base",
"ACUINI0016I SI is already installed on {0}. Not allowed to upgrade on "
     + "{1}."},

{"invalid_dbPort_Parm",
"ACUINI0017W The port number specified, {0}, for database connection is "
     + "invalid. The value specified must be a valid port."},

{"Required_Java_home_Parm",
"ACUINI0018W No default JRE directory found on System. The -javaHome option "
     + "is required."},

{"scheduleCollectorsFailed","ACUINI0019I Unable to schedule collectors."},

{"upgrade_failed_NOT_Recovered","ACUINI0019E Upgrade Failed. Not recovered to previously installed SI."},

{"modifyInittabFailed",
"ACUINI0020I Unable to modify /etc/inittab and start/stop database."},

{"runInitFailed",
"ACUINI0021I Failed to run the command \"init q\". Perhaps it is not"
     + " in the path."},

{"interp_map_not_found",
"ACUINI0022E The Interp map, {0}, was not found."},

{"invalid_install_location",
"ACUINI0023E Requested access to location, {0}, is not allowed for {1} id."},

{"invalid_mode", "ACUINI0024E The following mode is invalid: {0}."},

{"mode_not_available",
"ACUINI0025E The following mode is not available: {0}."},

{"unInstallationFailed",
"ACUINI0026I Solution Install Uninstallation Failed!"},

{"uninstallIncomplete",
"ACUINI0027W Solution Install Uninstallation could not remove all files and "
     + "directories. Please remove them prior to installing Solution Install again."},

{"invalid_install_package",
"ACUINI0028E The install package, {0}, could not be found."},

{"invalid_install_version",
"ACUINI0029E The install version, {0}, is not valid."},

{"invalid_acuapp_properties",
"ACUINI0030E The {0} value, {1}, is not valid."},

{"lock_not_allowed",
"ACUINI0031E The requested {0} lock type is not allowed. The maximum locks "
     + "allowed for this type is {1}."},

{"could_not_obtain_lock_location",
"ACUINI0032E The lock location could not be obtained. Ensure Solution "
     + "Installation is installed."},

{"unable_to_create_file",
"ACUINI0033E Unable to create file {0}."},

{"unable_to_release_lock",
"ACUINI0034E Unable to release lock: {0}."},

{"unsupported_lock_type",
"ACUINI0035E The specified lock type {0} is not supported."},

{"unable_to_remove_file",
"ACUINI0036W Unable to remove {0}. It may be in use. Please remove it manually."},

{"invalid_install_parms",
"ACUINI0037W Incorrect installation command for Solution Install. Please "
     + "check usage."},

{"unsupported_java_home",
"ACUINI0038E Unsupported java version at provided javaHome location: {0} "},

{"changePasswordFailed",
"ACUINI0039E Failed to process the changePassword request. Database password"
     + " is not changed."},

{"not_authorized", "ACUINI0040W User does not have proper authority!"},

{"inuse_dbPort_Parm",
"ACUINI0041W The port number specified, {0}, for database connection appears"
     + " to be in use. The port value specified must be available."},

{"siInUse",
"ACUINI0042E Solution Install is already in use, Solution Install can not be"
     + " upgraded at this time."},

{"noProperAuthority",
"ACUINI0043I Installation failed - user does not have proper authority!"},

{"databaseRegistrationFailed",
"ACUINI0044E Failed to register/start Solution Installation database."},

{"unknown_os",
"ACUINI0045E The current OS is unrecognized by this application: Name = {0} ; Architecture = {1} ; Version = {2} "},

{"databaseServiceFailed",
"ACUINI0046E Failed to send request to {0}. Manager returned this error: {1}"},

{"upgrade_si_failed", "ACUINI0047E Upgrade SI failed with the following error: {0}."},


{"upgrade_service_name_missing","ACUINI0048E The SI upgrade service requires the current Thread name matches the service name in ACSIServices.properties, and the name does not include the default thread name prefix thread-."},


{"ServiceStartFailed" ,"ACUINI0049E Failed to start the {0} Service."},

{"ServiceStopFailed", "ACUINI0050E Failed to stop the {0} Service."},

{"jar_signature_verification_failed", "ACUINI0051E The signature verification for setup.jar has failed because the JAR has been modified after it was authenticated."},

{"defaultDBPort", "ACUINI0052I Port for database connection is {0}."},

{"findDBPortFailed", "ACUINI0053W Failed to find an available port for database connection. Port {0} is given to continue."},

{"changedDBPort", "ACUINI0054I Port for database connection is changed to {0}."},

{"changeDBPortFailed", "ACUINI0055E Failed to process the changeDBPort request. Port for database connection is not changed."},

{"invalid_Java_home_Parm", "ACUINI0056E The JRE directory specified, {0} is invalid."},

{"upgrade_failed", "ACUINI0057E Upgrade Installation is finished unsuccessfully."},

{"upgrade_failed_and_recovered", "ACUINI0058E Upgrade Failed. Recovered to previously Installed SI."},

{"exception_check_root_authority", "ACUINI0059W Exception detected when determining if user has root/administrator authority. Non-root authority is assumed."},

{"unable_check_admin_authority",
"ACUINI0060E Unexpected error! JService.exe needed for determining if user has"
     + " Administrator authority is not available."},

{"userHasNoRootAuthority", "ACUINI0061I User, {0} does not have root authority!"},

{"nonRootUpgradeTimeout",
"ACUINI0062E TIMEOUT on waiting for upgrade status for Non-root upgrade Global"
     + " SI!"},

{"FailedCreateFileDirectory",
"ACUINI0063E Unable to create file directory, {0}."},

{"not_authorized_prior121_10withUpgradeOnlyOption",
"ACUINI0064W User does not have proper authority! Non-root upgrade using "
     + "Upgrader Service is not supported to upgrade the Global SI currently "
     + "installed, use of -upgradeOnly for non-root to upgrade Global SI only "
     + "is not appropriate."},

{"UpgradeScriptFailed", "ACUINI0065E Unable to upgrade script file, {0}."},

{"upgradeNotRequired", "ACUINI0068I Upgrade is not required because the SI installed is newer and compatible with the this version."},

// ========================================================================
// =======================  ^^^ END MESSAGES  ^^^  ======================
// ========================================================================
  };
}
