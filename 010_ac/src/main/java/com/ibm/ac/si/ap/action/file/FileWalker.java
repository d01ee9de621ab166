package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;

/**
 * This walker goes through the entries of an archive enumeration and calls the visitor for each
 * entry encountered.
 */
public class FileWalker {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	private final static String CLASSNAME = "FileWalker";

	/**
	 * Walks an archive, applying the passed in visitor at every entry, and closes the archive
	 * enumeration afterwards.
	 * 
	 * @param archive
	 *            the entries of the archive to walk through
	 * @param visitor
	 *            the visitor
	 * @throws ActionException
	 *             if thrown by the visitor
	 * @throws ServiceException
	 *             if thrown by the visitor
	 * @throws IOException
	 *             if thrown during the archive traversal
	 */
	public void walk(ArchiveEnumeration archive, FileVisitor visitor) throws ActionException, ServiceException, IOException {
		final String METHOD = "walk(ArchiveEnumeration, FileVisitor)";
		log.traceEntry(CLASSNAME, METHOD, archive, visitor);
		// Both arguments are checked before the loop, so a null fails before any entry is read.
		Objects.checkNull(archive, "ArchiveEnumeration cannot be null");
		Objects.checkNull(visitor, "File Visitor cannot be null");
		try {
			// hasMoreElements may read the next entry ahead. An IOException it hits arrives
			// wrapped in an IllegalStateException.
			while (archive.hasMoreElements()) {
				// The visitor gets the entry before the next hasMoreElements call, so it can still
				// read that entry's data.
				visitor.acceptEntry(archive, (ArchiveEntry) archive.nextElement());
			}
		} catch (IllegalStateException e) {
			// nextElement hands on a read error as the cause of an IllegalStateException
			if (e.getCause() instanceof IOException) {
				throw (IOException) e.getCause();
			}
			// Any other IllegalStateException is rethrown unchanged.
			throw e;
		}
		// This is reached only when every entry was visited; if an exception leaves the loop, the
		// archive is not closed here.
		archive.close();
		log.traceExit(CLASSNAME, METHOD);
	}
}
