package com.ibm.ac.si.common;

/**
 * Encapsulates platform instances.
 */
public class Platform {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    public static final Platform WINDOWS = new Platform("Windows", "Win"); 
    public static final Platform MACINTOSH = new Platform("Macintosh", "Mac"); 
    public static final Platform UNIX = new Platform("Unix", "Unix"); 
    public static final Platform UNKNOWN = new Platform("Unknown Platform", "Unknown");  
    
    /**
     * These flags are set during class initialization, before current is assigned, so isCurrent()
     * works here only because it recomputes the platform instead of reading current.
     */
    public static final boolean IS_WINDOWS = WINDOWS.isCurrent();
    public static final boolean IS_MACINTOSH = MACINTOSH.isCurrent();
    /**
     * Macintosh also counts as Unix, so IS_MACINTOSH and IS_UNIX can both be true.
     */
    public static final boolean IS_UNIX = UNIX.isCurrent() || MACINTOSH.isCurrent();
    
	public static final Platform current = determineCurrentPlatform();
    
    
    private static Platform determineCurrentPlatform() {
    	return determinePlatform(OS.getCurrent());
    }

    /**
     * Maps an OS to its platform family. NetWare, OS/390 and z/OS map to UNKNOWN, while any OS not
     * listed falls through to UNIX, so UNKNOWN is returned only for those three.
     */
    protected static Platform determinePlatform(OS os) {
        OS currentOS = os;
        Platform currentPlatform = UNKNOWN;
        //determine the current platform
        if (currentOS == OS.WINDOWS_XP) {
            currentPlatform = WINDOWS;
        } else if (currentOS == OS.WINDOWS_2000) {
            currentPlatform = WINDOWS;
        } else if (currentOS == OS.WINDOWS_2003) {
            currentPlatform = WINDOWS;
        } else if (currentOS == OS.WINDOWS_NT) {
            currentPlatform = WINDOWS;
        } else if (currentOS == OS.WINDOWS_95) {
            currentPlatform = WINDOWS;
        } else if (currentOS == OS.WINDOWS_98) {
            currentPlatform = WINDOWS;
        } else if (currentOS == OS.MACOS_CLASSIC) {
            currentPlatform = MACINTOSH;
        } else if (currentOS == OS.MACOS_X) {
            currentPlatform = MACINTOSH;
        } else if (currentOS == OS.SOLARIS) {
            currentPlatform = UNIX;
        } else if (currentOS == OS.LINUX) {
            currentPlatform = UNIX;
        } else if (currentOS == OS.HPUX) {
            currentPlatform = UNIX;
        } else if (currentOS == OS.AIX) {
            currentPlatform = UNIX;
        } else if (currentOS == OS.NETWARE) {
            currentPlatform = UNKNOWN;
        } else if (currentOS == OS.OS390) {
            currentPlatform = UNKNOWN;
        } else if (currentOS == OS.ZOS) {
            currentPlatform = UNKNOWN;
        } else { // Unknown platform...assume a *nix platform
            currentPlatform = UNIX;
        } 
        
        return currentPlatform;
    }
    
    /**
     * create a platform instance of the specified type
     * @param displayName Display name for the platform ( i.e. "Windows")
     * @param resourceName Resource name for the platform ( i.e. "Win")
     */
    private Platform( String displayName, String resourceName) {
        this.displayName = displayName;
        this.resourceName = resourceName;
    }
    
    /*
     * Gets the current runtime platform.
     * @return the current runtime platform.
     */
    public static Platform getCurrent(){
        return current;
    }
    
    /**
     * Get the platform name when displaying this object.
     */
    public String toString() {
        return displayName;
    }
    
    /**
     * Get the display name for the platform instance
     */
    public String getDisplayName() {
        return displayName;
    }
    
    /**
     * Get the resource name for the platform instance
     */
    public String getResourceName() {
        return resourceName;
    }
    
    /**
     * Determine whether this platform is the current runtime platform
     */
    public boolean isCurrent() {
            // Compares by identity against a freshly computed platform, which works because only
            // the four constants are ever created.
            return this == determineCurrentPlatform();
    }
    
    private String displayName;
    private String resourceName;
}
