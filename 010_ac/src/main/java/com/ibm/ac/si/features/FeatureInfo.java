package com.ibm.ac.si.features;

import com.ibm.ac.si.instances.RootIUTypeID;

/**
 * Feature information that is used for processing rules.
 * 
 */
public class FeatureInfo {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
    private static final String CLASSNAME = "FeatureInfo";

    /**
     * Defaults are set in the constructor: present state None, selection method none, rules to be
     * processed, changeable, not installed, nothing processed yet.
     */
    private String featureName;
    private String featureID;
    private RootIUTypeID rootID;
    /**
     * Compared with equals in FeatureInfoQueue, so it must never be null.
     */
    private String presentState;  // typically "Selected", "Deselected", "None"
    private SelectionMethod selectionMethod;
    private boolean visited;
    private boolean processRules;
    private boolean installed;
    private boolean changeable;
    private boolean parentChildRulesProcessed;
    private boolean explicitRulesProcessed;
    private boolean refFeatureRulesProcessed;

    /**
     * Creates a FeatureInfo.
     * @param aFeatureName the name of the feature
     * @param aFeatureID the ID of the feature
     * @param rootID the root IU that identifiers the feature
     */
    public FeatureInfo(String aFeatureName, String aFeatureID, RootIUTypeID rootID) {
	this.featureName = aFeatureName;
	this.featureID = aFeatureID;
	this.rootID = rootID;
	this.presentState = FSPConstants.FeatureStateNone;
	this.selectionMethod = SelectionMethod.METHOD_NONE;
	this.visited = false;
	// Starts true so a new feature's rules are processed at least once.
	this.processRules=true;
	this.installed=false;
	this.changeable=true;
	this.parentChildRulesProcessed=false;
	this.explicitRulesProcessed=false;
	this.refFeatureRulesProcessed=false;
    }

    /**
     * Set the name of the feature
     * @param aVal The name of the feature.
     */
    void setFeatureName(String aVal) {
	this.featureName = aVal;
    }

    /**
     * @return the name of the feature
     */
    String getFeatureName() {
	return this.featureName;
    }

    /**
     * Set the ID of the feature.
     * @param aVal The ID of the feature.
     */
    void setFeatureID(String aVal) {
	this.featureID = aVal;
    }

    /**
     * @return the ID of the feature
     */
    String getFeatureID() {
	return this.featureID;
    }

    /**
     * Set the root ID for the feature.
     * @param aVal The root ID for the feature.
     */
    void setRootID(RootIUTypeID aVal) {
	this.rootID = aVal;
    }

    /**
     * @return the root ID for the feature.
     */
    RootIUTypeID getRootID() {
	return this.rootID;
    }

    /**
     * See {@link #getPresentState()}.
     * @param aVal The current select state of a feature.
     */
    void setPresentState(String aVal) {
	this.presentState = aVal;
    }

    /**
     * @return The current select state of a feature.  Typically returns one of the following
     * {@link FSPConstants#FeatureStateSelected},
     * {@link FSPConstants#FeatureStateDeselected} or
     * {@link FSPConstants#FeatureStateNone} depending upon the state of the feature.
     */
    String getPresentState() {
	return this.presentState;
    }

    /**
     * Set the SelectionMethod for the feature.
     * @param aVal The new SelectionMethod for the feature.
     */
    void setSelectionMethod(SelectionMethod aVal) {
	this.selectionMethod = aVal;
    }

    /**
     * Get the SelectionMethod for the feature.
     * @return The SelectionMethod for the feature.
     */
    SelectionMethod getSelectionMethod() {
	return this.selectionMethod;
    }

    /**
     * Set if the feature's rules have been processed.
     * @param aVal true if the feature's rules have been processed and false otherwise.
     */
    void setVisited(boolean aVal) {
	this.visited = aVal;
    }

    /**
     * @return true if the feature's rules have been processed and false otherwise.
     */
    boolean isVisited() {
	return this.visited;
    }

    // This is here for additional processing to determine if the rules should
    // get processed or not.
    void setProcessRules(boolean aVal) {
	processRules = aVal;
    }
  
    // This is here for additional processing to determine if the rules should
    // get processed or not.
    boolean shouldProcessRules() {
	return processRules;
    }
  
    /**
     * Specifies if the feature is installed.
     * @param aVal true if the feature is installed and false otherwise.
     */
    void setInstalled(boolean aVal) {
	installed = aVal;
    }
  
    /**
     * @return true if the feature is installed and false otherwise.
     */
    boolean isInstalled() {
	return installed;
    }
  
    /**
     * @return true if the feature's state can be changed and false otherwise.
     */
    boolean isChangeable() {
	return changeable;
    }
  
    /**
     * Set to true if the feature's state can be changed and false otherwise.
     * @param aValue true if the features state can be chagned and false otherwise.
     */
    void setChangeable(boolean aValue) {
	this.changeable=aValue;
    }
  
    /**
     * @return true if the parent child relationship rules were processed and false otherwise.
     */
    boolean getParentChildRulesProcessed() {
	return (parentChildRulesProcessed);
    }
  
    /**
     * @param value True if the parent child relationship rules were processed and false otherwise.
     */
    void setParentChildRulesProcessed(boolean value) {
	parentChildRulesProcessed = value;
    }
  
    /**
     * @return true if the explicit rules were processed and false otherwise.
     */
    boolean getExplicitRulesProcessed() {
	return (explicitRulesProcessed);
    }
  
    /**
     * @param value true if the explicit rules were processed and false otherwise.
     */
    void setExplicitRulesProcessed(boolean value) {
	explicitRulesProcessed = value;
    }
  
    /**
     * @return true if the reference feature rules were processed and false otherwise.
     */
    boolean getRefFeatureRulesProcessed() {
	return (refFeatureRulesProcessed);
    }

    /**
     * @param value true if the reference feature rules were processed and false otherwise.
     */
    void setRefFeatureRulesProcessed(boolean value) {
	refFeatureRulesProcessed = value;
    }

    /**
     * Throws NullPointerException if rootID or selectionMethod is null. No separator follows the
     * root ID, so the next field runs straight into it.
     */
    public String toString()
    /// dump value of FeatureInfo
    {
	StringBuffer strbuf = new StringBuffer();
	strbuf.append("FeatureInfo[");
	strbuf.append("name=" + featureName + ", ");
	strbuf.append("id=" + featureID + ", ");
	strbuf.append(rootID.toString());
	strbuf.append("presentState=" +  presentState + ", ");
	strbuf.append("changeable=" + ((changeable) ? "true":"false") + ", ");
	strbuf.append("installed=" + ((installed) ? "true":"false") + ", ");
	strbuf.append("selectionMethod=" + selectionMethod.toString() + ", ");
	strbuf.append("processRules=" + ((processRules) ? "true":"false") + ", ");
	strbuf.append("parentChildRulesProcessed=" + ((parentChildRulesProcessed) ? "true":"false") + ", ");
	strbuf.append("explicitRulesProcessed=" + ((explicitRulesProcessed) ? "true":"false") + ", ");
	strbuf.append("refFeatureRulesProcessed=" + ((refFeatureRulesProcessed) ? "true":"false"));
	strbuf.append("]");
	return(strbuf.toString());
    }

}
