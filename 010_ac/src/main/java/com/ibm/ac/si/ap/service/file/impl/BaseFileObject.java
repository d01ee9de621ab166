/*
 * Implements FileObject on top of a java.io.File and leaves link handling to platform subclasses
 * through doGetTarget, doGetTargetPath, isLinkExisting and doDeleteLink. Every related entry,
 * whether parent, child, rebuilt directory or link target, is obtained from the shared
 * FileService, so it gets the platform's subclass. The exists result drives isDirectory, and both
 * of them drive the creation, deletion and stream methods. createDirectories climbs the parent
 * chain recursively, resolving links to their targets, and then creates the missing levels on the
 * way back down.
 */
package com.ibm.ac.si.ap.service.file.impl;

import com.ibm.ac.si.ap.action.FileAlreadyExistsException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.DeleteFileObjectFailedException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

abstract public class BaseFileObject implements FileObject {
	static final  String COPYRIGHT_NOTICE=
        "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * The wrapped path, which may be relative. It is not final, because
	 * WindowsFileObject.createLink replaces it with a path ending in ".lnk".
	 */
	protected File file;

	/**
	 * Factory used for every derived entry. getParentBaseFileObject and
	 * handleCreateDirectoriesWithLinks cast its results to BaseFileObject.
	 */
	protected FileService fileService;

	private static final String CLASSNAME = "BaseFileObject";
	
	protected BaseFileObject(final File file, final FileService fileService) {
		String METHOD = "BaseFileObject";
		log.traceEntry3(CLASSNAME, METHOD, file, fileService);
		// Both arguments are required, because nearly every method dereferences file or
		// fileService.
		Objects.checkNull(file, "File should not be null");
		Objects.checkNull(fileService, "FileService should not be null");
		this.file = file;
		this.fileService = fileService;
		log.traceExit3(CLASSNAME, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#getName()
	 */
	public String getName() {
		String METHOD = "getName()";
		log.traceEntry(CLASSNAME, METHOD);
		String returnedName = file.getName();
		log.traceExit(CLASSNAME, METHOD, returnedName);
		return returnedName;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#getParent()
	 */
	public FileObject getParent() {
		String METHOD = "getParent()";
		log.traceEntry(CLASSNAME, METHOD);
		FileObject fileObj = getParentBaseFileObject();
		log.traceExit(CLASSNAME, METHOD, fileObj);
		return fileObj;
	}
    
    public String getPath() {
        return file.getPath();
    }

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#getAbsolutePath()
	 */
	public String getAbsolutePath() {
		return file.getAbsolutePath();
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#isDirectory()
	 */
	public boolean isDirectory() {
		// This is false for a missing path. Off Windows it is also false for a link that exists()
		// reports as absent, because exists is checked first.
		return ((exists()) && (this.file.getAbsoluteFile().isDirectory()));
	}

	public boolean equals(final Object other) {
		String METHOD = "equals(Object)";
		log.traceEntry(CLASSNAME, METHOD, other);
		if (!(other instanceof BaseFileObject)) {
			log.traceExit(CLASSNAME, METHOD, Boolean.FALSE);
			return false;
		}
		BaseFileObject otherFile = (BaseFileObject) other;
		// Compares the wrapped File paths as given, so a relative "a" and its absolute form are
		// not equal even though they denote the same entry.
		boolean equals = file.equals(otherFile.file);
		log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(equals));
		return equals;
	}

	public int hashCode() {
		String METHOD = "hashCode()";
		log.traceEntry(CLASSNAME, METHOD);
		// Taken from the same File that equals compares, so objects that are equal also share a
		// hash code.
		int hashCode =  file.hashCode();
		log.traceExit(CLASSNAME, METHOD, new Integer(hashCode));
		return hashCode;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#getChildren()
	 */
	public FileObject[] getChildren() {
		String METHOD = "getChildren()";
		log.traceEntry(CLASSNAME, METHOD);
		// A missing path or a non-directory gives null. A directory whose list() returns null
		// gives an empty array instead.
		if (!isDirectory()) {
			log.traceExit(CLASSNAME, METHOD, null);
			return null;
		}
		String[] files = this.file.getAbsoluteFile().list();
		if (files == null) {
			files = new String[0];
		}
		FileObject[] children = new FileObject[files.length];
		for (int i = 0; i < children.length; i++) {
			// Children are built from this.file and not from its absolute form, so a relative
			// parent yields relative child paths.
			children[i] = fileService.getFileObject(new File(this.file, files[i]));
		}
		log.traceExit(CLASSNAME, METHOD, children);
		return children;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#getTarget()
	 */
	public FileObject getTarget() throws ServiceException {
		String METHOD = "getTarget()";
		log.traceEntry(CLASSNAME, METHOD);
		// Returns null for a non-link without calling the subclass.
		if (!isLink()) {
			return null;
		}
		try {
			FileObject fileObj = doGetTarget();
			log.traceExit(CLASSNAME, METHOD, fileObj);
			return fileObj;
		} catch (IOException e) {
			log.traceExit(CLASSNAME, METHOD, null);
			return null;
		}
	}
	
	protected abstract FileObject doGetTarget() throws IOException, ServiceException;

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#getTargetPath()
	 */
	public String getTargetPath() throws IOException, ServiceException {
		String METHOD = "getTargetPath()";
		log.traceEntry(CLASSNAME, METHOD);
        // Unlike getTarget, this lets an IOException from doGetTargetPath reach the caller.
        if (!isLink()) {
            log.traceExit(CLASSNAME, METHOD, null);
            return null;
        }
        String targetPath = doGetTargetPath();
        log.traceExit(CLASSNAME, METHOD, targetPath);
		return targetPath;
	}
	
	protected abstract String doGetTargetPath() throws IOException, ServiceException;

    public long getSize() {
		String METHOD = "getSize()";
		log.traceEntry(CLASSNAME, METHOD);
        // TODO: implement
        throw new UnsupportedOperationException("Not implemented yet.");
    }	
	
	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#exists()
	 */
	public boolean exists() {
		String METHOD = "exists()";
		log.traceEntry3(CLASSNAME, METHOD);
		boolean result = false;
		// On Windows a shortcut is an ordinary file, so File.exists covers links as well.
		if (Platform.IS_WINDOWS) {
			result = this.file.getAbsoluteFile().exists();
			log.traceExit3(CLASSNAME, METHOD, Boolean.valueOf(result));
		} else {
			// Off Windows, the subclass decides whether a link exists, because File.exists
			// resolves symbolic links to their targets.
			if (!isLink()) {
				result = this.file.getAbsoluteFile().exists();
				log.traceExit3(CLASSNAME, METHOD, Boolean.valueOf(result));
			} else {
				try {
					result = isLinkExisting();
				} catch (IOException e) {
					if (log.isLogging(LogUtil.DEBUG_MAX))
						log.traceException(CLASSNAME, METHOD, e);
				}
			}
		}
		log.traceExit3(CLASSNAME, METHOD, Boolean.valueOf(result));
		return result;
	}

	/**
	 * Creates this directory. The parent must already exist; an existing
	 * file or link at this path causes a FileAlreadyExistsException.
	 * 
	 * @see com.ibm.ac.si.ap.service.file.FileObject#createDirectory()
	 */
	public void createDirectory()
		throws FileAlreadyExistsException, FileNotFoundException, IOException {
		String METHOD = "createDirectory()";
		log.traceEntry(CLASSNAME, METHOD);
		FileObject parent = getParent();
		// A null parent means this path is a root, and the parent check is skipped.
		if (parent != null && !parent.exists()) {
			throw new FileNotFoundException("Parent does not exist: " + getParent().getAbsolutePath());
		}
		// An existing directory makes this call a no-op. An existing file or link throws
		// FileAlreadyExistsException from inside the check.
		boolean dirExisted = checkExistsBeforeCreateDirectory();
		if (!dirExisted) {
			// A false result from mkdir after the check has passed means the failure happened
			// after the existence test. The message then differs by whether a parent exists.
			if (!file.mkdir()) {
				/* Now let's determine what failed, files could have been
				 * created after the existence check.
				 */ 				
				if (parent == null) {					
					throw new IOException("Error creating directory \"" 
						+ getAbsolutePath() 	 		
						+ "\", even though this path does not already exist" +			
						" and the parent directory is <null>.");
				} else {
					throw new IOException("Error creating directory \"" 
						+ getAbsolutePath() 	 	
						+ "\", even though this path does not already exist" +	
						" and the parent directory \""
						+ parent.getAbsolutePath()
						+ "\" does exist.");
				}
			}
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Returns true only for an existing directory. It returns false for a missing path and throws
	 * for any other existing entry.
	 */
	private boolean checkExistsBeforeCreateDirectory()
		throws FileAlreadyExistsException {
		String METHOD = "checkExistsBeforeCreateDirectory()";
		log.traceEntry(CLASSNAME, METHOD);
		boolean exists = exists();
		if (exists && !isDirectory()) {
			/* Directory exists but is not a directory
			 * so we want to throw an exception.
			 */
			throw new FileAlreadyExistsException("Cannot override existing file/link: " + getAbsolutePath(), file);
		}
		log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(exists));
		return exists;
	}

	/**
	 * @see com.ibm.ac.si.ap.service.file.FileObject#createDirectories()
	 */
	public void createDirectories() throws ServiceException, IOException {
		String METHOD = "createDirectories()";
		log.traceEntry(CLASSNAME, METHOD);
		// Returns early when the directory already exists, and otherwise starts the recursive
		// creation from this object.
		boolean exists = checkExistsBeforeCreateDirectory();
		if (!exists) {
			handleCreateDirectoriesWithLinks(this);
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Skips the links during creation of directories. If a link is
	 * reached then following this link is the same FileObject as this
	 * one if a successfull createDirectory call is made. The return
	 * value contains this FileObject in that case.
	 * 
	 * @param dir
	 *            currently being worked on.
	 * @return returns a FileObject that can be used directly after
	 *         this call to work with. 
	 */
	private FileObject handleCreateDirectoriesWithLinks(FileObject dir)
		throws ServiceException, IOException {
		String METHOD = "handleCreateDirectoriesWithLinks(FileObject)";
		log.traceEntry(CLASSNAME, METHOD, dir);
		// Worked example: for /a/l/b where /a/l is a link to /x, the parent is replaced by /x. If
		// /x is missing, it is created first, and then /x/b is created in place of /a/l/b.
		FileObject parent = dir.getParent();
		if (parent != null) {
			if (parent.isLink()) {
				// A link parent is swapped for its target, so the new directory lands inside the
				// real directory and not beside the link.
				parent = parent.getTarget();
			}
			if (!parent.exists()) {
				// The recursion climbs until it reaches an existing parent or a root, then returns
				// the resolved directory for each level.
				parent = handleCreateDirectoriesWithLinks(parent);
			}
			// Rebuilds the entry under the resolved parent, keeping only its last name component.
			dir = (BaseFileObject) fileService.getFileObject(new File(parent.getPath(), dir.getName()));
		}
		// Creating a level that already exists as a directory does nothing, so concurrent or
		// repeated calls do not fail here.
		dir.createDirectory();
		log.traceExit(CLASSNAME, METHOD, dir);
		return dir;
	}

	/**
	 * @see com.ibm.ac.si.ap.service.file.FileObject#createFile()
	 */
	public void createFile() throws FileAlreadyExistsException, FileNotFoundException, IOException {
		String METHOD = "createFile()";
		log.traceEntry(CLASSNAME, METHOD);
		// The existence check comes before the parent check, so an existing file is reported as
		// such even when the parent test would also fail.
		if (exists()) {
			throw new FileAlreadyExistsException("File cannot be created because it already exists: " + file, file);
		}
		if (!getParent().exists()) {
			throw new FileNotFoundException("File cannot be created because the parent does not exist: " + file);
		}
		file.createNewFile();
		log.traceExit(CLASSNAME, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#delete()
	 */
	public void delete() throws IOException, DeleteFileObjectFailedException {
		String METHOD = "delete()";
		log.traceEntry(CLASSNAME, METHOD);
		// Links are removed through the subclass so that the link itself is deleted and its target
		// is left alone.
		if (isLink()) {
			doDeleteLink();
		} else {
			file.delete();
		}
		// Success is judged by existence afterwards and not by the return value of File.delete.
		// For example, a non-empty directory survives the delete and raises
		// DeleteFileObjectFailedException with its canonical path.
		if (exists()) {
			/* The delete above has failed, so we throw an exception. */
			throw new DeleteFileObjectFailedException(this, "delete()", "", "delete_failure",
					new String[] { file.getCanonicalPath()});
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Off Windows, exists() relies on this test for entries that isLink reports as links.
	 */
	protected abstract boolean isLinkExisting() throws IOException;

	abstract protected void doDeleteLink() throws IOException, DeleteFileObjectFailedException;

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#canRead()
	 */
	public boolean canRead() {
		String METHOD = "canRead()";
		log.traceEntry(CLASSNAME, METHOD);
        // TODO: implement
        throw new UnsupportedOperationException("Not implemented yet.");
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#canWrite()
	 */
	public boolean canWrite() {
		String METHOD = "canWrite()";
		log.traceEntry(CLASSNAME, METHOD);
        // TODO: implement
        throw new UnsupportedOperationException("Not implemented yet.");
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#openReadStream()
	 */
	public InputStream openReadStream() throws FileNotFoundException, IOException {
		String METHOD = "openReadStream()";
		log.traceEntry(CLASSNAME, METHOD);
		InputStream result = null;
		// A directory yields null and not an exception.
		if (isDirectory()) {
			log.traceExit(CLASSNAME, METHOD, null);
			return null;
		}
		if (isLink()) {
			// Reads through a link go to its target. A ServiceException while resolving the target
			// is traced, and null is returned.
			try {
				result = getTarget().openReadStream();
			} catch (ServiceException e) {
				log.traceException(CLASSNAME, METHOD, e);
			}
		} else {
			// Only non-link entries reach this check, so FileNotFoundException here means the
			// plain file is missing.
			if (!file.exists()) {
				throw new FileNotFoundException();
			}
			result = new BufferedInputStream(new FileInputStream(file));
		}
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#openWriteStream()
	 */
	public OutputStream openWriteStream() throws FileNotFoundException, IOException {
		String METHOD = "openWriteStream()";
		log.traceEntry(CLASSNAME, METHOD);
		// Passes append as false, so an existing file is truncated.
		OutputStream writeStream = openWriteStream(false);	
		log.traceExit(CLASSNAME, METHOD, writeStream);
		return writeStream;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.service.file.FileObject#openWriteStream(boolean)
	 */
	public OutputStream openWriteStream(final boolean append) throws FileNotFoundException, IOException {
		String METHOD = "openWriteStream(boolean)";
		log.traceEntry(CLASSNAME, METHOD, Boolean.valueOf(append));
		// The parent is checked before the link and directory test, so a missing parent raises
		// FileNotFoundException even for those kinds of entry.
		boolean parentExists = getParent().exists();
		if (!parentExists) {
			throw new FileNotFoundException(
				"Parent does not exist, cannot write to file, please "
					+ "create the parent first. File: "
					+ getAbsolutePath());
		}
		/* TODO: follow link if link, but nice to implement or not?
		 * Probably not, cause openReadStream can return null, but cross platform
		 * incompatibilities can be diminished.
		 */
		if (isLink() || isDirectory()) { 
			log.traceExit(CLASSNAME, METHOD, null);
			return null;
		}
		// A relative path is resolved against the process working directory.
		OutputStream stream = new FileOutputStream(file.getPath(), append);
		log.traceExit(CLASSNAME, METHOD, stream);
		return stream;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return file.getAbsolutePath();
	}

	private BaseFileObject getParentBaseFileObject() {
		String METHOD = "getParentBaseFileObject()";
		log.traceEntry(CLASSNAME, METHOD);
		// A bare relative name has no File parent, so its absolute form is used instead. For
		// example, "a.txt" run in /home/u gets the parent /home/u.
		File parent = file.getParentFile();
		if (parent == null) {
			parent = file.getAbsoluteFile().getParentFile();
			// Only a root has no parent even in absolute form, and only then is null returned.
			if (parent == null) {
				log.traceExit(CLASSNAME, METHOD, null);
				return null;
			}
		}
		BaseFileObject baseFile = (BaseFileObject) fileService.getFileObject(parent);
		log.traceExit(CLASSNAME, METHOD, baseFile);
		return baseFile;
	}

	/**
	 * Runs the command and waits for it to exit before returning the Process, so callers can read
	 * its exit value at once. If the wait is interrupted, the process is returned anyway.
	 */
	protected Process executeCommand(final String[] command) throws IOException {
		String METHOD = "executeCommand(String[])";
		log.traceEntry(CLASSNAME, METHOD, command);
		Process process = Runtime.getRuntime().exec(command);
		try {
			process.waitFor();
		} catch (InterruptedException e) {
			// ignore
		}
		log.traceExit(CLASSNAME, METHOD, process);
		return process;
	}

    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
}
