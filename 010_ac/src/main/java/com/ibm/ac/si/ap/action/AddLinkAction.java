package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.PathElements;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Platform;

import java.io.File;
import java.io.IOException;

/**
 * Adds a link.
 * 
 */
public class AddLinkAction extends BaseFileAction implements InstallSupport, UndoSupport, UninstallSupport { 
	
    /*
     * Copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; //$NON-NLS-1$

    /*
     * The destination of the link, as a path
	 */
    private String path;
    
    /*
     * The link file
	 */
    private PathElements pathElements;
    
    /*
     * If temporary is true, any calls to installCompleted should be 
	 * treated as if the were undo() calls as well.
	 */
	private boolean temporary = false;
    
    /*
     * If true, a symbolic link should be created with this AddLinkAction. Else
	 * a hard link will be created.
	 */
	private boolean symbolic = true;

	/**
     * Installs the link.
     * 
     * @param context
     * 		the action context
     * @exception ActionException
     * 		If a non-Service Exception occurs during install
     * @exception ServiceException
     * 		If a Service Exception occurs during install
     */
    public void install(ActionContext context) throws ActionException, ServiceException {
        // Install backs up any file already at the link path, records whether it was there, and
        // creates the link.
        final String METHOD = "install(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
		
		obtainServices(context);
		
		//verify attributes
		this.checkAttributes(context);
		
		// Determine the actual link path
		FileObject link = this.getResolvedLinkFileObject(context, this.fileService);
		// Existence is read before createParents, unlike the file action; the same flag feeds the
		// sharing mark and the backup.
		boolean linkExists = link.exists(); 
		
		// create the parent directories
		this.pathElements.createParents(context);
		
		// Make note of the file, now that its parent directories exist
		this.sharingService.markFileUsed(new File(link.getPath()), linkExists);
		
		try{
			// The present-before-install flag is stored every time, so undo can always read it,
			// even when it is false.
			PersistenceServiceHelper helper = this.getPersistenceHelper(context);
			
			// Record whether the link file was present before install
			helper.store(FILE_WAS_PRESENT_BEFORE_INSTALL_KEY, linkExists, true);
			
			// Backup the link file, if it exists 
			if(linkExists) {
				// The backed-up file is keyed by its absolute path; undo restores it by the same
				// key, so the resolved path must not change between the two.
				helper.store(link.getAbsolutePath(), link, true);
				// The old file is removed so that createLink does not find the path occupied.
				link.delete();
			}
			
			// Now create the link 
			File file = new File(this.pathElements.getResolvedName(context, this.path));
			FileObject target = this.fileService.getFileObject(file);
			// The target comes from path resolved against pathElements, while the link location,
			// with its Windows suffix, comes from pathElements alone.
			link.createLink(target, this.isSymbolic());
		} catch(IOException e) {
			// The message arguments are link name, link path, target path and cause text, in the
			// order the message key expects.
			throw new ActionException(this, METHOD, e, "add_link_install_io_exception",  //$NON-NLS-1$
					new String[] {link.getName(), link.getPath(), this.path, e.getLocalizedMessage()});
		}
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Removal of temporary links.
     * 
     * @param context the action context
     * @exception ActionException If a non-Service Exception occurs
     * @exception ServiceException If a Service Exception occurs
     */
    public void installCompleted(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "installCompleted(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
        
        // A temporary link is removed, and any prior file restored, as soon as install completes.
        if(this.temporary)
            undo(context);
        
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Removes the link and restores any file that was present before install.
     * 
     * @param context
     * 		the action context
     * @exception ActionException
     * 		If a non-Service Exception occurs during undo
     * @exception ServiceException
     * 		If a Service Exception occurs during undo
     */
    public void undo(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "undo(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);

		obtainServices(context);
		
		// Verify the attributes
		this.checkAttributes(context);
		
		// Resolve the link path
		FileObject linkFile = this.getResolvedLinkFileObject(context, this.fileService);
		
		PersistenceServiceHelper helper = this.getPersistenceHelper(context);
		// The link and parents are removed first; a file that existed before install is then
		// deleted again in case the path is still occupied, and put back from the backup.
		try {
			// Remove the link and any parent directories
			this.uninstallLinkAndParentDirectories(context);
			
			// Now if the file was present before the install, restore it
			if(this.fileWasPresentBeforeInstall(helper)) {
				// make sure the link file is deleted
				linkFile.delete();
				
				// restore the link file
				helper.restoreFile(linkFile.getAbsolutePath(), linkFile, this.fileService);
			}
			
		} catch(IOException e) {
			// IOException from the persistence lookups or the restore becomes an action failure.
			ActionExceptionHelper.rethrow(this, METHOD, e);
		}
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Nothing to do here. 
     * 
     * @param context
     * 		the action context
     * @exception ActionException
     * 		If a non-Service Exception occurs
     * @exception ServiceException
     * 		If a Service Exception occurs
     */
    public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
        final String METHOD = "undoCompleted(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Uninstalls a link and any parent directories
     * 
     * @param context
     * 		the action context
     * @exception ActionException
     * 		If a non-Service Exception occurs during uninstall
     * @exception ServiceException
     * 		If a Service Exception occurs during uninstall
     */
    public void uninstall(ActionContext context) throws ServiceException, ActionException {
        final String METHOD = "uninstall(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
        
		// Uninstall removes the link and parents but does not restore any backed-up file; only
		// undo does that.
		obtainServices(context);
		
		this.checkAttributes(context);
		
		this.uninstallLinkAndParentDirectories(context);
		
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Nothing to do here.
     */
    public void uninstallCompleted(ActionContext context) {
        final String METHOD = "uninstallCompleted(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
        log.traceExit(CLASSNAME, METHOD);
    }

	/**
	 * Sets the path that this action links to 
	 * 
	 * @param value
	 * 		the path that this action links to
	 */
    public void setPath(String value) {
        path = value;
    }
    
    /**
     * Gets the path that this action links to
     * 
     * @return the path that this action links to
     */
    public String getPath() {
        return path;
    }
    
    /**
     * Sets the link file.
     * 
     * @param value
     * 		the link file
     */
    public void setPathElements(PathElements value){
        pathElements = value;
    }
    
    /**
     * Gets the link file.  
     * 
     * @return the link file
     */
    public PathElements getPathElements() {
        return pathElements;
    }
    
    /**
     * Determines whether this is a temporary link or not.
     * 
     * @return true if this is a temporary link
     */
    public boolean isTemporary() {
        return this.temporary;
    }

    /**
     * Sets the "temporary" status of the link.
     * 
     * @param temp
     * 		the "temporary" status of the link
     */
    public void setTemporary(boolean temp) {
        this.temporary = temp;
    }
    
    /**
     * Determines whether this is a symbolic link or not.
     * 
     * @return true if the link is a symbolic link
     */
    public boolean isSymbolic() {
        return symbolic;
    }

    /**
     * Sets the status of the link as a symbolic link.
     * 
     * @param value
     * 		the symbolic status of the link
     */
    public void setSymbolic(boolean value) {
        symbolic = value;
    }
    
    /**
     * Determines whether or not a file existed at the link location prior
     * to running the install action.
     * 
     * @param helper
     * 		the persistence service
     * @return true if the link file existed before the install ran, false otherwise
     * @exception ServiceException
     * 		If a Service Exception occurs
     * @exception IOException
     * 		If an IOException occurs
     */
    private boolean fileWasPresentBeforeInstall(PersistenceServiceHelper helper) 
    	throws ServiceException, IOException 
    {
        final String METHOD = "fileWasPresentBeforeInstall(PersistenceServiceHelper)";
        log.traceEntry(CLASSNAME, METHOD, helper);
        
		// Reads the flag stored by install under this key; undo relies on install having stored it
		// first.
		boolean fileWasPresent = helper.restoreBoolean(FILE_WAS_PRESENT_BEFORE_INSTALL_KEY);
        
        log.traceExit(CLASSNAME, METHOD, new Boolean(fileWasPresent));
        
        return fileWasPresent;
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
    private void checkAttributes(ActionContext context) 
    	throws ServiceException, ActionException 
    {
        final String METHOD = "checkAttributes(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);

        Objects.checkNull(path, "Path cannot be null"); //$NON-NLS-1$
        Objects.checkNull(context, "Context cannot be null"); //$NON-NLS-1$
        Objects.checkNull(pathElements, "PathElements cannot be null");  //$NON-NLS-1$
        
        // The file service is logged on exit so the service obtained for the action can be seen in
        // traces.
        log.traceExit(CLASSNAME, METHOD, this.fileService);
    }

	/**
	 * Uninstalls a link and it's parent directories
	 * 
	 * @param context
	 * 		the action context
	 * @throws ServiceException
	 * 		If an exception is thrown by a service called in the context
	 * @throws ActionException
	 * 		If an exception is thrown in this or a subordinate action
	 */
    private void uninstallLinkAndParentDirectories(ActionContext context) 
    	throws ServiceException, ActionException 
    {
        final String METHOD = "uninstallLinkAndParentDirectories(ActionContext)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context);
        
		// The same resolution as in install is used, so on Windows the ".lnk" name is what gets
		// released.
		FileObject linkFile = this.getResolvedLinkFileObject(context, this.fileService);
        
        // Remove the link
        this.releaseFile(context, linkFile, true);
        
        // Delete the parent directories
        pathElements.deleteParents(context);
        
        log.traceExit(CLASSNAME, METHOD);
    }

	/**
	 * Returns a resolved link file object; on Windows the name gets a
	 * ".lnk" extension if it lacks one.
	 * 
	 * @param context
	 * 		The action context 
	 * @param fs
	 * 		The file service
	 * @return
	 * 		The resolved file object
	 * @throws ActionException
	 * 		If an exception is thrown by this action
	 * @throws ServiceException
	 * 		If an exception is thrown by a service called in the context
	 */
    private FileObject getResolvedLinkFileObject(ActionContext context, FileService fs) 
    	throws ActionException, ServiceException 
	{
        final String METHOD = "getResolvedLinkFileObject(ActionContext, FileService)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, context, fs);
        
		// determine the path of the link
        File link = this.pathElements.getResolvedFile(context);
        
        // On Windows the link is a shortcut file, so ".lnk" is added unless the name already ends
        // with it in any case. For example, "tool" becomes "tool.lnk" and "Tool.LNK" is left as
        // is.
        if(Platform.IS_WINDOWS) {
        	String name = link.getName();
        	if(!name.toLowerCase().endsWith(".lnk")) { //$NON-NLS-1$
        		name = name + ".lnk"; //$NON-NLS-1$
        	}
        	
        	// The file is rebuilt in the same parent directory so only the name changes.
        	link = new File(link.getParentFile(), name);
        }
        
        FileObject linkFile = fs.getFileObject(link);
        
        log.traceExit(CLASSNAME, METHOD, linkFile);
        
        return linkFile;
    }

	/*
	 * Key for retrieving the file present before install flag from a
	 * persistence service 
	 */
	private static final String FILE_WAS_PRESENT_BEFORE_INSTALL_KEY = 
		"FileWasPresentBeforeInstall"; //$NON-NLS-1$

	/*
	 * The name of this class 
	 */	
	private static final String CLASSNAME = "AddLinkAction"; //$NON-NLS-1$
}
