package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This is a visitor interface that can be accepted by a ZipFileWalker in order
 * to walk through a Zip file.
 * 
 *  
 */
public interface ZipFileVisitor {

	/**
	 * Interface fields are implicitly public, static and final, so every implementor inherits
	 * these constants.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works 2003, 2004";
	static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * The visitor callback that accepts an entry.
	 * 
	 * @param zipIn
	 *            the zipfile pointing at the correct entry in the stream.
	 * @param entry
	 *            the ZipEntry to accept.
	 * @throws ActionException
	 * @throws ServiceException
	 * @throws IOException
	 */
	void acceptEntry(ZipInputStream zipIn, ZipEntry entry) throws ActionException, ServiceException, IOException;

}
