/*
 * Implements ExtendedFileHandler over a plain java.io.File with almost no native capability. Only
 * deletion does real work, by delegating to File.delete. Symlink creation and the
 * native-availability check both return false. Every ownership, permission, symlink, listing and
 * file-system query or setter throws an IOException. Callers can call
 * isNativeFileFunctionalityAvailable first to avoid those exceptions, because it answers false
 * here instead of throwing.
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.io.file.NativeFile;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;

public class GenericExtendedFileHandler implements ExtendedFileHandler {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Static logger shared by every instance and subclass, fetched once when the class loads using
     * the action logger id.
     */
    protected static final LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    /**
     * Computed per instance from getClass(), so a subclass instance holds its own runtime class
     * name, not this class's.
     */
    protected final String CLASSNAME = getClass().getName();
    /**
     * The wrapped file, set by the constructor. The field is protected and not final, so a
     * subclass can reassign it. Null is not checked, so delete throws NullPointerException when
     * the file is null.
     */
    protected File file;

    public GenericExtendedFileHandler(File file) {
        this.file = file;
    }

    /**
     * Converts the target to its path string and defers to the String overload, so it also returns
     * false. A null toFile throws NullPointerException from getPath before that happens.
     */
    public boolean createSymlink(File toFile) throws IOException {
        return createSymlink(toFile.getPath());
    }

    /**
     * Always returns false without touching the file system, which reports that no link was made
     * instead of throwing.
     */
    public boolean createSymlink(String toFile) throws IOException {
        return false;
    }

    /**
     * Returns File.delete's result as is, so a failed delete shows up as false and no IOException
     * is raised despite the signature.
     */
    public boolean delete() throws IOException {
        return file.delete();
    }

    /**
     * Like each remaining query and setter except isNativeFileFunctionalityAvailable, this throws
     * an IOException with no message. Callers must catch it or check availability first.
     */
    public NativeFile[] getFileSystems() throws IOException {
        throw new IOException();
    }

    public long getFileSystemSize() throws IOException {
        throw new IOException();
    }

    public long getFreeSpace() throws IOException {
        throw new IOException();
    }

    public String getGroup() throws IOException {
        throw new IOException();
    }

    public int getGroupPermissions() throws IOException {
        throw new IOException();
    }

    public String getOwner() throws IOException {
        throw new IOException();
    }

    public NativeFile getParentNativeFile() throws IOException {
        throw new IOException();
    }

    public String getSymLinkLocation() throws IOException {
        throw new IOException();
    }

    public int getUserPermissions() throws IOException {
        throw new IOException();
    }

    public int getWorldPermissions() throws IOException {
        throw new IOException();
    }

    public boolean isBrokenSymLink() throws IOException {
        throw new IOException();
    }

    public boolean isGID() throws IOException {
        throw new IOException();
    }

    public boolean isGroupExecutable() throws IOException {
        throw new IOException();
    }

    public boolean isGroupReadable() throws IOException {
        throw new IOException();
    }

    public boolean isGroupWriteable() throws IOException {
        throw new IOException();
    }

    /**
     * Returns false instead of throwing, which lets callers detect this handler's limits without
     * handling an exception.
     */
    public boolean isNativeFileFunctionalityAvailable() throws IOException {
        return false;
    }

    public boolean isSticky() throws IOException {
        throw new IOException();
    }

    public boolean isSymLink() throws IOException {
        throw new IOException();
    }

    public boolean isUID() throws IOException {
        throw new IOException();
    }

    public boolean isUserExecutable() throws IOException {
        throw new IOException();
    }

    public boolean isUserReadable() throws IOException {
        throw new IOException();
    }

    public boolean isUserWriteable() throws IOException {
        throw new IOException();
    }

    public boolean isWorldExecutable() throws IOException {
        throw new IOException();
    }

    public boolean isWorldReadable() throws IOException {
        throw new IOException();
    }

    public boolean isWorldWriteable() throws IOException {
        throw new IOException();
    }

    public NativeFile[] listNativeFiles() throws IOException {
        throw new IOException();
    }

    public NativeFile[] listNativeFiles(FileFilter filter) throws IOException {
        throw new IOException();
    }

    public NativeFile[] listNativeFiles(FilenameFilter filter)
            throws IOException {
        throw new IOException();
    }

    public void setGID(boolean set) throws IOException {
        throw new IOException();
    }

    public void setGroup(String group) throws IOException {
        throw new IOException();
    }

    public void setGroupPermissions(int perms) throws IOException {
        throw new IOException();
    }

    public void setOwner(String owner) throws IOException {
        throw new IOException();
    }

    public void setSticky(boolean set) throws IOException {
        throw new IOException();
    }

    public void setUID(boolean set) throws IOException {
        throw new IOException();
    }

    public void setUserPermissions(int perms) throws IOException {
        throw new IOException();
    }

    public void setWorldPermissions(int perms) throws IOException {
        throw new IOException();
    }
}
