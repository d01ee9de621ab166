package com.ibm.ac.si.validator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The set of rules a validator can run. Subclasses register their rules in
 * <code>populateDigest()</code>; the validator asks for the rules that apply to the requested
 * rule attributes.
 */
public abstract class AbstractRuleDigest {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Rules keyed by rule ID in the order they were added; a rule added again with the same ID
     * replaces the earlier one.
     */
    private Map rules = new LinkedHashMap();

    /**
     * Registers the rules of this digest.
     */
    protected abstract void populateDigest();

    protected void addValidationRule(ValidationRule rule) {
        // The ID is boxed as an Integer key, so equal IDs share one entry. A LinkedHashMap keeps a
        // replaced rule at its original position.
        rules.put(new Integer(rule.getRuleID()), rule);
    }

    /**
     * @param attributes the requested rule attributes
     * @return the rules that apply to any of the attributes, in the order they were added
     */
    public ValidationRule[] getValidationRules(String[] attributes) {
        List result = new ArrayList();
        Iterator it = rules.values().iterator();
        while (it.hasNext()) {
            ValidationRule rule = (ValidationRule) it.next();
            // A rule with null attributes always applies, even when the requested array is empty.
            if (rule.appliesTo(attributes)) {
                result.add(rule);
            }
        }
        // Gives an empty array, never null, when no rule applies.
        return (ValidationRule[]) result.toArray(new ValidationRule[result.size()]);
    }
}
