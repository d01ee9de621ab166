/*
 * Holds a four-part version number (major.minor.revision.build) built from defaults, from four
 * ints, or by parsing a dotted string, and prints, compares and hashes all four parts. Fields are
 * assigned only in constructors, so a value never changes after construction.
 */
package com.ibm.ac.si.common;

import java.util.StringTokenizer;

public class Version
{

	/*====================================================
	| SCCS ID
	=====================================================*/
	static private final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	static private final String sccsId = "%R% %L% %I% %W% %G% %U%";

    // ------------------
    // Instance variables
    // ------------------
	private int majorVersion;
	private int minorVersion;
	private int revisionNumber;
	private int buildNumber;

    
    //----------------------------
    // Constructors
    //----------------------------
    public Version() 
    {
        // With no arguments the version is 1.0.0.0.
        majorVersion   = 1;
        minorVersion   = 0;
        revisionNumber = 0;
        buildNumber    = 0;
    }

    public Version(String versionString) throws IllegalArgumentException
    {
        // StringTokenizer drops empty tokens, so "1..2.3" gives three tokens and is rejected,
        // while "1.2.3.4." still gives four and is accepted; a non-numeric or out-of-range part
        // makes parseInt throw NumberFormatException, a subclass of IllegalArgumentException.
        StringTokenizer versions = new StringTokenizer(versionString, ".");
        if (versions.countTokens() != 4)
        {
        	throw new IllegalArgumentException("Invalid version string: " + versionString);
        }
        	majorVersion = Integer.parseInt(versions.nextToken());
            minorVersion = Integer.parseInt(versions.nextToken());
            revisionNumber = Integer.parseInt(versions.nextToken());
            buildNumber = Integer.parseInt(versions.nextToken());
    }

    public Version(int major, int minor, int rev, int build) 
    {
        majorVersion = major;
        minorVersion = minor;
        revisionNumber = rev;
        buildNumber = build;
    }

    //----------------------------
    // Instance methods
    //----------------------------

    // Access to Version info
    public String toString() { return new String(Integer.toString(majorVersion) + "." + Integer.toString(minorVersion) + "." + Integer.toString(revisionNumber) + "." + Integer.toString(buildNumber)); }
    public int majorVersion() { return majorVersion; }
    public int minorVersion() { return minorVersion; }
    public int revisionNumber() { return revisionNumber; }
    public int buildNumber() { return buildNumber; }
    
    // Test equality
    public boolean equals(Object obj) { return (obj instanceof Version) && equals((Version)obj); }
    public boolean equals(Version v) 
    {
    	return ((this.majorVersion == v.majorVersion) &&
    			(this.minorVersion == v.minorVersion) &&
        		(this.revisionNumber == v.revisionNumber) &&
        		(this.buildNumber == v.buildNumber));
    }
    public int hashCode() { return ((majorVersion * 31 + minorVersion) * 31 + revisionNumber) * 31 + buildNumber; }
}
