package com.ibm.ac.si.install;

import java.io.File;

/**
 * This utility determines the OS RDM resource types that match the underlying OS
 * on which it is running. It works by checking the OS name and version, and 
 * in some cases, by looking for files (vendor-specific) to determine the specific
 * flavor of Linux. When run, it prints the resource types on standard output along
 * with the OS name and version.
 * <code>OSRT:Operating_System</code> is always returned.
 * 
 */
public class OSResourceTypes {
	/**
	 * copyright notice.
	 */
	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n" + "ACOM-SIT\n"
		+ "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.";
	
	/**
	 * Determines the OS RDM Resource Types and prints them as well as other info on standard output.
	 * 
	 * @param args command line arguments
	 */
	public static void main(String[] args) {
		// Prints the raw properties so the output can be checked against the detected types; a
		// missing property prints as "null".
		System.out.println("os.name    = " + System.getProperty("os.name"));
		System.out.println("os.version = " + System.getProperty("os.version"));
		System.out.println("Resource Types: " + getMRDs());
	}
	
	
	/**
	 * Returns the matched types as XML elements, each on its own line; OSRT:Operating_System is
	 * always first, so the result is never empty.
	 */
	static String getMRDs() {
		// try to determine OS
	    String OSName = System.getProperty("os.name");
		// Falls back to a name that matches no family below, so only the generic type is returned.
		if (OSName == null) {
			// don't know OSName, use a default
			OSName = "Unknown OS";
		}
		
		// The initial capacity is only a sizing hint; the buffer still grows if more types are
		// added.
		StringBuffer mrds = new StringBuffer(1024);
		// determine which MRDs correspond to this OS
		
		// everything we ever knew is an Operating System ...
		addType(mrds, "OSRT:Operating_System");
		
		// Windows is tested on its own, not in the chain below, so a name matching both Windows
		// and another family would get both sets of types.
		if (OSName.indexOf("Windows") != -1) {
			addType(mrds, "OSRT:Windows");
			addType(mrds, "OSRT:Windows-Win32");

			// windows 2000, windows 2003, windows xp
			String osVer = System.getProperty("os.version");
			// The placeholder starts with none of the prefixes checked below, so only the two
			// generic Windows types are added.
			if (osVer == null) {
				osVer = "UNKNOWN_VERSION";
			}
			// Prefix checks on os.version: "5.0" gives Windows 2000, "5.1" XP, "5.2" 2003; any
			// other version adds no specific type.
			if (osVer.startsWith("5.0")) {
				addType(mrds, "OSRT:Windows_2000");
			}
			else if (osVer.startsWith("5.1")) {
				addType(mrds, "OSRT:Windows_XP");
			}
			else if (osVer.startsWith("5.2")) {
				addType(mrds, "OSRT:Windows_2003");
			}
		}
		
		// From here one else-if chain is used, so at most one Unix-like family is added, and Linux
		// is checked first.
		if (OSName.indexOf("Linux") != -1) {
			addType(mrds, "OSRT:UNIX");
			addType(mrds, "OSRT:POSIX");
			addType(mrds, "OSRT:Linux");
			
			// now special types, detected by their vendor release files
			// redhat
			if (fileExists("/etc/redhat-release")) {
				// Release files are tested in a fixed order and only the first match is added, so
				// a system carrying several of these files is reported as the earliest one.
				addType(mrds, "OSRT:RedHatLinux");
			}
			// unitedlinux
			else if (fileExists("/etc/UnitedLinux-release")) {
				addType(mrds, "OSRT:UnitedLinux");
			}
			// turbolinux
			else if (fileExists("/etc/turbolinux-release")) {
				addType(mrds, "OSRT:TurboLinux");
			}
			// SuSE!
			else if (fileExists("/etc/SuSE-release")) {
				addType(mrds, "OSRT:SuSELinux");
			}
			// Mandrake
			else if (fileExists("/etc/mandrake-release")) {
				addType(mrds, "OSRT:MandrakeLinux");
			}
			// Slackware
			else if (fileExists("/etc/slackware-release")) {
				addType(mrds, "OSRT:SlackwareLinux");
			}
		}
		// AIX
		else if (OSName.indexOf("AIX") != -1) {
			// Each Unix family adds UNIX and POSIX ahead of its own specific type.
			addType(mrds, "OSRT:UNIX");
			addType(mrds, "OSRT:POSIX");
			addType(mrds, "OSRT:IBMAIX");
		}
		// HP-UX
		else if (OSName.indexOf("HP-UX") != -1) {
			addType(mrds, "OSRT:UNIX");
			addType(mrds, "OSRT:POSIX");
			addType(mrds, "OSRT:HPUX");
		}
		// SunOS
		else if (OSName.indexOf("SunOS") != -1) {
			addType(mrds, "OSRT:UNIX");
			addType(mrds, "OSRT:POSIX");
			addType(mrds, "OSRT:SunSolaris");
		}
		// OS/400
		else if (OSName.indexOf("OS/400") != -1) {
			// OS/400 gets only its specific type, with no UNIX or POSIX entries.
			addType(mrds, "OSRT:IBMOS400");
		}
		
		return mrds.toString();
	}
	
	/**
	 * Adds XML as needed and the string rep of the passed in type to the passed in string buffer.
	 * The buffer will be left prepared for further appending.
	 * 
	 * @param mrds buffer to append to
	 * @param type resource type to append
	 */
	private static void addType(StringBuffer mrds, String type) {
		// Every entry is written with a leading newline, so the output starts with a newline and
		// has none after the last element.
		mrds.append("\n<ManageableResourceType>" + type + "</ManageableResourceType>");
	}
	
	/**
	 * Any error while checking is logged and read as "file absent", so a failed check never stops
	 * OS detection.
	 */
	private static boolean fileExists(String fileName) {
		boolean exists = false;
		try {
			File f = new File(fileName);
			exists = f.exists();
		}
		catch(Exception e) {
			InstallerUtil.logMessage("Exception checking for existence of " + fileName + ": " + e);
			InstallerUtil.logMessage("Install will continue as if " + fileName + " does not exist.");
		}
		return exists;
	}
}
