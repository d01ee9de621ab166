package com.ibm.ac.si.features;

import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.selections.FeatureRule;
import com.ibm.ac.si.selections.FeatureRuleViolation;
import com.ibm.ac.si.selections.FeatureRuleViolationList;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains a list of feature IDs that contain details about the processing for each ID.
 * Typically, if violations are detected, they are placed here as well.
 * 
 */
public class FeatureInfoQueue {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    private static final String CLASSNAME = "FeatureInfoQueue";
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.FSP_LOGGER_ID);

    // fields
    private RootIUTypeID rootid;
    /**
     * Keyed by feature ID; holds at most one FeatureInfo per ID, merged by addFeatureInfo.
     */
    private Map featureInfoMap;
    private FeatureRuleViolationList violations;
    private boolean groupProcessed;

    // constructor
    /**
     * Constructs a FeatureInfoQueue.
     * @param aRootID The RootIUTypeID for this queue.
     */
    public FeatureInfoQueue(RootIUTypeID aRootID) {
	rootid = aRootID;
	groupProcessed = false;
	featureInfoMap = new HashMap();
	// Starts with an empty list so hasViolations is false until addViolation is called.
	violations = new FeatureRuleViolationList(new ArrayList());
    }

    // insert info to queue
    /**
     * Adds a FeatureInfo to this queue.
     * @param featureinfo the FeatureInfo to add to this queue.
     */
    void addFeatureInfo(FeatureInfo featureinfo) {
	final String METHOD = "addFeatureInfo";

	logger.traceEntry(CLASSNAME, METHOD);
	if (logger.isLogging(LogUtil.DEBUG_MAX)) {
	    logger.trace3(CLASSNAME, METHOD, "adding "+ featureinfo + " to the queue for " + rootid.toString());
	}

	// A feature already queued is merged into the stored object rather than replaced, so
	// references held elsewhere stay valid.
	if (!this.featureExistsInQueue(featureinfo.getFeatureID())) {
	    featureInfoMap.put(featureinfo.getFeatureID(), featureinfo);
	} else {
	    FeatureInfo info = (FeatureInfo) featureInfoMap.get(featureinfo.getFeatureID());
	    info.setInstalled(featureinfo.isInstalled());
	    info.setChangeable(featureinfo.isChangeable());
	    info.setSelectionMethod(featureinfo.getSelectionMethod());
	    // A change of present state invalidates earlier processing: rules must run again and the
	    // feature is marked unvisited. When the state is unchanged, only the visited flag is
	    // copied from the new info.
	    if (!info.getPresentState().equals(featureinfo.getPresentState())) {
		info.setProcessRules(true);
		info.setVisited(false);
		info.setPresentState(featureinfo.getPresentState());
	    } else {
		info.setVisited(featureinfo.isVisited());
	    }
	}
	logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * @return the RootIUTypeID.
     */
    RootIUTypeID getRootID() {
	return rootid;
    }

    /**
     * Set group process indicator to finished state
     */
    void setGroupProcessed() {
	groupProcessed = true;
    }
  
    /**
     * @return true if the group has been processed and false otherwise.
     */
    boolean isGroupProcessed() {
	return groupProcessed;
    }

    /**
     * @return true if the feature ID is in the feature info queue and false otherwise.
     */
    boolean featureExistsInQueue(String featureid) {
	if (featureInfoMap.containsKey(featureid)) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * @return the feature IDs.
     */
    Set getFeatureIDs() {
	// Returns the map's live key set; changes to it alter the queue.
	return featureInfoMap.keySet();
    }

    /**
     * @return a list of the feature IDs as Strings.
     */
    List getFeatureIDStringList() {
	// Copies the keys, so callers may modify the list, and iterating it while the map changes is
	// allowed.
	List idList = new ArrayList();
	Iterator itr = featureInfoMap.keySet().iterator();
	while (itr.hasNext()) {
	    idList.add((String) itr.next());
	}
	return idList;
    }

    // return the state of a FeatureID
    String getState(String featureid) {
	// Throws NullPointerException if the ID is not queued.
	FeatureInfo featureinfo = (FeatureInfo) featureInfoMap.get(featureid);
	return featureinfo.getPresentState();
    }

    // return the feature info given the featureid
    FeatureInfo getFeatureInfo(String featureid) {
	return (FeatureInfo)featureInfoMap.get(featureid);
    }

    /**
     * Adds a violation for a rule to this queue.
     * @param sourceRootID The source RootIUTypeID.
     * @param sourceid The source ID.
     * @param sourcename The name of the source.
     * @param sinkRootID The sink RootIUTypeID.
     * @param sinkid The sink ID.
     * @param sinkname The name of the sink.
     * @param rule the rule in violation.
     */
    public void addViolation(RootIUTypeID sourceRootID, String sourceid, 
							 String sourcename,
							 RootIUTypeID sinkRootID, String sinkid,
							 String sinkname, 
							 FeatureRule rule) {
	// The source and sink names are accepted but not stored in the violation.
	final String METHOD = "addViolation";
	FeatureRuleViolation ruleviolation;

	logger.traceEntry(CLASSNAME, METHOD);

	ruleviolation =
	    new FeatureRuleViolation(sourceid, sourceRootID,
				     sinkid, sinkRootID, rule);
	this.violations.add(ruleviolation);

	logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * @return true if violations were logged for this queue and false otherwise.
     */
    public boolean hasViolations() {
	return !this.violations.isEmpty();
    }

    // return list of deselected FeatureIDs in the group
    List getDeselectedFeatureIDStringList() {
	List idList = new ArrayList();
	Iterator itr = featureInfoMap.keySet().iterator();
	while (itr.hasNext()) {
	    FeatureInfo featureinfo = (FeatureInfo) featureInfoMap.get(itr.next());
	    if (featureinfo.getPresentState().equals(FSPConstants.FeatureStateDeselected)) {
		idList.add(featureinfo.getFeatureID());
	    }
	}
	return idList;
    }

    // return list of selected FeatureIDs in the group
    List getSelectedFeatureIDStringList() {
	List idList = new ArrayList();
	Iterator itr = featureInfoMap.keySet().iterator();
	while (itr.hasNext()) {
	    FeatureInfo featureinfo = (FeatureInfo) featureInfoMap.get(itr.next());
	    if (featureinfo.getPresentState().equals(FSPConstants.FeatureStateSelected)) {
		idList.add(featureinfo.getFeatureID());
	    }
	}
	return idList;
    }

    /**
     * @return true if all of the rules for the group have been processed and false otherwise.
     */
    boolean isProcessed() {

	// An empty queue counts as processed. Otherwise every feature must have its explicit,
	// parent-child and reference rules all done, and the loop stops at the first that has not.
	boolean retVal = true;
	FeatureInfo featureInfo;
	List ids;
	Iterator itr;

	ids = this.getFeatureIDStringList();
	itr = ids.iterator();
	while (itr.hasNext()) {
	    featureInfo = (FeatureInfo) this.featureInfoMap.get(itr.next());
	    if (!featureInfo.getExplicitRulesProcessed() ||
		!featureInfo.getParentChildRulesProcessed() ||
		!featureInfo.getRefFeatureRulesProcessed()) {
		retVal = false;
		break;
	    }
	}
	return retVal;
    }

    /**
     * @return the list of violations.
     */
    FeatureRuleViolationList getViolations() {
	return this.violations;
    }

    public String toString()
    /// dump value of FeatureInfoQueue
    {
	StringBuffer strbuf = new StringBuffer();
	strbuf.append("FeatureInfoQueue[");
	strbuf.append(rootid);
	strbuf.append(", groupProcessed=" + groupProcessed);
	if (hasViolations())
	    strbuf.append(", hasViolations=true");
	else
	    strbuf.append(", hasViolations=false");
	List ids = getFeatureIDStringList();
	Iterator itr=ids.iterator();
	while (itr.hasNext()) {
	    String id = (String) itr.next();
	    FeatureInfo featureinfo = (FeatureInfo)featureInfoMap.get(id);
	    // Prefix marks in the dump: ^ for deselected, none for selected, ? for any other state.
	    if (featureinfo.getPresentState().equals(FSPConstants.FeatureStateDeselected)) {
		strbuf.append(" , " + "^" + id );
	    } else if (featureinfo.getPresentState().equals(FSPConstants.FeatureStateSelected)) {
		strbuf.append(" , " + id );
	    } else {
		strbuf.append(" , " + "?" + id );
	    }

	}
	strbuf.append("]");
	return(strbuf.toString());
    }

}
