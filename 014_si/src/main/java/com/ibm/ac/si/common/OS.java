package com.ibm.ac.si.common;

/**
 * This class encapsulates information about the operating system that is on the machine the code is currently running
 * on.
 */

public final class OS {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * The operating systems
	 */
	public static final OS WINDOWS_95 = new OS("Windows 95", "Win95");

	public static final OS WINDOWS_98 = new OS("Windows 98", "Win98");

	public static final OS WINDOWS_NT = new OS("Windows NT", "WinNT");

	public static final OS WINDOWS_2000 = new OS("Windows 2000", "WinNT");

	public static final OS WINDOWS_2003 = new OS("Windows 2003", "WinNT");

	public static final OS WINDOWS_XP = new OS("Windows XP", "WinXP");

	public static final OS MACOS_CLASSIC = new OS("MacOS Classic", "MacOS");

	public static final OS MACOS_X = new OS("MacOS X", "MacOSX");

	public static final OS SOLARIS = new OS("Solaris", "Solaris");

	public static final OS LINUX = new OS("Linux", "Linux");

	public static final OS AIX = new OS("AIX", "AIX");

	public static final OS HPUX = new OS("HP-UX", "HPUX");

	public static final OS UNKNOWN = new OS("Unknown", "Unknown");

	public static final OS NETWARE = new OS("NetWare", "NetWare");

	public static final OS ZOS = new OS("z/OS", "z/OS");

	public static final OS OS390 = new OS("OS/390", "OS/390");

	/**
	 * The current OS
	 */
	public static final OS current = determineCurrentOS();

	/**
	 * The name of this OS
	 */
	private String name;

	/**
	 * The tag that can be inserted into a property file to specify that this property is restricted to this OS.
	 */
	private String tag;

	/**
	 * Determines the current operating system
	 * 
	 * @return OS
	 */
	private static OS determineCurrentOS() {
		String osName = System.getProperty("os.name");
		String osVersion = System.getProperty("os.version");

		// In the extremely unlikely event that the os.name system
		// property is not set, we should still do something
		osName = (osName == null) ? "" : osName;
		return determineOS(osName, osVersion);
	}

	/**
	 * Determines the operating system from the given name and version
	 * 
	 * @return OS
	 */
	protected static OS determineOS(String osName, String osVersion) {
		OS returnValue;

		// Tests use substring matching, so their order matters. For example, "Windows NT" needs a
		// "4." version, or else it falls through to the 2000 and "5." checks.
		if (isMatchingOSName(osName, WINDOWS_95.getName())) // "Windows 95"
			returnValue = WINDOWS_95;
		else if (isMatchingOSName(osName, WINDOWS_98.getName())) // "Windows 98"
			returnValue = WINDOWS_98;
		else if (isMatchingOSName(osName, WINDOWS_NT.getName()) && (osVersion.indexOf("4.") != -1)) // "Windows NT"
			returnValue = WINDOWS_NT;
		else if (isMatchingOSName(osName, WINDOWS_2000.getName())) // "Windows 2000"
			returnValue = WINDOWS_2000;
		else if (isMatchingOSName(osName, WINDOWS_2003.getName())) // "Windows 2003"
			returnValue = WINDOWS_2003;
		else if (isMatchingOSName(osName, WINDOWS_NT.getName()) && (osVersion.indexOf("5.") != -1)) // "Windows NT"
			returnValue = WINDOWS_2000;
		else if (isMatchingOSName(osName, WINDOWS_XP.getName())) // "Windows XP"
			returnValue = WINDOWS_XP;
		else if (isMatchingOSName(osName, "Darwin") && (osVersion.indexOf("1.") != -1)) // "Darwin"
			returnValue = MACOS_X;
		else if (isMatchingOSName(osName, "Mac OS X"))
			returnValue = MACOS_X;
		else if (isMatchingOSName(osName, "Mac OS")) // "Mac OS"
			returnValue = MACOS_CLASSIC;
		else if (isMatchingOSName(osName, SOLARIS.getName())) // "Solaris"
			returnValue = SOLARIS;
		else if (isMatchingOSName(osName, "SunOS") && (osVersion.indexOf("5.") != -1)) // "SunOS"
			returnValue = SOLARIS;
		else if (isMatchingOSName(osName, LINUX.getName())) // "Linux"
			returnValue = LINUX;
		else if (isMatchingOSName(osName, AIX.getName())) // "AIX"
			returnValue = AIX;
		else if (isMatchingOSName(osName, HPUX.getName())) // "HP-UX"
			returnValue = HPUX;
		else if (isMatchingOSName(osName, NETWARE.getName())) // "Netware"
			returnValue = NETWARE;
		else if (isMatchingOSName(osName, "z/OS"))
			returnValue = ZOS;
		else if (isMatchingOSName(osName, "OS/390"))
			returnValue = OS390;
		else {
			// Default OS name is what is returned as the system property
			UNKNOWN.name = osName;
			returnValue = UNKNOWN;
		}

		return returnValue;
	}

	/**
	 * Returns a boolean value based on whether or not the name of the OS matches the specified name.
	 * 
	 * @param osName
	 * @param otherOSName
	 * @return boolean
	 */
	private static boolean isMatchingOSName(String osName, String otherOSName) {
		return (osName.toLowerCase().indexOf(otherOSName.toLowerCase()) != -1);
	}

	/**
	 * Private constructor
	 * 
	 * @param name
	 *            the name of this OS
	 * @param tag
	 *            the tag corresponding to this OS
	 */
	private OS(String name, String tag) {
		this.tag = tag;
		this.name = name;
	}

	/**
	 * Returns the current operating system
	 * 
	 * @return the current OS
	 */
	public static OS getCurrent() {
		return current;
	}

	/**
	 * Returns the OS tag
	 * 
	 * @return String
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Return the OS name
	 * 
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Override of the superclass toString
	 * 
	 * @return String
	 */
	public String toString() {
		return name;
	}

	/**
	 * Returns a String value representation of this object (for use with Properties)
	 * 
	 * @return String
	 */
	public String stringValue() {
		return tag;
	}

	/**
	 * Returns a boolean value based on whether or not this OS is the the same as the current OS
	 * 
	 * @return boolean
	 */
	public boolean isCurrent() {
		// The OS is worked out again on each call instead of using current. The identity
		// comparison works because only the constants above are ever returned.
		return (this == determineCurrentOS());
	}
}
