package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Handles defined variables for execution on the Engine.
 * 
 */

public class VariableServiceImpl implements VariableService {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	private static final LogUtil log =
	    LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String CLASS = "VariableServiceImpl";
	
	// Installation-specific constants and Variables
	private VariableContext constants = null;
	
	// Action-specific constants and Variables
	private Map variableMap = new HashMap();
	
	// Artifact-specific constants and Variables
	private Map artifactMap = new HashMap();
	
	/**
	 * Initializes a Variable Service with an empty set of constants
	 */
	public VariableServiceImpl() {
		this(new Properties());
	}
	
	/**
     * Initializes a Variable Service with constants taken
     * from the specified properties
	 * @param overrides The constants to use
	 */
	public VariableServiceImpl(Properties overrides) {
	    // Every property becomes a constant in the installation context, so later puts cannot
	    // override those names.
	    this(new VariableContextImpl(overrides));
	}
	
	/**
	 * Initializes a Variable Service with a copy of the specified context
	 * @param vc Constants and Variables to copy
	 */
    public VariableServiceImpl(VariableContext vc) {
        // Works on a copy so puts on the installation context do not change the caller's context,
        // though parent and variable objects are shared.
        constants = new VariableContextImpl(vc);
    }

	/**
	 * Get the installation-specific Variables
	 * @return context of the installation specific variables
	 */
	public VariableContext getVariableContext() {
		return constants;
	}
	
	/**
	 * Get the action-specific Variables with no overrides
	 * specified by the user.
	 * @param iuid unit specific constants required
	 * @return IU-specific variables and constants
	 */
	public VariableContext getVariableContext(IUTypeID iuid) {
		return getVariableContext(iuid, null);
	}
    
    /**
     * Get the artifact-specific Variables.
     * @param iuid unit specific constants required
     * @return artifact-specific variables and constants
     */
    public VariableContext getArtifactContext(IUTypeID iuid) {
        VariableContext vc = (VariableContext)artifactMap.get(iuid);
        // if there is none, we must create one.
        if (vc == null) {
        	// A fresh empty context is returned but never stored, so changes to it are lost on the
        	// next call for the same id.
        	vc = new VariableContextImpl();
        }
        return vc;
    }    
	
	/**
	 * Get the action-specific Variables with the overrides
	 * specified by the user.
	 * @param iuid unit specific constants required
	 * @param overrides Set of String arrays to Override parameters
	 * @return IU-specific variables and constants with the user's overrides
	 * applied.
	 */
	public VariableContext getVariableContext(IUTypeID iuid, ParameterOverrides overrides) {
        final String METHOD = " getVariableContext";
        log.traceEntry(CLASS, METHOD, new Object[] {iuid, overrides});
        
        VariableContext vc = (VariableContext)variableMap.get(iuid);	
        // if there is none, we must create one.
        if (vc == null) {
        	// As with artifacts, the created context is not registered in the map.
        	vc = new VariableContextImpl();
        }
 
        // if there are overrides, they should be used to override the defaults
        if (overrides != null) {
            // Overrides are looked up by the root type id, so all units under one root share the
            // same override values.
            Map overrideValues = overrides.getValues(iuid.getRootTypeID());
            vc = applyOverrides(vc, overrideValues); 
        }
        log.traceExit(CLASS, METHOD, vc);
		return vc;
	}
    
    
    
    /**
     * merge the overrides into our variables.  If no overrides map, do nothing.
     * We always create a new context because the original is visible
     * 
     * @param vc Variable context
     * @param overVals overrides
     * @return new variable context with an overriding variable map.
     */
    private VariableContext applyOverrides(VariableContext vc, Map overVals) {
        
        final String METHOD = "applyOverrides";
        log.traceEntry(CLASS, METHOD, new Object [] {vc, overVals});
        
        if (overVals != null) {
            // Overrides go into a copy so the stored context seen by other callers keeps its
            // original values.
            VariableContext copy = new VariableContextImpl(vc);

            Iterator iterator = overVals.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // The lookup includes parent contexts, so an inherited variable can be overridden;
                // the override is then placed in the copy and shadows the parent.
                Variable var = vc.getVariable(key);
                // We cannot override variables that aren't in the original list
                if (var != null) {
                    String val = (String) overVals.get(key);
                    // putConstant bypasses the constant check, so even constants can be replaced
                    // by user overrides.
                    copy.putConstant(new ParameterOverride(var, val));
                    
                } else {
                    log.trace3(CLASS, METHOD, "no variable exists with name " + key);
                }
            }
            vc = copy;
        }
        log.traceExit(CLASS, METHOD, vc);
        return vc;
    }
    
	/**
	 * Add action manager constants
	 * @param iuid IU or AP
	 * @param context of action variables
	 */
	public void addVariableContext(IUTypeID iuid, VariableContext context) {
		variableMap.put(iuid, context);
	}
	
	/**
	 * Add action manager variables together with a parent context
	 * @param iuid IU or AP
	 * @param context of action variables
	 * @param parent parent context used to evaluate the current context.
	 */
	public void addVariableContext(IUTypeID iuid, VariableContext context, VariableContext parent) {
		// The parent is set on the caller's context object itself, so any other holder of that
		// context sees the new parent too.
		context.setParentContext(parent);
	    addVariableContext(iuid, context);
	}    
    
	/**
     * Add the variables for an artifact
     * @param iuid IU or AP
     * @param context of artifact variables
     */
    public void addArtifactContext (IUTypeID iuid, VariableContext context) {
        artifactMap.put(iuid, context);
    }    

	/**
	 * Override parameter variable implementation
	 */
	class ParameterOverride extends ConstantImpl {
	    
	    private final static String CLASS = "ParameterOverride";
		private String value = null;
		
		/**
		 * Copy constructor.
		 * @param v Variable to copy
		 */
		private ParameterOverride(Variable v) {
            super(v);
		}
		
		/**
		 * Create a parameter override.
		 * @param v Base varable to copy (and set its value).
		 * @param newValue - value of the override to use
		 */
		ParameterOverride(Variable v, String newValue) {
            super(v);
            this.value = newValue;            
		}
		
        /**
         * get the value.  The superclass's value is still read, but the
         * override value is what gets returned.
         * 
         * @return value of the variable override
         */
        public String getValue() throws VariableNotDefinedException {
            final String METHOD = "getValue";
            log.traceEntry(CLASS, METHOD, getName());
           
            // The superclass value is still read so that its VariableNotDefinedException, if
            // thrown, propagates even though the override value is what is returned.
            super.getValue();
            log.traceExit(CLASS, METHOD, value);
            return this.value;
        }
	}

}
