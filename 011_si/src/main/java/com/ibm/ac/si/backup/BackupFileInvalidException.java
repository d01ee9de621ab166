package com.ibm.ac.si.backup;

/**
 * The backup file is not given or is no backup file.
 */
public class BackupFileInvalidException extends BackupFailedException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public BackupFileInvalidException()
    {
        // No class, method, message or key is passed on; the exception type carries the
        // information.
        super();
    }
}
