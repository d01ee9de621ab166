package com.ibm.ac.si.util;

/**
 *  Returns operating system info 
 */
public class OSInfo {
    /**
     * Start<code>COPYRIGHT_NOTICE</code>
     */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$
    /**
     * SCCS Id
     */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    /**
     * Unknown interp code
     */
    public static final int INTERP_UNKNOWN = -1;
    /**
     * Windows interp code
     */
    public static final int INTERP_WINDOWS = 0;
    /**
     * AIX interp code
     */
    public static final int INTERP_AIX = 1;
    /**
     * Solaris interp code
     */
    public static final int INTERP_SOLARIS = 2;
    /**
     * HP interp code
     */
    public static final int INTERP_HP = 3;
    /**
     * Linux interp code
     */
    public static final int INTERP_LINUX = 4;
    /**
     * The returned String from <code>System.getProperty("os.name")</code>
     */
    private String osName;

    /**
     * Lazily creates the shared instance without synchronization. The public constructor still
     * allows other instances to be created.
     */
    public static OSInfo getInstance() {
        if (instance == null)
            instance = new OSInfo();
        return instance;
    }

    public OSInfo() {
        this.osName = System.getProperty("os.name");
    }

    public boolean isWindows() {
        return getInterpType() == INTERP_WINDOWS;
    }

    public int getInterpType() {
        // The result is cached after the first successful match. An os.name that matches nothing
        // stays INTERP_UNKNOWN and is rechecked on every call.
        if (interp != INTERP_UNKNOWN)
            return interp;
        // Derives an interpreter code from the os.name system property

        if (this.osName.indexOf("Windows") >= 0)
            interp = INTERP_WINDOWS;
        else if (this.osName.indexOf("AIX") >= 0)
            interp = INTERP_AIX;
        else if (this.osName.indexOf("Solaris") >= 0
                || this.osName.indexOf("SunOS") >= 0)
            interp = INTERP_SOLARIS;
        else if (this.osName.indexOf("Linux") >= 0)
            interp = INTERP_LINUX;
        else if (this.osName.indexOf("HP-UX") >= 0)
            interp = INTERP_HP;
        // The checks run in order, so a name matching several patterns takes the first one. Both
        // "Solaris" and "SunOS" map to INTERP_SOLARIS.
        return interp;
    }

    public String toString() {
        return this.osName;
    }

    /**
     * Prints the operating system name.
     */
    public static void main(String[] args) {
        System.out.println("OS Info: " + getInstance());
    }

    /**
     * Field initializers run before the constructor body, so interp already holds INTERP_UNKNOWN
     * by the time getInterpType is first called.
     */
    private int interp = INTERP_UNKNOWN;
    private static OSInfo instance = null;

}
