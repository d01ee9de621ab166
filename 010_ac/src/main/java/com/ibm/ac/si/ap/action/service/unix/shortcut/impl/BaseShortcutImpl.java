/*
 * Base for shortcut files written into a directory, with subclasses supplying the file contents
 * through openShortcutDataStream. Creating a shortcut marks the file as used in the
 * ResourceSharingService, backs up an existing file through the PersistenceService before
 * overwriting, writes the new contents and records the resulting modification time. Deleting
 * releases the file and removes it only when no other user remains and it is unmodified or
 * deletion is forced; restoring replaces the file with its backup if one was stored. Backups are
 * keyed by the file's absolute path and modification times by that path prefixed with
 * "ModificationDate".
 */
package com.ibm.ac.si.ap.action.service.unix.shortcut.impl;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BooleanOverwriteManager;
import com.ibm.ac.si.ap.action.PersistenceServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseShortcutImpl
{
    /**
     * Copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";
     

    /**
     * Keeps modification-time keys apart from backup keys: for /usr/share/app.desktop the time is
     * stored under "ModificationDate/usr/share/app.desktop" while the backup uses the bare path.
     */
    private final String MODIFICATION_DATE_PREFIX = "ModificationDate";
    
    private static final String CLASSNAME = "BaseShortcutImpl";

    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    protected void createShortcutInDirectory
                (ActionContext context, File destDir, String destFile, BooleanOverwriteManager bom) 
        throws ActionException, ServiceException, IOException
    {
        String methodName = "createShortcutInDirectory(ActionContext, File, String, BooleanOverwriteManager)";
        log.traceEntry(CLASSNAME, methodName, new Object[] {context, destDir, destFile, bom});
        
        Objects.checkNull(destDir, "Destination directory cannot be null");
        Objects.checkNull(destFile, "Destination filename cannot be null");
        
        //if the destination dir does not exist, return
        if (!destDir.exists()) 
        {
            // A missing destination directory is not an error: the method returns before anything
            // is recorded or written.
            log.traceExit(CLASSNAME, methodName);
            return;
        }
        
        File outFile = new File(destDir, destFile);
        boolean fileExisted = outFile.exists();
        
        //add the file info to the shared resource list
        ResourceSharingService rss = (ResourceSharingService)context.getService(ResourceSharingService.class);
        // Usage is recorded before the overwrite decision, so the file counts as used even when
        // bom declines to write it, and a later deleteShortcutInDirectory releases it again
        // through releaseFile.
        rss.markFileUsed(outFile, fileExisted);
        
        //only write the file if the overwrite manager allows it
        if (bom.shouldWrite(fileExisted))
        {
            //if the file already existed, backup before overwriting
            if (fileExisted)
            {
                // The backup must precede writeFile, because opening the FileOutputStream
                // truncates the existing file.
                backupFile(context, outFile);    
            }
            //write the file
            writeFile(context, outFile);
            //store the modification date
            storeFileModificationDate(context, outFile);
        }
        
        log.traceExit(CLASSNAME, methodName);
    }
    
    protected void deleteShortcutInDirectory
                (ActionContext context, File dir, String file, boolean deleteIfModified) 
        throws ServiceException, IOException
    {
        String methodName = "deleteShortcutInDirectory(ActionContext, File, String, boolean)";
        log.traceEntry(CLASSNAME, methodName, new Object[] {context, dir, file, new Boolean(deleteIfModified)});
        
        // The file need not exist; its path alone serves as the key for the sharing service and
        // persistence lookups.
        File databusFile = new File(dir, file);
        
        ResourceSharingService rss = (ResourceSharingService)context.getService(ResourceSharingService.class);
        
        boolean noOtherUsers = rss.releaseFile(databusFile);
        
        //if no-one else is using the file, then delete it
        if (noOtherUsers)
        {      
            //only delete if asked to, or if the file has not been modified since installation
            if ((fileNotModifiedSinceInstall(context, databusFile)) || deleteIfModified)
            {
                // With no stored modification time the file counts as modified, so it is deleted
                // only when deleteIfModified is true.
                databusFile.delete();
            }
        }
        
        log.traceExit(CLASSNAME, methodName);
    }
    
    protected void restoreShortcutInDirectory
                (ActionContext context, File dir, String file) 
        throws IOException, ActionException, ServiceException
    {
        String methodName = "restoreShortcutInDirectory(ActionContext, File, String)";
        log.traceEntry(CLASSNAME, methodName, new Object[] {context, dir, file});
        
        File databusFile = new File(dir, file);
        
        PersistenceService ps =
            (PersistenceService)context.getService(PersistenceService.class);
        PersistenceServiceHelper psh = new PersistenceServiceHelper(ps);
        
        FileService fs = (FileService)context.getService(FileService.class);
        // The FileObject is taken before the file is deleted, so it describes the newly installed
        // file and is handed to restoreFile together with the FileService.
        FileObject newLastAccessed = fs.getFileObject(databusFile);
        
        //only restore backup if there is one
        if (psh.containsKey(databusFile.getAbsolutePath()))
        {
            //remove new file
            databusFile.delete();
            
            //retrieve old file if possible
            psh.restoreFile(databusFile.getAbsolutePath(), newLastAccessed, fs);
            
        }
        
        log.traceExit(CLASSNAME, methodName);
    }
    
    protected void backupFile(ActionContext context, File srcFile)
        throws ServiceException, IOException
    {
        String methodName = "backupFile(ActionContext, File)";
        log.traceEntry(CLASSNAME, methodName, context, srcFile);
        PersistenceService ps =
            (PersistenceService)context.getService(PersistenceService.class);
        PersistenceServiceHelper psh = new PersistenceServiceHelper(ps);
        
        FileService fs = (FileService)context.getService(FileService.class);
        FileObject lastAccessed = fs.getFileObject(srcFile);

        // The backup key is the absolute path, the same key restoreShortcutInDirectory later tests
        // with containsKey.
        psh.store(srcFile.getAbsolutePath(), lastAccessed, false);
        log.traceExit(CLASSNAME, methodName);
    }    
    
    protected void writeFile(ActionContext context, File outFile)
                    throws FileNotFoundException, ServiceException, IOException
    {
        String methodName = "writeFile(ActionContext, File)";
        log.traceEntry(CLASSNAME, methodName, context, outFile);
        OutputStream output = new FileOutputStream(outFile);
        // The output file is opened, and so created or truncated, before the subclass stream is
        // requested.
        InputStream javagui = openShortcutDataStream(context, outFile);
        //copy javagui data stream to output stream
        //true =close files
        Streams.copy(javagui, output, true);
        
        //store the modification date
        storeFileModificationDate(context, outFile);
        log.traceExit(CLASSNAME, methodName);
    }
    
    protected boolean fileNotModifiedSinceInstall(ActionContext context, File file) 
        throws ServiceException, IOException
    {
        String methodName = "fileNotModifiedSinceInstall(ActionContext, File)";
        log.traceEntry(CLASSNAME, methodName, context, file);
        PersistenceService ps =
            (PersistenceService)context.getService(PersistenceService.class);
        PersistenceServiceHelper psh = new PersistenceServiceHelper(ps);
        
        // Built the same way as in storeFileModificationDate, so both methods address the same
        // stored time.
        String fileTimeKey = MODIFICATION_DATE_PREFIX+file.getAbsolutePath();
        boolean result = false;
        
        //compare against the modification date stored when the file was written
        if (psh.containsKey(fileTimeKey))
        {
            long fileTime = psh.restoreLong(fileTimeKey);
            // Compares the current time stamp with the stored one: stored 1000 and current 1000
            // gives true, current 1500 gives false; a file that no longer exists reports 0 from
            // lastModified and so also gives true. Without a stored key the result stays false.
            result = 
                (file.lastModified() <= fileTime);
        }
        
        log.traceExit(CLASSNAME, methodName, new Boolean(result));
        return result;
    }
    
    protected void storeFileModificationDate(ActionContext context, File storeFile)
        throws ServiceException
    {
        String methodName = "storeFileModificationDate(ActionContext, File)";
        log.traceEntry(CLASSNAME, methodName, context, storeFile);
        PersistenceService ps =
            (PersistenceService)context.getService(PersistenceService.class);
        PersistenceServiceHelper psh = new PersistenceServiceHelper(ps);        
        
        String fileTimeKey = MODIFICATION_DATE_PREFIX+storeFile.getAbsolutePath();
        // Taken after the write completes, so later edits raise lastModified past this value and
        // fileNotModifiedSinceInstall turns false.
        long lastModified = storeFile.lastModified();
        psh.store(fileTimeKey, lastModified, false);
        log.traceExit(CLASSNAME, methodName);
    }
    
    /**
     * Subclasses return the shortcut contents for outFile; writeFile copies the whole stream and
     * closes it.
     */
    protected abstract InputStream openShortcutDataStream(ActionContext context, File outFile) 
        throws ServiceException, FileNotFoundException;
}
