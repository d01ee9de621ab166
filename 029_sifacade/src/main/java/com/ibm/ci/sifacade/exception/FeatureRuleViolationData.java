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

    /** Causes: a rule of another kind is broken. */
    public static final int OTHER = 0;

    /** The source feature is required. */
    public static final int REQUIRED = 1;

    /** The source feature would be left without content. */
    public static final int NO_CONTENT = 2;

    /** The related feature has to be removed as well. */
    public static final int DEPENDENT = 3;

    /** When the source feature is not installed, the related feature must be. */
    public static final int SELECT_IF_DESELECTED = 4;

    private final int violationCause;

    private final String sourceFeatureID;

    private final String relatedFeatureID;

    public FeatureRuleViolationData(int violationCause, String sourceFeatureID, String relatedFeatureID) {
        // The cause is stored without checking that it is one of the constants above.
        this.violationCause = violationCause;
        this.sourceFeatureID = sourceFeatureID;
        this.relatedFeatureID = relatedFeatureID;
    }

    /**
     * @return OTHER, REQUIRED, NO_CONTENT, DEPENDENT or SELECT_IF_DESELECTED.
     */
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
