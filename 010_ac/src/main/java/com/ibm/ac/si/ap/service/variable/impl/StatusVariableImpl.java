package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

import org.eclipse.emf.ecore.EObject;

/**
 * Implementation for verification variables.
 */
public abstract class StatusVariableImpl implements DescriptorVariable {
    static final String COPYRIGHT_NOTICE   = "(C)Copyright IBM Corp. 2003, 2005";
    private static final String CLASS = "StatusVariableImpl";
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    
    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.Variable#getName()
     */
    public abstract String getName();

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.Variable#getValue()
     */
    public abstract String getValue();


    /**
     * Returns the intermediate Object result.
     * @return
     */
    public abstract Object getResult();

    /**
     * Sets the intermediate Object result.
     * @param result the result to set 
     */
    public abstract void setResult(Object result);

    /**
     * Checks whether this variable holds any result object.
     * @return
     */
    public abstract boolean hasResult();

    /**
     * Checks whether the variable has a result and thus can be persisted.
     * @see com.ibm.ac.si.ap.service.variable.impl.DescriptorVariable#isPersistable()
     */
    public boolean isPersistable() {
        // only persist if the result has been set 
        return hasResult();
    }

    /**
     * Helper method to instantiate the correct variable.
     * @param eo
     * @return
     */
    public static Variable createVariable(EObject eo, SIRuntimeInternal rt) {
        // Maps the EObject type to its variable class. Any other type gives null, so callers must
        // handle a null result.
        Variable newV = null;
        if (eo instanceof Check) {
            newV = new CheckVariableImpl((Check)eo, rt);
        } else if (eo instanceof AlternativeType) {
            newV = new AlternativeVariableImpl((AlternativeType)eo, rt);
        } else if (eo instanceof Requirement) {
            newV = new RequirementVariableImpl((Requirement)eo, rt);
        }
        return newV;
    }

    
}
