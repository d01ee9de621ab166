package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;

import java.io.File;

/**
 * The RemoveFileAction class removes files in place.
 */
public class RemoveFileAction extends BaseFileAction
    implements InstallSupport, UndoSupport {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Removes the file, storing it first so that the removal can be undone.
     *
     * @param context The action context
     * @throws ActionException If the file cannot be deleted
     * @throws ServiceException if there is an internal error
     */
    public void install(ActionContext context) throws ActionException, ServiceException {
        log.traceEntry(CLASSNAME, "install(ActionContext)", context);

        // obtain the services required by the action.
        obtainServices(context);

        File file = pathElements.getResolvedFile(context);
        FileObject fileObject = this.fileService.getFileObject(file);

        // A missing file is not an error; install does nothing, no key is stored, and undo then
        // has nothing to restore.
        if (fileObject.exists()) {
            // check that the target is a file
            validateFileObjectIsFile(fileObject);

            // store the existing file
            storeFile(
                context,
                EXISTING,
                file);

            // remove the file
            this.deleteFile(file);

            // The exit trace is only logged when the file existed, so a trace with an entry and no
            // exit here means the file was absent.
            log.traceExit(CLASSNAME, "install(ActionContext)");
        }
    }

    /**
     * Performs specific action completion processing.
     * <p>
     * Specific handling is not required for this type of action.
     * </p>
     * @param context The action context.
     */
    public void installCompleted(ActionContext context) {
        log.traceEntry(CLASSNAME, "installCompleted(ActionContext)", context);

        log.traceExit(CLASSNAME, "installCompleted(ActionContext)");
    }

    /**
     * Undo the installation of this action, by reinstating the removed file. Does nothing if the
     * action did not remove an existing file.
     *
     * @param context The action context
     * @throws ActionException Thrown if any failures occur during processing
     */
    public void undo(ActionContext context) throws ActionException, ServiceException {
        log.traceEntry(CLASSNAME, "undo(ActionContext)", context);

        // obtain the services required by the action.
        obtainServices(context);

        PersistenceServiceHelper persistenceHelper = getPersistenceHelper(context);
        File file = pathElements.getResolvedFile(context);
        FileObject fileObject = this.fileService.getFileObject(file);

        // The key combines the fixed prefix with the actionID variable, so it must resolve to the
        // same value in undo as it did during install or the stored copy is not found.
        String id = EXISTING + variableService.getValue("actionID");
        if (persistenceHelper.containsKey(id)) {
            // The file was removed, so reinstate it
            persistenceHelper.restoreFile(
                id,
                fileObject,
                this.fileService);
        }

        log.traceExit(CLASSNAME, "undo(ActionContext)");
    }

    /**
     * Performs specific undo completion processing.
     * <p>
     * Specific handling is not required for this type of action.
     * </p>
     * @param context The action context.
     */
    public void undoCompleted(ActionContext context) {
        log.traceEntry(CLASSNAME, "undoCompleted(ActionContext)", context);

        log.traceExit(CLASSNAME, "undoCompleted(ActionContext)");
    }

    /** The classname */
    private final String CLASSNAME = this.getClass().getName();
    private static final String EXISTING = "existing";
}
