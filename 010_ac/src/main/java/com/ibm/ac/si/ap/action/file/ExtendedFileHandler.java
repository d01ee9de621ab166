package com.ibm.ac.si.ap.action.file;

import com.ibm.io.file.NativeFile;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;

/**
 * 
 * A minimal interface for accessing the filesystem. 
 * 
 */
public interface ExtendedFileHandler {
	/**
	 * Carried as a constant in the interface; not read by the code.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

      /**
       * 
       * Create a symlink to dest, if it is not there.
       * 
       * @param dest
       */
       public boolean createSymlink(File dest) throws IOException;
 
       /**
       * Create a symlink to dest, if it is not there.
       * 
       * @param dest
       */
       public boolean createSymlink(String dest) throws IOException;
 
       /**
        * Delete the file or symlink, regardless of whether
        * the symlink is broken. Note that you must recursively delete
        * the contents of a symlinked directory.
        * 
        * @throws IOException
        */
       public boolean delete() throws IOException;
       
       /**
        * Get the inode group
        * 
        * @return inode group
        * 
        * @throws IOException
        */
       public String getGroup() throws IOException;
 
 	/**
 	 * Get the inode group permissions
 	 * 
 	 * @return int representing the group permissions
 	 * @throws IOException
 	 */
 	public int getGroupPermissions() throws IOException;
       
       /**
        * Get the inode owner
        * 
        * @return inode owner
        * 
        * @throws IOException
        */
       public String getOwner() throws IOException;
       
       /* (non-Javadoc)
        * @see java.io.File#getParentFile()
        */
       public NativeFile getParentNativeFile() throws IOException;
 
       /**
        * Get the symbolic link location
        * 
        * @return the symbolic link's location
        * @throws IOException
        */
       public String getSymLinkLocation() throws IOException;
       
       /**
        * Get the users permissions
        * 
        * @return int representing the users permissions
        * @throws IOException
        */
       public int getUserPermissions() throws IOException;
       
       /**
        * Get the inode world permissions
        * 
        * @return int representing world permissions
        * @throws IOException
        */
       public int getWorldPermissions() throws IOException;
 
       /**
        * Determines if a symlink points to nothing (i.e. target is missing)
        * 
        * @return  true if the file is a symbolic link and the target it points to is not present
        * @throws IOException
        */
       public boolean isBrokenSymLink() throws IOException;
 
       /**
        * Test if this is a group executable file
        */
       public boolean isGroupExecutable() throws IOException;
 
       /**
        * Test if this is a group readable file
        */
       public boolean isGroupReadable() throws IOException;
 
       /**
        * Test if this is a group writeable file
        */
       public boolean isGroupWriteable() throws IOException;
       
       /**
        * 
       * Test if Native File functionality is available
        */              
       public boolean isNativeFileFunctionalityAvailable() throws IOException;
       
       /**
       * Test if this is a symbolic link
        */
       public boolean isSymLink() throws IOException;
 
       /**
       * Test if this is a user executable file
        */
       public boolean isUserExecutable() throws IOException;
 
       /**
       * Test if this is a user readable file
        */       
       public boolean isUserReadable() throws IOException;
 
       /**
       * Test if this is a user writeable file
        */
       public boolean isUserWriteable() throws IOException;
       
       /**
        * Test if this is a world executable file
        */
       public boolean isWorldExecutable() throws IOException;
 
       /**
        * Test if this is a world readable file
        */
       public boolean isWorldReadable() throws IOException;
 
       /**
       * Test if this is a world writeable file
       */
       public boolean isWorldWriteable() throws IOException;        
       
       /**
        * List the available Native Files in this abstract pathname.
        * 
        * @return  An array of Native Files denoting the files and
        *          directories in the directory denoted by this abstract
        *          pathname.  The array will be empty if the directory is
        *          empty.  Returns <code>null</code> if this abstract
        *          pathname does not denote a directory, or if an I/O error
        *          occurs.
        */
       public NativeFile[] listNativeFiles() throws IOException;
 
       /**
        * List the available Native Files in this abstract pathname.
        * 
        * @param filter A file filter.
        * @return  An array of Native Files denoting the files and
        *          directories in the directory denoted by this abstract
        *          pathname.  The array will be empty if the directory is
        *          empty.  Returns <code>null</code> if this abstract
        *          pathname does not denote a directory, or if an I/O error
        *          occurs.
        */ 
       public NativeFile[] listNativeFiles(FileFilter filter) throws IOException;
 
       /**
        * List the available Native Files in this abstract pathname.
        * 
        * @param filter A filename filter.
        * @return  An array of Native Files denoting the files and
        *          directories in the directory denoted by this abstract
        *          pathname.  The array will be empty if the directory is
        *          empty.  Returns <code>null</code> if this abstract
        *          pathname does not denote a directory, or if an I/O error
        *          occurs.
        */
       public NativeFile[] listNativeFiles(FilenameFilter filter) throws IOException;
       
       /**
       * 
       * Set Inode GID
        * 
        * @param setGID
       * @throws IOException
        */
       public void setGID(boolean setGID) throws IOException;
 
       /**
        * Set the inode group
        * 
        * @param group
        * @throws IOException
        */
       public void setGroup(String group) throws IOException;
 
       /**
       * Set the inode group permissions using an octal number (e.g. 755)
        * 
        * @param groupPermissions the group permission octal number
        * @throws IOException
        */
       public void setGroupPermissions(int groupPermissions) throws IOException;
 
       /**
        * Set the inode owner
        * 
        * @param owner
        * @throws IOException
        */
       public void setOwner(String owner) throws IOException;
 
       /**
       * Set Sticky Bit
        * 
        * @param stickyBit
       * @throws IOException
        */
       public void setSticky(boolean stickyBit) throws IOException;
 
       /**
       * Set Inode UID
        * 
        * @param setUID
       * @throws IOException
        */
       public void setUID(boolean setUID) throws IOException;
 
       /**
       * Set the inode user permissions using an octal number (e.g. 755)
        * 
        * @param userPermissions the user permission octal number
        * @throws IOException
        */
       public void setUserPermissions(int userPermissions) throws IOException;
 
       /**
       * Set the inode world permissions using an octal number (e.g. 755)
        * 
        * @param worldPermissions the world permission octal number
        * @throws IOException
        */
       public void setWorldPermissions(int worldPermissions) throws IOException;
 
 	/**
 	 * Test if the GID bit is set
 	 * 
 	 * @throws IOException
 	 */
 	public boolean isGID() throws IOException;
 
 	/**
 	 * Test if the UID bit is set
 	 * 
 	 * @throws IOException
 	 */
 	public boolean isUID() throws IOException;
 
 	/**
 	 * Test if the sticky bit is set
 	 * 
 	 * @throws IOException
 	 */
 	public boolean isSticky() throws IOException;
 
 	/**
 	 * Get the available file systems
 	 * 
 	 * @throws IOException
 	 */
 	public NativeFile[] getFileSystems() throws IOException;
 
 	/**
 	 * Get the free space of the file system
 	 * 
 	 * @throws IOException
 	 */
 	public long getFreeSpace() throws IOException;
 
 	/**
 	 * Get the size of the file system
 	 * 
 	 * @throws IOException
 	 */
 	public long getFileSystemSize() throws IOException;
 }
