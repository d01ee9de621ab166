package com.ibm.ac.si.ap.service.variable;

import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ParameterOverrides;

/**
 * This interface represents the point of delegation for the creation and storage
 * of variable contexts.  From the interface, you can retrieve a general variable
 * context with getVariableContext() calls, a context specifically describing
 * artifacts in the tree with getArtifactContext(), and a context having tree,
 * action, and parameter override data with getVariableContext() 
 * calls which take arguments.  You may also set variable context for 
 * IUTypeIDs through calls to addVariableContext().
 * 
 * The tree override variable context, if present in a variable impl, would
 * necessitate element resolution, where the variable context created for an
 * action will be attached to that action.
 */
public interface VariableService
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Get global variable context
     * @return
     */
    public abstract VariableContext
        getVariableContext();


    /**
     * Get runtime variable context for given iu, caching results.
     * @param iuid
     * @return
     */
    public abstract VariableContext
        getVariableContext(IUTypeID iuid);


    /**
     * Get runtime variable context applicable to given artifact, caching results.
     * @param iuid IU for whom to build variable context,
     * @return
     */
    public abstract VariableContext
        getArtifactContext(IUTypeID iuid);


    /**
     * Builds a context that also takes the given parameter overrides into account;
     * NodeLookupVariableImpl uses the overrides of the IU's instance tree.
     */
    public abstract VariableContext
        getVariableContext(IUTypeID iuid, ParameterOverrides parameters );


    public abstract void
        addVariableContext(IUTypeID iuid, VariableContext context);


    /**
     * Registers targetContext for target together with the context of the root IU; the relation
     * between the two contexts is left to the implementation.
     */
    public abstract void
        addVariableContext(IUTypeID target, VariableContext targetContext, VariableContext rootIuContext);
    
    /**
     * Add variable context for a specific artifact.
     * 
     * @param iuid
     * @param context
     */
    public abstract void
        addArtifactContext( IUTypeID iuid, VariableContext context );

}
