/*
 * Writes archive entries beneath a destination folder resolved from path elements. For each entry,
 * acceptEntry joins the entry name to the destination and rejects any result that lies outside it.
 * It then marks the target and its parents as shared and creates the needed directories. For a
 * file, it records the target, asks the overwrite manager whether to write, backs up any existing
 * file and has the archive enumeration write the target.
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Extracts archive entries into a destination folder.
 */
public class FileVisitor extends AbstractCopyTreeVisitor
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    private File destinationFolder;

    private File rootFolder;

    private ActionContext aContext;

    public FileVisitor()
    {

        super();

    }

    /**
     * @param context
     * @param pathElements
     * @throws ActionException
     * @throws ServiceException
     */
    public FileVisitor(ActionContext context, PathElements pathElements)
            throws ActionException, ServiceException
    {

        final String METHOD = "FileVisitor(ActionContext context, PathElements)";
        LOG.traceEntry(CLASSNAME, METHOD, pathElements);
        // Root and destination start as the same folder, so the shared marking and the containment
        // check both measure paths from one place.
        rootFolder = pathElements.getResolvedFile(context);
        destinationFolder = rootFolder;
        aContext = context;
        LOG.traceExit(CLASSNAME, METHOD);

    }

    public void acceptEntry(ArchiveEnumeration archFile, ArchiveEntry entry)
            throws ActionException, FileNotFoundException, IOException, ServiceException
    {

        final String METHOD = "acceptEntry(ArchiveEnumeration, ArchiveEntry)";
        LOG.traceEntry(CLASSNAME, METHOD, archFile, entry);
        Objects.checkNull(archFile, "ArchiveEnumeration must not be null.");
        Objects.checkNull(entry, "ArchiveEntry must not be null.");
        Objects.checkNull(overwriteManager, "OverwriteManager must not be null.");

        File targetFile = new File(destinationFolder, entry.getName());
        // This runs before anything is marked or written, so an entry such as "../x" throws an
        // IOException with no side effects.
        checkInsideDestination(targetFile, entry.getName());
        
        // Mark the target and its parents as shared, relative to the
        // destination root.
        markFileAndParentsShared(rootFolder, targetFile);

        if (entry.isDirectory())
        {

            // Directory entries skip the overwrite manager; createTarget is always called after
            // their directories are made.
            createDirectories(rootFolder, targetFile);
            archFile.createTarget(targetFile, entry, aContext);
          
        }
        else
        {
            File parent = targetFile.getParentFile();
           
            // For the entry "a/b.txt" this creates destination/a, so the file's parent exists
            // before createTarget writes into it.
            createDirectories(rootFolder, parent);
            
            storeFile(rootFolder, targetFile);
            
            if (overwriteManager.shouldWrite(entry, targetFile)){
            	// back up an existing file
            	if(targetFile.exists() && backupPrefix != null) {
            		// A backup happens only when a write is approved, the target already exists
            		// and a backup prefix is set.
            		backup(targetFile);
            	}
            	
            	archFile.createTarget(targetFile, entry, aContext);
                
            }
        }
        LOG.traceExit(CLASSNAME, METHOD);

    }

    /*
     * Ensures that the resolved target lies within the destination folder.
     */
    private void checkInsideDestination(File targetFile, String entryName)
            throws IOException
    {
        // After the no-argument constructor the destination is null, and new File("") then
        // resolves to the current working directory.
        File base = (destinationFolder == null) ? new File("") : destinationFolder;
        String basePath = base.getCanonicalPath();
        String targetPath = targetFile.getCanonicalPath();
        // The trailing separator stops "/dest" from matching "/destination2/x". A base such as "/"
        // already ends with one, so no double separator is added.
        String prefix = basePath.endsWith(File.separator) ? basePath
                : basePath + File.separator;
        // The equality test accepts an entry that resolves to the destination itself, such as ".".
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix))
        {
            throw new IOException("Archive entry resolves outside the destination folder: "
                    + entryName);
        }
    }

    private static final String CLASSNAME = "FileVisitor";

}
