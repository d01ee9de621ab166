package com.ibm.ac.si.common;

/**
 * Static class representing the available OS classifications,
 * such as when producing file paths/names.
 */
public final class OS {

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Windows 95 as reported by the JVM OS name/ver system properties
   */
  public static final OS WINDOWS_95 = new OS("Windows 95", "Win95");
  /**
   * Windows 98 as reported by the JVM OS name/ver system properties
   */
  public static final OS WINDOWS_98 = new OS("Windows 98", "Win98");
  /**
   * Windows 4.x (NT) as reported by the JVM OS name/ver system properties
   */
  public static final OS WINDOWS_NT = new OS("Windows NT", "WinNT");
  /**
   * Windows 5.x (2000) as reported by the JVM OS name/ver system properties
   */
  public static final OS WINDOWS_2000 = new OS("Windows 2000", "WinNT");
  /**
   * Windows 2003 as reported by the JVM OS name/ver system properties
   */
  public static final OS WINDOWS_2003 = new OS("Windows 2003", "WinNT");
  /**
   * Windows XP as reported by the JVM OS name/ver system properties
   */
  public static final OS WINDOWS_XP = new OS("Windows XP", "WinXP");
  /**
   * MacOS Classic as reported by the JVM OS name/ver system properties
   */
  public static final OS MACOS_CLASSIC = new OS("MacOS Classic", "MacOS");
  /**
    MacOS X as reported by the JVM OS name/ver system properties
   */
  public static final OS MACOS_X = new OS("MacOS X", "MacOSX");
  /**
   * Solaris as reported by the JVM OS name/ver system properties
   */
  public static final OS SOLARIS = new OS("Solaris", "Solaris");
  /**
   * Linux as reported by the JVM OS name/ver system properties
   */
  public static final OS LINUX = new OS("Linux", "Linux");
  /**
   * AIX as reported by the JVM OS name/ver system properties
   */
  public static final OS AIX = new OS("AIX", "AIX");
  /**
   * HP-UX as reported by the JVM OS name/ver system properties
   */
  public static final OS HPUX = new OS("HP-UX", "HPUX");
  /**
   * Unknown platform, as reported by the JVM OS name/ver system properties.
   */
  public static final OS UNKNOWN = new OS("Unknown", "Unknown");
  /**
   * Netware
   */
  public static final OS NETWARE = new OS("NetWare", "NetWare");
  /**
   * Unlike the other constants, z/OS and OS/390 use the same string for display name and tag.
   */
  public static final OS ZOS = new OS("z/OS", "z/OS");
  public static final OS OS390 = new OS("OS/390", "OS/390");

  /**
   * The current OS determined from the system properties
   */
  public static final OS current = determineCurrentOS();

  /**
   * Not final: determineOS overwrites the name of UNKNOWN with the unmatched os.name value.
   */
  private String name; // the name of the current OS as a display name
  private String tag;  // the "tag" that is used as a lookup key for resouce strings for this OS/Platform

  /**
   * @return a valid OS for the current environment as determined from
   * the contents of the os.name / os.version system properties
   */
  private static OS determineCurrentOS() {
    String osName = System.getProperty("os.name");
    String osVersion = System.getProperty("os.version");

    // Safety check: null safety, doubt we can ever have a null return to
    // system property.
    if (osName == null) {
      // An empty name contains none of the match strings, so it always ends as UNKNOWN.
      osName = "";
    }

    // osVersion is not null-checked here; a null version throws a NullPointerException when a
    // version test is reached.
    return determineOS(osName,osVersion);
  }

  /**
   * @param osName OS Name, in same form as would be returned by the
   * os.name system property value from
   * from Sun's JVM or IBM's JVM.  Version values currently used are for
   * distinguishing when there is ambiguity
   */
  protected static OS determineOS(String osName,String osVersion) {
    // Tests are substring matches in a fixed order, so the first match wins. "Mac OS X" must be
    // tested before "Mac OS", which would otherwise claim it as MACOS_CLASSIC.
    OS returnValue;

    if (isMatchingOSName(osName,"Windows 95")) {
      returnValue = WINDOWS_95;
    } else if (isMatchingOSName(osName,"Windows 98")) {
      returnValue = WINDOWS_98;
    } else if (isMatchingOSName(osName,"Windows NT") && osVersion.indexOf("4.") != -1) {
      returnValue = WINDOWS_NT;
    } else if (isMatchingOSName(osName,"Windows 2000")) {
      returnValue = WINDOWS_2000;
    } else if (isMatchingOSName(osName,"Windows 2003")) {
      returnValue = WINDOWS_2003;
    } else if (isMatchingOSName(osName,"Windows NT") && osVersion.indexOf("5.") != -1) {
      // NT 5.x is reported as Windows 2000
      returnValue = WINDOWS_2000;
    } else if (isMatchingOSName(osName,"Windows XP")) {
      returnValue = WINDOWS_XP;
    } else if (isMatchingOSName(osName,"Darwin") && osVersion.indexOf("1.") != -1) {
      // "Darwin" with a 1.x version is treated as Mac OS X
      returnValue = MACOS_X;
    } else if (isMatchingOSName(osName,"Mac OS X")) {
      returnValue = MACOS_X;
    } else if (isMatchingOSName(osName,"Mac OS")) {
      returnValue = MACOS_CLASSIC;
    } else if (isMatchingOSName(osName,"Solaris")) {
      returnValue = SOLARIS;
    } else if (isMatchingOSName(osName,"SunOS") && osVersion.indexOf("5.") != -1) {
      // only treat SunOS as a match for solaris if it relates to a
      // 5.x system
      returnValue = SOLARIS;
    } else if (isMatchingOSName(osName,"Linux")) {
      returnValue = LINUX;
    } else if (isMatchingOSName(osName,"AIX")) {
      returnValue = AIX;
    } else if (isMatchingOSName(osName,"HP-UX")) {
      returnValue = HPUX;
    } else if (isMatchingOSName(osName,"Netware")) {
      returnValue = NETWARE;
    } else if (isMatchingOSName(osName,"z/OS")) {
      returnValue = ZOS;
    } else if (isMatchingOSName(osName,"OS/390")) {
      returnValue = OS390;
    } else {
      // This mutates a shared constant, so every holder of UNKNOWN sees the last unmatched name,
      // including through current.
      UNKNOWN.name = osName;
      returnValue = UNKNOWN;
    }

    return returnValue;
  }

  /**
   * @return true if the system property value for the os name
   * matches the indicated value, case insensitive
   */
  private static boolean isMatchingOSName(String osName, String otherOSName) {
    // Case is ignored and a match anywhere counts, so "Windows 98 SE" matches "Windows 98". No
    // locale is passed, so toLowerCase uses the default locale.
    return osName.toLowerCase().indexOf(otherOSName.toLowerCase()) != -1;
  }

  /**
   * @param name is the displayName of the current OS
   * @param tag is the "tag" that is used as a lookup key for resouce strings for this OS/Platform
   */
  private OS(String name, String tag) {
    this.tag = tag;
    this.name = name;
  }

  /**
   * @return static instance representing the current environment
   */
  public static OS getCurrent() {
    return current;
  }

  /**
   * @return tag string that used as a lookup key for resouce strings for this OS/Platform
   */
  public String getTag() {
    return tag;
  }

  /**
   * @return string to display for this Platform
   */
  public String getName() {
    return name;
  }

  /**
   * @return string to display for this Platform
   */
  public String toString() {
    return name;
  }

  /**
   * @return String value for this OS.  same as getTag - that is
   * used as a lookup key for resouce strings for this OS/Platform
   */
  public String stringValue() {
    return tag;
  }

  /**
   * @return true iff this is the OS for the current environment
   */
  public boolean isCurrent() {
    // This re-reads the system properties on every call instead of using current, so it follows
    // any later change to os.name. For an unmatched name it also rewrites UNKNOWN's name again.
    return this == determineCurrentOS();
  }
}
