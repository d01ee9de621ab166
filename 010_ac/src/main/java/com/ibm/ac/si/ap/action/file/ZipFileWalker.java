package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.IOException;
import java.io.InputStream;

/**
 * These are classes that encapsulate knowledge of a zipfile, providing a
 * mechanism for navigating through files within a zip archive.
 * 
 *  
 */
public interface ZipFileWalker {

	/**
	 * Interface fields are implicitly public, static and final, so every implementor inherits
	 * these constants.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works 2003, 2004";
	static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Walks a zipfile, applying the passed in visitor at each entry.
	 * 
	 * @param inputStream
	 *            the InputStream for a zip file to walk through
	 * @param visitor
	 *            the visitor
	 * @throws ActionException
	 *             if thrown by the visitor
	 * @throws ServiceException
	 *             if thrown by the visitor
	 * @throws IOException
	 *             if thrown during zipfile traversal
	 */
	public void walk(InputStream inputStream, ZipFileVisitor visitor) throws ActionException, ServiceException, IOException;

}
