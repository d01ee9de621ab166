/*
 * Variable that redoes its lookup on every getValue call and keeps the variable it finds as
 * override, while original stays the variable given at construction. Persistence is reported only
 * after a lookup has found a variable, and then follows original, not override.
 */
package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

/**
 * A variable whose value is looked up by name in the variable context of its
 * IU, built with the parameter overrides of the IU's instance tree.
 */
class 
    NodeLookupVariableImpl
implements
    DescriptorVariable
{
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    static final String sccsId = "1 15 1.15 workspace/si/src/com/ibm/ac/si/ap/service/variable/impl/NodeLookupVariableImpl.java, si_services, si_121_10 8/10/05 06:44:17"; 

    private static final String CLASS = "NodeLookupVariableImpl";    
    
    @SuppressWarnings("unchecked")
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    
    private String name;
    private IUTypeID iuid;
    
    /**
     * override stays null until getValue runs and is replaced on each call.
     */
    private Variable override;
    private Variable original;
    
    private SIRuntimeInternal runtime;
    
    /**
     * getValue reads runtime, which only the four-argument constructor sets.
     */
    NodeLookupVariableImpl(String name, IUTypeID iuid, Variable original) {
        this.name = name; this.iuid = iuid; this.original = original;
    }
    
    NodeLookupVariableImpl(String name, IUTypeID iuid, Variable original, SIRuntimeInternal rt) {
        this.name = name; this.iuid = iuid; this.original = original;
        runtime = rt;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.Variable#getName()
     */
    public String getName() { return this.name; }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.Variable#getValue()
     */
    public String getValue() throws VariableNotDefinedException { 
        final String METHOD = "getValue"; 
        log.traceEntry(CLASS, METHOD, name);
        
        String value = null;
        
        VariableService varServ = AbstractHostsUtil.getVariableService();
        
        IUProcessor iuproc = runtime.getIUProcessor();
        // The tree comes from the root type of iuid, so the overrides used are those of the root's
        // tree.
        IUInstanceTree tree = iuproc.getTree( iuid.getRootTypeID() );
        ParameterOverrides po = tree.getParameterOverrides();
        
        VariableContext ctx = varServ.getVariableContext( iuid, po );
        
        // If the name is not declared, the exception is only traced and value stays null, so null
        // is returned.
        try {
            value = ctx.evaluateVariable( name );
        } catch(VariableNotDeclaredException e) { 
            log.trace3(CLASS, METHOD, "Shouldn't occur: referenced var checked at creation time");
        }
        
        // Set after evaluation whether or not it succeeded; isPersistable depends on it.
        override = ctx.getVariable( name );
        
        log.traceExit( CLASS, METHOD, value );
        
        return value; 
    }
    
    /**
     * Shows original rather than override or value, so printing triggers no lookup.
     */
    public String toString() { 
        return CLASS + "[" + name + "," + iuid + "," + original + "]";
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.Variable#isPersistable()
     */
    public boolean isPersistable() {
        // Before any getValue call this is false even when original is persistable; after a lookup
        // finds a variable, it is false without an original and otherwise original's answer.
        return override == null ? false : original == null ? false : original.isPersistable();
    }

}
