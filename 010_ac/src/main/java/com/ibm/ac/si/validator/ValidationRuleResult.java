package com.ibm.ac.si.validator;

/**
 * The result of one validation rule: it passes until a failure is set, which carries the
 * exception describing the problem.
 */
public class ValidationRuleResult {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * A new result passes; only setStatusFalse makes it fail.
     */
    private boolean status = true;
    private ValidationException validationException;

    public boolean getStatus() {
        return status;
    }

    public void setStatusTrue() {
        status = true;
        validationException = null;
    }

    /**
     * A null exception still fails the rule, but getValidationException then returns null and
     * toString shows no message.
     */
    public void setStatusFalse(ValidationException vex) {
        status = false;
        validationException = vex;
    }

    /**
     * @return the problem found by a failed rule, or null when it passed
     */
    public ValidationException getValidationException() {
        return validationException;
    }

    public String toString() {
        return "ValidationRuleResult[" + status
            + (validationException == null ? "" : ", " + validationException.getMessage()) + "]";
    }
}
