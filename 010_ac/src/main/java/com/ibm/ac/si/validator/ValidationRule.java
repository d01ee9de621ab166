package com.ibm.ac.si.validator;

import java.util.Properties;

/**
 * A validation rule held by a rule digest: its ID, which the validator maps to the check it runs,
 * its properties, and the rule attributes ("Error", "Warning", "Best_Practice",
 * "Release_Restriction", "Cross_Package") it is requested under.
 */
public class ValidationRule {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private int ruleID;
    private Properties properties;
    private String[] attributes;

    /**
     * @param ruleID the rule ID
     * @param properties the rule's properties
     * @param attributes the attributes the rule is requested under; null for a rule that always
     *        applies
     */
    public ValidationRule(int ruleID, Properties properties, String[] attributes) {
        this.ruleID = ruleID;
        this.properties = properties;
        this.attributes = attributes;
    }

    public int getRuleID() {
        return ruleID;
    }

    public Properties getProperties() {
        return properties;
    }

    /**
     * @return true if the rule applies when any of the given attributes is requested
     */
    boolean appliesTo(String[] requested) {
        // Null attributes apply to every request. An empty array applies to none.
        if (attributes == null) {
            return true;
        }
        for (int i = 0; i < attributes.length; i++) {
            // When attributes is non-null, requested must not be null, or a NullPointerException
            // is thrown. Matching is exact and case-sensitive, so "error" does not match "Error".
            for (int j = 0; j < requested.length; j++) {
                if (attributes[i].equals(requested[j])) {
                    return true;
                }
            }
        }
        return false;
    }

    public String toString() {
        return "ValidationRule[" + ruleID + "]";
    }
}
