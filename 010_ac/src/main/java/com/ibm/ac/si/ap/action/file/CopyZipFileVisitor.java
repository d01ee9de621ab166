package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Streams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A ZipFileVisitor that will extract the entries from a zip file and store them
 * into another folder.
 * 
 */
public class CopyZipFileVisitor extends AbstractCopyTreeVisitor implements
		ZipFileVisitor {

	/**
	 * Create a new CopyZipFileVisitor. Accepted entries will be copied into
	 * folder specified by destination.
	 * 
	 * @param destination
	 *            the destination to copy the accepted entries
	 * @throws ServiceException
	 * @throws ActionException
	 */
	public CopyZipFileVisitor(ActionContext context, PathElements destination)
			throws ActionException, ServiceException {
		LOG.traceEntry(CLASSNAME,"CopyZipFileVisitor(ActionContext, PathElements)",context,destination);
		this.rootFolder = destination.getResolvedFile(context);
		this.destinationFolder = rootFolder;
		LOG.traceExit(CLASSNAME,"CopyZipFileVisitor(ActionContext, PathElements)");
	}

	/**
	 * Accept the current ZipEntry, which can be a directory, an existing file, a
	 * non-existing file.
	 * 
	 * @throws ServiceException
	 * @throws IOException
	 */
	public void acceptEntry(ZipInputStream input, ZipEntry entry)
			throws ActionException, FileNotFoundException, IOException,
			ServiceException {
		LOG.traceEntry(CLASSNAME,"acceptEntry(ZipInputStream, ZipEntry)",input,entry);

		Objects.checkNull(input, "ZipInputStream must not be null.");
		Objects.checkNull(entry, "ZipEntry must not be null.");
		Objects.checkNull(overwriteManager, "OverwriteManager must not be null.");

		// The destination stays equal to rootFolder here, so entry names resolve against the root.
		File file = new File(destinationFolder, entry.getName());
		// reject entries whose names lead outside the destination folder
		String destinationPath = destinationFolder.getCanonicalPath();
		String entryPath = file.getCanonicalPath();
		// The separator is appended so that a sibling such as /dest2 does not pass as lying under
		// /dest.
		if (!entryPath.equals(destinationPath)
				&& !entryPath.startsWith(destinationPath + File.separator)) {
			throw new IOException("Zip entry is outside the destination folder: " + entry.getName());
		}
		// Marked even when the OverwriteManager later declines to write the entry.
		markFileAndParentsShared(rootFolder,file);

		if (entry.isDirectory()) {
			createDirectories(rootFolder, file);
		} else {
			// guarantee directories exist for the file to exist
			file.getParentFile().mkdirs();
			storeFile(rootFolder, file);
			if (overwriteManager.shouldWrite(entry.getTime(), file)) {
				if (file.exists() && backupPrefix != null) {
					backup(file);
				}
				FileOutputStream output = null;
				try {
					output = new FileOutputStream(file);
					// The input stream is left open because it holds the following entries; only
					// the output is closed.
					Streams.copy(input, output, false);
				} finally {
					if (output != null) {
						output.close();
					}
				}
			}
		}
		LOG.traceExit(CLASSNAME,"acceptEntry(ZipInputStream, ZipEntry)");
	}

	/**
	 * The root folder entry.
	 */
	private File rootFolder;

	/**
	 * The current destination to extract the entries.
	 */
	private File destinationFolder;

	private final String CLASSNAME = getClass().getName();
	
	/**
	 * SCCS tag
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
}
