package com.ibm.ci.siex.common;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ErrorHandlerOption;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.event.ChangeRequestCompletedEvent;
import com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent;
import com.ibm.ac.si.runtime.event.ListenerFilter;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIListener;
import com.ibm.ci.siex.common.event.IChangeListener;
import com.ibm.ci.sifacade.event.ChangeProgressEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One change request of the commands that install or remove maintenance, features and products:
 * it checks the system (unless forced), hands the request to the change manager, passes on its
 * progress and waits until it has completed.
 */
class SIChange implements SIListener {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.common"); //$NON-NLS-1$

    private final IChangeListener listener;

    private boolean completed = false;

    private boolean succeeded = false;

    /**
     * @param listener told of the progress, or null.
     */
    SIChange(IChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param descriptor the descriptor of the package, or null for a change of what is installed.
     * @param reader the reader of the package, or null.
     * @param force true to make the change whatever the checks of the system say; it may then
     *            break the relationships of other software with what is removed.
     * @return false when the system check fails (and force is false) or the change fails.
     */
    boolean run(SIRuntime runtime, IUDDHandle descriptor, IMediaReader reader, ChangeRequest request, boolean force)
            throws SIException, InterruptedException {
        SystemCheckResults checks = null;
        ForceOptions forceOptions = null;
        if (force) {
            forceOptions = new ForceOptions();
            forceOptions.setBreakRelationships(true);
        } else {
            checks = runtime.createDependencyChecker().checkSystem(descriptor, request);
            if (!checks.getStatus()) {
                logger.warning(checks.toFullString());
                return false;
            }
        }
        runtime.addSIListener(this, new ListenerFilter());
        runtime.createChangeManager().change(descriptor, reader, request, checks, forceOptions, null, (ErrorHandlerOption) null);
        synchronized (this) {
            while (!completed) {
                wait();
            }
        }
        return succeeded;
    }

    public void eventOccurred(SIEvent event) {
        if (event instanceof ChangeRequestProgressEvent && listener != null
                && ((ChangeRequestProgressEvent) event).getTotal() > 0) {
            ChangeRequestProgressEvent progress = (ChangeRequestProgressEvent) event;
            listener.changeProgress(new ChangeProgressEvent(progress.getProgress(), progress.getTotal()));
        }
        if (event instanceof ChangeRequestCompletedEvent) {
            ChangeRequestCompletedEvent done = (ChangeRequestCompletedEvent) event;
            synchronized (this) {
                succeeded = RequestState.COMPLETED.equals(done.getChangeRequestState()) && done.getErrorCount() == 0;
                completed = true;
                notifyAll();
            }
        }
    }

    /**
     * Closes the runtime, if there is one; a failure is only logged.
     */
    static void close(SIRuntime runtime) {
        if (runtime != null) {
            try {
                runtime.closeRuntime();
            } catch (SIException e) {
                logger.log(Level.FINE, "closeRuntime", e); //$NON-NLS-1$
            }
        }
    }
}
