/*
 * Adapts the public change-manager interface onto an internal change manager that
 * ChangeManagerFactory builds from the shared runtime. Each public call first asks the runtime for
 * access, turns string IDs into ChangeID objects and API media readers into their wrapped readers,
 * then hands off to cm. SIException and unchecked exceptions are traced and rethrown unchanged.
 * Every change overload ends in one method that checks listener and handler rules, takes access
 * level 1, resolves the deployment descriptor, rejects undo requests that cannot be undone, and
 * submits. If that submission fails, the method releases level 1 itself; if it succeeds, level 1
 * stays held.
 */
package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IChangeManager;
import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.cm.ChangeID;
import com.ibm.ac.si.cm.ChangeManagerFactory;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ChangeRequestStatus;
import com.ibm.ac.si.cm.ChangeResponse;
import com.ibm.ac.si.cm.DefaultErrorHandler;
import com.ibm.ac.si.cm.ErrorHandlerOption;
import com.ibm.ac.si.cm.FileReplacementOption;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.IChangeListener;
import com.ibm.ac.si.cm.IErrorHandler;
import com.ibm.ac.si.cm.Request;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.IUDDUtil;
import com.ibm.ac.si.util.LogUtil;

/**
 * Application programming interface(API) controller class that wraps the
 * CM(Change Manager).
 */
public class CMAPIController extends AbstractAPIController
        implements IChangeManager
{
        static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
        static final String sccsId = "1 28 1.28.1.5 workspace/si/src/com/ibm/ac/si/runtime/impl/CMAPIController.java, si_base, si_121_10 8/25/05 16:53:42";


        /**
         * Class name passed to every trace and log call so entries can be told apart from other
         * controllers.
         */
        private static final String CLASSNAME = "CMAPIController";

        /**
         * Logger bound to the change-manager logger ID; every method here traces entry, exceptions
         * and exit through it.
         */
        private final LogUtil log =
                LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

        /**
         * The Change Manager instance
         */
        protected com.ibm.ac.si.cm.IChangeManager cm;

        /**
         * Field initializers run after super(runtime) returns, so runtime here is the value the
         * superclass constructor stored; the helper is used only to name the root identity in the
         * success log event.
         */
        private IUDDUtil iuddUtil = new IUDDUtil(runtime);

        /**
         * Constructs a CMAPIController
         * 
         * @param runtime the runtime to use
         */
        public CMAPIController(SIRuntimeInternal runtime)
        {
                // The superclass must receive the runtime before cm is built, since runtime is not
                // declared in this class.
                super(runtime);
                String METHOD = "CMAPIController"; //$NON-NLS-1$
                log.traceEntry(CLASSNAME, METHOD, runtime);

                // One change manager per controller; every delegating method below shares this
                // instance.
                cm = ChangeManagerFactory.createChangeManager(runtime);

                log.traceExit(CLASSNAME, METHOD);
        }


        /**
         * See IChangeManager#cancel(String, IChangeListener)
         */
        public void cancel(String changeID, IChangeListener iListener)
                throws SIException
        {
                String METHOD = "cancel"; //$NON-NLS-1$
                log.traceEntry1(CLASSNAME, METHOD, changeID, iListener);
                try
                {
                        // Access level 0 is requested before the cancel is handed on; if the
                        // runtime refuses, its exception is traced and rethrown like any failure
                        // from cm.
                        runtime.checkAndAcquireAccess(0);
                        cm.cancel(new ChangeID(changeID), iListener);
                }
                catch (SIException se)
                {
                        // The exception is rethrown as is, so callers see the change manager's own
                        // error; the exit trace below runs only on a normal return.
                        log.traceException(CLASSNAME, METHOD, se);
                        throw se;
                }
                catch (SIRuntimeException sre)
                {
                        log.traceException(CLASSNAME, METHOD, sre);
                        throw sre;
                }
                catch (RuntimeException re)
                {
                        log.traceException(CLASSNAME, METHOD, re);
                        throw re;
                }
                log.traceExit1(CLASSNAME, METHOD);
        }

        /**
         * See IChangeManager#cancel(String)
         */
        public void cancel(String changeID) throws SIException
        {
                // A null listener means the cancel is issued with no progress callbacks.
                cancel(changeID, null);
        }

        /**
         * Turns an ErrorHandlerOption into a DefaultErrorHandler and delegates to the
         * IErrorHandler overload.
         */
        public ChangeResponse change(
                IUDDHandle iuddIN,
                IMediaReader mr,
                Request request,
                SystemCheckResults checkResults,
                ForceOptions forceOptions,
                FileReplacementOption fileOption,
                ErrorHandlerOption errorHandlerOption,
                IChangeListener changeListener)
                throws SIException
        {
                String METHOD = "change"; //$NON-NLS-1$
                log.traceEntry1(CLASSNAME, METHOD,
                                new Object[] { iuddIN, mr, request,
                                checkResults, forceOptions, fileOption,
                                errorHandlerOption, changeListener });

                // Because a DefaultErrorHandler is always passed, even for a null option, the
                // target overload skips both the schema-version check and the
                // mutually-exclusive-handler check. With errorHandler a DefaultErrorHandler,
                // (listener != null || true) && !(true) is false, and !(true) is false.
                ChangeResponse changeResponse = change(
                        iuddIN,  
                        mr,      
                        request, 
                        checkResults, 
                        forceOptions, 
                        fileOption, 
                        //IErrorHandler is created from DefaultErrorHandler
                        new DefaultErrorHandler(errorHandlerOption),
                        changeListener);

                log.traceExit1(CLASSNAME, METHOD, changeResponse);
                return changeResponse;
        }

        /**
         * See IChangeManager#change(IUDDHandle, IMediaReader, Request, SystemCheckResults, ForceOptions, FileReplacementOption)
         */
        public ChangeResponse change(
                IUDDHandle iudd,
                IMediaReader mr,
                Request request,
                SystemCheckResults checkResults,
                ForceOptions forceOptions,
                FileReplacementOption fileOption) 
                throws SIException
        {
                // Supplies a null ErrorHandlerOption. The call therefore reaches the overload
                // above and still gets a DefaultErrorHandler, with no listener.
                return change(iudd, mr, request, checkResults, forceOptions,
                              fileOption, null);
        } 
        
        public ChangeResponse change(
                IUDDHandle iudd,
                IMediaReader mr,
                Request request,
                SystemCheckResults checkResults,
                ForceOptions forceOptions,
                FileReplacementOption fileOption,
                ErrorHandlerOption errorHandlerOption) 
                throws SIException
        {
                // The trailing null is the change listener; since errorHandlerOption is typed
                // ErrorHandlerOption, this resolves to the overload that wraps it in a
                // DefaultErrorHandler.
                return change(iudd, mr, request, checkResults, forceOptions,
                              fileOption,
                              errorHandlerOption, null);
        } 

        /**
         * See IChangeManager#change(IUDDHandle, IMediaReader, Request, SystemCheckResults, ForceOptions, FileReplacementOption, IErrorHandler, IChangeListener)
         */
        public ChangeResponse change(
                IUDDHandle iuddIN,
                IMediaReader mr,
                Request request,
                SystemCheckResults checkResults,
                ForceOptions forceOptions,
                FileReplacementOption fileOption,
                IErrorHandler errorHandler,
                IChangeListener changeListener)
                throws SIException
        {
                // Core submission path that every other change overload reaches.
                String METHOD="change";
                String MIN_UNSUPPORTED_VERSION = "1.2.1.10";
                log.traceEntry1(CLASSNAME, METHOD, 
                        new Object[] { iuddIN, mr, request,
                        checkResults, forceOptions, fileOption,
                        errorHandler, changeListener });

                
                // The descriptor's schema version is checked only when a listener or a
                // caller-supplied handler is in play and the handler is not a DefaultErrorHandler.
                // For example, a listener with a null handler triggers the check, while a
                // DefaultErrorHandler with a listener does not.
                if ((changeListener != null || errorHandler != null) 
                 && 
                !(errorHandler!=null &&
                  errorHandler instanceof DefaultErrorHandler)) 
                {
                        //need to check the ud version first
                        validateSchemaVersion(iuddIN, MIN_UNSUPPORTED_VERSION);
                }

                // A null handler also fails the instanceof test, so a null handler combined with a
                // handler registered on the runtime throws here. This happens before any access is
                // acquired, so nothing needs releasing.
                if (!(errorHandler instanceof DefaultErrorHandler) && 
                     runtime.cmErrorHandlerSet()
                   )
                {
                        
                        String msg = "The IErrorHandler and the SIChangeMangerHandler are mutually exclusive. Only one can be implemented"; //$NON-NLS-1$
                        log.trace1(CLASSNAME, METHOD, msg);
                        RuntimeException re = new RuntimeException(
                                "The IErrorHandler and the SIChangeMangerHandler are mutually exclusive. Implement only one Handler."); //$NON-NLS-1$
                        throw re;
                }

		// submitSuccess drives the finally block: it stays false until cm.change returns, so any
		// earlier exit releases the write lock.
		ChangeResponse changeResponse = null;
                boolean submitSuccess = false;
                try 
                {
                        // Level 1 is the write access released in the finally block. The acquire
                        // sits inside the try, so if it throws, the release is still attempted.
                        runtime.checkAndAcquireAccess(1);
			ChangeRequest changeRequest = null;

			DeploymentDescriptor dd = null;
			CheckDependenciesResult cdResult = null;

                        // Starts as the caller's handle and is replaced by the validated handle
                        // below; all later steps use the replacement.
                        IUDDHandle iudd = iuddIN;

			//Setup Listener
			IChangeListener runtimeChangeListener = 
				new SIRuntimeProxyChangeListener(runtime,
						changeListener);


			//Continue setting up
			changeRequest = (ChangeRequest) request;
			// The request must be a ChangeRequest. Any other Request implementation fails the cast
			// with an unchecked exception, which is traced, rethrown and releases the lock.
			iudd = validateAndGetIUDDHandle(iuddIN, mr, changeRequest);

			if (checkResults != null) {
				cdResult = checkResults.getCheckDependenciesResult();
			}

			// The descriptor is resolved from the validated handle, not the raw input, and is what
			// both the undo check and cm.change receive.
			dd = runtime.resolveDescriptor(iudd);

			if (checkResults != null) {
				cdResult = checkResults.getCheckDependenciesResult();
			}

			// Undo rules are checked before any media is looked up or work is submitted, so a
			// rejected request never reaches cm.
			validateChangeRequest(changeRequest, dd);

			// When no reader is given, the one held by the handle is used; cm.change always
			// receives a reader unwrapped from an MRAPIController.
			if (mr == null) {
				mr = iudd.getMediaReader();
			}

			// The caller's listener reaches cm only through the runtime proxy built above, which
			// is created even when changeListener is null.
			changeResponse = cm.change(dd, 
					((MRAPIController) mr).getMR(),
					changeRequest,
					cdResult, 
					/* monitorUnresolvedFiles */ null,
					errorHandler,
					runtimeChangeListener,
					forceOptions);

			// Set only after cm.change returns normally. From here the finally block leaves the
			// write lock held, and this method never releases it on success.
			submitSuccess = true;
			log.logInfoEvent(CLASSNAME, METHOD, "changeComplete",
				new String[] {iuddUtil.getRootIdentityName(
	                                        iudd) });
		}
		catch (SIException se)
		{
			log.traceException(CLASSNAME, METHOD, se);
			throw se;
		}
		catch (SIRuntimeException sre)
		{
			log.traceException(CLASSNAME, METHOD, sre);
			throw sre;
		}
		catch (RuntimeException re)
		{
			log.traceException(CLASSNAME, METHOD, re);
			throw re;
		}
		finally {
                        // Releases the write lock on every failure path, including a failed
                        // acquire or a failed validation.
                        if(!submitSuccess) {
                                try {
                                        // A failure to release is traced and swallowed, so the
                                        // exception that caused the unwind is the one the caller
                                        // sees.
                                        runtime.releaseLock(1);
                                } catch(SIException siEx ) {
                                        log.traceException(CLASSNAME, METHOD,
							"Release WRITE lock failed", siEx);
                                }
                        }
                }
                log.traceExit1(CLASSNAME, METHOD, changeResponse);
                return changeResponse;
        }

        /**
         * See IChangeManager#getChangeRequestStatus(String)
         */
        public ChangeRequestStatus getChangeRequestStatus(String changeID)
                throws SIException
        {
                String METHOD = "changeRequestStatus"; //$NON-NLS-1$
                log.traceEntry1(CLASSNAME, METHOD, changeID);

                ChangeRequestStatus status;
                try
                {
                        // Reads the status under access level 0; a string ID is wrapped as a
                        // ChangeID before lookup.
                        runtime.checkAndAcquireAccess(0);
                        status =
                                cm.getChangeRequestStatus(
                                        new ChangeID(changeID));
                }
                catch (SIException se)
                {
                        log.traceException(CLASSNAME, METHOD, se);
                        throw se;
                }
                catch (SIRuntimeException sre)
                {
                        log.traceException(CLASSNAME, METHOD, sre);
                        throw sre;
                }
                catch (RuntimeException re)
                {
                        log.traceException(CLASSNAME, METHOD, re);
                        throw re;
                }
                log.traceExit1(CLASSNAME, METHOD, status);
                return status;
        }

        /**
         * See IChangeManager#getChangeRequestStatusList(String[])
         */
        public ChangeRequestStatus[] getChangeRequestStatusList(String[] changeIDs)
                throws SIException
        {
                String METHOD = "getChangeRequestStatusList(String[])"; //$NON-NLS-1$
                String msg =
                        "Change Manager has not implemented getChangeRequestStatus()"; //$NON-NLS-1$
                log.trace1(
                        CLASSNAME,
                        METHOD,
                        msg);
                RuntimeException re = new RuntimeException(msg);
                throw re;
        }
        /**
         * See IChangeManager#listChangeIDs()
         */
        public String[] listChangeIDs() 
        {
                String METHOD = "listChangeIDs()"; //$NON-NLS-1$
                String msg =
                        "Change Manager has not implemented listChangeIDs()"; //$NON-NLS-1$
                log.trace1(
                        CLASSNAME,
                        METHOD,
                        msg);
                RuntimeException re = new RuntimeException(msg);
                throw re;
        }

        /**
         * See IChangeManager#pause(String, IChangeListener)
         */
        public void pause(String changeID, IChangeListener iListener)
                throws SIException
        {
                String METHOD = "pause"; //$NON-NLS-1$
                log.traceEntry1(CLASSNAME, METHOD, changeID, iListener);
                try
                {
                        // Same pattern as cancel: level 0 access, then the string ID is wrapped
                        // and passed with the listener to cm.
                        runtime.checkAndAcquireAccess(0);
                        cm.pause(new ChangeID(changeID), iListener);
                }
                catch (SIException se)
                {
                        log.traceException(CLASSNAME, METHOD, se);
                        throw se;
                }
                catch (SIRuntimeException sre)
                {
                        log.traceException(CLASSNAME, METHOD, sre);
                        throw sre;
                }
                catch (RuntimeException re)
                {
                        log.traceException(CLASSNAME, METHOD, re);
                        throw re;
                }
                log.traceExit1(CLASSNAME, METHOD);
        }

        /**
         * See IChangeManager#pause(String)
         */
        public void pause(String changeID) throws SIException
        {
                // Pauses with no listener attached.
                pause(changeID, null);
        }

        /**
         * See IChangeManager#resume(String, IMediaReader, ErrorHandlerOption, boolean, IChangeListener)
         */
        public void resume(
                String changeID,
                IMediaReader mr,
                ErrorHandlerOption error,
                boolean state,
                IChangeListener iListener)
                throws SIException
        {
                String METHOD = "resume"; //$NON-NLS-1$
                // The boolean is turned into a String so it can sit in the Object array passed to
                // the trace.
                log.traceEntry(
                        CLASSNAME,
                        METHOD,
                        new Object[] {
                                changeID,
                                mr,
                                error,
                                "" + state,
                                iListener });
                try
                {
                        // A null reader is handed on as null; the change manager decides whether
                        // the request needs media.
                        runtime.checkAndAcquireAccess(0);
                        // A non-null reader must be an MRAPIController, since it is cast to unwrap
                        // its inner reader.
                        cm.resume(
                                new ChangeID(changeID),
                                mr == null ? null : ((MRAPIController) mr).getMR(),
                                error,
                                state,
                                iListener);
                }
                catch (SIException se)
                {
                        log.traceException(CLASSNAME, METHOD, se);
                        throw se;
                }
                catch (SIRuntimeException sre)
                {
                        log.traceException(CLASSNAME, METHOD, sre);
                        throw sre;
                }
                catch (RuntimeException re)
                {
                        log.traceException(CLASSNAME, METHOD, re);
                        throw re;
                }

                log.traceExit(CLASSNAME, METHOD);

        }

        /**
         * See IChangeManager#resume(String, IMediaReader, ErrorHandlerOption, boolean)
         */
        public void resume(
                String changeID,
                IMediaReader mr,
                ErrorHandlerOption error,
                boolean state)
                throws SIException
        {
                // Resumes with no listener attached.
                resume(changeID, mr, error, state, null);
        }

        /**
         * Rejects only requests whose operation is marked undoable. Undoing create, initial
         * config, migrate or delete is always refused. Undoing update is refused only when the
         * descriptor is an IUDeploymentDescriptor whose root IU identity has a non-null full
         * value, that is, a full update. Any other undoable operation, and any request that is not
         * undoable, passes through. The SIRuntimeException carries a message key and the operation
         * name as its parameter.
         */
        private void validateChangeRequest(
                ChangeRequest changeRequest,
                DeploymentDescriptor dd) {
            String METHOD = "validateChangeRequest"; //$NON-NLS-1$
            if (changeRequest.getChangeManagementOperation().isUndoable()) {
                if (changeRequest.getChangeManagementOperation().getOperation() ==
                    SoftwareLifeCycle.OPERATION_CREATE) {
                    throw new SIRuntimeException(CLASSNAME, METHOD, 
                                                 "Operation 'create' is not undoable.", 
                                                 "Operation_Not_Undoable", 
                                                 new String[] { "Create" });
                } else if(changeRequest.getChangeManagementOperation().getOperation() == SoftwareLifeCycle.OPERATION_INITIAL_CONFIG) {
                        throw new SIRuntimeException(CLASSNAME, METHOD, "Operation 'initial config' is not undoable.", "Operation_Not_Undoable", new String[] {"InitialConfig"});
                } else if(changeRequest.getChangeManagementOperation().getOperation() == SoftwareLifeCycle.OPERATION_MIGRATE) {
                        throw new SIRuntimeException(CLASSNAME, METHOD, "Operation 'migrate' is not undoable.", "Operation_Not_Undoable", new String[] {"Migrate"});
                } else if(changeRequest.getChangeManagementOperation().getOperation() == SoftwareLifeCycle.OPERATION_DELETE) {
                        throw new SIRuntimeException(CLASSNAME, METHOD, "Operation 'delete' is not undoable.", "Operation_Not_Undoable", new String[] {"Delete"});
                } else if(changeRequest.getChangeManagementOperation().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                        // Every link in the chain is checked for null before getFull is read, so a
                        // descriptor of another type, or one with no identity, lets the update
                        // undo proceed.
                        if(dd instanceof IUDeploymentDescriptor && ((IUDeploymentDescriptor)dd).getRootIU().getIdentity()!=null && ((IUDeploymentDescriptor)dd).getRootIU().getIdentity().getFull()!=null) {
                           throw new SIRuntimeException(CLASSNAME, METHOD, "Operation 'Update (full-update)' is not undoable.", "Operation_Not_Undoable", new String[] {"Update"});
                        }
                }
            }
    }

        /**
         * See Object#toString()
         */
        public String toString()
        {
                // Includes the wrapped change manager's own string form.
                return "CMAPIController[" + cm + "]";
        }


}
