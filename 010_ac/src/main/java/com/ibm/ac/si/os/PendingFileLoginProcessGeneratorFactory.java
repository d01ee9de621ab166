package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.basehost.ActionProcessorContext;

/**
 * Gives the generator of the process that completes a request's pending actions when the
 * user logs in.
 */
public class PendingFileLoginProcessGeneratorFactory {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * No such process is made on this runtime: when the request is next checked,
     * PendingFileProcessor does the pending file actions and OSUtil takes a restart since the
     * action was recorded for the login (see OSUtil), so the caller records the pending action
     * only.
     *
     * @param context the context of the request
     * @return null
     */
    public static PendingFileLoginProcessGenerator create(ActionProcessorContext context) {
        // Callers must check for null before calling create on the result.
        return null;
    }
}
