package com.ibm.ac.si.backup;

/**
 * The backup file to restore from does not exist.
 */
public class BackupFileDoesNotExistException extends BackupFailedException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public BackupFileDoesNotExistException()
    {
        // No class, method, message or key is passed on; the exception type carries the
        // information.
        super();
    }
}
