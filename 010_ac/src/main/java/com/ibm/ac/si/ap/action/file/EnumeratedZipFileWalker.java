package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This implementation will walk down a zip file and call the
 * visitor for each entry encountered.
 */
public class EnumeratedZipFileWalker implements ZipFileWalker {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Works 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
	private final static String CLASSNAME = EnumeratedZipFileWalker.class.getName();

	/**
	 * Walks a zip stream, applying the passed in visitor at every entry.
	 * 
	 * @param stream
	 *            the stream of the zip file to walk through
	 * @param visitor
	 *            the visitor
	 * @throws ActionException
	 *             if thrown by the visitor
	 * @throws ServiceException
	 *             if thrown by the visitor
	 * @throws IOException
	 *             if thrown during zipfile traversal
	 */
	public void walk(InputStream stream, ZipFileVisitor visitor) throws ActionException, IOException, ServiceException {
		log.traceEntry(CLASSNAME, "walk(InputStream, ZipFileVisitor)", stream, visitor);
		Objects.checkNull(stream, "InputStream cannot be null");
		Objects.checkNull(visitor, "Zip Visitor cannot be null");
		// The ZipInputStream wraps the caller's stream, so the close below also closes the
		// caller's stream; it is skipped if the visitor or traversal throws.
		ZipInputStream zipIn = new ZipInputStream(stream);
		ZipEntry zipEntry = zipIn.getNextEntry();

		while (zipEntry != null) {
			// The visitor reads the current entry's data from zipIn itself; closeEntry then skips
			// whatever it left unread so getNextEntry starts at the next header.
			visitor.acceptEntry(zipIn, zipEntry);
			zipIn.closeEntry();
			zipEntry = zipIn.getNextEntry();
		}
		zipIn.close();
		log.traceExit(CLASSNAME, "walk(InputStream, ZipFileVisitor)");
	}
	
	
	static Class enumeratedZipFileWalkerClass;
	
	/**
	 * Resolves a class by name, turning a missing class into NoClassDefFoundError so callers need
	 * not handle a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
