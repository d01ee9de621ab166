package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.File;
import java.io.IOException;

/**
 * This is a visitor interface that can be accepted by a FileTreeWalker in order to walk through a directory or directories.
 *
 */
public interface FileTreeVisitor {
	
	/**
	 * Interface fields are implicitly public, static and final, so every implementor inherits
	 * these constants.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works 2003, 2004";
	static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	/**
	 * Callback to accept a file that's in a directory.
	 * 
	 * @param file
	 *            the java.io.File to accept
	 * @throws ActionException
	 * @throws ServiceException
	 * @throws IOException
	 */
	void acceptFile(File file) throws ActionException, ServiceException, IOException;

	/**
	 * The visitor callback that accepts a directory.
	 * 
	 * @param dir
	 *            the java.io.File to accept
	 * @throws ActionException
	 * @throws ServiceException
	 * @throws IOException
	 */
	void acceptFolder(File dir) throws ActionException, ServiceException, IOException;

}
