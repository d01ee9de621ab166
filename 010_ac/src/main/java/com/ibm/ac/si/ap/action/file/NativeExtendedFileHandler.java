/*
 * Implements ExtendedFileHandler by forwarding each call to a wrapped NativeFile. This provides
 * the ownership, permission, symlink, listing and file-system operations that the generic handler
 * lacks. Instance methods pass straight through to the wrapped file. getFileSystems and
 * isNativeFileFunctionalityAvailable instead call NativeFile's static methods, so they do not
 * depend on which file is wrapped. Results and IOExceptions from NativeFile reach the caller
 * unchanged, and symlink creation is the only place with added logic.
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.io.file.NativeFile;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;

public class NativeExtendedFileHandler implements ExtendedFileHandler {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * The handler's only state, set once by the constructor and not reassigned in this class. A
     * null file makes every instance-method call throw NullPointerException.
     */
    private NativeFile file;

    public NativeExtendedFileHandler(NativeFile file) {
        this.file = file;
    }

    /**
     * Reduces the target to its path string and delegates to the String overload. A null toFile
     * throws NullPointerException from getPath.
     */
    public boolean createSymlink(File toFile) throws IOException {
        return createSymlink(toFile.getPath());
    }

    /**
     * Passes this file's canonical path, not its raw path, as the first argument, so segments such
     * as "." or ".." are resolved before the static NativeFile call. toFile is passed exactly as
     * given. Resolving the canonical path can itself throw IOException before any link is
     * attempted.
     */
    public boolean createSymlink(String toFile) throws IOException {
        return NativeFile.createSymlink(file.getCanonicalPath(), toFile);
    }

    public boolean delete() throws IOException {
        return file.delete();
    }

    /**
     * Static lookup, so the result is the same whichever file this handler wraps.
     */
    public NativeFile[] getFileSystems() throws IOException {
        return NativeFile.getFileSystems();
    }

    public long getFileSystemSize() throws IOException {
        return file.getFileSystemSize();
    }

    public long getFreeSpace() throws IOException {
        return file.getFreeSpace();
    }

    public String getGroup() throws IOException {
        return file.getGroup();
    }

    public int getGroupPermissions() throws IOException {
        return file.getGroupPermissions();
    }

    public String getOwner() throws IOException {
        return file.getOwner();
    }

    public NativeFile getParentNativeFile() throws IOException {
        return file.getParentNativeFile();
    }

    public String getSymLinkLocation() throws IOException {
        return file.getSymLinkLocation();
    }

    public int getUserPermissions() throws IOException {
        return file.getUserPermissions();
    }

    public int getWorldPermissions() throws IOException {
        return file.getWorldPermissions();
    }

    public boolean isBrokenSymLink() throws IOException {
        return file.isBrokenSymLink();
    }

    public boolean isGID() throws IOException {
        return file.isGID();
    }

    public boolean isGroupExecutable() throws IOException {
        return file.isGroupExecutable();
    }

    public boolean isGroupReadable() throws IOException {
        return file.isGroupReadable();
    }

    public boolean isGroupWriteable() throws IOException {
        return file.isGroupWriteable();
    }

    /**
     * Also static: it reports whether NativeFile's native support is usable, independent of the
     * wrapped file.
     */
    public boolean isNativeFileFunctionalityAvailable() throws IOException {
        return NativeFile.isNativeFileFunctionalityAvailable();
    }

    public boolean isSticky() throws IOException {
        return file.isSticky();
    }

    public boolean isSymLink() throws IOException {
        return file.isSymLink();
    }

    public boolean isUID() throws IOException {
        return file.isUID();
    }

    public boolean isUserExecutable() throws IOException {
        return file.isUserExecutable();
    }

    public boolean isUserReadable() throws IOException {
        return file.isUserReadable();
    }

    public boolean isUserWriteable() throws IOException {
        return file.isUserWriteable();
    }

    public boolean isWorldExecutable() throws IOException {
        return file.isWorldExecutable();
    }

    public boolean isWorldReadable() throws IOException {
        return file.isWorldReadable();
    }

    public boolean isWorldWriteable() throws IOException {
        return file.isWorldWriteable();
    }

    public NativeFile[] listNativeFiles() throws IOException {
        return file.listNativeFiles();
    }

    /**
     * The compiler picks between the two filter overloads by the argument's static type, and each
     * forwards to the matching NativeFile overload. A bare null argument is ambiguous between them
     * and needs a cast.
     */
    public NativeFile[] listNativeFiles(FileFilter filter) throws IOException {
        return file.listNativeFiles(filter);
    }

    public NativeFile[] listNativeFiles(FilenameFilter filter) throws IOException {
        return file.listNativeFiles(filter);
    }

    /**
     * These setters return nothing, so the caller learns that a change failed only if NativeFile
     * throws an IOException.
     */
    public void setGID(boolean set) throws IOException {
        file.setGID(set);
    }

    public void setGroup(String group) throws IOException {
        file.setGroup(group);
    }

    public void setGroupPermissions(int perms) throws IOException {
        file.setGroupPermissions(perms);
    }

    public void setOwner(String owner) throws IOException {
        file.setOwner(owner);
    }

    public void setSticky(boolean set) throws IOException {
        file.setSticky(set);
    }

    public void setUID(boolean set) throws IOException {
        file.setUID(set);
    }

    public void setUserPermissions(int perms) throws IOException {
        file.setUserPermissions(perms);
    }

    public void setWorldPermissions(int perms) throws IOException {
        file.setWorldPermissions(perms);
    }
}
