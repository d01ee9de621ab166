/*
 * Registers an installable unit deployment descriptor (IUDD) file from the command line, and
 * signals each outcome through its exit code. main first checks the arguments and database
 * credentials, then parses the file with a dependency checker. It then looks up any earlier
 * registration under the same root IU type ID and, using the -n or -f option, decides whether to
 * stop or to overwrite. Finally it adds the descriptor to the registry and prints its name, UUID,
 * version and build date. Every path, usage() included, ends in System.exit, so no call returns to
 * the caller after a decision is made.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.DependencyChecker;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;

public class RegisterIUDD {

	private static final String copyright = "(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	protected static LogUtil log = LogUtil.getDefaultInstance("IR");
	private static final String CLASS_NAME = "RegisterIUDD";

	private static String DBUSER_OPT = "-dbuser";
	private static String DBPASSWD_OPT = "-dbpasswd";
	
	/**
	 * Always ends the JVM with code 6, so code placed after a usage() call runs only when that
	 * call was not reached.
	 */
	private static void usage() {
		System.out.println("registerIUDD [-?]");
		System.out.println("registerIUDD iudd_file [-n|-f] [-dbuser <username>] [-dbpasswd <password>]");
		System.out.println("iudd_file : Specifies the full path name of the IUDD file on the");
		System.out.println("            local file system");
		System.out.println("Options");
		System.out.println("    -n: Update registration if installable unit or solution module");
		System.out.println("        is already registered and only if the provided IUDD is");
		System.out.println("        newer than the one already registered.");
		System.out.println("    -f: Update registration if installable unit or solution module");
		System.out.println("        is already registered regardless of timestamps.");
		System.out.println("    -dbuser: Username for database connection");
		System.out.println("    -dbpasswd: Password for database connection");
		System.out.println("Exit codes and messages:");
		System.out.println("    0 : Successfully registered. Output message will include: UUID,");
		System.out.println("        name and version of the installable unit or solution module,");
		System.out.println("        timestamp of the IUDD date of issue.");
		System.out.println("    1 : Already registered. IUDD file is newer than registered information.");
		System.out.println("        Registration updated.");
		System.out.println("    2 : Already registered. Force option was specified. Registration updated.");
		System.out.println("    3 : Already registered. Registration failed");
		System.out.println("    4 : IUDD file is not readable. Registration failed.");
		System.out.println("    5 : Unexpected error. Registration failed.");
		System.out.println("    6 : Usage error. Registration not performed.");
		System.exit(6);
	}
	
	/**
	 * Returns the build date of the descriptor's root IU: that of its identity, or of its fix
	 * identity when the IU is a fix.
	 */
	private static Object buildDate(IUDeploymentDescriptor iudd) {
		// The result can be null; main turns a null date from either descriptor into exit code 3
		// when -n is given.
		return EMFUtil.getIdentity((InstallableUnit) iudd.getRootIU()).getBuildDate();
	}
	
	public static void main(String[] args) {
		try {
			boolean dateOption = false;
			boolean forceOption = false;
	
			String userOption = null;
			String passwdOption = null;
	
			// Exiting here keeps args[0] from being read on an empty array.
			if (args.length < 1)
			{
				usage();
			}
			
			if (args[0].equals("-?"))
			{
				usage();
			}		
	
			// Starts at 1 because args[0] is always the IUDD path. -f and -n must match exactly,
			// but the database options ignore case. The bound check makes sure a value follows, so
			// "file -dbuser" (i=1, length 2) falls to usage and exit 6. If an option is repeated,
			// the last value wins.
			for (int i = 1; i < args.length; i++) {
				if (args[i].equals("-f")) {
					forceOption = true;
				} else if (args[i].equals("-n")) {
					dateOption = true;
				} else if( args[i].equalsIgnoreCase(DBUSER_OPT) && (i < args.length -1) ) {
					userOption = args[++i];	
				} else if( args[i].equalsIgnoreCase(DBPASSWD_OPT) && (i < args.length - 1)) {
					passwdOption = args[++i];
				}	
				else
					usage();
			}
	
			// -f and -n together are rejected with exit 6.
			if (forceOption && dateOption)
				usage(); // User cannot specify both options
			
			// Giving only one of user or password is a usage error.
			if( ( userOption == null && passwdOption != null ) || 
					( userOption != null && passwdOption == null ) )
			{
				System.out.println("Invalid DB username/password parameters: Username and password must be both specified or left unspecified.");
				usage();
			}
			else if( userOption != null && passwdOption != null)
			{
				// if specified, set system properties to pass them to ACUProperties
				System.setProperty("acu.dbuser", userOption);
				System.setProperty("acu.dbpasswd", passwdOption);
			}
			else if( userOption == null && passwdOption == null
						&& ACUProperties.instance().getACUProperties().getProperty("acu.dbuser") == null)
			{
				System.out.println("DB username and password are not available in ACUApplication.properties file. You are required to specify -dbuser and -dbpasswd options. ");
				usage();
			}
	
			IURegistry reg = IURegistryFactory.createIURegistry();
	
			DependencyChecker depChecker = DependencyCheckerFactory
					.createDependencyChecker();
			IUDeploymentDescriptor iudd = null;
			try {
				// Any parse failure exits with code 4, so the null iudd is never used below.
				iudd = depChecker.parseDeploymentDescriptor(new MediaInfo(URI
						.createURI(args[0]).toString()));
			} catch (Exception e) {
				log.trace(CLASS_NAME, "main", e);
				System.out.println("Unable to read or interpret input xml file: "
						+ e);
				System.exit(4);
			}
	
			List iuddList = new ArrayList();
			// The lookup is keyed only by the root IU type ID. A not-found exception is treated as
			// an empty result, which means a first-time registration.
			iuddList.add(iudd.getRootIUTypeID());
			List previousIuddList = null;
			try {
				previousIuddList = reg.getIUDeploymentDescriptors(iuddList);
			} catch (InstallableUnitDescriptorNotFoundException e) {
				log.trace(CLASS_NAME, "main", e);
				previousIuddList = new ArrayList();
			}
			IUDeploymentDescriptor previousIUDD = null;
			Object newDate = null;
			Object oldDate = null;
	
			// For an existing registration, no option gives exit 3. -f skips the date block and
			// overwrites whatever is stored.
			if (!previousIuddList.isEmpty()) {
				if (!forceOption && !dateOption)
				{
					log.trace1(CLASS_NAME, "main", "IUDD already exists and no update option specified");
	
					System
							.out
							.println("IUDD already exists and no update option specified.");
					System.exit(3); // IUDD already exists and no update option
									// specified.
	
				}
				// With -n, both build dates must be present. Only the first stored descriptor is
				// compared, and the comparison uses their toString forms as text. For example,
				// "2004-05-01" against "2004-04-30" gives a positive result, so the update goes
				// ahead; an equal or older date exits 3.
				if (dateOption) {
					newDate = buildDate(iudd);
					if (newDate == null) {
						log.trace1(CLASS_NAME, "main","No date exists and force option not selected");
						System.out
								.println("No date exists and force option not selected.");
						System.exit(3);
					}
					oldDate = buildDate((IUDeploymentDescriptor) previousIuddList.get(0));
					if (oldDate == null) {
						log.trace1(CLASS_NAME, "main","No date exists and force option not selected");
						System.out
								.println("No date exists and force option not selected.");
						System.exit(3);
					}
					if (newDate.toString().compareTo(oldDate.toString()) <= 0) {
						log.trace1(CLASS_NAME, "main","IUDD already exists that is newer or eqaul to the IUDD to being added");
						System.out
								.println("IUDD already exists that is newer or eqaul to the IUDD to being added.");
						System.exit(3);
					}
				}
	
			}
			// Reached when nothing was registered, or -f was given, or -n found a strictly newer
			// date.
			reg.addIUDeploymentDescriptor(iudd);
			int exitCode = 0;
	
			// The exit code follows the option, not whether an earlier entry existed: -f gives 2
			// and -n gives 1 even on a first registration, and no option gives 0.
			if (forceOption) {
				log.trace1(CLASS_NAME, "main","Force option selected. IUDD successfully added or updated");
				System.out
						.println("Force option selected. IUDD successfully added or updated.");
				exitCode = 2;
			} else if (dateOption) {
				log.trace1(CLASS_NAME, "main","Date option selected and new IUDD is most recent. IUDD sucessfully updated");
				System.out
						.println("Date option selected and new IUDD is most recent. IUDD sucessfully updated.");
				exitCode = 1;
			}
	
			String name = null;
			String UUID = null;
			String version = null;
			String date = "[not_specified]";
	
			// A root IU with an identity takes its UUID and version from the root IU type ID.
			// Otherwise the fix identity is used: its byte UUID is converted to text and the
			// version becomes a range such as "1.0 to 1.2". The date stays "[not_specified]" when
			// no build date is set.
			if(((InstallableUnit)iudd.getRootIU()).getIdentity()!=null) {
				name = ((BaseIUIdentity)((InstallableUnit)iudd.getRootIU()).getIdentity()).getName();
			    UUID = iudd.getRootIUTypeID().getUUID();
			    version = iudd.getRootIUTypeID().getVersion();
				if(((BaseIUIdentity)((InstallableUnit)iudd.getRootIU()).getIdentity()).getBuildDate()!=null)
				   date = ((BaseIUIdentity)((InstallableUnit)iudd.getRootIU()).getIdentity()).getBuildDate().toString();
			} else {
				name = ((InstallableUnit)iudd.getRootIU()).getFixIdentity().getFixName();
				UUID = EMFUtil.convertUUIDByteArrayToString(((BaseIUIdentity)((InstallableUnit)iudd.getRootIU()).getFixIdentity()).getUUID());
			    String minVer = ((InstallableUnit)iudd.getRootIU()).getFixIdentity().getIncremental().getRequiredBase().getMinVersion();
			    String maxVer = ((InstallableUnit)iudd.getRootIU()).getFixIdentity().getIncremental().getRequiredBase().getMaxVersion();
			    version = minVer + " to " + maxVer;
				if(((BaseIUIdentity)((InstallableUnit)iudd.getRootIU()).getFixIdentity()).getBuildDate()!=null)
				   date = ((BaseIUIdentity)((InstallableUnit)iudd.getRootIU()).getFixIdentity()).getBuildDate().toString();				
			}				
			System.out.println("Registration successful");
			System.out.println("    Name:    " + name);
			System.out.println("    UUID:    " + UUID);
			System.out.println("    Version: " + version);
			System.out.println("    Date:    " + date);
			
			System.exit(exitCode);
		} catch (Exception e) {
			log.traceException(CLASS_NAME, "main", e);
			System.out
					.println("An unexpected error occurred.");
	        System.out.println(e.getMessage());
	        System.exit(5);
		}
	}
}
