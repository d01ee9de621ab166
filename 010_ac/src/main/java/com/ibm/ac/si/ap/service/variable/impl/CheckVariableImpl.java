/*
 * Variable named by a check's id whose value is the status of that check's result. The result is
 * computed on first getResult, cached in the field and reused, and setResult can supply it
 * beforehand.
 */
package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.checker.CheckData;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;

class
    CheckVariableImpl
extends
    StatusVariableImpl
{
    Check check = null;
    CheckResult result = null;
    
    SIRuntimeInternal runtime = null;
    
    public
        CheckVariableImpl(Check c, SIRuntimeInternal rt)
    {
        check = c; runtime = rt;
    }
    
    public
        String getName()
    {
        return check.getCheckId();
    }
    
    public
        String getValue()
    {
        // This local shadows the field, but getResult stores into the field, so repeated getValue
        // calls reuse one CheckResult.
        CheckResult result = (CheckResult)getResult();
        
        // Concatenating with an empty string converts the status to text whatever its type.
        return "" + result.getStatus();
    }
    
    public
        String toString()
    {
        // Reads the field directly, so printing never runs the check.
        return  getName() + ": " + (result == null ? check.toString() : result.toString());
    }
    
    public
        Object getResult()
    {
        if(result == null) {
            // The check runs with the runtime given at construction.
            CheckData data = new CheckData();
            data.setRuntime(runtime);
            
            result = CheckResult.getInstance(check, true, data);
        }
        
        return result;
    }
    
    public
        void setResult(Object result)
    {
        // Anything that is not a CheckResult fails the cast here.
        this.result = (CheckResult)result;
    }
    
    public
        boolean hasResult()
    {
        return result != null;
    }
}
