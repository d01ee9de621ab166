package com.ibm.ci.sifacade.exception;

/**
 * <p>
 * Title: FeatureRuleViolationData
 * </p>
 * <p>
 * Description: One feature selection rule that a requested feature change breaks: the feature
 * the rule belongs to, the feature it relates to, and the cause.
 * </p>
 */
public class FeatureRuleViolationData {

    private final int violationCause;

    private final String sourceFeatureID;

    private final String relatedFeatureID;

    public FeatureRuleViolationData(int violationCause, String sourceFeatureID, String relatedFeatureID) {
        this.violationCause = violationCause;
        this.sourceFeatureID = sourceFeatureID;
        this.relatedFeatureID = relatedFeatureID;
    }

    public int getViolationCause() {
        return violationCause;
    }

    public String getSourceFeatureID() {
        return sourceFeatureID;
    }

    public String getRelatedFeatureID() {
        return relatedFeatureID;
    }
}
