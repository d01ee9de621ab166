package com.ibm.ac.si.backup;

/**
 * The backup file may not be read or written.
 */
public class BackupFilePermissionDeniedException extends BackupFailedException
{
    /**
     * Declares no constructor, so it has only the implicit no-argument constructor, with no
     * message or key.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
