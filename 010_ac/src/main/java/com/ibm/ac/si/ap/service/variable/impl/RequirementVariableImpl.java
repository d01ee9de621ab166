/*
 * Presents a Requirement as a variable named after it, whose value is the status of a
 * RequirementResult built lazily from the runtime and cached; setResult can supply or replace that
 * result, and hasResult reports whether one is held.
 */
package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.checker.CheckData;
import com.ibm.ac.si.checker.RequirementResult;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

/**
 * This class is a wrapper for a Requirement class, and adds in a unique variable name
 * 
 */
class RequirementVariableImpl extends StatusVariableImpl
{
	
	Requirement req = null;
	SIRuntimeInternal runtime = null;
	RequirementResult result = null;
	
	public RequirementVariableImpl(Requirement req, SIRuntimeInternal rt)
	{
		this.req = req;
		this.runtime = rt;
	}
	
	public String getName()
	{
		return req.getName();
	}
	
	public String getValue()
	{
		// Concatenating with an empty string gives the status as text, and calling getResult runs
		// the check if no result is cached yet.
		return "" + ((RequirementResult)getResult()).getStatus();
	}

    public Object getResult()
    {
        // The result is computed only on first use, and later calls reuse it until setResult
        // replaces it.
        if (result == null)
        {
            CheckData data = new CheckData();
            data.setRuntime(runtime);
            result = RequirementResult.getInstance(req, data);
        }
        return result;
    }
    
    public void setResult(Object o)
    {
        result = (RequirementResult)o;
    }
    
    public boolean hasResult()
    {
        return result != null;
    }
}
