package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.util.ExpandingCopyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Adds a file.
 * 
 */
public class AddFileAction extends BaseFileAction implements InstallSupport, UninstallSupport, UndoSupport {
    
    /** Copyright notice */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    /**
     * Decides in install whether the source is written over the destination; a false answer skips
     * the write and the permission change.
     */
    private OverwriteManager resourceOverwriteManager;
    
    /**
     * When true, installCompleted undoes the install, so the file exists only between install and
     * installCompleted.
     */
    private boolean temporary;
    
    /**
     * When true, uninstall deletes the file even if its timestamp shows a change since install.
     */
    private boolean removeEvenIfModified;
    
    private SourceFile sourceFile;
    /**
     * Selects the expanding copy in writeFile instead of a plain byte copy; false unless
     * setExpandfs is called.
     */
    private boolean expandfs = false;
    
    /** 
     * Key under which an existing file is backed up. 
     */
    private static final String EXISTING_FILE = "existing"; //$NON-NLS-1$
    
    /**
     * The name of this class.
     */
    private static final String CLASSNAME = "AddFileAction"; //$NON-NLS-1$
    
    /**
     * Installs the file, backing up any file already at the destination.
     * 
     * @param context
     *        the action context
     * @exception ServiceException
     *            If a service called in the context fails
     * @exception ActionException
     *            If the action fails
     */
    public void install(ActionContext context) throws ServiceException, ActionException {
        final String METHOD = "install"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);

		// Services must be obtained before verifyAttributes and the path work below, which use
		// sharingService, fileService and pathElements.
		obtainServices(context);
		// Verify attributes.
		this.verifyAttributes(context);
		
		// create the parent directories
		pathElements.createParents(context);
		
		// Now that the parents directories exist, check if the destination file exists
		File destination = pathElements.getResolvedFile(context); 
		// Existence is read only after createParents so the check sees the final directory layout;
		// this flag drives both the sharing mark and the backup.
		boolean destinationExists = destination.exists();
		// The sharing service is told whether the file was already there, so a file present before
		// install can be treated differently at release.
		sharingService.markFileUsed(destination, destinationExists);
		
		// Check to see if we should write the file
		if(this.resourceOverwriteManager.shouldWrite(this.sourceFile, destination, context)) {
			// Back up the original file, if it exists
			if(destinationExists) {
				// The backup is stored before the delete; reversing these two steps would lose the
				// original file if the write then fails.
				this.storeFile(context, EXISTING_FILE, destination);
				destination.delete();
			}
			
			// On any failure the partial write is rolled back with undo, which removes the file
			// and restores the backup under EXISTING_FILE.
			try {
				// write the file to disk
				this.writeFile(context, destination);
			} catch(Exception ex) {
				// The cause is logged before undo, since undo itself may throw and replace it.
				log.trace1(CLASSNAME, METHOD, "Error during write. Attempting to rollback AddFileAction. Error = " + ex); //$NON-NLS-1$
				undo(context);
				
				// Cast the error to it's original type before throwing it out...
				if(ex instanceof ActionException) {
					// Action and service failures keep their own type so callers can tell them
					// apart; any other exception is wrapped in an ActionException.
					throw (ActionException)ex;
				} else if(ex instanceof ServiceException) {
					throw (ServiceException)ex;
				} else {
					throw new ActionException(ex);
				}
			}
			
			// Set permissions only if we changes the file
			PermissionsService ps = (PermissionsService)context.getService(PermissionsService.class);
			// Runs only when the file was written; a destination left in place by the overwrite
			// manager keeps its own permissions.
			ps.setPermissions(destination, this.unixAttributes);
		}
		// measure the last modified timestamp of the file (or directory) when we return from this action,
		// so we can determine at uninstall time whether the file was modified since install.
		storeFileInstallationTime(destination.lastModified(), context);
        // The timestamp is stored even when the write was skipped, so uninstall compares against
        // whatever file stood here at the end of install.
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Undoes the install if this action is temporary.
     * 
     * @param context
     *        the action context
     * @exception ServiceException
     *            If a service called in the context fails
     * @exception ActionException
     *            If the action fails
     */
    public void installCompleted(ActionContext context) throws ServiceException, ActionException {
        final String METHOD = "installCompleted(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
		// If the temporary flag is set, undo the changes we made to the target.
		if(this.temporary) {
			// Undo restores any file that was backed up during install, so a temporary file leaves
			// the prior state behind.
			this.undo(context);
		}
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Releases the file and its parents; the file is deleted only if it was
     * not modified since install or if removal of modified files is enabled.
     * 
     * @param context
     *        the action context
     * @exception ActionException
     *            If the action fails
     * @exception ServiceException
     *            If a service called in the context fails
     */
    public void uninstall(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "uninstall(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
		obtainServices(context);
		try {
			File file = this.pathElements.getResolvedFile(context);
			// Deletion happens if either condition holds; with removeEvenIfModified false, a file
			// edited after install is released but kept on disk.
			boolean delete = this.fileNotModifiedSinceInstall(context, file) || this.removeEvenIfModified;
			this.releaseFileAndParents(context, delete);
		} catch(IOException e) {
			// IOException from the timestamp check or release is turned into an action failure by
			// the helper.
			ActionExceptionHelper.rethrow(this, METHOD, e);
		}
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Nothing to do here.
     * 
     * @param context
     *        the action context
     */
    public void uninstallCompleted(ActionContext context) {
        final String METHOD = "uninstallCompleted(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Removes the installed file and restores any file that was backed up.
     * 
     * @param context
     *        the action context
     * @exception ActionException
     *            If the action fails
     * @exception ServiceException
     *            If a service called in the context fails
     */
    public void undo(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "undo(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
		
		// Undo may be called from inside install's error path or on its own, so services are
		// fetched again here.
		obtainServices(context);
        
        /*
         *  Unconditionally remove the file, and any directories we created above the file
         */
        this.releaseFileAndParents(context, true);
        
        // Get the original file, and put it back.
        FileObject originalFile = this.fileService.getFileObject(pathElements.getResolvedFile(context));
        // Runs after the release so the backed-up original lands on a path that is already empty.
        this.restoreFile(context, EXISTING_FILE, originalFile);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Nothing to do here.
     * 
     * @param context
     *        the action context
     */
    public void undoCompleted(ActionContext context) {
        final String METHOD = "undoCompleted(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Gets the removeIfModified.
     * 
     * @return Returns a boolean
     */
    public boolean getRemoveIfModified() {
        return this.removeEvenIfModified;
    }
    
    /**
     * Sets the removeIfModified.
     * 
     * @param removeIfModified The removeIfModified to set
     */
    public void setRemoveIfModified(boolean removeIfModified) {
        this.removeEvenIfModified = removeIfModified;
    }
    
    /**
     * Gets the sourceFile.
     * 
     * @return Returns a SourceFile
     */
    public SourceFile getSourceFile() {
        return this.sourceFile;
    }
    
    /**
     * Sets the sourceFile.
     * 
     * @param sourceFile The sourceFile to set
     */
    public void setSourceFile(SourceFile sourceFile) {
        this.sourceFile = sourceFile;
    }
    
    /**
     * Sets the temporary.
     * 
     * @param temporary The temporary to set
     */
    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }
    
    /**
     * Gets the temporary.
     * 
     * @return Returns a boolean
     */
    public boolean isTemporary() {
        return this.temporary;
    }
    
    /**
     * Gets the resourceOverwriteManager.
     * 
     * @return Returns a OverwriteManager
     */
    public OverwriteManager getResourceOverwriteManager() {
        return this.resourceOverwriteManager;
    }
    
    /**
     * Sets the resourceOverwriteManager.
     * 
     * @param resourceOverwriteManager The resourceOverwriteManager to set
     */
    public void setResourceOverwriteManager(OverwriteManager resourceOverwriteManager) {
        this.resourceOverwriteManager = resourceOverwriteManager;
    }
    
    public UnixAttributes getUnixAttributes() {
    	return this.unixAttributes;
    }
    
    public void setUnixAttributes(UnixAttributes unixAttributes) {
    	this.unixAttributes = unixAttributes;
    }
    
    /**
     * Writes the source data to the designated file, expanding it if
     * expansion is enabled.
     * 
     * @param destination the file to write data to
     */
    private void writeFile(ActionContext context, File destination) throws ServiceException, ActionException {
        final String METHOD = "writeFile(ActionContext, File)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context, destination);

		// The parent directory must exist before a stream is opened; install creates it through
		// createParents first.
		FileObject parent = this.fileService.getFileObject(destination.getParentFile());
		this.validateFileExists(parent);
        try {
        	
        	// The expanding copy also gets the source length and the destination file; the plain
        	// copy gets only the two streams.
        	if (expandfs) {
        		// The boolean passed to getInputStream matches expandfs, so the source is asked
        		// for the form the chosen copy needs.
        		InputStream input = this.sourceFile.getInputStream(context, true);
        		OutputStream output = new FileOutputStream(destination);
            	ExpandingCopyUtil.expandingCopy(input, this.sourceFile.getInputStreamLength(), output, destination, true);
        	} else {
        		// Create an input stream from the source file
        		InputStream input = this.sourceFile.getInputStream(context, false);
        		OutputStream output = new FileOutputStream(destination);
        		Streams.copy(input,  output, true);
        	}
        	
        } catch(IOException e) {
            // IOException from opening or copying becomes an action failure, which install catches
            // and answers with undo.
            ActionExceptionHelper.rethrow(this, METHOD, e);
        }
        log.traceExit(CLASSNAME, METHOD);
    }
    
	/**
	 * Verifies required values 
	 * 
	 * @param context
	 * 		The action context 
	 * @throws ServiceException
	 * 		If an exception is thrown by a service called in the context
	 * @throws ActionException
	 * 		If an exception is thrown in this or a subordinate action
	 */
    private void verifyAttributes(ActionContext context) throws ServiceException, ActionException {
      final String METHOD = "verifyAttributes(ActionContext)"; //$NON-NLS-1$
      log.traceEntry(CLASSNAME, METHOD, context);

      // Both fields are needed before any file work: pathElements locates the destination and
      // sourceFile supplies the data.
      Objects.checkNull(pathElements, "PathElements were not set (or set to null)"); //$NON-NLS-1$
      Objects.checkNull(sourceFile, "SourceFile was not set (or was set to null)."); //$NON-NLS-1$

      log.traceExit(CLASSNAME, METHOD);
    }
    
    public void setExpandfs(boolean expand) {
    	this.expandfs = expand;
    }

}
