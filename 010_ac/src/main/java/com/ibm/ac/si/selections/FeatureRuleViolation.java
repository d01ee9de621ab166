package com.ibm.ac.si.selections;

import com.ibm.ac.si.instances.RootIUTypeID;

/**
 * A feature selection rule that a selection violates: the rule, the feature that caused it
 * (source) and, for rules between two features, the feature it acts on (sink).
 */
public class FeatureRuleViolation {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";

	private String sourceID;
	private RootIUTypeID sourceRootID;
	private String sinkID;
	private RootIUTypeID sinkRootID;
	private FeatureRule rule;

	/**
	 * A violation of a rule between two features.
	 */
	public FeatureRuleViolation(String sourceID, RootIUTypeID sourceRootID,
			String sinkID, RootIUTypeID sinkRootID, FeatureRule rule) {
		this.sourceID = sourceID;
		this.sourceRootID = sourceRootID;
		this.sinkID = sinkID;
		this.sinkRootID = sinkRootID;
		this.rule = rule;
	}

	/**
	 * A violation of a rule on a single feature.
	 */
	public FeatureRuleViolation(String featureID, RootIUTypeID rootID, FeatureRule rule) {
		// A single-feature violation has a null sink ID and sink root ID. The null sink ID is what
		// tells the two kinds apart.
		this(featureID, rootID, null, null, rule);
	}

	public String getSourceID() {
		return sourceID;
	}

	public RootIUTypeID getSourceRootID() {
		return sourceRootID;
	}

	public String getSinkID() {
		return sinkID;
	}

	public RootIUTypeID getSinkRootID() {
		return sinkRootID;
	}

	public FeatureRule getRule() {
		return rule;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("FeatureRuleViolation[rule=").append(rule);
		sb.append(", source=").append(sourceID).append(" ").append(sourceRootID);
		// Only the sink ID decides whether the sink part is printed, e.g.
		// "FeatureRuleViolation[rule=Required_Feature, source=f1 r]" for a single-feature
		// violation.
		if (sinkID != null) {
			sb.append(", sink=").append(sinkID).append(" ").append(sinkRootID);
		}
		return sb.append("]").toString();
	}
}
