package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.ResourceSharingServiceHelper;
import com.ibm.ac.si.ap.action.service.persistence.PersistenceServiceProxy;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableService;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.operation.OperationService;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This is the class that all Actions should extend to get the superclass
 * behavior.
 */
public abstract class BaseAction implements Action {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	/**
	 * Instance field, so trace entries name the concrete subclass rather than BaseAction.
	 */
	private final String CLASSNAME = this.getClass().getName();

	/** the log file all Actions use. */
	protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

	/** the actionId of the action in its artifact, and the texts shown for it */
	private String artifactActionId;
	private String defaultLineText;
	private String defaultLineTextKey;
	private String defaultText;
	private String defaultTextKey;

	public String getArtifactActionId() {
		return artifactActionId;
	}

	public void setArtifactActionId(String artifactActionId) {
		this.artifactActionId = artifactActionId;
	}

	public String getDefaultLineText() {
		return defaultLineText;
	}

	public void setDefaultLineText(String defaultLineText) {
		this.defaultLineText = defaultLineText;
	}

	public String getDefaultLineTextKey() {
		return defaultLineTextKey;
	}

	public void setDefaultLineTextKey(String defaultLineTextKey) {
		this.defaultLineTextKey = defaultLineTextKey;
	}

	public void setDefaultText(String defaultText) {
		this.defaultText = defaultText;
	}

	public String getDefaultTextKey() {
		return defaultTextKey;
	}

	public void setDefaultTextKey(String defaultTextKey) {
		this.defaultTextKey = defaultTextKey;
	}

	/**
	 * Get the RuntimeService needed to allow Actions to run process.
	 * 
	 * @param context the ActionContext to pull the Service from
	 * 
	 * @return the RuntimeService
	 * 
	 * @throws ServiceInstantiationException if the Service does not exist
	 */
	protected RuntimeService getRuntimeService(ActionContext context) 
		throws ServiceInstantiationException {
		log.traceEntry(CLASSNAME, "getRuntimeService(ActionContext)", context);
		// The Class object is looked up by name once and kept in a static field, so later calls
		// skip Class.forName; the unsynchronized check may let two threads both resolve it, which
		// yields the same Class either way.
		RuntimeService toReturn = (RuntimeService) context.getService(
				(	runtimeServiceClass == null 
					?	(	runtimeServiceClass = classForName("com.ibm.ac.si.ap.service.runtime.RuntimeService")
						)
					:	runtimeServiceClass
				)
			);

		log.traceExit(CLASSNAME, "getRuntimeService(ActionContext)", toReturn);
		return toReturn;
	}

	/**
	 * Get the PersistenceService for the Action to use to recover from errors.
	 * 
	 * @param context the ActionContext to pull the Service from
	 * 
	 * @return the PersistenceService
	 * 
	 * @throws ServiceInstantiationException if the Service does not exist
	 */
	protected PersistenceService getPersistenceService(ActionContext context) 
		throws ServiceInstantiationException {
		log.traceEntry(CLASSNAME, "getPersistenceService(ActionContext)", context);
		PersistenceService toReturn = (PersistenceService) context.getService(
				(	persistenceServiceClass == null 
					?	(	persistenceServiceClass = classForName("com.ibm.ac.si.ap.service.persistence.PersistenceService")
						)
					:	persistenceServiceClass
				)
			);

		log.traceExit(CLASSNAME, "getPersistenceService(ActionContext)", toReturn);
		return toReturn;
	}

		
	/**
	 * Get the FileService needed to perform file IO operations.
	 * 
	 * @param context the ActionContext to pull the Service from
	 * 
	 * @return the FileService
	 * 
	 * @throws ServiceInstantiationException if the Service does not exist
	 */
	protected FileService getFileService(ActionContext context) 
		throws ServiceInstantiationException {
		log.traceEntry(CLASSNAME, "getFileService(ActionContext)", context);
		FileService toReturn = (FileService) context.getService(
				(	fileServiceClass == null 
					?	(	fileServiceClass = classForName("com.ibm.ac.si.ap.service.file.FileService")
						)
					:	fileServiceClass
				)
			);

		log.traceExit(CLASSNAME, "getFileService(ActionContext)", toReturn);
		return toReturn;
	}

	/**
	 * A new helper is built on every call; in subclasses it wraps whatever getPersistenceService
	 * returns, including a proxy set by a parent action.
	 */
	protected PersistenceServiceHelper getPersistenceHelper(ActionContext context) 
		throws ServiceInstantiationException {
		log.traceEntry(CLASSNAME, "getPersistenceHelper(ActionContext)", context);
		PersistenceService service = getPersistenceService(context);
		PersistenceServiceHelper toReturn = new PersistenceServiceHelper(service);

		log.traceExit(CLASSNAME, "getPersistenceHelper(ActionContext)", toReturn);
		return toReturn;
	}

	/**
	 * Get the ResourceSharingService needed to lock files for modification 
	 * Actions or unlock files when finished modifying.
	 * 
	 * @param context the ActionContext to pull the Service from
	 * 
	 * @return the ResourceSharingService
	 * 
	 * @throws ServiceInstantiationException if the Service does not exist
	 */
	protected ResourceSharingService getResourceSharingService(ActionContext context)
		throws ServiceInstantiationException {
		log.traceEntry(CLASSNAME, "getResourceSharingService(ActionContext)", context);
		ResourceSharingService toReturn = (ResourceSharingService) context.getService(
				(	resourceSharingServiceClass == null 
					?	(	resourceSharingServiceClass = classForName("com.ibm.ac.si.ap.service.sharing.ResourceSharingService")
						)
					:	resourceSharingServiceClass
				)
			);

		log.traceExit(CLASSNAME, "getResourceSharingService(ActionContext)", toReturn);
		return toReturn;
	}
	
	protected WinNTServiceService getWinNTServiceService(ActionContext context)
		throws ServiceInstantiationException 
	{
		log.traceEntry(CLASSNAME, "getWinNTServiceService(ActionContext)", context);
		WinNTServiceService toReturn = (WinNTServiceService) context.getService(
				(	winNTServiceServiceClass == null 
					?	(	winNTServiceServiceClass = classForName("com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService")
						)
					:	winNTServiceServiceClass
				)
			);

		log.traceExit(CLASSNAME, "getWinNTServiceService(ActionContext)", toReturn);
		return toReturn;
	}
	
	protected VariableContext getVariableContextService(ActionContext context)
		throws ServiceInstantiationException 
	{
		log.traceEntry(CLASSNAME, "getVariableContextService(ActionContext)", context);
		VariableContext toReturn = (VariableContext) context.getService(
				(	variableContextClass == null 
					?	(	variableContextClass = classForName("com.ibm.ac.si.ap.service.variable.VariableContext")
						)
					:	variableContextClass
				)
			);

		log.traceExit(CLASSNAME, "getVariableContextService(ActionContext)", toReturn);
		return toReturn;
	}
	
	protected WinRegistryService getWinRegistryService(ActionContext context) 
		throws ServiceInstantiationException 
	{
		log.traceEntry(CLASSNAME, "getWinRegistryService(ActionContext)", context);
		WinRegistryService toReturn = (WinRegistryService) context.getService(
				(	winRegistryServiceClass == null 
					?	(	winRegistryServiceClass = classForName("com.ibm.ac.si.ap.service.win.registry.WinRegistryService")
						)
					:	winRegistryServiceClass
				)
			);

		log.traceExit(CLASSNAME, "getWinRegistryService(ActionContext)", toReturn);
		return toReturn;
	}
	
	protected OperationService getOperationService( ActionContext context ) 
		throws ServiceInstantiationException 
	{
		log.traceEntry(CLASSNAME, "getOperationService(ActionContext)", context);
		OperationService toReturn = (OperationService) context.getService(
			(	operationServiceClass == null 
				?	(	operationServiceClass = classForName("com.ibm.ac.si.ap.service.operation.OperationService")
					)
				:	operationServiceClass
			)
		);

		log.traceExit(CLASSNAME, "getOperationService(ActionContext)", toReturn);
		return toReturn;
	}
	
	protected EnvironmentVariableService getEnvironmentVariableService( ActionContext context ) 
		throws ServiceInstantiationException 
	{
		log.traceEntry(CLASSNAME, "getEnvironmentVariableService(ActionContext)", context);
		EnvironmentVariableService toReturn = (EnvironmentVariableService) context.getService(
			(	environmentVariableServiceClass == null 
				?	(	environmentVariableServiceClass = classForName("com.ibm.ac.si.ap.service.environment.EnvironmentVariableService")
					)
				:	environmentVariableServiceClass
			)
		);

		log.traceExit(CLASSNAME, "getEnvironmentVariableService(ActionContext)", toReturn);
		return toReturn;
	}
	
	protected ResourceSharingServiceHelper getResourceSharingServiceHelper(ActionContext context) 
		throws ServiceInstantiationException 
	{
		log.traceEntry(CLASSNAME, "getResourceSharingServiceHelper(ActionContext)", context);
		// Each call fetches the sharing service again and wraps it in a new helper.
		ResourceSharingServiceHelper toReturn = new ResourceSharingServiceHelper(getResourceSharingService(context));

		log.traceExit(CLASSNAME, "getResourceSharingServiceHelper(ActionContext)", toReturn);
		return toReturn;
	}
	
	/*
	 * A BaseAction class is responsible for installing, uninstalling and
	 * undoing its own sub actions.  Any nested actions must be manually
	 * iterated through.
	 */
	
	/**
	 * Method to complete the installation of all the subActions passed in.
	 * @param subActions the ArrayList of sub Actions
	 * @throws ActionException if any of the subActions throw an ActionException 
	 * 		due to failed execution
	 */
	protected void completeSubActions(
		ActionContext context,
		PersistenceServiceProxy persistence,
		ArrayList subActions)
		throws ServiceInstantiationException,ActionException,ServiceException {
		
			// Each sub action gets its index as the sequence number before it runs, so entries it
			// persists are keyed by its position; reordering the list changes which stored data a
			// sub action later finds.
			for (int i = 0; i < subActions.size(); i++) {
				persistence.setSequenceNumber(i);
				InstallSupport parentSubAction = (InstallSupport)subActions.get(i);
				((NestedAction)parentSubAction).setPersistenceServiceProxy(persistence);
				parentSubAction.installCompleted(context);
			}
	}
	
	/**
	 * Method to undo all the subActions passed in.
	 * @param subActions  the list of sub Actions to undo
	 * @throws ActionException if any of the subActions throw an ActionException
	 * 		due to failed execution
	 */
	protected void undoSubActions(
		ActionContext context,
		PersistenceServiceProxy persistence,
		List subActions)
		throws ActionException,ServiceException {
			// Undo walks the list in the same forward order as install, not in reverse; sub
			// actions that do not implement UndoSupport still receive the proxy and sequence
			// number but are skipped.
			for (int i = 0; i < subActions.size(); i++) {
				persistence.setSequenceNumber(i);
				NestedAction action = (NestedAction) subActions.get(i);
				UndoSupport undoSupport;
				action.setPersistenceServiceProxy(persistence);
				if (action instanceof UndoSupport){
					undoSupport = (UndoSupport) action;
					undoSupport.undo(context);
				}

			}
	}
	
	/**
	 * Method to uninstall all the subActions passed in.
	 * @param subActions the list of sub Actions to uninstall
	 * @throws ActionException if any of the subActions throw an ActionException 
	 * 		due to failed execution
	 */
	protected void uninstallSubActions(
		ActionContext context,
		PersistenceServiceProxy persistence,
		List subActions)
		throws ActionException,ServiceException {
			// Sub actions without UninstallSupport are skipped, yet the sequence number still
			// advances, so each remaining action keeps the index it had at install time.
			for (int i = 0; i < subActions.size(); i++) {
				persistence.setSequenceNumber(i);
				NestedAction action = (NestedAction)subActions.get(i);
				UninstallSupport uninstallSupport;
				action.setPersistenceServiceProxy(persistence);
				if (action instanceof UninstallSupport){
					uninstallSupport = (UninstallSupport) action;
					uninstallSupport.uninstall(context);
				}
				
			}
	}
	
	/**
	 * Method to install all the subActions passed in.
	 * @param subActions the list of sub Actions to install
	 * @throws ActionException if any of the subActions throw an ActionException
	 * 		due to failed execution
	 */
	protected void installSubActions(
		ActionContext context,
		PersistenceServiceProxy persistence,
		ArrayList subActions)
		throws ActionException,ServiceException {
		// Same order and sequence numbering as completeSubActions; an empty list does nothing, and
		// an exception from one sub action leaves the later ones uninstalled.
		for (int i = 0; i < subActions.size();++i) {
			persistence.setSequenceNumber(i);
			InstallSupport action = (InstallSupport)subActions.get(i);
			((NestedAction)action).setPersistenceServiceProxy(persistence);
			action.install(context);
		}
	}
	
	
	static Class runtimeServiceClass;
	static Class persistenceServiceClass;
	static Class fileServiceClass;
	static Class resourceSharingServiceClass;
	static Class winNTServiceServiceClass;
	static Class variableContextClass ;
	static Class winRegistryServiceClass;
	static Class operationServiceClass;
	static Class environmentVariableServiceClass;

	/**
	 * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so the service getters
	 * need not declare it and a missing service interface fails as a linkage error rather than a
	 * ServiceInstantiationException.
	 */
	static Class classForName(String toFind) {
		try {
			return Class.forName(toFind);
		} catch( ClassNotFoundException expected ) {
			throw new NoClassDefFoundError( expected.getMessage());
		}
	
	}

}
