/*
 * Keeps one FeatureInfoQueue per root and runs automatic feature selection over it, changing the
 * selected state and changeability of queued FeatureInfo entries and recording rule violations on
 * the queue. performAutoSelection repeats three phases in a fixed order until the root's queue
 * reports itself processed: parent-child rules, explicit selection rules, then referenced-feature
 * rules. Each phase reads feature relationships through IUInstanceTreeFacade using the runtime
 * given at construction. Phases may add new entries to a queue, lock entries as non-changeable,
 * and set processRules so that later passes reconsider them. A queue must be added with addQueue
 * before any processing for its root, because getQueue returns null for unknown roots.
 */
package com.ibm.ac.si.features;

import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.selections.FeatureRule;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A store holding FeatureInfoQueues for each root
 */
public class FeatureInfoQueueStore {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    /**
     * Class name passed to every trace call so entries can be attributed to this store.
     */
    private static final String CLASSNAME = "FeatureInfoQueueStore";

    /**
     *  Use the logging util class.
     */
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.FSP_LOGGER_ID);

    // Maintains a map of FeatureInfoQueue(s) per root IUTypeID
    private Map queueMap;
    /**
     * Used only by processRefFeatureRules, for operations other than initial create, to decide
     * whether a newly queued referenced feature is already installed; it starts null and is
     * package-visible, so it must be set before such a call.
     */
    IUTypeDatabaseImpl iuTypeDB = null;
    /**
     * Runtime passed to each IUInstanceTreeFacade lookup (parents, children, explicit rules and
     * referenced features).
     */
    SIRuntimeInternal rt = null;
    
    /**
     * Creates an empty store for the given runtime
     */
    public FeatureInfoQueueStore(SIRuntimeInternal prt) {
        // Raw map from RootIUTypeID to FeatureInfoQueue; lookups depend on RootIUTypeID equality
        // and hashing, so two equal root ids share one queue.
        queueMap = new HashMap();
        rt = prt;
    }

    /**
     * Adds a FeatureInfoQueue corresponding to a root.
     * If a queue for that root already exists then it is not duplicated
     * @param rootid - root identification
     */
    void addQueue(RootIUTypeID rootid) {
        // An existing queue is kept with its entries and violations, so calling this again for the
        // same root is harmless.
        if (!queueMap.containsKey(rootid)) {
            FeatureInfoQueue queue = new FeatureInfoQueue(rootid);
            queueMap.put(rootid, queue);
        }
    }
    
    /**
     * Returns the FeatureInfoQueue corresponding to a given root
     * @param rootid - root identification
     * @return queue associated with the input root 
     */
    FeatureInfoQueue getQueue(RootIUTypeID rootid) {
        // Returns null when addQueue was never called for this root; the processing methods
        // dereference the result without a check.
        return (FeatureInfoQueue)queueMap.get(rootid);
    }

    /**
     * Checks if the FeatureInfoQueue corresponding to a given root exists 
     * @param rootid - root identification
     * @return true if queue associated with input root exists in the store
     *         false otherwise
     */
    boolean queueExists(RootIUTypeID rootid) {
        return queueMap.containsKey(rootid);
    }
    
   
    /**
     * Performs automatic feature selection operations 
     * @param operation
     * @param rootid
     * @throws IURegException
     */
    void performAutoSelection(CMOperationType operation, RootIUTypeID rootid) throws IURegException{
        final String METHOD = "performAutoSelection";
        // The root must already have a queue here, or the loop condition below fails on a null
        // queue.
        logger.traceEntry(CLASSNAME, METHOD, operation.toString(), rootid.toString());

        // For the necessary operations auto selection can take place. Otherwise we just return.
        if (!operation.equals(CMOperationType.OPERATION_UPDATE)) {
            // Repeat until the queue of the root is fully processed
            do {
                // Parent-child rules run first so parents forced into the queue are present before
                // explicit and referenced rules scan the feature list in the same pass.
                processParentChildRules(operation, rootid);
                
                // Explicit rules skip entries whose explicit-rules flag is already set, so each
                // entry's explicit rules are applied once across all passes.
                processExplicitRules(rootid);
                
                // Referenced features may live in other roots' queues, which must also exist;
                // newly added entries there are not iterated by this root's loop.
                processRefFeatureRules(operation, rootid);
            } while (!getQueue(rootid).isProcessed());
        }

        // Reached directly for OPERATION_UPDATE, which performs no auto selection.
        logger.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Performs parent-child rule processing for the given operation and root
     * @param operation
     * @param rootid
     */
    private void processParentChildRules(CMOperationType operation,RootIUTypeID rootid){
        final String METHOD = "processParentChildRules";
        logger.traceEntry(CLASSNAME, METHOD, operation.toString(), rootid.toString());
        
        // Only initial create and incremental add take this branch; unlike the remove branch, it
        // does not check the parent-child flag, so every entry is revisited on each pass.
        if (operation.equals(CMOperationType.OPERATION_INITIAL_CREATE) || operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_ADD)){
            FeatureInfoQueue fqueue = (FeatureInfoQueue)queueMap.get(rootid);
            // Iterates the root's feature id list while parent entries may be added to the same
            // queue.
            Iterator itr = fqueue.getFeatureIDStringList().iterator();
            while (itr.hasNext()) {
                FeatureInfo childinfo = fqueue.getFeatureInfo((String)itr.next());
                // States are compared as the exact strings "Selected" and "Deselected"; changeable
                // or deselected children never force anything on their parent.
                if (childinfo.getPresentState().equals("Selected")){
                    // A null parent id means no parent was found, and the child is left unchanged
                    // apart from its processed flag.
                    FeatureIUTypeID parentTypeID = IUInstanceTreeFacade.getParentFeatureIUTypeID(rootid,childinfo.getFeatureID(), rt);
                    FeatureInfo parentinfo = null;
                    if (parentTypeID != null) {
                        if (fqueue.featureExistsInQueue(parentTypeID.getID())) {
                            parentinfo = fqueue.getFeatureInfo(parentTypeID.getID());
                            // Only a non-changeable selected child constrains its parent; e.g.
                            // child C Selected and locked with parent P Deselected and changeable
                            // makes P Selected and locked.
                            if (!childinfo.isChangeable()) {
                                // A parent that is both locked and Deselected cannot be flipped,
                                // so the conflict is recorded instead of changing either entry.
                                if (!parentinfo.isChangeable() && parentinfo.getPresentState().equals("Deselected")) {
                                    // Record violation
                                    fqueue.addViolation(childinfo.getRootID(), childinfo.getFeatureID(), childinfo.getFeatureName(),
                                                            parentinfo.getRootID(), parentinfo.getFeatureID(), parentinfo.getFeatureName(),
                                                            FeatureRule.CHILD_SELECT_IF_SELECTED_PARENT);
                                }
                                else { // Parent becomes selected and non-changeable
                                    // processRules is raised only when the parent actually flips
                                    // from Deselected, so an already selected parent is just
                                    // locked without being re-queued for rules.
                                    if (parentinfo.getPresentState().equals("Deselected")) {
                                        parentinfo.setProcessRules(true);
                                    }
                                    parentinfo.setPresentState("Selected");
                                    parentinfo.setChangeable(false);
                                }
                            }
                        }
                        else if (!childinfo.isChangeable()) { // Parent does not exist in the queue and child not changeable
                            // Add parent entry in queue as selected and non-changeable
                            parentinfo = new FeatureInfo(parentTypeID.getName(), parentTypeID.getID(),
                                                           rootid);
                            // A parent absent from the queue is added as not installed, Selected,
                            // locked and auto-selected, with processRules set so later phases
                            // treat it as newly changed.
                            parentinfo.setInstalled(false);
                            parentinfo.setChangeable(false);
                            parentinfo.setPresentState("Selected");
                            parentinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                            parentinfo.setProcessRules(true);
                            parentinfo.setVisited(false);
                            fqueue.addFeatureInfo(parentinfo);
                        }
                    }
                }
                // Set for every iterated entry, whatever its state or whether a parent was found.
                childinfo.setParentChildRulesProcessed(true);
            }
        } else if (operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)){
            FeatureInfoQueue fqueue = (FeatureInfoQueue)queueMap.get(rootid);
            Iterator itr = fqueue.getFeatureIDStringList().iterator();
            // A deselected parent deselects its changeable selected children
            while (itr.hasNext()) {
                FeatureInfo featureinfo = fqueue.getFeatureInfo((String)itr.next());
                // The remove branch does read the flag, so each deselected entry expands to its
                // children only once across passes.
                if (featureinfo.getParentChildRulesProcessed()){
                    continue;
                } else{
                    // Only Deselected entries propagate; selected entries just get their flag set
                    // below.
                    if (featureinfo.getPresentState().equals("Deselected")) {
                        // The loop below assumes a non-null array; an empty array means no
                        // children and nothing changes.
                        FeatureIUTypeID[] childfeatureTypeIDs = IUInstanceTreeFacade.getChildFeatureIUTypeIDs(rootid, featureinfo.getFeatureID(), rt);
                        for (int i=0;i<childfeatureTypeIDs.length;i++) {
                            if (fqueue.featureExistsInQueue(childfeatureTypeIDs[i].getID())) {
                                FeatureInfo childfeatureinfo = fqueue.getFeatureInfo(childfeatureTypeIDs[i].getID());
                                // A changeable Selected child follows its deselected parent, and
                                // processRules plus visited=false mark it for reconsideration.
                                if (childfeatureinfo.isChangeable()) {
                                    if (childfeatureinfo.getPresentState().equals("Selected")) {
                                        childfeatureinfo.setPresentState("Deselected");
                                        childfeatureinfo.setProcessRules(true);
                                        childfeatureinfo.setVisited(false);
                                    }
                                }
                                else { // Child not changeable
                                    // A locked Selected child cannot follow its deselected parent,
                                    // so the pair is recorded as a violation with the parent as
                                    // source.
                                    if (childfeatureinfo.getPresentState().equals("Selected")) {
                                        // Record as violation
                                        fqueue.addViolation(featureinfo.getRootID(), featureinfo.getFeatureID(), featureinfo.getFeatureName(), 
                                                            childfeatureinfo.getRootID(), childfeatureinfo.getFeatureID(), childfeatureinfo.getFeatureName(),
                                                            FeatureRule.PARENT_DESELECT_IF_DESELECTED_CHILD);
                                    }                                     
                                }
                            }
                            else { // Child does not exist in queue
                                // A child missing from the queue is added as not installed,
                                // Deselected, changeable and auto-selected, but with processRules
                                // false, unlike entries added by the other branches.
                                FeatureInfo childfeatureinfo = new FeatureInfo(childfeatureTypeIDs[i].getName(),
                                                                                childfeatureTypeIDs[i].getID(),
                                                                                rootid);
                                childfeatureinfo.setInstalled(false);
                                childfeatureinfo.setChangeable(true);
                                childfeatureinfo.setPresentState("Deselected");
                                childfeatureinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                                childfeatureinfo.setProcessRules(false);
                                childfeatureinfo.setVisited(false);
                                fqueue.addFeatureInfo(childfeatureinfo);
                            }
                        }
                    }

                    // Marked after all children are handled, so a failure part way leaves the
                    // entry to be retried on the next call.
                    featureinfo.setParentChildRulesProcessed(true);
                }
            }
        } else if (operation.equals(CMOperationType.OPERATION_UPDATE)) {
            // No processing is performed for updates
        }
    }
    
    /**
     * Performs explicit rule processing for features of the given root
     * @param rootid
     */    
    private void processExplicitRules(RootIUTypeID rootid){
        final String METHOD = "performAutoSelection";
        logger.traceEntry(CLASSNAME, METHOD, rootid.toString());
        
        // The queue is not null-checked; performAutoSelection's precondition covers it.
        FeatureInfoQueue queue = getQueue(rootid);
        List ids = queue.getFeatureIDStringList();
        Iterator itr = ids.iterator();

        while (itr.hasNext()){ // Process each feature
            String featureid = (String)itr.next();
            FeatureInfo sourceFeatureInfo = queue.getFeatureInfo(featureid);
            // Entries already handled in an earlier pass are skipped, so rules fire once per entry
            // unless something resets the flag.
            if (sourceFeatureInfo.getExplicitRulesProcessed()) {
                continue;
            }

            // The loop below assumes a non-null array of rules whose source is this feature and
            // whose sink is given by getSink.
            SelectionRule[] rules= IUInstanceTreeFacade.getExplicitRules(rootid,featureid, rt);
            for (int i=0;i<rules.length;i++){ // Process each rule of each feature
                // Each rule kind either delegates to its helper when the sink is already queued,
                // or creates the sink only when the source is in the rule's triggering state.
                if (rules[i].getRule().equals(FeatureRule.SELECT_IF_SELECTED)){
                    if (queue.featureExistsInQueue(rules[i].getSink().getID())){
                        // Passes the same entry as sourceFeatureInfo together with the queued sink
                        // entry.
                        processSelectIfSelected(rootid,queue.getFeatureInfo(featureid),queue.getFeatureInfo(rules[i].getSink().getID()));
                    }else if (sourceFeatureInfo.getPresentState().equals("Selected")){ // In case this feature does not exist, create this entry and add to queue
                        // Unlike processSelectIfSelected, this branch does not check whether the
                        // source is changeable; a Selected source alone adds the sink as Selected
                        // and locked.
                        FeatureInfo sinkFeatureInfo = new FeatureInfo(rules[i].getSink().getName(), rules[i].getSink().getID(), rootid);
                        sinkFeatureInfo.setInstalled(false);
                        sinkFeatureInfo.setChangeable(false);
                        sinkFeatureInfo.setPresentState("Selected");
                        sinkFeatureInfo.setProcessRules(true);
                        sinkFeatureInfo.setVisited(false);
                        sinkFeatureInfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                        queue.addFeatureInfo(sinkFeatureInfo);
                    }
                }else if (rules[i].getRule().equals(FeatureRule.SELECT_IF_DESELECTED)){
                    if (queue.featureExistsInQueue(rules[i].getSink().getID())){
                        processSelectIfDeselected(rootid,queue.getFeatureInfo(featureid),queue.getFeatureInfo(rules[i].getSink().getID()));
                    }else if (sourceFeatureInfo.getPresentState().equals("Deselected")){ // In case this feature does not exist, create this entry and add to queue
                        // A Deselected source with no queued sink adds the sink as Selected and
                        // locked, again without checking the source's changeability.
                        FeatureInfo sinkFeatureInfo = new FeatureInfo(rules[i].getSink().getName(), rules[i].getSink().getID(), rootid);
                        sinkFeatureInfo.setInstalled(false);
                        sinkFeatureInfo.setChangeable(false);
                        sinkFeatureInfo.setPresentState("Selected");
                        sinkFeatureInfo.setProcessRules(true);
                        sinkFeatureInfo.setVisited(false);
                        sinkFeatureInfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                        queue.addFeatureInfo(sinkFeatureInfo);
                    }
                }else if (rules[i].getRule().equals(FeatureRule.DESELECT_IF_SELECTED)){
                    if (queue.featureExistsInQueue(rules[i].getSink().getID())){
                        processDeselectIfSelected(rootid,queue.getFeatureInfo(featureid),queue.getFeatureInfo(rules[i].getSink().getID()));
                    }else if (sourceFeatureInfo.getPresentState().equals("Selected")){ // In case this feature does not exist, create this entry and add to queue
                        // A Selected source with no queued sink adds the sink as Deselected and
                        // locked.
                        FeatureInfo sinkFeatureInfo = new FeatureInfo(rules[i].getSink().getName(), rules[i].getSink().getID(), rootid);
                        sinkFeatureInfo.setInstalled(false);
                        sinkFeatureInfo.setChangeable(false);
                        sinkFeatureInfo.setPresentState("Deselected");
                        sinkFeatureInfo.setProcessRules(true);
                        sinkFeatureInfo.setVisited(false);
                        sinkFeatureInfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                        queue.addFeatureInfo(sinkFeatureInfo);
                    }
                }else if (rules[i].getRule().equals(FeatureRule.DESELECT_IF_DESELECTED)){
                    if (queue.featureExistsInQueue(rules[i].getSink().getID())){
                        processDeselectIfDeselected(rootid,queue.getFeatureInfo(featureid),queue.getFeatureInfo(rules[i].getSink().getID()));
                    }else if (sourceFeatureInfo.getPresentState().equals("Deselected")){ // In case this feature does not exist, create this entry and add to queue
                        // A Deselected source with no queued sink adds the sink as Deselected and
                        // locked.
                        FeatureInfo sinkFeatureInfo = new FeatureInfo(rules[i].getSink().getName(), rules[i].getSink().getID(), rootid);
                        sinkFeatureInfo.setInstalled(false);
                        sinkFeatureInfo.setChangeable(false);
                        sinkFeatureInfo.setPresentState("Deselected");
                        sinkFeatureInfo.setProcessRules(true);
                        sinkFeatureInfo.setVisited(false);
                        sinkFeatureInfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                        queue.addFeatureInfo(sinkFeatureInfo);
                    }
                }
            }

            // Set after every rule of the entry has run, so sinks added above are handled as
            // sources on a later iteration or pass.
            queue.getFeatureInfo(featureid).setExplicitRulesProcessed(true);
        }
    }

    /**
     * Processes select-if-selected rule
     * @param rootid
     * @param sourceFeature
     * @param sinkFeature
     */
    private void processSelectIfSelected (RootIUTypeID rootid, FeatureInfo sourceFeature, FeatureInfo sinkFeature){
        final String METHOD = "processSelectIfSelected";
        logger.traceEntry(CLASSNAME, METHOD);

        // Acts only when the source is both Selected and locked; a changeable source imposes
        // nothing, since it could still be changed.
        if (sourceFeature.getPresentState().equals("Selected") && !sourceFeature.isChangeable()){
            if (sinkFeature.getPresentState().equals("Selected")){
                // The sink already has the required state, so it is only locked; processRules is
                // raised because its changeability changed.
                if (sinkFeature.isChangeable()){
                    sinkFeature.setChangeable(false);
                    sinkFeature.setProcessRules(true);
                }
                    
            }else{ // Sink feature present state is Deselected
                // A locked Deselected sink conflicts with the rule, so the violation is recorded
                // on this root's queue and neither entry changes.
                if (!sinkFeature.isChangeable()){
                    // Record violation
                    getQueue(rootid).addViolation(sourceFeature.getRootID(),sourceFeature.getFeatureID(),sourceFeature.getFeatureName(),
                                                                sinkFeature.getRootID(),sinkFeature.getFeatureID(),sinkFeature.getFeatureName(),
                                                                FeatureRule.SELECT_IF_SELECTED);
                }else{
                    // Make present state selected and non-changeable
                    sinkFeature.setChangeable(false);
                    // A changeable Deselected sink is forced to Selected, locked and flagged for
                    // rule processing.
                    sinkFeature.setPresentState("Selected");
                    sinkFeature.setProcessRules(true);
                }
            }
        }else{
            // No operation
        }
    }

    /**
     * Processes select-if-deselected rule
     * @param rootid
     * @param sourceFeature
     * @param sinkFeature
     */
    private void processSelectIfDeselected (RootIUTypeID rootid, FeatureInfo sourceFeature, FeatureInfo sinkFeature){
        final String METHOD = "processSelectIfDeselected";
        logger.traceEntry(CLASSNAME, METHOD);

        // Mirrors processSelectIfSelected, but triggers on a locked Deselected source.
        if (sourceFeature.getPresentState().equals("Deselected") && !sourceFeature.isChangeable()){
            if (sinkFeature.getPresentState().equals("Selected")){
                // A Selected changeable sink is locked in place and flagged for further rule
                // processing.
                if (sinkFeature.isChangeable()){
                    sinkFeature.setChangeable(false);
                    sinkFeature.setProcessRules(true);
                }
            }else{ // Sink feature present state is Deselected
                // A locked Deselected sink violates the rule and is recorded rather than changed.
                if (!sinkFeature.isChangeable()){
                    // Record violation
                    getQueue(rootid).addViolation(sourceFeature.getRootID(),sourceFeature.getFeatureID(),sourceFeature.getFeatureName(),
                                                                sinkFeature.getRootID(),sinkFeature.getFeatureID(),sinkFeature.getFeatureName(),
                                                                FeatureRule.SELECT_IF_DESELECTED);
                }else{
                    // Make present state selected and non-changeable
                    sinkFeature.setChangeable(false);
                    // A changeable Deselected sink becomes Selected and locked.
                    sinkFeature.setPresentState("Selected");
                    sinkFeature.setProcessRules(true);
                }
            }
        }else{
            // No operation
        }
    }

    /**
     * Processes deselect-if-selected rule
     * @param rootid
     * @param sourceFeature
     * @param sinkFeature
     */
    private void processDeselectIfSelected (RootIUTypeID rootid, FeatureInfo sourceFeature, FeatureInfo sinkFeature){
        final String METHOD = "processDeselectIfSelected";
        logger.traceEntry(CLASSNAME, METHOD);

        // Triggers on a Selected, locked source and requires the sink to end Deselected.
        if (sourceFeature.getPresentState().equals("Selected") && !sourceFeature.isChangeable()){
            if (sinkFeature.getPresentState().equals("Selected")){
                // A locked Selected sink cannot be deselected, so the conflict is recorded as a
                // violation.
                if (!sinkFeature.isChangeable()){
                    // Record violation
                    getQueue(rootid).addViolation(sourceFeature.getRootID(),sourceFeature.getFeatureID(),sourceFeature.getFeatureName(),
                                                                sinkFeature.getRootID(),sinkFeature.getFeatureID(),sinkFeature.getFeatureName(),
                                                                FeatureRule.DESELECT_IF_SELECTED);
                }else{
                    // Make present state deselected and non-changeable
                    sinkFeature.setChangeable(false);
                    // A changeable Selected sink becomes Deselected and locked, with processRules
                    // raised.
                    sinkFeature.setPresentState("Deselected");
                    sinkFeature.setProcessRules(true);
                }
            }else{ // Sink feature present state is Deselected
                // A sink already Deselected is only locked if still changeable; a locked
                // Deselected sink needs nothing.
                if (sinkFeature.isChangeable()){
                    sinkFeature.setChangeable(false);
                    sinkFeature.setProcessRules(true);
                }
            }
        }else{
            // No operation
        }
    }
    
    /**
     * Processes deselect-if-deselected rule
     * @param rootid
     * @param sourceFeature
     * @param sinkFeature
     */
    private void processDeselectIfDeselected (RootIUTypeID rootid, FeatureInfo sourceFeature, FeatureInfo sinkFeature){
        final String METHOD = "processDeselectIfDeselected";
        logger.traceEntry(CLASSNAME, METHOD);

        // Triggers on a Deselected, locked source and requires the sink to end Deselected.
        if (sourceFeature.getPresentState().equals("Deselected") && !sourceFeature.isChangeable()){
            if (sinkFeature.getPresentState().equals("Selected")){
                // A locked Selected sink violates the rule and is recorded on this root's queue.
                if (!sinkFeature.isChangeable()){
                    // Record violation
                    getQueue(rootid).addViolation(sourceFeature.getRootID(),sourceFeature.getFeatureID(),sourceFeature.getFeatureName(),
                                                                sinkFeature.getRootID(),sinkFeature.getFeatureID(),sinkFeature.getFeatureName(),
                                                                FeatureRule.DESELECT_IF_DESELECTED);
                }else{
                    // Make present state deselected and non-changeable
                    sinkFeature.setChangeable(false);
                    sinkFeature.setProcessRules(true);
                    sinkFeature.setPresentState("Deselected");
                }
            }else{ // Sink feature present state is Deselected
                // Setting Deselected again here has no effect on the state, since this branch is
                // reached only when the sink is already Deselected; the entry is locked and
                // flagged.
                if (sinkFeature.isChangeable()){
                    sinkFeature.setChangeable(false);
                    sinkFeature.setPresentState("Deselected");
                    sinkFeature.setProcessRules(true);
                }
            }
        }else{
            // No operation
        }
    }

    
    /**
     * Processes referenced features rule
     * @param operation
     * @param rootid
     * @throws IURegException
     */
    void processRefFeatureRules(CMOperationType operation, RootIUTypeID rootid) throws IURegException{
        final String METHOD = "processRefFeatureRules";
        logger.traceEntry(CLASSNAME, METHOD);

        // Violations are always recorded on this root's queue, even when the referenced entry
        // belongs to another root.
        FeatureInfoQueue queue = getQueue(rootid);
        // Iterate over each feature of the root
        List featureids = queue.getFeatureIDStringList();
        Iterator itr = featureids.iterator();
        
        while (itr.hasNext()){
            String featureid = (String)itr.next();
            // The lookup runs before the skip check below, so it is repeated for already processed
            // entries on every pass.
            FeatureIUTypeID[] refFeatureIUTypeIDs = IUInstanceTreeFacade.getReferencedFeatures(rootid, featureid, rt);
            FeatureInfo featureinfo = queue.getFeatureInfo(featureid);
            // Each entry's references are applied once across passes while the flag stays set.
            if (featureinfo.getRefFeatureRulesProcessed()){
                continue;
            }else{
                // Any state other than "Selected" takes the deselected path below.
                if(featureinfo.getPresentState().equals("Selected")){
                    // In case it is selected
                    for (int i=0;i<refFeatureIUTypeIDs.length;i++){
                        // The referenced feature's own root selects the queue, which may differ
                        // from rootid and must already exist in this store.
                        FeatureInfoQueue refqueue = getQueue((RootIUTypeID)refFeatureIUTypeIDs[i].getRootTypeID());
                        if (refqueue.featureExistsInQueue(refFeatureIUTypeIDs[i].getID())){
                            // In case the referenced feature exists in the queue
                            FeatureInfo refinfo = refqueue.getFeatureInfo(refFeatureIUTypeIDs[i].getID());
                            // A changeable referenced entry is forced to match and locked;
                            // processRules is raised only if its state actually changed.
                            if (refinfo.isChangeable()){
                                if (refinfo.getPresentState().equals("Selected")){
                                    refinfo.setChangeable(false);
                                }else{
                                    refinfo.setChangeable(false);
                                    refinfo.setPresentState("Selected");
                                    refinfo.setProcessRules(true);
                                }
                            }else{
                                // A locked referenced entry in any state other than Selected
                                // conflicts with the selected referrer and is recorded.
                                if (!refinfo.getPresentState().equals("Selected")){
                                    // Record violation
                                    getQueue(rootid).addViolation(featureinfo.getRootID(),featureinfo.getFeatureID(),featureinfo.getFeatureName(),
                                                                refinfo.getRootID(),refinfo.getFeatureID(),refinfo.getFeatureName(),
                                                                FeatureRule.SELECT_IF_SELECTED_REFERENCED);
                                }
                            }
                        }else{ // In case the referenced feature does not exist in the queue
                            // The new entry is keyed by the referenced feature's own root, not by
                            // rootid, and goes into that root's queue.
                            FeatureInfo refinfo = new FeatureInfo(refFeatureIUTypeIDs[i].getName(),
                                                                    refFeatureIUTypeIDs[i].getID(), 
                                                                    (RootIUTypeID)refFeatureIUTypeIDs[i].getRootTypeID());
                            // On initial create nothing can be installed yet, so the database is
                            // not consulted.
                            if(operation.equals(CMOperationType.OPERATION_INITIAL_CREATE)){
                                refinfo.setInstalled(false);
                            }else {
                                // For other operations the installed state comes from iuTypeDB,
                                // which may throw IURegException out of performAutoSelection.
                                if (iuTypeDB.isFeatureInstalled(refFeatureIUTypeIDs[i])){
                                    refinfo.setInstalled(true);
                                } else { 
                                    refinfo.setInstalled(false);
                                }
                            }
                            // Added as Selected, locked, auto-selected, with processRules set and
                            // visited cleared.
                            refinfo.setChangeable(false);
                            refinfo.setPresentState("Selected");
                            refinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                            refinfo.setProcessRules(true);
                            refinfo.setVisited(false);
                            // Add feature info
                            refqueue.addFeatureInfo(refinfo);
                        }
                    }
                }else{
                    // In case it is deselected
                    for (int i=0;i<refFeatureIUTypeIDs.length;i++){
                        // Same cross-root lookup as the selected path, now requiring referenced
                        // features to end Deselected.
                        FeatureInfoQueue refqueue = getQueue((RootIUTypeID)refFeatureIUTypeIDs[i].getRootTypeID());
                        if (refqueue.featureExistsInQueue(refFeatureIUTypeIDs[i].getID())){
                            // In case the referenced feature exists in the queue
                            FeatureInfo refinfo = refqueue.getFeatureInfo(refFeatureIUTypeIDs[i].getID());
                            // A changeable referenced entry is locked, and flipped to Deselected
                            // with processRules raised if it was not already.
                            if (refinfo.isChangeable()){
                                if (refinfo.getPresentState().equals("Deselected")){
                                    refinfo.setChangeable(false);
                                }else{
                                    refinfo.setChangeable(false);
                                    refinfo.setPresentState("Deselected");
                                    refinfo.setProcessRules(true);
                                }
                            }else{
                                // A locked referenced entry that is not Deselected conflicts with
                                // the deselected referrer and is recorded.
                                if (!refinfo.getPresentState().equals("Deselected")){
                                    // Record violation
                                    getQueue(rootid).addViolation(featureinfo.getRootID(),featureinfo.getFeatureID(),featureinfo.getFeatureName(),
                                                                refinfo.getRootID(),refinfo.getFeatureID(),refinfo.getFeatureName(),
                                                                FeatureRule.DESELECT_IF_DESELECTED_REFERENCED);
                                }
                            }
                        }else{ // In case the referenced feature does not exist in the queue
                            // Built like the selected case but added as Deselected; installed
                            // state follows the same operation check.
                            FeatureInfo refinfo = new FeatureInfo(refFeatureIUTypeIDs[i].getName(),
                                                                    refFeatureIUTypeIDs[i].getID(), 
                                                                    (RootIUTypeID)refFeatureIUTypeIDs[i].getRootTypeID());
                            if(operation.equals(CMOperationType.OPERATION_INITIAL_CREATE)){
                                refinfo.setInstalled(false);
                            }else {
                                if (iuTypeDB.isFeatureInstalled(refFeatureIUTypeIDs[i])){
                                    refinfo.setInstalled(true);
                                }else{ 
                                    refinfo.setInstalled(false);
                                }
                            }
                            // Added as Deselected, locked, auto-selected, with processRules set
                            // and visited cleared.
                            refinfo.setChangeable(false);
                            refinfo.setPresentState("Deselected");
                            refinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                            refinfo.setProcessRules(true);
                            refinfo.setVisited(false);
                            // Add feature info
                            refqueue.addFeatureInfo(refinfo);
                        }
                    }
                }
            }
            // Marked after all references are applied; entries added to other roots' queues keep
            // their own flags.
            featureinfo.setRefFeatureRulesProcessed(true);
        }
    }

    /**
     * Clears all queues
     */
    void clearAllQueues() {
        // Drops every queue with its entries and violations, so addQueue must be called again
        // before further processing.
        queueMap.clear();
    }
    
    /**
     * Returns a string representation of the object.
     * @return java.lang.String
     */
    public String toString() {
        StringBuffer strbuf = new StringBuffer();
        strbuf.append("FeatureInfoQueueStore[");
        // HashMap iteration order is unspecified, so queues may appear in any order.
        Iterator itr = queueMap.values().iterator();
        while (itr.hasNext()) {
            // Each queue is rendered through its own toString on a new line.
            strbuf.append("\n" + (itr.next()));
        }
        strbuf.append("]");
        return strbuf.toString();
    }
}
