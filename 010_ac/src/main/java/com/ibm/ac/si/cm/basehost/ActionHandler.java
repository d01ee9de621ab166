package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BaseAction;
import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.ap.action.ExternalCommandAction;
import com.ibm.ac.si.ap.action.ExternalCommandActionException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.completion.RuntimeProcessExecutionResults;
import com.ibm.ac.si.ap.service.completion.impl.CompletionBlockServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceProxy;
import com.ibm.ac.si.ap.service.sharing.impl.ResourceSharingServiceImpl;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.logEvent.LogEventData;

import java.io.File;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

/**
 * This is the abstract super class for other handler classes. Each handler is
 * responsible to manage a particular phase.
 * 
 */
public abstract class ActionHandler implements Enumeration {
	
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";  

	protected static final LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	/** Processing context. */
	protected ActionProcessorContext context = null;

	/** Controller. */
	protected ActionProcessorController controller;

	/** Actionset to process. */
	protected ActionSet actionSet = null;

	/** Number of actions. */
	protected int cnt = 0;

	/** Current index. */
	protected int idx = 0;

	protected String bundleName;

	private static final String CLASSNAME = "ActionHandler";

	/**
	 * Captures the action count and bundle name once, so every progress event in later phases
	 * reports the count the action set had at construction.
	 */
	public ActionHandler(ActionProcessorController controller,
			ActionProcessorContext context) {
		String METHOD = "ActionHandler";

		log.traceEntry(CLASSNAME, METHOD, controller, context.toFullString());

		this.context = context;
		this.controller = controller;
		this.actionSet = context.getActionSet();
		this.cnt = actionSet.getActionCount();
		this.bundleName = actionSet.getBundleName();

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Handle phase processing defined in ActionsSet.
	 */
	public void handlePhase() throws ActionProcessorException {

		final String METHOD = "handlePhase";

		Action action = null;
		VariableContext vctx = null;
		PersistenceServiceProxy ps = null;
		ResourceSharingServiceImpl rs = null;
		String msgKey = null;

		// ////////////////////////////////
		// Initialize
		reset();
		vctx = context.getVariableContext();

		// ////////////////////////////////
		// Obtain services.

		try {
			// The service class is looked up on first use and cached in a static field, so later
			// calls and later handlers reuse it. If the lookup fails, the failure is only traced
			// and ps stays null, so the flushes below are skipped instead of the phase being
			// aborted.
			ps = (PersistenceServiceProxy) context
					.getService((persistenceServiceClass == null) ? (persistenceServiceClass = loadClass("com.ibm.ac.si.ap.service.persistence.PersistenceService"))
							: persistenceServiceClass);
		} catch (Exception e) {

			// The index -1 marks a failure that does not belong to any action.
			log.trace3(CLASSNAME, METHOD, createException(METHOD,
					"action_processor_failure", e, -1).getMessage());
		}

		try {
			// Handled the same way as the persistence service: if the lookup fails, rs stays null
			// and resource sharing is not flushed.
			rs = (ResourceSharingServiceImpl) context
					.getService((resourceSharingServiceClass == null) ? (resourceSharingServiceClass = loadClass("com.ibm.ac.si.ap.service.sharing.ResourceSharingService"))
							: resourceSharingServiceClass);
		} catch (Exception e) {

			log.trace3(CLASSNAME, METHOD, createException(METHOD,
					"action_processor_failure", e, -1).getMessage());
		}
        
        // These counters feed the progress events. completed counts every action that was
        // attempted, whether it succeeded or failed. totalWarnings is never raised in this method.
        int completed = 0;
        int totalErrors = 0;
        int totalWarnings = 0;
        boolean sentToStart = false;
		// ////////////////////////////////
		// Handle each action.
		while (hasMoreElements()) {
			try {
				action = (Action) nextElement();

                // A single start event is sent before the first action runs. It has an empty name
                // and completed = 0, so listeners learn the total count up front. If the
                // enumeration is empty, no start event is sent at all.
                if (! sentToStart) {
                    Event event = new Event("", null,
                                            cnt,
                                            completed,
                                            totalErrors,
                                            totalWarnings,
                                            bundleName,
                                            null, null);
                	
                    controller.handleEvent(event);
                    sentToStart = true;
                }

				// currentIndex() comes from the subclass and can run backwards in a reversing
				// phase. It is used as the action ID, the persistence scope and the log index.
				String actionID = String.valueOf(currentIndex());
				// ///////////////////////////////////////////////
				// Set current action ID
				vctx.putValue("actionID",
						actionID);

				// ///////////////////////////////////////////////
				// set up scope for persistence service
				if (ps instanceof PersistenceServiceImpl) {
					// Only the concrete implementation gets a per-action scope. For example, root
					// scope "/r" and index 3 give "/r" + File.separator + "3". Other proxies keep
					// whatever scope they already have.
					ps.setScope(context.getRootScope() + File.separator
							+ actionID);
				}

				// ///////////////////////////////////////////////
				// process specific action
				handlePhaseAction(action);

				// ////////////////////
				// Persiste information
				if (ps != null) {
					// Flushing after each action keeps the state saved up to the last completed
					// action.
					ps.flush();
				}
				if (rs != null) {
					rs.flush();
				}
				
				//
				//	Obtain the externial command action results and throw an exception
				//	if their severity reports a failure. 
				RuntimeProcessExecutionResults rper = null;
				String cmdresult = null;
				// This lookup is not guarded the way the services above are. A failure here goes
				// to the catch block and counts as an error for the current action.
				CompletionBlockServiceImpl	cbs = (CompletionBlockServiceImpl)
					context.getService(completionBlockServiceClass == null ?
							(completionBlockServiceClass = loadClass("com.ibm.ac.si.ap.service.completion.CompletionBlockService")) :
								completionBlockServiceClass);
				rper = cbs.getLastResults();
				// Only external command actions are checked. A result counts as failed when the
				// text of its severity contains "FAILURE". The return code and invocation string
				// are passed as message parameters.
				if(action instanceof ExternalCommandAction &&
						rper != null &&
						((cmdresult = rper.getSeverity().toString()).indexOf("FAILURE")) != -1){
					throw new ExternalCommandActionException(this,
						METHOD,
						"ExternalCommandActionException",
						new String[] {
								new Integer(rper.getReturnCode()).toString(),
								Arrays.asList(rper.getInvocationString()).toString() });
				}
				
                // The success info event is logged only when the action and the result check both
                // completed without an exception.
                msgKey = getInfoMessageKey();
                logOSTPInfoEvent(METHOD,
                                 String.valueOf(currentIndex()),
                                 action.getClass().getName(),
                                 msgKey);
			} catch (Exception ex) {
				// totalErrors is raised before the finally block runs, so the event sent there
				// already includes this failure.
				totalErrors++;
				log.traceException(CLASSNAME, METHOD, ex);

				// apply action handling mechanism.

				// /////////////////////////////////////
				// notify controller of an exception
				// /////////////////////////////////////

				ActionProcessorException aex = createException(METHOD,
						"action_processor_failure", ex, idx, action);
				
		
				// The controller decides the policy. 0 means log the error and continue with the
				// next action. Any other value rethrows and ends the phase.
				int result = controller.handleException(aex);
                msgKey = getErrorMessageKey(result);
                logOSTPErrorEvent(METHOD,
                                  String.valueOf(currentIndex()),
                                  action.getClass().getName(),
                                  aex, msgKey);
				// Before continuing past a failed action, flush what has been done so far. Errors
				// from the flush itself are only traced, so they cannot stop the loop.
				if (result == 0) {
					try {
						// /////////////////////////////////////
						// persist regulary. If we crash we can
						// still save whatever we have done
						// before.
						// /////////////////////////////////////
						if (ps != null) {
							ps.flush();
						}
						if (rs != null) {
							rs.flush();
						}
					} catch (Exception e) {
						log.traceException(CLASSNAME, METHOD, e);
					}
				} else {
					throw aex;
				}

			} finally {
                // This runs on success, on a continued error and on a rethrow. Each attempted
                // action therefore produces exactly one progress event, including the action that
                // aborts the phase.
                completed++;
				// The cast assumes every enumerated action extends BaseAction.
				BaseAction baseAction = (BaseAction)action;

				Event event = new Event(getActionName(action.getClass().getName()),
						                baseAction.getArtifactActionId(),
						                cnt,
						                completed,
						                totalErrors,
						                totalWarnings,
                                        bundleName,
						                baseAction.getDefaultLineText(),
						                baseAction.getDefaultLineTextKey());

				controller.handleEvent(event);
			}
		}

	}

	/**
	 * Handle the completion processing of the phase for each action.
	 */
	public void handlePhaseCompleted() throws ActionProcessorException {

		final String METHOD = "handlePhaseCompleted";

		Action action = null;
		VariableContext vctx = null;
		String pfxID = null;
		PersistenceServiceProxy ps = null;
		ResourceSharingServiceImpl rs = null;

		// ////////////////////////////////
		// Initialize
		reset();
		vctx = context.getVariableContext();

		// ////////////////////////////////
		// Obtain services.

		try {
			ps = (PersistenceServiceProxy) context
					.getService((persistenceServiceClass == null) ? (persistenceServiceClass = loadClass("com.ibm.ac.si.ap.service.persistence.PersistenceService"))
							: persistenceServiceClass);
		} catch (Exception e) {

			log.trace3(CLASSNAME, METHOD, createException(METHOD,
					"action_processor_failure", e, -1).getMessage());
		}

		try {
			rs = (ResourceSharingServiceImpl) context
					.getService((resourceSharingServiceClass == null) ? (resourceSharingServiceClass = loadClass("com.ibm.ac.si.ap.service.sharing.ResourceSharingService"))
							: resourceSharingServiceClass);
		} catch (Exception e) {

			log.trace3(CLASSNAME, METHOD, createException(METHOD,
					"action_processor_failure", e, -1).getMessage());
		}

		// Prefer the IU type ID over the MRID when it is available.
		pfxID = context.getMRID();
		try {
			pfxID = vctx.getValue("iuTypeID");
		} catch (VariableNotDeclaredException e) {
		} catch (VariableNotDefinedException e) {
		}

		// ////////////////////////////////
		// Handle each action.
		while (hasMoreElements()) {
			try {
				action = (Action) nextElement();

				String actionID = String.valueOf(currentIndex());
				// ///////////////////////////////////////////////
				// Set current action ID
				vctx.putValue("actionID",
						actionID);

				// ///////////////////////////////////////////////
				// process specific action
				handlePhaseCompletedAction(action);

				// ////////////////////
				// Persiste information
				if (ps != null) {
					ps.flush();
				}
				if (rs != null) {
					rs.flush();
				}

			} catch (Exception ex) {

				log.traceException(CLASSNAME, METHOD, ex);

				// apply action handling mechanism.

				// /////////////////////////////////////
				// notify controller of an exception
				// /////////////////////////////////////
                ActionProcessorException aex = createException(
                        METHOD, "action_processor_failure", ex, idx, action);

				int result = controller.handleException(aex);
				// As in handlePhase, 0 means continue and any other value rethrows. Here nothing
				// is flushed after a failure.
				if (result == 0) {
					// continue with the next action
				} else {
					throw aex;
				}
			}
		}

	}

	/**
	 * No further elements by default.
	 */
	public boolean hasMoreElements() {
		// With this default both loops run zero times, so subclasses must override the enumeration
		// for any action to be processed.
		return false;
	}

	/**
	 * No element by default.
	 */
	public Object nextElement() {
		return null;
	}

	/**
	 * Handle the specific action type process assigned to this handler.
	 * 
	 * @param action
	 *            actionperformed
	 * @throws ActionException
	 * @throws ServiceException
	 */
	protected abstract void handlePhaseAction(Action action)
			throws ActionException, ServiceException;

	/**
	 * Handle the specific action type completed process assigned to this
	 * handler.
	 * 
	 * @param action
	 *            actionperformed
	 * @throws ActionException
	 * @throws ServiceException
	 */
	protected abstract void handlePhaseCompletedAction(Action action)
			throws ActionException, ServiceException;

	/**
	 * Reset all internal variable for an actionset processing.
	 */
	protected abstract void reset();

	/**
	 * Return current index. The value depends on the processing phase (Forward
	 * or Reversing)
	 * 
	 * @return index
	 */
	protected abstract int currentIndex();

	/**
	 * Return the info message key for a successfully processed action.
	 * 
	 * @return The info message key for a successfully processed action
	 */
	protected abstract String getInfoMessageKey();
    
	/**
	 * Return the error message key for this error case and action processing.
	 * 
	 * @return The error message key for this error case and action processing
	 */
	protected abstract String getErrorContinueMsgKey();
    
	/**
	 * Return the error message key for this error case and action processing.
	 * 
	 * @return The error message key for this error case and action processing
	 */
	protected abstract String getErrorRollbackMsgKey();
    

	/**
	 * Creates the exception for this specific class.
	 * @param method
	 * @param key
	 * @param root
	 * @param idx 
	 * @return ActionProcessorException
	 */
	private ActionProcessorException createException(String method,
			String key, Exception root, int idx) {
		// Builds the exception for failures that are not tied to an action, such as service
		// lookups. It is a plain ActionProcessorException without action details.
		ActionProcessorExceptionParms parms = null;

		parms = new ActionProcessorExceptionParms(root, context.getMRID(),
				context.getArtifact(), actionSet.getArtifactType(),
				context.getVariableContext(), idx, context.getRequestID());

		return new ActionProcessorException(CLASSNAME, method, key, parms);
	}


	/**
	 * Creates the exception using the current action being handled.
	 * @param method
	 * @param key
	 * @param root
	 * @param idx 
	 * @return ActionProcessorException
	 */
	private ActionProcessorException createException(String method,
			String key, Exception root, int idx, Action action) {
		// The action-aware variant returns an ActionErrorException with the short action name and
		// line text. action must be a non-null BaseAction.
		ActionProcessorExceptionParms parms = null;

		parms = new ActionProcessorExceptionParms(root, context.getMRID(),
				context.getArtifact(), actionSet.getArtifactType(),
				context.getVariableContext(), idx, context.getRequestID());

		BaseAction baseAction = (BaseAction)action;
		return new ActionErrorException(CLASSNAME, method, key, parms,
							getActionName(action.getClass().getName()),
				                baseAction.getArtifactActionId(),
				                bundleName,
				                baseAction.getDefaultLineText(),
				                baseAction.getDefaultLineTextKey());

	}



    /**
     * Returns the error message key based on the return CM error processing
     * return code.  
     *  
     * @return String the error message key
     */
    private String getErrorMessageKey(int result) {
        String msgKey = null;
        
        // Result code 0 selects the continue message and any other value selects the rollback
        // message, matching the branch in handlePhase.
        if( result == 0) {
            msgKey = getErrorContinueMsgKey();
        } else {
            msgKey = getErrorRollbackMsgKey();
        }        
        
        return msgKey;
    }
    
    
    /**
     * Logs the "action processed successfully" info message with associated
     * OSTP tags.
     *  
     * @param method the method which logs the message
     * @param actionIndex the index of the action that was just processed
     * @param actionClass the class name of the action that was just processed
     * @param msgKey the message key for the info message
     */
    private void logOSTPInfoEvent(String method, String actionIndex, 
                                  String actionClass, String msgKey) {
        
        String actionName = getActionName(actionClass);
        
        // The logged parameters are the action index followed by the short action name.
        LogEventData logData = new LogEventData(4);
        logData.setSuccessDisposition(true);
        logData.setSituationQualifier("REQUEST_COMPLETED");

        log.logInfoEvent(CLASSNAME, method, msgKey,
                         new Object[] {actionIndex, actionName},
                         logData);
    }


    /**
     * Logs the action/processing error message with associated OSTP tags.
     *  
     * @param method the method which logs the message
     * @param actionIndex the index of the action that caused the error
     * @param actionClass the class name of the action that caused the error
     * @param e the top level <code>Exception</code> that was caught
     * @param msgKey the message key for the error message
     */    
    private void logOSTPErrorEvent(String method, String actionIndex, 
                                  String actionClass, ActionProcessorException e,
                                  String msgKey) {
        
        String actionName = getActionName(actionClass);
        ActionProcessorExceptionParms parms = e.getParms();
        // Hashtable rejects null values. Every parameter read below must therefore be non-null, or
        // put throws NullPointerException while the error is being logged.
        Map extendedData = new Hashtable();
        extendedData.put("ARE", parms.getRootException());
        extendedData.put("ARI", parms.getRequestID());
        extendedData.put("AA", parms.getArtifact());
        extendedData.put("AAT", parms.getArtifactType());
        extendedData.put("AMRID", parms.getMRID());
        // Uses the index stored in the exception parameters, which comes from idx, not from
        // currentIndex().
        extendedData.put("AAI", 
                         Integer.toString(parms.getActionID()));
        extendedData.put("AV", parms.getVariables());
        
        LogEventData logData = new LogEventData(4);
        logData.setExtendedData(extendedData);
        logData.setSuccessDisposition(false);
        logData.setSituationQualifier("REQUEST_COMPLETED");

        log.logErrorEvent(CLASSNAME, method, msgKey,
                          new Object[] {actionIndex, actionName},
                          logData);
    }
    

    /**
     * Converts the full class name of an action to the short name used to
     * identify the action.
     *  
     * @param actionClass class name of the action that was just processed
     * @return the user friendly name of the action that was just processed
     */      
    private String getActionName(String actionClass) {

    	//
    	//	New entries added to the actionClassID must have a corresponding
    	//	entry in actionNameID..
    	String[]	actionClassID =
    	        {"com.ibm.ac.si.ap.action.AddFileAction",
    			"com.ibm.ac.si.ap.action.AddDirectoryAction",
    			"com.ibm.ac.si.ap.action.AddLinkAction",
    			"com.ibm.ac.si.ap.action.AddOS400LibraryAction",
    			"com.ibm.ac.si.ap.action.AddOS400ObjectAction",
    			"com.ibm.ac.si.ap.action.AddOS400PTFAction",
    			"com.ibm.ac.si.ap.action.AddOS400SaveFileAction",
    			"com.ibm.ac.si.ap.action.AddSignaturesAction",
    			"com.ibm.ac.si.ap.action.AddUnixShortcutAction",
    			"com.ibm.ac.si.ap.action.AddWindowsShortcutAction",
    			"com.ibm.ac.si.ap.action.AddWinNTServiceAction",
    			"com.ibm.ac.si.ap.action.AddWinRegistryKeyAction",
    			"com.ibm.ac.si.ap.action.AddWinRegistryValueAction",
    			"com.ibm.ac.si.ap.action.AcceptELicenseAction",
    			"com.ibm.ac.si.ap.action.BaseAction",
    			"com.ibm.ac.si.ap.action.BaseFileAction",
    			"com.ibm.ac.si.ap.action.BaseInstallAction",
    			"com.ibm.ac.si.ap.action.BaseInstallAIXAction",
    			"com.ibm.ac.si.ap.action.BaseInstallSolarisAction",
    			"com.ibm.ac.si.ap.action.BaseMSIAction",
    			"com.ibm.ac.si.ap.action.BaseSignaturesAction",
    			"com.ibm.ac.si.ap.action.BaseWinNTServiceAction",
    			"com.ibm.ac.si.ap.action.BaseWinRegistryAction",
    			"com.ibm.ac.si.ap.action.ControlWinNTServiceAction",
    			"com.ibm.ac.si.ap.action.ExecuteWinRegistryFileAction",
    			"com.ibm.ac.si.ap.action.ExternalCommandAction",
    			"com.ibm.ac.si.ap.action.InstallAIXPackageAction",
    			"com.ibm.ac.si.ap.action.InstallInstallShieldPackageAction",
    			"com.ibm.ac.si.ap.action.InstallISMPPackageAction",
    			"com.ibm.ac.si.ap.action.InstallMSIPatchAction",
    			"com.ibm.ac.si.ap.action.InstallMSIProductAction",
    			"com.ibm.ac.si.ap.action.InstallOS400ProductAction",
    			"com.ibm.ac.si.ap.action.InstallRPMPackageAction",
    			"com.ibm.ac.si.ap.action.InstallSolarisPackageAction",
                "com.ibm.ac.si.ap.action.InstallSolarisPatchAction",
                "com.ibm.ac.si.ap.action.JavaCustomAction",    			
                "com.ibm.ac.si.ap.action.JavaCustomActionInterface",    			                
    			"com.ibm.ac.si.ap.action.NestedAction",    			
                "com.ibm.ac.si.ap.action.NTServiceAddControl",            	        
    			"com.ibm.ac.si.ap.action.NTServiceControl",            	                
    			"com.ibm.ac.si.ap.action.NTServiceErrorControl",            	                
    			"com.ibm.ac.si.ap.action.NTServiceStartType",
    			"com.ibm.ac.si.ap.action.NTServiceType",
    			"com.ibm.ac.si.ap.action.OS400AbstractAction",
    			"com.ibm.ac.si.ap.action.OverwriteManager",
    			"com.ibm.ac.si.ap.action.OverwritePolicy",
    			"com.ibm.ac.si.ap.action.PersistenceServiceHelper",
    			"com.ibm.ac.si.ap.action.RemoveDirectoryAction",
    			"com.ibm.ac.si.ap.action.RemoveFileAction",
    			"com.ibm.ac.si.ap.action.RemoveLinkAction",
    			"com.ibm.ac.si.ap.action.RemoveOS400LibraryAction",
    			"com.ibm.ac.si.ap.action.RemoveOS400ProductAction",
    			"com.ibm.ac.si.ap.action.RemoveOS400PTFAction",
    			"com.ibm.ac.si.ap.action.RemoveOS400SaveFileAction",
    			"com.ibm.ac.si.ap.action.RemoveSignaturesAction",
    			"com.ibm.ac.si.ap.action.RemoveWinNtServiceAction",
    			"com.ibm.ac.si.ap.action.RemoveWinRegistryKeyAction",
    			"com.ibm.ac.si.ap.action.RemoveWinRegistryValueAction",
    			"com.ibm.ac.si.ap.action.RequestID",
    			"com.ibm.ac.si.ap.action.ReturnCodeMapping",
    			"com.ibm.ac.si.ap.action.ServiceOperation",
    			"com.ibm.ac.si.ap.action.SetOS400SystemValueAction",
    			"com.ibm.ac.si.ap.action.SolarisPackageInstance",    			                
    			"com.ibm.ac.si.ap.action.SourceFile",    			                
    			"com.ibm.ac.si.ap.action.UndoSupport",    			                
    			"com.ibm.ac.si.ap.action.UninstallSupport",    			                
    			"com.ibm.ac.si.ap.action.UpdateEnvironmentVariableAction",
    			"com.ibm.ac.si.ap.action.UpdateTextFileAction",    			                                    			    			               
    			"com.ibm.ac.si.ap.action.VariableServiceHelper",    			                
    			"com.ibm.ac.si.ap.action.VerifySupport",    			                
    			//	New actions added to the list must have a corresponding
                //	entry in the right list.
    			"com.ibm.ac.si.ap.action.WindowsShortcutShow"};

    	//
    	//	New entries added to the actionNameID must have a corresponding
    	//	entry in actionClassID..
    	String[]	actionNameID =
    		{"addFile",
			"addDirectory",
			"addLink",
			"addOS400Library",
			"addOS400Object",
			"addOS400PTF",
			"addOS400SaveFile",
			"addSignatures",
			"addUnixShortcut",
			"addWindowsShortcut",
			"addWinNTService",
			"addWinRegistryKey",
			"addWinRegistryValue",
			"acceptELicense",
			"base",
			"baseFile",
			"baseInstall",
			"baseInstallAIX",
			"baseInstallSolaris",
			"baseMSI",
			"baseSignatures",
			"baseWinNTService",
			"baseWinRegistry",
			"controlWinNTService",
			"executeWinRegistryFile",
			"externalCommand",
			"installAIXPackage",
			"installInstallShieldPackage",
			"installISMPPackage",
			"installMSIPatch",
			"installMSIProduct",
			"installOS400Product",
			"installRPMPackage",
			"installSolarisPackage",
            "installSolarisPatch",
            "javaCustom",    			                
            "javaCustomActionInterface",    			                
    		"nested",    			                
            "NTServiceAddControl",            	        
    		"NTServiceControl",            	                
    		"NTServiceErrorControl",            	                
    		"NTServiceStartType",
    		"NTServiceType",
    		"OS400Abstract",
    		"OverwriteManager",
    		"OverwritePolicy",
    		"PersistenceServiceHelper",
    		"removeDirectory",
    		"removeFile",
    		"removeLink",
    		"removeOS400Library",
    		"removeOS400Product",
    		"removeOS400PTF",
    		"removeOS400SaveFile",
    		"removeSignatures",
    		"removeWinNtService",
    		"removeWinRegistryKey",
    		"removeWinRegistryValue",
    		"requestID",
    		"returnCodeMapping",
    		"serviceOperation",
    		"setOS400SystemValue",
    		"SolarisPackageInstance",    			                
    		"sourceFile",    			                
    		"undoSupport",    			                
    		"uninstallSupport",    			                
    		"updateEnvironmentVariable",
    		"updateTextFile",                                    			    			               
    		"variableServiceHelper",    			                
    		"verifySupport",    			                
    		"WindowsShortcutShow"};

    	// A class that is not in the table keeps its full class name. Only an exact match is
    	// found, so a subclass of a listed action is not mapped.
    	String actionName = actionClass;
    	for(int i = 0; i < actionClassID.length; i++){
    		if(actionClassID[i].equals(actionClass)){
    			actionName = actionNameID[i];
    			break;
    		}
    	}
    	
        return actionName;
    }
    
    /*	Loads a service interface class by name for use with getService. */
    static Class loadClass(String className) {
        // The checked ClassNotFoundException is wrapped in an unchecked error with the cause kept.
        // This lets the call sit inside the lazy-caching conditional expressions above.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }


    /**
     * These caches are shared by all handlers and are filled on first use.
     */
    static Class persistenceServiceClass;
    static Class resourceSharingServiceClass;
    static Class completionBlockServiceClass;
}
