package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.PermissionsService;
import com.ibm.ac.si.ap.action.PermissionsServiceFactory;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.ServiceNotFoundException;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.util.ExpandingCopyUtil;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Abstract archive enumeration implementation
 * </p>
 */
public abstract class AbstractArchiveEnumeration implements ArchiveEnumeration {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	protected static final LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	private final static String CLASSNAME = "AbstractArchiveEnumeration";

	protected InputStream inputStream;
	protected String encoding;
	protected Map filter;

	/**
	 * Default constructor
	 */
	public AbstractArchiveEnumeration() {
	}

	/**
	 * Create an archive enumeration based on the specified input stream and
	 * character encoding
	 * 
	 * @param inStream
	 *            archive input stream
	 * @param enc
	 *            character encoding for entric names
	 * @param flt
	 *            filter for include/exclude of archive entries
	 * @throws IOException
	 *             if there is an error while creating the archive enumeration
	 */
	public AbstractArchiveEnumeration(InputStream inStream, String enc, Map flt) throws IOException {
		// Fields are assigned before initialize runs, so a subclass's initialize can read them;
		// they still hold the same values passed as arguments.
		inputStream = inStream;
		encoding = enc;
		filter = flt;
		// This calls an abstract method from the constructor, so subclass field initializers have
		// not run yet when initialize executes.
		initialize(inStream, enc, flt);
	}

	/**
	 * @return true if there are more files available
	 */

	public abstract boolean hasMoreElements();

	/**
	 * @return the next entry
	 */
	public Object nextElement() {
		final String METHOD = "next()";
		ArchiveEntry entry = null;
		try {
			entry = getNextEntry();
			// Every entry handed out is remembered so close can later call closeEntry on each one,
			// in the order returned.
			entries.add(entry);
		} catch (IOException e) {
			LOG.trace1(CLASSNAME, METHOD, "Caught exception: " + e);
			// Enumeration.nextElement cannot throw a checked exception, so the IOException is
			// wrapped as the cause of an unchecked IllegalStateException.
			throw (IllegalStateException) new IllegalStateException().initCause(e);
		}
		return entry;
	}

	/**
	 * Create a Java File object for the source element
	 * 
	 * @param targetFile
	 *            target file to which the content should be copied
	 * @param archEntry
	 *            representation of the archive entry
	 * @param actContext
	 *            ActionContext needed to perform required functionality
	 * @throws IOException
	 *             if there is an error copying the content to the targetFile
	 * @throws ServiceException
	 *             if there is an error getting or using a service
	 * @throws ActionException
	 *             if action-specific or user error occurred
	 */
	public void createTarget(File targetFile, ArchiveEntry archEntry, ActionContext actContext)
			throws IOException, ServiceException, ActionException {

		final String METHOD = "createTarget(File targetFile, ArchiveEntry archEntry, ActionContext aContext)";
		LOG.traceEntry(CLASSNAME, METHOD, new Object[] { targetFile, archEntry, actContext });

		// Directory entries produce no file here; only non-directory entries are copied.
		if (!archEntry.isDirectory()) {
			// copy the entry to the target file
			copyEntryToTargetFile(targetFile, archEntry);
		}
		LOG.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Get input stream
	 * 
	 * @param entry
	 *            archive entry representation
	 * @return input stream to read entry data
	 * @throws IOException
	 *             if there is an error while using archive input stream
	 */
	public InputStream getInputStream(ArchiveEntry entry) throws IOException {
		// The default ignores the entry and returns the shared archive stream, so data is read
		// from its current position; entries must be copied in the order they were enumerated.
		return inputStream;
	}

	/**
	 * Initialize archive enumeration
	 * 
	 * @param inStream
	 *            archive input stream
	 * @param enc
	 *            character encoding for entric names
	 * @param flt
	 *            filter for include/exclude of archive entries
	 * @throws IOException
	 *             if there is an error while creating the internal archive
	 *             structures
	 */
	protected abstract void initialize(InputStream inStream, String enc, Map flt) throws IOException;

	/**
	 * Only entries obtained through nextElement are closed; the archive input stream itself is not
	 * closed here.
	 */
	public void close() throws IOException, ServiceException, ActionException {
		// call close for all archive entries
		for (int i = 0; i < entries.size(); i++) {
			closeEntry((ArchiveEntry) entries.get(i));
		}
	}

	protected void closeEntry(ArchiveEntry archEntry) throws IOException, ServiceException, ActionException {
		/* default implementation no-op */
	}

	protected void copyEntryToTargetFile(File targetFile, ArchiveEntry archEntry)
			throws IOException, ServiceException, ActionException {

		final String METHOD = "copyEntryToTargetFile(File targetFile, ArchiveEntry archEntry)";
		LOG.traceEntry(CLASSNAME, METHOD, targetFile, archEntry);
		BufferedOutputStream fileOut = null;
		try {
			// An existing target is deleted first; the result of delete is not checked, and
			// FileOutputStream truncates the file anyway.
			if (targetFile.exists()) {
				targetFile.delete();
			}
			fileOut = new BufferedOutputStream(new FileOutputStream(targetFile));
			InputStream is = getInputStream(archEntry);

			// expand any FSSF objects in this stream
			if (expandfs)
				ExpandingCopyUtil.expandingCopy(is, -1L, fileOut, targetFile, false);
			else
				Streams.copy(is, fileOut, false);
		} finally {
			// Only the output file is closed; the input stream is the shared archive stream and
			// stays open for later entries.
			if (fileOut != null) {
				fileOut.close();
			}
		}
		LOG.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Gets the next entry from the stream.
	 * 
	 * @return next entry as an ArchiveEntry
	 * @throws IOException
	 */
	protected abstract ArchiveEntry getNextEntry() throws IOException;

	private List entries = new ArrayList();
	/**
	 * This is static, so the first service resolved is cached and shared by all instances,
	 * whichever context later calls pass in.
	 */
	private static PermissionsService ps = null;

	/**
	 * Get permissions service
	 * 
	 * @param context
	 *            action context from which service is retrieved
	 * @return permissions service instance
	 * @throws ServiceException
	 *             if retrieving the service fails
	 */
	protected PermissionsService getPermissionsService(ActionContext context) throws ServiceException {
		final String METHOD = "getPermissionsService(ActionContext context)";
		// The lazy check is not synchronized, so concurrent first calls may each look up the
		// service; the last assignment wins.
		if (ps == null) {
			try {
				// The Class object is loaded once by name and cached in a static field for later
				// lookups.
				ps = (PermissionsService) context
						.getService(permissionsServiceClass == null ? permissionsServiceClass = loadClass("com.ibm.ac.si.ap.action.PermissionsService") : permissionsServiceClass);
			} catch (ServiceNotFoundException e) {
				try {
					// If the context has no such service, the factory creates one; an IOException
					// from the factory becomes a ServiceInstantiationException.
					ps = PermissionsServiceFactory.createPermissionsService(context);
				} catch (IOException ex) {
					throw new ServiceInstantiationException(this, METHOD, ex, "service_exception",
							new String[] { ex.getMessage() });
				}
			}
		}
		return ps;
	}

	/**
	 * Defaults to false, meaning a plain byte copy unless setExpandfs(true) is called.
	 */
	private boolean expandfs = false;

	/**
	 * Configure whether objects of type FSSF should be expanded during copy, i.e. replaced
	 * with the content they represent.
	 * @param expandfs
	 */
	public void setExpandfs(boolean expandfs) {
		this.expandfs = expandfs;
	}

	// implementation of the Class.forName method required for a simple class
	// name (no array!)
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

	static Class permissionsServiceClass;
}
