/*
 * Supplies the English text for installer messages as a list resource bundle: each public string
 * constant names a key, and the CONTENTS table pairs that key with its message text. Callers look
 * a constant up through ResourceBundle; BaseSIException and BaseSIRuntimeException use the base
 * name BaseMessages, and MessageHelper accepts any base name. When parameters are supplied, the
 * text runs through MessageFormat, which fills placeholders such as {0}. A new message needs both
 * a constant and a matching row in CONTENTS. A constant with no row makes getString throw
 * MissingResourceException, which the base exception classes turn into the bare key, while
 * MessageHelper lets it propagate.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves the base name com.ibm.ac.si.nls.BaseMessages to this class
 * when the locale being searched is English, because the "_en" suffix is the language candidate it
 * tries.
 */
public class BaseMessages_en extends ListResourceBundle {
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + 
                                                   "ACOMSIT00" +
                                                   " (C) Copyright Example Vendor Inc. 2003. All Rights Reserved " +
                                                   "US Government Users Restricted Rights - Use, duplication, " +
                                                   "or disclosure restricted by GSA ADP Schedule Contract with " +
                                                   "Example Vendor Inc.";
    
    public final static String CLASS_NAME = "com.ibm.ac.si.nls.BaseMessages_en";
    
    /**
     * Each key constant's value equals its own name, so the constant and the literal key are
     * interchangeable. Both usage messages expect one argument, {0}, the default install
     * directory. They differ in the example command, in their tab widths and in the defaults
     * listed for -dbuser and -dbpasswd.
     */
    public static final String install_usage_script = "install_usage_script";
    public static final String install_usage_java = "install_usage_java";
    /**
     * Takes {0}, the installation directory: with params {"/opt/si"}, BaseSIException yields
     * "ACUIN00003I Installation completed successfully! The installation directory is /opt/si."
     */
    public static final String install_success = "install_success";
    /**
     * The keys from here through filePermissionModifyFailed carry no placeholders, so callers can
     * omit params, and BaseSIException then returns the bundle text without formatting it.
     */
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
     * Any value here goes through MessageFormat whenever parameters are given, so a literal single
     * quote or brace added to the text must be written in MessageFormat's escaped form. Otherwise
     * it is dropped, or an unmatched brace makes applyPattern throw, and BaseSIException then
     * shows only the key.
     */
    public static final String Invalid_DBUser_Password_Parm = "Invalid_DBUser_Password_Parm";
    /**
     * Takes {0}, the rejected JRE directory path.
     */
    public static final String invalid_Java_home_Parm = "invalid_Java_home_Parm";
    /**
     * Takes {0}, the port text as entered: params {"abc"} give "The port number specified, abc for
     * database connection is invalid. The value specified must be numeric."
     */
    public static final String invalid_dbPort_Parm = "invalid_dbPort_Parm";
    public static final String Required_Java_home_Parm = "Required_Java_home_Parm";
    public static final String scheduleCollectorsFailed = "scheduleCollectorsFailed";
    public static final String modifyInittabFailed = "modifyInittabFailed";
    /**
     * The quotes around init q are plain double quotes, which MessageFormat leaves untouched,
     * unlike single quotes.
     */
    public static final String runInitFailed = "runInitFailed";
 
    /**
     * Overrides <code>ListResourceBundle</code>
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this to build its key lookup, and it requires every key to be a
        // String. Returning the static table means every instance of this bundle shares the same
        // rows.
        return CONTENTS;
    }

    /**    
     * Message strings for the user
     */
    private static final Object[][] CONTENTS = {
         // LOCALIZE THE VALUES IN THE NEXT SECTION
         //input valid parameters for script
         {install_usage_script, 
            "ACUIN00001I Installation command for solution install.\n\n" +
            "Usage: si_inst [-i installLocation] [-dbuser username] [-dbpasswd password]" + 
            " [-P] [-dbport portNumber] [-javaHome JavaRuntimeDirectory] | -r | -c" + 
            "\nExample: si_inst -i c:\\si\n" + 
            "Where:\n" +
	     "-i\tDirectory path to desired install destination. Default is {0}.\n" + 
            "-dbuser\tUser name for database connection. Default username: SI.\n" + 
            "-dbpasswd\tPassword for database connection. Default password: generated.\n" + 
	     "-P\tIf specify, database user name and password will not be saved in ACUApplication.properties.\n" + 
            "-dbport\tPort for database connection. Default port: 1527.\n" + 
            "-javaHome\tSI java runtime directory. Default: Java runtime defined in System.\n" +
            "-r\tRemove solution install.\n" + 
            "-c\tCompatibility check solution install if already installed."}, 

         //input valid parameters for Java executable
         {install_usage_java, 
            "ACUIN00002I Installation command for solution install.\n\n" +
            "Usage: si_inst [-i installLocation] [-dbuser username] [-dbpasswd password]" + 
            " [-P] [-dbport portNumber] [-javaHome JavaRuntimeDirectory] | -r | -c" + 
            "\nExample: java -jar setup.jar -i c:\\si\n" + 
            "Where:\n" +
            "-i\t\tDirectory path to desired install destination. Default is {0}.\n" + 
            "-dbuser\t\tUser name for database connection.\n" + 
            "-dbpasswd\tPassword for database connection.\n" + 
            "-P\t\tIf specify, database user name and password will not be saved in ACUApplication.properties.\n" + 
            "-dbport\t\tPort for database connection. Default port: 1527.\n" + 
            "-javaHome\tSI Java runtime directory. Default: Java runtime defined in System.\n" +
            "-r\t\tRemove solution install.\n" + 
            "-c\t\tCompatibility check solution install if already installed."},

        //install is successful, the reference to the install location is passed
         {install_success, "ACUIN00003I Installation completed successfully! The installation directory is {0}."}, 
         
        //uninstall is successful
         {unInstall_success, "ACUIN00004I UnInstallation completed successfully!"}, 
         
        //solution install already installed
         {siAlreadyInstalled, "ACUIN00005I Solution Install is already installed on this system!"}, 
         
        //solution install is not installed
         {siNotInstalled, "ACUIN00006I Solution Install is not installed on this system!"}, 
         
        //Must be root to install
         {noRootAuthority, "ACUIN00007I Installation failed - user does not have root authority!"}, 

         //Need a root user to uninstall
         {noRootAuthorityUninstall, "ACUIN00008I Uninstallation failed - user does not have root authority!"}, 

        //Not enough disk space to run install
         {insufficientDiskSpace, "ACUIN00009I Installation failed - Insufficient disk space!"}, 

        //Not enough memory to run install
         {insufficientMemory, "ACUIN00010I Installation failed - Insufficient memory!"}, 

         //Existing components not compatible
         {notCompatibleInstall, "ACUIN00011I Components installed are not compatible with the DM components required by this application!"},

         //Solution install installation failed
         {installationFailed, "ACUIN00012I Solution Install Installation Failed!"},

         //Must run as root to compatibility check solution install 
         {noRootAuthorityCompatibility, "ACUIN00013I Compatibility failed - user does not have root authority!"},

         //Solution install is unable to modify file permissions
         {filePermissionModifyFailed, "ACUIN00014I Unable to modify file permissions, perhaps not enough authority."},
         //invalid database user or password parameters
        {Invalid_DBUser_Password_Parm, "ACUIN00015W Invalid DB username/password parameters: " +
			"Username and password must be both specified or left unspecified."},
         //Invalid java home parameter
        {invalid_Java_home_Parm, "ACUIN00016E The JRE directory specified, {0} invalid."},

        // invalid database port number
        { invalid_dbPort_Parm, "ACUIN00017W The port number specified, {0} for database connection is invalid. The value specified must be numeric." },
        
        // Required java home parameter
        { Required_Java_home_Parm, "ACUIN00018W No default JRE directory found in System. The -javaHome option is required." },  

        // there was a failure when schedule collectors
        { scheduleCollectorsFailed, "ACUIN00019I Unable to schedule collectors." },  

        // there was a failure when modify /etc/inittab
        { modifyInittabFailed, "ACUIN00020I Unable to modify /etc/inittab and start/stop database." },  

        // there was a failure when run "init q"
        { runInitFailed, "ACUIN00021I Failed to run the command \"init q\". Perhaps it is not in the path." }
    };
}
