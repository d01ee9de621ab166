package com.ibm.ac.si.backup;

/**
 * The backup file cannot be written at the given path.
 */
public class InvalidFilePathException extends BackupFailedException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public InvalidFilePathException(final Object errClass, final String errMethod,
            final String message, final String key)
    {
        // Unlike most backup exceptions here, this one carries the caller's class, method, message
        // and key.
        super(errClass, errMethod, message, key);
    }
}
