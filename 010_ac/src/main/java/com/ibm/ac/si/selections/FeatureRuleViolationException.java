/*
 * Checked exception that carries a FeatureRuleViolationList along with the error class, method,
 * message, key and parameters passed to SIException.
 */
package com.ibm.ac.si.selections;

import com.ibm.ac.si.nls.SIException;

public class FeatureRuleViolationException extends SIException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
    
    /**
     * Stored as given, not copied, and may be null; the getter returns this same reference.
     */
    private FeatureRuleViolationList violations;

    /**
     * @param errClass
     * @param errMethod
     * @param message
     * @param key
     * @param params
     * @param violations
     */
    public FeatureRuleViolationException(
        Object errClass, 
        String errMethod, 
        String message, 
        String key, 
        String[] params,
        FeatureRuleViolationList violations)
    {
        super(errClass, errMethod, message, key, params);
        this.violations = violations;
    }
    
    public FeatureRuleViolationList getFeatureRuleViolationList()
    {
        return violations;
    }    
}
