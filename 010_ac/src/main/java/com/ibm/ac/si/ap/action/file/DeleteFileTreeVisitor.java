/*
 * Backs up and deletes the files and folders that a tree walk passes to it. Both accept methods
 * first call backupFile. When backup is enabled, backupFile reads a FileObject from the file
 * service and stores it in the persistence service, using the prefix plus the path as the key. A
 * file is then deleted only when deleteFiles is set. A folder is deleted whenever
 * SafeDirectoryList does not contain it.
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.PersistenceServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * This FileTreeVisitor is used to back up and delete files and directories. 
 * Logic for which takes place in acceptFile and acceptFolder.
 * 
 */
public class DeleteFileTreeVisitor implements FileTreeVisitor {
	
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    /**
     * @param deleteFiles
     * @param backupFiles
     */
    public DeleteFileTreeVisitor(boolean deleteFiles, boolean backupFiles,
            PersistenceService persistenceService, FileService fileService, String persistencePrefix) {
        super();
        final String METHOD = "DeleteFileTreeVisitor(boolean, boolean, PersistenceService, FileService, String)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {new Boolean(deleteFiles), new Boolean(backupFiles), persistenceService, fileService, persistencePrefix});
        this.deleteFiles = deleteFiles;
        this.backupFiles = backupFiles;
        store = persistenceService;
        this.fileService = fileService;
        this.persistencePrefix = persistencePrefix;
        // A null prefix becomes empty, because string concatenation in backupFile would otherwise
        // put the text "null" in front of every key.
        if (this.persistencePrefix == null) this.persistencePrefix = "";
        log.traceExit(CLASSNAME, METHOD);
    }
    /**
     * @see com.ibm.ac.si.ap.action.file.FileTreeVisitor#acceptFile(java.io.File)
     */
    public void acceptFile(File file) throws ServiceException, IOException {
        final String METHOD = "acceptFile(File)";
        log.traceEntry(CLASSNAME, METHOD, file);
        // Directories are refused here because acceptFolder handles them under the safe-list rule
        // rather than the deleteFiles flag.
        if (file.isDirectory())throw new IllegalArgumentException("File must not be a directory.");
        // The backup runs before the delete so the content is captured while the file still
        // exists.
        backupFile(file);
        
        if (deleteFiles) {
	         file.delete();
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * @see com.ibm.ac.si.ap.action.file.FileTreeVisitor#acceptFolder(java.io.File)
     */
    public void acceptFolder(File folder) throws ServiceException, IOException {
        final String METHOD = "acceptFolder(File)";
        log.traceEntry(CLASSNAME, METHOD, folder);
        if (!folder.isDirectory())throw new IllegalArgumentException("Folder must be a directory.");
        backupFile(folder);
        // Folder removal depends on the safe list, not on deleteFiles. File.delete removes only
        // empty directories, so a folder's contents must be accepted before the folder itself.
        if (!SafeDirectoryList.contains(folder)){
        	folder.delete();
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    private void backupFile(File file) throws ServiceException, IOException {
        final String METHOD = "backupFile(File)";
        log.traceEntry(CLASSNAME, METHOD, file);
        if (backupFiles) {
            PersistenceServiceHelper helper = new PersistenceServiceHelper(store);
            FileObject fileObject = fileService.getFileObject(file);
            // With prefix "bk/" and path "data/a.txt" the key is "bk/data/a.txt"; with no prefix
            // the key is the bare path.
            helper.store(persistencePrefix + file.getPath(), fileObject, true);
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    private boolean deleteFiles;

    private boolean backupFiles;
    private PersistenceService store;
    private FileService fileService;
    private String persistencePrefix;
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String CLASSNAME = "DeleteFileTreeVisitor";
}
