package com.ibm.ac.si.ap.service.variable;

/**
 * This exception class is to be thrown when a variable is either not provided
 * in a variable context for which to perform an evaluation.  Variable names 
 * are string representations of objects, expected to be comprised, in pdi-fu, 
 * of name=value, with optional scope.  When declared in a variable context's
 * data, this means that the variable impl is comprised of a name, val, and 
 * optionally a scope, this is achieved by constructing a VariableImpl.  
 * 
 * This is the primary distinction between this exception and the 
 * VariableNotDefinedException, where the latter is thrown when a name is passed
 * but the VariableImpl cannot be built from the encoded definition.
 */
public class VariableNotDeclaredException extends VariableException {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * This private field shadows VariableException.variableName but is never assigned here, so it
     * is always null; getVariableName() reads the inherited field.
     */
    private String variableName;

    
    /**
     * Each constructor forwards everything to VariableException, which stores varName in its own
     * field.
     */
    public VariableNotDeclaredException(Object errClass, String errMethod, String errString, String msgKey, String varName) { 
        super(errClass, errMethod, errString, msgKey, varName); 
    }
    
    
    public VariableNotDeclaredException(Object errClass, String errMethod, String errString, String msgKey, String[] parameters, String varName) { 
        super(errClass, errMethod, errString, msgKey, parameters, varName); 
    }
    
    
    public VariableNotDeclaredException(Object errClass, String errMethod, Throwable t, String msgKey, String varName) { 
        super(errClass, errMethod, t, msgKey, varName);
    }

    
    public VariableNotDeclaredException(Object errClass, String errMethod, Throwable t, String msgKey, String[] parameters, String varName) { 
        super(errClass, errMethod, t, msgKey, parameters, varName);
    }
   
}
