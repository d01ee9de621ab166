package com.ibm.ac.si.ap.service.variable;

/**
 * This interface represents a defined variable, which contains a name/value!
 */
public interface Variable {
    /**
     * The interface adds no state; each implementation decides how the value is obtained.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Return name.
     * 
     * @return name 
     */
    public abstract String getName();
    
    /**
     * Return value
     * 
     * @return value
     * 
     * @throws VariableNotDefinedException
     */
    public abstract String getValue() throws VariableNotDefinedException;
    

    /**
     * Return whether this variable is persisted in SI private data.
     * 
     */
    public abstract boolean isPersistable();
    
}
