/*
 * Deletes a link during install and recreates it on undo, using a PersistenceServiceHelper under
 * the single key "link". install resolves the link path, saves the link through the helper and
 * only then deletes it, so the saved copy exists before the original is gone. undo checks that the
 * key is present and hands it to restoreFile, which creates missing parent folders and refuses to
 * overwrite an existing non-directory file.
 */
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
 * <code>RemoveLinkAction</code> removes a link and can restore it on undo.
 */
public class RemoveLinkAction extends BaseFileAction implements InstallSupport, UndoSupport {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.action.InstallSupport#install(com.ibm.ac.si.ap.action.ActionContext)
     */
	public void install(ActionContext actionContext) throws ActionException,
			ServiceException {
        final String METHOD="install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);

        obtainServices(actionContext);

        FileObject linkFile = fileService.getFileObject(getLinkFile(actionContext));
        
        if (linkFile.exists()) {
            // An existing target that is not a link is an error rather than a silent skip. The
            // message uses the resolved path without any .lnk suffix that getLinkFile may have
            // added.
            if (!linkFile.isLink()) {
                throw new ActionException(this, METHOD, null, "not_a_link", new String[]{pathElements.getResolvedFile(actionContext).getName(), pathElements.getResolvedFile(actionContext).getPath()});
            }
            try {
                // Order matters: if storing throws, delete is never reached and the link stays in
                // place.
                storeFile(linkFile, actionContext);
                linkFile.delete();
            }
            catch (IOException e) {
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

        // get the services needed for this elimination method
        PersistenceServiceHelper helper = getPersistenceHelper(actionContext);
        FileService fileService = getFileService(actionContext);
        
        File destinationFile = getLinkFile(actionContext);
        // The containsKey check below skips the restore when install stored nothing; otherwise
        // openStreamForKey would fail with no_data_for_key.
        FileObject linkFile = fileService.getFileObject(destinationFile);
        
        // test for existence of file in persistence
        if (helper.containsKey(LINK)) {
            // restore the file
            helper.restoreFile(LINK, linkFile, fileService);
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
     * set the path elements
     * @param resolver
     */
	public void setPathElements(PathElements resolver) {
    	final String METHOD="setPathElements(PathElements)";
        log.traceEntry(CLASSNAME, METHOD, resolver);
        Objects.checkNull(resolver, "PathElements cannot be null");
        pathElements = resolver;
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * retrieve the path elements
     */
    public PathElements getPathElements() {
        return pathElements;
    }

    /**
     * Stores the link in the persistence store so it can be restored on undo.
     * 
     * @param file
     * @throws IOException
     * @throws ServiceException
     */
    private void storeFile(FileObject file, ActionContext actionContext) throws ServiceException, IOException {
        final String METHOD="storeFile(File, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);
        
        PersistenceServiceHelper helper = getPersistenceHelper(actionContext);
        // canUndo is true because this runs during install. On Windows the helper stores the link
        // as an ordinary file with its bytes. On other platforms it stores a prefix followed by
        // the target path.
        helper.store(LINK, file, true);
        
        log.traceExit(CLASSNAME, METHOD);
    }

    private File getLinkFile(ActionContext actionContext) throws ActionException, ServiceException {
        final String METHOD="getLinkFile(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, actionContext);
        
        File linkFile = pathElements.getResolvedFile(actionContext);
        
        // On Windows links are .lnk files, so the suffix is added when missing, compared without
        // regard to case: C:\app becomes C:\app.lnk, while app.LNK stays as it is.
        if (Platform.IS_WINDOWS) {
            if (!linkFile.getName().toLowerCase().endsWith(".lnk")) {
                linkFile = new File (linkFile.getPath() + ".lnk");
            }
        }
        
        log.traceExit(CLASSNAME, METHOD, linkFile);
        
        return linkFile;
    }
            
    /**
     * Each store given to this action holds at most one saved link, because the key is fixed.
     */
    private static final String LINK = "link";
    private static final String CLASSNAME = "RemoveLinkAction";

    /**
     * Used without a null check. setPathElements rejects null, but it must be called before
     * install or undo.
     */
    private PathElements pathElements; // the link to remove
}
