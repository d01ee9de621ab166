package com.ibm.ac.si.backup;

import com.ibm.ac.si.nls.SIException;

/**
 * A backup or restore of the SI database failed. The message keys are resolved against the
 * DBUtilityCLIMsgs bundle.
 */
public class BackupFailedException extends SIException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    private static final String bundleName = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs";

    /**
     * For subclasses that carry no class, method, message or key.
     */
    protected BackupFailedException()
    {
    }

    public BackupFailedException(final Object errClass, final String errMethod,
            final String message, final String key)
    {
        super(errClass, errMethod, message, key);
    }

    public BackupFailedException(final Object errClass, final String errMethod,
            final Throwable err, final String key)
    {
        super(errClass, errMethod, err, key);
    }

    @Override
    protected String getBundleName()
    {
        // Subclasses inherit this method, so their keys resolve in DBUtilityCLIMsgs too unless
        // they override it.
        return bundleName;
    }
}
