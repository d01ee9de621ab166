package com.ibm.ac.si.ap.service.variable;

/**
 * This exception class is thrown when an attempted override occurs of a 
 * 'constant' value previously defined for the variable.  That is, for variables
 * with the scope ACTION_SCOPE or IU_SCOPE, when defining variables in a
 * VariableContext the first definition of a variable is constant and cannot
 * be overridden with another definition.
 */
public class ConstantOverrideException extends VariableException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Same arguments as VariableException; only the type differs, so callers can catch an
     * attempted redefinition of a constant separately from other variable errors.
     */
    public ConstantOverrideException(Object errClass, String errMethod, String errCode, String msgKey, String varName) { 
        super( errClass, errMethod, errCode, msgKey, varName ); 
    }
    
    
    public ConstantOverrideException(Object errClass, String errMethod, String errCode, String msgKey, String[] parameters, String varName) { 
        super( errClass, errMethod, errCode, msgKey, parameters, varName); 
    }
    
    
    /**
     * The Throwable forms pass the cause to the base class instead of an error string.
     */
    public ConstantOverrideException(Object errClass, String errMethod, Throwable th, String msgKey, String varName) { 
        super(errClass, errMethod, th, msgKey, varName); 
    }
    
    
    public ConstantOverrideException(Object errClass, String errMethod, Throwable th, String msgKey, String[] parameters, String varName) { 
        super(errClass, errMethod, th, msgKey, parameters, varName); 
    }
}
