package com.ibm.ac.si.ap.service.variable;

/**
 * This exception class is to be thrown when a variable is either not provided
 * in a variable context for which to perform an evaluation or when a variable
 * string, indicated by VARNAME=VALUE, is passed but for which the VALUE
 * cannot be evaluated, via a method call to VariableImpl.getValue() call.
 */
public class VariableNotDefinedException extends VariableException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Thrown from Variable.getValue() when a value cannot be produced, as distinct from a name
     * that was never declared.
     */
    public VariableNotDefinedException(Object errClass, String errMethod, String errString, String msgKey, String varName) { 
        super(errClass, errMethod, errString, msgKey, varName); 
    }
    
    
    public VariableNotDefinedException(Object errClass, String errMethod, String errString, String msgKey, String[] parameters, String varName) { 
        super(errClass, errMethod, errString, msgKey, parameters, varName); 
    }
    
    
    public VariableNotDefinedException(Object errClass, String errMethod, Throwable t, String msgKey, String varName) { 
        super(errClass, errMethod, t, msgKey, varName); 
    }
    
    
    public VariableNotDefinedException(Object errClass, String errMethod, Throwable t, String msgKey, String[] parameters, String varName) { 
        super(errClass, errMethod, t, msgKey, parameters, varName);
    }
}
