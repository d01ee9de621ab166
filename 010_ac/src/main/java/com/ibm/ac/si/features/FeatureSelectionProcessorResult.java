package com.ibm.ac.si.features;

import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.selections.FeatureRuleViolation;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of validating a set of input selections: the status, the validated selections when
 * they passed, and the feature rule violations when they did not.
 */
public class FeatureSelectionProcessorResult {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    private RootIUTypeID rootIUTypeID;
    private CMOperationType operation;
    private InputSelections inputSelections;
    private ValidatedInputSelections validatedSelections;
    /**
     * status defaults to false, so a result that is never marked as passing reads as failed.
     */
    private boolean status;
    /**
     * Violations keep the order they were added.
     */
    private List violations = new ArrayList();

    /**
     * The constructor and setters are package-private, so only this package builds and fills a
     * result; outside callers can only read it.
     */
    FeatureSelectionProcessorResult(RootIUTypeID rootIUTypeID, CMOperationType operation,
            InputSelections inputSelections) {
        this.rootIUTypeID = rootIUTypeID;
        this.operation = operation;
        this.inputSelections = inputSelections;
    }

    /**
     * @return true if the input selections passed the feature rules
     */
    public boolean getStatus() {
        return status;
    }

    public RootIUTypeID getRootIUTypeID() {
        return rootIUTypeID;
    }

    public CMOperationType getOperation() {
        return operation;
    }

    public InputSelections getInputSelections() {
        return inputSelections;
    }

    /**
     * @return the validated selections, or null when the input selections failed
     */
    public ValidatedInputSelections getValidatedSelections() {
        return validatedSelections;
    }

    public FeatureRuleViolation[] getViolations() {
        // Returns a new array on each call, empty when no violation was added.
        return (FeatureRuleViolation[]) violations.toArray(new FeatureRuleViolation[0]);
    }

    void setStatus(boolean status) {
        this.status = status;
    }

    void setValidatedSelections(ValidatedInputSelections validatedSelections) {
        this.validatedSelections = validatedSelections;
    }

    void addViolation(FeatureRuleViolation violation) {
        violations.add(violation);
    }

    public String toString() {
        return "FeatureSelectionProcessorResult[status=" + status + ", root=" + rootIUTypeID
                + ", operation=" + operation + ", violations=" + violations + "]";
    }
}
