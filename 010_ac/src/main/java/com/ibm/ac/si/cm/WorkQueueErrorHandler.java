/*
 * Decides, reports and records what happens when a change-management work queue hits an error, and
 * forwards action progress to the runtime. The queue calls requestErrorOption with each failure.
 * That calls handleError, which classifies the exception, adds a message to the shared operations
 * status and asks for an error option: the runtime's error handler is asked first, the
 * IErrorHandler second. handleError then notifies the change listener, sends events and maybe a
 * rollback event, and the option it returns is mapped to the queue's result code. The runtime,
 * started event, status object and change listener must be set before any error is handled; the
 * chosen option stays in errorStatus until flushError clears it.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.media.impl.MediaReaderServiceException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.basehost.ActionErrorException;
import com.ibm.ac.si.cm.basehost.ActionProcessorException;
import com.ibm.ac.si.cm.hosts.DecisionNotMadeException;
import com.ibm.ac.si.cm.hosts.EventHandler;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.mr.MediaRequestCanceledException;
import com.ibm.ac.si.nls.DisplayInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.ActionErrorEvent;
import com.ibm.ac.si.runtime.event.CMOErrorResponse;
import com.ibm.ac.si.runtime.event.CMOStartedProgressEvent;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;

public class WorkQueueErrorHandler implements HostsCallOut, EventHandler {

        static final String COPYRIGHT_NOTICE =
            "(C)Copyright Example Corp. 2003, 2005";
        static final String sccsId =
            "1 29 1.29 workspace/si/src/com/ibm/ac/si/cm/WorkQueueErrorHandler.java, si_cm, si_121_10 8/26/05 15:44:46";   

    /**
     * handleError sets this on every call, including calls that reuse an earlier decision, so it
     * is always the latest exception; isMediaRequestCanceled inspects it.
     */
    public Exception getCurrentTPExecption() {
        return currentTPException;
    }

	public ChangeID getChangeID() {
		return changeID;
	}

	public void setChangeID(ChangeID changeID) {
		this.changeID = changeID;
	}

	/**
	 * Both counts are only passed through into each ErrorEvent; this class never changes them
	 * itself.
	 */
	public void setNumberToProcess(int numberToProcess) {
		this.numberToProcess = numberToProcess;
	}

	public int getNumberToProcess() {
		return numberToProcess;
	}

	public int getCompletedProcessingCount() {
		return completedProcessingCount;
	}

	public void setCompletedProcessingCount(int completedProcessingCount) {
		this.completedProcessingCount = completedProcessingCount;
	}

	public void setCurrentTPExecption(Exception currentTPException) {
		this.currentTPException = currentTPException;
	}

	public void setErrorStatus(ErrorStatus errorStatus) {
		this.errorStatus = errorStatus;
	}

	public ErrorStatus getErrorStatus() {
		return errorStatus;
	}

	public IErrorHandler getErrorHandler() {
		return errHandler;
	}

	public void setErrHandler(IErrorHandler errHandler) {
		this.errHandler = errHandler;
	}

	public int getErrorCount() {
		return errorCount;
	}

	public void setErrorCount(int errorCount) {
		this.errorCount = errorCount;
	}

	/**
	 * handleError adds one for each error that gets a fresh decision; errors answered from a
	 * stored errorStatus are not counted.
	 */
	public void incrErrorCount(int incr){
		errorCount+=incr;				
	}
	
	/**
	 * Clearing the stored status makes the next handleError classify, count and ask for an option
	 * again instead of reusing the last answer.
	 */
	public void flushError() {
		setErrorStatus(null);
	}	
	
	/**
	 * Set by handleError to false after an ignore decision and to true after any other option.
	 */
	public boolean hasErrorOccurred() {
        return errorOccurred;
	}

	public void setErrorOccurred(boolean errorOccurred) {
		this.errorOccurred = errorOccurred;
	}

	public void setChangeListener(IChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	protected ChangeManagementOperationsStatus getChangeManagementOperationsStatus() {
		return cmos;
	}
	
	public void setChangeManagementOperationsStatus(ChangeManagementOperationsStatus cmos) {
		this.cmos = cmos;
	}

	public void setRuntimeInternal(SIRuntimeInternal rt) {
		this.rt = rt;
	}

	public void setCMOStartedProgressEvent(CMOStartedProgressEvent event) {
		startedIUEvent = event;
	}
	
	public CMOStartedProgressEvent getCMOStartedProgressEvent() {
		return startedIUEvent;
	}
		
	/**
	 * While true, handleEvent sends no progress events.
	 */
	public void setRollbackFlag(boolean b) {
		onRollback = b;
	}
	
	/**
	 * Controls both whether handleError sends a rollback event and whether requestErrorOption
	 * reports 2 or falls back to 1.
	 */
	public void setRollbackEnabled(boolean b) {
		rollbackEnabled = b;
	}
	

	/**
	 * Set by requestErrorOption when an error is ignored; nothing in this class resets it.
	 */
	public boolean isIgnoreErrors() {
		return ignoreErrors;
	}
	
	/**
	 * Try to return the most appropriate message for an exception of unknown
	 * type. Start by looking at the cause
	 */
	protected void notifyMajorErrorCause(Exception ex) {
		// The status object must already be set, since addError is called on it below without a
		// null check.
		ChangeManagementOperationsStatus cmopStat = null;
        cmopStat = this.getChangeManagementOperationsStatus();

        String msgDetail = "";
        Exception ex1 = ex;
        boolean done = false;
        

        // Each pass either stops or moves one cause down. For example, an SIException wrapping an
        // IOException moves to the IOException, and the next pass reports "java.io.IOException: "
        // plus its message; a cause that is a Throwable but not an Exception is reported by its
        // toString.
        while (!done) {
        	
            if (ex1 instanceof SIException) {
            	
                SIException siex = (SIException) ex1;
                if (siex.getCause() == null) {
                    msgDetail = siex.toString();
                    done = true;
                }
                else if (siex.getCause() instanceof SIException) {
                    ex1 = (SIException) siex.getCause();
                }
                else if (siex.getCause() instanceof Exception) {
                    ex1 = (Exception) siex.getCause(); 
                }
                else {
                    msgDetail = siex.getCause().toString();
                    done = true;
                }

            }
            else {
                msgDetail = ex1.getClass().getName() + ": " + ex1.getLocalizedMessage();
                done = true;
            }
        }

        // The message is added before the event is built, so the status inside the event already
        // contains it.
        cmopStat.addError(msgDetail);

		ErrorEvent ev =
	        new ErrorEvent(
	        		ChangeRequestState.FAILED, 
	            getChangeID(),
	            getCompletedProcessingCount(),
	            getNumberToProcess(),
	            getErrorCount(),
	            cmopStat);
        
        notifyError(ev);
	}
	
    /**
     * Prefers the root exception stored in the parameters, which is usually more specific than the
     * wrapper's own text.
     */
    private String getErrorMessageDetail(ActionProcessorException apx) {
    	
        String msgDetail = "";
            
        if (apx.getParms().getRootException() != null) {
            msgDetail = apx.getParms().getRootException().toString();
        }
        else {
        	msgDetail = apx.toString();
        }
        
        return msgDetail;
    }
    
    /**
     * Looks only one cause deep, unlike the loop in notifyMajorErrorCause.
     */
    private String getErrorMessageDetail(SIException ae) {
    	
        String msgDetail = "";
            
        if (ae.getCause() != null) {
            msgDetail = ae.getCause().toString();
        }
        else {
        	msgDetail = ae.toString();
        }
        
        return msgDetail;
    }

    private String getErrorMessageDetail(Exception ae) {
    	
        String msgDetail = "";
            
        if (ae instanceof SIException) {
        	msgDetail = getErrorMessageDetail((SIException)ae);
        }
        else {
        	msgDetail = ae.getClass().getName() + ": " + ae.getLocalizedMessage();
        }
        
        return msgDetail;
    }

    private int handleError(Exception ex) throws ServiceException{
        // 3 is the ignore option, so this stays the return value whenever the decision is to
        // ignore.
        int returnErrorStatus = 3;		
		
		setCurrentTPExecption(ex);
		// A decision made for an earlier error is reused without counting, notifying or sending
		// events.
		if (errorStatus != null) {
		    return errorStatus.getErrorOpt(); // don't need to handle this error 
		    			       // because the user already decided for us
		}
        
        ChangeManagementOperationsStatus cmopStat = null;
        cmopStat = this.getChangeManagementOperationsStatus();
		incrErrorCount(1);
		ActionErrorEvent err = null;		
		
		// The target's hosting environment id is looked up in the installation database so that
		// the action error event can name the resource definition; the started event must be set
		// before this point.
		String mrid =	this.getCMOStartedProgressEvent()
				        .getChangeManagementOperation()
				        .getTarget()
						.getHostingEnv();
		
		ManageableResourceDefinition mrd = InstallationDB
			.getInstallationDBInstance()
			.getManageableResourceDefinition(mrid);
		
		// Action error
		if (ex instanceof ActionErrorException) {
			// Only this branch fills in the action, action id and display text from the exception;
			// the other branches pass null for them.
			ActionErrorException aee = (ActionErrorException) ex;
			String msgDetail =getErrorMessageDetail(ex);
			cmopStat.addError(msgDetail);
			// error event 
			ErrorEvent ev =
				new ErrorEvent(
						ChangeRequestState.FAILED, 
					getChangeID(),
					getCompletedProcessingCount(),
					getNumberToProcess(),
					getErrorCount(),
					cmopStat);
			
			// action error event
			err = new CMActionErrorEvent(
					this.getCMOStartedProgressEvent(),
					mrd, 
					aee.getAction(), 
					aee.getActionId(),
					new DisplayInfo(aee.getBundleName(),aee.getDefaultLineTextKey(),aee.getDefaultLineText()),
					SIEventCode.ACTION_FAILED);

			// Each fresh error gets a new status. The runtime's registered handler wins over
			// errHandler; if neither is present, no option is set here.
			errorStatus = new ErrorStatus();
			errorStatus.setException(ex);		
			if (rt.cmErrorHandlerSet()) {
				CMOErrorResponse resp = (CMOErrorResponse) rt.requestHandler(err);
                int errorOptionValuePassedInFromChangeCall = resp.getOption().getOption();
				errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
			}	else if ( getErrorHandler() != null ) {
		        int errorOptionValuePassedInFromChangeCall = getErrorHandler().onError( ev ).getOption();
	            errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
			}
			notifyError(ev);							
		 }  
		// Action Processor error 
		else 	if (ex instanceof ActionProcessorException ) {
			String msgDetail = this.getErrorMessageDetail((ActionProcessorException)ex);
					
			cmopStat.addError(msgDetail);
			// error event 
			ErrorEvent ev =
						new ErrorEvent(
								ChangeRequestState.FAILED, 
							getChangeID(),
							getCompletedProcessingCount(),
							getNumberToProcess(),
							getErrorCount(),
							cmopStat);
			
			// action error event
			err = new CMActionErrorEvent(
					getCMOStartedProgressEvent(),
				mrd,
				null,
				null,
			null,
			SIEventCode.ACTION_FAILED);

			errorStatus = new ErrorStatus();
			errorStatus.setException(ex);		
			if (rt.cmErrorHandlerSet()) {
				 CMOErrorResponse resp = (CMOErrorResponse) rt.requestHandler(err);
                 int errorOptionValuePassedInFromChangeCall = resp.getOption().getOption();
				errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
			}	else if ( getErrorHandler() != null ) {
			     int errorOptionValuePassedInFromChangeCall = getErrorHandler().onError( ev ).getOption();
                 errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
			}
		    notifyError(ev);
		}
		// general action error
		else if (ex instanceof ActionException) {
			// Uses only the cause's text, or the exception's own text when there is no cause.
			String msgDetail = getErrorMessageDetail((SIException) ex);
					
			cmopStat.addError(msgDetail);
			// error event 
			ErrorEvent ev =
						new ErrorEvent(
								ChangeRequestState.FAILED, 
							getChangeID(),
							getCompletedProcessingCount(),
							getNumberToProcess(),
							getErrorCount(),
							cmopStat);
			
			// action error event
   	   		err = new CMActionErrorEvent(
   	   				getCMOStartedProgressEvent(),
   	   				mrd,
   	   				null,
   	   				null,
   	   				null,
					SIEventCode.ACTION_FAILED);


   	   		errorStatus = new ErrorStatus();
			errorStatus.setException(ex);		
			if (rt.cmErrorHandlerSet()) {
				CMOErrorResponse resp = (CMOErrorResponse) rt.requestHandler(err);
                int errorOptionValuePassedInFromChangeCall = resp.getOption().getOption();
				errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
   
			}	else if ( getErrorHandler() != null ) {
	          int errorOptionValuePassedInFromChangeCall = getErrorHandler().onError( ev ).getOption();
              errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
			}
		    notifyError(ev);
		}
		else  {
			// any other exception is reported as fatal
			
			String msgDetail = getErrorMessageDetail(ex);		
			cmopStat.addError(msgDetail);
			
			// Exceptions outside the action types produce a FatalErrorEvent, but the action error
			// event and option request are the same as in the other branches.
			ErrorEvent ev =
				new FatalErrorEvent(
						ChangeRequestState.FAILED,
					getChangeID(),
					getCompletedProcessingCount(),
					getNumberToProcess(),
					getErrorCount(),
					cmopStat);
			
			// action error event
   	   		err = new CMActionErrorEvent(
   	   				getCMOStartedProgressEvent(),
   	   				mrd,
   	   				null,
   	   				null,
   	   				null,
					SIEventCode.ACTION_FAILED);

			errorStatus = new ErrorStatus();
			errorStatus.setException(ex);		
			if (rt.cmErrorHandlerSet()) {
				 CMOErrorResponse resp = (CMOErrorResponse) rt.requestHandler(err);
                 int errorOptionValuePassedInFromChangeCall = resp.getOption().getOption();
				errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
			}	else if ( getErrorHandler() != null ) {
			    int errorOptionValuePassedInFromChangeCall = getErrorHandler().onError( ev ).getOption();
                errorStatus.setErrorOpt(errorOptionValuePassedInFromChangeCall);
			}			
		    notifyError(ev);
		}
		
		// Every branch assigns err, so a fresh decision always sends one action error event to the
		// runtime.
		if (null != err) {
			rt.sendNotification(err);
		}
		
		// Any option other than ignore (3) marks the error as occurred
		if (errorStatus.getErrorOpt() == 3) {
			this.setErrorOccurred(false);  // we don't rollback after a throw-away
		}
		else {
			returnErrorStatus = errorStatus.getErrorOpt(); 
			this.setErrorOccurred(true);  // so rollback if needed
			
           // Example: with rollback enabled and option 1, a CMRollbackEvent for the current
           // operation is sent and 1 is returned. With option 2, or with rollback disabled, no
           // rollback event is sent here.
           if (rollbackEnabled && 
                (errorStatus.getErrorOpt() == 0 || 
                 errorStatus.getErrorOpt() == 1)) {
				CMRollbackEvent rollBackEvent =
					 new CMRollbackEvent(rt.getChangeRequestProgressEvent(), 
		    							   this.getCMOStartedProgressEvent().getChangeManagementOperation());		
                rt.sendNotification(rollBackEvent);
			}			
		}
		
		return returnErrorStatus;
    }

    /**
     * decide what to do if there is an error in the flow.
     * Default is behavior is ErrorOption.IGNORE (continue).
     * 
     */

    public int requestErrorOption(RequestID requestID, Exception ex)
        throws DecisionNotMadeException {
        // by default: just continue.
        try {
        	
        	int eOption = handleError(ex);
            int result = -1;
            
            // Maps the option from handleError to the queue's result: 0 or 1 become 2, ignore (3)
            // becomes 0, and any other value, including a stored 2, raises
            // DecisionNotMadeException.
            switch (eOption) {
            case 0:
            case 1:
                result = 2;
                break;
            case 3:
                result = 0;
                this.ignoreErrors = true;
                break;
            default:
                throw new DecisionNotMadeException(
                    this,
                    "requestErrorOption",
                    "DecisionNotMadeException",
                    "DecisionNotMadeException");
            }
            
            // Example: option 0 with rollback disabled gives 2 from the switch, and then 1 here.
            if (result == 2 && rollbackEnabled == false) {
            	result = 1;
            }
            return result;
        }
        catch (ServiceException e){
            // A service failure while handling the error is turned into "no decision" for the
            // caller.
            throw new DecisionNotMadeException(e);
        }
    }

    public void handleEvent(Event event) {
            	
        // Events that report no completed work, or that arrive during rollback, are dropped.
        if (event.getCompleted() != 0 && ! onRollback) {
        	// notify listeners once the action has completed some work
        	
        	CMActionProgressEvent ape =  new CMActionProgressEvent(
        		       getCMOStartedProgressEvent(),
                       event.getAction(), 
                       event.getActionId(),
                       new DisplayInfo(
                       		event.getBundleName(),event.getDefaultLineTextKey(),event.getDefaultLineText()),
                       event.getCompleted(), 
                       event.getErrors(), 
                       event.getTotal(),
                       SIEventCode.ACTION_COMPLETED);

        	rt.sendNotification(ape);
        }
    }

   /**
    * Check whether this error is a media request that was canceled.
    * For an ActionProcessorException its root exception is checked.
    */
   protected boolean isMediaRequestCanceled() {
       
       boolean result = false;
	   
       // For an ActionProcessorException the root exception is tested instead of the wrapper; a
       // null current exception yields false.
       Exception testException = currentTPException;
       
       if (currentTPException instanceof ActionProcessorException) {
           testException = ((ActionProcessorException)currentTPException).getRootException(); 
       }
       
       if (testException instanceof MediaReaderServiceException && 
           ((SIException)testException).getCause() instanceof MediaRequestCanceledException) {
           result = true;
       }
       
       return result;
   }
	
	protected void notifyError(ErrorEvent ev) {
		
		// The listener must have been set through setChangeListener first; it is called directly
		// with no null check.
		this.changeListener.changeOccurred(ev);
	}
	
	private ChangeManagementOperationsStatus cmos = null;
    private Exception currentTPException  = null;
    /**
     * Holds the last decision until flushError; while it is non-null, handleError returns its
     * option at once.
     */
    private ErrorStatus errorStatus ;
	private IErrorHandler errHandler ;
	private boolean errorOccurred = false;
	private int errorCount = 0 ;
	private int completedProcessingCount =0 ; 
	private int numberToProcess = 0 ;
	private ChangeID changeID = null ;
	private IChangeListener changeListener = null;	
	/**
	 * Runtime used to reach the registered error handler and to send action, progress and rollback
	 * events.
	 */
	private SIRuntimeInternal rt = null ;
	/**
	 * Started event for the current operation; it supplies the target for resource lookup and is
	 * attached to every event this class sends.
	 */
	private CMOStartedProgressEvent startedIUEvent = null;
	private boolean onRollback = false;	
	private boolean rollbackEnabled = true;
	private boolean ignoreErrors = false;
    private static final int NO_ERROR = -1;
	   
}
