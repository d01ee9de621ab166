package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.File;
import java.io.IOException;

/**
 * These are classes that encapsulate knowledge of a tree of files, providing
 * a mechanism for navigating through them.
 *
 */
public interface FileTreeWalker {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementor inherits
	 * these constants.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works 2003, 2004";
	static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	
	/**
	 * Walks a file tree, applying the passed in visitor at every
	 * file and directory encountered.
	 * 
	 * @param root
	 *            the root directory to start walking, can be a file if this is
	 *            to be a single-file 'tree'
	 * @param visitor
	 *            the visitor
	 * @throws ActionException
	 *             if the walk or the visitor fails
	 * @throws ServiceException
	 *             if thrown by the visitor
	 * @throws IOException
	 *             if thrown during file traversal
	 */
	public void walk(File root, FileTreeVisitor visitor) throws ActionException, ServiceException, IOException;

}
