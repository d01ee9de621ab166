package com.ibm.ac.si.os;

/**
 * Names and values of the pending file actions: an action a touchpoint could not finish at once
 * (a file that was locked, or a request that waits for a restart or a login) is kept as a
 * PendingFile.properties file in a folder of its own under
 * &lt;acu.persistSVCRepos&gt;/pendingFileActions, until it is done, fails or is cancelled.
 */
public interface PendingFileConstants {

    /** The folder under the persistence repository that holds one folder a pending action. */
    public static final String PENDING_FILE_ACTIONS = "pendingFileActions";

    /** The properties file of a pending action in its folder. */
    public static final String PENDING_FILE_PROPERTIES = "PendingFile.properties";

    /** The mark of a pending action whose request was forced complete: it is removed, not done. */
    public static final String AUTO_CLEANUP = ".autoCleanup";

    /** actionType: the locked destination file is replaced by the saved source file. */
    public static final int PENDING_REPLACE_FILE = 0;

    /** actionType: the locked destination file is deleted. */
    public static final int PENDING_DELETE_FILE = 1;

    /** actionType: the locked destination directory is deleted. */
    public static final int PENDING_DELETE_DIRECTORY = 2;

    /** actionType: the request waits for a login of the user. */
    public static final int PENDING_LOGIN = 3;

    /** actionType: the request waits for a restart of the system. */
    public static final int PENDING_RESTART = 4;

    /** currentState: the action is done. */
    public static final int STATE_COMPLETE = 0;

    /** currentState: the action failed and is not tried again. */
    public static final int STATE_FAILED = 1;

    /** currentState: the action is still to be done. */
    public static final int STATE_PENDING = 2;
}
