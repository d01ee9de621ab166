/*
 * Filled field by field by FileCollectorHandler. toString renders the pair back as a one-entry
 * FileScanList document through MessageFormat, where an unset field appears as the text null.
 */
package com.ibm.ac.si.collector;

import java.text.MessageFormat;

/**
 * Holds the hash and referent of a single file scan result
 **/
public class FileCollectorResults {

    static final String COPYRIGHT_NOTICE             = "(C)Copyright Example Corp. 2003, 2005";

    private String hash;
    private String referent;

    /**
     * Placeholder 0 takes the hash and placeholder 1 the referent.
     */
    private static final String RESULT =
        "<FileScanList>" +
            "<FileScan>" +
                "<Hash>{0}</Hash>" +
                "<Referent>{1}</Referent>" +
            "</FileScan>" +
        "</FileScanList>";

    public FileCollectorResults() {
    }

    public String getHash() {
        return hash;
    }

    public String getReferent() {
        return referent;
    }
    
    public void setHash(String hash) {
        this.hash = hash;
    }
    
    public void setReferent(String referent) {
        this.referent = referent;
    }
    
    public String toString() {
        return MessageFormat.format(RESULT, new Object[] { getHash(), getReferent() });
    }
}
