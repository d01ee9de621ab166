package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.checker.RequirementResult;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

/**
 * This class is a wrapper for a Requirement class, and adds in a unique variable name
 * 
 */
class RequirementVariableImpl extends StatusVariableImpl
{
	
	Requirement req = null;
	RequirementResult result = null;
	
	public RequirementVariableImpl(Requirement req)
	{
		this.req = req;
	}
	
	public String getName()
	{
		// The requirement's name serves as the variable name.
		return req.getName();
	}
	
	public String getValue()
	{
		// The status is rendered as text; the result is created on first use.
		return "" + ((RequirementResult)getResult()).getStatus();
	}

    public Object getResult()
    {
        if (result == null)
        {
            // Created once and cached until setResult replaces it.
            result = RequirementResult.getInstance(req);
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
