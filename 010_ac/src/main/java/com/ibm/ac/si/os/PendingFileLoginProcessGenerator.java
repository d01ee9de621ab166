package com.ibm.ac.si.os;

/**
 * Makes the process that completes a request's pending actions at the next login.
 */
public interface PendingFileLoginProcessGenerator {

    /**
     * Interface constants are implicitly public static final.
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Makes the process.
     *
     * @throws PendingFileLoginProcessException the process cannot be made
     */
    public void create() throws PendingFileLoginProcessException;
}
