package com.ibm.ac.si.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Utility class providing version related methods.
 *
 */
public class VersionUtil {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Works 2003, 2005";

    private static final String CLASSNAME = "VersionUtil";

    // LogUtil initialization.  
    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
    
    // Matches one or more dot separated parts of letters and digits, optionally joined by '+', '_', ' ' or '-'.
    public static final String PATTERN   = "([0-9a-zA-Z]+([\\+_ \\-]+[0-9a-zA-Z]+)*)(\\.([0-9a-zA-Z]+([\\+_ \\-]+[0-9a-zA-Z]+)*)){0,99}";

    // Results of compareVersionParts.
    private static final int BOTH_THE_SAME = 0;
    private static final int GREATER_VER_1 = 1;
    private static final int LESSER_VER_1 = 2;


    //Constructor: private, to stop instantiation
    private VersionUtil() {
	//Do nothing
    }

    
    /**
     * Compares given version1 and version2 and returns 1 if version1 is
     * greater than version2. Returns 0 if two versions are same.
     * Returns -1 if version1 is less than version2.
     * Returns 99 if a version is not valid.
     * 
     * @param version1
     * @param version2
     * @return int
     */
    public static int compareVersion(String version1, String version2) {
	// Returns 1, 0 or -1 for valid input, and 99 whenever a non-null, non-empty argument fails
	// isValidVersion, so callers testing ">= 0" or "> 0" must treat 99 as a result that looks like
	// "greater".
	final String METHOD = "compareVersion";
	log.traceEntry(CLASSNAME, METHOD, version1, version2);
	String greaterVersion = "";
	final int EQUAL = 0;
	final int VER1_GREATER = 1;
	final int VER2_GREATER = -1;
	final int errorResult = 99;
	int result = 0;

	// Check for null
	if (version1 == null && version2 == null) {
	    return EQUAL;
	} else if (version1 == null || version2 == null) {
	    if (version1 != null) {
		if (isValidVersion(version1)) {
		    return VER1_GREATER;
		} else {
		    System.out.println("Invalid version : " + version1);
		    log.trace2(CLASSNAME, METHOD, "Invalid version : "
			    + version1);
		    return errorResult;
		}
	    } else if (version2 != null) {
		if (isValidVersion(version2)) {
		    return VER2_GREATER;
		} else {
		    System.out.println("Invalid version : " + version2);
		    log.trace2(CLASSNAME, METHOD, "Invalid version : "
			    + version2);
		    return errorResult;
		}
	    }
	}
	//Check for empty strings
	if (version1.length() == 0 && version2.length() == 0) {
	    return EQUAL;
	} else if (version1.length() == 0 || version2.length() == 0) {
	    System.out.println("Empty version1 and/or version2");
	    log.trace2(CLASSNAME, METHOD, "Empty version1 and/or version2");
	    if (version1.length() != 0) {
		if (isValidVersion(version1)) {
		    return VER1_GREATER;
		} else {
		    System.out.println("Invalid version : " + version1);
		    log.trace2(CLASSNAME, METHOD, "Invalid version : "
			    + version1);
		    return errorResult;
		}
	    } else if (version2.length() != 0) {
		if (isValidVersion(version2)) {
		    return VER2_GREATER;
		} else {
		    System.out.println("Invalid version : " + version2);
		    log.trace2(CLASSNAME, METHOD, "Invalid version : "
			    + version2);
		    return errorResult;
		}
	    }
	}
	//proceed with full version examination
	if (isValidVersion(version1) && isValidVersion(version2)) {
	    greaterVersion = getGreaterVersion(version1, version2);
	} else {
	    log.trace2(CLASSNAME, METHOD,
		    "One of the versions is not valid:version1 = ["
			    + version1 + "] version2 = [" + version2 + "]");
	    return errorResult;
	}

	// getGreaterVersion returns null only when every part compares equal after padding with "0",
	// so "1.0" and "1" are equal here.
	if (greaterVersion == null)
	{
	    // all parts compare equal, e.g. "1.0" and "1"
	    result = EQUAL;
	} else if (version1.compareToIgnoreCase(greaterVersion) == 0) {
	    result = VER1_GREATER;
	} else if (version2.compareToIgnoreCase(greaterVersion) == 0) {
	    result = VER2_GREATER;
	}

	log.traceExit(CLASSNAME, METHOD, result + "");

	return result;
    }

    /**
     * Returns 1 if version falls between minVersion and maxVersion. Returns 0
     * if it falls outside the range.
     * 
     * @param version
     * @param minVersion
     * @param maxVersion
     * @return short
     */
    public static short isVersionCompare(String version, String minVersion,
	    String maxVersion) {
	short result = 0;

	// Maps the boolean range check to 1 or 0 for callers that need a short.
	if (isVersionIncluded(version, minVersion, maxVersion)) {
	    result = 1;
	}
	return result;
    }

    /**
     * A null version is never included. Both bounds null, or both empty, includes everything; a
     * null bound on one side leaves that side open. Equality with a bound is first tested as a
     * case-insensitive string match, so "1.0" equals min "1.0" before any part comparison.
     */
    public static boolean isVersionIncluded(String version,
	    String minVersion, String maxVersion) {
	final String METHOD = "isVersionIncluded";
	log.traceEntry(CLASSNAME, METHOD, new Object[] { version,
		minVersion, maxVersion });
	boolean isIncluded = false;

	//check for null version
	if (version == null) {
	    log.traceExit(CLASSNAME, METHOD, "false: "
		    + "version is null. Treat it as this version is "
		    + "out of bounds of Min and Max. ");
	    return isIncluded;
	}

	//check for null/empty minVersion and maxVersion
	if ((minVersion == null) && (maxVersion == null)) {
	    log.traceExit(CLASSNAME, METHOD, "true");
	    return true;
	} else if ((minVersion != null) && (maxVersion != null)
		&& (minVersion.length() == 0) && (maxVersion.length() == 0)) {
	    log.traceExit(CLASSNAME, METHOD, "true");
	    return true;
	}

	//version matches with Minversion?
	if (minVersion != null
		&& version.compareToIgnoreCase(minVersion) == 0) {
	    log.traceExit(CLASSNAME, METHOD, "true");
	    return true;
	}

	// check if version >= minVersion
	isIncluded = (minVersion == null || compareVersion(version,
		minVersion) >= 0);

	if (isIncluded) {
	    // if version == maxVersion
	    if (maxVersion != null
		    && version.compareToIgnoreCase(maxVersion) == 0)
	    {
		log.traceExit(CLASSNAME, METHOD, "true");
		return true;
	    }
	    // check if version <= MaxVersion
	    else if (maxVersion != null
		    && compareVersion(version, maxVersion) > 0) {
		isIncluded = false;
	    } else {
		isIncluded = true;
	    }
	} else { // Version is < minVersion
	    isIncluded = false;
	}

	log.traceExit(CLASSNAME, METHOD, isIncluded + "");
	return isIncluded;
    }

    /**
     * This method checks for validation of version string. Based on the rules
     * Any number of version parts allowed in a string. Each part should
     * separate with a dot ('.') Each part can have combination of alphabet,
     * numbers, separator, and spaces.
     * 
     * @param v
     *            - version string.
     * @return Returns true for valid version and false for invalid ones.
     */

    public static boolean isValidVersion(String v) {
	final String METHOD = "isValidVersion";
	log.traceEntry(CLASSNAME, METHOD, v);
	boolean isValid = true;

	if (v == null || v.length() > 200) {
	    isValid = false;
	} else {
	    // The length cap of 200 runs before the pattern match, so a longer string is rejected
	    // without evaluating the nested, repeating expression on it.
	    isValid = Utilities.isMatch(v, PATTERN, true);
	}
	
	log.traceExit(CLASSNAME, METHOD, isValid + "");
	return isValid;
    }
    
    public static String getGreaterVersion(String version1, String version2) {
	final String METHOD = "getGreaterVersion";
	log.traceEntry( CLASSNAME,  METHOD, version1, version2 );	
	String greaterVersion = null;
	// parse version parts.
	ArrayList versionParts1 = getVersionParts(version1);
	ArrayList versionParts2 = getVersionParts(version2);

	// Iterate through each version part array and compare logic
	boolean done = false;
	int i = 0;
	while (!done && ((versionParts1.size() > i) || versionParts2.size() > i)) {
	    String v1 = "";
	    String v2 = "";

	    if (versionParts1.size() > i) {
		v1 = versionParts1.get(i).toString();
	    } else {
		// Appending "0" keeps the list size in step with i so the loop condition still ends when
		// both lists are exhausted.
		versionParts1.add("0");
		v1 = "0";
	    }

	    if (versionParts2.size() > i) {
		v2 = versionParts2.get(i).toString();
	    } else {
		versionParts2.add("0");
		v2 = "0";
	    }

	    //compare each verison parts
	    int comparedResult = compareVersionParts(v1, v2);
	    if (comparedResult == BOTH_THE_SAME) {
		i++;
		continue;
	    } else if (comparedResult == GREATER_VER_1) {
		greaterVersion = version1;
		done = true;
	    } else { // result == LESSER_VER_1
		greaterVersion = version2;
		done = true;
	    }
	}

	log.traceExit(CLASSNAME, METHOD, greaterVersion);
	return greaterVersion;
    }

    /**
     * this method returns the version part which is bigger between 2.  Note that this method expects 
     * that the two input strings don't include "." within, so there is no "dot" based sub part comparison.
     * @param versionPart1
     * @param versionPart2
     * @return 0 if both are the same, 1 if versionPart1 is bigger, 2 if versionPart2 is bigger
     */
    private static int compareVersionParts(String versionPart1,
	    String versionPart2) {
	final String METHOD = "compareVersionParts";
	log.traceEntry(CLASSNAME, METHOD, versionPart1, versionPart2);

	int biggerVersion = BOTH_THE_SAME;

	//split each version part into runs of digits and non-digits
	ArrayList v1List = arrangeVersionPartToArray(versionPart1);
	ArrayList v2List = arrangeVersionPartToArray(versionPart2);

	// Both versions are empty.
	if ((v1List.isEmpty()) && (v2List.isEmpty())) {
	    return biggerVersion;
	}
	if ((v1List.isEmpty()) && (!v2List.isEmpty())) {
	    biggerVersion = LESSER_VER_1;
	    return biggerVersion;
	}

	if ((!v1List.isEmpty()) && (v2List.isEmpty())) {
	    biggerVersion = GREATER_VER_1;
	    return biggerVersion;
	}

	  //note that from here. both input lists are not empty
        int section = 0;
        boolean done = false;
	while (!done) {
	    String s1 = null;
	    String s2 = null;
	    if (section < v1List.size()) {
		s1 = (String) v1List.get(section);
	    }
	    if (section < v2List.size()) {
		s2 = (String) v2List.get(section);
	    }
	    
	     if((s1 == null) && (s2 == null)) {
                 done = true;
                 biggerVersion = BOTH_THE_SAME;
             } else if (s1 == null) {
                 done = true;
                 biggerVersion = LESSER_VER_1;
                 
             } else if (s2 == null) {
                 done = true;
                 biggerVersion = GREATER_VER_1;
             }
	    
	    // note a run of non-digits is bigger than a run of digits
	    if (!done) {
		// Runs are never empty, so charAt(0) is safe; the first char tells the kind of the whole
		// run.
		if (Character.isDigit(s1.charAt(0))) {
		    if (Character.isDigit(s2.charAt(0))) {
			//This is a digit too!
			int cmp = new BigInteger(s1).compareTo(new BigInteger(s2));
			if (cmp > 0) {
			    biggerVersion = GREATER_VER_1;
			    done = true;
			} else if (cmp < 0) {
			    biggerVersion = LESSER_VER_1;
			    done = true;
			} else {
			    section++;
			}
		    } else {
			//This is a character!
			biggerVersion = LESSER_VER_1;
			done = true;
		    }
		} else { //This is a character!
		    if (Character.isDigit(s2.charAt(0))) {
			biggerVersion = GREATER_VER_1;
			done = true;
		    } else {
			//This is a character too!
			int r = s1.compareToIgnoreCase(s2);
			if (r > 0) {
			    done = true;
			    biggerVersion = GREATER_VER_1;
			} else if (r < 0) {
			    done = true;
			    biggerVersion = LESSER_VER_1;

			} else if (r == 0) {
			    //equal!  proceed to the next check by increasing section number
			    section++;
			} //end of else
		    }
		} // end of if this is a character
	    } // end of if !done
	} //end of while
	log.traceExit(CLASSNAME, METHOD, new Integer(biggerVersion).toString());
	return biggerVersion;
    }

    //splits a version part into runs of digits and non-digits.
    private static ArrayList arrangeVersionPartToArray(String versionPart) {
	final String METHOD = "arrangeVersionPartToArray";
	log.traceEntry(CLASSNAME, METHOD, versionPart);

	ArrayList vList = new ArrayList();
	String subVersionPartOfTheKind = "";

	String subVersion = versionPart;
	int startingPos = 0;
	// extract sub part one at a time, and until we get the end of input.
	while (startingPos < versionPart.length()) {
	    subVersionPartOfTheKind = gatherDigitOrNonDigitCharsIntoString(subVersion,
			    startingPos);
	    vList.add(subVersionPartOfTheKind);
	    startingPos = startingPos + subVersionPartOfTheKind.length();
	}

	log.traceExit(CLASSNAME, METHOD);
	return vList;
    }

    /**
     * get the run of digit or non-digit characters starting at pos out of input string.
     * @param subVersionPart
     * @param pos
     * @return
     */
    private static String gatherDigitOrNonDigitCharsIntoString(
	    String subVersionPart, int pos) {

	final String METHOD = "gatherDigitOrNonDigitCharsIntoString";
	log.traceEntry(CLASSNAME, METHOD, subVersionPart, new Integer(pos)
		.toString());
	boolean done = false;
	String s = "";
	int lastPositionOfTheKind = 0;
	subVersionPart = subVersionPart.substring(pos, subVersionPart.length());
	int i = 0;
	// until end of input string, or the gathering string ends.
	while (!done) {
	    if (i < subVersionPart.length()) {
		char c = subVersionPart.charAt(i);

		// did we find the 1st char of the next kind?
		if ((i != 0)
			&& (((Character.isDigit(c)) && (!Character
				.isDigit(subVersionPart.charAt(i - 1))))
				|| ((!Character.isDigit(c)) && (Character
					.isDigit(subVersionPart.charAt(i - 1)))))) {
		    lastPositionOfTheKind = i;
		    done = true;
		}

	    } else {
		lastPositionOfTheKind = subVersionPart.length();
		done = true;
	    }
	    i++;
	}// end of while

	s = subVersionPart.substring(0, lastPositionOfTheKind);
	log.traceExit(CLASSNAME, METHOD, s);
	return s;
    }

    /**
     * Get individual versionparts from version string. Example 1 >>>If version
     * passed is .1.63.4 array contains 1,63,4 and the split is based on (.) Dot
     * symbol. Examle 2 >>If version passed is MyVer1.21 arrays contains
     * MyVer1,21 and the split is based on (.) dot symbol.
     * 
     * @param version
     *            - version string
     * @return array - array of version parts
     */
    private static ArrayList getVersionParts(String version) {
	final String METHOD = "getVersionParts";
	log.traceEntry(CLASSNAME, METHOD, version);
	ArrayList versionPartList = new ArrayList();
	String regex = ".";
	if (version == null) {
	    log.traceExit(CLASSNAME, METHOD, "Passed null version.");
	    return versionPartList;
	}

	// StringTokenizer treats "." as a delimiter set, not a regex, and drops empty tokens, so
	// ".1..63" gives [1, 63]. An input with only dots gives no tokens, and a single "0" is used.
	StringTokenizer st = new StringTokenizer(version, regex);

	while (st.hasMoreTokens()) {
	    versionPartList.add(st.nextToken());
	}

	if (versionPartList.isEmpty()) {
	    versionPartList.add("0");
	}

	log.traceExit(CLASSNAME, METHOD, versionPartList);
	return versionPartList;
    }

    /**
     * This method checks whether version is not greater than maxVersion,
     * comparing the parts of both one by one up to the number of parts the
     * shorter of the two has. minVersion is not used. Example 1 >>>If version
     * passed is .1.63.4 array contains 1,63,4 and the split is based on (.)
     * Dot symbol. Examle 2 >>If version passed is MyVer1.21 arrays contains
     * MyVer1,21 and the split is based on (.) dot symbol.
     * 
     * At least the first 2 parts of version must be specified.
     * 
     * @param version
     * @param minVersion
     * @param maxVersion
     * @return true if version is included.
     */
    public static boolean isVersionIncludedWithWildCard(String version,
	    String minVersion, String maxVersion) {
	final String METHOD = "isVersionIncludedWithWildCard";
	log.traceEntry(CLASSNAME, METHOD, new Object[] { version, minVersion,
		maxVersion });
	boolean isIncluded = false;
	ArrayList vParts = VersionUtil.getVersionParts(version);
	int numOfSectionsToCompare;

	// check if based on miniumn version format
	if (vParts.size() < 2) {
	    log.trace2(CLASSNAME, METHOD,
		    "Illegal Version number - At least the first 2 parts of the version MUST be specified");
	    log.traceExit(CLASSNAME, METHOD, isIncluded + "");
	    return isIncluded;
	}
	// These are reference comparisons against a literal. StringTokenizer never yields empty
	// tokens, so the size check above is what enforces two parts.
	if (vParts.get(0) != "" && vParts.get(1) != "") {
	} else {
	    log.trace2(CLASSNAME, METHOD,
		    "Blank parts in version  - At least the first 2 parts of the version MUST be specified");
	    log.traceExit(CLASSNAME, METHOD, isIncluded + "");
	    return isIncluded;
	}

	//get array for max version parts
	ArrayList maxParts = VersionUtil.getVersionParts(maxVersion);

	// get the number of section that has to be compared
	numOfSectionsToCompare = Math.min(vParts.size(), maxParts.size());

	// if all are similar then it returns true
	boolean done = false;
	for (int i = 0; ((!done) && (i < numOfSectionsToCompare)); i++) {
	    String ver = vParts.get(i).toString();
	    String maxVer = maxParts.get(i).toString();

	    if (VersionUtil.compareVersionParts(ver, maxVer) == GREATER_VER_1) {
		isIncluded = false;
		done = true;
	    } else if (VersionUtil.compareVersionParts(ver, maxVer) == LESSER_VER_1) {
		isIncluded = true;
		done = true;
	    } else if (VersionUtil.compareVersionParts(ver, maxVer) == BOTH_THE_SAME
		    && ((i + 1) == numOfSectionsToCompare)) {
		isIncluded = true;
		done = true;
	    }
	}
	log.traceExit(CLASSNAME, METHOD);
	return isIncluded;
    }

    /**
     * This method checks version against a list of versions. Example 1 >>>If
     * version passed is .1.63.4 array contains 1,63,4 and the split is based
     * on (.) Dot symbol. Example 2 >>If version passed is MyVer1.21 arrays
     * contains MyVer1,21 and the split is based on (.) dot symbol.
     * 
     * returns true if an entry of the list equals version, or is included
     * with wild card up to version.
     * 
     * @param version
     * @param verList
     * @return isVersionIncludedWithWildCard.
     */
    public static boolean isVersionIncludedWithWildCard(String version,
	    String[] verList) {
	final String METHOD = "isVersionIncludedWithWildCard(String,String[])";
	log.traceEntry(CLASSNAME, METHOD, new Object[] { version, verList });

	boolean isCompatible = false;

	for (int i = 0; i < verList.length; i++) {
	    // Each list entry is passed as the version and the given version as the maximum, so an
	    // entry is accepted when it equals version or its leading parts do not exceed it. An entry
	    // that fails validation gives 99 from compareVersion, which never equals 0.
	    if (VersionUtil.compareVersion(verList[i], version) == BOTH_THE_SAME
		    || VersionUtil.isVersionIncludedWithWildCard(verList[i],
			    version, version)) {
		isCompatible = true;
		break;
	    }
	}

	return isCompatible;
    }
    
}
