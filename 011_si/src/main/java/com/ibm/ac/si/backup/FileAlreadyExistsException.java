package com.ibm.ac.si.backup;

/**
 * The backup file already exists; it is not overwritten.
 */
public class FileAlreadyExistsException extends BackupFailedException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public FileAlreadyExistsException()
    {
        // No class, method, message or key is passed on; the exception type carries the
        // information.
        super();
    }
}
