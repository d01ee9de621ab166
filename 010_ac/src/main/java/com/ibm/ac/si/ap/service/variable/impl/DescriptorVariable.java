package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;

/**
 * A variable whose value comes from the deployment descriptor: a query, a check, a requirement,
 * an alternative, the selected features, or a variable of another unit.
 */
public interface DescriptorVariable extends Variable {
    /**
     * Interface fields are implicitly public, so this constant is public.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
