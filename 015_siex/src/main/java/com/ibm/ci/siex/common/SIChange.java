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
import com.ibm.ci.logging.LogUtil;
import com.ibm.ci.siex.common.event.IChangeListener;
import com.ibm.ci.sifacade.event.ChangeProgressEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The change requests of the commands that install or remove maintenance, features and products,
 * one after the other: each is checked against the system (unless forced) and handed to the
 * change manager; its progress is passed on, and it is waited for until it has completed.
 */
class SIChange implements SIListener {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.common"); //$NON-NLS-1$

    private final SIRuntime runtime;

    private final IChangeListener listener;

    private String name;

    private boolean completed = false;

    private boolean succeeded = false;

    /**
     * @param runtime the runtime whose change manager makes the changes.
     * @param listener told of the progress and of a failure, or null.
     */
    SIChange(SIRuntime runtime, IChangeListener listener) throws SIException {
        this.runtime = runtime;
        this.listener = listener;
        // Registered on construction, so the events of the changes started by run reach
        // eventOccurred.
        runtime.addSIListener(this, new ListenerFilter());
    }

    /**
     * Tells the listener that the change of one package of several, or of the only one, starts.
     *
     * @param index the number of the package, from 0.
     */
    static void announce(IChangeListener listener, int index, int count, String name) {
        // With several packages the inserts are index + 1, count and name, e.g. 2, 3, name for the
        // second of three. With one package the only insert is the name.
        listener.installUpdate((count > 1)
                ? new String[] { String.valueOf(index + 1), String.valueOf(count), name }
                : new String[] { name });
    }

    /**
     * @param descriptor the descriptor of the package, or null for a change of what is installed.
     * @param reader the reader of the package, or null.
     * @param force true to make the change whatever the checks of the system say; it may then
     *            break the relationships of other software with what is removed.
     * @param changed the name of the package or the maintenance changed, for the listener.
     * @return false when the system check fails (and force is false) or the change fails; the
     *         listener is told so.
     */
    boolean run(IUDDHandle descriptor, IMediaReader reader, ChangeRequest request, boolean force, String changed)
            throws SIException, InterruptedException {
        name = changed;
        // completed is reset under the lock eventOccurred sets it with, before the change starts,
        // so a completion left from an earlier run cannot end this wait.
        synchronized (this) {
            completed = false;
        }
        SystemCheckResults checks = null;
        ForceOptions forceOptions = null;
        // When forced, no system check runs: the change manager gets null checks and may break
        // relationships.
        if (force) {
            forceOptions = new ForceOptions();
            forceOptions.setBreakRelationships(true);
        } else {
            checks = runtime.createDependencyChecker().checkSystem(descriptor, request);
            // A failed check is logged at warning level with the full results, and no change is
            // made.
            if (!checks.getStatus()) {
                logger.warning(checks.toFullString());
                return failed();
            }
        }
        runtime.createChangeManager().change(descriptor, reader, request, checks, forceOptions, null, (ErrorHandlerOption) null);
        synchronized (this) {
            // The loop guards against spurious wakeups. There is no timeout: the wait ends on the
            // completed event, or an interrupt throws InterruptedException.
            while (!completed) {
                wait();
            }
        }
        if (!succeeded) {
            return failed();
        }
        return true;
    }

    private boolean failed() {
        if (listener != null) {
            // Formats the ChangeFailed message with the package name as {0}; if the bundle lacks
            // the key, the key itself is the text.
            listener.reportFailure(LogUtil.formatMessage(logger, "ChangeFailed", new Object[] { name })); //$NON-NLS-1$
        }
        return false;
    }

    public void eventOccurred(SIEvent event) {
        // Progress events without a positive total are not passed on.
        if (event instanceof ChangeRequestProgressEvent && listener != null
                && ((ChangeRequestProgressEvent) event).getTotal() > 0) {
            ChangeRequestProgressEvent progress = (ChangeRequestProgressEvent) event;
            listener.changeProgress(new ChangeProgressEvent(progress.getProgress(), progress.getTotal()));
        }
        if (event instanceof ChangeRequestCompletedEvent) {
            ChangeRequestCompletedEvent done = (ChangeRequestCompletedEvent) event;
            synchronized (this) {
                // Success needs the state COMPLETED and no errors; a completed request with errors
                // counts as failed.
                succeeded = RequestState.COMPLETED.equals(done.getChangeRequestState()) && done.getErrorCount() == 0;
                completed = true;
                // Wakes run, which waits on this object.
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
                // Logged at FINE only; the caller is not told of the failure.
                logger.log(Level.FINE, "closeRuntime", e); //$NON-NLS-1$
            }
        }
    }
}
