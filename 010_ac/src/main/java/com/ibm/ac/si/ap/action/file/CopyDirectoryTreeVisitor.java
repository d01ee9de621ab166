package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.PolicyNotMetException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.ExpandingCopyUtil;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * This visitor is used to copy a directory tree.
 */
public class CopyDirectoryTreeVisitor extends AbstractCopyTreeVisitor implements
        FileTreeVisitor
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    private File sourceRootFolder;

    private File targetFolder;

    /**
     * Method to accept the file for processing.  
     * 
     * @param file the file to process
     * @throws ActionException
     * @throws ServiceException
     * @throws FileNotFoundException
     * @throws IOException
     * @see com.ibm.ac.si.ap.action.file.FileTreeVisitor#acceptFile(java.io.File)
     */
    public void acceptFile(File file) throws ActionException,
            ServiceException, FileNotFoundException, IOException
    {
        final String METHOD = "acceptFile(File)";
        LOG.traceEntry(CLASSNAME, METHOD, file);

        //Validate the arguments before processing.
        validateArguments(file);

        // The path under the target mirrors the file's path under the source root; e.g. root /src,
        // file /src/a/b.txt, target /out gives /out/a/b.txt.
        File newFile = createNewPath(file);

        // Sharing marks and the stored record are made before the overwrite decision, so they
        // apply even when the file itself is not rewritten.
        markFileAndParentsShared(targetFolder, newFile);

        //Store the newly created file with the resource sharing service
        storeFile(sourceRootFolder, newFile);
        
        // Parent directories must exist before the output stream opens, or the FileOutputStream
        // constructor fails.
        createDirectoriesWithShouldOverwrite(targetFolder, newFile.getParentFile());

        if (overwriteManager.shouldWrite(file, newFile))
        {
        	// backup existing file
        	if (newFile.exists() && backupPrefix != null) {
        		backup(newFile);
        	}

    		// Make sure the target no longer exists before doing the copy.
    		if (newFile.exists()){
    			// The delete result is not checked; if it fails, the FileOutputStream below
    			// truncates the existing file instead.
    			newFile.delete();
    		}
    		
            File srcFile = file.getCanonicalFile();
            // Both streams are closed by copyFiles only; the expanding branch passes them on and
            // does not close them here.
            FileInputStream in = new FileInputStream(srcFile);
            FileOutputStream out = new FileOutputStream(newFile);
            if (expandfs)
            {
                /*
                 * A failure to get the length of the source file is only
                 * traced; the copy proceeds with an unknown length.
                 */
                long inlen = -1;
                try
                {
                    inlen = file.length();
                }
                catch (Exception e)
                {
                    LOG
                            .trace2(
                                    CLASSNAME,
                                    METHOD,
                                    "Exception trying to get length of source file '"
                                            + file
                                            + "'. Copy will proceed. Exception =  "
                                            + e);
                }
                // An inlen of -1 reaches ExpandingCopyUtil when the length could not be read.
                ExpandingCopyUtil.expandingCopy(in, inlen, out, newFile, true);
            }
            else
            {
                if (LOG.isLogging(LogUtil.DEBUG_MAX))
                {
                    LOG.trace3(CLASSNAME, METHOD,
                            "Copy from src file " + srcFile + " to file "
                                    + newFile);
                }

                copyFiles(in, out);
            }
        }
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Method to accept the folder for processing
     * 
     * @param folder the folder
     * @throws ServiceException
     * @throws ActionException
     * @throws IOException
     * @see com.ibm.ac.si.ap.action.file.FileTreeVisitor#acceptFolder(java.io.File)
     */
    public void acceptFolder(File folder) throws ServiceException,
            ActionException, IOException
    {
        final String METHOD = "acceptFolder(File)";
        LOG.traceEntry(CLASSNAME, METHOD, folder);

        //Validate the arguments before processing
        validateArguments(folder);
        File newFolder = createNewPath(folder);

        //mark this folder and its parents as shared
        markFileAndParentsShared(targetFolder, newFolder);

        createDirectoriesWithShouldOverwrite(targetFolder, newFolder);

        LOG.traceExit(CLASSNAME, METHOD);
    }

    private void createDirectoriesWithShouldOverwrite(File rootLocation,
            File newFolder) throws ServiceException, PolicyNotMetException,
            IOException
    {
        final String METHOD = "createDirectories(File, File)";
        LOG.traceEntry(CLASSNAME, METHOD, rootLocation, newFolder);

        // A missing root is an error rather than something to create, since every created
        // directory must lie under it.
        if (!rootLocation.exists())
        {
            throw new FileNotFoundException(
                    "The root should exist: "
                            + rootLocation);
        }

        // Recursion stops at the root itself or at any path outside it, so only directories
        // strictly below the root are created.
        if (newFolder == null
                || !ResourceSharingServiceHelper.isParent(rootLocation,
                        newFolder))
        {
            LOG.traceExit(CLASSNAME, METHOD);
            return;
        }

        // Parents are handled first so each mkdir call has an existing parent; mkdir does not
        // create intermediate directories.
        createDirectoriesWithShouldOverwrite(rootLocation, newFolder
                .getParentFile());

        storeFile(rootLocation, newFolder);
        // The overwrite decision for a directory compares against the matching source directory
        // rather than the target alone.
        if (overwriteManager.shouldWrite(reconstructSourceFolder(
                sourceRootFolder, targetFolder, newFolder), newFolder))
        {
            newFolder.mkdir();
        }
        LOG.traceExit(CLASSNAME, METHOD);
    }

    private void copyFiles(FileInputStream input, FileOutputStream output)
            throws IOException
    {
        FileChannel srcChannel = null;
        FileChannel destChannel = null;
        try
        {
            srcChannel = input.getChannel();
            destChannel = output.getChannel();

            long size = srcChannel.size();
            long position = 0;
            // transferFrom may move fewer bytes than asked, so the loop repeats until the whole
            // source size is copied; an empty file copies nothing.
            while (size > 0)
            {
                long count = destChannel.transferFrom(srcChannel, position, size);
                position += count;
                size -= count;
            }
        }
        finally
        {
            // Both channels are set before any code that can throw inside the try, so they are
            // non-null here in normal use.
            destChannel.close();
            srcChannel.close();
        }
    }

    /*
     * Determines the source folder that corresponds to the given target
     * folder. This is needed to decide whether the target folder should be
     * written.
     */
    private File reconstructSourceFolder(File sourceFolderRoot,
            File targetFolderRoot, File targetFolder) throws IOException
    {
        final String METHOD = "reconstructSourceFolder(File, File, File)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[] { sourceFolderRoot,
                targetFolderRoot, targetFolder });
        String targetRootCanonical = targetFolderRoot.getCanonicalPath();
        String targetCanonical = targetFolder.getCanonicalPath();
        // Assumes the target lies under the target root; e.g. root /out and /out/a/b give the
        // relative part /a/b, appended to the source root.
        String targetRelative = targetCanonical.substring(targetRootCanonical
                .length());
        String sourceRootCanonical = sourceFolderRoot.getCanonicalPath();
        String sourceCanonical = sourceRootCanonical + targetRelative;
        File canonicalFile = new File(sourceCanonical);

        LOG.traceExit(CLASSNAME, METHOD, canonicalFile);
        return canonicalFile;
    }

    /**
     * This method sets the target folder
     * 
     * @param targetFolder the new target folder
     */
    public void setTargetFolder(File targetFolder)
    {
        final String METHOD = "setTargetFolder(File)";
        LOG.traceEntry(CLASSNAME, METHOD, targetFolder);
        this.targetFolder = targetFolder;
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This method sets the source root folder
     * 
     * @param rootFolder the source root folder
     */
    public void setSourceRootFolder(File rootFolder)
    {
        final String METHOD = "setSourceRootFolder(File)";
        LOG.traceEntry(CLASSNAME, METHOD, rootFolder);
        this.sourceRootFolder = rootFolder;
        LOG.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Calling this method with a true argument makes the copy operation use
     * ExpandingCopyUtil instead of a plain channel copy. 
     * 
     * @param expandfs
     */
    public void setExpandfs(boolean expandfs)
    {
        this.expandfs = expandfs;

    }

    /*
     * Creates a new path for the given file with respect to the target folder.
     */
    private File createNewPath(File file) throws IOException
    {
        final String METHOD = "createNewPath(File)";
        LOG.traceEntry(CLASSNAME, METHOD, file);

        ExtendedFileHandlerFactory
                .createExtendedFileHandler(file);

        File path = file.getAbsoluteFile();

        File rootPath = null;
        /*
         * validateArguments has already checked that the source root folder
         * is set.
         */
        rootPath = sourceRootFolder.getCanonicalFile();

        StringBuffer child = new StringBuffer();
        // Walks up from the file, prepending each name, until reaching a path whose canonical form
        // is the source root; a file outside the root walks to the filesystem top and keeps its full path.
        while (path != null && !rootPath.equals(path.getCanonicalFile()))
        {
            // The trailing separator is harmless for File and leaves a file path such as a/b.txt/
            // resolving to a/b.txt.
            child.insert(0, path.getName() + File.separator);
            path = path.getParentFile();
        }
        File newFile = new File(targetFolder, child.toString());

        LOG.traceExit(CLASSNAME, METHOD, newFile);
        return newFile;
    }

    /*
     * Just validate the basic assumptions about arguments.
     */
    private void validateArguments(File file)
    {
        final String METHOD = "validateArguments(File)";
        LOG.traceEntry(CLASSNAME, METHOD, file);
        Objects.checkNull(sourceRootFolder, "Root folder must be set");
        Objects.checkNull(targetFolder, "Target folder must be set");
        Objects.checkNull(file, "File must not be null");
        LOG.traceExit(CLASSNAME, METHOD);
    }

    private boolean expandfs = false;

    private static final String CLASSNAME = "CopyDirectoryTreeVisitor";
}
