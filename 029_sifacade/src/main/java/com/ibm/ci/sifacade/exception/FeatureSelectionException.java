package com.ibm.ci.sifacade.exception;

/**
 * <p>
 * Title: FeatureSelectionException
 * </p>
 * <p>
 * Description: The requested feature selection breaks feature selection rules.
 * </p>
 */
public class FeatureSelectionException extends BaseException {

    private final FeatureRuleViolationData[] violations;

    public FeatureSelectionException(FeatureRuleViolationData[] violations, Throwable cause) {
        // The message comes from the cause, so a null cause throws NullPointerException here.
        super(cause.getMessage(), cause);
        // The array is kept as given, not copied, so later changes to it by the caller show
        // through.
        this.violations = violations;
    }

    public FeatureRuleViolationData[] getFeatureRuleViolationData() {
        return violations;
    }
}
