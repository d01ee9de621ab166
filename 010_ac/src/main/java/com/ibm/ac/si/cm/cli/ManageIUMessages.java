/*
 * Holds fixed English texts for error keys, filled once by a static initializer; getMessage
 * returns the text for a key with a four-space indent. Each public constant serves as the map key
 * and, because its value equals its name, also as the readable fallback that getMessage returns
 * when a key has no text. A new message needs both a constant and a matching put in the static
 * block.
 */
package com.ibm.ac.si.cm.cli;

import java.util.HashMap;
import java.util.Map;

/**
 * Get messages for the Manage IU program
 */
public class ManageIUMessages {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005"; //$NON-NLS-1$

    /**
     * Keys for errorMsgs; each string value equals the constant's name, so a missing entry still
     * prints something recognizable.
     */
    public static final String ROOTIU_NULL = "ROOTIU_NULL";
    public static final String CONFIGUREOP_NOTSUPPORTED = "CONFIGUREOP_NOTSUPPORTED";
    public static final String VERIFYOP_NOTSUPPORTED = "VERIFYOP_NOTSUPPORTED";
    public static final String REPAIROP_NOTSUPPORTED = "REPAIROP_NOTSUPPORTED";
    public static final String UNDOOP_NOTSUPPORTED = "UNDOOP_NOTSUPPORTED";
    public static final String RESPONSEFILE_NOTFOUND = "RESPONSEFILE_NOTFOUND";
    public static final String RESPONSEFILE_READERROR = "RESPONSEFILE_READERROR";
    public static final String CHANGEMANAGER_ERROR = "CHANGEMANAGER_ERROR";
    public static final String ROOTIUINSTANCE_NOTLOCATED = "ROOTIUINSTANCE_NOTLOCATED";
    public static final String MULTIPLEEXISTINGROOTIU_NOTSUPPORTED = "MULTIPLEEXISTINGROOTIU_NOTSUPPORTED";
    public static final String LISTFIXINSTANCEBYNAME_TIMEDOUT = "LISTFIXINSTANCEBYNAME_TIMEDOUT";
    public static final String LISTFIXINSTANCEBYNAME_ERROR = "LISTFIXINSTANCEBYNAME_ERROR";
    public static final String CHECKTOPOLOGY_ERROR = "CHECKTOPOLOGY_ERROR";
    public static final String CMOP_INVALID = "CMOP_INVALID";
    public static final String USAGE_ERROR = "USAGE_ERROR";
    public static final String REQUIREMENTS_NOTMET = "REQUIREMENTS_NOTMET";
    public static final String ROOTVERSION_MISSING = "ROOTVERSION_MISSING";
    public static final String ROOTINSTANCE_MISSING = "ROOTINSTANCE_MISSING";
    public static final String IUDD_INVALID = "IUDD_INVALID";
    public static final String REQUIREDBASECHECK_ERROR = "REQUIREDBASECHECK_ERROR";
    public static final String NULL_IUINSTANCE_FOR_UPDATE_ERROR = "NULL_IUINSTANCE_FOR_UPDATE_ERROR";
    public static final String NULL_IUINSTANCE_FOR_CONFIGURE_ERROR = "NULL_IUINSTANCE_FOR_CONFIGURE_ERROR";
    public static final String UNABLE_TO_RESOLVE_ROOT_TARGET = "UNABLE_TO_RESOLVE_ROOT_TARGET";
    public static final String REQUIRED_BASE_CHECK_FAILED = "REQUIRED_BASE_CHECK_FAILED";
    public static final String TARGET_INSTANCE_FOR_UNDO_NOT_FOUND = "TARGET_INSTANCE_FOR_UNDO_NOT_FOUND";
    public static final String INTEGRITY_VIOLATION = "INTEGRITY_VIOLATION";
    

	/**
	 * Prefixed to every returned string, fallbacks included.
	 */
	private static final String DEFAULT_INDENT = "    ";

	/**
	 * Written only during class initialization and only read after that. 25 is just the starting
	 * capacity; the block below puts 26 entries, and HashMap grows as needed.
	 */
	private static Map errorMsgs = new HashMap(25);

	static {
		// Each put pairs one key with one text; a second put for the same key would replace the
		// earlier text. Most texts begin with 'Exception:', but the last three entries do not.
		errorMsgs.put(ROOTIU_NULL, "Exception: RootIU from IUDD is null");
		errorMsgs.put(CONFIGUREOP_NOTSUPPORTED, "Exception: Configure operation is not currently supported");
		errorMsgs.put(VERIFYOP_NOTSUPPORTED, "Exception: Verify operation is not currently supported");
		errorMsgs.put(REPAIROP_NOTSUPPORTED, "Exception: Repair operation is not currently supported");
        errorMsgs.put(UNDOOP_NOTSUPPORTED, "Exception: Undo operation is not currently supported");
		errorMsgs.put(RESPONSEFILE_NOTFOUND, "Exception: Response file not found");
		errorMsgs.put(RESPONSEFILE_READERROR, "Exception: Error reading the response file");
		errorMsgs.put(CHANGEMANAGER_ERROR, "Exception: Error detected in change method");
		errorMsgs.put(ROOTIUINSTANCE_NOTLOCATED, "Exception: Unable to locate RootIU instance");
		errorMsgs.put(MULTIPLEEXISTINGROOTIU_NOTSUPPORTED,
				"Exception: Only 1 existing RootIU instance supported");
		errorMsgs.put(LISTFIXINSTANCEBYNAME_TIMEDOUT,
                "Exception: Timed out on a call to listFixInstanceDataByName");
		errorMsgs.put(LISTFIXINSTANCEBYNAME_ERROR,
                "Exception: Unexpected error while retrieving list of Fix instances by name");
		errorMsgs.put(CHECKTOPOLOGY_ERROR,
                "Exception: Error while checking topology");
        errorMsgs.put(CMOP_INVALID,
                "Exception: Invalid change manager operation");
        errorMsgs.put(USAGE_ERROR,
                "Exception: Usage error. Run 'manageIU -?' to see the full usage");
        errorMsgs.put(REQUIREMENTS_NOTMET,
                "Exception: Requirements for the operation were not met");
        errorMsgs.put(ROOTVERSION_MISSING,
                "Exception: Client Failure, Root version is missing");
        errorMsgs.put(ROOTINSTANCE_MISSING,
                "Exception: Could not locate the specific root instance");
        errorMsgs.put(IUDD_INVALID,
                "Exception: Deployment Descriptor is invalid.  Please run validateIUDD for more details.");
        errorMsgs.put(REQUIREDBASECHECK_ERROR,
                "Exception: Unexpected error while retrieving list of Software instances using requiredBaseCheck");
        errorMsgs.put(NULL_IUINSTANCE_FOR_UPDATE_ERROR,
                "Exception: Unable to find the IU instance to update");
        errorMsgs.put(NULL_IUINSTANCE_FOR_CONFIGURE_ERROR,
                "Exception: Unable to find the IU instance to configure");
        errorMsgs.put(UNABLE_TO_RESOLVE_ROOT_TARGET,
                "Exception:  No valid hosting environment was found for the target of the root IU");                
        // REQUIREDBASECHECK_ERROR and REQUIRED_BASE_CHECK_FAILED are different keys with different
        // texts, so callers must pick the exact constant.
        errorMsgs.put(REQUIRED_BASE_CHECK_FAILED,
                "There was a problem executing requiredBaseCheck()");
        errorMsgs.put(TARGET_INSTANCE_FOR_UNDO_NOT_FOUND,
                "The target instance for the undo operation could not be found.");
        errorMsgs.put(INTEGRITY_VIOLATION,
                "The operation cannot proceed due to an integrity violation");

	}

	public static String getMessage(String key) {

		// HashMap accepts a null key, so getMessage(null) finds nothing, falls back to the key and
		// produces '    null' through string concatenation.
		String msg = (String) errorMsgs.get(key);
		if (msg == null) {
			// Unknown keys come back as themselves; for example, getMessage("FOO") returns '
			// FOO'.
			msg = key;
		}

		// For example, getMessage(ROOTIU_NULL) returns '    Exception: RootIU from IUDD is null'.
		return DEFAULT_INDENT + msg;
	}

}
