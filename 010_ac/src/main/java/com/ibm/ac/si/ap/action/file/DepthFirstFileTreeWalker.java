package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * Walks a file tree in a depth first (bottom up) search.
 * 
 */
public class DepthFirstFileTreeWalker implements FileTreeWalker {
	/**
	 * Walks through a file tree, starting with a file, in a depth first or
	 * bottom up way. If a folder is deleted by FileTreeVisitor,
	 * DepthFirstVisitor will continue on and do nothing with it.
	 * 
	 * @throws ServiceException
	 * @throws IOException
	 */
	public void walk(File root, FileTreeVisitor visitor) throws ActionException, ServiceException, IOException {
		log.traceEntry(CLASSNAME,"walk(File, FileTreeVisitor)",root,visitor);
		if (root.isDirectory()) {
			// A safe directory is skipped whole, with no descent and no visit, only for the delete
			// visitor; other visitors walk it normally.
			if (!SafeDirectoryList.contains(root) || !(visitor instanceof DeleteFileTreeVisitor)) {
				File[] contents = root.listFiles();
				// Subfolders are walked before files, then the folder itself last, so a deleting
				// visitor empties a folder before it is removed.
				recursivelyWalkWithDirectoryFilter(visitor, contents, true);
				recursivelyWalkWithDirectoryFilter(visitor, contents, false);
				visitor.acceptFolder(root);
			}
		} else {
			visitor.acceptFile(root);
		}
		log.traceExit(CLASSNAME,"walk(File, FileTreeVisitor)");
	}

	/**
	 * Recursively walk the list of <code>File</code>s using the
	 * FileTreeVisitor. The type of file walked, either directories or files
	 * (non-directories) is depends on the boolean
	 * 
	 * @throws ServiceException
	 * @throws IOException
	 */
	private void recursivelyWalkWithDirectoryFilter(FileTreeVisitor visitor,
			File[] files, boolean isDirectory) throws ActionException, ServiceException, IOException {
		log.traceEntry(CLASSNAME,"recursivelyWalkWithDirectoryFilter(FileTreeVisitor, File[], boolean)",new Object[]{visitor,files,new Boolean(isDirectory)});
		// listFiles() returns null when the folder cannot be read
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				// Checked again on each entry, because a visitor may already have deleted
				// something listed earlier.
				if (files[i].exists() && files[i].isDirectory() == isDirectory) {
					walk(files[i], visitor);
				}
			}
		}
		log.traceExit(CLASSNAME,"recursivelyWalkWithDirectoryFilter(FileTreeVisitor, File[], boolean)");
	}

	private static final LogUtil log = LogUtil
			.getDefaultInstance("Action Processor");

	private static final String CLASSNAME = DepthFirstFileTreeWalker.class
			.getName();

	/**
	 * SCCS tag
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
}
