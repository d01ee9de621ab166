/*
 * Base exception for variable errors: each constructor that takes a variable name passes the error
 * details to ServiceException and then records that name. The no-argument constructor and the
 * constructor taking parameters but no name leave the name null.
 */
package com.ibm.ac.si.ap.service.variable;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * This exception is the base for all variable related errors
 */
public class VariableException extends ServiceException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Null for exceptions built without a variable name, so callers of getVariableName must allow
     * for null.
     */
    private String variableName;

    public VariableException() {
    }

    public VariableException(Object errClass, String errMethod, String errString, String msgKey, String varName)
    {
        super(errClass, errMethod, errString, msgKey);
        this.variableName = varName;
    }
    
    public VariableException(Object errClass, String errMethod, String errString, String msgKey, String[] parameters, String varName)
    {
        super(errClass, errMethod, errString, msgKey, parameters);
        this.variableName = varName;
    }

    public VariableException(Object errClass, String errMethod, Throwable t, String msgKey, String varName)
    {
        super(errClass, errMethod, t, msgKey);
        this.variableName = varName;
    }
    
    public VariableException(Object errClass, String errMethod, Throwable t, String msgKey, String[] parameters, String varName)
    {
        super(errClass, errMethod, t, msgKey, parameters);
        this.variableName = varName;
    }
    
    /**
     * @return name of variable
     */
    public String getVariableName()
    {
        return this.variableName;
    }

    /**
     * Records no variable name, so getVariableName returns null for exceptions built this way.
     */
    public VariableException(Object errClass, String errMethod, String errString, String msgKey, String[] parameters ) {
        super(errClass, errMethod, errString, msgKey,  parameters);
    }

}
