package com.ibm.ac.si.ap.service.completion;

/**
 * Receives the outcome of an executed process at the completion touchpoint.
 */
public interface CompletionBlockService {
    
    //Service method that is used to notify the completion touchpoint of the action processor
    public abstract void notifyTouchPoint(RuntimeProcessExecutionResults executionResults);

    
    //copyright notice
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";
    // version id
    static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
}
