package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.PathElements;
import com.ibm.ac.si.ap.action.file.ResourceSharingServiceHelper;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.common.Platform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class BaseFileAction extends BaseAction implements NestedAction {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Company 2003, 2005";

	/**
	 * Constants containing "safe" classname which can be used in calls to {@link Logger}
	 */
	private static final String CLASSNAME = "BaseFileAction";
	
	/**
	 * When set, this persistence service is used in place of the one the base class would supply.
	 */
	private PersistenceService proxy;
	protected ResourceSharingService sharingService;
	protected ResourceSharingServiceHelper sharingHelper; 
	protected FileService fileService;
	protected VariableContext variableService;
	protected PathElements pathElements;
	protected UnixAttributes unixAttributes;
	
	private static final String CHMOD_EXECUTABLE = "chmod";
	private static final String INSTALL_TIME = "INSTALL_TIME";
	
	public void setPathElements(PathElements pathElements) {
		this.pathElements = pathElements;
	}
	public PathElements getPathElements() {
		return pathElements;
	}
	
	
	public void setPersistenceServiceProxy(PersistenceService persistenceService) {
		this.proxy = persistenceService;
	}
	/**
	 * Returns the injected service when one was set, otherwise falls back to the base class lookup
	 * on every call.
	 */
	protected PersistenceService getPersistenceService(ActionContext ctx) throws ServiceInstantiationException {
		final String METHOD = "getPersistenceService(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, ctx);
		
		PersistenceService service = null;
		
		if (proxy == null) {
			service = super.getPersistenceService(ctx);
		} 
		else {
			service = proxy;
		}
		
		log.traceExit(CLASSNAME, METHOD, service);
		return service;
	}
	
	/**
	 * Must run before any method here that touches fileService, sharingService, sharingHelper or
	 * variableService, since those fields stay null until this call.
	 */
	protected void obtainServices(ActionContext ctx) throws ServiceInstantiationException {
		final String METHOD = "obtainServices(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, ctx);
		
		fileService = getFileService(ctx);
		sharingService = getResourceSharingService(ctx);
		sharingHelper = getResourceSharingServiceHelper(ctx);
		variableService = getVariableContextService(ctx);
		
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Saves the file under key through the persistence helper so restoreFile can bring it back
	 * later; IOException is rethrown as an ActionException.
	 */
	protected void storeFile(ActionContext ctx, String key, File file) throws ServiceException, ActionException {
		final String METHOD ="storeFile(ActionContext, key, File)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{ctx, key, file});
		
		PersistenceServiceHelper psh = getPersistenceHelper(ctx);
		FileObject fo = fileService.getFileObject(file);
		try {
			psh.store(key, fo, true);
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		}
		
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Deletes through the file service rather than java.io.File, so an IOException from the delete
	 * surfaces as an ActionException.
	 */
	protected void deleteFile(File fileToDelete) throws ServiceException, ActionException {
		final String METHOD = "deleteFile(File)";
		log.traceEntry(CLASSNAME, METHOD, fileToDelete);
		
		try{
			FileObject fo = fileService.getFileObject(fileToDelete);
			fo.delete();			
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		}
		
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/** Releases SharedResource (and deletes the file if necessary).
	 * 
	 * @param ctx Relevant action context
	 * @param destination The target file
	 * @param delete Whether, in addition to releasing the SharedResource, the file is to be deleted,
	 * 				 if the sharing service reports the file as released
	 */
	protected void releaseFile(ActionContext ctx, File destination, boolean delete) throws ServiceException, ActionException {
		FileObject file = fileService.getFileObject(destination);
		releaseFile(ctx, file, delete);
	}
	
	/** Releases SharedResource (and deletes the file if necessary).
	 * 
	 * @param ctx Relevant action context
	 * @param destination The target file
	 * @param delete Whether, in addition to releasing the SharedResource, the file is to be deleted, 
	 * 				 if the sharing service reports the file as released
	 */
	protected void releaseFile(ActionContext ctx, FileObject destination, boolean delete) throws ServiceException, ActionException {
		final String METHOD = "releaseFile(ActionContext,FileObject,boolean)";
		log.traceEntry3(CLASSNAME, METHOD, ctx, destination, Boolean.valueOf(delete));
		
		try {
			// The file is deleted only when the sharing service reports it released; a file still
			// shared elsewhere is kept even if delete is true.
			if (sharingService.releaseFile(new File(destination.getAbsolutePath()))) {
				// if it has been released and delete was requested
				if (delete) {
					destination.delete();
				}
			}	
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		}
		
		
		log.traceExit3(CLASSNAME, METHOD);
	}
	
	/**
	 * Restores a file from the previously stored state.
	 * 
	 * <p>
	 * If a saved version of the target file exists under the given key, the current
	 * target file is deleted and the saved version is restored in its place.
	 * Otherwise the target file is left unchanged.
	 * 
	 * Note that this will not restore the file's attributes, it will only restore the 
	 * file content.
	 * 
	 * @param ctx
	 * @param backupGuid
	 * @param target
	 * 
	 * @throws ServiceException
	 */
	protected void restoreFile(ActionContext ctx, String backupGuid, FileObject target) throws ServiceException, ActionException {
		final String METHOD = "restoreFile(ActionContext, String, FileObject)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{ctx, backupGuid, target});
		
		PersistenceServiceHelper psh = new PersistenceServiceHelper(getPersistenceService(ctx));
		if (psh.containsKey(backupGuid)) {
			try {
				// The current target is removed before restoring so the saved copy replaces it; if
				// the delete fails, restoring is skipped because the exception is rethrown.
				target.delete();
			} catch (IOException e) {
				ActionExceptionHelper.rethrow(this, METHOD, e);
			}
			
			psh.restoreFile(backupGuid, target, fileService);
		}
		
		log.traceExit(CLASSNAME,METHOD);
	}
	
	/**
	 * A utility method for use by subclasses to check that the given <code>fileObject</code>
	 * exists and is a file, i.e., it is not a directory, and not a symbolic link.
	 * @param fileObject The fileObject to test.
	 * @throws ActionException
	 */
	protected static void validateFileObjectIsFile(final FileObject fileObject) throws ActionException {
		final String METHOD = "validateFileObjectIsFile(FileObject)";
		log.traceEntry(CLASSNAME, METHOD, fileObject);
		validateFileExists(fileObject);
		// A symbolic link is rejected even when it points at a regular file.
		if ( fileObject.isDirectory() || fileObject.isLink() ) {
			throw new ActionException(BaseFileAction.class, METHOD, null, "not_a_file", new String [] { fileObject.getPath() });
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * A utility method for use by subclasses to check that the given <code>fileObject</code>
	 * exists and is a folder.
	 * @param fileObject The fileObject to test.
	 * @throws ActionException
	 */
	protected static void validateFileObjectIsFolder(final FileObject fileObject) throws ActionException {
		final String METHOD = "validateFileObjectIsFolder(FileObject)";
		log.traceEntry(CLASSNAME, METHOD, fileObject);
		validateFileExists(fileObject);
		
		// A link that resolves to a directory passes here if isDirectory reports true for it.
		if ( !fileObject.isDirectory() ) {
			throw new ActionException(BaseFileAction.class, METHOD, null, "not_a_directory", new String [] { fileObject.getPath() });
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * A utility method for use by subclasses to check that the given <code>fileObject</code>
	 * exists and is a symbolic link.
	 * @param fileObject The fileObject to test.
	 * @throws ActionException
	 */
	protected static void validateFileObjectIsLink(final FileObject fileObject) throws ActionException {
		final String METHOD = "validateFileObjectIsLink(FileObject)";
		log.traceEntry(CLASSNAME, METHOD, fileObject);
		validateFileExists(fileObject);
		if ( !fileObject.isLink() ) {
			throw new ActionException(BaseFileAction.class, METHOD, null, "file_object_not_link", new String [] { fileObject.getPath() });
		}

		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * A utility method for use by subclasses to check that the file represented by
	 * <code>fileObject</code> exists.
	 * @param fileObject The fileObject to test.
	 * @throws ActionException Will be thrown with a <code>FileNotFoundException</code> as cause if the file does not exist.
	 */
	protected static void validateFileExists(final FileObject fileObject) throws ActionException {
		final String METHOD = "validateFileExists(FileObject)";
		log.traceEntry(CLASSNAME, METHOD, fileObject);
		if ( !fileObject.exists() ) {
			FileNotFoundException cause = new FileNotFoundException("File does not exist: " + fileObject.getPath());
			throw new ActionException(BaseFileAction.class, METHOD, cause, "file_does_not_exist", new String [] { fileObject.getName(), fileObject.getPath() });
		}
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Chmod's the install target to the required mode, as specified by the
	 * UnixAttributes object, if the attributes object is non-null, and if the runtime platform is UNIX. 
	 * If the Unix attributes object is null, or if the platform is WINDOWS/other, 
	 * no modifications are made to the install target file.
	 */
	protected void setPermissions(final ActionContext context, final File destination) throws ServiceInstantiationException, ActionException {
		final String METHOD = "setPermissions(ActionContext, File)";
		// On non-UNIX platforms this returns before any runtime service is obtained.
		if (!Platform.IS_UNIX) {
			return;
		}
		
		RuntimeService rtService = getRuntimeService(context);
		// The process is created before the attributes are checked, so with no unixAttributes a
		// process object is made but never run.
		RuntimeProcess process = rtService.createRuntimeProcess();
		String[] cmdLine = getChmodCommand(destination);
		if (cmdLine == null) {
			return;
		}
		process.setCommand(cmdLine);
		try {
			process.execute();
			long returnCode = process.getReturnCode();
			if (returnCode != 0) {
				throw new ActionException(this, METHOD, null, "action_failed_with_subprocess_return_code", new String[] {String.valueOf(returnCode)});
			}
		} catch (IOException e) {
			ActionExceptionHelper.rethrow(this, METHOD, e);
		} catch (InterruptedException x) {
			ActionExceptionHelper.rethrow(this, METHOD, x);
		}
	}
	
	/**
	 * Uses the file resolved from pathElements, which must be set beforehand; the parents are
	 * deleted even if the sharing service did not release the file.
	 */
	protected void releaseFileAndParents(ActionContext ctx, boolean del) throws ServiceException, ActionException {
		final String METHOD = "releaseFileAndParents";
		log.traceEntry(CLASSNAME, METHOD, ctx, Boolean.valueOf(del));
		File resumable = pathElements.getResolvedFile(ctx);
		releaseFile(ctx, resumable, del);
		pathElements.deleteParents(ctx);
		
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Compares the file's current timestamp against the time saved by storeFileInstallationTime; a
	 * file touched at exactly that millisecond still counts as unmodified.
	 */
	protected boolean fileNotModifiedSinceInstall(ActionContext ctx, File file) throws ServiceInstantiationException, ActionException, ServiceException, IOException {
		final String METHOD = "fileNotModifiedSinceInstall(ActionContext, File)";
		log.traceEntry(CLASSNAME, METHOD, ctx, file);
		
		boolean result = file.lastModified() <= restoreFileInstallationTime(ctx);
		
		log.traceExit(CLASSNAME, METHOD, new Boolean(result));
		return result;
	}
	 
	/**
	 * Store this after the file is written, otherwise fileNotModifiedSinceInstall sees the write
	 * itself as a modification.
	 */
	protected void storeFileInstallationTime(long time, ActionContext ctx) throws ServiceException {
		final String METHOD = "storeFileInstallationTime(long, ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, new Long(time), ctx);
		
		PersistenceServiceHelper psh = getPersistenceHelper(ctx);
		// Every file action in the same persistence scope shares the single INSTALL_TIME key, so a
		// later store overwrites an earlier one.
		psh.store(INSTALL_TIME, time, false);
		
		log.traceExit(CLASSNAME, METHOD);
	}
	
	private long restoreFileInstallationTime(ActionContext ctx) throws ServiceException, IOException {
		final String METHOD = "restoreFileInstallationTime(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, ctx);
		
		PersistenceServiceHelper psh = getPersistenceHelper(ctx);
		long result = psh.restoreLong(INSTALL_TIME);
		
		log.traceExit(CLASSNAME, METHOD, new Long(result));
		return result;
	}
	
	/**
	 * Returns null when no attributes are set, which makes setPermissions a no-op.
	 */
	private String[] getChmodCommand(File destination) {
		if (unixAttributes == null) {
			return null;
		}
		// The options are passed as one argument, e.g. {"chmod", "755", "/opt/app/bin/run"}.
		String[] cmdLine = new String[3];
		cmdLine[0] = CHMOD_EXECUTABLE;
		cmdLine[1] = unixAttributes.getChmodOptions();
		cmdLine[2] = destination.getAbsolutePath();
		return cmdLine;
	}
}
