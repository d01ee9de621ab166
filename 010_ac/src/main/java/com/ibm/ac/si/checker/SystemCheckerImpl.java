/*
 * Runs a system check for a deployment descriptor and change request by combining a dependency
 * check and an integrity check into one SystemCheckResults. checkSystem takes its checkers from
 * the caller, marks the runtime's change-request context, and runs validate and setupTree before
 * checking. Afterwards it sends a progress event only if the context still holds the value it set.
 * The public checkSystemInternal builds its own checkers and does no context or event handling.
 * Both hand off to the private checkSystemInternal, which does the two checks.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.CMChangeRequestEvent;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.common.ModeNotAvailableException;
import com.ibm.ac.si.common.SIRuntimeProperties;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.SIEventCode;
import com.ibm.ac.si.util.LogUtil;

/**
 * Checks the system dependencies for a given DeploymentDescriptor or for changes
 * from a given ChangeRequest.
 * 
 */
public class SystemCheckerImpl extends AbstractChecker implements SystemChecker {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    static final String sccsId = "1 22 1.22 workspace/si/src/com/ibm/ac/si/checker/SystemCheckerImpl.java, si_checker, si_121_10 8/8/05 15:59:55"; //$NON-NLS-1$

    private static final String CLASSNAME = "SystemCheckerImpl";
    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

    /**
     * Runtime used by every check this object runs; checkSystem sets and reads the change-request
     * context on it, and the public checkSystemInternal passes it to the checkers it builds.
     */
    private SIRuntimeInternal runtime;


    /**
     * Stores the runtime without any mode check; the other constructor rejects bad modes first.
     */
    public SystemCheckerImpl(SIRuntimeInternal runtime)
    {
        this.runtime = runtime;
    }
    
	//
	// SystemChecker Implementation
	//
    /**
     * @param props
	 * @param runtime 
     * @throws com.ibm.ac.si.common.InvalidModeException
     * @throws com.ibm.ac.si.common.ModeNotAvailableException    
     */
    public SystemCheckerImpl(SIRuntimeProperties props, SIRuntimeInternal runtime) 
    	throws InvalidModeException, ModeNotAvailableException
    {
        final String METHOD = "constructor"; //$NON-NLS-1$
        // Validity is tested before availability, so a mode that is both invalid and unavailable
        // raises InvalidModeException; the runtime is stored only when both tests pass.
        if (!props.isModeValid()) {
            final String param[] = {String.valueOf(props.getMode())};
            throw new InvalidModeException(CLASSNAME, METHOD, "Mode not found", "invalid_mode", param);     
        }
        if (!props.isModeAvailable()) {
            final String param[] = {String.valueOf(props.getMode())};
            throw new ModeNotAvailableException(CLASSNAME, METHOD, "Mode is not available","mode_not_available",param); //$NON-NLS-N$
        }
        this.runtime = runtime;
    }

    /**
     * The caller supplies the checkers and the progress listener; force options are passed on as
     * null.
     */
    public SystemCheckResults checkSystem(
            DeploymentDescriptor iudd, 
            ChangeRequest changeReq,
            DependencyCheckerImpl dc, 
            IntegrityCheckerImpl ic, 
            DependencyCheckListener dcListener)
    throws SIException
    {
        final String METHOD = "checkSystem"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, iudd.getRootTypeID(), changeReq);
        // The context value set here is compared after checking; validate and setupTree both run
        // before any checker is called.
        runtime.setChangeRequestContext(2);
        validate(iudd, changeReq);
        setupTree(iudd, changeReq, runtime);
        SystemCheckResults result = checkSystemInternal(iudd, changeReq, null, dc, ic, dcListener);
        log.traceExit(CLASSNAME, METHOD, "Status="+result.getStatus());

        //	only notify if the context was not changed while checking
        if (runtime.getChangeRequestContext() == 2)
        {
            // The event carries the runtime's total and completed progress counts as they stand
            // after the check; it is stored on the runtime before being sent, and the context is
            // reset only in this branch.
            CMChangeRequestEvent event = new CMChangeRequestEvent(
                    changeReq,
                    runtime.getChangeRequestProgressEventTotal(),
                    runtime.getChangeRequestProgressEventCompleted(),
                    SIEventCode.CHANGE_REQ_CHECKSYSTEM);
            runtime.setChangeRequestProgressEvent(event);
            runtime.sendNotification(event);
            runtime.resetChangeRequestContext();
        }
        return result;
    }

    /**
     * Builds a new dependency checker from the factory and a new integrity checker on each call,
     * then runs them with no progress listener.
     */
    public SystemCheckResults checkSystemInternal(
            DeploymentDescriptor dd, 
            ChangeRequest changeReq,
            ForceOptions forceOpt)

    throws SIException
    {
        final String METHOD = "checkSystemInternal"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, dd.getRootTypeID(), changeReq, forceOpt);
        //	create both the dependency and Integrity checkers
        DependencyCheckerImpl dc = (DependencyCheckerImpl)DependencyCheckerFactory.createDependencyChecker(runtime);
        IntegrityCheckerImpl ic = new IntegrityCheckerImpl(runtime);
        SystemCheckResults sysResult = checkSystemInternal(dd, changeReq, forceOpt, dc, ic, null);
        sysResult.getStatus();
        // Guarded so the full string is built only when entry and exit tracing is enabled.
        if (log.isLogggingEntry_Exit()) {
            log.traceExit(CLASSNAME, METHOD, sysResult.toFullString());
        }
        return sysResult;
    }
    /**
     * Runs the dependency check first and the integrity check second, then wraps both in one
     * result.
     */
    private SystemCheckResults checkSystemInternal(
            DeploymentDescriptor dd, 
            ChangeRequest changeReq,
            ForceOptions forceOpt,
            DependencyCheckerImpl dc, 
            IntegrityCheckerImpl ic, 
            DependencyCheckListener dcListener)

    throws SIException
    {
        final String METHOD = "checkSystemInternal"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, dd.getRootTypeID(), changeReq, forceOpt);

        //	call both individual checkers.
        CheckDependenciesResult cdResult = dc.checkDependenciesInternal(dd, changeReq, null, dcListener, forceOpt);
        IntegrityCheckResults iResults = new IntegrityCheckResults();
        
        // Only an IUDeploymentDescriptor gets an integrity check; any other descriptor keeps the
        // empty IntegrityCheckResults built above, so the combined result pairs the dependency
        // results with an empty integrity part.
        if (dd instanceof IUDeploymentDescriptor) {
        	iResults = ic.checkIntegrityInternal((IUDeploymentDescriptor)dd, changeReq, null);
        }

        //	need to package results into a compound structure.
        SystemCheckResults sysResult = new SystemCheckResults(cdResult, iResults);
        sysResult.getStatus();

        log.traceExit(CLASSNAME, METHOD, sysResult);
        return sysResult;

    }

}
