/*
 * Describes one file-system entry, whether a file, a directory or a link, by its path, and the
 * entry need not exist yet. Callers can query names, parents, children, link targets and
 * existence, create directories, files or links, delete the entry, and open read or write streams.
 * In the implementations shown, related entries such as parents, children and link targets are
 * obtained as further FileObjects through a FileService.
 */
package com.ibm.ac.si.ap.service.file;

import com.ibm.ac.si.ap.action.FileAlreadyExistsException;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileObject {
    final static  String COPYRIGHT_NOTICE=
        "(C)Copyright IBM Corp. 2003, 2005";

    public abstract String getName();

    public abstract FileObject getParent();

    public abstract String getAbsolutePath();
    
    public abstract String getPath();

    public abstract boolean isDirectory();

    public abstract FileObject[] getChildren();

    public abstract boolean isLink();

    /**
     * Returns the entry a link points to. The shown implementation answers null for an entry that
     * is not a link.
     */
    public abstract FileObject getTarget() throws IOException,
            ServiceException;

    public abstract String getTargetPath() throws IOException,
            ServiceException;
    
    public long getSize();

    public abstract boolean exists();

    public abstract void createDirectory() throws FileAlreadyExistsException,
            FileNotFoundException, IOException;

    /**
     * Creates this directory together with any missing parents. Links
     * along the way are followed to their targets.
     * 
     * @throws FileAlreadyExistsException
     * @throws ServiceException
     * @throws IOException
     */
    public void createDirectories() throws FileAlreadyExistsException,
            IOException, ServiceException;

    public abstract void createFile() throws FileAlreadyExistsException,
            IOException;

    public void createLink(FileObject target, boolean soft) throws FileAlreadyExistsException,
        IOException, ServiceException;
    
    /**
     * The shown implementation judges success by checking existence afterwards and raises
     * DeleteFileObjectFailedException while the entry is still there.
     */
    public void delete() throws IOException, DeleteFileObjectFailedException;

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract InputStream openReadStream() throws IOException;

    public abstract OutputStream openWriteStream() throws IOException;

    public abstract OutputStream openWriteStream(boolean append) throws IOException;
}
