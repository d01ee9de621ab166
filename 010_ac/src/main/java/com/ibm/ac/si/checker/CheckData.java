package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.DependencyCheckerProgressEvent;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>Container class for data used during dependency checking, including functions
 * related to managing event propagation.</p>
 */

public class CheckData
{

 static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

 // Class variables
 private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

 private static final String CLASS = "CheckData";

 // Instance variables
 private final List hostEnvs;

 private final DependencyCheckContext context;

 private final boolean applyTargetScope;

 private boolean cacheStatus = true;

 private ForceOptions forceOpts;

 /**
  * <p>The dependency check event created and propagated by this class.</p>
  *
  * @see DependencyCheckListener#dependencyChecked
  * @see DependencyCheckEvent
  */
 private DependencyCheckEvent classicEvent;

 /**
  * <p>Indicates whether the CheckData is currently propagating Dependency Checker events.</p>
  */
 private boolean propagatingEvents = false;

 /**
  * <p>The listener to which Dependency Checker events are propagated.</p>
  */
 private DependencyCheckListener listener;

 private SIRuntimeInternal runtimeInternal;

 /**
  * <p>A completed Check whose
  * {@link com.ibm.ac.si.runtime.event.DependencyCheckerProgressEvent} is held back until
  * the queue is cleared. It is then replaced with null.</p>
  */
 private Check completedCheckQueue;

 /**
  * <p>The number of Checks that will be attempted during the object's lifetime.</p>
  */
 private int totalChecks;

 /**
  * <p>The number of Checks that have been completed during the object's lifetime.</p>
  */
 private int completedChecks;

 private List expectedCheckIdList;

 /**
  * <p>Constructs a CheckData with no host environments and a default context.</p>
  */
 public CheckData()
 {
  hostEnvs = null;
  context = new DependencyCheckContext();
  applyTargetScope = false;
 }

 /**
  * <p>Constructor.</p>
  *
  * @param hostEnvironments array of Host Environment MRIDs
  * @param checkContext check context; a default one is used when null
  * @param shouldApplyTargetScope indicates whether the checker should apply the target scope
  */
 public CheckData(final String[] hostEnvironments, final DependencyCheckContext checkContext,
                             final boolean shouldApplyTargetScope)
 {
  // Save the parameters
  if(hostEnvironments == null || hostEnvironments.length == 0)
   hostEnvs = null;
  else hostEnvs = Arrays.asList(hostEnvironments);

  if(checkContext == null)
   context = new DependencyCheckContext();
  else context = checkContext;

  applyTargetScope = shouldApplyTargetScope;

  forceOpts = null;
 }

 /**
  * <p>Begin dependency checker event propagation.</p>
  */
 public void startEventPropagation()
 {
  final String METHOD = "startEventPropagation";

  if(! propagatingEvents)
  {
   propagatingEvents = true;

   // Each start resets every counter and the expected id list, so counts from an earlier
   // propagation never carry over.
   classicEvent = new DependencyCheckEvent(0, 0);

   totalChecks = 0;
   completedChecks = 0;

   expectedCheckIdList = new ArrayList();

   completedCheckQueue = null;

   log.trace2(CLASS, METHOD, "Starting Dependency Checker event propagation.");
  }
  else log.trace2(CLASS, METHOD, "" + this + " is already propagating events.");
 }

 /**
  * <p>Indicates that a Check is about to begin.</p>
  */
 public void startChecks(final Check check)
 {
  if(propagatingEvents)
  {
   expectedCheckIdList.add(check.getCheckId());

   startChecksImpl(1);
  }
 }

 /**
  * <p>Indicates that one or more Checks are about to begin or continue.</p>
  */
 public void startChecks(final Check[] checks)
 {
  if(propagatingEvents)
  {
   for(int i = 0; i < checks.length; ++i)
   {
    expectedCheckIdList.add(checks[i].getCheckId());
   }

   startChecksImpl(checks.length);
  }
 }

 private static Class checkItemTypeClass;
 private static Class inlineCheckTypeClass;
 
 /**
  * <p>Indicates that all of the Checks associated with a Requirement are about to begin or continue.</p>
  */
 public void startChecks(final Requirement requirement)
 {
  if(propagatingEvents)
  {
   // The requirement is searched by the type name of the check classes, which are resolved once
   // and cached in static fields; a lookup failure is rethrown unchecked.
   final List checkItems = EMFUtil.findEObjects(requirement, ((checkItemTypeClass == null) ? (checkItemTypeClass = CheckData.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType")) : checkItemTypeClass).getName());

   final List inlineChecks = EMFUtil.findEObjects(requirement, ((inlineCheckTypeClass == null) ? (inlineCheckTypeClass = CheckData.loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType")) : inlineCheckTypeClass).getName());

   for(int i = 0; i < checkItems.size(); ++i)
   {
    final CheckItemType check = (CheckItemType)checkItems.get(i);

    expectedCheckIdList.add(check.getCheckIdRef());
   }

   for(int i = 0; i < inlineChecks.size(); ++i)
   {
    final InlineCheckType inlineCheck = (InlineCheckType)inlineChecks.get(i);

    expectedCheckIdList.add(CheckResult.getCheckFromInlineCheck(inlineCheck).getCheckId());
   }

   // The count is the sum of referenced and inline checks; for 3 check items and 2 inline checks,
   // 5 ids are expected and totalChecks grows by 5.
   startChecksImpl(checkItems.size() + inlineChecks.size());
  }
 }

 /**
  * <p>Performs the actual work of starting/continuing check processing.</p>
  */
 private void startChecksImpl(final int checkCount)
 {
  final String METHOD = "startChecksImpl";

  if(propagatingEvents)
  {
   if(checkCount > 0)
   {
    log.trace2(CLASS, METHOD, "Listening for " + checkCount + " more checks");

    // The new checks are added to the current event before that event is fired,
    // and then totalChecks is updated.

    classicEvent.addChecks(checkCount);

    // The classic event is fired only after at least one of its checks has completed, so adding
    // checks to a fresh event fires nothing.
    if(classicEvent.getCompletedChecks() > 0)
     fireDependencyCheckEvent(classicEvent);

    totalChecks += checkCount;

    // With nothing queued, clearCheckQueue does nothing; a queued check instead stays held while a
    // progress event reports the new total.
    if(completedCheckQueue == null)
    {
     clearCheckQueue();
    }
    else fireDependencyCheckerProgressEvent(new DependencyCheckerProgressEvent(this.getParentEvent(), completedChecks, totalChecks, CLASS, METHOD));
   }
  }
 }

 /**
  * <p>Indicates that a Check has completed.</p>
  */
 public void endCheck(final Check check)
 {
  final String METHOD = "endCheck";

  if(propagatingEvents)
  {
   // Completing the last check on the classic event is left to stopEventPropagation, so the event
   // never reaches its total while more checks may still be added; with 4 of 5 done, a further
   // endCheck leaves it at 4.
   if((classicEvent.getCompletedChecks() + 1) < classicEvent.getTotalChecks())
   {
    // Complete one check on the current event unless that would complete the event.

    log.trace2(CLASS, METHOD, "Finished a check");

    classicEvent.completeCheck();

    fireDependencyCheckEvent(classicEvent);
   }

   // Undeclared or already ended checks return false and fire no progress event.
   if(completeCheck(check))
   {

    // When no more ids are expected, the check is held so that its progress event can carry a
    // total raised by a later startChecks; otherwise it fires at once after flushing any held
    // check.
    if(expectedCheckIdList.size() == 0)
    {
     // Queue the completed Check up to trigger the event after the next Check.
     queueCheck(check);
    }
    else
    {
     // Go ahead and fire the event now. Don't queue it.
     clearCheckQueue();

     fireDependencyCheckerProgressEvent(new DependencyCheckerProgressEvent(this.getParentEvent(), completedChecks, totalChecks, check.getCheckId(), CLASS, METHOD));
    }
   }
  }
 }

 /**
  * <p>Given a Check, updates the Event Propagation counters to ensure that they
  * match the declared parameters and manages the expectedCheckIdList.</p>
  */
 private boolean completeCheck(final Check check)
 {
  final String METHOD = "completeCheck";
  assert propagatingEvents : "Call to startEventPropagation() did not precede call to completeCheck";

  // Only checks that were declared through startChecks() and not yet ended are counted.

  final boolean declaredCheck = expectedCheckIdList.remove(check.getCheckId());
  assert declaredCheck : "Unexpected check: " + check;

  if(declaredCheck)
  {
   ++completedChecks;

   assert completedChecks <= totalChecks :
    "completedChecks (" + completedChecks + ") exceeds totalChecks (" + totalChecks + ")";
  }

  return declaredCheck;
 }

 /**
  * <p>End dependency checker event propagation. No events will be propagated until the
  * next call to {@link #startEventPropagation}.</p>
  */
 public void stopEventPropagation()
 {
  final String METHOD = "stopEventPropagation";

  if(propagatingEvents)
  {
   // Completes the checks left on the classic event one at a time, firing an event for each, so
   // the listener always sees the event reach its total.
   while(classicEvent.getCompletedChecks() < classicEvent.getTotalChecks())
   {
    classicEvent.completeCheck();

    fireDependencyCheckEvent(classicEvent);
   }

   classicEvent = null;

   // Flushes a held check before propagatingEvents is cleared, since firing asserts that
   // propagation is on.
   clearCheckQueue();

   propagatingEvents = false;

   log.trace2(CLASS, METHOD, "Dependency Checker event propagation stopped.");
  }
  else log.trace2(CLASS, METHOD, "" + this + " is not propagating events.");
 }

 /**
  * <p>Fires a Dependency Checker event to the configured listener, if one is configured.</p>
  *
  * @param event the event to fire
  */
 private void fireDependencyCheckEvent(final DependencyCheckEvent event)
 {
  final String METHOD = "fireDependencyCheckEvent";
  assert propagatingEvents : "Call to startEventPropagation() did not precede call to fireDependencyCheckEvent";

  if(listener != null)
   listener.dependencyChecked(event);
 }

 /**
  * <p>Places the specified completed Check into the queue. Only one Check may be
  * queued at any one time; any Check already queued is cleared first.</p>
  *
  * @param newlyCompletedCheck Check to queue
  */
 private void queueCheck(final Check newlyCompletedCheck)
 {
  clearCheckQueue();

  completedCheckQueue = newlyCompletedCheck;
 }

 /**
  * <p>Propagates (if possible) any queued
  * {@link com.ibm.ac.si.runtime.event.DependencyCheckerProgressEvent}.</p>
  */
 private void clearCheckQueue()
 {
  final String METHOD = "clearCheckQueue";

  if(completedCheckQueue != null)
  {
   fireDependencyCheckerProgressEvent(new DependencyCheckerProgressEvent(this.getParentEvent(), completedChecks, totalChecks, completedCheckQueue.getCheckId(), CLASS, METHOD));

   completedCheckQueue = null;
  }
 }

 /**
  * <p>Sends an event to the associated runtime, if one is set.</p>
  *
  * @param event Event to forward
  */
 private void fireDependencyCheckerProgressEvent(final DependencyCheckerProgressEvent event)
 {
  final String METHOD = "fireDependencyCheckerProgressEvent";
  assert propagatingEvents : "Call to startEventPropagation() did not precede call to fireDependencyCheckerProgressEvent";

  if(runtimeInternal != null)
   runtimeInternal.sendNotification(event);
 }

 /**
  * <p>Returns all physical targets to which the specified check is scoped.</p>
  */
 public String[] getPhysicalTargets(final Check c)
 {
  final String METHOD = "getPhysicalTargets";
  log.traceEntry(CLASS, METHOD, c);

  try
  {
   String[] mrids = narrowHostEnvs(CheckerUtil.getPhysicalTargets(c, applyTargetScope, runtimeInternal));

   log.traceExit(CLASS, METHOD, Arrays.asList(mrids));
   return mrids;
  }
  catch(final ServiceException ex)
  {
   // The checked ServiceException is wrapped unchecked, so callers of getPhysicalTargets need not
   // declare it.
   throw new RuntimeException(ex);
  }
 }

 /**
  * <p>If hostEnvs is set, physical targets are narrowed
  * to include only those in hostEnvs.</p>
  */
 private String[] narrowHostEnvs(String[] mrids)
 {
  final String METHOD = "narrowHostEnvs";
  log.traceEntry(CLASS, METHOD, Arrays.asList(mrids));

  // A null hostEnvs means no narrowing; an empty host array in the constructor also yields null,
  // so it keeps every target rather than none.
  if(hostEnvs != null)
  {
   log.trace2(CLASS, METHOD, "narrowing HostEnvs to those in " + hostEnvs);

   List results = new ArrayList();

   for(int i = 0; i < mrids.length; ++i)
   {
    if(hostEnvs.contains(mrids[i]))
     results.add(mrids[i]);
    else log.trace2(CLASS, METHOD, "no match for " + mrids[i]);
   }

   // Keeps the order of the incoming targets; any not listed in hostEnvs are dropped.
   mrids = (String[])results.toArray(new String[0]);
  }
  else log.trace2(CLASS, METHOD, "No HostEnvs to narrow.");

  log.traceExit(CLASS, METHOD, Arrays.asList(mrids));
  return mrids;
 }

 /**
  * <p>Returns the runtime's change request progress event, or null if no runtime is set.</p>
  *
  * @return The parent event
  */
 private SIEvent getParentEvent()
 {
  if(runtimeInternal != null)
   return runtimeInternal.getChangeRequestProgressEvent();
  else return null;
 }

 /**
  * <p>Sets the runtime against which this checker will operate.</p>
  *
  * @param runtime a runtime.
  */
 public void setRuntime(final SIRuntimeInternal runtime)
 {
  this.runtimeInternal = runtime;
 }

 /**
  * <p>Returns the runtime against which this checker is operating.</p>
  *
  * @return the runtime.
  */
 public SIRuntimeInternal getRuntime()
 {
  return this.runtimeInternal;
 }

 /**
  * <p>Sets the event listener used to receive callbacks from the Checker.</p>
  *
  * @param l A listener on which to receive Dependency Checker events
  */
 public void setListener(final DependencyCheckListener l)
 {
  this.listener = l;
 }

 /**
  * <p>Set the cache status</p>
  */
 public void setCacheStatus(final boolean status)
 {
  this.cacheStatus = status;
 }

 /**
  * <p>Get the cache status</p>
  */
 public boolean getCacheStatus()
 {
  return this.cacheStatus;
 }

 /**
  * <p>Sets the {@link com.ibm.ac.si.cm.ForceOptions} for this CheckData.</p>
  *
  * @param options The ForceOptions to use
  */
 public void setForceOptions(final ForceOptions options)
 {
  forceOpts = options;
 }

 /**
  * <p>Returns the {@link com.ibm.ac.si.cm.ForceOptions} configured for this CheckData.</p>
  *
  * @return The configured ForceOptions
  */
 public ForceOptions getForceOptions()
 {
  return forceOpts;
 }

 /**
  * <p>Returns the context information associated with this CheckData object.</p>
  *
  * @return The DependencyCheckContext object
  */
 public DependencyCheckContext getCheckContext()
 {
  return context;
 }

 /**
  * <p>Returns a String representation of the object.</p>
  *
  * @return A String representation of the object
  */
 public String toString()
 {
  return "CheckData[" + hostEnvs + "," + listener + "," + context + "," + applyTargetScope + "]";
 }

 static Class loadClass(String className)
 {
  Class loaded;
  try
  {
    try
    {
      loaded = Class.forName(className);
    }
    catch(ClassNotFoundException notFound)
    {
      // A missing class surfaces as NoClassDefFoundError with the original exception as its cause.
      throw (new NoClassDefFoundError()).initCause(notFound);
    }
  }
  catch(Throwable t)
  {
    throw rethrowUnchecked(t);
  }
  return loaded;
 }

 private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T
 {
  // The unchecked cast lets a checked Throwable be thrown without being declared; the method never
  // actually returns.
  throw (T)throwable;
 }

}
