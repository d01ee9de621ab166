/*
 * Windows version of BaseFileObject, where a link is a shortcut file that isLink recognises only
 * by its ".lnk" suffix. Reading and writing shortcuts goes through WinShortcutServiceAdapter,
 * which is always released in a finally block. Every non-zero status code from that adapter is
 * turned into a ServiceException by checkWinShortcutCall. Deleting a link removes the shortcut
 * file itself.
 */
package com.ibm.ac.si.ap.service.file.impl;

import com.ibm.ac.si.ap.action.FileAlreadyExistsException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.DeleteFileObjectFailedException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.win.shortcut.WinShortcutService;
import com.ibm.ac.si.ap.service.win.shortcut.WinShortcutServiceAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class WindowsFileObject extends BaseFileObject {
	static final  String COPYRIGHT_NOTICE=
        "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "WindowsFileObject";
	
	public WindowsFileObject(final File file, final FileService fileService) {
		super(file, fileService);
		String METHOD = "WindowsFileObject";
		log.traceEntry3(CLASSNAME, METHOD, file, fileService);
		log.traceExit3(CLASSNAME, METHOD);
	}

	/**
	 * TODO Windows links are recognized simply by the .lnk extension.
	 * If a .lnk file is not a link, resolving a link impacts performance. 
	 * A good thing to do would be to actually check the binary signature
	 * of a .lnk file, to see if it's really a link. 
	 * 
	 */
	protected FileObject doGetTarget() throws IOException, ServiceException {
		String METHOD = "doGetTarget";
		log.traceEntry(CLASSNAME, METHOD);
		// Loads the shortcut at this path and reads its stored target into arrPath[0]. The adapter
		// is released even when a call fails.
		WinShortcutServiceAdapter shortcut = new WinShortcutServiceAdapter();
		String[] arrPath = new String[1];
		try {
			checkWinShortcutCall("Error loading shortcut at path: " + getAbsolutePath(), shortcut.load(getAbsolutePath(), 1L)); 
			WinShortcutService.Win32FindData finddata = new WinShortcutService.Win32FindData();
			checkWinShortcutCall("Error setting path", shortcut.getPath(arrPath, 256L, finddata, 0L));
		} finally {
			shortcut.release();
		}
		// The target is wrapped through the FileService, so it is a WindowsFileObject too.
		FileObject fileObj = fileService.getFileObject(new File(arrPath[0]));
		log.traceExit(CLASSNAME, METHOD, fileObj);
		return fileObj;
	}

	protected String doGetTargetPath() throws ServiceException, IOException {
		String METHOD = "doGetTargetPath";
		log.traceEntry(CLASSNAME, METHOD);
        // Goes through doGetTarget and returns the absolute path of the resolved target.
        FileObject target = doGetTarget();
        if (target == null) {
            log.traceExit(CLASSNAME, METHOD, null);
            return null;
        } else {
            String path = target.getAbsolutePath();
            log.traceExit(CLASSNAME, METHOD, path);
            return path;
        }
	}

	protected void doDeleteLink() throws IOException, DeleteFileObjectFailedException {
		String METHOD = "doDeleteLink";
		log.traceEntry(CLASSNAME, METHOD);
		// Only the shortcut file is removed. If File.delete fails, the exception is raised here,
		// before BaseFileObject.delete runs its existence check.
		boolean delete = file.delete();
		if (!delete) {
			throw new DeleteFileObjectFailedException(this, "doDeleteLink", "", "delete_failure", new String[] { file.getCanonicalPath()});
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	public boolean isLink() {
		String METHOD = "isLink";
		log.traceEntry(CLASSNAME, METHOD);
		// The suffix test is case-sensitive. For example, "App.lnk" counts as a link, while
		// "App.LNK" and a directory named "x.lnk" do not.
		boolean isLink = !isDirectory() && getPath().endsWith(".lnk");
		log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(isLink));
		return isLink;
	}

	protected boolean isLinkExisting() throws IOException {
		// A shortcut is an ordinary file, so plain File.exists answers this. BaseFileObject.exists
		// does not call it on Windows.
		return file.exists();
	}

	public void createLink(final FileObject target, final boolean soft) throws ServiceException,
        IOException {
	    /* TODO: how to implement hard links on Windows?
	     * What to do in general if unsupported?
	     */
		String METHOD = "createLink";
		log.traceEntry(CLASSNAME, METHOD, target, Boolean.valueOf(soft));

		// "C:\\x\\App" becomes "C:\\x\\App.lnk". The file field is replaced, so this object refers
		// to the shortcut afterwards, and its equals and hashCode follow the new path. The soft
		// flag is not consulted.
		if (!getPath().toLowerCase().endsWith(".lnk")) {
		    /* If path does not end with .lnk, change it. */
		    file = new File(getPath() + ".lnk");
		}
		// Refuses to overwrite an existing shortcut path and requires an existing target before
		// anything is written.
		if (exists()) {
			throw new FileAlreadyExistsException("Cannot create link, file already exists: " + getPath(), file);
		} else {
			if (!target.exists()) {
				throw new FileNotFoundException("The target of the shortcut does not exist: " + target.getAbsolutePath());
			} else {
				doCreateLink(target);
			}
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	private void doCreateLink(final FileObject target) throws ServiceException, FileAlreadyExistsException, IOException {
		String METHOD = "doCreateLink";
		log.traceEntry(CLASSNAME, METHOD, target);
		WinShortcutServiceAdapter shortcut = new WinShortcutServiceAdapter();
		try {
			// Stores the target's absolute path first and then saves the shortcut at this object's
			// absolute path. Either call failing stops the sequence with a ServiceException.
			checkWinShortcutCall("Error Setting Windows path", shortcut.setPath(target.getAbsolutePath()));
			checkWinShortcutCall("Error creating the Windows Shortcut at path " + getAbsolutePath(), shortcut.save(getAbsolutePath(), true));
		} finally {
			shortcut.release();
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	private void checkWinShortcutCall(final String errorMessage, final long result) throws ServiceException {
		String METHOD = "checkWinShortcutCall";
		log.traceEntry(CLASSNAME, METHOD, errorMessage, new Long(result));
		// Zero counts as success. Any other code is passed as the message argument, and
		// errorMessage appears only in the trace.
		if (result != 0L) {
			throw new ServiceException(this, METHOD, (Throwable) null, "win_shortcut_error", new String[] {String.valueOf(result)});
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
}
