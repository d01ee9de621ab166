package com.ibm.ac.si.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of the rules a validator ran; the validation passes when every rule passed.
 */
public class ValidationResult {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private List ruleResults = new ArrayList();

    public void addValidationRuleResult(ValidationRuleResult result) {
        ruleResults.add(result);
    }

    /**
     * Adds the rule results of another validation.
     */
    public void addValidationResult(ValidationResult result) {
        // Copies the other result's entries as they are now; results added to it later are not
        // seen here.
        ruleResults.addAll(result.ruleResults);
    }

    public ValidationRuleResult[] getValidationRuleResults() {
        return (ValidationRuleResult[]) ruleResults.toArray(new ValidationRuleResult[ruleResults.size()]);
    }

    public boolean getStatus() {
        // With no rule results the validation passes and this returns true.
        for (int i = 0; i < ruleResults.size(); i++) {
            if (!((ValidationRuleResult) ruleResults.get(i)).getStatus()) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "ValidationResult" + ruleResults;
    }
}
