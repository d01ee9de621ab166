package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.LogUtil;

/**
 * This class represents a constant variable and ensures that locally set 
 * values are not overwritten.  This implementation is a delegator to an instance
 * of the BaseVariableImpl and prevents overwrites to and does not permit
 * lookups of the variable value from higher-scoped variable contexts.
 * 
 * The following sequence will result in a ConstantOverrideException.
 * 
 *  1) addVariable( AdaptationVariable.GLOBAL_SCOPE, A=a );
 *  2) addVariable( AdaptationVariable.IU_SCOPE, A=anotherA );
 * 
 * In contrast, the following sequence of calls is permitted:
 * 
 *  1) addVariable( AdaptationVariable.GLOBAL_SCOPE, A=a );
 *  2) addVariable( AdaptationVariable.IU_SCOPE, B=b );
 * 
 * Related, the following call sequence permits lookups that do not use 
 * scoped get, such that:
 * 
 *  1) addVariable( AdaptationVariable.GLOBAL_SCOPE, A=a );
 *  2) addVariable( AdaptationVariable.IU_SCOPE, B=b );
 *  3) get( B ) -> b
 *     get( A ) -> a
 */
public class ConstantImpl implements Variable
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASS = "ConstantImpl";    
    
    @SuppressWarnings("unchecked")
    private static final LogUtil log = LogUtil.getDefaultInstance( LogUtil.ACTION_LOGGER_ID );
    
    private String      name        = null;
    private Variable    wrappedVar  = null;

    /**
     * Blocks creating a constant with no wrapped variable.
     */
    private ConstantImpl() { }
    
    /**
     * Keeps the wrapped variable's name; v must not be null because getName() is called on it.
     */
    ConstantImpl(Variable v) {
        this(v, v.getName());
    } 
    
    /**
     * Lets a constant expose the wrapped value under a different name than the wrapped variable
     * has.
     */
    ConstantImpl(Variable v, String newName) {
        this.name = newName; this.wrappedVar = v;
    }
    
    ConstantImpl(String name, String value) {
        // The variable comes from the factory, and its own name is repeated as the constant's
        // name.
        this( VariableFactory.createVariable( name, value ), name );
    }
    
    public String getName() { return this.name; }

    public String getValue() throws VariableNotDefinedException { 
        final String METHOD = "getValue"; 
        log.traceEntry(CLASS, METHOD, this.name);
        // The value is always read from the wrapped variable, never cached, so any exception from
        // it reaches the caller.
        String value = wrappedVar.getValue();
        log.traceExit(CLASS, METHOD, value);
        
        return value; 
    }
    
    public String toString() { return getName() + ": " + wrappedVar; }
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.Variable#isPersistable()
     */
    public boolean isPersistable() {
        // Persistability follows the wrapped variable.
        return wrappedVar.isPersistable();
    }
}
