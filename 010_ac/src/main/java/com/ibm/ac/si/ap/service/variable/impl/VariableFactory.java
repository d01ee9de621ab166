package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

import org.eclipse.emf.ecore.EObject;

/**
 * Supplies variables of the specific types
 *
 */
public class VariableFactory {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    static final String sccsId = "1 20 1.20 workspace/si/src/com/ibm/ac/si/ap/service/variable/impl/VariableFactory.java, si_services, si_121_10 8/10/05 06:44:24"; //$NON-NLS-1$
    
    private final static String CLASS = "VariableFactory";
    
    private static final LogUtil log =
        LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);          

    
    /**
     * Create a simple variable with the name and value specified.
     * @param name Name of the variable
     * @param value The value of the variable.
     * @return Variable newly created.  
     */
    public static Variable createVariable(String name, String value) { 
        return new BaseVariableImpl(name,value);
    }    

    public static Variable createVariable(EObject eo, SIRuntimeInternal rt) {
        // Delegates with a null IU node, so a query variable built this way has no node to resolve
        // against.
        return createVariable(eo,null, rt);
    }
    
    /**
     * Create a variable from an Eobject.  The object may be a Variable,
     * which means it is a query variable, or a statusVariable, which means
     * it is a Check, AlternativeType or a Requirement.
     * @param eo eo to create.
     * @return  new variable value
     */
    public static Variable createVariable(EObject eo, IUBaseNode iuNode, SIRuntimeInternal rt) {
        Variable newV = null;
        
        
        // Check, AlternativeType and Requirement objects all yield status variables; the test
        // order matters only if an object matches more than one type.
        if ((eo instanceof Check) || 
            (eo instanceof AlternativeType) || 
            (eo instanceof Requirement)) {
            
            
            
            newV = StatusVariableImpl.createVariable(eo, rt);
            
        } else if (eo instanceof com.ibm.namespaces.autonomic.solutioninstall.base.Variable) {
            // Only query variables receive the IU node; status variables are built from the object
            // and runtime alone.
            newV = new QueryVariableImpl((com.ibm.namespaces.autonomic.solutioninstall.base.Variable)eo,iuNode, rt);
        } else {
            // Any other object type, including null, is a programming error and fails with an
            // unchecked exception.
            throw new RuntimeException("Don't know how to make a variable from " + eo);
        }
        return newV;
    }
    
    /**
     * Create a constant from a variable.
     * 
     * @param v variable to copy
     * @param newName name of the new constant
     * 
     * @return Constant new constant
     */
    public static Variable createConstant(Variable v, String newName) {       
        // The constant takes the copied variable under the new name; the original name is not
        // kept.
        return new ConstantImpl(v, newName);
    }   
    
    /**
     * Create a constant.
     * 
     * @param name name of the constant
     * @param value value of the constant
     * 
     * @return Constant new constant
     */
    public static Variable createConstant(String name, String value) {       
        return new ConstantImpl(name, value);
    }       
    
    /**
     * Create a createSelectedFeaturesVariable
     * 
     * @param rootIU root IU
     * @return the new variable
     */
    public static Variable createSelectedFeaturesVariable(RootIU rootIU, SIRuntimeInternal rt) {       
        return new SelectedFeaturesVariable(rootIU, rt);
    }      
    
    /**
     * Create a variable which is going to look up the value
     * for another variable in another node (an IU node or the root)
     * 
     * @param name name to assign the value to
     * @param iuid ID of node to get the value from
     * @param original variable to get the value from
     */
    public static Variable createNodeLookupVariable(String name, IUTypeID iuid, Variable original, SIRuntimeInternal rt) {
        return new NodeLookupVariableImpl(name, iuid, original, rt);
    }

	
}
