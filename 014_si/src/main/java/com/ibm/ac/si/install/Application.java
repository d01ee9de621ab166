/*
 * Command-line front end that installs, upgrades, removes or checks the compatibility of the SI
 * software, and can also be called from code through the two touchpoint methods. The constructor
 * parses the arguments into the static parm_values slots and the instance mode flags. For install
 * or compatibility runs it also builds an SIInstallerOptions; a bad argument prints usage and ends
 * the process at once. main then calls performOperation, which picks one perform method by mode
 * flag. Each perform method calls SIInstaller, turns its exceptions into localized messages, log
 * entries and a numeric status, and install failures are rethrown so the caller settles the final
 * status.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.ScheduleFrequency;
import com.ibm.ac.si.util.ScheduleOptions;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Calendar;

public class 
Application 
{
	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of Examplesoft\n" + "ACOM-SIT\n" +
	"(C) Copyright Examplesoft Corp. 2003, 2005 All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft Corp.";

	private static final String CLASSNAME = "Application";

	/**
	 * Exit statuses. The install, uninstall and compatibility groups reuse the same small numbers
	 * with different meanings, so a caller must know which operation ran: 2 means up to date after
	 * an install but not-admin after an uninstall. The status stays -1 when no branch assigns one.
	 */
	private final static int RESULT_UNDETERMINED = -1;
	private final static int INSTALL_SUCCESS = 0;
	private final static int SI_UP_TO_DATE_SUCCESS = 0x02;
	private final static int INSTALL_GENERAL_FAILURE = 0x03;
	private final static int INSTALL_USER_NOT_ADMIN_FAILURE = 0x04;
	private final static int INSTALL_INSUFFICIENT_DISK_SPACE_FAILURE = 0x05;
	private final static int INSTALL_INSUFFICIENT_MEMORY_FAILURE = 0x06;
	private final static int INSTALL_INCOMPATIBLE_SI_FAILURE = 0x07; // returned for both normal and upgrade installs

	/**
	 * Returned by performInstallOperation when SIInstaller reports result code 1, meaning an
	 * existing installation was upgraded.
	 */
	private final static int UPGRADE_SUCCESS = 0x01;
	private final static int UPGRADE_UP_TO_DATE_SUCCESS = 0x02;

	private final static int UPGRADE_SI_IN_USE = 0x3;

	private final static int UNINSTALL_SUCCESS = 0x0;
	private final static int UNINSTALL_GENERAL_FAILURE = 0x01;
	private final static int UNINSTALL_USER_NOT_ADMIN_FAILURE = 0x02;
	private final static int UNINSTALL_INSUFFICIENT_MEMORY_FAILURE = 0x03;
	private final static int UNINSTALL_SI_IN_USE = 0x04; 

	/**
	 * Compatibility-check statuses; 0x05 reports an installed SI that needs no upgrade.
	 */
	private final static int COMPATIBILITY_SUCCESS = 0x0;
	private final static int COMPATIBILITY_GENERAL_FAILURE = 0x01;
	private final static int COMPATIBILITY_SI_NOT_INSTALLED_FAILURE = 0x02; 
	private final static int COMPATIBILITY_FAILED = 0x03; 
	private final static int COMPATIBILITY_USER_NOT_ADMIN_FAILURE = 0x04;
	private final static int COMPATIBILITY_UP_TO_DATE=0x05;

	// indexes into parm_tags / parm_values
	private final static int COMPATIBILITY               = 0x00;
	private final static int REMOVE                      = 0x01;
	private final static int SI_PATH                     = 0x02;
	private final static int CLI_INVOKED                 = 0x03;
	private final static int DBPORT                      = 0x04;
	private final static int SI_JAVA_HOME                = 0x05;
	private final static int NON_ROOT_UPGRADE_ONLY       = 0x06;
	private final static int FORCE_REMOVAL               = 0x07;
	private final static int USAGE                       = 0x08;
	private final static int NO_FILE_SCAN                = 0x09;	
	private final static int SCHEDULE_DB_BACKUP			 = 0x0a;
	/**
	 * Two message bundles: most keys are resolved in the first, while the key and parameters of an
	 * insufficient-disk-space exception are looked up in the NLS bundle.
	 */
	private final static MessageHelper MSG_HELPER = new MessageHelper("com.ibm.ac.si.nls.BaseMessages");
	private final static MessageHelper MSG_HELPER_NLS = new MessageHelper("com.ibm.ac.si.nls.BaseMessagesNLS");


	/**
	 * Recognised tags, matched case-insensitively. Position i must equal the index constant for
	 * that option, because argID returns the position and parseArgs uses it to index parm_values.
	 * CLI_INVOKED is listed here, but SERVER_INVOKED is recognised only as a first word in
	 * parseArgs.
	 */
	private final static String[] parm_tags =
	{
		"-c", "-r", "-i", "CLI_INVOKED",
		"-dbport",  "-javaHome",
		"-upgradeOnly", "-f", "-?", "-nofilescan",
		"-backupDB"
	};

	/**
	 * One slot per tag. Options that take a value start null so later code can test whether they
	 * were given, while flag-only slots hold an empty string. The array is static, so values
	 * written by one parse remain for any later Application in the same JVM, including the
	 * touchpoint entry points.
	 */
	private static String[] parm_values =
	{
		"",""		,null, "",
		null,null
		,""
		,null
		,null, ""
		,null
	};

	/**
	 * Mode flags set by parseArgs and argID. argID rejects combinations, so at most one of
	 * install, remove and compatibility is true, and upgrade is set only by a leading
	 * SERVER_INVOKED, which returns before any other argument is read.
	 */
	private boolean upgradeOptionSet = false;
	private boolean installOptionSet = false;
	private boolean removeOptionSet = false;
	private boolean compatibilityOptionSet = false;
	/**
	 * Set when the CLI_INVOKED tag appears; printUsage uses it to pick the script-oriented usage
	 * text.
	 */
	private boolean cliUsageSet = false;
	/**
	 * Set by -upgradeOnly and passed on through SIInstallerOptions.setNonRootUpgradeOnly.
	 */
	private boolean nonRootUpgradeGlobalSIOnly = false;
	// cleared by the "-nofilescan" option
	private boolean fileScan = true;    
	/**
	 * Set by -f, which argID accepts only after -r has been seen.
	 */
	private boolean forceRemoval = false;
	/**
	 * Cache for getJarFileName; the path is worked out once per instance.
	 */
	private String jarFileName = null;
	
	/**
	 * Filled by setSchedulerInfo when -backupDB is parsed: a local timestamp string, a frequency
	 * (null for an unrecognised word) and an optional backup file path.
	 */
	private String scheduleTime = null;
	private ScheduleFrequency scheduleFreq = null;
	private String dbBackupFile = null;
	
	/**
	 * Built by setupInstallerOptions for install or compatibility runs, or set directly by the
	 * touchpoint methods. It stays null for upgrade, for -r without -f, and for runs with no
	 * arguments or only CLI_INVOKED.
	 */
	private SIInstallerOptions installOptions = null;
	private boolean usageSet = false; // use to avoid two levels of failure message

	/**
	 * Exits with the status from performOperation, or maps an exception that escapes it: the two
	 * up-to-date exceptions map to 2, and any other InstallException or IOException maps to 3.
	 * Parse errors never reach here because the constructor exits the process itself.
	 */
	public static void main(String args[]) {
		final String METHOD = "main";
		try {
			Application app = new Application(args);
			int eVal = app.performOperation();
			System.exit(eVal);
		} catch (SIUpgradeNotRequiredException e) {
			InstallerUtil.logMessage("Application", "main", e);
			System.exit(SI_UP_TO_DATE_SUCCESS);
		} catch (SIAlreadyInstalledException e) {
			InstallerUtil.logMessage("Application", "main", e);
			System.exit(SI_UP_TO_DATE_SUCCESS);
		} catch (InstallException e) {
			InstallerUtil.logMessage("Application", "main", e);
			System.exit(INSTALL_GENERAL_FAILURE);
		} catch (IOException e) {
			InstallerUtil.logMessage("Application", "main", e);
			System.exit(INSTALL_GENERAL_FAILURE);
		}
	}

	/**
	 * Used by the touchpoint entry points, which skip argument parsing and set installOptions
	 * directly.
	 */
	private Application() {}
	
	/**
	 * Installs only the touchpoint component: the mask is set on the caller's options, then the
	 * normal install path runs. The SI_PATH slot of the static parm_values array is passed as the
	 * location, so it is null unless an earlier parse in this JVM filled it. Failures are reported
	 * and then propagate to the caller.
	 */
	public static void installTouchpoint(SIInstallerOptions installOptions) throws InstallException, IOException {
		installOptions.setInstalledComponentsMask(SIInstallerOptions.TOUCHPOINT_COMPONENT);
		Application app = new Application();
        app.installOptions = installOptions;
        app.performInstallOperation();
	}

	/**
	 * Uninstalls only the touchpoint component. The status from performUninstallOperation is
	 * discarded, and that method catches InstallException, so the caller learns of those failures
	 * only through console and log output.
	 */
	public static void uninstallTouchpoint(SIInstallerOptions installOptions) throws InstallException {
		installOptions.setInstalledComponentsMask(SIInstallerOptions.TOUCHPOINT_COMPONENT);
		Application app = new Application();
        app.installOptions = installOptions;
        app.performUninstallOperation();
	}
	
	/**
	 * Any exception from parsing prints usage and ends the process with status 3. This includes an
	 * index error from a tag missing its value, or a number error in a -backupDB time. When -? set
	 * usageSet, the generic invalid-parameters line is skipped so that only the usage is shown.
	 */
	private Application(String[] args) {
		try {
			parseArgs(args);
		} 
		catch (Exception e) {
			if(! usageSet) {
				System.err.println(MSG_HELPER.getMessage("invalid_install_parms"));
			}		    
			printUsage();
			System.exit( INSTALL_GENERAL_FAILURE );
		}
	}

	/**
	 * Finds the jar this class was loaded from by asking the context class loader for this class's
	 * own .class resource. It must run from a jar: if the resource path has no '!', indexOf gives
	 * -1 and substring throws.
	 */
	private String getJarFileName() throws IOException {
		ClassLoader l = null;
		String rs = null;

		if (jarFileName == null) {
			l = Thread.currentThread().getContextClassLoader();
			rs = getClass().getName().replace('.', '/') + ".class";
			// when run from a jar the resource path looks like
			// file:/<dir>/setup.jar!/com/ibm/ac/si/install/Application.class
			// with spaces in the path encoded as %20
			rs = l.getResource(rs).getFile();

			// Replacing %20 first handles the usual case without full URL decoding, which would
			// also turn '+' into a space. The full decode below runs only when this simpler result
			// is not an existing file.
			rs = rs.replaceAll("%20", " ");
			
			// strip the "file:" prefix and everything from the "!" on, leaving the jar path
			rs = rs.substring(5, rs.indexOf("!"));

			// if that is not an existing file, URL-decode the remaining escapes
			if (!(new File(rs)).isFile()) {
				rs = URLDecoder.decode(rs, "UTF-8");
			}
			jarFileName = rs;

		}

		return this.jarFileName;
	}

	/**
	 * Flag precedence is install, then remove, then compatibility, then upgrade. argID keeps the
	 * first three exclusive and upgrade returns early in parseArgs, so at most one branch applies.
	 * If no flag was set, -1 is returned and becomes the exit status.
	 */
	private int performOperation() throws InstallException, IOException {
		int exitVal = RESULT_UNDETERMINED;
		if (installOptionSet){
			exitVal = performInstallOperation();
		} 
		else {
			if (removeOptionSet) {
				exitVal = performUninstallOperation();
			} 
			else {
				if (compatibilityOptionSet) {
					exitVal = performCompatibilityOperation();
				} 
				else if ( upgradeOptionSet ) {
					exitVal = performUpgradeOperation();
				}
			}
		}
		return exitVal;
	}

	/**
	 * Upgrades the existing installation from this jar and turns every exception into a printed
	 * message, a log entry and a status; nothing is rethrown. Java requires subclasses to be
	 * caught before their supertypes, so the InstallException and Exception clauses near the end
	 * take whatever the earlier clauses do not match.
	 */
	private int performUpgradeOperation() {
		final String METHOD = "performUpgradeOperation";
		int exitVal = RESULT_UNDETERMINED;
		// upgrade the software
		try {
			SIInstaller.upgrade(getJarFileName());
		} catch (SINotCompatibleException e){
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_INCOMPATIBLE_SI_FAILURE;
		} catch (SIUpgradeNotRequiredException e) {
			System.out.println(e.getMessage());
			exitVal = UPGRADE_UP_TO_DATE_SUCCESS;
		} catch (InvalidInstallLocationException e) {
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
		} catch ( InsufficientDiskSpaceException e ) {
			// insufficient disk space during the upgrade
			System.err.println( MSG_HELPER_NLS.getMessage( e.getKey(), e.getParams() ) );

			// As on the install path, the key and parameters of this exception are resolved in
			// MSG_HELPER_NLS rather than the main bundle.
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_INSUFFICIENT_DISK_SPACE_FAILURE;
		} catch (InsufficientMemoryException e) {
			// insufficient memory during the upgrade
			System.err.println(MSG_HELPER.getMessage("insufficientMemory"));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal =  INSTALL_INSUFFICIENT_MEMORY_FAILURE;

		} catch (InstallSINotCompatibleException e) {
			// installed SI not compatible
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_INCOMPATIBLE_SI_FAILURE;
		} catch (InstallInvalidOptionsException e) {
			// invalid install options
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			// Invalid options also print the usage text, so the user sees which tags are accepted.
			printUsage();
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);

			exitVal = INSTALL_GENERAL_FAILURE;
		} catch (RegisterCmdFailedException e) {
			// RegisterCmd failed
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			// Prints the whole cause chain after the localized message, because that message alone
			// does not show what failed underneath.
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);

			exitVal = INSTALL_GENERAL_FAILURE;
		} catch (InstallUnauthorizedException e) {
			// invalid security authority
			System.err.println(MSG_HELPER.getMessage("noProperAuthority"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_USER_NOT_ADMIN_FAILURE;
		} catch (IOException e) {
			// I/O failure during the upgrade
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;

		} catch (InstallFailedException e) {
			// install failed for some other reason
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
		} catch (InstallException e) {
			// any other install failure
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
		} catch (Exception e) {
			// something else has failed...
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUpgradeOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
		}

		return exitVal;
	}

	/**
	 * Installs using this jar, the -i location (null if not given) and installOptions, then
	 * reports the result code. Each caught exception is printed, logged where shown and rethrown,
	 * so the final status for those cases comes from the caller: main's catch clauses or the
	 * caller of installTouchpoint.
	 */
	private int performInstallOperation() throws IOException, InstallException {
		final String METHOD = "performInstallOperation";
		SIInstallResult result = null;
		int exitVal = RESULT_UNDETERMINED;
		// install the software


		try {
			result = SIInstaller.install( getJarFileName(), parm_values[SI_PATH], installOptions );


			// A result code outside 0 to 3 matches no branch below, so -1 is returned, though
			// warnings are still printed.
			int resultCode = result.getResultCode();
			String installedLocation = result.getInstalledSILocation();

			// normalize file separators when printing result message
			if  ( installedLocation != null ) {
				installedLocation = new File ( installedLocation ).toString();
			}
			// result codes: 0 installed, 1 upgraded, 2 up to date, 3 SI in use
			if ( resultCode == 2 ) {
				// si is up-to-date
				System.out.println( MSG_HELPER.getMessage("siAlreadyInstalled") );
				exitVal = SI_UP_TO_DATE_SUCCESS;
			} else if ( resultCode == 0 ) {
				// regular install success

				System.out.println( MSG_HELPER.getMessage( "install_success", installedLocation ) );

				exitVal = INSTALL_SUCCESS;
			} else if ( resultCode == 1 ) {

				// upgrade success
				if (( parm_values[SI_PATH] != null ) && ( parm_values[SI_PATH].compareTo( installedLocation ) != 0 )) {
					// user requested install to one location, but found base is another
					String upgradeRequestedLoc = parm_values[SI_PATH];

					// The requested path is compared as typed and case-sensitively, while
					// installedLocation has gone through File normalisation. A trailing separator
					// or a difference in letter case alone therefore also produces this message.
					System.out.println( MSG_HELPER.getMessage( "upgrade_applied_on_base", installedLocation, upgradeRequestedLoc ) );
				}
				System.out.println( MSG_HELPER.getMessage( "upgrade_success", installedLocation ) );
				
				exitVal = UPGRADE_SUCCESS;
			} else if ( resultCode == 3 ) {
				// upgrade failed because the installed SI is in use
				System.err.println( MSG_HELPER.getMessage( "siInUse", installedLocation ) );
				exitVal = UPGRADE_SI_IN_USE;
			}
		} catch (SIUpgradeNotRequiredException e) {
			System.out.println(e.getMessage());
			exitVal = SI_UP_TO_DATE_SUCCESS;

			// Rethrown after printing; when the run started in main, this exception maps to exit
			// status 2 there.
			throw e;

		} catch (SINotInstalledException e) {
			// base not installed
			System.err.println(MSG_HELPER.getMessage("siNotInstalled"));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = UPGRADE_SI_IN_USE;

			throw e;
		} catch (SINotCompatibleException e){
			// base installed level not compatible for upgrade
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_INCOMPATIBLE_SI_FAILURE;

			throw e;
		} catch (SIAlreadyInstalledConflictException e) {
			// conflicting existing SI installation
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			exitVal = UPGRADE_SI_IN_USE;

			throw e;
		} catch (SIAlreadyInstalledException e) {
			// SI already installed
			System.out.println(MSG_HELPER.getMessage("siAlreadyInstalled"));
			exitVal = SI_UP_TO_DATE_SUCCESS;

			// Rethrown after printing; main also maps this exception to exit status 2.
			throw e;
		} catch (InvalidInstallLocationException e) {
			// invalid install location
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;

			throw e;
		} catch ( InsufficientDiskSpaceException e ) {
			// insufficient disk space
			System.err.println( MSG_HELPER_NLS.getMessage( e.getKey(), e.getParams() ) );
			InstallerUtil.logMessage("Application", "performInstallOperation", e);


			exitVal = INSTALL_INSUFFICIENT_DISK_SPACE_FAILURE;

			throw e;
		} catch (InsufficientMemoryException e) {
			// insufficient memory
			System.err.println(MSG_HELPER.getMessage("insufficientMemory"));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_INSUFFICIENT_MEMORY_FAILURE;
			throw e;
		} catch (InstallSINotCompatibleException e) {
			// installed SI not compatible
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_INCOMPATIBLE_SI_FAILURE;
			throw e;
		} catch (InstallInvalidOptionsException e) {
			// invalid install options
			System.err.println(e.getMessage());
			// Unlike the other cases, the exception's own message is printed rather than a bundle
			// lookup, followed by the usage text.
			printUsage();
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
			throw e;
		} catch (RegisterCmdFailedException e) {
			// RegisterCmd failed
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;

			throw e;
		} catch (InstallUnauthorizedException e) {
			// invalid security authority
			System.err.println(MSG_HELPER.getMessage("noProperAuthority"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_USER_NOT_ADMIN_FAILURE;

			throw e;
		} catch (IOException e) {
			// I/O failure during the install
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
			throw e;
		} catch (JarSignatureVerificationException e) {
			// jar signature verification failed
			System.err.println(MSG_HELPER.getMessage("jar_signature_verification_failed"));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
			throw e;
		} 		
		catch (InstallFailedException e) {
			// install failed for some other reason
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
			throw e;
		} catch (InstallException e) {
			// any other install failure
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performInstallOperation", e);
			exitVal = INSTALL_GENERAL_FAILURE;
			throw e;

		} finally {

			// print any warnings
			if ( result != null ) {
				// This is in finally, so warnings from a returned result are printed whatever
				// happens afterwards. result stays null when install itself threw, and then no
				// warnings are shown.
				InstallWarning[] warnings = result.getWarnings();
				for (int i = 0; i < warnings.length; i++ ) {
					InstallWarning iw = warnings[i];
					System.out.println( iw.getMessage() );
				}
			}

		}
		return exitVal;
	}

    /**
     * Copies the parsed slots into new installer options. The port is always set, and is null
     * unless -dbport was given. The JRE source is set only when -javaHome was given, and the
     * backup schedule only when -backupDB set its slot to "true". The schedule uses the
     * scheduleTime, scheduleFreq and dbBackupFile fields that setSchedulerInfo filled during the
     * same parse.
     */
    private SIInstallerOptions setupInstallerOptions() throws InvalidModeException {

            SIInstallerOptions options = new SIInstallerOptions();

            options.setPort(parm_values[DBPORT]);
            
            if (parm_values[SI_JAVA_HOME] != null)
            	options.setJreSource(parm_values[SI_JAVA_HOME]);
            
            if (parm_values[SCHEDULE_DB_BACKUP] != null) {
            	ScheduleOptions so = new ScheduleOptions (scheduleTime,scheduleFreq);
            	options.scheduleDBbackup(so, dbBackupFile);
            }
            
            options.setNonRootUpgradeOnly(nonRootUpgradeGlobalSIOnly);

            options.setFileScan(fileScan);

            if (parm_values[SI_JAVA_HOME] != null)
            	options.setJreSource(parm_values[SI_JAVA_HOME]);
            

        return options;
    }

    /**
     * Uninstalls with installOptions, which is null for a plain -r run because parseArgs builds
     * options only in install and compatibility modes. With -f, options are created if needed and
     * marked for forced removal. Both not-installed and incomplete-cleanup outcomes count as
     * success (0).
     */
    private int performUninstallOperation() {
		final String METHOD = "performUninstallOperation";
		int exitVal = RESULT_UNDETERMINED;
		try {
			if (forceRemoval) {
				// keep options already supplied (e.g. through uninstallTouchpoint)
				if (installOptions == null)
					installOptions = new SIInstallerOptions();
				installOptions.setForceRemoval(forceRemoval);
				SIInstaller.uninstall(installOptions);
			}
			else			
				SIInstaller.uninstall(installOptions);

			exitVal = UNINSTALL_SUCCESS;
			System.out.println(MSG_HELPER.getMessage("unInstall_success"));
		} catch (SINotInstalledException e ) {
			System.err.println(MSG_HELPER.getMessage("siNotInstalled"));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_SUCCESS; // no work to do is okay
		} catch (InsufficientMemoryException e ) {
			System.err.println(MSG_HELPER.getMessage("insufficientMemory"));			
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_INSUFFICIENT_MEMORY_FAILURE;
		} catch (InstallSoftwareInUseException e){
			System.err.println( MSG_HELPER.getMessage("Uninstall_SI_inUse"));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_SI_IN_USE;
		} 
		catch (RegisterCmdFailedException e) {
			// RegisterCmd failed due to lack of required Authority
			System.err.println(MSG_HELPER.getMessage("noRootAuthority"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_USER_NOT_ADMIN_FAILURE;
		}
		catch (UninstallUnauthorizedException e) {
			// lack of required Authority for uninstall
			System.err.println(MSG_HELPER.getMessage("noRootAuthorityUninstall"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_USER_NOT_ADMIN_FAILURE;
		} 			
		catch (UninstallIncompleteException e) {
			// clean up was not completed
			System.err.println(MSG_HELPER.getMessage("uninstallIncomplete"));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_SUCCESS;
		} 
		catch (InstallFailedException e) {
			System.err.println(MSG_HELPER.getMessage("unInstallationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_GENERAL_FAILURE;
		}
		catch (InstallException e) {
			System.err.println(MSG_HELPER.getMessage("unInstallationFailed"));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			System.err.println(getCause(e));
			InstallerUtil.logMessage("Application", "performUninstallOperation", e);
			exitVal = UNINSTALL_GENERAL_FAILURE;
		}
		return exitVal;
	}

	/**
	 * Prints the text that SIInstaller.getVersion(false) returns and maps each caught exception to
	 * a compatibility status from 0 to 5. Each becomes a message, a log entry and a status; none
	 * is rethrown.
	 */
	private int performCompatibilityOperation() {
		int exitVal = RESULT_UNDETERMINED;
		// Perform the compatibility check
		try {
			System.out.println(SIInstaller.getVersion(false));
			exitVal = COMPATIBILITY_SUCCESS;
		} catch (SIUpgradeNotRequiredException e) {
			System.out.println(e.getMessage());
			exitVal = COMPATIBILITY_UP_TO_DATE;
		} catch (SINotInstalledException e) {
			System.err.println(MSG_HELPER.getMessage("siNotInstalled"));
			InstallerUtil.logMessage( e );
			exitVal = COMPATIBILITY_SI_NOT_INSTALLED_FAILURE;
		} catch (SINotCompatibleException e) {
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage( e );
			exitVal = COMPATIBILITY_FAILED;
		} catch (InstallSINotCompatibleException e) {
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage( e );
			exitVal = COMPATIBILITY_FAILED;
		} catch (InstallUnauthorizedException e) {
			System.err.println(MSG_HELPER.getMessage("noRootAuthority"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage( e );
			exitVal = COMPATIBILITY_USER_NOT_ADMIN_FAILURE;
		} catch (CompatibilityCheckUnauthorizedException e) {
			System.err.println(MSG_HELPER.getMessage(e.getKey(), e.getParams()));
			InstallerUtil.logMessage( e );
			exitVal = COMPATIBILITY_USER_NOT_ADMIN_FAILURE;
		} catch (InstallFailedException e) {
			// install failed for some other reason
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage( e );
			exitVal = COMPATIBILITY_GENERAL_FAILURE;
		} catch (InstallException e) {
			// any other install failure
			System.err.println(MSG_HELPER.getMessage("installationFailed"));
			System.err.println(getCause(e));
			InstallerUtil.logMessage( e );
			exitVal = COMPATIBILITY_GENERAL_FAILURE;

		}
		return exitVal;
	}

	/**
	 * No arguments, or the single word CLI_INVOKED, mean install with no options built, and a
	 * leading SERVER_INVOKED means upgrade with the rest ignored. Otherwise tags are read in
	 * pairs: the index steps by 2, and for a tag without a value it is first moved back by 1.
	 * Example: with '-i C:\si -nofilescan', C:\si is stored at i=0; at i=2 the flag clears
	 * fileScan and i goes to 1, then 3, ending the loop.
	 */
	private void parseArgs(String[] args) throws InvalidModeException{
		int type = 0;
		// handle command line options for install input
		if ((args == null) || (args.length == 0)) {
			installOptionSet = true;
		} 
		else if ( (args.length == 1) && args[0].equalsIgnoreCase( "CLI_INVOKED" ) ) {
			installOptionSet = true;
			return;
		} else if ( (args.length > 0) && args[0].equalsIgnoreCase( "SERVER_INVOKED" ) ) {
			upgradeOptionSet =true;
			return;
		}
		
		else {
			// read the valid options
			for (int i=0; i < args.length; i=i + 2) {
				type = argID(args[i]);
				if ( matchArgValueType(type) ) {
					
					// -backupDB takes a time and a frequency, plus an optional file. The extra
					// increments and the loop's +2 land on the next tag at i+3 without a file, or
					// at i+4 with one. Example: '-backupDB 7:30 <freq> /bk -i X' puts -i at index
					// 4. Its tag also put the run into install mode in argID.
					if (type == SCHEDULE_DB_BACKUP){
						setSchedulerInfo(args,i);
						parm_values[type] = "true";
						i++;
						//if file name (DB backup Path) has been provided, skip its value too
						if (dbBackupFile != null)
							i++;
						
					} else 
						parm_values[type] = args[i+1];
				}	
				else {
					// we had a tag that needed no value - back up one so we get the tag correct on next iteration
					i = i-1;
				}
			}
			// Options are built only for install or compatibility runs; a -r run leaves
			// installOptions null.
			if (installOptionSet || compatibilityOptionSet) {
				// initialise SIInstallerOptions data from command line args
                installOptions = setupInstallerOptions();
			}
		}
		return;
	}
	
	/**
	 * Reads the time and frequency that must follow the tag; too few arguments raise an index
	 * exception, which the constructor turns into the usage path.
	 */
	private void setSchedulerInfo(String[] args, int startpos) {
		String hhmm = args[startpos+1];
		String freq = args[startpos+2];
		
		scheduleFreq = convertToScheduleFrequency(freq);
		
		scheduleTime = convertToScheduleTime (hhmm);
		
		// an optional backup file follows unless the next argument is another tag
		dbBackupFile = null;
		// dbBackupFile was just reset to null, and parseArgs relies on that to know whether a file
		// word was consumed. The bound check keeps startpos+3 in range. A fourth word is taken as
		// the file only if it is not a known tag, so a file named like a tag such as '-f' cannot
		// be given.
		if ((args.length-1) >= (startpos+3)) {
			int type = searchArgForValidTag(args[startpos+3]);
			if (type == -1)
				dbBackupFile = args[startpos+3];			
		}
	
	}

	/**
	 * Builds a local timestamp from today's date and the given H:MM in the form
	 * YYYY-MM-DDTHH:MM:00, zero-padding each field; e.g. '7:5' gives ...T07:05:00. A value without
	 * ':' or with non-digit parts throws, and the hour and minute are copied without range checks.
	 */
	private String convertToScheduleTime(String hhmm) {
		StringBuffer s = new StringBuffer();
		// today's date with the given time, e.g. 2010-01-29T20:05:00
		Calendar c = Calendar.getInstance();

		String hh = hhmm.substring(0,hhmm.indexOf(":"));
		String mm = hhmm.substring(hhmm.indexOf(":")+1,hhmm.length());

		int year = c.get(Calendar.YEAR);
		int month = (c.get(Calendar.MONTH)+1); //because Calendar returns value 0 for January etc..., we have to increment the value by 1
		int day = c.get(Calendar.DATE);
		
		Integer hourInteger = new Integer(hh);
	    Integer minInteger = new Integer(mm);
	    
	    int hour = hourInteger;
	    int min = minInteger;
				
		s.append(year); 
		s.append("-");
		// Each if shares its line with an append: only the '0' padding is conditional, and the
		// value itself is always appended.
		if (month < 10) s.append("0");	s.append(month); //need to format the time e.g. 2010-01-29
		s.append("-"); 
		if (day < 10) s.append("0"); s.append(day);
		s.append("T");
		if (hour < 10) s.append("0"); s.append(hour);
		s.append(":");
		if (min < 10) s.append("0"); s.append(min);
		s.append(":");
		s.append("00"); //add in seconds (just use a zero value, since seconds not required)
		
		return s.toString();
	}

	/**
	 * Matches the word exactly and case-sensitively against each constant's toString. Any other
	 * word yields null, which setSchedulerInfo stores without complaint.
	 */
	private ScheduleFrequency convertToScheduleFrequency(String freq) {
	
		ScheduleFrequency returnValue;
		if (freq.compareTo(ScheduleFrequency.ONCE.toString())==0)
			returnValue = ScheduleFrequency.ONCE;
		else if (freq.compareTo(ScheduleFrequency.DAILY.toString())==0)
			returnValue = ScheduleFrequency.DAILY;
		else if (freq.compareTo(ScheduleFrequency.WEEKLY.toString())==0)
			returnValue = ScheduleFrequency.WEEKLY;
		else if (freq.compareTo(ScheduleFrequency.MONTHLY.toString())==0)
			returnValue = ScheduleFrequency.MONTHLY;
		else 
			returnValue = null;
		
		return returnValue;
	}


	/**
	 * True for tags followed by a value word; parseArgs uses it to decide how far to advance.
	 * -backupDB is listed although it consumes two or three words, which parseArgs handles
	 * separately.
	 */
	private boolean matchArgValueType(int type) {
		boolean flag = false;
		switch(type) {
			case SI_PATH :
			case DBPORT :
			case SCHEDULE_DB_BACKUP :
			case SI_JAVA_HOME :
				flag = true;
				break;
		}
		return flag;
	}

    /**
     * Sets forceRemoval as soon as -f is matched, before argID checks that -r came first.
     */
    private boolean matchUninstallOptions(int type) {
		boolean match = false;
		if(type==FORCE_REMOVAL){
			forceRemoval=true; 
			match=true;                 
		}   
		return match;
	}

	/**
	 * Identifies tags that put the run in install mode, and records the effect of the flag tags
	 * -upgradeOnly and -nofilescan as it matches them.
	 */
	private boolean matchInstallOptions(int type) {
		boolean flag = false;
		switch(type) {
			case SI_PATH :
			case DBPORT :
			case SI_JAVA_HOME :
				flag = true;
				break;
			case NON_ROOT_UPGRADE_ONLY :
				flag = true;
				this.nonRootUpgradeGlobalSIOnly = true;
				break;
			case NO_FILE_SCAN:
				flag = true;
				this.fileScan = false;
				break;
			case SCHEDULE_DB_BACKUP:
				flag = true;
				break;
		}
		return flag;
	}

	/**
	 * Looks a word up in parm_tags case-insensitively and returns the first matching index, or -1.
	 * setSchedulerInfo also uses it to tell a file name from the next tag.
	 */
	private int searchArgForValidTag(String arg){
		int result = -1;
		for(int i = 0; i < parm_tags.length; i++){
			if (parm_tags[i].equalsIgnoreCase(arg)){
				result = i; break;
			}
		}

		return result;
	}

	/**
	 * Maps a tag to its index and enforces the mode rules. Install tags conflict with -c or -r, -c
	 * conflicts with install tags or -r, -r conflicts with install tags or -c, and -f is valid
	 * only after -r. Unknown tags and -? throw IllegalArgumentException, which reaches the
	 * constructor's handler. Example: '-r -i X' throws at -i because removeOptionSet is already
	 * true.
	 */
	private int argID(String arg) {

		int result = searchArgForValidTag(arg);

		if(result == -1 ) throw new IllegalArgumentException("Unknown tag");

		if ( matchInstallOptions(result) ) {
            if ( compatibilityOptionSet || removeOptionSet ) {
                throw new IllegalArgumentException("invalid options");
            } else {
                installOptionSet = true;
            }
        } else if ( result == COMPATIBILITY ) {
            if ( installOptionSet || removeOptionSet ) {
                throw new IllegalArgumentException("invalid options");
            } else {
                compatibilityOptionSet = true;
            }
		} else if ( matchUninstallOptions(result) ) { 
			if ( !removeOptionSet || installOptionSet||compatibilityOptionSet ) {
				throw new IllegalArgumentException("invalid options");
			}
		} else if ( result == REMOVE ) {
			if ( installOptionSet || compatibilityOptionSet ) {
				throw new IllegalArgumentException("invalid options");
			} else {
				removeOptionSet = true;
			}
		} else  if ( result == CLI_INVOKED ) {
			cliUsageSet = true;
		} else if ( result == USAGE ) {
			usageSet = true; // use this flag to avoid error messages at higher levels
			throw new IllegalArgumentException("usage option provided");
		}

		return result;
	}

	/**
	 * Prints one localized usage message to stderr, chosen by cliUsageSet and filled with the
	 * default install location and a fixed number. The detailed line-by-line usage goes only to
	 * the log.
	 */
	private void printUsage() {
		String[] params = { InstallProperties.instance().getInstallProperties().getProperty("installLocation"), "4130"   };
		if  ( cliUsageSet ) {
			// if called with script don't show java usage
			System.err.println( MSG_HELPER.getMessage("install_usage_script", params) );
		} else {
			System.err.println( MSG_HELPER.getMessage("install_usage_java", params) );
		}
        
        String commandString1;
        String commandString2;

        if ( cliUsageSet ) {
            commandString1 = "Usage:  si_inst -i <install location> | -r | -c";
            commandString2 = "Example:  si_inst -i c:\\si";
        } else {
            commandString1 = "Usage:  java -jar setup.jar -i <install location> | -r | -c";
            commandString2 = "Example:  java -jar setup.jar -i c:\\si";
            
        }
        
        String[] line = {
                         commandString1,
                           "Where:",
                           "    -i    Directory path to desired install destination.  Default is " + InstallProperties.instance().getInstallProperties().getProperty("installLocation"),
                           "    -r    Remove solution install",
                           "    -c    Compatibility check solution install if already installed",
                           commandString2 };

		// the detailed usage lines go to the log
		for (int i = 0; i < line.length; i++) {
			InstallerUtil.logMessage( line[i] );
		}

	}

	/**
	 * Flattens the cause chain into one line by following getCause until it returns null, e.g.
	 * 'Causes: java.io.IOException:msg;java.lang.Error:inner'.
	 */
	private String getCause(Throwable e)
	{
		StringBuffer msg = new StringBuffer();
		msg.append("Causes: ").append(e.getClass().getName()).append(":").append(e.getMessage());
		while(e.getCause() != null)
		{
			e = e.getCause();
			msg.append(";").append(e.getClass().getName()).append(":").append(e.getMessage());
		}

		return msg.toString();
	}
}
