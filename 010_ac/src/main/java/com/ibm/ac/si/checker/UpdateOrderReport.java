/*
 * Works out, entirely inside the constructor, the order in which fixes can be applied to a target
 * and which fixes cannot be applied. Required fixes are evaluated first, and the applicable ones
 * afterwards if a condition holds. Each top-level fix goes through processFix, which recurses
 * through processPrereq, processExreq and processSupersedes. These helpers share the ordered,
 * unapplicable, pending, exreqFixes and circular maps, so the prerequisites and superseded records
 * gathered in pending reach ordered just before the fix that needed them.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixDependenciesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calculate the update order.
 *
 */
public class UpdateOrderReport {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASS = "UpdateOrderReport";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	private static final String FIX_IDENTITY_CLASS = FixIdentity.class.getName();
	
	/**
	 * Resolves handles to deployment descriptors for fix identity and version lookups, and is
	 * passed to each OrderedUpdate.
	 */
	private final SIRuntimeInternal runtime;
	private final ApplicableUpdates updates;
	
	/**
	 * Fix names that are already installed; the map is not copied.
	 */
	private final Map installed;
	private final Map superseded;
	/**
	 * Fix name, or version when there is no fix identity, mapped to an OrderedUpdate; its
	 * insertion order is the apply order getUpdateApplyOrder returns.
	 */
	private final Map ordered;
	private final Map required;
	/**
	 * Fix name mapped to IUDDHandle, as getHandle reads it.
	 */
	private final Map applicable;
	private final Map unapplicable;
	/**
	 * Updates collected while one top-level fix is evaluated; process flushes them into ordered or
	 * unapplicable and then clears them.
	 */
	private final Map pending;
	/**
	 * Superseded fix name mapped to an association whose target is the fix superseding it; if two
	 * fixes supersede the same one, the later one wins.
	 */
	private final Map supersededFixes;
	/**
	 * Name of an excluded fix mapped to the association from the fix that excludes it.
	 */
	private final Map exreqFixes;
	/**
	 * Fixes whose prerequisite is being evaluated right now, each mapped to the failure reported
	 * if a cycle returns to it.
	 */
	private final Map circular;
	
	private final Set deselected;
	
		
	/**
	 * Runs the whole evaluation, so both getters are ready as soon as construction finishes.
	 */
	UpdateOrderReport(SIRuntimeInternal rt, ApplicableUpdates upd) {
		final String METHOD = "UpdateOrderReport";			
		
		runtime = rt;
		updates = upd;

		installed = updates.getInstalledUpdates();
		superseded = updates.getSupersededUpdates();
		
		ordered = new LinkedHashMap();
		required = new LinkedHashMap(updates.getRequiredUpdates());
		applicable = new LinkedHashMap(updates.getApplicableMap());
		unapplicable = new LinkedHashMap();
		pending = new LinkedHashMap();
		supersededFixes = new HashMap();
		exreqFixes = new HashMap();
		circular = new HashMap();
		
		deselected = new HashSet(updates.getDeselectedUpdates());
		
		log.trace2(CLASS, METHOD, "required: " + required.keySet());
		log.trace2(CLASS, METHOD, "applicable: " + applicable.keySet());
		log.trace2(CLASS, METHOD, "deselected: " + deselected);
		log.trace2(CLASS, METHOD, "unapplicable (superseded): " + superseded.keySet());
		log.trace2(CLASS, METHOD, "unapplicable (installed): " + installed.keySet());
		
		// process superseded fixes
		addSupersedes(applicable.values());
		
		// Deselected fixes can still supersede others, so processFix and processPrereq can choose
		// a superseding fix even when it was deselected.
		addSupersedes(updates.getDeselectedUpdates());
		
		// process required fixes first
		log.trace2(CLASS, METHOD, "processing required");
		// Required fixes go first, so their updates and exclusions are already in place when
		// applicable fixes are checked against them.
		process(required);	
		
		// process remaining fixes
		Map tmpUnapplicable = new HashMap();
		tmpUnapplicable.putAll(superseded);
		// Installed entries overwrite superseded entries that have the same name.
		tmpUnapplicable.putAll(installed);
		
		Iterator i = tmpUnapplicable.keySet().iterator();
		while (i.hasNext()) {
			String fix = (String) i.next();
			if (!ordered.containsKey(fix)) {
				unapplicable.put(fix, tmpUnapplicable.get(fix));
			}
		}
		
		// The sizes match only when no installed or superseded fix was placed in ordered;
		// otherwise the applicable fixes are never processed.
		if (unapplicable.size() == tmpUnapplicable.size()) {
			log.trace2(CLASS, METHOD, "processing applicable");
			process(applicable);
		}
		
		log.trace2(CLASS, METHOD, "ordered: " + ordered.keySet());
		log.trace2(CLASS, METHOD, "unapplicable: " + unapplicable.keySet());
		log.trace2(CLASS, METHOD, "circular: " + circular.keySet());
		log.trace2(CLASS, METHOD, "processing complete");
	}
	
	
	/**
	 * Array in apply order: each fix comes after the prerequisites and superseded records that
	 * were added alongside it.
	 */
	public OrderedUpdate[] getUpdateApplyOrder() {
		return (OrderedUpdate[]) ordered.values().toArray(new OrderedUpdate[0]);
	}
	
	
	public UnapplicableUpdate[] getUnapplicableUpdates() {
		return (UnapplicableUpdate[]) unapplicable.values().toArray(new UnapplicableUpdate[0]);
	}
	
	
	/**
	 * For each given handle that has a fix identity, records every fix it supersedes.
	 */
	private void addSupersedes(Collection handles) {
		final String METHOD = "addSupersedes";
		
		Iterator i = handles.iterator();
		while (i.hasNext()) {
			FixIdentity fixId = getFixIdentity((IUDDHandle) i.next());
			if (fixId != null) {
				String fix = fixId.getFixName();
				List superseded = getList(EMFUtil.getIU(fixId).getSupersededFixes());
				Iterator it = superseded.iterator();
				while (it.hasNext()) {
					String superFix = (String) it.next();
					
					log.trace2(CLASS, METHOD, superFix + " superseded by " + fix);
					
					UpdateAssociation association = new UpdateAssociation(UpdateAssociation.SUPERSEDED_BY_FIX, superFix, fix);
					supersededFixes.put(superFix, association);
				}
			}
		}
	}
	
	
	/**
	 * Records each exrequisite of the handle's fix as excluded by fix, overwriting any earlier
	 * excluder of the same name.
	 */
	private void addExreq(IUDDHandle handle, String fix) {
		final String METHOD = "addExreq";
		
		FixIdentity fixId = getFixIdentity(handle);
		if (fixId != null) {
			FixDependenciesType fixDep = fixId.getFixDependencies();
			if (fixDep != null) {
				List exreqs = getList(fixDep.getExRequisiteFixes());
				Iterator it = exreqs.iterator();
				while (it.hasNext()) {
					String exreq = (String) it.next();
					
					log.trace2(CLASS, METHOD, fix + " exreqs " + exreq);
					
					UpdateAssociation association = new UpdateAssociation(UpdateAssociation.EXREQ, fix, exreq);
					exreqFixes.put(exreq, association);
				}
			}
		}
	}
	
	
	/**
	 * Example: if A needs B and both are applicable with no other dependencies, processing A
	 * leaves B in pending, and ordered then receives B followed by A.
	 */
	private void process(Map fixHandles) {
		final String METHOD = "process";
		
		Iterator i = fixHandles.keySet().iterator();
		while (i.hasNext()) {
			String fix = (String) i.next();
			getHandle(fixHandles, fix);

			log.trace2(CLASS, METHOD, "processing " + fix);
			
			Update update = processFix(fixHandles, fix);
			// Pending entries are kept only when the top-level fix succeeds; otherwise they are
			// dropped by the clear below.
			if (update instanceof OrderedUpdate) {
				Iterator it = pending.values().iterator();
				while (it.hasNext()) {
					addUpdate((Update) it.next());
				}
			}
			// Because ordered is a LinkedHashMap, re-adding a fix that is already there replaces
			// its value but keeps its original position.
			addUpdate(update);
			pending.clear();
		}
	}
	
	
	/**
	 * Returns the update already found for fix, or builds one from its prerequisite and
	 * exrequisite results. When a superseding fix can be applied, that fix's update is returned in
	 * place of this one.
	 */
	private Update processFix(Map fixHandles, String fix) {
		final String METHOD = "processFix";
		
		log.traceEntry(CLASS, METHOD, fixHandles, fix);
		
		Update update = null;		
		IUDDHandle handle = getHandle(fixHandles, fix);
		
		// check for version superseded fixes first
		if (supersededFixes.containsKey(fix)) {
			log.trace2(CLASS, METHOD, fix + " is superseded");
			Update supersedingUpdate = processSupersedes(fixHandles, fix);
			if (supersedingUpdate instanceof OrderedUpdate) {
				log.trace2(CLASS, METHOD, "superseding fix passes: using it instead");
				update = supersedingUpdate;
			}
		}
		
		if (update == null) {
			update = (Update) ordered.get(fix);
		}
		
		if (update == null) {
			update = (Update) unapplicable.get(fix);
		} else {
			log.trace2(CLASS, METHOD, fix + " already in ordered");
		}
		
		if (update == null) {
			log.trace2(CLASS, METHOD, fix + " hasn't yet been processed");
			
			FixIdentity fixId = getFixIdentity(handle);
			UpdateAssociationResults results = new UpdateAssociationResults();
			
			// Taken so that a failed fix's exclusions can be undone below.
			Map savedExreqs = new HashMap(exreqFixes);
			// Recorded before the prerequisites are evaluated, so fixes reached during the
			// recursion already see this fix's exclusions.
			addExreq(handle, fix);
			
			if (fixId != null) {				
				//get the fixDependencies
				FixDependenciesType fixDep = fixId.getFixDependencies();
				if (fixDep !=null) {
					//prereqs
					List prereqs = getList(fixDep.getPreRequisiteFixes());
					Iterator it = prereqs.iterator();

					while (it.hasNext()) {
						String prereq = (String) it.next();
						
						log.trace2(CLASS, METHOD, fix + " prereqs " + prereq);
						
						List prereqResults = processPrereq(fixHandles, fix, prereq);
						Iterator i = prereqResults.iterator();
						while (i.hasNext()) {
							results.addResult((FixAssociationResult) i.next());
						}
					}
					
					//exreqs
					List exreqs = getList(fixDep.getExRequisiteFixes());
					Iterator it1 = exreqs.iterator();
					while (it1.hasNext()) {
						String exreq = (String) it1.next();
						
						log.trace2(CLASS, METHOD, fix + " exreqs " + exreq);
						
						List exreqResults = processExreq(fix, exreq);
						Iterator i = exreqResults.iterator();
						while (i.hasNext()) {
							results.addResult((FixAssociationResult) i.next());
						}
					}
				}
			}
			
			// Fails this fix when some fix evaluated earlier excludes it.
			UpdateAssociation association = (UpdateAssociation) exreqFixes.get(fix); 
			if (association != null) {
				results.addResult(new FixAssociationResult(
								  		false,
								  		fix,
										association));
			}
			if (results.getStatus()) {
				IUInstance target = (IUInstance) updates.getInstance();
				update = new OrderedUpdate(runtime, target, handle, results);
			} else {
				update = new UnapplicableUpdate(handle, results);
				// Restores the exclusions that existed before this fix was tried, so a fix that
				// cannot be applied excludes nothing.
				exreqFixes.clear();
				exreqFixes.putAll(savedExreqs);
			}
		} else {
			log.trace2(CLASS, METHOD, fix + " already in unapplicable");
		}
		
		log.traceExit(CLASS, METHOD, update);
		return update;
	}
	
	
	/**
	 * Returns the results of checking one prerequisite of fix, trying the cases in order: a cycle;
	 * a prerequisite that is already satisfied; a prerequisite whose superseding fix can be
	 * applied; a prerequisite that is already unapplicable; one that is still to be evaluated; and
	 * finally one that cannot be found.
	 */
	private List processPrereq(Map fixHandles, String fix, String prereq) {
		final String METHOD = "processPrereq";
		
		log.traceEntry(CLASS, METHOD, fixHandles, fix, prereq);
		
		List results = new ArrayList();
		
		getHandle(fixHandles, fix);
		IUDDHandle prereqHandle = getHandle(fixHandles, prereq);
		
		UpdateAssociation association = new UpdateAssociation(
				UpdateAssociation.PREREQ,
				fix, prereq);

		// A hit here means fix itself is still waiting higher in the recursion, as in A needing B
		// and B needing A.
		if (circular.containsKey(fix)) {
			FixAssociationResult circularFAR = (FixAssociationResult) circular.get(fix); 
			results.add(
					new FixAssociationResult(
							false,
							fix, association, circularFAR));
		} else if (ordered.containsKey(prereq) ||
				   installed.containsKey(prereq) ||
				   superseded.containsKey(prereq)) {
			results.add(
					new FixAssociationResult(
							true,
							fix, association));
		} else if (supersededFixes.containsKey(prereq) && 
				   processSupersedes(fixHandles, prereq) instanceof OrderedUpdate) {
			// Calling processSupersedes above has already put the superseding fix's update into
			// pending.
			UpdateAssociation superseding = (UpdateAssociation) supersededFixes.get(prereq);
			results.add(
					new FixAssociationResult(
							true,
							fix,
							superseding));			
		} else if (unapplicable.containsKey(prereq)) {
			// Each failure of the prerequisite is passed on, chained under this prerequisite
			// association.
			UnapplicableUpdate update = (UnapplicableUpdate) unapplicable.get(prereq);
			UpdateAssociationResults failed = update.getUpdateAssociationResults();
			FixAssociationResult[] fixResults = failed.getFixAssociationResult();
			for(int i=0; i<fixResults.length; i++) {
				if(!fixResults[i].getStatus()) {
					results.add(
							new FixAssociationResult(
									false,
									fix,
									association,
									fixResults[i]));
				}
			}
		} else if (applicable.containsKey(prereq) || deselected.contains(prereqHandle)) {
			// Marks the fix as in progress before it recurses into the prerequisite, so a cycle
			// back to this fix fails at the check above. The entry is removed once the
			// prerequisite has been evaluated.
			circular.put(fix, new FixAssociationResult(false,
					  fix, association));
			Update prereqUpdate = processFix(fixHandles, prereq);
			circular.remove(fix);
			// An applicable prerequisite is still rejected when an earlier fix excludes it.
			if (prereqUpdate instanceof OrderedUpdate && !exreqFixes.containsKey(prereq)) {
				addPending((OrderedUpdate) prereqUpdate, prereq);
			} else {
				UpdateAssociationResults prereqResults = prereqUpdate.getUpdateAssociationResults();
				FixAssociationResult[] fixResults = prereqResults.getFixAssociationResult();
				for(int i=0; i<fixResults.length; i++) {
					if(!fixResults[i].getStatus()) {
						results.add(
								new FixAssociationResult(
										false,
										fix,
										association,
										fixResults[i]));						
					}
				}
				// The exclusion is reported as a result of its own, because it is not among the
				// prerequisite's stored results.
				UpdateAssociation exreq = (UpdateAssociation) exreqFixes.get(prereq);
				if (exreq != null) {
					results.add(new FixAssociationResult(
								  		false,
								  		fix,
										exreq));					
				}
			}
		} else {
			// The prerequisite is not ordered, installed, superseded, applicable or deselected, so
			// it cannot be satisfied.
			results.add(
					new FixAssociationResult(
							false,
							fix, association));
		}	
		log.traceExit(CLASS, METHOD, results);
		return results;
	}
	
	
	/**
	 * Returns one failure when exreq is already chosen, either in ordered or as an OrderedUpdate
	 * in pending; otherwise it returns an empty list.
	 */
	private List processExreq(String fix, String exreq) {
		final String METHOD = "processExreq";
		
		log.traceEntry(CLASS, METHOD, fix, exreq);
		
		List results = new ArrayList();
		
		UpdateAssociation association = new UpdateAssociation(UpdateAssociation.EXREQ, fix, exreq);
		
		boolean isExreqed = false;
		
		if (ordered.containsKey(exreq)) {
			isExreqed = true;
		} else if (pending.containsKey(exreq) && pending.get(exreq) instanceof OrderedUpdate) {
			isExreqed = true;
		}
		
		if (isExreqed) {
			results.add(
					new FixAssociationResult(
							false,
							fix, association));
		}
		
		log.traceExit(CLASS, METHOD, results);
		return results;
	}
	
	
	/**
	 * Precondition: fix is a key of supersededFixes; a missing entry would throw at the next line.
	 */
	private Update processSupersedes(Map fixHandles, String fix) {
		final String METHOD = "processSupersedes";
		
		log.traceEntry(CLASS, METHOD, fixHandles, fix);
		
		UpdateAssociation superseding = (UpdateAssociation) supersededFixes.get(fix);
		String supersedingFix = superseding.getAssociationTarget(); 
		Update update = processFix(fixHandles, supersedingFix);
		if (update instanceof OrderedUpdate) {
			UpdateAssociationResults results = new UpdateAssociationResults();
			UpdateAssociation association = new UpdateAssociation(
				UpdateAssociation.SUPERSEDED_BY_FIX,
				supersedingFix, fix);
			results.addResult(new FixAssociationResult(false,
					  fix, association));
			// The superseded fix is recorded as unapplicable, to be written out with the
			// superseding update when the top-level fix succeeds.
			pending.put(fix, new UnapplicableUpdate(getHandle(fixHandles, fix), results));
		}
		// Stored whether or not the superseding fix can be applied; process writes pending out
		// only when the top-level update is ordered.
		pending.put(supersedingFix, update);
		
		log.traceExit(CLASS, METHOD, update);
		return update;
	}
	
	
	/**
	 * Sends ordered updates to ordered and every other update to unapplicable.
	 */
	private void addUpdate(Update update) {
		// keyed by fix name, or by version when there is no fix identity
		IUDDHandle handle = update.getIUDDHandle();
		FixIdentity fixId = getFixIdentity(handle);
		
		Map map;
		if (update instanceof OrderedUpdate) {
			map = ordered;			
		} else {
			map = unapplicable;
		}
		
		if (fixId != null) {
			map.put(fixId.getFixName(), update);
		} else {
			map.put(getVersion(handle), update);
		}
	}
	
	
	/**
	 * Queues an applicable prerequisite and records its exclusions under the prerequisite's name;
	 * without a fix identity, nothing is queued.
	 */
	private void addPending(OrderedUpdate update, String fix) {
		IUDDHandle handle = update.getIUDDHandle();
		FixIdentity fixId = getFixIdentity(handle);
		
		if (fixId != null) {
			fixId.getFixDependencies();
			pending.put(fixId.getFixName(), update);
			// Recording these now lets processExreq and later checks see this prerequisite's
			// exclusions before it reaches ordered.
			addExreq(handle, fix);
		}
	}
	
	
	/**
	 * Looks in the given map first, then in the deselected handles by fix name; returns null when
	 * neither holds the fix.
	 */
	private IUDDHandle getHandle(Map fixHandles, String fix) {
		IUDDHandle handle = (IUDDHandle) fixHandles.get(fix);
		if (handle == null) {
			Iterator i = deselected.iterator();
			while (handle == null && i.hasNext()) {
				IUDDHandle deselHandle = (IUDDHandle) i.next();
				FixIdentity fixId = getFixIdentity(deselHandle);
				if (fixId != null && fix.equals(fixId.getFixName())) {
					handle = deselHandle;
				}
			}
		}
		return handle;
	}
	
	
	/**
	 * Returns the first FixIdentity in the handle's descriptor, or null for updates that are not
	 * fixes.
	 */
	private FixIdentity getFixIdentity(IUDDHandle handle) {
		FixIdentity fixId = null;

		DeploymentDescriptor dd = runtime.resolveDescriptor(handle);
		List fixIds = EMFUtil.findEObjectsInUnit(dd.getRootObject(), FIX_IDENTITY_CLASS);
		if (fixIds.size() > 0) {
			fixId = (FixIdentity) fixIds.get(0);
		}

		return fixId;
	}
	
	
	/**
	 * Used as the key for updates without a fix identity; assumes the root type ID is a
	 * RootIUTypeID.
	 */
	private String getVersion(IUDDHandle handle) {
		DeploymentDescriptor dd = runtime.resolveDescriptor(handle);
		return ((RootIUTypeID) dd.getRootTypeID()).getVersion();
	}
	
	/**
	 * Lets callers iterate over dependency lists that may be null without checking for null.
	 */
	private List getList(List l) {
		if (l == null) {
			l = Collections.EMPTY_LIST;
		}
		return l;
	}
	
}
