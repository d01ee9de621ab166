package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDReference;

/**
 * This class is used as an object return value for obtaining overridable parameters.
 */
public class SIOverridableParameter extends SIParameter {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

    private String expandedValue;

    /**
     * @param iReference
     * @param name
     * @param defValue
     * @param expValue
     * @param di
     */
    public SIOverridableParameter(IUDDReference iReference, String name, String defValue, String expValue,
            SIDisplayElement di) {
        super(iReference, name, defValue, di);
        // The expanded value is held apart from the default value given to the superclass, so
        // callers can read both.
        expandedValue = expValue;
    }

    /**
     * @return the expanded value.
     */
    public String getExpandedValue() {
        return expandedValue;
    }
}
