/*
 * Holds a name and value fixed at construction and returns them unchanged; getValue only wraps
 * returning the stored value with entry and exit tracing.
 */
package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.util.LogUtil;

/**
 * This class represents the base variable, constructed from (set to)
 * a "name"="VALUE" combination.
 */
public class
    BaseVariableImpl
    implements Variable
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASS = "BaseVariableImpl";    
    
    @SuppressWarnings("unchecked")
    private static final LogUtil log = LogUtil.getDefaultInstance( LogUtil.ACTION_LOGGER_ID );
    
    private String name = null;
    private String value = null;
    
    /**
     * Being private, this leaves the package-private two-argument constructor as the only way for
     * the same package to create instances.
     */
    private BaseVariableImpl() { }
    
    BaseVariableImpl(String name, String value) {
        this.name = name;
        this.value = value;
    }
    
    public String getName() { return this.name; }
    
    public String getValue() { 
        final String METHOD = "getValue"; 
        log.traceEntry(CLASS, METHOD, name);
        log.traceExit(CLASS, METHOD, value);
        
        return this.value; 
    }
    
    public String toString() { return getName() + ": " + value; }
    
    /**
     * A null value makes the variable not persistable; any non-null value, even an empty string,
     * makes it persistable.
     */
    public boolean isPersistable() { return value != null ? true : false; }
}
