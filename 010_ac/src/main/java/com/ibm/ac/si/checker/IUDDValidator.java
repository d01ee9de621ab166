/*
 * Checks an IUDD for conditioned IUs whose single-target IU has no resolvable target reference,
 * and reports each one as an error. validate creates a new IUDDValidationResults and passes it to
 * validateSingleTargetIUs. That method walks every ConditionedIU found beneath the root IU,
 * resolves its target through CheckerUtil, and adds an error with the IU's name when the target
 * resolves to null. No warnings are produced, and the only state shared between the two methods is
 * the results object.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.checker.util.CheckerUtil;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.List;

public class IUDDValidator
{
    //====================================================================
    //  Constant Declarations
    //====================================================================

    /** Used to set the classname for string log messages. */
    private static final String CLASSNAME = "com.ibm.ac.si.checker.IUDDValidator";

    private static final LogUtil log = LogUtil.getDefaultInstance ("DC");


    //====================================================================
    //  Method Declarations
    //====================================================================

    /**
     * Validates the structure of a root-level IU within an IUDD.
     * @param iudd  The IUDD to be validated.
     * @return The <code>IUDDValidationResults</code> object containing the results of the validation test.
     */
    public static IUDDValidationResults validate (IUDeploymentDescriptor iudd)
    {
        log.traceEntry (CLASSNAME, "validate", iudd);
        
        // A fresh results object on each call, so errors never carry over from one validation to
        // the next.
        IUDDValidationResults results = new IUDDValidationResults ();
        
        // Validate the subordinate components
        validateSingleTargetIUs (iudd, results);
        
        log.traceExit (CLASSNAME, "validate", results);
        return (results);
    }
    
    private static void validateSingleTargetIUs (IUDeploymentDescriptor iudd, IUDDValidationResults results)
    {
        log.traceEntry (CLASSNAME, "validateSingleTargetIUs", iudd, results);
        
        // The search names the element class by its fully qualified name, and each element is cast
        // to ConditionedIU below, so the two must name the same type.
        List list = EMFUtil.findEObjects
            (iudd.getRootIU (), "com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU");
        for (int ii = 0;  ii < list.size ();  ii++)
        {
            ConditionedIU conditionedIU = (ConditionedIU) list.get (ii);
            // Resolved once before branching, because the SIU and CIU branches both test the same
            // reference.
            String targetRef = CheckerUtil.resolveConditionedIUTarget (conditionedIU);
            // The SIU is tested first, so a ConditionedIU holding both reports only the SIU name;
            // one holding neither is skipped whatever its target.
            if (conditionedIU.getSIU () != null)
            {
                if (targetRef == null)
                {
                    // Concatenating with "" turns a null IU name into the text "null" rather than
                    // a null parameter; for example, an IU named "db" with no target yields vals
                    // {"db"}.
                    results.addError ("SingleTargetIUMissingTargetRef", new String[] { "" + ((InstallableUnit) conditionedIU.getSIU ()).getIUName () });
                }
            }
            else
            if (conditionedIU.getCIU () != null)
            {
                if (targetRef == null)
                {
                    results.addError ("SingleTargetIUMissingTargetRef", new String[] { "" + ((InstallableUnit) conditionedIU.getCIU ()).getIUName () });
                }
            }
        }
        
        log.traceExit (CLASSNAME, "validateSingleTargetIUs");
    }

}
