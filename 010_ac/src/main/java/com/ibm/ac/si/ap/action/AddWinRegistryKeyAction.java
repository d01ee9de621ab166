/*
 * Adds a Windows registry key, plus any nested value and key sub-actions, during install and takes
 * it back out on undo or uninstall. install obtains services, checks that path elements and an
 * overwrite manager are set, rejects override_permissions true, generates keys under the hive key
 * using the resolved key class, then installs the sub-actions through a persistence proxy.
 * installCompleted either undoes the whole install when the action is temporary or completes the
 * sub-actions. undo and uninstall both handle sub-actions before deleting keys, and only undo then
 * restores the registry.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.service.persistence.PersistenceServiceProxy;
import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.common.Objects;

import java.util.ArrayList;
import java.util.List;

public class AddWinRegistryKeyAction extends BaseWinRegistryAction 
	implements InstallSupport, UndoSupport, UninstallSupport {
	private static final String CLASSNAME = AddWinRegistryKeyAction.class.getName();
	private static final String COPYRIGHT_NOTICE =
		"(C)Copyright Sample Company 2003, 2004";
	static private final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Holds value and key child actions in the order they were added; each lifecycle phase hands
	 * this whole list to the inherited sub-action helpers.
	 */
	private ArrayList subActions = new ArrayList();

	/**
	 * Starts as an empty string, so install passes a non-null value to resolveVariable unless the
	 * setter is given null.
	 */
	private String keyClass = "";
	
	/**
	 * Only false is accepted; install throws if this is true.
	 */
	private boolean overridePermissions;
	/**
	 * When true, installCompleted removes what install created instead of completing it.
	 */
	private boolean temporary;

	/**
	 * @see com.ibm.ac.si.ap.action.InstallSupport#install(ActionContext)
	 */
	public void install(ActionContext context) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME, "install(ActionContext)", context);

		obtainServices(context);

		// These checks run after obtainServices, so a missing path or overwrite manager fails
		// before any key is written.
		Objects.checkNull(registryPathElements, "RegistryPathElements cannot be null");
		Objects.checkNull(overwriteManager, "OverwriteManager cannot be null");
		// Runs before generateKeys, so an unsupported override_permissions setting stops install
		// before the registry is touched.
		validateActionHasNoUnsupportedAttributes();

		// The key class is resolved against the context at install time, so any variable
		// references in it are expanded at that point.
		generateKeys(context, registryPathElements.getHive().getHiveKey(), VariableServiceHelper.resolveVariable(context, keyClass));
		 
		// Children are installed only after the parent keys exist.
		installSubActions(context);

		log.traceExit(CLASSNAME, "install(ActionContext)");
	}

	/**
	 * @see InstallSupport#installCompleted(ActionContext)
	 */
	public void installCompleted(ActionContext context) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME, "installCompleted(ActionContext)", context);

		obtainServices(context);

		// A temporary key is undone as soon as install completes, and completeSubActions is
		// skipped for it.
		if (temporary == true) {
			undo(context);			
		} else {
			completeSubActions(context, getProxy(context), subActions);
		}

		log.traceExit(CLASSNAME, "installCompleted(ActionContext)");
	}

	/**
	 * @see UndoSupport#undo(ActionContext)
	 */
	public void undo(ActionContext context) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME, "undo(ActionContext)", context);

		obtainServices(context);

		// Sub-actions are undone first, the reverse of install, where the parent key came first.
		undoSubActions(context);
		// Undo passes true as the second flag, where uninstall passes false; only undo follows
		// with restoreRegistry.
		deleteKeys(context, false, true, true);
		restoreRegistry();
		
		log.traceExit(CLASSNAME, "undo(ActionContext)");
	}

	/**
	 * @see UndoSupport#undoCompleted(ActionContext)
	 */
	public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
		// Nothing is done at undo completion beyond tracing.
		log.traceEntry(CLASSNAME, "undoCompleted(ActionContext)", context);
		
		log.traceExit(CLASSNAME, "undoCompleted(ActionContext)");
	}

	/**
	 * @see UninstallSupport#uninstall(ActionContext)
	 */
	public void uninstall(ActionContext context) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME, "uninstall(ActionContext)", context);

		obtainServices(context);

		uninstallSubActions(context);
		// Unlike undo, no restoreRegistry call follows the key deletion.
		deleteKeys(context, false, false, true);

		log.traceExit(CLASSNAME, "uninstall(ActionContext)");
	}

	/**
	 * @see UninstallSupport#uninstallCompleted(ActionContext)
	 */
	public void uninstallCompleted(ActionContext context) throws ActionException, ServiceException {
		// Nothing is done at uninstall completion beyond tracing.
		log.traceEntry(CLASSNAME, "uninstallCompleted(ActionContext)", context);

		log.traceExit(CLASSNAME, "uninstallCompleted(ActionContext)");
	}

	public RegistryPathElements getRegistryPathElements() {
		return registryPathElements;
	}

	public void setRegistryPathElements(RegistryPathElements registryPathElements) {
		this.registryPathElements = registryPathElements;
	}

	public boolean getOverridePermissions() {
		return overridePermissions;
	}

	public void setOverridePermissions(boolean overridePermissions) {
		this.overridePermissions = overridePermissions;
	}	

	public boolean getTemporary() {
		return temporary;
	}

	public void setTemporary(boolean temporary) {
		this.temporary = temporary;
	}

	public BooleanOverwriteManager getOverwriteManager() {
		return overwriteManager;
	}

	public void setOverwriteManager(BooleanOverwriteManager overwriteManager) {
		this.overwriteManager = overwriteManager;
	}	

	public void setKeyClass(String keyClass) {
		this.keyClass = keyClass;
	}
	
	public String getKeyClass() {
		return keyClass;
	}

	public void addAddWinRegistryValueAction(AddWinRegistryValueAction addWinRegistryValueAction) {
		log.traceEntry(CLASSNAME, "addAddWinRegistryValueAction(AddWinRegistryValueAction)", addWinRegistryValueAction);

		subActions.add(addWinRegistryValueAction);

		log.traceExit(CLASSNAME, "addAddWinRegistryValueAction(AddWinRegistryValueAction)");
	}

	public void addAddWinRegistryKeyAction(AddWinRegistryKeyAction addWinRegistryKeyAction) {
		log.traceEntry(CLASSNAME, "addAddWinRegistryKeyAction(AddWinRegistryKeyAction)", addWinRegistryKeyAction);

		subActions.add(addWinRegistryKeyAction);

		log.traceExit(CLASSNAME, "addAddWinRegistryKeyAction(AddWinRegistryKeyAction)");
	}
	
	public List getSubActions() {
		log.traceEntry(CLASSNAME, "getSubActions()");

		// ArrayList.clone is shallow, so callers can change the returned list without touching
		// subActions, but the child actions themselves are shared.
		List list = (List) subActions.clone();

		log.traceExit(CLASSNAME, "getSubActions()", list);
		return list;
	}

	private void installSubActions(ActionContext context) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME, "installSubActions(ActionContext)", context);

		installSubActions(context, getProxy(context), subActions);

		log.traceExit(CLASSNAME, "installSubActions(ActionContext)");
	}

	private void undoSubActions(ActionContext context) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME, "undoSubActions(ActionContext)", context);

		undoSubActions(context, getProxy(context), subActions);

		log.traceExit(CLASSNAME, "undoSubActions(ActionContext)");
	}

	private void uninstallSubActions(ActionContext context) throws ActionException, ServiceException {
		log.traceEntry(CLASSNAME, "uninstallSubActions(ActionContext)", context);

		uninstallSubActions(context, getProxy(context), subActions);

		log.traceExit(CLASSNAME, "uninstallSubActions(ActionContext)");
	}

	private PersistenceServiceProxy getProxy(ActionContext context) throws ServiceInstantiationException {
		log.traceEntry(CLASSNAME, "getProxy(ActionContext)", context);

		// A new proxy is built on every call, wrapping whatever persistence service the given
		// context supplies.
		PersistenceServiceProxy retval = new PersistenceServiceProxy(getPersistenceService(context));

		log.traceExit(CLASSNAME, "getProxy(ActionContext)", retval);
		return retval;
	}

	private void validateActionHasNoUnsupportedAttributes() {
		log.traceEntry(CLASSNAME, "validateActionHasNoUnsupportedAttributes()");

		if (overridePermissions == true) {
			// This is an unchecked exception rather than ActionException, so it leaves install
			// outside that method's declared exceptions.
			throw new UnsupportedOperationException("AddWinRegistryKeyAction only " +
				"supports override_permissions: false"); 
		}

		log.traceExit(CLASSNAME, "validateActionHasNoUnsupportedAttributes()");
	}
}
