package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.service.file.FileObject;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * This Static List of "safe directories" is a helper class to determine if
 * the directory/file in question is a system specific directory/file
 * NB:  there is currently no decent environment variable parser here, so you have to watch out for "paths with spaces".
 * 
 *  
 */
public class SafeDirectoryList {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Must stay above the other static fields; its constructor runs during class initialization
	 * and fills dirList and dirListString.
	 */
	private static final SafeDirectoryList INSTANCE = new SafeDirectoryList();

    private static final String envPropertyName = "SAFE_DIRS";

    // No initializers on the two fields below: the INSTANCE constructor above fills them during class initialization.
    private static ArrayList dirList;

    /**
     * Holds the normalized property value, compared case-insensitively in rebuildList to detect a
     * change.
     */
    private static String dirListString;  // the string that dirList was built out of, for caching/reloading

    private SafeDirectoryList() {
        dirList = new ArrayList();
        initList();
    }
    
	/**
	 * Does the passed in 'file' object exist in this List of 'safe
	 * directories' ?
	 * 
	 * @param file
	 * @return true if the file is a safe directory
	 */
	public static boolean contains(FileObject file) {
		// The path is normalized to forward slashes and trimmed before comparison, so
		// "C:\\Windows" matches "c:/windows".
		return SafeDirectoryList.contains(normalizePath(file.getAbsolutePath()).trim());
	}

	/**
	 * Does the passed in bare 'java.io.File' object exist in this List of 'safe
	 * directories' ?
	 * 
	 * @param file
	 * @return true if the file is a safe directory
	 */
	public static boolean contains(File file) {
		return SafeDirectoryList.contains(normalizePath(file.getAbsolutePath()).trim());
	}

	/**
	 * Is the path in question a 'Safe Directory'?
	 * NB:  this list is reloaded every time if the sys property changes.
	 * 
	 * @param str
	 * @return true if the path is a drive root, "/" or in the list
	 */
	private static boolean contains(String str) {

        // check the list to see if it has changed
        rebuildList();
        
		// check for Drives Roots - ie. "c:\"
		if (str.endsWith(":/") || str.endsWith(":") || str.equalsIgnoreCase("/")) { 
			return true;
		} else {
			for (int i = 0; i < dirList.size(); i++) {
				// Comparison ignores case, and entries hold the normalized form.
				if (((String) dirList.get(i)).compareToIgnoreCase(str) == 0) {
					return true;
				}
			}
		}
		return false;
	}

    /**
     * Initialize the list based on the environment, or a if none found, by means of a canned list.
     */
    private static void initList() {
        // If no SAFE_DIRS property is set, a default list is written to it, so later calls read it
        // back from the system property.
        if (SafeDirectoryList.getSafeDirEnv() == null) {

            // set up a generic unix and windows list of data
            SafeDirectoryList.dirListString = "/opt;/var;/bin;/usr/bin;/sadm;/mnt;/proc;/dev;/etc;/sbin;/tmp;/usr;c:/program files;c:/documents and settings;c:/windows;c:/winnt";

            // This changes a process-wide system property visible to all other code.
            System.setProperty(envPropertyName, SafeDirectoryList.dirListString);
        }
        
        // add the good stuff
        SafeDirectoryList.buildListFromEnvironment();        
        
    }

    /**
     * Call this method to reload the static SafeList from the environment, 
     * only if it has changed.
     */
    public static void rebuildList() {
        String newList = SafeDirectoryList.getSafeDirEnv();
        if (newList == null)
            return;

        String newListNorm = normalizePath(newList);
        // A null result returns early above, so dirListString is always non-null here.
        if (dirListString.equalsIgnoreCase(newListNorm)) {
            // no rebuild necessary
            return;
        }
        dirList.clear();
        dirListString = newListNorm;
        buildListFromEnvironment();
        return;
    }

	/**
	 * addEntry is called by buildListFromEnvironment to add a string entry to the list
	 * @param path
	 */
	private static void addEntry(String path) {
		dirList.add(path);
	}

	/**
	 * Reads the system properties for the SAFE_DIRS string directory lists
	 * and loads each entry into this list
	 * @return success of build of list
	 */
	private static boolean buildListFromEnvironment() {

        String safeList = getSafeDirEnv();
		if (safeList == null) {
			return false;
		}
		// an empty list clears all entries
        if (safeList.length() == 0) {
            dirList.clear();
            dirListString = safeList;
            return true;
        }
		
		dirListString = normalizePath(safeList);
        // pull the safe list and traverse it.  stopTokens are ;"
        // add each clause to the dirList
		StringTokenizer lst = new StringTokenizer(dirListString, ";\"");
		while(lst.hasMoreTokens()) {
			String s = lst.nextToken();
            // ignore any tokens with only whitespace
            if (s.trim().length() > 0) {
                addEntry(s);
            }
		}
		return true;
		
	}

    /**
     * get Environment Property for the SAFE_DIRS
     * 
     * @return String system property contents  or null if doesn't exist or security exception
     */
    private static String getSafeDirEnv() {
        String result = null;
        try {
            // A missing property makes trim throw NullPointerException, which is mapped to null
            // below.
            result = System.getProperty(envPropertyName).trim();
        } catch (java.lang.IllegalArgumentException illex) {
            result = "";
        } catch (java.lang.NullPointerException nullex) {
            result = null;
        } catch (java.lang.SecurityException secex) {
            // reading the property is not permitted; return null without any alert
        }
        return result;
    }
    
	/**
	 * Normalize the input path into a standard string with only forward slashes
	 * and with ".", ".." and duplicate slashes resolved.
	 * @param path
	 *            the path to normalize
	 * @return normalized string version of this file path
	 */
	private static String normalizePath(String path) {
		String result = path.replace('\\', '/');
		int index = 0;

		/* clear trailing ".." */
		if (result.endsWith("..")) {
			// Drops the last two segments: "/a/b/c/.." becomes "/a/b".
			result = normalizePath(result.substring(0, result.lastIndexOf("/", result.length() - 4)));
		}
		/* clear trailing "." */
		if (result.endsWith(".")) {
			result = normalizePath(result.substring(0, result.length() - 1));
		}

		/* clear embeded "/./" */
		if ((index = result.indexOf("/./")) != -1) {
			// Keeps one slash: "/a/./b" becomes "/a/b".
			result = normalizePath(result.substring(0, index) + result.substring(index + 2));
		}
		
		/* clear dupes "//" */
		if ((index = result.indexOf("//")) != -1) {
			result = normalizePath(result.substring(0, index) + result.substring(index + 1));
		}

		/* clear internal ".." replacements */
		if ((result.indexOf("/../")) != -1) {
			StringTokenizer st = new StringTokenizer(result, "/", true);

			String res = "";
			while (st.hasMoreTokens()) {
				String s = st.nextToken();
				if (s.equalsIgnoreCase("..")) {
					// Removes the previous segment: "/a/b/../c" becomes "/a/c".
					res = res.substring(0, res.lastIndexOf("/", res.length() - 2));
				} else {
					res = res + s;
				}
			}
			return normalizePath(res);
		}
		return result;
	}

	
} // SafeDirectoryList class
