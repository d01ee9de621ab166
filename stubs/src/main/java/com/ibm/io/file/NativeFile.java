/*
 * Stand-in for NativeFile of the native file access library com.ibm.io.file (not on Maven Central),
 * written for this project from its callers: owner, group, permission bits and symbolic links of a
 * file, through java.nio.file (the "unix" attribute view).
 */
package com.ibm.io.file;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A file with its native attributes. Permissions are octal digits: read 4, write 2, execute 1.
 */
public class NativeFile extends File
{
    private static final long serialVersionUID = 1L;

    private static final int SET_UID = 04000;
    private static final int SET_GID = 02000;
    private static final int STICKY = 01000;
    private static final LinkOption NOFOLLOW = LinkOption.NOFOLLOW_LINKS;

    public NativeFile(String path)
    {
        super(path);
    }

    public NativeFile(File file)
    {
        super(file.getPath());
    }

    /**
     * Whether this platform gives the native attributes of files.
     */
    public static boolean isNativeFileFunctionalityAvailable()
    {
        return FileSystems.getDefault().supportedFileAttributeViews().contains("unix");
    }

    /**
     * Makes link a symbolic link to target, replacing what stood at link.
     */
    public static boolean createSymlink(String target, String link) throws IOException
    {
        Path linkPath = Paths.get(link);
        Files.deleteIfExists(linkPath);
        Files.createSymbolicLink(linkPath, Paths.get(target));
        return true;
    }

    /**
     * The file systems of this machine, by name.
     */
    public static NativeFile[] getFileSystems() throws IOException
    {
        List result = new ArrayList();
        for (Iterator it = FileSystems.getDefault().getFileStores().iterator(); it.hasNext();)
            result.add(new NativeFile(((FileStore) it.next()).name()));
        return (NativeFile[]) result.toArray(new NativeFile[result.size()]);
    }

    public long getFileSystemSize() throws IOException
    {
        return Files.getFileStore(toPath()).getTotalSpace();
    }

    public String getOwner() throws IOException
    {
        return attributes().owner().getName();
    }

    public String getGroup() throws IOException
    {
        return attributes().group().getName();
    }

    public void setOwner(String owner) throws IOException
    {
        Files.setOwner(toPath(), lookup().lookupPrincipalByName(owner));
    }

    public void setGroup(String group) throws IOException
    {
        GroupPrincipal principal = lookup().lookupPrincipalByGroupName(group);
        Files.getFileAttributeView(toPath(), PosixFileAttributeView.class, NOFOLLOW).setGroup(principal);
    }

    public int getUserPermissions() throws IOException
    {
        return (getMode() >> 6) & 7;
    }

    public int getGroupPermissions() throws IOException
    {
        return (getMode() >> 3) & 7;
    }

    public int getWorldPermissions() throws IOException
    {
        return getMode() & 7;
    }

    public void setUserPermissions(int perms) throws IOException
    {
        setMode((getMode() & ~0700) | ((perms & 7) << 6));
    }

    public void setGroupPermissions(int perms) throws IOException
    {
        setMode((getMode() & ~070) | ((perms & 7) << 3));
    }

    public void setWorldPermissions(int perms) throws IOException
    {
        setMode((getMode() & ~07) | (perms & 7));
    }

    public boolean isUserReadable() throws IOException
    {
        return (getUserPermissions() & 4) != 0;
    }

    public boolean isUserWriteable() throws IOException
    {
        return (getUserPermissions() & 2) != 0;
    }

    public boolean isUserExecutable() throws IOException
    {
        return (getUserPermissions() & 1) != 0;
    }

    public boolean isGroupReadable() throws IOException
    {
        return (getGroupPermissions() & 4) != 0;
    }

    public boolean isGroupWriteable() throws IOException
    {
        return (getGroupPermissions() & 2) != 0;
    }

    public boolean isGroupExecutable() throws IOException
    {
        return (getGroupPermissions() & 1) != 0;
    }

    public boolean isWorldReadable() throws IOException
    {
        return (getWorldPermissions() & 4) != 0;
    }

    public boolean isWorldWriteable() throws IOException
    {
        return (getWorldPermissions() & 2) != 0;
    }

    public boolean isWorldExecutable() throws IOException
    {
        return (getWorldPermissions() & 1) != 0;
    }

    public boolean isUID() throws IOException
    {
        return (getMode() & SET_UID) != 0;
    }

    public boolean isGID() throws IOException
    {
        return (getMode() & SET_GID) != 0;
    }

    public boolean isSticky() throws IOException
    {
        return (getMode() & STICKY) != 0;
    }

    public void setUID(boolean set) throws IOException
    {
        setBit(SET_UID, set);
    }

    public void setGID(boolean set) throws IOException
    {
        setBit(SET_GID, set);
    }

    public void setSticky(boolean set) throws IOException
    {
        setBit(STICKY, set);
    }

    public boolean isSymLink() throws IOException
    {
        return Files.isSymbolicLink(toPath());
    }

    /**
     * A symbolic link whose target does not exist.
     */
    public boolean isBrokenSymLink() throws IOException
    {
        return isSymLink() && !Files.exists(toPath());
    }

    /**
     * The target of this symbolic link, or null when this is no link.
     */
    public String getSymLinkLocation() throws IOException
    {
        return isSymLink() ? Files.readSymbolicLink(toPath()).toString() : null;
    }

    public NativeFile getParentNativeFile() throws IOException
    {
        File parent = getParentFile();
        return parent == null ? null : new NativeFile(parent);
    }

    public NativeFile[] listNativeFiles() throws IOException
    {
        return toNativeFiles(listFiles());
    }

    public NativeFile[] listNativeFiles(FileFilter filter) throws IOException
    {
        return toNativeFiles(listFiles(filter));
    }

    public NativeFile[] listNativeFiles(FilenameFilter filter) throws IOException
    {
        return toNativeFiles(listFiles(filter));
    }

    private static NativeFile[] toNativeFiles(File[] files)
    {
        if (files == null)
            return null;
        NativeFile[] result = new NativeFile[files.length];
        for (int i = 0; i < files.length; i++)
            result[i] = new NativeFile(files[i]);
        return result;
    }

    private PosixFileAttributes attributes() throws IOException
    {
        return Files.readAttributes(toPath(), PosixFileAttributes.class, NOFOLLOW);
    }

    private UserPrincipalLookupService lookup()
    {
        return toPath().getFileSystem().getUserPrincipalLookupService();
    }

    private int getMode() throws IOException
    {
        return ((Integer) Files.getAttribute(toPath(), "unix:mode", NOFOLLOW)).intValue();
    }

    private void setMode(int mode) throws IOException
    {
        Files.setAttribute(toPath(), "unix:mode", Integer.valueOf(mode & 07777));
    }

    private void setBit(int bit, boolean set) throws IOException
    {
        int mode = getMode();
        setMode(set ? mode | bit : mode & ~bit);
    }
}
