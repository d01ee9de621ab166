/*
 * Removes the Windows registry key named by registryPathElements, using the deletion policy held
 * in deletionControl. install checks that the path and control are set, obtains services and
 * rejects overridePermissions set to true. It then hands off to one of three strategies: delete
 * the key only if it is empty, delete the whole subtree, or delete the subtree only when it holds
 * no values. Each strategy walks the resolved key with a DefaultWinRegistryWalker and a visitor
 * before calling deleteKeys. undo obtains services again and calls restoreRegistry, while
 * installCompleted and undoCompleted only trace.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.registry.DefaultWinRegistryWalker;
import com.ibm.ac.si.ap.service.win.registry.DeleteAllVisitor;
import com.ibm.ac.si.ap.service.win.registry.EmptyKeyCheckVisitor;
import com.ibm.ac.si.common.Objects;

/**
 * Action to remove a key from the registry.
 * 
 */
public class RemoveWinRegistryKeyAction
    extends BaseWinRegistryAction
    implements InstallSupport, UndoSupport {

    /* Copyright Statement */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

    /* sccs id */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";


    /**
     * Defaults to false; a true value makes install throw UnsupportedOperationException before
     * anything in the registry is walked or deleted.
     */
    private boolean overridePermissions = false;

    /**
     * Defaults to IF_EMPTY, so an action that never calls setControl removes the key only when it
     * has neither subkeys nor values.
     */
    private DeletionControl deletionControl = DeletionControl.IF_EMPTY;

    private static final String CLASSNAME =
        RemoveWinRegistryKeyAction.class.getName();

    /**
     * @see InstallSupport#install(ActionContext)
     */
    public void install(ActionContext actionContext)
        throws ActionException, ServiceException {

        log.traceEntry(CLASSNAME, "install(ActionContext)", actionContext);

        // These checks run before services are obtained or any walk starts, because every deletion
        // strategy dereferences registryPathElements and deletionControl.
        Objects.checkNull(
            registryPathElements,
            "RegistryPathElements cannot be null");
        Objects.checkNull(deletionControl, "Control cannot be null");
        obtainServices(actionContext);
        // Unsupported attributes are rejected here, ahead of the dispatch, so a rejected action
        // never starts deleting.
        validateActionHasNoUnsupportedAttributes();
        // If deletionControl matches none of the three constants, nothing is deleted and install
        // still returns normally.
        if (DeletionControl.IF_EMPTY.equals(deletionControl)) {
            deleteIfEmpty(actionContext);
        } else if (DeletionControl.ALL.equals(deletionControl)) {
            deleteAll(actionContext);
        } else if (DeletionControl.EMPTY_AGGREGATES.equals(deletionControl)) {
            deleteEmptyAggregrates(actionContext);
        }
        log.traceExit(CLASSNAME, "install(ActionContext)");
    }

    /**
     * @see InstallSupport#installCompleted(ActionContext)
     */
    public void installCompleted(ActionContext actionContext)
        throws ActionException, ServiceException {

        log.traceEntry(
            CLASSNAME,
            "installCompleted(ActionContext)",
            actionContext);
        log.traceExit(CLASSNAME, "installCompleted(ActionContext)");
    }

    /**
     * @see UndoSupport#undo(ActionContext)
     */
    public void undo(ActionContext actionContext)
        throws ActionException, ServiceException {

        log.traceEntry(CLASSNAME, "undo(ActionContext)", actionContext);
        // Services are obtained here too, so undo does not depend on install having run first on
        // this instance.
        obtainServices(actionContext);
        restoreRegistry();
        log.traceExit(CLASSNAME, "undo(ActionContext)");
    }

    /**
     * @see UndoSupport#undoCompleted(ActionContext)
     */
    public void undoCompleted(ActionContext actionContext)
        throws ActionException, ServiceException {

        log.traceEntry(
            CLASSNAME,
            "undoCompleted(ActionContext)",
            actionContext);
        log.traceExit(CLASSNAME, "undoCompleted(ActionContext)");
    }

    /**
     * Set the RegistryPathElements identifying the key to remove
     * 
     * @param registryPathElements the registry elements that identify path in registry
     * 
     */
    public void setRegistryPathElements(RegistryPathElements registryPathElements) {
        log.traceEntry(CLASSNAME,"setRegistryPathElements(RegistryPathElements)",registryPathElements);
        Objects.checkNull(registryPathElements, "RegistryPathElements cannot be null");
        // install checks this field again, since the setter may never have been called.
        this.registryPathElements = registryPathElements;

        log.traceExit(CLASSNAME,"setRegistryPathElements(RegistryPathElements)");
    }

    /**
     * Get the RegistryPathElements identifying the key to remove
     * @return RegistryPathElements
     */
    public RegistryPathElements getRegistryPathElements() {
        return this.registryPathElements;
    }

    /**
     * Whether permissions on the key should be overridden.
     * Only false is supported; install fails when this is true.
     * @param overridePermissions if true the permissions on this key should be overridden
     */
    public void setOverridePermissions(boolean overridePermissions) {
        this.overridePermissions = overridePermissions;

    }

    /**
     * Get whether permissions on the key should be overridden.
     * @return overridePermissions
     *
     */
    public boolean getOverridePermissions() {
        return this.overridePermissions;
    }

    /**
     * set control indicates how the key is deleted
     * @param control
     */
    public void setControl(DeletionControl control) {
        log.traceEntry(CLASSNAME,"setControl(DeletionControl)",control);
        Objects.checkNull(control, "Control cannot be null");
        this.deletionControl = control;
        log.traceExit(CLASSNAME,"setControl(DeletionControl)");
    }

    /**
     * Get the control that was assigned to this action
     * @return deletioncontrol
     */
    public DeletionControl getControl() {
        return this.deletionControl;
    }
    private void validateActionHasNoUnsupportedAttributes() {
        log.traceEntry(CLASSNAME,"validateActionHasNoUnsupportedAttributes()");
        // For example, setOverridePermissions(true) followed by install throws here, after the
        // null checks and obtainServices but before any registry access.
        if (overridePermissions) {
            throw new UnsupportedOperationException("RemoveWinRegistryValueAction only supports override_permissions: false");
        }
        log.traceExit(CLASSNAME,"validateActionHasNoUnsupportedAttributes()");
    }

    /**
     * Unlike deleteIfEmpty, this strategy ignores subkeys and tests only for values. A key with
     * two empty subkeys passes the test, and deleteAll removes the whole subtree. One value
     * anywhere under the key leaves everything in place.
     */
    private void deleteEmptyAggregrates(ActionContext actionContext) throws ServiceException, ActionException {
        log.traceEntry(CLASSNAME,"deleteEmptyAggregrates(ActionContext)",actionContext);
        DefaultWinRegistryWalker walker = new DefaultWinRegistryWalker(registryService);
        EmptyKeyCheckVisitor emptyKeyCheckVisitor = new EmptyKeyCheckVisitor(registryService);
        // The key is resolved against actionContext at install time, and the walk starts from that
        // key within the hive.
        walker.walk(registryPathElements.getHive().getHiveKey(),registryPathElements.getResolvedKey(actionContext),emptyKeyCheckVisitor);
        if (!emptyKeyCheckVisitor.containsValues()) {
            deleteAll(actionContext);
        }
        log.traceExit(CLASSNAME,"deleteEmptyAggregrates(ActionContext)");
    }

    private void deleteAll(ActionContext actionContext) throws ServiceException, ActionException {
        log.traceEntry(CLASSNAME,"deleteAll(ActionContext)",actionContext);
        DefaultWinRegistryWalker walker = new DefaultWinRegistryWalker(registryService);

        // The store is attached before the walk, so the visitor already has it while it visits the
        // subtree.
        DeleteAllVisitor deleteAllVisitor = new DeleteAllVisitor(actionContext,true);
        deleteAllVisitor.setPersistenceServiceProxy(getStore());
        walker.walk(registryPathElements.getHive().getHiveKey(),registryPathElements.getResolvedKey(actionContext),deleteAllVisitor);
        // deleteKeys runs only after the walk has finished, with the same flags that deleteIfEmpty
        // passes.
        deleteKeys(actionContext,true,false,false);
        log.traceExit(CLASSNAME,"deleteAll(ActionContext)");
    }

    /**
     * Both conditions must hold for deletion. A key with one subkey and no values, or with no
     * subkeys and one value, is kept and install ends without error.
     */
    private void deleteIfEmpty(ActionContext actionContext) throws ActionException, ServiceException {
        log.traceEntry(CLASSNAME,"deleteIfEmpty(ActionContext)",actionContext);
        DefaultWinRegistryWalker walker = new DefaultWinRegistryWalker(registryService);
        EmptyKeyCheckVisitor emptyKeyCheckVisitor = new EmptyKeyCheckVisitor(registryService);
        walker.walk(registryPathElements.getHive().getHiveKey(),registryPathElements.getResolvedKey(actionContext),emptyKeyCheckVisitor);
        if (!emptyKeyCheckVisitor.containsKeys() && !emptyKeyCheckVisitor.containsValues()) {
            deleteKeys(actionContext,true,false,false);
        }
        log.traceExit(CLASSNAME,"deleteIfEmpty(ActionContext)");
    }
}
