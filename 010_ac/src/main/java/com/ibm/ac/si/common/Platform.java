package com.ibm.ac.si.common;

/**
 * Static class representing the available platform classifications,
 * such as when producing file paths/names.
 */
public class Platform {

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Windows platforms
   */
  public static final Platform WINDOWS = new Platform("Windows", "Win");
  /**
   * Macintosh platforms
   */
  public static final Platform MACINTOSH = new Platform("Macintosh", "Mac");
  /**
   * Unix platforms
   */
  public static final Platform UNIX = new Platform("Unix", "Unix");
  /**
   * Unknown platform, as reported by the JVM OS name/ver system properties.
   */
  public static final Platform UNKNOWN = new Platform("Unknown Platform", "Unknown");

  /**
   * indicates whether running on one of the Microsoft Windows platforms
   */
  public static final boolean IS_WINDOWS = WINDOWS.isCurrent();
  /**
   * indicates whether running on one of the Macintosh platforms
   */
  public static final boolean IS_MACINTOSH = MACINTOSH.isCurrent();
  /**
   * indicates whether running on one of the Unix platforms, including Macintosh
   */
  public static final boolean IS_UNIX = UNIX.isCurrent() || MACINTOSH.isCurrent();
  /**
   * The type of platform the current environment is running on
   */
  public static final Platform current = determineCurrentPlatform();

  private String displayName; // the displayName of the current platform
  private String resourceName;  // the "tag" that is used as a lookup key for resouce strings for this OS/Platform

  /**
   * @return a valid platform for the current environment
   */
  private static Platform determineCurrentPlatform() {
    return determinePlatform(OS.getCurrent());
  }

  /**
   * @param os is the operating system to determine the shared platform
   * for.
   *
   * @return a valid platform for the given OS
   */
  protected static Platform determinePlatform(OS os) {
    // Comparison is by identity, so only the OS constants map to a platform. A null os falls to
    // the final else and becomes UNIX.
    Platform currentPlatform = UNKNOWN;

    if (os == OS.WINDOWS_XP) {
      currentPlatform = WINDOWS;
    } else if (os == OS.WINDOWS_2000) {
      currentPlatform = WINDOWS;
    } else if (os == OS.WINDOWS_2003) {
      currentPlatform = WINDOWS;
    } else if (os == OS.WINDOWS_NT) {
      currentPlatform = WINDOWS;
    } else if (os == OS.WINDOWS_95) {
      currentPlatform = WINDOWS;
    } else if (os == OS.WINDOWS_98) {
      currentPlatform = WINDOWS;
    } else if (os == OS.MACOS_CLASSIC) {
      currentPlatform = MACINTOSH;
    } else if (os == OS.MACOS_X) {
      currentPlatform = MACINTOSH;
    } else if (os == OS.SOLARIS) {
      currentPlatform = UNIX;
    } else if (os == OS.LINUX) {
      currentPlatform = UNIX;
    } else if (os == OS.HPUX) {
      currentPlatform = UNIX;
    } else if (os == OS.AIX) {
      currentPlatform = UNIX;
    } else if (os == OS.NETWARE) {
      // NetWare, OS/390 and z/OS are kept out of the UNIX fallback on purpose and give UNKNOWN.
      currentPlatform = UNKNOWN;
    } else if (os == OS.OS390) {
      currentPlatform = UNKNOWN;
    } else if (os == OS.ZOS) {
      currentPlatform = UNKNOWN;
    } else {
      // treat unknown os like a UNIX environment
      currentPlatform = UNIX;
    }

    return currentPlatform;
  }

  /**
   * @param displayName is the name of the current platform as a display string
   * @param resourceName is the "tag" that is used as a lookup key for resouce strings for this OS/Platform
   */
  private Platform(String displayName, String resourceName) {
    this.displayName = displayName;
    this.resourceName = resourceName;
  }

  /**
   * @return static instance representing the current environment
   */
  public static Platform getCurrent() {
    return current;
  }

  /**
   * @return string to display for this Platform
   */
  public String toString() {
    return displayName;
  }

  /**
   * @return string to display for this Platform
   */
  public String getDisplayName() {
    return displayName;
  }

  /**
   * @return String value for this Platform
   */
  public String getResourceName() {
    return resourceName;
  }

  /**
   * @return true iff this is the Platform for the current environment
   */
  public boolean isCurrent() {
    // Re-detection goes through the cached OS.getCurrent(), so unlike OS.isCurrent this does not
    // follow changes to the system properties.
    return this == determineCurrentPlatform();
  }

}
