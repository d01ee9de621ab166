package com.ibm.ac.si.ap.service.completion.impl;

import com.ibm.ac.si.ap.service.completion.CompletionBlockService;
import com.ibm.ac.si.ap.service.completion.RuntimeProcessExecutionResults;
import com.ibm.ac.si.util.LogUtil;

/**
 * Keeps only the most recent results; each notification replaces the previous one.
 */
public class CompletionBlockServiceImpl implements CompletionBlockService {

    public CompletionBlockServiceImpl() {
    }

    //Service method that is used to notify the completion touchpoint of the action processor
    public void notifyTouchPoint(
        RuntimeProcessExecutionResults executionResults) {
        log.traceEntry(
            CLASSNAME,
            "notifyTouchPoint",
            new Object[] { executionResults });
        // Null is accepted and stored, after which getLastResults returns null.
        lastResults = executionResults;
    }

    //Returns the latest results posted through notifyTouchPoint
    public RuntimeProcessExecutionResults getLastResults() {
        // Returns null until notifyTouchPoint has been called.
        return lastResults;
    }

    private RuntimeProcessExecutionResults lastResults;

    //copyright notice
    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";

    // version id
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";

    private static final String CLASSNAME = "CompletionBlockServiceImpl"; 

    //log object               
    private static LogUtil log = LogUtil.getDefaultInstance("SV");
}
