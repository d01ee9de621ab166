/*
 * Provides shared helpers for visitors that copy a tree into a target location: creating target
 * folders, recording them in persistence, marking them shared and backing up existing files.
 * Callers inject the collaborators through the setters before use. storeFile and
 * markFileAndParentsShared skip their work when their service is unset. backup uses the
 * persistence and file services without such a check. createDirectories ties the helpers together
 * by walking up to the root and then handling each folder level from the top down.
 */
package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.OverwriteManager;
import com.ibm.ac.si.ap.action.PersistenceServiceHelper;
import com.ibm.ac.si.ap.action.PolicyNotMetException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 
 * Base visitor for copying elements from source locations to target locations
 * 
 */
public class AbstractCopyTreeVisitor {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Used to manage conflicting target locations
	 */
	protected OverwriteManager overwriteManager;
	
	/**
	 * Set the overwriteManager manager.
	 * 
	 * @param overwriteManager
	 *            the overwriteManager manager
	 */
	public void setOverwriteManager(OverwriteManager overwriteManager) {
		final String METHOD = "setOverwriteManager(ResourceOverwriteManager)";
		log.traceEntry(CLASSNAME, METHOD, overwriteManager);

		this.overwriteManager = overwriteManager;

		log.traceExit(CLASSNAME, METHOD);
	}

	

	public void setResourceSharingService(ResourceSharingService sharingService) {
		final String METHOD = "setResourceSharingService(ResourceSharingService)";
		log.traceEntry(CLASSNAME, METHOD, sharingService);

		// The raw service is wrapped so markFileAndParentsShared can delegate to the helper's
		// markFileAndParentsShared.
		this.sharingService = new ResourceSharingServiceHelper(
				sharingService);

		log.traceExit(CLASSNAME, METHOD);
	}

	public void setPersistenceService(PersistenceService persistence,
			String persistencePrefix) {
		final String METHOD = "setReportToPersistenceService(PersistenceService, String)";
		log.traceEntry(CLASSNAME, METHOD, persistence, persistencePrefix);

		this.persistence = persistence;
		this.persistencePrefix = persistencePrefix;

		log.traceExit(CLASSNAME, METHOD);
	}

	public void setFileService(FileService fileService) {
		final String METHOD = "setFileService(FileService)";
		log.traceEntry(CLASSNAME, METHOD, fileService);

		this.fileService = fileService;

		log.traceExit(CLASSNAME, METHOD);
	}

	public void createDirectories(File rootLocation, File newFolder)
			throws FileNotFoundException,
			PolicyNotMetException, DirectoryCreateFailedException, ServiceException {
		final String METHOD = "createDirectories";

		// Recursion stops once newFolder is null or no longer below the root
		// location; parent folders are created before their children.

		log.traceEntry3(CLASSNAME, METHOD, rootLocation, newFolder);

		// The existence check runs again at every recursion level, since each level calls this
		// method with the same root.
		if (!rootLocation.exists()) {
			throw new FileNotFoundException(
					"The root should exist: " + rootLocation);
		}

		// The chain of getParentFile calls ends at null or at the first folder that isParent does
		// not place below the root. Example: with root /a and folder /a/b/c, when isParent accepts
		// both, /a/b is marked, stored and created before /a/b/c.
		if (newFolder != null
				&& ResourceSharingServiceHelper
						.isParent(rootLocation, newFolder)) {

			createDirectories(rootLocation, newFolder.getParentFile());

			// Marking and storing happen even for folders that already exist; only mkdir is
			// skipped for them.
			markFileAndParentsShared(rootLocation, newFolder);

			storeFile(rootLocation, newFolder);

			if (!newFolder.exists()) {
				// mkdir creates a single level. It can succeed here because the recursive call
				// above has already created the parent.
				boolean success = newFolder.mkdir();
				if (!success) {
					log.trace1(CLASSNAME, METHOD,
							"Failed to create directory,"
									+ newFolder.getPath());
					throw new DirectoryCreateFailedException(CLASSNAME, METHOD,
							"create_directory_failed", newFolder.getPath());
				}
			}
		}
		log.traceExit3(CLASSNAME, METHOD);
	}

	protected void storeFile(File rootLocation, File file)
			throws ServiceException {
		final String METHOD = "storeFile";
		log.traceEntry3(CLASSNAME, METHOD, rootLocation, file);
		if (persistence != null) {
			// The key is the prefix followed by the absolute path, with no prefix when none is
			// set. Example: prefix "p:" and file /a/b give "p:/a/b". Nothing is stored when no
			// persistence service is set.
			String key = "";
			if (persistencePrefix != null) {
				key = persistencePrefix;
			}
			key += file.getAbsolutePath();
			persistence.store(key, null, false);
		}

		log.traceExit3(CLASSNAME, METHOD);
	}

	/**
	 * Set the prefix used for backed up files.
	 * 
	 * @param backupPrefix
	 *            the backup prefix
	 */
	public void setBackupPrefix(String backupPrefix) {
		final String METHOD = "setBackupPrefix(String)";
		log.traceEntry(CLASSNAME, METHOD, backupPrefix);

		this.backupPrefix = backupPrefix;

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * The prefix for a target file for the backup of the file.
	 */
	protected String backupPrefix = null;

	private String persistencePrefix;
	private PersistenceService persistence;

	/**
	 * Service used to query and modify a file's shared status.
	 */
	private ResourceSharingServiceHelper sharingService;

	private FileService fileService;

	/**
	 * Marks the file and its parents as shared if a sharing service is set.
	 * 
	 * @param targetLib
	 * @param targetFile
	 * @throws ServiceException
	 */
	protected void markFileAndParentsShared(File targetLib, File targetFile)
			throws ServiceException {
		final String METHOD = "markFileAndParentsShared";
		log.traceEntry3(CLASSNAME, METHOD, targetLib, targetFile);

		if (sharingService != null)
			sharingService.markFileAndParentsShared(targetLib, targetFile);

		log.traceExit3(CLASSNAME, METHOD);
	}

	protected void backup(File targetFile)
			throws ServiceException, IOException {
		final String METHOD = "backup(File)";

		log.traceEntry(CLASSNAME, METHOD, targetFile);

		PersistenceServiceHelper helper = new PersistenceServiceHelper(
				persistence);

		// The file service supplies the object that represents the target file. The helper then
		// stores it under the backup key with the flag set to true.
		FileObject fileObject = fileService.getFileObject(targetFile);

		// With no backup prefix set, Java string concatenation places the text null before the
		// absolute path.
		String key = backupPrefix + targetFile.getAbsolutePath();

		helper.store(key, fileObject, true);

		log.traceExit(CLASSNAME, METHOD);
	}

	private final static String CLASSNAME = "AbstractCopyTreeVisitor";
	/**
	 * Both loggers come from the same action logger id. The private one is used by this class's
	 * own tracing, and the protected one is left for subclasses.
	 */
	private final static LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	protected final static LogUtil LOG = LogUtil
			.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	
}
