package com.ibm.ac.si.backup;

/**
 * There is no installed SI to back up or restore.
 */
public class BackupSINotInstalledException extends BackupFailedException
{
    /**
     * Declares no constructor, so it has only the implicit no-argument constructor, with no
     * message or key.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
