package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.ConstantOverrideException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Base class for a runtime context that holds the declared and referenced variables.
 * Provides access to the defined variable values
 *
 */
public class VariableContextImpl  implements VariableContext  {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    static final String sccsId = "1 33 1.33 workspace/si/src/com/ibm/ac/si/ap/service/variable/impl/VariableContextImpl.java, si_services, si_121_10 9/20/05 15:21:28"; //$NON-NLS-1$
    
    private final static String CLASSNAME = "VariableContextImpl"; //$NON-NLS-1$

    private static final LogUtil log = 
        LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);    
    
    /** The delimiters used by the evaluate method to swap variable names
     *  with values */
    private static final String VARIABLE_REPLACE_START = "$("; //$NON-NLS-1$
    private static final String VARIABLE_REPLACE_END = ")"; //$NON-NLS-1$

    /** Vars held, keyed */
    private Map vars = new HashMap();

    /** The parent, if any */
    private VariableContextImpl parent = null;


    /**
     * Construct a new empty context
     */
    public VariableContextImpl() {}


    /**
     * Construct a new context from an existing properties set.
     * @param p properties from which to copy the variable values      
     */
    public VariableContextImpl(Properties p) {
        final String METHOD = "VariableContextImpl(Properties)";
        log.traceEntry(CLASSNAME, METHOD, p);
        // Every property becomes a ConstantImpl, so putVariable will refuse to overwrite any of
        // these names later.
        Iterator keys = p.keySet().iterator();
        while (keys.hasNext()) {
            String name = keys.next().toString();
            vars.put(name, VariableFactory.createConstant(name, p.getProperty(name)));
        }
        log.traceExit(CLASSNAME, METHOD);
    }    
    
    
    public VariableContextImpl(VariableContext source) {
        final String METHOD = "VariableContextImpl(VariableContext)";
        log.traceEntry(CLASSNAME, METHOD, source);
        // Copies the source map rather than sharing it, so later puts on this context leave the
        // source unchanged; the variables themselves are shared, and the cast fails for any other
        // VariableContext type.
        vars.putAll(((VariableContextImpl) source).vars);
        // The parent is shared, not copied, so lookups that fall through still see later changes
        // made to the parent.
        parent = ((VariableContextImpl) source).parent;
        log.traceExit(CLASSNAME, METHOD);        
    }


    // Methods for manipulating the context
    
    /**
     * Adds a new variable to the current context.  If the new variable
     * is not declared already, it will be declared.
     *
     * @param v - Variable to be stored into the context
     * 
     * @throws ConstantOverrideException - Constants cannot be overridden
     * @throws VariableNotDefinedException - The variable passed was NULL
     */
    public void putVariable(Variable v) throws ConstantOverrideException, VariableNotDefinedException {
        final String METHOD = "putVariable";
        log.traceEntry(CLASSNAME, METHOD, v);

        
        if (v == null) {
            throw new VariableNotDefinedException(CLASSNAME, METHOD, 
                    "Variable passed to add into current context is null", //$NON-NLS-1$
                    "nullVariableAddToCurrentContext", //$NON-NLS-1$
                    "(NULL Variable"); //$NON-NLS-1$
        }
        
        String varName = v.getName();
        // Looks through the parent chain too, so a constant declared in any ancestor blocks an
        // override here, not just one in this map.
        Object existing = getVariable(varName);
        
        if (existing instanceof ConstantImpl) {
            throw new ConstantOverrideException(CLASSNAME, METHOD, 
                    "Invalid to override value of the Constant: " + varName, //$NON-NLS-1$
                    "constantOverrideError", //$NON-NLS-1$                                    
                    new String[] { varName }, varName);
        }
 
        // Only this context's map is written; a same-named variable in a parent is shadowed, not
        // replaced.
        vars.put(varName, v);
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Puts a variable of a given name with the specified value
     *
     * @param varName - Name of the variable to declare
     * @param value - Value of the variable to declare
     * 
     * @throws ConstantOverrideException - Constants cannot be overridden
     * @throws VariableNotDefinedException - The value passed was NULL
     */
    public void putValue (String varName, String value) throws ConstantOverrideException, VariableNotDefinedException {
        final String METHOD = "putValue"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, varName, value);

        if (value == null) {
            throw new VariableNotDefinedException(CLASSNAME, METHOD, 
                    "Value is null. Variable: " + varName, //$NON-NLS-1$
                    "variable_not_defined", //$NON-NLS-1$                                   
                    new String[] { varName }, varName);
        }
 
        putVariable(VariableFactory.createVariable(varName, value));
        log.traceExit(CLASSNAME, METHOD);
    }
    
    
    /**
     * Changes the value of a variable the context (or a parent) has declared.
     *
     * @throws VariableNotDeclaredException - the variable is not declared
     * @throws ConstantOverrideException - the variable is a constant
     * @throws VariableNotDefinedException - the value is null
     */
    public void changeValue(String varName, String value) throws VariableNotDeclaredException, VariableNotDefinedException, ConstantOverrideException {
        final String METHOD = "changeValue"; //$NON-NLS-1$
        if (getVariable(varName) == null) {
            throw new VariableNotDeclaredException(CLASSNAME, METHOD, 
                    "Value not changed, variable not declared: " + varName, //$NON-NLS-1$
                    "variable_not_declared", //$NON-NLS-1$                                    
                    new String[] { varName }, varName);
        }
        putValue(varName, value);
    }

    /**
     * Puts a constant in the current context
     *
     * @param In - var - constant that should be stored into the context. If the
     *                new variable has not been declared already, it will be declared.
     */
    public void putConstant(Variable var) {
        final String METHOD = "putConstant(Variable)"; //$NON-NLS-1$
        log.traceEntry3(CLASSNAME, METHOD, var);
        if (var != null) {
            // Skips the constant check on purpose of the signature: an existing constant or
            // variable of the same name is replaced without error.
            vars.put(var.getName(), var);
        }
        log.traceExit3(CLASSNAME, METHOD);
    }

    /**
     * Puts a constant in the current context
     *
     * @param In - varName - constant that should be stored into the context. If the
     *                new variable has not been declared already, it will be declared.
     */
    public void putConstant(String varName, String value) {
        final String METHOD = "putConstant(String,String)"; //$NON-NLS-1$
        log.traceEntry3(CLASSNAME, METHOD, varName, value);
        // A null value is silently ignored here, unlike putValue which throws.
        if (value != null) {
            putConstant(VariableFactory.createConstant(varName,value));
        }
        log.traceExit3(CLASSNAME, METHOD);
    }

    
    /**
     * Get a value of a variable.
     * 
     * @param varName The name of the variable whose value should be returned
     * 
     * @return The value of the variable specified
     * @throws VariableNotDeclaredException if the variable is not found
     * @throws VariableNotDefinedException if the variable has no value
     */
    public String getValue(String varName) throws VariableNotDeclaredException, VariableNotDefinedException {
    	final String METHOD = "getValue"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, varName);

        Variable v = getVariable(varName);
        if (v == null) {
            // Only reached when the map holds the name with a null entry; a null entry in a parent
            // is reported as not declared.
            if (vars.keySet().contains(varName)) {
                throw new VariableNotDefinedException(CLASSNAME, METHOD, 
                        "Value not retrieved, variable value is null. Variable: " + varName, //$NON-NLS-1$
                        "variable_not_defined", //$NON-NLS-1$                                    
                        new String[] { varName }, varName);
            } else {
                throw new VariableNotDeclaredException(CLASSNAME, METHOD, 
                        "Value not retrieved, variable not declared: " + varName, //$NON-NLS-1$
                        "variable_not_declared", //$NON-NLS-1$                                    
                        new String[] { varName }, varName);
            }
        }

        String value = v.getValue();

        // A declared variable whose own value is unset is treated the same as a null entry.
        if (value == null) {
            throw new VariableNotDefinedException(CLASSNAME, METHOD, 
                    "Value not retrieved, variable value is not assigned. Variable: " + varName, //$NON-NLS-1$
                    "variable_not_defined", //$NON-NLS-1$                                    
                    new String[] { varName }, varName);
        }        
        
        log.traceExit(CLASSNAME, METHOD, value);
        return value;
    }    
    
    
    /**
     * Sets the parent context of this context
     *
     * @param parentContext The parent of this context
     */
    public void setParentContext(VariableContext parentContext) {
        // The cast ties parent chains to this class; another VariableContext implementation fails
        // with ClassCastException.
        parent = (VariableContextImpl) parentContext;
    }
  
    /**
     * Evaluates a variable expression and returns a string.  Methods that
     * interact with the user always use this method to evaluate the
     * values from variables.
     * <p>
     * Variable references are enclosed in "$(" and ")".  For example,
     * a variable named "SI_INSTALLABLE_UNIT" would be references as
     * "$(SI_INSTALLABLE_UNIT)"
     * <p>
     * @param varExpr Given Expression
     * @return evaluated string or the original string if it has not been evaluated
     * 
     * @throws VariableNotDeclaredException if a referenced variable was never declared
     * @throws VariableNotDefinedException if a referenced variable has no value
     */
    public String evaluate(String varExpr) throws VariableNotDeclaredException, VariableNotDefinedException {
        final String METHOD = "evaluate"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, varExpr);
        String value = evaluateRecursive(varExpr);

        log.trace2(CLASSNAME, METHOD, "Variable expression " + varExpr //$NON-NLS-1$
                + " evaluated to \"" + value + "\""); //$NON-NLS-1$ //$NON-NLS-2$

        log.traceExit(CLASSNAME, METHOD, varExpr);
        return value;
    }

    /** Call ourself recursively to fully resolve any variables in the expr */
    private String evaluateRecursive(String varExpr) throws VariableNotDeclaredException, VariableNotDefinedException {
        return evaluateRecursive(varExpr, new ArrayList());
    }

    /** Resolves varExpr; active holds {name, length of text after the replaced value} for replacements still being expanded */
    private String evaluateRecursive(String varExpr, List active) throws VariableNotDeclaredException, VariableNotDefinedException {
        final String METHOD = "evaluateRecursive"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, varExpr);

        if (varExpr != null) {
		    String save = varExpr;
		    
		    // Only the first "$(" is handled per pass; e.g. "$(A)/$(B)" with A=x becomes "x/$(B)"
		    // and the recursive call then resolves B.
		    int idx = varExpr.indexOf(VARIABLE_REPLACE_START);
		    if (idx>=0) {
		    	// The first ")" after "$(" ends the name, so "$(a$(b))" looks up the name "a$(b"
		    	// rather than resolving the inner reference first.
		    	int endIdx = varExpr.indexOf(VARIABLE_REPLACE_END,idx);
		    	if (endIdx>=0) {
		    		endIdx+=VARIABLE_REPLACE_END.length();
		    		String name = varExpr.substring(idx+VARIABLE_REPLACE_START.length(),endIdx-VARIABLE_REPLACE_END.length());
		    		// Drop replacements that end at or before this reference; the rest contain it.
		    		while (!active.isEmpty() && idx >= varExpr.length() - ((Integer)((Object[])active.get(active.size()-1))[1]).intValue()) {
		    			active.remove(active.size()-1);
		    		}
		    		for (int i = 0; i < active.size(); i++) {
		    			if (name.equals(((Object[])active.get(i))[0])) {
		    				throw new VariableNotDefinedException(CLASSNAME, METHOD,
		    						"Value not retrieved, variable value refers to itself. Variable: " + name, //$NON-NLS-1$
		    						"variable_not_defined", //$NON-NLS-1$
		    						new String[] { name }, name);
		    			}
		    		}
		    		active.add(new Object[] { name, new Integer(varExpr.length() - endIdx) });
		    		String value = getValue(name);
		    		StringBuffer sb = new StringBuffer(varExpr);
		    		// The replacement value is itself re-scanned on the next pass, so values may
		    		// contain further references.
		    		sb.replace(idx,endIdx,value);
		    		varExpr = sb.toString();
		    	}
		    }
		    
		    // If a reference was replaced, evaluate the result again.
            if (!varExpr.equals(save)) {
                varExpr = evaluateRecursive(varExpr, active);
            }
        }

        log.traceExit(CLASSNAME, METHOD, varExpr);
        return varExpr;
    }

    /**
     * Prints variable name, value pairs.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return vars.toString();
    }

    /**
     * Get a Variable reference.
     * 
     * @param varName The name of the variable to return
     * 
     * @return the variable or null if there was no variable declared
     * in this context or a parent context.
     */
    public Variable getVariable(String varName) {
        Variable v = (Variable) vars.get(varName);
        if (v == null && parent != null) {
            v = parent.getVariable(varName);
        }
        return v;
    }

    
    /**
     * Return all the variables associated with this context.
     * <br>
     * The return is a collection of Constant objects
     * @param includeAll If true, variables that are not persistable are included too.
     * @return A collection of Constant objects representing the variable names and
     * values used.  May be empty.
     */
    public List getVariables(boolean includeAll) {
        final String METHOD = "getVariables"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, Boolean.valueOf(includeAll));
        
        List allVars = new ArrayList();
        Set allVarNames = new HashSet();

        { // Get the current variables    
	        Iterator iterator =  vars.values().iterator();
	        while (iterator.hasNext()) {
	        	Variable v = (Variable) iterator.next();
	        	// Non-persistable variables are left out unless includeAll is set; the parent
	        	// applies the same filter in its own call.
	        	if (!includeAll && !v.isPersistable()) {
	        		continue;
	        	}
	        	try {
		        	String name = v.getName();
		        	// Each entry is fully evaluated, so the result holds resolved constants rather
		        	// than the live variables.
		        	String value = evaluateVariable(name);
		        	allVars.add(VariableFactory.createConstant(name,value));
		        	allVarNames.add(name);
	        	} catch (VariableException e){
	        		// variables that cannot be evaluated are skipped
	        	}
	        }
        }
        
        if (parent!=null){
        	List parentVars = parent.getVariables(includeAll);
         	Iterator parentIterator =  parentVars.iterator();
        	while (parentIterator.hasNext()) {
        		Variable v = (Variable) parentIterator.next();
        		String name = v.getName();
        		// Names from this context are added first, so a child value hides the parent's
        		// value of the same name; names skipped because evaluation failed here may still
        		// come in from the parent.
        		if (allVarNames.add(name)) {
        			// Was not already present, so add to main list.
        			allVars.add(v);
        		}
        	}
        };

        log.traceExit(CLASSNAME, METHOD, allVars);
        return allVars;
    }    
    
    /**
     * Create a new variable context with the variables evaluated (if possible).
     * Variables that cannot be evaluated will be omitted from the new singular context.
     * @return A new context.
     */
    public VariableContext evaluateAll() {
        final String METHOD = "evaluateAll"; //$NON-NLS-1$
        
        VariableContextImpl newContext = new VariableContextImpl();
        // Only this context's own map is walked; variables inherited from the parent are not
        // copied, and the new context has no parent.
        Iterator i = vars.values().iterator();
        while (i.hasNext()) {
            Variable var = (Variable)i.next();
            try {
                String name = var.getName();
                // Evaluation still consults the parent chain, so values that refer to parent
                // variables resolve before being frozen as constants.
                String value = evaluateVariable(name);
                newContext.putConstant(name,value);
                
            } catch (VariableException e) {
                // if we can't evaluate it, then we skip it.
                log.trace1(CLASSNAME, METHOD, "Skipping bad variable. Exception = " + e); // $NON-NLS-1$
            }
        }
        return newContext;
    }

    /**
     * Evaluate a single variable
     * @throws VariableNotDefinedException 
     * @throws VariableNotDeclaredException 
     */
    public String evaluateVariable(String name) throws VariableNotDeclaredException, VariableNotDefinedException {
        // Goes through the same "$(...)" syntax, so a name containing ")" is cut at that
        // character.
        return evaluate( "$(" + name + ")"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
