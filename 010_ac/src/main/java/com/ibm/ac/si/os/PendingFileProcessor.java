package com.ibm.ac.si.os;

import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;

/**
 * Tries once more to do the pending file actions: a locked file that was to be replaced by a
 * saved source file or deleted. A done action is marked complete; one that still fails uses up
 * one of its retries and is marked failed when none is left. The actions of a request that was
 * forced complete (marked .autoCleanup) are removed instead. Actions that wait for a restart or a
 * login are not done here (see OSUtil).
 */
public class PendingFileProcessor implements PendingFileConstants {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "PendingFileProcessor";
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPOINT_LOGGER_ID);

    /**
     * @param rt the runtime the request runs in
     */
    public PendingFileProcessor(SIRuntimeInternal rt) {
    }

    /**
     * Does the pending file actions that can be done now.
     *
     * @throws PendingActionDetectorException the pending actions cannot be read or updated
     */
    public void execute() throws PendingActionDetectorException {
        final String METHOD = "execute";
        try {
            for (Iterator it = new PendingFileActionIterator(); it.hasNext();) {
                Properties props = (Properties) it.next();
                File dir = new File(props.getProperty("propFileName")).getParentFile();
                // This is checked before state and type, so a forced-complete request's actions
                // are removed whatever their state, including restart and login waits.
                if (new File(dir, AUTO_CLEANUP).exists()) {
                    OSUtil.remove(props);
                    continue;
                }
                int type = Integer.parseInt(props.getProperty("actionType"));
                // Only types 0 to 2 are done here. Types 3 and 4 are settled in
                // OSUtil.getCurrentState.
                if (Integer.parseInt(props.getProperty("currentState")) != STATE_PENDING
                        || type > PENDING_DELETE_DIRECTORY) {
                    continue;
                }
                File dest = new File(props.getProperty("destFile"));
                try {
                    if (type == PENDING_REPLACE_FILE) {
                        Streams.copy(new FileInputStream(props.getProperty("srcFile")), new FileOutputStream(dest), true);
                    } else if (dest.exists() && !dest.delete()) {
                        throw new IOException("Cannot delete " + dest);
                    }
                    props.setProperty("currentState", String.valueOf(STATE_COMPLETE));
                } catch (IOException e) {
                    log.traceException(CLASSNAME, METHOD, e);
                    // Each failed try uses up one retry. Starting from 3, the third failure
                    // reaches 0 and marks the action failed; starting from 1 or less, the first
                    // failure does.
                    int retries = Integer.parseInt(props.getProperty("retriesRemaining")) - 1;
                    props.setProperty("retriesRemaining", String.valueOf(retries));
                    if (retries <= 0) {
                        props.setProperty("currentState", String.valueOf(STATE_FAILED));
                        props.setProperty("failure", e.toString());
                    }
                }
                // The file is written after every try, done or not, so the state and the retry
                // count carry over to the next run.
                OSUtil.store(props);
            }
        } catch (IOException e) {
            // An action file that cannot be read or written ends the run, and the actions after it
            // are not tried this time.
            throw new PendingActionDetectorException(e);
        }
    }
}
