/*
 * Wraps failures from backup, install, initialization, query and database-service calls in one
 * checked exception that keeps the original as its cause and tags it with a numeric cause code.
 * Each constructor accepts one specific exception type, reuses its message and fixes the code, so
 * callers branch on getExceptionCause() instead of on the wrapped type.
 */
package com.ibm.ci.sifacade.exception;

import com.ibm.ac.si.backup.BackupFailedException;
import com.ibm.ac.si.backup.BackupFileDoesNotExistException;
import com.ibm.ac.si.backup.BackupFileInvalidException;
import com.ibm.ac.si.backup.BackupFilePermissionDeniedException;
import com.ibm.ac.si.backup.BackupSINotInstalledException;
import com.ibm.ac.si.backup.FileAlreadyExistsException;
import com.ibm.ac.si.backup.InvalidFilePathException;
import com.ibm.ac.si.install.InstallInvalidPortException;
import com.ibm.ac.si.install.InstallUnauthorizedException;
import com.ibm.ac.si.service.ACSIServiceException;

/**
 * <p>
 * Title: SISystemException
 * </p>
 *
 */
public class SISystemException extends BaseException {

    /* Exception Causes  */
    public static final int BACKUP_FAILED = 0x1;

    /**
     * Cause codes are distinct single bits (0x1, 0x2, 0x4 up to 0x800), so a caller can test one
     * code against an OR-ed mask such as BACKUPFILE_NOT_FOUND | BACKUPFILE_INVALID, which is 0x6;
     * an exception carries exactly one of them.
     */
    public static final int BACKUPFILE_NOT_FOUND = 0x2;

    public static final int BACKUPFILE_INVALID = 0x4;

    public static final int BACKUPFILE_PERMISSION_DENIED = 0x8;

    public static final int SI_NOT_INSTALLED = 0x10;

    public static final int BACKUP_FILE_ALREADY_EXISTS = 0x20;

    public static final int BACKUP_INVALID_FILEPATH = 0x40;

    public static final int UNAUTHORIZED_INSTALL = 0x80;

    public static final int PORT_INVALID = 0x100;

    public static final int AUTHENTICATION_FAILED = 0x200;

    public static final int QUERY_FAILED = 0x400;

    public static final int DB_SERVICE_FAILED = 0x800;

    /**
     * Final and set exactly once by whichever constructor ran, so it never holds a combination of
     * bits.
     */
    private final int exceptionCause;

    // constructors
    public SISystemException(BackupFailedException bfe) {
        super(bfe.getMessage(), bfe);
        exceptionCause = BACKUP_FAILED;
    }

    public SISystemException(BackupFileDoesNotExistException bde) {
        super(bde.getMessage(), bde);
        exceptionCause = BACKUPFILE_NOT_FOUND;
    }

    public SISystemException(BackupFileInvalidException bfie) {
        super(bfie.getMessage(), bfie);
        exceptionCause = BACKUPFILE_INVALID;
    }

    public SISystemException(BackupFilePermissionDeniedException bpe) {
        super(bpe.getMessage(), bpe);
        exceptionCause = BACKUPFILE_PERMISSION_DENIED;
    }

    public SISystemException(BackupSINotInstalledException bne) {
        super(bne.getMessage(), bne);
        exceptionCause = SI_NOT_INSTALLED;
    }

    public SISystemException(FileAlreadyExistsException ffe) {
        super(ffe.getMessage(), ffe);
        exceptionCause = BACKUP_FILE_ALREADY_EXISTS;
    }

    public SISystemException(InvalidFilePathException ifpe) {
        super(ifpe.getMessage(), ifpe);
        exceptionCause = BACKUP_INVALID_FILEPATH;
    }

    public SISystemException(InstallUnauthorizedException iue) {
        super(iue.getMessage(), iue);
        exceptionCause = UNAUTHORIZED_INSTALL;
    }

    public SISystemException(InstallInvalidPortException ipe) {
        super(ipe.getMessage(), ipe);
        exceptionCause = PORT_INVALID;
    }

    /**
     * An initialization failure is reported under AUTHENTICATION_FAILED, not under a code named
     * after initialization.
     */
    public SISystemException(SI_InitException sie) {
        super(sie.getMessage(), sie);
        exceptionCause = AUTHENTICATION_FAILED;
    }

    public SISystemException(SIQueryException sqe) {
        super(sqe.getMessage(), sqe);
        exceptionCause = QUERY_FAILED;
    }

    /**
     * Database service failures, such as those raised while starting or stopping the database, map
     * to DB_SERVICE_FAILED.
     */
    public SISystemException(ACSIServiceException ae) {
        super(ae.getMessage(), ae);
        exceptionCause = DB_SERVICE_FAILED;
    }

    /**
     * Returns the cause of the exception as one of the SISystemException
     * constants.
     * 
     */
    public int getExceptionCause() {
        return exceptionCause;
    }

    /**
     * Overrides the stored message with the wrapped exception's current message. Every constructor
     * dereferences its argument to read the message, so a constructed instance always has a
     * non-null cause to delegate to.
     */
    public String getMessage() {
        return getCause().getMessage();
    }

}
