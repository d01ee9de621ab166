/*
 * Removes a directory during install, choosing how much to delete from the DeletionControl value,
 * and puts it back on undo. install resolves the path and, if the folder exists, dispatches to one
 * of three strategies. Each strategy ends in deleteAll, which walks the tree depth-first with a
 * DeleteFileTreeVisitor given the context's persistence store. undo loads that store back, treats
 * each key as a file path and restores it through the inherited restoreFile.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.DeleteFileTreeVisitor;
import com.ibm.ac.si.ap.action.file.DepthFirstFileTreeWalker;
import com.ibm.ac.si.ap.action.file.EmptyFolderCheckTreeVisitor;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.common.Objects;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * <code>RemoveDirectoryAction</code> removes a directory according to its
 * <code>DeletionControl</code> and can restore it on undo.
 */
public class RemoveDirectoryAction extends BaseFileAction implements Action, InstallSupport, UndoSupport {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    private static final String CLASSNAME = "RemoveDirectoryAction";
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.InstallSupport#install(com.ibm.ac.si.ap.action.ActionContext)
     */
	public void install(ActionContext actionContext) throws ActionException,
			ServiceException {
        final String METHOD="install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);
        // Services are fetched first because fileService is used just below to wrap the resolved
        // path.
        obtainServices(actionContext);
        Objects.checkNull(control, "control cannot be null");
        Objects.checkNull(pathElements, "PathElements cannot be null");

        File fileToDelete = pathElements.getResolvedFile(actionContext);
        FileObject toDelete = fileService.getFileObject(fileToDelete);
        
        // A folder that is already absent is not an error: install logs and returns without
        // touching the store.
        if (toDelete.exists()) {
            validateFileObjectIsFolder(toDelete);
            // now, decide if we delete.
            try {
                // All three controls end in deleteAll. IF_EMPTY deletes only a folder with no
                // entries at all, EMPTY_AGGREGATES deletes a tree holding only empty folders, and
                // ALL deletes regardless of contents. Any other value raises
                // invalid_control_for_remove_directory, and null was already rejected above.
                if (control.equals(DeletionControl.IF_EMPTY)) {
                    deleteIfEmpty(fileToDelete, actionContext);
                }
                else if (control.equals(DeletionControl.EMPTY_AGGREGATES)) {
                    deleteEmptyAggregates(fileToDelete, actionContext);
                }
                else if (control.equals(DeletionControl.ALL)) {
                    deleteAll(fileToDelete, actionContext);
                }
                else {
                    throw new ActionException(this, METHOD, null, "invalid_control_for_remove_directory", null);
                }
            }
            catch (IOException e) {
                // IOExceptions from the walk are handed to ActionExceptionHelper.rethrow so
                // callers see only the declared exception types.
                ActionExceptionHelper.rethrow(this, METHOD, e);
            }
        }
        
        log.traceExit(CLASSNAME, METHOD);
	}

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void installCompleted(ActionContext actionContext) throws ActionException, ServiceException
    {
        final String METHOD="installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        log.traceExit(CLASSNAME, METHOD);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.UndoSupport#undo(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void undo(ActionContext actionContext) throws ActionException, ServiceException 
    {
        final String METHOD="undo(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);
        obtainServices(actionContext);
        
        // Nothing here limits the restore to this directory: every key in the loaded map is cast
        // to String and used as a path.
        PersistenceService persistenceService = getPersistenceService(actionContext);
        Map storedData = persistenceService.load();
        Iterator iter = storedData.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            restoreFile(actionContext, key, fileService.getFileObject(new File(key)));
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.UndoSupport#undoCompleted(com.ibm.ac.si.ap.action.ActionContext)
     */
    public void undoCompleted(ActionContext actionContext) 
    throws ActionException, ServiceException 
    {
        final String METHOD="undoCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * @return the control
     */
    public DeletionControl getControl() {
        return control;
    }

    /**
     * @param control the control to set
     */
    public void setControl(DeletionControl control) {
        this.control = control;
    }
    
    private void deleteEmptyAggregates(File fileToDelete, ActionContext actionContext) throws ActionException, ServiceException, IOException {
        final String METHOD="deleteEmptyAggregrates(File, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, fileToDelete, actionContext);
        
        // The whole tree is scanned first. If the visitor reports a file anywhere, for example
        // a/b/c.txt under otherwise empty folders, nothing at all is deleted.
        DepthFirstFileTreeWalker walker = new DepthFirstFileTreeWalker();
        EmptyFolderCheckTreeVisitor visitor = new EmptyFolderCheckTreeVisitor();        
        walker.walk(fileToDelete, visitor);
        if (false == visitor.containsFiles()) {
            deleteAll(fileToDelete, actionContext);
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * @param targetFolder
     * @param actionContext
     * @throws ServiceException
     * @throws IOException
     * @throws ActionException 
     */
    private void deleteAll(File targetFolder, ActionContext actionContext) throws ActionException, ServiceException, IOException {
        final String METHOD="deleteAll(File, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, targetFolder, actionContext);
        
        DepthFirstFileTreeWalker walker = new DepthFirstFileTreeWalker();
        PersistenceService store = this.getPersistenceService(actionContext); 
        // The visitor is built with the context's persistence store, the same store undo loads its
        // keys from.
        walker.walk(targetFolder, new DeleteFileTreeVisitor(true, true, store, fileService, null));
        
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * @param targetFolder
     * @param actionContext
     * @throws ActionException 
     */
    private void deleteIfEmpty(File targetFolder, ActionContext actionContext) throws ActionException, ServiceException, IOException {
        final String METHOD="deleteIfEmpty(File, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, targetFolder, actionContext);
        
        // File.list returns null when the path cannot be listed as a directory, so only a listing
        // that succeeds with zero entries leads to deletion. A folder holding even one hidden
        // entry is kept.
        String[] contents = targetFolder.list();
        if (contents != null && contents.length == 0) {
            deleteAll(targetFolder, actionContext);
        }
        
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Defaults to IF_EMPTY, so an action whose setControl is never called removes only empty
     * folders.
     */
    private DeletionControl control = DeletionControl.IF_EMPTY;
}
