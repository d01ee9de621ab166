package com.ibm.ac.si.common;

/**
 * A representation a computer operating system. Predefined constants are defined
 * for common operating systems.
 */
public final class OS
{
	private final static String COPYRIGHT_NOTICE =
		"(C)Copyright Example Company 2003, 2004";
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	// Windows OS constants
	public final static OS WINDOWS_95 = new OS("Windows 95", "Win95");
	public final static OS WINDOWS_98 = new OS("Windows 98", "Win98");
	public final static OS WINDOWS_NT = new OS("Windows NT", "WinNT");
	public final static OS WINDOWS_2000 = new OS("Windows 2000", "WinNT");
	public final static OS WINDOWS_2003 = new OS("Windows 2003", "WinNT");
	public final static OS WINDOWS_XP = new OS("Windows XP", "WinXP");

	// MacOS Constants
	public final static OS MACOS_CLASSIC = new OS("MacOS Classic", "MacOS");
	public final static OS MACOS_X = new OS("MacOS X", "MacOSX");

	// Unix Constants
	public final static OS SOLARIS = new OS("Solaris", "Solaris");
	public final static OS LINUX = new OS("Linux", "Linux");
	public final static OS AIX = new OS("AIX", "AIX");
	public final static OS HPUX = new OS("HP-UX", "HPUX");

	// Generic OS's
	public final static OS UNKNOWN = new OS("Unknown", "Unknown");
	public final static OS NETWARE = new OS("NetWare", "NetWare");
    public final static OS ZOS = new OS("z/OS", "z/OS");
    public final static OS OS390 = new OS("OS/390", "OS/390");

	/**
	 * Declared after all constants so that they exist when determineOS runs during class
	 * initialisation.
	 */
	public final static OS current = determineCurrentOS();

	/**
	 * Determines the OS the Java VM is currently executing on.
	 */
	private static OS determineCurrentOS()
	{
		String name = System.getProperty("os.name");
		// An empty name matches none of the patterns, so the result is UNKNOWN.
		if (name == null)
			name = "";
		String version = System.getProperty("os.version");
		return determineOS(name, version);
	}

	/**
	 * Determine the OS based on the <code>name</code> and the <code>version</code>
	 * of an OS.
	 */
	protected static OS determineOS(String name, String version)
	{
		OS os;

		// Order matters: "Windows NT" is checked with version 4. before 5., and "Mac OS X" before
		// "Mac OS", because matching is by substring.
		if (isMatchingOSName(name, "Windows 95"))
			os = WINDOWS_95;

		else if (isMatchingOSName(name, "Windows 98"))
			os = WINDOWS_98;

		else if (
			isMatchingOSName(name, "Windows NT") && version.indexOf("4.") != -1)
			os = WINDOWS_NT;

		else if (isMatchingOSName(name, "Windows 2000"))
			os = WINDOWS_2000;

		else if (isMatchingOSName(name, "Windows 2003"))
			os = WINDOWS_2003;

		else if (
			isMatchingOSName(name, "Windows NT") && version.indexOf("5.") != -1)
			os = WINDOWS_2000;

		else if (isMatchingOSName(name, "Windows XP"))
			os = WINDOWS_XP;

		else if (isMatchingOSName(name, "Darwin") && version.indexOf("1.") != -1)
			os = MACOS_X;

		else if (isMatchingOSName(name, "Mac OS X"))
			os = MACOS_X;

		else if (isMatchingOSName(name, "Mac OS"))
			os = MACOS_CLASSIC;

		else if (isMatchingOSName(name, "Solaris"))
			os = SOLARIS;

		else if (isMatchingOSName(name, "SunOS") && version.indexOf("5.") != -1)
			os = SOLARIS;

		else if (isMatchingOSName(name, "Linux"))
			os = LINUX;

		else if (isMatchingOSName(name, "AIX"))
			os = AIX;

		else if (isMatchingOSName(name, "HP-UX"))
			os = HPUX;

		else if (isMatchingOSName(name, "Netware"))
			os = NETWARE;

        else if (isMatchingOSName(name, "z/OS"))
            os = ZOS;

        else if (isMatchingOSName(name, "OS/390"))
            os = OS390;
        
		else
		{
			os = UNKNOWN;
			// This changes the shared UNKNOWN constant, so its display name is whatever
			// unrecognised name was seen last.
			UNKNOWN.name = name;
		}
		return os;
	}

	/**
	* Return <code>true</code> if the OS name contains the passed 
	* string (this search is case insensitive).
	*
	*/
	private static boolean isMatchingOSName(String name, String matchStr)
	{
		return name.toLowerCase().indexOf(matchStr.toLowerCase()) != -1;
	}

	private String tag;
	private String name;

	/**
	 * Constructs an OS with the given name and tag.
	 */
	private OS(String name, String tag)
	{
		this.tag = tag;
		this.name = name;
	}

	/**
	 * Get a value that represents the current OS.
	 */
	public static OS getCurrent()
	{
		return current;
	}

	/**
	 * Get the value of an OS that can used in identifier names and
	 * localization paths.
	 */
	public String getTag()
	{
		return tag;
	}

	/**
	 * Get the value of an OS that can be displayed to end-users
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the display name of this OS
	 */
	public String toString()
	{
		return name;
	}

	/**
	 * Gets the string value of this OS. This is the tag of the OS.
	 */
	public String stringValue()
	{
		return tag;
	}

	/**
	 * Determine if this OS is the current OS.
	 */
	public boolean isCurrent()
	{
		// Re-reads the system properties on every call instead of using the cached current value.
		return this == determineCurrentOS();
	}
}
