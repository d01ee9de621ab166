package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.util.LogUtil;

import java.io.File;

/**
 * A FileTreeVisitor that checks whether a folder contains any files within it.
 * The folder is checked by launching a FileTreeWalker that has this visitor
 * and the folders root.
 * 
 * 
 */
public class EmptyFolderCheckTreeVisitor implements FileTreeVisitor {
	/**
	 * Record that this folder is not empty - so that folder won't be deleted.
	 * This is due to the fact that the fileTreeWalker can't be stopped from a
	 * visitor
	 */
	public void acceptFile(File file) {
		log.traceEntry(CLASSNAME,"acceptFile(File)",file);
		// The flag only ever becomes true, so one instance serves for one check.
		fileFound = true;
		log.traceExit(CLASSNAME,"acceptFile(File)");
	}

	/**
	 * Do nothing for a folder - we're only looking for files
	 */
	public void acceptFolder(File folder) {
		log.traceEntry(CLASSNAME,"acceptFolder(File)",folder);
		log.traceExit(CLASSNAME,"acceptFolder(File)");
	}

	/**
	 * Check if the folder can be deleted. A folder can only be deleted if it
	 * contains no files anywhere in its hierarchy.
	 */
	public boolean containsFiles() {
		// Reads true once any file at all has been reached by the walk.
		log.traceEntry(CLASSNAME,"containsFiles()");
		log.traceExit(CLASSNAME,"containsFiles()",new Boolean(fileFound));
		return fileFound;
	}

	/**
	 * Folders can be deleted only if there is no file within their hierarchy.
	 * This boolean states whether a file has been found or not
	 */
	private boolean fileFound = false;

	private static final LogUtil log = LogUtil
			.getDefaultInstance("Action Processor");

	private static final String CLASSNAME = EmptyFolderCheckTreeVisitor.class
			.getName();

	/**
	 * SCCS tag
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
}
