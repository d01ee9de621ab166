/*
 * Presents an alternative as a variable named after it, whose value is the status of an
 * AlternativeResult built lazily from the runtime and cached; setResult can supply or replace that
 * result, and hasResult reports whether one is held.
 */
package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.checker.AlternativeResult;
import com.ibm.ac.si.checker.CheckData;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;

/**
 * This class is a reference to an boolean alternative
 * 
 */
class AlternativeVariableImpl extends StatusVariableImpl
{
	
	AlternativeType alt = null;
	SIRuntimeInternal runtime = null;
	AlternativeResult result = null;
	
	public AlternativeVariableImpl(AlternativeType alt, SIRuntimeInternal rt)
	{
		this.alt = alt;
		this.runtime = rt;
	}
	
	public String getName()
	{
		return alt.getName();
	}
	
	public String getValue()
	{
		return "" + ((AlternativeResult)getResult()).getStatus();
	}

    public Object getResult()
    {
        // The result is computed only on first use, and later calls return the same object until
        // setResult replaces it.
        if (result == null)
        {
            CheckData data = new CheckData();
            data.setRuntime(runtime);
            result = AlternativeResult.getInstance(alt, data);
        }
        return result;
    }
    
    public void setResult(Object o)
    {
        // Passing null clears the cache, so the next getResult computes the result again.
        result = (AlternativeResult)o;
    }
    
    public boolean hasResult()
    {
        return result != null;
    }

}
