/*
 * Runs an action set in two passes, handlePhase and then handlePhaseCompleted. Each pass resets
 * the subclass's cursor and walks the actions through the Enumeration methods, while the subclass
 * does the work for each action. Around every action the pass scopes and flushes the persistence
 * and resource-sharing services, reports progress Events to the controller and logs info or error
 * events. On failure the controller's handleException result decides the outcome: 0 continues and
 * anything else rethrows as a rollback. A locked file is either renamed and retried, or recorded
 * as a pending action in a numbered directory under a pending-file root; reboot or login processes
 * are created for it, and the requests are saved to the pending service after the loop. Service
 * Class objects are loaded on first use into static fields that every instance shares.
 */
package com.ibm.ac.tp.basehost;

import com.ibm.ac.si.cm.basehost.ActionErrorException;
import com.ibm.ac.si.cm.basehost.ActionProcessorExceptionParms;
import com.ibm.ac.si.cm.basehost.ActionProcessorContext;
import com.ibm.ac.si.cm.basehost.ActionProcessorController;
import com.ibm.ac.si.cm.basehost.ActionProcessorException;
import com.ibm.ac.si.cm.basehost.ActionSet;
import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BaseAction;
import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.ap.action.ExternalCommandAction;
import com.ibm.ac.si.ap.action.ExternalCommandActionException;
import com.ibm.ac.si.ap.action.LockedFileActionException;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.completion.RuntimeProcessExecutionResults;
import com.ibm.ac.si.ap.service.completion.impl.CompletionBlockServiceImpl;
import com.ibm.ac.si.ap.service.media.impl.MediaServiceImpl;
import com.ibm.ac.si.ap.service.pending.PendingService;
import com.ibm.ac.si.ap.service.pending.impl.PendingServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceScope;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceProxy;
import com.ibm.ac.si.ap.service.sharing.impl.ResourceSharingServiceImpl;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.nls.DisplayInfo;
import com.ibm.ac.si.os.PendingFileConstants;
import com.ibm.ac.si.os.PendingFileLoginProcessException;
import com.ibm.ac.si.os.PendingFileLoginProcessGenerator;
import com.ibm.ac.si.os.PendingFileLoginProcessGeneratorFactory;
import com.ibm.ac.si.os.PendingFileRebootProcessException;
import com.ibm.ac.si.os.PendingFileRebootProcessGenerator;
import com.ibm.ac.si.os.PendingFileRebootProcessGeneratorFactory;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.SystemAuthority;
import com.ibm.ac.si.util.logEvent.LogEventData;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.zip.CRC32;

/**
 Abstract handler for action sets.  Provides the two action handler phases
 (phase, phaseCompleted) and forward only access to the action set via
 typical Java enumeration methods:
 <PRE>
 Action action;
 ActionHandler handler = ...
 while ( handler.hasMoreElements() )
 {
 action = (Action) handler.nextElement();
 }
 </PRE>
 It is not necessary to retrieve a separate Enumeration in order to walk the action set.
 */
public abstract class ActionHandler implements Enumeration, PendingFileConstants {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     LogUtil for os touchpoint logger
     */
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPOINT_LOGGER_ID);

    /**
     The ActionProcessorContext
     */
    protected ActionProcessorContext context = null;

    /**
     The ActionProcessorController
     */
    protected ActionProcessorController controller;

    /**
     Action set batchOperation represents a simple batchOperation (e.g., install, uninstall) of a software
     component
     */
    protected ActionSet actionSet = null;

    /**
     The number addActions (e.g., write file to disk, perform an install, write entry into
     the Windows registry) contained within the ActionSet
     */
    protected int cnt = 0;

    /**
     The current index in the actionset.  Note that
     this may differ from the index provided via the
     iterator interface.
     */
    protected int idx = 0;

    /**
     * Resource bundle name taken from the action set at construction; it is copied into every
     * Event and error exception and is used to translate action display text in
     * getActionDisplayName.
     */
    protected String bundleName;

    /**
     The class name for logging
     */
    private static final String CLASSNAME = "ActionHandler";

    /**
     The location for the director to keep the information for the pending file actions.
     */
    private static File pendingLocation = null;

    /**
     * Lazily loaded Class objects used as service lookup keys for context.getService. Each is
     * filled by the first call to loadClass through the "field == null ? field = loadClass(...) :
     * field" pattern, then reused by every instance.
     */
    static Class persistenceServiceClass;
    static Class resourceSharingServiceClass;
    /**
     * Key for the completion block service, which handlePhase queries after each action for the
     * results of the last external command.
     */
    static Class completionBlockServiceClass;
    static Class variableContextClass;
    /**
     * Key for the pending service, used only by savePendingRequest once all actions have run.
     */
    static Class pendingServiceClass;
    /**
     * Key for the media service, used only to find the resource bundle that translates display
     * text.
     */
    static Class mediaServiceClass;

    /**
     Constructor for abstract ActionHandler
     @param controller The controller for the system.  Used in determining whether
     or not to throw, handle the exception and simply events etc.
     @param context The context object ...
     */
    public ActionHandler(ActionProcessorController controller, ActionProcessorContext context) {
        // Local method name used only as the trace label; the other methods follow the same
        // pattern.
        String METHOD = "ActionHandler";

        // The context is passed through toFullString only when entry/exit tracing is on, so the
        // full context is not formatted otherwise.
        if (log.isLogggingEntry_Exit())
            log.traceEntry(CLASSNAME, METHOD, controller, context.toFullString());

        this.context = context;
        this.controller = controller;
        // The action set must be available from the context at this point, because its count and
        // bundle name are read right away and fixed for the life of the handler.
        this.actionSet = context.getActionSet();
        // Total number of actions. Each Event reports it as the denominator of progress, with
        // completed as the numerator.
        this.cnt       = actionSet.getActionCount();
        this.bundleName   = actionSet.getBundleName();

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     handlePhase - handle the action set actions.
     @throws ActionProcessorException Runtime exception that indicates failure in
     the action set processing
     */
    public void handlePhase() throws ActionProcessorException {
        // handlePhase keeps running totals (completed, totalErrors, totalWarnings) that go into
        // each Event. It also collects up to two pending requests, one set before the loop from
        // HE_restart_required and one from a locked file, and saves both only after the loop ends.
        String METHOD = "handlePhase";

        Action action = null;
        VariableContext vctx = null;
        PersistenceServiceProxy ps = null;
        ResourceSharingServiceImpl rs = null;
        String msgKey = null;
        // Set per action by the locked-file path. It is true only when the locked file was
        // recorded as a pending action.
        boolean lockedFileError = false;
        // True only when the variable processingPendingTxn holds exactly "true". In that case the
        // actionID variable and the persistence scope are left as they were, so a resumed pending
        // transaction keeps its earlier values.
        boolean processingPendingTxn = false;
        int completed = 0;
        int totalErrors = 0;
        int totalWarnings = 0;
        String pendingHERestartRequest = null;
        String pendingLockedFileRequest = null;

        // The subclass cursor is rewound, so each pass starts again from the first action.
        reset();
        vctx = context.getVariableContext();

        // Get persistence and resourcesharing services
        try {
            // The persistence service is cast to the proxy type, so setScope, flush and instanceof
            // PersistenceServiceImpl checks can be used on it below.
            ps = (PersistenceServiceProxy) context.getService(persistenceServiceClass == null? persistenceServiceClass = loadClass("com.ibm.ac.si.ap.service.persistence.PersistenceService") : persistenceServiceClass);
            rs = (ResourceSharingServiceImpl) context.getService(resourceSharingServiceClass == null? resourceSharingServiceClass = loadClass("com.ibm.ac.si.ap.service.sharing.ResourceSharingService") : resourceSharingServiceClass );

            // Determine if we are processing a pending file action transaction   
            String ppTxn = vctx.getValue("processingPendingTxn");
            // Comparing with the literal first keeps a null ppTxn from throwing; any other value,
            // including "TRUE", leaves processingPendingTxn false.
            if ("true".equals(ppTxn))
                processingPendingTxn = true;
        }
        catch (Exception e) {
            log.trace3(CLASSNAME, METHOD
                    , "INFO:  Not processing a pending transaction:  " + e);
        }

        // Runs before any action, so a restart or login asked for through HE_restart_required gets
        // its reboot or login process and pending record even when the action set is empty. The
        // return value is kept only for savePendingRequest.
        pendingHERestartRequest = processPendingHERestartRequest();

        // For each remaining action ...
        boolean sentToStart = false;
        // The loop is driven entirely by the subclass's hasMoreElements and nextElement. Failed
        // actions do not stop it unless the controller asks for a rollback, which makes
        // handleGeneralException throw.
        while (hasMoreElements()) {

            // Each action has its own try block, so one failing action is counted and reported
            // without skipping the finally that sends its progress Event.
            try {
                // Process the action
                lockedFileError = false;
                // nextElement advances the subclass cursor, so currentIndex after this call refers
                // to this action.
                action = (Action) nextElement();


                //  send first event
                if (!sentToStart) {
                    // A single opening Event with an empty action name and completed = 0 is sent
                    // before the first action. It is sent only if at least one action exists.
                    Event event = new Event("", null, cnt, completed, totalErrors, totalWarnings, bundleName, null, null);
                    controller.handleEvent(event);
                    sentToStart = true;
                }

                // if not continuing a former pending transaction set the new action id and scope
                if (!processingPendingTxn) {
                    // Add the action id
                    String actionID = String.valueOf(currentIndex());
                    // Index as a string, so with currentIndex 3 the variable actionID becomes "3"
                    // for the action to use.
                    vctx.putValue("actionID", actionID);

                    // Set the current scope on the persistence service
                    if (ps instanceof PersistenceServiceImpl) {
                        // Each action gets its own persistence sub-scope under the root scope. For
                        // example, with root scope "R" and action 3 the scope becomes "R" +
                        // separator + "3". Only the concrete implementation is re-scoped; other
                        // proxies keep their current scope.
                        ps.setScope(context.getRootScope() + File.separator + actionID);
                    }

                }

                // The flush before the action persists state left by the earlier steps. The
                // flushes after it make the action's changes durable before the next action
                // changes the scope.
                if (ps != null) {
                    ps.flush();
                }
                handlePhaseAction(action);
                if (ps != null)
                    ps.flush();
                if (rs != null)
                    rs.flush();

                // handle the return status if it is associated with a script
                CompletionBlockServiceImpl cbs = (CompletionBlockServiceImpl) context.getService(completionBlockServiceClass == null? completionBlockServiceClass =loadClass("com.ibm.ac.si.ap.service.completion.CompletionBlockService") : completionBlockServiceClass);
                // Holds the results of the most recent external command run through the completion
                // block service, or null if there are none.
                RuntimeProcessExecutionResults rper = cbs.getLastResults();
                String cmdresult = null;

                // Only external command actions are checked. A severity whose text contains
                // FAILURE becomes an ExternalCommandActionException carrying the return code and
                // the invocation string; it is caught by the general catch below and counted as an
                // error.
                if (action instanceof ExternalCommandAction && rper != null) {
                    cmdresult = rper.getSeverity().toString();
                    if (cmdresult.indexOf("FAILURE") != -1) {
                        throw new ExternalCommandActionException(this, METHOD, "ExternalCommandActionException", new String[] { String.valueOf(rper.getReturnCode()), Arrays.asList(rper.getInvocationString()).toString() });
                    }
                }

                // Reached only when the action succeeded, so the subclass's info message key
                // applies.
                msgKey = getInfoMessageKey();

                // The display name falls back to the action's default line text, or to the class
                // name. It is translated only when the display info carries a bundle name.
                DisplayInfo displayInfo = getActionDisplayInfo(action);
                String actionDisplayName = displayInfo.getDefaultLineText();
                if (displayInfo.getBundleName() != null)
                    actionDisplayName = getActionDisplayName(displayInfo);

                // log success event
                logOSTPInfoEvent("handlePhase", String.valueOf(currentIndex()), actionDisplayName, msgKey);
            }
            catch (LockedFileActionException ex) {
                // Locked-file failures are not counted in totalErrors. Whether they count as
                // errors depends on handleLockedFile: a rename leads to a retry, a pending record
                // sets lockedFileError, and anything else goes to handleGeneralException.
                lockedFileError = isLockedFilePendingTransaction("handlePhase", idx, ex, action, ps, rs);
                if (lockedFileError) {
                    // The exception object is built only so its parameters can fill the error
                    // event; it is not thrown here.
                    ActionProcessorException aex = createException("handlePhase", "action_processor_failure", ex, idx, action);
                    msgKey = getErrorContinueMsgKey();

                    DisplayInfo displayInfo = getActionDisplayInfo(action);
                    String actionDisplayName = displayInfo.getDefaultLineText();
                    if (displayInfo.getBundleName() != null)
                        actionDisplayName = getActionDisplayName(displayInfo);

                    // A result of 0 is passed as the call-out result, so this error event is
                    // logged at info level, not warning.
                    logOSTPErrorEvent("handlePhase", String.valueOf(currentIndex()), actionDisplayName, aex, msgKey, 0);

                    // save any pending file actions required.
                    if (SystemAuthority.isCurrentUserAdmin())
                        pendingLockedFileRequest = "restart_required";
                    else
                        pendingLockedFileRequest = "login_required";
                    processPendingLockedFileRequest(pendingLockedFileRequest);
                }
            }
            catch (Exception ex) {
                // Every other exception, including a FAILURE severity from an external command,
                // counts as one error before the controller decides whether to continue or roll
                // back.
                totalErrors++;
                // This call may throw an ActionProcessorException when the controller asks for a
                // rollback. That ends the loop after the finally block runs, and
                // savePendingRequest below is skipped.
                handleGeneralException("handlePhase", idx, ex, action, ps, rs);
            }
            finally {
                // Incremented on every path, including errors and locked files. For example, after
                // 5 actions with 2 failures the last Event reports cnt, 5 completed and 2 errors.
                completed++;
                Event event = null;
                // BaseAction supplies a short mapped name, its artifact action id and its display
                // text. Other actions report their class name in every text field and an empty id.
                if (action instanceof BaseAction) {
                    BaseAction baseAction = (BaseAction) action;
                    event = new Event(getActionName(action.getClass().getName()), baseAction.getArtifactActionId(), cnt, completed, totalErrors, totalWarnings, bundleName,
                            baseAction.getDefaultLineText(), baseAction.getDefaultLineTextKey());
                }
                else {
                    String actionName = action.getClass().getName();
                    event = new Event(actionName, "", cnt, completed, totalErrors, totalWarnings, bundleName, actionName, actionName);
                }
                controller.handleEvent(event);
            }
        }

        // Runs only after the loop ends normally. It stores the HE restart request and the
        // locked-file request together under the same request id.
        savePendingRequest(pendingHERestartRequest, pendingLockedFileRequest);
    }

    /**
     * The bundle name is attached only when the action has a non-empty default line text key.
     * Otherwise the class name serves as both key and text, with a null bundle, so no translation
     * is attempted.
     */
    private DisplayInfo getActionDisplayInfo(Action action) {
        DisplayInfo displayInfo;
        if (action instanceof BaseAction) {
            BaseAction baseAction = (BaseAction) action;
            if (baseAction.getDefaultLineTextKey() != null && baseAction.getDefaultLineTextKey().length() > 0)
                displayInfo = new DisplayInfo(bundleName, baseAction.getDefaultLineTextKey(), baseAction.getDefaultLineText());
            else {
                String actionName = action.getClass().getName();
                displayInfo = new DisplayInfo(null, actionName, actionName);
            }
        }
        else {
            String actionName = action.getClass().getName();
            displayInfo = new DisplayInfo(null, actionName, actionName);
        }
        return displayInfo;
    }

    /**
     handlePhaseCompleted - handle the action set actions (phase completion).
     */
    public void handlePhaseCompleted() throws ActionProcessorException {
        // handlePhaseCompleted walks the actions again from the start. It does no locked-file
        // handling, logs no events and sends no progress Events; it only calls the subclass and
        // flushes the services.
        String METHOD = "handlePhaseCompleted";

        Action action = null;
        PersistenceServiceProxy ps = null;
        ResourceSharingServiceImpl rs = null;
        VariableContext vctx = null;
        String pfxID = null;


        reset();
        vctx = context.getVariableContext();

        // Get persistence and resourcesharing services
        try {
            // Failing to get either service is only traced. The wrapping exception carries index
            // -1 because no action is involved, and the pass goes on with that service null.
            ps = (PersistenceServiceProxy) context.getService(persistenceServiceClass == null? persistenceServiceClass = loadClass("com.ibm.ac.si.ap.service.persistence.PersistenceService") : persistenceServiceClass);
        }
        catch (Exception e) {
            log.trace3(CLASSNAME, METHOD,
                    createException("handlePhaseCompleted",
                            "action_processor_failure", e, -1).getMessage());
        }

        try {
            rs = (ResourceSharingServiceImpl) context.getService(resourceSharingServiceClass == null? resourceSharingServiceClass = loadClass("com.ibm.ac.si.ap.service.sharing.ResourceSharingService") : resourceSharingServiceClass);
        }
        catch (Exception e) {
            log.trace3(CLASSNAME, METHOD,
                    createException("handlePhaseCompleted",
                            "action_processor_failure", e, -1).getMessage());
        }

        // Derive the prefix id from the current context
        pfxID = context.getMRID();   // MRID is the default
        try {
            pfxID = vctx.getValue("iuTypeID");
        }
        catch (VariableNotDeclaredException ve) {
            // Do nothing
        }
        catch (VariableNotDefinedException vf) {
            // Do nothing
        }

        // For each remaining action ...
        while (hasMoreElements()) {
            try {
                // Process the action
                action = (Action) nextElement();
                // Add the action id

                vctx.putValue("actionID", String.valueOf(currentIndex()));

                handlePhaseCompletedAction(action);
                if (ps != null)
                    ps.flush();
                if (rs != null)
                    rs.flush();
            }
            catch (Exception ex) {
                log.traceException(CLASSNAME, METHOD, ex);
                ActionProcessorException aex = createException(METHOD, "action_processor_failure", ex, idx, action);
                // Same rule as the first pass: a result of 0 moves to the next action and any
                // other value rethrows the exception as a rollback.
                int result = controller.handleException(aex);

                // Continue unless the system indicates a rollback
                if (result == 0)
                    continue;

                // A rollback was specified so
                throw aex;
            }
        }
    }

    /*************************************************************************/
    /*                          ENUMERATION METHODS                          */
    /*************************************************************************/

    /**!
     @see java.util.Enumeration
     */
    public boolean hasMoreElements() {
        // The base implementation reports no elements, so both passes do nothing unless a subclass
        // overrides this and nextElement.
        return false;
    }

    /**!
     @see java.util.Enumeration
     */
    public Object nextElement() {
        // The base implementation returns null; a subclass's version must return an Action,
        // because the passes cast the result.
        return null;
    }

    /*************************************************************************/
    /*                          ABSTRACT METHODS                             */
    /*************************************************************************/

    /**
     Abstract method for handling an ActionProcessor Phase. Subclass must implement.
     */
    protected abstract void handlePhaseAction(Action action) throws ActionException, ServiceException;

    /**
     Abstract method for handling an addAction in the ActionProcessor PhaseCompleted.
     Subclass must implement.
     */
    protected abstract void handlePhaseCompletedAction(Action action) throws ActionException, ServiceException;

    /**
     Abstract method for resetting the iteration to the beginning of the ActionHandler.
     */
    protected abstract void reset();

    /**
     to support error continue
     */
    protected abstract void resetLastIndex();

    /**
     Abstract method to the currentIndex in the batchOperation.
     @return int The index of the last addAction returned
     */
    protected abstract int currentIndex();

    /**
     Abstract method for determining the message key to be used for the completion log request.  Subclass must implement
     */
    protected abstract String getInfoMessageKey();

    /**
     Abstract method for determining the message key to be used for a continue error.  Subclass must implement
     */
    protected abstract String getErrorContinueMsgKey();

    /**
     Abstract method for determining the message key to be used for a rollback error.  Subclass must implement
     */
    protected abstract String getErrorRollbackMsgKey();

    /*************************************************************************/
    /*                       Locked File Exception Helpers                   */
    /*************************************************************************/
    /**
     handleLockedFile
     */
    protected int handleLockedFile(ActionContext context, LockedFileActionException lfae) throws ServiceException {
        // Returns 0 when the locked destination was renamed (the caller reruns the action), 1 when
        // the update was recorded as a pending action, and 2 when neither was done.
        String METHOD = "handleLockedFile(ActionContext context, LockedFileActionException lfae)";
        log.traceEntry3(CLASSNAME, METHOD, new Object[] { context, lfae });

        // default result is error occured
        int result = 2;

        int commandType = lfae.getCommandType();
        InputStream src = lfae.getSourceInputStream();
        File dest = lfae.getDestinationFile();
        boolean renameLockedFile = lfae.getRenameIfLocked();
        boolean postponeUpdateIfLocked = lfae.getPostponeUpdateIfLocked();

        // Renaming takes precedence. When rename is set, postponement is never tried, and a failed
        // rename leaves the result at 2. For example, a destination "a.dll" becomes "a.dll.orig".
        if (renameLockedFile) {
            if (dest.renameTo(new File(dest.toString().concat(".orig"))))
                result = 0;
        }
        else {
            if (postponeUpdateIfLocked) {
                // Postponed file updates are stored with "2" retries remaining, unlike the "100"
                // used for reboot and login records.
                if (updatePendingAction(context, commandType, src, dest, "2"))
                    result = 1;
            }
        }

        log.traceExit3(CLASSNAME, METHOD, String.valueOf(result));
        return result;
    }

    /*
      Update the pending list with the current process state so that
      it may be completed later.
    */
    private boolean updatePendingAction
            (ActionContext context, int type, InputStream src, File dest, String retries)
            throws ServiceException
    {
        // Writes a pending action into a new numbered directory: a PendingFile.properties file
        // describing it, a copy of the source for file-copy actions, and a CRC32 checksum stored
        // through the persistence service under the request id. Returns false if any IOException
        // occurs.
        String METHOD = "updatePendingAction(ActionContext context, int type, InputStream src, File dest, String retries)";
        log.traceEntry3(CLASSNAME, METHOD, new Object[] { context, String.valueOf(type), src, dest });

        // The transaction id and operation request id of this request are written both to the
        // properties and into the checksum.
        RequestID reqID = context.getRequestID();
        boolean result = false;
        try
        {
            // Create a new location;
            File fileLoc = getNewPendingFileLocation();
            // The properties file lives in the new pending directory, so each pending action has
            // its own description.
            File propFile = new File(fileLoc, "PendingFile.properties");
            File newSrc = null;

            // New pending file if applicable.
            if (src != null && type == 0) {
                newSrc = new File(fileLoc, dest.getName());
                Streams.copy(src, new BufferedOutputStream(new FileOutputStream(newSrc)), true);
            }
            else
                newSrc = File.createTempFile("not", "exists");

            // Extract action info
            Properties props = new Properties();

            // Set the scope where we store the pending transaction information.
            PersistenceServiceProxy ps = (PersistenceServiceProxy) context.getService(persistenceServiceClass == null? persistenceServiceClass = loadClass("com.ibm.ac.si.ap.service.persistence.PersistenceService") : persistenceServiceClass);
            // The current scope directory is recorded relative to the persistence repository root,
            // so the pending action can restore this scope later.
            File scopeDir = ps.getScopedDirectory();
            Properties instProps = ACUProperties.instance().getInstalledProperties();
            File scopeRoot = new File(instProps.getProperty("acu.persistSVCRepos"));
            String scopeString = PersistenceScope.createParmScope(scopeRoot, scopeDir);


            // Reboot records (type 4) always ask for a restart; other types ask for one only when
            // the current user is an administrator.
            boolean restart = (SystemAuthority.isCurrentUserAdmin() || type == 4);

            // Add the action details to the properties
            props.setProperty("scopeID", scopeString);
            if (newSrc != null) props.setProperty("srcFile", newSrc.getCanonicalPath());
            if (dest != null) props.setProperty("destFile", dest.getCanonicalPath());
            props.setProperty("txnID", reqID.getTransactionID());
            props.setProperty("opID", reqID.getOperationRequestID());
            props.setProperty("retriesRemaining", retries);
            props.setProperty("actionType", String.valueOf(type));
            // The state written is 2. The record is built from the fields above plus the user name
            // and the time stamps below.
            props.setProperty("currentState", String.valueOf(2));
            props.setProperty("propFileName", propFile.getCanonicalPath());

            props.setProperty("restart", String.valueOf(restart));
            props.setProperty("user", System.getProperty("user.name"));

            // lastLogin and lastReboot both start at the moment of creation, in milliseconds since
            // the epoch.
            String currentTime = String.valueOf(Calendar.getInstance().getTimeInMillis());
            props.setProperty("lastLogin", currentTime);
            props.setProperty("lastReboot", currentTime);

            // Store the properties file for later retrieval
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(propFile));
            // The properties are written before the checksum record, so a checksum never points to
            // a directory without its properties file.
            props.store(os, "");
            os.close();

            //
            //Compute a hash based on concatenated values
            //

            StringBuffer tmp = new StringBuffer();

            // The checksum input is the concatenation, in this order, of scope, source path,
            // destination path, transaction id, operation id, type, restart flag, user name and
            // properties path. Changing the order or the set of fields changes every checksum.
            tmp.append(scopeString);
            if (newSrc != null) tmp.append(newSrc.getCanonicalPath());
            if (dest != null) tmp.append(dest.getCanonicalPath());

            tmp.append(reqID.getTransactionID());
            tmp.append(reqID.getOperationRequestID());
            tmp.append(String.valueOf(type));
            tmp.append(String.valueOf(restart));
            tmp.append(System.getProperty("user.name"));
            tmp.append(propFile.getCanonicalPath());

            if (log.isLogging(LogUtil.DEBUG_MAX))
                log.trace3(CLASSNAME, METHOD, "Computing hash:  " + tmp.toString());

            CRC32 crc = new CRC32();
            // getBytes uses the platform default charset, so the checksum depends on that encoding
            // for non-ASCII paths or names.
            crc.update(tmp.toString().getBytes());
            // CRC32 yields an unsigned 32-bit value, from 0 to 4294967295, held in a long and
            // stored as its decimal string.
            long checkSum = crc.getValue();

            //
            // Finally update the pending root to ensure we come back.
            //

            // Parse scope so that we are relative to the persistence store
            File rootScope = getPendingLocation().getParentFile();
            String newScope = PersistenceScope.createParmScope(rootScope, fileLoc);
            ps.setScope(newScope);
            // The key is the request id's string form; the final argument is passed as false.
            ps.store(reqID.toString(), new ByteArrayInputStream(String.valueOf(checkSum).getBytes()),false);
            ps.flush();

            // Restore the primary scope.
            ps.setScope(scopeString);

            // We are done.
            result = true;
        }
        catch (IOException ioe) {
            // Any I/O failure is only traced and the method returns false, so handleLockedFile
            // then reports 2 and the caller treats it as a general error.
            log.traceException(CLASSNAME, METHOD, ioe);
        }

        log.traceExit3(CLASSNAME, METHOD, String.valueOf(result));

        return result;
    }

    /**
     * Reads HE_restart_required from the variable service. "restart_required" creates a reboot
     * process and record, and "login_required" creates a login process and record. Any other value
     * is ignored and null is returned. A missing variable also gives null.
     */
    private String processPendingHERestartRequest() throws ActionProcessorException {
        String METHOD = "processPendingHERestartRequest";

        String restartValue = null ;

        try {
            // This uses the VariableContext obtained as a service, not the one returned by
            // context.getVariableContext.
            VariableContext variableContext = (VariableContext) context.getService(variableContextClass == null? variableContextClass = loadClass("com.ibm.ac.si.ap.service.variable.VariableContext") : variableContextClass);

            // First determine if a HE restart request was made
            try {
                restartValue = variableContext.getValue("HE_restart_required");
            }
            catch (VariableNotDeclaredException e){
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.trace3(CLASSNAME, METHOD, "HE_restart_required not declared");
                }
            }
            catch (VariableNotDefinedException e){
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.trace3(CLASSNAME, METHOD, "HE_restart_required not defined");
                }
            }

            // if a restart or login was requested then create the matching pending action
            if (restartValue != null) {
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.trace3(CLASSNAME, METHOD, "HE_restart_required=" + restartValue);
                }
                if (restartValue.equals("restart_required")) 
                    createPendingFileRebootProcess();
                else if (restartValue.equals("login_required"))
                    createPendingFileLoginProcess();
                else {
                    // Unsupported values are set to null, so savePendingRequest does not save a
                    // request for them.
                    log.trace1(CLASSNAME, METHOD, "HE_restart_required=" + restartValue + " is not supported, ignored.");
                    restartValue = null;
                }
            }
        }
        catch (ServiceException e){
            // Service failures, including those raised while creating the reboot or login process,
            // become an ActionProcessorException with action index -1.
            throw createException("processPendingHERestartRequest","action_processor_failure",e,-1);
        }

        return restartValue;
    }

    private void processPendingLockedFileRequest(String lockedFileRequirement) throws ActionProcessorException {
        String METHOD = "processPendingLockedFileRequest";

        try {

            // A null requirement does nothing; unknown values are also ignored without tracing.
            if (lockedFileRequirement != null) {
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.trace3(CLASSNAME, METHOD, "lockedFileRequirement=" + lockedFileRequirement);
                }

                if (lockedFileRequirement.equals("restart_required")) 
                    createPendingFileRebootProcess();
                else if (lockedFileRequirement.equals("login_required"))
                    createPendingFileLoginProcess();
            }
        }
        catch (ServiceException e){
            throw createException("processPendingLockedFileRequest","action_processor_failure",e,-1);
        }

    }

    /**
     * Turns the two requests into pending-service records. A reboot is saved as type "restart"
     * with no data, and a login as type "login" with the current user name. The source is marked
     * "user_specified" for the HE request and "locked_file" for the locked-file request, so up to
     * two records can be saved.
     */
    private void savePendingRequest(String HERestartRequest, String lockedFileRequest) throws ActionProcessorException {
        String METHOD = "savePendingRequest";

        boolean requestIsPending = false;

        String specified_type = null;
        String specified_data = null;
        String locked_type = null;
        String locked_data = null;

        try {
            // determine pending request to save
            if (HERestartRequest != null) {
                requestIsPending = true;
                // Any HE value other than "restart_required" is saved as a login. Only
                // "login_required" reaches this point, because processPendingHERestartRequest
                // nulls other values.
                if (HERestartRequest.equals("restart_required"))
                    specified_type = "restart";
                else {
                    specified_type = "login";
                    specified_data = System.getProperty("user.name");
                }
            }

            if (lockedFileRequest != null) {
                requestIsPending = true;
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.trace3(CLASSNAME, METHOD, "lockedFileRequirement=" + lockedFileRequest);
                }

                if (lockedFileRequest.equals("restart_required")) {
                    locked_type = "restart";
                }
                else if (lockedFileRequest.equals("login_required")) {
                    locked_type = "login";
                    locked_data = System.getProperty("user.name");
                }
            }

            // The pending service is looked up only when there is something to save, so a run with
            // no pending requests never needs that service.
            if (requestIsPending) {
                // save the request id
                RequestID reqIdObject = context.getRequestID();

                PendingService pendingService = (PendingServiceImpl) context.getService(pendingServiceClass == null? pendingServiceClass = loadClass("com.ibm.ac.si.ap.service.pending.PendingService") : pendingServiceClass);

                // save pending reboot and login requests
                if (specified_type != null) 
                    pendingService.saveRequestInfo(reqIdObject, specified_type, "user_specified", specified_data); 

                // save pending locked file reboot and locked file login requests
                if (locked_type != null) 
                    pendingService.saveRequestInfo(reqIdObject, locked_type, "locked_file", locked_data); 
            }
        }
        catch (ServiceException e){
            throw createException("savePendingRequest","action_processor_failure",e,-1);
        }

    }

    /*************************************************************************/
    /*                              UTILITY METHODS                          */
    /*************************************************************************/
    /*
     Create a handler exception that is not tied to a particular action.
    */
    private ActionProcessorException createException(String method, String key, Exception root, int idx) {
        // Overload for failures outside any action. The action index passed in is -1 at every call
        // site here.
        ActionProcessorExceptionParms parms = null;
        parms = new ActionProcessorExceptionParms(root, context.getMRID(),
                context.getArtifact(), actionSet.getArtifactType(), context.getVariableContext(), idx, context.getRequestID());

        return new ActionProcessorException(CLASSNAME, method, key, parms);
    }

    private ActionProcessorException createException(String method, String key, Exception root, int idx, Action action) {
        ActionProcessorExceptionParms parms = null;
        parms = new ActionProcessorExceptionParms(root, context.getMRID(),
                context.getArtifact(), actionSet.getArtifactType(), context.getVariableContext(), idx, context.getRequestID());
        ActionProcessorException ape;
        // Overload for one action: it builds an ActionErrorException carrying the action's mapped
        // name, id, bundle and display text, with the same fallbacks used for Events.
        if (action instanceof BaseAction) {
            BaseAction baseAction = (BaseAction) action;
            ape = new ActionErrorException(CLASSNAME, method, key, parms, getActionName(action.getClass().getName()), baseAction.getArtifactActionId(), bundleName, baseAction.getDefaultLineText(),
                    baseAction.getDefaultLineTextKey());
        }
        else {
            String actionName = action.getClass().getName();
            ape = new ActionErrorException(CLASSNAME, method, key, parms, actionName, "", bundleName, actionName, actionName);
        }
        return ape;
    }

    private String getErrorMessageKey(int result) {
        String msgKey = null;
        // The result is the controller's handleException decision: 0 means continue, so the
        // continue key applies, and any other value means rollback.
        if (result == 0) {
            msgKey = getErrorContinueMsgKey();
        }
        else {
            msgKey = getErrorRollbackMsgKey();
        }
        return msgKey;
    }

    private void logOSTPInfoEvent(String method, String actionSequence, String actionDisplayname, String msgKey) {
        Map extendedData = new Hashtable();

        RequestID rid = context.getRequestID();
        String changeId = rid.getTransactionID();
        String mrid = context.getMRID();
        // The same event code 4 is used for success and error events; success events carry only
        // the request id and MRID as extended data.
        LogEventData logData = new LogEventData(4, changeId);

        extendedData.put("ARI", rid);
        extendedData.put("AMRID", mrid);
        logData.setExtendedData(extendedData);
        logData.setSuccessDisposition(true);
        logData.setSituationQualifier("REQUEST_COMPLETED");

        log.logInfoEvent(CLASSNAME, method, msgKey, new Object[] { actionSequence, actionDisplayname }, logData);
    }

    private void logOSTPErrorEvent(String method, String actionSequence, String actionDisplayname, ActionProcessorException e, String msgKey, int hostsCallOutResult) {
        ActionProcessorExceptionParms parms = e.getParms();
        Map extendedData = new Hashtable();

        // Error events carry the root exception, request id, artifact, artifact type, MRID, action
        // index and variables from the exception parameters under short keys.
        extendedData.put("ARE", parms.getRootException());
        extendedData.put("ARI", parms.getRequestID());
        extendedData.put("AA", parms.getArtifact());
        extendedData.put("AAT", parms.getArtifactType());
        extendedData.put("AMRID", parms.getMRID());
        extendedData.put("AAI", Integer.toString(parms.getActionID()));
        extendedData.put("AV", parms.getVariables());

        LogEventData logData = new LogEventData(4, parms.getRequestID().getTransactionID());
        logData.setExtendedData(extendedData);
        logData.setSuccessDisposition(false);
        logData.setSituationQualifier("REQUEST_COMPLETED");

        // A continue decision (0) logs at info level, and a rollback decision logs at warning
        // level.
        if (hostsCallOutResult == 0)
            log.logInfoEvent(CLASSNAME, method, msgKey, new Object[] { actionSequence, actionDisplayname }, logData);
        else
            log.logWarnEvent(CLASSNAME, method, msgKey, new Object[] { actionSequence, actionDisplayname }, logData);
    }

    /**
     * Maps a fully qualified action class name to a short action name, by position in two parallel
     * arrays. For example, the class whose simple name is AddFileAction at index 0 maps to
     * "addFile". A class not in the list is returned unchanged, as its full name.
     */
    private String getActionName(String actionClass) {

        // get the actionName from class mapping
        String[] actionClassID = { "com.ibm.ac.si.ap.action.AddFileAction", 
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
                "com.ibm.ac.si.ap.action.RegisterSoftwareAction", 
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
                "com.ibm.ac.si.ap.action.UnregisterSoftwareAction", 
                "com.ibm.ac.si.ap.action.UpdateEnvironmentVariableAction", 
                "com.ibm.ac.si.ap.action.UpdateTextFileAction", 
                "com.ibm.ac.si.ap.action.VariableServiceHelper", 
                "com.ibm.ac.si.ap.action.VerifySupport", 
                "com.ibm.ac.si.ap.action.WindowsShortcutShow" };
        // Must stay the same length and in the same order as actionClassID, because entries are
        // paired only by index.
        String[] actionNameID = { "addFile", 
                "addDirectory", "addLink", "addOS400Library", "addOS400Object", "addOS400PTF", "addOS400SaveFile",
                "addSignatures", "addUnixShortcut", "addWindowsShortcut", "addWinNTService", "addWinRegistryKey",
                "addWinRegistryValue", "acceptELicense", "base", "baseFile", "baseInstall", "baseInstallAIX",
                "baseInstallSolaris", "baseMSI", "baseSignatures", "baseWinNTService", "baseWinRegistry",
                "controlWinNTService", "executeWinRegistryFile", "externalCommand", "installAIXPackage",
                "installInstallShieldPackage", "installISMPPackage", "installMSIPatch", "installMSIProduct",
                "installOS400Product", "installRPMPackage", "installSolarisPackage", "installSolarisPatch",
                "javaCustom", "javaCustomActionInterface", "nested", "NTServiceAddControl", "NTServiceControl",
                "NTServiceErrorControl", "NTServiceStartType", "NTServiceType", "OS400Abstract", "OverwriteManager",
                "OverwritePolicy", "PersistenceServiceHelper", "registerSoftware", "removeDirectory", "removeFile",
                "removeLink", "removeOS400Library", "removeOS400Product", "removeOS400PTF", "removeOS400SaveFile",
                "removeSignatures", "removeWinNtService", "removeWinRegistryKey", "removeWinRegistryValue", "requestID",
                "returnCodeMapping", "serviceOperation", "setOS400SystemValue", "SolarisPackageInstance",
                "sourceFile", "undoSupport", "uninstallSupport", "unregisterSoftware", "updateEnvironmentVariable",
                "updateTextFile", "variableServiceHelper", "verifySupport", "WindowsShortcutShow" };
        String actionName = actionClass;
        // A linear search that stops at the first exact, case-sensitive match.
        for (int i = 0; i < actionClassID.length; i++) {
            if (actionClassID[i].equals(actionClass)) {
                actionName = actionNameID[i];
                break;
            }
        }
        return actionName;
    }

    /*
     Helper method to get display name for an action.
    */

    private String getActionDisplayName(DisplayInfo displayInfo) {
        // Translates the display info's text key through the resource bundle of the selected media
        // in the default locale. If the media service, media id, bundle or key is missing, the
        // default line text is returned instead.
        final String METHOD = "getActionDisplayName";
        log.traceEntry(CLASSNAME, METHOD);
        String translatedText = null;
        ResourceBundle bundle = null;
        MediaServiceImpl mediaService = null;

        // Get the MediaService from the context.
        try {
            // A failure to get the media service is only traced. A null service skips the bundle
            // lookup and leads to the default text.
            mediaService = (MediaServiceImpl) context.getService(mediaServiceClass == null? mediaServiceClass = loadClass("com.ibm.ac.si.ap.service.media.MediaService") : mediaServiceClass);
        }
        catch (ServiceInstantiationException e) {
            log.traceException(CLASSNAME, METHOD, e);
        }

        // Get the selected media ID from the context.
        String mediaID = null;
        try {
            mediaID = context.getVariableContext().getValue("mediaID");

        }
        catch (VariableNotDeclaredException e1) {
            log.traceException(CLASSNAME, METHOD, e1);
        }
        catch (VariableNotDefinedException e1) {
            log.traceException(CLASSNAME, METHOD, e1);
        }

        // Get an instance of the resource bundle.
        if (mediaService != null && mediaID != null && bundleName != null && bundleName.length() > 0) {
            try {
                // Every failure while reading the bundle is traced and leaves the bundle null, so
                // translation falls back to the default text.
                bundle = mediaService.getMediaReader(mediaID).getResourceBundle(bundleName, Locale.getDefault());
            }
            catch (MediaException me) {
                // just log the exception and continue. The resource bundle will be null.
                log.traceException(CLASSNAME, METHOD, me);
            }
            catch (Exception e) {
                // just log the exception and continue. The resource bundle will be null.
                log.traceException(CLASSNAME, METHOD, e);
            }
        }

        // Translate the display text key.
        if (bundle != null) {
            try {
                // A key missing from the bundle falls back to the default text, just as a missing
                // bundle does.
                translatedText = bundle.getString(displayInfo.getDefaultLineTextKey());

            }
            catch (MissingResourceException mre) {
                translatedText = displayInfo.getDefaultLineText();
            }

        }
        else {
            translatedText = displayInfo.getDefaultLineText();
        }

        log.traceExit(CLASSNAME, METHOD, translatedText);
        return translatedText;
    }

    //
    // *************pendingfile helpers ********************** 
    // Provide location for saving pending transaction data
    //
    private static File getPendingLocation() throws IOException, PendingFileLoginProcessException {
        // The pending root is computed once per class from the acu.persistSVCRepos installed
        // property, then cached for every later call, as "<repository>/pendingFileActions".
        if (pendingLocation == null) {
            Properties props = ACUProperties.instance().getInstalledProperties();
            pendingLocation = new File(props.getProperty("acu.persistSVCRepos"), "pendingFileActions");
        }
        return pendingLocation;
    }

    //
    // Create the reboot process and its pending record.
    // 	
    private void createPendingFileRebootProcess() throws ServiceException, PendingFileRebootProcessException {
        String METHOD = "createPendingFileRebootProcess()";
        if (log.isLogggingEntry_Exit())
            log.traceEntry(CLASSNAME, METHOD);
        // The factory may return null; the pending record below is written whether or not a reboot
        // process was created.
        PendingFileRebootProcessGenerator pg = PendingFileRebootProcessGeneratorFactory.create(context);
        if (pg != null) pg.create();

        // A placeholder destination, the current directory. Non-copy records store its canonical
        // path as destFile.
        File fileNotUsed = new File(".");
        if (log.isLogging(LogUtil.DEBUG_MAX)) {
            log.trace3(CLASSNAME, METHOD, "creating reboot record");
        }

        // Reboot records use action type 4 and "100" retries, and updatePendingAction always marks
        // them as needing a restart.
        updatePendingAction(context, 4, null, fileNotUsed, "100");
    }

    //
    // Create the login process and its pending record.
    // 	
    private void createPendingFileLoginProcess() throws ServiceException, PendingFileLoginProcessException {
        String METHOD = "createPendingFileLoginProcess()";
        if (log.isLogggingEntry_Exit())
            log.traceEntry(CLASSNAME, METHOD);
        PendingFileLoginProcessGenerator pg = PendingFileLoginProcessGeneratorFactory.create(context);
        if (pg != null) pg.create();

        File fileNotUsed = new File(".");
        // Login records use action type 3 and "100" retries; restart is set only when the user is
        // an administrator.
        updatePendingAction(context, 3, null, fileNotUsed, "100");
    }

    
    //
    //  Allocate a new pending directory for storing source and properties data.
    //	
    private File getNewPendingFileLocation() throws IOException, PendingFileLoginProcessException {
        // The next directory number is the highest existing subdirectory name plus one. For
        // example, with 10000000 and 10000001 present, the new directory is 10000002. With no
        // subdirectories it starts at 10000000.
        File result = null;
        File pendingLocation = getPendingLocation();

        // listFiles returns null when the pending root does not exist yet; the loop condition then
        // treats it as empty.
        File[] files = pendingLocation.listFiles();
        List fileList = new ArrayList();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) fileList.add(files[i]);
        }

        if (fileList.size() > 0) {
            // The sort compares path names as strings, so the last entry is the numeric maximum
            // only while all names have the same number of digits. Every subdirectory name must
            // parse as a decimal int, or parseInt throws NumberFormatException.
            Collections.sort(fileList);
            File lastFileDir = (File) fileList.get(fileList.size() - 1);
            int lastDir = Integer.parseInt(lastFileDir.getName());
            result = new File(pendingLocation, String.valueOf(lastDir + 1));
        }
        else {
            result = new File(pendingLocation, "10000000");
        }

        // mkdirs also creates the pending root on first use. Its result is not checked.
        result.mkdirs();
        return result;
    }

    /**
     * Shared error path. It wraps the exception for the action, asks the controller to decide,
     * logs the error event at a level matching that decision, and then either flushes the services
     * and returns (0) or throws the exception to roll back.
     */
    private void handleGeneralException
            (String METHOD, int idx, Exception ex, Action action, PersistenceServiceProxy ps, ResourceSharingServiceImpl rs)
            throws ActionProcessorException
    {
        ActionProcessorException aex = createException(METHOD, "action_processor_failure", ex, idx, action);
        int result = controller.handleException(aex);

        String msgKey = getErrorMessageKey(result);

        DisplayInfo displayInfo = getActionDisplayInfo(action);
        String actionDisplayName = displayInfo.getDefaultLineText();
        if (displayInfo.getBundleName() != null)
            actionDisplayName = getActionDisplayName(displayInfo);

        logOSTPErrorEvent(METHOD, String.valueOf(currentIndex()), actionDisplayName, aex, msgKey, result);

        // If system indicates a rollback should not occur
        if (result == 0) {
            // Flush the services to persist state
            try {
                // Flushing after a failed action saves whatever state it left. A failure to flush
                // is only traced, so it cannot turn a continue into a rollback.
                if (ps != null)
                    ps.flush();
                if (rs != null)
                    rs.flush();
            }
            catch (Exception e) {
                log.traceException(CLASSNAME, METHOD, e);
            }

            //
            // Exit successfully ...
            // 
            return;
        }

        // A rollback was specified so
        throw aex;
    }

    /**
     * Returns true only when the locked file was recorded as a pending action. A successful rename
     * rewinds the cursor so the same action runs again; any other outcome goes through the general
     * error path.
     */
    private boolean isLockedFilePendingTransaction
            (String METHOD, int idx, LockedFileActionException ex, Action action, PersistenceServiceProxy ps, ResourceSharingServiceImpl rs)
            throws ActionProcessorException
    {
        // Starts at -1, so if handleLockedFile throws a ServiceException and the controller
        // continues, the switch takes the default branch and the error is handled a second time,
        // with the locked-file exception.
        int postLockAction = -1;
        boolean result = false;
        try {
            postLockAction = handleLockedFile(context, ex);
        }
        catch (ServiceException e) {
            handleGeneralException(METHOD, idx, e, action, ps, rs);
        }
        switch (postLockAction) {
            case 0:
                //
                // reset the last index - this will cause the current action to be rerun
                //
                resetLastIndex();
                break;

            case 1:
                result = true;
                break;

            default:
                handleGeneralException(METHOD, idx, ex, action, ps, rs);
                break;
        }
        return result;
    }

    /**
     * Resolves a service interface by name. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError with the original as its cause; being an Error, it is not caught by the
     * Exception handlers in the callers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
